/*
 * Started service for geofence transition events; it only creates a Gson instance on each start
 * and refuses binding.
 */
package com.talladex.tracking.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;

/**
 * Service intended to receive geofence transition events.
 */
public class GeofenceTransitionsIntentService extends Service {

    private final String TAG = "GTIntentService";
    private Gson gson;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        gson  = new Gson();
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    private void onError(int i){
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
