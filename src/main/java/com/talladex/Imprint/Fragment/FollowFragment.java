/*
 * Shows a lead's follow-up history in a list and offers three check boxes, each opening a bottom
 * sheet: schedule a follow-up, move the lead to the next level, or mark it lost. Lead data comes
 * from the host LeadInfoActivity. updateFollowUp sends the history request behind a progress
 * dialog and sets which boxes are usable; onTaskCompleted or onError receive the reply for that
 * service code. When a sheet reports success, updateViewLeadDetails reloads the lead through
 * LeadPresenter, writes it back to the activity and re-runs updateFollowUp, so the history and box
 * states follow the latest lead record. Clicking a history row reaches sendObject through the
 * adapter and opens an edit sheet that triggers the same reload.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.FollowUpHistoryAdapter;
import com.talladex.Imprint.Dialog.FollowUpHistoryUpdateBottomSheet;
import com.talladex.Imprint.Dialog.LostFuBottomSheet;
import com.talladex.Imprint.Dialog.NextLevelFuBottomSheet;
import com.talladex.Imprint.Dialog.ScheduleFuBottomSheetDialog;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.DismissListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.FollowUpDetailListModel;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.Model.LeadDetailListModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.LeadPresenter;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FollowFragment extends Fragment implements DismissListener, AsyncTaskCompleteListener, ObjectViewClickListener {
    
    private final String TAG = getClass().getSimpleName();
    
    /**
     * Sent as the j_value parameter of the history request.
     */
    public static String LEAD_FOLLOW_TAG = "2" ;
    /**
     * Compared case-insensitively with the lead's follow-up status; only a lead in this status
     * with no lost date gets enabled check boxes.
     */
    public static String follow_up_status = "followup";
    Calendar calendar;
    CheckBox checkbox,nextlevel_cb,lost_cb;
    List<FollowUpDetailModel> followUpDetailList;
    RecyclerView recyclerView;
    FollowUpDetailListModel followUpDetailListModel;
    FollowUpHistoryAdapter followUpHistoryAdapter;
    LeadInfoActivity leadInfoActivity;
    ScheduleFuBottomSheetDialog scheduleFuBottomSheetDialog;
    LostFuBottomSheet lostFuBottomSheet;
    ViewLeadDetailModel viewLeadDetailModel;
    /**
     * Shared by showProgress and the hide calls in the network and presenter callbacks, so each
     * hide acts on the most recently created dialog.
     */
    private ProgressDialog progressDialog;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        return inflater.inflate(
                R.layout.follow_up_fragment, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkbox = view.findViewById(R.id.schedule_checkbox);
       nextlevel_cb = view.findViewById(R.id.nextlevel_checkbox);
        lost_cb = view.findViewById(R.id.lost_checkbox);
        recyclerView = view.findViewById(R.id.fuhistory_recycle);
        calendar = DateTimeUtility.getCalenderInstance();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast requires the host to be a LeadInfoActivity, and updateFollowUp uses it without
        // a null check, so the activity must already hold a lead model when this view is created.
        leadInfoActivity = (LeadInfoActivity) getActivity();
        if (leadInfoActivity != null)
            leadInfoActivity.setLeadTitle("Follow-up Status");
    
        updateFollowUp();
        
        // Only the checked transition opens a sheet. The sheet callbacks and isDismissed set the
        // box back to unchecked, which fires this listener with false and does nothing, so the box
        // can be checked again to reopen the sheet.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                openScheduleFuBottomSheetDialog();
            
        });
        
        nextlevel_cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            
            if (isChecked)
                openNextLevelDialog();
            
        }) ;
        
        lost_cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            
            if (isChecked)
                openLostFuBottomSheetDialog();
            
        });
        
    }
    
    /**
     * Runs on first display and after every lead reload, so each call refetches the history and
     * re-evaluates the boxes from the current lead model.
     */
    private void updateFollowUp() {
        viewLeadDetailModel = leadInfoActivity.getViewLeadDetailModel();
        showProgress();
        // The progress dialog shown here is hidden only by the service-code 144 callbacks.
        getFollowupDetails(viewLeadDetailModel.getLeadID(),LEAD_FOLLOW_TAG);
        
        // Example: status "FollowUp" with no lost date enables all three boxes and hides the
        // activity's interested-lead control; the same status with a lost date set, or any other
        // status, disables them.
        if (follow_up_status.equalsIgnoreCase(Commonutils.isValidOrEmptyString(viewLeadDetailModel.getFollowupStatus())) && !Commonutils.isValidString(viewLeadDetailModel.getLostOn())) {
            checkbox.setEnabled(true);
            nextlevel_cb.setEnabled(true) ;
            lost_cb.setEnabled(true);
            leadInfoActivity.hideInterestedLead();
            
        } else {
            checkbox.setEnabled(false);
            nextlevel_cb.setEnabled(false) ;
            lost_cb.setEnabled(false);
        }
    }
    
    /**
     * Builds a new dialog only when none exists or the current one is no longer showing; while one
     * is visible, further calls reuse it.
     */
    private void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }
    
    /**
     * The lead ID and tag go in as string form fields, with the target address under the url key
     * and the bearer token taken from PreferenceHelper. The reply arrives in onTaskCompleted or
     * onError tagged with GET_FOLLOWUP_FOR_ONE_LEAD.
     */
    private void getFollowupDetails(Integer leadID, String LEAD_FOLLOW_TAG) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/GenrateLead/GetFollowUpsForOneLead");
        params.put("leadId", String.valueOf(leadID));
        params.put("j_value", LEAD_FOLLOW_TAG);
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The request parameters are written to the tracking log before the call.
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        new HttpRequester(getActivity(), Const.POST, params, header, Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD, this);
    }
    
    private void openLostFuBottomSheetDialog() {
        // The sheet is created once and reused across openings. It is dropped only after a
        // confirmed lost result, so the next opening builds a fresh one.
        if (lostFuBottomSheet == null) {
            lostFuBottomSheet = LostFuBottomSheet.newInstance(getContext(),
                    result -> {
                        // Any Boolean result unchecks the box; only true also shows the lost
                        // status on the activity, locks the boxes and reloads the lead.
                        if (result instanceof Boolean) {
                            lost_cb.setChecked(false);
                            boolean isLost = (boolean) result;
                            if (isLost) {
                                leadInfoActivity.showLostStatus();
                                disableCheckStatuses();
                                lostFuBottomSheet = null;
                                updateViewLeadDetails();
                            }
                        }
                    });
            lostFuBottomSheet.setCancelable(true);
        }
        lostFuBottomSheet.show(getChildFragmentManager(), LostFuBottomSheet.TAG);
    }
    
    private void openNextLevelDialog() {
        // A fresh sheet is built on every opening and is not cancelable. Any result unchecks the
        // box, and only Boolean true locks the boxes and reloads the lead.
        NextLevelFuBottomSheet nextLevelFuBottomSheet = NextLevelFuBottomSheet.newInstance(getContext(), result -> {
            nextlevel_cb.setChecked(false);
            if (result instanceof Boolean) {
                boolean status = (Boolean) result;
                if (status) {
                    disableCheckStatuses();
                    updateViewLeadDetails();
                }
            }
        });
        nextLevelFuBottomSheet.setCancelable(false);
        nextLevelFuBottomSheet.show(getChildFragmentManager(), "Next Level Follow Up");
        
    }
    
    
    /**
     * Locks all three boxes until a later updateFollowUp re-enables them from the reloaded lead.
     */
    private void disableCheckStatuses() {
        checkbox.setEnabled(false);
        nextlevel_cb.setEnabled(false);
        lost_cb.setEnabled(false);
    }
    
    private void openScheduleFuBottomSheetDialog() {
        // Cached like the lost sheet and discarded only after a successful schedule; the box is
        // unchecked for every result, including non-Boolean ones.
        if (scheduleFuBottomSheetDialog == null) {
            scheduleFuBottomSheetDialog = ScheduleFuBottomSheetDialog.newInstance(getContext(),
                    result -> {
                        if (result instanceof Boolean) {
                            boolean status = (boolean) result;
                            if (status) {
                                scheduleFuBottomSheetDialog = null;
                                updateViewLeadDetails();
                            }
                        }
                        checkbox.setChecked(false);
                    });
        }
        scheduleFuBottomSheetDialog.setCancelable(true);
        scheduleFuBottomSheetDialog.show(getChildFragmentManager(), "ScheduleFuBottomSheetDialog");
        
    }
    
    /**
     * The presenter callback hides the dialog. Only when the result is a LeadDetailListModel with
     * a valid detail list does it take the first entry as the new lead, store it in the activity
     * and this fragment, and run updateFollowUp. Any other result leaves the boxes as the caller
     * left them, which is disabled for every caller in this file.
     */
    private void updateViewLeadDetails() {
        showProgress();
        new LeadPresenter(getActivity(), result -> {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (result instanceof LeadDetailListModel) {
                LeadDetailListModel leadDetailListModel = (LeadDetailListModel) result;
                if (Commonutils.isValidObject(leadDetailListModel.getLeadDetailModel())) {
                    leadInfoActivity.setViewLeadDetailModel(leadDetailListModel.getLeadDetailModel().get(0));
                    viewLeadDetailModel = leadDetailListModel.getLeadDetailModel().get(0);
                    leadInfoActivity.setViewLeadDetailModel(viewLeadDetailModel);
                    updateFollowUp();
                   
                }
            }
        }).getLeadDetailDetails(leadInfoActivity.getViewLeadDetailModel(), true);

    }
    
    /**
     * Unchecks all three boxes so each can be checked again to reopen its sheet.
     */
    @Override
    public void isDismissed() {
        checkbox.setChecked(false);
        nextlevel_cb.setChecked(false);
        lost_cb.setChecked(false);
        
    }
    
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Other service codes are ignored; the dialog is hidden before the list is built.
        if (serviceCode == Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            setFollowUpStatusAdapter(response);
        }
    }

    
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            String msg = ShowVolleyError.getInstance().showErrorToast(error);
            Commonutils.showToast(msg, getActivity());
        }
    }
    
    /**
     * Parses the reply with Gson. A non-empty list, with the fragment still attached, becomes a
     * new adapter that uses this fragment as its row click listener; an empty list or a detached
     * fragment shows a toast instead. Malformed JSON, or a null list failing on size(), ends in
     * the catch and only prints a stack trace.
     */
    public void setFollowUpStatusAdapter(String fupResponseString) {
        try {
            Gson gson = new Gson();
            followUpDetailListModel = gson.fromJson(fupResponseString, FollowUpDetailListModel.class);
            if(followUpDetailListModel.getFollowUpDetail().size()>0 && getContext()!=null) {
                followUpDetailList = followUpDetailListModel.getFollowUpDetail();
                followUpHistoryAdapter = new FollowUpHistoryAdapter(getContext(),followUpDetailList,this);
                recyclerView.setAdapter(followUpHistoryAdapter);
            }
            else{
                Toast.makeText(getContext(), "No Followup History", Toast.LENGTH_LONG).show();
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
  /**
   * Any result from the edit sheet locks the boxes and reloads the lead, which refetches the
   * history and recomputes the box states.
   */
  private void showFollowupHistoryUpdateFrag(FollowUpDetailModel followUpDetailModel) {
     FollowUpHistoryUpdateBottomSheet sheet = FollowUpHistoryUpdateBottomSheet.newInstance(getContext(), followUpDetailModel,
                result -> {
                        disableCheckStatuses();
                    updateViewLeadDetails();
                });
        sheet.setCancelable(true);
        sheet.show(getChildFragmentManager(), "FollowUpHistoryUpdateBottomSheet");

    }
    
    
    
    @Override
    public void sendObject(Object obj) {
        // Objects of other types from the adapter are ignored; only a FollowUpDetailModel opens
        // the edit sheet.
        if(obj instanceof FollowUpDetailModel){
            showFollowupHistoryUpdateFrag((FollowUpDetailModel) obj);
        }
    }
}
