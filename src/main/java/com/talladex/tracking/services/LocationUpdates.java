/*
 * Handles activity-recognition results on an IntentService worker thread and reports the user's
 * activity to the shared HaltManager singleton. onHandleIntent extracts the probable activities
 * from the intent and hands them to processForHaltManager, which keeps the single most confident
 * one and sends its label (automotive, walking or stationary) with a fixed confidence of 100. Each
 * of the three switches carries its own type-to-label mapping; for example, ON_BICYCLE becomes
 * automotive in processForHaltManager but walking in getActivityName, so a mapping change in one
 * does not carry over to the others. isRecentTime tests a timestamp against a fifteen-minute
 * window.
 */
package com.talladex.tracking.services;

import android.app.IntentService;
import android.content.Intent;

import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class LocationUpdates extends IntentService {
    public static final String KALMAN_PROVIDER = "kalman";

    /**
     * Fifteen minutes in milliseconds: 1000 * 60 * 15 = 900000.
     */
    private static final long TIME_ALLOWED = 1000 * 60 * 15;

    public LocationUpdates() {
        // The string names the worker thread that IntentService creates for onHandleIntent.
        super("Fused Location");
    }

    /**
     * Picks the highest-confidence activity and forwards only that one, always with confidence 100
     * rather than the detected value.
     */
    private void processForHaltManager(ArrayList<DetectedActivity> activities) {

        int detectedType = 0;
        int confidence = 0;
        // Pick the type of the activity with the highest confidence
        for (DetectedActivity activity : activities) {
            // Strict greater-than keeps the earlier activity on a tie. Example: [WALKING 40, STILL
            // 60] ends with STILL, which sends "stationary".
            if (activity.getConfidence() > confidence) {
                confidence = activity.getConfidence();
                detectedType = activity.getType();
            }
        }

        // Types without a case here, such as UNKNOWN, send nothing to HaltManager.
        switch (detectedType) {
            case DetectedActivity.ON_BICYCLE:
                HaltManager.getHaltManager().onUserActivityChanged("automotive", 100);

                break;
            case DetectedActivity.IN_VEHICLE:
                HaltManager.getHaltManager().onUserActivityChanged("automotive", 100);
                break;
            case DetectedActivity.ON_FOOT:
                HaltManager.getHaltManager().onUserActivityChanged("walking", 100);
                break;
            case DetectedActivity.TILTING:
                HaltManager.getHaltManager().onUserActivityChanged("stationary", 100);
                break;
            case DetectedActivity.STILL:
                HaltManager.getHaltManager().onUserActivityChanged("stationary", 100);
                break;
            case DetectedActivity.RUNNING:
                HaltManager.getHaltManager().onUserActivityChanged("automotive", 100);
                break;
            case DetectedActivity.WALKING:
                HaltManager.getHaltManager().onUserActivityChanged("walking", 100);
                break;
        }
    }




    /**
     * Maps one activity type to a label, defaulting to "unknown" for types with no case; a raw
     * type value of 6 also yields "walking".
     */
    private static String getActivityName(DetectedActivity detectedActivity) {
        int detectedType = detectedActivity.getType();
        String name = "stationary";
        switch (detectedType) {
            case DetectedActivity.ON_BICYCLE:
                name = "walking";
                break;
            case DetectedActivity.IN_VEHICLE:
                name = "automotive";
                break;
            case DetectedActivity.ON_FOOT:
                name = "walking";
                break;
            case DetectedActivity.TILTING:
                name = "stationary";
                break;
            case DetectedActivity.STILL:
                name = "stationary";
                break;
            case DetectedActivity.RUNNING:
                name = "walking";
                break;
            case DetectedActivity.WALKING:
                name = "walking";
                break;
            case DetectedActivity.UNKNOWN:
                name = "stationary";
                break;
            case 6:
                name = "walking";
                break;
            default:
                name = "unknown";
                break;
        }

        return name;
    }

    private void logMessage(String s, String message) {
    }


    /**
     * Unlike processForHaltManager, this forwards every activity in list order with its own
     * detected confidence, so HaltManager receives several updates per result, the last one being
     * the final activity in the list.
     */
    private void handleDetectedActivities(List<DetectedActivity> probableActivities) {
        for (DetectedActivity activity : probableActivities) {
            switch (activity.getType()) {
                case DetectedActivity.ON_BICYCLE: {
                    HaltManager.getHaltManager().onUserActivityChanged("automotive", activity.getConfidence());
                    break;
                }
                case DetectedActivity.IN_VEHICLE: {
                    HaltManager.getHaltManager().onUserActivityChanged("automotive", activity.getConfidence());
                    break;
                }
                case DetectedActivity.ON_FOOT: {
                    HaltManager.getHaltManager().onUserActivityChanged("walking", activity.getConfidence());
                    break;
                }
                case DetectedActivity.STILL: {
                    HaltManager.getHaltManager().onUserActivityChanged("stationary", activity.getConfidence());
                    break;
                }
                // Only this switch reports "unknown"; the others either map UNKNOWN to
                // "stationary" or skip it.
                case DetectedActivity.UNKNOWN: {
                    HaltManager.getHaltManager().onUserActivityChanged("unknown", activity.getConfidence());
                    break;
                }
                case DetectedActivity.TILTING: {
                    HaltManager.getHaltManager().onUserActivityChanged("stationary", activity.getConfidence());
                    break;
                }
                case DetectedActivity.WALKING: {
                    HaltManager.getHaltManager().onUserActivityChanged("walking", activity.getConfidence());
                    break;
                }
                case DetectedActivity.RUNNING: {
                    HaltManager.getHaltManager().onUserActivityChanged("automotive", activity.getConfidence());
                    break;
                }
            }
        }
    }

    /**
     * Example: a failure 10 minutes ago gives diff 600000, below 900000, so true; a null date
     * always gives false.
     */
    private boolean isRecentTime(Date failedTime) {
        if (failedTime != null) {
            long diff = DateTimeUtility.getCurrentTimeInMillSecs() - failedTime.getTime();
            return diff < TIME_ALLOWED;
        }
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // hasResult guards extractResult, so intents without recognition data are ignored.
        if (intent != null && ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            logMessage("location_result", "" + result.getProbableActivities());
            // The list from the result is cast to ArrayList to match processForHaltManager's
            // parameter type.
            ArrayList<DetectedActivity> activities = (ArrayList<DetectedActivity>) result.getProbableActivities();
            processForHaltManager(activities);

        }

    }


}
