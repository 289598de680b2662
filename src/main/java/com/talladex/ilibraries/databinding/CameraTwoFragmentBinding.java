/*
 * Holds direct references to the views of the camera_two_fragment layout, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id and hands them all to the private constructor, which only stores them.
 * A missing child stops bind with a NullPointerException naming that id, and a root that is not a
 * RelativeLayout fails with a ClassCastException, so the layout and this class must change
 * together.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.camera.ScalingTextureView;

public final class CameraTwoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captureButtonContainer;

  @NonNull
  public final RelativeLayout captureButtonSecondaryContainer;

  @NonNull
  public final RelativeLayout flashContainer;

  @NonNull
  public final ImageButton flashToggle;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageButton stillshot;

  @NonNull
  public final ImageButton switchOrientation;

  @NonNull
  public final RelativeLayout switchOrientationContainer;

  @NonNull
  public final ScalingTextureView texture;

  private CameraTwoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captureButtonContainer,
      @NonNull RelativeLayout captureButtonSecondaryContainer,
      @NonNull RelativeLayout flashContainer, @NonNull ImageButton flashToggle,
      @NonNull RelativeLayout parentLayout, @NonNull ImageButton stillshot,
      @NonNull ImageButton switchOrientation,
      @NonNull RelativeLayout switchOrientationContainer,
      @NonNull ScalingTextureView texture) {
    this.rootView = rootView;
    this.captureButtonContainer = captureButtonContainer;
    this.captureButtonSecondaryContainer = captureButtonSecondaryContainer;
    this.flashContainer = flashContainer;
    this.flashToggle = flashToggle;
    this.parentLayout = parentLayout;
    this.stillshot = stillshot;
    this.switchOrientation = switchOrientation;
    this.switchOrientationContainer = switchOrientationContainer;
    this.texture = texture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root tag are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout params, and attaching is done by
    // hand below. A caller passing true must also pass a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.camera_two_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraTwoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view in this order. For example, if flash_container is absent, the first two lookups succeed
    // and the exception names flash_container.
    missingId: {
      id = R.id.capture_button_container;
      RelativeLayout captureButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureButtonContainer == null) {
        break missingId;
      }

      id = R.id.capture_button_secondary_container;
      RelativeLayout captureButtonSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureButtonSecondaryContainer == null) {
        break missingId;
      }

      id = R.id.flash_container;
      RelativeLayout flashContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashContainer == null) {
        break missingId;
      }

      id = R.id.flash_toggle;
      ImageButton flashToggle = ViewBindings.findChildViewById(rootView, id);
      if (flashToggle == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is taken by cast.
      // A root of another type throws ClassCastException here, after four lookups have already
      // passed, instead of the missing-view exception.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.stillshot;
      ImageButton stillshot = ViewBindings.findChildViewById(rootView, id);
      if (stillshot == null) {
        break missingId;
      }

      id = R.id.switch_orientation;
      ImageButton switchOrientation = ViewBindings.findChildViewById(rootView, id);
      if (switchOrientation == null) {
        break missingId;
      }

      id = R.id.switch_orientation_container;
      RelativeLayout switchOrientationContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchOrientationContainer == null) {
        break missingId;
      }

      id = R.id.texture;
      ScalingTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed twice, as rootView and as
      // parentLayout.
      return new CameraTwoFragmentBinding((RelativeLayout) rootView, captureButtonContainer,
          captureButtonSecondaryContainer, flashContainer, flashToggle, parentLayout, stillshot,
          switchOrientation, switchOrientationContainer, texture);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
