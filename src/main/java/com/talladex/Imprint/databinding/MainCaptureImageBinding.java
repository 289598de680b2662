/*
 * Wraps the main_capture_image layout, exposing its LinearLayout root and one nested LinearLayout
 * with id capture_image. inflate builds the tree, and bind fills the binding or throws if
 * capture_image is not found beneath the root.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class MainCaptureImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout captureImage;

  private MainCaptureImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout captureImage) {
    this.rootView = rootView;
    this.captureImage = captureImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCaptureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCaptureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment goes through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.main_capture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCaptureImageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.capture_image;
      // findChildViewById searches the root's descendants, not the root itself, so this is a
      // different view from rootView.
      LinearLayout captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MainCaptureImageBinding((LinearLayout) rootView, captureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
