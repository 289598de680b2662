/*
 * Binds the splash layout, whose root is a RelativeLayout, to a TextView and a ProgressBar that
 * are found by ID. inflate builds the tree from R.layout.splash and passes it to bind, which can
 * also be called directly on an existing view. If either child is missing, bind throws a
 * NullPointerException naming that ID.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class SplashBinding implements ViewBinding {
  /**
   * The root RelativeLayout, taken from the cast in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allRightsReservedString;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private SplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allRightsReservedString, @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.allRightsReservedString = allRightsReservedString;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so that it receives the parent's layout params; attaching
    // happens only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID for the error below.
    int id;
    // The TextView is checked first, so if both children are missing, the error names
    // all_rights_reserved_string.
    missingId: {
      id = R.id.all_rights_reserved_string;
      TextView allRightsReservedString = ViewBindings.findChildViewById(rootView, id);
      if (allRightsReservedString == null) {
        break missingId;
      }

      // The ProgressBar is looked up by ID like the TextView; a null result breaks out to the
      // throw.
      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new SplashBinding((RelativeLayout) rootView, allRightsReservedString,
          progressBarCyclic);
    }
    // The message uses id as it stood at the break, for example R.id.progressBar_cyclic if only
    // the ProgressBar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
