/*
 * Inflates or wraps the DMS layout and exposes seven required views, a FloatingActionButton, an
 * EditText, an ImageView, a TextView, a RecyclerView and two LinearLayouts, beside the
 * RelativeLayout root. Both inflate overloads end in bind, which looks the children up in a fixed
 * order and either builds the binding or throws naming the first id it could not find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addDms;

  @NonNull
  public final TextView appointmentTvCustomers;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout dmsNotAvailableLl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerDms;

  /**
   * Private, so instances exist only through bind once every field is known to be non-null.
   */
  private FragmentDmsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addDms, @NonNull TextView appointmentTvCustomers,
      @NonNull ImageView customerImSearch, @NonNull LinearLayout dmsNotAvailableLl,
      @NonNull EditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerDms) {
    this.rootView = rootView;
    this.addDms = addDms;
    this.appointmentTvCustomers = appointmentTvCustomers;
    this.customerImSearch = customerImSearch;
    this.dmsNotAvailableLl = dmsNotAvailableLl;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerDms = recyclerDms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_dms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so breaking out carries the failed id: if add_dms
    // and appointment_tv_customers are found but customer_im_search is not, the exception names
    // customer_im_search and the last four lookups are skipped.
    missingId: {
      id = R.id.add_dms;
      FloatingActionButton addDms = ViewBindings.findChildViewById(rootView, R.id.add_dms);
      if (addDms == null) {
        break missingId;
      }

      id = R.id.appointment_tv_customers;
      TextView appointmentTvCustomers = ViewBindings.findChildViewById(rootView,
          R.id.appointment_tv_customers);
      if (appointmentTvCustomers == null) {
        break missingId;
      }

      id = R.id.customer_im_search;
      ImageView customerImSearch = ViewBindings.findChildViewById(rootView,
          R.id.customer_im_search);
      if (customerImSearch == null) {
        break missingId;
      }

      id = R.id.dms_not_available_ll;
      LinearLayout dmsNotAvailableLl = ViewBindings.findChildViewById(rootView,
          R.id.dms_not_available_ll);
      if (dmsNotAvailableLl == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // findChildViewById looks only below the root and returns null when no descendant has the
      // id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_dms;
      RecyclerView recyclerDms = ViewBindings.findChildViewById(rootView, R.id.recycler_dms);
      if (recyclerDms == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type fails here with ClassCastException.
      return new FragmentDmsBinding((RelativeLayout) rootView, addDms, appointmentTvCustomers,
          customerImSearch, dmsNotAvailableLl, etSearch, llSearch, recyclerDms);
    }
    // Reached only by a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
