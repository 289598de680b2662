/*
 * Binds the route_marker layout, one image view and one text view under a LinearLayout root. Both
 * are looked up by id once, in bind, and the references are kept for callers.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class RouteMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView markerImage;

  @NonNull
  public final AppCompatTextView markerText;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private RouteMarkerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView markerImage,
      @NonNull AppCompatTextView markerText) {
    this.rootView = rootView;
    this.markerImage = markerImage;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout without attaching it, so root is the layout's own root. It is added to
    // parent only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.route_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // marker_image is checked before marker_text, so if both are missing the exception names
      // marker_image.
      id = R.id.marker_image;
      AppCompatImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.marker_text;
      AppCompatTextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RouteMarkerBinding((LinearLayout) rootView, markerImage, markerText);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
