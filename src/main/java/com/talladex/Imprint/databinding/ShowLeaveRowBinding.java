/*
 * Binds the leave row layout to its date and subject text views, a status ImageView and several
 * LinearLayout containers. inflate builds the tree from R.layout.show_leave_row and hands the
 * result to bind, which can also be called on its own. bind looks up seven children by ID, treats
 * the root itself as the eighth field, and throws a NullPointerException naming the first ID it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ShowLeaveRowBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; it is the same object that showLeaveLl holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fromToLl;

  @NonNull
  public final TextView leaveFromDate;

  @NonNull
  public final ImageView leaveStatus;

  @NonNull
  public final TextView leaveSubject;

  @NonNull
  public final TextView leaveToDate;

  @NonNull
  public final LinearLayout llVisitEndedLayout;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  /**
   * No ID lookup fills this field, because bind assigns it the cast root view.
   */
  @NonNull
  public final LinearLayout showLeaveLl;

  /**
   * Reachable only from bind, this constructor copies in the references, each of which bind has
   * already checked for null.
   */
  private ShowLeaveRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fromToLl,
      @NonNull TextView leaveFromDate, @NonNull ImageView leaveStatus,
      @NonNull TextView leaveSubject, @NonNull TextView leaveToDate,
      @NonNull LinearLayout llVisitEndedLayout, @NonNull LinearLayout llVisitStartedLayout,
      @NonNull LinearLayout showLeaveLl) {
    this.rootView = rootView;
    this.fromToLl = fromToLl;
    this.leaveFromDate = leaveFromDate;
    this.leaveStatus = leaveStatus;
    this.leaveSubject = leaveSubject;
    this.leaveToDate = leaveToDate;
    this.llVisitEndedLayout = llVisitEndedLayout;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.showLeaveLl = showLeaveLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowLeaveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowLeaveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row itself; the parent, when given, only supplies layout
    // params, and addView on the next lines does the attaching when requested.
    View root = inflater.inflate(R.layout.show_leave_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowLeaveRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID for the error below.
    int id;
    // The seven lookups run in field order, so the first missing child is the one named in the
    // error.
    missingId: {
      id = R.id.from_to_ll;
      LinearLayout fromToLl = ViewBindings.findChildViewById(rootView, id);
      if (fromToLl == null) {
        break missingId;
      }

      id = R.id.leave_from_date;
      TextView leaveFromDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveFromDate == null) {
        break missingId;
      }

      id = R.id.leave_status;
      ImageView leaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatus == null) {
        break missingId;
      }

      id = R.id.leave_subject;
      TextView leaveSubject = ViewBindings.findChildViewById(rootView, id);
      if (leaveSubject == null) {
        break missingId;
      }

      id = R.id.leave_to_date;
      TextView leaveToDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveToDate == null) {
        break missingId;
      }

      id = R.id.ll_visit_ended_layout;
      LinearLayout llVisitEndedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitEndedLayout == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStartedLayout == null) {
        break missingId;
      }

      // Casting the root instead of searching means this field can never be missing, but a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout showLeaveLl = (LinearLayout) rootView;

      // rootView and showLeaveLl are given the same cast root, so the two fields refer to one
      // view.
      return new ShowLeaveRowBinding((LinearLayout) rootView, fromToLl, leaveFromDate, leaveStatus,
          leaveSubject, leaveToDate, llVisitEndedLayout, llVisitStartedLayout, showLeaveLl);
    }
    // Example: if leave_to_date is absent, the block breaks with id equal to R.id.leave_to_date,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
