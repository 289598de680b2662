/*
 * Binds the home_row layout to its image, its text view and its root LinearLayout. inflate builds
 * the tree and hands it to bind, which looks up the two children and throws an exception naming
 * the first one missing. homeRowRootLinearlayout and getRoot return the same object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class HomeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImageForHome;

  @NonNull
  public final TextView gridTextviewForHome;

  /**
   * Not looked up: bind assigns rootView itself here, so changes to this view are changes to the
   * whole row.
   */
  @NonNull
  public final LinearLayout homeRowRootLinearlayout;

  /**
   * The constructor is private; bind passes rootView both as the root and as
   * homeRowRootLinearlayout.
   */
  private HomeRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridImageForHome,
      @NonNull TextView gridTextviewForHome,
      @NonNull LinearLayout homeRowRootLinearlayout) {
    this.rootView = rootView;
    this.gridImageForHome = gridImageForHome;
    this.gridTextviewForHome = gridTextviewForHome;
    this.homeRowRootLinearlayout = homeRowRootLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request. With attachToParent true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Only two ids are checked. If grid_image_for_home is missing, grid_textview_for_home is never
    // looked up and the first id is reported.
    missingId: {
      id = R.id.grid_image_for_home;
      ImageView gridImageForHome = ViewBindings.findChildViewById(rootView, id);
      if (gridImageForHome == null) {
        break missingId;
      }

      id = R.id.grid_textview_for_home;
      TextView gridTextviewForHome = ViewBindings.findChildViewById(rootView, id);
      if (gridTextviewForHome == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. Its cast, like the one on the next line,
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout homeRowRootLinearlayout = (LinearLayout) rootView;

      return new HomeRowBinding((LinearLayout) rootView, gridImageForHome, gridTextviewForHome,
          homeRowRootLinearlayout);
    }
    // The integer id becomes a resource name for the exception message. An unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
