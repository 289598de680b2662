/*
 * Binds the activity_distance_travelled layout to typed fields. inflate builds the tree, and bind
 * checks for three required children by ID before casting the root to LinearLayout and
 * constructing the binding. A missing child ends binding at the first gap with a
 * NullPointerException naming its ID.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityDistanceTravelledBinding implements ViewBinding {
  /**
   * The layout's root, narrowed to LinearLayout by the cast in bind. It is a different view from
   * linearLayout1, which is looked up as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button endRide;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView totalDistance;

  private ActivityDistanceTravelledBinding(@NonNull LinearLayout rootView, @NonNull Button endRide,
      @NonNull LinearLayout linearLayout1, @NonNull TextView totalDistance) {
    this.rootView = rootView;
    this.endRide = endRide;
    this.linearLayout1 = linearLayout1;
    this.totalDistance = totalDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives an unattached tree with no parent-derived layout params.
   */
  @NonNull
  public static ActivityDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, the next lines add
    // the root to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_distance_travelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistanceTravelledBinding bind(@NonNull View rootView) {
    // The current ID is kept so the exception can name the first missing view.
    int id;
    // The three lookups run in order: endRide, linearLayout1, totalDistance. The first null breaks
    // out with id naming it. If endRide alone is absent, the other two are never searched.
    missingId: {
      id = R.id.endRide;
      Button endRide = ViewBindings.findChildViewById(rootView, id);
      if (endRide == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new ActivityDistanceTravelledBinding((LinearLayout) rootView, endRide, linearLayout1,
          totalDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
