/*
 * Binds the activity_company_search_pagination layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind finds eleven required child views by ID, casts the root to
 * RelativeLayout, and hands everything to the private constructor. The lookups run in a fixed
 * order, and the first absent view stops the sequence and raises a NullPointerException naming its
 * ID. A returned binding therefore holds no null view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityCompanySearchPaginationBinding implements ViewBinding {
  /**
   * The inflated root, which the cast in bind narrows to RelativeLayout. Callers reach it through
   * getRoot, for example to set it as content or to add it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addButtonName;

  @NonNull
  public final LinearLayout addNew;

  @NonNull
  public final TextView appointmentTvCustomers;

  @NonNull
  public final EditText customerEtSearch;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout customerLinRecyclerView;

  @NonNull
  public final LinearLayout customerLlNotAvailable;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final LinearLayout linCustomerSearch;

  /**
   * progressBarCyclic and progressBarCyclic1 come from two separate IDs and are checked
   * independently. A layout must declare both, or bind fails on whichever is missing first.
   */
  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final ProgressBar progressBarCyclic1;

  /**
   * Private, so bind is the only path in. By the time it runs, all twelve arguments have been
   * resolved as non-null.
   */
  private ActivityCompanySearchPaginationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addButtonName, @NonNull LinearLayout addNew,
      @NonNull TextView appointmentTvCustomers, @NonNull EditText customerEtSearch,
      @NonNull ImageView customerImSearch, @NonNull LinearLayout customerLinRecyclerView,
      @NonNull LinearLayout customerLlNotAvailable, @NonNull RecyclerView customerRecyclerView,
      @NonNull LinearLayout linCustomerSearch, @NonNull ProgressBar progressBarCyclic,
      @NonNull ProgressBar progressBarCyclic1) {
    this.rootView = rootView;
    this.addButtonName = addButtonName;
    this.addNew = addNew;
    this.appointmentTvCustomers = appointmentTvCustomers;
    this.customerEtSearch = customerEtSearch;
    this.customerImSearch = customerImSearch;
    this.customerLinRecyclerView = customerLinRecyclerView;
    this.customerLlNotAvailable = customerLlNotAvailable;
    this.customerRecyclerView = customerRecyclerView;
    this.linCustomerSearch = linCustomerSearch;
    this.progressBarCyclic = progressBarCyclic;
    this.progressBarCyclic1 = progressBarCyclic1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree comes back unattached, without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityCompanySearchPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-wired to false, and parent serves only to generate layout params for
    // the root. Attachment, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_company_search_pagination, parent, false);
    // attachToParent true with a null parent throws here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchPaginationBinding bind(@NonNull View rootView) {
    // The current ID is kept so the exception can name the first missing view.
    int id;
    // The labelled block gives a single exit for every failure: a break skips the remaining
    // lookups and the return, landing at the exception with id set to the view that failed. For
    // example, if progressBar_cyclic1 is absent, ten lookups pass and only the last one breaks
    // out.
    missingId: {
      id = R.id.addButtonName;
      AppCompatTextView addButtonName = ViewBindings.findChildViewById(rootView, id);
      if (addButtonName == null) {
        break missingId;
      }

      id = R.id.add_new;
      LinearLayout addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.appointment_tv_customers;
      TextView appointmentTvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTvCustomers == null) {
        break missingId;
      }

      id = R.id.customer_et_search;
      EditText customerEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerEtSearch == null) {
        break missingId;
      }

      id = R.id.customer_im_search;
      ImageView customerImSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerImSearch == null) {
        break missingId;
      }

      id = R.id.customer_lin_recycler_view;
      LinearLayout customerLinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerLinRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer_ll_not_available;
      LinearLayout customerLlNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (customerLlNotAvailable == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view;
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic1;
      ProgressBar progressBarCyclic1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises ClassCastException here, after all eleven
      // children have been found.
      return new ActivityCompanySearchPaginationBinding((RelativeLayout) rootView, addButtonName,
          addNew, appointmentTvCustomers, customerEtSearch, customerImSearch, customerLinRecyclerView,
          customerLlNotAvailable, customerRecyclerView, linCustomerSearch, progressBarCyclic,
          progressBarCyclic1);
    }
    // The int ID left in id is converted to its resource name for the message. It names the one
    // view that stopped the lookup, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
