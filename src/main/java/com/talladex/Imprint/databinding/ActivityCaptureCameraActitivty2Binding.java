/*
 * Gives typed access to a camera screen layout whose only bound view is its LinearLayout root. No
 * child lookups happen, so bind checks only that the root is non-null and of the right type.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;

public final class ActivityCaptureCameraActitivty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCaptureCameraActitivty2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureCameraActitivty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureCameraActitivty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture_camera_actitivty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureCameraActitivty2Binding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException with the message "rootView" instead of
    // failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityCaptureCameraActitivty2Binding((LinearLayout) rootView);
  }
}
