/*
 * Gives typed, null-checked access to the eight views of the update_ticket_sim_dialog layout.
 * inflate creates the layout's root and passes it to bind, which looks up all eight views in a
 * fixed order and only then calls the private constructor. The first missing view becomes a
 * NullPointerException naming its ID. Lookups stay under the given root, so other layouts reusing
 * IDs such as simNoEt do not interfere.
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
import com.talladex.Imprint.controllers.CustomEditText;
import com.google.android.material.textfield.TextInputEditText;

public final class UpdateTicketSimDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView allocateCustomerTv;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView deviceCommentTv;

  @NonNull
  public final FrameLayout headingTv;

  @NonNull
  public final CustomEditText simNoEt;

  @NonNull
  public final TextInputEditText simOperatorEt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view8;

  /**
   * Copies its arguments; the order must follow the call in bind, since allocateCustomerTv and
   * deviceCommentTv are both AppCompatTextView and a swap would still compile.
   */
  private UpdateTicketSimDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView allocateCustomerTv, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView deviceCommentTv, @NonNull FrameLayout headingTv,
      @NonNull CustomEditText simNoEt, @NonNull TextInputEditText simOperatorEt,
      @NonNull TextView titleTv, @NonNull View view8) {
    this.rootView = rootView;
    this.allocateCustomerTv = allocateCustomerTv;
    this.closeBtn = closeBtn;
    this.deviceCommentTv = deviceCommentTv;
    this.headingTv = headingTv;
    this.simNoEt = simNoEt;
    this.simOperatorEt = simOperatorEt;
    this.titleTv = titleTv;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the root gets no layout parameters from a parent.
   */
  @NonNull
  public static UpdateTicketSimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTicketSimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's root; attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_ticket_sim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTicketSimDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup exits the block past the return with id at the ID searched; with simNoEt and
    // titleTv both absent, simNoEt is reported because it is checked first.
    missingId: {
      id = R.id.allocateCustomerTv;
      AppCompatTextView allocateCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (allocateCustomerTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.deviceCommentTv;
      AppCompatTextView deviceCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCommentTv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      FrameLayout headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.simNoEt;
      // A view with this ID that is not a CustomEditText throws ClassCastException from the cast
      // on assignment, not the missing-view error.
      CustomEditText simNoEt = ViewBindings.findChildViewById(rootView, id);
      if (simNoEt == null) {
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

      // Only reached when all eight lookups found a view; throws ClassCastException if the root is
      // not a RelativeLayout.
      return new UpdateTicketSimDialogBinding((RelativeLayout) rootView, allocateCustomerTv,
          closeBtn, deviceCommentTv, headingTv, simNoEt, simOperatorEt, titleTv, view8);
    }
    // The name comes in package:type/entry form, so a missing close_btn gives a message ending in
    // id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
