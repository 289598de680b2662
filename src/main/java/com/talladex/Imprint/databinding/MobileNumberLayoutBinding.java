/*
 * Wraps mobile_number_layout, a LinearLayout holding two TextInputEditText fields,
 * contactCountryCode and empPhoneIpEt. inflate builds the tree and calls bind. bind resolves both
 * fields by ID and returns a binding whose fields are all non-null, or throws naming the missing
 * one.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;

public final class MobileNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText contactCountryCode;

  @NonNull
  public final TextInputEditText empPhoneIpEt;

  private MobileNumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText contactCountryCode, @NonNull TextInputEditText empPhoneIpEt) {
    this.rootView = rootView;
    this.contactCountryCode = contactCountryCode;
    this.empPhoneIpEt = empPhoneIpEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached by hand below so bind always gets
    // the inflated root, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      // contactCountryCode is checked first, so if both fields are missing the error names
      // contactCountryCode.
      id = R.id.contactCountryCode;
      TextInputEditText contactCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (contactCountryCode == null) {
        break missingId;
      }

      id = R.id.empPhoneIpEt;
      TextInputEditText empPhoneIpEt = ViewBindings.findChildViewById(rootView, id);
      if (empPhoneIpEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // both children were found.
      return new MobileNumberLayoutBinding((LinearLayout) rootView, contactCountryCode,
          empPhoneIpEt);
    }
    // Converts the recorded ID to its resource name for the message. A missing child surfaces as a
    // NullPointerException from bind, not as an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
