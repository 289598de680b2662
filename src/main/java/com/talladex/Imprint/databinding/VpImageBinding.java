/*
 * Gives typed access to an image view and its progress bar inside the vp_image layout, whose root
 * must be a FrameLayout. inflate builds the hierarchy and hands it to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class VpImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageName;

  @NonNull
  public final ProgressBar progressBarIv;

  private VpImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageName,
      @NonNull ProgressBar progressBarIv) {
    this.rootView = rootView;
    this.imageName = imageName;
    this.progressBarIv = progressBarIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpImageBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_name;
      AppCompatImageView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      // Looked up only after image_name was found, so when both views are absent the error reports
      // image_name.
      id = R.id.progressBarIv;
      ProgressBar progressBarIv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIv == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; another root type throws ClassCastException instead
      // of the missing-view message.
      return new VpImageBinding((FrameLayout) rootView, imageName, progressBarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
