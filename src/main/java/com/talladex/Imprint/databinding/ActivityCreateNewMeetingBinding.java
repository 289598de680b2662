/*
 * Binds the activity_create_new_meeting layout to typed fields. inflate produces the tree and
 * passes its root to bind. bind resolves nine required children by ID, takes the root itself as
 * one more field, and builds the binding through the private constructor. Any absent child stops
 * the process at the first gap with a NullPointerException naming its ID. The fields include a
 * MultiSpinner and a MaterialSpinner, so the layout must declare those exact view classes at their
 * IDs.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.spinner.MultiSpinner;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityCreateNewMeetingBinding implements ViewBinding {
  /**
   * The ScrollView at the root of the layout. It is the same object as mailCreateMeetLayout, so
   * either field reaches it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addMeetButton;

  @NonNull
  public final TextView appointmentEndTime;

  @NonNull
  public final TextView appointmentStartTime;

  /**
   * findChildViewById returns its result as whatever type it is assigned to. A view of another
   * class under this ID would throw ClassCastException in bind rather than yield null.
   */
  @NonNull
  public final MultiSpinner autoCompleteMeetDays;

  @NonNull
  public final MaterialSpinner autoCompleteScheduleType;

  @NonNull
  public final TextView endDate;

  /**
   * Not found by ID but taken straight from the root passed to bind. It always refers to the same
   * view as getRoot.
   */
  @NonNull
  public final ScrollView mailCreateMeetLayout;

  @NonNull
  public final EditText meetCodeEt;

  @NonNull
  public final LinearLayout meetDaysLayout;

  @NonNull
  public final TextView startDate;

  /**
   * Only bind constructs instances, once every lookup has produced a non-null view.
   */
  private ActivityCreateNewMeetingBinding(@NonNull ScrollView rootView,
      @NonNull Button addMeetButton, @NonNull TextView appointmentEndTime,
      @NonNull TextView appointmentStartTime, @NonNull MultiSpinner autoCompleteMeetDays,
      @NonNull MaterialSpinner autoCompleteScheduleType, @NonNull TextView endDate,
      @NonNull ScrollView mailCreateMeetLayout, @NonNull EditText meetCodeEt,
      @NonNull LinearLayout meetDaysLayout, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.addMeetButton = addMeetButton;
    this.appointmentEndTime = appointmentEndTime;
    this.appointmentStartTime = appointmentStartTime;
    this.autoCompleteMeetDays = autoCompleteMeetDays;
    this.autoCompleteScheduleType = autoCompleteScheduleType;
    this.endDate = endDate;
    this.mailCreateMeetLayout = mailCreateMeetLayout;
    this.meetCodeEt = meetCodeEt;
    this.meetDaysLayout = meetDaysLayout;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is free-standing and must
   * be placed by the caller.
   */
  @NonNull
  public static ActivityCreateNewMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, when given, only shapes the root's layout params,
    // and the addView below does the attaching, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_create_new_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewMeetingBinding bind(@NonNull View rootView) {
    // The current ID is kept so the exception can name the first missing view.
    int id;
    // Every failed check breaks to the code after this block with id still set, while success
    // exits through the return. For example, if meetCodeEt is missing, id holds R.id.meetCodeEt
    // when the break fires, and the two later lookups never run.
    missingId: {
      id = R.id.add_meet_button;
      Button addMeetButton = ViewBindings.findChildViewById(rootView, id);
      if (addMeetButton == null) {
        break missingId;
      }

      id = R.id.appointmentEndTime;
      TextView appointmentEndTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentEndTime == null) {
        break missingId;
      }

      id = R.id.appointmentStartTime;
      TextView appointmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStartTime == null) {
        break missingId;
      }

      id = R.id.autoCompleteMeetDays;
      MultiSpinner autoCompleteMeetDays = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMeetDays == null) {
        break missingId;
      }

      id = R.id.autoCompleteScheduleType;
      MaterialSpinner autoCompleteScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteScheduleType == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // The root is used directly, since findChildViewById searches the root's children and would
      // not match the root itself. This cast runs before the last three lookups, so a
      // non-ScrollView root fails here with ClassCastException even if those views are absent.
      ScrollView mailCreateMeetLayout = (ScrollView) rootView;

      id = R.id.meetCodeEt;
      EditText meetCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (meetCodeEt == null) {
        break missingId;
      }

      id = R.id.meet_days_layout;
      LinearLayout meetDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetDaysLayout == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      return new ActivityCreateNewMeetingBinding((ScrollView) rootView, addMeetButton,
          appointmentEndTime, appointmentStartTime, autoCompleteMeetDays, autoCompleteScheduleType,
          endDate, mailCreateMeetLayout, meetCodeEt, meetDaysLayout, startDate);
    }
    // Converts the int ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
