/*
 * Binds a CoordinatorLayout root to its typed child views: buttons, text fields, progress bars,
 * shimmer lists, a swipe-refresh container, a fragment container and three included sub-layouts
 * that get their own bindings. The two inflate methods create the view tree and pass it to bind,
 * which looks up each child by id in a fixed order. bind stops at the first missing child and
 * throws, so the private constructor only ever receives non-null views. Callers then read the
 * public final fields directly, and the tree is reached through getRoot.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talladex.Imprint.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * A view binding over the layout {@code R.layout.fragment_home_over_view}. Use
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * {@link #inflate(LayoutInflater)}, or {@link #bind(View)} to create
 * instances.
 */
public final class FragmentHomeOverViewBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind casts its argument to CoordinatorLayout, so any other
   * root type throws ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addAppointmentBtn;

  @NonNull
  public final ImageView addJobBtn;

  @NonNull
  public final CardView alertView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView callLogStatus;

  @NonNull
  public final CardView cvTimestamp;

  @NonNull
  public final RelativeLayout dashBoardView;

  /**
   * The same object as rootView: bind takes it from the cast root rather than from a child lookup,
   * so the two fields can be used interchangeably.
   */
  @NonNull
  public final CoordinatorLayout homeMainLayout;

  /**
   * An included sub-layout, held as the binding that bind built from it rather than as a raw View,
   * as are the two fields that follow.
   */
  @NonNull
  public final HomeOverviewLayoutInventoryBinding homeOverviewLayoutInventory;

  @NonNull
  public final HomeOverviewLayoutMeetsBinding homeOverviewLayoutMeets;

  @NonNull
  public final HomeOverviewTsmBinding homeOverviewTsm;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llHeaderAppointJobs;

  @NonNull
  public final LinearLayout llJobsView;

  @NonNull
  public final LinearLayout llLastTrips;

  @NonNull
  public final LinearLayout llMapViewLayout;

  @NonNull
  public final LinearLayout llSubTripView;

  @NonNull
  public final LinearLayout llTripSummaryTimeline;

  @NonNull
  public final LinearLayout llTripView;

  @NonNull
  public final LinearLayout llTrips;

  @NonNull
  public final TextView loginTimeStamp;

  /**
   * Holds only the container view; the fragment placed inside it is not referenced anywhere in
   * this binding.
   */
  @NonNull
  public final FragmentContainerView mapTripFragment;

  @NonNull
  public final ProgressBar pbTimeProgress;

  @NonNull
  public final ProgressBar progressbarHorizontal;

  @NonNull
  public final RelativeLayout rlTimerLayout;

  @NonNull
  public final RelativeLayout rlTimestamp;

  @NonNull
  public final RelativeLayout rrProgressView;

  /**
   * A shimmer list from the com.cooltechworks library; bind only locates it by id, and no adapter
   * or shimmer state is set here.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerTwo;

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerViewOne;

  /**
   * Typed as a plain View, so a widget of any class with this id passes the assignment in bind;
   * the same holds for topViewCenterLine.
   */
  @NonNull
  public final View sublineView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView todayNoOfTrips;

  @NonNull
  public final View topViewCenterLine;

  @NonNull
  public final TextView tripStartedAt;

  @NonNull
  public final TextView tripTotalDistance;

  @NonNull
  public final TextView tripTotalTimeline;

  @NonNull
  public final TextView tvLastTrip;

  @NonNull
  public final TextView tvLoginAt;

  @NonNull
  public final TextView tvLogoutAt;

  @NonNull
  public final TextView tvNoOfAppointments;

  @NonNull
  public final TextView tvNoOfJobs;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final TextView tvTripLabel;

  private FragmentHomeOverViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addAppointmentBtn, @NonNull ImageView addJobBtn,
      @NonNull CardView alertView, @NonNull LottieAnimationView animationView,
      @NonNull TextView callLogStatus, @NonNull CardView cvTimestamp,
      @NonNull RelativeLayout dashBoardView, @NonNull CoordinatorLayout homeMainLayout,
      @NonNull HomeOverviewLayoutInventoryBinding homeOverviewLayoutInventory,
      @NonNull HomeOverviewLayoutMeetsBinding homeOverviewLayoutMeets,
      @NonNull HomeOverviewTsmBinding homeOverviewTsm, @NonNull LinearLayout llAppointment,
      @NonNull LinearLayout llHeaderAppointJobs, @NonNull LinearLayout llJobsView,
      @NonNull LinearLayout llLastTrips, @NonNull LinearLayout llMapViewLayout,
      @NonNull LinearLayout llSubTripView, @NonNull LinearLayout llTripSummaryTimeline,
      @NonNull LinearLayout llTripView, @NonNull LinearLayout llTrips,
      @NonNull TextView loginTimeStamp, @NonNull FragmentContainerView mapTripFragment,
      @NonNull ProgressBar pbTimeProgress, @NonNull ProgressBar progressbarHorizontal,
      @NonNull RelativeLayout rlTimerLayout, @NonNull RelativeLayout rlTimestamp,
      @NonNull RelativeLayout rrProgressView, @NonNull ShimmerRecyclerView shimmerRecyclerTwo,
      @NonNull ShimmerRecyclerView shimmerRecyclerViewOne, @NonNull View sublineView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView todayNoOfTrips,
      @NonNull View topViewCenterLine, @NonNull TextView tripStartedAt,
      @NonNull TextView tripTotalDistance, @NonNull TextView tripTotalTimeline,
      @NonNull TextView tvLastTrip, @NonNull TextView tvLoginAt, @NonNull TextView tvLogoutAt,
      @NonNull TextView tvNoOfAppointments, @NonNull TextView tvNoOfJobs,
      @NonNull TextView tvOverviewTitle, @NonNull TextView tvTripLabel) {
    this.rootView = rootView;
    this.addAppointmentBtn = addAppointmentBtn;
    this.addJobBtn = addJobBtn;
    this.alertView = alertView;
    this.animationView = animationView;
    this.callLogStatus = callLogStatus;
    this.cvTimestamp = cvTimestamp;
    this.dashBoardView = dashBoardView;
    this.homeMainLayout = homeMainLayout;
    this.homeOverviewLayoutInventory = homeOverviewLayoutInventory;
    this.homeOverviewLayoutMeets = homeOverviewLayoutMeets;
    this.homeOverviewTsm = homeOverviewTsm;
    this.llAppointment = llAppointment;
    this.llHeaderAppointJobs = llHeaderAppointJobs;
    this.llJobsView = llJobsView;
    this.llLastTrips = llLastTrips;
    this.llMapViewLayout = llMapViewLayout;
    this.llSubTripView = llSubTripView;
    this.llTripSummaryTimeline = llTripSummaryTimeline;
    this.llTripView = llTripView;
    this.llTrips = llTrips;
    this.loginTimeStamp = loginTimeStamp;
    this.mapTripFragment = mapTripFragment;
    this.pbTimeProgress = pbTimeProgress;
    this.progressbarHorizontal = progressbarHorizontal;
    this.rlTimerLayout = rlTimerLayout;
    this.rlTimestamp = rlTimestamp;
    this.rrProgressView = rrProgressView;
    this.shimmerRecyclerTwo = shimmerRecyclerTwo;
    this.shimmerRecyclerViewOne = shimmerRecyclerViewOne;
    this.sublineView = sublineView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayNoOfTrips = todayNoOfTrips;
    this.topViewCenterLine = topViewCenterLine;
    this.tripStartedAt = tripStartedAt;
    this.tripTotalDistance = tripTotalDistance;
    this.tripTotalTimeline = tripTotalTimeline;
    this.tvLastTrip = tvLastTrip;
    this.tvLoginAt = tvLoginAt;
    this.tvLogoutAt = tvLogoutAt;
    this.tvNoOfAppointments = tvNoOfAppointments;
    this.tvNoOfJobs = tvNoOfJobs;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvTripLabel = tvTripLabel;
  }

  /**
   * Returns the same object as homeMainLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static FragmentHomeOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself and not the
    // parent; attaching is then done by hand. The parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so attaching it first does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. The argument must be a CoordinatorLayout that
   * contains every id looked up below, or this method throws.
   */
  @NonNull
  public static FragmentHomeOverViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup yields null, the break leaves it set
    // to that id, so the message after the block names the first missing view.
    int id;
    // The labeled block gives every failure one exit: any break skips the return and falls through
    // to the exception, while success returns from inside the block.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first in
      // this sequence is reported, here add_appointment_btn.
      id = R.id.add_appointment_btn;
      // findChildViewById is generic over its result type, so the cast to ImageView happens at
      // this assignment. A view with this id but of another class throws ClassCastException
      // instead of yielding null.
      ImageView addAppointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.add_job_btn;
      ImageView addJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (addJobBtn == null) {
        break missingId;
      }

      id = R.id.alertView;
      CardView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.callLogStatus;
      TextView callLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (callLogStatus == null) {
        break missingId;
      }

      id = R.id.cv_timestamp;
      CardView cvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (cvTimestamp == null) {
        break missingId;
      }

      id = R.id.dash_board_view;
      RelativeLayout dashBoardView = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardView == null) {
        break missingId;
      }

      // findChildViewById searches only the children of the root and never the root itself, so the
      // root's own view is taken directly by casting.
      CoordinatorLayout homeMainLayout = (CoordinatorLayout) rootView;

      id = R.id.home_overview_layout_inventory;
      // Each included layout is first found as a plain View and null-checked like the others, and
      // only then wrapped.
      View homeOverviewLayoutInventory = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewLayoutInventory == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind on the included root. Any exception it throws
      // propagates out of this method, and no outer binding is built.
      HomeOverviewLayoutInventoryBinding binding_homeOverviewLayoutInventory = HomeOverviewLayoutInventoryBinding.bind(homeOverviewLayoutInventory);

      id = R.id.home_overview_layout_meets;
      View homeOverviewLayoutMeets = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewLayoutMeets == null) {
        break missingId;
      }
      HomeOverviewLayoutMeetsBinding binding_homeOverviewLayoutMeets = HomeOverviewLayoutMeetsBinding.bind(homeOverviewLayoutMeets);

      id = R.id.home_overview_tsm;
      View homeOverviewTsm = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewTsm == null) {
        break missingId;
      }
      // This is the last of the three included layouts. All three are bound before the remaining
      // lookups, so a failure inside one of them ends the method before the later ids are checked.
      HomeOverviewTsmBinding binding_homeOverviewTsm = HomeOverviewTsmBinding.bind(homeOverviewTsm);

      id = R.id.ll_appointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.ll_header_appoint_jobs;
      LinearLayout llHeaderAppointJobs = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderAppointJobs == null) {
        break missingId;
      }

      id = R.id.ll_jobs_view;
      LinearLayout llJobsView = ViewBindings.findChildViewById(rootView, id);
      if (llJobsView == null) {
        break missingId;
      }

      id = R.id.ll_last_trips;
      LinearLayout llLastTrips = ViewBindings.findChildViewById(rootView, id);
      if (llLastTrips == null) {
        break missingId;
      }

      id = R.id.ll_map_view_layout;
      LinearLayout llMapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMapViewLayout == null) {
        break missingId;
      }

      id = R.id.ll_sub_trip_view;
      LinearLayout llSubTripView = ViewBindings.findChildViewById(rootView, id);
      if (llSubTripView == null) {
        break missingId;
      }

      id = R.id.ll_trip_summary_timeline;
      LinearLayout llTripSummaryTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTripSummaryTimeline == null) {
        break missingId;
      }

      id = R.id.ll_trip_view;
      LinearLayout llTripView = ViewBindings.findChildViewById(rootView, id);
      if (llTripView == null) {
        break missingId;
      }

      id = R.id.ll_trips;
      LinearLayout llTrips = ViewBindings.findChildViewById(rootView, id);
      if (llTrips == null) {
        break missingId;
      }

      id = R.id.login_time_stamp;
      TextView loginTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (loginTimeStamp == null) {
        break missingId;
      }

      id = R.id.map_trip_fragment;
      FragmentContainerView mapTripFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapTripFragment == null) {
        break missingId;
      }

      id = R.id.pb_time_progress;
      ProgressBar pbTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTimeProgress == null) {
        break missingId;
      }

      id = R.id.progressbar_Horizontal;
      ProgressBar progressbarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_timer_layout;
      RelativeLayout rlTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerLayout == null) {
        break missingId;
      }

      id = R.id.rl_timestamp;
      RelativeLayout rlTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (rlTimestamp == null) {
        break missingId;
      }

      id = R.id.rr_progress_view;
      RelativeLayout rrProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rrProgressView == null) {
        break missingId;
      }

      id = R.id.shimmer_recycler_two;
      ShimmerRecyclerView shimmerRecyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerTwo == null) {
        break missingId;
      }

      id = R.id.shimmer_recycler_view_one;
      ShimmerRecyclerView shimmerRecyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerViewOne == null) {
        break missingId;
      }

      id = R.id.subline_view;
      // No widget cast happens here because the target type is View, so any view with this id is
      // accepted.
      View sublineView = ViewBindings.findChildViewById(rootView, id);
      if (sublineView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.today_no_of_trips;
      TextView todayNoOfTrips = ViewBindings.findChildViewById(rootView, id);
      if (todayNoOfTrips == null) {
        break missingId;
      }

      id = R.id.top_view_center_line;
      View topViewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewCenterLine == null) {
        break missingId;
      }

      id = R.id.trip_started_at;
      TextView tripStartedAt = ViewBindings.findChildViewById(rootView, id);
      if (tripStartedAt == null) {
        break missingId;
      }

      id = R.id.trip_total_distance;
      TextView tripTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tripTotalDistance == null) {
        break missingId;
      }

      id = R.id.trip_total_timeline;
      TextView tripTotalTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tripTotalTimeline == null) {
        break missingId;
      }

      id = R.id.tv_last_trip;
      TextView tvLastTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrip == null) {
        break missingId;
      }

      id = R.id.tv_login_at;
      TextView tvLoginAt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAt == null) {
        break missingId;
      }

      id = R.id.tv_logout_at;
      TextView tvLogoutAt = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAt == null) {
        break missingId;
      }

      id = R.id.tv_no_of_appointments;
      TextView tvNoOfAppointments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfAppointments == null) {
        break missingId;
      }

      id = R.id.tv_no_of_jobs;
      TextView tvNoOfJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfJobs == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_label;
      TextView tvTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripLabel == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The arguments follow the constructor's
      // parameter order, with the three wrapped bindings passed in place of the included raw
      // Views.
      return new FragmentHomeOverViewBinding((CoordinatorLayout) rootView, addAppointmentBtn,
          addJobBtn, alertView, animationView, callLogStatus, cvTimestamp, dashBoardView,
          homeMainLayout, binding_homeOverviewLayoutInventory, binding_homeOverviewLayoutMeets,
          binding_homeOverviewTsm, llAppointment, llHeaderAppointJobs, llJobsView, llLastTrips,
          llMapViewLayout, llSubTripView, llTripSummaryTimeline, llTripView, llTrips, loginTimeStamp,
          mapTripFragment, pbTimeProgress, progressbarHorizontal, rlTimerLayout, rlTimestamp,
          rrProgressView, shimmerRecyclerTwo, shimmerRecyclerViewOne, sublineView,
          swipeRefreshLayout, todayNoOfTrips, topViewCenterLine, tripStartedAt, tripTotalDistance,
          tripTotalTimeline, tvLastTrip, tvLoginAt, tvLogoutAt, tvNoOfAppointments, tvNoOfJobs,
          tvOverviewTitle, tvTripLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/add_job_btn when that lookup failed. It throws Resources.NotFoundException if
    // the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended, so the stack
    // trace shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
