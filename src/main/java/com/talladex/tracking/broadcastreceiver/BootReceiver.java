/*
 * Reacts to three broadcast actions. Boot completion and date change clear TrueTime's cached info
 * and, for a logged-in user, resync time with the server and restart tracking through
 * TrackeringManager. The custom auto-logout action holds a partial wake lock while
 * JobSchedulerManager is initialized and performs the logout.
 */
package com.talladex.tracking.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.truetime.TrueTime;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.Objects;

public class BootReceiver extends BroadcastReceiver {
    private String TAG = getClass().getSimpleName();
    /**
     * Custom action string matched in onReceive to trigger automatic logout.
     */
    public static final String ACTION_AUTO_LOGOUT = "android.intent.action.AUTO_LOGOUT";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // requireNonNull throws NullPointerException for an intent without an action, which
            // the catch below absorbs; unmatched actions do nothing.
            switch (Objects.requireNonNull(intent.getAction())) {
                case Intent.ACTION_BOOT_COMPLETED:
                case Intent.ACTION_DATE_CHANGED:
                    PreferenceHelper pref = new PreferenceHelper(context);
                    // Runs before the login check, so the cache is cleared even when nobody is
                    // logged in.
                    TrueTime.clearCachedInfo();
                    if (pref.getIsLogin()) {
                        Log.i(TAG, "---- clearing TrueTime disk cache as we've detected a boot");
                        DateTimeUtility.SyncWithServer();
                        Log.d( "Imprint2","Restarted Mobile App");
                        TrackeringManager.getInstance().initializeTrackingManager();
                        TrackeringManager.getInstance().startUserActivityTrackIsRequired();
                    }
                    break;
                case ACTION_AUTO_LOGOUT:
                    PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    PowerManager.WakeLock wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Tag:WakeUpAlarm");
                    // The 10-minute timeout releases the lock by itself if the logout throws and
                    // the release below is skipped.
                    wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
                    JobSchedulerManager.getJobSchedulerManager().init();
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"android.intent.action.AUTO_LOGOUT");
                    JobSchedulerManager.getJobSchedulerManager().performAutoLogout(true);
                    wakeLock.release();
                    break;
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
