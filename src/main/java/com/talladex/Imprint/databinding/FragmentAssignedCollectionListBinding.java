/*
 * Binds the fragment_assigned_collection_list layout, a RelativeLayout holding a TabLayout and a
 * FrameLayout container, to typed fields. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent and call bind. bind requires both views and builds the holder only
 * when both are found. A missing id ends in a NullPointerException carrying its resource name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for {link R.layout#fragment_assigned_collection_list}
 */
public final class FragmentAssignedCollectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain FrameLayout found by id; bind does nothing beyond finding it and storing the
   * reference.
   */
  @NonNull
  public final FrameLayout assignedCollectionFragment;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentAssignedCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout assignedCollectionFragment, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.assignedCollectionFragment = assignedCollectionFragment;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignedCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_assigned_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignedCollectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FrameLayout is checked before the TabLayout, so when both are missing the message
      // names assignedCollectionFragment.
      id = R.id.assignedCollectionFragment;
      FrameLayout assignedCollectionFragment = ViewBindings.findChildViewById(rootView, id);
      if (assignedCollectionFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentAssignedCollectionListBinding((RelativeLayout) rootView,
          assignedCollectionFragment, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
