/*
 * Shows a bottom sheet that schedules the next follow-up for the lead open in the hosting
 * LeadInfoActivity. The user picks a date no earlier than when the view was created, and an
 * assignee: either themself through the checkbox or an employee returned by EmployeeListActivity.
 * Submit checks both fields and posts them with the lead id, the current user's id and name, and
 * the access token through HttpRequester. The reply comes back through onTaskCompleted or onError,
 * filtered by the ADD_NEW_FOLLLOW_UP service code. On success the listener gets true and the sheet
 * dismisses itself; every dismissal and view teardown sends false to the listener.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.EmployeeModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Implements AsyncTaskCompleteListener so the HttpRequester built in postScheduleBottomData can
 * deliver its result back to this fragment.
 */
public class ScheduleFuBottomSheetDialog extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {
    public static final String TAG = "ScheduleFuBottomSheetDialog";
    TextInputEditText assignToEdit;
    CheckBox assignToOwnBtn;
    TextView closeBtn;
    TextInputEditText text_date;
    TextView submit, cancel;
    ProgressDialog progressDialog;
    /**
     * followUpDate is read from the date field each time submit is pressed.
     */
    String followUpDate,assignToName;
    /**
     * selectedEmp is kept so that unchecking the own-assignment box can restore the picked
     * employee. selectedEmployeeId stays null until the box is checked or an employee is picked.
     */
    EmployeeModel selectedEmp;
    String selectedEmployeeId;
    /**
     * calendar holds the last picked date and seeds the picker. defaultCal is its time in millis
     * at view creation and serves as the picker's minimum date.
     */
    Calendar calendar;
    private Context context;
    ObjectViewClickListener objectViewClickListener;
    ActivityResultLauncher<Intent> launchActivity;
    private long defaultCal;

    /**
     * Context and listener go through the constructor, not an arguments Bundle. A fragment
     * recreated through the empty constructor therefore has both as null, and each listener call
     * below checks for null first.
     */
    public static ScheduleFuBottomSheetDialog newInstance(Context context, ObjectViewClickListener objectViewClickListener) {
        return new ScheduleFuBottomSheetDialog(context,objectViewClickListener);
    }


    /**
     * The empty constructor is what the fragment framework uses to recreate the fragment.
     */
    public ScheduleFuBottomSheetDialog() {
    }

    public ScheduleFuBottomSheetDialog(Context context, ObjectViewClickListener objectViewClickListener){
        this.context=context;
        this.objectViewClickListener=objectViewClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is set on every resume. Back dismisses the sheet and returns true to
        // consume the event; any other key returns false and passes through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.schedulenext_fu_bottomsdf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        assignToEdit = view.findViewById(R.id.assignto_edit);
        assignToOwnBtn = view.findViewById(R.id.assign_to_own);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        text_date = view.findViewById(R.id.date_btn);
        submit = view.findViewById(R.id.submit_btn);
        cancel = view.findViewById(R.id.cancel_btn);
        // Registering in onViewCreated happens before the fragment reaches STARTED, which AndroidX
        // requires for registerForActivityResult.
        launchActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick or one without data leaves the earlier selection
                        // unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                Intent data = result.getData();
                                // Picking an employee clears the own-assignment box, so submit
                                // sends the picked employee's id.
                                selectedEmp = (EmployeeModel) data.getSerializableExtra("EmployeeModel");
                                // selectedEmp is assigned first, so if the box was checked, the
                                // change listener fired by this call already sees the new
                                // employee. The next two lines then set the field text and the id
                                // again.
                                assignToOwnBtn.setChecked(false);
                                assignToEdit.setText(selectedEmp.getName());
                                selectedEmployeeId = String.valueOf(selectedEmp.getEmpId());
                            }
                        }
                    }
                });

        // The calendar's initial time also becomes the picker's lower bound through defaultCal.
        calendar = DateTimeUtility.getCalenderInstance();
        defaultCal =calendar.getTimeInMillis();

        assignToEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras are read by EmployeeListActivity; multipleSelection false asks for
                // a single pick. The chosen employee comes back in the launcher callback above.
                Bundle bundle = new Bundle();
                bundle.putBoolean("multipleSelection", false);
                bundle.putBoolean("isAllEmpMang", false);
                bundle.putBoolean("scheduleBottom", true);
                Intent intent = new Intent(getContext(), EmployeeListActivity.class);
                intent.putExtras(bundle);
                launchActivity.launch(intent);
            }
        });

        text_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the calendar's current fields, so after one pick it reopens
                // on that same date. The date listener defined below receives the choice.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.calendarTheme, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // dates before the initial calendar time cannot be picked
                datePickerDialog.getDatePicker().setMinDate(defaultCal);
                datePickerDialog.show();

            }
        });


        // Close, cancel and Back all end in dismiss(), which runs onDismiss and sends false to the
        // listener.
        closeBtn.setOnClickListener(view1 -> dismiss());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

             // The date field is checked, and without the own box an employee must be picked.
             followUpDate = text_date.getText().toString();
                // Worked case: box unchecked, date filled, no employee picked means
                // selectedEmployeeId is null, so only the assignee field shows an error. Any
                // branch with an empty date marks the date field and sends nothing.
                if (assignToOwnBtn.isChecked()) {
                    if (!followUpDate.isEmpty()) {
                        // The own-assignment branch posts the stored user id directly rather than
                        // selectedEmployeeId.
                        postScheduleBottomData(PreferenceHelper.getInstance().getUSER_ID(), followUpDate);
                    } else {
                        text_date.setError("Required");
                    }
                } else {
                    if (followUpDate.isEmpty()) {
                        text_date.setError("Required");
                    } else if (selectedEmployeeId == null) {
                        // With the box unchecked and no employee picked there is no assignee.
                        assignToEdit.setError("Required");
                    } else {
                        postScheduleBottomData(String.valueOf(selectedEmployeeId), followUpDate);
                    }
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Checking the box shows the user's own name and stores their id. Unchecking restores the
        // picked employee only if one exists. If none was picked, check then uncheck leaves the
        // user's own id and name in place, and submit posts to the user.
        assignToOwnBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                assignToEdit.setText(PreferenceHelper.getInstance().getEmpName());
                selectedEmployeeId = PreferenceHelper.getInstance().getUSER_ID();
            } else {
                if (selectedEmp != null) {
                    assignToEdit.setText(selectedEmp.getUsename());
                    selectedEmployeeId = String.valueOf(selectedEmp.getEmpId());
                }
            }
        });
    }

    /**
     * Precondition: the host activity must be a LeadInfoActivity, because the lead id is read
     * through a cast. The progress dialog kept here is hidden in onTaskCompleted or onError, and
     * the requester reports back to this fragment under ADD_NEW_FOLLLOW_UP.
     */
    private void postScheduleBottomData(String assignedTo, String followUpDate) {
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> params1 = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params1.put("url", "https://api.example/mobileservicesV4/GenrateLead/AddNewFollowUp");
        params1.put("AssignedTo", String.valueOf(assignedTo));
        params1.put("leadId", String.valueOf(((LeadInfoActivity) getActivity()).getViewLeadDetailModel().getLeadID()));
        params1.put("followUpdate", followUpDate);
        params1.put("createdBy", PreferenceHelper.getInstance().getEmpName());
        params1.put("j_followUpstatus", "followup");
        params1.put("emp_Id", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params1, headers, Const.ServiceCode.ADD_NEW_FOLLLOW_UP, this);

    }

    /**
     * Storing the pick in calendar makes the next picker open on it. The text adds one to
     * monthOfYear because Calendar months start at zero: monthOfYear 2 and dayOfMonth 7 produce a
     * date ending in -03-07.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            text_date.setText(String.format("%d-%02d-%02d",
                    year, monthOfYear + 1, dayOfMonth));

        }
    };

    /**
     * Together with onDismiss, this can send false more than once for one sheet, including after a
     * successful true.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (objectViewClickListener != null) {
            objectViewClickListener.sendObject(false);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (objectViewClickListener != null) {
            objectViewClickListener.sendObject(false);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbid) {
        // The response is logged, then parsed into a success flag and a message that is shown as a
        // toast either way. Only on success does the sheet notify true and dismiss; otherwise it
        // stays open with its fields for another try.
        if (serviceCode == Const.ServiceCode.ADD_NEW_FOLLLOW_UP) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            TrackingLogger.getTrackingLogger().logInfo(TAG, response + "");
            Parse parser = new Parse(AppController.getContext());
            Pair<Boolean, String> result = parser.parseNextScheduleFollowUp(response);
            Commonutils.showToast(result.second, getContext());
            if (result.first) {
                if (objectViewClickListener != null) {
                    objectViewClickListener.sendObject(true);
                }
                dismiss();
            }
        }
    }

    @Override
    public void onError(int serviceCodes, String dbid, VolleyError error) {
        // Only failures of this request are handled here. The progress dialog is hidden and the
        // error text from ShowVolleyError is shown; the sheet stays open.
        if (serviceCodes == Const.ServiceCode.ADD_NEW_FOLLLOW_UP) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }


    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }


}
