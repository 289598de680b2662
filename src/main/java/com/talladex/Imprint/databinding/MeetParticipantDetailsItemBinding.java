/*
 * Binds the meet_participant_details_item layout: under a CardView root it exposes four TextViews,
 * a LinearLayout headerProfileView and an ImageView userprofiledp. bind resolves the six ids in
 * the order email_id, emp_id, emp_name, header_profile_view, phone_no, userprofiledp. It stops at
 * the first id that is not found and throws with that id's resource name. Only a fully resolved
 * set reaches the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class MeetParticipantDetailsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextView empId;

  @NonNull
  public final TextView empName;

  /**
   * A container found by id beneath the root; since the lookup searches descendants, it is
   * distinct from rootView.
   */
  @NonNull
  public final LinearLayout headerProfileView;

  @NonNull
  public final TextView phoneNo;

  @NonNull
  public final ImageView userprofiledp;

  private MeetParticipantDetailsItemBinding(@NonNull CardView rootView, @NonNull TextView emailId,
      @NonNull TextView empId, @NonNull TextView empName,
      @NonNull LinearLayout headerProfileView, @NonNull TextView phoneNo,
      @NonNull ImageView userprofiledp) {
    this.rootView = rootView;
    this.emailId = emailId;
    this.empId = empId;
    this.empName = empName;
    this.headerProfileView = headerProfileView;
    this.phoneNo = phoneNo;
    this.userprofiledp = userprofiledp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetParticipantDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetParticipantDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.meet_participant_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetParticipantDetailsItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.email_id;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.emp_id;
      TextView empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.header_profile_view;
      // The null check does not catch type mismatches: a view with this id that is not a
      // LinearLayout causes ClassCastException here.
      LinearLayout headerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileView == null) {
        break missingId;
      }

      id = R.id.phone_no;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.userprofiledp;
      ImageView userprofiledp = ViewBindings.findChildViewById(rootView, id);
      if (userprofiledp == null) {
        break missingId;
      }

      return new MeetParticipantDetailsItemBinding((CardView) rootView, emailId, empId, empName,
          headerProfileView, phoneNo, userprofiledp);
    }
    // For example, if phone_no is absent, the first four ids resolve and id is left at
    // R.id.phone_no, so the message ends in id/phone_no; userprofiledp is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
