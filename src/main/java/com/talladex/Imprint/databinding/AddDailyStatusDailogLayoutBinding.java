/*
 * Binds the add_daily_status_dailog_layout layout to typed references: its root LinearLayout plus
 * twenty-eight views found by id under that root. Both inflate overloads end in bind. bind looks
 * each view up in a fixed order and passes every reference to the private constructor. A binding
 * is built only when every lookup succeeds; otherwise the first id not found makes bind throw a
 * NullPointerException naming that id. The fields are final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class AddDailyStatusDailogLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as
   * designBottomSheet, because bind passes the root for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDailyTaskView;

  @NonNull
  public final TextView assignedBy;

  @NonNull
  public final ImageView btCommentSpeech;

  @NonNull
  public final TextView commentSizeView;

  @NonNull
  public final TextView descSizeView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint5;

  /**
   * bind checks only that a view with this id exists before casting it. A view of another class
   * under this id fails with ClassCastException at the assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final MaterialSpinner jobPrioritySpinner;

  @NonNull
  public final MaterialSpinner progressStatusSpinner;

  @NonNull
  public final AppCompatEditText projectNameEt;

  @NonNull
  public final LinearLayout projectNameLl;

  @NonNull
  public final TextView projectSizeView;

  @NonNull
  public final ImageView removeDialogIv;

  /**
   * Found by id among the root's descendants, unlike designBottomSheet, which is the root itself.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final NestedScrollView scoller;

  @NonNull
  public final AppCompatEditText taskAssignDateEt;

  @NonNull
  public final AppCompatEditText taskClosureDateEt;

  @NonNull
  public final AppCompatEditText taskCommentTv;

  @NonNull
  public final AppCompatEditText taskDescEt;

  @NonNull
  public final ImageView taskDescSpeech;

  @NonNull
  public final AppCompatEditText taskNameEt;

  @NonNull
  public final LinearLayout taskNameLl;

  @NonNull
  public final AppCompatEditText taskProgressEt;

  @NonNull
  public final TextView taskSizeView;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores references and does no lookups. Being private, it is reached only through bind,
   * which has already made sure every argument is non-null.
   */
  private AddDailyStatusDailogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addDailyTaskView, @NonNull TextView assignedBy,
      @NonNull ImageView btCommentSpeech, @NonNull TextView commentSizeView,
      @NonNull TextView descSizeView, @NonNull LinearLayout designBottomSheet,
      @NonNull TextView hint1, @NonNull TextView hint2, @NonNull TextView hint3,
      @NonNull TextView hint4, @NonNull TextView hint5, @NonNull MaterialSpinner jobPrioritySpinner,
      @NonNull MaterialSpinner progressStatusSpinner, @NonNull AppCompatEditText projectNameEt,
      @NonNull LinearLayout projectNameLl, @NonNull TextView projectSizeView,
      @NonNull ImageView removeDialogIv, @NonNull LinearLayout rootLL,
      @NonNull NestedScrollView scoller, @NonNull AppCompatEditText taskAssignDateEt,
      @NonNull AppCompatEditText taskClosureDateEt, @NonNull AppCompatEditText taskCommentTv,
      @NonNull AppCompatEditText taskDescEt, @NonNull ImageView taskDescSpeech,
      @NonNull AppCompatEditText taskNameEt, @NonNull LinearLayout taskNameLl,
      @NonNull AppCompatEditText taskProgressEt, @NonNull TextView taskSizeView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addDailyTaskView = addDailyTaskView;
    this.assignedBy = assignedBy;
    this.btCommentSpeech = btCommentSpeech;
    this.commentSizeView = commentSizeView;
    this.descSizeView = descSizeView;
    this.designBottomSheet = designBottomSheet;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.jobPrioritySpinner = jobPrioritySpinner;
    this.progressStatusSpinner = progressStatusSpinner;
    this.projectNameEt = projectNameEt;
    this.projectNameLl = projectNameLl;
    this.projectSizeView = projectSizeView;
    this.removeDialogIv = removeDialogIv;
    this.rootLL = rootLL;
    this.scoller = scoller;
    this.taskAssignDateEt = taskAssignDateEt;
    this.taskClosureDateEt = taskClosureDateEt;
    this.taskCommentTv = taskCommentTv;
    this.taskDescEt = taskDescEt;
    this.taskDescSpeech = taskDescSpeech;
    this.taskNameEt = taskNameEt;
    this.taskNameLl = taskNameLl;
    this.taskProgressEt = taskProgressEt;
    this.taskSizeView = taskSizeView;
    this.titleTv = titleTv;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is also the object held in
   * designBottomSheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflater takes no layout params from a container and the root is
   * left detached for the caller to place.
   */
  @NonNull
  public static AddDailyStatusDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static AddDailyStatusDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the inflated root, not the parent. bind needs that root.
    View root = inflater.inflate(R.layout.add_daily_status_dailog_layout, parent, false);
    // Attaching is done by hand here so that the inflated root, not the parent, reaches bind in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a LinearLayout; the cast into
   * designBottomSheet runs after the first five lookups, so the wrong root type shows up there as
   * ClassCastException.
   */
  @NonNull
  public static AddDailyStatusDailogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so on break the variable still holds the id that
    // failed. If add_daily_task_View is found but assigned_by is not, id ends as R.id.assigned_by
    // and none of the later lookups run.
    missingId: {
      id = R.id.add_daily_task_View;
      Button addDailyTaskView = ViewBindings.findChildViewById(rootView, id);
      if (addDailyTaskView == null) {
        break missingId;
      }

      id = R.id.assigned_by;
      TextView assignedBy = ViewBindings.findChildViewById(rootView, id);
      if (assignedBy == null) {
        break missingId;
      }

      id = R.id.bt_comment_speech;
      ImageView btCommentSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btCommentSpeech == null) {
        break missingId;
      }

      id = R.id.comment_size_view;
      TextView commentSizeView = ViewBindings.findChildViewById(rootView, id);
      if (commentSizeView == null) {
        break missingId;
      }

      id = R.id.desc_size_view;
      TextView descSizeView = ViewBindings.findChildViewById(rootView, id);
      if (descSizeView == null) {
        break missingId;
      }

      // The root itself becomes designBottomSheet, with no lookup or null check. A root that is
      // not a LinearLayout fails here with ClassCastException instead of the missing-view error.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.hint4;
      TextView hint4 = ViewBindings.findChildViewById(rootView, id);
      if (hint4 == null) {
        break missingId;
      }

      id = R.id.hint5;
      TextView hint5 = ViewBindings.findChildViewById(rootView, id);
      if (hint5 == null) {
        break missingId;
      }

      id = R.id.job_priority_spinner;
      MaterialSpinner jobPrioritySpinner = ViewBindings.findChildViewById(rootView, id);
      if (jobPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.progress_status_spinner;
      MaterialSpinner progressStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusSpinner == null) {
        break missingId;
      }

      id = R.id.project_name_et;
      AppCompatEditText projectNameEt = ViewBindings.findChildViewById(rootView, id);
      if (projectNameEt == null) {
        break missingId;
      }

      id = R.id.project_name_ll;
      LinearLayout projectNameLl = ViewBindings.findChildViewById(rootView, id);
      if (projectNameLl == null) {
        break missingId;
      }

      id = R.id.project_size_view;
      TextView projectSizeView = ViewBindings.findChildViewById(rootView, id);
      if (projectSizeView == null) {
        break missingId;
      }

      id = R.id.removeDialogIv;
      ImageView removeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (removeDialogIv == null) {
        break missingId;
      }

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

      id = R.id.task_desc_et;
      AppCompatEditText taskDescEt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescEt == null) {
        break missingId;
      }

      id = R.id.task_desc_speech;
      ImageView taskDescSpeech = ViewBindings.findChildViewById(rootView, id);
      if (taskDescSpeech == null) {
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

      id = R.id.task_progress_et;
      AppCompatEditText taskProgressEt = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressEt == null) {
        break missingId;
      }

      id = R.id.task_size_view;
      TextView taskSizeView = ViewBindings.findChildViewById(rootView, id);
      if (taskSizeView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null, so every @NonNull field
      // holds a real view.
      return new AddDailyStatusDailogLayoutBinding((LinearLayout) rootView, addDailyTaskView,
          assignedBy, btCommentSpeech, commentSizeView, descSizeView, designBottomSheet, hint1,
          hint2, hint3, hint4, hint5, jobPrioritySpinner, progressStatusSpinner, projectNameEt,
          projectNameLl, projectSizeView, removeDialogIv, rootLL, scoller, taskAssignDateEt,
          taskClosureDateEt, taskCommentTv, taskDescEt, taskDescSpeech, taskNameEt, taskNameLl,
          taskProgressEt, taskSizeView, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as it is written in the layout. The local can share the label's name because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once rather than return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
