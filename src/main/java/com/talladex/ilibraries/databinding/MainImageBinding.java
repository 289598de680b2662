/*
 * Holds typed references to the three ImageViews of the main_image layout, whose root is a
 * FrameLayout. Callers get an instance from inflate, which builds the layout and then calls bind,
 * or by calling bind on a view they already inflated. bind resolves each view by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. All fields are
 * final, so a binding never changes after it is built.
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

public final class MainImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView selection;

  private MainImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView isVideo,
      @NonNull ImageView preview, @NonNull ImageView selection) {
    this.rootView = rootView;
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
  public static MainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view; the adding happens separately below, so attachToParent may be true
    // only when a parent is given.
    View root = inflater.inflate(R.layout.main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id here first, so after a break the code below the block reads the
    // id that was not found.
    missingId: {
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

      return new MainImageBinding((FrameLayout) rootView, isVideo, preview, selection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
