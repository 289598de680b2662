/*
 * Wraps the appointment row layout and resolves its child views once, so callers can reach the
 * text views, image views and containers through final fields instead of repeated ID searches. The
 * class can be created two ways: inflate builds the view tree from R.layout.show_appointment_row
 * and then calls bind, while bind wraps a tree that already exists. bind looks up each required
 * child by ID and stops at the first one that is absent, throwing a NullPointerException that
 * names that ID. When bind succeeds, every field holds a non-null view, and no field is reassigned
 * afterwards.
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

public final class ShowAppointmentRowBinding implements ViewBinding {
  /**
   * The outermost view of the row, typed as CardView because bind casts the root to that type;
   * getRoot returns this exact object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appointContactPerson;

  @NonNull
  public final TextView clientDistanceTv;

  @NonNull
  public final TextView clientVisitStatus;

  @NonNull
  public final TextView commentAppointment;

  @NonNull
  public final TextView contentShowAppointment;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final LinearLayout isNewAppointmentLl;

  @NonNull
  public final LinearLayout isOldAppointmentLl;

  /**
   * Holds the root view itself rather than a child, so it refers to the same object as rootView
   * and cannot be reported missing by bind.
   */
  @NonNull
  public final CardView linearlayoutShowappointment;

  @NonNull
  public final TextView oldAppointClientVisitStatus;

  @NonNull
  public final TextView starttimeAppointmentRow;

  @NonNull
  public final ImageView statusAppoint;

  @NonNull
  public final ImageView statusAppointmentImageview;

  @NonNull
  public final LinearLayout timeShowAppointmentRow;

  @NonNull
  public final TextView titleAppointment;

  @NonNull
  public final TextView titleShowAppointment;

  @NonNull
  public final TextView visitArrivalTime;

  /**
   * The constructor is private, so instances come only from bind, which passes views already
   * checked for null; the constructor only stores references.
   */
  private ShowAppointmentRowBinding(@NonNull CardView rootView,
      @NonNull TextView appointContactPerson, @NonNull TextView clientDistanceTv,
      @NonNull TextView clientVisitStatus, @NonNull TextView commentAppointment,
      @NonNull TextView contentShowAppointment, @NonNull TextView custNameAdaTvDetail,
      @NonNull LinearLayout isNewAppointmentLl, @NonNull LinearLayout isOldAppointmentLl,
      @NonNull CardView linearlayoutShowappointment, @NonNull TextView oldAppointClientVisitStatus,
      @NonNull TextView starttimeAppointmentRow, @NonNull ImageView statusAppoint,
      @NonNull ImageView statusAppointmentImageview, @NonNull LinearLayout timeShowAppointmentRow,
      @NonNull TextView titleAppointment, @NonNull TextView titleShowAppointment,
      @NonNull TextView visitArrivalTime) {
    this.rootView = rootView;
    this.appointContactPerson = appointContactPerson;
    this.clientDistanceTv = clientDistanceTv;
    this.clientVisitStatus = clientVisitStatus;
    this.commentAppointment = commentAppointment;
    this.contentShowAppointment = contentShowAppointment;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.isNewAppointmentLl = isNewAppointmentLl;
    this.isOldAppointmentLl = isOldAppointmentLl;
    this.linearlayoutShowappointment = linearlayoutShowappointment;
    this.oldAppointClientVisitStatus = oldAppointClientVisitStatus;
    this.starttimeAppointmentRow = starttimeAppointmentRow;
    this.statusAppoint = statusAppoint;
    this.statusAppointmentImageview = statusAppointmentImageview;
    this.timeShowAppointmentRow = timeShowAppointmentRow;
    this.titleAppointment = titleAppointment;
    this.titleShowAppointment = titleShowAppointment;
    this.visitArrivalTime = visitArrivalTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAppointmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the row is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAppointmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given, so the parent only
    // supplies layout params; attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.show_appointment_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same root that may already be
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ShowAppointmentRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID for the error below.
    int id;
    // The lookups run in field order, so when several children are missing, only the first in this
    // sequence is named in the exception.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants for the ID and yields null
      // when no view has it.
      id = R.id.appoint_contact_person;
      TextView appointContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (appointContactPerson == null) {
        break missingId;
      }

      id = R.id.client_distance_tv;
      TextView clientDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (clientDistanceTv == null) {
        break missingId;
      }

      id = R.id.client_visit_status;
      TextView clientVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientVisitStatus == null) {
        break missingId;
      }

      id = R.id.comment_appointment;
      TextView commentAppointment = ViewBindings.findChildViewById(rootView, id);
      if (commentAppointment == null) {
        break missingId;
      }

      id = R.id.content_show_appointment;
      TextView contentShowAppointment = ViewBindings.findChildViewById(rootView, id);
      if (contentShowAppointment == null) {
        break missingId;
      }

      id = R.id.cust_name_ada_tv_detail;
      TextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.isNewAppointmentLl;
      LinearLayout isNewAppointmentLl = ViewBindings.findChildViewById(rootView, id);
      if (isNewAppointmentLl == null) {
        break missingId;
      }

      id = R.id.isOldAppointmentLl;
      LinearLayout isOldAppointmentLl = ViewBindings.findChildViewById(rootView, id);
      if (isOldAppointmentLl == null) {
        break missingId;
      }

      // This step does no lookup and only casts the root, so a root that is not a CardView fails
      // with ClassCastException instead of the missing-view error.
      CardView linearlayoutShowappointment = (CardView) rootView;

      id = R.id.old_appoint_client_visit_status;
      TextView oldAppointClientVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (oldAppointClientVisitStatus == null) {
        break missingId;
      }

      id = R.id.starttime_appointment_row;
      TextView starttimeAppointmentRow = ViewBindings.findChildViewById(rootView, id);
      if (starttimeAppointmentRow == null) {
        break missingId;
      }

      id = R.id.status_Appoint;
      ImageView statusAppoint = ViewBindings.findChildViewById(rootView, id);
      if (statusAppoint == null) {
        break missingId;
      }

      id = R.id.status_appointment_imageview;
      ImageView statusAppointmentImageview = ViewBindings.findChildViewById(rootView, id);
      if (statusAppointmentImageview == null) {
        break missingId;
      }

      id = R.id.time_show_appointment_row;
      LinearLayout timeShowAppointmentRow = ViewBindings.findChildViewById(rootView, id);
      if (timeShowAppointmentRow == null) {
        break missingId;
      }

      id = R.id.title_appointment;
      TextView titleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (titleAppointment == null) {
        break missingId;
      }

      id = R.id.title_show_appointment;
      TextView titleShowAppointment = ViewBindings.findChildViewById(rootView, id);
      if (titleShowAppointment == null) {
        break missingId;
      }

      id = R.id.visit_arrival_time;
      TextView visitArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (visitArrivalTime == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and linearlayoutShowappointment end up as
      // the same CardView.
      return new ShowAppointmentRowBinding((CardView) rootView, appointContactPerson,
          clientDistanceTv, clientVisitStatus, commentAppointment, contentShowAppointment,
          custNameAdaTvDetail, isNewAppointmentLl, isOldAppointmentLl, linearlayoutShowappointment,
          oldAppointClientVisitStatus, starttimeAppointmentRow, statusAppoint,
          statusAppointmentImageview, timeShowAppointmentRow, titleAppointment,
          titleShowAppointment, visitArrivalTime);
    }
    // Example: if status_Appoint is absent, id still holds R.id.status_Appoint, and
    // getResourceName turns it into its package:id/status_Appoint form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of leaving a field null, which is why every public field can
    // be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
