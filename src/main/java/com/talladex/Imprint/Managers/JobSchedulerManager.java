package com.talladex.Imprint.Managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.SyncUtils;
import com.talladex.tracking.JobTasks.TrackingJobScheduleManager;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

/**
 * The app's scheduled work: the "messageSync" job (a tracking health check that restarts
 * tracking when it stopped while logged in, and asks the sync adapter for a pass), the automatic
 * logout at the end of the working day, and the app's plain notifications.
 */
public class JobSchedulerManager extends Job {

    public static final String TAG = "messageSync";
    public static final long FIVE_MINUTES = 5 * 60 * 1000L;
    private static final int CLIENT_VISIT_NOTIFY_ID = 12121;
    private static final int END_TRIP_NOTIFY_ID = 12122;
    private static JobSchedulerManager jobSchedulerManager;

    public static JobSchedulerManager getJobSchedulerManager() {
        if (jobSchedulerManager == null) {
            jobSchedulerManager = new JobSchedulerManager();
        }
        return jobSchedulerManager;
    }

    /**
     * Sets the automatic logout alarm for the current working day when a user is logged in.
     */
    public void init() {
        if (AppController.getContext() != null && PreferenceHelper.getInstance().getIsLogin()) {
            EmpWorkingTimeManager.getEmpWorkingTimeManager().setAutoLogoutAlarm();
        }
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Health check job");
        if (!PreferenceHelper.getInstance().getIsLogin()) {
            return Result.SUCCESS;
        }
        if (!TrackeringManager.isTracking()) {
            TrackeringManager.getInstance().startTracking();
        }
        // A pending halt whose start timeout has run out is started by the halt worker.
        TrackeringManager.getInstance().startTrackingHaltModeWorkManager();
        SyncUtils.TriggerRefresh();
        return Result.SUCCESS;
    }

    /**
     * Runs the health check job within the next minute.
     */
    public void wakeUpJobHealthCheckUp() {
        scheduleTrackingHalt(1000L);
    }

    /**
     * Schedules the health check job after the given delay; a pending one is replaced.
     */
    public void scheduleTrackingHalt(long delayMillis) {
        new JobRequest.Builder(TAG)
                .setUpdateCurrent(true)
                .setExecutionWindow(delayMillis, delayMillis + 60 * 1000L)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setRequirementsEnforced(false)
                .build()
                .schedule();
    }

    public void removeHaltJob() {
        TrackingJobScheduleManager.getJobScheduleManager().cancelAllForTag(TAG);
    }

    /**
     * Reached when the tracking window has closed: logs out when the sign-out time has passed,
     * otherwise keeps the alarm for it.
     */
    public void autoLogoutJobScheduler() {
        if (!PreferenceHelper.getInstance().getIsLogin()) {
            return;
        }
        long signOutAt = EmpWorkingTimeManager.getEmpWorkingTimeManager().getEmpSignOutCalender().getTimeInMillis();
        if (DateTimeUtility.getCurrentTimeInMillSecs() >= signOutAt) {
            performAutoLogout(false);
        } else {
            EmpWorkingTimeManager.getEmpWorkingTimeManager().setAutoLogoutAlarm();
        }
    }

    /**
     * Logs the user out with the automatic logout type. A login of a day already over is logged out
     * at that day's end instead of now.
     */
    public void performAutoLogout(boolean isFromAlarm) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (AppController.getContext() == null || !preferenceHelper.getIsLogin()) {
            return;
        }
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "performAutoLogout fromAlarm:" + isFromAlarm);
        preferenceHelper.putAutoLogoutType("AutoLogout");
        if (EmpWorkingTimeManager.getEmpWorkingTimeManager().isExpiredLoginDate()) {
            preferenceHelper.putLogoutDateTime(DateTimeUtility.getLogoOutDateTime());
        } else {
            preferenceHelper.putLogoutDateTime(Commonutils.timestamp());
        }
        new AutoEndTrip(AppController.getContext()).endTrip();
    }

    /**
     * Reminds the user of a running trip that has not moved enough for a new step, at most once
     * every fifteen minutes.
     */
    public void checkIsRequiredToDisplayEndTripNotification() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (preferenceHelper.getTripRunning() && preferenceHelper.checkIsRequiredToTripAlrertTime()) {
            preferenceHelper.setLastTimeAlertedTimeFromRunningTrip();
            Context context = AppController.getContext();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            sendNotification("Trip is running", "Your trip is still running, please end it if you have reached", intent, "END_TRIP_CHANNEL_ID", END_TRIP_NOTIFY_ID);
        }
    }

    public void sendNotification(String title, String message, Intent intent, String channelId, int notifyId) {
        Context context = AppController.getContext();
        if (context == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent pendingIntent = null;
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(intent, notifyId);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.appicon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        notificationManager.notify(notifyId, builder.build());
    }

    /**
     * Removes the client visit notification.
     */
    public void cancelNotification() {
        cancelNotification(CLIENT_VISIT_NOTIFY_ID);
    }

    public void cancelNotification(int notifyId) {
        Context context = AppController.getContext();
        if (context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notifyId);
            }
        }
    }
}
