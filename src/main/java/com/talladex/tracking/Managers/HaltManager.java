/*
 * Turns location readings and activity-recognition transitions into halt (stop) detection for trip
 * tracking. A halt is a LocationTrackHalt that is persisted through LocationDataPreferences and
 * backed by a circular geofence registered with the Play services GeofencingClient, plus a halt
 * job scheduled through JobSchedulerManager. Changes to "automotive" or "walking" clear the halt
 * and switch tracking mode through TrackeringManager and StateManager, while "stationary" or
 * "unknown" keep or create a stop. Leaving a halt is detected in three ways: by the geofence, by
 * the 100 m fallback in onLocationChanged and checkForHalt, or by the 200 m check in
 * checkForManualGeofence; each of these ends in removeHalt. The single shared instance holds
 * stopToBeAdded, actionToBeAdded and two pending flags, which coordinate the remove-then-add
 * sequence for stop geofences and for action expected-place geofences.
 */
package com.talladex.tracking.Managers;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.MqttManager.LocationUpdate;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.hermeseventbus.HermesEventBus;
import com.talladex.tracking.EventTypes.ActivityRecognizationEvent;
import com.talladex.tracking.JobTasks.TrackingJobScheduleManager;
import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Models.Action;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.Models.LocationTrackHalt;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.Utils.LocationResultHelper;
import com.talladex.tracking.Utils.LocationUtils;
import com.talladex.tracking.Utils.StringUtils;
import com.talladex.tracking.broadcastreceiver.GeofenceReceiver;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import needle.Needle;

public class HaltManager{

    /**
     * The lazily created single instance. Its instance fields are shared by every caller,
     * including the background runnable in onLocationChanged and the geofence task listeners.
     */
    static HaltManager haltManager;
    /**
     * Window used by isAlarmTriggered: an alarm check stored less than 30000 ms ago counts as
     * already triggered.
     */
    private static final long ALARM_TRIGGER_DELAY = 30000;

    /**
     * The time interval in milliseconds to detect the user activity status.
     */
    private static final long DETECTION_INTERVAL_IN_MILLISECONDS = 10 * 1000;
    private static final int HALTALERT = 2;

    /**
     * HALF_MIN (30 s) is the staleness limit in the activity-change branch. MINTUE (60 s) is
     * init's staleness limit and the alarm delay, and half of it is the window in
     * isUpdatedRecentFromHalt.
     */
    private static final long HALF_MIN = 30 * 1000;
    private static final long MINTUE = 60 * 1000;
    private static final String TAG = "GEOFENCE_UPDATE";
    public static final String WALKING = "walking";
    /**
     * Static, so it is shared across all callers. It starts at 0, so the first transition time
     * above 30000 is accepted by isUpdatedRecentFromHalt.
     */
    private static long lastTimeTriggered;
    /**
     * Given in seconds. When it is non-null, createLocationRequest multiplies it by 1000 to set
     * the request expiration.
     */
    private Integer getCurrentLocationTimeout;
    /**
     * Built once and then reused; later calls only change its expiration duration.
     */
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private List<HaltManagerCallback> getCurrentLocationCallback;
    private FusedLocationProviderClient mFusedLocationClient;
    private PendingIntent mPendingIntent;
    /**
     * Set just before each stop-geofence add request and again when that request fails. While it
     * is set, a logged-in removeGeofence clears it and re-adds stopToBeAdded.
     */
    private boolean addGeofencePending;

    private GeofencingClient geofencingClient;
    /**
     * Action-geofence counterpart: set before the add request, cleared on success and set again on
     * failure. While it is set, removeActionGeofence re-adds actionToBeAdded.
     */
    private boolean addActionGeofencePending;
    /**
     * The stop whose geofence is being registered. addStop, onLocationChanged, createStop and
     * checkForHalt set it, and the add-completion listener sets it back to null.
     */
    private LocationTrackHalt stopToBeAdded;
    /**
     * Distance in metres from the halt centre at or beyond which isFarOffLocationFallbackFired
     * reports that the user has left the halt.
     */
    private double MinDistance = 100;
    private Action actionToBeAdded;
    private int counter = 0;
    /**
     * Time of the last distance check in checkForManualGeofence. Starting at 0 lets the first call
     * run the check.
     */
    private long lastGeofenceCheck = 0;

    /**
     * Synchronized, so two threads calling for the first time get the same instance.
     */
    public static synchronized HaltManager getHaltManager() {
        if (haltManager == null) {
            haltManager = new HaltManager();
        }
        return haltManager;
    }

    private HaltManager() {
    }


    public int getCounter() {
        return counter;
    }

    private void resetCounter() {
        counter = 0;
    }

    private void incrementCounter() {
        counter++;
    }


    /**
     * Seeds the recorded activity and confidence only when no activity is stored. An existing
     * value is never overwritten here, so later changes must go through onUserActivityChanged.
     */
    void onUserActivityChangedForInitial(String updatedActivityName, int updatedActivityConfidence) {
        String lastRecordedActivityName = LocationDataPreferences.getLocationDataPreferences().getLastRecordedActivityName();
        LocationDataPreferences.getLocationDataPreferences().getActivityConfidence();
        if (lastRecordedActivityName == null) {
            LocationDataPreferences.getLocationDataPreferences().setLastRecordedActivityName(updatedActivityName);
            LocationDataPreferences.getLocationDataPreferences().setActivityConfidence(updatedActivityConfidence);
        }
    }

    /**
     * Hands the work to a Needle background thread, so the caller returns at once. Stop creation
     * and geofence calls therefore run off the calling thread, and the outer catch swallows any
     * exception, leaving only the log lines already written.
     */
    public void onLocationChanged(Location mCurrentLocation, String address, Calendar mCurrentLocationTime) {
        Needle.onBackgroundThread().execute(new Runnable() {

            @Override
            public void run() {
                   TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ", "onLocationChanged");
                final String TAG = "HaltManager ";
                try {

                    String lastRecordedActivityName = LocationDataPreferences.getLocationDataPreferences().getLastRecordedActivityName();
                    int activityConfidence      =LocationDataPreferences.getLocationDataPreferences().getActivityConfidence();
                   TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ",lastRecordedActivityName+","+activityConfidence);
                    // With no recorded activity, the stored preferences are seeded with
                    // "automotive" at 100 for later readers. This event, however, is tagged
                    // "unknown" with whatever confidence was read. "unknown" is one of the two
                    // activities createStop accepts, so an early reading can still start a stop.
                    if (lastRecordedActivityName == null) {
                       TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ","LastRecordedActivityName:NULL");
                        LocationDataPreferences.getLocationDataPreferences().setLastRecordedActivityName("automotive");
                        LocationDataPreferences.getLocationDataPreferences().setActivityConfidence(100);
                        lastRecordedActivityName ="unknown";
                    }

                    // The event is built, announced, stored as the last location and checked for
                    // mock use before the trip-mode check below. These steps therefore happen even
                    // while trip tracking is off.
                    LocationEvent locationEvent = getLocationEvent(mCurrentLocation, address, lastRecordedActivityName, activityConfidence);
                    TrackeringManager.getInstance().notifyForLocationUpdate(locationEvent);
                    LocationDataPreferences.getLocationDataPreferences().setLastLocation(locationEvent);
                    MockLocationUtility.getMockLocationUtility().checkIsUsingMockLocation(mCurrentLocation);
                    if (!TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()) {
                       TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"onLocationChanged: isNotTracking");
                        return;
                    }
                    // Failures from the state machine are ignored, so the stop handling below
                    // still runs.
                    try {
                        StateManager.getStateManager().fireEventState(locationEvent);
                    } catch (Exception ex) {
                    }

                    // The flag is cleared first, so only one reading takes this path. That reading
                    // becomes a stop directly, without the activity and permission gate in
                    // checkForStopDetection, is marked with updateStartTimeoutExpired, and is
                    // persisted and geofenced.
                    if (LocationDataPreferences.getLocationDataPreferences().isFirstLocation()) {
                        LocationDataPreferences.getLocationDataPreferences().setIsFirstLocation(false);
                        stopToBeAdded = new LocationTrackHalt(locationEvent).updateStartTimeoutExpired();
                        LocationDataPreferences.getLocationDataPreferences().setLocationHalt(stopToBeAdded);
                        addStop(stopToBeAdded);
                    } else {
                        // A replacement is considered in three cases: there is no stored halt, the
                        // stored halt has not started, or the reading is at least 100 m from the
                        // halt centre with an accuracy value of 100 or less. Example: a halt at
                        // 0,0 and a reading at 0.001,0 with accuracy 20 are about 111 m apart, so
                        // the old halt is removed and a new stop is attempted.
                        LocationTrackHalt existingStop = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();
                        //in a single update we will do all the check
                        if (existingStop == null || !existingStop.isStopStarted() || isFarOffLocationFallbackFired(existingStop, locationEvent)) {
                            // Clears the stored halt, cancels its job and geofence, and fires
                            // STATE_TRIP before createStop runs. createStop's hasExistingStop
                            // check reads the stored halt, so the old halt must be cleared first.
                            removeHalt();

                                String fallBackActivity = locationEvent.getActivity();
                                int recordedActivityConfidence = locationEvent.getActivityConfidence();

                                // Adds a stop only when this event's activity is "stationary" or
                                // "unknown" and location is enabled and permitted. For
                                // "automotive" or "walking" readings no new stop is made here.
                                createStop(locationEvent, fallBackActivity, recordedActivityConfidence);
                                StateManager.getStateManager().fireEventState(locationEvent);
                        }
                    }
                } catch (Exception ex) {
                }
            }
        });

    }

    /**
     * Re-arms halt detection from the last stored location and registers for activity recognition
     * updates. It returns without doing either when no location has been stored.
     */
    public void init() {
        LocationEvent location = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation();

        if (location == null) {
            return;
        }

        // Remove any existing stop
        LocationDataPreferences.getLocationDataPreferences().clearLocationHalt();


        final String updatedActivityName = location.getActivity();
        final int updatedActivityConfidence = location.getActivityConfidence();

        // Only a stored location older than one minute leads to a stop here. The stop is built
        // from a new reading when one arrives and from the stored one otherwise. Example: recorded
        // 90 s ago gives 90000 − 60000 > 0, so a new reading is requested. A fresher location
        // creates no stop in init.
        if (isLocationSignificantlyOlder(location, MINTUE)) {
            getCurrentLocation(new HaltManagerCallback() {
                @Override
                public void onSuccess(SuccessData response) {
                    // A successful response can still carry no LocationEvent, so the stored
                    // location and the activity captured before the request are used instead.
                    if (response.getResponseObjectLocationEvent() != null) {
                        TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and creating new stop");
                        final LocationEvent mCurrentLocation = (LocationEvent) response.getResponseObjectLocationEvent();
                        createStop(mCurrentLocation, updatedActivityName, updatedActivityConfidence);
                    } else {
                        TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and received error object and creating new stop");
                        createStop(location, updatedActivityName, updatedActivityConfidence);
                    }

                }

                @Override
                public void onError(ErrorData errorResponse) {
                    createStop(location, updatedActivityName, updatedActivityConfidence);
                    TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and handling error condition");
                }

            });
        }

        // The PendingIntent to LocationUpdate is built once per instance with request code 0 and
        // cached, so repeated init calls register activity updates against the same intent.
        if (mPendingIntent == null) {
            Intent intent = new Intent(TrackeringManager.getContextInstance(), LocationUpdate.class);
            mPendingIntent = ServicesManager.getServicesManager().getPendingBroadcastIntent(intent, 0);
        }
        // Asks for activity detection every DETECTION_INTERVAL_IN_MILLISECONDS (10 s), with
        // results delivered to mPendingIntent.
        Task<Void> task = ActivityRecognition.getClient(TrackeringManager.getContextInstance())
                .requestActivityUpdates(
                        DETECTION_INTERVAL_IN_MILLISECONDS,
                        mPendingIntent);

    }


    /**
     * Main reaction to an activity change. updateLifeCycleActivityWithLocation calls it with
     * "automotive", "walking" or "stationary", always at confidence 100. Automotive and walking
     * end any halt and switch the tracking mode; other activities keep, re-register or create a
     * stop.
     */
    public void onUserActivityChanged(final String updatedActivityName, final int updatedActivityConfidence) {

        // If the logger is not ready yet, it is initialised and this update is dropped; the next
        // call proceeds normally.
        if (TrackingLogger.getTrackingLogger()==null)
        {
            TrackingLogger.initTrackingLogger(AppController.getContext());
            return;
        }

        if (!TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()) {
           TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ", "TripMode is Not Running"+updatedActivityName+","+updatedActivityConfidence);
            return;
        }
       TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ", "Activity changed with status "+updatedActivityName+","+updatedActivityConfidence);
        
        // Work continues only when both the trip-mode preference and TrackeringManager.isTracking
        // are true.
        if (!TrackeringManager.isTracking()) {
            try {
               TrackingLogger.getTrackingLogger().logDebugMessage("Activity", "Tracking not running return");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        final LocationEvent location = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation();
        final String lastRecordedActivityName = LocationDataPreferences.getLocationDataPreferences().getLastRecordedActivityName();
       

        // This branch needs a stored location and an activity that differs, ignoring case, from
        // the recorded one; a missing recorded activity also counts as a change. The same
        // activity, or no stored location, goes to the else branch further down.
        if (location != null && (lastRecordedActivityName == null || !lastRecordedActivityName.equalsIgnoreCase(updatedActivityName))) {

           TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ", "Mode changed from  "+lastRecordedActivityName+" to "+updatedActivityName);

            // Log the start of activity in Preferences
            LocationDataPreferences.getLocationDataPreferences().setLastRecordedActivity(updatedActivityName, updatedActivityConfidence);
            // Check if currently there is a geofence active
            LocationTrackHalt existingStop = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();
            // A stop exists but has not started. Only automotive and walking act here. Any other
            // activity leaves the pending stop as it is, and no stale-location refresh follows.
            if (existingStop != null && !existingStop.isStopStarted()) {

                   // "automotive" is matched case-sensitively, while "walking" is matched ignoring
                   // case, in both branches.
                   if ("automotive".equals(updatedActivityName)) {
                        removeHalt();
                        TrackeringManager.getInstance().startUserActivityTrackIsRequired();
                        TrackingLogger.getTrackingLogger().logInfoMessage("Activity","Start live tracking");
                       StateManager.getStateManager().fireStateChange(StateManager.STATE_TRIP);
                    } else if ("walking".equalsIgnoreCase(updatedActivityName)) {
                        removeHalt();
                        TrackeringManager.getInstance().notifyForWalkMode();
                        TrackeringManager.getInstance().notifyEventListenerForWalking();
                       TrackingLogger.getTrackingLogger().logInfoMessage("Activity","Start walking tracking");
                       StateManager.getStateManager().fireStateChange(StateManager.STATE_WALKING);
                    }


            } else {

                // Reached when there is no stored halt or the halt has started. For any other
                // activity, the stored halt is saved again and addStop re-registers its geofence.
                // With no stored halt, addStop returns false at once.
                if ("automotive".equals(updatedActivityName)) {
                    removeHalt();
                    TrackeringManager.getInstance().startUserActivityTrackIsRequired();
                    TrackingLogger.getTrackingLogger().logInfoMessage("Activity", "Start live tracking");
                    StateManager.getStateManager().fireStateChange(StateManager.STATE_TRIP);
                } else if ("walking".equalsIgnoreCase(updatedActivityName)) {
                    removeHalt();
                    TrackeringManager.getInstance().notifyForWalkMode();
                    TrackeringManager.getInstance().notifyEventListenerForWalking();
                   TrackingLogger.getTrackingLogger().logInfoMessage("Activity", "Start walking tracking");
                    StateManager.getStateManager().fireStateChange(StateManager.STATE_WALKING);
                } else {
                   TrackingLogger.getTrackingLogger().logDebugMessage("Activity", "Setting Halt for current location");
                    LocationDataPreferences.getLocationDataPreferences().setLocationHalt(existingStop);
                    // Add Geofence
                    addStop(existingStop);
                }

                // Runs for every activity in this branch, including after an automotive or walking
                // switch; createStop then rejects anything but stationary or unknown. Example: a
                // location 20 s old gives −10000, which is not greater than 0, so the stored
                // location is used directly. At 45 s, a new reading is requested.
                if (isLocationSignificantlyOlder(location, HALF_MIN)) {

                    getCurrentLocation(new HaltManagerCallback() {
                        @Override
                        public void onSuccess(SuccessData response) {
                            // The check tests getResponseObject, the raw Location, but reads
                            // getResponseObjectLocationEvent. When the event is null, no stop is
                            // created.
                            if (response != null && response.getResponseObject() != null) {
                               TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and creating new stop");
                                final LocationEvent currentLocation = (LocationEvent)response.getResponseObjectLocationEvent();
                                if (currentLocation != null) {
                                    createStop(currentLocation, updatedActivityName, updatedActivityConfidence);

                                }
                            } else {
                               TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and received error object and creating new stop");
                                createStop(location, updatedActivityName, updatedActivityConfidence);
                            }

                        }

                        @Override
                        public void onError(ErrorData errorResponse) {
                            createStop(location, updatedActivityName, updatedActivityConfidence);
                            TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and handling error condition");
                        }

                    });
                } else {
                   TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is not old and creating stop");
                    createStop(location, updatedActivityName, updatedActivityConfidence);
                }
            }
            
        } else {

           // Reached when the activity is unchanged or no location is stored.
           TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ", "Mode changed but   "+lastRecordedActivityName+" to "+updatedActivityName);
            LocationTrackHalt locationHalt = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();

            // For a pending, unstarted halt: when the mode service for this activity type is not
            // running and no alarm check happened in the last 30 s, the alarm check time is pushed
            // out by one minute. Example: a stored check of 0 makes isAlarmTriggered record now
            // and return false, so the delay is set.
            if (locationHalt != null && !locationHalt.isStopStarted()) {
               TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "Adding geofence , waiting for stop start");
                if (!isModeActiveBasedOnType(updatedActivityName) && !isAlarmTriggered(locationHalt)) {
                    LocationDataPreferences.getLocationDataPreferences().setLastAlarmCheckTimeWithDelay(MINTUE);
                }
            } else if (isLocationSignificantlyOlder(location, 10000L))
            {
               // Also reached with a null location, because isLocationSignificantlyOlder returns
               // true for null. If that refresh then fails, createStop gets null and, when its
               // checks pass, stores an empty LocationTrackHalt with no geofence.
               TrackingLogger.getTrackingLogger().logInfoMessage("HaltManager ", "Mode changed Old location   "+lastRecordedActivityName+" to "+updatedActivityName);
                // Only update the Stop for old locations
                getCurrentLocation(new HaltManagerCallback() {
                    @Override
                    public void onSuccess(SuccessData response) {
                        if (response != null && response.getResponseObject() != null) {
                           TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and creating new stop");
                            final LocationEvent currentLocation = (LocationEvent)response.getResponseObjectLocationEvent();
                            if (currentLocation != null) {
                                createStop(currentLocation, updatedActivityName, updatedActivityConfidence);
                            }
                        } else {
                           TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and received error object and creating new stop");
                            createStop(location, updatedActivityName, updatedActivityConfidence);
                        }

                    }

                    @Override
                    public void onError(ErrorData errorResponse) {
                        createStop(location, updatedActivityName, updatedActivityConfidence);
                        TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "location is very old and handling error condition");
                    }
                });
            }
        }
    }

    /**
     * "automotive", compared ignoring case, checks the active-mode service. Any other name checks
     * the doze-mode service.
     */
    private boolean isModeActiveBasedOnType(String updatedActivityName) {
        if (updatedActivityName.equalsIgnoreCase("automotive")) {
            if (ServicesManager.getServicesManager().isActiveModeRunning())
            {
                return true;
            }
        } else{
            if (ServicesManager.getServicesManager().isDozzeModeRunning())
            {
                return true;
            }
        }
        return false;
    }


    /**
     * True when either the active-mode service or the doze-mode service is running.
     */
    public boolean isModeIsActive()
    {
        if (ServicesManager.getServicesManager().isActiveModeRunning()||
                ServicesManager.getServicesManager().isDozzeModeRunning() )
            return true;
        else
            return false;
    }

    /**
     * Has a side effect: when the stored check time is 0, it records now and returns false, so a
     * call within the next 30 s returns true. Example: a check stored 10000 ms ago gives elapsed <
     * 30000, so the result is true. At 30000 ms or more it returns false without updating the
     * time.
     */
    private boolean isAlarmTriggered(LocationTrackHalt existingStop) {

        long lastAlarmCheck = LocationDataPreferences.getLocationDataPreferences().getLastAlarmCheck();

        if (lastAlarmCheck == 0) {
            LocationDataPreferences.getLocationDataPreferences().setLastAlarmCheckTime();
        } else {
            long elapsed = DateTimeUtility.getCurrentTimeInMillSecs() - lastAlarmCheck;
            if (elapsed < ALARM_TRIGGER_DELAY) {

                return true;
            }
        }

        return false;
    }

    /**
     * Requests a current location. On an error or an empty response it falls back to
     * sendOldLocation.
     */
    public void sendLocationToServer() {
        getCurrentLocation(new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response != null && response.getResponseObject() != null) {
                    final Location currentLocation = (Location)response.getResponseObject();

                } else {

                    sendOldLocation();
                }

            }

            @Override
            public void onError(ErrorData errorResponse) {
                sendOldLocation();
            }
        });
    }

    /**
     * Rebuilds an Android Location under GPS_PROVIDER from only the stored event's accuracy,
     * latitude and longitude. It re-tags that location with the currently recorded activity and
     * saves it as the last location. The stored event's provider string is passed as the address
     * argument.
     */
    private void sendOldLocation() {
        LocationEvent location = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation();

        if (location != null) {
            final Location mCurrentLocation = new Location(LocationManager.GPS_PROVIDER);
            mCurrentLocation.setAccuracy(location.getAccuracy());
            mCurrentLocation.setLatitude(location.getLatLng().latitude);
            mCurrentLocation.setLongitude(location.getLatLng().longitude);

            String lastRecordedActivityName = LocationDataPreferences.getLocationDataPreferences().getLastRecordedActivityName();
            int activityConfidence = LocationDataPreferences.getLocationDataPreferences().getActivityConfidence();
            LocationEvent locationEvent = getLocationEvent(mCurrentLocation, location.getProvider(), lastRecordedActivityName, activityConfidence);

            LocationDataPreferences.getLocationDataPreferences().setLastLocation(locationEvent);


        }
    }


    /**
     * Switches to doze mode and fires STATE_HALT only while trip-mode tracking is active.
     */
    public void logStartedHalt(LocationTrackHalt stop) {
        if (TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive()) {
            TrackeringManager.getInstance().switchToDazzyMode();
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "switchToDazzyMode:STATE_HALT");
            StateManager.getStateManager().fireStateChange(StateManager.STATE_HALT);
        }
    }

    public void logEndedHalt() {
        stopHaltAlertJob();

    }

    private int parseIntFromString(String intVal) {
        int val = -1;
        if (intVal == null || intVal.isEmpty()) {
            return -1;
        }

        try {
            val = Integer.parseInt(intVal);
        } catch (Exception ignored) {
        }

        return val;
    }

    /**
     * checkForStopDetection decides whether a stop is made at all. With a null location and all
     * checks passing, an empty LocationTrackHalt is stored without any geofence.
     */
    private void createStop(LocationEvent mCurrentLocation, String updatedActivityName, int updatedActivityConfidence) {

        final boolean hasStop = checkForStopDetection(mCurrentLocation, updatedActivityName);
        if (hasStop) {
            if (mCurrentLocation != null) {
                stopToBeAdded = new LocationTrackHalt(mCurrentLocation);

                addStop(stopToBeAdded);

            } else {
                LocationDataPreferences.getLocationDataPreferences().setLocationHalt(new LocationTrackHalt());
            }
        }
    }

    /**
     * Synchronized, so concurrent callers cannot interleave the stopToBeAdded assignment with the
     * geofence swap. stopToBeAdded is set before removeGeofence because removeGeofence re-adds it
     * while an add is pending; in that case the new stop reaches addGeofence twice. The result is
     * true whenever no exception escapes, whatever the outcome of the asynchronous add.
     */
    public synchronized boolean addStop(final LocationTrackHalt stop) {

        if (stop == null) {
            return false;
        }
        try {
            stopToBeAdded = stop;
            removeGeofence();
            addGeofence(stop);

            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * A stop is allowed only when all four hold: no blocking existing stop, location services
     * enabled, location permission present, and an activity of "stationary" or "unknown".
     */
    private boolean checkForStopDetection(LocationEvent mCurrentLocation, String updatedActivityName) {
        boolean hasExistingStop = hasExistingStop(mCurrentLocation);
        boolean isLocationEnable = LocationUtils.isLocationEnabled(TrackeringManager.getContextInstance());
        boolean isLocationPermissionAvailable = LocationUtils.isLocationPermissionAvailable(TrackeringManager.getContextInstance());
        boolean hasStationaryOrUnknownActivity = checkActivityForStopDetection(updatedActivityName);

        // Check for permissions
        return !hasExistingStop && isLocationEnable && isLocationPermissionAvailable && hasStationaryOrUnknownActivity;
    }

    /**
     * A started halt always blocks a new stop. An unstarted halt blocks only when its location
     * equals the candidate location under LocationEvent.equals.
     */
    private boolean hasExistingStop(LocationEvent mCurrentLocation) {

        LocationTrackHalt existingStop = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();

        if (existingStop != null) {
            if(existingStop.isStopStarted()) {
                return true;
            }
            if (mCurrentLocation != null && mCurrentLocation.equals(existingStop.getLocation())) {
                return true;
            }
        }

        return false;
    }

    private boolean checkActivityForStopDetection(String updatedActivity) {
        // Exact, case-sensitive comparison; a null activity gives false.
        return "stationary".equals(updatedActivity) || "unknown".equals(updatedActivity);
    }

    /**
     * Creates a new fused provider client on every call and makes sure mLocationRequest exists. It
     * returns the isSuccessful state of the getLastLocation task at the moment of the call.
     */
    private boolean connectGoogleApiClient() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(TrackeringManager.getContextInstance());
        createLocationRequest();
        Task<Location> resultLocation = mFusedLocationClient.getLastLocation();
         return resultLocation.isSuccessful();
     }

    private void createLocationRequestForMultiple() {
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setFastestInterval(0)
                    .setInterval(200);
        }
        if (getCurrentLocationTimeout != null) {
            mLocationRequest.setExpirationDuration(getCurrentLocationTimeout * 1000);

           TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "setted Expiry Duration " + (getCurrentLocationTimeout * 1000) + ": " + DateTimeUtility.getCurrentTime());

        }
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "multiple times requesting for location" + DateTimeUtility.getCurrentTime());
    }


    /**
     * Built once as a single-update, high-accuracy request with a 200 ms interval. The expiration
     * is applied on every call when a timeout is set. Example: a timeout of 5 gives 5 * 1000 =
     * 5000 ms.
     */
    private void createLocationRequest() {
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest.create()
                    .setNumUpdates(1)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setNumUpdates(1)
                    .setFastestInterval(0)
                    .setInterval(200);
        }
        if (getCurrentLocationTimeout != null) {
            mLocationRequest.setExpirationDuration(getCurrentLocationTimeout * 1000);

        }
    }

    /**
     * Removes by the stop PendingIntent, which drops every geofence registered with that intent.
     * Reconnecting and re-adding a pending stop happen only for a logged-in user. Exceptions are
     * printed and swallowed, so addStop still goes on to addGeofence.
     */
    private void removeGeofence() {
        try {
            if (geofencingClient != null) {
                geofencingClient.removeGeofences(getGeofencePendingIntent());
            }

            if(PreferenceHelper.getInstance().getIsLogin()) {
                connectGoogleApiClient();
                if (addGeofencePending) {
                    addGeofencePending = false;
                    addGeofence(stopToBeAdded);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The client is fetched before the null checks, so it is set even for an invalid stop, and
     * later removeGeofence calls have a client to use.
     */
    private void addGeofence(final LocationTrackHalt hyperTrackStop) {
        geofencingClient = LocationServices.getGeofencingClient(TrackeringManager.getContextInstance());
        if (hyperTrackStop == null || hyperTrackStop.getLocation() == null || hyperTrackStop.getLocation().getGeoJSONLocation() == null) {
            return;
        }

        // Only an unstarted stop schedules the 30 s halt job; a started stop keeps its existing
        // job.
        if (!hyperTrackStop.isStopStarted()) {
           TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "Adding geofence , starting alarm service");
            setStopStartedTimeout(hyperTrackStop);
        } else {
           TrackingLogger.getTrackingLogger().logDebugMessage("HaltLog", "Adding geofence , but alarm already started");
        }

        // The halt is persisted before the permission checks, so it is stored even when no
        // geofence can be registered.
        LocationDataPreferences.getLocationDataPreferences().setLocationHalt(hyperTrackStop);

        // Registration needs the helper's permission check, location enabled, and an
        // ACCESS_FINE_LOCATION grant.
        if (LocationUtils.isLocationPermissionAvailable(TrackeringManager.getContextInstance()) && LocationUtils.isLocationEnabled(TrackeringManager.getContextInstance())) {
                if (ContextCompat.checkSelfPermission(TrackeringManager.getContextInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }


                // Set before the asynchronous add, so a removeGeofence that runs before the add
                // completes re-adds the stop.
                addGeofencePending = true;

                // The inner complete listener runs on success and on failure alike: it marks the
                // stop added, persists it again and sets stopToBeAdded to null. On failure, the
                // pending flag is also set again and removeGeofence retries, which returns early
                // if stopToBeAdded is already null. After a success the pending flag stays set.
                geofencingClient.addGeofences(createGeofenceRequest(hyperTrackStop), getGeofencePendingIntent()).addOnCompleteListener(task -> {
                    task.addOnCompleteListener(task1 -> {
                        hyperTrackStop.setAdded(true);
                        LocationDataPreferences.getLocationDataPreferences().setLocationHalt(hyperTrackStop);
                        stopToBeAdded = null;
                    });
                    task.addOnFailureListener(e -> {
                        addGeofencePending = true;
                        removeGeofence();
                    });

                });


        }
    }


    /**
     * Always the same action, component and request code 1, so the add and remove calls address
     * the same PendingIntent.
     */
    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(TrackeringManager.getContextInstance(), GeofenceReceiver.class);
        intent.setAction("com.hypertrack:StopGeofenceTransition");
        intent.setPackage("com.talladex.tracking.broadcastreceiver");
        return ServicesManager.getServicesManager().getPendingBroadcastIntent(intent, 1);
    }

    /**
     * Uses request code 0 plus an actionId extra. Android matches PendingIntents without looking
     * at extras, so different action ids share one underlying PendingIntent; which extra it
     * carries depends on the flags used by getPendingBroadcastIntent.
     */
    private PendingIntent getActionGeofencePendingIntent(String id) {
        Intent intent = new Intent(TrackeringManager.getContextInstance(), GeofenceReceiver.class);
        intent.setAction("com.hypertrack:ActionExpectedPlaceGeofence");
        intent.setPackage("com.talladex.tracking.broadcastreceiver");
        intent.putExtra("actionId", id);
        return ServicesManager.getServicesManager().getPendingBroadcastIntent(intent, 0);
    }

    /**
     * Creates and returns a {@link com.google.android.gms.location.GeofencingRequest} for geofences
     */
    private GeofencingRequest createGeofenceRequest(LocationTrackHalt hyperTrackStop) {
        // Builds a single geofence. Its id, centre, radius, transition types, responsiveness,
        // expiration and initial trigger all come from the stop.
        ArrayList<Geofence> geofencesToBeAdded = new ArrayList<>();
        geofencesToBeAdded.add(new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(hyperTrackStop.getId())
                // Set the circular region of this geofence.
                .setCircularRegion(
                        hyperTrackStop.getLocation().getGeoJSONLocation().getLatitude(),
                        hyperTrackStop.getLocation().getGeoJSONLocation().getLongitude(),
                        hyperTrackStop.getRadius()
                )
                // Set the transition types of interest. Alerts are only generated for these
                // transitions.
                .setTransitionTypes(hyperTrackStop.getTransitionType())
                .setNotificationResponsiveness(hyperTrackStop.getNotificationResponsiveness())
                // Set the expiration duration of the geofence. This geofence gets automatically
                // removed after this period of time.
                .setExpirationDuration(hyperTrackStop.getExpirationDuration())
                .build());

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(hyperTrackStop.getInitialTrigger());
        builder.addGeofences(geofencesToBeAdded);
        return builder.build();
    }


    /**
     * Synchronized. actionToBeAdded is set before removeActionGeofence because that method re-adds
     * it while an add is pending. The result is true unless an exception escapes.
     */
    public synchronized boolean addActionExpectedPlaceGeofence(Action action) {

        if (action == null) {
            return false;
        }

        try {
            actionToBeAdded = action;
            removeActionGeofence(action.getId());
            addGeofence(action);

            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * A null id is ignored. Otherwise it reconnects, removes by this action's PendingIntent, and
     * re-adds actionToBeAdded while an add is pending.
     */
    public void removeActionGeofence(String  geofenceId) {
        if(geofenceId==null)
            return;
        try {
            connectGoogleApiClient();
            if (geofencingClient != null) {
                geofencingClient.removeGeofences(getActionGeofencePendingIntent(geofenceId));
            }

            if (addActionGeofencePending) {
                addActionGeofencePending = false;
                addGeofence(actionToBeAdded);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when the action has no expected-place location. The fence is 300 m across,
     * alerts on entry within 30 s, and is built with a duration of ETA minus now plus 3 hours.
     * Example: with an ETA 1 hour ahead, that gives 4 hours.
     */
    private GeofencingRequest createGeofenceRequest(Action action) {



        if (action == null || action.getExpectedPlace() == null || action.getExpectedPlace().getLocation() == null) {
            return null;
        }
        ArrayList<Geofence> geofencesToBeAdded = new ArrayList<>();
        // Three hours are added beyond the ETA. Example: an ETA 30 minutes in the past gives
        // −1800000 + 10800000 = 9000000 ms, which is 2.5 hours.
        long geofenceExpiration = TrackingJobScheduleManager.HOUR * 3;// 3 hours
        geofencesToBeAdded.add(new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(action.getId())
                // Set the circular region of this geofence.
                .setCircularRegion(
                        action.getExpectedPlace().getLocation().getLatitude(),
                        action.getExpectedPlace().getLocation().getLongitude(),
                        300.0F
                )
                // Set the transition types of interest. Alerts are only generated for these
                // transitions.
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .setNotificationResponsiveness(30000)
                // Set the expiration duration of the geofence. This geofence gets automatically
                // removed after this period of time.
                .setExpirationDuration(action.getETA().getTime() - DateTimeUtility.getCurrentTimeInMillSecs() + geofenceExpiration)
                .build());

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // INITIAL_TRIGGER_ENTER makes an alert fire when the device is already inside the fence at
        // registration time.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL);
        builder.addGeofences(geofencesToBeAdded);
        return builder.build();
    }

    /**
     * Reuses the client or creates it lazily. Unlike the stop path, there is no separate
     * fine-location check here. If the add call throws IllegalArgumentException or
     * SecurityException, the exception is swallowed and addActionGeofencePending stays true, so
     * the next removeActionGeofence tries again.
     */
    private void addGeofence(Action action) {
        if (geofencingClient == null) {
            geofencingClient = LocationServices.getGeofencingClient(TrackeringManager.getContextInstance());
        }
        if (LocationUtils.isLocationPermissionAvailable(TrackeringManager.getContextInstance()) && LocationUtils.isLocationEnabled(TrackeringManager.getContextInstance())) {
            try {

                addActionGeofencePending = true;

                geofencingClient.addGeofences(createGeofenceRequest(action), getActionGeofencePendingIntent(action.getId())).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                task
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                addActionGeofencePending = false;
                                            }
                                        });

                                task.addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        addActionGeofencePending = true;
                                    }
                                });
                            }
                        });
                    }
                });


            } catch (IllegalArgumentException ignored) {
            } catch (SecurityException ignored) {
            }


        }
    }


    /**
     * Wraps TrackeringManager's current-location request; a null callback means no request is
     * made. A reading whose latitude or longitude is exactly 0 is treated as invalid. Example:
     * latitude 0.0 with longitude 36.8 goes to onError.
     */
    void getCurrentLocation(final HaltManagerCallback callback) {
        if(callback==null){
            return;
        }
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {

                    final Location currentLocation = (Location)response.getResponseObject();
                    if (currentLocation != null && currentLocation.getLatitude() != 0 && currentLocation.getLongitude() != 0) {

                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "location Found");

                        final LocationEvent locationEvent =(LocationEvent)response.getResponseObjectLocationEvent();
                        callback.onSuccess(new SuccessData(currentLocation,locationEvent));

                    }else{
                        callback.onError(new ErrorData("Invalid Location received because of no GPS fix. Please try again in some time."));
                    }

                }else{
                    callback.onError(new ErrorData("Invalid Location received because of no GPS fix. Please try again in some time."));
                }


            }

            @Override
            public void onError(ErrorData errorResponse) {
                if(callback!=null) {
                    callback.onError(errorResponse);
                }
            }
        }, 1, false);
    }

    /**
     * Activity details are set only when the name is non-null and the confidence is not −1;
     * otherwise the event carries none.
     */
    public LocationEvent getLocationEvent(Location mCurrentLocation, String address, String activityName, int activityConfidence) {
        LocationEvent locationEvent = new LocationEvent(mCurrentLocation, address);
        if (activityName != null && activityConfidence != -1) {
            locationEvent.setActivityDetails(activityName, activityConfidence);

        }
        return locationEvent;
    }

    /**
     * When no activity is recorded, "stationary" at 100 is stored for later readers, but this
     * event is built with the null name and so has no activity details. The submission value is
     * "lat,lng"; for example, 12.97 and 77.59 give "12.97,77.59".
     */
    public LocationEvent saveLocationEvent(Location mCurrentLocation) {


        String lastRecordedActivityName = LocationDataPreferences.getLocationDataPreferences().getLastRecordedActivityName();
        int activityConfidence      =LocationDataPreferences.getLocationDataPreferences().getActivityConfidence();
        if (lastRecordedActivityName == null) {
            LocationDataPreferences.getLocationDataPreferences().setLastRecordedActivityName("stationary");
            LocationDataPreferences.getLocationDataPreferences().setActivityConfidence(100);
        }

        MockLocationUtility.getMockLocationUtility().checkIsUsingMockLocation(mCurrentLocation);
        LocationEvent locationEvent = getLocationEvent(mCurrentLocation, mCurrentLocation.getProvider(), lastRecordedActivityName, activityConfidence);
        LocationDataPreferences.getLocationDataPreferences().setLastLocation(locationEvent);
        PreferenceHelper.getInstance().putSubmissionLatLng(mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude());
        return locationEvent;
    }




    private void stopLocationUpdates(LocationCallback callback) {
        try {
            // It is a good practice to remove location requests when the activity is in a paused or
            // stopped state. Doing so helps battery performance and is especially
            // recommended in applications that request frequent location updates.
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(callback);
            }
           TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "removing location updates" + DateTimeUtility.getCurrentTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onGetCurrentLocationError(ErrorData errorResponse) {
        if (getCurrentLocationCallback != null && getCurrentLocationCallback.size() > 0) {
            ArrayList<HaltManagerCallback> callbacks = new ArrayList<HaltManagerCallback>();
            callbacks.addAll(getCurrentLocationCallback);
            getCurrentLocationCallback = null;
            for (HaltManagerCallback callback : callbacks) {
                callback.onError(errorResponse);
            }

            getCurrentLocationTimeout = null;
        }

    }


    // This method checks locationData is old locationData or new locationData based on its timestamp and timeInMilliSeconds passed
    public static boolean isLocationSignificantlyOlder(final LocationEvent locationEvent, long timeInMilliSeconds) {
        // A null event, or an invalid recordedAt, counts as old, while a date that cannot be
        // parsed counts as not old. Example: recorded 45 s ago with a 30000 ms threshold gives
        // 15000 > 0, so the result is true; exactly 30 s gives 0, so the result is false.
        if (locationEvent == null) {
            return true;
        }
        if (!StringUtils.isValidString(locationEvent.getRecordedAt())) {
            return true;
        }
        Date fixTime = DateTimeUtility.getFormattedDate(locationEvent.getRecordedAt());
        if (fixTime == null) {
            return false;
        }
        Calendar currentTimeCalenderTime = DateTimeUtility.getCalenderInstance();
        long currentTime = currentTimeCalenderTime.getTimeInMillis();
        long locationHaltTime = fixTime.getTime();
        long timeDiff = currentTime - locationHaltTime;
        if (timeDiff - timeInMilliSeconds > 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns false and remembers the time when more than 30 s have passed since the last accepted
     * time; otherwise it returns true without updating. Example: 100000 is accepted, 110000 gives
     * true, and 131000 is accepted because 31000 > 30000.
     */
    public static boolean isUpdatedRecentFromHalt(long transitionTime) {
        long ALARM_TRIGGER_INTERVALS = MINTUE / 2;
        if (transitionTime - lastTimeTriggered > ALARM_TRIGGER_INTERVALS) {
            lastTimeTriggered = transitionTime;
            return false;

        }
        return true;
    }

    /**
     * Order of steps: clear the stored halt, cancel the halt job, remove the geofence, then fire
     * STATE_TRIP. Every caller therefore passes through trip state, even one that switches to
     * walking afterwards.
     */
    public void removeHalt() {
        LocationDataPreferences.getLocationDataPreferences().clearLocationHalt();
        JobSchedulerManager.getJobSchedulerManager().removeHaltJob();
        removeGeofence();
        StateManager.getStateManager().fireStateChange(StateManager.STATE_TRIP);
    }

    /**
     * Requests trip mode only when the current state is neither trip nor walking and a stop was
     * given.
     */
    public void handleTransition(LocationTrackHalt mCurrentStop) {

        int mode = StateManager.getStateManager().getCurrentState();
        // Trip mode is requested only from states other than trip and walking.
        if (mode != StateManager.STATE_TRIP && mode != StateManager.STATE_WALKING && mCurrentStop != null) {
            String lastRecordedActivityName = mCurrentStop.getLocation().getActivity();
            int confidence = mCurrentStop.getLocation().getActivityConfidence();

            TrackeringManager.getInstance().notifyForTripMode();
        }
    }

    /**
     * When the last activity was walking, the halt, its job and its geofence are left in place.
     * Otherwise removeHalt fires STATE_TRIP before handleTransition checks the state, so whether
     * trip mode is requested depends on whether getCurrentState reflects that change at once.
     */
    public void onHaltExited(LocationTrackHalt mCurrentStop) {

       TrackingLogger.getTrackingLogger().logInfoMessage("TrackingDataListerner", "HALT Exited by geofence");
        if (!isLastRecordedActivityIsWalk()) {
           TrackingLogger.getTrackingLogger().logInfoMessage("TrackingDataListerner", "Last state is not walk mode");
            removeHalt();
            handleTransition(mCurrentStop);
        }

    }

    /**
     * Case-insensitive comparison with WALKING; a null activity gives false.
     */
    private boolean isLastRecordedActivityIsWalk() {
        String lastRecordedActivityName;
        lastRecordedActivityName = LocationDataPreferences.getLocationDataPreferences().getLastRecordedActivityName();
        if (lastRecordedActivityName != null && HaltManager.WALKING.equalsIgnoreCase(lastRecordedActivityName)) {
            return true;
        } else
            return false;
    }

    /**
     * Returns false when any position data is missing or accuracy exceeds 100, so a coarse reading
     * can never end a halt through this check. Otherwise it compares the distance in metres
     * against MinDistance.
     */
    private boolean isFarOffLocationFallbackFired(LocationTrackHalt mCurrentHaltLocation, LocationEvent mCurrentLocation) {
        if (mCurrentHaltLocation == null || mCurrentHaltLocation.getLocation() == null || mCurrentHaltLocation.getLocation().getGeoJSONLocation() == null
                || mCurrentLocation == null || mCurrentLocation.getAccuracy() == null || mCurrentLocation.getAccuracy() > 100) {
            return false;

        }

        double loactionDistance = distance(mCurrentHaltLocation.getLocation().getGeoJSONLocation().getLatitude(),
                mCurrentHaltLocation.getLocation().getGeoJSONLocation().getLongitude(),

                mCurrentLocation.getGeoJSONLocation().getLatitude(), mCurrentLocation.getGeoJSONLocation().getLongitude(), "m");

        return loactionDistance >= MinDistance;
    }


    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

   private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Uses the spherical law of cosines: the central angle in degrees times 60 times 1.1515 gives
     * statute miles. The unit then selects the output: "K" or "km" for kilometres, "N" or
     * "nautical" for nautical miles, "m" for metres, and any other value leaves miles. Example: 1°
     * of latitude on one meridian gives 69.09 mi, which is 111.19 km or 111190 m. Identical
     * coordinates return 0 without any trigonometry.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        if ((lat1 == lat2) && (lon1 == lon2)) {
            return 0;
        } else {
            double theta = lon1 - lon2;
            double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
            dist = Math.acos(dist);
            dist = rad2deg(dist);
            dist = dist * 60 * 1.1515;
            if (unit.equalsIgnoreCase("K") || unit.equalsIgnoreCase("km")) {
                dist = dist * 1.609344;
            } else if ((unit.equalsIgnoreCase("N") || unit.equalsIgnoreCase("nautical"))) {
                dist = dist * 0.8684;
            } else if (unit.equalsIgnoreCase("m")) {
                dist = dist * 1.609344;
                dist = dist * 1000;
            }
            return (dist);
        }
    }


    public boolean isStillHalt(Location mCurrentLocation) {
        LocationTrackHalt locationHalt = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();

        return true;
    }

    public void stopHaltAlertJob() {
    }

    /**
     * Runs wakeUpJobHealthCheckUp on a Needle background pool of size one. Exceptions are logged
     * and not thrown to the caller.
     */
    public void setStopStartedTimeoutIfRequired() {
        Needle.onBackgroundThread().withThreadPoolSize(1).execute(() -> {
            try {
                JobSchedulerManager.getJobSchedulerManager().wakeUpJobHealthCheckUp();
            } catch (Exception ex) {
                TrackingLogger.getTrackingLogger().logDebugMessage("HALT", "Exception occurred while setStopStartedTimeout: " + ex);
                FileLog.d("HaltLog", "Exception occurred while setStopStartedTimeout: " + ex);
                ex.printStackTrace();
            }

        });

    }


    /**
     * Schedules the tracking halt job 30000 ms out. Failures are logged and swallowed, so
     * addGeofence continues.
     */
    private void setStopStartedTimeout(LocationTrackHalt stopStartedTimeout) {
        try {
            JobSchedulerManager.getJobSchedulerManager().scheduleTrackingHalt(30000L);
        } catch (Exception ex) {
            TrackingLogger.getTrackingLogger().logDebugMessage("HALT", "Exception occurred while setStopStartedTimeout: " + ex);
            FileLog.d("HaltLog","Exception occurred while setStopStartedTimeout: " + ex);
        }
    }

    /**
     * Runs after removeHalt, which has already fired STATE_TRIP. For a non-walking activity,
     * including null, trip mode starts unless active mode is running: STATE_TRIP is fired again
     * and an event with only its first flag set is posted. For walking, unless the walk service is
     * running, an event with only its second flag set is posted and STATE_WALKING is fired.
     */
    public void removeHaltForGeofence() {

        removeHalt();
        if (!"walking".equalsIgnoreCase(LocationDataPreferences.getLocationDataPreferences().getLastRecordedActivityName())) {
            if (!ServicesManager.getServicesManager().isActiveModeRunning()) {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Sending state machine :: Start trip remove geofence");
                StateManager.getStateManager().fireStateChange(StateManager.STATE_TRIP);
                HermesEventBus.getDefault().post(new ActivityRecognizationEvent(true, false, false, false));
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Trip mode started");
            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Already trip mode running");
            }
        } else {
            if (!ServicesManager.getServicesManager().isWalkModeServiceRunning()) {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Sending state machine :: walking remove geofence");
                HermesEventBus.getDefault().post(new ActivityRecognizationEvent(false, true, false, false));
                StateManager.getStateManager().fireStateChange(StateManager.STATE_WALKING);
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "walk mode started");
            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Already walk mode running");
            }
        }
    }

    /**
     * Acts as a distance-based fallback to the geofence, only while active mode is not running and
     * at most once per 120000 ms. The timestamp is updated before the distance test, so a check
     * that finds the user still inside also uses up the window. Example: after a check at T, a
     * call at T+100000 is skipped and one at T+130000 runs. Moving more than 200 m away counts as
     * leaving the halt.
     */
    public void checkForManualGeofence(Location mCurrentLocation) {
        if (!ServicesManager.getServicesManager().isActiveModeRunning()) {
            if ((DateTimeUtility.getCurrentTimeInMillSecs() - lastGeofenceCheck) > 120000L) {
                lastGeofenceCheck = DateTimeUtility.getCurrentTimeInMillSecs();
                final LocationTrackHalt locationHalt = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();
                if (locationHalt != null && locationHalt.getLocation() != null)
                {
                    if (locationHalt.getLocation().distanceTo(new LocationEvent(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude())) > 200.0F) {

                        onHaltExited(locationHalt);
                    }
                }
            }
        }
    }

    /**
     * While AutoTrackingService is not in HALT mode, it replaces the halt with one built from the
     * last recorded location. This happens when there is no halt, the halt has not started, or the
     * location is at least 100 m away. Like the first-reading path in onLocationChanged, it skips
     * the activity gate in checkForStopDetection; addGeofence still needs permissions to register
     * the geofence.
     */
    public void checkForHalt() {
        if(AutoTrackingService.getCURRENTMODE()!=AutoTrackingService.STATUS.HALT) {
            final LocationEvent location = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation();

            LocationTrackHalt existingStop = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();

            if (existingStop == null || !existingStop.isStopStarted() || isFarOffLocationFallbackFired(existingStop, location)) {

                stopToBeAdded = new LocationTrackHalt(location).updateStartTimeoutExpired();
                LocationDataPreferences.getLocationDataPreferences().setLocationHalt(stopToBeAdded);

                addStop(stopToBeAdded);
            }
        }
    }

    /**
     * Saves the location batch first, then maps each ENTER transition in order: IN_VEHICLE,
     * ON_BICYCLE and RUNNING become "automotive"; ON_FOOT and WALKING become "walking"; STILL
     * becomes "stationary", all at confidence 100. EXIT transitions and other activity types are
     * ignored.
     */
    public void updateLifeCycleActivityWithLocation(Intent intent, List<Location> locations) {

        LocationResultHelper locationResultHelper = new LocationResultHelper(
                AppController.getContext(), locations);
        locationResultHelper.saveResults();
        if (ActivityTransitionResult.hasResult(intent)) {
            ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
            if (result != null) {
                for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                    Log.d("location_result", "" + event);
                    switch (event.getActivityType()) {
                        case DetectedActivity.IN_VEHICLE:
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                getHaltManager().onUserActivityChanged("automotive", 100);
                            }
                            break;
                        case DetectedActivity.ON_BICYCLE:
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                getHaltManager().onUserActivityChanged("automotive", 100);
                            }
                            break;
                        case DetectedActivity.ON_FOOT:
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                getHaltManager().onUserActivityChanged("walking", 100);
                            }
                            break;
                        case DetectedActivity.STILL:
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                getHaltManager().onUserActivityChanged("stationary", 100);
                            }
                            break;
                        case DetectedActivity.WALKING:
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                getHaltManager().onUserActivityChanged("walking", 100);
                            }
                            break;
                        case DetectedActivity.RUNNING:
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                getHaltManager().onUserActivityChanged("automotive", 100);
                            }
                            break;
                    }
                }
            }
        }
    }


    private void checkOrStartHaltAlertJob() {
    }
}
