/*
 * Bottom sheet that records a follow-up on a lead. The user picks a contacted date, which can be
 * no later than today, and types a comment. Submit checks both, posts them with HttpRequester, and
 * gets the reply in onTaskCompleted or onError. On success it sends true to the listener and
 * closes. The picker and the date listener share the calendar and contactedOn fields, so submit
 * stays blocked until a date has been picked. A sheet rebuilt through the no-argument constructor
 * has no listener and closes itself in onResume.
 */
package com.talladex.Imprint.Dialog;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.HashMap;

public class UpdateAllMeetingBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    Context context;
    FollowUpDetailModel followUpDetailModel;
    AppCompatTextView crossBtn, closeBtn, submitBtn;
    /**
     * Built in onViewCreated. It seeds the picker and is changed by the date listener, so
     * reopening the picker starts at the last picked date.
     */
    Calendar calendar;
    EditText contactedOnEdit, commentEdit;
    /**
     * Null until the date listener runs; it holds the picked day as yyyy-MM-dd and is what submit
     * checks and sends.
     */
    String contactedOn;
    ProgressDialog progressDialog;
    /**
     * Receives true after a successful submit; null on an instance rebuilt by the system.
     */
    ObjectViewClickListener objectViewClickListener;

    /**
     * Used when the system recreates the sheet; the follow-up and listener are then lost, so the
     * sheet closes itself.
     */
    public UpdateAllMeetingBottomSheet() {
    }

    public UpdateAllMeetingBottomSheet(Context context, FollowUpDetailModel followUpDetailModel, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.followUpDetailModel = followUpDetailModel;
        this.objectViewClickListener = objectViewClickListener;
    }

    /**
     * The arguments go into plain fields and no arguments Bundle is set, so none of them survive a
     * rebuild of the sheet.
     */
    public static UpdateAllMeetingBottomSheet newInstance(Context context, FollowUpDetailModel followUpDetailModel, ObjectViewClickListener objectViewClickListener) {
        return new UpdateAllMeetingBottomSheet(context, followUpDetailModel, objectViewClickListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A null listener marks a rebuilt instance, which has nothing to submit for.
        if (objectViewClickListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_all_meeting_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contactedOnEdit = view.findViewById(R.id.contactedOn_date_edit);
        commentEdit = view.findViewById(R.id.comment_edit);
        crossBtn = view.findViewById(R.id.poc_close_btn);
        closeBtn = view.findViewById(R.id.close_btn);
        submitBtn = view.findViewById(R.id.submit_btn);
        calendar = DateTimeUtility.getCalenderInstance();
        // Captured once, before any pick changes the calendar, so the picker's upper limit stays
        // at the moment the view was built.
        long currentDateTime = calendar.getTimeInMillis();

        contactedOnEdit.setOnClickListener(v -> {
            // The dialog opens at the calendar's current day: today at first, then whatever was
            // picked last.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.calendarTheme,
                    date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            datePicker.setMaxDate(currentDateTime);
            datePickerDialog.show();

        });
        //listeners
        closeBtn.setOnClickListener(v -> dismiss());

        crossBtn.setOnClickListener(v -> dismiss());


        submitBtn.setOnClickListener(v -> {

            // Checks run in order, date then comment, and only the first failure is shown.
            if (!Commonutils.isValidString(contactedOn)) {
                Commonutils.showToast("Please select contacted date", requireContext());
            } else if (!Commonutils.isValidString(commentEdit.getText().toString())) {
                Commonutils.showToast("Please enter Lead followup comment", requireContext());
            } else {
                submitLeadFollowUp();
            }

        });


    }

    /**
     * The progress dialog shown here is hidden again in onTaskCompleted or onError for the
     * SUBMIT_FOlLOW_UP code. The "url" entry carries the endpoint to HttpRequester, LeadStatus is
     * always sent as "0", and the user fields come from PreferenceHelper.
     */
    private void submitLeadFollowUp() {
        progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
        HashMap<String, String> params, header;
        params = new HashMap<>();
        header = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/GenrateLead/submittFollowUp");
        params.put("followUpID", followUpDetailModel.getFollowUpId());
        params.put("comment", commentEdit.getText().toString());
        params.put("LeadStatus", "0");
        params.put("contactedOn", contactedOn);
        params.put("updatedBy", PreferenceHelper.getInstance().getEmpName());
        params.put("leadId", followUpDetailModel.getLeadId());
        params.put("updatedByUser", PreferenceHelper.getInstance().getUSER_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getContext(), Const.POST, params, header, Const.ServiceCode.SUBMIT_FOlLOW_UP, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbError) {
        switch (serviceCode) {
            case Const.ServiceCode.SUBMIT_FOlLOW_UP:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse p = new Parse(AppController.getContext());
                // The pair holds a success flag and a message. The message is toasted either way,
                // but only success notifies and closes, so after a failure the inputs stay for
                // another try.
                Pair<Boolean, String> pairStatus = p.parseFollowUpHistoryStatus(response);
                Commonutils.showToast(pairStatus.second, getContext());
                if (pairStatus.first) {
                    objectViewClickListener.sendObject(true);
                    this.dismiss();
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String vError, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.SUBMIT_FOlLOW_UP:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // showErrorToast returns the text that is then toasted; the sheet stays open.
                String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
                Commonutils.showToast(errorMsg, getActivity());
                break;

        }
    }

    /**
     * Writes the picked day into the calendar, then derives both the value sent and the value
     * shown. For example, year Y, monthOfYear 2 and day 5 give Y-03-05 in both.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            // Calendar months are zero-based, like the picker's
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            contactedOn = String.valueOf(DateFormat.format("yyyy-MM-dd", calendar.getTime()));
            // Built from the picker values with the month shifted by one and zero-padded, so the
            // field matches contactedOn.
            contactedOnEdit.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));

        }
    };


    @Override
    public int getTheme() {
        // Rounded style for the sheet's dialog.
        return R.style.BottomSheetDialog_Rounded;
    }
}
