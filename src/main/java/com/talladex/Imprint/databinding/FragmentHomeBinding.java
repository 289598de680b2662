/*
 * Wraps a RelativeLayout root that holds one required RecyclerView, so callers can use the list
 * without doing their own id lookups. Both inflate paths end in bind, which checks that the child
 * exists before the private constructor runs, so every instance holds non-null views.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * A view binding over the layout {@code R.layout.fragment_home}. Use
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * {@link #inflate(LayoutInflater)}, or {@link #bind(View)} to create
 * instances.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeNewRecyclerview;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeNewRecyclerview) {
    this.rootView = rootView;
    this.homeNewRecyclerview = homeNewRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only on request, so root is always
    // the layout itself; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was being looked up, so the message names that
    // view, ending in id/home_new_recyclerview.
    int id;
    missingId: {
      id = R.id.home_new_recyclerview;
      RecyclerView homeNewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeNewRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, homeNewRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
