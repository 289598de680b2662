/*
 * Binds the fragment_my_team_km_travelled layout, a LinearLayout root with a TextView, a
 * ProgressBar and a RecyclerView, to typed final fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the three ids in turn and either returns a
 * fully filled binding or throws naming the first missing id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentMyTeamKmTravelledBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noKmtravelledYet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycle;

  private FragmentMyTeamKmTravelledBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noKmtravelledYet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.noKmtravelledYet = noKmtravelledYet;
    this.progressBar = progressBar;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamKmTravelledBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamKmTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_my_team_km_travelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamKmTravelledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.no_kmtravelled_yet;
      TextView noKmtravelledYet = ViewBindings.findChildViewById(rootView, id);
      if (noKmtravelledYet == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMyTeamKmTravelledBinding((LinearLayout) rootView, noKmtravelledYet,
          progressBar, recycle);
    }
    // For example, a missing recycle view gives a message ending in :id/recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
