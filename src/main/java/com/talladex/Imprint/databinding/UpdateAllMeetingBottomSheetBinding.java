/*
 * Holds the views of the update_all_meeting_bottom_sheet layout under a LinearLayout root: two
 * EditText fields, three AppCompatTextView controls and an inner LinearLayout. The inflate
 * overloads build the view tree and delegate to bind. bind checks the six ids in sequence and
 * constructs the immutable binding only when all of them exist.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class UpdateAllMeetingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeBtn, pocCloseBtn and submitBtn are typed as AppCompatTextView. A view not assignable to
   * that type at their ids throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final EditText contactedOnDateEdit;

  @NonNull
  public final AppCompatTextView pocCloseBtn;

  @NonNull
  public final LinearLayout pocTitleLy;

  @NonNull
  public final AppCompatTextView submitBtn;

  private UpdateAllMeetingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView closeBtn, @NonNull EditText commentEdit,
      @NonNull EditText contactedOnDateEdit, @NonNull AppCompatTextView pocCloseBtn,
      @NonNull LinearLayout pocTitleLy, @NonNull AppCompatTextView submitBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.commentEdit = commentEdit;
    this.contactedOnDateEdit = contactedOnDateEdit;
    this.pocCloseBtn = pocCloseBtn;
    this.pocTitleLy = pocTitleLy;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAllMeetingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAllMeetingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the sheet's own root LinearLayout, which bind
    // relies on.
    View root = inflater.inflate(R.layout.update_all_meeting_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAllMeetingBottomSheetBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      AppCompatTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // The id keeps its mixed case, contactedOn_date_edit, while the field is named
      // contactedOnDateEdit.
      id = R.id.contactedOn_date_edit;
      EditText contactedOnDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactedOnDateEdit == null) {
        break missingId;
      }

      id = R.id.poc_close_btn;
      AppCompatTextView pocCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pocCloseBtn == null) {
        break missingId;
      }

      id = R.id.poc_title_ly;
      LinearLayout pocTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (pocTitleLy == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast means a root other than a LinearLayout throws ClassCastException, but only after
      // all six lookups pass.
      return new UpdateAllMeetingBottomSheetBinding((LinearLayout) rootView, closeBtn, commentEdit,
          contactedOnDateEdit, pocCloseBtn, pocTitleLy, submitBtn);
    }
    // Example: with submit_btn alone absent, the first five lookups succeed and the exception
    // names submit_btn; the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
