/*
 * Binds the fragment_client_visit layout, whose root is a RelativeLayout, to typed fields for a
 * TabLayout, a search field and icon, two RecyclerViews, an empty-state text and the search row.
 * The inflate overloads inflate the layout unattached, optionally add it to a parent, then call
 * bind. bind resolves seven children in a fixed order and builds the holder only when all are
 * present, so every public field is non-null. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for {link R.layout#fragment_client_visit}
 */
public final class FragmentClientVisitBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; every other field is a descendant found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout clientVisitTablayout;

  @NonNull
  public final EditText customerEtSearch;

  @NonNull
  public final ImageView customerImSearch;

  /**
   * The two RecyclerViews are separate views with distinct ids, customer_recycler_view1 and
   * customer_recycler_view2, and bind requires both.
   */
  @NonNull
  public final RecyclerView customerRecyclerView1;

  @NonNull
  public final RecyclerView customerRecyclerView2;

  @NonNull
  public final AppCompatTextView emptyClients;

  @NonNull
  public final LinearLayout linCustomerSearch;

  private FragmentClientVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout clientVisitTablayout, @NonNull EditText customerEtSearch,
      @NonNull ImageView customerImSearch, @NonNull RecyclerView customerRecyclerView1,
      @NonNull RecyclerView customerRecyclerView2, @NonNull AppCompatTextView emptyClients,
      @NonNull LinearLayout linCustomerSearch) {
    this.rootView = rootView;
    this.clientVisitTablayout = clientVisitTablayout;
    this.customerEtSearch = customerEtSearch;
    this.customerImSearch = customerImSearch;
    this.customerRecyclerView1 = customerRecyclerView1;
    this.customerRecyclerView2 = customerRecyclerView2;
    this.emptyClients = emptyClients;
    this.linCustomerSearch = linCustomerSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_client_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the absent view. For example,
      // if both customer_recycler_view2 and emptyClients are missing, the break happens at
      // customer_recycler_view2, and that is the only name reported.
      id = R.id.client_visit_tablayout;
      TabLayout clientVisitTablayout = ViewBindings.findChildViewById(rootView, id);
      if (clientVisitTablayout == null) {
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

      id = R.id.customer_recycler_view1;
      RecyclerView customerRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view2;
      RecyclerView customerRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.emptyClients;
      AppCompatTextView emptyClients = ViewBindings.findChildViewById(rootView, id);
      if (emptyClients == null) {
        break missingId;
      }

      // The search row is checked last, so it is reported only after all six earlier views were
      // found.
      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root of another type, even if all
      // seven children were found.
      return new FragmentClientVisitBinding((RelativeLayout) rootView, clientVisitTablayout,
          customerEtSearch, customerImSearch, customerRecyclerView1, customerRecyclerView2,
          emptyClients, linCustomerSearch);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
