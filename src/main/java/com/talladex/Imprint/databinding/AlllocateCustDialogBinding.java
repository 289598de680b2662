/*
 * Gives typed, non-null access to the views of the alllocate_cust_dialog layout, whose root must
 * be a RelativeLayout. Callers either use inflate, which builds the tree and passes its root on,
 * or call bind on a root they already hold. bind resolves eleven descendant ids in a fixed order
 * and only then hands them to a private constructor that stores them, so each public field refers
 * to a view inside the tree that getRoot returns. If any id is absent, no instance is made and a
 * NullPointerException names the first one that failed.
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

public final class AlllocateCustDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText allocateComment;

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
  public final TextView titleTv;

  @NonNull
  public final View view8;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the body just stores them.
   */
  private AlllocateCustDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText allocateComment, @NonNull AppCompatTextView allocateCustomerTv,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView customerNameTv,
      @NonNull AppCompatTextView deviceCommentTv, @NonNull AppCompatTextView deviceModelTv,
      @NonNull AppCompatTextView deviceSerialTv, @NonNull AppCompatTextView deviceTypeTv,
      @NonNull FrameLayout headingTv, @NonNull TextView titleTv, @NonNull View view8) {
    this.rootView = rootView;
    this.allocateComment = allocateComment;
    this.allocateCustomerTv = allocateCustomerTv;
    this.closeBtn = closeBtn;
    this.customerNameTv = customerNameTv;
    this.deviceCommentTv = deviceCommentTv;
    this.deviceModelTv = deviceModelTv;
    this.deviceSerialTv = deviceSerialTv;
    this.deviceTypeTv = deviceTypeTv;
    this.headingTv = headingTv;
    this.titleTv = titleTv;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlllocateCustDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root, so the caller must attach
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlllocateCustDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container;
    // attachToRoot is false and addView below does the attach, so the view is added at most once.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.alllocate_cust_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlllocateCustDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    // Lookups run in the order written and stop at the first null: if close_btn is absent,
    // allocate_comment and allocateCustomerTv are found, id holds the id of close_btn, and the
    // eight views after it are never searched.
    missingId: {
      id = R.id.allocate_comment;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result is assigned to the declared type unchecked, so a view of an unrelated class under
      // this id fails with ClassCastException rather than the missing-view error.
      TextInputEditText allocateComment = ViewBindings.findChildViewById(rootView, id);
      if (allocateComment == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new AlllocateCustDialogBinding((RelativeLayout) rootView, allocateComment,
          allocateCustomerTv, closeBtn, customerNameTv, deviceCommentTv, deviceModelTv,
          deviceSerialTv, deviceTypeTv, headingTv, titleTv, view8);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
