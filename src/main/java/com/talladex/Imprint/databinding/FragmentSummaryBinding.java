/*
 * Binds the fragment_summary layout, whose root is a SwipeRefreshLayout. The layout holds month
 * navigation images, a calendar view, a recycler, a progress bar and several texts. inflate builds
 * the tree and passes it to bind, which resolves each child by id in declaration order. bind
 * reuses the root itself as the swipeRefreshLayout field, so that field and getRoot refer to the
 * same object. Only after every required child is found is the immutable holder created.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.p_v.flexiblecalendar.FlexibleCalendarView;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView attendenceDetailImNextMonth;

  @NonNull
  public final ImageView attendenceDetailImPreviousMonth;

  @NonNull
  public final FlexibleCalendarView calendarView;

  @NonNull
  public final TextView noAppointmentYet;

  @NonNull
  public final RecyclerView recyclerviewSchedulenew;

  @NonNull
  public final LinearLayout showMonthsLl;

  @NonNull
  public final AppCompatTextView submittedFormsTv;

  /**
   * Marked nullable, yet bind fills it with the root cast to SwipeRefreshLayout, so any instance
   * built by bind holds a non-null value identical to rootView.
   */
  @Nullable
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textToShowMonths;

  @NonNull
  public final ProgressBar wrapProgress;

  private FragmentSummaryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView attendenceDetailImNextMonth,
      @NonNull ImageView attendenceDetailImPreviousMonth, @NonNull FlexibleCalendarView calendarView,
      @NonNull TextView noAppointmentYet, @NonNull RecyclerView recyclerviewSchedulenew,
      @NonNull LinearLayout showMonthsLl, @NonNull AppCompatTextView submittedFormsTv,
      @Nullable SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textToShowMonths,
      @NonNull ProgressBar wrapProgress) {
    this.rootView = rootView;
    this.attendenceDetailImNextMonth = attendenceDetailImNextMonth;
    this.attendenceDetailImPreviousMonth = attendenceDetailImPreviousMonth;
    this.calendarView = calendarView;
    this.noAppointmentYet = noAppointmentYet;
    this.recyclerviewSchedulenew = recyclerviewSchedulenew;
    this.showMonthsLl = showMonthsLl;
    this.submittedFormsTv = submittedFormsTv;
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
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields correct layout params without attaching. The
    // manual addView that follows means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.no_appointment_yet;
      TextView noAppointmentYet = ViewBindings.findChildViewById(rootView, id);
      if (noAppointmentYet == null) {
        break missingId;
      }

      id = R.id.recyclerview_schedulenew;
      RecyclerView recyclerviewSchedulenew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSchedulenew == null) {
        break missingId;
      }

      id = R.id.show_months_ll;
      LinearLayout showMonthsLl = ViewBindings.findChildViewById(rootView, id);
      if (showMonthsLl == null) {
        break missingId;
      }

      id = R.id.submittedFormsTv;
      AppCompatTextView submittedFormsTv = ViewBindings.findChildViewById(rootView, id);
      if (submittedFormsTv == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child. A root of another type throws a
      // ClassCastException here, before the last two lookups run.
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

      // All required views have been found at this point, so every non-null field of the holder is
      // set. The root is passed twice: once as rootView and once as swipeRefreshLayout.
      return new FragmentSummaryBinding((SwipeRefreshLayout) rootView,
          attendenceDetailImNextMonth, attendenceDetailImPreviousMonth, calendarView,
          noAppointmentYet, recyclerviewSchedulenew, showMonthsLl, submittedFormsTv,
          swipeRefreshLayout, textToShowMonths, wrapProgress);
    }
    // Maps the failing id to its resource name for the message. The exception replaces any result,
    // so callers never see a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
