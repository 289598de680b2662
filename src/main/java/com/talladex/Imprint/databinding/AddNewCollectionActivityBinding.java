/*
 * Binds the views of the add_new_collection_activity layout to typed public fields so callers
 * reach them without their own findViewById calls. Callers either inflate, which inflates the
 * layout and hands its root to bind, or call bind on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and throws on the first one that is absent, so a returned
 * binding always holds every view. The root must be a CoordinatorLayout, and the coordinatorLayout
 * field and getRoot() both return that same root object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once, so a binding never changes which views it points at.
 */
public final class AddNewCollectionActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addCollectionButton;

  @NonNull
  public final AutoCompleteTextView autocompletePlaces;

  @NonNull
  public final EditText collectionAmount;

  @NonNull
  public final TextView collectionAttachment;

  @NonNull
  public final TextView collectionDate;

  @NonNull
  public final EditText collectionRefNoEt;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final RadioButton radioCustomer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final LinearLayout selectCustLl;

  @NonNull
  public final TextView selectCustomer;

  @NonNull
  public final TextView selectReceiver;

  @NonNull
  public final LinearLayout selectReceiverLl;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final AppCompatTextView upiTv;

  /**
   * Only stores the views bind found and does no null checks of its own, relying on bind having
   * rejected any missing view.
   */
  private AddNewCollectionActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addCollectionButton, @NonNull AutoCompleteTextView autocompletePlaces,
      @NonNull EditText collectionAmount, @NonNull TextView collectionAttachment,
      @NonNull TextView collectionDate, @NonNull EditText collectionRefNoEt,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText mobileEt,
      @NonNull EditText nameEt, @NonNull LinearLayout otherLl,
      @NonNull RadioButton radioCustomer, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOther, @NonNull LinearLayout selectCustLl,
      @NonNull TextView selectCustomer, @NonNull TextView selectReceiver,
      @NonNull LinearLayout selectReceiverLl, @NonNull MaterialSpinner spinner,
      @NonNull AppCompatTextView upiTv) {
    this.rootView = rootView;
    this.addCollectionButton = addCollectionButton;
    this.autocompletePlaces = autocompletePlaces;
    this.collectionAmount = collectionAmount;
    this.collectionAttachment = collectionAttachment;
    this.collectionDate = collectionDate;
    this.collectionRefNoEt = collectionRefNoEt;
    this.coordinatorLayout = coordinatorLayout;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.otherLl = otherLl;
    this.radioCustomer = radioCustomer;
    this.radioGroup = radioGroup;
    this.radioOther = radioOther;
    this.selectCustLl = selectCustLl;
    this.selectCustomer = selectCustomer;
    this.selectReceiver = selectReceiver;
    this.selectReceiverLl = selectReceiverLl;
    this.spinner = spinner;
    this.upiTv = upiTv;
  }

  /**
   * Narrows ViewBinding's return type so callers get the CoordinatorLayout root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into layout params and
    // the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned view is
    // the layout's own root rather than the parent; a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.add_new_collection_activity, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout that lacks a required view fails the
    // same way a direct bind call does.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order, and
   * ClassCastException if the root is not a CoordinatorLayout or a found view is not its field's
   * type.
   */
  @NonNull
  public static AddNewCollectionActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.add_collection_button;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the assignment to Button checks the type, so a view of another class under this id
      // throws ClassCastException here.
      Button addCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addCollectionButton == null) {
        break missingId;
      }

      id = R.id.autocomplete_places;
      AutoCompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.collectionAmount;
      EditText collectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (collectionAmount == null) {
        break missingId;
      }

      id = R.id.collectionAttachment;
      TextView collectionAttachment = ViewBindings.findChildViewById(rootView, id);
      if (collectionAttachment == null) {
        break missingId;
      }

      id = R.id.collection_date;
      TextView collectionDate = ViewBindings.findChildViewById(rootView, id);
      if (collectionDate == null) {
        break missingId;
      }

      id = R.id.collectionRefNoEt;
      EditText collectionRefNoEt = ViewBindings.findChildViewById(rootView, id);
      if (collectionRefNoEt == null) {
        break missingId;
      }

      // The root is cast between lookups, so a wrong root type throws ClassCastException only
      // after the six views above were found, and before any later missing view could be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mobile_et;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.other_ll;
      LinearLayout otherLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.radio_customer;
      RadioButton radioCustomer = ViewBindings.findChildViewById(rootView, id);
      if (radioCustomer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.select_cust_ll;
      LinearLayout selectCustLl = ViewBindings.findChildViewById(rootView, id);
      if (selectCustLl == null) {
        break missingId;
      }

      id = R.id.selectCustomer;
      TextView selectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.selectReceiver;
      TextView selectReceiver = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiver == null) {
        break missingId;
      }

      id = R.id.select_receiver_ll;
      LinearLayout selectReceiverLl = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiverLl == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.upiTv;
      AppCompatTextView upiTv = ViewBindings.findChildViewById(rootView, id);
      if (upiTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new AddNewCollectionActivityBinding((CoordinatorLayout) rootView, addCollectionButton,
          autocompletePlaces, collectionAmount, collectionAttachment, collectionDate,
          collectionRefNoEt, coordinatorLayout, mobileEt, nameEt, otherLl, radioCustomer,
          radioGroup, radioOther, selectCustLl, selectCustomer, selectReceiver, selectReceiverLl,
          spinner, upiTv);
    }
    // getResourceName turns the missing id into its full package, type and entry name, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
