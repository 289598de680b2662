/*
 * Binds the fragment_meetings layout, whose root is a SwipeRefreshLayout, to typed fields for an
 * add button, a FlexibleCalendarView, a RecyclerView, month navigation images and labels, and two
 * LinearLayout containers. Both inflate overloads end in bind. bind looks up nine child ids in a
 * fixed order, stops at the first missing one and reports it by resource name. Otherwise it passes
 * every view to the private constructor. The root is exposed twice, through getRoot and through
 * the public swipeRefreshLayout field, and both refer to the same object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentMeetingsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as SwipeRefreshLayout so callers need no cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton addMeet;

  @NonNull
  public final FlexibleCalendarView meetCalendarView;

  @NonNull
  public final RecyclerView meetRecycler;

  @NonNull
  public final ImageView meetingDetailImNextMonth;

  @NonNull
  public final ImageView meetingDetailImPreviousMonth;

  @NonNull
  public final TextView noMeetYet;

  @NonNull
  public final LinearLayout showMonthsLl;

  /**
   * Filled from the root view itself rather than from a child lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textMonthName;

  @NonNull
  public final LinearLayout viewMeets;

  private FragmentMeetingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton addMeet, @NonNull FlexibleCalendarView meetCalendarView,
      @NonNull RecyclerView meetRecycler, @NonNull ImageView meetingDetailImNextMonth,
      @NonNull ImageView meetingDetailImPreviousMonth, @NonNull TextView noMeetYet,
      @NonNull LinearLayout showMonthsLl, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textMonthName, @NonNull LinearLayout viewMeets) {
    this.rootView = rootView;
    this.addMeet = addMeet;
    this.meetCalendarView = meetCalendarView;
    this.meetRecycler = meetRecycler;
    this.meetingDetailImNextMonth = meetingDetailImNextMonth;
    this.meetingDetailImPreviousMonth = meetingDetailImPreviousMonth;
    this.noMeetYet = noMeetYet;
    this.showMonthsLl = showMonthsLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textMonthName = textMonthName;
    this.viewMeets = viewMeets;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs inflation here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these steps decides which id is reported when several views are absent: only
      // the first failing lookup reaches the error message.
      id = R.id.add_meet;
      FloatingActionButton addMeet = ViewBindings.findChildViewById(rootView, id);
      if (addMeet == null) {
        break missingId;
      }

      id = R.id.meet_calendar_view;
      FlexibleCalendarView meetCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (meetCalendarView == null) {
        break missingId;
      }

      id = R.id.meet_recycler;
      RecyclerView meetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (meetRecycler == null) {
        break missingId;
      }

      id = R.id.meeting_detail_im_next_month;
      ImageView meetingDetailImNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (meetingDetailImNextMonth == null) {
        break missingId;
      }

      id = R.id.meeting_detail_im_previous_month;
      ImageView meetingDetailImPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (meetingDetailImPreviousMonth == null) {
        break missingId;
      }

      id = R.id.no_meet_yet;
      TextView noMeetYet = ViewBindings.findChildViewById(rootView, id);
      if (noMeetYet == null) {
        break missingId;
      }

      id = R.id.show_months_ll;
      LinearLayout showMonthsLl = ViewBindings.findChildViewById(rootView, id);
      if (showMonthsLl == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as the refresh layout. id keeps the
      // value from the previous step, and a root of another type fails with ClassCastException
      // rather than the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_month_name;
      TextView textMonthName = ViewBindings.findChildViewById(rootView, id);
      if (textMonthName == null) {
        break missingId;
      }

      id = R.id.view_meets;
      LinearLayout viewMeets = ViewBindings.findChildViewById(rootView, id);
      if (viewMeets == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and swipeRefreshLayout end
      // up as one reference.
      return new FragmentMeetingsBinding((SwipeRefreshLayout) rootView, addMeet, meetCalendarView,
          meetRecycler, meetingDetailImNextMonth, meetingDetailImPreviousMonth, noMeetYet,
          showMonthsLl, swipeRefreshLayout, textMonthName, viewMeets);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing
    // view_meets gives a message ending in :id/view_meets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
