/*
 * Binds the fragment_daily_tsm_dashboard layout to typed fields for its ShimmerRecyclerView and
 * one AppCompatTextView under a FrameLayout root. The inflate overloads build the tree and pass
 * its root to bind, which looks up both children by id. It then either constructs the binding or
 * throws with the name of the first missing id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class FragmentDailyTsmDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerFour;

  @NonNull
  public final AppCompatTextView tvTicketComment;

  /**
   * Only bind calls this constructor, after both lookups have returned non-null views.
   */
  private FragmentDailyTsmDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerRecyclerView shimmerRecyclerFour,
      @NonNull AppCompatTextView tvTicketComment) {
    this.rootView = rootView;
    this.shimmerRecyclerFour = shimmerRecyclerFour;
    this.tvTicketComment = tvTicketComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTsmDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. attachToParent true requires a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentDailyTsmDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_tsm_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTsmDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // shimmer_recycler_four is checked first, so if both ids are missing, only that one is named
    // in the exception.
    missingId: {
      id = R.id.shimmer_recycler_four;
      ShimmerRecyclerView shimmerRecyclerFour = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerFour == null) {
        break missingId;
      }

      id = R.id.tv_ticket_comment;
      AppCompatTextView tvTicketComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketComment == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root class throws a ClassCastException
      // here after both lookups succeed.
      return new FragmentDailyTsmDashboardBinding((FrameLayout) rootView, shimmerRecyclerFour,
          tvTicketComment);
    }
    // id still holds the id whose lookup failed. getResourceName expands it into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
