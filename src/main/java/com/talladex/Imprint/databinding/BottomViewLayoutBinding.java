/*
 * Wraps the bottom_view_layout layout, whose root is a ViewPager with no children the binding
 * needs. inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.R;

public final class BottomViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  private BottomViewLayoutBinding(@NonNull ViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the ViewPager itself. addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.bottom_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewLayoutBinding bind(@NonNull View rootView) {
    // bind makes no child lookups that would touch rootView, and casting null does not throw.
    // Without this check, a null root would produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ViewPager.
    return new BottomViewLayoutBinding((ViewPager) rootView);
  }
}
