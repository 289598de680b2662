/*
 * Wraps the fragment_trip layout, whose root is exposed twice: through getRoot and as the public
 * TripMainLayout field. bind sets both from the same cast. Only the start button is looked up by
 * id, so it is the only view whose absence can be reported by name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTripStart;

  @NonNull
  public final RelativeLayout TripMainLayout;

  /**
   * The parameters run root, layout, button, which is not the field order. bind passes the same
   * root object as both of the first two arguments.
   */
  private FragmentTripBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout TripMainLayout,
      @NonNull Button btnTripStart) {
    this.rootView = rootView;
    this.TripMainLayout = TripMainLayout;
    this.btnTripStart = btnTripStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // No lookup happens here; the root is cast directly. A root that is not a RelativeLayout
      // therefore throws a ClassCastException before any id is checked.
      RelativeLayout TripMainLayout = (RelativeLayout) rootView;

      // The only break follows this assignment, so id is always set when the message below is
      // built.
      id = R.id.btnTripStart;
      Button btnTripStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTripStart == null) {
        break missingId;
      }

      return new FragmentTripBinding((RelativeLayout) rootView, TripMainLayout, btnTripStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
