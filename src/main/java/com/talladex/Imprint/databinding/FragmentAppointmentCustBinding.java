/*
 * Binds the fragment_appointment_cust layout, whose root is a RelativeLayout, to typed fields for
 * its search box, search icon, list containers, floating add button, progress bar and header text.
 * The inflate overloads inflate the layout without attaching it through the inflater, optionally
 * add it to a parent, and then delegate to bind. bind resolves nine children one after another and
 * builds the holder only after every lookup succeeds. The first id that cannot be found is
 * reported by resource name in a NullPointerException, so a layout edit that removes or renames
 * any of these ids breaks every caller of this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for {link R.layout#fragment_appointment_cust}
 */
public final class FragmentAppointmentCustBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers can use RelativeLayout
   * methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewCustomer;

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

  /**
   * Same field type as used by the RecyclerView library; bind only checks that a view with this id
   * exists and is assignable to RecyclerView.
   */
  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final LinearLayout linCustomerSearch;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private FragmentAppointmentCustBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewCustomer, @NonNull TextView appointmentTvCustomers,
      @NonNull EditText customerEtSearch, @NonNull ImageView customerImSearch,
      @NonNull LinearLayout customerLinRecyclerView, @NonNull LinearLayout customerLlNotAvailable,
      @NonNull RecyclerView customerRecyclerView, @NonNull LinearLayout linCustomerSearch,
      @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.addNewCustomer = addNewCustomer;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentCustBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when there is no container yet; it is the same as inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the returned view is the layout
    // root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_appointment_cust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentCustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if several ids are missing only
      // the earliest one in this sequence, starting with add_new_customer, is named in the
      // exception.
      id = R.id.add_new_customer;
      FloatingActionButton addNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addNewCustomer == null) {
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

      // The progress bar is checked last, so it is reported only when all eight views before it
      // were found.
      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all nine children exist.
      return new FragmentAppointmentCustBinding((RelativeLayout) rootView, addNewCustomer,
          appointmentTvCustomers, customerEtSearch, customerImSearch, customerLinRecyclerView,
          customerLlNotAvailable, customerRecyclerView, linCustomerSearch, progressBarCyclic);
    }
    // Reached only through a break, at which point id holds the missing view's id and is converted
    // to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
