/*
 * Binds the dash_board_content_layout resource to typed references. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up ten required descendants by id and
 * calls the private constructor only after every lookup succeeds. Callers then read the views
 * through the public final fields and use getRoot() to show the layout. A missing view stops
 * binding with a NullPointerException naming its id, so no binding exists with a null field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DashBoardContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addDailyStatus;

  @NonNull
  public final FrameLayout containerfragment;

  @NonNull
  public final LinearLayout firstLinearlayoutInToolbar;

  @NonNull
  public final TextView fragmentTitleTextview;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final ImageView imMenuBack;

  @NonNull
  public final ImageView ivMeetCall;

  @NonNull
  public final ImageView jobSync;

  @NonNull
  public final ImageView reportCalender;

  @NonNull
  public final Toolbar toolbar;

  private DashBoardContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addDailyStatus, @NonNull FrameLayout containerfragment,
      @NonNull LinearLayout firstLinearlayoutInToolbar, @NonNull TextView fragmentTitleTextview,
      @NonNull ImageView imMenu, @NonNull ImageView imMenuBack, @NonNull ImageView ivMeetCall,
      @NonNull ImageView jobSync, @NonNull ImageView reportCalender, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addDailyStatus = addDailyStatus;
    this.containerfragment = containerfragment;
    this.firstLinearlayoutInToolbar = firstLinearlayoutInToolbar;
    this.fragmentTitleTextview = fragmentTitleTextview;
    this.imMenu = imMenu;
    this.imMenuBack = imMenuBack;
    this.ivMeetCall = ivMeetCall;
    this.jobSync = jobSync;
    this.reportCalender = reportCalender;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind; attach it to a parent or set it as content to
    // display the layout.
    return rootView;
  }

  @NonNull
  public static DashBoardContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams from the root's layout_
    // attributes, so those attributes take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashBoardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // parent, while a non-null parent still supplies LayoutParams. The addView below then attaches
    // it, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dash_board_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashBoardContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order and stop at the first miss. For example, if im_menu and
    // toolbar are both absent, only im_menu is reported.
    missingId: {
      id = R.id.add_daily_status;
      ImageView addDailyStatus = ViewBindings.findChildViewById(rootView, id);
      if (addDailyStatus == null) {
        break missingId;
      }

      id = R.id.containerfragment;
      FrameLayout containerfragment = ViewBindings.findChildViewById(rootView, id);
      if (containerfragment == null) {
        break missingId;
      }

      id = R.id.first_linearlayout_in_toolbar;
      LinearLayout firstLinearlayoutInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearlayoutInToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_title_textview;
      TextView fragmentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitleTextview == null) {
        break missingId;
      }

      id = R.id.im_menu;
      ImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.im_menu_back;
      ImageView imMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (imMenuBack == null) {
        break missingId;
      }

      id = R.id.iv_meet_call;
      ImageView ivMeetCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetCall == null) {
        break missingId;
      }

      id = R.id.job_sync;
      ImageView jobSync = ViewBindings.findChildViewById(rootView, id);
      if (jobSync == null) {
        break missingId;
      }

      id = R.id.report_calender;
      ImageView reportCalender = ViewBindings.findChildViewById(rootView, id);
      if (reportCalender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only when every child was found.
      return new DashBoardContentLayoutBinding((RelativeLayout) rootView, addDailyStatus,
          containerfragment, firstLinearlayoutInToolbar, fragmentTitleTextview, imMenu, imMenuBack,
          ivMeetCall, jobSync, reportCalender, toolbar);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/job_sync rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
