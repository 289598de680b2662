/*
 * Periodic WorkManager job that keeps automatic tracking alive for a logged-in user. With the
 * logger available and trip mode active, it leaves an ongoing trip or walk alone, starts
 * AutoTrackingService if it is not running, posts an activity event when doze mode is reported,
 * and asks ServicesManager and HaltManager to check the service and halts. Otherwise it
 * reinitializes tracking when the service is stopped, or restarts auto-track mode after a long
 * halt. The static helper lets callers limit health checks to one per five minutes.
 */
package com.talladex.tracking.broadcastreceiver;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.hermeseventbus.HermesEventBus;
import com.talladex.tracking.EventTypes.ActivityRecognizationEvent;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.services.AutoTrackingService;

public class HealthCheckWorkManager extends Worker {
    public static final String HEALTH_CHECK_ZONE_TAG = "HealthCheckWorkManager";
    /**
     * Time of the last accepted check in milliseconds; it starts at 0, so the first call to
     * isRequiredToRunHealthCheck returns true, and being static it is shared across the process.
     */
    private static long lastCheck;
    private static final String TAG= HealthCheckWorkManager.class.getSimpleName();


    public HealthCheckWorkManager(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static boolean isRequiredToRunHealthCheck(){
        boolean required = false;
        // 5 * 60 * 1000 is 300000 ms; a call 299999 ms after the last accepted one returns false
        // without moving lastCheck, while one 300001 ms after returns true and resets it.
        if(DateTimeUtility.getCurrentTimeInMillSecs() - lastCheck > 5 * 60 * 1000){
            lastCheck = DateTimeUtility.getCurrentTimeInMillSecs();
            required = true;
        }
        return  required;
    }

    @Override
    public Result doWork() {
        Log.i(TAG,"Received alarma for health");
        if(!PreferenceHelper.getInstance().getIsLogin()){
            // Failure rather than retry, so WorkManager does not retry this run for a logged-out
            // user.
            return Result.failure();
        }
        if(TrackingLogger.getTrackingLogger() != null && TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()){
            // Fails for an ongoing trip, and for a walk unless ServicesManager reports a halt
            // running for a long time.
            if(AutoTrackingService.getCURRENTMODE() == AutoTrackingService.STATUS.TRIP ||( AutoTrackingService.getCURRENTMODE() == AutoTrackingService.STATUS.WALK && !ServicesManager.isHaltRunningFromLongTime())){
                return Result.failure();
            }
            if (!Commonutils.isServiceRunning(AutoTrackingService.class,AppController.getContext())){
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"starting tracking");
                TrackeringManager.getInstance().startUserActivityTrackIsRequired();
                return Result.success();
            }
            TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "HealthCheck alarm received");
            if(ServicesManager.getServicesManager().isDozzeModeRunning()){
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"DozzeModeRunning");
                ActivityRecognizationEvent tripEvent = new ActivityRecognizationEvent(true,false,false,false);
                HermesEventBus.getDefault().post(tripEvent);
            }
            if (TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()) {
                ServicesManager.getServicesManager().checkAndStartServiceIfRequired();
                HaltManager.getHaltManager().checkForHalt();
            }
        }else{
            Log.i(TAG,"Received alarma for health logger is null");
            try{
                if(AppController.getContext()!=null&& !Commonutils.isServiceRunning(AutoTrackingService.class,AppController.getContext())){
                    Log.d( "Imprint5","InitializingTracking Manager");
                    TrackeringManager.getInstance().initializeTrackingManager();
                    TrackeringManager.getInstance().startUserActivityTrackIsRequired();
                }
                else if(ServicesManager.isHaltRunningFromLongTime())
                {
                    Log.i(TAG,"Halt Running From long time");
                    ServicesManager.getServicesManager().restartAutoTrackMode();
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"WakeupAt:"+ Commonutils.getDateTime());
                }
                Log.i(TAG,"Received alarma for health logger is null execited");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return Result.success();
    }

}
