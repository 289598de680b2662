/*
 * Wraps a layout whose root is a RelativeLayout and exposes a single required AppCompatTextView
 * child. Both inflate paths end in bind, which looks up that child by ID. bind then either builds
 * the binding or throws with the ID's resource name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AppointmentMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView statusCount1;

  private AppointmentMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView statusCount1) {
    this.rootView = rootView;
    this.statusCount1 = statusCount1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout's own root; attaching is
    // done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The only lookup here, so a failure always names R.id.status_count_1 in the exception.
    missingId: {
      id = R.id.status_count_1;
      AppCompatTextView statusCount1 = ViewBindings.findChildViewById(rootView, id);
      if (statusCount1 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout; otherwise this
      // throws ClassCastException.
      return new AppointmentMyTeamBinding((RelativeLayout) rootView, statusCount1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
