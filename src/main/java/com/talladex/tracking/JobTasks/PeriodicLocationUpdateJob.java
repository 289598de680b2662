/*
 * Android-job task with two tags. The recurring TAG run fetches the current location, passes it to
 * HaltManager, saves it through LocationProcessor and then schedules itself again; the
 * ONE_TIME_TAG run does the same fetch without LocationProcessor. Both act only while the user is
 * logged in; otherwise a run cancels every job request. The static jobIds list collects ids from
 * this class and the other job classes for stopAllJob. scheduledOnceJobRequest records when a
 * one-time run was last scheduled or started, which isRequiredScheduleJobOnce reads.
 */
package com.talladex.tracking.JobTasks;

import android.location.Location;
import android.util.Log;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.LocationProcessor;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PeriodicLocationUpdateJob extends Job {

    public static final String TAG = "PeriodicLocationUpdateJob";
    public static final String ONE_TIME_TAG = TAG + "OneTime";



    /**
     * Shared mutable list that every schedule method in this package appends to and stopAllJob
     * reads; nothing here clears it, so ids pile up for the life of the process.
     */
    public static List<Integer> jobIds = new ArrayList<>();

    /**
     * First argument passed to getUserCurrentLocation by the recurring run; the one-time run
     * passes 30 instead.
     */
    private static final Integer ONE_MINUTE = 60;
    /**
     * Last request built by scheduleJob and read by getLastRun; it stays null until scheduleJob
     * has run once in this process.
     */
    public static  JobRequest locationPeriodicJobRequest;
    private static   long SEC = 1000 ;

    /**
     * Wall-clock millis of the latest one-time schedule or run; 0 means none has happened yet.
     */
    private static long scheduledOnceJobRequest;

    /**
     * Returns 0 until a periodic request has been built in this process; after that it returns the
     * request's own last-run value.
     */
    public static Long getLastRun() {
        if (locationPeriodicJobRequest!=null) {
            return locationPeriodicJobRequest.getLastRun();
        }
        return 0l;
    }




    public static  boolean isRequiredScheduleJobOnce()
    {
      long time=  DateTimeUtility.getCurrentTimeInMillSecs();
      // True when nothing has been scheduled yet or when at least 300000 ms (five minutes) have
      // passed. For example, scheduled at 1000 and checked at 301000 gives exactly 300000, so the
      // result is true.
      if (scheduledOnceJobRequest ==0 || time-scheduledOnceJobRequest>=300000){
          return true;
      }

       return false;
    }



    /**
     * Interval is 30 s when location saving is required, else 5 min. The window runs from one
     * interval to two, e.g. 30000 ms to 60000 ms.
     */
    public static void scheduleJob() {

        long minutes;

        // The preference is read on every call, so each reschedule uses the interval that is
        // current at that moment.
        if (TrackingPreferences.getInstance(AppController.getContextInstance()).isLocationSaveRequired()){
            minutes =  TimeUnit.SECONDS.toMillis(30);

        }else {
            minutes =  TimeUnit.MINUTES.toMillis(5);

        }
        // Backoff equals the interval and grows linearly. Requirements are enforced here, unlike
        // the other jobs. setUpdateCurrent(true) replaces the pending TAG request instead of
        // stacking another one.
        locationPeriodicJobRequest = new JobRequest.Builder(TAG)
                .setExecutionWindow(minutes, 2L * minutes)
                .setBackoffCriteria(minutes, JobRequest.BackoffPolicy.LINEAR)
                .setRequiresDeviceIdle(false)
                .setUpdateCurrent(true)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setRequirementsEnforced(true)
                .build();

        // schedule() returns the job id, which goes into jobIds and is also saved through
        // savePerioidicUdateJobId.
        jobIds.add(locationPeriodicJobRequest.schedule());
        TrackingPreferences.getInstance(TrackeringManager.getContextInstance()).savePerioidicUdateJobId(locationPeriodicJobRequest.getJobId());
        Log.d("PERIODICJOB","Scheduled perioidic job");
    }

    /**
     * minutes is converted to ms, and the window is one second wide: minutes=2 gives a window of
     * 120000 to 121000 ms and a linear backoff of 123000 ms. The timestamp set here makes
     * isRequiredScheduleJobOnce return false for the next five minutes.
     */
    public static void scheduleJobForOnce(long minutes){
        long scheduledMillSeconds  = TimeUnit.MINUTES.toMillis(minutes);
        scheduledOnceJobRequest =DateTimeUtility.getCurrentTimeInMillSecs();
        JobRequest locationpjr = new JobRequest.Builder(ONE_TIME_TAG)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY )
                .setUpdateCurrent(true)
                .setExecutionWindow(scheduledMillSeconds, SEC +scheduledMillSeconds)
                .setBackoffCriteria(scheduledMillSeconds + (3*SEC), JobRequest.BackoffPolicy.LINEAR)
                .build();
        jobIds.add(locationpjr.schedule());
        Log.d("PERIODICJOB","Scheduled OT perioidic job");

    }


    @Override
    protected Result onRunJob(Params params) {
        // Login is checked on every run. A logged-out run cancels this job and, through
        // cancelAllJobRequests(true), every request in the JobManager.
        if (PreferenceHelper.getInstance().getIsLogin()) {

            // An unrecognised tag does nothing here. The Result returned by the process methods
            // does not affect what onRunJob returns.
            switch (params.getTag()) {
                case ONE_TIME_TAG:
                    processForONETAG();
                    break;
                case TAG:
                    processForTAG();
                    break;
            }
        }else {
            if (!isFinished()){
              cancel();
            }
            TrackingJobScheduleManager.getJobScheduleManager().cancelAllJobRequests(true);
            TrackingLogger.getTrackingLogger().logDebugMessage("PERIODICJOB", "cancelled: user not logged-in");

        }
        // The result depends only on the tag. The literal equals ONE_TIME_TAG (TAG + "OneTime"),
        // so one-time runs return SUCCESS and every other run, including a logged-out one, returns
        // RESCHEDULE.
        if (params.getTag().equalsIgnoreCase("PeriodicLocationUpdateJobOneTime")){
            return Result.SUCCESS;
        }else {
            return Result.RESCHEDULE;
        }
    }

    @Override
    protected void onCancel() {
        super.onCancel();
    }



    /**
     * Cancels each Job instance the manager still holds for a recorded id, then cancels all
     * requests. Nothing happens if isValidObject rejects jobIds, and any exception is logged
     * instead of thrown.
     */
    public static void stopAllJob() {
        try {
            if (Commonutils.isValidObject(jobIds)) {
                JobManager instance = JobManager.instance();
                for (int jobId : jobIds) {
                    Job job = instance.getJob(jobId);
                    if (job != null) {
                        job.cancel();
                    }
                }
                instance.cancelAll();
            }
        }catch (Exception exception){
            TrackingLogger.getTrackingLogger().error(exception);
        }
    }

    /**
     * Returns SUCCESS on every path. The one-element array lets the callbacks write a value, but
     * it is read right after getUserCurrentLocation returns, so a callback that arrives later does
     * not change the result.
     */
    private Result processForONETAG() {
        scheduledOnceJobRequest=DateTimeUtility.getCurrentTimeInMillSecs();
        Log.d("PERIODICJOB", "executing perioidic  OT job");

        Result[] result = {Result.SUCCESS};
        TrackeringManager.getInstance().getUserCurrentLocation(30 , new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {

                if (response.getResponseObject() != null && PreferenceHelper.getInstance().getIsLogin() ) {
                    Log.d("PERIODICJOB","received Valid Location OT ");
                    Location location=(Location)response.getResponseObject();
                    // Rejects a location whose latitude or longitude is exactly 0; the recurring
                    // path uses Commonutils.isValidLocation instead.
                    if (location!=null && location.getLatitude()!=0 && location.getLongitude()!=0) {
                        try {


                            // Stored as "lat,lng" text, for example "12.5,77.6".
                            PreferenceHelper.getInstance().putSubmissionLatLng(location.getLatitude()+","+location.getLongitude());
                            HaltManager.getHaltManager().onLocationChanged(location, location.getProvider(), DateTimeUtility.getCalenderInstance());
                            result[0] =Result.SUCCESS;
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }


            }

            @Override
            public void onError(ErrorData error) {
                Log.d("PERIODICJOB","Location error");
                result[0] =Result.SUCCESS;

            }
        } , 2 ,false);
        return result[0];
    }

    /**
     * The result starts as RESCHEDULE and becomes SUCCESS only for a valid location. A valid
     * location or an error calls scheduleJob again, which keeps the chain going. A null response
     * object or an invalid location leads to no reschedule from here.
     */
    private Result processForTAG() {

        Log.d("PERIODICJOB", "executing perioidic job");

        Result[] result = {Result.RESCHEDULE};
        TrackeringManager.getInstance().getUserCurrentLocation(ONE_MINUTE, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null && PreferenceHelper.getInstance().getIsLogin() ) {
                    Log.d("PERIODICJOB","received Valid Location");
                    Location location=(Location)response.getResponseObject();
                    if (Commonutils.isValidLocation(location)) {
                        PreferenceHelper.getInstance().putSubmissionLatLng(location.getLatitude()+","+location.getLongitude());
                        HaltManager.getHaltManager().onLocationChanged(location, location.getProvider(), DateTimeUtility.getCalenderInstance());
                        // Only the recurring path saves points through LocationProcessor, passing
                        // latitude, longitude and accuracy.
                        LocationProcessor locationProcessor=new LocationProcessor();
                        locationProcessor.saveLocationUpdates(location.getLatitude(),location.getLongitude(),location.getAccuracy());
                        result[0] =Result.SUCCESS;
                        // Rescheduling after the save picks up any change to
                        // isLocationSaveRequired for the next interval.
                        scheduleJob();
                    }
            }

            }

            @Override
            public void onError(ErrorData error) {
                Log.d("PERIODICJOB","Location error");
                result[0] =Result.RESCHEDULE;
                scheduleJob();
            }
        }, 1,false);
        return result[0];
    }
    }
