/*
 * Filters incoming location fixes and stores the accepted ones as location rows tied to the
 * running trip. processLocationEventForTrip turns a LocationEvent into an Android Location, gets
 * the running trip id from StateManagerHelper, and passes both to preProcessLocation. That method
 * rejects empty fixes, seeds the last known position held by TrackeringManager, only counts early
 * fixes through AutoTrackingService.INTIAL_LOCATION, and drops fixes that imply more than 100 km/h
 * before saving through RDatabase. One shared instance is reached through getLocationEventHelper,
 * and its public flags record which branch a fix took. Other methods save, read or delete a trip's
 * rows, tagged as drive, walk or stationary.
 */
package com.talladex.tracking.database.DBHelpers;

import android.location.Location;

import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.Utils.TimeUtils;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.talladex.tracking.database.RDatabase;
import com.talladex.tracking.dataprocessors.LocationProcessor;
import com.talladex.tracking.interfaces.TrackingEventCallback;
import com.talladex.tracking.services.AutoTrackingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationEventHelper {
    static HashMap<String, Integer> locationIndexs = new HashMap<>();
    static LocationProcessor locationProcessor;
    private static LocationEventHelper locationEventHelper;
    /**
     * Gap threshold in seconds (300); longer gaps skip the distance-over-time speed calculation.
     */
    private static final double FIVE_MINTUE = 5 * 60;
    /**
     * Speed in km/h assumed for such long gaps; it is below the 100 km/h cutoff, so those fixes
     * are saved.
     */
    private static final double TWENTY_KMPH = 20.0;
    public static int totalLocation = 0;
    public static int accuracyAverage = 0;
    public static final String DETECTED_ACTIVITY = ".DETECTED_ACTIVITY";

    //Current Location Data
    Location location;
    ArrayList<String> WayPointsLatLng;
    TrackingEventCallback trackevent;
    /**
     * Set to true by preProcessLocation on the matching branch; no method here sets them back to
     * false.
     */
    public boolean isLocationTransitionIntervel;
    public boolean isProcessedForKalmanFilter;
    public boolean isInvalidLocation;
    public boolean isProcessedForLocation;
    public boolean isSpeedSlow = false;
    public boolean isLastLocationInvalidOrEmppty;
    int counter = 0;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LocationEventHelper getLocationEventHelper() {
        if (locationEventHelper == null) {
            locationEventHelper = new LocationEventHelper();
        }
        return locationEventHelper;
    }

    public void resetState() {
    }

    /**
     * Builds an unsaved row whose time is the synced current time at the call, not the fix's own
     * time, so any delay before this call shifts the stored timestamp.
     */
    private LocationDataEvent getLocationEventObject(int tripId, double latitude, double longitude, double accuracy) {
        LocationDataEvent locationDataEvent = new LocationDataEvent();
        locationDataEvent.setLatitude(latitude);
        locationDataEvent.setLongitude(longitude);
        locationDataEvent.setTripId(tripId);
        locationDataEvent.setAccuracy(accuracy);
        locationDataEvent.setTime(TimeUtils.getCurrentSyncedTime());
        return locationDataEvent;
    }

    /**
     * Differs from the walk and stationary variants only in the flag it sets; the row is written
     * at once through the DAO.
     */
    public void saveLocationEventForTrip(int tripId, double latitude, double longitude, double accuracy) {
        LocationDataEvent locationDataEvent = getLocationEventObject(tripId, latitude, longitude, accuracy);
        locationDataEvent.setForDrive(true);
        RDatabase database = RDatabase.getDatabase();
        database.locationEventDAO().saveLocationEvent(locationDataEvent);
    }


    public void saveLocationEventForWalk(int tripId, double latitude, double longitude, double accuracy) {
        LocationDataEvent locationDataEvent = getLocationEventObject(tripId, latitude, longitude, accuracy);
        locationDataEvent.setWalk(true);
        RDatabase database = RDatabase.getDatabase();
        database.locationEventDAO().saveLocationEvent(locationDataEvent);
    }


    public void saveLocationEventForStationary(int tripId, double latitude, double longitude, double accuracy) {
        LocationDataEvent locationDataEvent = getLocationEventObject(tripId, latitude, longitude, accuracy);
        locationDataEvent.setStationary(true);
        RDatabase database = RDatabase.getDatabase();
        database.locationEventDAO().saveLocationEvent(locationDataEvent);
    }

    /**
     * Returns null rather than an empty list when no database instance is available; the id is
     * passed to the DAO as a string.
     */
    public List<LocationDataEvent> getLocationEventForTrip(int tripId) {
        RDatabase database = RDatabase.getDatabase();
        if (null != database) {
            return database.locationEventDAO().getAllLocationByTripId(String.valueOf(tripId));
        }
        return null;
    }





    /**
     * True only when at least one row was removed, so a trip with no stored locations reports
     * false.
     */
    public boolean deleteLocationEventForTrip(int tripId) {
        RDatabase database = RDatabase.getDatabase();
        int deletedCount = database.locationEventDAO().deleteLocationsByTripId(String.valueOf(tripId));
        if (deletedCount > 0)
            return true;
        else
            return false;
    }



    private Location getLastLocation() {
        Location location = new Location("");
        location.setLatitude(TrackeringManager.getInstance().getLastLat());
        location.setLongitude(TrackeringManager.getInstance().getLastLng());
        return location;
    }


    public void preProcessLocation(Location location,int runningTripId) {

        // Because && binds tighter than ||, this rejects a null fix or one where both coordinates
        // are 0.0; a fix with only one zero coordinate passes.
        if (location == null || location.getLatitude() == 0.0 && location.getLongitude() == 0.0) {
            TrackingLogger.getTrackingLogger().logInfoMessage("preProcessLocation:", "location null or empty" + runningTripId);
            isInvalidLocation = true;
            return;
        }

        // With no last position stored yet, this fix becomes the reference point and is not saved.
        if (TrackeringManager.getInstance().getLastLat() == 0.0) {
            isLastLocationInvalidOrEmppty = true;
            updateStatesOnLocationUpdate(location);
            return;
        }
        // While the shared counter is below 2, fixes are only counted; they are neither saved nor
        // stored as the last position.
        if (AutoTrackingService.INTIAL_LOCATION < 2) {
            isLocationTransitionIntervel = true;
            ++AutoTrackingService.INTIAL_LOCATION;

        } else {



            // Whole seconds since the last update; integer division truncates, so 1999 ms gives 1.
            long differenceFromLast = differenceFromLast();

            Location lastLocation = getLastLocation();

                double currentSpeed = getCurrentSpeed(location, differenceFromLast, lastLocation);
                getDistanceFromLastLocation(location, lastLocation);

            // Example: 500 m in 10 s gives 500 / 10 * 3600 / 1000 = 180 km/h, so the fix is not
            // saved and becomes the new last position instead.
            if (currentSpeed > 100.0) {
                updateStatesOnLocationUpdate(location);
                return;
            }

            // Accepted fixes are saved as drive rows; the last position held by TrackeringManager
            // is not moved on this path.
            saveLocationEventForTrip(runningTripId,location.getLatitude(),location.getLongitude(),location.getAccuracy());
            isProcessedForKalmanFilter = true;
        }

    }

    private long differenceFromLast() {
        return (DateTimeUtility.getCurrentTimeInMillSecs() - TrackeringManager.getInstance().getLastUpdateTime()) / 1000;
}

    /**
     * Returns -1.0 when either location is null, otherwise the distance in meters from
     * Location.distanceTo.
     */
    private double getDistanceFromLastLocation(Location current, Location lastLocation) {
            if (current != null && lastLocation != null) {
                return (double) current.distanceTo(lastLocation);
            }

            return -1.0;
        }

    /**
     * Moves the reference position and its update time together, so later speed checks measure
     * from this fix.
     */
    private void updateStatesOnLocationUpdate(Location location) {
            if (location != null) {
                TrackeringManager.getInstance().setLastLat(location.getLatitude());
                TrackeringManager.getInstance().setLastLng(location.getLongitude());
                TrackeringManager.getInstance().setUpdateTime();
            }
    }



    /**
     * Converts meters per second to km/h. A gap of 0 s gives Infinity for any nonzero distance,
     * which counts as too fast, and NaN for zero distance, which fails the > 100 test, so that fix
     * is saved.
     */
    private double getCurrentSpeed(Location location, double differenceFromLastTime, Location lastLocation) {
            if (differenceFromLastTime > FIVE_MINTUE) {
                return TWENTY_KMPH;
            }
            return ((getDistanceFromLastLocation(location, lastLocation) / differenceFromLastTime) * 3600.0d) / 1000.0d;
    }






    /**
     * Entry point: drops events with no location and events that arrive while no trip is running
     * (id -1).
     */
    public void processLocationEventForTrip(LocationEvent locationEvent) {

        if (locationEvent == null || locationEvent.getAsLocationObject() == null)
            return;

        int runningTripId = StateManagerHelper.getStateManagerHelper().getCurrentRunningTripId();
        if(runningTripId==-1)
            return;

        double latitude = locationEvent.getLatLng().latitude;
        double longitude = locationEvent.getLatLng().longitude;
        float accuracy   = locationEvent.getAccuracy();

        Location location = new Location(locationEvent.getRecordedAt());
        location.setAccuracy(accuracy);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A missing speed becomes 0.
        location.setSpeed((locationEvent.getSpeed()==null) ? 0.0F : locationEvent.getSpeed().floatValue());

        preProcessLocation(location,runningTripId);

    }


    private void logMessage(String location_processor, String received_location_null_or_empty) {
    }

}
