/*
 * Binds the activity_menu_drawer_new layout, exposing only its ConstraintLayout root and no child
 * views. Both inflate methods finish in bind, which checks the root and casts it.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;

public final class ActivityMenuDrawerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMenuDrawerNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuDrawerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuDrawerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_drawer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuDrawerNewBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this check alone stops a null root from producing a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMenuDrawerNewBinding((ConstraintLayout) rootView);
  }
}
