/*
 * Wraps the followup_history_update_bottom_sheet layout in ten typed view fields. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order. It then passes them,
 * with the root cast to RelativeLayout, to the private constructor. If any lookup returns null,
 * bind throws rather than return a partial binding, so an instance always holds all ten views.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FollowupHistoryUpdateBottomSheetBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout commentLl;

  @NonNull
  public final TextInputLayout contactedTIE;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final TextView followCloseBtn;

  @NonNull
  public final LinearLayout headingTv;

  @NonNull
  public final TextView historyCancelBtn;

  @NonNull
  public final MaterialSpinner historySpinner;

  @NonNull
  public final TextView historySubmit;

  @NonNull
  public final TextInputEditText textDate;

  @NonNull
  public final TextInputLayout textInputSpinnerTI;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private FollowupHistoryUpdateBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout commentLl, @NonNull TextInputLayout contactedTIE,
      @NonNull TextInputEditText editComment, @NonNull TextView followCloseBtn,
      @NonNull LinearLayout headingTv, @NonNull TextView historyCancelBtn,
      @NonNull MaterialSpinner historySpinner, @NonNull TextView historySubmit,
      @NonNull TextInputEditText textDate, @NonNull TextInputLayout textInputSpinnerTI) {
    this.rootView = rootView;
    this.commentLl = commentLl;
    this.contactedTIE = contactedTIE;
    this.editComment = editComment;
    this.followCloseBtn = followCloseBtn;
    this.headingTv = headingTv;
    this.historyCancelBtn = historyCancelBtn;
    this.historySpinner = historySpinner;
    this.historySubmit = historySubmit;
    this.textDate = textDate;
    this.textInputSpinnerTI = textInputSpinnerTI;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout attributes, and the caller must attach
   * getRoot() somewhere itself.
   */
  @NonNull
  public static FollowupHistoryUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupHistoryUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // parameters from the parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.followup_history_update_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself.
   */
  @NonNull
  public static FollowupHistoryUpdateBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. With several
      // views missing, the first in this order is the one reported.
      id = R.id.comment_ll;
      TextInputLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.contacted_TIE;
      TextInputLayout contactedTIE = ViewBindings.findChildViewById(rootView, id);
      if (contactedTIE == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TextInputEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.follow_close_btn;
      TextView followCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (followCloseBtn == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      LinearLayout headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.history_cancel_btn;
      TextView historyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyCancelBtn == null) {
        break missingId;
      }

      id = R.id.history_spinner;
      MaterialSpinner historySpinner = ViewBindings.findChildViewById(rootView, id);
      if (historySpinner == null) {
        break missingId;
      }

      id = R.id.history_submit;
      TextView historySubmit = ViewBindings.findChildViewById(rootView, id);
      if (historySubmit == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextInputEditText textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textInputSpinnerTI;
      TextInputLayout textInputSpinnerTI = ViewBindings.findChildViewById(rootView, id);
      if (textInputSpinnerTI == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all ten lookups
      // succeeded.
      return new FollowupHistoryUpdateBottomSheetBinding((RelativeLayout) rootView, commentLl,
          contactedTIE, editComment, followCloseBtn, headingTv, historyCancelBtn, historySpinner,
          historySubmit, textDate, textInputSpinnerTI);
    }
    // If history_submit were absent, id would still hold R.id.history_submit, and the message
    // would end with its full resource name, such as a package:id/history_submit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
