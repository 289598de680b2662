/*
 * Binds the views of the add-customer-details layout to typed final fields, so callers reach each
 * widget without repeated lookups. The inflate overloads build the view tree from
 * R.layout.fragment_add_customer_details and hand its root to bind. bind resolves all twenty-three
 * child views by id in a fixed order and calls the private constructor only when every lookup
 * succeeded. Because that constructor is reachable solely through bind, every public field of a
 * returned instance is non-null. getRoot exposes the CoordinatorLayout at the top of the tree.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCustomerDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out through getRoot; bind casts the
   * view it receives to CoordinatorLayout before it is stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addCustLl;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Held as a TextInputEditText in this layout, while the step-four binding maps the same
   * autocomplete_places id to an AutoCompleteTextView, so code shared between the two screens
   * cannot treat this field as one type.
   */
  @NonNull
  public final TextInputEditText autocompletePlaces;

  @NonNull
  public final CheckBox checkToAddDirectCust;

  @NonNull
  public final LinearLayout companyBranchLl;

  @NonNull
  public final TextInputEditText countryCodeEt;

  /**
   * Typed as TextInputLayout, the wrapper widget, not an edit text, so entered text is reached
   * through its getEditText() rather than from this field directly.
   */
  @NonNull
  public final TextInputLayout dropdownAutoCompleteTextView;

  @NonNull
  public final TextInputEditText edCustMailId;

  @NonNull
  public final TextInputEditText edCustMobileNumber;

  @NonNull
  public final TextInputEditText etCustBranch;

  @NonNull
  public final TextInputEditText etCustCity;

  @NonNull
  public final TextInputEditText etCustCompany;

  @NonNull
  public final TextInputEditText etCustDesignation;

  @NonNull
  public final TextInputEditText etCustFirstName;

  @NonNull
  public final TextInputEditText etCustLastName;

  @NonNull
  public final TextInputEditText etCustPincode;

  @NonNull
  public final TextInputEditText etCustState;

  @NonNull
  public final TextInputEditText etCustTelephone;

  @NonNull
  public final TextInputEditText etCustTid;

  @NonNull
  public final TextInputLayout etCustTil;

  @NonNull
  public final TextInputEditText etCustType;

  @NonNull
  public final TextInputLayout etCustTypeTil;

  /**
   * A Button in this layout; the step-one and step-four bindings type their next view as
   * ImageView, so click handling written against one binding's field type does not carry over to
   * the others.
   */
  @NonNull
  public final Button next;

  /**
   * Only stores the references and checks nothing; it is private and called solely from bind after
   * every lookup succeeded, and that is what makes the non-null fields hold.
   */
  private FragmentAddCustomerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addCustLl, @NonNull LinearLayout addressLayout,
      @NonNull TextInputEditText autocompletePlaces, @NonNull CheckBox checkToAddDirectCust,
      @NonNull LinearLayout companyBranchLl, @NonNull TextInputEditText countryCodeEt,
      @NonNull TextInputLayout dropdownAutoCompleteTextView, @NonNull TextInputEditText edCustMailId,
      @NonNull TextInputEditText edCustMobileNumber, @NonNull TextInputEditText etCustBranch,
      @NonNull TextInputEditText etCustCity, @NonNull TextInputEditText etCustCompany,
      @NonNull TextInputEditText etCustDesignation, @NonNull TextInputEditText etCustFirstName,
      @NonNull TextInputEditText etCustLastName, @NonNull TextInputEditText etCustPincode,
      @NonNull TextInputEditText etCustState, @NonNull TextInputEditText etCustTelephone,
      @NonNull TextInputEditText etCustTid, @NonNull TextInputLayout etCustTil,
      @NonNull TextInputEditText etCustType, @NonNull TextInputLayout etCustTypeTil,
      @NonNull Button next) {
    this.rootView = rootView;
    this.addCustLl = addCustLl;
    this.addressLayout = addressLayout;
    this.autocompletePlaces = autocompletePlaces;
    this.checkToAddDirectCust = checkToAddDirectCust;
    this.companyBranchLl = companyBranchLl;
    this.countryCodeEt = countryCodeEt;
    this.dropdownAutoCompleteTextView = dropdownAutoCompleteTextView;
    this.edCustMailId = edCustMailId;
    this.edCustMobileNumber = edCustMobileNumber;
    this.etCustBranch = etCustBranch;
    this.etCustCity = etCustCity;
    this.etCustCompany = etCustCompany;
    this.etCustDesignation = etCustDesignation;
    this.etCustFirstName = etCustFirstName;
    this.etCustLastName = etCustLastName;
    this.etCustPincode = etCustPincode;
    this.etCustState = etCustState;
    this.etCustTelephone = etCustTelephone;
    this.etCustTid = etCustTid;
    this.etCustTil = etCustTil;
    this.etCustType = etCustType;
    this.etCustTypeTil = etCustTypeTil;
    this.next = next;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root pick up layout params
    // from parent. Attachment, when requested, happens on the next lines, so bind always receives
    // the layout's own root rather than parent. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out so its id is reported.
    int id;
    // Each successful lookup falls through to the next. The return at the end of this block is
    // reached only when all twenty-three views were found; otherwise control lands after the block
    // with id still set.
    missingId: {
      id = R.id.addCustLl;
      LinearLayout addCustLl = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if addCustLl is found but address_layout is absent, id was just set to
      // R.id.address_layout, the break skips every later lookup, and the exception below names
      // address_layout.
      if (addCustLl == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.autocomplete_places;
      TextInputEditText autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.check_to_add_direct_cust;
      CheckBox checkToAddDirectCust = ViewBindings.findChildViewById(rootView, id);
      if (checkToAddDirectCust == null) {
        break missingId;
      }

      id = R.id.company_branch_ll;
      LinearLayout companyBranchLl = ViewBindings.findChildViewById(rootView, id);
      if (companyBranchLl == null) {
        break missingId;
      }

      id = R.id.countryCodeEt;
      TextInputEditText countryCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.dropdownAutoCompleteTextView;
      TextInputLayout dropdownAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAutoCompleteTextView == null) {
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

      id = R.id.et_cust_branch;
      TextInputEditText etCustBranch = ViewBindings.findChildViewById(rootView, id);
      if (etCustBranch == null) {
        break missingId;
      }

      id = R.id.et_cust_city;
      TextInputEditText etCustCity = ViewBindings.findChildViewById(rootView, id);
      if (etCustCity == null) {
        break missingId;
      }

      id = R.id.et_cust_company;
      TextInputEditText etCustCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCustCompany == null) {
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

      id = R.id.et_cust_pincode;
      TextInputEditText etCustPincode = ViewBindings.findChildViewById(rootView, id);
      if (etCustPincode == null) {
        break missingId;
      }

      id = R.id.et_cust_state;
      TextInputEditText etCustState = ViewBindings.findChildViewById(rootView, id);
      if (etCustState == null) {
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

      id = R.id.et_cust_til;
      TextInputLayout etCustTil = ViewBindings.findChildViewById(rootView, id);
      if (etCustTil == null) {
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
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast here. A layout whose top view is not a
      // CoordinatorLayout therefore fails with ClassCastException, and only after all child
      // lookups have succeeded.
      return new FragmentAddCustomerDetailsBinding((CoordinatorLayout) rootView, addCustLl,
          addressLayout, autocompletePlaces, checkToAddDirectCust, companyBranchLl, countryCodeEt,
          dropdownAutoCompleteTextView, edCustMailId, edCustMobileNumber, etCustBranch, etCustCity,
          etCustCompany, etCustDesignation, etCustFirstName, etCustLastName, etCustPincode,
          etCustState, etCustTelephone, etCustTid, etCustTil, etCustType, etCustTypeTil, next);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // package:type/entry form, for example ending in id/et_cust_city when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
