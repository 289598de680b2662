/*
 * Binds the add_dialy_status_fragment layout to typed references: its RelativeLayout root and
 * three views under it, a TextView, an ExpandableListView and an AppCompatButton. Inflation always
 * ends in bind. bind looks the three views up by id in that order and throws a
 * NullPointerException naming the first one it cannot find, so only a complete set reaches the
 * constructor.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AddDialyStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyCollections;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final AppCompatButton submitTaskBt;

  private AddDialyStatusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyCollections, @NonNull ExpandableListView expandablelistview,
      @NonNull AppCompatButton submitTaskBt) {
    this.rootView = rootView;
    this.emptyCollections = emptyCollections;
    this.expandablelistview = expandablelistview;
    this.submitTaskBt = submitTaskBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDialyStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDialyStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is left to the check below
    // so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.add_dialy_status_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDialyStatusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If submit_task_bt is the only view missing, id ends as R.id.submit_task_bt and the message
    // names it.
    missingId: {
      id = R.id.emptyCollections;
      TextView emptyCollections = ViewBindings.findChildViewById(rootView, id);
      if (emptyCollections == null) {
        break missingId;
      }

      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.submit_task_bt;
      AppCompatButton submitTaskBt = ViewBindings.findChildViewById(rootView, id);
      if (submitTaskBt == null) {
        break missingId;
      }

      // The top view of the layout must be a RelativeLayout; any other type throws
      // ClassCastException after all three lookups succeed.
      return new AddDialyStatusFragmentBinding((RelativeLayout) rootView, emptyCollections,
          expandablelistview, submitTaskBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
