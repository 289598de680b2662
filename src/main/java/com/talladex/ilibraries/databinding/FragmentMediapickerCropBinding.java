/*
 * Binds the fragment_mediapicker_crop layout, a LinearLayout root with a CropImageView, left and
 * right rotate ImageViews, and cancel and save Buttons. inflate creates the tree and passes its
 * root to bind, which looks up the five children in the order cancel, crop, rotate_left,
 * rotate_right, save. The first missing one stops the search and is named in a
 * NullPointerException, so a binding exists only when all five views were found.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.edmodo.cropper.CropImageView;

public final class FragmentMediapickerCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Comes from the cropper library; the child under R.id.crop must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView crop;

  @NonNull
  public final ImageView rotateLeft;

  @NonNull
  public final ImageView rotateRight;

  @NonNull
  public final Button save;

  private FragmentMediapickerCropBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull CropImageView crop, @NonNull ImageView rotateLeft, @NonNull ImageView rotateRight,
      @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.crop = crop;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediapickerCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediapickerCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mediapicker_crop, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so the returned root is always the layout's own root;
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediapickerCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rotate_right is missing, for instance, cancel, crop and rotate_left are found first, id
    // is left at R.id.rotate_right, and that name ends up in the exception message.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.crop;
      CropImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.rotate_left;
      ImageView rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotate_right;
      ImageView rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new FragmentMediapickerCropBinding((LinearLayout) rootView, cancel, crop, rotateLeft,
          rotateRight, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
