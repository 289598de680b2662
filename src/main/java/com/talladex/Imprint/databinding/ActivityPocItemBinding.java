/*
 * Binds the activity_poc_item layout, a RelativeLayout with contact input fields, their
 * TextInputLayout wrappers, a title, a delete icon and container layouts, to typed final fields.
 * inflate creates the tree and bind resolves 15 children by id. It also exposes the root a second
 * time as parentLayout, then passes everything to the private constructor. A missing child makes
 * bind throw before any binding exists, so every public field is non-null for the binding's whole
 * life.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPocItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the child found under its matching id in bind, except parentLayout, which
   * is the root itself.
   */
  @NonNull
  public final TextInputEditText countryCodePicker;

  @NonNull
  public final AppCompatImageView deleteLeadContact;

  @NonNull
  public final TextInputLayout designationLy;

  @NonNull
  public final TextInputEditText editContactNo;

  @NonNull
  public final TextInputEditText editDesignation;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstname;

  @NonNull
  public final TextInputEditText editLastname;

  @NonNull
  public final TextInputEditText editSocialmedia;

  @NonNull
  public final TextInputLayout emailLy;

  @NonNull
  public final TextInputLayout firstnameLy;

  @NonNull
  public final TextInputLayout lastnameLy;

  @NonNull
  public final AppCompatTextView leadContactTitle;

  /**
   * Not looked up by id: bind sets it to the root view, so parentLayout and getRoot always return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout pocContactLy;

  @NonNull
  public final FrameLayout titleFl;

  /**
   * Private; only bind calls it, after checking every looked-up view for null.
   */
  private ActivityPocItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText countryCodePicker, @NonNull AppCompatImageView deleteLeadContact,
      @NonNull TextInputLayout designationLy, @NonNull TextInputEditText editContactNo,
      @NonNull TextInputEditText editDesignation, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editFirstname, @NonNull TextInputEditText editLastname,
      @NonNull TextInputEditText editSocialmedia, @NonNull TextInputLayout emailLy,
      @NonNull TextInputLayout firstnameLy, @NonNull TextInputLayout lastnameLy,
      @NonNull AppCompatTextView leadContactTitle, @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout pocContactLy, @NonNull FrameLayout titleFl) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.deleteLeadContact = deleteLeadContact;
    this.designationLy = designationLy;
    this.editContactNo = editContactNo;
    this.editDesignation = editDesignation;
    this.editEmail = editEmail;
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.editSocialmedia = editSocialmedia;
    this.emailLy = emailLy;
    this.firstnameLy = firstnameLy;
    this.lastnameLy = lastnameLy;
    this.leadContactTitle = leadContactTitle;
    this.parentLayout = parentLayout;
    this.pocContactLy = pocContactLy;
    this.titleFl = titleFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout params from a container are not applied.
   */
  @NonNull
  public static ActivityPocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poc_item, parent, false);
    // The inflater is told not to attach, so it returns the RelativeLayout root rather than the
    // parent, and bind receives the view it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 15 children in the order below and aborts at the first missing one, so only that view
   * is named in the error.
   */
  @NonNull
  public static ActivityPocItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction and lands on the throw. The id assigned just
    // before the failed lookup is what gets reported. Example: if edit_email is missing, five
    // lookups pass, id is R.id.edit_email, and the message ends with that id's resource name.
    missingId: {
      id = R.id.country_code_picker;
      TextInputEditText countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.delete_lead_contact;
      AppCompatImageView deleteLeadContact = ViewBindings.findChildViewById(rootView, id);
      if (deleteLeadContact == null) {
        break missingId;
      }

      id = R.id.designation_ly;
      TextInputLayout designationLy = ViewBindings.findChildViewById(rootView, id);
      if (designationLy == null) {
        break missingId;
      }

      id = R.id.edit_contact_no;
      TextInputEditText editContactNo = ViewBindings.findChildViewById(rootView, id);
      if (editContactNo == null) {
        break missingId;
      }

      id = R.id.edit_designation;
      TextInputEditText editDesignation = ViewBindings.findChildViewById(rootView, id);
      if (editDesignation == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_firstname;
      TextInputEditText editFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editFirstname == null) {
        break missingId;
      }

      id = R.id.edit_lastname;
      TextInputEditText editLastname = ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.id.edit_socialmedia;
      TextInputEditText editSocialmedia = ViewBindings.findChildViewById(rootView, id);
      if (editSocialmedia == null) {
        break missingId;
      }

      id = R.id.email_ly;
      TextInputLayout emailLy = ViewBindings.findChildViewById(rootView, id);
      if (emailLy == null) {
        break missingId;
      }

      id = R.id.firstname_ly;
      TextInputLayout firstnameLy = ViewBindings.findChildViewById(rootView, id);
      if (firstnameLy == null) {
        break missingId;
      }

      id = R.id.lastname_ly;
      TextInputLayout lastnameLy = ViewBindings.findChildViewById(rootView, id);
      if (lastnameLy == null) {
        break missingId;
      }

      id = R.id.lead_contact_title;
      AppCompatTextView leadContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (leadContactTitle == null) {
        break missingId;
      }

      // The root is taken as parentLayout without a lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the last two lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.poc_contact_ly;
      LinearLayout pocContactLy = ViewBindings.findChildViewById(rootView, id);
      if (pocContactLy == null) {
        break missingId;
      }

      id = R.id.title_fl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded. The root is cast again for the rootView field,
      // so both fields reference one object.
      return new ActivityPocItemBinding((RelativeLayout) rootView, countryCodePicker,
          deleteLeadContact, designationLy, editContactNo, editDesignation, editEmail,
          editFirstname, editLastname, editSocialmedia, emailLy, firstnameLy, lastnameLy,
          leadContactTitle, parentLayout, pocContactLy, titleFl);
    }
    // The numeric id is converted to its resource name for the message. The failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
