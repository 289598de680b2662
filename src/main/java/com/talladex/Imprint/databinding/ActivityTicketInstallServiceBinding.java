/*
 * Holds typed references to the views of the install-service ticket screen, so callers reach each
 * widget without their own lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up twenty child views by id in a fixed order and takes the root itself as
 * the NestedScrollView. It calls the private constructor only when every lookup succeeds, so every
 * public field is non-null from then on.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; a re-inflated layout needs a new binding.
 */
public final class ActivityTicketInstallServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public nestedScrollview field, which bind
   * takes by casting the root, not by an id lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView checkListForFEBtn;

  @NonNull
  public final MaterialSpinner closerTypeSpinner;

  @NonNull
  public final AppCompatTextView deLinkDeviceBtn;

  @NonNull
  public final AppCompatTextView deLinkSimBtn;

  @NonNull
  public final AppCompatImageView deviceSerialCodeIv;

  @NonNull
  public final AppCompatEditText deviceSerialIpEt;

  /**
   * Bound from the id file_progress. The field name camel-cases the id, as imDownload does with
   * im_download and photoLl with photo_ll.
   */
  @NonNull
  public final ProgressBar fileProgress;

  @NonNull
  public final HorizontalScrollView horizontalSV;

  @NonNull
  public final AppCompatImageView imDownload;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final AppCompatTextView otpValidationBtn;

  @NonNull
  public final LinearLayoutCompat photoLl;

  @NonNull
  public final AppCompatTextView remarksSpinner;

  @NonNull
  public final AppCompatTextView serviceEnrolledBtn;

  @NonNull
  public final AppCompatImageView simNumberBarCodeIv;

  @NonNull
  public final AppCompatEditText simNumberTextIpEt;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final AppCompatTextView textView121;

  @NonNull
  public final AppCompatTextView ticketStatusTextView;

  @NonNull
  public final AppCompatTextView validateDeviceSIMLinkBtn;

  @NonNull
  public final LinearLayoutCompat viewSubmittionLl;

  /**
   * Private, so bind is the only way to build one. bind calls it only after all twenty lookups
   * returned views, which is what backs the NonNull marks on the fields.
   */
  private ActivityTicketInstallServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView checkListForFEBtn, @NonNull MaterialSpinner closerTypeSpinner,
      @NonNull AppCompatTextView deLinkDeviceBtn, @NonNull AppCompatTextView deLinkSimBtn,
      @NonNull AppCompatImageView deviceSerialCodeIv, @NonNull AppCompatEditText deviceSerialIpEt,
      @NonNull ProgressBar fileProgress, @NonNull HorizontalScrollView horizontalSV,
      @NonNull AppCompatImageView imDownload, @NonNull NestedScrollView nestedScrollview,
      @NonNull AppCompatTextView otpValidationBtn, @NonNull LinearLayoutCompat photoLl,
      @NonNull AppCompatTextView remarksSpinner, @NonNull AppCompatTextView serviceEnrolledBtn,
      @NonNull AppCompatImageView simNumberBarCodeIv, @NonNull AppCompatEditText simNumberTextIpEt,
      @NonNull AppCompatTextView submitBtn, @NonNull AppCompatTextView textView121,
      @NonNull AppCompatTextView ticketStatusTextView,
      @NonNull AppCompatTextView validateDeviceSIMLinkBtn,
      @NonNull LinearLayoutCompat viewSubmittionLl) {
    this.rootView = rootView;
    this.checkListForFEBtn = checkListForFEBtn;
    this.closerTypeSpinner = closerTypeSpinner;
    this.deLinkDeviceBtn = deLinkDeviceBtn;
    this.deLinkSimBtn = deLinkSimBtn;
    this.deviceSerialCodeIv = deviceSerialCodeIv;
    this.deviceSerialIpEt = deviceSerialIpEt;
    this.fileProgress = fileProgress;
    this.horizontalSV = horizontalSV;
    this.imDownload = imDownload;
    this.nestedScrollview = nestedScrollview;
    this.otpValidationBtn = otpValidationBtn;
    this.photoLl = photoLl;
    this.remarksSpinner = remarksSpinner;
    this.serviceEnrolledBtn = serviceEnrolledBtn;
    this.simNumberBarCodeIv = simNumberBarCodeIv;
    this.simNumberTextIpEt = simNumberTextIpEt;
    this.submitBtn = submitBtn;
    this.textView121 = textView121;
    this.ticketStatusTextView = ticketStatusTextView;
    this.validateDeviceSIMLinkBtn = validateDeviceSIMLinkBtn;
    this.viewSubmittionLl = viewSubmittionLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the returned root is detached and the caller must
   * add it to a window or parent itself.
   */
  @NonNull
  public static ActivityTicketInstallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketInstallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so this returns the layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_ticket_install_service, parent, false);
    // Attaching is done here instead. Passing attachToParent true with a null parent fails at
    // addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a NestedScrollView and it
   * holds all twenty ids. Otherwise it throws rather than return a partial binding.
   */
  @NonNull
  public static ActivityTicketInstallServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.checkListForFEBtn;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
      // result is assigned to the declared type, so a view of another class under this id fails
      // here with a ClassCastException.
      AppCompatTextView checkListForFEBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkListForFEBtn == null) {
        break missingId;
      }

      id = R.id.closerTypeSpinner;
      MaterialSpinner closerTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (closerTypeSpinner == null) {
        break missingId;
      }

      id = R.id.deLinkDeviceBtn;
      AppCompatTextView deLinkDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (deLinkDeviceBtn == null) {
        break missingId;
      }

      id = R.id.deLinkSimBtn;
      AppCompatTextView deLinkSimBtn = ViewBindings.findChildViewById(rootView, id);
      if (deLinkSimBtn == null) {
        break missingId;
      }

      id = R.id.deviceSerialCodeIv;
      AppCompatImageView deviceSerialCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialCodeIv == null) {
        break missingId;
      }

      id = R.id.deviceSerialIpEt;
      AppCompatEditText deviceSerialIpEt = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialIpEt == null) {
        break missingId;
      }

      id = R.id.file_progress;
      ProgressBar fileProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileProgress == null) {
        break missingId;
      }

      id = R.id.horizontalSV;
      HorizontalScrollView horizontalSV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSV == null) {
        break missingId;
      }

      id = R.id.im_download;
      AppCompatImageView imDownload = ViewBindings.findChildViewById(rootView, id);
      if (imDownload == null) {
        break missingId;
      }

      // The root is this view, so no lookup is made and id keeps im_download's value. If rootView
      // is not a NestedScrollView, the cast throws a ClassCastException instead of the
      // missing-view error.
      NestedScrollView nestedScrollview = (NestedScrollView) rootView;

      id = R.id.otpValidationBtn;
      AppCompatTextView otpValidationBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpValidationBtn == null) {
        break missingId;
      }

      id = R.id.photo_ll;
      LinearLayoutCompat photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.remarksSpinner;
      AppCompatTextView remarksSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remarksSpinner == null) {
        break missingId;
      }

      id = R.id.serviceEnrolledBtn;
      AppCompatTextView serviceEnrolledBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceEnrolledBtn == null) {
        break missingId;
      }

      id = R.id.simNumberBarCodeIv;
      AppCompatImageView simNumberBarCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (simNumberBarCodeIv == null) {
        break missingId;
      }

      id = R.id.simNumberTextIpEt;
      AppCompatEditText simNumberTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (simNumberTextIpEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView121;
      AppCompatTextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.ticketStatusTextView;
      AppCompatTextView ticketStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusTextView == null) {
        break missingId;
      }

      id = R.id.validateDeviceSIMLinkBtn;
      AppCompatTextView validateDeviceSIMLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (validateDeviceSIMLinkBtn == null) {
        break missingId;
      }

      id = R.id.viewSubmittionLl;
      LinearLayoutCompat viewSubmittionLl = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmittionLl == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The root is passed twice, once as
      // rootView and once as nestedScrollview.
      return new ActivityTicketInstallServiceBinding((NestedScrollView) rootView,
          checkListForFEBtn, closerTypeSpinner, deLinkDeviceBtn, deLinkSimBtn, deviceSerialCodeIv,
          deviceSerialIpEt, fileProgress, horizontalSV, imDownload, nestedScrollview,
          otpValidationBtn, photoLl, remarksSpinner, serviceEnrolledBtn, simNumberBarCodeIv,
          simNumberTextIpEt, submitBtn, textView121, ticketStatusTextView, validateDeviceSIMLinkBtn,
          viewSubmittionLl);
    }
    // id still holds the lookup that failed, because each step sets id before searching. Example:
    // if deLinkSimBtn is absent, the first three lookups pass, id is set to deLinkSimBtn's id, the
    // search returns null, and the message ends in id/deLinkSimBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a half-bound object, and the message names the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
