/*
 * Gives typed access to the kilometer_travelled layout: a RelativeLayout root holding a Button and
 * a TextView found by id. Both inflate overloads build the tree and pass its root to bind, which
 * returns a binding only when both children exist.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class KilometerTravelledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonEndTrip;

  @NonNull
  public final TextView totalDistance;

  /**
   * Private; only bind calls it, after both lookups return non-null.
   */
  private KilometerTravelledBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonEndTrip, @NonNull TextView totalDistance) {
    this.rootView = rootView;
    this.buttonEndTrip = buttonEndTrip;
    this.totalDistance = totalDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KilometerTravelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KilometerTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the next line attaches the
    // root when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.kilometer_travelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KilometerTravelledBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_end_trip;
      Button buttonEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndTrip == null) {
        break missingId;
      }

      // Example: if button_end_trip is found but totalDistance is not, id is R.id.totalDistance
      // when the block is left, and the exception message names that id.
      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      return new KilometerTravelledBinding((RelativeLayout) rootView, buttonEndTrip, totalDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
