/*
 * Lets the user record a follow-up on a lead: a lead status picked from a dropdown, a contacted
 * date no later than when the sheet opened, and a comment, which are then posted to the server.
 * Lead statuses come from the response cached in SessionManager under "leadStatus", or from a
 * fetch when no cache exists. Either way the raw JSON goes through setLeadStatus, which fills the
 * label-to-id map and the spinner. The date picker and spinner callbacks write contactedOn and
 * selectedLeadStatus, which the submit button validates and sends. Server replies come back
 * through onTaskCompleted or onError, routed by service code, and a successful submit tells the
 * listener and closes the sheet.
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
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.Model.LeadStatusListModel;
import com.talladex.Imprint.Model.LeadStatusModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FollowUpHistoryUpdateBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    /**
     * Maps each status label shown in the spinner to its numeric id. Being a HashMap, the spinner
     * lists labels in the map's iteration order rather than the server's order, and a repeated
     * label keeps the id of its last entry.
     */
    HashMap<String, Integer> leadStatus = new HashMap<String, Integer>();
    /**
     * Shared by the date field and the picker. onDateSet changes it in place, so the picker
     * reopens on the last day chosen.
     */
    Calendar calendar;
    private Context context;
    FollowUpDetailModel followUpDetailModel;
    TextInputEditText comment;
    MaterialSpinner spinner;
    TextInputEditText dateTextview;
    ArrayAdapter<String> adapter;
    TextView crossBtn;
    ProgressDialog progressDialog;
    ObjectViewClickListener objectViewClickListener;
    TextView closeBtn;
    TextView submit;
    /**
     * The yyyy-MM-dd string sent to the server. setDate fills it when the view is created, so a
     * submit without touching the picker sends the starting date.
     */
    String contactedOn;
    /**
     * Holds the chosen status id as text. It stays null until an item is clicked, and the first
     * submit check catches that.
     */
    String selectedLeadStatus;

    /**
     * Used when the system recreates the sheet; the follow-up and listener are then lost, so the
     * sheet closes itself.
     */
    public FollowUpHistoryUpdateBottomSheet() {
    }

    /**
     * The follow-up supplies the followUpID and leadId for the submit request, and the listener is
     * told when the submit succeeds.
     */
    public FollowUpHistoryUpdateBottomSheet(Context context, FollowUpDetailModel followUpDetailModel, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.followUpDetailModel = followUpDetailModel;
        this.objectViewClickListener = objectViewClickListener;
    }

    public static FollowUpHistoryUpdateBottomSheet newInstance(Context context, FollowUpDetailModel followUpDetailModel, ObjectViewClickListener objectViewClickListener) {
        return new FollowUpHistoryUpdateBottomSheet(context, followUpDetailModel, objectViewClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (objectViewClickListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.followup_history_update_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateTextview = view.findViewById(R.id.text_date);
        closeBtn = view.findViewById(R.id.history_cancel_btn);
        spinner = view.findViewById(R.id.history_spinner);
        submit = view.findViewById(R.id.history_submit);
        comment = view.findViewById(R.id.edit_comment);
        crossBtn = view.findViewById(R.id.follow_close_btn);

        // This starting calendar fills the date field now, and through timeInMillis it also caps
        // every later picker.
        calendar = DateTimeUtility.getCalenderInstance();

        crossBtn.setOnClickListener(v -> dismiss());
        closeBtn.setOnClickListener(v -> dismiss());

        setDate(calendar);

        // Captured once, so the picker's maximum stays at the starting instant even after
        // onDateSet moves the calendar. For example, if the sheet opens on the 10th and the user
        // picks the 5th, the picker reopens on the 5th but still allows nothing after the 10th.
        final long timeInMillis = calendar.getTimeInMillis();

        dateTextview.setOnClickListener(view1 -> {
            DatePickerDialog dialog =
                    new DatePickerDialog(getContext(), R.style.calendarTheme, date, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(timeInMillis);
            dialog.show();
        });
        // A cached response is reused across openings, and a fetch happens only when none is
        // stored. Both paths end in setLeadStatus.
        if (!SessionManager.isKeyAvailable("leadStatus")) {
            getLeadStatusData();
        } else {
            String leadStatusResponse = (String) SessionManager.RetrieveData("leadStatus");
            setLeadStatus(leadStatusResponse);
        }
        // Checks run in order: status, then date, then comment. The first failing check shows its
        // toast and stops, so the user sees one message at a time and nothing is sent.
        submit.setOnClickListener(v -> {
            if (!Commonutils.isValidString(selectedLeadStatus)) {
                Commonutils.showToast("Please select Lead status", requireContext());
            } else if (!Commonutils.isValidString(contactedOn)) {
                Commonutils.showToast("Please select contacted date", requireContext());
            } else if (!Commonutils.isValidString(comment.getEditableText().toString())) {
                Commonutils.showToast("Please enter followup comment", requireContext());
            } else {
                submitLeadFollowUp();
            }
        });
    }

    /**
     * The reply arrives in onTaskCompleted under GET_LEAD_STATUS. No progress dialog is shown for
     * this fetch.
     */
    private void getLeadStatusData() {
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/loadDropdown/getLeadStatus");
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getContext(), Const.POST, params, headers, Const.ServiceCode.GET_LEAD_STATUS, this);
    }

    private void submitLeadFollowUp() {
        // The progress dialog opened here is hidden in both onTaskCompleted and onError for
        // SUBMIT_FOlLOW_UP.
        progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/GenrateLead/submittFollowUp");
        // followUpDetailModel comes only from the argument constructor.
        params.put("followUpID", followUpDetailModel.getFollowUpId());
        params.put("comment", comment.getEditableText().toString());
        params.put("LeadStatus", selectedLeadStatus);
        params.put("contactedOn", contactedOn);
        params.put("updatedBy", PreferenceHelper.getInstance().getEmpName());
        params.put("leadId", followUpDetailModel.getLeadId());
        params.put("updatedByUser", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getContext(), Const.POST, params, headers, Const.ServiceCode.SUBMIT_FOlLOW_UP, this);
    }

    /**
     * Passed to every DatePickerDialog the date field opens. monthOfYear is zero-based like
     * Calendar.MONTH, so it is stored as given; setDate then refreshes both the field and
     * contactedOn.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setDate(calendar);
        }
    };

    private void setDate(Calendar mCalendar) {
        // Two formats are produced: a fixed, zero-padded yyyy-MM-dd pattern for the server, and
        // the locale's default date style for the visible field.
        contactedOn = String.valueOf(DateFormat.format("yyyy-MM-dd", mCalendar.getTime()));
        String date = java.text.DateFormat.getDateInstance().format(mCalendar.getTime());
        dateTextview.setText(date);
    }

    /**
     * Parses the JSON, and only when the list is valid and the fragment still has a context does
     * it cache the raw string and fill the map and spinner. An invalid list shows a toast and is
     * not cached, so the next opening fetches again. Any parse exception is printed and swallowed,
     * which leaves the spinner empty.
     */
    private void setLeadStatus(String spinnerResponse) {
        try {
            LeadStatusListModel leadStatusListModel = new Gson().fromJson(spinnerResponse, LeadStatusListModel.class);
            if (Commonutils.isValidObject(leadStatusListModel.getLeadStatusModel()) && getContext() != null) {
                SessionManager.SaveData("leadStatus", spinnerResponse);
                if (Commonutils.isActiveRequiredActivity(this)) {
                    List<LeadStatusModel> spinnerlist = leadStatusListModel.getLeadStatusModel();
                    // Entries are added to the existing map without clearing it first.
                    for (int i = 0; i < spinnerlist.size(); i++) {
                        leadStatus.put(leadStatusListModel.getLeadStatusModel().get(i).getLeadStatus(), leadStatusListModel.getLeadStatusModel().get(i).getId());
                    }
                    setAdapterItems();
                }
            } else {
                Commonutils.showToast("Follow up status no found", getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapterItems() {
        if (Commonutils.isActiveRequiredActivity(this)) {
            // The adapter gets a new list copied from the map's keys, so the items are the labels
            // and the ids stay in the map.
            adapter = new ArrayAdapter<>(getActivity(), R.layout.dropdown_menu_popup_item,

                    new ArrayList<>(leadStatus.keySet()));

            spinner.setAdapter(adapter);
            // Looks up the clicked label in the map and stores its id as text.
            spinner.setOnItemClickListener((adapterView, view1, i, l) -> selectedLeadStatus = String.valueOf(leadStatus.get((String) adapterView.getItemAtPosition(i))));
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_LEAD_STATUS:
                // The old cache is dropped before parsing, so a reply that fails validation leaves
                // nothing cached. setLeadStatus saves the new reply only when it is valid.
                SessionManager.RemoveData("leadStatus");
                setLeadStatus(response);
                break;
            case Const.ServiceCode.SUBMIT_FOlLOW_UP:
                // The dialog is hidden before parsing, so it goes away whatever the reply says.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse parse = new Parse(AppController.getContext());
                // first is the success flag and second is the message, which is shown either way.
                // Only on success is the listener told and the sheet closed; on failure it stays
                // open so the user can retry.
                Pair<Boolean, String> followUpHistoryStatus = parse.parseFollowUpHistoryStatus(response);
                Commonutils.showToast(followUpHistoryStatus.second, getContext());
                if (followUpHistoryStatus.first) {
                    objectViewClickListener.sendObject(true);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_LEAD_STATUS:
            // Both requests share one failure path: hide the progress dialog and show the Volley
            // error text. The sheet stays open.
            case Const.ServiceCode.SUBMIT_FOlLOW_UP:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }
}
