/*
 * Binds the home_overview_row layout to ten references: the root LinearLayout, eight children
 * found by id, and one field that is the root itself. inflate builds the tree and delegates to
 * bind. bind scans the ids in order and either returns the holder or throws an exception naming
 * the first id not found. Because shimmerFrameTwo and getRoot return the same object, any change
 * to one is a change to the other.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class HomeOverviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardView, so the view under this id must be a CardView or a subclass; any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView llOverView;

  @NonNull
  public final LinearLayout nearAppointments;

  @NonNull
  public final LinearLayout planRoute;

  /**
   * This class sets no adapter or layout manager on the list; the caller provides both.
   */
  @NonNull
  public final RecyclerView rvTodayOverviews;

  /**
   * This is the same object as rootView (see bind), so hiding or resizing it hides or resizes the
   * entire row.
   */
  @NonNull
  public final LinearLayout shimmerFrameTwo;

  @NonNull
  public final TextView todayNoOfOverviews;

  @NonNull
  public final TextView tvOverViewSubtitle;

  @NonNull
  public final TextView tvOverviewComment;

  @NonNull
  public final TextView tvOverviewTitle;

  /**
   * The constructor is private; arguments arrive from bind in field order, with rootView passed in
   * two positions.
   */
  private HomeOverviewRowBinding(@NonNull LinearLayout rootView, @NonNull CardView llOverView,
      @NonNull LinearLayout nearAppointments, @NonNull LinearLayout planRoute,
      @NonNull RecyclerView rvTodayOverviews, @NonNull LinearLayout shimmerFrameTwo,
      @NonNull TextView todayNoOfOverviews, @NonNull TextView tvOverViewSubtitle,
      @NonNull TextView tvOverviewComment, @NonNull TextView tvOverviewTitle) {
    this.rootView = rootView;
    this.llOverView = llOverView;
    this.nearAppointments = nearAppointments;
    this.planRoute = planRoute;
    this.rvTodayOverviews = rvTodayOverviews;
    this.shimmerFrameTwo = shimmerFrameTwo;
    this.todayNoOfOverviews = todayNoOfOverviews;
    this.tvOverViewSubtitle = tvOverViewSubtitle;
    this.tvOverviewComment = tvOverviewComment;
    this.tvOverviewTitle = tvOverviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout params are not set from any
   * container.
   */
  @NonNull
  public static HomeOverviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_overview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight ids are checked. The ninth view reference needs no check because it is the root that the
   * caller passed in.
   */
  @NonNull
  public static HomeOverviewRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id changes before each lookup. If plan_route and tv_overview_title are both missing, only
    // plan_route is reported, because the scan ends there.
    missingId: {
      id = R.id.llOverView;
      CardView llOverView = ViewBindings.findChildViewById(rootView, id);
      if (llOverView == null) {
        break missingId;
      }

      id = R.id.near_appointments;
      LinearLayout nearAppointments = ViewBindings.findChildViewById(rootView, id);
      if (nearAppointments == null) {
        break missingId;
      }

      id = R.id.plan_route;
      LinearLayout planRoute = ViewBindings.findChildViewById(rootView, id);
      if (planRoute == null) {
        break missingId;
      }

      id = R.id.rv_today_overviews;
      RecyclerView rvTodayOverviews = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayOverviews == null) {
        break missingId;
      }

      // No lookup happens here, since the root cannot be missing. id still holds
      // R.id.rv_today_overviews at this point, but nothing breaks before the next assignment.
      LinearLayout shimmerFrameTwo = (LinearLayout) rootView;

      id = R.id.today_no_of_overviews;
      TextView todayNoOfOverviews = ViewBindings.findChildViewById(rootView, id);
      if (todayNoOfOverviews == null) {
        break missingId;
      }

      id = R.id.tv_over_view_subtitle;
      TextView tvOverViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverViewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_overview_comment;
      TextView tvOverviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewComment == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as shimmerFrameTwo. The cast succeeds
      // for both or fails for both.
      return new HomeOverviewRowBinding((LinearLayout) rootView, llOverView, nearAppointments,
          planRoute, rvTodayOverviews, shimmerFrameTwo, todayNoOfOverviews, tvOverViewSubtitle,
          tvOverviewComment, tvOverviewTitle);
    }
    // getResourceName turns the id into package:type/entry text for the message. An id unknown to
    // the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
