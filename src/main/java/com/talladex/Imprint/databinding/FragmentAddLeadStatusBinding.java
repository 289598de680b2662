/*
 * Wraps the lead-status form layout and exposes its chip inputs, spinners, text fields, text
 * layouts, checkbox, text views and image view as typed, non-null fields. Both inflate overloads
 * end in bind. bind looks up every required id beneath the root in a fixed order and calls the
 * private constructor only after all of them are found, so no binding can exist with a view
 * missing. If any id is absent, bind throws a NullPointerException that names the first absent id.
 * The root itself must be a NestedScrollView, or the final cast in bind fails.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.talladex.ilibraries.mediapicker.materialchips.ChipsInput;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddLeadStatusBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView; callers reach it through getRoot, and it is the same
   * view object that was handed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, it is assigned once in the constructor from a lookup that bind
   * has already null-checked, so it is never null on a constructed binding.
   */
  @NonNull
  public final ChipsInput chipsInput;

  @NonNull
  public final ChipsInput chipsInput1;

  @NonNull
  public final TextInputEditText empFollowUpDateEt;

  @NonNull
  public final MaterialSpinner empNatureOfLeadSpinner;

  @NonNull
  public final MaterialSpinner empPriorityIpSpinner;

  @NonNull
  public final MaterialSpinner empSourceOfLeadIpSpinner;

  @NonNull
  public final TextInputEditText leaReferredByIpEt;

  @NonNull
  public final TextInputLayout leaReferredByTIL;

  @NonNull
  public final TextInputEditText leadAssignToIpEt;

  @NonNull
  public final CheckBox leadAssignToOwnIpEt;

  @NonNull
  public final TextInputEditText leadBusinessSizeIpEt;

  @NonNull
  public final TextInputEditText leadCommentIpEt;

  @NonNull
  public final TextInputEditText leadEmpReferralByIpEt;

  @NonNull
  public final TextInputLayout leadEmpReferralByTIL;

  @NonNull
  public final MaterialSpinner leadStatusIpSpinner;

  @NonNull
  public final TextView pointOfContact;

  @NonNull
  public final ImageView searchProductsIv;

  @NonNull
  public final TextView selectedPrTv;

  /**
   * Private, so bind is the only way to get an instance. Arguments arrive in the order bind looks
   * them up, and nothing is re-checked here because bind has already rejected nulls.
   */
  private FragmentAddLeadStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipsInput chipsInput, @NonNull ChipsInput chipsInput1,
      @NonNull TextInputEditText empFollowUpDateEt, @NonNull MaterialSpinner empNatureOfLeadSpinner,
      @NonNull MaterialSpinner empPriorityIpSpinner,
      @NonNull MaterialSpinner empSourceOfLeadIpSpinner,
      @NonNull TextInputEditText leaReferredByIpEt, @NonNull TextInputLayout leaReferredByTIL,
      @NonNull TextInputEditText leadAssignToIpEt, @NonNull CheckBox leadAssignToOwnIpEt,
      @NonNull TextInputEditText leadBusinessSizeIpEt, @NonNull TextInputEditText leadCommentIpEt,
      @NonNull TextInputEditText leadEmpReferralByIpEt,
      @NonNull TextInputLayout leadEmpReferralByTIL,
      @NonNull MaterialSpinner leadStatusIpSpinner, @NonNull TextView pointOfContact,
      @NonNull ImageView searchProductsIv, @NonNull TextView selectedPrTv) {
    this.rootView = rootView;
    this.chipsInput = chipsInput;
    this.chipsInput1 = chipsInput1;
    this.empFollowUpDateEt = empFollowUpDateEt;
    this.empNatureOfLeadSpinner = empNatureOfLeadSpinner;
    this.empPriorityIpSpinner = empPriorityIpSpinner;
    this.empSourceOfLeadIpSpinner = empSourceOfLeadIpSpinner;
    this.leaReferredByIpEt = leaReferredByIpEt;
    this.leaReferredByTIL = leaReferredByTIL;
    this.leadAssignToIpEt = leadAssignToIpEt;
    this.leadAssignToOwnIpEt = leadAssignToOwnIpEt;
    this.leadBusinessSizeIpEt = leadBusinessSizeIpEt;
    this.leadCommentIpEt = leadCommentIpEt;
    this.leadEmpReferralByIpEt = leadEmpReferralByIpEt;
    this.leadEmpReferralByTIL = leadEmpReferralByTIL;
    this.leadStatusIpSpinner = leadStatusIpSpinner;
    this.pointOfContact = pointOfContact;
    this.searchProductsIv = searchProductsIv;
    this.selectedPrTv = selectedPrTv;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use
   * scroll-view methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root therefore has no parent to resolve its XML
   * layout parameters against, and those parameters are not applied. Use the three-argument form
   * when a container is available.
   */
  @NonNull
  public static FragmentAddLeadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false. The parent still supplies matching layout
    // parameters, while the attach step is done by hand below, so the returned view is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_add_lead_status, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated hierarchy, and both inflate overloads finish here. rootView is
   * searched for each id and, when every lookup succeeds, becomes the binding's root.
   */
  @NonNull
  public static FragmentAddLeadStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, with id still
    // holding the id that was not found. The return inside the block is reached only when every
    // lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both chips_input1 and
      // selected_pr_tv were absent, only chips_input1 would be named in the exception.
      id = R.id.chips_input;
      ChipsInput chipsInput = ViewBindings.findChildViewById(rootView, id);
      if (chipsInput == null) {
        break missingId;
      }

      id = R.id.chips_input1;
      ChipsInput chipsInput1 = ViewBindings.findChildViewById(rootView, id);
      if (chipsInput1 == null) {
        break missingId;
      }

      id = R.id.empFollowUpDateEt;
      TextInputEditText empFollowUpDateEt = ViewBindings.findChildViewById(rootView, id);
      if (empFollowUpDateEt == null) {
        break missingId;
      }

      id = R.id.empNatureOfLeadSpinner;
      MaterialSpinner empNatureOfLeadSpinner = ViewBindings.findChildViewById(rootView, id);
      if (empNatureOfLeadSpinner == null) {
        break missingId;
      }

      id = R.id.empPriorityIpSpinner;
      MaterialSpinner empPriorityIpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (empPriorityIpSpinner == null) {
        break missingId;
      }

      id = R.id.empSourceOfLeadIpSpinner;
      MaterialSpinner empSourceOfLeadIpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (empSourceOfLeadIpSpinner == null) {
        break missingId;
      }

      id = R.id.leaReferredByIpEt;
      TextInputEditText leaReferredByIpEt = ViewBindings.findChildViewById(rootView, id);
      if (leaReferredByIpEt == null) {
        break missingId;
      }

      id = R.id.leaReferredByTIL;
      TextInputLayout leaReferredByTIL = ViewBindings.findChildViewById(rootView, id);
      if (leaReferredByTIL == null) {
        break missingId;
      }

      id = R.id.leadAssignToIpEt;
      TextInputEditText leadAssignToIpEt = ViewBindings.findChildViewById(rootView, id);
      if (leadAssignToIpEt == null) {
        break missingId;
      }

      id = R.id.leadAssignToOwnIpEt;
      CheckBox leadAssignToOwnIpEt = ViewBindings.findChildViewById(rootView, id);
      if (leadAssignToOwnIpEt == null) {
        break missingId;
      }

      id = R.id.leadBusinessSizeIpEt;
      TextInputEditText leadBusinessSizeIpEt = ViewBindings.findChildViewById(rootView, id);
      if (leadBusinessSizeIpEt == null) {
        break missingId;
      }

      id = R.id.leadCommentIpEt;
      TextInputEditText leadCommentIpEt = ViewBindings.findChildViewById(rootView, id);
      if (leadCommentIpEt == null) {
        break missingId;
      }

      id = R.id.leadEmpReferralByIpEt;
      TextInputEditText leadEmpReferralByIpEt = ViewBindings.findChildViewById(rootView, id);
      if (leadEmpReferralByIpEt == null) {
        break missingId;
      }

      id = R.id.leadEmpReferralByTIL;
      TextInputLayout leadEmpReferralByTIL = ViewBindings.findChildViewById(rootView, id);
      if (leadEmpReferralByTIL == null) {
        break missingId;
      }

      id = R.id.leadStatusIpSpinner;
      MaterialSpinner leadStatusIpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusIpSpinner == null) {
        break missingId;
      }

      id = R.id.point_of_contact;
      TextView pointOfContact = ViewBindings.findChildViewById(rootView, id);
      if (pointOfContact == null) {
        break missingId;
      }

      id = R.id.search_products_iv;
      ImageView searchProductsIv = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsIv == null) {
        break missingId;
      }

      id = R.id.selected_pr_tv;
      TextView selectedPrTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPrTv == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a NestedScrollView
      // passes every lookup and then fails with ClassCastException, not with the
      // NullPointerException below.
      return new FragmentAddLeadStatusBinding((NestedScrollView) rootView, chipsInput, chipsInput1,
          empFollowUpDateEt, empNatureOfLeadSpinner, empPriorityIpSpinner, empSourceOfLeadIpSpinner,
          leaReferredByIpEt, leaReferredByTIL, leadAssignToIpEt, leadAssignToOwnIpEt,
          leadBusinessSizeIpEt, leadCommentIpEt, leadEmpReferralByIpEt, leadEmpReferralByTIL,
          leadStatusIpSpinner, pointOfContact, searchProductsIv, selectedPrTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block, yet a
    // bad layout fails at bind time rather than at a later dereference of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
