/*
 * Job that stops tracking through TrackeringManager, posts an ActivityRecognizationEvent with
 * every flag false on HermesEventBus, logs the stop and returns SUCCESS, whatever the login state.
 * Both schedule methods use the same tag with setUpdateCurrent(true), so a later call replaces a
 * pending stop request. Ids go into PeriodicLocationUpdateJob.jobIds.
 */
package com.talladex.tracking.JobTasks;

import android.util.Log;

import com.talladex.ilibraries.hermeseventbus.HermesEventBus;
import com.talladex.tracking.EventTypes.ActivityRecognizationEvent;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

public class StopTrackingJob extends Job {

    public static final String TAG = "StopTrackingJOB";

    public static void scheduleJob(long startMS , long endMS){
        Log.d(TAG,startMS+","+endMS);
        int jobId = new JobRequest.Builder(TAG)
                .setExecutionWindow(startMS, endMS)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setUpdateCurrent(true)
                .build()
                .schedule();
        PeriodicLocationUpdateJob.jobIds.add(jobId);
    }

    /**
     * The window runs from 10000 to 60000 ms, that is, between 10 seconds and one minute after the
     * call.
     */
    public static void scheduleJobNow(){
        int jobId = new JobRequest.Builder(TAG)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setUpdateCurrent(true)
                // the execution window is an offset from now
                .setExecutionWindow(10000 , 60*1000)
                .build()
                .schedule();
        PeriodicLocationUpdateJob.jobIds.add(jobId);
    }

    @Override
    protected Result onRunJob(Params params) {
        TrackeringManager.getInstance().stopTracking();
        // Posted after stopTracking, so subscribers receive the all-false state once tracking has
        // already ended.
        HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, false,false, false));
        TrackingLogger.getTrackingLogger().logInfoMessage("JOB", "Stopped tracking");
        return Result.SUCCESS;
    }

}
