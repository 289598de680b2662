/*
 * Binds the lead fragment layout: a LinearLayout root containing a FrameLayout and a material
 * TabLayout. inflate creates the tree and calls bind. bind looks up frame_container and then
 * lead_tabs, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewLeadFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameContainer;

  public final TabLayout leadTabs;

  private ViewLeadFragmentBinding(LinearLayout rootView,
      FrameLayout frameContainer, TabLayout leadTabs) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.leadTabs = leadTabs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewLeadFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. With false, the root is returned detached,
   * but its layout params are still fitted to parent.
   */
  public static ViewLeadFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lead_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLeadFragmentBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id set to
    // whichever of the two lookups failed first.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.lead_tabs;
      TabLayout leadTabs = ViewBindings.findChildViewById(rootView, id);
      if (leadTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new ViewLeadFragmentBinding((LinearLayout) rootView, frameContainer, leadTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
