/*
 * Binds the activity_new_appointment_cust layout, a ScrollView holding a set of text fields, a
 * button, an address autocomplete and a progress bar, to typed final fields so callers reach each
 * view without looking it up themselves. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds every required child by id and throws if any is absent. The private
 * constructor only stores what bind found, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityNewAppointmentCustBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the child that bind found under the matching layout id. They are final
   * and non-null by construction, because bind throws before calling the constructor if any lookup
   * fails.
   */
  @NonNull
  public final Button addNewCustomer;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AutoCompleteTextView autocompletePlaces;

  @NonNull
  public final EditText edCustMailId;

  @NonNull
  public final EditText edCustMobileNumber;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etCustCity;

  @NonNull
  public final EditText etCustCompany;

  @NonNull
  public final EditText etCustDesignation;

  @NonNull
  public final EditText etCustFirstName;

  @NonNull
  public final EditText etCustLastName;

  @NonNull
  public final EditText etCustPincode;

  @NonNull
  public final EditText etCustState;

  @NonNull
  public final EditText etCustTelephone;

  @NonNull
  public final EditText etCustType;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final EditText scanDialogEtDirect;

  /**
   * Private, so instances come only from bind, directly or through inflate. It does no checks of
   * its own and relies on bind having rejected every null.
   */
  private ActivityNewAppointmentCustBinding(@NonNull ScrollView rootView,
      @NonNull Button addNewCustomer, @NonNull LinearLayout addressLayout,
      @NonNull AutoCompleteTextView autocompletePlaces, @NonNull EditText edCustMailId,
      @NonNull EditText edCustMobileNumber, @NonNull EditText etBranch,
      @NonNull EditText etCustCity, @NonNull EditText etCustCompany,
      @NonNull EditText etCustDesignation, @NonNull EditText etCustFirstName,
      @NonNull EditText etCustLastName, @NonNull EditText etCustPincode,
      @NonNull EditText etCustState, @NonNull EditText etCustTelephone,
      @NonNull EditText etCustType, @NonNull ProgressBar progressBarCyclic,
      @NonNull EditText scanDialogEtDirect) {
    this.rootView = rootView;
    this.addNewCustomer = addNewCustomer;
    this.addressLayout = addressLayout;
    this.autocompletePlaces = autocompletePlaces;
    this.edCustMailId = edCustMailId;
    this.edCustMobileNumber = edCustMobileNumber;
    this.etBranch = etBranch;
    this.etCustCity = etCustCity;
    this.etCustCompany = etCustCompany;
    this.etCustDesignation = etCustDesignation;
    this.etCustFirstName = etCustFirstName;
    this.etCustLastName = etCustLastName;
    this.etCustPincode = etCustPincode;
    this.etCustState = etCustState;
    this.etCustTelephone = etCustTelephone;
    this.etCustType = etCustType;
    this.progressBarCyclic = progressBarCyclic;
    this.scanDialogEtDirect = scanDialogEtDirect;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root, for
   * example to pass to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attach, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityNewAppointmentCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params, since the inflater is told not to attach. When
   * attachToParent is true, parent must be non-null, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityNewAppointmentCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_appointment_cust, parent, false);
    // The attach is done here rather than inside inflate because LayoutInflater returns the
    // parent, not the layout root, when it attaches. bind needs the layout root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 17 required children in the order below and stops at the first one missing, so only
   * that view is named in the error.
   */
  @NonNull
  public static ActivityNewAppointmentCustBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips the return and falls through to the throw. Because id
    // is set before each lookup, it still holds the failing id at that point. Example: if
    // et_cust_city is absent, the first six lookups succeed, id is R.id.et_cust_city, the break
    // runs, and the message ends with that id's full resource name.
    missingId: {
      id = R.id.add_new_customer;
      Button addNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addNewCustomer == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.autocomplete_places;
      AutoCompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.ed_cust_mail_id;
      EditText edCustMailId = ViewBindings.findChildViewById(rootView, id);
      if (edCustMailId == null) {
        break missingId;
      }

      id = R.id.ed_cust_mobile_number;
      EditText edCustMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCustMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_branch;
      EditText etBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBranch == null) {
        break missingId;
      }

      id = R.id.et_cust_city;
      EditText etCustCity = ViewBindings.findChildViewById(rootView, id);
      if (etCustCity == null) {
        break missingId;
      }

      id = R.id.et_cust_company;
      EditText etCustCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCustCompany == null) {
        break missingId;
      }

      id = R.id.et_cust_designation;
      EditText etCustDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etCustDesignation == null) {
        break missingId;
      }

      id = R.id.et_cust_first_name;
      EditText etCustFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCustFirstName == null) {
        break missingId;
      }

      id = R.id.et_cust_last_name;
      EditText etCustLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCustLastName == null) {
        break missingId;
      }

      // This id and et__cust_state below are spelled with two underscores, unlike their field
      // names. A layout edit must keep the ids exactly as written here or these lookups fail.
      id = R.id.et__cust_pincode;
      EditText etCustPincode = ViewBindings.findChildViewById(rootView, id);
      if (etCustPincode == null) {
        break missingId;
      }

      id = R.id.et__cust_state;
      EditText etCustState = ViewBindings.findChildViewById(rootView, id);
      if (etCustState == null) {
        break missingId;
      }

      id = R.id.et_cust_telephone;
      EditText etCustTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etCustTelephone == null) {
        break missingId;
      }

      id = R.id.et_cust_type;
      EditText etCustType = ViewBindings.findChildViewById(rootView, id);
      if (etCustType == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.scan_dialog_et_direct;
      EditText scanDialogEtDirect = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogEtDirect == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. It throws ClassCastException if the layout's
      // root is not a ScrollView.
      return new ActivityNewAppointmentCustBinding((ScrollView) rootView, addNewCustomer,
          addressLayout, autocompletePlaces, edCustMailId, edCustMobileNumber, etBranch, etCustCity,
          etCustCompany, etCustDesignation, etCustFirstName, etCustLastName, etCustPincode,
          etCustState, etCustTelephone, etCustType, progressBarCyclic, scanDialogEtDirect);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. The failure is reported as a NullPointerException, so that is the type a caller
    // sees for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
