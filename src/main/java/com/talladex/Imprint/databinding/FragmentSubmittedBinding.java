/*
 * Binds the fragment_submitted layout to a holder with the emptyListview text, the submitList list
 * and the tripMonth text. inflate builds the tree and hands the root to bind. bind confirms each
 * required child exists before constructing the holder, so callers can use every field without
 * null checks. The root is exposed through getRoot as a LinearLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListview;

  @NonNull
  public final ListView submitList;

  @NonNull
  public final TextView tripMonth;

  private FragmentSubmittedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListview, @NonNull ListView submitList, @NonNull TextView tripMonth) {
    this.rootView = rootView;
    this.emptyListview = emptyListview;
    this.submitList = submitList;
    this.tripMonth = tripMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done afterwards by hand. This
    // keeps the returned view equal to the layout root, but it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmittedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyListview;
      TextView emptyListview = ViewBindings.findChildViewById(rootView, id);
      if (emptyListview == null) {
        break missingId;
      }

      id = R.id.submitList;
      ListView submitList = ViewBindings.findChildViewById(rootView, id);
      if (submitList == null) {
        break missingId;
      }

      id = R.id.tripMonth;
      TextView tripMonth = ViewBindings.findChildViewById(rootView, id);
      if (tripMonth == null) {
        break missingId;
      }

      return new FragmentSubmittedBinding((LinearLayout) rootView, emptyListview, submitList,
          tripMonth);
    }
    // Reports the first missing view by resource name and throws instead of returning a binding
    // with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
