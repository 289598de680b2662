/*
 * Schedules a unique WorkManager job that runs every 15 minutes and keeps background location
 * updates alive while no trip is running. startWorkManager enqueues CustomWorkManager under
 * WorkerTAG, and stopWorkManager cancels everything with that tag. Each run stops all work and the
 * PeriodicLocationUpdateJob when the user is logged out; otherwise, with no trip running, it
 * refreshes the normal-mode interval from TrackingPreferences and either schedules the location
 * job once, if it ran within the last 15 minutes, or restarts periodic updates through
 * TrackeringManager.
 */
package com.talladex.tracking.services;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.JobTasks.PeriodicLocationUpdateJob;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.concurrent.TimeUnit;

public class WorkerManagerUtil {
    /**
     * Normal-mode interval in milliseconds, starting at 5 minutes (300000) and overwritten by
     * every worker run that finds no trip running.
     */
    private static int NORMAL_MODE_UPDATE_INTERVAL = 5 * 60 * 1000;
    /**
     * TAG of background worker manager
     */
    static String WorkerTAG = "com.talladex.tracking.services.WorkerManagerUtil";
    static WorkerManagerUtil workerManager;
    private static final String WORK_RESULT = "work_result";

    /**
     * Lazy singleton; stopWorkManager is static and does not need this instance.
     */
    public static WorkerManagerUtil getWorkerManager() {
        if (null == workerManager) {
            workerManager = new WorkerManagerUtil();
        }
        return workerManager;
    }

    public void startWorkManager() {
        WorkManager mWorkManager = WorkManager.getInstance(AppController.getContext());
        // 15 minutes is the shortest repeat interval WorkManager allows for periodic work.
        PeriodicWorkRequest mRequest = new PeriodicWorkRequest.Builder(CustomWorkManager.class,
                15, TimeUnit.MINUTES).
                addTag(WorkerTAG).
                build();
        // REPLACE cancels any existing work with this unique name, so calling this again restarts
        // the 15-minute schedule rather than adding a second job.
        mWorkManager.enqueueUniquePeriodicWork(WorkerTAG,ExistingPeriodicWorkPolicy.REPLACE, mRequest);
    }

    public static void stopWorkManager(){
        WorkManager mWorkManager = WorkManager.getInstance(AppController.getContext());
        mWorkManager.cancelAllWorkByTag(WorkerTAG);
        // pruneWork removes records of finished, failed and cancelled work so the cancelled job's
        // history does not linger.
        mWorkManager.pruneWork();
    }

    /**
     * Custom Work manager which will run atleast once in in every 15min
     */
    public static class CustomWorkManager extends Worker {

        public CustomWorkManager(Context appContext, WorkerParameters params) {
            super(appContext, params);
        }

        @Override
        public Result doWork() {
            Data output = new Data.Builder()
                    .putString(WORK_RESULT, "Jobs Finished")
                    .build();
            Log.d("PERIODICJOB", "Running Work manager");
            // A logged-out user ends all periodic work here, and returning failure marks this run
            // as failed.
            if (!PreferenceHelper.getInstance().getIsLogin()) {
                // User is logged out: stop all periodic work
                stopWorkManager();
                PeriodicLocationUpdateJob.stopAllJob();
                return Result.failure();
            }
            if (!PreferenceHelper.getInstance().getTripRunning()) {
                Log.d("PERIODICJOB", "Active Job When No running trip");
                TrackingPreferences preference = TrackingPreferences.getInstance(AppController.getContext());
                if (null != preference) {
                    // Converts minutes from preferences to milliseconds; for example, 10 minutes
                    // gives 10 * 60 * 1000 = 600000.
                    NORMAL_MODE_UPDATE_INTERVAL = (int) preference.getPeriodicUpdateTime() * 60 * 1000;
                }
                // 0 means the location job has no recorded run, which forces a restart below.
                long lastRun = PeriodicLocationUpdateJob.getLastRun();
                // Restart periodic updates if the job has not run within the last 15 minutes
                if (lastRun != 0 && (DateTimeUtility.getCurrentTimeInMillSecs() - lastRun) <= 900000L) {
                    // 900000 ms is 15 minutes. Example: a last run 10 minutes ago (600000 ms) is
                    // inside the window, so the job is scheduled only if isRequiredScheduleJobOnce
                    // says so; a last run 20 minutes ago falls to the restart branch.
                    if(PeriodicLocationUpdateJob.isRequiredScheduleJobOnce()){
                        PeriodicLocationUpdateJob.scheduleJob();
                    }

                } else {
                    TrackeringManager.getInstance().startPeriodicUpdates();
                }
            }
            // A running trip skips the checks above and still reports success.
            return Result.success(output);

        }
    }

}
