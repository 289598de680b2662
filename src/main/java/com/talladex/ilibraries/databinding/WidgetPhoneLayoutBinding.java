/*
 * Binds the widget_phone_layout views inside an existing parent. The single inflate method adds
 * the layout's contents directly to the given parent. bind then searches that parent for the phone
 * field, left image, error text and password toggle. The parent itself becomes the root, typed
 * only as View, and no overload here creates a detached tree.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.google.android.material.textfield.TextInputEditText;

public final class WidgetPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTogglePassword;

  private WidgetPhoneLayoutBinding(@NonNull View rootView, @NonNull TextInputEditText edtPhone,
      @NonNull ImageView imgLeft, @NonNull TextView tvError, @NonNull TextView tvTogglePassword) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.imgLeft = imgLeft;
    this.tvError = tvError;
    this.tvTogglePassword = tvTogglePassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it receives the inflated views and becomes the binding's
    // root, so null is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, and it returns
    // parent. So the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.widget_phone_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPhoneLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id = R.id.edt_phone);
      if (edtPhone == null) {
        break missingId;
      }

      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id = R.id.img_left);
      if (imgLeft == null) {
        break missingId;
      }

      TextView tvError = ViewBindings.findChildViewById(rootView, id = R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      TextView tvTogglePassword = ViewBindings.findChildViewById(rootView, id = R.id.tv_toggle_password);
      if (tvTogglePassword == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View holding the four ids can be bound.
      return new WidgetPhoneLayoutBinding(rootView, edtPhone, imgLeft, tvError, tvTogglePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
