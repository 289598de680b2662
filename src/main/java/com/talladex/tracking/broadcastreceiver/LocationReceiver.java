/*
 * Receives fused location updates delivered as a broadcast and hands them to the trip and halt
 * logic. The work is posted to the main looper, so processing runs on the main thread after
 * onReceive returns. For a logged-in user, extracted locations go to TripManager and, in trip
 * mode, also to HaltManager; otherwise location fetching is stopped.
 */
package com.talladex.tracking.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingPreferences;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public class LocationReceiver extends BroadcastReceiver {

    /**
     * Only intents with this action are processed; all others are ignored.
     */
    public static final String ACTION_PROCESS_UPDATES = "com.astiinfo.tracking.locationbroadcast";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PROCESS_UPDATES.equals(action)) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if(PreferenceHelper.getInstance().getIsLogin()){
                        final LocationResult result;
                        try{
                            // A failed extraction is printed and that update is dropped.
                            result = LocationResult.extractResult(intent);//Extracts a LocationResult from the given intent
                        }catch (Exception e){
                            e.printStackTrace();
                            return;
                        }

                        if (result != null) {
                            final List<Location> locations = result.getLocations();//Returns the Location objects computed in this fix.

                            if (Commonutils.isValidObject(locations)) {
                                if (TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()) {
                                    // HaltManager also receives the intent and sees the locations
                                    // before TripManager adds them to the running trip.
                                    HaltManager.getHaltManager().updateLifeCycleActivityWithLocation(intent, locations);
                                }
                                TripManager.getTripManager().addLocationToRunningTrip(locations);
                            }
                        }
                    }
                    else{
                        // An update received while logged out turns off location fetching through
                        // TrackeringManager.
                        TrackeringManager.getInstance().stopFetchingLocationFromServices();
                    }

                });
            }
        }
    }

}
