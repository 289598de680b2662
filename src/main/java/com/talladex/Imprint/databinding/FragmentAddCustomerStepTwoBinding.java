/*
 * Holds typed references to the views of the fragment_add_customer_step_two layout, one per child
 * id plus the root. Both inflate overloads build the view tree and end in bind, which resolves six
 * ids in a fixed order inside a labeled block and only then calls the private constructor. If any
 * id is absent it breaks out of the block and throws NullPointerException naming that id, so no
 * half-filled binding is returned.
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

public final class FragmentAddCustomerStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addNewCompany;

  @NonNull
  public final TextView appointmentTvCustomers;

  @NonNull
  public final LinearLayout customerLinRecyclerView;

  @NonNull
  public final LinearLayout customerLlNotAvailable;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final ProgressBar progressBarCyclic;

  /**
   * Private and reached only from bind, so every argument has already passed a null check.
   */
  private FragmentAddCustomerStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addNewCompany, @NonNull TextView appointmentTvCustomers,
      @NonNull LinearLayout customerLinRecyclerView, @NonNull LinearLayout customerLlNotAvailable,
      @NonNull RecyclerView customerRecyclerView, @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.addNewCompany = addNewCompany;
    this.appointmentTvCustomers = appointmentTvCustomers;
    this.customerLinRecyclerView = customerLinRecyclerView;
    this.customerLlNotAvailable = customerLlNotAvailable;
    this.customerRecyclerView = customerRecyclerView;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller is left to add getRoot
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to shape the root's layout params; the root is
    // attached, if asked, by addView in the next step.
    View root = inflater.inflate(R.layout.fragment_add_customer_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerStepTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_new_company;
      // findChildViewById is generic, so the declared type here, LinearLayout, is the cast
      // applied; a view of another class under add_new_company throws ClassCastException instead
      // of breaking out.
      LinearLayout addNewCompany = ViewBindings.findChildViewById(rootView, id);
      if (addNewCompany == null) {
        break missingId;
      }

      id = R.id.appointment_tv_customers;
      TextView appointmentTvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTvCustomers == null) {
        break missingId;
      }

      // customer_lin_recycler_view is checked before customer_recycler_view, so if both are absent
      // the message names customer_lin_recycler_view.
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

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      return new FragmentAddCustomerStepTwoBinding((RelativeLayout) rootView, addNewCompany,
          appointmentTvCustomers, customerLinRecyclerView, customerLlNotAvailable,
          customerRecyclerView, progressBarCyclic);
    }
    // id is the one whose lookup just failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
