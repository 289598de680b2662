/*
 * Gives typed, null-checked access to the eleven views of the update_inventory_status_dialog
 * layout. Each inflate overload inflates the layout and passes the new root to bind, and bind may
 * also be given a root inflated elsewhere. Views are found in a fixed order. Only when all eleven
 * exist does bind call the private constructor; otherwise the first absent one is reported in a
 * NullPointerException instead.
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

public final class UpdateInventoryStatusDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; holds the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText allocateComment;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView customerNameTv;

  @NonNull
  public final AppCompatTextView deviceModelTv;

  @NonNull
  public final AppCompatTextView deviceSerialTv;

  @NonNull
  public final TextInputEditText deviceStatusTiEt;

  @NonNull
  public final AppCompatTextView deviceTypeTv;

  @NonNull
  public final FrameLayout headingTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView updatStatusTv;

  @NonNull
  public final View view8;

  /**
   * Stores its arguments unchanged; the argument order has to follow the call at the end of bind,
   * since allocateComment and deviceStatusTiEt share the TextInputEditText type and a swap would
   * compile silently.
   */
  private UpdateInventoryStatusDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText allocateComment, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView customerNameTv, @NonNull AppCompatTextView deviceModelTv,
      @NonNull AppCompatTextView deviceSerialTv, @NonNull TextInputEditText deviceStatusTiEt,
      @NonNull AppCompatTextView deviceTypeTv, @NonNull FrameLayout headingTv,
      @NonNull TextView titleTv, @NonNull AppCompatTextView updatStatusTv, @NonNull View view8) {
    this.rootView = rootView;
    this.allocateComment = allocateComment;
    this.closeBtn = closeBtn;
    this.customerNameTv = customerNameTv;
    this.deviceModelTv = deviceModelTv;
    this.deviceSerialTv = deviceSerialTv;
    this.deviceStatusTiEt = deviceStatusTiEt;
    this.deviceTypeTv = deviceTypeTv;
    this.headingTv = headingTv;
    this.titleTv = titleTv;
    this.updatStatusTv = updatStatusTv;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); without a parent the root's layout_ attributes are not
   * turned into layout parameters.
   */
  @NonNull
  public static UpdateInventoryStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateInventoryStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the inflater returns the layout's root rather
    // than parent; with attachToParent true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.update_inventory_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below is the order in which missing views are detected, and only the
   * first one found missing is reported.
   */
  @NonNull
  public static UpdateInventoryStatusDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup jumps past the return with id still set; a root missing only titleTv and
    // view8 makes the message name titleTv, as it is checked first.
    missingId: {
      id = R.id.allocate_comment;
      // Lookup covers descendants of rootView, not the root itself; the result is cast to the
      // variable's type, so a view with this ID that is not a TextInputEditText throws
      // ClassCastException here.
      TextInputEditText allocateComment = ViewBindings.findChildViewById(rootView, id);
      if (allocateComment == null) {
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

      id = R.id.deviceStatusTiEt;
      TextInputEditText deviceStatusTiEt = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTiEt == null) {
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updatStatusTv;
      AppCompatTextView updatStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (updatStatusTv == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Only reachable after all eleven views were found; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new UpdateInventoryStatusDialogBinding((RelativeLayout) rootView, allocateComment,
          closeBtn, customerNameTv, deviceModelTv, deviceSerialTv, deviceStatusTiEt, deviceTypeTv,
          headingTv, titleTv, updatStatusTv, view8);
    }
    // Turns the numeric ID into its package:type/entry name, so the message ends in, for example,
    // id/updatStatusTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
