/*
 * Binds the picker_grid_item_gallery_thumbnail layout, whose root is a CustomSquareFrameLayout
 * holding a CustomSquareImageView. inflate creates the item and routes it through bind. bind takes
 * the root by cast and the image by id lookup, and throws a NullPointerException with the image's
 * resource name if the image is absent.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.tedpicker.view.CustomSquareFrameLayout;
import com.talladex.ilibraries.mediapicker.tedpicker.view.CustomSquareImageView;

public final class PickerGridItemGalleryThumbnailBinding implements ViewBinding {
  @NonNull
  private final CustomSquareFrameLayout rootView;

  /**
   * Same object as rootView, exposed under its own name as a public field.
   */
  @NonNull
  public final CustomSquareFrameLayout root;

  @NonNull
  public final CustomSquareImageView thumbnailImage;

  private PickerGridItemGalleryThumbnailBinding(@NonNull CustomSquareFrameLayout rootView,
      @NonNull CustomSquareFrameLayout root, @NonNull CustomSquareImageView thumbnailImage) {
    this.rootView = rootView;
    this.root = root;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public CustomSquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerGridItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerGridItemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; adding to it is left to the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_grid_item_gallery_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerGridItemGalleryThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong class throws
      // ClassCastException at once and never reaches the missing-id path that reads id.
      CustomSquareFrameLayout root = (CustomSquareFrameLayout) rootView;

      id = R.id.thumbnail_image;
      CustomSquareImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      return new PickerGridItemGalleryThumbnailBinding((CustomSquareFrameLayout) rootView, root,
          thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
