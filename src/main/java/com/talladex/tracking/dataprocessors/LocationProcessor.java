/*
 * Filters incoming location fixes for trip tracking and decides which ones become the stored last
 * position. preProcessLocation is the entry point. It first hands better fixes to HaltManager.
 * Then, while trip mode is active, it seeds the last position, skips the first fixes counted by
 * AutoTrackingService, and stores fixes implying over 100 km/h without validating them. Remaining
 * fixes go to processLocation, which either accepts the fix and runs geofence processing or hands
 * it to LocationJumpProcessor. The last position and its update time live in TrackeringManager;
 * the running accuracy average is kept in static counters that resetState restarts.
 */
package com.talladex.tracking.dataprocessors;

import android.content.ContentValues;
import android.location.Location;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Managers.UserLocationManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.TrackingEventCallback;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationProcessor {
    public static final String DETECTED_ACTIVITY = ".DETECTED_ACTIVITY";
    /**
     * Time threshold in seconds (300), compared by getCurrentSpeed with the gap in seconds from
     * differenceFromLast.
     */
    private static final double FIVE_MINTUE = 5 * 60;
    static LocationProcessor locationProcessor;
    static HashMap<String, Integer> locationIndexs;
    /**
     * Most recent fix judged better by UserLocationManager; static, so preProcessLocation and
     * processesLocation write one shared value.
     */
    public static Location cLocation;
    public boolean isLocationTransitionIntervel;
    public boolean isSpeedSlow;
    public boolean isLastLocationInvalidOrEmppty;
    public boolean isProcessedForLocation;
    public boolean isInvalidLocation;
    public boolean isProcessedForKalmanFilter;
    ArrayList<String> WayPointsLatLng;
    /**
     * totalLocation and accuracyAverage hold the running state of getAccuracyAverage: the call
     * count and the last integer result. resetState sets them to 0 and 100.
     */
    public static int totalLocation = 0;
    public static int accuracyAverage = 0;
    /**
     * Speed in km/h reported when the gap since the last update exceeds FIVE_MINTUE, so a long gap
     * does not produce a speed from a stale position.
     */
    private static final double TWENTY_KMPH = 20;
    private static final double MINTUE = 60*1000;
    TrackingEventCallback trackevent;


    static {
        locationIndexs = new HashMap<>();
    }

    /**
     * Lazily creates the shared instance on the first call and returns it afterwards.
     */
    public static LocationProcessor getLocationProcessor() {
        if (locationProcessor == null) {
            locationProcessor = new LocationProcessor();
        }
        return locationProcessor;
    }

    void preProcessLocation(            Location location)
    {
        // Runs before the trip-mode check, so HaltManager receives better fixes even when trip
        // tracking is inactive.
        if(UserLocationManager.getUserLocationManager().isBetterLocation(location, cLocation))
        {
            cLocation=location;
            TrackingLogger.getTrackingLogger().logInfoMessage("LocationUpdates",":"+location.getLatitude()+","+location.getLongitude());
            HaltManager.getHaltManager().onLocationChanged(location,location.getProvider(), DateTimeUtility.getCalenderInstance());
        }
        if (!TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive())
            return;
        HaltManager.getHaltManager().checkForManualGeofence(location);
        HaltManager.getHaltManager().setStopStartedTimeoutIfRequired();
        // A stored latitude of 0 means there is no last position yet, so this fix is stored as the
        // baseline without validation.
        if(TrackeringManager.getInstance().getLastLat()==0)
        {
            isLastLocationInvalidOrEmppty=true;
            updateStatesOnLocationUpdate(location);
            return;
        }
        Location lastLocation = getLastLocation();
        // While AutoTrackingService.INTIAL_LOCATION is below 2, the fix is dropped without
        // updating the stored position and the counter advances; counting from 0, this skips two
        // fixes.
        if (AutoTrackingService.INTIAL_LOCATION<2) {
            isLocationTransitionIntervel=true;
            AutoTrackingService.INTIAL_LOCATION++;
           return;
        }
        double timeDifference = differenceFromLast();
        double speedKmph = getCurrentSpeed(location, timeDifference, lastLocation);
        // Example: 3000 m in 60 s gives 180 km/h, so the fix becomes the new last position without
        // passing through validation or jump handling.
        if(speedKmph>100){
            updateStatesOnLocationUpdate(location);
            return;
        }
        processLocation(location, timeDifference, lastLocation);
        isProcessedForKalmanFilter=true;
    }

    /**
     * Validates a fix against the last position and routes it to the accepted path or to
     * LocationJumpProcessor. It returns early unless trip mode is active, the fix has a non-zero
     * latitude or longitude, and TrackeringManager reports tracking.
     */
    public void processLocation(Location location, double timeDifference, Location lastLocation) {
        if (!TrackingPreferences.getInstance(AppController.getContext()).isTripModeTrackingActive())
            return;
        validateMQTTConnection();

        if (location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {

            TrackingLogger.getTrackingLogger().logInfoMessage("processLocation started  :: ", "Location Tracking checking ");
            if (TrackeringManager.isTracking()) {
                TrackingLogger.getTrackingLogger().logInfoMessage("processLocation started  :: ", "Location Tracking checking valid");
                double speedKmph = getCurrentSpeed(location, timeDifference, lastLocation);
                double distanceTravelled = getDistanceFromLastLocation(location, lastLocation);
                    // Non-kalman fixes are stored as the last position before validation. The
                    // later differenceFromLast() call therefore measures from this store, and
                    // getLastLocation() in the jump branch returns this fix's own coordinates.
                    // Kalman fixes leave the stored position unchanged.
                    if(!location.getProvider().equalsIgnoreCase("kalman")) {
                        updateStatesOnLocationUpdate(location);
                    }


                TrackingLogger.getTrackingLogger().logInfoMessage("Validating conditions  :: ", " Speed:: " + speedKmph + "Accuracy " + location.getAccuracy() + " distanceFromLast " + distanceTravelled + " Provider" + location.getProvider());

                // Accept plausible fixes (after a long gap, any within 500 m); anything else is
                // handled as a location jump
                if ((location.getAccuracy() < 200.0F) &&  distanceTravelled < 200.0
                && speedKmph < 150.0||(differenceFromLast()>1500)&&distanceTravelled<500.0||!location.getProvider().equalsIgnoreCase("kalman")&&(location.getAccuracy()<=getAccuracyAverage(location.getAccuracy()))&&distanceTravelled<300.0) {
                    // Because && binds tighter than ||, any one of three groups admits the fix.
                    // The first is accuracy under 200 m, distance under 200 m and speed under 150
                    // km/h. The second is over 1500 s since the last update with distance under
                    // 500 m. The third is a non-kalman fix at or within the running accuracy
                    // average and under 300 m. Short-circuiting means getAccuracyAverage, and its
                    // counters, only run when the first two groups fail.
                    isProcessedForLocation=true;
                    if(!location.getProvider().equalsIgnoreCase("kalman")) {
                        // Only non-kalman fixes clear the jump counter held by
                        // LocationJumpProcessor.
                        LocationJumpProcessor.getLocationJumpProcessor().resetJumpCounter();
                    }
                    processLocationForSuccess(distanceTravelled, speedKmph, false, lastLocation);
                    GeoFenceProcessor.getGeoFenceProcessor().processLocationForGeofence(location);
                } else {

                    logMessageWarning("Received location jump");

                    LocationJumpProcessor.getLocationJumpProcessor().processLocationJumps(location, getLastLocation(), getLastLocationUpdateTime());
                }

            }
        }
    }

    public void processLocationForSuccess(double distanceTravelled, double speedKmph, boolean isTraveller, Location lastLocation) {

        logMessage("Location update", "Valid location");


        TrackingLogger.getTrackingLogger().logInfoMessage("Validating conditions  :: ", "Saving to DB");
        saveLocationToDB(lastLocation);


    }
    public boolean saveLocationToDB(Location lastLocation)
    {

        return false;

    }

    void motionActivity()
    {

    }
    /**
     * Reports walking when any STILL or UNKNOWN activity has confidence above 80.
     */
    public void processActivity(List<DetectedActivity> probableActivities) {
        boolean isVehicleStill = isVehicleStill(probableActivities);
        isVehicleMoving(probableActivities);
        isVehicleWaitingForEmployee();

        if (isVehicleStill) {
            TrackeringManager.getInstance().notifyEventListenerForWalking();
        }
    }

    /**
     * Maps one detected activity type to a mode notification: IN_VEHICLE, ON_FOOT, WALKING and
     * UNKNOWN select trip mode, STILL selects the other mode, and other types send none. The
     * walking notification follows on every call.
     */
    public void processActivitynew(DetectedActivity detectedActivity, Location cLocation) {
        int type = detectedActivity.getType();
        isVehicleWaitingForEmployee();

        switch (type) {
            case DetectedActivity.IN_VEHICLE:
                TrackeringManager.getInstance().notifyEventListenerForTripMode();
                break;
            case DetectedActivity.ON_FOOT:
                TrackeringManager.getInstance().notifyEventListenerForTripMode();
                break;
            case DetectedActivity.WALKING:
                TrackeringManager.getInstance().notifyEventListenerForTripMode();
                // Walking also clears the stored location update distance by passing null.
                PreferenceHelper.getInstance().putLocationUpdateDistance(null);

                break;
            case DetectedActivity.STILL:
                TrackeringManager.getInstance().notifyEventListenerForDazzyMode();
                break;
            case DetectedActivity.UNKNOWN:
                TrackeringManager.getInstance().notifyEventListenerForTripMode();

                break;
        }
        TrackeringManager.getInstance().notifyEventListenerForWalking();

    }

    private double getAccuracyAverage(double accuracy)
    {
       // The cast applies to the sum before integer division. After resetState, accuracy 20.5
       // gives (int)120.5/1 = 120 and count 1. Then 30 gives 150/1 = 150 and count 2, and 10 gives
       // 160/2 = 80. A result of 0 falls back to the given accuracy.
       int acc=(int)(accuracyAverage+accuracy)/((totalLocation==0)?1:totalLocation);
       accuracyAverage=acc;
       totalLocation++;
       if(acc==0)
       {
           return accuracy;
       }
       return acc;
    }

    protected void updateDetectedActivitiesList() {

    }

    /**
     * One STILL or UNKNOWN entry above 80 confidence is enough, whatever the other entries say.
     */
    private boolean isVehicleStill(List<DetectedActivity> probableActivities) {
        HashMap<Integer, Integer> detectedActivitiesMap = new HashMap<>();
        boolean isVehicleStill = false;
        for (DetectedActivity activity : probableActivities) {
            if (DetectedActivity.STILL == activity.getType()
                    || DetectedActivity.UNKNOWN == activity.getType()) {
                if (activity.getConfidence() > 80) {
                    isVehicleStill = true;

                }

            }
        }
        return isVehicleStill;
    }

    private int checkActivity(List<DetectedActivity> probableActivities) {
        int PhoneStillCount = 0;
        for (DetectedActivity activity : probableActivities) {
        }

        return PhoneStillCount;
    }

    private boolean isVehicleMoving(List<DetectedActivity> probableActivities) {

        boolean isVehicleMoving = false;
        for (DetectedActivity activity : probableActivities) {
            if ((DetectedActivity.IN_VEHICLE == activity.getType()
                    || DetectedActivity.RUNNING == activity.getType()
                    || DetectedActivity.ON_BICYCLE == activity.getType())
                    ) {
                if (activity.getConfidence() > 120) {
                    isVehicleMoving = true;
                }
            }
        }
        return isVehicleMoving;
    }
    private boolean isVehicleWaitingForEmployee() {
        return false;
    }

    /**
     * Rebuilds the stored last position as a Location with an empty provider and only latitude and
     * longitude set, so it carries no time, accuracy or speed.
     */
    private Location getLastLocation() {
        Location lastLocation = new Location("");
        lastLocation.setLatitude(TrackeringManager.getInstance().getLastLat());
        lastLocation.setLongitude(TrackeringManager.getInstance().getLastLng());
        return lastLocation;
    }

    /**
     * Distance in metres via Location.distanceTo. It returns -1 when either fix is null, which
     * passes every upper distance bound in processLocation.
     */
    private double getDistanceFromLastLocation(Location currentLocation, Location lastLocation) {

        if (currentLocation != null && lastLocation != null) {
            return currentLocation.distanceTo(lastLocation);
        } else {
            return -1;
        }
    }

    /**
     * Stores the fix as TrackeringManager's last position and stamps the update time that
     * differenceFromLast measures from; null leaves the state unchanged.
     */
    private void updateStatesOnLocationUpdate(Location location) {
        if (location != null) {
            TrackeringManager.getInstance().setLastLat(location.getLatitude());
            TrackeringManager.getInstance().setLastLng(location.getLongitude());
            TrackeringManager.getInstance().setUpdateTime();

        }
    }

    /**
     * Whole seconds since the stored update time; integer division truncates, so 89999 ms gives
     * 89.
     */
    private long differenceFromLast() {
        return (DateTimeUtility.getCurrentTimeInMillSecs() - TrackeringManager.getInstance().getLastUpdateTime()) / 1000;
    }


    private long getLastLocationUpdateTime() {
        return TrackeringManager.getInstance().getLastUpdateTime();
    }

    /**
     * Example: 500 m over 60 s gives 500/60*3600/1000 = 30 km/h. A zero gap divides by zero in
     * double arithmetic, giving Infinity, or NaN when the distance is also 0.
     */
    private double getCurrentSpeed(Location location, double timeDifferene, Location lastLocation) {
        if(timeDifferene>FIVE_MINTUE)
        {
            return TWENTY_KMPH;
        }
        return (getDistanceFromLastLocation(location, lastLocation) / timeDifferene) * 3600 / 1000;
    }

    private void logMessage(String tag, String details) {
    }

    private void logMessageWarning(String tag) {
    }

    private void logerror(String tag) {
    }

    private void validateMQTTConnection() {
    }

    private void sendLocationUpdates(double latitude, double longitude, String routeIds, String userIds, String locationTime, String routeTimings) {
    }

    /**
     * With accuracyAverage at 100 and the count at 0, the next getAccuracyAverage call returns
     * (int)(100 + accuracy).
     */
    public void resetState()
    {
        totalLocation=0;
        accuracyAverage=100;
    }




    /**
     * Assigns the static cLocation, which preProcessLocation uses as the reference in its
     * better-fix comparison.
     */
    public void processesLocation(Location cLocation) {
        this.cLocation=cLocation;

    }

    /**
     * Builds one events row from the user id and the submission position and address in
     * PreferenceHelper. Start and end get the same values and timestamp, distance is zero, and the
     * waypoints are encoded as a polyline. The row is then inserted through the events content
     * URI.
     */
    private void insertEventTrip(String EventId) {
        ContentValues data1 = new ContentValues();
        data1.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        data1.put("event_id", EventId);
        data1.put("event_local_id", "0");
        data1.put("event_trip_server_id", "0");
        data1.put("event_start_latlng", PreferenceHelper.getInstance().getSubmissionLatLng());
        data1.put("event_end_latlng", PreferenceHelper.getInstance().getSubmissionLatLng());
        data1.put("event_start_address", PreferenceHelper.getInstance().getSubmittedAddress());
        data1.put("event_end_address", PreferenceHelper.getInstance().getSubmittedAddress());
        data1.put("event_is_saved", "" + false + PreferenceHelper.getInstance().getSavedLocation());
        data1.put("event_start_time", "" + Commonutils.timestamp());
        data1.put("event_end_time", "" + Commonutils.timestamp());
        data1.put("event_title", "" + Commonutils.timestamp());
        data1.put("event_trip_distance", "0.0");
        data1.put("event_trip_polyline", "" + PolyUtil.encode(getPolylinePointsForTrip(WayPointsLatLng)));
        data1.put("event_extra1", "0");
        data1.put("event_extra2", "0");


        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_EVENTS, data1);


    }

    /**
     * Parses "lat,lng" strings into points, skipping entries that fail isValidString or equal NA.
     * A point is added only when both latitude and longitude differ from the previously added
     * point, so "12.5,77.1" then "12.5,77.2" yields one point. Entries that fail to parse are
     * printed and skipped.
     */
    private ArrayList<LatLng> getPolylinePointsForTrip(ArrayList<String> wayPointsLatLng) {
        ArrayList<String> wayPointsLatLngClone = new ArrayList<String>();
        wayPointsLatLngClone = (ArrayList<String>) wayPointsLatLng.clone();
        ArrayList<LatLng> WayPoints = new ArrayList<>();
        String[] latlng = null;
        int count = wayPointsLatLngClone.size();
        double lat = 0, lng = 0;
        double prev_lat = 0, prev_lng = 0;
        for (int i = 0; i < count; i++) {
            {
                if (!Commonutils.isValidString(wayPointsLatLngClone.get(i)) || wayPointsLatLngClone.get(i).equalsIgnoreCase("NA")) {
                    continue;
                }
                latlng = wayPointsLatLngClone.get(i).split(",");
                try {
                    if (prev_lat != Double.parseDouble(latlng[0]) && prev_lng != Double.parseDouble(latlng[1])) {
                        lat = prev_lat = Double.parseDouble(latlng[0]);
                        lng = prev_lng = Double.parseDouble(latlng[1]);
                        WayPoints.add(new LatLng(lat, lng));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
        return WayPoints;
    }

}
