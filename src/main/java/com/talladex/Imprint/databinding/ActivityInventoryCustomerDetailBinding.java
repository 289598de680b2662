/*
 * Holds typed references to the views of one inflated layout, so callers read fields instead of
 * searching by id. Control enters through either inflate method, which builds the view tree and
 * passes its root to bind. bind makes twenty-three child lookups and reuses the root for one more
 * field. It calls the private constructor only when every lookup succeeds, and otherwise throws. A
 * built instance keeps nothing but final references, so it stays the same for its whole life.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityInventoryCustomerDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * Every public field is final and non-null, because the constructor is reached only after each
   * lookup in bind has returned a view.
   */
  @NonNull
  public final AppCompatTextView allocateDeviceTv;
  
  @NonNull
  public final AppCompatTextView contactNumberTv;
  
  @NonNull
  public final AppCompatTextView custAddressAdaTv;
  
  /**
   * This is not a child lookup: bind assigns the root itself here, so this field and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout custDetailsSbCv;
  
  @NonNull
  public final LinearLayoutCompat custLL;
  
  @NonNull
  public final AppCompatImageView custLocationNavigate;
  
  @NonNull
  public final AppCompatTextView custMailAdaTvDetail;
  
  @NonNull
  public final AppCompatTextView custNameAdaTvDetail;
  
  @NonNull
  public final AppCompatTextView custNumberAdaTvDetail;
  
  @NonNull
  public final LinearLayoutCompat deviceDescLl;
  
  @NonNull
  public final AppCompatTextView deviceDescriptionTv;
  
  @NonNull
  public final LinearLayoutCompat deviceLatestCommentLl;
  
  @NonNull
  public final AppCompatTextView deviceLatestCommentTv;
  
  @NonNull
  public final AppCompatTextView deviceSerialTv;
  
  @NonNull
  public final LinearLayoutCompat deviceSpecialCommentLl;
  
  @NonNull
  public final AppCompatTextView deviceSpecialCommentTv;
  
  @NonNull
  public final AppCompatTextView deviceTypeTv;
  
  @NonNull
  public final AppCompatTextView modelNameTv;
  
  @NonNull
  public final AppCompatTextView procurementDate;
  
  @NonNull
  public final AppCompatTextView showDeviceLog;
  
  @NonNull
  public final AppCompatTextView simNumberTv;
  
  @NonNull
  public final AppCompatTextView updateSIMTv;
  
  @NonNull
  public final AppCompatTextView updateStatusTv;
  
  @NonNull
  public final AppCompatTextView workingStatusTv;
  
  /**
   * Only bind calls this constructor. The argument order at that call must match this parameter
   * list, since several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityInventoryCustomerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allocateDeviceTv, @NonNull AppCompatTextView contactNumberTv,
      @NonNull AppCompatTextView custAddressAdaTv, @NonNull LinearLayout custDetailsSbCv,
      @NonNull LinearLayoutCompat custLL, @NonNull AppCompatImageView custLocationNavigate,
      @NonNull AppCompatTextView custMailAdaTvDetail, @NonNull AppCompatTextView custNameAdaTvDetail,
      @NonNull AppCompatTextView custNumberAdaTvDetail,
      @NonNull LinearLayoutCompat deviceDescLl, @NonNull AppCompatTextView deviceDescriptionTv,
      @NonNull LinearLayoutCompat deviceLatestCommentLl,
      @NonNull AppCompatTextView deviceLatestCommentTv, @NonNull AppCompatTextView deviceSerialTv,
      @NonNull LinearLayoutCompat deviceSpecialCommentLl,
      @NonNull AppCompatTextView deviceSpecialCommentTv, @NonNull AppCompatTextView deviceTypeTv,
      @NonNull AppCompatTextView modelNameTv, @NonNull AppCompatTextView procurementDate,
      @NonNull AppCompatTextView showDeviceLog, @NonNull AppCompatTextView simNumberTv,
      @NonNull AppCompatTextView updateSIMTv, @NonNull AppCompatTextView updateStatusTv,
      @NonNull AppCompatTextView workingStatusTv) {
    this.rootView = rootView;
    this.allocateDeviceTv = allocateDeviceTv;
    this.contactNumberTv = contactNumberTv;
    this.custAddressAdaTv = custAddressAdaTv;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custLL = custLL;
    this.custLocationNavigate = custLocationNavigate;
    this.custMailAdaTvDetail = custMailAdaTvDetail;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custNumberAdaTvDetail = custNumberAdaTvDetail;
    this.deviceDescLl = deviceDescLl;
    this.deviceDescriptionTv = deviceDescriptionTv;
    this.deviceLatestCommentLl = deviceLatestCommentLl;
    this.deviceLatestCommentTv = deviceLatestCommentTv;
    this.deviceSerialTv = deviceSerialTv;
    this.deviceSpecialCommentLl = deviceSpecialCommentLl;
    this.deviceSpecialCommentTv = deviceSpecialCommentTv;
    this.deviceTypeTv = deviceTypeTv;
    this.modelNameTv = modelNameTv;
    this.procurementDate = procurementDate;
    this.showDeviceLog = showDeviceLog;
    this.simNumberTv = simNumberTv;
    this.updateSIMTv = updateSIMTv;
    this.updateStatusTv = updateStatusTv;
    this.workingStatusTv = workingStatusTv;
  }
  
  /**
   * Returns the same LinearLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  /**
   * Passes no parent and no attach, so the returned root is detached and the caller must add it to
   * a window or container.
   */
  @NonNull
  public static ActivityInventoryCustomerDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly
   * below.
   */
  @NonNull
  public static ActivityInventoryCustomerDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root rather than the
    // parent. bind then sees the layout root on both paths, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_inventory_customer_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the root is added exactly once. A null parent
      // with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Can also wrap a view tree inflated elsewhere, but its root must be a LinearLayout holding all
   * the ids looked up below.
   */
  @NonNull
  public static ActivityInventoryCustomerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw. At that point
    // id still holds the last id tried, which is the one that was not found.
    missingId: {
      id = R.id.allocate_device_tv;
      // The result type is inferred from this assignment, so a view with the right id but an
      // incompatible class fails with a ClassCastException instead of the missing-view error.
      AppCompatTextView allocateDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (allocateDeviceTv == null) {
        break missingId;
      }
      id = R.id.contactNumberTv;
      AppCompatTextView contactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTv == null) {
        break missingId;
      }
      id = R.id.cust_address_ada_tv;
      AppCompatTextView custAddressAdaTv = ViewBindings.findChildViewById(rootView, id);
      if (custAddressAdaTv == null) {
        break missingId;
      }
      // The cast runs after the first three lookups. A root that is not a LinearLayout therefore
      // raises a ClassCastException here, unless one of those three ids is missing, in which case
      // the missing-view error comes first.
      LinearLayout custDetailsSbCv = (LinearLayout) rootView;
      id = R.id.custLL;
      LinearLayoutCompat custLL = ViewBindings.findChildViewById(rootView, id);
      if (custLL == null) {
        break missingId;
      }
      id = R.id.cust_location_navigate;
      AppCompatImageView custLocationNavigate = ViewBindings.findChildViewById(rootView, id);
      if (custLocationNavigate == null) {
        break missingId;
      }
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
      id = R.id.deviceDescLl;
      LinearLayoutCompat deviceDescLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceDescLl == null) {
        break missingId;
      }
      id = R.id.device_description_tv;
      AppCompatTextView deviceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceDescriptionTv == null) {
        break missingId;
      }
      id = R.id.deviceLatestCommentLl;
      LinearLayoutCompat deviceLatestCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceLatestCommentLl == null) {
        break missingId;
      }
      id = R.id.device_latest_comment_tv;
      AppCompatTextView deviceLatestCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceLatestCommentTv == null) {
        break missingId;
      }
      id = R.id.deviceSerialTv;
      AppCompatTextView deviceSerialTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialTv == null) {
        break missingId;
      }
      id = R.id.deviceSpecialCommentLl;
      LinearLayoutCompat deviceSpecialCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpecialCommentLl == null) {
        break missingId;
      }
      id = R.id.device_special_comment_tv;
      AppCompatTextView deviceSpecialCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpecialCommentTv == null) {
        break missingId;
      }
      id = R.id.deviceTypeTv;
      AppCompatTextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }
      id = R.id.model_name_tv;
      AppCompatTextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTv == null) {
        break missingId;
      }
      id = R.id.procurement_date;
      AppCompatTextView procurementDate = ViewBindings.findChildViewById(rootView, id);
      if (procurementDate == null) {
        break missingId;
      }
      id = R.id.show_device_log;
      AppCompatTextView showDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceLog == null) {
        break missingId;
      }
      id = R.id.simNumberTv;
      AppCompatTextView simNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (simNumberTv == null) {
        break missingId;
      }
      id = R.id.updateSIMTv;
      AppCompatTextView updateSIMTv = ViewBindings.findChildViewById(rootView, id);
      if (updateSIMTv == null) {
        break missingId;
      }
      id = R.id.update_status_tv;
      AppCompatTextView updateStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusTv == null) {
        break missingId;
      }
      id = R.id.workingStatusTv;
      AppCompatTextView workingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (workingStatusTv == null) {
        break missingId;
      }
      // All lookups have passed. The root is cast again for the private rootView field, so getRoot
      // and custDetailsSbCv share one object.
      return new ActivityInventoryCustomerDetailBinding((LinearLayout) rootView, allocateDeviceTv,
          contactNumberTv, custAddressAdaTv, custDetailsSbCv, custLL, custLocationNavigate,
          custMailAdaTvDetail, custNameAdaTvDetail, custNumberAdaTvDetail, deviceDescLl,
          deviceDescriptionTv, deviceLatestCommentLl, deviceLatestCommentTv, deviceSerialTv,
          deviceSpecialCommentLl, deviceSpecialCommentTv, deviceTypeTv, modelNameTv,
          procurementDate, showDeviceLog, simNumberTv, updateSIMTv, updateStatusTv,
          workingStatusTv);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, if
    // only the last lookup fails, the name ends in id/workingStatusTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id. Any later ones stay unreported until this one
    // is present and bind is run again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
