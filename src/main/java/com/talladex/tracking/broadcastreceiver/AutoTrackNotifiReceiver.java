/*
 * Restarts automatic tracking when the tracking notification is dismissed during trip mode. On an
 * action matching "NOTIFICATION_DELETED" ignoring case, it stops AutoTrackingService through
 * ServicesManager if it is running, reinitializes TrackeringManager and logs the restart time.
 */
package com.talladex.tracking.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.services.AutoTrackingService;

public class AutoTrackNotifiReceiver extends BroadcastReceiver {

    String TAG =  getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("NOTIFICATION_DELETED") && TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()) {
                if (Commonutils.isServiceRunning(AutoTrackingService.class, AppController.getContext())) ServicesManager.getServicesManager().notifyStopService();
                TrackeringManager.getInstance().initializeTrackingManager();
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "ReCall:" + Commonutils.getDateTime());
            }
        }catch (Exception e){
            // Exceptions are printed and not rethrown out of onReceive.
            e.printStackTrace();
        }
    }
}
