/*
 * Binds the fragment_submissionpicture layout. inflate creates the views and delegates to bind.
 * bind resolves the floating action button, the pictureLayout container and the userdp image
 * beneath the root, then keeps them as final fields next to the CoordinatorLayout root. A returned
 * instance therefore holds all three children non-null, and getRoot gives the top-level view to
 * place on screen.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSubmissionpictureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout pictureLayout;

  @NonNull
  public final ImageView userdp;

  private FragmentSubmissionpictureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout pictureLayout,
      @NonNull ImageView userdp) {
    this.rootView = rootView;
    this.fab = fab;
    this.pictureLayout = pictureLayout;
    this.userdp = userdp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissionpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissionpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attaching is a separate step, so bind
    // works on the inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submissionpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionpictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.pictureLayout;
      RelativeLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.userdp;
      ImageView userdp = ViewBindings.findChildViewById(rootView, id);
      if (userdp == null) {
        break missingId;
      }

      return new FragmentSubmissionpictureBinding((CoordinatorLayout) rootView, fab, pictureLayout,
          userdp);
    }
    // The resource name replaces the raw integer in the message, making the missing view
    // identifiable from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
