/*
 * Inflates or wraps the daily-status layout and holds eight required views as final fields: a
 * FloatingActionButton, three AppCompatTextViews, a ShimmerRecyclerView, a TextView, an ImageView
 * and a LinearLayout, all under a RelativeLayout root. The inflate overloads pass the inflated
 * view to bind, which searches for each child in declaration order and throws on the first one
 * absent, so callers get either a full binding or an exception.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDialStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewDailyTask;

  @NonNull
  public final AppCompatTextView completedCount;

  @NonNull
  public final ShimmerRecyclerView dailyStatusRv;

  @NonNull
  public final TextView dailyTaskDate;

  /**
   * Here emptyCollections is an ImageView, while the add-status and delegated-collection layouts
   * bind the same id as a TextView.
   */
  @NonNull
  public final ImageView emptyCollections;

  @NonNull
  public final AppCompatTextView holdCount;

  @NonNull
  public final AppCompatTextView progressCount;

  @NonNull
  public final LinearLayout taskStatusReport;

  private FragmentDialStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewDailyTask, @NonNull AppCompatTextView completedCount,
      @NonNull ShimmerRecyclerView dailyStatusRv, @NonNull TextView dailyTaskDate,
      @NonNull ImageView emptyCollections, @NonNull AppCompatTextView holdCount,
      @NonNull AppCompatTextView progressCount, @NonNull LinearLayout taskStatusReport) {
    this.rootView = rootView;
    this.addNewDailyTask = addNewDailyTask;
    this.completedCount = completedCount;
    this.dailyStatusRv = dailyStatusRv;
    this.dailyTaskDate = dailyTaskDate;
    this.emptyCollections = emptyCollections;
    this.holdCount = holdCount;
    this.progressCount = progressCount;
    this.taskStatusReport = taskStatusReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root instead of the parent; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_dial_status, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before the lookup, so a break carries the failing id out of the
    // block; for example, with add_new_daily_task and completed_count present but daily_status_rv
    // absent, the exception names daily_status_rv and the later five ids are never searched.
    missingId: {
      id = R.id.add_new_daily_task;
      FloatingActionButton addNewDailyTask = ViewBindings.findChildViewById(rootView,
          R.id.add_new_daily_task);
      if (addNewDailyTask == null) {
        break missingId;
      }

      id = R.id.completed_count;
      AppCompatTextView completedCount = ViewBindings.findChildViewById(rootView,
          R.id.completed_count);
      if (completedCount == null) {
        break missingId;
      }

      id = R.id.daily_status_rv;
      // The generic lookup result is cast to ShimmerRecyclerView on assignment, so a view of
      // another type with this id would fail with ClassCastException.
      ShimmerRecyclerView dailyStatusRv = ViewBindings.findChildViewById(rootView,
          R.id.daily_status_rv);
      if (dailyStatusRv == null) {
        break missingId;
      }

      id = R.id.daily_task_date;
      TextView dailyTaskDate = ViewBindings.findChildViewById(rootView, R.id.daily_task_date);
      if (dailyTaskDate == null) {
        break missingId;
      }

      id = R.id.emptyCollections;
      ImageView emptyCollections = ViewBindings.findChildViewById(rootView, R.id.emptyCollections);
      if (emptyCollections == null) {
        break missingId;
      }

      id = R.id.hold_count;
      AppCompatTextView holdCount = ViewBindings.findChildViewById(rootView, R.id.hold_count);
      if (holdCount == null) {
        break missingId;
      }

      id = R.id.progress_count;
      AppCompatTextView progressCount = ViewBindings.findChildViewById(rootView,
          R.id.progress_count);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.task_status_report;
      LinearLayout taskStatusReport = ViewBindings.findChildViewById(rootView,
          R.id.task_status_report);
      if (taskStatusReport == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // it is not a RelativeLayout.
      return new FragmentDialStatusBinding((RelativeLayout) rootView, addNewDailyTask, completedCount,
          dailyStatusRv, dailyTaskDate, emptyCollections, holdCount, progressCount,
          taskStatusReport);
    }
    // The failing id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
