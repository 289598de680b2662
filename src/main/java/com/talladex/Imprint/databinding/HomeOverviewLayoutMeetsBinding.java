/*
 * Binds the home_overview_layout_meets layout, whose root is a LinearLayout, to five required
 * child views, one of which is a ShimmerRecyclerView. inflate builds the tree and passes it to
 * bind. bind finds each child by id in a set order and either returns a holder of final references
 * or throws an exception naming the first id that is absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class HomeOverviewLayoutMeetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMeetsOverView;

  @NonNull
  public final TextView meetDateTv;

  /**
   * The view under shimmer_recycler_three must be a ShimmerRecyclerView or a subclass; any other
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerThree;

  @NonNull
  public final TextView todayNoOfMeets;

  @NonNull
  public final TextView tvMeetComment;

  /**
   * The constructor is private, so a holder can only come from bind, with every argument already
   * found.
   */
  private HomeOverviewLayoutMeetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMeetsOverView, @NonNull TextView meetDateTv,
      @NonNull ShimmerRecyclerView shimmerRecyclerThree, @NonNull TextView todayNoOfMeets,
      @NonNull TextView tvMeetComment) {
    this.rootView = rootView;
    this.llMeetsOverView = llMeetsOverView;
    this.meetDateTv = meetDateTv;
    this.shimmerRecyclerThree = shimmerRecyclerThree;
    this.todayNoOfMeets = todayNoOfMeets;
    this.tvMeetComment = tvMeetComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container and without attaching; it is the same as passing a null parent
   * and false.
   */
  @NonNull
  public static HomeOverviewLayoutMeetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverviewLayoutMeetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand when requested. With attachToParent
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_overview_layout_meets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind a tree that was already inflated elsewhere, provided its root is a LinearLayout
   * with all five ids below it.
   */
  @NonNull
  public static HomeOverviewLayoutMeetsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order sets which id is reported. For example, if meet_date_tv is missing, the lookups
    // from shimmer_recycler_three onward are skipped and the exception names meet_date_tv.
    missingId: {
      id = R.id.llMeetsOverView;
      LinearLayout llMeetsOverView = ViewBindings.findChildViewById(rootView, id);
      if (llMeetsOverView == null) {
        break missingId;
      }

      id = R.id.meet_date_tv;
      TextView meetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (meetDateTv == null) {
        break missingId;
      }

      id = R.id.shimmer_recycler_three;
      ShimmerRecyclerView shimmerRecyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerThree == null) {
        break missingId;
      }

      id = R.id.today_no_of_meets;
      TextView todayNoOfMeets = ViewBindings.findChildViewById(rootView, id);
      if (todayNoOfMeets == null) {
        break missingId;
      }

      id = R.id.tv_meet_comment;
      TextView tvMeetComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetComment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the last step that can
      // fail.
      return new HomeOverviewLayoutMeetsBinding((LinearLayout) rootView, llMeetsOverView, meetDateTv,
          shimmerRecyclerThree, todayNoOfMeets, tvMeetComment);
    }
    // The message carries the resource name, not the raw integer, so the missing entry can be
    // found in the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
