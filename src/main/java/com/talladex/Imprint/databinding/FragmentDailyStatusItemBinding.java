/*
 * Binds the fragment_daily_status_item layout, whose RelativeLayout root is itself the view
 * exposed as cardviewOne, to typed final fields. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up each remaining child by id in a fixed order and stops at the
 * first missing one, throwing with that id's resource name. If every lookup succeeds, it hands the
 * views and the root to the private constructor. Each instance refers to one inflated tree only.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentDailyStatusItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. It is the same object as cardviewOne.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout assignedLy;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot() always return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cardviewOne;

  @NonNull
  public final LinearLayout commentDescLy;

  @NonNull
  public final LinearLayout dailyStatusAdaLinMainLayout;

  @NonNull
  public final AppCompatImageView deleteOrEditImageV;

  @NonNull
  public final AppCompatTextView priorityTv;

  @NonNull
  public final AppCompatTextView progressStatus;

  @NonNull
  public final AppCompatTextView projectTitleAdaTvSub;

  @NonNull
  public final AppCompatImageView showHideIcon;

  @NonNull
  public final AppCompatTextView subTaskCount;

  @NonNull
  public final LinearLayout subTaskStatusLy;

  @NonNull
  public final AppCompatTextView taskActiveStatus;

  @NonNull
  public final AppCompatTextView taskAssignedAdaTvDate;

  @NonNull
  public final AppCompatTextView taskAssignedAdaTvDetail;

  @NonNull
  public final AppCompatTextView taskCommentAdaTvDetail;

  @NonNull
  public final AppCompatTextView taskDescAdaTvDetail;

  @NonNull
  public final LinearLayout taskDescLy;

  @NonNull
  public final AppCompatTextView taskStatus;

  @NonNull
  public final AppCompatTextView taskTitleAdaTvSub;

  /**
   * The four veticalHeight fields are typed as plain View, so a view of any class under their ids
   * is accepted without a narrower cast.
   */
  @NonNull
  public final View veticalHeight;

  @NonNull
  public final View veticalHeight1;

  @NonNull
  public final View veticalHeight2;

  @NonNull
  public final View veticalHeight3;

  /**
   * Only bind calls this constructor, and it stores each argument unchanged. Arguments are matched
   * by position, and many share a type such as AppCompatTextView, so reordering them compiles but
   * binds the wrong views.
   */
  private FragmentDailyStatusItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout assignedLy, @NonNull RelativeLayout cardviewOne,
      @NonNull LinearLayout commentDescLy, @NonNull LinearLayout dailyStatusAdaLinMainLayout,
      @NonNull AppCompatImageView deleteOrEditImageV, @NonNull AppCompatTextView priorityTv,
      @NonNull AppCompatTextView progressStatus, @NonNull AppCompatTextView projectTitleAdaTvSub,
      @NonNull AppCompatImageView showHideIcon, @NonNull AppCompatTextView subTaskCount,
      @NonNull LinearLayout subTaskStatusLy, @NonNull AppCompatTextView taskActiveStatus,
      @NonNull AppCompatTextView taskAssignedAdaTvDate,
      @NonNull AppCompatTextView taskAssignedAdaTvDetail,
      @NonNull AppCompatTextView taskCommentAdaTvDetail,
      @NonNull AppCompatTextView taskDescAdaTvDetail, @NonNull LinearLayout taskDescLy,
      @NonNull AppCompatTextView taskStatus, @NonNull AppCompatTextView taskTitleAdaTvSub,
      @NonNull View veticalHeight, @NonNull View veticalHeight1, @NonNull View veticalHeight2,
      @NonNull View veticalHeight3) {
    this.rootView = rootView;
    this.assignedLy = assignedLy;
    this.cardviewOne = cardviewOne;
    this.commentDescLy = commentDescLy;
    this.dailyStatusAdaLinMainLayout = dailyStatusAdaLinMainLayout;
    this.deleteOrEditImageV = deleteOrEditImageV;
    this.priorityTv = priorityTv;
    this.progressStatus = progressStatus;
    this.projectTitleAdaTvSub = projectTitleAdaTvSub;
    this.showHideIcon = showHideIcon;
    this.subTaskCount = subTaskCount;
    this.subTaskStatusLy = subTaskStatusLy;
    this.taskActiveStatus = taskActiveStatus;
    this.taskAssignedAdaTvDate = taskAssignedAdaTvDate;
    this.taskAssignedAdaTvDetail = taskAssignedAdaTvDetail;
    this.taskCommentAdaTvDetail = taskCommentAdaTvDetail;
    this.taskDescAdaTvDetail = taskDescAdaTvDetail;
    this.taskDescLy = taskDescLy;
    this.taskStatus = taskStatus;
    this.taskTitleAdaTvSub = taskTitleAdaTvSub;
    this.veticalHeight = veticalHeight;
    this.veticalHeight1 = veticalHeight1;
    this.veticalHeight2 = veticalHeight2;
    this.veticalHeight3 = veticalHeight3;
  }

  /**
   * Narrowed to RelativeLayout so callers can use RelativeLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no LayoutParams from the root's layout_ attributes
   * and attaches nothing; adding the view to a container is left to the caller.
   */
  @NonNull
  public static FragmentDailyStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides LayoutParams creation during inflation. Attaching happens afterwards, so
   * bind still sees the layout's root. attachToParent true requires a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentDailyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true here, LayoutInflater would return parent instead of the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_daily_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if comment_desc_ly and task_status are both missing, the exception names
   * comment_desc_ly, the earlier of the two in lookup order, and no later lookup runs.
   */
  @NonNull
  public static FragmentDailyStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the code below the block, so that code runs only after a
    // failed lookup.
    missingId: {
      id = R.id.assigned_ly;
      // findChildViewById looks only below rootView and returns null when no descendant carries
      // the id.
      LinearLayout assignedLy = ViewBindings.findChildViewById(rootView, id);
      if (assignedLy == null) {
        break missingId;
      }

      // The root itself is cardview_one, and findChildViewById would not find the root, so it is
      // taken by a cast instead. id is not changed here, so a later failure still names a
      // looked-up id. A root that is not a RelativeLayout fails here with a ClassCastException
      // rather than the NullPointerException below.
      RelativeLayout cardviewOne = (RelativeLayout) rootView;

      id = R.id.comment_desc_ly;
      LinearLayout commentDescLy = ViewBindings.findChildViewById(rootView, id);
      if (commentDescLy == null) {
        break missingId;
      }

      id = R.id.daily_status_ada_lin_main_layout;
      LinearLayout dailyStatusAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.deleteOrEditImageV;
      AppCompatImageView deleteOrEditImageV = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrEditImageV == null) {
        break missingId;
      }

      id = R.id.priority_tv;
      AppCompatTextView priorityTv = ViewBindings.findChildViewById(rootView, id);
      if (priorityTv == null) {
        break missingId;
      }

      id = R.id.progress_status;
      AppCompatTextView progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.project_title_ada_tv_sub;
      AppCompatTextView projectTitleAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleAdaTvSub == null) {
        break missingId;
      }

      id = R.id.show_hide_icon;
      AppCompatImageView showHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (showHideIcon == null) {
        break missingId;
      }

      id = R.id.sub_task_count;
      AppCompatTextView subTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (subTaskCount == null) {
        break missingId;
      }

      id = R.id.sub_task_status_ly;
      LinearLayout subTaskStatusLy = ViewBindings.findChildViewById(rootView, id);
      if (subTaskStatusLy == null) {
        break missingId;
      }

      id = R.id.task_active_status;
      AppCompatTextView taskActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveStatus == null) {
        break missingId;
      }

      id = R.id.task_assigned_ada_tv_date;
      AppCompatTextView taskAssignedAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignedAdaTvDate == null) {
        break missingId;
      }

      id = R.id.task_assigned_ada_tv_detail;
      AppCompatTextView taskAssignedAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignedAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.task_comment_ada_tv_detail;
      AppCompatTextView taskCommentAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskCommentAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.task_desc_ada_tv_detail;
      AppCompatTextView taskDescAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskDescAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.task_desc_ly;
      LinearLayout taskDescLy = ViewBindings.findChildViewById(rootView, id);
      if (taskDescLy == null) {
        break missingId;
      }

      id = R.id.task_status;
      AppCompatTextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_title_ada_tv_sub;
      AppCompatTextView taskTitleAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleAdaTvSub == null) {
        break missingId;
      }

      id = R.id.vetical_height;
      View veticalHeight = ViewBindings.findChildViewById(rootView, id);
      if (veticalHeight == null) {
        break missingId;
      }

      id = R.id.vetical_height1;
      View veticalHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (veticalHeight1 == null) {
        break missingId;
      }

      id = R.id.vetical_height2;
      View veticalHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (veticalHeight2 == null) {
        break missingId;
      }

      id = R.id.vetical_height3;
      View veticalHeight3 = ViewBindings.findChildViewById(rootView, id);
      if (veticalHeight3 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cardviewOne, which is why those two
      // references are identical.
      return new FragmentDailyStatusItemBinding((RelativeLayout) rootView, assignedLy, cardviewOne,
          commentDescLy, dailyStatusAdaLinMainLayout, deleteOrEditImageV, priorityTv, progressStatus,
          projectTitleAdaTvSub, showHideIcon, subTaskCount, subTaskStatusLy, taskActiveStatus,
          taskAssignedAdaTvDate, taskAssignedAdaTvDetail, taskCommentAdaTvDetail, taskDescAdaTvDetail,
          taskDescLy, taskStatus, taskTitleAdaTvSub, veticalHeight, veticalHeight1, veticalHeight2,
          veticalHeight3);
    }
    // id now holds the id whose lookup returned null. getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, since no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
