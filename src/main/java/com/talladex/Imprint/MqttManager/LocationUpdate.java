package com.talladex.Imprint.MqttManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.TrackeringManager;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

/**
 * A location update of the MQTT channel, and the receiver of the activity updates that
 * HaltManager.init requests: the most probable activity goes to the halt manager.
 */
public class LocationUpdate extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ActivityRecognitionResult.hasResult(intent)) {
            return;
        }
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result == null) {
            return;
        }
        DetectedActivity activity = result.getMostProbableActivity();
        TrackeringManager.getInstance().notifyForActivityReceived();
        HaltManager.getHaltManager().onUserActivityChanged(getActivityName(activity.getType()), activity.getConfidence());
    }

    private static String getActivityName(int type) {
        switch (type) {
            case DetectedActivity.IN_VEHICLE:
            case DetectedActivity.ON_BICYCLE:
            case DetectedActivity.RUNNING:
                return "automotive";
            case DetectedActivity.ON_FOOT:
            case DetectedActivity.WALKING:
                return "walking";
            case DetectedActivity.STILL:
                return "stationary";
            default:
                return "unknown";
        }
    }
}
