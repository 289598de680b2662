/*
 * Wraps the shimmer_placeholder_list layout, whose root is a ShimmerFrameLayout, and exposes only
 * that root. No child views are looked up.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerPlaceholderListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ShimmerFrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.shimmer_placeholder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the one condition
    // checked, reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShimmerFrameLayout.
    return new ShimmerPlaceholderListBinding((ShimmerFrameLayout) rootView);
  }
}
