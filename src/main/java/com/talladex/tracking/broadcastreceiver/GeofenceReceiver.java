/*
 * Handles geofence transition broadcasts and then makes sure tracking is running. Intents with the
 * "com.asti.customgeofence" action go to GeofenceProcessorForUser and return early. Other events
 * reach GeoFenceProcessor only while trip-mode tracking is active, as lists of entered or exited
 * geofence request ids. Afterwards, for a logged-in user whose AutoTrackingService is not running,
 * the tracking manager is reinitialized and activity tracking restarted.
 */
package com.talladex.tracking.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.GeofenceProcessorForUser;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.dataprocessors.GeoFenceProcessor;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

public class GeofenceReceiver extends BroadcastReceiver {
    private static final String TAG = GeofenceReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context, Intent intent) {
        TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "HealthCheck alarm received");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // A null event skips straight to the service check below.
        if (geofencingEvent != null) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.asti.customgeofence")) {
                GeofenceProcessorForUser.getGeofenceProcessorForUser().processForGeofenceTriggerWithCurrentLocation(intent, geofencingEvent);
                return;
            } else if (TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()) {
                if (geofencingEvent.hasError()) {
                    onError(geofencingEvent.getErrorCode());
                } else {
                    int transition = geofencingEvent.getGeofenceTransition();
                    // Collects request ids; stays empty when the event lists no triggering
                    // geofences.
                    List<String> triggeringGeofences = new ArrayList<>();
                    if (geofencingEvent.getTriggeringGeofences() != null) {
                        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                            triggeringGeofences.add(geofence.getRequestId());
                        }
                    }
                    try {
                        // 1 equals Geofence.GEOFENCE_TRANSITION_ENTER; entry is reported only with
                        // at least one id, while exit is reported even with an empty list, and
                        // dwell transitions match neither check.
                        if (transition == 1 && !triggeringGeofences.isEmpty()) {
                            GeoFenceProcessor.getGeoFenceProcessor().onGeofenceEnter(triggeringGeofences);
                        }
                        if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                            GeoFenceProcessor.getGeoFenceProcessor().onGeofenceExit(triggeringGeofences);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        }
        // Reached for every intent except the custom action, so each geofence broadcast also acts
        // as a chance to restart a stopped tracking service.
        if(PreferenceHelper.getInstance().getIsLogin()&&AppController.getContext()!=null&& !Commonutils.isServiceRunning(AutoTrackingService.class,AppController.getContext()))
        {
            Log.d( "Imprint5","InitializingTracking Manager");
            try{
                TrackeringManager.getInstance().initializeTrackingManager();
                TrackeringManager.getInstance().startUserActivityTrackIsRequired();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void onError(int i) {
    }
}
