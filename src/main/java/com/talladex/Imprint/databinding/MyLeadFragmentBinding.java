/*
 * Wraps my_lead_fragment, whose root is a CoordinatorLayout, giving typed access to a filter icon,
 * a search field, a search bar layout, a message text view and a RecyclerView. inflate builds the
 * tree and hands it to bind. bind finds all five children by ID in order and returns the binding,
 * or throws naming the first missing view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class MyLeadFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is not looked up by ID, only cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final AppCompatEditText searchLead;

  @NonNull
  public final LinearLayout searchbar;

  @NonNull
  public final AppCompatTextView viewLeadMsg;

  @NonNull
  public final RecyclerView viewLeadRecycle;

  private MyLeadFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView filterIv, @NonNull AppCompatEditText searchLead,
      @NonNull LinearLayout searchbar, @NonNull AppCompatTextView viewLeadMsg,
      @NonNull RecyclerView viewLeadRecycle) {
    this.rootView = rootView;
    this.filterIv = filterIv;
    this.searchLead = searchLead;
    this.searchbar = searchbar;
    this.viewLeadMsg = viewLeadMsg;
    this.viewLeadRecycle = viewLeadRecycle;
  }

  /**
   * Returns the same object bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLeadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the CoordinatorLayout root rather than the parent.
    // The parent is added to by hand only when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.my_lead_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLeadFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.filterIv;
      AppCompatImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      // IDs mix naming styles (search_lead, viewLead_msg, filterIv), each mapped to a camel-case
      // field. The lookup uses the ID exactly as declared in the layout.
      id = R.id.search_lead;
      AppCompatEditText searchLead = ViewBindings.findChildViewById(rootView, id);
      if (searchLead == null) {
        break missingId;
      }

      id = R.id.searchbar;
      LinearLayout searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.viewLead_msg;
      AppCompatTextView viewLeadMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadMsg == null) {
        break missingId;
      }

      // The RecyclerView is looked up last, so it is reported only when all four earlier children
      // exist.
      id = R.id.view_lead_recycle;
      RecyclerView viewLeadRecycle = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadRecycle == null) {
        break missingId;
      }

      // The root is cast after all lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new MyLeadFragmentBinding((CoordinatorLayout) rootView, filterIv, searchLead, searchbar,
          viewLeadMsg, viewLeadRecycle);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
