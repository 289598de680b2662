/*
 * Binds the client_visited_cust_details_sub_adapter layout: a CardView root with seven TextViews
 * and three LinearLayouts, plus the root again as custDetailsSbCv. The children include start and
 * end pairs: custStartLocation and custEndLocation, llVisitStartedLayout and llVisitEndedLayout,
 * and visitStartedTime and visitEndedTime. inflate creates the view tree and hands it to bind.
 * bind looks up ten child ids in a fixed order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ClientVisitedCustDetailsSubAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView custComment;

  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final TextView custEndLocation;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final TextView custStartLocation;

  @NonNull
  public final TextView custTypeAdaTvDetail;

  @NonNull
  public final LinearLayout llVisitEndedLayout;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final TextView visitEndedTime;

  @NonNull
  public final TextView visitStartedTime;

  /**
   * custDetailsSbCv is a separate parameter, but bind supplies the same root CardView for it.
   */
  private ClientVisitedCustDetailsSubAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView custComment, @NonNull CardView custDetailsSbCv,
      @NonNull TextView custEndLocation, @NonNull TextView custNameAdaTvDetail,
      @NonNull TextView custStartLocation, @NonNull TextView custTypeAdaTvDetail,
      @NonNull LinearLayout llVisitEndedLayout, @NonNull LinearLayout llVisitStartedLayout,
      @NonNull LinearLayout noticeAdaLinMainLayout, @NonNull TextView visitEndedTime,
      @NonNull TextView visitStartedTime) {
    this.rootView = rootView;
    this.custComment = custComment;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custEndLocation = custEndLocation;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custStartLocation = custStartLocation;
    this.custTypeAdaTvDetail = custTypeAdaTvDetail;
    this.llVisitEndedLayout = llVisitEndedLayout;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.visitEndedTime = visitEndedTime;
    this.visitStartedTime = visitStartedTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Same object as custDetailsSbCv.
    return rootView;
  }

  @NonNull
  public static ClientVisitedCustDetailsSubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientVisitedCustDetailsSubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. attachToRoot false keeps the return value the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.client_visited_cust_details_sub_adapter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, else addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientVisitedCustDetailsSubAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set ahead of every lookup so a break reports that view. If cust_comment exists but
      // cust_end_location does not, id is R.id.cust_end_location and the eight later lookups are
      // skipped.
      id = R.id.cust_comment;
      TextView custComment = ViewBindings.findChildViewById(rootView, R.id.cust_comment);
      if (custComment == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it adds no missing-view case. A root that is
      // not a CardView throws ClassCastException here.
      CardView custDetailsSbCv = (CardView) rootView;

      id = R.id.cust_end_location;
      TextView custEndLocation = ViewBindings.findChildViewById(rootView, R.id.cust_end_location);
      if (custEndLocation == null) {
        break missingId;
      }

      id = R.id.cust_name_ada_tv_detail;
      TextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, R.id.cust_name_ada_tv_detail);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_start_location;
      TextView custStartLocation = ViewBindings.findChildViewById(rootView, R.id.cust_start_location);
      if (custStartLocation == null) {
        break missingId;
      }

      id = R.id.cust_type_ada_tv_detail;
      TextView custTypeAdaTvDetail = ViewBindings.findChildViewById(rootView, R.id.cust_type_ada_tv_detail);
      if (custTypeAdaTvDetail == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, not the start and end pairing, so each
      // ended view is checked before its started partner. This order decides which id is reported
      // when several are missing.
      id = R.id.ll_visit_ended_layout;
      LinearLayout llVisitEndedLayout = ViewBindings.findChildViewById(rootView, R.id.ll_visit_ended_layout);
      if (llVisitEndedLayout == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, R.id.ll_visit_started_layout);
      if (llVisitStartedLayout == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, R.id.notice_ada_lin_main_layout);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      // With all three layouts found, a missing visit_ended_time is reported ahead of a missing
      // visit_started_time.
      id = R.id.visit_ended_time;
      TextView visitEndedTime = ViewBindings.findChildViewById(rootView, R.id.visit_ended_time);
      if (visitEndedTime == null) {
        break missingId;
      }

      id = R.id.visit_started_time;
      TextView visitStartedTime = ViewBindings.findChildViewById(rootView, R.id.visit_started_time);
      if (visitStartedTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast to CardView a second time for
      // the root field.
      return new ClientVisitedCustDetailsSubAdapterBinding((CardView) rootView, custComment,
          custDetailsSbCv, custEndLocation, custNameAdaTvDetail, custStartLocation,
          custTypeAdaTvDetail, llVisitEndedLayout, llVisitStartedLayout, noticeAdaLinMainLayout,
          visitEndedTime, visitStartedTime);
    }
    // getResourceName converts the int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
