/*
 * Binds the add-daily-status layout. inflate creates the view tree, adds it to a parent when
 * asked, and passes it to bind, which looks up forty child views by ID and hands them with the
 * root to the private constructor. The result exposes each child as a public final field, so
 * callers read views directly instead of searching for them. Either every lookup succeeds and a
 * complete binding is returned, or bind throws naming the first missing ID; no partly filled
 * binding is ever built.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Instances never change: every reference is fixed at construction, and the private constructor is
 * reached only through bind, so any instance a caller holds has all of its views.
 */
public final class ActivityAddDailyStatusBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout, so if the layout's outer element is any
   * other class the cast throws ClassCastException, after all children were already found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addDailyTaskView;

  @NonNull
  public final AppCompatImageView addSubTaskBtn;

  @NonNull
  public final LinearLayout addSubTaskParentLy;

  @NonNull
  public final AppCompatTextView assignedBy;

  @NonNull
  public final AppCompatImageView btCommentSpeech;

  /**
   * MaterialSpinner comes from the com.jaredrummler.materialspinner library rather than the
   * platform, so the layout must declare that class at this ID for the lookup's implicit cast to
   * succeed.
   */
  @NonNull
  public final MaterialSpinner categorySpinner;

  @NonNull
  public final AppCompatTextView categoryTv;

  @NonNull
  public final AppCompatTextView commentSizeView;

  @NonNull
  public final AppCompatTextView descSizeView;

  /**
   * hint1 through hint5 are separate text views, each looked up and required on its own, so
   * removing any one from the layout makes bind throw even when the others are present.
   */
  @NonNull
  public final AppCompatTextView hint1;

  @NonNull
  public final AppCompatTextView hint2;

  @NonNull
  public final AppCompatTextView hint3;

  @NonNull
  public final AppCompatTextView hint4;

  @NonNull
  public final AppCompatTextView hint5;

  @NonNull
  public final AppCompatEditText holdReasonEt;

  @NonNull
  public final LinearLayout holdReasonLl;

  @NonNull
  public final AppCompatTextView holdReasonTv;

  @NonNull
  public final AppCompatTextView holdSizeView;

  @NonNull
  public final MaterialSpinner jobPrioritySpinner;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final MaterialSpinner progressStatusSpinner;

  @NonNull
  public final LinearLayout projectLl;

  @NonNull
  public final MaterialSpinner projectSpinner;

  @NonNull
  public final AppCompatTextView projectTv;

  @NonNull
  public final LinearLayout rootLL;

  /**
   * The field name matches the ID R.id.scoller exactly as written; the two are tied by the lookup
   * in bind.
   */
  @NonNull
  public final NestedScrollView scoller;

  @NonNull
  public final LinearLayout subTaskRl;

  @NonNull
  public final AppCompatEditText taskAssignDateEt;

  @NonNull
  public final AppCompatEditText taskClosureDateEt;

  /**
   * Despite the Tv suffix this is an AppCompatEditText; the declared type, not the name, decides
   * which view class the lookup's cast accepts.
   */
  @NonNull
  public final AppCompatEditText taskCommentTv;

  @NonNull
  public final AppCompatTextView taskCommentTv1;

  @NonNull
  public final AppCompatEditText taskDescEt;

  @NonNull
  public final RelativeLayout taskDescLl;

  @NonNull
  public final AppCompatImageView taskDescSpeech;

  @NonNull
  public final AppCompatTextView taskDescTv;

  @NonNull
  public final AppCompatEditText taskNameEt;

  @NonNull
  public final LinearLayout taskNameLl;

  @NonNull
  public final AppCompatTextView taskNameTv;

  @NonNull
  public final AppCompatEditText taskProgressEt;

  @NonNull
  public final AppCompatTextView taskSizeView;

  private ActivityAddDailyStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addDailyTaskView, @NonNull AppCompatImageView addSubTaskBtn,
      @NonNull LinearLayout addSubTaskParentLy, @NonNull AppCompatTextView assignedBy,
      @NonNull AppCompatImageView btCommentSpeech, @NonNull MaterialSpinner categorySpinner,
      @NonNull AppCompatTextView categoryTv, @NonNull AppCompatTextView commentSizeView,
      @NonNull AppCompatTextView descSizeView, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView hint3,
      @NonNull AppCompatTextView hint4, @NonNull AppCompatTextView hint5,
      @NonNull AppCompatEditText holdReasonEt, @NonNull LinearLayout holdReasonLl,
      @NonNull AppCompatTextView holdReasonTv, @NonNull AppCompatTextView holdSizeView,
      @NonNull MaterialSpinner jobPrioritySpinner, @NonNull LinearLayout mainLinearLayout,
      @NonNull MaterialSpinner progressStatusSpinner, @NonNull LinearLayout projectLl,
      @NonNull MaterialSpinner projectSpinner, @NonNull AppCompatTextView projectTv,
      @NonNull LinearLayout rootLL, @NonNull NestedScrollView scoller,
      @NonNull LinearLayout subTaskRl, @NonNull AppCompatEditText taskAssignDateEt,
      @NonNull AppCompatEditText taskClosureDateEt, @NonNull AppCompatEditText taskCommentTv,
      @NonNull AppCompatTextView taskCommentTv1, @NonNull AppCompatEditText taskDescEt,
      @NonNull RelativeLayout taskDescLl, @NonNull AppCompatImageView taskDescSpeech,
      @NonNull AppCompatTextView taskDescTv, @NonNull AppCompatEditText taskNameEt,
      @NonNull LinearLayout taskNameLl, @NonNull AppCompatTextView taskNameTv,
      @NonNull AppCompatEditText taskProgressEt, @NonNull AppCompatTextView taskSizeView) {
    // Each argument is stored unchanged; nothing is checked here, since bind has already rejected
    // every null.
    this.rootView = rootView;
    this.addDailyTaskView = addDailyTaskView;
    this.addSubTaskBtn = addSubTaskBtn;
    this.addSubTaskParentLy = addSubTaskParentLy;
    this.assignedBy = assignedBy;
    this.btCommentSpeech = btCommentSpeech;
    this.categorySpinner = categorySpinner;
    this.categoryTv = categoryTv;
    this.commentSizeView = commentSizeView;
    this.descSizeView = descSizeView;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.holdReasonEt = holdReasonEt;
    this.holdReasonLl = holdReasonLl;
    this.holdReasonTv = holdReasonTv;
    this.holdSizeView = holdSizeView;
    this.jobPrioritySpinner = jobPrioritySpinner;
    this.mainLinearLayout = mainLinearLayout;
    this.progressStatusSpinner = progressStatusSpinner;
    this.projectLl = projectLl;
    this.projectSpinner = projectSpinner;
    this.projectTv = projectTv;
    this.rootLL = rootLL;
    this.scoller = scoller;
    this.subTaskRl = subTaskRl;
    this.taskAssignDateEt = taskAssignDateEt;
    this.taskClosureDateEt = taskClosureDateEt;
    this.taskCommentTv = taskCommentTv;
    this.taskCommentTv1 = taskCommentTv1;
    this.taskDescEt = taskDescEt;
    this.taskDescLl = taskDescLl;
    this.taskDescSpeech = taskDescSpeech;
    this.taskDescTv = taskDescTv;
    this.taskNameEt = taskNameEt;
    this.taskNameLl = taskNameLl;
    this.taskNameTv = taskNameTv;
    this.taskProgressEt = taskProgressEt;
    this.taskSizeView = taskSizeView;
  }

  /**
   * Returns the same RelativeLayout given to bind, typed narrowly so callers can use it as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityAddDailyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent acts only through the addView call below, so parent must be non-null whenever
   * it is true.
   */
  @NonNull
  public static ActivityAddDailyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning this layout's own root view rather than parent.
    View root = inflater.inflate(R.layout.activity_add_daily_status, parent, false);
    // Adding after inflation rather than during it keeps root as the layout's top view, which is
    // what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, including one inflated elsewhere. Lookups run
   * in a fixed order and stop at the first miss.
   */
  @NonNull
  public static ActivityAddDailyStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code at
    // the end. Control leaves the block only through break, since a full run returns inside it.
    missingId: {
      id = R.id.add_daily_task_View;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. Its generic return type means a view of the wrong class fails with ClassCastException
      // at this assignment instead of coming back null.
      Button addDailyTaskView = ViewBindings.findChildViewById(rootView, id);
      if (addDailyTaskView == null) {
        break missingId;
      }

      id = R.id.add_sub_task_btn;
      AppCompatImageView addSubTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubTaskBtn == null) {
        break missingId;
      }

      id = R.id.add_sub_task_parent_ly;
      LinearLayout addSubTaskParentLy = ViewBindings.findChildViewById(rootView, id);
      if (addSubTaskParentLy == null) {
        break missingId;
      }

      id = R.id.assigned_by;
      AppCompatTextView assignedBy = ViewBindings.findChildViewById(rootView, id);
      if (assignedBy == null) {
        break missingId;
      }

      id = R.id.bt_comment_speech;
      AppCompatImageView btCommentSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btCommentSpeech == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      MaterialSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.category_tv;
      AppCompatTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.comment_size_view;
      AppCompatTextView commentSizeView = ViewBindings.findChildViewById(rootView, id);
      if (commentSizeView == null) {
        break missingId;
      }

      id = R.id.desc_size_view;
      AppCompatTextView descSizeView = ViewBindings.findChildViewById(rootView, id);
      if (descSizeView == null) {
        break missingId;
      }

      // If this lookup fails, id still holds R.id.hint1 when the break runs, so the error names
      // hint1, and the views after it are not checked.
      id = R.id.hint1;
      AppCompatTextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      AppCompatTextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      AppCompatTextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.hint4;
      AppCompatTextView hint4 = ViewBindings.findChildViewById(rootView, id);
      if (hint4 == null) {
        break missingId;
      }

      id = R.id.hint5;
      AppCompatTextView hint5 = ViewBindings.findChildViewById(rootView, id);
      if (hint5 == null) {
        break missingId;
      }

      id = R.id.hold_reason_et;
      AppCompatEditText holdReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (holdReasonEt == null) {
        break missingId;
      }

      id = R.id.hold_reason_ll;
      LinearLayout holdReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (holdReasonLl == null) {
        break missingId;
      }

      id = R.id.hold_reason_tv;
      AppCompatTextView holdReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (holdReasonTv == null) {
        break missingId;
      }

      id = R.id.hold_size_view;
      AppCompatTextView holdSizeView = ViewBindings.findChildViewById(rootView, id);
      if (holdSizeView == null) {
        break missingId;
      }

      id = R.id.job_priority_spinner;
      MaterialSpinner jobPrioritySpinner = ViewBindings.findChildViewById(rootView, id);
      if (jobPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress_status_spinner;
      MaterialSpinner progressStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusSpinner == null) {
        break missingId;
      }

      id = R.id.project_ll;
      LinearLayout projectLl = ViewBindings.findChildViewById(rootView, id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.project_spinner;
      MaterialSpinner projectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (projectSpinner == null) {
        break missingId;
      }

      id = R.id.project_tv;
      AppCompatTextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      // rootLL is a child found by ID and is distinct from rootView, the layout's outer
      // RelativeLayout.
      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.scoller;
      NestedScrollView scoller = ViewBindings.findChildViewById(rootView, id);
      if (scoller == null) {
        break missingId;
      }

      id = R.id.sub_task_rl;
      LinearLayout subTaskRl = ViewBindings.findChildViewById(rootView, id);
      if (subTaskRl == null) {
        break missingId;
      }

      id = R.id.task_assign_date_et;
      AppCompatEditText taskAssignDateEt = ViewBindings.findChildViewById(rootView, id);
      if (taskAssignDateEt == null) {
        break missingId;
      }

      id = R.id.task_closure_date_et;
      AppCompatEditText taskClosureDateEt = ViewBindings.findChildViewById(rootView, id);
      if (taskClosureDateEt == null) {
        break missingId;
      }

      id = R.id.task_comment_tv;
      AppCompatEditText taskCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (taskCommentTv == null) {
        break missingId;
      }

      id = R.id.task_comment_tv1;
      AppCompatTextView taskCommentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (taskCommentTv1 == null) {
        break missingId;
      }

      id = R.id.task_desc_et;
      AppCompatEditText taskDescEt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescEt == null) {
        break missingId;
      }

      id = R.id.task_desc_ll;
      RelativeLayout taskDescLl = ViewBindings.findChildViewById(rootView, id);
      if (taskDescLl == null) {
        break missingId;
      }

      id = R.id.task_desc_speech;
      AppCompatImageView taskDescSpeech = ViewBindings.findChildViewById(rootView, id);
      if (taskDescSpeech == null) {
        break missingId;
      }

      id = R.id.task_desc_tv;
      AppCompatTextView taskDescTv = ViewBindings.findChildViewById(rootView, id);
      if (taskDescTv == null) {
        break missingId;
      }

      id = R.id.task_name_et;
      AppCompatEditText taskNameEt = ViewBindings.findChildViewById(rootView, id);
      if (taskNameEt == null) {
        break missingId;
      }

      id = R.id.task_name_ll;
      LinearLayout taskNameLl = ViewBindings.findChildViewById(rootView, id);
      if (taskNameLl == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      AppCompatTextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_progress_et;
      AppCompatEditText taskProgressEt = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressEt == null) {
        break missingId;
      }

      id = R.id.task_size_view;
      AppCompatTextView taskSizeView = ViewBindings.findChildViewById(rootView, id);
      if (taskSizeView == null) {
        break missingId;
      }

      // Reached only when all forty lookups have succeeded. The arguments follow the constructor's
      // parameter order, and the root cast happens here, last.
      return new ActivityAddDailyStatusBinding((RelativeLayout) rootView, addDailyTaskView,
          addSubTaskBtn, addSubTaskParentLy, assignedBy, btCommentSpeech, categorySpinner,
          categoryTv, commentSizeView, descSizeView, hint1, hint2, hint3, hint4, hint5,
          holdReasonEt, holdReasonLl, holdReasonTv, holdSizeView, jobPrioritySpinner,
          mainLinearLayout, progressStatusSpinner, projectLl, projectSpinner, projectTv, rootLL,
          scoller, subTaskRl, taskAssignDateEt, taskClosureDateEt, taskCommentTv, taskCommentTv1,
          taskDescEt, taskDescLl, taskDescSpeech, taskDescTv, taskNameEt, taskNameLl, taskNameTv,
          taskProgressEt, taskSizeView);
    }
    // Example: if holdReasonEt is absent, the break leaves id at R.id.hold_reason_et, and
    // getResourceName yields a name ending in id/hold_reason_et. The message therefore names only
    // the first missing view, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
