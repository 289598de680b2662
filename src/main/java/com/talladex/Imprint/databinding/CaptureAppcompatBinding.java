/*
 * Holds references to the capture_appcompat layout: a RelativeLayout root containing two
 * FloatingActionButtons and a DecoratedBarcodeView from the ZXing Android Embedded library.
 * inflate builds the view tree and calls bind. bind looks up the three children in a fixed order
 * and stops at the first missing one, throwing a NullPointerException with that id's resource
 * name. Each successful bind yields an instance whose fields cannot be reassigned.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class CaptureAppcompatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton deviceInventory;

  @NonNull
  public final FloatingActionButton switchFlashlight;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private CaptureAppcompatBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton deviceInventory,
      @NonNull FloatingActionButton switchFlashlight,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.deviceInventory = deviceInventory;
    this.switchFlashlight = switchFlashlight;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureAppcompatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureAppcompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. This keeps the returned view the layout
    // root that bind expects and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.capture_appcompat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureAppcompatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run device_inventory, then switch_flashlight, then zxing_barcode_scanner. If the
      // first two exist and the scanner does not, id ends as R.id.zxing_barcode_scanner and that
      // id is reported.
      id = R.id.device_inventory;
      FloatingActionButton deviceInventory = ViewBindings.findChildViewById(rootView, R.id.device_inventory);
      if (deviceInventory == null) {
        break missingId;
      }

      id = R.id.switch_flashlight;
      FloatingActionButton switchFlashlight = ViewBindings.findChildViewById(rootView, R.id.switch_flashlight);
      if (switchFlashlight == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, R.id.zxing_barcode_scanner);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new CaptureAppcompatBinding((RelativeLayout) rootView, deviceInventory,
          switchFlashlight, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
