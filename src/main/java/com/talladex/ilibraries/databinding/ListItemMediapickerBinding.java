/*
 * Binds the list_item_mediapicker layout, a RelativeLayout root exposed both as the root and as
 * container, with an overlay ImageView and a PickerImageView thumbnail inside. inflate creates the
 * item and passes its root to bind, which casts the root to container and then finds overlay and
 * thumbnail by id. A missing child ends bind with a NullPointerException naming that id.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.widget.PickerImageView;

public final class ListItemMediapickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by cast rather than by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final PickerImageView thumbnail;

  private ListItemMediapickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView overlay,
      @NonNull PickerImageView thumbnail) {
    this.rootView = rootView;
    this.container = container;
    this.overlay = overlay;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMediapickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediapickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_mediapicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMediapickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Sets no id because the root is always present; a root of another type throws
      // ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The view under R.id.thumbnail must be a PickerImageView, or this assignment throws
      // ClassCastException.
      PickerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ListItemMediapickerBinding((RelativeLayout) rootView, container, overlay,
          thumbnail);
    }
    // id still holds overlay or thumbnail, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
