/*
 * Wraps a customer card layout whose root is a CardView, and exposes that root and twelve of its
 * descendant views as final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by resource ID in a fixed order. It then either
 * constructs the binding or throws, naming the first ID it could not find. The fields are filled
 * once, in the constructor, and never looked up again, so they always refer to the view tree that
 * was passed to bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AppointmentCustSubAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object is also published as custDetailsSbCv.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout companyBranchLl;

  @NonNull
  public final TextView custAddressAdaTv;

  @NonNull
  public final TextView custBranchTv;

  @NonNull
  public final TextView custCompanyTv;

  /**
   * This is not a looked-up child: bind assigns the root CardView here, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final ImageView custLocationNavigate;

  @NonNull
  public final TextView custMailAdaTvDetail;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final TextView custNumberAdaTvDetail;

  @NonNull
  public final TextView custTypeAdaTvDetail;

  @NonNull
  public final AppCompatImageView editCustomer;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every child lookup
   * returned non-null; the constructor itself only stores its arguments.
   */
  private AppointmentCustSubAdapterBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout companyBranchLl, @NonNull TextView custAddressAdaTv,
      @NonNull TextView custBranchTv, @NonNull TextView custCompanyTv,
      @NonNull CardView custDetailsSbCv, @NonNull ImageView custLocationNavigate,
      @NonNull TextView custMailAdaTvDetail, @NonNull TextView custNameAdaTvDetail,
      @NonNull TextView custNumberAdaTvDetail, @NonNull TextView custTypeAdaTvDetail,
      @NonNull AppCompatImageView editCustomer, @NonNull ImageView icon1,
      @NonNull LinearLayout noticeAdaLinMainLayout) {
    this.rootView = rootView;
    this.companyBranchLl = companyBranchLl;
    this.custAddressAdaTv = custAddressAdaTv;
    this.custBranchTv = custBranchTv;
    this.custCompanyTv = custCompanyTv;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custLocationNavigate = custLocationNavigate;
    this.custMailAdaTvDetail = custMailAdaTvDetail;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custNumberAdaTvDetail = custNumberAdaTvDetail;
    this.custTypeAdaTvDetail = custTypeAdaTvDetail;
    this.editCustomer = editCustomer;
    this.icon1 = icon1;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentCustSubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent supplies layout params and nothing is attached;
    // the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentCustSubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflater returns the inflated root rather than
    // the parent; the parent is still passed so the root gets layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.appointment_cust_sub_adapter, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; adding
    // the view after inflation keeps bind working on the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView holding every ID below; a root of another type fails with
   * ClassCastException at the casts, not with the missing-view exception.
   */
  @NonNull
  public static AppointmentCustSubAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the failed ID. For
    // example, if company_branch_ll is found but cust_address_ada_tv is not, the break happens
    // with id equal to R.id.cust_address_ada_tv, and none of the later views are searched.
    missingId: {
      id = R.id.company_branch_ll;
      RelativeLayout companyBranchLl = ViewBindings.findChildViewById(rootView, id);
      if (companyBranchLl == null) {
        break missingId;
      }

      id = R.id.cust_address_ada_tv;
      TextView custAddressAdaTv = ViewBindings.findChildViewById(rootView, id);
      if (custAddressAdaTv == null) {
        break missingId;
      }

      id = R.id.cust_branch_tv;
      TextView custBranchTv = ViewBindings.findChildViewById(rootView, id);
      if (custBranchTv == null) {
        break missingId;
      }

      id = R.id.cust_company_tv;
      TextView custCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (custCompanyTv == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step has no null check and leaves id
      // unchanged.
      CardView custDetailsSbCv = (CardView) rootView;

      id = R.id.cust_location_navigate;
      ImageView custLocationNavigate = ViewBindings.findChildViewById(rootView, id);
      if (custLocationNavigate == null) {
        break missingId;
      }

      id = R.id.cust_mail_ada_tv_detail;
      TextView custMailAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custMailAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_name_ada_tv_detail;
      TextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_number_ada_tv_detail;
      TextView custNumberAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNumberAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_type_ada_tv_detail;
      TextView custTypeAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custTypeAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.editCustomer;
      AppCompatImageView editCustomer = ViewBindings.findChildViewById(rootView, id);
      if (editCustomer == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new AppointmentCustSubAdapterBinding((CardView) rootView, companyBranchLl,
          custAddressAdaTv, custBranchTv, custCompanyTv, custDetailsSbCv, custLocationNavigate,
          custMailAdaTvDetail, custNameAdaTvDetail, custNumberAdaTvDetail, custTypeAdaTvDetail,
          editCustomer, icon1, noticeAdaLinMainLayout);
    }
    // Turns the numeric ID of the first missing view into its full resource name
    // (package:type/entry form) so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
