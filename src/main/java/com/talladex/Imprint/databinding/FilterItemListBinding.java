/*
 * Binds the filter_item_list layout, whose top view is a LinearLayout, to six RadioButton fields
 * and six plain View fields. inflate creates the tree and passes it to bind. bind checks all
 * twelve ids in a fixed order and builds the binding only when every one is found. Any view passed
 * to bind must already contain all twelve children. A layout that lacks one fails at once with an
 * exception naming the first missing id, rather than failing later when a field is used.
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

public final class FilterItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton convertedFilter;

  @NonNull
  public final RadioButton dateFilter;

  @NonNull
  public final RadioButton followupFilter;

  @NonNull
  public final RadioButton interestedFilter;

  @NonNull
  public final RadioButton lostFilter;

  @NonNull
  public final RadioButton selectFilter;

  /**
   * The six fields view1 to view6 are typed only as View, so they expose just the base View
   * methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Takes all twelve children already looked up and null-checked by bind; it stores them and does
   * nothing else.
   */
  private FilterItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton convertedFilter, @NonNull RadioButton dateFilter,
      @NonNull RadioButton followupFilter, @NonNull RadioButton interestedFilter,
      @NonNull RadioButton lostFilter, @NonNull RadioButton selectFilter, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.convertedFilter = convertedFilter;
    this.dateFilter = dateFilter;
    this.followupFilter = followupFilter;
    this.interestedFilter = interestedFilter;
    this.lostFilter = lostFilter;
    this.selectFilter = selectFilter;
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

  @NonNull
  public static FilterItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root view stays detached with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the parent set the root's layout
    // params without adding the root yet, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.filter_item_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; the view is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order, so when several views are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.converted_filter;
      RadioButton convertedFilter = ViewBindings.findChildViewById(rootView, id);
      if (convertedFilter == null) {
        break missingId;
      }

      id = R.id.date_filter;
      RadioButton dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.followup_filter;
      RadioButton followupFilter = ViewBindings.findChildViewById(rootView, id);
      if (followupFilter == null) {
        break missingId;
      }

      id = R.id.interested_filter;
      RadioButton interestedFilter = ViewBindings.findChildViewById(rootView, id);
      if (interestedFilter == null) {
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

      // Runs only if none of the twelve lookups broke out; the cast requires a LinearLayout root.
      return new FilterItemListBinding((LinearLayout) rootView, convertedFilter, dateFilter,
          followupFilter, interestedFilter, lostFilter, selectFilter, view1, view2, view3, view4,
          view5, view6);
    }
    // Example: with only view4 absent, the first nine lookups pass, id holds R.id.view4, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
