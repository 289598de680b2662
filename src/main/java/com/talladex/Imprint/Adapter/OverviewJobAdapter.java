/*
 * Binds job entries into overview rows showing title, customer, optional description and date.
 * Each row also gets a sync badge, "submitted" when the job has no valid detail and "new" when it
 * has one. Rows with detail also get a client-visit line. The constructor takes a snapshot of the
 * first running customer visit from EventDataProcessor, and initClientVisit compares each row's
 * appointment ID against it. Row taps either open JobFormDetailFragment through the dashboard,
 * after saving the job's state to PreferenceHelper and SessionManager, or fall back to the job
 * list. Customer-icon taps open JobCustomerDetailActivity. Separately, getReadytoUploadJobForms
 * reads stored job forms for one job through a content provider and sends each row to
 * FileUploadTask.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.JobCustomerDetailActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Fragment.JobFormDetailFragment;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class OverviewJobAdapter extends RecyclerView.Adapter<OverviewJobAdapter.ViewHolder> {
    MainDashboardActivity mainDashboardActivity;
    int summarySize;
    Activity context;
    List<JobListModule> job_list;
    /**
     * Starts as an empty instance so initClientVisit always has an object to test when no visit is
     * running; the constructor replaces it with the first running visit if there is one.
     */
    ClientNearCustomerDetails runningClientVisitDetails = new ClientNearCustomerDetails();


    public OverviewJobAdapter(Activity activity, ArrayList<JobListModule> job_list, int summarySize) {
        this.context = activity;
        this.job_list = job_list;
        this.mainDashboardActivity = (MainDashboardActivity) activity;
        this.summarySize = summarySize;
        // The raw list is read once here; only its first element is used, cast to
        // ClientNearCustomerDetails, so visits that start later are not seen by this adapter
        // instance.
        List runningCustomerVisitDetails = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
        if (runningCustomerVisitDetails != null && runningCustomerVisitDetails.size() > 0) {
            this.runningClientVisitDetails = (ClientNearCustomerDetails) runningCustomerVisitDetails.get(0);
        }
    }

    @Override
    public int getItemCount() {
        return this.job_list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.overview_job_list_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final JobListModule jobListModule = this.job_list.get(position);
        // A job with no valid job detail shows Submitted; one with detail shows New and has its
        // client visit status worked out.
        if (!Commonutils.isValidString(jobListModule.getJobDeatil())) {
            viewHolder.im_sync.setImageResource(R.drawable.button_submitted);
            viewHolder.client_visit_status.setVisibility(View.GONE);
        } else {
            viewHolder.im_sync.setImageResource(R.drawable.button_new);
            // Only rows with a valid job detail get a client-visit line; the branch above hides it
            // for the others.
            initClientVisit(viewHolder, position);
        }
        viewHolder.lin_job_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With summarySize 2 or more, every row tap is a shortcut to the job list and no
                // job details are opened.
                if (OverviewJobAdapter.this.summarySize > 1) {
                    OverviewJobAdapter.this.mainDashboardActivity.gotoJobList();
                } else if (Commonutils.isValidString(jobListModule.getJobDeatil())) {
                    // The saved job type is 3 when the pending-submission value is the string "3"
                    // and 2 otherwise; the last branch stores 1 for jobs without a valid detail.
                    if ("3".equals(jobListModule.getPendingSubmissionForm())) {
                        PreferenceHelper.getInstance().putJobTypeNewSaved(3);
                    } else {
                        PreferenceHelper.getInstance().putJobTypeNewSaved(2);
                    }
                    // Position, form details and the from_over_view_job flag are all saved before
                    // the fragment is handed to callFragment.
                    PreferenceHelper.getInstance().putJobPosition(position);
                    SessionManager.SaveData("form_details", OverviewJobAdapter.this.job_list.get(position));
                    SessionManager.SaveData("from_over_view_job", true);
                    JobFormDetailFragment jobFormDetailFragment = new JobFormDetailFragment();
                    Bundle bundle = new Bundle();
                    // The job id also travels as the "selectedJobId" argument, separately from the
                    // current job id stored after the fragment call.
                    bundle.putString("selectedJobId", OverviewJobAdapter.this.job_list.get(position).getJobId());
                    jobFormDetailFragment.setArguments(bundle);
                    OverviewJobAdapter.this.mainDashboardActivity.callFragment(jobFormDetailFragment, "Job Forms Detail", "Job Forms Detail");
                    PreferenceHelper.getInstance().putCurrentJobId(OverviewJobAdapter.this.job_list.get(position).getJobId());
                } else {
                    if (!Commonutils.isValidString(jobListModule.getJobDeatil())) {
                        PreferenceHelper.getInstance().putJobTypeNewSaved(1);
                    }
                    OverviewJobAdapter.this.mainDashboardActivity.gotoJobList();
                }
            }
        });
        viewHolder.im_cust.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The customer screen opens only when both the job detail and the description are
                // valid; otherwise the tap also goes to the job list.
                if (Commonutils.isValidString(jobListModule.getJobDeatil()) && Commonutils.isValidString(jobListModule.getJobDescription())) {
                    SessionManager.SaveData("cust_detail", OverviewJobAdapter.this.job_list.get(position).getJobCustomerDetail());
                    OverviewJobAdapter.this.context.startActivity(new Intent(OverviewJobAdapter.this.context, JobCustomerDetailActivity.class));
                    return;
                }
                OverviewJobAdapter.this.mainDashboardActivity.gotoJobList();
            }
        });
        // An exception while filling these fields is printed and the bind ends there, so the later
        // fields keep whatever the recycled view showed before.
        try {
            viewHolder.tv_job_name.setText(this.job_list.get(position).getJobTitle());
            viewHolder.tv_cust_name.setText(this.job_list.get(position).getJobCustomerName());
            // A literal "undefined" description, in any case, is treated like a missing one and
            // hides the line.
            if (Commonutils.isValidString(this.job_list.get(position).getJobDescription()) && !this.job_list.get(position).getJobDescription().equalsIgnoreCase("undefined")) {
                viewHolder.tv_description.setText("Description : " + this.job_list.get(position).getJobDescription());
                viewHolder.tv_description.setVisibility(View.VISIBLE);
            } else {
                // A valid description above makes the view visible again for a recycled row.
                viewHolder.tv_description.setVisibility(View.GONE);
            }
            viewHolder.tv_date.setText(this.job_list.get(position).getJobDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Strips a trailing 'x' marker from the date string, if present.
    public String getDate(String str) {
        // A null or empty string comes back unchanged, and so does a string ending in uppercase
        // 'X'; for example "12/05x" becomes "12/05" and "x" becomes "".
        return (str == null || str.length() <= 0 || str.charAt(str.length() + -1) != 'x') ? str : str.substring(0, str.length() - 1);
    }

    /**
     * Selects rows whose job_issync is "true" and whose job_id equals the given id, ordered by
     * job_no. It passes nine columns from each row to uploadJobForm. If one row throws, for
     * example because getColumnIndexOrThrow cannot find a column, that row is logged and the loop
     * moves on to the next. The cursor is closed after the loop whenever it is non-null, including
     * when it has no rows.
     */
    public void getReadytoUploadJobForms(String jobId) {
        new ArrayList<>();
        Cursor query = AppController.getContext().getContentResolver().query(Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS"), null, "job_issync =\"true\" and job_id =" + jobId, null, "job_no");
        if (!(query == null || query.getCount() == 0)) {
            while (query.moveToNext()) {
                try {
                    uploadJobForm(query.getString(query.getColumnIndexOrThrow("job_images")), query.getString(query.getColumnIndexOrThrow("job_id")), query.getString(query.getColumnIndexOrThrow("job_no")), query.getString(query.getColumnIndexOrThrow("job_date")), query.getString(query.getColumnIndexOrThrow("job_detail")), query.getString(query.getColumnIndexOrThrow("job_latlng")), query.getString(query.getColumnIndexOrThrow("job_address")), query.getString(query.getColumnIndexOrThrow("job_customer_id")), query.getString(query.getColumnIndexOrThrow("isPendingJobForm")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (query != null) {
            query.close();
        }
    }

    /**
     * Starts one FileUploadTask per form. It passes both the application context and this
     * adapter's activity, the stored access token and user id, and the fixed values 0 and null in
     * the positions shown.
     */
    private void uploadJobForm(String image_uris, String job_id, String job_no, String job_date, String job_form_detail, String job_latalang, String jobaddress, String job_customer_id, String isPendingJobForm) {
        FileUploadTask fileUploadTask = new FileUploadTask();
        fileUploadTask.uploadDyanmicJobForms(image_uris, AppController.getContext(), this.context, PreferenceHelper.getInstance().getAccess_Token(), PreferenceHelper.getInstance().getUSER_ID(), job_id, job_form_detail, job_latalang, jobaddress, job_no, job_date, 0, job_customer_id, isPendingJobForm, null);
    }

    private void initClientVisit(ViewHolder viewHolder, int position) {
        ClientNearCustomerDetails jobCustomerDetailModel = this.job_list.get(position).getJobCustomerDetailModel();
        // The running visit from the constructor wins when it is started, not ended and has a
        // valid appointment ID equal to this row's; the row then shows Running whatever its own
        // flags say. Otherwise the row's own model decides: started and not ended shows Running,
        // ended shows Visited, and anything else hides the line.
        if (this.runningClientVisitDetails == null || !this.runningClientVisitDetails.isVisitStarted() || this.runningClientVisitDetails.isVisitEnded() || !Commonutils.isValidString(this.runningClientVisitDetails.getAppointmentID()) || !this.runningClientVisitDetails.getAppointmentID().equals(jobCustomerDetailModel.getAppointmentID())) {
            if (jobCustomerDetailModel.isVisitStarted() && !jobCustomerDetailModel.isVisitEnded()) {
                viewHolder.client_visit_status.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the non-breaking spaces into the gap after the label and the
                // font tag into the coloured status word.
                viewHolder.client_visit_status.setText(Html.fromHtml("Client Visit: &nbsp;&nbsp;&nbsp;<font color='green'> Running </font>"), TextView.BufferType.SPANNABLE);
            } else if (jobCustomerDetailModel.isVisitEnded()) {
                viewHolder.client_visit_status.setVisibility(View.VISIBLE);
                viewHolder.client_visit_status.setText(Html.fromHtml("Client Visit: &nbsp;&nbsp;&nbsp;   <font color='blue'> Visited </font>"), TextView.BufferType.SPANNABLE);
            } else {
                viewHolder.client_visit_status.setVisibility(View.GONE);
            }
        } else {
            viewHolder.client_visit_status.setVisibility(View.VISIBLE);
            viewHolder.client_visit_status.setText(Html.fromHtml("Client Visit: &nbsp;&nbsp;&nbsp;<font color='green'> Running </font>"), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView client_visit_status;
        ImageView im_cust;
        ImageView im_sync;
        LinearLayout lin_job_detail;
        public TextView tv_cust_name;
        public TextView tv_date;
        public TextView tv_description;
        public TextView tv_job_name;

        public ViewHolder(View view) {
            super(view);
            this.mView = view;
            this.tv_job_name = (TextView) view.findViewById(R.id.tv_job_name);
            this.tv_cust_name = (TextView) view.findViewById(R.id.tv_cust_name);
            this.tv_description = (TextView) view.findViewById(R.id.tv_description);
            this.tv_date = (TextView) view.findViewById(R.id.tv_date);
            this.im_sync = (ImageView) view.findViewById(R.id.im_sync);
            this.lin_job_detail = (LinearLayout) view.findViewById(R.id.lin_job_detail);
            this.im_cust = (ImageView) view.findViewById(R.id.im_cust);
            this.client_visit_status = (TextView) view.findViewById(R.id.client_visit_status);
        }

        @Override
        public String toString() {
            // Appends a single space to the default RecyclerView.ViewHolder description.
            return super.toString() + " ";
        }
    }
}
