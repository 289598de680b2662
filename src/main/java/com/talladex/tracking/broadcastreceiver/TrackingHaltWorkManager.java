/*
 * Worker that runs when a halt's start timeout fires. It reads the stored LocationTrackHalt; if
 * one exists, it saves the copy returned by updateStartTimeoutExpired and passes that to
 * HaltManager to log the started halt, otherwise it only logs that no halt was found. The static
 * throttle works like the health-check one.
 */
package com.talladex.tracking.broadcastreceiver;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Models.LocationTrackHalt;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

public class TrackingHaltWorkManager extends Worker {
    private static final String TAG = TrackingHaltWorkManager.class.getSimpleName();
    public static final String TRACKING_HALT_TAG = "TrackingHaltWorkManager";
    private static long lastCheck;


    public static boolean isRequiredToRunTrackingHalt(){
        boolean required = false;
        // Returns true only when more than 300000 ms (five minutes) have passed since the last
        // accepted call, or after doWork has reset lastCheck.
        if(DateTimeUtility.getCurrentTimeInMillSecs() - lastCheck > 5 * 60 * 1000){
            lastCheck = DateTimeUtility.getCurrentTimeInMillSecs();
            required = true;
        }
        return  required;
    }
    public TrackingHaltWorkManager(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // Zeroing lastCheck makes the next isRequiredToRunTrackingHalt call return true regardless
        // of elapsed time.
        lastCheck = 0;
        getInputData();
        handleStopTimeoutAlarm();
        return Result.success();
    }

    /**
     * Handles the stop timeout alarm
     */
    private void handleStopTimeoutAlarm() {
        // get active stop
        LocationTrackHalt activeStop = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();
        // check if stop is active
        if(activeStop != null) {
            TrackingLogger.getTrackingLogger().logDebugMessage("AlarmTrigger", "Received timeout alarm");
            LocationDataPreferences.getLocationDataPreferences().setLocationHalt(activeStop.updateStartTimeoutExpired());
            HaltManager.getHaltManager().logStartedHalt(activeStop.updateStartTimeoutExpired());

        }
        else {
            TrackingLogger.getTrackingLogger().logDebugMessage("AlarmTrigger", "Received timeout alarm but stop is null");
        }
    }


}
