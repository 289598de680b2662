/*
 * A bottom sheet that schedules the next follow-up for a lead. The user picks a status, an
 * assignee and a date no earlier than the one the sheet opened with, and submit posts them through
 * HttpRequester. The assignee comes either from EmployeeListActivity, launched for a result, or
 * from the signed-in user via the assign-to-own checkbox, and selectedAsignedToId holds whichever
 * was chosen last. The reply arrives in onTaskCompleted or onError; on success the listener gets
 * true and the sheet closes. The shared calendar field links the date picker callback and setDate,
 * which keeps followUpDate and the shown date in step.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.EmployeeModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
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

import java.util.Calendar;
import java.util.HashMap;

public class CreatingMeetingScheduleBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    /**
     * Also used as the tag for the tracking log of each follow-up reply.
     */
    public static String TAG = "Creating Meeting Schedule Next Follow Up";
    AppCompatTextView cancel, submit,clossBtn;
    CheckBox assignToOwnCb;
    EmployeeModel employeeModel;
    Calendar calendar;
    String selectedStatus;
    /**
     * Filled from either the picked employee or the signed-in user's id; submit won't send while
     * it is empty.
     */
    private String selectedAsignedToId;



    TextInputEditText assignEmpTet,text_date;



    /**
     * The three choices in the status dropdown; the chosen text is sent unchanged as
     * j_followUpstatus.
     */
    String []followUpStatusList = {"Meeting", "Demonstration", "Negotiation"};

    private ProgressDialog progressDialog;


    private Context context;
    ObjectViewClickListener objectViewClickListener;
    ViewLeadDetailModel viewLeadDetailModel;
    /**
     * Date in yyyy-MM-dd form for the service. It is set when the view opens, so submit has a date
     * even if the picker is never used.
     */
    private String followUpDate;

    /**
     * Used when the system recreates the sheet; the lead and listener are then lost, so the sheet
     * closes itself.
     */
    public CreatingMeetingScheduleBottomSheet() {
    }

    public CreatingMeetingScheduleBottomSheet(Context context, ViewLeadDetailModel viewLeadDetailModel,ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.objectViewClickListener=objectViewClickListener;
        this.viewLeadDetailModel = viewLeadDetailModel;
    }

    public static CreatingMeetingScheduleBottomSheet newInstance(Context context, ViewLeadDetailModel viewLeadDetailModel, ObjectViewClickListener objectViewClickListener) {
        return new CreatingMeetingScheduleBottomSheet(context, viewLeadDetailModel, objectViewClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sheet built with the no-argument constructor has neither lead nor listener, so it
        // closes instead of letting submit run.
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

    /**
     * Registered in a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent > launcherActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if(result.getResultCode() == Activity.RESULT_OK){
                Intent data = result.getData();
                // Only results flagged NEXT_BOTTOM are used. Unticking the checkbox first lets its
                // listener run before the new employee is stored, after which the id and name are
                // overwritten with the picked employee.
                if(data.getExtras().getBoolean("NEXT_BOTTOM")){
                    assignToOwnCb.setChecked(false);
                    employeeModel = (EmployeeModel) data.getSerializableExtra("EmployeeModel");
                    selectedAsignedToId = String.valueOf(employeeModel.getEmpId());
                    assignEmpTet.setText(employeeModel.getName());
                }


            }
        }
    });
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.creating_meeting_schedulefu_bsdf, container,
                false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submit = view.findViewById(R.id.submit_btn);
        cancel = view.findViewById(R.id.cancel_btn);
        assignToOwnCb = view.findViewById(R.id.cm_assign_to_own);
        text_date = view.findViewById(R.id.text_date);
        assignEmpTet = view.findViewById(R.id.assign_emp);
        clossBtn = view.findViewById(R.id.cross_close_btn);
        MaterialSpinner spinner = view.findViewById(R.id.followupstatus_spinner);

        ArrayAdapter<String > arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.dropdown_menu_popup_item,followUpStatusList);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // selectedStatus stays null until an item is chosen, which the submit check relies
                // on.
                selectedStatus = (String) adapterView.getItemAtPosition(i);
            }
        });

        assignEmpTet.setOnClickListener(v->{
            Bundle args = new Bundle();
            // Requests single selection; the other flags are passed unchanged for
            // EmployeeListActivity to read.
            args.putBoolean("multipleSelection", false);
            args.putBoolean("nextLevelBottomSheet", true);
            args.putBoolean("isAllEmpMang", false);

            Intent intent = new Intent(getContext(), EmployeeListActivity.class);
            intent.putExtras(args);
            launcherActivity.launch(intent);
        });


        calendar = DateTimeUtility.getCalenderInstance();
        setDate(calendar);

        // Captured once when the view opens, so later picks never move the lower bound, while the
        // picker itself opens at the last chosen date because it reads the shared calendar.
        long minDateTime = calendar.getTimeInMillis();
        text_date.setOnClickListener(v->{

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.calendarTheme,date, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDateTime);

            datePickerDialog.show();
        });
        clossBtn.setOnClickListener(v->{
            // false tells the caller nothing was scheduled.
            objectViewClickListener.sendObject(false);
            dismiss();
        });

        submit.setOnClickListener(v->{
            // Checks run in the order date, assignee, status, and only the first missing item is
            // reported.
            if (!Commonutils.isValidString(followUpDate)) {
                Commonutils.showToast("Please select follow up date", getContext());
            } else if (!Commonutils.isValidString(selectedAsignedToId)) {
                Commonutils.showToast("Please select assign employee", getContext());
            } else if (!Commonutils.isValidString(selectedStatus)) {
                Commonutils.showToast("Please select assigned status", getContext());
            } else  {
                createMeetSchedule();
            }
        });
        cancel.setOnClickListener(v->{
            objectViewClickListener.sendObject(false);
            dismiss();
        });
        assignToOwnCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking assigns the signed-in user's name and id. Unticking restores the last
                // picked employee, shown by getUsename, if there is one; otherwise the field and
                // id keep the signed-in user's values.
                if(isChecked){
                    assignEmpTet.setText(PreferenceHelper.getInstance().getEmpName());
                    selectedAsignedToId = PreferenceHelper.getInstance().getUSER_ID();
                }else{
                    if(employeeModel!=null){
                        assignEmpTet.setText(employeeModel.getUsename());
                        selectedAsignedToId =String.valueOf( employeeModel.getEmpId());
                    }
                }
            }
        });
    }

    private void createMeetSchedule() {

        // The progress dialog opened here is closed in onTaskCompleted or onError, whichever reply
        // arrives.
        progressDialog = Commonutils.progressdialog_show(getActivity(), "Processing lead to next level");
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/GenrateLead/AddNewFollowUp");
        params.put("AssignedTo", String.valueOf(selectedAsignedToId));
        params.put("leadId", String.valueOf(viewLeadDetailModel.getLeadID()));
        params.put("followUpdate", followUpDate);
        params.put("createdBy", PreferenceHelper.getInstance().getEmpName());
        params.put("j_followUpstatus", selectedStatus);
        params.put("emp_Id", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // HttpRequester reports back to this fragment as its AsyncTaskCompleteListener, tagged
        // with ADD_NEW_FOLLLOW_UP so the callbacks can match it.
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.ADD_NEW_FOLLLOW_UP, this);

    }

    /**
     * Writes two forms of the same day: a fixed yyyy-MM-dd string for the service and the
     * device-locale date for display. Picking March gives monthOfYear 2, which Calendar.MONTH also
     * counts as March, so the stored month reads "03".
     */
    private void setDate(Calendar calendar) {
        followUpDate = String.valueOf(DateFormat.format("yyyy-MM-dd",calendar.getTime()));
        String datestr = java.text.DateFormat.getDateInstance().format(calendar.getTime());
        text_date.setText(datestr);
    }

    @Override
    public int getTheme() {
        // Applies the rounded bottom-sheet style to this dialog.
        return R.style.BottomSheetDialog_Rounded;
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // 147: schedule next follow up
        if(serviceCode == Const.ServiceCode.ADD_NEW_FOLLLOW_UP){
            // The parsed message is shown on success and on failure, but only success notifies
            // true and closes the sheet, so a failure leaves the form open for another try.
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            TrackingLogger.getTrackingLogger().logInfo(TAG, "" + response);
            Parse parse = new Parse(AppController.getContext());
            Pair<Boolean, String> pair = parse.parseNextScheduleFollowUp(response);
            Commonutils.showToast(pair.second, getContext());
            if(pair.first){
                objectViewClickListener.sendObject(true);
                dismiss();
            }
        }
    }

    /**
     * Writes the picked day into the shared calendar, then refreshes followUpDate and the shown
     * text through setDate.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setDate(calendar);

        }
    };

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
        // Runs on every dismissal, including those after the close, cancel and success paths, so
        // the listener also receives false after each of them.
        if (objectViewClickListener != null) {
            objectViewClickListener.sendObject(false);
        }

    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError errorMsg) {
        // On a network error the message is shown and the sheet stays open, so the same choices
        // can be submitted again.
        if(serviceCode == Const.ServiceCode.ADD_NEW_FOLLLOW_UP){
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(errorMsg), getContext());
        }
    }
}
