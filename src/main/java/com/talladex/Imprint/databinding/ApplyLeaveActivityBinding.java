/*
 * Gives typed access to the views of the apply_leave_activity layout, whose root must be a
 * LinearLayout. inflate builds the tree from that layout and passes its root to bind, which
 * resolves thirty-six descendant ids one at a time and then hands them, with the root, to a
 * private constructor that only stores them. One field, rootViewLl, is not looked up at all but is
 * the root itself, so it and getRoot return the same object. A failed lookup stops construction
 * and throws a NullPointerException naming the first absent id, so a caller gets every view or
 * none.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class ApplyLeaveActivityBinding implements ViewBinding {
  /**
   * The root view bind received; getRoot returns it, and every looked-up field lies among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCancelLeaveLl;

  @NonNull
  public final Button applyLeave;

  @NonNull
  public final LinearLayout applyLeaveLl;

  @NonNull
  public final LinearLayout applyReasonLl;

  @NonNull
  public final LinearLayout applyRhReasonLl;

  @NonNull
  public final AppCompatTextView approvedBy;

  @NonNull
  public final AppCompatTextView attachFile;

  @NonNull
  public final LinearLayout attachFileLl;

  @NonNull
  public final Button cancelLeave;

  @NonNull
  public final LinearLayout cancelLeaveLl;

  @NonNull
  public final AppCompatEditText cancelReasonEt;

  @NonNull
  public final LinearLayout earnOrCasualLeaveLl;

  @NonNull
  public final AppCompatTextView ldApplyReasonTv;

  @NonNull
  public final AppCompatTextView ldApprovedByTv;

  @NonNull
  public final LinearLayout ldCanelReasonLl;

  @NonNull
  public final AppCompatTextView ldFromDateTv;

  @NonNull
  public final AppCompatTextView ldLeaveStatusTv;

  @NonNull
  public final AppCompatTextView ldLeaveSubjectTv;

  @NonNull
  public final AppCompatTextView ldReasonForCancelTv;

  @NonNull
  public final AppCompatTextView ldToDateTv;

  @NonNull
  public final AppCompatTextView leaveBalance;

  @NonNull
  public final LinearLayout leaveDetailsLl;

  @NonNull
  public final AppCompatTextView leaveFromDate;

  @NonNull
  public final LinearLayout leaveFromDateLl;

  @NonNull
  public final AppCompatEditText leaveSubjectEt;

  @NonNull
  public final TabLayout leaveTablayout;

  @NonNull
  public final AppCompatTextView leaveToDate;

  @NonNull
  public final LinearLayout leaveToDateLl;

  @NonNull
  public final Spinner leaveTypeSpinner;

  @NonNull
  public final AppCompatEditText reasonForLeave;

  @NonNull
  public final Spinner restrictedHolidaySpinner;

  @NonNull
  public final Button rhApplyLeave;

  @NonNull
  public final LinearLayout rhLl;

  @NonNull
  public final AppCompatEditText rhReasonForLeave;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootViewLl;

  @NonNull
  public final LinearLayout showCancelLeaveReasonLl;

  @NonNull
  public final LinearLayout subjectLl;

  /**
   * Parameters follow the field order, and many share a type, such as the LinearLayout containers;
   * the call in bind must pass them in exactly this order, because swapping two of the same type
   * still compiles but binds each field to the other's view.
   */
  private ApplyLeaveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCancelLeaveLl, @NonNull Button applyLeave,
      @NonNull LinearLayout applyLeaveLl, @NonNull LinearLayout applyReasonLl,
      @NonNull LinearLayout applyRhReasonLl, @NonNull AppCompatTextView approvedBy,
      @NonNull AppCompatTextView attachFile, @NonNull LinearLayout attachFileLl,
      @NonNull Button cancelLeave, @NonNull LinearLayout cancelLeaveLl,
      @NonNull AppCompatEditText cancelReasonEt, @NonNull LinearLayout earnOrCasualLeaveLl,
      @NonNull AppCompatTextView ldApplyReasonTv, @NonNull AppCompatTextView ldApprovedByTv,
      @NonNull LinearLayout ldCanelReasonLl, @NonNull AppCompatTextView ldFromDateTv,
      @NonNull AppCompatTextView ldLeaveStatusTv, @NonNull AppCompatTextView ldLeaveSubjectTv,
      @NonNull AppCompatTextView ldReasonForCancelTv, @NonNull AppCompatTextView ldToDateTv,
      @NonNull AppCompatTextView leaveBalance, @NonNull LinearLayout leaveDetailsLl,
      @NonNull AppCompatTextView leaveFromDate, @NonNull LinearLayout leaveFromDateLl,
      @NonNull AppCompatEditText leaveSubjectEt, @NonNull TabLayout leaveTablayout,
      @NonNull AppCompatTextView leaveToDate, @NonNull LinearLayout leaveToDateLl,
      @NonNull Spinner leaveTypeSpinner, @NonNull AppCompatEditText reasonForLeave,
      @NonNull Spinner restrictedHolidaySpinner, @NonNull Button rhApplyLeave,
      @NonNull LinearLayout rhLl, @NonNull AppCompatEditText rhReasonForLeave,
      @NonNull LinearLayout rootViewLl, @NonNull LinearLayout showCancelLeaveReasonLl,
      @NonNull LinearLayout subjectLl) {
    // Only stores references; bind has already rejected every null, so no field set here can hold
    // one.
    this.rootView = rootView;
    this.addCancelLeaveLl = addCancelLeaveLl;
    this.applyLeave = applyLeave;
    this.applyLeaveLl = applyLeaveLl;
    this.applyReasonLl = applyReasonLl;
    this.applyRhReasonLl = applyRhReasonLl;
    this.approvedBy = approvedBy;
    this.attachFile = attachFile;
    this.attachFileLl = attachFileLl;
    this.cancelLeave = cancelLeave;
    this.cancelLeaveLl = cancelLeaveLl;
    this.cancelReasonEt = cancelReasonEt;
    this.earnOrCasualLeaveLl = earnOrCasualLeaveLl;
    this.ldApplyReasonTv = ldApplyReasonTv;
    this.ldApprovedByTv = ldApprovedByTv;
    this.ldCanelReasonLl = ldCanelReasonLl;
    this.ldFromDateTv = ldFromDateTv;
    this.ldLeaveStatusTv = ldLeaveStatusTv;
    this.ldLeaveSubjectTv = ldLeaveSubjectTv;
    this.ldReasonForCancelTv = ldReasonForCancelTv;
    this.ldToDateTv = ldToDateTv;
    this.leaveBalance = leaveBalance;
    this.leaveDetailsLl = leaveDetailsLl;
    this.leaveFromDate = leaveFromDate;
    this.leaveFromDateLl = leaveFromDateLl;
    this.leaveSubjectEt = leaveSubjectEt;
    this.leaveTablayout = leaveTablayout;
    this.leaveToDate = leaveToDate;
    this.leaveToDateLl = leaveToDateLl;
    this.leaveTypeSpinner = leaveTypeSpinner;
    this.reasonForLeave = reasonForLeave;
    this.restrictedHolidaySpinner = restrictedHolidaySpinner;
    this.rhApplyLeave = rhApplyLeave;
    this.rhLl = rhLl;
    this.rhReasonForLeave = rhReasonForLeave;
    this.rootViewLl = rootViewLl;
    this.showCancelLeaveReasonLl = showCancelLeaveReasonLl;
    this.subjectLl = subjectLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyLeaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root, and the caller
    // is left to place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyLeaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params suit that container; attachToRoot stays
    // false and the addView call below does the attach, so the root is added at most once. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.apply_leave_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attach, so the returned fields are the same views that now
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static ApplyLeaveActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    // Searches run top to bottom and leave at the first null, so the report names only the
    // earliest absent id: if cancel_leave is missing, the eight ids before it are found, id holds
    // the id of cancel_leave, and the twenty-seven after it are never looked at.
    missingId: {
      id = R.id.add_cancel_leave_ll;
      // findChildViewById searches below rootView and skips rootView itself; its result is cast to
      // the declared type unchecked, so a view of another class under this id throws
      // ClassCastException here instead of the missing-view NullPointerException.
      LinearLayout addCancelLeaveLl = ViewBindings.findChildViewById(rootView, id);
      if (addCancelLeaveLl == null) {
        break missingId;
      }

      id = R.id.apply_leave;
      // The view under apply_leave must be a Button or a subclass of it; the same type rule holds
      // for cancel_leave and rh_apply_leave.
      Button applyLeave = ViewBindings.findChildViewById(rootView, id);
      if (applyLeave == null) {
        break missingId;
      }

      id = R.id.apply_leave_ll;
      LinearLayout applyLeaveLl = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveLl == null) {
        break missingId;
      }

      id = R.id.apply_reason_ll;
      LinearLayout applyReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (applyReasonLl == null) {
        break missingId;
      }

      id = R.id.apply_rh_reason_ll;
      LinearLayout applyRhReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (applyRhReasonLl == null) {
        break missingId;
      }

      id = R.id.approved_by;
      AppCompatTextView approvedBy = ViewBindings.findChildViewById(rootView, id);
      if (approvedBy == null) {
        break missingId;
      }

      id = R.id.attach_file;
      AppCompatTextView attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.attach_file_ll;
      LinearLayout attachFileLl = ViewBindings.findChildViewById(rootView, id);
      if (attachFileLl == null) {
        break missingId;
      }

      id = R.id.cancel_leave;
      Button cancelLeave = ViewBindings.findChildViewById(rootView, id);
      if (cancelLeave == null) {
        break missingId;
      }

      id = R.id.cancel_leave_ll;
      LinearLayout cancelLeaveLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelLeaveLl == null) {
        break missingId;
      }

      id = R.id.cancel_reason_et;
      AppCompatEditText cancelReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonEt == null) {
        break missingId;
      }

      id = R.id.earnOrCasualLeaveLl;
      LinearLayout earnOrCasualLeaveLl = ViewBindings.findChildViewById(rootView, id);
      if (earnOrCasualLeaveLl == null) {
        break missingId;
      }

      id = R.id.ld_apply_reason_tv;
      AppCompatTextView ldApplyReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (ldApplyReasonTv == null) {
        break missingId;
      }

      id = R.id.ld_approved_by_tv;
      AppCompatTextView ldApprovedByTv = ViewBindings.findChildViewById(rootView, id);
      if (ldApprovedByTv == null) {
        break missingId;
      }

      id = R.id.ld_canel_reason_ll;
      LinearLayout ldCanelReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (ldCanelReasonLl == null) {
        break missingId;
      }

      id = R.id.ld_from_date_tv;
      AppCompatTextView ldFromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (ldFromDateTv == null) {
        break missingId;
      }

      id = R.id.ld_leave_status_tv;
      AppCompatTextView ldLeaveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (ldLeaveStatusTv == null) {
        break missingId;
      }

      id = R.id.ld_leave_subject_tv;
      AppCompatTextView ldLeaveSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (ldLeaveSubjectTv == null) {
        break missingId;
      }

      id = R.id.ld_reason_for_cancel_tv;
      AppCompatTextView ldReasonForCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (ldReasonForCancelTv == null) {
        break missingId;
      }

      id = R.id.ld_to_date_tv;
      AppCompatTextView ldToDateTv = ViewBindings.findChildViewById(rootView, id);
      if (ldToDateTv == null) {
        break missingId;
      }

      id = R.id.leave_balance;
      AppCompatTextView leaveBalance = ViewBindings.findChildViewById(rootView, id);
      if (leaveBalance == null) {
        break missingId;
      }

      id = R.id.leave_details_ll;
      LinearLayout leaveDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (leaveDetailsLl == null) {
        break missingId;
      }

      id = R.id.leave_from_date;
      AppCompatTextView leaveFromDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveFromDate == null) {
        break missingId;
      }

      id = R.id.leave_from_date_ll;
      LinearLayout leaveFromDateLl = ViewBindings.findChildViewById(rootView, id);
      if (leaveFromDateLl == null) {
        break missingId;
      }

      id = R.id.leave_subject_et;
      AppCompatEditText leaveSubjectEt = ViewBindings.findChildViewById(rootView, id);
      if (leaveSubjectEt == null) {
        break missingId;
      }

      id = R.id.leave_tablayout;
      // leave_tablayout must resolve to the Material Components TabLayout or a subclass; a view of
      // a different class fails the cast on this assignment.
      TabLayout leaveTablayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveTablayout == null) {
        break missingId;
      }

      id = R.id.leave_to_date;
      AppCompatTextView leaveToDate = ViewBindings.findChildViewById(rootView, id);
      if (leaveToDate == null) {
        break missingId;
      }

      id = R.id.leave_to_date_ll;
      LinearLayout leaveToDateLl = ViewBindings.findChildViewById(rootView, id);
      if (leaveToDateLl == null) {
        break missingId;
      }

      id = R.id.leave_type_spinner;
      // Both Spinner lookups, this one and restricted_holiday_spinner, only fetch the views; no
      // adapter or selection is set here, so they are bound in whatever state inflation left them.
      Spinner leaveTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeSpinner == null) {
        break missingId;
      }

      id = R.id.reason_for_leave;
      AppCompatEditText reasonForLeave = ViewBindings.findChildViewById(rootView, id);
      if (reasonForLeave == null) {
        break missingId;
      }

      id = R.id.restricted_holiday_spinner;
      Spinner restrictedHolidaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (restrictedHolidaySpinner == null) {
        break missingId;
      }

      id = R.id.rh_apply_leave;
      Button rhApplyLeave = ViewBindings.findChildViewById(rootView, id);
      if (rhApplyLeave == null) {
        break missingId;
      }

      id = R.id.rh_ll;
      LinearLayout rhLl = ViewBindings.findChildViewById(rootView, id);
      if (rhLl == null) {
        break missingId;
      }

      id = R.id.rh_reason_for_leave;
      AppCompatEditText rhReasonForLeave = ViewBindings.findChildViewById(rootView, id);
      if (rhReasonForLeave == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, since findChildViewById skips rootView
      // itself. id is not changed here, and a root that is not a LinearLayout throws
      // ClassCastException at this point, before show_cancel_leave_reason_ll and subject_ll are
      // searched.
      LinearLayout rootViewLl = (LinearLayout) rootView;

      // Lookups resume after the root cast; a null from here or the next search still reports its
      // own id, because id is set just before each search.
      id = R.id.show_cancel_leave_reason_ll;
      LinearLayout showCancelLeaveReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (showCancelLeaveReasonLl == null) {
        break missingId;
      }

      id = R.id.subject_ll;
      LinearLayout subjectLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectLl == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed; rootView is cast again, which cannot
      // fail here because the same cast already passed when rootViewLl was set.
      return new ApplyLeaveActivityBinding((LinearLayout) rootView, addCancelLeaveLl, applyLeave,
          applyLeaveLl, applyReasonLl, applyRhReasonLl, approvedBy, attachFile, attachFileLl,
          cancelLeave, cancelLeaveLl, cancelReasonEt, earnOrCasualLeaveLl, ldApplyReasonTv,
          ldApprovedByTv, ldCanelReasonLl, ldFromDateTv, ldLeaveStatusTv, ldLeaveSubjectTv,
          ldReasonForCancelTv, ldToDateTv, leaveBalance, leaveDetailsLl, leaveFromDate,
          leaveFromDateLl, leaveSubjectEt, leaveTablayout, leaveToDate, leaveToDateLl,
          leaveTypeSpinner, reasonForLeave, restrictedHolidaySpinner, rhApplyLeave, rhLl,
          rhReasonForLeave, rootViewLl, showCancelLeaveReasonLl, subjectLl);
    }
    // getResourceName maps the id left by the failed lookup to its full package:type/entry name,
    // so the message shows the layout's id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
