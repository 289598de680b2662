/*
 * Binds a card layout, whose root is a CardView, to twenty typed fields: text views, image views,
 * linear and relative layouts and a ConstraintLayout. bind first casts the root to CardView, which
 * serves both as the private root and as the public cardviewOne field. It then searches for the
 * other nineteen children by id in a fixed order. Only when every lookup succeeds does it call the
 * private constructor; the first missing id ends the search and is reported by resource name in a
 * NullPointerException. Both inflate overloads end in bind, so a caller gets either a fully
 * populated binding or an exception.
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

public final class DailyStatusAdapterBinding implements ViewBinding {
  /**
   * Same object as cardviewOne; both are set from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id. It is the root itself, which ViewBindings.findChildViewById does not
   * search, so bind takes it by casting.
   */
  @NonNull
  public final CardView cardviewOne;

  @NonNull
  public final TextView closureAdaTvDate;

  @NonNull
  public final ConstraintLayout dailyStatusAdaLinMainLayout;

  @NonNull
  public final AppCompatImageView deleteOrEditImageV;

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

  /**
   * Typed LinearLayout, as relative3 is; only relative2 is a RelativeLayout, so code using these
   * fields must go by the declared type.
   */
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
   * Takes the root and cardviewOne as separate arguments, though bind passes the same CardView for
   * both. All 21 arguments have already been checked for null by the time this runs.
   */
  private DailyStatusAdapterBinding(@NonNull CardView rootView, @NonNull CardView cardviewOne,
      @NonNull TextView closureAdaTvDate, @NonNull ConstraintLayout dailyStatusAdaLinMainLayout,
      @NonNull AppCompatImageView deleteOrEditImageV, @NonNull AppCompatImageView line4,
      @NonNull AppCompatImageView line5, @NonNull LinearLayout linear1, @NonNull TextView priorityTv,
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
    this.deleteOrEditImageV = deleteOrEditImageV;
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
   * Returns the CardView root, the same object as cardviewOne, so either reference reaches the
   * same view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyStatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the card's layout parameters from its XML are not
    // resolved against any container. The caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyStatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the card root rather than the parent. The
    // parent still shapes the root's layout parameters, and attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_status_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyStatusAdapterBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException, ahead of any missing-view error.
      CardView cardviewOne = (CardView) rootView;

      // The nineteen lookups below run in this order and stop at the first null. For example, if
      // line4 and task_status are both absent, the search ends at line4, the fourth lookup, and
      // only line4 is reported.
      id = R.id.closure_ada_tv_date;
      TextView closureAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (closureAdaTvDate == null) {
        break missingId;
      }

      id = R.id.daily_status_ada_lin_main_layout;
      // findChildViewById returns a generic type, so a view found under this id but of another
      // class fails with ClassCastException at this assignment rather than giving a null result.
      // The same holds for every lookup here.
      ConstraintLayout dailyStatusAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.deleteOrEditImageV;
      AppCompatImageView deleteOrEditImageV = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrEditImageV == null) {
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

      // This is the last lookup, so its id is reported only when all eighteen before it were
      // found.
      id = R.id.task_title_ada_tv_sub;
      TextView taskTitleAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleAdaTvSub == null) {
        break missingId;
      }

      // The first and second arguments are the same CardView, used once as the private root and
      // once as cardviewOne.
      return new DailyStatusAdapterBinding((CardView) rootView, cardviewOne, closureAdaTvDate,
          dailyStatusAdaLinMainLayout, deleteOrEditImageV, line4, line5, linear1, priorityTv,
          progressStatus, projectTitleAdaTvSub, relative1, relative2, relative3,
          taskAssignedAdaTvDate, taskAssignedAdaTvDetail, taskCommentAdaTvDetail,
          taskDescAdaTvDetail, taskProgressStatus, taskStatus, taskTitleAdaTvSub);
    }
    // Reached only through a break, with id naming the first failed lookup. getResourceName
    // expands that id into a package:type/entry string, so a missing line4 yields a message ending
    // in id/line4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
