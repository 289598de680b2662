/*
 * Binds the custom marker layout: a FrameLayout root that holds one required TextView. Because
 * there is only one lookup, bind checks it directly instead of using a labelled block. If
 * user_location_view is absent, bind throws a NullPointerException that carries the resource name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ViewCustomLocationMarkerBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so this is the same FrameLayout that
   * getRoot returns.
   */
  public final FrameLayout customMarkerView;

  public final TextView userLocationView;

  private ViewCustomLocationMarkerBinding(FrameLayout rootView,
      FrameLayout customMarkerView, TextView userLocationView) {
    this.rootView = rootView;
    this.customMarkerView = customMarkerView;
    this.userLocationView = userLocationView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewCustomLocationMarkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is also passed to the inflater with
   * false, so the root gets layout params that suit it before any addView.
   */
  public static ViewCustomLocationMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCustomLocationMarkerBinding bind(View rootView) {
    FrameLayout customMarkerView = (FrameLayout) rootView;

    TextView userLocationView = ViewBindings.findChildViewById(rootView, R.id.user_location_view);
    if (userLocationView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.user_location_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCustomLocationMarkerBinding((FrameLayout) rootView, customMarkerView,
        userLocationView);
  }
}
