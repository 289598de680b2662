/*
 * Maps the order customer details form, rooted in a NestedScrollView, to three AppCompatEditText
 * fields and two AppCompatImageView views. inflate loads R.layout.fragment_order_customer_details,
 * and bind resolves appointmentContactPerson, cancel, emailEt, mobileEt and next in that order. It
 * returns a binding only when all five are present. Because the checks run one after another, a
 * layout lacking several of them reports only the first in this order.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentOrderCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText appointmentContactPerson;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final AppCompatEditText mobileEt;

  @NonNull
  public final AppCompatImageView next;

  private FragmentOrderCustomerDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText appointmentContactPerson, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatEditText emailEt, @NonNull AppCompatEditText mobileEt,
      @NonNull AppCompatImageView next) {
    this.rootView = rootView;
    this.appointmentContactPerson = appointmentContactPerson;
    this.cancel = cancel;
    this.emailEt = emailEt;
    this.mobileEt = mobileEt;
    this.next = next;
  }

  /**
   * Returns the constructor's NestedScrollView typed as such, so callers reach scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout's own root; when true,
    // parent.addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCustomerDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.appointmentContactPerson;
      AppCompatEditText appointmentContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContactPerson == null) {
        break missingId;
      }

      // R.id.cancel is one constant shared by every layout declaring that id, including the
      // payment and shipping forms; the search is still limited to views under this rootView.
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.emailEt;
      AppCompatEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      AppCompatEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here even though all five
      // views were found.
      return new FragmentOrderCustomerDetailsBinding((NestedScrollView) rootView,
          appointmentContactPerson, cancel, emailEt, mobileEt, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
