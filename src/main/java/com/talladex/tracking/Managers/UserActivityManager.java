package com.talladex.tracking.Managers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.broadcastreceiver.LocationReceiver;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks Play services for activity transitions and batched fixes, both delivered to
 * LocationReceiver (ACTION_PROCESS_UPDATES) through one PendingIntent.
 */
public class UserActivityManager {
    private static final String TAG = "UserActivityManager";
    private static final int REQUEST_CODE = 1212;
    private static UserActivityManager userActivityManager;

    public static synchronized UserActivityManager getInstance() {
        if (userActivityManager == null) {
            userActivityManager = new UserActivityManager();
        }
        return userActivityManager;
    }

    private PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, LocationReceiver.class);
        intent.setAction(LocationReceiver.ACTION_PROCESS_UPDATES);
        return ServicesManager.getServicesManager().getPendingBroadcastIntent(intent, REQUEST_CODE);
    }

    /**
     * Replaces the current requests: fixes every interval ms and transitions into and out of
     * vehicle, bicycle, foot, walking, running and still.
     */
    @SuppressLint("MissingPermission")
    public void updateRequestInterval(Context context, long interval, String mode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "No location permission for " + mode);
            return;
        }
        PendingIntent pendingIntent = getPendingIntent(context);
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval).build();
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, pendingIntent);
        List<ActivityTransition> transitions = new ArrayList<>();
        int[] types = {DetectedActivity.IN_VEHICLE, DetectedActivity.ON_BICYCLE, DetectedActivity.ON_FOOT,
                DetectedActivity.WALKING, DetectedActivity.RUNNING, DetectedActivity.STILL};
        for (int type : types) {
            transitions.add(new ActivityTransition.Builder().setActivityType(type).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
            transitions.add(new ActivityTransition.Builder().setActivityType(type).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        }
        ActivityRecognition.getClient(context).requestActivityTransitionUpdates(new ActivityTransitionRequest(transitions), pendingIntent);
        TrackingLogger.getTrackingLogger().logInfo(TAG, "Requested updates " + mode + " every " + interval);
    }

    @SuppressLint("MissingPermission")
    public void removeUserActivity(Context context) {
        PendingIntent pendingIntent = getPendingIntent(context);
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(pendingIntent);
        ActivityRecognition.getClient(context).removeActivityTransitionUpdates(pendingIntent);
    }
}
