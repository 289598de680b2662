/*
 * Binds the first add-customer step: contact and identity text fields, a checkbox, a type field
 * with a TextInputLayout, and cancel and next images. The inflate overloads build
 * R.layout.fragment_add_customer_step_one and pass its root to bind. bind looks up thirteen child
 * views in a fixed order and throws a NullPointerException naming the first one absent. Only bind
 * calls the private constructor, so every field of a returned binding is non-null, and getRoot
 * returns the NestedScrollView at the top.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCustomerStepOneBinding implements ViewBinding {
  /**
   * Top view, a NestedScrollView; bind casts the root it is given to this type, so the layout must
   * start with one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CheckBox checkToAddDirectCust;

  @NonNull
  public final TextInputEditText countryCodeEt;

  @NonNull
  public final TextInputEditText edCustMailId;

  @NonNull
  public final TextInputEditText edCustMobileNumber;

  @NonNull
  public final TextInputEditText etCustDesignation;

  @NonNull
  public final TextInputEditText etCustFirstName;

  @NonNull
  public final TextInputEditText etCustLastName;

  @NonNull
  public final TextInputEditText etCustTelephone;

  @NonNull
  public final TextInputEditText etCustTid;

  @NonNull
  public final TextInputEditText etCustType;

  @NonNull
  public final TextInputLayout etCustTypeTil;

  /**
   * An ImageView, as in the step-four binding, whereas the details binding holds its next view as
   * a Button.
   */
  @NonNull
  public final ImageView next;

  /**
   * Assigns the references without checking them; non-null holds only because bind, its sole
   * caller, verified every lookup first.
   */
  private FragmentAddCustomerStepOneBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView cancel, @NonNull CheckBox checkToAddDirectCust,
      @NonNull TextInputEditText countryCodeEt, @NonNull TextInputEditText edCustMailId,
      @NonNull TextInputEditText edCustMobileNumber, @NonNull TextInputEditText etCustDesignation,
      @NonNull TextInputEditText etCustFirstName, @NonNull TextInputEditText etCustLastName,
      @NonNull TextInputEditText etCustTelephone, @NonNull TextInputEditText etCustTid,
      @NonNull TextInputEditText etCustType, @NonNull TextInputLayout etCustTypeTil,
      @NonNull ImageView next) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkToAddDirectCust = checkToAddDirectCust;
    this.countryCodeEt = countryCodeEt;
    this.edCustMailId = edCustMailId;
    this.edCustMobileNumber = edCustMobileNumber;
    this.etCustDesignation = etCustDesignation;
    this.etCustFirstName = etCustFirstName;
    this.etCustLastName = etCustLastName;
    this.etCustTelephone = etCustTelephone;
    this.etCustTid = etCustTid;
    this.etCustType = etCustType;
    this.etCustTypeTil = etCustTypeTil;
    this.next = next;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind receives this layout's root and not parent.
    // When attachToParent is true the root is added by hand, and a null parent then causes addView
    // to throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_customer_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerStepOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out so its id is reported.
    int id;
    // cancel is checked first and next last, so a layout missing both of them reports cancel and
    // never reaches the next lookup.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_to_add_direct_cust;
      CheckBox checkToAddDirectCust = ViewBindings.findChildViewById(rootView, id);
      if (checkToAddDirectCust == null) {
        break missingId;
      }

      id = R.id.countryCodeEt;
      TextInputEditText countryCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.ed_cust_mail_id;
      TextInputEditText edCustMailId = ViewBindings.findChildViewById(rootView, id);
      if (edCustMailId == null) {
        break missingId;
      }

      id = R.id.ed_cust_mobile_number;
      TextInputEditText edCustMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCustMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_cust_designation;
      TextInputEditText etCustDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etCustDesignation == null) {
        break missingId;
      }

      id = R.id.et_cust_first_name;
      TextInputEditText etCustFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCustFirstName == null) {
        break missingId;
      }

      id = R.id.et_cust_last_name;
      TextInputEditText etCustLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCustLastName == null) {
        break missingId;
      }

      id = R.id.et_cust_telephone;
      TextInputEditText etCustTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etCustTelephone == null) {
        break missingId;
      }

      id = R.id.et_cust_tid;
      TextInputEditText etCustTid = ViewBindings.findChildViewById(rootView, id);
      if (etCustTid == null) {
        break missingId;
      }

      id = R.id.et_cust_type;
      TextInputEditText etCustType = ViewBindings.findChildViewById(rootView, id);
      if (etCustType == null) {
        break missingId;
      }

      id = R.id.et_cust_type_til;
      TextInputLayout etCustTypeTil = ViewBindings.findChildViewById(rootView, id);
      if (etCustTypeTil == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentAddCustomerStepOneBinding((NestedScrollView) rootView, cancel,
          checkToAddDirectCust, countryCodeEt, edCustMailId, edCustMobileNumber,
          etCustDesignation, etCustFirstName, etCustLastName, etCustTelephone, etCustTid,
          etCustType, etCustTypeTil, next);
    }
    // Example: if only et_cust_tid is absent, ten lookups pass, id holds R.id.et_cust_tid at the
    // break, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so callers never see a partially bound step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
