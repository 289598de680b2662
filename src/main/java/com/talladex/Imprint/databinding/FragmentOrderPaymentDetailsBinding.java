/*
 * Maps the order payment details form, rooted in a NestedScrollView, to five AppCompatEditText
 * fields and two AppCompatImageView views. inflate loads R.layout.fragment_order_payment_details,
 * bind looks the seven ids up in declaration order, and the private constructor stores them in
 * final fields. The binding reads no text and registers no listeners; it only hands out the views.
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

public final class FragmentOrderPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText amountEt;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatEditText discountEt;

  @NonNull
  public final AppCompatImageView placeOrder;

  @NonNull
  public final AppCompatEditText shippingFeeEt;

  @NonNull
  public final AppCompatEditText taxEt;

  @NonNull
  public final AppCompatEditText totalAmountEt;

  /**
   * Five AppCompatEditText parameters appear side by side, so a swapped argument would still
   * compile; bind passes them in the same order as this list.
   */
  private FragmentOrderPaymentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText amountEt, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatEditText discountEt, @NonNull AppCompatImageView placeOrder,
      @NonNull AppCompatEditText shippingFeeEt, @NonNull AppCompatEditText taxEt,
      @NonNull AppCompatEditText totalAmountEt) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.cancel = cancel;
    this.discountEt = discountEt;
    this.placeOrder = placeOrder;
    this.shippingFeeEt = shippingFeeEt;
    this.taxEt = taxEt;
    this.totalAmountEt = totalAmountEt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and a false flag, the inflater uses the parent only to create layout
    // params; the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_order_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaymentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check below skips the constructor call and leaves id on the missing view's
    // constant.
    missingId: {
      id = R.id.amountEt;
      AppCompatEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      // R.id.cancel is the same constant used by the customer details binding, but each binding
      // only searches under its own rootView.
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.discountEt;
      AppCompatEditText discountEt = ViewBindings.findChildViewById(rootView, id);
      if (discountEt == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      AppCompatImageView placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.shippingFeeEt;
      AppCompatEditText shippingFeeEt = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeEt == null) {
        break missingId;
      }

      id = R.id.taxEt;
      AppCompatEditText taxEt = ViewBindings.findChildViewById(rootView, id);
      if (taxEt == null) {
        break missingId;
      }

      id = R.id.totalAmountEt;
      AppCompatEditText totalAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountEt == null) {
        break missingId;
      }

      // Casting to NestedScrollView fails with ClassCastException if bind is handed some other
      // root, even with all seven children present.
      return new FragmentOrderPaymentDetailsBinding((NestedScrollView) rootView, amountEt, cancel,
          discountEt, placeOrder, shippingFeeEt, taxEt, totalAmountEt);
    }
    // For example, a layout with every view except totalAmountEt passes six checks, breaks on the
    // seventh, and the message ends in id/totalAmountEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
