/*
 * Offers three follow-up actions on a lead as checkboxes: schedule a meeting, move to the next
 * level, or mark the lead as lost. The schedule and lost boxes open bottom sheets whose Boolean
 * result unchecks the box. When something changed, the result also disables all three boxes and
 * reloads the lead through LeadPresenter. The reloaded model is written back to LeadInfoActivity,
 * and updateFollowUp then enables the boxes again only for a lead that is neither converted nor
 * lost.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Dialog.CreatingMeetingScheduleBottomSheet;
import com.talladex.Imprint.Dialog.LostFuBottomSheet;
import com.talladex.Imprint.Interfaces.DismissListener;
import com.talladex.Imprint.Model.LeadDetailListModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.presenter.LeadPresenter;

/**
 * Must be hosted by LeadInfoActivity; onViewCreated casts the activity to it and reads the lead
 * model from it.
 */
public class CreateLeadMeetFragment extends Fragment implements DismissListener {
    CheckBox schedule_cb, nextlevel_cb, lost_cb;
    LeadInfoActivity leadInfoActivity;
    CreatingMeetingScheduleBottomSheet creatingMeetingScheduleBottomSheet;
    LostFuBottomSheet lostFuBottomSheet;
    ProgressDialog progressDialog;
    /**
     * The lead model last read from the activity in updateFollowUp, or set from a reload; passed
     * to the schedule sheet when it is built.
     */
    ViewLeadDetailModel viewLeadDetailModel;


    public static CreateLeadMeetFragment getInstance() {
        return new CreateLeadMeetFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.creatingmeeting_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        schedule_cb =  view.findViewById(R.id.schedule_checkbox);
        nextlevel_cb =  view.findViewById(R.id.nextlevel_checkbox);
        lost_cb =  view.findViewById(R.id.lost_checkbox);
        leadInfoActivity = (LeadInfoActivity) getActivity();
        // Sets each box's enabled state from the lead before any listener is attached.
        updateFollowUp();
        // Only a check opens the sheet; the uncheck done when the sheet reports back does nothing
        // here.
        schedule_cb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                openScheduleFuBottomSheetDialog();
            }

        });

        // Unlike the other two boxes, this one keeps its checked state: checking opens the payment
        // screen in the host and unchecking hides its menu.
        nextlevel_cb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ((LeadInfoActivity) getActivity()).openPaymentFragment();
            } else {
                ((LeadInfoActivity) getActivity()).hidePaymentModeMenu();
            }

        });

        lost_cb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                openLostFuBottomSheetDialog();
            }

        });

    }


    private void openScheduleFuBottomSheetDialog() {
        // The sheet is dropped on every result (each close reports one), so each open builds a
        // new sheet with the current lead model. A closed sheet shown again would not get its
        // employee picker's answer and would send its earlier, no longer shown, choices.
        if (creatingMeetingScheduleBottomSheet == null) {
            // Any Boolean result unchecks the box, but only a true result locks the boxes and
            // reloads the lead.
            creatingMeetingScheduleBottomSheet = CreatingMeetingScheduleBottomSheet.newInstance(getContext(), viewLeadDetailModel, result -> {
                if (result instanceof Boolean) {
                    schedule_cb.setChecked(false);
                    creatingMeetingScheduleBottomSheet = null;
                    boolean ischanged = (boolean) result;
                    if (ischanged) {
                        disableChecks();
                        updateViewLeadDetails();
                    }
                }
            });
            creatingMeetingScheduleBottomSheet.setCancelable(true);
        }
        creatingMeetingScheduleBottomSheet.show(getChildFragmentManager(), CreatingMeetingScheduleBottomSheet.TAG);

    }

    private void disableChecks() {
        schedule_cb.setEnabled(false);
        nextlevel_cb.setEnabled(false);
        lost_cb.setEnabled(false);
    }

    private void openLostFuBottomSheetDialog() {
        // This sheet is cleared only when its result is true, so after a close with no change the
        // same instance is shown again on the next check.
        if (lostFuBottomSheet == null) {
            lostFuBottomSheet = LostFuBottomSheet.newInstance(getContext(), result -> {
                if (result instanceof Boolean) {
                    lost_cb.setChecked(false);
                    boolean ischanged = (boolean) result;
                    if (ischanged) {
                        disableChecks();
                        lostFuBottomSheet = null;
                        updateViewLeadDetails();
                    }
                }
            });
            lostFuBottomSheet.setCancelable(true);
        }
        lostFuBottomSheet.show(getChildFragmentManager(), LostFuBottomSheet.TAG);

    }

    /**
     * Reloads the lead behind a progress dialog. When the model holds lead details, its first
     * entry becomes the lead both here and in the activity, and updatedViewLead is set so that
     * updateFollowUp can enable the boxes again.
     */
    private void updateViewLeadDetails() {
        showProgress();
        new LeadPresenter(getActivity(), result -> {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (result instanceof LeadDetailListModel) {
                LeadDetailListModel model = (LeadDetailListModel) result;
                if (Commonutils.isValidObject(model.getLeadDetailModel())) {
                    viewLeadDetailModel = model.getLeadDetailModel().get(0);
                    leadInfoActivity.updatedViewLead = true;
                    leadInfoActivity.setViewLeadDetailModel(viewLeadDetailModel);
                    updateFollowUp();
                }
            }
        }).getLeadDetailDetails(leadInfoActivity.getViewLeadDetailModel(), false);
    }

    /**
     * The boxes are enabled only when all three conditions hold: the activity's updatedViewLead
     * flag is set, the lead is not converted, and it has no valid lost date; otherwise all three
     * are disabled.
     */
    private void updateFollowUp() {
        viewLeadDetailModel = leadInfoActivity.getViewLeadDetailModel();
        if (leadInfoActivity.updatedViewLead && !viewLeadDetailModel.getLeadConverted() && !Commonutils.isValidStringAndNotNA(viewLeadDetailModel.getLostOn())) {
            schedule_cb.setEnabled(true);
            nextlevel_cb.setEnabled(true);
            lost_cb.setEnabled(true);
        } else {
            disableChecks();
        }
    }

    /**
     * Unchecks the schedule and lost boxes when a dialog reports its dismissal, so they can be
     * ticked again to reopen their sheets.
     */
    @Override
    public void isDismissed() {
        schedule_cb.setChecked(false);
        lost_cb.setChecked(false);
    }

    private void showProgress() {

        // A new dialog is created only when none is showing, so repeated reloads do not stack
        // dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }


}
