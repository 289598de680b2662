package com.talladex.Imprint.Managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.broadcastreceiver.BootReceiver;

import java.util.Calendar;

/**
 * Works out the employee's working day from the stored first sign-in and the configured sign-in
 * and sign-out times, and owns the alarm that fires the automatic logout at the sign-out time.
 */
public class EmpWorkingTimeManager {

    private static final String TAG = "EmpWorkingTimeManager";
    private static final int AUTO_LOGOUT_REQUEST_CODE = 5151;
    private static EmpWorkingTimeManager empWorkingTimeManager;

    public static EmpWorkingTimeManager getEmpWorkingTimeManager() {
        if (empWorkingTimeManager == null) {
            empWorkingTimeManager = new EmpWorkingTimeManager();
        }
        return empWorkingTimeManager;
    }

    /**
     * A fresh calendar on the day of the first sign-in (or of the login when no first sign-in is
     * stored, or today when neither is), at the configured sign-in time when one is stored.
     * Callers may change the returned calendar.
     */
    public Calendar getEmpSignInSignOutCalenderDay() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        Calendar calendar = DateTimeUtility.getCalenderInstance();
        long signInMillis = preferenceHelper.getFirstLoginAtMillis();
        if (signInMillis <= 0 && preferenceHelper.getLoginTimeMillis() != null) {
            signInMillis = preferenceHelper.getLoginTimeMillis();
        }
        if (signInMillis > 0) {
            calendar.setTimeInMillis(signInMillis);
        }
        String signInTime = preferenceHelper.getTrackSignINTime();
        if (Commonutils.isValidString(signInTime) && signInTime.length() >= 5) {
            calendar.set(Calendar.HOUR_OF_DAY, Commonutils.parseInt(Commonutils.firstTwo(signInTime)));
            calendar.set(Calendar.MINUTE, Commonutils.parseInt(Commonutils.getMinutes(signInTime)));
        }
        return calendar;
    }

    /**
     * The sign-out moment of the working day: the configured sign-out time on the sign-in day, one
     * day later when sign-out is on the next day. Without a configured time, 23:50.
     */
    public Calendar getEmpSignOutCalender() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        Calendar signOut = getEmpSignInSignOutCalenderDay();
        String signOutTime = preferenceHelper.getTrackSignOutTime();
        if (Commonutils.isValidString(signOutTime) && signOutTime.length() >= 5) {
            signOut.set(Calendar.HOUR_OF_DAY, Commonutils.parseInt(Commonutils.firstTwo(signOutTime)));
            signOut.set(Calendar.MINUTE, Commonutils.parseInt(Commonutils.getMinutes(signOutTime)));
        } else {
            signOut.set(Calendar.HOUR_OF_DAY, 23);
            signOut.set(Calendar.MINUTE, 50);
        }
        signOut.set(Calendar.SECOND, 0);
        signOut.set(Calendar.MILLISECOND, 0);
        if (preferenceHelper.isTrackSignOutOnNextDay()) {
            signOut.add(Calendar.DAY_OF_MONTH, 1);
        }
        return signOut;
    }

    /**
     * True when the login belongs to a working day that is already over: its day (or the next
     * one, when sign-out falls on the next day) lies before today.
     */
    public boolean isExpiredLoginDate() {
        Calendar lastDay = getEmpSignInSignOutCalenderDay();
        if (PreferenceHelper.getInstance().isTrackSignOutOnNextDay()) {
            lastDay.add(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar today = DateTimeUtility.getCalenderInstance();
        int lastDayKey = lastDay.get(Calendar.YEAR) * 1000 + lastDay.get(Calendar.DAY_OF_YEAR);
        int todayKey = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
        return lastDayKey < todayKey;
    }

    /**
     * Sets the automatic logout alarm at the sign-out moment; an earlier alarm is replaced.
     */
    public void setAutoLogoutAlarm() {
        Context context = AppController.getContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        long triggerAt = getEmpSignOutCalender().getTimeInMillis();
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, getAutoLogoutPendingIntent(context));
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "AutoLogout alarm at " + DateTimeUtility.getFormattedDateTime(triggerAt));
    }

    public void cancelExistingAlarm() {
        Context context = AppController.getContext();
        if (context == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getAutoLogoutPendingIntent(context);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent.cancel();
    }

    private PendingIntent getAutoLogoutPendingIntent(Context context) {
        Intent intent = new Intent(context, BootReceiver.class);
        intent.setAction(BootReceiver.ACTION_AUTO_LOGOUT);
        return PendingIntent.getBroadcast(context, AUTO_LOGOUT_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
