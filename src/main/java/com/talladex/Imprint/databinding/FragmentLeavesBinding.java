/*
 * Binds the fragment_leaves layout, whose root is a SwipeRefreshLayout. inflate builds the tree
 * and hands its root to bind, which finds seven required children by id, including a calendar view
 * from an external library, and uses the root itself as the eighth view. The root is therefore
 * reachable both through getRoot and through the swipeRefreshLayout field; the first child id not
 * found aborts binding with an exception naming it.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.p_v.flexiblecalendar.FlexibleCalendarView;

public final class FragmentLeavesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton applyForLeave;

  @NonNull
  public final ImageView attendenceDetailImNextMonth;

  @NonNull
  public final ImageView attendenceDetailImPreviousMonth;

  @NonNull
  public final FlexibleCalendarView calendarView;

  @NonNull
  public final TextView noLeavesYet;

  @NonNull
  public final RecyclerView recyclerviewSchedulenew;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of a lookup;
   * changes made through either reference affect one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textToShowMonths;

  private FragmentLeavesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton applyForLeave,
      @NonNull ImageView attendenceDetailImNextMonth,
      @NonNull ImageView attendenceDetailImPreviousMonth,
      @NonNull FlexibleCalendarView calendarView, @NonNull TextView noLeavesYet,
      @NonNull RecyclerView recyclerviewSchedulenew,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textToShowMonths) {
    this.rootView = rootView;
    this.applyForLeave = applyForLeave;
    this.attendenceDetailImNextMonth = attendenceDetailImNextMonth;
    this.attendenceDetailImPreviousMonth = attendenceDetailImPreviousMonth;
    this.calendarView = calendarView;
    this.noLeavesYet = noLeavesYet;
    this.recyclerviewSchedulenew = recyclerviewSchedulenew;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textToShowMonths = textToShowMonths;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below so the inflater returns the new root, which bind
    // needs, rather than the parent; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apply_for_leave;
      FloatingActionButton applyForLeave = ViewBindings.findChildViewById(rootView, id);
      if (applyForLeave == null) {
        break missingId;
      }

      id = R.id.attendence_detail_im_next_month;
      ImageView attendenceDetailImNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (attendenceDetailImNextMonth == null) {
        break missingId;
      }

      id = R.id.attendence_detail_im_previous_month;
      ImageView attendenceDetailImPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (attendenceDetailImPreviousMonth == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      FlexibleCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.no_leaves_yet;
      TextView noLeavesYet = ViewBindings.findChildViewById(rootView, id);
      if (noLeavesYet == null) {
        break missingId;
      }

      id = R.id.recyclerview_schedulenew;
      RecyclerView recyclerviewSchedulenew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSchedulenew == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root's own id cannot
      // be found that way and the root is cast instead; this cast runs before text_to_show_months
      // is looked up, so a root of another class fails with ClassCastException even if that view
      // is missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_to_show_months;
      TextView textToShowMonths = ViewBindings.findChildViewById(rootView, id);
      if (textToShowMonths == null) {
        break missingId;
      }

      // The first argument and swipeRefreshLayout are the same view cast twice.
      return new FragmentLeavesBinding((SwipeRefreshLayout) rootView, applyForLeave,
          attendenceDetailImNextMonth, attendenceDetailImPreviousMonth, calendarView, noLeavesYet,
          recyclerviewSchedulenew, swipeRefreshLayout, textToShowMonths);
    }
    // For example, a missing no_leaves_yet stops binding after four successful lookups and the
    // message names no_leaves_yet; with only text_to_show_months missing, the root cast has
    // already succeeded first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
