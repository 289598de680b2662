/*
 * Binds the step-four layout's address-entry views, its cancel and next images and a progress bar
 * to typed fields. inflate builds R.layout.fragment_add_customer_step_four and passes the root to
 * bind. bind finds nine child views by id in order and constructs the binding only when none is
 * missing; otherwise it throws, naming the first absent id. The private constructor is reached
 * only from bind, so every field of a returned binding is non-null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCustomerStepFourBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind requires the view it is given to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * A plain AutoCompleteTextView here, unlike the TextInputEditText bound to the same id in the
   * details layout.
   */
  @NonNull
  public final AutoCompleteTextView autocompletePlaces;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextInputLayout dropdownAutoCompleteTextView;

  @NonNull
  public final TextInputEditText etCustCity;

  @NonNull
  public final TextInputEditText etCustPincode;

  @NonNull
  public final TextInputEditText etCustState;

  /**
   * An ImageView, not a Button, under the same next id that the details layout binds as a Button.
   */
  @NonNull
  public final ImageView next;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private FragmentAddCustomerStepFourBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull AutoCompleteTextView autocompletePlaces,
      @NonNull ImageView cancel, @NonNull TextInputLayout dropdownAutoCompleteTextView,
      @NonNull TextInputEditText etCustCity, @NonNull TextInputEditText etCustPincode,
      @NonNull TextInputEditText etCustState, @NonNull ImageView next,
      @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.autocompletePlaces = autocompletePlaces;
    this.cancel = cancel;
    this.dropdownAutoCompleteTextView = dropdownAutoCompleteTextView;
    this.etCustCity = etCustCity;
    this.etCustPincode = etCustPincode;
    this.etCustState = etCustState;
    this.next = next;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done by hand below, and requesting it with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_add_customer_step_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerStepFourBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out so its id is reported.
    int id;
    // Lookup order matches the constructor's parameter order; when several views are absent, only
    // the first in this order is reported.
    missingId: {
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

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dropdownAutoCompleteTextView;
      TextInputLayout dropdownAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.et_cust_city;
      TextInputEditText etCustCity = ViewBindings.findChildViewById(rootView, id);
      if (etCustCity == null) {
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

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentAddCustomerStepFourBinding((RelativeLayout) rootView, addressLayout,
          autocompletePlaces, cancel, dropdownAutoCompleteTextView, etCustCity, etCustPincode,
          etCustState, next, progressBarCyclic);
    }
    // Example: a layout lacking progressBar_cyclic passes eight lookups and breaks with id set to
    // R.id.progressBar_cyclic, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
