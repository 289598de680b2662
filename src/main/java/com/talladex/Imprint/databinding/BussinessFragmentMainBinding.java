/*
 * Holds typed references to the views of the bussiness_fragment_main layout: a CropImageView,
 * three TextViews, two LinearLayouts and a plain View under a RelativeLayout root. Either inflate
 * overload builds the layout and hands its root to bind, which finds each required child by id and
 * constructs the instance. bind can also be called on a root inflated elsewhere. Once built, the
 * fields cannot be reassigned.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.cropper.CropImageView;

public final class BussinessFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView cropSave;

  @NonNull
  public final LinearLayout llRotateView;

  @NonNull
  public final LinearLayout llTakePicView;

  @NonNull
  public final TextView rotateRight;

  @NonNull
  public final TextView tvScanTakePicture;

  @NonNull
  public final View viewBgLeft;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view exists.
   */
  private BussinessFragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull TextView cropSave,
      @NonNull LinearLayout llRotateView, @NonNull LinearLayout llTakePicView,
      @NonNull TextView rotateRight, @NonNull TextView tvScanTakePicture,
      @NonNull View viewBgLeft) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.cropSave = cropSave;
    this.llRotateView = llRotateView;
    this.llTakePicView = llTakePicView;
    this.rotateRight = rotateRight;
    this.tvScanTakePicture = tvScanTakePicture;
    this.viewBgLeft = viewBgLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BussinessFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BussinessFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot is
    // false, so the call returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.bussiness_fragment_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BussinessFragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id naming the view not found. If
      // cropImageView exists but crop_save does not, id holds R.id.crop_save and the later five
      // lookups never run.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, R.id.cropImageView);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.crop_save;
      TextView cropSave = ViewBindings.findChildViewById(rootView, R.id.crop_save);
      if (cropSave == null) {
        break missingId;
      }

      id = R.id.ll_rotate_view;
      LinearLayout llRotateView = ViewBindings.findChildViewById(rootView, R.id.ll_rotate_view);
      if (llRotateView == null) {
        break missingId;
      }

      id = R.id.ll_take_pic_view;
      LinearLayout llTakePicView = ViewBindings.findChildViewById(rootView, R.id.ll_take_pic_view);
      if (llTakePicView == null) {
        break missingId;
      }

      id = R.id.rotate_right;
      TextView rotateRight = ViewBindings.findChildViewById(rootView, R.id.rotate_right);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.tv_scan_take_picture;
      TextView tvScanTakePicture = ViewBindings.findChildViewById(rootView, R.id.tv_scan_take_picture);
      if (tvScanTakePicture == null) {
        break missingId;
      }

      id = R.id.view_bg_left;
      View viewBgLeft = ViewBindings.findChildViewById(rootView, R.id.view_bg_left);
      if (viewBgLeft == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BussinessFragmentMainBinding((RelativeLayout) rootView, cropImageView, cropSave,
          llRotateView, llTakePicView, rotateRight, tvScanTakePicture, viewBgLeft);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
