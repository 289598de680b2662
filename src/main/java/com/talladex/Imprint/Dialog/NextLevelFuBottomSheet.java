/*
 * Collects follow-up details that move the lead in the hosting LeadInfoActivity to an interested
 * stage: a status, an assignee, meeting and expected-closure dates, a revenue prospect, a
 * requirement text and optional other team members. The two date fields open DatePickerDialogs
 * that share one listener. The assignee field and the other-team field both launch
 * EmployeeListActivity through a single result launcher, whose callback tells their results apart
 * by extra flags. On submit, isValid checks the fields in a fixed order and builds a
 * NextLevelModel. The submit handler turns that model into JSON, and postNextLevel sends it
 * through HttpRequester, whose callbacks hide the progress dialog. The listener receives false on
 * close or cancel, and true after a successful response.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.EmployeeModel;
import com.talladex.Imprint.Model.NextLevelModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NextLevelFuBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener{

    public static final String TAG = "Next Level Follow Up";
    private ProgressDialog progressDialog;
    private Context context;
    /**
     * Holds the last employee returned from single selection. The checkbox listener uses it to
     * restore the assignee when own-assignment is unchecked.
     */
    EmployeeModel employeeModel;
    /**
     * Both lists are replaced as a whole by each other-team result. The name list is passed into
     * NextLevelModel, and its size is shown in the field.
     */
    ArrayList<Integer> employeeID = new ArrayList<>();
    ArrayList<String> employeeName = new ArrayList<>();
    NextLevelModel nextLevelModel;
    ObjectViewClickListener objectViewClickListener;
    TextInputEditText meetingdate_btn,expecteddate_btn,revenuProspect,requirementSpecification;
    public static TextInputEditText assignto;
    public static TextInputEditText otherTeamInvolved;
    CheckBox assignOwnCb;
    TextView closeBtn,submit,cancel;
    /**
     * Seed the year, month and day each picker opens on, and take the values the user picks.
     */
    Calendar calendarExpected,calendarMeeting;
    String expectedDate,meetingDate,revenueValue,requirementValue;
    /**
     * selectedStatus stays null until a spinner item is clicked. selectedAsignedToId is set either
     * by the own-assignment checkbox or by an employee pick.
     */
    String selectedStatus,selectedAsignedToId;

    MaterialSpinner followUpStatusSpinner;
    /**
     * The three statuses offered in the spinner. The chosen text goes into the request as
     * followUpstatus.
     */
    String [] followUpStatusList = {
            "Meeting",
            "Demonstration",
            "Negotiation"};

    /**
     * Used when the system recreates the sheet; the listener is then lost, so the sheet closes
     * itself.
     */
    public NextLevelFuBottomSheet() {
    }

    public NextLevelFuBottomSheet(Context context,ObjectViewClickListener objectViewClickListener) {
        this.context=context;
        this.objectViewClickListener=objectViewClickListener;
    }

    public static NextLevelFuBottomSheet newInstance(Context context,ObjectViewClickListener objectViewClickListener) {
        return new NextLevelFuBottomSheet(context,objectViewClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (objectViewClickListener == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.followup_nextlevel_bottomsdf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        meetingdate_btn=view.findViewById(R.id.textmeeting_date);
        expecteddate_btn=view.findViewById(R.id.text_expecteddate_btn);
        assignOwnCb = view.findViewById(R.id.assign_to_own_checkbox);
        revenuProspect = view.findViewById(R.id.revenue_prospect_edit);
        requirementSpecification = view.findViewById(R.id.requirement_Speci_edit);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        assignto=view.findViewById(R.id.next_assign_to);
        followUpStatusSpinner=view.findViewById(R.id.followupstatus_spinner);
        otherTeamInvolved=view.findViewById(R.id.edit_other_team_involved);
        submit =view.findViewById(R.id.submit_btn);
        cancel=view.findViewById(R.id.cancel_btn);

        // defaultCal records the moment the view was created. Both pickers use it as their minimum
        // date, so days before today cannot be chosen.
        calendarExpected = calendarMeeting = DateTimeUtility.getCalenderInstance();
        defaultCal = calendarExpected.getTimeInMillis();

        // Registered in onViewCreated, before the fragment starts, as the result API requires. One
        // launcher serves both employee pickers, and any result other than RESULT_OK is ignored,
        // leaving the fields as they were.
        launcherActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            Bundle bundle = data.getExtras();
                            // Unchecking the box first fires its change listener. The lines below
                            // then overwrite the assignee text and ID with the employee just
                            // picked.
                            if (bundle.getBoolean("NEXT_BOTTOM")){
                                assignOwnCb.setChecked(false);
                                employeeModel = (EmployeeModel) data.getSerializableExtra("EmployeeModel");
                                 selectedAsignedToId= String.valueOf(employeeModel.getEmpId());
                                assignto.setText(employeeModel.getName());
                                assignto.setError(null);
                            }else if (bundle.getBoolean("OTHER_TEAM")){

                                // Multi-selection result. Both lists are replaced, and the field
                                // shows only the count; for example, three picks give "Selected
                                // Employee's (3)".
                                employeeID = bundle.getIntegerArrayList("employeeIdList");
                                employeeName = bundle.getStringArrayList("employeeNameList");
                                otherTeamInvolved.setText("Selected Employee's ("+employeeName.size()+")");
                            }
                        }
                    }
                });

        meetingdate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commonutils.hideKeyboard(getActivity());
                // Tells the shared date listener which field to fill; false means the meeting
                // date.
                selectedExpectedDate =false;

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getContext(), R.style.calendarTheme, date, calendarMeeting
                        .get(Calendar.YEAR), calendarMeeting.get(Calendar.MONTH),
                        calendarMeeting.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMinDate(defaultCal);
                datePickerDialog.show();
            }
        });

        expecteddate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commonutils.hideKeyboard(getActivity());
                // true routes the next onDateSet to the expected-closure date. That listener
                // resets the flag afterwards.
                selectedExpectedDate =true;
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getContext(), R.style.calendarTheme, date, calendarExpected
                        .get(Calendar.YEAR), calendarExpected.get(Calendar.MONTH),
                        calendarExpected.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMinDate(defaultCal);
                datePickerDialog.show();
            }
        });

        closeBtn.setOnClickListener(v -> {
            objectViewClickListener.sendObject(false);
            dismiss();
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at click time. The date fields hold the picker output in
                // year-month-day form, because they are filled only by onDateSet.
                meetingDate = meetingdate_btn.getEditableText().toString();
                expectedDate = expecteddate_btn.getEditableText().toString();
                revenueValue = revenuProspect.getEditableText().toString();
                requirementValue = requirementSpecification.getEditableText().toString();

                // On success isValid also assigns nextLevelModel, and every model read below
                // depends on that assignment having just happened.
                if (isValid(selectedStatus, selectedAsignedToId,meetingDate,expectedDate,revenueValue,requirementValue)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("leadId", String.valueOf(((LeadInfoActivity)getActivity()).getViewLeadDetailModel().getLeadID()));
                        jsonObject.put("createdBy",PreferenceHelper.getInstance().getEmpName());
                        jsonObject.put("sizeOfBussiness",nextLevelModel.getSizeOfBussiness());
                        jsonObject.put("requirement",nextLevelModel.getRequirement());
                        jsonObject.put("expextedDateOFClosure",nextLevelModel.getExpextedDateOFClosure());
                        jsonObject.put("meetingDate",nextLevelModel.getMeetingDate());
                        // When own-assignment is checked, the user ID from preferences is sent
                        // instead of the model's assignee.
                        if (!assignOwnCb.isChecked()){
                            jsonObject.put("AssignTo",nextLevelModel.getAssignTo());
                        }else{
                            jsonObject.put("AssignTo",PreferenceHelper.getInstance().getUSER_ID());
                        }
                        jsonObject.put("followUpstatus",nextLevelModel.getFollowUpstatus());
                        // other_team is sent as the string form of the model's value rather than
                        // as a nested JSON value.
                        jsonObject.put("other_team",String.valueOf(nextLevelModel.getOther_team()));

                        // The whole JSON object is serialized into a single string that becomes
                        // one form field of the request.
                        postNextLevel(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        cancel.setOnClickListener(v -> {
            objectViewClickListener.sendObject(false);
            dismiss();
        });

        // Checking the box fills in the user's own name and ID. Unchecking it restores the last
        // picked employee. If no employee was picked yet, the own name and ID stay in place.
        assignOwnCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                assignto.setText(PreferenceHelper.getInstance().getEmpName());
                assignto.setError(null);
                selectedAsignedToId=PreferenceHelper.getInstance().getUSER_ID();
            }else {
                if (employeeModel!=null){assignto.setText(employeeModel.getUsename());
                    assignto.setError(null);
                    selectedAsignedToId= String.valueOf(employeeModel.getEmpId());
                }
            }
        });

        // Opens the employee list for a single pick. The result callback handles this case when
        // the returned extras set NEXT_BOTTOM.
        assignto.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("multipleSelection", false);
            bundle.putBoolean("nextLevelBottomSheet",true);
            bundle.putBoolean("isAllEmpMang", false);
            Intent intent = new Intent(getContext(), EmployeeListActivity.class);
            intent.putExtras(bundle);
            launcherActivity.launch(intent);
        });

        // Opens the employee list with multiple selection allowed. The callback handles the
        // returned lists when OTHER_TEAM is set.
        otherTeamInvolved.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("multipleSelection", true);
            bundle.putBoolean("otherTeamInvolved",true);
            bundle.putBoolean("isAllEmpMang", false);
            Intent intent = new Intent(getContext(), EmployeeListActivity.class);
            intent.putExtras(bundle);
            launcherActivity.launch(intent);
        });

        ArrayAdapter<String> arrayAdapaterfollowupStatusList = new ArrayAdapter<>(getActivity(), R.layout.dropdown_menu_popup_item, followUpStatusList);
        followUpStatusSpinner.setAdapter(arrayAdapaterfollowupStatusList);
        // The status is recorded only through an item click, so isValid rejects the form until one
        // is made.
        followUpStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedStatus = (String) parent.getItemAtPosition(position);
            }
        });
    }

    private void postNextLevel(String requerementDetails) {

        // Stored in the field so the asynchronous callbacks hide this same dialog.
        progressDialog  = Commonutils.progressdialog_show(getActivity(),"Processing lead to next level");
        HashMap<String,String> postdata = new HashMap<>();
        HashMap<String,String> header = new HashMap<>();

        postdata.put("url", "https://api.example/mobileservicesV4/GenrateLead/interestedLevelData");
        postdata.put("RequirementDetails",requerementDetails);
        // Every submission from this sheet sends the fixed follow-up status "interested",
        // alongside the spinner's status inside the JSON.
        postdata.put("j_followupstatus","interested");

        String Object_pref = "Bearer"+PreferenceHelper.getInstance().getAccess_Token();
        header.put("Authorization",Object_pref);

        // Writes the full request body to the tracking log before the request starts.
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG,postdata.toString());
        new HttpRequester(getActivity(), Const.POST, postdata, header, Const.ServiceCode.INTERESTED_LEVEL_DATA,NextLevelFuBottomSheet.this);
    }

    /**
     * Clears earlier errors first, then checks the fields in order: status, assignee, meeting
     * date, expected date, revenue, requirement. It stops at the first failure, so at most one
     * field is marked. For example, with a status chosen, the checkbox ticked and no meeting date,
     * only the meeting field shows "Required".
     */
    private boolean isValid(String selectedStatus, String assignToID, String meetingDate, String expectedDate, String revenueValue, String requirementValue) {

        assignto.setError(null);
        meetingdate_btn.setError(null);
        expecteddate_btn.setError(null);
        revenuProspect.setError(null);
        requirementSpecification.setError(null);

        // The spinner shows no inline error here, so a missing status is reported by focusing the
        // spinner and showing a toast.
        if (selectedStatus==null){
            followUpStatusSpinner.requestFocus();
            Toast.makeText(getContext(), "FollowUpStatus Required", Toast.LENGTH_LONG).show();
            return false;
        } else if (!Commonutils.isValidString(assignToID)  && !assignOwnCb.isChecked()) {
            assignto.setError("Required");
            return false;
        } else if (!Commonutils.isValidString(meetingDate)) {
            meetingdate_btn.setError("Required");
            return false;
        } else if (!Commonutils.isValidString(expectedDate) ) {
            expecteddate_btn.setError("Required");
            return false;
        } else if (!Commonutils.isValidString(revenueValue)) {
            revenuProspect.setError("Required");
            return false;
        } else if (!Commonutils.isValidString(requirementValue)) {
            requirementSpecification.setError("Required");
            return false;
        } else {
            // Built only when every check passes. After a failed check, the previous model, if
            // any, is left untouched.
            nextLevelModel = new NextLevelModel(revenueValue,requirementValue,expectedDate,meetingDate,assignToID,selectedStatus,employeeName);
            return true;
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Only INTERESTED_LEVEL_DATA is handled, and other service codes are ignored.
        switch (serviceCode){

            case Const.ServiceCode.INTERESTED_LEVEL_DATA:{
                TrackingLogger.getTrackingLogger().logInfo(TAG,response);
                Commonutils.progressdialog_hide(getActivity(),progressDialog);
                // first tells whether the server accepted the move, and second is the message
                // toasted either way. On refusal the sheet stays open with its input intact.
                Pair<Boolean,String> obj = new Parse(AppController.getContext()).parseNextScheduleFollowUp(response);
                Commonutils.showToast(obj.second,getContext());
                if(obj.first){
                    objectViewClickListener.sendObject(true);
                    ((LeadInfoActivity)getActivity()).showInterestedLead();
                    dismiss();
                }
            }break;
        }
    }
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode){
            case Const.ServiceCode.INTERESTED_LEVEL_DATA:{
                // The error text is derived from the VolleyError. The listener is not notified and
                // the sheet stays open.
                Commonutils.progressdialog_hide(getActivity(),progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error),getActivity());
            }break;
        }
    }

    /**
     * Set by whichever date field was clicked last. It picks which field the shared listener
     * updates.
     */
    boolean selectedExpectedDate;
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // The expected branch sets the flag back to false after use. monthOfYear is
            // zero-based, so it is shifted by one before formatting; month 0 becomes "01".
            if (selectedExpectedDate) {

                expecteddate_btn.setError(null);
                calendarExpected.set(Calendar.YEAR, year);
                calendarExpected.set(Calendar.MONTH, monthOfYear);
                calendarExpected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                expecteddate_btn.setText(String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth));
                selectedExpectedDate=false;
            } else{
                calendarMeeting.set(Calendar.YEAR, year);
                calendarMeeting.set(Calendar.MONTH, monthOfYear);
                calendarMeeting.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                meetingdate_btn.setText(String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth));
                meetingdate_btn.setError(null);
            }
        }

    };
    /**
     * Milliseconds captured in onViewCreated and used as the minimum date for both pickers.
     */
    long defaultCal;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }
    /**
     * Assigned in onViewCreated, so the field click handlers that launch it work only after the
     * view exists.
     */
    ActivityResultLauncher<Intent> launcherActivity;
}
