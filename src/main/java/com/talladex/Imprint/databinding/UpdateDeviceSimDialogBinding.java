/*
 * Gives typed, null-checked access to the thirteen views of the update_device_sim_dialog layout.
 * Both inflate overloads inflate the layout and hand its root to bind, which can also take a root
 * inflated elsewhere. bind looks the views up in a fixed order and calls the private constructor
 * only when all of them are present. The first missing view ends in a NullPointerException naming
 * its ID, so no partly filled binding is returned.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;

public final class UpdateDeviceSimDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView allocateCustomerTv;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView customerNameTv;

  @NonNull
  public final AppCompatTextView deviceCommentTv;

  @NonNull
  public final AppCompatTextView deviceModelTv;

  @NonNull
  public final AppCompatTextView deviceSerialTv;

  @NonNull
  public final AppCompatTextView deviceTypeTv;

  @NonNull
  public final FrameLayout headingTv;

  @NonNull
  public final TextInputEditText simNoEt;

  @NonNull
  public final AppCompatTextView simNumberTv;

  @NonNull
  public final TextInputEditText simOperatorEt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view8;

  /**
   * Only copies its arguments, whose order must match the call at the end of bind: seven of them
   * share the AppCompatTextView type, so swapping neighbours would still compile but wire the
   * wrong views.
   */
  private UpdateDeviceSimDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView allocateCustomerTv, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView customerNameTv, @NonNull AppCompatTextView deviceCommentTv,
      @NonNull AppCompatTextView deviceModelTv, @NonNull AppCompatTextView deviceSerialTv,
      @NonNull AppCompatTextView deviceTypeTv, @NonNull FrameLayout headingTv,
      @NonNull TextInputEditText simNoEt, @NonNull AppCompatTextView simNumberTv,
      @NonNull TextInputEditText simOperatorEt, @NonNull TextView titleTv, @NonNull View view8) {
    this.rootView = rootView;
    this.allocateCustomerTv = allocateCustomerTv;
    this.closeBtn = closeBtn;
    this.customerNameTv = customerNameTv;
    this.deviceCommentTv = deviceCommentTv;
    this.deviceModelTv = deviceModelTv;
    this.deviceSerialTv = deviceSerialTv;
    this.deviceTypeTv = deviceTypeTv;
    this.headingTv = headingTv;
    this.simNoEt = simNoEt;
    this.simNumberTv = simNumberTv;
    this.simOperatorEt = simOperatorEt;
    this.titleTv = titleTv;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDeviceSimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since it is then used for addView; with
   * false it still lets the inflater build the root's layout parameters.
   */
  @NonNull
  public static UpdateDeviceSimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflate with true would return parent, not the
    // layout's root that bind needs.
    View root = inflater.inflate(R.layout.update_device_sim_dialog, parent, false);
    // The root is added before bind runs, so a missing required view throws after the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDeviceSimDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Any failed lookup breaks past the return, leaving id at the ID just searched; a layout
    // lacking both close_btn and simNoEt is reported as missing close_btn, the one searched first.
    missingId: {
      id = R.id.allocateCustomerTv;
      // findChildViewById searches below rootView at any depth but does not check the root itself;
      // a view with this ID that is not an AppCompatTextView fails here with ClassCastException,
      // not the missing-view error.
      AppCompatTextView allocateCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (allocateCustomerTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.customerNameTv;
      AppCompatTextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.deviceCommentTv;
      AppCompatTextView deviceCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCommentTv == null) {
        break missingId;
      }

      id = R.id.deviceModelTv;
      AppCompatTextView deviceModelTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelTv == null) {
        break missingId;
      }

      id = R.id.deviceSerialTv;
      AppCompatTextView deviceSerialTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialTv == null) {
        break missingId;
      }

      id = R.id.deviceTypeTv;
      AppCompatTextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      FrameLayout headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.simNoEt;
      TextInputEditText simNoEt = ViewBindings.findChildViewById(rootView, id);
      if (simNoEt == null) {
        break missingId;
      }

      id = R.id.sim_number_tv;
      AppCompatTextView simNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (simNumberTv == null) {
        break missingId;
      }

      id = R.id.simOperatorEt;
      TextInputEditText simOperatorEt = ViewBindings.findChildViewById(rootView, id);
      if (simOperatorEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // bind got a root that is not a RelativeLayout.
      return new UpdateDeviceSimDialogBinding((RelativeLayout) rootView, allocateCustomerTv,
          closeBtn, customerNameTv, deviceCommentTv, deviceModelTv, deviceSerialTv, deviceTypeTv,
          headingTv, simNoEt, simNumberTv, simOperatorEt, titleTv, view8);
    }
    // getResourceName returns the package:type/entry form, so a missing close_btn gives a message
    // ending in id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
