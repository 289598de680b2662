/*
 * Turns the activity_new_appointment_comapany_or_branch layout into one object of typed references
 * to twenty-four required child views under a NestedScrollView root. Inflation and an optional
 * attach happen in inflate, which then delegates to bind; bind is also the entry point for an
 * already inflated tree. bind looks up every child by id one after another, returning a binding
 * only when all are present. The first absent id ends the search and becomes the subject of a
 * NullPointerException. Fields are public and final, so callers read views directly but cannot
 * reassign them.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityNewAppointmentComapanyOrBranchBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView here, not a ConstraintLayout, and bind's cast depends on the
   * layout keeping that root type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two containers are bound like any other view; this class sets no visibility or content on
   * them, so switching between them is left to callers.
   */
  @NonNull
  public final LinearLayout addBranchView;

  @NonNull
  public final LinearLayout addCompanyView;

  @NonNull
  public final AppCompatTextView addDetailsTitle;

  /**
   * Both buttons are required; a layout variant that drops either one makes bind throw rather than
   * return a partial binding.
   */
  @NonNull
  public final Button addNewBranch;

  @NonNull
  public final Button addNewCompany;

  /**
   * Two of the many TextInputEditText fields; with so many fields of one type, the compiler cannot
   * catch a mix-up in argument order.
   */
  @NonNull
  public final TextInputEditText autocompleteBranchAddress;

  @NonNull
  public final TextInputEditText autocompletePlaces;

  /**
   * AppCompatCheckBox rather than CheckBox, so the layout must declare a view that resolves to
   * this class.
   */
  @NonNull
  public final AppCompatCheckBox checkboxView;

  /**
   * Branch inputs come before company inputs in both field and constructor order, matching the
   * sequence bind checks them in.
   */
  @NonNull
  public final TextInputEditText etBranchMailId;

  @NonNull
  public final TextInputEditText etBranchMobileNumber;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etBranchPincode;

  @NonNull
  public final TextInputEditText etCompanyLandmark;

  @NonNull
  public final TextInputEditText etCompanyMailId;

  @NonNull
  public final TextInputEditText etCompanyMisc;

  @NonNull
  public final TextInputEditText etCompanyMobileNumber;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etCompanyPincode;

  @NonNull
  public final TextInputEditText etCompanyType;

  @NonNull
  public final TextInputEditText etCompanyWebsite;

  @NonNull
  public final TextInputEditText etSelectedCompanyName;

  @NonNull
  public final LinearLayout llWebMisc;

  /**
   * Two separate required progress bars; a layout with only one of them fails on
   * progressBar_cyclic2.
   */
  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final ProgressBar progressBarCyclic2;

  /**
   * Twenty-five parameters: the root plus one per child, in the same order as the fields; the call
   * in bind must pass them in this exact order.
   */
  private ActivityNewAppointmentComapanyOrBranchBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addBranchView, @NonNull LinearLayout addCompanyView,
      @NonNull AppCompatTextView addDetailsTitle, @NonNull Button addNewBranch,
      @NonNull Button addNewCompany, @NonNull TextInputEditText autocompleteBranchAddress,
      @NonNull TextInputEditText autocompletePlaces, @NonNull AppCompatCheckBox checkboxView,
      @NonNull TextInputEditText etBranchMailId,
      @NonNull TextInputEditText etBranchMobileNumber, @NonNull TextInputEditText etBranchName,
      @NonNull TextInputEditText etBranchPincode, @NonNull TextInputEditText etCompanyLandmark,
      @NonNull TextInputEditText etCompanyMailId, @NonNull TextInputEditText etCompanyMisc,
      @NonNull TextInputEditText etCompanyMobileNumber, @NonNull TextInputEditText etCompanyName,
      @NonNull TextInputEditText etCompanyPincode, @NonNull TextInputEditText etCompanyType,
      @NonNull TextInputEditText etCompanyWebsite,
      @NonNull TextInputEditText etSelectedCompanyName, @NonNull LinearLayout llWebMisc,
      @NonNull ProgressBar progressBarCyclic, @NonNull ProgressBar progressBarCyclic2) {
    // Plain assignments with no checks, since bind has already rejected any null view before
    // calling.
    this.rootView = rootView;
    this.addBranchView = addBranchView;
    this.addCompanyView = addCompanyView;
    this.addDetailsTitle = addDetailsTitle;
    this.addNewBranch = addNewBranch;
    this.addNewCompany = addNewCompany;
    this.autocompleteBranchAddress = autocompleteBranchAddress;
    this.autocompletePlaces = autocompletePlaces;
    this.checkboxView = checkboxView;
    this.etBranchMailId = etBranchMailId;
    this.etBranchMobileNumber = etBranchMobileNumber;
    this.etBranchName = etBranchName;
    this.etBranchPincode = etBranchPincode;
    this.etCompanyLandmark = etCompanyLandmark;
    this.etCompanyMailId = etCompanyMailId;
    this.etCompanyMisc = etCompanyMisc;
    this.etCompanyMobileNumber = etCompanyMobileNumber;
    this.etCompanyName = etCompanyName;
    this.etCompanyPincode = etCompanyPincode;
    this.etCompanyType = etCompanyType;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etSelectedCompanyName = etSelectedCompanyName;
    this.llWebMisc = llWebMisc;
    this.progressBarCyclic = progressBarCyclic;
    this.progressBarCyclic2 = progressBarCyclic2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAppointmentComapanyOrBranchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAppointmentComapanyOrBranchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while attachToParent governs
    // attaching, done separately below.
    View root = inflater.inflate(R.layout.activity_new_appointment_comapany_or_branch, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so the missing-view check applies
    // to both paths.
    return bind(root);
  }

  @NonNull
  public static ActivityNewAppointmentComapanyOrBranchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step sets id, looks up the view, and breaks on null; after a break, id is the id of the
    // first child not found.
    missingId: {
      // Checked first, so if the whole form is absent the error names add_branch_view, not a later
      // id.
      id = R.id.add_branch_view;
      LinearLayout addBranchView = ViewBindings.findChildViewById(rootView, id);
      if (addBranchView == null) {
        break missingId;
      }

      id = R.id.add_company_view;
      LinearLayout addCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyView == null) {
        break missingId;
      }

      id = R.id.add_details_title;
      AppCompatTextView addDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDetailsTitle == null) {
        break missingId;
      }

      id = R.id.add_new_branch;
      Button addNewBranch = ViewBindings.findChildViewById(rootView, id);
      if (addNewBranch == null) {
        break missingId;
      }

      id = R.id.add_new_company;
      Button addNewCompany = ViewBindings.findChildViewById(rootView, id);
      if (addNewCompany == null) {
        break missingId;
      }

      // Lookups are by id alone; a view of the wrong class under this id would fail the assignment
      // with ClassCastException, not a null break.
      id = R.id.autocomplete_branch_address;
      TextInputEditText autocompleteBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteBranchAddress == null) {
        break missingId;
      }

      id = R.id.autocomplete_places;
      TextInputEditText autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.checkboxView;
      AppCompatCheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // From here the branch fields run in field order: mail id, mobile number, name, pincode.
      id = R.id.et_branch_mail_id;
      TextInputEditText etBranchMailId = ViewBindings.findChildViewById(rootView, id);
      if (etBranchMailId == null) {
        break missingId;
      }

      id = R.id.et_branch_mobile_number;
      TextInputEditText etBranchMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBranchMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_branch_name;
      TextInputEditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.et_branch_pincode;
      TextInputEditText etBranchPincode = ViewBindings.findChildViewById(rootView, id);
      if (etBranchPincode == null) {
        break missingId;
      }

      // Company fields follow in alphabetical order by id, which is also their field and
      // constructor order.
      id = R.id.et_company_landmark;
      TextInputEditText etCompanyLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyLandmark == null) {
        break missingId;
      }

      id = R.id.et_company_mail_id;
      TextInputEditText etCompanyMailId = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyMailId == null) {
        break missingId;
      }

      id = R.id.et_company_misc;
      TextInputEditText etCompanyMisc = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyMisc == null) {
        break missingId;
      }

      id = R.id.et_company_mobile_number;
      TextInputEditText etCompanyMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_pincode;
      TextInputEditText etCompanyPincode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPincode == null) {
        break missingId;
      }

      id = R.id.et_company_type;
      TextInputEditText etCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyType == null) {
        break missingId;
      }

      id = R.id.et_company_website;
      TextInputEditText etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebsite == null) {
        break missingId;
      }

      // A selected company name field separate from et_company_name; both are required.
      id = R.id.et_selected_company_name;
      TextInputEditText etSelectedCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_web_misc;
      LinearLayout llWebMisc = ViewBindings.findChildViewById(rootView, id);
      if (llWebMisc == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor call means all twenty-four children were found.
      id = R.id.progressBar_cyclic2;
      ProgressBar progressBarCyclic2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a NestedScrollView, even though
      // every child was found.
      return new ActivityNewAppointmentComapanyOrBranchBinding((NestedScrollView) rootView,
          addBranchView, addCompanyView, addDetailsTitle, addNewBranch, addNewCompany,
          autocompleteBranchAddress, autocompletePlaces, checkboxView, etBranchMailId,
          etBranchMobileNumber, etBranchName, etBranchPincode, etCompanyLandmark, etCompanyMailId,
          etCompanyMisc, etCompanyMobileNumber, etCompanyName, etCompanyPincode, etCompanyType,
          etCompanyWebsite, etSelectedCompanyName, llWebMisc, progressBarCyclic,
          progressBarCyclic2);
    }
    // For example, if only et_company_type is absent, every earlier lookup passes, id is
    // R.id.et_company_type, and the message ends in id/et_company_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
