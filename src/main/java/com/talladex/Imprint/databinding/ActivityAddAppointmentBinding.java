/*
 * Wraps the add-appointment layout's root in a binding that exposes only that root, which bind
 * casts to RelativeLayout, so a root of any other class fails with ClassCastException. The
 * one-argument inflate passes a null parent and no attach. The three-argument form inflates, adds
 * the root to parent when asked, then hands it to bind.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;

public final class ActivityAddAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityAddAppointmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAppointmentBinding bind(@NonNull View rootView) {
    // A null view is refused by name before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAddAppointmentBinding((RelativeLayout) rootView);
  }
}
