/*
 * Wraps the fragment_daily_status_child layout, whose root is a LinearLayout, and exposes twenty
 * descendant views, mostly TextViews plus cards, image views and nested layouts. Callers get an
 * instance through inflate or through bind on an existing tree, and inflate always finishes by
 * calling bind. bind resolves each id in a fixed order and throws as soon as one is missing, so
 * the binding is either complete or never returned. Each field's declared type must match the
 * element in the layout, because the lookups assign straight into those types. The root and fields
 * are set once and never change.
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

public final class FragmentDailyStatusChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewOne;

  @NonNull
  public final ConstraintLayout dailyStatusAdaLinMainLayout;

  @NonNull
  public final AppCompatImageView deleteImageV;

  /**
   * line4 and line5 are both AppCompatImageView, so the layout must declare them as that class or
   * a subclass for bind to assign them.
   */
  @NonNull
  public final AppCompatImageView line4;

  @NonNull
  public final AppCompatImageView line5;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView projectTitleAdaTvSub;

  /**
   * Declared as LinearLayout even though its id reads relative1, so the element with that id must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relative1;

  /**
   * The only RelativeLayout among relative1 to relative3; each of the three fields has its own
   * type that the layout must match.
   */
  @NonNull
  public final RelativeLayout relative2;

  /**
   * Like relative1, this is a LinearLayout despite the id.
   */
  @NonNull
  public final LinearLayout relative3;

  @NonNull
  public final TextView subClosureAdaTvDate;

  @NonNull
  public final TextView subPriorityTv;

  @NonNull
  public final TextView subProgressStatus;

  @NonNull
  public final TextView subTaskAssignedAdaTvDate;

  @NonNull
  public final TextView subTaskAssignedAdaTvDetail;

  @NonNull
  public final TextView subTaskCommentAdaTvDetail;

  @NonNull
  public final TextView subTaskDescAdaTvDetail;

  @NonNull
  public final TextView subTaskProgressStatus;

  @NonNull
  public final TextView subTaskTitleAdaTvSub;

  @NonNull
  public final TextView taskStatus;

  /**
   * Only stores references and performs no lookup or check, relying on bind having verified every
   * argument.
   */
  private FragmentDailyStatusChildBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewOne, @NonNull ConstraintLayout dailyStatusAdaLinMainLayout,
      @NonNull AppCompatImageView deleteImageV, @NonNull AppCompatImageView line4,
      @NonNull AppCompatImageView line5, @NonNull LinearLayout linear1,
      @NonNull TextView projectTitleAdaTvSub, @NonNull LinearLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull LinearLayout relative3,
      @NonNull TextView subClosureAdaTvDate, @NonNull TextView subPriorityTv,
      @NonNull TextView subProgressStatus, @NonNull TextView subTaskAssignedAdaTvDate,
      @NonNull TextView subTaskAssignedAdaTvDetail, @NonNull TextView subTaskCommentAdaTvDetail,
      @NonNull TextView subTaskDescAdaTvDetail, @NonNull TextView subTaskProgressStatus,
      @NonNull TextView subTaskTitleAdaTvSub, @NonNull TextView taskStatus) {
    this.rootView = rootView;
    this.cardviewOne = cardviewOne;
    this.dailyStatusAdaLinMainLayout = dailyStatusAdaLinMainLayout;
    this.deleteImageV = deleteImageV;
    this.line4 = line4;
    this.line5 = line5;
    this.linear1 = linear1;
    this.projectTitleAdaTvSub = projectTitleAdaTvSub;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.subClosureAdaTvDate = subClosureAdaTvDate;
    this.subPriorityTv = subPriorityTv;
    this.subProgressStatus = subProgressStatus;
    this.subTaskAssignedAdaTvDate = subTaskAssignedAdaTvDate;
    this.subTaskAssignedAdaTvDetail = subTaskAssignedAdaTvDetail;
    this.subTaskCommentAdaTvDetail = subTaskCommentAdaTvDetail;
    this.subTaskDescAdaTvDetail = subTaskDescAdaTvDetail;
    this.subTaskProgressStatus = subTaskProgressStatus;
    this.subTaskTitleAdaTvSub = subTaskTitleAdaTvSub;
    this.taskStatus = taskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyStatusChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached; add
    // getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyStatusChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own LinearLayout; with
    // attach true it would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_daily_status_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the @Nullable annotation only
      // holds when the flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyStatusChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in the order written, which is alphabetical, so with cardview_one and
      // task_status both absent the exception names cardview_one.
      id = R.id.cardview_one;
      CardView cardviewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOne == null) {
        break missingId;
      }

      id = R.id.daily_status_ada_lin_main_layout;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, so an id
      // placed on the root LinearLayout would not satisfy a lookup.
      ConstraintLayout dailyStatusAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.deleteImageV;
      AppCompatImageView deleteImageV = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageV == null) {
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

      id = R.id.project_title_ada_tv_sub;
      TextView projectTitleAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleAdaTvSub == null) {
        break missingId;
      }

      id = R.id.relative1;
      // The lookup assigns into a LinearLayout local variable, so a differently typed view with
      // this id fails here with ClassCastException rather than breaking out.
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

      id = R.id.sub_closure_ada_tv_date;
      TextView subClosureAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (subClosureAdaTvDate == null) {
        break missingId;
      }

      id = R.id.sub_priority_tv;
      TextView subPriorityTv = ViewBindings.findChildViewById(rootView, id);
      if (subPriorityTv == null) {
        break missingId;
      }

      id = R.id.sub_progress_status;
      TextView subProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (subProgressStatus == null) {
        break missingId;
      }

      id = R.id.sub_task_assigned_ada_tv_date;
      TextView subTaskAssignedAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (subTaskAssignedAdaTvDate == null) {
        break missingId;
      }

      id = R.id.sub_task_assigned_ada_tv_detail;
      TextView subTaskAssignedAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (subTaskAssignedAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.sub_task_comment_ada_tv_detail;
      TextView subTaskCommentAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (subTaskCommentAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.sub_task_desc_ada_tv_detail;
      TextView subTaskDescAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDescAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.sub_task_progress_status;
      TextView subTaskProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (subTaskProgressStatus == null) {
        break missingId;
      }

      id = R.id.sub_task_title_ada_tv_sub;
      TextView subTaskTitleAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (subTaskTitleAdaTvSub == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast assumes a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new FragmentDailyStatusChildBinding((LinearLayout) rootView, cardviewOne,
          dailyStatusAdaLinMainLayout, deleteImageV, line4, line5, linear1, projectTitleAdaTvSub,
          relative1, relative2, relative3, subClosureAdaTvDate, subPriorityTv, subProgressStatus,
          subTaskAssignedAdaTvDate, subTaskAssignedAdaTvDetail, subTaskCommentAdaTvDetail,
          subTaskDescAdaTvDetail, subTaskProgressStatus, subTaskTitleAdaTvSub, taskStatus);
    }
    // Example: if only sub_priority_tv is absent, the first eleven lookups pass, the twelfth
    // breaks out, and the message ends with id/sub_priority_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a mismatch between these fields and the layout surfaces when
    // bind runs, and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
