/*
 * Binds the views of the activity_ticket_breakfix_device_sim_replace layout to typed final fields,
 * so callers reach each child without repeated lookups. Callers either use one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or call bind on a tree that is
 * already inflated. bind resolves every required child by resource ID in a fixed order and passes
 * them all to the private constructor, which only stores them; the object keeps no other state. A
 * missing child, or a root that is not a NestedScrollView, stops binding with an exception, so a
 * partly filled object is never produced.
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
 * Implements ViewBinding so generic code can reach the top-level view through getRoot. Every
 * public field is final and marked non-null because bind refuses to build an instance when any
 * lookup fails.
 */
public final class ActivityTicketBreakfixDeviceSimReplaceBinding implements ViewBinding {
  /**
   * Top of the bound tree; the same object is also exposed publicly as nestedScrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialSpinner BOXStatusSpinner;

  @NonNull
  public final MaterialSpinner USBStatusSpinner;

  @NonNull
  public final MaterialSpinner adapterCollectionStatusSpinner;

  @NonNull
  public final AppCompatTextView adapterModelTwoTv;

  @NonNull
  public final AppCompatTextView adapterNoTv;

  @NonNull
  public final LinearLayoutCompat alternateNoLl;

  /**
   * The only editable view in this binding; every other text-bearing field is a read-only
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText alternateNoTextIpEt;

  @NonNull
  public final MaterialSpinner closerTypeSpinner;

  @NonNull
  public final LinearLayoutCompat closureTypeLl;

  @NonNull
  public final AppCompatTextView collectedDeviceTv;

  @NonNull
  public final AppCompatTextView collectedSIMTv;

  @NonNull
  public final LinearLayoutCompat deviceCollectionStatusLl;

  @NonNull
  public final MaterialSpinner deviceCollectionStatusSpinner;

  @NonNull
  public final AppCompatTextView deviceModelTv;

  @NonNull
  public final AppCompatTextView deviceSerialTv;

  /**
   * Like the other ...Btn fields and submitDevice/submitSim, this is typed as AppCompatTextView,
   * so click handling is attached to a text view rather than a Button.
   */
  @NonNull
  public final AppCompatTextView deviceUnmapBtn;

  /**
   * The only ProgressBar in this binding.
   */
  @NonNull
  public final ProgressBar fileProgress;

  @NonNull
  public final HorizontalScrollView horizontalSV;

  @NonNull
  public final AppCompatImageView imDownload;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final AppCompatTextView otpValidationBtn;

  @NonNull
  public final LinearLayoutCompat photoLl;

  @NonNull
  public final AppCompatTextView replacedDevice;

  @NonNull
  public final AppCompatTextView replacedSIM;

  @NonNull
  public final AppCompatTextView scanAnotherDeviceTv;

  @NonNull
  public final AppCompatTextView scanAnotherSIMTv;

  @NonNull
  public final LinearLayoutCompat simCollectionStatusLl;

  @NonNull
  public final MaterialSpinner simCollectionStatusSpinner;

  @NonNull
  public final AppCompatTextView simIMEINumberTv;

  @NonNull
  public final AppCompatTextView simNetworkTv;

  @NonNull
  public final AppCompatTextView simNumberTv;

  @NonNull
  public final AppCompatTextView simUnmapBtn;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final AppCompatTextView submitDevice;

  @NonNull
  public final AppCompatTextView submitSim;

  @NonNull
  public final AppCompatTextView textView121;

  /**
   * Typed as AppCompatTextView, and bind looks it up with that type, so spinner methods are not
   * available through this field.
   */
  @NonNull
  public final AppCompatTextView ticketStatusSpinner;

  @NonNull
  public final LinearLayoutCompat viewSubmittionLl;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * every argument is a non-null view from the same tree. The parameter order must match the call
   * in bind exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityTicketBreakfixDeviceSimReplaceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialSpinner BOXStatusSpinner, @NonNull MaterialSpinner USBStatusSpinner,
      @NonNull MaterialSpinner adapterCollectionStatusSpinner,
      @NonNull AppCompatTextView adapterModelTwoTv, @NonNull AppCompatTextView adapterNoTv,
      @NonNull LinearLayoutCompat alternateNoLl, @NonNull AppCompatEditText alternateNoTextIpEt,
      @NonNull MaterialSpinner closerTypeSpinner, @NonNull LinearLayoutCompat closureTypeLl,
      @NonNull AppCompatTextView collectedDeviceTv, @NonNull AppCompatTextView collectedSIMTv,
      @NonNull LinearLayoutCompat deviceCollectionStatusLl,
      @NonNull MaterialSpinner deviceCollectionStatusSpinner,
      @NonNull AppCompatTextView deviceModelTv, @NonNull AppCompatTextView deviceSerialTv,
      @NonNull AppCompatTextView deviceUnmapBtn, @NonNull ProgressBar fileProgress,
      @NonNull HorizontalScrollView horizontalSV, @NonNull AppCompatImageView imDownload,
      @NonNull NestedScrollView nestedScrollview, @NonNull AppCompatTextView otpValidationBtn,
      @NonNull LinearLayoutCompat photoLl, @NonNull AppCompatTextView replacedDevice,
      @NonNull AppCompatTextView replacedSIM, @NonNull AppCompatTextView scanAnotherDeviceTv,
      @NonNull AppCompatTextView scanAnotherSIMTv,
      @NonNull LinearLayoutCompat simCollectionStatusLl,
      @NonNull MaterialSpinner simCollectionStatusSpinner,
      @NonNull AppCompatTextView simIMEINumberTv, @NonNull AppCompatTextView simNetworkTv,
      @NonNull AppCompatTextView simNumberTv, @NonNull AppCompatTextView simUnmapBtn,
      @NonNull AppCompatTextView submitBtn, @NonNull AppCompatTextView submitDevice,
      @NonNull AppCompatTextView submitSim, @NonNull AppCompatTextView textView121,
      @NonNull AppCompatTextView ticketStatusSpinner,
      @NonNull LinearLayoutCompat viewSubmittionLl) {
    // Stores references only, so later changes to these views in the tree are seen through the
    // fields.
    this.rootView = rootView;
    this.BOXStatusSpinner = BOXStatusSpinner;
    this.USBStatusSpinner = USBStatusSpinner;
    this.adapterCollectionStatusSpinner = adapterCollectionStatusSpinner;
    this.adapterModelTwoTv = adapterModelTwoTv;
    this.adapterNoTv = adapterNoTv;
    this.alternateNoLl = alternateNoLl;
    this.alternateNoTextIpEt = alternateNoTextIpEt;
    this.closerTypeSpinner = closerTypeSpinner;
    this.closureTypeLl = closureTypeLl;
    this.collectedDeviceTv = collectedDeviceTv;
    this.collectedSIMTv = collectedSIMTv;
    this.deviceCollectionStatusLl = deviceCollectionStatusLl;
    this.deviceCollectionStatusSpinner = deviceCollectionStatusSpinner;
    this.deviceModelTv = deviceModelTv;
    this.deviceSerialTv = deviceSerialTv;
    this.deviceUnmapBtn = deviceUnmapBtn;
    this.fileProgress = fileProgress;
    this.horizontalSV = horizontalSV;
    this.imDownload = imDownload;
    this.nestedScrollview = nestedScrollview;
    this.otpValidationBtn = otpValidationBtn;
    this.photoLl = photoLl;
    this.replacedDevice = replacedDevice;
    this.replacedSIM = replacedSIM;
    this.scanAnotherDeviceTv = scanAnotherDeviceTv;
    this.scanAnotherSIMTv = scanAnotherSIMTv;
    this.simCollectionStatusLl = simCollectionStatusLl;
    this.simCollectionStatusSpinner = simCollectionStatusSpinner;
    this.simIMEINumberTv = simIMEINumberTv;
    this.simNetworkTv = simNetworkTv;
    this.simNumberTv = simNumberTv;
    this.simUnmapBtn = simUnmapBtn;
    this.submitBtn = submitBtn;
    this.submitDevice = submitDevice;
    this.submitSim = submitSim;
    this.textView121 = textView121;
    this.ticketStatusSpinner = ticketStatusSpinner;
    this.viewSubmittionLl = viewSubmittionLl;
  }

  /**
   * Returns the root that bind received, cast to NestedScrollView; it is the view that contains
   * every field of this binding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityTicketBreakfixDeviceSimReplaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityTicketBreakfixDeviceSimReplaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent only
    // supplies layout params for the root, so the returned view is the layout's own root rather
    // than the parent, and that root is what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_ticket_breakfix_device_sim_replace, parent, false);
    // The root is attached here by hand after inflation, so it is added to parent exactly once and
    // bind still receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. rootView must itself be a NestedScrollView, since
   * the root is cast rather than looked up.
   */
  @NonNull
  public static ActivityTicketBreakfixDeviceSimReplaceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to the same error code below. id is assigned
    // before each lookup, so on a break it still holds the ID that was not found. Example: if
    // every lookup through deviceModelTv succeeds but deviceSerialTv is absent, id equals
    // R.id.deviceSerialTv when control leaves the block.
    missingId: {
      // ViewBindings.findChildViewById searches the tree under rootView and returns null when no
      // view has the ID. Its generic result is cast to the declared type, so a view with the right
      // ID but another class fails with ClassCastException rather than the missing-view message.
      id = R.id.BOXStatusSpinner;
      MaterialSpinner BOXStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (BOXStatusSpinner == null) {
        break missingId;
      }

      id = R.id.USBStatusSpinner;
      MaterialSpinner USBStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (USBStatusSpinner == null) {
        break missingId;
      }

      id = R.id.adapterCollectionStatusSpinner;
      MaterialSpinner adapterCollectionStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (adapterCollectionStatusSpinner == null) {
        break missingId;
      }

      id = R.id.adapterModelTwoTv;
      AppCompatTextView adapterModelTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterModelTwoTv == null) {
        break missingId;
      }

      id = R.id.adapterNoTv;
      AppCompatTextView adapterNoTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterNoTv == null) {
        break missingId;
      }

      // Layout IDs written with underscores, such as alternate_no_ll, map to camel-case names such
      // as alternateNoLl; closure_type_ll, file_progress, im_download and photo_ll follow the same
      // rule.
      id = R.id.alternate_no_ll;
      LinearLayoutCompat alternateNoLl = ViewBindings.findChildViewById(rootView, id);
      if (alternateNoLl == null) {
        break missingId;
      }

      id = R.id.alternateNoTextIpEt;
      AppCompatEditText alternateNoTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (alternateNoTextIpEt == null) {
        break missingId;
      }

      id = R.id.closerTypeSpinner;
      MaterialSpinner closerTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (closerTypeSpinner == null) {
        break missingId;
      }

      id = R.id.closure_type_ll;
      LinearLayoutCompat closureTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (closureTypeLl == null) {
        break missingId;
      }

      id = R.id.collectedDeviceTv;
      AppCompatTextView collectedDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (collectedDeviceTv == null) {
        break missingId;
      }

      id = R.id.collectedSIMTv;
      AppCompatTextView collectedSIMTv = ViewBindings.findChildViewById(rootView, id);
      if (collectedSIMTv == null) {
        break missingId;
      }

      id = R.id.deviceCollectionStatusLl;
      LinearLayoutCompat deviceCollectionStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectionStatusLl == null) {
        break missingId;
      }

      id = R.id.deviceCollectionStatusSpinner;
      MaterialSpinner deviceCollectionStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectionStatusSpinner == null) {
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

      id = R.id.deviceUnmapBtn;
      AppCompatTextView deviceUnmapBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceUnmapBtn == null) {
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

      // This step has no lookup, so it never breaks out of the block. A root of another type
      // throws ClassCastException here, and only after the eighteen lookups above have succeeded.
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

      id = R.id.replacedDevice;
      AppCompatTextView replacedDevice = ViewBindings.findChildViewById(rootView, id);
      if (replacedDevice == null) {
        break missingId;
      }

      id = R.id.replacedSIM;
      AppCompatTextView replacedSIM = ViewBindings.findChildViewById(rootView, id);
      if (replacedSIM == null) {
        break missingId;
      }

      id = R.id.scanAnotherDeviceTv;
      AppCompatTextView scanAnotherDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (scanAnotherDeviceTv == null) {
        break missingId;
      }

      id = R.id.scanAnotherSIMTv;
      AppCompatTextView scanAnotherSIMTv = ViewBindings.findChildViewById(rootView, id);
      if (scanAnotherSIMTv == null) {
        break missingId;
      }

      id = R.id.simCollectionStatusLl;
      LinearLayoutCompat simCollectionStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (simCollectionStatusLl == null) {
        break missingId;
      }

      id = R.id.simCollectionStatusSpinner;
      MaterialSpinner simCollectionStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (simCollectionStatusSpinner == null) {
        break missingId;
      }

      id = R.id.simIMEINumberTv;
      AppCompatTextView simIMEINumberTv = ViewBindings.findChildViewById(rootView, id);
      if (simIMEINumberTv == null) {
        break missingId;
      }

      id = R.id.simNetworkTv;
      AppCompatTextView simNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (simNetworkTv == null) {
        break missingId;
      }

      id = R.id.simNumberTv;
      AppCompatTextView simNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (simNumberTv == null) {
        break missingId;
      }

      id = R.id.simUnmapBtn;
      AppCompatTextView simUnmapBtn = ViewBindings.findChildViewById(rootView, id);
      if (simUnmapBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitDevice;
      AppCompatTextView submitDevice = ViewBindings.findChildViewById(rootView, id);
      if (submitDevice == null) {
        break missingId;
      }

      id = R.id.submitSim;
      AppCompatTextView submitSim = ViewBindings.findChildViewById(rootView, id);
      if (submitSim == null) {
        break missingId;
      }

      id = R.id.textView121;
      AppCompatTextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.ticketStatusSpinner;
      AppCompatTextView ticketStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusSpinner == null) {
        break missingId;
      }

      id = R.id.viewSubmittionLl;
      LinearLayoutCompat viewSubmittionLl = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmittionLl == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so the constructor never receives null. The
      // root is cast again here and passed both as rootView and as nestedScrollview.
      return new ActivityTicketBreakfixDeviceSimReplaceBinding((NestedScrollView) rootView,
          BOXStatusSpinner, USBStatusSpinner, adapterCollectionStatusSpinner, adapterModelTwoTv,
          adapterNoTv, alternateNoLl, alternateNoTextIpEt, closerTypeSpinner, closureTypeLl,
          collectedDeviceTv, collectedSIMTv, deviceCollectionStatusLl, deviceCollectionStatusSpinner,
          deviceModelTv, deviceSerialTv, deviceUnmapBtn, fileProgress, horizontalSV, imDownload,
          nestedScrollview, otpValidationBtn, photoLl, replacedDevice, replacedSIM,
          scanAnotherDeviceTv, scanAnotherSIMTv, simCollectionStatusLl, simCollectionStatusSpinner,
          simIMEINumberTv, simNetworkTv, simNumberTv, simUnmapBtn, submitBtn, submitDevice,
          submitSim, textView121, ticketStatusSpinner, viewSubmittionLl);
    }
    // Turns the numeric ID left from the failed step into its full resource name, of the form
    // package:id/entry, so in the case traced above the message ends in id/deviceSerialTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
