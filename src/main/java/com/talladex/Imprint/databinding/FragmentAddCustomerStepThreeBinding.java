/*
 * Binds the views of the fragment_add_customer_step_three layout to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up six child views by id and passes them,
 * with the root, to the private constructor. bind is that constructor's only caller and stops at
 * the first id it cannot find, so each binding it returns holds all six views.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentAddCustomerStepThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned; the null checks in
   * bind are what make the NonNull marks hold.
   */
  @NonNull
  public final LinearLayout addNewBranch;

  @NonNull
  public final TextView appointmentTvCustomers;

  @NonNull
  public final LinearLayout customerLlNotAvailable;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView selectBranchFrom;

  private FragmentAddCustomerStepThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addNewBranch, @NonNull TextView appointmentTvCustomers,
      @NonNull LinearLayout customerLlNotAvailable, @NonNull RecyclerView customerRecyclerView,
      @NonNull ProgressBar progressBarCyclic, @NonNull TextView selectBranchFrom) {
    this.rootView = rootView;
    this.addNewBranch = addNewBranch;
    this.appointmentTvCustomers = appointmentTvCustomers;
    this.customerLlNotAvailable = customerLlNotAvailable;
    this.customerRecyclerView = customerRecyclerView;
    this.progressBarCyclic = progressBarCyclic;
    this.selectBranchFrom = selectBranchFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params for the root;
    // attachToRoot stays false and attaching is left to addView below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_add_customer_step_three, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerStepThreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the first
      // one checked, e.g. add_new_branch ahead of select_branch_from.
      id = R.id.add_new_branch;
      LinearLayout addNewBranch = ViewBindings.findChildViewById(rootView, id);
      if (addNewBranch == null) {
        break missingId;
      }

      id = R.id.appointment_tv_customers;
      TextView appointmentTvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTvCustomers == null) {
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

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.select_branch_from;
      TextView selectBranchFrom = ViewBindings.findChildViewById(rootView, id);
      if (selectBranchFrom == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a layout with a different root type fails
      // here even when all six children were found.
      return new FragmentAddCustomerStepThreeBinding((RelativeLayout) rootView, addNewBranch,
          appointmentTvCustomers, customerLlNotAvailable, customerRecyclerView, progressBarCyclic,
          selectBranchFrom);
    }
    // Reached only by a break; id still holds the failed lookup, and getResourceName turns it into
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
