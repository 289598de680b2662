/*
 * Gives typed access to the views of the activity_ticket_de_install_service layout, whose root is
 * a NestedScrollView holding spinners, text views, an edit text, layouts, a progress bar and a
 * download image. Both inflate overloads end in bind, which looks up each required child by
 * resource ID in a fixed order and builds an instance only once every lookup has found a view. A
 * caller inflates or binds once, keeps the returned object, and reads the public final fields in
 * place of repeated lookups, using getRoot for the view to display.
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
 * Instances come only from bind, since the constructor is private, so every field of a built
 * instance refers to a view found in one tree. Fields are never reassigned, so a binding stays
 * tied to the tree it was built from, and inflating again yields a new binding with new views.
 */
public final class ActivityTicketDeInstallServiceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as nestedScrollview.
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
  public final AppCompatEditText alternateNoTextIpEt;

  @NonNull
  public final MaterialSpinner closerTypeSpinner;

  @NonNull
  public final LinearLayoutCompat deviceCollectionStatusLl;

  @NonNull
  public final MaterialSpinner deviceCollectionStatusSpinner;

  @NonNull
  public final AppCompatTextView deviceModelTv;

  @NonNull
  public final AppCompatTextView deviceSerialTv;

  @NonNull
  public final AppCompatTextView deviceUnmapBtn;

  /**
   * Looked up by the ID file_progress, whose spelling differs from the field name, so searching
   * the layout for fileProgress will not find it.
   */
  @NonNull
  public final ProgressBar fileProgress;

  @NonNull
  public final HorizontalScrollView horizontalSV;

  /**
   * Looked up by the ID im_download.
   */
  @NonNull
  public final AppCompatImageView imDownload;

  /**
   * Not a child lookup: bind casts the root itself into this field, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final AppCompatTextView otpValidationBtn;

  /**
   * Looked up by the ID photo_ll.
   */
  @NonNull
  public final LinearLayoutCompat photoLl;

  /**
   * Typed as AppCompatTextView, not MaterialSpinner, so only text view methods apply; the lookup
   * result is cast to this type at runtime, so if the layout element becomes another class, bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView remarksStatusSpinner;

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
  public final AppCompatTextView textView121;

  /**
   * Also a text view rather than a MaterialSpinner, under the same runtime cast rule as
   * remarksStatusSpinner.
   */
  @NonNull
  public final AppCompatTextView ticketStatusSpinner;

  @NonNull
  public final LinearLayoutCompat viewSubmittionLl;

  /**
   * Stores each argument unchanged and checks nothing, relying on bind to have rejected null
   * lookups first. Argument order must match the call in bind, since many neighbouring parameters
   * share a type and a swap would compile yet wire the wrong view.
   */
  private ActivityTicketDeInstallServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialSpinner BOXStatusSpinner, @NonNull MaterialSpinner USBStatusSpinner,
      @NonNull MaterialSpinner adapterCollectionStatusSpinner,
      @NonNull AppCompatTextView adapterModelTwoTv, @NonNull AppCompatTextView adapterNoTv,
      @NonNull AppCompatEditText alternateNoTextIpEt, @NonNull MaterialSpinner closerTypeSpinner,
      @NonNull LinearLayoutCompat deviceCollectionStatusLl,
      @NonNull MaterialSpinner deviceCollectionStatusSpinner,
      @NonNull AppCompatTextView deviceModelTv, @NonNull AppCompatTextView deviceSerialTv,
      @NonNull AppCompatTextView deviceUnmapBtn, @NonNull ProgressBar fileProgress,
      @NonNull HorizontalScrollView horizontalSV, @NonNull AppCompatImageView imDownload,
      @NonNull NestedScrollView nestedScrollview, @NonNull AppCompatTextView otpValidationBtn,
      @NonNull LinearLayoutCompat photoLl, @NonNull AppCompatTextView remarksStatusSpinner,
      @NonNull AppCompatTextView scanAnotherDeviceTv, @NonNull AppCompatTextView scanAnotherSIMTv,
      @NonNull LinearLayoutCompat simCollectionStatusLl,
      @NonNull MaterialSpinner simCollectionStatusSpinner,
      @NonNull AppCompatTextView simIMEINumberTv, @NonNull AppCompatTextView simNetworkTv,
      @NonNull AppCompatTextView simNumberTv, @NonNull AppCompatTextView simUnmapBtn,
      @NonNull AppCompatTextView submitBtn, @NonNull AppCompatTextView textView121,
      @NonNull AppCompatTextView ticketStatusSpinner,
      @NonNull LinearLayoutCompat viewSubmittionLl) {
    this.rootView = rootView;
    this.BOXStatusSpinner = BOXStatusSpinner;
    this.USBStatusSpinner = USBStatusSpinner;
    this.adapterCollectionStatusSpinner = adapterCollectionStatusSpinner;
    this.adapterModelTwoTv = adapterModelTwoTv;
    this.adapterNoTv = adapterNoTv;
    this.alternateNoTextIpEt = alternateNoTextIpEt;
    this.closerTypeSpinner = closerTypeSpinner;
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
    this.remarksStatusSpinner = remarksStatusSpinner;
    this.scanAnotherDeviceTv = scanAnotherDeviceTv;
    this.scanAnotherSIMTv = scanAnotherSIMTv;
    this.simCollectionStatusLl = simCollectionStatusLl;
    this.simCollectionStatusSpinner = simCollectionStatusSpinner;
    this.simIMEINumberTv = simIMEINumberTv;
    this.simNetworkTv = simNetworkTv;
    this.simNumberTv = simNumberTv;
    this.simUnmapBtn = simUnmapBtn;
    this.submitBtn = submitBtn;
    this.textView121 = textView121;
    this.ticketStatusSpinner = ticketStatusSpinner;
    this.viewSubmittionLl = viewSubmittionLl;
  }

  /**
   * Returns the NestedScrollView passed to the constructor, the view to display or add to a
   * parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDeInstallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is attached to nothing and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDeInstallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches below instead, so parent here only
    // supplies layout params for the inflated root.
    View root = inflater.inflate(R.layout.activity_ticket_de_install_service, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // with a null parent and false, nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDeInstallServiceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves the labelled
    // block with id still set to that view's ID, which the code after the block turns into the
    // error message.
    int id;
    // Any break jumps past the return to the throw, so the constructor runs only when all lookups
    // succeed. Lookups run in field order and stop at the first missing view, so the error names
    // only that one; for example, if both USBStatusSpinner and submitBtn are absent, only
    // USBStatusSpinner is reported.
    missingId: {
      id = R.id.BOXStatusSpinner;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // the result is cast to the declared type, so a view of another class throws
      // ClassCastException instead of leaving the block.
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

      // The cast sits midway through the lookups, so a root that is not a NestedScrollView throws
      // ClassCastException only when every earlier view was found; otherwise the missing-view
      // error is thrown first.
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

      id = R.id.remarksStatusSpinner;
      AppCompatTextView remarksStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (remarksStatusSpinner == null) {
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

      // The root is cast again for the rootView parameter, giving the same object as
      // nestedScrollview further along.
      return new ActivityTicketDeInstallServiceBinding((NestedScrollView) rootView, BOXStatusSpinner,
          USBStatusSpinner, adapterCollectionStatusSpinner, adapterModelTwoTv, adapterNoTv,
          alternateNoTextIpEt, closerTypeSpinner, deviceCollectionStatusLl,
          deviceCollectionStatusSpinner, deviceModelTv, deviceSerialTv, deviceUnmapBtn, fileProgress,
          horizontalSV, imDownload, nestedScrollview, otpValidationBtn, photoLl, remarksStatusSpinner,
          scanAnotherDeviceTv, scanAnotherSIMTv, simCollectionStatusLl, simCollectionStatusSpinner,
          simIMEINumberTv, simNetworkTv, simNumberTv, simUnmapBtn, submitBtn, textView121,
          ticketStatusSpinner, viewSubmittionLl);
    }
    // Reached only through a break; getResourceName converts the saved numeric ID into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type; the
    // message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
