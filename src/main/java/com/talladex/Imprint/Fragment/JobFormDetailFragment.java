/*
 * Shows one job's customer and forms, lets the user start and end a job client visit, and submits
 * the job forms. onCreateView loads the job row through getJobDetails, parses its form JSON into
 * the list shown by JobFormsAdapter, and then inITCustViews sets the visit button by comparing the
 * job against the first running visit from EventDataProcessor. A visit tap runs callStartVisit,
 * then an optional OTP request, then getLocationLatLng, then sendVisitedCustomerDetails, which
 * writes ClientVisits rows and check-in or check-out times on the job row. Submission either marks
 * the job rows synced and uploads them (updateForm), or, after a confirmation, fetches GPS,
 * reverse-geocodes it and posts a partial submission. jobCustomerDetailModel,
 * runningClientVisitDetails and progressDialog are shared by these asynchronous paths and are
 * replaced or reused as each step completes.
 */
package com.talladex.Imprint.Fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.ClientVisitDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.JobFormsAdapter;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.DatabaseHelper;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Dialog.VerifyClientVisitDialog;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ClientVisitListener;
import com.talladex.Imprint.Interfaces.CustomerOTPVerifiedListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.JobFormsModule;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.StringUtils;
import com.talladex.ilibraries.BackPressController;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The implemented interfaces are how results come back: OTP verification from the verify dialog,
 * HTTP results through onTaskCompleted and onError, and visit events through the listener
 * registered with AppController in onResume.
 */
public class JobFormDetailFragment extends Fragment implements IOnBackPressed, View.OnClickListener, CustomerOTPVerifiedListener, AsyncTaskCompleteListener, ClientVisitListener {
    private Context context;
    private LinearLayout visit_start_view_ll;
    /**
     * Read from the session in onCreateView. It chooses the title style, and onDestroyView uses it
     * to decide whether to put the "Home" title back.
     */
    private boolean from_over_view_job;
    /**
     * Stays null when getJobDetails finds no unsynced row for the job. In that case onCreateView
     * returns before binding any customer view or listener.
     */
    private JobListModule jobListModule;
    private TextView tv_start_client_visit, tv_visit_start_time;
    private String TAG = this.getClass().getSimpleName();
    /**
     * One entry per element of the job's form JSON array. The submit handler reads each entry's
     * isFilled string to decide whether the user must confirm first.
     */
    private List<JobFormsModule> jobFormsModuleList;
    /**
     * Customer and visit state for this job. It is first built from the JOBFORMS row and is later
     * replaced by the running visit or by a ClientVisits read once a visit starts or ends.
     */
    private ClientNearCustomerDetails jobCustomerDetailModel;
    /**
     * Starts true and is only ever set to false, by the submit loop. Once any tap finds an
     * unfilled form, every later tap on this instance goes to the confirmation dialog instead of
     * straight to updateForm.
     */
    private boolean isUpdated = true;
    /**
     * Becomes true once the server reports that an OTP was sent. After that, callStartVisit
     * reopens the verify dialog instead of requesting another OTP.
     */
    boolean verifyOTP = false;

    /**
     * Shared by the location, OTP and partial-submission flows. Every success or error branch of
     * those flows hides it through Commonutils.progressdialog_hide.
     */
    ProgressDialog progressDialog;
    MainDashboardActivity mainDashboardActivity;

    /**
     * Kept so that showJobFormAlert can refuse to stack a second confirmation while one is still
     * showing.
     */
    AlertDialog alertDialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (from_over_view_job) {
            mainDashboardActivity.setTitle(false, "Home");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.job_and_client_vist_details, container, false);
        context = getActivity();
        // The cast ties this fragment to MainDashboardActivity. The title calls below and the back
        // navigation in getJobDetails depend on that activity type.
        mainDashboardActivity = (MainDashboardActivity) getActivity();
        RecyclerView list_job_forms = view.findViewById(R.id.list_job_forms);
        ImageView im_jobs_submit = view.findViewById(R.id.im_jobs_submit);

        jobFormsModuleList = new ArrayList<>();
        jobFormsModuleList.clear();
        // The arguments must contain "selectedJobId". When no unsynced row matches, getJobDetails
        // also asks the activity to navigate back before returning null.
        jobListModule = getJobDetails(getArguments().getString("selectedJobId"));
        if (jobListModule == null) {
            return view;
        }

        // A JSON array string holding one object per form. It is parsed further down, once the
        // customer views and the title are set.
        String form_list = jobListModule.getJobDeatil();
        jobCustomerDetailModel = jobListModule.getJobCustomerDetailModel();

        // Only the first running visit is kept. It must be set before inITCustViews, because that
        // method compares its appointment id and visit type against this job's.
        List<ClientNearCustomerDetails> visitLocations = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();

        if (visitLocations != null && visitLocations.size() > 0) {
            // When the list is empty or null, the field keeps the blank instance created by its
            // initializer, so the later checks read a visit that was never started.
            runningClientVisitDetails = visitLocations.get(0);
        }

        inITCustViews(view);
        // The generic title is used unless the job row has a valid job title.
        String title = "Job Form Details";
        if (Commonutils.isValidString(jobListModule.getJobTitle())){
            title = jobListModule.getJobTitle();
        }
        // Only an existing session key can select the plain-title style. When the key is missing
        // or false, the title gets a menu-back style instead.
        if (SessionManager.isKeyAvailable("from_over_view_job")) {
            from_over_view_job = (boolean) SessionManager.RetrieveData("from_over_view_job");
            if (from_over_view_job)
                mainDashboardActivity.setTitle(true,title);
            else
                mainDashboardActivity.setTitleWithMenuBack(true,title);
        } else {
            mainDashboardActivity.setTitleWithMenuBack(true,title);
        }


        if (form_list != null) {
            // Example: '[{"form_id":"7","formData":"{}","formName":"Site","version":"1"}]' yields
            // one module with isFilled "false". A missing form_id, formData, formName or version
            // throws JSONException, which stops the loop, and the entries already added are kept.
            if (Commonutils.isJSONValid(form_list)) {
                JSONArray jsonArrayjobs;
                JSONObject jsonArraytrip;
                try {
                    jsonArrayjobs = new JSONArray(form_list);

                    for (int i = 0; i < jsonArrayjobs.length(); i++) {
                        jsonArraytrip = jsonArrayjobs.getJSONObject(i);
                        JobFormsModule jobFormsModule = new
                                JobFormsModule();
                        jobFormsModule.setForm_id(jsonArraytrip.getString("form_id"));
                        // A form without an isFilled key counts as unfilled. The submit check
                        // compares this value case-insensitively against "true".
                        if (jsonArraytrip.has("isFilled")) {
                            jobFormsModule.setIsFilled(jsonArraytrip.getString("isFilled"));
                        } else {
                            jobFormsModule.setIsFilled("false");
                        }
                        jobFormsModule.setFormData(jsonArraytrip.getString("formData"));
                        jobFormsModule.setFormName(jsonArraytrip.getString("formName"));
                        jobFormsModule.setVersion(jsonArraytrip.getString("version"));
                        jobFormsModuleList.add(jobFormsModule);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The adapter gets this same list object, so it shows exactly the entries parsed above, or
        // an empty list when form_list was null or invalid.
        JobFormsAdapter jobFormsAdapter = new JobFormsAdapter(getActivity(), jobFormsModuleList);
        list_job_forms.setLayoutManager(new LinearLayoutManager(getActivity()));
        list_job_forms.setAdapter(jobFormsAdapter);
        im_jobs_submit.setOnClickListener(view1 -> {
            // While the pending status is not "3", submission is blocked as long as a started,
            // unended visit for this same appointment is running.
            if (!"3".equals(jobListModule.getPendingSubmissionForm())) {
                if (runningClientVisitDetails.isVisitStarted() && !runningClientVisitDetails.isVisitEnded() && runningClientVisitDetails.getAppointmentID().equals(jobCustomerDetailModel.getAppointmentID())){
                    Commonutils.showToast("Please end running job client visit", context);
                    return;
                }
            }

            // Example: three forms with isFilled "true", "false", "true". The second entry sets
            // isUpdated to false. With status "3" the user gets a toast naming the second form and
            // the handler returns; otherwise the loop completes and the confirmation dialog is
            // shown.
            for (int i = 0; i < jobFormsModuleList.size(); i++) {
                if (!jobFormsModuleList.get(i).getIsFilled().equalsIgnoreCase("true")) {
                    isUpdated = false;
                    if ("3".equals(jobListModule.getPendingSubmissionForm())) {
                        Commonutils.showToast("Please fill the " + jobFormsModuleList.get(i).getFormName(), context);
                        return;
                    }
                }
            }
            // When every form is filled, the handler goes straight to marking the rows synced and
            // uploading them, with no confirmation.
            if (isUpdated)
                updateForm();
            else
                showJobFormAlert("Do you want to submit without filling job forms?");

        });

        return view;
    }

    private void showJobFormAlert(String message) {
        // A new dialog is built only when none exists or the previous one has been dismissed, so
        // repeated taps do not stack dialogs.
        if (alertDialog == null || !alertDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Job Form");
            builder.setMessage(message);

            builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                // Confirming starts the chain getGpsLatlng, then
                // convertDestinationLatLngToAddress, then submitPartialForm, so that the request
                // carries a fresh position and address.
                getGpsLatlng();
            });
            builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());

            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    //submit partial form
    private void submitPartialForm() {
        // Posts the job without form data. The latlng and address values come from preferences
        // that getGpsLatlng and the geocoder step have just written. The result arrives in
        // onTaskCompleted or onError under SUBMIT_JOB_WITHOUT_FORM.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/jobs/submitjobwithoutform");
        params.put("job_id", jobListModule.getJobId());
        params.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("date", jobListModule.getJobDate());
        params.put("data", "");
        params.put("latlng", PreferenceHelper.getInstance().getSubmissionLatLng());
        params.put("address", PreferenceHelper.getInstance().getSubmissionAddress());
        params.put("customer_id", jobListModule.getJobCustomer_id());
        // The header is built from the stored access token. The prefix is concatenated exactly as
        // written, with no separator added.
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headerParams, Const.ServiceCode.SUBMIT_JOB_WITHOUT_FORM, this);
    }

    /**
     * Starts as a blank, non-null instance, so the comparisons in inITCustViews and the submit
     * handler have an object to read before any running visit is found.
     */
    private ClientNearCustomerDetails runningClientVisitDetails = new ClientNearCustomerDetails();
    /**
     * The elapsed-realtime stamp of the last accepted click, used by onClick's one-second
     * debounce.
     */
    private long mLastClickTime = 0;

    /**
     * Fills the customer fields and sets the visit button to one of three states: Start (left as
     * laid out), "End" with the start time shown, or a disabled "Visited". The choice depends on
     * the pending status, the running visit and the job's own check-in and check-out times.
     */
    private void inITCustViews(View view) {
        TextView tvCustName = view.findViewById(R.id.tv_cust_name);
        TextView tv_cust_mobile_no = view.findViewById(R.id.tv_cust_mobile_no);
        TextView tvCustBranch = view.findViewById(R.id.tv_cust_branch);
        TextView tv_cust_email = view.findViewById(R.id.tv_cust_email);
        TextView tv_cust_address = view.findViewById(R.id.tv_cust_address);
        ImageView im_navigate_address = view.findViewById(R.id.im_navigate_address);
        LinearLayout clientVisitLayout = view.findViewById(R.id.ll_visit_started_layout);
        tv_start_client_visit = view.findViewById(R.id.tv_start_client_visit);
        tv_visit_start_time = view.findViewById(R.id.tv_visit_start_time);
        visit_start_view_ll = view.findViewById(R.id.visit_start_view_ll);
        tv_start_client_visit.setOnClickListener(this);
        im_navigate_address.setOnClickListener(this);
        tvCustName.setText(Commonutils.isValidOrNAString(jobCustomerDetailModel.getFullName()));
        tv_cust_mobile_no.setText(Commonutils.isValidOrNAString(jobCustomerDetailModel.getContactNo()));
        // Phone linking is turned on only for numbers that pass the app's mobile-number check. The
        // text is always shown, or "NA" when it is not valid.
        if (Commonutils.isMobileNumberValid(jobCustomerDetailModel.getContactNo())) {
            tv_cust_mobile_no.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        }
        tvCustBranch.setText(Commonutils.isValidOrNAString(jobCustomerDetailModel.getBranchAddress()));
        tv_cust_email.setText(Commonutils.isValidOrNAString(jobCustomerDetailModel.getEmail()));
        tv_cust_address.setText(Commonutils.isValidOrNAString(jobCustomerDetailModel.getAddress()));

        // Both visit views are hidden first. With pending status "3" they stay hidden, so no visit
        // can be started for that job.
        clientVisitLayout.setVisibility(View.GONE);
        visit_start_view_ll.setVisibility(View.GONE);
        if (!"3".equals(jobListModule.getPendingSubmissionForm())) {
            clientVisitLayout.setVisibility(View.VISIBLE);
            // a job visit for this same job is the running visit
            if (runningClientVisitDetails != null && Commonutils.isValidString(runningClientVisitDetails.getVisitType()) && runningClientVisitDetails.getVisitType().equals(Const.VisitTypes.JOB_CLIENT_VISIT)
                    && jobCustomerDetailModel.getAppointmentID().equals(runningClientVisitDetails.getAppointmentID())) {
                // The job row already has a check-out time, so the button is disabled and shows
                // "Visited" even though a matching visit record is running.
                if (jobCustomerDetailModel.isVisitEnded()) {
                    visit_start_view_ll.setVisibility(View.GONE);
                    tv_visit_start_time.setText(jobCustomerDetailModel.getVisitStartedAt());
                    tv_start_client_visit.setEnabled(false);
                    tv_start_client_visit.setText("Visited");
                    tv_start_client_visit.setBackgroundResource(R.drawable.round_rect_shape_for_trip);
                } else if (runningClientVisitDetails.isVisitStarted() && !runningClientVisitDetails.isVisitEnded()) {
                    // A running visit without a local DB id cannot be ended through
                    // EventDataProcessor. The job model is therefore flagged as failed-ended, and
                    // an End tap will insert a completed row instead. Otherwise the running visit,
                    // which carries that id, is adopted.
                    if (!Commonutils.isValidString(runningClientVisitDetails.getLocalDbId())) {
                        jobCustomerDetailModel.setIsFailedEndedVisit(true);
                        runningClientVisitDetails = jobCustomerDetailModel;
                    } else {
                        jobCustomerDetailModel = runningClientVisitDetails;
                    }
                    visit_start_view_ll.setVisibility(View.VISIBLE);
                    tv_visit_start_time.setText(runningClientVisitDetails.getVisitStartedAt());
                    tv_start_client_visit.setText("End");
                    tv_start_client_visit.setBackgroundResource(R.drawable.round_rect_shape_deep_sky_blue);
                }
            } else {
                // The job row holds a check-in without a check-out, but no matching running job
                // visit exists. The model is flagged as failed-ended, so an End tap writes a
                // complete visit row rather than ending a missing one.
                if ((runningClientVisitDetails == null || !runningClientVisitDetails.isVisitEnded()) && jobCustomerDetailModel.isVisitStarted() && !jobCustomerDetailModel.isVisitEnded()) {
                    jobCustomerDetailModel.setIsFailedEndedVisit(true);
                    runningClientVisitDetails = jobCustomerDetailModel;
                    visit_start_view_ll.setVisibility(View.VISIBLE);
                    tv_visit_start_time.setText(runningClientVisitDetails.getVisitStartedAt());
                    tv_start_client_visit.setText("End");
                    tv_start_client_visit.setBackgroundResource(R.drawable.round_rect_shape_deep_sky_blue);
                } else if (jobCustomerDetailModel.isVisitEnded()) {
                    visit_start_view_ll.setVisibility(View.GONE);
                    tv_visit_start_time.setText(jobCustomerDetailModel.getVisitStartedAt());
                    tv_start_client_visit.setEnabled(false);
                    tv_start_client_visit.setText("Visited");
                    tv_start_client_visit.setBackgroundResource(R.drawable.round_rect_shape_for_trip);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps less than 1000 ms apart are dropped. Example: a tap at 5000 ms is accepted and a
        // tap at 5600 ms is ignored, because 600 is less than 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        double lat, longi;
        int id = view.getId();
        if (id == R.id.tv_start_client_visit) {
            callStartVisit();
        } else if (id == R.id.im_navigate_address) {
            String latitude = jobCustomerDetailModel.getLatitude();
            String longitude = jobCustomerDetailModel.getLongitude();
            // Both coordinate strings must pass the validity check before they are parsed with
            // Double.parseDouble and passed to the navigation dialog.
            if (Commonutils.isValidString(latitude) && Commonutils.isValidString(longitude)) {
                lat = Double.parseDouble(jobCustomerDetailModel.getLatitude());
                longi = Double.parseDouble(jobCustomerDetailModel.getLongitude());
                showCompletedDialog(lat, longi);
            } else {
                Commonutils.showToast("location data not found", getActivity());
            }
        }
    }

    /**
     * Handles a tap on the visit button. A started visit for another appointment shows the go-to
     * dialog. A running visit for this appointment is adopted and ended. A not-yet-started visit
     * goes through OTP when the setting requires it. Every other case goes to the location flow,
     * which starts or ends the visit.
     */
    private void callStartVisit() {
        // Only the started flag and the appointment id are checked here, so a started visit for
        // another appointment shows the dialog whether or not it has ended.
        if (runningClientVisitDetails != null && runningClientVisitDetails.isVisitStarted() && !jobCustomerDetailModel.getAppointmentID().equals(runningClientVisitDetails.getAppointmentID())) {
            runningAnotherVisit();
        } else if (runningClientVisitDetails != null && runningClientVisitDetails.isVisitStarted() && !runningClientVisitDetails.isVisitEnded() && runningClientVisitDetails.getAppointmentID().equals(jobCustomerDetailModel.getAppointmentID())) {
            // Adopting the running object gives sendVisitedCustomerDetails the local DB id it
            // needs to end the existing record.
            jobCustomerDetailModel = runningClientVisitDetails;
            updateVisitNearCustomerListener();
        } else if (!jobCustomerDetailModel.isVisitStarted() && PreferenceHelper.getInstance().isOTPConformationRequired()) {
            // The OTP request and the verify dialog both need a customer id. Without one, the tap
            // stops with a toast, and neither the dialog nor the network is used.
            if (!Commonutils.isValidStringAndNotNA(jobCustomerDetailModel.getCustomerId())) {
                Commonutils.showToast("This Appointment customer not have option start client visit,Please refresh screen and try again.", getActivity());
                return;
            }
            if (verifyOTP) {
                openCustomerVerifyDialog();
            } else {
                generateCustomerOTP();
            }
        } else {
            // Reached when a visit is already started, or when OTP is not required.
            // sendVisitedCustomerDetails then decides whether this tap starts or ends the visit.
            updateVisitNearCustomerListener();
        }
    }

    /**
     * The dialog is given this fragment as its listener. On verification it calls
     * isVerifiedCustomer, which continues into the location flow.
     */
    private void openCustomerVerifyDialog() {
        VerifyClientVisitDialog verifyClientVisitDialog = new VerifyClientVisitDialog(this);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id", jobCustomerDetailModel.getCustomerId());
        bundle.putString("full_name", jobCustomerDetailModel.getFullName());
        verifyClientVisitDialog.setArguments(bundle);
        verifyClientVisitDialog.show(getChildFragmentManager(), "VerifyClientVisitDialog");

    }

    /**
     * Turns the running visit's type into a dialog title and a status code from 1 to 4.
     * showRunningClientVisitDialog uses that code to pick where the Go button leads.
     */
    private void runningAnotherVisit() {
        String visitType = runningClientVisitDetails.getVisitType();
        switch (visitType) {
            case Const.VisitTypes.NORMAL_CLIENT_VISIT:
                showRunningClientVisitDialog("Client Visit", "Please end running another visit.", 1);
                break;
            case Const.VisitTypes.APPOINTMENT_CLIENT_VISIT:
                showRunningClientVisitDialog("Appointment Visit", "Please end running another visit.", 2);
                break;
            case Const.VisitTypes.JOB_CLIENT_VISIT:
                showRunningClientVisitDialog("Job Visit", "Please end running another visit.", 3);
                break;
            default:
                showRunningClientVisitDialog("Client Visit", "Please end running another visit.", 4);
                break;
        }
    }

    /**
     * Asks for confirmation before leaving the app. Cancelling does nothing, and "Yes" passes the
     * coordinates to gotoMap.
     */
    private void showCompletedDialog(final double latitude, final double longitude) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        builder.setTitle("Navigate");
        builder.setMessage("Do you want to navigate to the Google Map ?")
                .setCancelable(true)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        gotoMap(latitude, longitude);
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Builds a navigation URI such as "google.navigation:q=12.97,77.59" and restricts the intent
     * to that maps package. The chooser is given an empty title.
     */
    private void gotoMap(double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        intent.setPackage("com.google.android.apps.maps");
        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * On Go, code 1 stores the running visit in the session and opens ClientVisitDetailsActivity.
     * Code 2 hands the visit to EventDataProcessor with the launcher, code 3 stores saved-type 2
     * and navigates back, and any other code does nothing.
     */
    protected void showRunningClientVisitDialog(String title, String text, int statusType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title);
        builder.setMessage(text).setCancelable(true).setNegativeButton("Cancel", (dialog, id) -> {

                }
        )
                .setPositiveButton("Go", (dialog, id) -> {
                    if (statusType == 1) {
                        SessionManager.SaveData("clientNearCustomerDetails", runningClientVisitDetails);
                        startActivity(new Intent(getActivity(), ClientVisitDetailsActivity.class));
                    } else if (statusType == 2) {
                        EventDataProcessor.getEventDataProcessor().gotoRunningClientVisit(getActivity(), runningClientVisitDetails, launcher);
                    } else if (statusType == 3) {
                        PreferenceHelper.getInstance().putJobTypeNewSaved(2);
                        BackPressController.getInstance().performBackPress();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Registered while the fragment is being constructed, before it is created, as the
     * activity-result API requires. When the result code is ADDED_APPOINTMENT_RESULT_CODE, the
     * running visit is re-read, or reset to a blank instance when none remains.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, result -> {
        if (((ActivityResult) result).getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
            List<ClientNearCustomerDetails> visitLocations = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
            if (visitLocations != null && visitLocations.size() > 0) {
                runningClientVisitDetails = visitLocations.get(0);
            } else {
                runningClientVisitDetails = new ClientNearCustomerDetails();
            }
        }
    });

    //get job forms not synced
    public void getReadytoUploadJobForms() {
        // Uploads every JOBFORMS row of the current job that is marked job_issync "true", ordered
        // by job_no. The job id comes from preferences and is appended unquoted to the filter. An
        // exception on one row is printed and the loop moves on, and the cursor is closed in
        // finally on every path.
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");

            String filter = "job_issync =\"true\" and job_id =" + PreferenceHelper.getInstance().getCurrentJobId();
            cursor = AppController.getContext().getContentResolver().query(uri, null, filter, null, "job_no");
            // A null cursor or no matching rows means there is nothing to upload, so the method
            // returns without touching any view.
            if (cursor == null || cursor.getCount() == 0) {
                return;
            }
            while (cursor.moveToNext()) {
                try {
                    String job_images = cursor.getString(cursor.getColumnIndexOrThrow("job_images"));
                    String job_id = cursor.getString(cursor.getColumnIndexOrThrow("job_id"));
                    String job_date = cursor.getString(cursor.getColumnIndexOrThrow("job_date"));
                    String job_no = cursor.getString(cursor.getColumnIndexOrThrow("job_no"));
                    String job_form_detail = cursor.getString(cursor.getColumnIndexOrThrow("job_detail"));
                    String job_lat_lng = cursor.getString(cursor.getColumnIndexOrThrow("job_latlng"));
                    String job_address = cursor.getString(cursor.getColumnIndexOrThrow("job_address"));
                    String job_customer_id = cursor.getString(cursor.getColumnIndexOrThrow("job_customer_id"));
                    String jobSubmissionForm = cursor.getString(cursor.getColumnIndexOrThrow("isPendingJobForm"));
                    uploadJobForm(job_images, job_id, job_date, job_no, job_form_detail, job_lat_lng, job_address, job_customer_id, jobSubmissionForm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }

    }

    //upload job forms
    private void uploadJobForm(String job_image, String job_id, String job_date, String job_form_no, String job_detail, String latalang, String address, String jobCustomer_id, String isPendingJobForm) {
        FileUploadTask fileUploadTask = new FileUploadTask();
        // Each row becomes its own upload. The callback navigates back only when it receives
        // Boolean true, so a failed upload leaves the user on this screen.
        fileUploadTask.uploadDyanmicJobForms(job_image, AppController.getContext(), getActivity(), PreferenceHelper.getInstance().getAccess_Token(), PreferenceHelper.getInstance().getUSER_ID(), job_id, job_detail, latalang, address, job_form_no, job_date, 0, jobCustomer_id, isPendingJobForm, new ObjectViewClickListener() {
            @Override
            public void sendObject(Object o) {
                if ((boolean) o) {
                    BackPressController.getInstance().performBackPress();
                }
            }
        });
    }

    //update form status which are filled
    public void updateForm() {
        // Marks the current job's rows synced and, unless the status is "3", sets isPendingJobForm
        // to "4". This update must come before getReadytoUploadJobForms, because that query
        // selects only rows already marked "true". Offline, the rows stay marked and the screen
        // closes with a toast.
        PreferenceHelper.getInstance().putJobTypeNewSaved(2);
        Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");

        ContentValues values = new ContentValues();
        values.put("job_issync", "true");
        if (!"3".equals(jobListModule.getPendingSubmissionForm())) {
            values.put("isPendingJobForm", "4");
        }
        // The rows are chosen by the job id stored in preferences, not by jobListModule's id, so
        // both must name the same job.
        String currentJobId = PreferenceHelper.getInstance().getCurrentJobId();
        context.getContentResolver().update(uri, values, "job_id=" + currentJobId, null);

        if (ConnectionDetector.isConnectingToInternet()) {
            getReadytoUploadJobForms();
        } else {
            Commonutils.showToast("Job Forms Saved Successfully", context);
            BackPressController.getInstance().performBackPress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume makes this fragment receive onClientVisitEnded while it is
        // visible. onBackPressed removes the registration along with the back-press hook.
        AppController.getInstance().registerClientVisitListener(this);
    }

    @Override
    public void onBackPressed() {
        AppController.getInstance().unregisterClientVisitListener();
        AppController.getInstance().unregisterOnBackPressed();
    }

    private void updateVisitNearCustomerListener() {
        // The dialog opened here is hidden later by sendVisitedCustomerDetails or
        // showLocationError, whichever the location callback reaches.
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));
        getLocationLatLng();
    }

    /**
     * A latitude or longitude equal to exactly 0 counts as no fix. Example: (0.0, 77.5) is
     * rejected, while (12.97, 77.59) is stored as "12.97,77.59" and the visit is then sent using
     * jobCustomerDetailModel as it stands when the callback runs.
     */
    public void getLocationLatLng() {
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                        PreferenceHelper.getInstance().putSubmissionLatLng(location.getLatitude() + "," + location.getLongitude());
                        sendVisitedCustomerDetails(jobCustomerDetailModel);
                    } else {
                        showLocationError("");
                    }
                } else {
                    showLocationError("");
                }
            }

            @Override
            public void onError(ErrorData errorData) {
                showLocationError(errorData.getErrorMessage());
            }
        }, 1, true);
    }

    /**
     * Picks one of three actions. A visit not yet started gets a start row. A failed-ended visit
     * gets a single row that is already finished. Any other visit is ended through
     * EventDataProcessor using its local DB id.
     */
    private void sendVisitedCustomerDetails(ClientNearCustomerDetails nearCustomerDetails) {
        // Stops before any database write when there is no usable customer id, and hides the
        // dialog that updateVisitNearCustomerListener opened.
        if (!Commonutils.isValidStringAndNotNA(nearCustomerDetails.getCustomerId())) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast("This Job customer not have option start client visit,Please refresh screen and try again.", getActivity());
            return;
        }
        if (!nearCustomerDetails.isVisitStarted()) {
            // One timestamp is used for the visit date, the start time, the UI and the job's
            // checkInTime, so all of these match.
            String dateTime = Commonutils.getDateTime();
            ContentValues values = new ContentValues();
            values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            values.put("customer_id", nearCustomerDetails.getCustomerId());
            values.put("appointment_id", nearCustomerDetails.getAppointmentID());
            values.put("visitDates", dateTime);
            values.put("visitStartTime", dateTime);
            values.put("visitStartLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
            values.put("first_name", nearCustomerDetails.getFirstName());
            values.put("last_name", nearCustomerDetails.getLastName());
            values.put("type", nearCustomerDetails.getType());
            values.put("latitude", nearCustomerDetails.getLatitude());
            values.put("longitude", nearCustomerDetails.getLongitude());
            values.put("address", nearCustomerDetails.getAddress());
            values.put("contact_no", nearCustomerDetails.getContactNo());
            values.put("VisitCompany", nearCustomerDetails.getCompanyName());
            values.put("email", nearCustomerDetails.getEmail());
            values.put("full_name", nearCustomerDetails.getFullName());
            values.put("visitStarts", String.valueOf(true));
            values.put("visitEnd", String.valueOf(false));
            values.put("visit_type", Const.VisitTypes.JOB_CLIENT_VISIT);
            values.put("issync", String.valueOf(false));
            AppController.getContext().getContentResolver().
                    insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, values);

            // A geofence is saved only when the customer coordinates pass the lat/lng check, so a
            // visit can start without one.
            if (Commonutils.isValidLatLng(nearCustomerDetails.getLatitude(), nearCustomerDetails.getLongitude())) {
                ClientVisitProcessor.getClientVisitProcessor().saveGeofenceForClientVisit(nearCustomerDetails.getCustomerId(), Double.parseDouble(nearCustomerDetails.getLatitude()), Double.parseDouble(nearCustomerDetails.getLongitude()));
            }

            visit_start_view_ll.setVisibility(View.VISIBLE);
            tv_visit_start_time.setText(dateTime);
            Commonutils.showToast("Your Client Visit started", getActivity());
            tv_start_client_visit.setText("End");
            tv_start_client_visit.setBackgroundResource(R.drawable.round_rect_shape_deep_sky_blue);

            // The flags are set on the current object, and then the model is replaced by a read of
            // the unsynced ClientVisits row just inserted. That read supplies the local DB id that
            // a later End tap needs.
            jobCustomerDetailModel.setVisitStartedAt(dateTime);
            jobCustomerDetailModel.setIsVisitStarted(true);
            jobCustomerDetailModel.setVisitEnded(false);
            jobCustomerDetailModel = getAppointmentCustomerVisitDetails(nearCustomerDetails.getAppointmentID());
            runningClientVisitDetails = jobCustomerDetailModel;

            // Writing checkInTime to the job row lets getJobDetails restore the started state when
            // the screen is reopened.
            ContentValues values1 = new ContentValues();
            values1.put("checkInTime", dateTime);
            AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URL_JOB_FORMS
                    , values1, "job_id=" + jobListModule.getJobId(), null);
            SyncAdapter.getSyncAdapter().onSyncClientVisit();
        } else if (jobCustomerDetailModel.isFailedEndedVisit()) {
            // The row records the original start time from the model and the current time as its
            // end. The start and end location both use the one position just fetched.
            String dateTime = Commonutils.getDateTime();
            ContentValues values = new ContentValues();
            values.put("visitId", nearCustomerDetails.getVisitorID());
            values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            values.put("customer_id", nearCustomerDetails.getCustomerId());
            if (Commonutils.isValidString(nearCustomerDetails.getAppointmentID())) {
                values.put("appointment_id", nearCustomerDetails.getAppointmentID());
            } else {
                values.put("appointment_id", "");
            }
            values.put("visitDates", nearCustomerDetails.getVisitStartedAt());
            values.put("visitStartTime", nearCustomerDetails.getVisitStartedAt());
            values.put("visitStartLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
            values.put("first_name", nearCustomerDetails.getFirstName());
            values.put("last_name", nearCustomerDetails.getLastName());
            values.put("type", nearCustomerDetails.getType());
            values.put("latitude", nearCustomerDetails.getLatitude());
            values.put("longitude", nearCustomerDetails.getLongitude());
            values.put("address", nearCustomerDetails.getAddress());
            values.put("contact_no", nearCustomerDetails.getContactNo());
            values.put("VisitCompany", nearCustomerDetails.getCompanyName());
            values.put("email", nearCustomerDetails.getEmail());
            values.put("full_name", nearCustomerDetails.getFullName());
            values.put("visitEndLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
            values.put("visitEndTime", dateTime);
            values.put("visitStarts", String.valueOf(true));
            values.put("visitEnd", String.valueOf(true));
            values.put("issync", String.valueOf(false));
            values.put("visit_type", Const.VisitTypes.JOB_CLIENT_VISIT);
            values.put("visit_comment", "");
            AppController.getContext().getContentResolver().
                    insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, values);

            // checkOutTime and visitId on the job row are what getJobDetails later reads to show
            // this visit as ended.
            ContentValues values1 = new ContentValues();
            values1.put("checkOutTime", dateTime);
            values1.put("visitId", nearCustomerDetails.getVisitorID());
            AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URL_JOB_FORMS
                    , values1, "job_id=" + jobListModule.getJobId(), null);

            endClientVisit(jobCustomerDetailModel);
        } else {
            // The existing record is closed through EventDataProcessor with an empty comment, and
            // then the UI and state are updated locally.
            EventDataProcessor.getEventDataProcessor().endClientVisit(nearCustomerDetails.getLocalDbId(), "", nearCustomerDetails, false, null);
            endClientVisit(nearCustomerDetails);
        }
        // On every branch, the model ends up as the first running visit when one exists. Otherwise
        // it keeps the value set above.
        List<ClientNearCustomerDetails> visitLocations = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
        if (visitLocations != null && visitLocations.size() > 0) {
            jobCustomerDetailModel = visitLocations.get(0);
        }
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    private void showLocationError(String msg) {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        // When the message is empty or not valid, the default text about the missing coordinates
        // is shown instead.
        Toast.makeText(getActivity(), Commonutils.isValidOrDefinedValue(msg, "Latitude and Longitude is not getting please try again"), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("LongLogTag")
    public ClientNearCustomerDetails getAppointmentCustomerVisitDetails(String appointment_id) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        ClientNearCustomerDetails appointmentCustomerDetails = new ClientNearCustomerDetails();
        DatabaseHelper dbHandler = new DatabaseHelper(AppController.getContextInstance());
        db = dbHandler.getWritableDatabase();
        try {
            // The read runs inside a non-exclusive transaction, which is always ended in finally.
            // It is marked successful only when the query completes without throwing.
            db.beginTransactionNonExclusive();
            String selectQuery = "select * from ClientVisits " + "where" + " issync" + "=" +
                    "'false'" + " and appointment_id = ? group by visitStartTime ";
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(appointment_id)});

            if (cursor != null) {
                if (cursor.getCount() != 0 && cursor.moveToFirst()) {
                    do {
                        try {
                            String visitEnd = cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                            appointmentCustomerDetails.setLocalDbId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));

                            String visit_start = cursor.getString(cursor.getColumnIndexOrThrow("visitStarts"));
                            if (Commonutils.isValidString(visit_start) && visit_start.equalsIgnoreCase("true")) {
                                appointmentCustomerDetails.setIsVisitStarted(true);
                            } else {
                                appointmentCustomerDetails.setIsVisitStarted(false);
                            }
                            String visit_end = cursor.getString(cursor.getColumnIndexOrThrow("visitEnd"));
                            if (Commonutils.isValidString(visit_end) && visit_end.equalsIgnoreCase("true")) {
                                appointmentCustomerDetails.setVisitEnded(true);
                            } else {
                                appointmentCustomerDetails.setVisitEnded(false);
                            }

                            appointmentCustomerDetails.setCustomerId(cursor.getString(cursor.getColumnIndexOrThrow("customer_id")));
                            appointmentCustomerDetails.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("visitDates")));
                            appointmentCustomerDetails.setStartLatLng(cursor.getString(cursor.getColumnIndexOrThrow("visitStartLatlog")));
                            appointmentCustomerDetails.setVisitStartedAt(cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime")));
                            appointmentCustomerDetails.setAppointmentID(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                            appointmentCustomerDetails.setFirstName(cursor.getString(cursor.getColumnIndexOrThrow("first_name")));
                            appointmentCustomerDetails.setLastName(cursor.getString(cursor.getColumnIndexOrThrow("last_name")));
                            appointmentCustomerDetails.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                            appointmentCustomerDetails.setLatitude(cursor.getString(cursor.getColumnIndexOrThrow("latitude")));
                            appointmentCustomerDetails.setLongitude(cursor.getString(cursor.getColumnIndexOrThrow("longitude")));
                            appointmentCustomerDetails.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                            appointmentCustomerDetails.setContactNo(cursor.getString(cursor.getColumnIndexOrThrow("contact_no")));
                            appointmentCustomerDetails.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
                            appointmentCustomerDetails.setFullName(cursor.getString(cursor.getColumnIndexOrThrow("full_name")));
                            appointmentCustomerDetails.setVisitType(cursor.getString(cursor.getColumnIndexOrThrow("visit_type")));
                            appointmentCustomerDetails.setDistance(cursor.getString(cursor.getColumnIndexOrThrow("distance")));
                            // An appointment counts as old unless the flag column holds "true",
                            // compared case-insensitively. Null or any other text leaves it old.
                            boolean isOldAppointment = true;
                            String isEzetapNewAppointment = cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment"));
                            if (Commonutils.isValidString(isEzetapNewAppointment) && isEzetapNewAppointment.equalsIgnoreCase("true")) {
                                isOldAppointment = false;
                            }
                            appointmentCustomerDetails.setOld(isOldAppointment);
                        }catch (Exception e){e.printStackTrace();}
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return appointmentCustomerDetails;
    }

    @Override
    public void isVerifiedCustomer(boolean isVerified) {
        updateVisitNearCustomerListener();
    }

    private void generateCustomerOTP() {
        // Shows the progress dialog before the request. Both the OTP success branch and onError
        // hide it.
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/clientVisit/generateandSendOTP");
        params.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("customer_id", jobCustomerDetailModel.getCustomerId());
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headerParams, Const.ServiceCode.GENERATE_AND_SEND_OTP, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String message) {
        // Every response is logged with its service code before it is dispatched.
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, serviceCode + ": " + response);
        switch (serviceCode) {
            case Const.ServiceCode.GENERATE_AND_SEND_OTP:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Pair<Integer, String> otpVerify = new Parse(getActivity()).isRequestOTPSent(response);
                if (otpVerify.first != null) {
                    // Status 1 means an OTP was sent: the verify dialog opens and the button
                    // changes to "Verify". Status 2 continues without OTP. Any other status shows
                    // the server message, and a null status shows the generic failure text.
                    if (otpVerify.first == 1) {
                        verifyOTP = true;
                        openCustomerVerifyDialog();
                        tv_start_client_visit.setBackgroundResource(R.drawable.round_rect_shape_deep_green);
                        tv_start_client_visit.setText("Verify");
                    } else if (otpVerify.first == 2) {
                        updateVisitNearCustomerListener();
                    } else {
                        Toast.makeText(getActivity(), otpVerify.second, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Requesting  customer OTP is failed.", Toast.LENGTH_SHORT).show();
                }
                break;
            case Const.ServiceCode.SUBMIT_JOB_WITHOUT_FORM:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Pair<Boolean, String> partialForm = new Parse(getActivity()).isSubmittedPartilJobForm(response);
                if (partialForm.first != null) {
                    // On success, the local job rows with this job_no are deleted, saved-type 3 is
                    // stored, and the screen navigates back.
                    if (partialForm.first) {
                        AppController.getContext().getContentResolver()
                                .delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "job_no = " + jobListModule.getJob_no(), null);

                        PreferenceHelper.getInstance().putJobTypeNewSaved(3);
                        Commonutils.showToast(partialForm.second, getActivity());
                        BackPressController.getInstance().performBackPress();
                    } else {
                        Toast.makeText(getActivity(), partialForm.second, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Job from submission failed.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String volleyError, VolleyError error) {
        // Errors from either request hide the shared dialog and show the Volley error text. Other
        // service codes are ignored.
        switch (serviceCode) {
            case Const.ServiceCode.GENERATE_AND_SEND_OTP:
            case Const.ServiceCode.SUBMIT_JOB_WITHOUT_FORM:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }

    /**
     * Uses the same zero-coordinate rule as getLocationLatLng. A valid fix is stored and then
     * reverse-geocoded before the partial submission is sent.
     */
    public void getGpsLatlng() {
        progressDialog = Commonutils.getProgressDialog(getActivity(), getString(R.string.pleaseWait));
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                        PreferenceHelper.getInstance().putSubmissionLatLng(location.getLatitude() + "," + location.getLongitude());
                        convertDestinationLatLngToAddress(location.getLatitude(), location.getLongitude());
                    } else {
                        showLocationError("");
                    }
                } else {
                    showLocationError("");
                }
            }

            @Override
            public void onError(ErrorData errorData) {
                showLocationError(errorData.getErrorMessage());
            }
        }, 1, true);
    }

    @SuppressLint("LongLogTag")
    private void convertDestinationLatLngToAddress(double destlat, double destlng) {
        Address address = null;
        List<Address> addressList = null;
        if (Geocoder.isPresent()) {
            try {
                String address_name = "";
                Geocoder gc = new Geocoder(getActivity(), Locale.ENGLISH);
                addressList = gc.getFromLocation(destlat, destlng, 1);
                address = addressList.get(0);
                address_name = address.getAddressLine(0);
                if (StringUtils.isValidString(address_name)) {
                    PreferenceHelper.getInstance().putSubmissionAddress(address_name);
                    PreferenceHelper.getInstance().putSubmitAdrees(address_name);
                }
            } catch (Exception e) {

            }
        }
        submitPartialForm();
    }

    @Override
    public void onClientVisitStarted(ClientNearCustomerDetails customerDetail) {

    }

    @Override
    public void onClientVisitEnded(ClientNearCustomerDetails body) {
        if (Commonutils.isValidObject(body.getAppointmentID())) {
            if (jobCustomerDetailModel.isVisitStarted() && !jobCustomerDetailModel.isVisitEnded() && jobCustomerDetailModel.getVisitStartedAt().equalsIgnoreCase(body.getVisitStartedAt())) {
                ClientNearCustomerDetails appointmentVisitOpen = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails(jobCustomerDetailModel.getAppointmentID());
                if (!Commonutils.isValidObject(appointmentVisitOpen) || appointmentVisitOpen.isVisitStarted() && appointmentVisitOpen.isVisitEnded()) {
                    if (Commonutils.isActiveRequiredActivity(JobFormDetailFragment.this)) {
                        endClientVisit(jobCustomerDetailModel);
                    }
                }
            }
        }

    }

    /**
     * The parameter hides the field of the same name. It is the object that gets marked ended and
     * stored in jobListModule, whether it is the field or the visit passed in.
     */
    private void endClientVisit(ClientNearCustomerDetails jobCustomerDetailModel) {
        Commonutils.showToast("Your Client Visit is ended Successfully", getActivity());
        jobCustomerDetailModel.setVisitStartedAt(jobCustomerDetailModel.getVisitStartedAt());
        jobCustomerDetailModel.setIsVisitStarted(true);
        jobCustomerDetailModel.setVisitEnded(true);
        visit_start_view_ll.setVisibility(View.GONE);
        tv_start_client_visit.setEnabled(false);
        tv_start_client_visit.setText("Visited");
        tv_start_client_visit.setBackgroundResource(R.drawable.round_rect_shape_for_trip);
        jobListModule.setJobCustomerDetailModel(jobCustomerDetailModel);

        // After the UI update, the scheduled notification is cancelled and the session's
        // running-visit entry is removed, so other screens no longer see an open visit. Then a
        // client-visit sync is started.
        JobSchedulerManager.getJobSchedulerManager().cancelNotification();

        if (SessionManager.isKeyAvailable("runningClientVisitDetails")) {
            SessionManager.RemoveData("runningClientVisitDetails");
        }
        SyncAdapter.getSyncAdapter().onSyncClientVisit();
    }

    @SuppressLint("LongLogTag")
    JobListModule getJobDetails(String job_id) {
        Cursor c = null;
        JobListModule jobModel = null;
        try {
            Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
            c = AppController.getContext().getContentResolver().query(uri, null, "job_issync =\"false\" AND job_id=" + job_id, null, "job_no");
            if (c != null && c.getCount() != 0) {
                while (c.moveToLast()) {
                    try {
                        jobModel = new JobListModule();
                        jobModel.setJobId(c.getString(c.getColumnIndexOrThrow("job_id")));
                        jobModel.setJobTitle(c.getString(c.getColumnIndexOrThrow("job_title")));
                        jobModel.setJobBranch(c.getString(c.getColumnIndexOrThrow("job_branch")));
                        jobModel.setJobCustomerName(c.getString(c.getColumnIndexOrThrow("job_customer_name")));
                        jobModel.setJobCustomerDetail(c.getString(c.getColumnIndexOrThrow("job_customer_detail")));
                        jobModel.setJobDescription(c.getString(c.getColumnIndexOrThrow("job_desrciption")));
                        jobModel.setJobDeatil(c.getString(c.getColumnIndexOrThrow("job_detail")));
                        jobModel.setJobIsSync(c.getString(c.getColumnIndexOrThrow("job_issync")));
                        jobModel.setJobDate(c.getString(c.getColumnIndexOrThrow("job_date")));
                        jobModel.setJobCustomer_id(c.getString(c.getColumnIndexOrThrow("job_customer_id")));
                        jobModel.setJobPriority(c.getString(c.getColumnIndexOrThrow("job_priority")));
                        String jobSubmissionStatus = c.getString(c.getColumnIndexOrThrow("isPendingJobForm"));
                        if (Commonutils.isValidString(jobSubmissionStatus)) {
                            jobModel.setPendingSubmissionForm(jobSubmissionStatus);
                        } else {
                            // A missing or invalid isPendingJobForm value becomes "2", so only a
                            // stored "3" hides the visit controls and forces every form to be
                            // filled.
                            jobModel.setPendingSubmissionForm("2");
                        }

                        jobModel.setJob_no(c.getString(c.getColumnIndexOrThrow("job_no")));
                        String appointmentCustomerData = c.getString(c.getColumnIndexOrThrow("job_customer_detail"));
                        ClientNearCustomerDetails customerNearDetail = new ClientNearCustomerDetails();
                        customerNearDetail.setCustomerId(c.getString(c.getColumnIndexOrThrow("job_customer_id")));
                        customerNearDetail.setFirstName(c.getString(c.getColumnIndexOrThrow("job_customer_name")));
                        customerNearDetail.setFullName(c.getString(c.getColumnIndexOrThrow("job_customer_name")));
                        // The job id serves as the visit's appointment id. Running visits and
                        // ClientVisits rows are matched against this value.
                        customerNearDetail.setAppointmentID(c.getString(c.getColumnIndexOrThrow("job_id")));

                        String checkInTime = c.getString(c.getColumnIndexOrThrow("checkInTime"));
                        // The stored check-in and check-out times rebuild the visit state that
                        // inITCustViews uses to choose Start, End or Visited.
                        if (Commonutils.isValidString(checkInTime)) {
                            customerNearDetail.setIsVisitStarted(true);
                            customerNearDetail.setVisitStartedAt(checkInTime);
                        }

                        String checkOutTime = c.getString(c.getColumnIndexOrThrow("checkOutTime"));
                        if (Commonutils.isValidString(checkOutTime)) {
                            customerNearDetail.setVisitEndedAt(checkOutTime);
                            customerNearDetail.setVisitEnded(true);
                        }

                        String visitIds = c.getString(c.getColumnIndexOrThrow("visitId"));
                        customerNearDetail.setVisitorID(visitIds);
                        customerNearDetail.setVisitType(Const.VisitTypes.JOB_CLIENT_VISIT);
                        customerNearDetail.setOld(true);

                        // Values from the customer detail JSON override the first name taken from the
                        // job columns above. Keys that fail the check keep the earlier value or
                        // stay unset.
                        if (Commonutils.isJSONValid(appointmentCustomerData)) {
                            JSONObject jsonObject = new JSONObject(appointmentCustomerData);
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "first_name")) {
                                customerNearDetail.setFirstName(jsonObject.getString("first_name"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "last_name")) {
                                customerNearDetail.setLastName(jsonObject.getString("last_name"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "branch_address")) {
                                customerNearDetail.setBranchAddress(jsonObject.getString("branch_address"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "contact_no")) {
                                customerNearDetail.setContactNo(jsonObject.getString("contact_no"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "address")) {
                                customerNearDetail.setAddress(jsonObject.getString("address"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "email")) {
                                customerNearDetail.setEmail(jsonObject.getString("email"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "latitude")) {
                                customerNearDetail.setLatitude(jsonObject.getString("latitude"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "longitude")) {
                                customerNearDetail.setLongitude(jsonObject.getString("longitude"));
                            }
                        }
                        jobModel.setJobCustomerDetailModel(customerNearDetail);
                        c.close();
                        return jobModel;
                    }catch (Exception exception){exception.printStackTrace();}
                }
            } else {
                if (c != null) {
                    c.close();
                }
                ((MainDashboardActivity) getActivity()).backPressed();
                return null;
            }
        }catch (Exception ex){ex.printStackTrace();}
        // Reached only if an exception escapes the row handling, in which case the value is
        // whatever jobModel held.
        return jobModel;
    }

    private void logMessage(String id, String message) {
    }
}
