package com.talladex.Imprint.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.LeaveModel;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * "isApplyNormalLeave" true: apply for a leave (dates, subject, reason, optional attachment) or,
 * on the second tab, for one of the restricted holidays saved in the session ("rhLeaveList").
 * False: shows the leave saved in the session ("leaveDetails") and lets a pending one be
 * cancelled. Success returns RESULT_OK (with "rh_id" for a restricted holiday).
 */
public class ApplyForLeaveActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private static final int APPLY_RH_CODE = 64;
    private PreferenceHelper preferenceHelper;
    private ProgressDialog progressDialog;
    private LinearLayout rootViewLl;
    private AppCompatTextView leaveFromDate, leaveToDate, attachFile;
    private AppCompatEditText leaveSubjectEt, reasonForLeave, rhReasonForLeave, cancelReasonEt;
    private Spinner restrictedHolidaySpinner;
    private Uri selectedFile;
    private List<LeaveModel> rhLeaveList = new ArrayList<>();
    private LeaveModel leaveDetails;
    private String appliedRhId;
    // The layout is flat, so each part of the screen is shown or hidden view by view.
    private static final int[] LEAVE_FORM = {R.id.apply_leave_ll, R.id.leave_from_date_ll, R.id.leave_from_date, R.id.leave_to_date_ll,
            R.id.leave_to_date, R.id.subject_ll, R.id.leave_subject_et, R.id.apply_reason_ll, R.id.reason_for_leave,
            R.id.attach_file_ll, R.id.attach_file, R.id.apply_leave, R.id.leave_balance};
    private static final int[] RH_FORM = {R.id.rh_ll, R.id.restricted_holiday_spinner, R.id.apply_rh_reason_ll,
            R.id.rh_reason_for_leave, R.id.rh_apply_leave};
    private static final int[] DETAILS = {R.id.leave_details_ll, R.id.ld_leave_subject_tv, R.id.ld_from_date_tv, R.id.ld_to_date_tv,
            R.id.ld_leave_status_tv, R.id.ld_apply_reason_tv, R.id.ld_approved_by_tv, R.id.approved_by,
            R.id.show_cancel_leave_reason_ll, R.id.ld_canel_reason_ll, R.id.ld_reason_for_cancel_tv,
            R.id.add_cancel_leave_ll, R.id.cancel_leave_ll, R.id.cancel_reason_et, R.id.cancel_leave};

    private final ActivityResultLauncher<Intent> fileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    selectedFile = result.getData().getData();
                    attachFile.setText(selectedFile.getLastPathSegment());
                }
            });

    @Override
    protected int getLayoutResourceId() {
        return R.layout.apply_leave_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        preferenceHelper = PreferenceHelper.getInstance();
        rootViewLl = (LinearLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        leaveFromDate = findViewById(R.id.leave_from_date);
        leaveToDate = findViewById(R.id.leave_to_date);
        attachFile = findViewById(R.id.attach_file);
        leaveSubjectEt = findViewById(R.id.leave_subject_et);
        reasonForLeave = findViewById(R.id.reason_for_leave);
        rhReasonForLeave = findViewById(R.id.rh_reason_for_leave);
        cancelReasonEt = findViewById(R.id.cancel_reason_et);
        restrictedHolidaySpinner = findViewById(R.id.restricted_holiday_spinner);
        findViewById(R.id.earnOrCasualLeaveLl).setVisibility(View.GONE);

        if (getIntent().getBooleanExtra("isApplyNormalLeave", true)) {
            setTitle(getString(R.string.apply_leave));
            setUpApplyLeave();
        } else {
            setTitle("Leave Details");
            setUpLeaveDetails();
        }
    }

    @SuppressWarnings("unchecked")
    private void setUpApplyLeave() {
        show(DETAILS, false);
        show(LEAVE_FORM, true);
        if (SessionManager.isKeyAvailable("rhLeaveList")) {
            rhLeaveList = (List<LeaveModel>) SessionManager.RetrieveData("rhLeaveList");
        }
        TabLayout tabLayout = findViewById(R.id.leave_tablayout);
        tabLayout.addTab(tabLayout.newTab().setText("Leave"));
        if (Commonutils.isValidObject(rhLeaveList) && !rhLeaveList.isEmpty()) {
            tabLayout.addTab(tabLayout.newTab().setText("Restricted Holiday"));
            List<String> names = new ArrayList<>();
            for (LeaveModel rh : rhLeaveList) {
                names.add(Commonutils.isValidOrNAString(rh.getSubject()) + " (" + Commonutils.isValidOrNAString(rh.getDate()) + ")");
            }
            restrictedHolidaySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        }
        show(RH_FORM, false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                boolean isRh = tab.getPosition() == 1;
                show(RH_FORM, isRh);
                show(LEAVE_FORM, !isRh);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        leaveFromDate.setOnClickListener(v -> pickDate(leaveFromDate));
        leaveToDate.setOnClickListener(v -> pickDate(leaveToDate));
        attachFile.setOnClickListener(v -> FileUtils.openDocumentAction(this, fileLauncher));
        ((Button) findViewById(R.id.apply_leave)).setOnClickListener(v -> applyLeave());
        ((Button) findViewById(R.id.rh_apply_leave)).setOnClickListener(v -> applyRestrictedHoliday());
    }

    private void show(int[] ids, boolean visible) {
        for (int id : ids) {
            findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void pickDate(AppCompatTextView target) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                target.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void applyLeave() {
        String from = leaveFromDate.getText().toString();
        String to = leaveToDate.getText().toString();
        String subject = String.valueOf(leaveSubjectEt.getText()).trim();
        String reason = String.valueOf(reasonForLeave.getText()).trim();
        if (!Commonutils.isValidString(from) || !Commonutils.isValidString(to)) {
            Commonutils.showSnackbar(rootViewLl, "Select the from and to dates");
        } else if (to.compareTo(from) < 0) {
            Commonutils.showSnackbar(rootViewLl, "To date must not be before the from date");
        } else if (!Commonutils.isValidString(subject)) {
            leaveSubjectEt.setError(getString(R.string.editTextError));
        } else if (!Commonutils.isValidString(reason)) {
            reasonForLeave.setError(getString(R.string.editTextError));
        } else {
            new FileUploadTask().uploadFileAndApplyLeave(this, rootViewLl, selectedFile, preferenceHelper.getUSER_ID(),
                    preferenceHelper.getMANAGER_ID(), preferenceHelper.getBranch_ID(), subject, reason, from, to, Const.LeaveType.LEAVE);
        }
    }

    private void applyRestrictedHoliday() {
        if (rhLeaveList.isEmpty()) {
            return;
        }
        String reason = String.valueOf(rhReasonForLeave.getText()).trim();
        if (!Commonutils.isValidString(reason)) {
            rhReasonForLeave.setError(getString(R.string.editTextError));
            return;
        }
        LeaveModel rh = rhLeaveList.get(restrictedHolidaySpinner.getSelectedItemPosition());
        appliedRhId = rh.getRhId();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.GET_LEAVE);
        params.put("employeeId", preferenceHelper.getUSER_ID());
        params.put("managerId", preferenceHelper.getMANAGER_ID());
        params.put("branchId", preferenceHelper.getBranch_ID());
        params.put("subject", Commonutils.isValidOrEmptyString(rh.getSubject()));
        params.put("reasonforLeave", reason);
        params.put("fromDate", Commonutils.isValidOrEmptyString(rh.getDate()));
        params.put("toDate", Commonutils.isValidOrEmptyString(rh.getDate()));
        params.put("leave_type", Const.LeaveType.RESTRICTED_HOLIDAY);
        params.put("rh_id", appliedRhId);
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.apply_leave));
        new HttpRequester(this, Const.POST, params, headers, APPLY_RH_CODE, this);
    }

    private void setUpLeaveDetails() {
        show(LEAVE_FORM, false);
        show(RH_FORM, false);
        findViewById(R.id.leave_tablayout).setVisibility(View.GONE);
        show(DETAILS, true);
        leaveDetails = (LeaveModel) SessionManager.RetrieveData("leaveDetails");
        if (leaveDetails == null) {
            finish();
            return;
        }
        boolean isRh = Const.LeaveType.RESTRICTED_HOLIDAY.equals(leaveDetails.getLeaveType());
        String from = isRh ? leaveDetails.getDate() : leaveDetails.getFromDate();
        String to = isRh ? leaveDetails.getDate() : leaveDetails.getToDate();
        boolean cancelled = Const.LeaveType.IS_LEAVE_CANCELLED.equals(leaveDetails.getIsCancelled());
        boolean approved = Const.LeaveType.IS_LEAVE_APPROVED.equals(leaveDetails.getIsApproved());
        ((AppCompatTextView) findViewById(R.id.ld_leave_subject_tv)).setText(Commonutils.isValidOrNAString(leaveDetails.getSubject()));
        ((AppCompatTextView) findViewById(R.id.ld_from_date_tv)).setText(Commonutils.isValidOrNAString(from));
        ((AppCompatTextView) findViewById(R.id.ld_to_date_tv)).setText(Commonutils.isValidOrNAString(to));
        ((AppCompatTextView) findViewById(R.id.ld_apply_reason_tv)).setText(Commonutils.isValidOrNAString(leaveDetails.getReason()));
        ((AppCompatTextView) findViewById(R.id.ld_leave_status_tv)).setText(cancelled ? "Cancelled" : approved ? "Approved" : "Pending for approval");
        ((AppCompatTextView) findViewById(R.id.ld_reason_for_cancel_tv)).setText(Commonutils.isValidOrNAString(leaveDetails.getCancelReason()));
        show(new int[]{R.id.show_cancel_leave_reason_ll, R.id.ld_canel_reason_ll, R.id.ld_reason_for_cancel_tv}, cancelled);
        // Only a leave that is not yet cancelled can be cancelled.
        show(new int[]{R.id.add_cancel_leave_ll, R.id.cancel_leave_ll, R.id.cancel_reason_et, R.id.cancel_leave}, !cancelled);
        ((Button) findViewById(R.id.cancel_leave)).setOnClickListener(v -> cancelLeave(from, to));
    }

    private void cancelLeave(String from, String to) {
        String reason = String.valueOf(cancelReasonEt.getText()).trim();
        if (!Commonutils.isValidString(reason)) {
            cancelReasonEt.setError(getString(R.string.editTextError));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.CANCEL_LEAVE);
        params.put("employeeId", preferenceHelper.getUSER_ID());
        params.put("fromDate", Commonutils.isValidOrEmptyString(from));
        params.put("toDate", Commonutils.isValidOrEmptyString(to));
        params.put("leave_type", Commonutils.isValidOrEmptyString(leaveDetails.getLeaveType()));
        params.put("rh_id", Commonutils.isValidOrEmptyString(leaveDetails.getRhId()));
        params.put("cancelReason", reason);
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.CANCEL_LEAVE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        try {
            JSONObject result = new JSONObject(response);
            String message = result.optString("message", "");
            if (result.optBoolean("sucess", false)) {
                Commonutils.showToast(Commonutils.isValidString(message) ? message : "Done", this);
                Intent data = new Intent();
                if (serviceCode == APPLY_RH_CODE) {
                    data.putExtra("rh_id", appliedRhId);
                }
                setResult(RESULT_OK, data);
                finish();
            } else {
                Commonutils.showSnackbar(rootViewLl, Commonutils.isValidString(message) ? message : "Unable to process, Please try again");
            }
        } catch (Exception e) {
            Commonutils.showSnackbar(rootViewLl, "Unable to process, Please try again");
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
