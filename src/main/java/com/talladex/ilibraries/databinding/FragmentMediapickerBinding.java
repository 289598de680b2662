/*
 * Binds the fragment_mediapicker layout: a FrameLayout root holding a HeaderGridView named grid
 * and a TextView named noData. Either inflate overload builds the views and defers to bind, which
 * fetches both children by id in that order and throws a NullPointerException naming the first one
 * absent. A returned binding therefore holds non-null references to all three views.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.widget.HeaderGridView;

public final class FragmentMediapickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderGridView grid;

  @NonNull
  public final TextView noData;

  private FragmentMediapickerBinding(@NonNull FrameLayout rootView, @NonNull HeaderGridView grid,
      @NonNull TextView noData) {
    this.rootView = rootView;
    this.grid = grid;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediapickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediapickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mediapicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediapickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid;
      // The lookup's generic result is cast on assignment, so the view under R.id.grid must be a
      // HeaderGridView or this line throws ClassCastException.
      HeaderGridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new FragmentMediapickerBinding((FrameLayout) rootView, grid, noData);
    }
    // getResourceName turns the failed id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
