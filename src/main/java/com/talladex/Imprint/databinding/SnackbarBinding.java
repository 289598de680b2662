/*
 * Wraps the snackbar layout, whose only bound view is its root CoordinatorLayout. inflate builds
 * the tree from R.layout.snackbar and passes it to bind, and bind performs no child lookups.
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

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds the same CoordinatorLayout as rootView, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private SnackbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // No ID lookup runs before the cast, so the explicit check gives a null root a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CoordinatorLayout fails at this cast with ClassCastException.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    return new SnackbarBinding((CoordinatorLayout) rootView, coordinatorLayout);
  }
}
