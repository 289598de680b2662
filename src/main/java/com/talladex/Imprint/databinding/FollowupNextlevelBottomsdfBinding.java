/*
 * Wraps the followup_nextlevel_bottomsdf layout in fifteen typed view fields plus its LinearLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind finds each child
 * by id in alphabetical field order and builds the instance through the private constructor. A
 * single missing view makes bind throw a NullPointerException naming that view's id, so no binding
 * ever exists with a null field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FollowupNextlevelBottomsdfBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout, so callers need no cast to use
   * LinearLayout methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox assignToOwnCheckbox;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView crossCloseBtn;

  @NonNull
  public final TextInputEditText editOtherTeamInvolved;

  @NonNull
  public final MaterialSpinner followupstatusSpinner;

  @NonNull
  public final TextInputEditText nextAssignTo;

  @NonNull
  public final TextInputEditText requirementSpeciEdit;

  @NonNull
  public final TextInputEditText revenueProspectEdit;

  @NonNull
  public final ScrollView scrollViewLy;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextInputEditText textExpecteddateBtn;

  @NonNull
  public final TextInputLayout textInputTopicType;

  @NonNull
  public final TextInputEditText textmeetingDate;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Six parameters are TextInputEditText and three are TextView. Swapping two arguments of the
   * same type in the call from bind would still compile, but would bind the wrong views to the
   * fields.
   */
  private FollowupNextlevelBottomsdfBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox assignToOwnCheckbox, @NonNull RelativeLayout buttons,
      @NonNull TextView cancelBtn, @NonNull TextView crossCloseBtn,
      @NonNull TextInputEditText editOtherTeamInvolved,
      @NonNull MaterialSpinner followupstatusSpinner, @NonNull TextInputEditText nextAssignTo,
      @NonNull TextInputEditText requirementSpeciEdit, @NonNull TextInputEditText revenueProspectEdit,
      @NonNull ScrollView scrollViewLy, @NonNull TextView submitBtn,
      @NonNull TextInputEditText textExpecteddateBtn, @NonNull TextInputLayout textInputTopicType,
      @NonNull TextInputEditText textmeetingDate, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.assignToOwnCheckbox = assignToOwnCheckbox;
    this.buttons = buttons;
    this.cancelBtn = cancelBtn;
    this.crossCloseBtn = crossCloseBtn;
    this.editOtherTeamInvolved = editOtherTeamInvolved;
    this.followupstatusSpinner = followupstatusSpinner;
    this.nextAssignTo = nextAssignTo;
    this.requirementSpeciEdit = requirementSpeciEdit;
    this.revenueProspectEdit = revenueProspectEdit;
    this.scrollViewLy = scrollViewLy;
    this.submitBtn = submitBtn;
    this.textExpecteddateBtn = textExpecteddateBtn;
    this.textInputTopicType = textInputTopicType;
    this.textmeetingDate = textmeetingDate;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root's layout attributes are dropped because
   * there is no parent to interpret them.
   */
  @NonNull
  public static FollowupNextlevelBottomsdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupNextlevelBottomsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false still yields layout parameters suited to
    // that parent. The actual attach happens only in the step below.
    View root = inflater.inflate(R.layout.followup_nextlevel_bottomsdf, parent, false);
    // parent is annotated @Nullable, but this branch dereferences it, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after any attach, so a failure here leaves the inflated root already added to
    // parent.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which skips rootView itself and looks
   * only among its descendants.
   */
  @NonNull
  public static FollowupNextlevelBottomsdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break is the only route to the throw below. Completing all
    // fifteen lookups returns from inside it instead.
    missingId: {
      // The id variable is reassigned before every lookup so that, at a break, it holds exactly
      // the id whose view was null.
      id = R.id.assign_to_own_checkbox;
      CheckBox assignToOwnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (assignToOwnCheckbox == null) {
        break missingId;
      }

      id = R.id.buttons;
      RelativeLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.edit_other_team_involved;
      TextInputEditText editOtherTeamInvolved = ViewBindings.findChildViewById(rootView, id);
      if (editOtherTeamInvolved == null) {
        break missingId;
      }

      id = R.id.followupstatus_spinner;
      MaterialSpinner followupstatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (followupstatusSpinner == null) {
        break missingId;
      }

      id = R.id.next_assign_to;
      TextInputEditText nextAssignTo = ViewBindings.findChildViewById(rootView, id);
      if (nextAssignTo == null) {
        break missingId;
      }

      id = R.id.requirement_Speci_edit;
      TextInputEditText requirementSpeciEdit = ViewBindings.findChildViewById(rootView, id);
      if (requirementSpeciEdit == null) {
        break missingId;
      }

      id = R.id.revenue_prospect_edit;
      TextInputEditText revenueProspectEdit = ViewBindings.findChildViewById(rootView, id);
      if (revenueProspectEdit == null) {
        break missingId;
      }

      id = R.id.scrollView_ly;
      ScrollView scrollViewLy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLy == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_expecteddate_btn;
      TextInputEditText textExpecteddateBtn = ViewBindings.findChildViewById(rootView, id);
      if (textExpecteddateBtn == null) {
        break missingId;
      }

      id = R.id.textInputTopicType;
      TextInputLayout textInputTopicType = ViewBindings.findChildViewById(rootView, id);
      if (textInputTopicType == null) {
        break missingId;
      }

      id = R.id.textmeeting_date;
      TextInputEditText textmeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (textmeetingDate == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout. Argument order
      // must match the constructor's parameter list one for one.
      return new FollowupNextlevelBottomsdfBinding((LinearLayout) rootView, assignToOwnCheckbox,
          buttons, cancelBtn, crossCloseBtn, editOtherTeamInvolved, followupstatusSpinner,
          nextAssignTo, requirementSpeciEdit, revenueProspectEdit, scrollViewLy, submitBtn,
          textExpecteddateBtn, textInputTopicType, textmeetingDate, titleLl);
    }
    // Resources.getResourceName turns the numeric id into a package:type/entry name. A missing
    // textmeeting_date, for example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
