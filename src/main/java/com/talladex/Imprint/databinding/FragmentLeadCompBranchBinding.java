/*
 * Binds the fragment_lead_comp_branch form, whose root must be the imported parallax ScrollView.
 * inflate builds the tree, optionally attaches it, and passes the root to bind, which finds
 * twenty-one required views in a fixed order: thirteen text input fields, two auto-complete
 * fields, two input layouts, two linear layouts and two image views. All are kept in public final
 * fields of an immutable holder, and the first id not found aborts binding with an exception that
 * names it.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.github.florent37.parallax.ScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLeadCompBranchBinding implements ViewBinding {
  /**
   * Typed as the parallax library's ScrollView, which getRoot returns in place of a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText branchAddressIpEt;

  @NonNull
  public final TextInputEditText branchCountryCodeEt;

  @NonNull
  public final TextInputEditText branchEmailTextIpEt;

  @NonNull
  public final TextInputEditText branchMobileIpEt;

  @NonNull
  public final LinearLayout branchMobileLl;

  @NonNull
  public final TextInputLayout branchStdCodeTIl;

  @NonNull
  public final TextInputEditText branchStdEt;

  @NonNull
  public final TextInputLayout branchTelTIl;

  @NonNull
  public final TextInputEditText branchTelephoneEt;

  /**
   * One of two AutoCompleteTextView fields; bind assigns the found view to this type, so a layout
   * placing a different widget class under this id fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView branchTextIpEt;

  @NonNull
  public final TextInputEditText companyAddressIpEt;

  @NonNull
  public final TextInputEditText companyCountryCodeEt;

  @NonNull
  public final TextInputEditText companyEmailIpEt;

  @NonNull
  public final TextInputEditText companyLandmarkEt;

  @NonNull
  public final TextInputEditText companyMobileIpEt;

  @NonNull
  public final AutoCompleteTextView companyTextIpEt;

  @NonNull
  public final TextInputEditText companyWebsiteIpEt;

  @NonNull
  public final AppCompatImageView mobileNoIv;

  @NonNull
  public final LinearLayout stdTelephoneLl;

  @NonNull
  public final AppCompatImageView telephoneNoIv;

  @NonNull
  public final TextInputEditText timeZoneTextIpEt;

  /**
   * All twenty-one arguments are positional and thirteen share the TextInputEditText type, so
   * swapping two of them still compiles and silently binds a field to the wrong widget; keep the
   * order matched to the call in bind.
   */
  private FragmentLeadCompBranchBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText branchAddressIpEt,
      @NonNull TextInputEditText branchCountryCodeEt,
      @NonNull TextInputEditText branchEmailTextIpEt, @NonNull TextInputEditText branchMobileIpEt,
      @NonNull LinearLayout branchMobileLl, @NonNull TextInputLayout branchStdCodeTIl,
      @NonNull TextInputEditText branchStdEt, @NonNull TextInputLayout branchTelTIl,
      @NonNull TextInputEditText branchTelephoneEt, @NonNull AutoCompleteTextView branchTextIpEt,
      @NonNull TextInputEditText companyAddressIpEt,
      @NonNull TextInputEditText companyCountryCodeEt, @NonNull TextInputEditText companyEmailIpEt,
      @NonNull TextInputEditText companyLandmarkEt, @NonNull TextInputEditText companyMobileIpEt,
      @NonNull AutoCompleteTextView companyTextIpEt,
      @NonNull TextInputEditText companyWebsiteIpEt, @NonNull AppCompatImageView mobileNoIv,
      @NonNull LinearLayout stdTelephoneLl, @NonNull AppCompatImageView telephoneNoIv,
      @NonNull TextInputEditText timeZoneTextIpEt) {
    this.rootView = rootView;
    this.branchAddressIpEt = branchAddressIpEt;
    this.branchCountryCodeEt = branchCountryCodeEt;
    this.branchEmailTextIpEt = branchEmailTextIpEt;
    this.branchMobileIpEt = branchMobileIpEt;
    this.branchMobileLl = branchMobileLl;
    this.branchStdCodeTIl = branchStdCodeTIl;
    this.branchStdEt = branchStdEt;
    this.branchTelTIl = branchTelTIl;
    this.branchTelephoneEt = branchTelephoneEt;
    this.branchTextIpEt = branchTextIpEt;
    this.companyAddressIpEt = companyAddressIpEt;
    this.companyCountryCodeEt = companyCountryCodeEt;
    this.companyEmailIpEt = companyEmailIpEt;
    this.companyLandmarkEt = companyLandmarkEt;
    this.companyMobileIpEt = companyMobileIpEt;
    this.companyTextIpEt = companyTextIpEt;
    this.companyWebsiteIpEt = companyWebsiteIpEt;
    this.mobileNoIv = mobileNoIv;
    this.stdTelephoneLl = stdTelephoneLl;
    this.telephoneNoIv = telephoneNoIv;
    this.timeZoneTextIpEt = timeZoneTextIpEt;
  }

  /**
   * Returns the view that bind received, narrowed to ScrollView by the cast there.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadCompBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadCompBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the form's own root, not the
    // parent; the parent only supplies layout parameters, and the manual addView below needs it
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lead_comp_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from anywhere else, as long as its descendants carry all
   * twenty-one ids and it is a ScrollView of the imported class.
   */
  @NonNull
  public static FragmentLeadCompBranchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the view not found; only falling through every
    // check reaches the return.
    missingId: {
      id = R.id.branchAddressIpEt;
      TextInputEditText branchAddressIpEt = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressIpEt == null) {
        break missingId;
      }

      id = R.id.branchCountryCodeEt;
      TextInputEditText branchCountryCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (branchCountryCodeEt == null) {
        break missingId;
      }

      id = R.id.branchEmailTextIpEt;
      TextInputEditText branchEmailTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (branchEmailTextIpEt == null) {
        break missingId;
      }

      id = R.id.branchMobileIpEt;
      TextInputEditText branchMobileIpEt = ViewBindings.findChildViewById(rootView, id);
      if (branchMobileIpEt == null) {
        break missingId;
      }

      id = R.id.branchMobileLl;
      LinearLayout branchMobileLl = ViewBindings.findChildViewById(rootView, id);
      if (branchMobileLl == null) {
        break missingId;
      }

      // The two TextInputLayout views are looked up by their own ids like any other view, so each
      // needs an id of its own in the layout.
      id = R.id.branchStdCodeTIl;
      TextInputLayout branchStdCodeTIl = ViewBindings.findChildViewById(rootView, id);
      if (branchStdCodeTIl == null) {
        break missingId;
      }

      id = R.id.branchStdEt;
      TextInputEditText branchStdEt = ViewBindings.findChildViewById(rootView, id);
      if (branchStdEt == null) {
        break missingId;
      }

      id = R.id.branchTelTIl;
      TextInputLayout branchTelTIl = ViewBindings.findChildViewById(rootView, id);
      if (branchTelTIl == null) {
        break missingId;
      }

      id = R.id.branchTelephoneEt;
      TextInputEditText branchTelephoneEt = ViewBindings.findChildViewById(rootView, id);
      if (branchTelephoneEt == null) {
        break missingId;
      }

      id = R.id.branchTextIpEt;
      AutoCompleteTextView branchTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (branchTextIpEt == null) {
        break missingId;
      }

      id = R.id.companyAddressIpEt;
      TextInputEditText companyAddressIpEt = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressIpEt == null) {
        break missingId;
      }

      id = R.id.companyCountryCodeEt;
      TextInputEditText companyCountryCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (companyCountryCodeEt == null) {
        break missingId;
      }

      id = R.id.companyEmailIpEt;
      TextInputEditText companyEmailIpEt = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailIpEt == null) {
        break missingId;
      }

      id = R.id.companyLandmarkEt;
      TextInputEditText companyLandmarkEt = ViewBindings.findChildViewById(rootView, id);
      if (companyLandmarkEt == null) {
        break missingId;
      }

      id = R.id.companyMobileIpEt;
      TextInputEditText companyMobileIpEt = ViewBindings.findChildViewById(rootView, id);
      if (companyMobileIpEt == null) {
        break missingId;
      }

      id = R.id.companyTextIpEt;
      AutoCompleteTextView companyTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (companyTextIpEt == null) {
        break missingId;
      }

      id = R.id.companyWebsiteIpEt;
      TextInputEditText companyWebsiteIpEt = ViewBindings.findChildViewById(rootView, id);
      if (companyWebsiteIpEt == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case; view binding derives the field name
      // either way, so mobile_no_iv is read into mobileNoIv while branchMobileLl keeps its
      // spelling.
      id = R.id.mobile_no_iv;
      AppCompatImageView mobileNoIv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoIv == null) {
        break missingId;
      }

      id = R.id.stdTelephoneLl;
      LinearLayout stdTelephoneLl = ViewBindings.findChildViewById(rootView, id);
      if (stdTelephoneLl == null) {
        break missingId;
      }

      id = R.id.telephone_no_iv;
      AppCompatImageView telephoneNoIv = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNoIv == null) {
        break missingId;
      }

      id = R.id.timeZoneTextIpEt;
      TextInputEditText timeZoneTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTextIpEt == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException when the root is some other class, even
      // after every lookup succeeded.
      return new FragmentLeadCompBranchBinding((ScrollView) rootView, branchAddressIpEt,
          branchCountryCodeEt, branchEmailTextIpEt, branchMobileIpEt, branchMobileLl,
          branchStdCodeTIl, branchStdEt, branchTelTIl, branchTelephoneEt, branchTextIpEt,
          companyAddressIpEt, companyCountryCodeEt, companyEmailIpEt, companyLandmarkEt,
          companyMobileIpEt, companyTextIpEt, companyWebsiteIpEt, mobileNoIv, stdTelephoneLl,
          telephoneNoIv, timeZoneTextIpEt);
    }
    // Example: a layout without companyLandmarkEt finds the first thirteen views, then breaks with
    // id holding companyLandmarkEt, and getResourceName expands it to the
    // package:id/companyLandmarkEt form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
