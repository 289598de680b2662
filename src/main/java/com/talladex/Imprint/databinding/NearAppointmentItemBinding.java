/*
 * Gives typed access to the views of the near_appointment_item layout, whose root is a CardView
 * holding many text and image views plus two containers. inflate creates the layout with
 * inflater.inflate and always finishes by calling bind, and bind can also be called on its own
 * with a root that is already inflated. bind checks each required child in a fixed order. The
 * first one it cannot find ends the check and is reported by resource name in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * which simply stores each reference in its final field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class NearAppointmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView clientDistanceTv;

  @NonNull
  public final AppCompatTextView commentAppointment;

  @NonNull
  public final AppCompatTextView custAddressAdaTv;

  @NonNull
  public final AppCompatTextView custCompanyTv;

  /**
   * This field is not found by ID: bind casts the root into it, so it refers to the same CardView
   * that getRoot returns.
   */
  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final AppCompatTextView custMailAdaTvDetail;

  @NonNull
  public final AppCompatTextView custNameAdaTvDetail;

  @NonNull
  public final AppCompatTextView custNumberAdaTvDetail;

  @NonNull
  public final RelativeLayout linEditNavigate;

  @NonNull
  public final AppCompatImageView navigateLocation;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final AppCompatImageView statusAppoint;

  @NonNull
  public final AppCompatTextView titleAppointment;

  @NonNull
  public final AppCompatTextView tvNavigateAddress;

  @NonNull
  public final AppCompatTextView tvStartClientVisit;

  @NonNull
  public final AppCompatTextView visitArrivalTime;

  @NonNull
  public final AppCompatTextView visitStartedTime;

  /**
   * The constructor is private, so an instance exists only after bind has found every child, and
   * no field can be null.
   */
  private NearAppointmentItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView clientDistanceTv, @NonNull AppCompatTextView commentAppointment,
      @NonNull AppCompatTextView custAddressAdaTv, @NonNull AppCompatTextView custCompanyTv,
      @NonNull CardView custDetailsSbCv, @NonNull AppCompatTextView custMailAdaTvDetail,
      @NonNull AppCompatTextView custNameAdaTvDetail,
      @NonNull AppCompatTextView custNumberAdaTvDetail,
      @NonNull RelativeLayout linEditNavigate, @NonNull AppCompatImageView navigateLocation,
      @NonNull LinearLayout noticeAdaLinMainLayout, @NonNull AppCompatImageView statusAppoint,
      @NonNull AppCompatTextView titleAppointment, @NonNull AppCompatTextView tvNavigateAddress,
      @NonNull AppCompatTextView tvStartClientVisit, @NonNull AppCompatTextView visitArrivalTime,
      @NonNull AppCompatTextView visitStartedTime) {
    this.rootView = rootView;
    this.clientDistanceTv = clientDistanceTv;
    this.commentAppointment = commentAppointment;
    this.custAddressAdaTv = custAddressAdaTv;
    this.custCompanyTv = custCompanyTv;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custMailAdaTvDetail = custMailAdaTvDetail;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custNumberAdaTvDetail = custNumberAdaTvDetail;
    this.linEditNavigate = linEditNavigate;
    this.navigateLocation = navigateLocation;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.statusAppoint = statusAppoint;
    this.titleAppointment = titleAppointment;
    this.tvNavigateAddress = tvNavigateAddress;
    this.tvStartClientVisit = tvStartClientVisit;
    this.visitArrivalTime = visitArrivalTime;
    this.visitStartedTime = visitStartedTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.near_appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearAppointmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order and each one writes id before it searches. When one misses,
    // the labelled break leaves id pointing at that ID, and the lines after the block use it to
    // build the error.
    missingId: {
      id = R.id.client_distance_tv;
      AppCompatTextView clientDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (clientDistanceTv == null) {
        break missingId;
      }

      id = R.id.comment_appointment;
      AppCompatTextView commentAppointment = ViewBindings.findChildViewById(rootView, id);
      if (commentAppointment == null) {
        break missingId;
      }

      id = R.id.cust_address_ada_tv;
      AppCompatTextView custAddressAdaTv = ViewBindings.findChildViewById(rootView, id);
      if (custAddressAdaTv == null) {
        break missingId;
      }

      id = R.id.cust_company_tv;
      AppCompatTextView custCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (custCompanyTv == null) {
        break missingId;
      }

      // The root takes the place of a lookup here, and the cast throws ClassCastException if bind
      // is given a view that is not a CardView.
      CardView custDetailsSbCv = (CardView) rootView;

      id = R.id.cust_mail_ada_tv_detail;
      AppCompatTextView custMailAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custMailAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_name_ada_tv_detail;
      AppCompatTextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_number_ada_tv_detail;
      AppCompatTextView custNumberAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNumberAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.lin_edit_navigate;
      RelativeLayout linEditNavigate = ViewBindings.findChildViewById(rootView, id);
      if (linEditNavigate == null) {
        break missingId;
      }

      id = R.id.navigate_location;
      AppCompatImageView navigateLocation = ViewBindings.findChildViewById(rootView, id);
      if (navigateLocation == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.status_Appoint;
      AppCompatImageView statusAppoint = ViewBindings.findChildViewById(rootView, id);
      if (statusAppoint == null) {
        break missingId;
      }

      id = R.id.title_appointment;
      AppCompatTextView titleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (titleAppointment == null) {
        break missingId;
      }

      id = R.id.tv_navigate_address;
      AppCompatTextView tvNavigateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_client_visit;
      AppCompatTextView tvStartClientVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClientVisit == null) {
        break missingId;
      }

      id = R.id.visit_arrival_time;
      AppCompatTextView visitArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (visitArrivalTime == null) {
        break missingId;
      }

      id = R.id.visit_started_time;
      AppCompatTextView visitStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root appears twice, once cast as
      // rootView and once as custDetailsSbCv, so both fields hold the same object.
      return new NearAppointmentItemBinding((CardView) rootView, clientDistanceTv, commentAppointment,
          custAddressAdaTv, custCompanyTv, custDetailsSbCv, custMailAdaTvDetail, custNameAdaTvDetail,
          custNumberAdaTvDetail, linEditNavigate, navigateLocation, noticeAdaLinMainLayout,
          statusAppoint, titleAppointment, tvNavigateAddress, tvStartClientVisit, visitArrivalTime,
          visitStartedTime);
    }
    // This line is reached only through a break. For example, if visit_arrival_time is missing, id
    // equals R.id.visit_arrival_time here, getResourceName turns it into its full resource name,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
