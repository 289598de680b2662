/*
 * Binds the picker_fragment_gallery layout, a FrameLayout root holding one GridView, and exposes
 * that grid as a field. inflate builds the views and passes them to bind. bind checks the single
 * required child and throws a NullPointerException with its resource name when it is missing.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class PickerFragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView galleryGrid;

  private PickerFragmentGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull GridView galleryGrid) {
    this.rootView = rootView;
    this.galleryGrid = galleryGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params. The inflated view is added to it
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gallery_grid;
      GridView galleryGrid = ViewBindings.findChildViewById(rootView, id);
      if (galleryGrid == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new PickerFragmentGalleryBinding((FrameLayout) rootView, galleryGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
