/*
 * Holds typed references to the views of the ticket_service_otp_validation_bottom_dialog layout,
 * including two AppCompatEditText fields, a SignaturePad inside the layout's FrameLayout entry, an
 * AppCompatImageView, a LinearLayoutCompat and ten TextViews. Instances come from inflate, which
 * builds the layout and passes its root to bind, or from calling bind directly on an already
 * inflated root. bind looks up nineteen child ids in a fixed order and returns a binding only when
 * all are found; the first missing id ends the lookups and is reported in a NullPointerException.
 * Fields are final and set once, so the binding has no state beyond the views it was built with,
 * and getRoot returns the RelativeLayout root.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class TicketServiceOtpValidationBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anotherTv;

  @NonNull
  public final TextView crossCloseBtn;

  @NonNull
  public final TextView getOtpTv;

  @NonNull
  public final TextView imagetv;

  @NonNull
  public final AppCompatEditText merchantNameTextIpEt;

  @NonNull
  public final AppCompatEditText mobileNoTextIpEt;

  @NonNull
  public final LinearLayoutCompat otpLl;

  @NonNull
  public final AppCompatImageView refreshSignaturePad;

  @NonNull
  public final FrameLayout signatureFl;

  /**
   * SignaturePad comes from the com.github.gcacace signaturepad library; bind finds it like any
   * other view, so the layout must declare that class under signature_pad or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final TextView submitOTPBtn;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final AppCompatTextView textView79;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view10;

  /**
   * Ten of the arguments are TextView, so the compiler cannot catch a mismatch in their order;
   * bind must pass them in the same order as the parameters. The constructor is private, so bind
   * is the only caller.
   */
  private TicketServiceOtpValidationBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anotherTv, @NonNull TextView crossCloseBtn, @NonNull TextView getOtpTv,
      @NonNull TextView imagetv, @NonNull AppCompatEditText merchantNameTextIpEt,
      @NonNull AppCompatEditText mobileNoTextIpEt, @NonNull LinearLayoutCompat otpLl,
      @NonNull AppCompatImageView refreshSignaturePad, @NonNull FrameLayout signatureFl,
      @NonNull SignaturePad signaturePad, @NonNull TextView signatureTv,
      @NonNull TextView submitOTPBtn, @NonNull TextView textView102, @NonNull TextView textView103,
      @NonNull TextView textView104, @NonNull AppCompatTextView textView79,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv, @NonNull View view10) {
    this.rootView = rootView;
    this.anotherTv = anotherTv;
    this.crossCloseBtn = crossCloseBtn;
    this.getOtpTv = getOtpTv;
    this.imagetv = imagetv;
    this.merchantNameTextIpEt = merchantNameTextIpEt;
    this.mobileNoTextIpEt = mobileNoTextIpEt;
    this.otpLl = otpLl;
    this.refreshSignaturePad = refreshSignaturePad;
    this.signatureFl = signatureFl;
    this.signaturePad = signaturePad;
    this.signatureTv = signatureTv;
    this.submitOTPBtn = submitOTPBtn;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView79 = textView79;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketServiceOtpValidationBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketServiceOtpValidationBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // parent's type without adding the view; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ticket_service_otp_validation_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketServiceOtpValidationBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it; the success
    // path returns from inside the block, so that path is reached only through a break.
    missingId: {
      id = R.id.anotherTv;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type; a view of another class under any of these ids throws ClassCastException here rather
      // than the missing-view error.
      TextView anotherTv = ViewBindings.findChildViewById(rootView, id);
      if (anotherTv == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.getOtpTv;
      TextView getOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (getOtpTv == null) {
        break missingId;
      }

      id = R.id.imagetv;
      TextView imagetv = ViewBindings.findChildViewById(rootView, id);
      if (imagetv == null) {
        break missingId;
      }

      id = R.id.merchantNameTextIpEt;
      AppCompatEditText merchantNameTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTextIpEt == null) {
        break missingId;
      }

      id = R.id.mobileNoTextIpEt;
      AppCompatEditText mobileNoTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTextIpEt == null) {
        break missingId;
      }

      id = R.id.otp_ll;
      LinearLayoutCompat otpLl = ViewBindings.findChildViewById(rootView, id);
      if (otpLl == null) {
        break missingId;
      }

      id = R.id.refreshSignaturePad;
      AppCompatImageView refreshSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (refreshSignaturePad == null) {
        break missingId;
      }

      id = R.id.signature_fl;
      FrameLayout signatureFl = ViewBindings.findChildViewById(rootView, id);
      if (signatureFl == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // Looked up after signature_fl, so if the frame and the pad are both missing, the error
      // names signature_fl.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signatureTv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.submitOTPBtn;
      TextView submitOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitOTPBtn == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView79;
      AppCompatTextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; a root of any other
      // type makes bind throw ClassCastException.
      return new TicketServiceOtpValidationBottomDialogBinding((RelativeLayout) rootView, anotherTv,
          crossCloseBtn, getOtpTv, imagetv, merchantNameTextIpEt, mobileNoTextIpEt, otpLl,
          refreshSignaturePad, signatureFl, signaturePad, signatureTv, submitOTPBtn, textView102,
          textView103, textView104, textView79, titleLl, titleTv, view10);
    }
    // id holds the first id whose lookup failed; for example, if getOtpTv and view10 are both
    // missing, the block breaks at getOtpTv after three lookups, and the message names only that
    // id, in the form package:id/getOtpTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
