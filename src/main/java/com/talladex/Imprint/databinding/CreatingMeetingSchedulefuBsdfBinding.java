/*
 * Binds the views of one layout, rooted at a RelativeLayout, to typed final fields: two text
 * inputs, a checkbox, a spinner, a text input layout, two linear layouts and three
 * AppCompatTextViews. Both inflate overloads end in bind. bind looks up each required child by id
 * in a fixed order and builds an instance only once all ten are found. Otherwise it throws, naming
 * the first absent id, so no public field is ever null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreatingMeetingSchedulefuBsdfBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText assignEmp;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final CheckBox cmAssignToOwn;

  @NonNull
  public final AppCompatTextView crossCloseBtn;

  @NonNull
  public final LinearLayout followUpDate;

  @NonNull
  public final MaterialSpinner followupstatusSpinner;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final TextInputEditText textDate;

  @NonNull
  public final TextInputLayout textInputTopicType;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null. The constructor stores them without any further check.
   */
  private CreatingMeetingSchedulefuBsdfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText assignEmp, @NonNull AppCompatTextView cancelBtn,
      @NonNull CheckBox cmAssignToOwn, @NonNull AppCompatTextView crossCloseBtn,
      @NonNull LinearLayout followUpDate, @NonNull MaterialSpinner followupstatusSpinner,
      @NonNull AppCompatTextView submitBtn, @NonNull TextInputEditText textDate,
      @NonNull TextInputLayout textInputTopicType, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.assignEmp = assignEmp;
    this.cancelBtn = cancelBtn;
    this.cmAssignToOwn = cmAssignToOwn;
    this.crossCloseBtn = crossCloseBtn;
    this.followUpDate = followUpDate;
    this.followupstatusSpinner = followupstatusSpinner;
    this.submitBtn = submitBtn;
    this.textDate = textDate;
    this.textInputTopicType = textInputTopicType;
    this.titleLl = titleLl;
  }

  /**
   * Returns the RelativeLayout the fields were searched under. With the no-parent inflate
   * overload, this is the only handle for placing the layout in a view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatingMeetingSchedulefuBsdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container and nothing is attached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatingMeetingSchedulefuBsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent. The parent still shapes the root's layout parameters, and attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.creating_meeting_schedulefu_bsdf, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatingMeetingSchedulefuBsdfBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null stops the search. If both cancel_btn
      // and submit_btn are absent, id still holds cancel_btn's id, and only that name appears in
      // the message.
      id = R.id.assign_emp;
      TextInputEditText assignEmp = ViewBindings.findChildViewById(rootView, id);
      if (assignEmp == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cm_assign_to_own;
      CheckBox cmAssignToOwn = ViewBindings.findChildViewById(rootView, id);
      if (cmAssignToOwn == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      AppCompatTextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.follow_up_date;
      LinearLayout followUpDate = ViewBindings.findChildViewById(rootView, id);
      if (followUpDate == null) {
        break missingId;
      }

      id = R.id.followupstatus_spinner;
      MaterialSpinner followupstatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (followupstatusSpinner == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextInputEditText textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textInputTopicType;
      TextInputLayout textInputTopicType = ViewBindings.findChildViewById(rootView, id);
      if (textInputTopicType == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all ten lookups succeed. A root of another
      // type passes every check and then fails here with ClassCastException.
      return new CreatingMeetingSchedulefuBsdfBinding((RelativeLayout) rootView, assignEmp,
          cancelBtn, cmAssignToOwn, crossCloseBtn, followUpDate, followupstatusSpinner, submitBtn,
          textDate, textInputTopicType, titleLl);
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName turns that
    // id into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
