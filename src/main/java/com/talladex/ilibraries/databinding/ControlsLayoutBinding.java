/*
 * Binds the controls_layout views into a container the caller provides. Unlike the other bindings,
 * inflate has only one form: it adds the inflated views straight into parent and then binds parent
 * itself, so getRoot returns that container rather than a view built here. bind looks up seven
 * children by id, and the first one missing ends it with a NullPointerException naming that id.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class ControlsLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because in the inflate path it is the caller's parent; bind never casts
   * it.
   */
  @NonNull
  private final View rootView;

  /**
   * Found by id beneath the root, not taken from the root by cast, which is what lets bind accept
   * any container as root.
   */
  @NonNull
  public final FrameLayout controlsLayout;

  @NonNull
  public final FrameLayout flashButton;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView lensFacing;

  @NonNull
  public final TextView messageBottom;

  @NonNull
  public final ImageView primaryClickBackground;

  @NonNull
  public final ImageView primaryClickButton;

  private ControlsLayoutBinding(@NonNull View rootView, @NonNull FrameLayout controlsLayout,
      @NonNull FrameLayout flashButton, @NonNull ImageView flashImage,
      @NonNull ImageView lensFacing, @NonNull TextView messageBottom,
      @NonNull ImageView primaryClickBackground, @NonNull ImageView primaryClickButton) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.flashButton = flashButton;
    this.flashImage = flashImage;
    this.lensFacing = lensFacing;
    this.messageBottom = messageBottom;
    this.primaryClickBackground = primaryClickBackground;
    this.primaryClickButton = primaryClickButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with the message
    // parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form attaches the inflated views to parent, so they become its
    // children. The return value is not needed because bind searches parent directly.
    inflater.inflate(R.layout.controls_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ControlsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    // Each id is stored before its search, so a break leaves id naming the first missing view. For
    // example, if lens_facing is absent, the three earlier lookups succeed and lens_facing is
    // reported.
    missingId: {
      id = R.id.controls_layout;
      FrameLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.flash_button;
      FrameLayout flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.lens_facing;
      ImageView lensFacing = ViewBindings.findChildViewById(rootView, id);
      if (lensFacing == null) {
        break missingId;
      }

      id = R.id.message_bottom;
      TextView messageBottom = ViewBindings.findChildViewById(rootView, id);
      if (messageBottom == null) {
        break missingId;
      }

      id = R.id.primary_click_background;
      ImageView primaryClickBackground = ViewBindings.findChildViewById(rootView, id);
      if (primaryClickBackground == null) {
        break missingId;
      }

      id = R.id.primary_click_button;
      ImageView primaryClickButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryClickButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works as root as long as all seven children are
      // found beneath it.
      return new ControlsLayoutBinding(rootView, controlsLayout, flashButton, flashImage,
          lensFacing, messageBottom, primaryClickBackground, primaryClickButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
