/*
 * Binds the actvity_add_reimbursement layout, a ConstraintLayout root holding a TabLayout with two
 * TabItems and a ViewPager2, to typed fields. inflate builds the tree and passes the root to bind,
 * which looks up each child id and throws if one cannot be found.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActvityAddReimbursementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabItem otherTabItem;

  /**
   * Same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TabItem tripTabItem;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActvityAddReimbursementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem otherTabItem, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout tabLayout2, @NonNull TabItem tripTabItem,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.otherTabItem = otherTabItem;
    this.rootLayout = rootLayout;
    this.tabLayout2 = tabLayout2;
    this.tripTabItem = tripTabItem;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityAddReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityAddReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters without adding the
    // view. The add below happens only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.actvity_add_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityAddReimbursementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // The check order is other_tab_item, tabLayout2, trip_tab_item, viewPager2, and only the first
    // missing one reaches the message.
    missingId: {
      id = R.id.other_tab_item;
      TabItem otherTabItem = ViewBindings.findChildViewById(rootView, id);
      if (otherTabItem == null) {
        break missingId;
      }

      // No lookup is done here because the root itself fills this field. The cast cannot miss, but
      // it throws ClassCastException if the root is of another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.trip_tab_item;
      TabItem tripTabItem = ViewBindings.findChildViewById(rootView, id);
      if (tripTabItem == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActvityAddReimbursementBinding((ConstraintLayout) rootView, otherTabItem, rootLayout,
          tabLayout2, tripTabItem, viewPager2);
    }
    // The numeric id is turned into its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
