/*
 * Wraps the inflated form_checkbox_container layout, whose root must be a LinearLayout, and
 * exposes that single view both as the root and as formCheckboxContainer. Both inflate overloads
 * end in bind, so bind alone checks and casts the view.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.ilibraries.R;

public final class FormCheckboxContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast view for both arguments.
   */
  @NonNull
  public final LinearLayout formCheckboxContainer;

  private FormCheckboxContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formCheckboxContainer) {
    this.rootView = rootView;
    this.formCheckboxContainer = formCheckboxContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_checkbox_container, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCheckboxContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout formCheckboxContainer = (LinearLayout) rootView;

    return new FormCheckboxContainerBinding((LinearLayout) rootView, formCheckboxContainer);
  }
}
