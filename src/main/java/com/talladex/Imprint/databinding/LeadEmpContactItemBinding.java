/*
 * Binds the lead_emp_contact_item layout, a RelativeLayout root holding seven edit fields, an
 * image view and a text view. inflate builds the tree and hands it to bind, which finds nine
 * children by id in a fixed order and stops at the first missing one. bind reuses the root itself
 * for parentLayout. All ten public fields are then fixed for the object's lifetime, so nothing has
 * to be looked up again while the inflated tree exists.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.Imprint.controllers.CustomEditText;
import com.google.android.material.textfield.TextInputEditText;

public final class LeadEmpContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText contactCountryCode;

  @NonNull
  public final AppCompatImageView deleteLeadContact;

  @NonNull
  public final TextInputEditText empDesignationIpEt;

  @NonNull
  public final TextInputEditText empEmailIpEt;

  /**
   * Unlike its siblings, this field is typed CustomEditText, so the view laid out under
   * empFirstNameIpEt must be that class or a subclass of it.
   */
  @NonNull
  public final CustomEditText empFirstNameIpEt;

  @NonNull
  public final TextInputEditText empLastNameIpEt;

  @NonNull
  public final TextInputEditText empPhoneIpEt;

  @NonNull
  public final AppCompatTextView leadContactTitle;

  /**
   * Same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextInputEditText socialMediaIdIpEt;

  private LeadEmpContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText contactCountryCode, @NonNull AppCompatImageView deleteLeadContact,
      @NonNull TextInputEditText empDesignationIpEt, @NonNull TextInputEditText empEmailIpEt,
      @NonNull CustomEditText empFirstNameIpEt, @NonNull TextInputEditText empLastNameIpEt,
      @NonNull TextInputEditText empPhoneIpEt, @NonNull AppCompatTextView leadContactTitle,
      @NonNull RelativeLayout parentLayout, @NonNull TextInputEditText socialMediaIdIpEt) {
    this.rootView = rootView;
    this.contactCountryCode = contactCountryCode;
    this.deleteLeadContact = deleteLeadContact;
    this.empDesignationIpEt = empDesignationIpEt;
    this.empEmailIpEt = empEmailIpEt;
    this.empFirstNameIpEt = empFirstNameIpEt;
    this.empLastNameIpEt = empLastNameIpEt;
    this.empPhoneIpEt = empPhoneIpEt;
    this.leadContactTitle = leadContactTitle;
    this.parentLayout = parentLayout;
    this.socialMediaIdIpEt = socialMediaIdIpEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadEmpContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadEmpContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps the returned root the
    // inflated view rather than parent, so bind always receives this layout's own root. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lead_emp_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadEmpContactItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.contactCountryCode;
      TextInputEditText contactCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (contactCountryCode == null) {
        break missingId;
      }

      id = R.id.delete_lead_contact;
      AppCompatImageView deleteLeadContact = ViewBindings.findChildViewById(rootView, id);
      if (deleteLeadContact == null) {
        break missingId;
      }

      id = R.id.empDesignationIpEt;
      TextInputEditText empDesignationIpEt = ViewBindings.findChildViewById(rootView, id);
      if (empDesignationIpEt == null) {
        break missingId;
      }

      id = R.id.empEmailIpEt;
      TextInputEditText empEmailIpEt = ViewBindings.findChildViewById(rootView, id);
      if (empEmailIpEt == null) {
        break missingId;
      }

      id = R.id.empFirstNameIpEt;
      // findChildViewById is generic, so the type comes from this assignment. A view of another
      // class under this id throws ClassCastException here rather than being reported as missing.
      CustomEditText empFirstNameIpEt = ViewBindings.findChildViewById(rootView, id);
      if (empFirstNameIpEt == null) {
        break missingId;
      }

      id = R.id.empLastNameIpEt;
      TextInputEditText empLastNameIpEt = ViewBindings.findChildViewById(rootView, id);
      if (empLastNameIpEt == null) {
        break missingId;
      }

      id = R.id.empPhoneIpEt;
      TextInputEditText empPhoneIpEt = ViewBindings.findChildViewById(rootView, id);
      if (empPhoneIpEt == null) {
        break missingId;
      }

      id = R.id.lead_contact_title;
      AppCompatTextView leadContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (leadContactTitle == null) {
        break missingId;
      }

      // No lookup is needed because parentLayout is the root. It sits between lookups only by
      // declaration order and cannot trigger the missing-view path. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.socialMediaIdIpEt;
      TextInputEditText socialMediaIdIpEt = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaIdIpEt == null) {
        break missingId;
      }

      return new LeadEmpContactItemBinding((RelativeLayout) rootView, contactCountryCode,
          deleteLeadContact, empDesignationIpEt, empEmailIpEt, empFirstNameIpEt, empLastNameIpEt,
          empPhoneIpEt, leadContactTitle, parentLayout, socialMediaIdIpEt);
    }
    // Reached only through a break, with id holding the failing lookup. For instance, a missing
    // socialMediaIdIpEt yields a name of the form package:id/socialMediaIdIpEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
