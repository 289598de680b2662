/*
 * Binds the device_inventory_log_chart_dialog layout, giving typed access to a TextView and a
 * RecyclerView under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind finds both children by ID or throws with the name of the first one missing.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DeviceInventoryLogChartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceLogTv;

  @NonNull
  public final RecyclerView recyclerView;

  private DeviceInventoryLogChartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceLogTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deviceLogTv = deviceLogTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInventoryLogChartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. Attachment happens once, through
   * addView, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DeviceInventoryLogChartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_inventory_log_chart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInventoryLogChartDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If device_log_tv is absent, the block exits with id equal to it and recyclerView is never
    // searched, so the thrown message names only device_log_tv even when both are missing.
    missingId: {
      id = R.id.device_log_tv;
      TextView deviceLogTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceLogTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups pass, so a root that is not a ConstraintLayout
      // surfaces here as a ClassCastException.
      return new DeviceInventoryLogChartDialogBinding((ConstraintLayout) rootView, deviceLogTv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
