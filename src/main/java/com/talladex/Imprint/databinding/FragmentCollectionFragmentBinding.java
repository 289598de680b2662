/*
 * Gives typed access to the views of the fragment_collection_fragment layout, a RelativeLayout
 * root holding a FrameLayout and a TabLayout. Both inflate overloads end in bind, which finds
 * every required child before calling the private constructor. As a result, a caller either gets a
 * binding with all fields set or gets an exception naming the absent view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout collectionFragment;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentCollectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout collectionFragment, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.collectionFragment = collectionFragment;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so parent only supplies layout
    // params and the returned view is the layout root; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.collectionFragment;
      FrameLayout collectionFragment = ViewBindings.findChildViewById(rootView, id);
      if (collectionFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FragmentCollectionFragmentBinding((RelativeLayout) rootView, collectionFragment,
          tabLayout);
    }
    // id still holds the lookup that failed, so with only the tab layout absent the message ends
    // in com.talladex.Imprint:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
