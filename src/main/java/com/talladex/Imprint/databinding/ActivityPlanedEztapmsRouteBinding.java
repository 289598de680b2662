/*
 * Wraps the activity_planed_eztapms_route layout, whose CoordinatorLayout root is the only view it
 * exposes, so bind does no child lookups and only checks and casts the root.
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

public final class ActivityPlanedEztapmsRouteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Private; built only by bind.
   */
  private ActivityPlanedEztapmsRouteBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanedEztapmsRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanedEztapmsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately below because an attaching inflate would return the parent,
    // not this root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_planed_eztapms_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanedEztapmsRouteBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, so a null root fails
    // at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a CoordinatorLayout.
    return new ActivityPlanedEztapmsRouteBinding((CoordinatorLayout) rootView);
  }
}
