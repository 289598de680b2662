/*
 * Binds a LinearLayout root to its single required ImageView child. Both inflate paths end in
 * bind, which checks that the image view exists before the private constructor runs, so both
 * fields are always non-null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * A view binding over the layout {@code R.layout.fragment_image_detail}. Use
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * {@link #inflate(LayoutInflater)}, or {@link #bind(View)} to create
 * instances.
 */
public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageName;

  private FragmentImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageName) {
    this.rootView = rootView;
    this.imageName = imageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only on request; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id being looked up, so the exception text names it, ending
    // in id/image_name.
    int id;
    missingId: {
      id = R.id.image_name;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentImageDetailBinding((LinearLayout) rootView, imageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
