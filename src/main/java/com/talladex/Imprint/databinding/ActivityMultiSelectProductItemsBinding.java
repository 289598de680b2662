/*
 * Binds the activity_multi_select_product_items layout, exposing its add button and RecyclerView
 * under a RelativeLayout root. Callers inflate through the inflate methods or pass an existing
 * root to bind, which looks up both views and throws if either is absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityMultiSelectProductItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addProducts;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMultiSelectProductItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addProducts, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addProducts = addProducts;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiSelectProductItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiSelectProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching only happens through addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_multi_select_product_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiSelectProductItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only two lookups, checked in order. If add_products is present but recycler_view is not, id
    // is R.id.recycler_view when the block is left.
    missingId: {
      id = R.id.add_products;
      Button addProducts = ViewBindings.findChildViewById(rootView, id);
      if (addProducts == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMultiSelectProductItemsBinding((RelativeLayout) rootView, addProducts,
          recyclerView);
    }
    // The resource name of the failed id makes the thrown message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
