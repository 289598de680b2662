/*
 * Wraps a form-like layout whose root is a CoordinatorLayout and exposes its input, text, layout
 * and button views as final fields. The two inflate overloads build the tree and defer to bind.
 * bind resolves each required child by ID in a fixed order and stops at the first one that is
 * absent. In that case it throws with the ID's resource name instead of returning a partly filled
 * binding. The root is published twice: privately through getRoot, and publicly as
 * coordinatorLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AssignNewCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button assignCollectionButton;

  @NonNull
  public final AutoCompleteTextView autocompletePlaces;

  @NonNull
  public final EditText collectionAmount;

  @NonNull
  public final TextView collectionDate;

  /**
   * This is the root view itself, not a separate child; bind assigns the cast root here, so it
   * equals what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText remarkEt;

  @NonNull
  public final LinearLayout selectCustLl;

  @NonNull
  public final TextView selectCustomer;

  /**
   * Private constructor that only stores its arguments; bind guarantees that each one is non-null
   * before calling it.
   */
  private AssignNewCollectionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button assignCollectionButton, @NonNull AutoCompleteTextView autocompletePlaces,
      @NonNull EditText collectionAmount, @NonNull TextView collectionDate,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatEditText remarkEt,
      @NonNull LinearLayout selectCustLl, @NonNull TextView selectCustomer) {
    this.rootView = rootView;
    this.assignCollectionButton = assignCollectionButton;
    this.autocompletePlaces = autocompletePlaces;
    this.collectionAmount = collectionAmount;
    this.collectionDate = collectionDate;
    this.coordinatorLayout = coordinatorLayout;
    this.remarkEt = remarkEt;
    this.selectCustLl = selectCustLl;
    this.selectCustomer = selectCustomer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignNewCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignNewCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; when attachToParent is true, parent must be non-null because it is used
    // directly.
    View root = inflater.inflate(R.layout.assign_new_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignNewCollectionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup so that a break reports the right view. For example, if
    // assign_collection_button and autocomplete_places are found but collectionAmount is not, id
    // holds R.id.collectionAmount, and the remaining views are not searched.
    missingId: {
      id = R.id.assign_collection_button;
      Button assignCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (assignCollectionButton == null) {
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

      id = R.id.collection_date;
      TextView collectionDate = ViewBindings.findChildViewById(rootView, id);
      if (collectionDate == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no null check is needed and id keeps its
      // last value; the cast fails with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.remark_et;
      AppCompatEditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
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

      // Reached only when every lookup above succeeded; rootView and coordinatorLayout are the
      // same object here.
      return new AssignNewCollectionFragmentBinding((CoordinatorLayout) rootView,
          assignCollectionButton, autocompletePlaces, collectionAmount, collectionDate,
          coordinatorLayout, remarkEt, selectCustLl, selectCustomer);
    }
    // Maps the numeric ID of the first missing view to its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
