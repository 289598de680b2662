/*
 * Gives typed, ready-made references to every view in the sub-task item layout so callers skip
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only when all of them are found;
 * otherwise it throws, naming the first id it could not find. Each instance holds no state beyond
 * its final view fields, which the private constructor sets once and which only bind ever calls.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Implements ViewBinding so getRoot exposes the outer LinearLayout; because the constructor is
 * private, instances can only come from bind or from the inflate methods that call it.
 */
public final class ActivityAddDailyStatusSubTaskItemBinding implements ViewBinding {
  /**
   * The top view handed to bind. bind casts it to LinearLayout, so the layout's root element must
   * be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addSubTaskChildViewBtn;

  /**
   * Like every public field here, this is final and non-null once bind succeeds; reloading views
   * needs a new binding rather than reassigning fields.
   */
  @NonNull
  public final AppCompatTextView assignedBy;

  @NonNull
  public final AppCompatTextView categoryTv;

  @NonNull
  public final AppCompatTextView contactTv;

  @NonNull
  public final AppCompatImageView deleteSubTask;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return the
   * same object, and changes made through one, such as visibility or padding, show on the other.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final AppCompatTextView emailTv;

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

  /**
   * One of four MaterialSpinner fields; bind throws rather than building an instance when any of
   * them is absent, so callers may use it without a null check.
   */
  @NonNull
  public final MaterialSpinner projectSpinnerSubTask;

  @NonNull
  public final AppCompatTextView projectTv;

  /**
   * A descendant found by R.id.rootLL, a different object from rootView despite the similar name;
   * changes to it affect only that inner layout.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final AppCompatImageView subBtCommentSpeech;

  @NonNull
  public final AppCompatTextView subCommentSizeView;

  @NonNull
  public final AppCompatTextView subDescSizeView;

  @NonNull
  public final AppCompatEditText subHoldReasonEt;

  @NonNull
  public final LinearLayout subHoldReasonLl;

  @NonNull
  public final AppCompatTextView subHoldReasonTv;

  @NonNull
  public final MaterialSpinner subJobPrioritySpinner;

  @NonNull
  public final MaterialSpinner subProgressStatusSpinner;

  @NonNull
  public final AppCompatEditText subTaskAssignDateEt;

  @NonNull
  public final MaterialSpinner subTaskCategorySpinner;

  @NonNull
  public final AppCompatEditText subTaskClosureDateEt;

  @NonNull
  public final AppCompatEditText subTaskCommentTv;

  @NonNull
  public final AppCompatEditText subTaskDescEt;

  /**
   * The only RelativeLayout field; the view under R.id.sub_task_desc_ll must be a RelativeLayout
   * or its subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout subTaskDescLl;

  @NonNull
  public final AppCompatImageView subTaskDescSpeech;

  @NonNull
  public final AppCompatEditText subTaskNameEt;

  @NonNull
  public final LinearLayout subTaskNameLl;

  @NonNull
  public final AppCompatEditText subTaskProgressEt;

  @NonNull
  public final AppCompatTextView subTaskSizeView;

  @NonNull
  public final AppCompatTextView subTaskTitle;

  @NonNull
  public final AppCompatEditText subThirdPartyCmpyEt;

  @NonNull
  public final LinearLayout subThirdPartyCmpyLl;

  @NonNull
  public final AppCompatTextView subThirdPartyCmpySizeView;

  @NonNull
  public final AppCompatEditText subThirdPartyContEt;

  @NonNull
  public final LinearLayout subThirdPartyContLl;

  @NonNull
  public final AppCompatTextView subThirdPartyContSizeView;

  @NonNull
  public final AppCompatEditText subThirdPartyEmailEt;

  @NonNull
  public final LinearLayout subThirdPartyEmailLl;

  @NonNull
  public final AppCompatTextView subThirdPartyEmailSizeView;

  @NonNull
  public final LinearLayout subThirdPartyLl;

  @NonNull
  public final AppCompatEditText subThirdPartyNameEt;

  @NonNull
  public final LinearLayout subThirdPartyNameLl;

  @NonNull
  public final AppCompatTextView subThirdPartyNameSizeView;

  /**
   * The only CheckBox field, so the view under R.id.sub_third_party_task_cb must be a CheckBox or
   * a subclass of it.
   */
  @NonNull
  public final CheckBox subThirdPartyTaskCb;

  @NonNull
  public final AppCompatTextView thirdcmpTv;

  @NonNull
  public final AppCompatTextView thirdnameTv;

  @NonNull
  public final LinearLayout titleFl;

  /**
   * Parameters arrive in the same order as bind's single call. Many neighbours share a type, such
   * as the five hint text views, so swapping two arguments would still compile but wire each field
   * to the other's view.
   */
  private ActivityAddDailyStatusSubTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addSubTaskChildViewBtn, @NonNull AppCompatTextView assignedBy,
      @NonNull AppCompatTextView categoryTv, @NonNull AppCompatTextView contactTv,
      @NonNull AppCompatImageView deleteSubTask, @NonNull LinearLayout designBottomSheet,
      @NonNull AppCompatTextView emailTv, @NonNull AppCompatTextView hint1,
      @NonNull AppCompatTextView hint2, @NonNull AppCompatTextView hint3,
      @NonNull AppCompatTextView hint4, @NonNull AppCompatTextView hint5,
      @NonNull MaterialSpinner projectSpinnerSubTask, @NonNull AppCompatTextView projectTv,
      @NonNull LinearLayout rootLL, @NonNull AppCompatImageView subBtCommentSpeech,
      @NonNull AppCompatTextView subCommentSizeView, @NonNull AppCompatTextView subDescSizeView,
      @NonNull AppCompatEditText subHoldReasonEt, @NonNull LinearLayout subHoldReasonLl,
      @NonNull AppCompatTextView subHoldReasonTv, @NonNull MaterialSpinner subJobPrioritySpinner,
      @NonNull MaterialSpinner subProgressStatusSpinner,
      @NonNull AppCompatEditText subTaskAssignDateEt,
      @NonNull MaterialSpinner subTaskCategorySpinner,
      @NonNull AppCompatEditText subTaskClosureDateEt, @NonNull AppCompatEditText subTaskCommentTv,
      @NonNull AppCompatEditText subTaskDescEt, @NonNull RelativeLayout subTaskDescLl,
      @NonNull AppCompatImageView subTaskDescSpeech, @NonNull AppCompatEditText subTaskNameEt,
      @NonNull LinearLayout subTaskNameLl, @NonNull AppCompatEditText subTaskProgressEt,
      @NonNull AppCompatTextView subTaskSizeView, @NonNull AppCompatTextView subTaskTitle,
      @NonNull AppCompatEditText subThirdPartyCmpyEt, @NonNull LinearLayout subThirdPartyCmpyLl,
      @NonNull AppCompatTextView subThirdPartyCmpySizeView,
      @NonNull AppCompatEditText subThirdPartyContEt, @NonNull LinearLayout subThirdPartyContLl,
      @NonNull AppCompatTextView subThirdPartyContSizeView,
      @NonNull AppCompatEditText subThirdPartyEmailEt, @NonNull LinearLayout subThirdPartyEmailLl,
      @NonNull AppCompatTextView subThirdPartyEmailSizeView, @NonNull LinearLayout subThirdPartyLl,
      @NonNull AppCompatEditText subThirdPartyNameEt, @NonNull LinearLayout subThirdPartyNameLl,
      @NonNull AppCompatTextView subThirdPartyNameSizeView, @NonNull CheckBox subThirdPartyTaskCb,
      @NonNull AppCompatTextView thirdcmpTv, @NonNull AppCompatTextView thirdnameTv,
      @NonNull LinearLayout titleFl) {
    // Plain assignment: the fields refer to the same live objects in the view tree, so later edits
    // through them change what is on screen.
    this.rootView = rootView;
    this.addSubTaskChildViewBtn = addSubTaskChildViewBtn;
    this.assignedBy = assignedBy;
    this.categoryTv = categoryTv;
    this.contactTv = contactTv;
    this.deleteSubTask = deleteSubTask;
    this.designBottomSheet = designBottomSheet;
    this.emailTv = emailTv;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.projectSpinnerSubTask = projectSpinnerSubTask;
    this.projectTv = projectTv;
    this.rootLL = rootLL;
    this.subBtCommentSpeech = subBtCommentSpeech;
    this.subCommentSizeView = subCommentSizeView;
    this.subDescSizeView = subDescSizeView;
    this.subHoldReasonEt = subHoldReasonEt;
    this.subHoldReasonLl = subHoldReasonLl;
    this.subHoldReasonTv = subHoldReasonTv;
    this.subJobPrioritySpinner = subJobPrioritySpinner;
    this.subProgressStatusSpinner = subProgressStatusSpinner;
    this.subTaskAssignDateEt = subTaskAssignDateEt;
    this.subTaskCategorySpinner = subTaskCategorySpinner;
    this.subTaskClosureDateEt = subTaskClosureDateEt;
    this.subTaskCommentTv = subTaskCommentTv;
    this.subTaskDescEt = subTaskDescEt;
    this.subTaskDescLl = subTaskDescLl;
    this.subTaskDescSpeech = subTaskDescSpeech;
    this.subTaskNameEt = subTaskNameEt;
    this.subTaskNameLl = subTaskNameLl;
    this.subTaskProgressEt = subTaskProgressEt;
    this.subTaskSizeView = subTaskSizeView;
    this.subTaskTitle = subTaskTitle;
    this.subThirdPartyCmpyEt = subThirdPartyCmpyEt;
    this.subThirdPartyCmpyLl = subThirdPartyCmpyLl;
    this.subThirdPartyCmpySizeView = subThirdPartyCmpySizeView;
    this.subThirdPartyContEt = subThirdPartyContEt;
    this.subThirdPartyContLl = subThirdPartyContLl;
    this.subThirdPartyContSizeView = subThirdPartyContSizeView;
    this.subThirdPartyEmailEt = subThirdPartyEmailEt;
    this.subThirdPartyEmailLl = subThirdPartyEmailLl;
    this.subThirdPartyEmailSizeView = subThirdPartyEmailSizeView;
    this.subThirdPartyLl = subThirdPartyLl;
    this.subThirdPartyNameEt = subThirdPartyNameEt;
    this.subThirdPartyNameLl = subThirdPartyNameLl;
    this.subThirdPartyNameSizeView = subThirdPartyNameSizeView;
    this.subThirdPartyTaskCb = subThirdPartyTaskCb;
    this.thirdcmpTv = thirdcmpTv;
    this.thirdnameTv = thirdnameTv;
    this.titleFl = titleFl;
  }

  /**
   * Returns the view originally passed to bind, already cast to LinearLayout; it is the same
   * object as designBottomSheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the inflater has no parent to build layout
   * params from and the root's own layout size attributes are not applied until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityAddDailyStatusSubTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDailyStatusSubTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's attributes, while
    // passing false keeps the returned view the item's own root. With true the inflater would
    // return parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_daily_status_sub_task_item, parent, false);
    // Attaching is done by hand after inflating, so when attachToParent is true the parent must be
    // non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, the same path used by callers that inflated the view
    // themselves.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include every required id and whose own class is
   * LinearLayout, since it is cast twice below. Each lookup returns the first matching descendant,
   * so a repeated id would bind whichever copy comes first in the tree.
   */
  @NonNull
  public static ActivityAddDailyStatusSubTaskItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below with id still holding the id that failed. Example: if both hint2
    // and title_fl are absent, hint2 is checked first, the block exits there, and the message
    // names hint2; title_fl is never looked up.
    missingId: {
      // id is set before every lookup so that any break leaves the failing id behind; the checks
      // run in the same order as the fields are declared.
      id = R.id.add_sub_task_child_view_btn;
      AppCompatImageView addSubTaskChildViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubTaskChildViewBtn == null) {
        break missingId;
      }

      id = R.id.assigned_by;
      AppCompatTextView assignedBy = ViewBindings.findChildViewById(rootView, id);
      if (assignedBy == null) {
        break missingId;
      }

      id = R.id.category_tv;
      AppCompatTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      AppCompatTextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.delete_sub_task;
      AppCompatImageView deleteSubTask = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubTask == null) {
        break missingId;
      }

      // No lookup and no id to check: the root is reused as this view, so this step cannot break
      // out of the block. Every lookup above it has already succeeded by this point.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.email_tv;
      AppCompatTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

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

      // The lookup result is cast to the declared type on assignment, so a view that has this id
      // but is not a MaterialSpinner throws ClassCastException here instead of being reported as
      // missing.
      id = R.id.project_spinner_sub_task;
      MaterialSpinner projectSpinnerSubTask = ViewBindings.findChildViewById(rootView, id);
      if (projectSpinnerSubTask == null) {
        break missingId;
      }

      id = R.id.project_tv;
      AppCompatTextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      // Searched among descendants only, so the root itself cannot satisfy this id even though its
      // name resembles rootView; the layout needs a separate inner view with it.
      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.sub_bt_comment_speech;
      AppCompatImageView subBtCommentSpeech = ViewBindings.findChildViewById(rootView, id);
      if (subBtCommentSpeech == null) {
        break missingId;
      }

      id = R.id.sub_comment_size_view;
      AppCompatTextView subCommentSizeView = ViewBindings.findChildViewById(rootView, id);
      if (subCommentSizeView == null) {
        break missingId;
      }

      id = R.id.sub_desc_size_view;
      AppCompatTextView subDescSizeView = ViewBindings.findChildViewById(rootView, id);
      if (subDescSizeView == null) {
        break missingId;
      }

      id = R.id.sub_hold_reason_et;
      AppCompatEditText subHoldReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (subHoldReasonEt == null) {
        break missingId;
      }

      id = R.id.sub_hold_reason_ll;
      LinearLayout subHoldReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (subHoldReasonLl == null) {
        break missingId;
      }

      id = R.id.sub_hold_reason_tv;
      AppCompatTextView subHoldReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (subHoldReasonTv == null) {
        break missingId;
      }

      id = R.id.sub_job_priority_spinner;
      MaterialSpinner subJobPrioritySpinner = ViewBindings.findChildViewById(rootView, id);
      if (subJobPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.sub_progress_status_spinner;
      MaterialSpinner subProgressStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subProgressStatusSpinner == null) {
        break missingId;
      }

      id = R.id.sub_task_assign_date_et;
      AppCompatEditText subTaskAssignDateEt = ViewBindings.findChildViewById(rootView, id);
      if (subTaskAssignDateEt == null) {
        break missingId;
      }

      id = R.id.sub_task_category_spinner;
      MaterialSpinner subTaskCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (subTaskCategorySpinner == null) {
        break missingId;
      }

      id = R.id.sub_task_closure_date_et;
      AppCompatEditText subTaskClosureDateEt = ViewBindings.findChildViewById(rootView, id);
      if (subTaskClosureDateEt == null) {
        break missingId;
      }

      id = R.id.sub_task_comment_tv;
      AppCompatEditText subTaskCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (subTaskCommentTv == null) {
        break missingId;
      }

      id = R.id.sub_task_desc_et;
      AppCompatEditText subTaskDescEt = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDescEt == null) {
        break missingId;
      }

      id = R.id.sub_task_desc_ll;
      RelativeLayout subTaskDescLl = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDescLl == null) {
        break missingId;
      }

      id = R.id.sub_task_desc_speech;
      AppCompatImageView subTaskDescSpeech = ViewBindings.findChildViewById(rootView, id);
      if (subTaskDescSpeech == null) {
        break missingId;
      }

      id = R.id.sub_task_name_et;
      AppCompatEditText subTaskNameEt = ViewBindings.findChildViewById(rootView, id);
      if (subTaskNameEt == null) {
        break missingId;
      }

      id = R.id.sub_task_name_ll;
      LinearLayout subTaskNameLl = ViewBindings.findChildViewById(rootView, id);
      if (subTaskNameLl == null) {
        break missingId;
      }

      id = R.id.sub_task_progress_et;
      AppCompatEditText subTaskProgressEt = ViewBindings.findChildViewById(rootView, id);
      if (subTaskProgressEt == null) {
        break missingId;
      }

      id = R.id.sub_task_size_view;
      AppCompatTextView subTaskSizeView = ViewBindings.findChildViewById(rootView, id);
      if (subTaskSizeView == null) {
        break missingId;
      }

      id = R.id.sub_task_title;
      AppCompatTextView subTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTaskTitle == null) {
        break missingId;
      }

      id = R.id.sub_third_party_cmpy_et;
      AppCompatEditText subThirdPartyCmpyEt = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyCmpyEt == null) {
        break missingId;
      }

      id = R.id.sub_third_party_cmpy_ll;
      LinearLayout subThirdPartyCmpyLl = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyCmpyLl == null) {
        break missingId;
      }

      id = R.id.sub_third_party_cmpy_size_view;
      AppCompatTextView subThirdPartyCmpySizeView = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyCmpySizeView == null) {
        break missingId;
      }

      id = R.id.sub_third_party_cont_et;
      AppCompatEditText subThirdPartyContEt = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyContEt == null) {
        break missingId;
      }

      id = R.id.sub_third_party_cont_ll;
      LinearLayout subThirdPartyContLl = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyContLl == null) {
        break missingId;
      }

      id = R.id.sub_third_party_cont_size_view;
      AppCompatTextView subThirdPartyContSizeView = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyContSizeView == null) {
        break missingId;
      }

      id = R.id.sub_third_party_email_et;
      AppCompatEditText subThirdPartyEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyEmailEt == null) {
        break missingId;
      }

      id = R.id.sub_third_party_email_ll;
      LinearLayout subThirdPartyEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyEmailLl == null) {
        break missingId;
      }

      id = R.id.sub_third_party_email_size_view;
      AppCompatTextView subThirdPartyEmailSizeView = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyEmailSizeView == null) {
        break missingId;
      }

      id = R.id.sub_third_party_ll;
      LinearLayout subThirdPartyLl = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyLl == null) {
        break missingId;
      }

      id = R.id.sub_third_party_name_et;
      AppCompatEditText subThirdPartyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyNameEt == null) {
        break missingId;
      }

      id = R.id.sub_third_party_name_ll;
      LinearLayout subThirdPartyNameLl = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyNameLl == null) {
        break missingId;
      }

      id = R.id.sub_third_party_name_size_view;
      AppCompatTextView subThirdPartyNameSizeView = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyNameSizeView == null) {
        break missingId;
      }

      // Any CheckBox subclass under this id passes, since only the cast to CheckBox is checked.
      id = R.id.sub_third_party_task_cb;
      CheckBox subThirdPartyTaskCb = ViewBindings.findChildViewById(rootView, id);
      if (subThirdPartyTaskCb == null) {
        break missingId;
      }

      id = R.id.thirdcmp_tv;
      AppCompatTextView thirdcmpTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdcmpTv == null) {
        break missingId;
      }

      id = R.id.thirdname_tv;
      AppCompatTextView thirdnameTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdnameTv == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every required view was found, and control
      // reaches the return.
      id = R.id.title_fl;
      LinearLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast here for the rootView field and
      // also passed as the designBottomSheet local taken earlier, so two constructor arguments
      // carry the same object.
      return new ActivityAddDailyStatusSubTaskItemBinding((LinearLayout) rootView,
          addSubTaskChildViewBtn, assignedBy, categoryTv, contactTv, deleteSubTask,
          designBottomSheet, emailTv, hint1, hint2, hint3, hint4, hint5, projectSpinnerSubTask,
          projectTv, rootLL, subBtCommentSpeech, subCommentSizeView, subDescSizeView,
          subHoldReasonEt, subHoldReasonLl, subHoldReasonTv, subJobPrioritySpinner,
          subProgressStatusSpinner, subTaskAssignDateEt, subTaskCategorySpinner,
          subTaskClosureDateEt, subTaskCommentTv, subTaskDescEt, subTaskDescLl, subTaskDescSpeech,
          subTaskNameEt, subTaskNameLl, subTaskProgressEt, subTaskSizeView, subTaskTitle,
          subThirdPartyCmpyEt, subThirdPartyCmpyLl, subThirdPartyCmpySizeView, subThirdPartyContEt,
          subThirdPartyContLl, subThirdPartyContSizeView, subThirdPartyEmailEt,
          subThirdPartyEmailLl, subThirdPartyEmailSizeView, subThirdPartyLl, subThirdPartyNameEt,
          subThirdPartyNameLl, subThirdPartyNameSizeView, subThirdPartyTaskCb, thirdcmpTv,
          thirdnameTv, titleFl);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:type/entry form, so the message points at the layout entry rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null promise of every field: the error
    // appears at bind time rather than as a null reference later, and the holder is never built
    // half-filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
