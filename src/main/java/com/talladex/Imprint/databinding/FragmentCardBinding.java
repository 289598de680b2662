/*
 * Binds the fragment_card layout, a FrameLayout root containing a CardView and a TextView, to
 * typed fields. The inflate overloads inflate the layout unattached, optionally add it to a parent
 * and call bind. bind requires both children and otherwise throws a NullPointerException naming
 * the first id it could not find.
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

/**
 * A view binding for {link R.layout#fragment_card}
 */
public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView textView;

  private FragmentCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cardview,
      @NonNull TextView textView) {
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
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card layout root itself is bound; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardview is checked first, so if both ids are missing only cardview is named.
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

      // Throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new FragmentCardBinding((FrameLayout) rootView, cardview, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
