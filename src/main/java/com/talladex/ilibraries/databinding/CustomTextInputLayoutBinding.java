/*
 * Wraps the custom_text_input_layout, whose root is a single TextInputEditText and the only view
 * exposed, through getRoot. inflate builds it and bind checks and casts it; there are no child
 * lookups.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.ilibraries.R;
import com.google.android.material.textfield.TextInputEditText;

public final class CustomTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  private CustomTextInputLayoutBinding(@NonNull TextInputEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextInputLayoutBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is stopped here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new CustomTextInputLayoutBinding((TextInputEditText) rootView);
  }
}
