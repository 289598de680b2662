/*
 * Wraps an inflated filter_devices_list layout and exposes its six radio buttons and six plain
 * View references. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves all twelve ids in declaration order and builds the binding only when every one is
 * found. A missing view stops the search and raises a NullPointerException naming that id, and the
 * root must be a LinearLayout for the final cast to succeed.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * The type Filter devices list binding.
 */
public final class FilterDevicesListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the other fields, it is not looked up by id but taken from
   * bind's argument and cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Allocated filter.
   */
  @NonNull
  public final RadioButton allocatedFilter;

  /**
   * The Damage filter.
   */
  @NonNull
  public final RadioButton damageFilter;

  /**
   * The Deallocated filter.
   */
  @NonNull
  public final RadioButton deallocatedFilter;

  /**
   * The Lost filter.
   */
  @NonNull
  public final RadioButton lostFilter;

  /**
   * The Select filter.
   */
  @NonNull
  public final RadioButton selectFilter;

  /**
   * The Theft filter.
   */
  @NonNull
  public final RadioButton theftFilter;

  /**
   * The View 1.
   */
  @NonNull
  public final View view1;

  /**
   * The View 2.
   */
  @NonNull
  public final View view2;

  /**
   * The View 3.
   */
  @NonNull
  public final View view3;

  /**
   * The View 4.
   */
  @NonNull
  public final View view4;

  /**
   * The View 5.
   */
  @NonNull
  public final View view5;

  /**
   * The View 6.
   */
  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of the stored
   * references is null.
   */
  private FilterDevicesListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allocatedFilter, @NonNull RadioButton damageFilter,
      @NonNull RadioButton deallocatedFilter, @NonNull RadioButton lostFilter,
      @NonNull RadioButton selectFilter, @NonNull RadioButton theftFilter, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.allocatedFilter = allocatedFilter;
    this.damageFilter = damageFilter;
    this.deallocatedFilter = deallocatedFilter;
    this.lostFilter = lostFilter;
    this.selectFilter = selectFilter;
    this.theftFilter = theftFilter;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate filter devices list binding.
   *
   * @param inflater the inflater
   * @return the filter devices list binding
   */
  @NonNull
  public static FilterDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is neither attached to a container nor given layout
    // params from one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate filter devices list binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the filter devices list binding
   */
  @NonNull
  public static FilterDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below, so the parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.filter_devices_list, parent, false);
    // Requires a non-null parent when true; calling addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind filter devices list binding.
   *
   * @param rootView the root view
   * @return the filter devices list binding
   */
  @NonNull
  public static FilterDevicesListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path below can report which one was
    // missing.
    int id;
    missingId: {
      id = R.id.allocated_filter;
      RadioButton allocatedFilter = ViewBindings.findChildViewById(rootView, id);
      if (allocatedFilter == null) {
        break missingId;
      }

      id = R.id.damage_filter;
      RadioButton damageFilter = ViewBindings.findChildViewById(rootView, id);
      if (damageFilter == null) {
        break missingId;
      }

      id = R.id.deallocated_filter;
      RadioButton deallocatedFilter = ViewBindings.findChildViewById(rootView, id);
      if (deallocatedFilter == null) {
        break missingId;
      }

      id = R.id.lost_filter;
      RadioButton lostFilter = ViewBindings.findChildViewById(rootView, id);
      if (lostFilter == null) {
        break missingId;
      }

      id = R.id.select_filter;
      RadioButton selectFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectFilter == null) {
        break missingId;
      }

      id = R.id.theft_filter;
      RadioButton theftFilter = ViewBindings.findChildViewById(rootView, id);
      if (theftFilter == null) {
        break missingId;
      }

      // view1 to view6 are typed as plain View, so any widget class in the layout with these ids
      // satisfies the lookup without a cast.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout, even when
      // all twelve child views were found.
      return new FilterDevicesListBinding((LinearLayout) rootView, allocatedFilter, damageFilter,
          deallocatedFilter, lostFilter, selectFilter, theftFilter, view1, view2, view3, view4,
          view5, view6);
    }
    // Reached only after a break, with id still set to the first missing view in lookup order; for
    // example, if lost_filter is absent, the message names it, and select_filter onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
