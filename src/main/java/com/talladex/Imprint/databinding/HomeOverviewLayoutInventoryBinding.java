/*
 * Binds the home_overview_layout_inventory layout, whose root is a LinearLayout, to five required
 * child views: three TextViews, an inner LinearLayout and a ShimmerRecyclerView from a third-party
 * shimmer library. inflate builds the tree and hands it to bind. bind resolves the ids in order
 * and either constructs the holder or throws an exception naming the first missing id. Every field
 * refers into the one tree returned by getRoot.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class HomeOverviewLayoutInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inventoryDateTv;

  @NonNull
  public final LinearLayout llInventoryOverView;

  /**
   * The field has the library's own type. findChildViewById's result is cast to this type on
   * assignment, so a view of another class under this id makes bind throw ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerFive;

  @NonNull
  public final TextView todayNoOfInventory;

  @NonNull
  public final TextView tvInventoryComment;

  /**
   * The constructor is private; bind is the only caller, and it passes arguments in field order.
   */
  private HomeOverviewLayoutInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inventoryDateTv, @NonNull LinearLayout llInventoryOverView,
      @NonNull ShimmerRecyclerView shimmerRecyclerFive, @NonNull TextView todayNoOfInventory,
      @NonNull TextView tvInventoryComment) {
    this.rootView = rootView;
    this.inventoryDateTv = inventoryDateTv;
    this.llInventoryOverView = llInventoryOverView;
    this.shimmerRecyclerFive = shimmerRecyclerFive;
    this.todayNoOfInventory = todayNoOfInventory;
    this.tvInventoryComment = tvInventoryComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves exactly like the three-argument form called with a null parent and false.
   */
  @NonNull
  public static HomeOverviewLayoutInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverviewLayoutInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the binding's root as the inflated view.
    // Inflating with true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.home_overview_layout_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports a missing id at bind time with NullPointerException, instead of letting the failure
   * surface the first time a field is used.
   */
  @NonNull
  public static HomeOverviewLayoutInventoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run from inventory_date_tv to tv_inventory_comment. The first null result ends the
    // block while id still holds that entry.
    missingId: {
      id = R.id.inventory_date_tv;
      TextView inventoryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDateTv == null) {
        break missingId;
      }

      id = R.id.llInventoryOverView;
      LinearLayout llInventoryOverView = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryOverView == null) {
        break missingId;
      }

      id = R.id.shimmer_recycler_five;
      ShimmerRecyclerView shimmerRecyclerFive = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerFive == null) {
        break missingId;
      }

      id = R.id.today_no_of_inventory;
      TextView todayNoOfInventory = ViewBindings.findChildViewById(rootView, id);
      if (todayNoOfInventory == null) {
        break missingId;
      }

      id = R.id.tv_inventory_comment;
      TextView tvInventoryComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryComment == null) {
        break missingId;
      }

      // rootView is cast only here, after all five children have been found.
      return new HomeOverviewLayoutInventoryBinding((LinearLayout) rootView, inventoryDateTv,
          llInventoryOverView, shimmerRecyclerFive, todayNoOfInventory, tvInventoryComment);
    }
    // Converts the numeric id to its resource name for the message. If the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
