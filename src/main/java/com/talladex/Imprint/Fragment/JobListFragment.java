/*
 * Shows the employee's jobs in three tabs (submitted, new and pending) plus a saved-jobs view.
 * Submitted jobs come straight from the server. New jobs are fetched for a date window, and
 * pending forms are fetched too; the server reply is merged into the local JOBFORMS content
 * provider by Parse, and then the rows are read back from the provider for display. When offline,
 * the new and pending tabs read only the provider. All network replies return through
 * onTaskCompleted or onError, keyed by service code. A shared preference value
 * (getJobTypeNewSaved) picks which tab loads on resume or refresh, and is then reset to 2.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddNewJobActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.JobListAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ClientVisitListener;
import com.talladex.Imprint.Interfaces.FragmentJobsListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ShowCaseListener;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobListFragment extends Fragment implements AsyncTaskCompleteListener, FragmentJobsListener, IOnBackPressed, ShowCaseListener, ClientVisitListener {
    /**
     * Log tag, computed per instance from the runtime class name; it is used only by the Log.d
     * calls in onTaskCompleted.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * List handed to the adapter for the new, pending and submitted lists. The local loaders
     * replace it with a fresh list; the submitted reply clears it and refills it in place.
     */
    private List<JobListModule> job_list_module;
    /**
     * One dialog shared by every request. isProgressNotActive guards creation so a second request
     * does not stack a second dialog, and each reply or error hides it.
     */
    private ProgressDialog progressDialog;
    private RecyclerView recycler_job_list;
    private TextView tv_no_jobs;
    private FloatingActionButton addNewJob;
    /**
     * Tab indicators: exactly one is made visible to mark the selected tab. Left marks submitted,
     * middle marks new and right marks pending.
     */
    private View view_bg_left, view_bg_right, view_bg_middle;
    private LinearLayout tab_view_ll;
    /**
     * Set by casting getActivity() in onCreateView, so hosting this fragment in any other activity
     * throws ClassCastException there. show() also reads its job_sync view.
     */
    MainDashboardActivity mainDashboardActivity;
    private MaterialShowcaseSequence sequence;
    /**
     * Set true when a showcase item is shown and false when it is dismissed; onBackPressed
     * detaches the sequence only while this is true.
     */
    private boolean showCaseShowing = false;
    /**
     * The first running customer visit known to EventDataProcessor when the view was created. It
     * is passed to the adapter for the new and pending lists and is never reassigned later.
     */
    private ClientNearCustomerDetails runningClientVisitDetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the tab labels, indicators and add button but loads no data. The first list is
        // loaded by onResume, which runs after this method.
        View view = inflater.inflate(R.layout.fragment_job_list, container, false);
        mainDashboardActivity = (MainDashboardActivity) getActivity();
        mainDashboardActivity.setTitleWithSync(true, "Job Planner");
        recycler_job_list = view.findViewById(R.id.recycler_job_list);
        tv_no_jobs = view.findViewById(R.id.tv_no_jobs);
        TextView tv_submitted_jobs = view.findViewById(R.id.tv_submitted_jobs);
        TextView tv_new_jobs = view.findViewById(R.id.tv_new_jobs);
        TextView tv_pending_jobs = view.findViewById(R.id.tv_pending_jobs);
        view_bg_right = view.findViewById(R.id.view_bg_right);
        view_bg_left = view.findViewById(R.id.view_bg_left);
        view_bg_left = view.findViewById(R.id.view_bg_left);
        view_bg_middle = view.findViewById(R.id.view_bg_middle);
        tab_view_ll = view.findViewById(R.id.tab_view_ll);
        addNewJob = view.findViewById(R.id.add_job_btn);
        job_list_module = new ArrayList<>();

        // Each tab label only switches the indicator and starts its own loader; none of them write
        // the preference value, so a later resume still follows the stored value.
        tv_submitted_jobs.setOnClickListener(view1 -> {
            initSubmittedViews();
        });

        tv_new_jobs.setOnClickListener(v -> {

            getNewJobLists();
        });
        tv_pending_jobs.setOnClickListener(view1 -> {
            getNotSubmittedJobForms();

        });

        addNewJob.setOnClickListener(v -> {

            startActivity(new Intent(getActivity(), AddNewJobActivity.class));
        });

        // Back presses are routed to this fragment from here onward. show() registers it again,
        // while the jobs, showcase and client-visit listeners are registered only between onResume
        // and onPause.
        AppController.getInstance().registerOnBackPressed(this);

        // The middle (new jobs) indicator is the default selection until a loader picks another
        // tab.
        view_bg_left.setVisibility(View.GONE);
        view_bg_middle.setVisibility(View.VISIBLE);
        view_bg_right.setVisibility(View.GONE);
        // Starts as an empty object so the adapter never receives null when no visit is running;
        // it is replaced only when the processor returns a non-empty list.
        runningClientVisitDetails = new ClientNearCustomerDetails();
        List<ClientNearCustomerDetails> data = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
        if (data != null && data.size() > 0) {
            runningClientVisitDetails = data.get(0);
        }
        return view;
    }

    private void initSubmittedViews() {
        // Switches to the submitted tab. Submitted jobs have no local copy, so when offline the
        // list is hidden and a no-internet message is shown instead of a request.
        tab_view_ll.setVisibility(View.VISIBLE);
        view_bg_left.setVisibility(View.VISIBLE);
        view_bg_middle.setVisibility(View.GONE);
        view_bg_right.setVisibility(View.GONE);
        if (ConnectionDetector.isConnectingToInternet()) {
            getSubmittedJObList();
        } else {
            recycler_job_list.setVisibility(View.GONE);
            tv_no_jobs.setVisibility(View.VISIBLE);
            tv_no_jobs.setText(getString(R.string.no_internet_connection));
        }
    }

    private void getNewJobLists() {
        // Does nothing once the fragment is detached. The body runs on the UI thread because it
        // changes views, and it can be reached from listener callbacks as well as from clicks.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                tab_view_ll.setVisibility(View.VISIBLE);
                view_bg_left.setVisibility(View.GONE);
                view_bg_middle.setVisibility(View.VISIBLE);
                view_bg_right.setVisibility(View.GONE);
                String pattern = "yyyy-MM-dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // This instance is never read; only nextMonth and instance2 shape the request
                // window.
                Calendar instance = DateTimeUtility.getCalenderInstance();
                // Next month, rolling over into the next year in December.
                Calendar nextMonth = DateTimeUtility.getCalenderInstance();
                nextMonth.add(Calendar.MONTH, 1);
                // Calendar.MONTH is zero-based, so +1 gives the 1–12 month used in the end string.
                // When the current month is December, nextMonth is January of the following year,
                // so month becomes 1, year advances and lastDayOfMonth is 31.
                int month = nextMonth.get(Calendar.MONTH) + 1;
                int year = nextMonth.get(Calendar.YEAR);
                int lastDayOfMonth = nextMonth.getActualMaximum(Calendar.DATE);
                // Start of the window: go back one month, then pin the day to the first. For a
                // current month of March this gives the 1st of February, formatted yyyy-MM-dd with
                // zero padding.
                Calendar instance2 = DateTimeUtility.getCalenderInstance();
                instance2.add(Calendar.MONTH, -1);
                instance2.set(Calendar.DAY_OF_MONTH, 1);
                instance2.set(Calendar.DATE, instance2.getActualMinimum(Calendar.DATE));
                // The end date is built by string concatenation, so its month and day are not
                // padded: an end in April reads year-4-30, while the start is padded (year-02-01).
                // The window therefore spans the previous, current and next month.
                String endtime = year + "-" + month + "-" + lastDayOfMonth;
                // Online, the server range is requested and the list is drawn later in
                // onTaskCompleted. Offline, only rows already stored in the provider are shown.
                if (ConnectionDetector.isConnectingToInternet()) {
                    getJobListV2(PreferenceHelper.getInstance().getUSER_ID(), simpleDateFormat.format(instance2.getTime()), endtime);
                } else {
                    getNewJobs();
                }
                // Clears the session's job_added marker on every reload of the new tab, whether
                // online or offline.
                SessionManager.RemoveData("job_added");
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any dialog still showing, so it does not outlive the view it was opened for.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the stored value is 1, a running dialog is left open across the pause; any other
        // value hides it.
        if (PreferenceHelper.getInstance().getJobTypeNewSaved() != 1)
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
        // Unregistering here means refresh, showcase and visit callbacks reach this fragment only
        // while it is resumed; onResume registers them again.
        AppController.getInstance().unregisterfragmentJobsListener();
        AppController.getInstance().unregisterShowCaseListener();
        AppController.getInstance().unregisterClientVisitListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the dashboard title, since another screen may have changed it while this
        // fragment was paused.
        mainDashboardActivity.setTitleWithSync(true, "Job Planner");
        AppController.getInstance().registerfragmentJobsListener(this);
        AppController.getInstance().registerShowCaseListener(this);
        AppController.getInstance().registerClientVisitListener(this);

        // Value 3 opens the pending tab and returns before the reset below, so the stored 3
        // survives and the next resume opens pending again.
        if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 3) {
            getNotSubmittedJobForms();
            return;
        }

        // Dispatch on the stored value: 2 loads new jobs, 0 or 1 load submitted jobs, and 4 loads
        // saved jobs. Any other value loads nothing, leaving the list as it was.
        if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 2) {
            getNewJobLists();
        } else if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 1 || PreferenceHelper.getInstance().getJobTypeNewSaved() == 0) {
            initSubmittedViews();
        } else if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 4) {
            getSavedJobs();
        } else if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 3) {
            getNotSubmittedJobForms();
        }
        // Resets to 2 so the next resume defaults to the new-jobs tab unless some other screen
        // stores a different value first.
        PreferenceHelper.getInstance().putJobTypeNewSaved(2);
    }

    @Override
    public void onJobsRefresh() {
        // The mapping here differs from onResume: value 1 reloads new jobs (not submitted), 3
        // reloads pending and 4 reloads saved. Any other value only resets the stored value.
        if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 1) {
            getNewJobLists();
        } else if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 3) {
            getNotSubmittedJobForms();
        } else if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 4) {
            getSavedJobs();
        }
        // Always resets to 2 after a refresh, including after value 3, unlike the early return in
        // onResume.
        PreferenceHelper.getInstance().putJobTypeNewSaved(2);
    }

    private void getNewJobs() {
        try {
            // A fresh list is needed because setJobAdapter appends into it; reusing the old one
            // would show earlier rows twice.
            job_list_module = new ArrayList<>();
            List<JobListModule> job_list_modulelocal = new ArrayList<>();
            job_list_modulelocal.clear();
            Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
            // Selects unsynced rows (job_issync stored as the text "false") whose isPendingJobForm
            // is 2, ordered by job_no ascending; setJobAdapter reverses this order later.
            Cursor curs = AppController.getContext().getContentResolver().query(uri, null, "job_issync =\"false\" AND isPendingJobForm=2", null, "job_no");

            if (curs != null) {
                if (curs.getCount() != 0) {
                    while (curs.moveToNext()) {
                        // A per-row try: a row that throws, for example from getColumnIndexOrThrow
                        // on a missing column or from malformed JSON, is skipped and the remaining
                        // rows still load.
                        try {
                            JobListModule jobListModule = new JobListModule();
                            jobListModule.setJobId(curs.getString(curs.getColumnIndexOrThrow("job_id")));
                            jobListModule.setJobTitle(curs.getString(curs.getColumnIndexOrThrow("job_title")));
                            jobListModule.setJobBranch(curs.getString(curs.getColumnIndexOrThrow("job_branch")));
                            jobListModule.setJobCustomerName(curs.getString(curs.getColumnIndexOrThrow("job_customer_name")));
                            jobListModule.setJobCustomerDetail(curs.getString(curs.getColumnIndexOrThrow("job_customer_detail")));
                            jobListModule.setJobDescription(curs.getString(curs.getColumnIndexOrThrow("job_desrciption")));
                            jobListModule.setJobDeatil(curs.getString(curs.getColumnIndexOrThrow("job_detail")));
                            jobListModule.setJobIsSync(curs.getString(curs.getColumnIndexOrThrow("job_issync")));
                            jobListModule.setJobDate(curs.getString(curs.getColumnIndexOrThrow("job_date")));
                            jobListModule.setJobCustomer_id(curs.getString(curs.getColumnIndexOrThrow("job_customer_id")));
                            jobListModule.setJobPriority(curs.getString(curs.getColumnIndexOrThrow("job_priority")));
                            String isPendingJobForm = curs.getString(curs.getColumnIndexOrThrow("isPendingJobForm"));
                            // A blank value falls back to "2", which matches the query's own
                            // filter.
                            if (Commonutils.isValidString(isPendingJobForm)) {
                                jobListModule.setPendingSubmissionForm(isPendingJobForm);
                            } else jobListModule.setPendingSubmissionForm("2");
                            jobListModule.setJob_no(curs.getString(curs.getColumnIndexOrThrow("job_no")));
                            // The customer detail column is parsed a second time below into a
                            // ClientNearCustomerDetails model for the adapter.
                            String clientDetail = curs.getString(curs.getColumnIndexOrThrow("job_customer_detail"));
                            ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();
                            clientNearCustomerDetails.setCustomerId(curs.getString(curs.getColumnIndexOrThrow("job_customer_id")));
                            clientNearCustomerDetails.setFirstName(curs.getString(curs.getColumnIndexOrThrow("job_customer_name")));
                            clientNearCustomerDetails.setAppointmentID(curs.getString(curs.getColumnIndexOrThrow("job_id")));

                            // A non-blank check-in time marks the visit as started. A non-blank
                            // check-out time marks it as ended, so a row with both is marked
                            // started and ended.
                            String checkInTime = curs.getString(curs.getColumnIndexOrThrow("checkInTime"));
                            if (Commonutils.isValidString(checkInTime)) {
                                clientNearCustomerDetails.setIsVisitStarted(true);
                                clientNearCustomerDetails.setVisitStartedAt(checkInTime);
                            }

                            String checkOutTime = curs.getString(curs.getColumnIndexOrThrow("checkOutTime"));
                            if (Commonutils.isValidString(checkOutTime)) {
                                clientNearCustomerDetails.setVisitEndedAt(checkOutTime);
                                clientNearCustomerDetails.setVisitEnded(true);

                            }
                            clientNearCustomerDetails.setVisitorID(curs.getString(curs.getColumnIndexOrThrow("visitId")));


                            // Tagging the model as a job client visit is what onClientVisitEnded
                            // later compares against before it reloads this list.
                            clientNearCustomerDetails.setVisitType(Const.VisitTypes.JOB_CLIENT_VISIT);
                            clientNearCustomerDetails.setOld(true);
                            // Keys found in the stored JSON override the column values: first_name
                            // replaces the name taken from job_customer_name. A missing key leaves
                            // that field as it was, and text that is not valid JSON skips the
                            // whole block.
                            if (Commonutils.isJSONValid(clientDetail)) {
                                JSONObject jsonObject = new JSONObject(clientDetail);
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "first_name")) {
                                    clientNearCustomerDetails.setFirstName(jsonObject.getString("first_name"));
                                }
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "last_name")) {
                                    clientNearCustomerDetails.setLastName(jsonObject.getString("last_name"));
                                }
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "branch_address")) {
                                    clientNearCustomerDetails.setBranchAddress(jsonObject.getString("branch_address"));
                                }
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "contact_no")) {
                                    clientNearCustomerDetails.setContactNo(jsonObject.getString("contact_no"));
                                }
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "address")) {
                                    clientNearCustomerDetails.setAddress(jsonObject.getString("address"));
                                }
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "email")) {
                                    clientNearCustomerDetails.setEmail(jsonObject.getString("email"));
                                }
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "latitude")) {
                                    clientNearCustomerDetails.setLatitude(jsonObject.getString("latitude"));
                                }
                                if (Commonutils.isValidJsonObjectKey(jsonObject, "longitude")) {
                                    clientNearCustomerDetails.setLongitude(jsonObject.getString("longitude"));
                                }
                            }
                            jobListModule.setJobCustomerDetailModel(clientNearCustomerDetails);
                            job_list_modulelocal.add(jobListModule);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            // The cursor is closed only after the loop has finished; per-row failures are caught
            // inside the loop, so they do not skip this close.
            if (curs != null) {
                curs.close();
            }
            // With no matching rows, the recycler is hidden and the empty message for the new tab
            // is shown instead.
            if (job_list_modulelocal.size() == 0) {
                recycler_job_list.setVisibility(View.GONE);
                tv_no_jobs.setVisibility(View.VISIBLE);
                tv_no_jobs.setText("No New Jobs Available");
            } else {
                // Passes the freshly reset field, so the adapter's list holds only this load's
                // rows.
                setJobAdapter(job_list_module, job_list_modulelocal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPendingJobForms() {
        // Builds the pending list with the same mapping as getNewJobs, but it selects
        // isPendingJobForm 3, stores that value with no blank fallback and keeps the query outside
        // any try.
        job_list_module = new ArrayList<JobListModule>();
        List<JobListModule> job_list_modulelocal = new ArrayList<JobListModule>();
        job_list_modulelocal.clear();
        Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
        // Unsynced rows with isPendingJobForm 3, ordered by job_no;
        // Parse.parsePendingJobFormDetails fills these when the pending reply arrives.
        Cursor curs = AppController.getContext().getContentResolver().query(uri, null, "job_issync =\"false\" AND isPendingJobForm=3", null, "job_no");

        if (curs != null) {
            if (curs.getCount() != 0) {
                while (curs.moveToNext()) {
                    // As in getNewJobs, a failing row is logged and skipped without stopping the
                    // loop.
                    try {
                        JobListModule jobListModule = new JobListModule();
                        jobListModule.setJobId(curs.getString(curs.getColumnIndexOrThrow("job_id")));
                        jobListModule.setJobTitle(curs.getString(curs.getColumnIndexOrThrow("job_title")));
                        jobListModule.setJobBranch(curs.getString(curs.getColumnIndexOrThrow("job_branch")));
                        jobListModule.setJobCustomerName(curs.getString(curs.getColumnIndexOrThrow("job_customer_name")));
                        jobListModule.setJobCustomerDetail(curs.getString(curs.getColumnIndexOrThrow("job_customer_detail")));
                        jobListModule.setJobDescription(curs.getString(curs.getColumnIndexOrThrow("job_desrciption")));
                        jobListModule.setJobDeatil(curs.getString(curs.getColumnIndexOrThrow("job_detail")));
                        jobListModule.setJobIsSync(curs.getString(curs.getColumnIndexOrThrow("job_issync")));
                        jobListModule.setJobDate(curs.getString(curs.getColumnIndexOrThrow("job_date")));
                        jobListModule.setJobCustomer_id(curs.getString(curs.getColumnIndexOrThrow("job_customer_id")));
                        jobListModule.setJobPriority(curs.getString(curs.getColumnIndexOrThrow("job_priority")));
                        jobListModule.setJob_no(curs.getString(curs.getColumnIndexOrThrow("job_no")));
                        String clientDetail = curs.getString(curs.getColumnIndexOrThrow("job_customer_detail"));
                        ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();
                        clientNearCustomerDetails.setCustomerId(curs.getString(curs.getColumnIndexOrThrow("job_customer_id")));
                        clientNearCustomerDetails.setFirstName(curs.getString(curs.getColumnIndexOrThrow("job_customer_name")));
                        clientNearCustomerDetails.setAppointmentID(curs.getString(curs.getColumnIndexOrThrow("job_id")));
                        // Stored exactly as read; a null column value stays null here.
                        jobListModule.setPendingSubmissionForm(curs.getString(curs.getColumnIndexOrThrow("isPendingJobForm")));

                        // Same visit-state rules as getNewJobs: a check-in marks the visit started
                        // and a check-out marks it ended.
                        String checkInTime = curs.getString(curs.getColumnIndexOrThrow("checkInTime"));
                        if (Commonutils.isValidString(checkInTime)) {
                            clientNearCustomerDetails.setIsVisitStarted(true);
                            clientNearCustomerDetails.setVisitStartedAt(checkInTime);
                        }

                        String checkOutTime = curs.getString(curs.getColumnIndexOrThrow("checkOutTime"));
                        if (Commonutils.isValidString(checkOutTime)) {
                            clientNearCustomerDetails.setVisitEndedAt(checkOutTime);
                            clientNearCustomerDetails.setVisitEnded(true);

                        }
                        clientNearCustomerDetails.setVisitorID(curs.getString(curs.getColumnIndexOrThrow("visitId")));


                        clientNearCustomerDetails.setVisitType(Const.VisitTypes.JOB_CLIENT_VISIT);
                        clientNearCustomerDetails.setOld(true);
                        // Stored JSON values override the column-based names, key by key, when the
                        // text parses.
                        if (Commonutils.isJSONValid(clientDetail)) {
                            JSONObject jsonObject = new JSONObject(clientDetail);
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "first_name")) {
                                clientNearCustomerDetails.setFirstName(jsonObject.getString("first_name"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "last_name")) {
                                clientNearCustomerDetails.setLastName(jsonObject.getString("last_name"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "branch_address")) {
                                clientNearCustomerDetails.setBranchAddress(jsonObject.getString("branch_address"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "contact_no")) {
                                clientNearCustomerDetails.setContactNo(jsonObject.getString("contact_no"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "address")) {
                                clientNearCustomerDetails.setAddress(jsonObject.getString("address"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "email")) {
                                clientNearCustomerDetails.setEmail(jsonObject.getString("email"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "latitude")) {
                                clientNearCustomerDetails.setLatitude(jsonObject.getString("latitude"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "longitude")) {
                                clientNearCustomerDetails.setLongitude(jsonObject.getString("longitude"));
                            }
                        }

                        jobListModule.setJobCustomerDetailModel(clientNearCustomerDetails);
                        job_list_modulelocal.add(jobListModule);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (curs != null) {
            curs.close();
        }
        try {
            // With no matching rows, the recycler is hidden and the pending-specific empty message
            // is shown.
            if (job_list_modulelocal.size() == 0) {
                recycler_job_list.setVisibility(View.GONE);
                tv_no_jobs.setVisibility(View.VISIBLE);
                tv_no_jobs.setText("No Pending Jobs Available");

            } else {
                setJobAdapter(job_list_module, job_list_modulelocal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setJobAdapter(List<JobListModule> job_list_module, List<JobListModule> job_list_modulelocal) {
        // Shows the list because callers only reach this method with at least one row.
        recycler_job_list.setVisibility(View.VISIBLE);
        tv_no_jobs.setVisibility(View.GONE);
        // Appends the rows into the passed list, which both callers pass as the just-reset field.
        // Because this is an append, the list must be empty beforehand, or earlier rows repeat.
        job_list_module.addAll(job_list_modulelocal);

        // Reverses the provider's ascending job_no order, so rows read as 101, 102, 103 are shown
        // as 103, 102, 101.
        Collections.reverse(job_list_module);
        // The new and pending tabs both use adapter mode 2 with the running visit details. A new
        // adapter and layout manager are built on every call, so scroll position is not kept.
        JobListAdapter adapter = new JobListAdapter(getActivity(), job_list_module, 2, runningClientVisitDetails);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_job_list.setLayoutManager(mLayoutManager);
        recycler_job_list.setAdapter(adapter);
    }

    /**
     * Saved jobs hide the tab strip, and only onBackPressed leaves this view. The loaded rows are
     * not stored in job_list_module.
     */
    public void getSavedJobs() {
        tab_view_ll.setVisibility(View.GONE);
        List<JobListModule> job_list_modulelocal = new ArrayList<>();
        Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
        // Unlike the other loaders, this selects synced rows (job_issync "true") with
        // isPendingJobForm 4 or 3.
        Cursor curs = AppController.getContext().getContentResolver().query(uri, null, "job_issync =\"true\" AND (isPendingJobForm = 4 OR isPendingJobForm = 3 )", null, "job_no");
        if (curs != null) {
            if (curs.getCount() != 0) {
                while (curs.moveToNext()) {
                    try {
                        // Only the basic job columns are mapped. No customer model is attached,
                        // and the adapter gets mode 3 without running visit details.
                        JobListModule jobListModule = new JobListModule();
                        jobListModule.setJobId(curs.getString(curs.getColumnIndexOrThrow("job_id")));
                        jobListModule.setJobTitle(curs.getString(curs.getColumnIndexOrThrow("job_title")));
                        jobListModule.setJobBranch(curs.getString(curs.getColumnIndexOrThrow("job_branch")));
                        jobListModule.setJobCustomerName(curs.getString(curs.getColumnIndexOrThrow("job_customer_name")));
                        jobListModule.setJobCustomerDetail(curs.getString(curs.getColumnIndexOrThrow("job_customer_detail")));
                        jobListModule.setJobDescription(curs.getString(curs.getColumnIndexOrThrow("job_desrciption")));
                        jobListModule.setJobDeatil(curs.getString(curs.getColumnIndexOrThrow("job_detail")));
                        jobListModule.setJobIsSync(curs.getString(curs.getColumnIndexOrThrow("job_issync")));
                        jobListModule.setJobDate(curs.getString(curs.getColumnIndexOrThrow("job_date")));
                        jobListModule.setJobCustomer_id(curs.getString(curs.getColumnIndexOrThrow("job_customer_id")));
                        jobListModule.setJobPriority(curs.getString(curs.getColumnIndexOrThrow("job_priority")));
                        job_list_modulelocal.add(jobListModule);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (curs != null) {
            curs.close();
        }
        try {
            // Emptiness is judged by Commonutils.isValidObject here rather than by the list size,
            // as in the other loaders.
            if (!Commonutils.isValidObject(job_list_modulelocal)) {
                recycler_job_list.setVisibility(View.GONE);
                tv_no_jobs.setVisibility(View.VISIBLE);
                tv_no_jobs.setText("No Saved Jobs Available");
            } else {
                recycler_job_list.setVisibility(View.VISIBLE);
                tv_no_jobs.setVisibility(View.GONE);
                JobListAdapter adapter = new JobListAdapter(getActivity(), job_list_modulelocal, 3);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recycler_job_list.setLayoutManager(mLayoutManager);
                recycler_job_list.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getJobListV2(String employee_id, String start_date, String end_date) {
        // When the stored value is 1 no dialog is opened, which matches onPause leaving a dialog
        // open for that same value.
        if (PreferenceHelper.getInstance().getJobTypeNewSaved() != 1) {
            if (Commonutils.isProgressNotActive(progressDialog)) {
                progressDialog = Commonutils.getProgressDialog(getActivity(), "Fetching New Job Details");
            }
        }
        // The endpoint travels inside params under "url" and the token in an Authorization header.
        // This fragment is passed as the listener, so the reply arrives in onTaskCompleted or
        // onError under JOBLISTV2.
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/jobs/getJobDetailsByDateV2");
        params.put("employee_id", employee_id);
        params.put("startdate", start_date);
        params.put("enddate", end_date);
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.JOBLISTV2, this);
    }

    private void getNotSubmittedJobForms() {
        // Selects the right indicator for the pending tab. Offline, it shows only pending rows
        // already in the provider.
        tab_view_ll.setVisibility(View.VISIBLE);
        view_bg_left.setVisibility(View.GONE);
        view_bg_middle.setVisibility(View.GONE);
        view_bg_right.setVisibility(View.VISIBLE);
        if (!ConnectionDetector.isConnectingToInternet()) {
            getPendingJobForms();
            return;
        }
        // Online, the reply is handled in onTaskCompleted under GET_FORM_NOT_SUBMITTED_JOBS, which
        // merges it into the provider and then reads the rows back through getPendingJobForms.
        if (Commonutils.isProgressNotActive(progressDialog)) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), "Fetching Pending Job Details");
        }
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/jobs/getFormNotSubmittedJobs");
        params.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GET_FORM_NOT_SUBMITTED_JOBS, this);
    }

    /**
     * The caller has already checked connectivity. The reply is shown directly from JSON in
     * onTaskCompleted and is never written to the provider.
     */
    private void getSubmittedJObList() {

        if (Commonutils.isProgressNotActive(progressDialog)) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), "Fetching Submitted Job Details");
        }

        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/jobs/getsubmitedjobsV2");
        params.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        // Unlike the new and pending requests, this one also sends the stored branch id.
        params.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.JOBLISTSUBMITTED, this);
    }

    public void deleteJob(String job_id) {
        // Deletes every JOBFORMS row with this job_id using a bound argument; a null id does
        // nothing. The shown list is not refreshed afterward.
        if (job_id != null) {
            String selection = "job_id = ?";
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, selection, new String[]{job_id});
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String refferenceID) {
        logMessage("job_response", response);
        // Every handled branch hides the shared dialog first. Service codes not listed here are
        // ignored.
        switch (serviceCode) {
            case Const.ServiceCode.JOBLISTSUBMITTED: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // Skips view updates when the fragment is no longer in an active state, since the
                // reply may arrive after the user has left.
                if (Commonutils.isActiveRequiredActivity(this)) {
                    List<JobListModule> job_list_modulelocal = new ArrayList<>();
                    job_list_modulelocal.clear();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (Commonutils.isValidJsonObjectKey(object, "job_data")) {
                            JSONArray jsonArray = object.getJSONArray("job_data");
                            // Each item must have sub_date, job_name, branch, des and
                            // customer_name. A missing key throws JSONException, which ends the
                            // loop but keeps the items added so far: if the third item lacks des,
                            // the first two are still shown.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject properties = jsonArray.getJSONObject(i);
                                JobListModule jobListModule = new JobListModule();
                                jobListModule.setJobDate(properties.getString("sub_date"));
                                jobListModule.setJobTitle(properties.getString("job_name"));
                                jobListModule.setJobBranch(properties.getString("branch"));
                                jobListModule.setJobDescription(properties.getString("des"));
                                jobListModule.setJobCustomerName(properties.getString("customer_name"));
                                job_list_modulelocal.add(jobListModule);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (job_list_modulelocal.size() == 0) {
                            recycler_job_list.setVisibility(View.GONE);
                            tv_no_jobs.setVisibility(View.VISIBLE);
                            tv_no_jobs.setText("No Submitted Jobs Available");
                        } else {
                            recycler_job_list.setVisibility(View.VISIBLE);
                            tv_no_jobs.setVisibility(View.GONE);
                            if (job_list_module == null) {
                                job_list_module = new ArrayList<>();
                            }
                            // The field is cleared and refilled in place rather than replaced, and
                            // the adapter uses mode 1 without running visit details.
                            job_list_module.clear();
                            job_list_module.addAll(job_list_modulelocal);
                            JobListAdapter adapter = new JobListAdapter(getActivity(), job_list_module, 1);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                            recycler_job_list.setLayoutManager(mLayoutManager);
                            recycler_job_list.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            break;
            case Const.ServiceCode.JOBLIST: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (getActivity() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getString("status").equalsIgnoreCase("Success")) {
                            JSONArray jsonArray = object.getJSONArray("jobdetailslist");
                            // Whatever the status or a parse failure, getNewJobs still runs after
                            // the try, so the provider rows are shown in every case.
                            new Parse(getActivity()).parseJobDetails(jsonArray);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getNewJobs();
                }
            }
            break;
            case Const.ServiceCode.JOBLISTV2: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (Commonutils.isActiveRequiredActivity(this)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // A status other than Success skips the merge but still reloads the local
                        // rows.
                        if (object.getString("status").equalsIgnoreCase("Success")) {
                            if (object.has("extendedJobDetails")) {
                                JSONArray extended_job_details = object.getJSONArray("extendedJobDetails");
                                if (new Parse(getActivity()).parseJobDetails(extended_job_details)) {
                                    Log.d(TAG, "found job forms");
                                }
                            }
                        }
                        // This reload sits inside the try, so a reply that is not JSON or has no
                        // status skips it, and the list keeps its previous content.
                        getNewJobs();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            break;
            case Const.ServiceCode.GET_FORM_NOT_SUBMITTED_JOBS: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                try {
                    // Guards against a reply that arrives after the fragment has detached, which
                    // would make getActivity() null inside the parser.
                    if (getActivity() != null) {
                        JSONObject object = new JSONObject(response);
                        if (object.getString("status").equalsIgnoreCase("Success")) {
                            if (object.has("extendedJobDetails")) {
                                JSONArray extended_job_details = object.getJSONArray("extendedJobDetails");
                                // Merges the pending forms into the provider. As in JOBLISTV2, the
                                // local reload runs only when the reply parsed without a
                                // JSONException.
                                if (new Parse(getActivity()).parsePendingJobFormDetails(extended_job_details)) {
                                    Log.d(TAG, "found job forms");
                                }
                            }
                        }
                        getPendingJobForms();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;

        }

    }


    @Override
    public void onError(int serviceCode, String refferenceID, VolleyError error) {

        // The new-job request codes show the empty new-jobs message and then a toast.
        // JOBLISTSUBMITTED keeps the current list and only toasts.
        switch (serviceCode) {
            case Const.ServiceCode.JOBLISTV2:
            case Const.ServiceCode.JOBLIST: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                recycler_job_list.setVisibility(View.GONE);
                tv_no_jobs.setVisibility(View.VISIBLE);
                tv_no_jobs.setText("No New Jobs Available");
            }
            break;
            case Const.ServiceCode.JOBLISTSUBMITTED:
                break;
            default:
                // other requests report no error here
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // The pending-forms request and every other code only hide the dialog and return,
                // with no message or toast.
                return;
        }
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        logMessage("form_error", error + "");
        // Turns the Volley error into user-facing text through ShowVolleyError and shows it as a
        // toast.
        String str = ShowVolleyError.getInstance().showErrorToast(error);
        Commonutils.showToast(str, getActivity());
    }


    @Override
    public void onBackPressed() {
        // Removes an on-screen showcase item so the back press does not leave it covering the
        // screen.
        if (showCaseShowing && sequence != null) {
            sequence.detachView();
        }
        // Value 4 means the saved view was opened. Back returns to the new-jobs tab and resets the
        // value; for any other value, nothing else happens here.
        if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 4) {
            PreferenceHelper.getInstance().putJobTypeNewSaved(2);
            getNewJobLists();
        }
    }

    @Override
    public void show() {
        // Registers for back presses again so an active showcase can be detached by back.
        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseConfig config = new ShowcaseConfig();
        sequence = MaterialShowcaseSequence.getSequenceManager(getActivity(), ToolConst.ShowCaseId.show_add_job_and_sync);
        sequence.setConfig(config);

        // Returns early only when the sequence has already fired and the fragment is active. A
        // fired sequence on an inactive fragment still falls through and is built again.
        if (sequence.hasFired() && Commonutils.isActiveRequiredActivity(this)) {
            return;
        }
        // The sync-button hint is added only while the dashboard's job_sync view is visible. The
        // add-job hint below is always added, so the sequence has one or two items.
        if (mainDashboardActivity.job_sync.getVisibility() == View.VISIBLE) {
            ShowcaseTooltip shop_toolTip = ShowcaseTooltip.build(getActivity()).corner(10).color(getResources().getColor(R.color.white)).text(ToolConst.Params.to_go_sync_pending_jobs);
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(getActivity()).setTarget(mainDashboardActivity.job_sync).setToolTip(shop_toolTip).withRectangleShape().setTooltipMargin(5).setShapePadding(5).setSkipText(ToolConst.Params.skip).setDismissText(ToolConst.Params.got_it).setDismissOnTouch(true).setMaskColour(getResources().getColor(R.color.tooltip_mask)).build());
        }

        ShowcaseTooltip shop_toolTip = ShowcaseTooltip.build(getActivity()).corner(10).textColor(Color.parseColor("#007686")).textSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F).setTextGravity(Gravity.CENTER_HORIZONTAL).text(ToolConst.Params.add_new_job);
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(getActivity()).setTarget(addNewJob).setToolTip(shop_toolTip).withRectangleShape().setTooltipMargin(5).setShapePadding(5).setDismissText(ToolConst.Params.got_it).setDismissOnTouch(true).setMaskColour(getResources().getColor(R.color.tooltip_mask)).build());
        // These listeners keep showCaseShowing matched to whether an item is currently on screen.
        sequence.setOnItemShownListener((itemView, position) -> {
            showCaseShowing = true;
        });

        sequence.setOnItemDismissedListener((itemView, position) -> {
            showCaseShowing = false;
        });
        sequence.start();
    }

    @Override
    public void onClientVisitStarted(ClientNearCustomerDetails clientNearCustomerDetails) {

    }

    @Override
    public void onClientVisitEnded(ClientNearCustomerDetails clientNearCustomerDetails) {
        // Reloads the new-jobs tab only while the stored value is 2 and the ended visit is a job
        // client visit. A blank visit type skips the reload.
        if (PreferenceHelper.getInstance().getJobTypeNewSaved() == 2) {
            if (Commonutils.isValidString(clientNearCustomerDetails.getVisitType()) && clientNearCustomerDetails.getVisitType().equalsIgnoreCase(Const.VisitTypes.JOB_CLIENT_VISIT)) {
                getNewJobLists();
            }
        }
    }

    private void logMessage(String type, String value) {
    }
}
