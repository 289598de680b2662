/*
 * Binds the fragment_ticket_service_mng layout, rooted at a SwipeRefreshLayout, to typed fields.
 * The layout holds a search bar with an edit box, scanner and filter images, a plan_route
 * container, a not-found text and a tickets recycler. inflate builds the tree and passes it to
 * bind, which resolves the children by id in declaration order. bind reuses the root as
 * swipeRefreshLayout2 instead of looking it up. The holder is built only once every required view
 * is present.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentTicketServiceMngBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView barCodeScannerIv;

  @NonNull
  public final AppCompatEditText employeeSearchBox;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final AppCompatTextView notFoundTv;

  @NonNull
  public final LinearLayout planRoute;

  @NonNull
  public final LinearLayout searchbar;

  /**
   * Declared nullable, but bind sets it to the root cast to SwipeRefreshLayout, so any instance
   * created by bind holds the same non-null object as rootView.
   */
  @Nullable
  public final SwipeRefreshLayout swipeRefreshLayout2;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  private FragmentTicketServiceMngBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView barCodeScannerIv, @NonNull AppCompatEditText employeeSearchBox,
      @NonNull AppCompatImageView filterIv, @NonNull AppCompatTextView notFoundTv,
      @NonNull LinearLayout planRoute, @NonNull LinearLayout searchbar,
      @Nullable SwipeRefreshLayout swipeRefreshLayout2, @NonNull RecyclerView ticketsRecyclerView) {
    this.rootView = rootView;
    this.barCodeScannerIv = barCodeScannerIv;
    this.employeeSearchBox = employeeSearchBox;
    this.filterIv = filterIv;
    this.notFoundTv = notFoundTv;
    this.planRoute = planRoute;
    this.searchbar = searchbar;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.ticketsRecyclerView = ticketsRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketServiceMngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketServiceMngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but the view is not attached here. The addView that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_service_mng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketServiceMngBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barCodeScannerIv;
      AppCompatImageView barCodeScannerIv = ViewBindings.findChildViewById(rootView, id);
      if (barCodeScannerIv == null) {
        break missingId;
      }

      id = R.id.employee_search_box;
      AppCompatEditText employeeSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (employeeSearchBox == null) {
        break missingId;
      }

      id = R.id.filterIv;
      AppCompatImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.not_found_tv;
      AppCompatTextView notFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTv == null) {
        break missingId;
      }

      id = R.id.plan_route;
      LinearLayout planRoute = ViewBindings.findChildViewById(rootView, id);
      if (planRoute == null) {
        break missingId;
      }

      id = R.id.searchbar;
      LinearLayout searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      // Uses the root directly as the swipe layout. A root of another type throws a
      // ClassCastException here, before ticketsRecyclerView is looked up.
      SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) rootView;

      id = R.id.ticketsRecyclerView;
      RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      // All required children were found, so each non-null field is filled. The root is passed as
      // both rootView and swipeRefreshLayout2.
      return new FragmentTicketServiceMngBinding((SwipeRefreshLayout) rootView, barCodeScannerIv,
          employeeSearchBox, filterIv, notFoundTv, planRoute, searchbar, swipeRefreshLayout2,
          ticketsRecyclerView);
    }
    // Reports the first missing view by its resource name and throws rather than returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
