/*
 * Binds the activity_company_branch layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up ten required child views by ID and passes them, with the root
 * cast to CoordinatorLayout, to the private constructor. The constructor is reached only through
 * bind, so every instance has all eleven fields filled. The lookups run in a fixed order, and the
 * first one that returns null ends the chain with a NullPointerException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityCompanyBranchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is typed as CoordinatorLayout
   * because bind casts the root to that type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  @NonNull
  public final ProgressBar progressBarCyclic;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ActivityCompanyBranchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addButtonName, @NonNull LinearLayout addNew,
      @NonNull TextView appointmentTvCustomers, @NonNull EditText customerEtSearch,
      @NonNull ImageView customerImSearch, @NonNull LinearLayout customerLinRecyclerView,
      @NonNull LinearLayout customerLlNotAvailable, @NonNull RecyclerView customerRecyclerView,
      @NonNull LinearLayout linCustomerSearch, @NonNull ProgressBar progressBarCyclic) {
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
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false builds a detached tree whose root has no parent-generated
   * layout params. The caller must place getRoot() into a window or view itself.
   */
  @NonNull
  public static ActivityCompanyBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root gets layout params that parent generates, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_company_branch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBranchBinding bind(@NonNull View rootView) {
    // The current ID is kept so the exception can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, so control falls through to the
    // exception, and only a full run of lookups reaches the return. For example, if
    // customer_et_search is absent, the first three lookups pass, id is set to
    // R.id.customer_et_search, and the break skips the last six.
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

      // The cast requires the bound root to be a CoordinatorLayout. Any other root type fails here
      // with ClassCastException, and only after all ten lookups have passed.
      return new ActivityCompanyBranchBinding((CoordinatorLayout) rootView, addButtonName, addNew,
          appointmentTvCustomers, customerEtSearch, customerImSearch, customerLinRecyclerView,
          customerLlNotAvailable, customerRecyclerView, linCustomerSearch, progressBarCyclic);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows the
    // layout's ID text rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
