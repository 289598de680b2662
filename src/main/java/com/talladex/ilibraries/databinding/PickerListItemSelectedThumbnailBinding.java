/*
 * Gives typed access to the picker_list_item_selected_thumbnail layout: a FrameLayout root with
 * two ImageViews, one named for a close action and one for the selected photo. inflate builds the
 * view and passes it to bind, which looks up both images by id and returns a binding only when
 * both exist.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class PickerListItemSelectedThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView selectedPhoto;

  private PickerListItemSelectedThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView selectedPhoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.selectedPhoto = selectedPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerListItemSelectedThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerListItemSelectedThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_list_item_selected_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerListItemSelectedThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // The close image is checked first, so when both images are missing the error names the
    // iv_close id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.selected_photo;
      ImageView selectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a FrameLayout.
      return new PickerListItemSelectedThumbnailBinding((FrameLayout) rootView, ivClose,
          selectedPhoto);
    }
    // For example, if only selected_photo is absent, id still holds R.id.selected_photo here and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
