/*
 * Job that runs inside the given offline window: it stops tracking if tracking is active, logs an
 * automatic trip end with the user id and the current time, and asks JobSchedulerManager to
 * schedule the automatic logout. Its job id is added to PeriodicLocationUpdateJob.jobIds so that
 * stopAllJob can cancel it. SchedulerJobCreator maps TAG back to this class.
 */
package com.talladex.tracking.JobTasks;

import android.util.Log;

import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

public class GoToOfflineJob extends Job {

    public static final String TAG = "GoToOfflineJob";

    public static void scheduleJob(long offlineStartMillis, long offlineEndMillis){

        Log.d(TAG,offlineStartMillis+","+offlineEndMillis);
        // Both window values are offsets from now in ms. setUpdateCurrent(true) replaces a pending
        // request with this tag, so calling this again moves the window instead of adding a second
        // job. Because requirements are not enforced, the charging requirement is only a
        // preference for when the job runs.
        int jobId = new JobRequest.Builder(TAG)
                .setUpdateCurrent(true)
                .setExecutionWindow(offlineStartMillis, offlineEndMillis)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setBackoffCriteria(5_000L, JobRequest.BackoffPolicy.EXPONENTIAL)
                .setRequiresCharging(true)
                .setRequiresDeviceIdle(false)
                .setRequirementsEnforced(false)
                .build()
                .schedule();
        PeriodicLocationUpdateJob.jobIds.add(jobId);
    }

    @Override
    protected Result onRunJob(Params params) {
        TrackingLogger.getTrackingLogger().logInfoMessage("JOB", "Go to ofline");
        // stopTracking is called only while tracking is active, but the logout scheduling below
        // runs in either case.
        if (TrackeringManager.isTracking()){
            TrackeringManager.getInstance().stopTracking();
        }
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"Auto Trip End&Logout5"+ PreferenceHelper.getInstance().getUSER_ID()+DateTimeUtility.getCurrentTime());
        JobSchedulerManager.getJobSchedulerManager().autoLogoutJobScheduler();
        return Result.SUCCESS;
    }
}
