/*
 * Binds the fragment_time_sheet layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up a text view, a list view and a tab layout by
 * id and stores them with the root in final fields. bind can also be called directly on a tree
 * inflated elsewhere. It either returns a complete binding or throws, so a caller never receives a
 * partly filled one.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTimeSheetBinding implements ViewBinding {
  /**
   * This is the root of the tree and is cast to RelativeLayout in bind, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTimesheet;

  @NonNull
  public final ListView myRecyclerView;

  @NonNull
  public final TabLayout timesheetTablayout;

  private FragmentTimeSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTimesheet, @NonNull ListView myRecyclerView,
      @NonNull TabLayout timesheetTablayout) {
    this.rootView = rootView;
    this.emptyTimesheet = emptyTimesheet;
    this.myRecyclerView = myRecyclerView;
    this.timesheetTablayout = timesheetTablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached, with no parent to supply layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // root. The attach is done below, and only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyTimesheet;
      TextView emptyTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimesheet == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      ListView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.timesheet_tablayout;
      TabLayout timesheetTablayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTablayout == null) {
        break missingId;
      }

      return new FragmentTimeSheetBinding((RelativeLayout) rootView, emptyTimesheet, myRecyclerView,
          timesheetTablayout);
    }
    // This line is reached only through a break, so id holds the first lookup that returned null.
    // When all three views are found, the method has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
