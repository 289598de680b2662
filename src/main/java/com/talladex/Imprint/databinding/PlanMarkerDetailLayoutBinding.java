/*
 * Binds the R.layout.plan_marker_detail_layout layout, whose root is a LinearLayout, to eight
 * typed child fields. inflate builds the tree and hands its root to bind. bind finds each child by
 * id, in the order the fields are declared, and builds the instance only when all eight are
 * present. If one is missing, the first absent id is reported through an exception, and no
 * instance is made.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class PlanMarkerDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointIndexTv;

  @NonNull
  public final TextView appointTitleTv;

  @NonNull
  public final TextView custNameTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView estimatedArrivalTv;

  /**
   * Declared as a plain View, so any view class under this id is accepted, and the lookup can fail
   * only when the id is absent.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView navigateTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * The constructor only stores references, which bind has already checked for null.
   */
  private PlanMarkerDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointIndexTv, @NonNull TextView appointTitleTv,
      @NonNull TextView custNameTv, @NonNull TextView endTimeTv,
      @NonNull TextView estimatedArrivalTv, @NonNull View horizontalDivider,
      @NonNull TextView navigateTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.appointIndexTv = appointIndexTv;
    this.appointTitleTv = appointTitleTv;
    this.custNameTv = custNameTv;
    this.endTimeTv = endTimeTv;
    this.estimatedArrivalTv = estimatedArrivalTv;
    this.horizontalDivider = horizontalDivider;
    this.navigateTv = navigateTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanMarkerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanMarkerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind expects. The
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.plan_marker_detail_layout, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanMarkerDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs. If appointIndexTv and startTimeTv are both
      // missing, the break happens at this first check, and only appointIndexTv is reported.
      id = R.id.appointIndexTv;
      TextView appointIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (appointIndexTv == null) {
        break missingId;
      }

      id = R.id.appointTitleTv;
      TextView appointTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (appointTitleTv == null) {
        break missingId;
      }

      id = R.id.custNameTv;
      TextView custNameTv = ViewBindings.findChildViewById(rootView, id);
      if (custNameTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalTv;
      TextView estimatedArrivalTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalTv == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      // Because the type is View, the cast done on assignment cannot fail for a view that is
      // found.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.navigateTv;
      TextView navigateTv = ViewBindings.findChildViewById(rootView, id);
      if (navigateTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root that is not a
      // LinearLayout then throws ClassCastException.
      return new PlanMarkerDetailLayoutBinding((LinearLayout) rootView, appointIndexTv,
          appointTitleTv, custNameTv, endTimeTv, estimatedArrivalTv, horizontalDivider, navigateTv,
          startTimeTv);
    }
    // getResourceName turns the id kept from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
