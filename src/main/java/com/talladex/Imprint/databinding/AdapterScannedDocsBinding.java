/*
 * Binds the adapter_scanned_docs layout, a ConstraintLayout root with one ImageView and three
 * TextViews, to typed fields. inflate builds the view tree and hands it to bind. bind requires
 * each of the four child ids to be present and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AdapterScannedDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adaScanImScanImage;

  @NonNull
  public final TextView adaScanTvAddress;

  @NonNull
  public final TextView adaScanTvName;

  @NonNull
  public final TextView adaScanTvTime;

  /**
   * Only bind calls this, after confirming that none of the four views is null.
   */
  private AdapterScannedDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adaScanImScanImage, @NonNull TextView adaScanTvAddress,
      @NonNull TextView adaScanTvName, @NonNull TextView adaScanTvTime) {
    this.rootView = rootView;
    this.adaScanImScanImage = adaScanImScanImage;
    this.adaScanTvAddress = adaScanTvAddress;
    this.adaScanTvName = adaScanTvName;
    this.adaScanTvTime = adaScanTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScannedDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only affects layout parameters. With true,
   * the root is added to parent after inflation, so parent must then be non-null.
   */
  @NonNull
  public static AdapterScannedDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_scanned_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScannedDocsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // Checked in the order image, address, name, time; when several are missing, the earliest in
    // that order is the one reported.
    missingId: {
      id = R.id.ada_scan_im_scan_image;
      ImageView adaScanImScanImage = ViewBindings.findChildViewById(rootView, id);
      if (adaScanImScanImage == null) {
        break missingId;
      }

      id = R.id.ada_scan_tv_address;
      TextView adaScanTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (adaScanTvAddress == null) {
        break missingId;
      }

      id = R.id.ada_scan_tv_name;
      TextView adaScanTvName = ViewBindings.findChildViewById(rootView, id);
      if (adaScanTvName == null) {
        break missingId;
      }

      id = R.id.ada_scan_tv_time;
      TextView adaScanTvTime = ViewBindings.findChildViewById(rootView, id);
      if (adaScanTvTime == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new AdapterScannedDocsBinding((ConstraintLayout) rootView, adaScanImScanImage,
          adaScanTvAddress, adaScanTvName, adaScanTvTime);
    }
    // The resource name is looked up from the same root's resources, turning the stored id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
