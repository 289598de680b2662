/*
 * Gives typed access to the views of the inventory_customer_item layout, whose root is a CardView.
 * Both inflate overloads build the tree and hand its root to bind, which looks up eleven children
 * by id in declaration order and stops at the first one missing. One of the twelve public fields,
 * custDetailsSbCv, is not looked up but is the root itself, so it and getRoot() return the same
 * object.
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

public final class InventoryCustomerItemBinding implements ViewBinding {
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
   * Refers to the root view itself, not a child, so any change made through it applies to the
   * whole item.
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
  public final ImageView icon1;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * custDetailsSbCv.
   */
  private InventoryCustomerItemBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout companyBranchLl, @NonNull TextView custAddressAdaTv,
      @NonNull TextView custBranchTv, @NonNull TextView custCompanyTv,
      @NonNull CardView custDetailsSbCv, @NonNull ImageView custLocationNavigate,
      @NonNull TextView custMailAdaTvDetail, @NonNull TextView custNameAdaTvDetail,
      @NonNull TextView custNumberAdaTvDetail, @NonNull TextView custTypeAdaTvDetail,
      @NonNull ImageView icon1, @NonNull LinearLayout noticeAdaLinMainLayout) {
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
    this.icon1 = icon1;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, which is also the object held in custDetailsSbCv.
    return rootView;
  }

  @NonNull
  public static InventoryCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params; the next
    // line does the attaching and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.inventory_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryCustomerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      // No lookup here: the root is cast directly, so id keeps R.id.cust_company_tv and this entry
      // can never be the one reported missing; a root that is not a CardView throws
      // ClassCastException.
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

      // Example: if the first nine lookups succeed and icon1 is absent, the block is left with id
      // set to R.id.icon1, and notice_ada_lin_main_layout is never searched.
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

      // Reached only after all eleven lookups succeed; the second cast repeats the one made for
      // custDetailsSbCv.
      return new InventoryCustomerItemBinding((CardView) rootView, companyBranchLl, custAddressAdaTv,
          custBranchTv, custCompanyTv, custDetailsSbCv, custLocationNavigate, custMailAdaTvDetail,
          custNameAdaTvDetail, custNumberAdaTvDetail, custTypeAdaTvDetail, icon1,
          noticeAdaLinMainLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
