/*
 * Binds the fragment_monthly_tsm_dashboard layout, a FrameLayout root holding a
 * ShimmerRecyclerView and an AppCompatTextView, to two typed fields. Control runs from either
 * inflate overload into bind. bind checks both ids in order and throws on the first one that is
 * absent, so a returned binding always has both views set.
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

public final class FragmentMonthlyTsmDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerFour;

  @NonNull
  public final AppCompatTextView tvTicketComment;

  private FragmentMonthlyTsmDashboardBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMonthlyTsmDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyTsmDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monthly_tsm_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyTsmDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The shimmer list is checked first, so if both views are missing, only its id is reported.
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

      // A root that is not a FrameLayout throws ClassCastException here, after both child lookups
      // have passed.
      return new FragmentMonthlyTsmDashboardBinding((FrameLayout) rootView, shimmerRecyclerFour,
          tvTicketComment);
    }
    // Converts the failing id into a name such as the package followed by :id/tv_ticket_comment
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
