/*
 * Maps the order management screen, rooted in a RelativeLayout, to ten views: a
 * FloatingActionButton, two Buttons, an EditText, an ImageView, a RecyclerView, a TextView and
 * three LinearLayouts. inflate loads R.layout.fragment_order_manag. bind looks up each id in the
 * order the fields are declared, so the first absent view in that order is the one reported. Only
 * bind calls the private constructor, and only after all ten lookups return non-null views.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentOrderManagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addOrder;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final Button endDateTimeBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout orderMangNotAvilLl;

  @NonNull
  public final TextView ordersNotFound;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final Button startDateTimeBtn;

  /**
   * Three LinearLayout parameters and two Button parameters sit among the others, so swapping two
   * of the same type would compile and bind the wrong view; keep this order in step with the call
   * in bind.
   */
  private FragmentOrderManagBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addOrder, @NonNull ImageView customerImSearch,
      @NonNull LinearLayout dateLl, @NonNull Button endDateTimeBtn, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout orderMangNotAvilLl,
      @NonNull TextView ordersNotFound, @NonNull RecyclerView recyclerOrders,
      @NonNull Button startDateTimeBtn) {
    this.rootView = rootView;
    this.addOrder = addOrder;
    this.customerImSearch = customerImSearch;
    this.dateLl = dateLl;
    this.endDateTimeBtn = endDateTimeBtn;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.orderMangNotAvilLl = orderMangNotAvilLl;
    this.ordersNotFound = ordersNotFound;
    this.recyclerOrders = recyclerOrders;
    this.startDateTimeBtn = startDateTimeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while still returning the root itself; addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_order_manag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ten checks run in sequence; the first null result breaks here with id left at that view's
    // constant, and later ids are never searched.
    missingId: {
      id = R.id.add_order;
      FloatingActionButton addOrder = ViewBindings.findChildViewById(rootView, id);
      if (addOrder == null) {
        break missingId;
      }

      id = R.id.customer_im_search;
      ImageView customerImSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerImSearch == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.endDateTimeBtn;
      // findChildViewById is generic, so each result is assigned to its declared type without a
      // cast; a view of another class under an id throws ClassCastException at the assignment
      // rather than yielding null.
      Button endDateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeBtn == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.orderMangNotAvilLl;
      LinearLayout orderMangNotAvilLl = ViewBindings.findChildViewById(rootView, id);
      if (orderMangNotAvilLl == null) {
        break missingId;
      }

      id = R.id.orders_not_found;
      TextView ordersNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ordersNotFound == null) {
        break missingId;
      }

      id = R.id.recyclerOrders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      id = R.id.startDateTimeBtn;
      Button startDateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type is detected only after all
      // children are found.
      return new FragmentOrderManagBinding((RelativeLayout) rootView, addOrder, customerImSearch,
          dateLl, endDateTimeBtn, etSearch, llSearch, orderMangNotAvilLl, ordersNotFound,
          recyclerOrders, startDateTimeBtn);
    }
    // If the first nine views exist but startDateTimeBtn does not, id equals R.id.startDateTimeBtn
    // and the message ends in id/startDateTimeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
