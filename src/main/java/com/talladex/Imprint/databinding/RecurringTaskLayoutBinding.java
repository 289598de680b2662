/*
 * Wraps an inflated recurring-task layout in typed references to seven of its child views plus its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the resulting view to
 * bind. bind looks up each child by id in a fixed order and builds an instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException that names the first id not found.
 * The fields are final and set once, so a binding keeps the views found at bind time.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.spinner.MultiSpinner;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class RecurringTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiSpinner autoCompleteTaskDays;

  @NonNull
  public final LinearLayout meetDaysLayout;

  @NonNull
  public final LinearLayout recurringTaskLl;

  @NonNull
  public final AppCompatTextView schedule;

  @NonNull
  public final MaterialSpinner scheduleDailySpinner;

  @NonNull
  public final AppCompatTextView taskDay;

  @NonNull
  public final LinearLayout taskDaysLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RecurringTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MultiSpinner autoCompleteTaskDays, @NonNull LinearLayout meetDaysLayout,
      @NonNull LinearLayout recurringTaskLl, @NonNull AppCompatTextView schedule,
      @NonNull MaterialSpinner scheduleDailySpinner, @NonNull AppCompatTextView taskDay,
      @NonNull LinearLayout taskDaysLl) {
    this.rootView = rootView;
    this.autoCompleteTaskDays = autoCompleteTaskDays;
    this.meetDaysLayout = meetDaysLayout;
    this.recurringTaskLl = recurringTaskLl;
    this.schedule = schedule;
    this.scheduleDailySpinner = scheduleDailySpinner;
    this.taskDay = taskDay;
    this.taskDaysLl = taskDaysLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the inflated view rather than parent, while
    // parent can still supply layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.recurring_task_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoCompleteTaskDays;
      MultiSpinner autoCompleteTaskDays = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTaskDays == null) {
        break missingId;
      }

      id = R.id.meet_days_layout;
      LinearLayout meetDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetDaysLayout == null) {
        break missingId;
      }

      id = R.id.recurring_task_ll;
      LinearLayout recurringTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (recurringTaskLl == null) {
        break missingId;
      }

      id = R.id.schedule;
      AppCompatTextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.schedule_daily_spinner;
      MaterialSpinner scheduleDailySpinner = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDailySpinner == null) {
        break missingId;
      }

      id = R.id.task_day;
      AppCompatTextView taskDay = ViewBindings.findChildViewById(rootView, id);
      if (taskDay == null) {
        break missingId;
      }

      id = R.id.task_days_ll;
      LinearLayout taskDaysLl = ViewBindings.findChildViewById(rootView, id);
      if (taskDaysLl == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root fails here with
      // ClassCastException, even when every child was found.
      return new RecurringTaskLayoutBinding((LinearLayout) rootView, autoCompleteTaskDays,
          meetDaysLayout, recurringTaskLl, schedule, scheduleDailySpinner, taskDay, taskDaysLl);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; if only
    // task_day is missing, the five earlier checks pass and the message names task_day as a full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
