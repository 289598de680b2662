/*
 * Gives typed access to the attendance_summary_item layout: a CardView root and eight
 * AppCompatTextViews found by ID. Both inflate overloads lead to bind, which checks the children
 * in a fixed order and throws, naming the first missing ID. leaveSummaryLl is not looked up. It is
 * the root itself, so it can never cause the missing-view error, and it holds the same object that
 * getRoot returns.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AttendanceSummaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView absentTv;

  @NonNull
  public final AppCompatTextView holidaysTv;

  @NonNull
  public final CardView leaveSummaryLl;

  @NonNull
  public final AppCompatTextView leaveTakenTv;

  @NonNull
  public final AppCompatTextView monthNameTv;

  @NonNull
  public final AppCompatTextView monthTitleTv;

  @NonNull
  public final AppCompatTextView presentDaysTv;

  @NonNull
  public final AppCompatTextView unApprovedTv;

  @NonNull
  public final AppCompatTextView weekOffTv;

  /**
   * rootView and leaveSummaryLl receive the same CardView when built by bind.
   */
  private AttendanceSummaryItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView absentTv, @NonNull AppCompatTextView holidaysTv,
      @NonNull CardView leaveSummaryLl, @NonNull AppCompatTextView leaveTakenTv,
      @NonNull AppCompatTextView monthNameTv, @NonNull AppCompatTextView monthTitleTv,
      @NonNull AppCompatTextView presentDaysTv, @NonNull AppCompatTextView unApprovedTv,
      @NonNull AppCompatTextView weekOffTv) {
    this.rootView = rootView;
    this.absentTv = absentTv;
    this.holidaysTv = holidaysTv;
    this.leaveSummaryLl = leaveSummaryLl;
    this.leaveTakenTv = leaveTakenTv;
    this.monthNameTv = monthNameTv;
    this.monthTitleTv = monthTitleTv;
    this.presentDaysTv = presentDaysTv;
    this.unApprovedTv = unApprovedTv;
    this.weekOffTv = weekOffTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes bind receive the CardView root and not the parent. The
    // view is attached by addView below only when asked.
    View root = inflater.inflate(R.layout.attendance_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so a break leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.absentTv;
      AppCompatTextView absentTv = ViewBindings.findChildViewById(rootView, id);
      if (absentTv == null) {
        break missingId;
      }

      id = R.id.holidaysTv;
      AppCompatTextView holidaysTv = ViewBindings.findChildViewById(rootView, id);
      if (holidaysTv == null) {
        break missingId;
      }

      // No lookup is made here and id is not updated. A rootView that is not a CardView throws
      // ClassCastException at this point, before the remaining checks run.
      CardView leaveSummaryLl = (CardView) rootView;

      id = R.id.leaveTakenTv;
      AppCompatTextView leaveTakenTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveTakenTv == null) {
        break missingId;
      }

      id = R.id.monthNameTv;
      AppCompatTextView monthNameTv = ViewBindings.findChildViewById(rootView, id);
      if (monthNameTv == null) {
        break missingId;
      }

      id = R.id.monthTitleTv;
      AppCompatTextView monthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTitleTv == null) {
        break missingId;
      }

      id = R.id.presentDaysTv;
      AppCompatTextView presentDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (presentDaysTv == null) {
        break missingId;
      }

      id = R.id.unApprovedTv;
      AppCompatTextView unApprovedTv = ViewBindings.findChildViewById(rootView, id);
      if (unApprovedTv == null) {
        break missingId;
      }

      id = R.id.weekOffTv;
      AppCompatTextView weekOffTv = ViewBindings.findChildViewById(rootView, id);
      if (weekOffTv == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, so it cannot fail once execution
      // gets here.
      return new AttendanceSummaryItemBinding((CardView) rootView, absentTv, holidaysTv,
          leaveSummaryLl, leaveTakenTv, monthNameTv, monthTitleTv, presentDaysTv, unApprovedTv,
          weekOffTv);
    }
    // Resolves the failed ID to its resource name for the message. For example, a layout without
    // weekOffTv reports that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
