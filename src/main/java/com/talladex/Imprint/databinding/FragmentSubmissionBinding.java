/*
 * Wraps the submission layout, whose root is a RelativeLayout and which exposes no child views, so
 * the binding holds only that root for getRoot to return.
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

public final class FragmentSubmissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSubmissionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only null guard; casting null succeeds,
    // so without it a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentSubmissionBinding((RelativeLayout) rootView);
  }
}
