/*
 * Holds typed references to the views of the timesheet_data layout, whose root is a CardView.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up six child
 * views by id and passes them, with the root, to the private constructor. Callers then read the
 * public final fields or call getRoot. The constructor is private and is called only from bind, so
 * every instance comes from a layout in which all six ids were found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TimesheetDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTimesheet;

  @NonNull
  public final CardView leaveSummaryLl;

  @NonNull
  public final TextView logInTimesheet;

  @NonNull
  public final TextView logOutTimesheet;

  @NonNull
  public final ImageView statusAppointmentImageview;

  @NonNull
  public final LinearLayout timeShowAppointmentRow;

  @NonNull
  public final TextView workingHourTimesheet;

  private TimesheetDataBinding(@NonNull CardView rootView, @NonNull TextView dateTimesheet,
      @NonNull CardView leaveSummaryLl, @NonNull TextView logInTimesheet,
      @NonNull TextView logOutTimesheet, @NonNull ImageView statusAppointmentImageview,
      @NonNull LinearLayout timeShowAppointmentRow, @NonNull TextView workingHourTimesheet) {
    this.rootView = rootView;
    this.dateTimesheet = dateTimesheet;
    this.leaveSummaryLl = leaveSummaryLl;
    this.logInTimesheet = logInTimesheet;
    this.logOutTimesheet = logOutTimesheet;
    this.statusAppointmentImageview = statusAppointmentImageview;
    this.timeShowAppointmentRow = timeShowAppointmentRow;
    this.workingHourTimesheet = workingHourTimesheet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the View returned is the layout root that bind expects; a given
    // parent only supplies layout params, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.timesheet_data, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetDataBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.date_timesheet;
      TextView dateTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (dateTimesheet == null) {
        break missingId;
      }

      // Casts the root rather than searching, so a root that is not a CardView throws
      // ClassCastException here, but only once date_timesheet has been found.
      CardView leaveSummaryLl = (CardView) rootView;

      id = R.id.log_in_timesheet;
      TextView logInTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (logInTimesheet == null) {
        break missingId;
      }

      id = R.id.log_out_timesheet;
      TextView logOutTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (logOutTimesheet == null) {
        break missingId;
      }

      id = R.id.status_appointment_imageview;
      ImageView statusAppointmentImageview = ViewBindings.findChildViewById(rootView, id);
      if (statusAppointmentImageview == null) {
        break missingId;
      }

      id = R.id.time_show_appointment_row;
      LinearLayout timeShowAppointmentRow = ViewBindings.findChildViewById(rootView, id);
      if (timeShowAppointmentRow == null) {
        break missingId;
      }

      id = R.id.working_hour_timesheet;
      TextView workingHourTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (workingHourTimesheet == null) {
        break missingId;
      }

      return new TimesheetDataBinding((CardView) rootView, dateTimesheet, leaveSummaryLl,
          logInTimesheet, logOutTimesheet, statusAppointmentImageview, timeShowAppointmentRow,
          workingHourTimesheet);
    }
    // Example: if only log_out_timesheet is absent, the first two lookups succeed and id still
    // holds R.id.log_out_timesheet. The message then ends with that entry's full resource name, in
    // package:id/log_out_timesheet form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
