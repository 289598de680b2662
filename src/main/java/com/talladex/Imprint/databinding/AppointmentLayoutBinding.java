/*
 * Wraps a layout whose root is a LinearLayout and exposes one required FrameLayout child. inflate
 * builds the tree and hands it to bind, which looks up the child by ID. bind then either
 * constructs the binding or throws, naming the missing ID.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AppointmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appointmentFragment;

  private AppointmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appointmentFragment) {
    this.rootView = rootView;
    this.appointmentFragment = appointmentFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, not the parent; the
    // parent is added to manually below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // There is only one lookup, so a break here always reports R.id.appointmentFragment.
    missingId: {
      id = R.id.appointmentFragment;
      FrameLayout appointmentFragment = ViewBindings.findChildViewById(rootView, id);
      if (appointmentFragment == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AppointmentLayoutBinding((LinearLayout) rootView, appointmentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
