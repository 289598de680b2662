/*
 * Filters GPS readings that look like jumps before passing them to LocationProcessor. A reading is
 * forwarded only when more than a minute has passed since the last update and it is within 200 m
 * of the last location, or when more than two readings have already been held back. The held-back
 * count is static and shared across calls until resetJumpCounter sets it to zero.
 */
package com.talladex.tracking.dataprocessors;

import android.location.Location;
import android.util.Log;

import com.talladex.tracking.Utils.DateTimeUtility;

public class LocationJumpProcessor {

    private static LocationJumpProcessor locationJumpProcessor;
    private static final double ALLOWEDJUMPDISTANCE = 200;
    private static final long ALLOWEDJUMPTime = 1000L*60L;
    /**
     * Counts readings that were not forwarded, both the too-early ones and the too-far ones.
     */
    private static long TOTALJUMPS = 0;


    public static LocationJumpProcessor getLocationJumpProcessor() {
        if (locationJumpProcessor == null) {
            locationJumpProcessor = new LocationJumpProcessor();
        }
        return locationJumpProcessor;
    }

    public void processLocationJumps(Location locationCurrent, Location locationLast, long lastLocationUpdateTime) {
        // Both locations are dereferenced here, so they must be non-null.
        logValue("location jump data :: locationCurrent " + locationCurrent.toString() +" locationLast :: "+locationLast.toString()+" lastLocationUpdateTime :: "+lastLocationUpdateTime);
        long differenceFromLastUpdate = DateTimeUtility.getCurrentTimeInMillSecs() - lastLocationUpdateTime;

        if (differenceFromLastUpdate > ALLOWEDJUMPTime) {
            double distanceFromLastLocation = getDistanceFromLastLocation(locationCurrent, locationLast);
            double currentSpeed_KMPH = getCurrentSpeed(locationCurrent, locationLast, lastLocationUpdateTime);
            // Large jumps are ignored until more than two have been counted
            if((distanceFromLastLocation < ALLOWEDJUMPDISTANCE) || TOTALJUMPS > 2) {
                logValue("location jump can be processed as under fixed createria");
                // Passes the last location, not the current one, along with the distance, the
                // speed and false.
                LocationProcessor.getLocationProcessor().processLocationForSuccess(distanceFromLastLocation, currentSpeed_KMPH, false, locationLast);
            }else{
                TOTALJUMPS++;
            }
        } else {
            TOTALJUMPS++;
            logValue("Need to process location using google service");
        }
    }

    private void logValue(String message){
        Log.d("LocationJump",message);
    }

    private double getDistanceFromLastLocation(Location currentLocation, Location lastLuserLocation) {
        if (currentLocation != null && lastLuserLocation != null) {
            return currentLocation.distanceTo(lastLuserLocation);
        }
        return -1;
    }

    private double getCurrentSpeed(Location currentLocation, Location lastUserLocation, long lastUserTime) {
        double distance = getDistanceFromLastLocation(currentLocation, lastUserLocation);
        long differenceTime = differenceFromLast(lastUserTime);

        // Elapsed time is in whole seconds, and on this path it exceeds 60 s, so the division
        // never hits zero. Example: 500 m over 100 s is 5 m/s, which times 3600/1000 gives 18
        // km/h.
        double speedMetersPerSecond = distance / differenceTime;
        return speedMetersPerSecond * 3600 / 1000;
    }

    private long differenceFromLast(long lastUserLocationTime) {
        // Integer division truncates, e.g. 61999 ms gives 61 s; the clock is read again here, so
        // the result can differ slightly from the value checked in processLocationJumps.
        return (DateTimeUtility.getCurrentTimeInMillSecs() - lastUserLocationTime) / 1000;
    }

    public void resetJumpCounter() {
        TOTALJUMPS = 0;
    }
}
