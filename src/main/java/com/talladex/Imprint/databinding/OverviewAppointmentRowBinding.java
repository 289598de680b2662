/*
 * Wraps one inflated overview_appointment_row layout, rooted in a CardView, in an object that
 * holds typed references to eighteen looked-up child views plus the root. Both inflate overloads
 * build the view tree and hand it to bind, and bind may also be used alone on a tree inflated
 * elsewhere. bind walks the ids in a fixed order and stops at the first one not found. It calls
 * the private constructor only after every lookup succeeds, so each public field of a returned
 * instance is non-null and fixed for the instance's lifetime.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class OverviewAppointmentRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appointContactPerson;

  @NonNull
  public final LinearLayout appointDetailsLl;

  @NonNull
  public final TextView clientDistanceTv;

  @NonNull
  public final TextView contentShowAppointment;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final LinearLayout isNewAppointmentLl;

  @NonNull
  public final RelativeLayout isOldAppointmentRl;

  @NonNull
  public final RelativeLayout linEditNavigate;

  @NonNull
  public final CardView linearlayoutShowappointment;

  @NonNull
  public final ImageView llStatusAppointment;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final TextView starttimeAppointmentRow;

  @NonNull
  public final ImageView statusAppoint;

  @NonNull
  public final TextView titleAppointment;

  @NonNull
  public final TextView titleShowAppointment;

  @NonNull
  public final TextView tvNavigateAddress;

  @NonNull
  public final TextView tvStartClientVisit;

  @NonNull
  public final View viewLineBoarder;

  @NonNull
  public final TextView visitArrivalTime;

  private OverviewAppointmentRowBinding(@NonNull CardView rootView,
      @NonNull TextView appointContactPerson, @NonNull LinearLayout appointDetailsLl,
      @NonNull TextView clientDistanceTv, @NonNull TextView contentShowAppointment,
      @NonNull TextView custNameAdaTvDetail, @NonNull LinearLayout isNewAppointmentLl,
      @NonNull RelativeLayout isOldAppointmentRl, @NonNull RelativeLayout linEditNavigate,
      @NonNull CardView linearlayoutShowappointment, @NonNull ImageView llStatusAppointment,
      @NonNull LinearLayout llVisitStartedLayout, @NonNull TextView starttimeAppointmentRow,
      @NonNull ImageView statusAppoint, @NonNull TextView titleAppointment,
      @NonNull TextView titleShowAppointment, @NonNull TextView tvNavigateAddress,
      @NonNull TextView tvStartClientVisit, @NonNull View viewLineBoarder,
      @NonNull TextView visitArrivalTime) {
    this.rootView = rootView;
    this.appointContactPerson = appointContactPerson;
    this.appointDetailsLl = appointDetailsLl;
    this.clientDistanceTv = clientDistanceTv;
    this.contentShowAppointment = contentShowAppointment;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.isNewAppointmentLl = isNewAppointmentLl;
    this.isOldAppointmentRl = isOldAppointmentRl;
    this.linEditNavigate = linEditNavigate;
    this.linearlayoutShowappointment = linearlayoutShowappointment;
    this.llStatusAppointment = llStatusAppointment;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.starttimeAppointmentRow = starttimeAppointmentRow;
    this.statusAppoint = statusAppoint;
    this.titleAppointment = titleAppointment;
    this.titleShowAppointment = titleShowAppointment;
    this.tvNavigateAddress = tvNavigateAddress;
    this.tvStartClientVisit = tvStartClientVisit;
    this.viewLineBoarder = viewLineBoarder;
    this.visitArrivalTime = visitArrivalTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewAppointmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewAppointmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root itself, which bind needs; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.overview_appointment_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewAppointmentRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break names the id that
    // failed.
    int id;
    missingId: {
      id = R.id.appoint_contact_person;
      // findChildViewById searches below rootView, and its generic result is cast on assignment. A
      // view of the wrong type under this id therefore throws ClassCastException instead of being
      // reported as missing.
      TextView appointContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (appointContactPerson == null) {
        break missingId;
      }

      id = R.id.appoint_details_ll;
      LinearLayout appointDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (appointDetailsLl == null) {
        break missingId;
      }

      id = R.id.client_distance_tv;
      TextView clientDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (clientDistanceTv == null) {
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

      id = R.id.isOldAppointmentRl;
      RelativeLayout isOldAppointmentRl = ViewBindings.findChildViewById(rootView, id);
      if (isOldAppointmentRl == null) {
        break missingId;
      }

      id = R.id.lin_edit_navigate;
      RelativeLayout linEditNavigate = ViewBindings.findChildViewById(rootView, id);
      if (linEditNavigate == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. Because it follows eight lookups, a root that
      // is not a CardView is caught here only if those lookups all succeed; otherwise the
      // missing-id error is thrown first.
      CardView linearlayoutShowappointment = (CardView) rootView;

      id = R.id.ll_status_appointment;
      ImageView llStatusAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAppointment == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStartedLayout == null) {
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

      id = R.id.tv_navigate_address;
      TextView tvNavigateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_client_visit;
      TextView tvStartClientVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClientVisit == null) {
        break missingId;
      }

      id = R.id.view_line_boarder;
      // Any view type is accepted here because the variable is a plain View.
      View viewLineBoarder = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBoarder == null) {
        break missingId;
      }

      id = R.id.visit_arrival_time;
      TextView visitArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (visitArrivalTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast again and is the same
      // object as linearlayoutShowappointment.
      return new OverviewAppointmentRowBinding((CardView) rootView, appointContactPerson,
          appointDetailsLl, clientDistanceTv, contentShowAppointment, custNameAdaTvDetail,
          isNewAppointmentLl, isOldAppointmentRl, linEditNavigate, linearlayoutShowappointment,
          llStatusAppointment, llVisitStartedLayout, starttimeAppointmentRow, statusAppoint,
          titleAppointment, titleShowAppointment, tvNavigateAddress, tvStartClientVisit,
          viewLineBoarder, visitArrivalTime);
    }
    // Resolves the int id to its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. For example, if tv_navigate_address is absent, the
    // message names it, and tv_start_client_visit, view_line_boarder and visit_arrival_time are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
