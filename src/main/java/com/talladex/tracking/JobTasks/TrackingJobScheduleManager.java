/*
 * Singleton wrapper around the android-job JobManager. initJobScheduler must run first to create
 * the static JobManager and register SchedulerJobCreator, because every cancel method does nothing
 * while jobManager is null. setTrackingTimeWindow builds start and end calendars for the working
 * window, moves the end to the next day once it has passed, and then schedules StartTrackingJob to
 * run within seconds. PeriodicLocationUpdateJob calls cancelAllJobRequests when a run finds the
 * user logged out.
 */
package com.talladex.tracking.JobTasks;

import android.content.Context;

import com.talladex.Imprint.Managers.EmpWorkingTimeManager;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.evernote.android.job.JobApi;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobManager;

import java.util.Calendar;

public class TrackingJobScheduleManager {

    /**
     * Prefix for log messages, set to the class's simple name.
     */
    private String TAG = this.getClass().getSimpleName();

    private static JobManager jobManager;

    private static TrackingJobScheduleManager jobScheduleManager;

    /**
     * One hour in ms, that is 3600000.
     */
    public static final long HOUR = 60L * 60L * 1000L; // in ms

    /**
     * Created lazily and synchronized, so concurrent first calls share a single instance.
     */
    public static synchronized TrackingJobScheduleManager getJobScheduleManager(){
        if (jobScheduleManager == null){
            jobScheduleManager = new TrackingJobScheduleManager();
        }
        return jobScheduleManager;
    }

    /**
     * The config flags are set on every call, before the null check; the manager and its creator
     * are created only once per process.
     */
    public static void initJobScheduler(Context context){
        JobConfig.setForceAllowApi14(true);
        JobConfig.setApiEnabled(JobApi.WORK_MANAGER, true);
       if (jobManager == null) {
            jobManager = JobManager.create(context);
            jobManager.addJobCreator(new SchedulerJobCreator());

        }

    }

    /**
     * Cancels everything when the user is logged out or isRequired is true; a logged-in user with
     * false cancels nothing.
     */
    public void cancelAllJobRequests(boolean isRequired){
        if (!PreferenceHelper.getInstance().getIsLogin() || isRequired){
            if (jobManager != null) {
                jobManager.cancelAll();

            }
        }

    }

    /**
     * cancelJob and cancelAllForTag both cancel every request with the tag; they differ only in
     * what they log, the tag or the cancelled count.
     */
    public void cancelJob(String tag){
        if (jobManager != null) {
            jobManager.cancelAllForTag(tag);
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "cancelled Job" + tag);
        }
    }

    public  void cancelAllForTag(String jobTag){
        if (jobManager != null) {
            int i = jobManager.cancelAllForTag(jobTag);
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "cancelled jobTag" + i);
        }
    }

    public void setTrackingTimeWindow(int startTime, int endTime , int minutestime,int  endminutestime) {
        Calendar calendarStart = DateTimeUtility.getCalenderInstance();
        long now = DateTimeUtility.getCurrentTimeInMillSecs();
        // The start is the first-login day with its hour and minute replaced, so startTime 9 and
        // minutestime 30 give 09:30 of that day.
        calendarStart.setTimeInMillis(PreferenceHelper.getInstance().getFirstLoginAtMillis());
        calendarStart.set(Calendar.HOUR_OF_DAY, startTime);
        calendarStart.set(Calendar.MINUTE,minutestime);

        Calendar calendarEnd = EmpWorkingTimeManager.getEmpWorkingTimeManager().getEmpSignInSignOutCalenderDay();
        calendarEnd.set(Calendar.HOUR_OF_DAY, endTime);
        calendarEnd.set(Calendar.MINUTE, endminutestime);
        // If now is past the end time, the end moves forward one day: an 18:00 end checked at
        // 19:00 becomes 18:00 the next day.
        if (now - calendarEnd.getTime().getTime() > 0) {
            TrackingLogger.getTrackingLogger().logInfoMessage("JOB","end Difference is negative");
            calendarEnd.add(Calendar.DAY_OF_MONTH, 1);
        }
        TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "difference" + now + "endDiffernce" + calendarEnd.getTimeInMillis());

        // validateJobStates does not use its arguments and always schedules StartTrackingJob now,
        // so tracking starts within 5 to 8 seconds whatever the window is.
        validateJobStates(startTime, endTime);

    }

    private void validateJobStates(int startTime, int endTime){
        StartTrackingJob.scheduleJobNow();
        TrackingLogger.getTrackingLogger().logInfoMessage("JOB" , "Tracking should start as tracking time window started");
    }

    /*
    * return current hour of day
    * */
    private int getCurrentHour(){
        Calendar date = DateTimeUtility.getCalenderInstance();
        return date.get(Calendar.HOUR_OF_DAY);
    }
}
