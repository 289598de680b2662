/*
 * Binds the fragment_super_awesome_card layout, a FrameLayout root holding a cardview and a
 * textView, to typed fields. inflate creates the view tree and delegates to bind. bind checks both
 * children exist before building the holder, so the returned instance has every field set and
 * getRoot yields the FrameLayout for display.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentSuperAwesomeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView textView;

  private FragmentSuperAwesomeCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardview, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperAwesomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperAwesomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately afterwards. A true
    // attachToParent therefore needs a non-null parent, and bind receives the layout root either
    // way.
    View root = inflater.inflate(R.layout.fragment_super_awesome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperAwesomeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentSuperAwesomeCardBinding((FrameLayout) rootView, cardview, textView);
    }
    // Resolves the id to its resource name so the exception text shows which required view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
