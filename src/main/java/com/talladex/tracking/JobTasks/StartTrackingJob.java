/*
 * Job that, when it runs while the user is logged in, logs a message and asks TrackeringManager to
 * start activity tracking if required. It always returns SUCCESS, so it does not repeat by itself.
 * TrackingJobScheduleManager.validateJobStates calls scheduleJobNow, and each schedule method
 * records the job id in PeriodicLocationUpdateJob.jobIds so that all jobs can be cancelled
 * together.
 */
package com.talladex.tracking.JobTasks;

import android.util.Log;

import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

public class StartTrackingJob extends Job{

    public static final String TAG = "TrackingJOB";

    /**
     * startMS and endMS are offsets from now in ms; setUpdateCurrent(true) replaces any pending
     * request with this tag.
     */
    public static void scheduleJob(long startMS , long endMS){
        Log.d(TAG,startMS+","+endMS);
        int jobId = new JobRequest.Builder(TAG)
                .setUpdateCurrent(true)
                .setExecutionWindow(startMS, endMS)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .build()
                .schedule();
        PeriodicLocationUpdateJob.jobIds.add(jobId);

    }

    public static void scheduleJobNow(){
        // Runs between 5 and 8 seconds after the call; a second call before then replaces the
        // first request.
        int jobId = new JobRequest.Builder(StartTrackingJob.TAG)
                .setUpdateCurrent(true)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setExecutionWindow(5000 , 8000)
                .setBackoffCriteria(10000, JobRequest.BackoffPolicy.LINEAR)
                .build()
                .schedule();
        PeriodicLocationUpdateJob.jobIds.add(jobId);
    }

    @Override
    protected Result onRunJob(Params params) {
        if (PreferenceHelper.getInstance().getIsLogin()) {
            TrackingLogger.getTrackingLogger().logInfoMessage("JOB", "Started tracking");

            TrackeringManager.getInstance().startUserActivityTrackIsRequired();
        }
        return Result.SUCCESS;
    }
}
