/*
 * Binds the inital_image layout, a FrameLayout root that also serves as frameLayout, holding
 * isVideo, preview and selection ImageViews. inflate creates the tree and hands its root to bind,
 * which takes the root as frameLayout and then looks up the three image views by id in that order.
 * Any absent one ends the block, and its resource name is thrown in a NullPointerException.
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

public final class InitalImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is taken from the root by cast, not by id lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView selection;

  private InitalImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView isVideo, @NonNull ImageView preview, @NonNull ImageView selection) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.isVideo = isVideo;
    this.preview = preview;
    this.selection = selection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inital_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitalImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before ids are checked; it sets no id because it cannot be missing.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      return new InitalImageBinding((FrameLayout) rootView, frameLayout, isVideo, preview,
          selection);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
