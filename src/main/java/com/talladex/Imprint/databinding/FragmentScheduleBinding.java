/*
 * Binds the schedule screen's layout, whose root is a SwipeRefreshLayout, to thirteen typed
 * fields: a FloatingActionButton, two ImageViews, a FlexibleCalendarView, three LinearLayouts,
 * three TextViews, a RecyclerView, a ProgressBar and the root itself. Each inflate overload builds
 * the tree and hands it to bind. bind looks up twelve children by id and takes the root as the
 * swipeRefreshLayout field without a lookup; only then does it call the private constructor.
 * Callers can therefore read any field without null checks, and a layout lacking one of the twelve
 * ids fails at bind time rather than later.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton addAppointmentSchedulenew;

  @NonNull
  public final ImageView attendenceDetailImNextMonth;

  @NonNull
  public final ImageView attendenceDetailImPreviousMonth;

  /**
   * Its type comes from the com.p_v.flexiblecalendar library; if a view of another class carries
   * calendar_view, bind throws ClassCastException.
   */
  @NonNull
  public final FlexibleCalendarView calendarView;

  @NonNull
  public final LinearLayout nearAppointments;

  @NonNull
  public final TextView noAppointmentYet;

  @NonNull
  public final LinearLayout planRoute;

  @NonNull
  public final RecyclerView recyclerviewSchedulenew;

  @NonNull
  public final TextView selectedDateTv;

  @NonNull
  public final LinearLayout showMonthsLl;

  /**
   * Unlike the other public fields, this one is not found by id; it is the root cast to
   * SwipeRefreshLayout, so the layout needs no child for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textToShowMonths;

  @NonNull
  public final ProgressBar wrapProgress;

  /**
   * Private, and bind is its only caller; it passes the root twice, as rootView and as
   * swipeRefreshLayout.
   */
  private FragmentScheduleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton addAppointmentSchedulenew,
      @NonNull ImageView attendenceDetailImNextMonth,
      @NonNull ImageView attendenceDetailImPreviousMonth,
      @NonNull FlexibleCalendarView calendarView, @NonNull LinearLayout nearAppointments,
      @NonNull TextView noAppointmentYet, @NonNull LinearLayout planRoute,
      @NonNull RecyclerView recyclerviewSchedulenew, @NonNull TextView selectedDateTv,
      @NonNull LinearLayout showMonthsLl, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textToShowMonths, @NonNull ProgressBar wrapProgress) {
    this.rootView = rootView;
    this.addAppointmentSchedulenew = addAppointmentSchedulenew;
    this.attendenceDetailImNextMonth = attendenceDetailImNextMonth;
    this.attendenceDetailImPreviousMonth = attendenceDetailImPreviousMonth;
    this.calendarView = calendarView;
    this.nearAppointments = nearAppointments;
    this.noAppointmentYet = noAppointmentYet;
    this.planRoute = planRoute;
    this.recyclerviewSchedulenew = recyclerviewSchedulenew;
    this.selectedDateTv = selectedDateTv;
    this.showMonthsLl = showMonthsLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textToShowMonths = textToShowMonths;
    this.wrapProgress = wrapProgress;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so attachToParent true
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null with id still holding that view's id; for example, if
    // calendar_view is missing, id is R.id.calendar_view at the break and the eight later lookups
    // never run.
    missingId: {
      id = R.id.add_appointment_schedulenew;
      // findChildViewById returns its match typed by the receiving variable, so a view of another
      // class under this id fails with ClassCastException rather than null.
      FloatingActionButton addAppointmentSchedulenew = ViewBindings.findChildViewById(rootView, id);
      if (addAppointmentSchedulenew == null) {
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

      id = R.id.near_appointments;
      LinearLayout nearAppointments = ViewBindings.findChildViewById(rootView, id);
      if (nearAppointments == null) {
        break missingId;
      }

      id = R.id.no_appointment_yet;
      TextView noAppointmentYet = ViewBindings.findChildViewById(rootView, id);
      if (noAppointmentYet == null) {
        break missingId;
      }

      id = R.id.plan_route;
      LinearLayout planRoute = ViewBindings.findChildViewById(rootView, id);
      if (planRoute == null) {
        break missingId;
      }

      id = R.id.recyclerview_schedulenew;
      RecyclerView recyclerviewSchedulenew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSchedulenew == null) {
        break missingId;
      }

      id = R.id.selectedDateTv;
      TextView selectedDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTv == null) {
        break missingId;
      }

      id = R.id.show_months_ll;
      LinearLayout showMonthsLl = ViewBindings.findChildViewById(rootView, id);
      if (showMonthsLl == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException after
      // the first ten lookups pass but before text_to_show_months and wrap_progress are searched.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_to_show_months;
      TextView textToShowMonths = ViewBindings.findChildViewById(rootView, id);
      if (textToShowMonths == null) {
        break missingId;
      }

      id = R.id.wrap_progress;
      ProgressBar wrapProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrapProgress == null) {
        break missingId;
      }

      // Passes the twelve found children and the root, cast again here for rootView.
      return new FragmentScheduleBinding((SwipeRefreshLayout) rootView, addAppointmentSchedulenew,
          attendenceDetailImNextMonth, attendenceDetailImPreviousMonth, calendarView,
          nearAppointments, noAppointmentYet, planRoute, recyclerviewSchedulenew, selectedDateTv,
          showMonthsLl, swipeRefreshLayout, textToShowMonths, wrapProgress);
    }
    // getResourceName converts the last id tried into its package:type/entry name, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
