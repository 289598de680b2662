/*
 * Shows job rows in one of three modes chosen by listType and routes row actions from there. In
 * mode 2 (new jobs), tapping a row opens the job form fragment in MainDashboardActivity once the
 * job date has arrived, the customer icon opens the customer detail screen, and initClientVisit
 * labels the visit state. In mode 3 (pending), the sync icon reads stored forms from a content
 * provider and hands each one to FileUploadTask. The first row in modes 2 and 3 can show a
 * one-time tooltip. While it is up, the adapter registers itself with AppController as the
 * back-press handler, and showCaseShowing tells onBackPressed whether to stop it.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.JobCustomerDetailActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Fragment.JobFormDetailFragment;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> implements IShowcaseListener, IOnBackPressed {

    /**
     * Held by reference, so the positions captured in click handlers index straight into the
     * caller's list, and getItemCount reads its current size on each call.
     */
    List<JobListModule> job_list;
    /**
     * Read on every bind and click: 1 is submitted jobs, 2 is new jobs with customer and visit
     * controls, and any other value gets the pending layout, though only 3 makes the sync icon
     * act.
     */
    int listType;
    /**
     * Replaced each time row 0 is bound in modes 2 and 3, so onBackPressed stops the instance
     * stored last.
     */
    MaterialShowcaseView materialShowcaseView;
    ObjectViewClickListener startJobClientVisit;
    /**
     * Must be a MainDashboardActivity whenever a mode-2 row is tapped, because that handler casts
     * it to open the fragment.
     */
    Activity context;
    /**
     * Set and cleared by the showcase callbacks; onBackPressed reads it to decide whether a back
     * press should stop the tooltip.
     */
    private boolean showCaseShowing;
    /**
     * A visit in progress supplied by the caller, matched against each row's appointment ID in
     * initClientVisit; the three-argument constructor sets an empty details object.
     */
    private ClientNearCustomerDetails runningClientVisitDetails;

    public JobListAdapter(FragmentActivity facility,
                          List<JobListModule> job_list, int listType) {
        this.runningClientVisitDetails = new ClientNearCustomerDetails();
        this.listType = listType;
        this.context = facility;
        this.job_list = job_list;
    }

    public JobListAdapter(FragmentActivity facility,
                          List<JobListModule> job_list, int listType, ClientNearCustomerDetails runningClientVisitDetails) {
        ClientNearCustomerDetails runningClientVisitDetails1 = new ClientNearCustomerDetails();
        this.listType = listType;
        this.context = facility;
        this.job_list = job_list;
        this.runningClientVisitDetails = runningClientVisitDetails;
    }

    @Override
    public int getItemCount() {
        return job_list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_job_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (listType == 1) {
            holder.im_sync.setImageResource(R.drawable.button_submitted);
            holder.im_cust.setVisibility(View.GONE);
            holder.tv_priority.setVisibility(View.GONE);
            holder.client_visit_status.setVisibility(View.GONE);
        } else if (listType == 2) {
            holder.tv_priority.setVisibility(View.VISIBLE);
            holder.im_sync.setImageResource(R.drawable.button_new);
            holder.im_cust.setVisibility(View.VISIBLE);
            // Only the first row anchors the tooltip, on its icon; isAlreadyFired keeps it from
            // showing twice, and when it has fired AppController is told to update its showcase
            // listener.
            if (position == 0) {

                materialShowcaseView = new MaterialShowcaseView(context);
                if (!materialShowcaseView.isAlreadyFired(ToolConst.ShowCaseId.show_case_go_job_form)) {
                    // Registering before presenting means a back press while the tooltip is up
                    // reaches onBackPressed here.
                    AppController.getInstance().registerOnBackPressed(this);
                    materialShowcaseView.presentSequenceShowcaseWithToolTip(context, holder.im_sync, ToolConst.Params.to_go_job_work, ToolConst.ShowCaseId.show_case_go_job_form, 0);
                    materialShowcaseView.addShowcaseListener(this);
                } else {
                    AppController.getInstance().updateShowCaseListener();
                }
            }
            // Visit status appears only in mode 2; modes 1 and 3 hide the label.
            initClientVisit(holder, position);
        } else {
            holder.tv_priority.setVisibility(View.VISIBLE);
            holder.client_visit_status.setVisibility(View.GONE);
            holder.im_sync.setImageResource(R.drawable.sync_icon);
            holder.im_cust.setVisibility(View.GONE);
            if (position == 0) {
                materialShowcaseView = new MaterialShowcaseView(context);
                if (!materialShowcaseView.isAlreadyFired(ToolConst.ShowCaseId.show_case_go_job_form)) {
                    materialShowcaseView.presentSequenceShowcaseWithToolTip(context, holder.im_sync, ToolConst.Params.to_sync_pending_jobs, ToolConst.ShowCaseId.show_penidng_job_form, 0);
                    materialShowcaseView.addShowcaseListener(this);
                    AppController.getInstance().registerOnBackPressed(this);
                } else {
                    AppController.getInstance().updateShowCaseListener();
                }
            }
        }

        // Listeners are reattached on each bind, so a recycled view's handlers use the position of
        // the row it now shows.
        holder.lin_job_detail.setOnClickListener(view -> {
            if (listType == 2) {
                Date job_date = Commonutils.getParseDate(job_list.get(position).getJobDate());
                Date cur_date = DateTimeUtility.getNewDate();

                // Opens the form only when the current time is at or after the parsed job date; a
                // job dated tomorrow gets the toast instead.
                if (cur_date.compareTo(job_date) >= 0) {

                    if ("3".equals(job_list.get(position).getPendingSubmissionForm()))
                        PreferenceHelper.getInstance().putJobTypeNewSaved(3); //To update the pending submission form
                    else
                        PreferenceHelper.getInstance().putJobTypeNewSaved(2); //To Save the Job form

                    // The position, job model and job id go to shared stores around the fragment
                    // call; the fragment itself gets only the job id in its arguments.
                    PreferenceHelper.getInstance().putJobPosition(position);

                    SessionManager.SaveData("form_details", job_list.get(position));
                    SessionManager.SaveData("from_over_view_job", false);
                    MainDashboardActivity act = (MainDashboardActivity) context;
                    JobFormDetailFragment mFrag = new JobFormDetailFragment();
                    Bundle bun = new Bundle();
                    bun.putString("selectedJobId", job_list.get(position).getJobId());
                    mFrag.setArguments(bun);
                    act.callFragment(mFrag, "Job Forms Detail", "Job Forms Detail");

                    PreferenceHelper.getInstance().putCurrentJobId(job_list.get(position).getJobId());
                } else {
                    Toast.makeText(context, "Future date not having access to submit the job form.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.im_cust.setOnClickListener(view -> {
            if (listType == 2) {
                // The customer detail reaches the activity through SessionManager; the Intent
                // carries no extras.
                SessionManager.SaveData("cust_detail", job_list.get(position).getJobCustomerDetail());
                context.startActivity(new Intent(context, JobCustomerDetailActivity.class));
            }
        });

        holder.im_sync.setOnClickListener(view -> {
            if (listType == 3) {
                // Offline taps only show a toast, and nothing is retried later.
                if (ConnectionDetector.isConnectingToInternet())
                    getReadytoUploadJobForms(job_list.get(position).getJobId());
                else
                    Toast.makeText(context, "Please check the internet connection", Toast.LENGTH_SHORT).show();
            }
        });

        // If a setter throws, the trace is printed and the fields after it keep the text the
        // recycled view last showed.
        try {
            holder.tv_job_name.setText(job_list.get(position).getJobTitle());
            holder.tv_cust_name.setText(Commonutils.isValidOrNAString(job_list.get(position).getJobCustomerName()));
            holder.tv_branch.setText("Branch : " + Commonutils.isValidOrNAString(job_list.get(position).getJobBranch()));
            holder.tv_description.setText("Description : " + Commonutils.isValidOrNAString(job_list.get(position).getJobDescription()));
            holder.tv_priority.setText("Priority : " + Commonutils.isValidOrNAString(job_list.get(position).getJobPriority()));
            holder.tv_date.setText(Commonutils.isValidOrNAString(job_list.get(position).getJobDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows Running when the caller's running visit is started, not ended and has this row's
     * appointment ID, or when the row's own model is started and not ended; && binds tighter than
     * ||, so either side alone is enough. For example, with a running visit on appointment "A7",
     * the row "A7" shows Running even if its own model was never started.
     */
    private void initClientVisit(ViewHolder holder, int position) {
        ClientNearCustomerDetails clientCustomerDetails = job_list.get(position).getJobCustomerDetailModel();

        if ((runningClientVisitDetails != null) && (runningClientVisitDetails.isVisitStarted()) &&
                (!runningClientVisitDetails.isVisitEnded()) && runningClientVisitDetails.getAppointmentID().equals(clientCustomerDetails.getAppointmentID())
                || (clientCustomerDetails.isVisitStarted()) && (!clientCustomerDetails.isVisitEnded())) {
            holder.client_visit_status.setVisibility(View.VISIBLE);
            holder.client_visit_status.setText(Html.fromHtml("Client Visit: &nbsp;&nbsp;&nbsp;<font color='green'> Running </font>"), TextView.BufferType.SPANNABLE);
        } else if (clientCustomerDetails.isVisitEnded()) {
            holder.client_visit_status.setVisibility(View.VISIBLE);
            holder.client_visit_status.setText(Html.fromHtml("Client Visit: &nbsp;&nbsp;&nbsp;   <font color='blue'> Visited </font>"), TextView.BufferType.SPANNABLE);
        } else {
            holder.client_visit_status.setVisibility(View.GONE);
        }
    }

    /**
     * Drops one trailing 'x' only, so "abcx" becomes "abc" and "abcxx" becomes "abcx"; null and
     * empty strings are returned unchanged.
     */
    public String getDate(String str) {
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == 'x') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Looks up the row's views once per inflation so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView tv_job_name;
        public LinearLayout lin_job_name;
        public LinearLayout lin_date;
        public LinearLayout lin_address;
        ImageView im_sync;
        ImageView im_cust;
        public LinearLayout lin_job_detail;
        public TextView tv_priority;
        public TextView client_visit_status;
        public TextView tv_cust_name;
        public TextView tv_branch;
        public TextView tv_description;
        public TextView tv_date;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tv_job_name = view.findViewById(R.id.tv_job_name);
            tv_priority = view.findViewById(R.id.tv_priority);
            tv_cust_name = view.findViewById(R.id.tv_cust_name);
            tv_branch = view.findViewById(R.id.tv_branch);
            tv_description = view.findViewById(R.id.tv_description);
            tv_date = view.findViewById(R.id.tv_date);
            lin_job_name = view.findViewById(R.id.lin_form_name);
            lin_job_detail = view.findViewById(R.id.lin_job_detail);
            im_sync = view.findViewById(R.id.im_sync);
            im_cust = view.findViewById(R.id.im_cust);
            client_visit_status = view.findViewById(R.id.client_visit_status);

        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }

    // Uploads every synced local job form stored for the given job id
    public void getReadytoUploadJobForms(String selectedJobId) {
        new ArrayList<>();
        Uri mTaskListUri = Uri.parse("content://" + "com.talladex.Imprint.Database.STS" + "/"
                + "JOBFORMS");

        // Selects rows flagged job_issync "true" for this job id and orders them by job_no, so
        // forms are uploaded in that order.
        Cursor cur1 = AppController.getContext().getContentResolver().query(mTaskListUri, null,
                "job_issync =\"true\" and job_id =" + selectedJobId, null, "job_no");

        if (cur1 != null) {
            if (cur1.getCount() != 0) {
                while (cur1.moveToNext()) {
                    String job_images, job_id, job_no, job_date, job_detail, job_latalang, job_address, job_customer_id, isPendingJobForm;
                    // getColumnIndexOrThrow throws on a missing column; the catch is per row, so
                    // one bad row is skipped and the loop goes on to the next row.
                    try {
                        job_images = cur1.getString(cur1.getColumnIndexOrThrow("job_images"));
                        job_id = cur1.getString(cur1.getColumnIndexOrThrow("job_id"));
                        job_no = cur1.getString(cur1.getColumnIndexOrThrow("job_no"));
                        job_date = cur1.getString(cur1.getColumnIndexOrThrow("job_date"));
                        job_detail = cur1.getString(cur1.getColumnIndexOrThrow("job_detail"));
                        job_latalang = cur1.getString(cur1.getColumnIndexOrThrow("job_latlng"));
                        job_address = cur1.getString(cur1.getColumnIndexOrThrow("job_address"));
                        job_customer_id = cur1.getString(cur1.getColumnIndexOrThrow("job_customer_id"));
                        isPendingJobForm = cur1.getString(cur1.getColumnIndexOrThrow("isPendingJobForm"));
                        uploadJobForm(job_images, job_id, job_no, job_date, job_detail, job_latalang, job_address, job_customer_id, isPendingJobForm);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Closed on every non-null result, including an empty one.
            cur1.close();
        }
    }

    private void uploadJobForm(String job_images, String job_id, String job_no, String job_date, String job_detail, String job_latalang, String job_address, String job_customer_id, String isPendingJobForm) {
        // Each form gets its own task, and the access token and user id are read from
        // PreferenceHelper at call time.
        FileUploadTask task = new FileUploadTask();
        task.uploadDyanmicJobForms(job_images, AppController.getContext(), context, PreferenceHelper.getInstance().getAccess_Token()
                , PreferenceHelper.getInstance().getUSER_ID(), job_id, job_detail, job_latalang, job_address, job_no, job_date, 0, job_customer_id, isPendingJobForm, null);
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        showCaseShowing = true;
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        // Clears the flag before AppController is notified, so a later back press does not try to
        // stop a dismissed tooltip.
        showCaseShowing = false;
        AppController.getInstance().updateShowCaseListener();
    }

    @Override
    public void onBackPressed() {
        // Stops the tooltip only while it is showing, but always unregisters, so the adapter
        // handles at most one back press per registration.
        if (showCaseShowing) {
            if (materialShowcaseView != null) {
                materialShowcaseView.stopShowCases();
            }
        }
        AppController.getInstance().unregisterOnBackPressed();
    }
}
