/*
 * Binds the adapter_job_forms layout, a CardView root with an AppCompatImageView, two
 * LinearLayouts and an AppCompatTextView, to typed fields. inflate creates the tree, and bind
 * checks that each of the four children exists before building the binding; otherwise it throws
 * with the missing id's name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AdapterJobFormsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imTick;

  @NonNull
  public final LinearLayout linJoFormDetail;

  @NonNull
  public final LinearLayout linJobName;

  @NonNull
  public final AppCompatTextView tvJobFormName;

  /**
   * Reached only through bind, after all four lookups have returned non-null views.
   */
  private AdapterJobFormsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imTick,
      @NonNull LinearLayout linJoFormDetail, @NonNull LinearLayout linJobName,
      @NonNull AppCompatTextView tvJobFormName) {
    this.rootView = rootView;
    this.imTick = imTick;
    this.linJoFormDetail = linJoFormDetail;
    this.linJobName = linJobName;
    this.tvJobFormName = tvJobFormName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the new root through
   * addView. With false, parent only shapes the layout parameters and may be null.
   */
  @NonNull
  public static AdapterJobFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_job_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobFormsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // im_tick is checked first and tv_job_form_name last, so if more than one view is absent the
    // exception reports the earliest in that order.
    missingId: {
      id = R.id.im_tick;
      AppCompatImageView imTick = ViewBindings.findChildViewById(rootView, id);
      if (imTick == null) {
        break missingId;
      }

      id = R.id.lin_jo_form_detail;
      LinearLayout linJoFormDetail = ViewBindings.findChildViewById(rootView, id);
      if (linJoFormDetail == null) {
        break missingId;
      }

      id = R.id.lin_job_name;
      LinearLayout linJobName = ViewBindings.findChildViewById(rootView, id);
      if (linJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_form_name;
      AppCompatTextView tvJobFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobFormName == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new AdapterJobFormsBinding((CardView) rootView, imTick, linJoFormDetail, linJobName,
          tvJobFormName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
