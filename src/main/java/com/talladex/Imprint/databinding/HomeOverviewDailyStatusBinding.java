/*
 * Binds the home_overview_daily_status layout, whose root is a LinearLayout, to typed references
 * for its seven required child views. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order, then either builds an instance holding
 * all of them or throws an exception naming the first id it could not find. Every field points
 * into the single tree returned by getRoot, and the fields never change after construction.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeOverviewDailyStatusBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts it to LinearLayout only after all seven children are
   * found, so a layout with a different root type fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyStatusDateTv;

  @NonNull
  public final LinearLayout dailyTaskMangView;

  @NonNull
  public final LinearLayout llDailyStatusOverView;

  /**
   * This class sets no adapter or layout manager on the list, so the caller must supply both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final ShimmerFrameLayout shimmerViewFour;

  @NonNull
  public final TextView todayNoOfDailyStatus;

  @NonNull
  public final TextView tvDailyComment;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private HomeOverviewDailyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyStatusDateTv, @NonNull LinearLayout dailyTaskMangView,
      @NonNull LinearLayout llDailyStatusOverView, @NonNull RecyclerView recyclerFour,
      @NonNull ShimmerFrameLayout shimmerViewFour, @NonNull TextView todayNoOfDailyStatus,
      @NonNull TextView tvDailyComment) {
    this.rootView = rootView;
    this.dailyStatusDateTv = dailyStatusDateTv;
    this.dailyTaskMangView = dailyTaskMangView;
    this.llDailyStatusOverView = llDailyStatusOverView;
    this.recyclerFour = recyclerFour;
    this.shimmerViewFour = shimmerViewFour;
    this.todayNoOfDailyStatus = todayNoOfDailyStatus;
    this.tvDailyComment = tvDailyComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the parent is null and attachToParent is false, so the root gets
   * no layout params from a parent.
   */
  @NonNull
  public static HomeOverviewDailyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverviewDailyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards. A non-null parent still lets
    // the inflater build the root's layout params, and the value returned stays the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.home_overview_daily_status, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a container must be passed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, such as an included layout or a recycled row, not
   * only trees built by inflate.
   */
  @NonNull
  public static HomeOverviewDailyStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that returned
    // null. For example, if recyclerFour and tvDailyComment are both absent, the scan stops at
    // R.id.recyclerFour, reports that id, and never looks up tvDailyComment.
    missingId: {
      id = R.id.daily_status_date_tv;
      TextView dailyStatusDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusDateTv == null) {
        break missingId;
      }

      id = R.id.dailyTaskMangView;
      LinearLayout dailyTaskMangView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskMangView == null) {
        break missingId;
      }

      id = R.id.llDailyStatusOverView;
      LinearLayout llDailyStatusOverView = ViewBindings.findChildViewById(rootView, id);
      if (llDailyStatusOverView == null) {
        break missingId;
      }

      id = R.id.recyclerFour;
      RecyclerView recyclerFour = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFour == null) {
        break missingId;
      }

      id = R.id.shimmerViewFour;
      ShimmerFrameLayout shimmerViewFour = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewFour == null) {
        break missingId;
      }

      id = R.id.today_no_of_daily_status;
      TextView todayNoOfDailyStatus = ViewBindings.findChildViewById(rootView, id);
      if (todayNoOfDailyStatus == null) {
        break missingId;
      }

      id = R.id.tv_daily_comment;
      TextView tvDailyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyComment == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView itself is cast here rather than
      // looked up.
      return new HomeOverviewDailyStatusBinding((LinearLayout) rootView, dailyStatusDateTv,
          dailyTaskMangView, llDailyStatusOverView, recyclerFour, shimmerViewFour,
          todayNoOfDailyStatus, tvDailyComment);
    }
    // getResourceName returns package:type/entry text, so the message ends like
    // ":id/recyclerFour". If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
