/*
 * Binds the twelve required children of the withdraw_leave_dialog layout, whose root must be a
 * RelativeLayout, to typed public fields. The two inflate overloads build the hierarchy and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind checks the IDs
 * one at a time in a fixed order, recording each ID before its lookup. The first ID that yields no
 * view ends the checks and produces a NullPointerException naming that ID. A binding exists only
 * when every lookup succeeded, so all of its fields are non-null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class WithdrawLeaveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView dateTv;

  /**
   * Typed as a FrameLayout, not a text view, so callers can treat it only as a container.
   */
  @NonNull
  public final FrameLayout headingTv;

  @NonNull
  public final AppCompatTextView leaveStatus;

  @NonNull
  public final AppCompatTextView oLoginTimeTv;

  @NonNull
  public final AppCompatTextView oLogoutTimeTv;

  @NonNull
  public final AppCompatTextView rLoginTimeTv;

  @NonNull
  public final AppCompatTextView rLogoutTimeTv;

  @NonNull
  public final AppCompatTextView rReasonTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final AppCompatTextView withDrawLeave;

  /**
   * Private, so the only way to obtain an instance is through bind, after all twelve lookups have
   * succeeded.
   */
  private WithdrawLeaveDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView dateTv,
      @NonNull FrameLayout headingTv, @NonNull AppCompatTextView leaveStatus,
      @NonNull AppCompatTextView oLoginTimeTv, @NonNull AppCompatTextView oLogoutTimeTv,
      @NonNull AppCompatTextView rLoginTimeTv, @NonNull AppCompatTextView rLogoutTimeTv,
      @NonNull AppCompatTextView rReasonTv, @NonNull AppCompatTextView titleTv, @NonNull View view8,
      @NonNull AppCompatTextView withDrawLeave) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dateTv = dateTv;
    this.headingTv = headingTv;
    this.leaveStatus = leaveStatus;
    this.oLoginTimeTv = oLoginTimeTv;
    this.oLogoutTimeTv = oLogoutTimeTv;
    this.rLoginTimeTv = rLoginTimeTv;
    this.rLogoutTimeTv = rLogoutTimeTv;
    this.rReasonTv = rReasonTv;
    this.titleTv = titleTv;
    this.view8 = view8;
    this.withDrawLeave = withDrawLeave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawLeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a container,
    // for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies its LayoutParams to the root. The manual addView
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_leave_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawLeaveDialogBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing: the earliest one in
      // this sequence wins.
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      // findChildViewById is generic, so a view of another type under this ID throws
      // ClassCastException at this assignment rather than being reported as missing.
      FrameLayout headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.leaveStatus;
      AppCompatTextView leaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatus == null) {
        break missingId;
      }

      id = R.id.oLoginTimeTv;
      AppCompatTextView oLoginTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (oLoginTimeTv == null) {
        break missingId;
      }

      id = R.id.oLogoutTimeTv;
      AppCompatTextView oLogoutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (oLogoutTimeTv == null) {
        break missingId;
      }

      id = R.id.rLoginTimeTv;
      AppCompatTextView rLoginTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rLoginTimeTv == null) {
        break missingId;
      }

      id = R.id.rLogoutTimeTv;
      AppCompatTextView rLogoutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rLogoutTimeTv == null) {
        break missingId;
      }

      id = R.id.rReasonTv;
      AppCompatTextView rReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (rReasonTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view8;
      // Stored as a plain View, so any view type found under this ID is accepted.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.withDrawLeave;
      AppCompatTextView withDrawLeave = ViewBindings.findChildViewById(rootView, id);
      if (withDrawLeave == null) {
        break missingId;
      }

      // The cast on the root is not checked by the lookups above, so a non-RelativeLayout root
      // throws ClassCastException only here, at the very end.
      return new WithdrawLeaveDialogBinding((RelativeLayout) rootView, closeBtn, dateTv, headingTv,
          leaveStatus, oLoginTimeTv, oLogoutTimeTv, rLoginTimeTv, rLogoutTimeTv, rReasonTv, titleTv,
          view8, withDrawLeave);
    }
    // Reached only through a break, so id holds the ID that gave no view. For example, if
    // close_btn through titleTv are all found but view8 is not, the message names view8's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
