/*
 * Binds the detail_point_of_contact_bottomsdf layout, whose root is a NestedScrollView, and
 * exposes its text inputs, buttons and container layouts as typed fields. The inflate overloads
 * build the view tree and delegate to bind. bind resolves nine child views by ID in a fixed order
 * and stops at the first one that is absent. The private constructor only stores what bind found,
 * and the instance holds no state besides these view references.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DetailPointOfContactBottomsdfBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextInputEditText countryCodePicker;

  @NonNull
  public final TextInputEditText editContactNo;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextView pocCloseBtn;

  @NonNull
  public final LinearLayout pocContactLy;

  @NonNull
  public final TextInputLayout pocEmailLy;

  @NonNull
  public final LinearLayout pocTitleLy;

  @NonNull
  public final TextView updateBtn;

  /**
   * Private, so every instance comes from bind with all nine views already confirmed non-null. Its
   * parameter order must match the order of the arguments in bind's return statement.
   */
  private DetailPointOfContactBottomsdfBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView closeBtn, @NonNull TextInputEditText countryCodePicker,
      @NonNull TextInputEditText editContactNo, @NonNull TextInputEditText editEmail,
      @NonNull TextView pocCloseBtn, @NonNull LinearLayout pocContactLy,
      @NonNull TextInputLayout pocEmailLy, @NonNull LinearLayout pocTitleLy,
      @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.countryCodePicker = countryCodePicker;
    this.editContactNo = editContactNo;
    this.editEmail = editEmail;
    this.pocCloseBtn = pocCloseBtn;
    this.pocContactLy = pocContactLy;
    this.pocEmailLy = pocEmailLy;
    this.pocTitleLy = pocTitleLy;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPointOfContactBottomsdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and the addView below is the only
   * attachment. It needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DetailPointOfContactBottomsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_point_of_contact_bottomsdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPointOfContactBottomsdfBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup exits the labeled block with id left at the failing ID, so the code after
    // the block knows which one to name. With all nine found, the block returns before the throw
    // is reached.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById is generic and the cast happens at this assignment. A view present under
      // this ID but of an unrelated class fails with ClassCastException, not with the missing-view
      // message.
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.country_code_picker;
      TextInputEditText countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.edit_contact_no;
      TextInputEditText editContactNo = ViewBindings.findChildViewById(rootView, id);
      if (editContactNo == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.poc_close_btn;
      TextView pocCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pocCloseBtn == null) {
        break missingId;
      }

      id = R.id.poc_contact_ly;
      LinearLayout pocContactLy = ViewBindings.findChildViewById(rootView, id);
      if (pocContactLy == null) {
        break missingId;
      }

      id = R.id.poc_email_ly;
      TextInputLayout pocEmailLy = ViewBindings.findChildViewById(rootView, id);
      if (pocEmailLy == null) {
        break missingId;
      }

      id = R.id.poc_title_ly;
      LinearLayout pocTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (pocTitleLy == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new DetailPointOfContactBottomsdfBinding((NestedScrollView) rootView, closeBtn,
          countryCodePicker, editContactNo, editEmail, pocCloseBtn, pocContactLy, pocEmailLy,
          pocTitleLy, updateBtn);
    }
    // Turns the failing ID into its resource name, so a missing update_btn is reported by its full
    // id/update_btn name. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
