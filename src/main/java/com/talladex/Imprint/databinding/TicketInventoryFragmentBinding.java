/*
 * Gives typed access to a RelativeLayout holding a TabLayout and a ViewPager. Both inflate
 * overloads build the tree and pass it to bind. bind looks up tablayout, then viewPager, and
 * builds the binding only if both are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class TicketInventoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after both children have been resolved.
   */
  private TicketInventoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params. The add happens only in the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_inventory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketInventoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past this labeled block, leaving id set to the id that failed, so
    // the message can name it.
    missingId: {
      id = R.id.tablayout;
      // The assignment casts the generic result, so a view with this id of another class throws
      // ClassCastException.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a missing child is reported first.
      return new TicketInventoryFragmentBinding((RelativeLayout) rootView, tablayout, viewPager);
    }
    // For example, a layout without the pager yields a message ending in ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
