/*
 * Binds the fragment_submissionmap layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the busFragment frame and the map view under that
 * root and stores them, with the root, in final fields. If the layout lacks either id, the error
 * surfaces at binding time rather than on the first field access.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.gms.maps.MapView;

public final class FragmentSubmissionmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout busFragment;

  @NonNull
  public final MapView map;

  private FragmentSubmissionmapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout busFragment, @NonNull MapView map) {
    this.rootView = rootView;
    this.busFragment = busFragment;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissionmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissionmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens only in the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submissionmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionmapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.busFragment;
      FrameLayout busFragment = ViewBindings.findChildViewById(rootView, id);
      if (busFragment == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new FragmentSubmissionmapBinding((LinearLayout) rootView, busFragment, map);
    }
    // Converts the numeric id to its resource name so the message is readable; no partial binding
    // is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
