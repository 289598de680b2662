/*
 * Wraps the views of the fragment_daily_status_group layout in typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds every required child by id, throws as soon as one
 * is absent, and otherwise passes them all to the private constructor. The root must be a
 * LinearLayout, which getRoot returns. Each instance holds references into one inflated tree and
 * shares no state with other instances.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentDailyStatusGroupBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to LinearLayout; it is the top of the inflated tree, while
   * the public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, which bind only reaches
   * after all lookups succeed, so callers can use them without null checks.
   */
  @NonNull
  public final CardView cardviewOne;

  @NonNull
  public final TextView closureAdaTvDate;

  @NonNull
  public final ConstraintLayout dailyStatusAdaLinMainLayout;

  @NonNull
  public final AppCompatImageView deleteImageV;

  @NonNull
  public final AppCompatImageView editImageV;

  @NonNull
  public final AppCompatImageView line4;

  @NonNull
  public final AppCompatImageView line5;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView priorityTv;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final TextView projectTitleAdaTvSub;

  @NonNull
  public final LinearLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final LinearLayout relative3;

  @NonNull
  public final TextView taskAssignedAdaTvDate;

  @NonNull
  public final TextView taskAssignedAdaTvDetail;

  @NonNull
  public final TextView taskCommentAdaTvDetail;

  @NonNull
  public final TextView taskDescAdaTvDetail;

  @NonNull
  public final TextView taskProgressStatus;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTitleAdaTvSub;

  /**
   * Only bind calls this constructor, and it stores the references exactly as passed. Arguments
   * are matched by position, and many share a type such as TextView, so swapping two of them would
   * still compile and silently bind the wrong views.
   */
  private FragmentDailyStatusGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewOne, @NonNull TextView closureAdaTvDate,
      @NonNull ConstraintLayout dailyStatusAdaLinMainLayout,
      @NonNull AppCompatImageView deleteImageV, @NonNull AppCompatImageView editImageV,
      @NonNull AppCompatImageView line4, @NonNull AppCompatImageView line5,
      @NonNull LinearLayout linear1, @NonNull TextView priorityTv,
      @NonNull TextView progressStatus, @NonNull TextView projectTitleAdaTvSub,
      @NonNull LinearLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull LinearLayout relative3, @NonNull TextView taskAssignedAdaTvDate,
      @NonNull TextView taskAssignedAdaTvDetail, @NonNull TextView taskCommentAdaTvDetail,
      @NonNull TextView taskDescAdaTvDetail, @NonNull TextView taskProgressStatus,
      @NonNull TextView taskStatus, @NonNull TextView taskTitleAdaTvSub) {
    this.rootView = rootView;
    this.cardviewOne = cardviewOne;
    this.closureAdaTvDate = closureAdaTvDate;
    this.dailyStatusAdaLinMainLayout = dailyStatusAdaLinMainLayout;
    this.deleteImageV = deleteImageV;
    this.editImageV = editImageV;
    this.line4 = line4;
    this.line5 = line5;
    this.linear1 = linear1;
    this.priorityTv = priorityTv;
    this.progressStatus = progressStatus;
    this.projectTitleAdaTvSub = projectTitleAdaTvSub;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.taskAssignedAdaTvDate = taskAssignedAdaTvDate;
    this.taskAssignedAdaTvDetail = taskAssignedAdaTvDetail;
    this.taskCommentAdaTvDetail = taskCommentAdaTvDetail;
    this.taskDescAdaTvDetail = taskDescAdaTvDetail;
    this.taskProgressStatus = taskProgressStatus;
    this.taskStatus = taskStatus;
    this.taskTitleAdaTvSub = taskTitleAdaTvSub;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding
   * requires so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams and the root is left
   * detached; the caller must add it to a container.
   */
  @NonNull
  public static FragmentDailyStatusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build LayoutParams for the root. Attaching is a separate step so that
   * bind still receives the layout's own root. If attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentDailyStatusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root. With true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_daily_status_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one that is missing. For example, if both
   * priority_tv and task_status are absent, only priority_tv is reported and the later lookups
   * never run.
   */
  @NonNull
  public static FragmentDailyStatusGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, so the code after the block runs only when
    // a lookup has failed.
    missingId: {
      id = R.id.cardview_one;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view has the id.
      CardView cardviewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOne == null) {
        break missingId;
      }

      id = R.id.closure_ada_tv_date;
      TextView closureAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (closureAdaTvDate == null) {
        break missingId;
      }

      id = R.id.daily_status_ada_lin_main_layout;
      ConstraintLayout dailyStatusAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.deleteImageV;
      AppCompatImageView deleteImageV = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageV == null) {
        break missingId;
      }

      id = R.id.editImageV;
      AppCompatImageView editImageV = ViewBindings.findChildViewById(rootView, id);
      if (editImageV == null) {
        break missingId;
      }

      id = R.id.line4;
      AppCompatImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      AppCompatImageView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.priority_tv;
      TextView priorityTv = ViewBindings.findChildViewById(rootView, id);
      if (priorityTv == null) {
        break missingId;
      }

      id = R.id.progress_status;
      TextView progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.project_title_ada_tv_sub;
      TextView projectTitleAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleAdaTvSub == null) {
        break missingId;
      }

      id = R.id.relative1;
      LinearLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      LinearLayout relative3 = ViewBindings.findChildViewById(rootView, id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.task_assigned_ada_tv_date;
      TextView taskAssignedAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignedAdaTvDate == null) {
        break missingId;
      }

      id = R.id.task_assigned_ada_tv_detail;
      TextView taskAssignedAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignedAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.task_comment_ada_tv_detail;
      TextView taskCommentAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskCommentAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.task_desc_ada_tv_detail;
      TextView taskDescAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskDescAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.task_progress_status;
      TextView taskProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressStatus == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_title_ada_tv_sub;
      TextView taskTitleAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleAdaTvSub == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown even though every lookup succeeded.
      return new FragmentDailyStatusGroupBinding((LinearLayout) rootView, cardviewOne,
          closureAdaTvDate, dailyStatusAdaLinMainLayout, deleteImageV, editImageV, line4, line5,
          linear1, priorityTv, progressStatus, projectTitleAdaTvSub, relative1, relative2, relative3,
          taskAssignedAdaTvDate, taskAssignedAdaTvDetail, taskCommentAdaTvDetail,
          taskDescAdaTvDetail, taskProgressStatus, taskStatus, taskTitleAdaTvSub);
    }
    // At this point id is the id whose lookup returned null. getResourceName turns it into its
    // package:type/entry name, for example one ending in id/priority_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
