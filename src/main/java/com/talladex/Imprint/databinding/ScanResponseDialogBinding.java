/*
 * Binds the scan_response_dialog layout to final fields. Its ConstraintLayout root holds one
 * checkbox, one image, two text views and ten editable text fields. Either inflate overload builds
 * the tree detached and hands it to bind. bind resolves the fourteen children by id in
 * alphabetical order and stops at the first missing one. The constructor is private, so bind is
 * the only way to get an instance, and every field is set once.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ScanResponseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addToCustCheckbox;

  @NonNull
  public final ImageView scanDialogImCancel;

  @NonNull
  public final TextView scanDialogTvAddToContacts;

  /**
   * The editable fields are assigned from a generic lookup. If the view under an id exists but is
   * not an EditText, the assignment throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText scanDialogTvAddress;

  @NonNull
  public final EditText scanDialogTvCompany;

  @NonNull
  public final EditText scanDialogTvDesignation;

  @NonNull
  public final EditText scanDialogTvDirect;

  @NonNull
  public final EditText scanDialogTvEmail;

  @NonNull
  public final EditText scanDialogTvFax;

  @NonNull
  public final EditText scanDialogTvMobile;

  @NonNull
  public final EditText scanDialogTvName;

  @NonNull
  public final EditText scanDialogTvPhone;

  @NonNull
  public final TextView scanDialogTvSubmit;

  @NonNull
  public final EditText scanDialogTvWebsite;

  /**
   * Only stores references. Because the constructor is private and called only after every lookup
   * in bind succeeded, none of these fields can be null.
   */
  private ScanResponseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addToCustCheckbox, @NonNull ImageView scanDialogImCancel,
      @NonNull TextView scanDialogTvAddToContacts, @NonNull EditText scanDialogTvAddress,
      @NonNull EditText scanDialogTvCompany, @NonNull EditText scanDialogTvDesignation,
      @NonNull EditText scanDialogTvDirect, @NonNull EditText scanDialogTvEmail,
      @NonNull EditText scanDialogTvFax, @NonNull EditText scanDialogTvMobile,
      @NonNull EditText scanDialogTvName, @NonNull EditText scanDialogTvPhone,
      @NonNull TextView scanDialogTvSubmit, @NonNull EditText scanDialogTvWebsite) {
    this.rootView = rootView;
    this.addToCustCheckbox = addToCustCheckbox;
    this.scanDialogImCancel = scanDialogImCancel;
    this.scanDialogTvAddToContacts = scanDialogTvAddToContacts;
    this.scanDialogTvAddress = scanDialogTvAddress;
    this.scanDialogTvCompany = scanDialogTvCompany;
    this.scanDialogTvDesignation = scanDialogTvDesignation;
    this.scanDialogTvDirect = scanDialogTvDirect;
    this.scanDialogTvEmail = scanDialogTvEmail;
    this.scanDialogTvFax = scanDialogTvFax;
    this.scanDialogTvMobile = scanDialogTvMobile;
    this.scanDialogTvName = scanDialogTvName;
    this.scanDialogTvPhone = scanDialogTvPhone;
    this.scanDialogTvSubmit = scanDialogTvSubmit;
    this.scanDialogTvWebsite = scanDialogTvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view a caller places into a window or container.
    return rootView;
  }

  @NonNull
  public static ScanResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root. Attaching through the
    // inflater would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.scan_response_dialog, parent, false);
    if (attachToParent) {
      // Manual attach after inflation keeps root pointing at the layout root while still adding it
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanResponseDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call. Control
    // reaches the code after the block only on failure, with id holding the lookup that failed.
    missingId: {
      id = R.id.add_to_cust_checkbox;
      CheckBox addToCustCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addToCustCheckbox == null) {
        break missingId;
      }

      id = R.id.scan_dialog_im_cancel;
      ImageView scanDialogImCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogImCancel == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_add_to_contacts;
      TextView scanDialogTvAddToContacts = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvAddToContacts == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_address;
      EditText scanDialogTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvAddress == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_company;
      EditText scanDialogTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvCompany == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_designation;
      EditText scanDialogTvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvDesignation == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_direct;
      EditText scanDialogTvDirect = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvDirect == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_email;
      EditText scanDialogTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvEmail == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_fax;
      EditText scanDialogTvFax = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvFax == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_mobile;
      EditText scanDialogTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvMobile == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_name;
      EditText scanDialogTvName = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvName == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_phone;
      EditText scanDialogTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvPhone == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_submit;
      TextView scanDialogTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvSubmit == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tv_website;
      EditText scanDialogTvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTvWebsite == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ScanResponseDialogBinding((ConstraintLayout) rootView, addToCustCheckbox,
          scanDialogImCancel, scanDialogTvAddToContacts, scanDialogTvAddress, scanDialogTvCompany,
          scanDialogTvDesignation, scanDialogTvDirect, scanDialogTvEmail, scanDialogTvFax,
          scanDialogTvMobile, scanDialogTvName, scanDialogTvPhone, scanDialogTvSubmit,
          scanDialogTvWebsite);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For an
    // id unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the fax field is absent, the first nine lookups succeed and the message ends
    // with id/scan_dialog_tv_fax.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
