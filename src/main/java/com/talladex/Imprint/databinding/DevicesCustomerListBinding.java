/*
 * Binds the devices_customer_list layout: an AppCompatEditText, its LinearLayout container, an
 * AppCompatTextView, a RecyclerView and a TextView under a RelativeLayout root. inflate creates
 * the tree and hands it to bind. bind resolves the five children by ID in field order and builds
 * the instance only when all exist. Otherwise it throws with the name of the first ID that is
 * absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DevicesCustomerListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout only after the five
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText customerEtSearch;

  @NonNull
  public final RecyclerView customerRecyclerView1;

  @NonNull
  public final TextView emptyClients;

  /**
   * Typed as AppCompatTextView, so the layout must declare that class or a subclass under
   * filterIv. A view of any other class under this ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView filterIv;

  @NonNull
  public final LinearLayout linCustomerSearch;

  private DevicesCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText customerEtSearch, @NonNull RecyclerView customerRecyclerView1,
      @NonNull TextView emptyClients, @NonNull AppCompatTextView filterIv,
      @NonNull LinearLayout linCustomerSearch) {
    this.rootView = rootView;
    this.customerEtSearch = customerEtSearch;
    this.customerRecyclerView1 = customerRecyclerView1;
    this.emptyClients = emptyClients;
    this.filterIv = filterIv;
    this.linCustomerSearch = linCustomerSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to create layout params. The addView below is the
   * single attachment and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DevicesCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.devices_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesCustomerListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, and later lookups are
    // skipped. If customer_et_search is missing, for example, only that ID is reported even if
    // others are missing too.
    missingId: {
      id = R.id.customer_et_search;
      AppCompatEditText customerEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerEtSearch == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view1;
      RecyclerView customerRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.emptyClients;
      TextView emptyClients = ViewBindings.findChildViewById(rootView, id);
      if (emptyClients == null) {
        break missingId;
      }

      id = R.id.filterIv;
      AppCompatTextView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every field of the new binding is
      // non-null.
      return new DevicesCustomerListBinding((RelativeLayout) rootView, customerEtSearch,
          customerRecyclerView1, emptyClients, filterIv, linCustomerSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
