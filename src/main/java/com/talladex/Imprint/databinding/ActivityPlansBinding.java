/*
 * Wraps the activity_plans layout, exposing only its CoordinatorLayout root through getRoot.
 * inflate creates the view and bind checks and casts it.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;

public final class ActivityPlansBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Private; instances come only from bind.
   */
  private ActivityPlansBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so its return value is the layout root bind needs. Attaching
    // is done manually below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlansBinding bind(@NonNull View rootView) {
    // No child views are looked up, so a null root is caught here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CoordinatorLayout.
    return new ActivityPlansBinding((CoordinatorLayout) rootView);
  }
}
