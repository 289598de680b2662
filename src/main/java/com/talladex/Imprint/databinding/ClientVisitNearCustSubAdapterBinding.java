/*
 * Binds the client_visit_near_cust_sub_adapter layout: a CardView root holding ten
 * AppCompatTextViews, one RelativeLayout and one LinearLayout. inflate creates the layout and
 * passes the root to bind, which checks twelve child ids in a fixed order and stops at the first
 * missing one. custDetailsSbCv is not looked up; bind takes it from the root itself, so it and
 * getRoot() refer to the same CardView. A failed lookup surfaces as a NullPointerException naming
 * the id, and a wrongly typed view as a ClassCastException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ClientVisitNearCustSubAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView clientDistanceTv;

  @NonNull
  public final AppCompatTextView custAddressAdaTv;

  @NonNull
  public final AppCompatTextView custCompanyTv;

  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final AppCompatTextView custMailAdaTvDetail;

  @NonNull
  public final AppCompatTextView custNameAdaTvDetail;

  @NonNull
  public final AppCompatTextView custNumberAdaTvDetail;

  @NonNull
  public final AppCompatTextView custTypeAdaTvDetail;

  @NonNull
  public final RelativeLayout linEditNavigate;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final AppCompatTextView tvNavigateAddress;

  @NonNull
  public final AppCompatTextView tvStartClientVisit;

  @NonNull
  public final AppCompatTextView visitStartedTime;

  /**
   * Takes the root and custDetailsSbCv as separate parameters, though bind passes the same
   * CardView for both.
   */
  private ClientVisitNearCustSubAdapterBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView clientDistanceTv, @NonNull AppCompatTextView custAddressAdaTv,
      @NonNull AppCompatTextView custCompanyTv, @NonNull CardView custDetailsSbCv,
      @NonNull AppCompatTextView custMailAdaTvDetail,
      @NonNull AppCompatTextView custNameAdaTvDetail,
      @NonNull AppCompatTextView custNumberAdaTvDetail,
      @NonNull AppCompatTextView custTypeAdaTvDetail,
      @NonNull RelativeLayout linEditNavigate,
      @NonNull LinearLayout noticeAdaLinMainLayout,
      @NonNull AppCompatTextView tvNavigateAddress, @NonNull AppCompatTextView tvStartClientVisit,
      @NonNull AppCompatTextView visitStartedTime) {
    this.rootView = rootView;
    this.clientDistanceTv = clientDistanceTv;
    this.custAddressAdaTv = custAddressAdaTv;
    this.custCompanyTv = custCompanyTv;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custMailAdaTvDetail = custMailAdaTvDetail;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custNumberAdaTvDetail = custNumberAdaTvDetail;
    this.custTypeAdaTvDetail = custTypeAdaTvDetail;
    this.linEditNavigate = linEditNavigate;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.tvNavigateAddress = tvNavigateAddress;
    this.tvStartClientVisit = tvStartClientVisit;
    this.visitStartedTime = visitStartedTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, which is the same object as custDetailsSbCv.
    return rootView;
  }

  @NonNull
  public static ClientVisitNearCustSubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientVisitNearCustSubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, which bind needs, rather
    // than the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.client_visit_near_cust_sub_adapter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientVisitNearCustSubAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports that exact view. If the first
      // three are found and cust_mail_ada_tv_detail is absent, the exception names
      // cust_mail_ada_tv_detail and the eight lookups after it never run.
      id = R.id.client_distance_tv;
      AppCompatTextView clientDistanceTv = ViewBindings.findChildViewById(rootView, R.id.client_distance_tv);
      if (clientDistanceTv == null) {
        break missingId;
      }

      id = R.id.cust_address_ada_tv;
      AppCompatTextView custAddressAdaTv = ViewBindings.findChildViewById(rootView, R.id.cust_address_ada_tv);
      if (custAddressAdaTv == null) {
        break missingId;
      }

      id = R.id.cust_company_tv;
      AppCompatTextView custCompanyTv = ViewBindings.findChildViewById(rootView, R.id.cust_company_tv);
      if (custCompanyTv == null) {
        break missingId;
      }

      // Taken directly from the root rather than looked up, so this step has no missing-view case.
      // A root that is not a CardView throws ClassCastException here.
      CardView custDetailsSbCv = (CardView) rootView;

      id = R.id.cust_mail_ada_tv_detail;
      AppCompatTextView custMailAdaTvDetail = ViewBindings.findChildViewById(rootView, R.id.cust_mail_ada_tv_detail);
      if (custMailAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_name_ada_tv_detail;
      AppCompatTextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, R.id.cust_name_ada_tv_detail);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_number_ada_tv_detail;
      AppCompatTextView custNumberAdaTvDetail = ViewBindings.findChildViewById(rootView, R.id.cust_number_ada_tv_detail);
      if (custNumberAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_type_ada_tv_detail;
      AppCompatTextView custTypeAdaTvDetail = ViewBindings.findChildViewById(rootView, R.id.cust_type_ada_tv_detail);
      if (custTypeAdaTvDetail == null) {
        break missingId;
      }

      // Bound as a RelativeLayout. If a view of another type carries this id, the assignment fails
      // with ClassCastException rather than a missing-view error.
      id = R.id.lin_edit_navigate;
      RelativeLayout linEditNavigate = ViewBindings.findChildViewById(rootView, R.id.lin_edit_navigate);
      if (linEditNavigate == null) {
        break missingId;
      }

      // Bound as a LinearLayout under the same type rule.
      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, R.id.notice_ada_lin_main_layout);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_navigate_address;
      AppCompatTextView tvNavigateAddress = ViewBindings.findChildViewById(rootView, R.id.tv_navigate_address);
      if (tvNavigateAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_client_visit;
      AppCompatTextView tvStartClientVisit = ViewBindings.findChildViewById(rootView, R.id.tv_start_client_visit);
      if (tvStartClientVisit == null) {
        break missingId;
      }

      id = R.id.visit_started_time;
      AppCompatTextView visitStartedTime = ViewBindings.findChildViewById(rootView, R.id.visit_started_time);
      if (visitStartedTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is cast to CardView again for the
      // root field.
      return new ClientVisitNearCustSubAdapterBinding((CardView) rootView, clientDistanceTv,
          custAddressAdaTv, custCompanyTv, custDetailsSbCv, custMailAdaTvDetail,
          custNameAdaTvDetail, custNumberAdaTvDetail, custTypeAdaTvDetail, linEditNavigate,
          noticeAdaLinMainLayout, tvNavigateAddress, tvStartClientVisit, visitStartedTime);
    }
    // Converts the int in id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
