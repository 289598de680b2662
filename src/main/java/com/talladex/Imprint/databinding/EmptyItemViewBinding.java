package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;

/**
 * The type Empty item view binding.
 */
public final class EmptyItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Header view.
   */
  @NonNull
  public final ConstraintLayout headerView;

  private EmptyItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate empty item view binding.
   *
   * @param inflater the inflater
   * @return the empty item view binding
   */
  @NonNull
  public static EmptyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate empty item view binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the empty item view binding
   */
  @NonNull
  public static EmptyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees this layout's root, not the parent.
    View root = inflater.inflate(R.layout.empty_item_view, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind empty item view binding.
   *
   * @param rootView the root view
   * @return the empty item view binding
   */
  @NonNull
  public static EmptyItemViewBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerView is the root itself, so both fields always refer to the same ConstraintLayout.
    ConstraintLayout headerView = (ConstraintLayout) rootView;

    return new EmptyItemViewBinding((ConstraintLayout) rootView, headerView);
  }
}
