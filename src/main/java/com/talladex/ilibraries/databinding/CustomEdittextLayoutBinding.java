/*
 * Binds the custom_edittext_layout, whose root is itself the only bound view. bind casts the root
 * to ValidatedTextInputLayout and stores it both as the root and as the username field. No id
 * lookups happen, so the only failures are a null root or a root of another type.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.ilibraries.R;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

public final class CustomEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final ValidatedTextInputLayout rootView;

  /**
   * Same object as the root; no child lookup stands behind it.
   */
  @NonNull
  public final ValidatedTextInputLayout username;

  private CustomEdittextLayoutBinding(@NonNull ValidatedTextInputLayout rootView,
      @NonNull ValidatedTextInputLayout username) {
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public ValidatedTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding holding null, so null is rejected here with
    // an explicit message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ValidatedTextInputLayout username = (ValidatedTextInputLayout) rootView;

    return new CustomEdittextLayoutBinding((ValidatedTextInputLayout) rootView, username);
  }
}
