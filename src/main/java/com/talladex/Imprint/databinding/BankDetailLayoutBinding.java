/*
 * Gives typed access to the bank_detail_layout form: a LinearLayout root holding two TextViews,
 * five EditTexts and a Spinner. The inflate overloads create the view and pass it to bind. bind
 * checks each child ID in a fixed order and throws, naming the first one that is absent.
 * bankDetailLayout is the root itself, not a looked-up child, so the field and getRoot refer to
 * the same LinearLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class BankDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetail;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final TextView bankDetail;

  @NonNull
  public final LinearLayout bankDetailLayout;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText comment;

  @NonNull
  public final EditText costFunctional;

  @NonNull
  public final EditText ifscNo;

  @NonNull
  public final Spinner paymentMethod;

  @NonNull
  public final EditText paymentTerm;

  /**
   * bind passes the same LinearLayout as both rootView and bankDetailLayout.
   */
  private BankDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetail, @NonNull EditText accountNo, @NonNull TextView bankDetail,
      @NonNull LinearLayout bankDetailLayout, @NonNull EditText bankName,
      @NonNull EditText comment, @NonNull EditText costFunctional, @NonNull EditText ifscNo,
      @NonNull Spinner paymentMethod, @NonNull EditText paymentTerm) {
    this.rootView = rootView;
    this.accountDetail = accountDetail;
    this.accountNo = accountNo;
    this.bankDetail = bankDetail;
    this.bankDetailLayout = bankDetailLayout;
    this.bankName = bankName;
    this.comment = comment;
    this.costFunctional = costFunctional;
    this.ifscNo = ifscNo;
    this.paymentMethod = paymentMethod;
    this.paymentTerm = paymentTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that inflate returns the layout root and not the
    // parent. attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.bank_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing ID to the error path.
    missingId: {
      id = R.id.account_detail;
      TextView accountDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountDetail == null) {
        break missingId;
      }

      id = R.id.account_no;
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.bank_detail;
      TextView bankDetail = ViewBindings.findChildViewById(rootView, id);
      if (bankDetail == null) {
        break missingId;
      }

      // No lookup and no update of id. This cast throws ClassCastException if the root is not a
      // LinearLayout, before the later children are checked.
      LinearLayout bankDetailLayout = (LinearLayout) rootView;

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.cost_functional;
      EditText costFunctional = ViewBindings.findChildViewById(rootView, id);
      if (costFunctional == null) {
        break missingId;
      }

      id = R.id.ifsc_no;
      EditText ifscNo = ViewBindings.findChildViewById(rootView, id);
      if (ifscNo == null) {
        break missingId;
      }

      id = R.id.payment_method;
      // The payment_method view must be a Spinner or one of its subclasses, unlike the EditText
      // fields around it.
      Spinner paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_term;
      EditText paymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerm == null) {
        break missingId;
      }

      // Reached only after all nine looked-up children are non-null.
      return new BankDetailLayoutBinding((LinearLayout) rootView, accountDetail, accountNo,
          bankDetail, bankDetailLayout, bankName, comment, costFunctional, ifscNo, paymentMethod,
          paymentTerm);
    }
    // Turns the failed ID into its resource name. For example, a layout without ifsc_no makes the
    // message end in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
