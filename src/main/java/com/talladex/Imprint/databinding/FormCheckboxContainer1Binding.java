/*
 * Wraps the form_checkbox_container1 layout, whose root LinearLayout is itself the only bound
 * view. bind needs no id lookup; it casts the root and stores it in both fields.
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

public final class FormCheckboxContainer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formCheckboxContainer1;

  private FormCheckboxContainer1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formCheckboxContainer1) {
    this.rootView = rootView;
    this.formCheckboxContainer1 = formCheckboxContainer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCheckboxContainer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCheckboxContainer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_checkbox_container1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCheckboxContainer1Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an immediate exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. A non-LinearLayout root throws ClassCastException here.
    LinearLayout formCheckboxContainer1 = (LinearLayout) rootView;

    return new FormCheckboxContainer1Binding((LinearLayout) rootView, formCheckboxContainer1);
  }
}
