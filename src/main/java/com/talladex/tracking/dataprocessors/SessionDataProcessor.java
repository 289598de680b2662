/*
 * Turns a time span, plus a list of location events for trips and walks, into session summary
 * objects. Each builder formats start and end times through DateTimeUtility and sets the duration
 * in whole seconds as a string. Trips and walks also get the summed path distance and keep the
 * event list as their track.
 */
package com.talladex.tracking.dataprocessors;

import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Models.ActivityStateData;
import com.talladex.tracking.Models.TripStateData;
import com.talladex.tracking.Models.WalkStateData;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.database.Entities.LocationDataEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SessionDataProcessor {
    private static SessionDataProcessor sessionDataProcessor;
    public static SessionDataProcessor getSessionDataProcessor()
    {
        if (sessionDataProcessor == null) {
            sessionDataProcessor = new SessionDataProcessor();
        }
        return sessionDataProcessor;
    }

    public ActivityStateData processForActivityStateData(long startedAt, long endedAt) {

        ActivityStateData activityStateObject = getActivityStateObject(startedAt, endedAt);
        activityStateObject.setDuration(String.valueOf(getDurationForEvent(startedAt, endedAt)));

        return activityStateObject;

    }
    public TripStateData processForTripStateData(long startedAt, long endedAt, ArrayList<LocationDataEvent> locationDataEvents) {

        TripStateData tripsStateObject = getTripStateDataObject(startedAt, endedAt);
        // Distance is set before the track. A null event list leaves the total distance unset, but
        // that null list is still stored as the track.
        processForDistance(tripsStateObject, locationDataEvents);
        tripsStateObject.setDuration(String.valueOf(getDurationForEvent(startedAt, endedAt)));
        tripsStateObject.setTrack(locationDataEvents);
        return tripsStateObject;

    }

    /**
     * Milliseconds to whole seconds, truncating toward zero: a 90500 ms span gives 90, and an end
     * before the start gives a negative value.
     */
    private long getDurationForEvent(long startedAt, long endedAt) {


        long diff = endedAt - startedAt;
        return TimeUnit.MILLISECONDS.toSeconds(diff);

    }

    public WalkStateData processForWalkStateData(long startedAt, long endedAt, ArrayList<LocationDataEvent> locationDataEvents) {


        WalkStateData walkStateObject = getWalkStateDataObject(startedAt, endedAt);
        processForDistance(walkStateObject, locationDataEvents);
        walkStateObject.setDuration(String.valueOf(getDurationForEvent(startedAt, endedAt)));
        walkStateObject.setTrack(locationDataEvents);
        return walkStateObject;

    }

    /**
     * Both overloads skip the distance when the state object or the event list is null.
     */
    private void processForDistance(TripStateData activityStateData, ArrayList<LocationDataEvent> locationDataEvents) {
        if (activityStateData != null && locationDataEvents != null) {

            activityStateData.setTotalDistance(calculateDistanceForData(locationDataEvents));

        }
    }

    private void processForDistance(WalkStateData activityStateData, ArrayList<LocationDataEvent> locationDataEvents) {
        if (activityStateData != null && locationDataEvents != null) {

            activityStateData.setTotalDistance(calculateDistanceForData(locationDataEvents));

        }
    }

    /**
     * Sums the metres between consecutive events through HaltManager.distance. A leg is skipped
     * when the previous event has a zero latitude or longitude. So the first event only seeds the
     * position, and for P1, P2 with latitude 0, then P3, only the P1 to P2 leg counts. NaN legs
     * are dropped, and an empty list gives 0.
     */
    public double calculateDistanceForData(ArrayList<LocationDataEvent> locationDataEvents) {


        double totalDistanceInMeters = 0;
        double lastLat = 0;
        double lastLng = 0;
        for (LocationDataEvent locationDataEvent : locationDataEvents) {


            double cLat = locationDataEvent.getLatitude();
            double cLng = locationDataEvent.getLongitude();
            if (lastLat != 0 && lastLng != 0) {


                double distance = HaltManager.getHaltManager().distance(lastLat, lastLng, cLat, cLng, "m");

                if (!Double.isNaN(distance)) {
                    totalDistanceInMeters += distance;
                }
            }
            lastLat = cLat;
            lastLng = cLng;

        }

        return totalDistanceInMeters;


    }

    /**
     * These builders set only start and end times; the public methods add the duration and, for
     * trips and walks, the distance and track.
     */
    private ActivityStateData getActivityStateObject(long startedAt, long endedAt) {

        ActivityStateData activityStateData = new ActivityStateData();
        activityStateData.setStartedAt(DateTimeUtility.getFormattedDateTimeString(startedAt));
        activityStateData.setEndededAt(DateTimeUtility.getFormattedDateTimeString(endedAt));
        return activityStateData;


    }

    private TripStateData getTripStateDataObject(long startedAt, long endedAt) {

        TripStateData tripStateData = new TripStateData();
        tripStateData.setStartedAt(DateTimeUtility.getFormattedDateTimeString(startedAt));
        tripStateData.setEndededAt(DateTimeUtility.getFormattedDateTimeString(endedAt));
        return tripStateData;


    }

    private WalkStateData getWalkStateDataObject(long startedAt, long endedAt) {

        WalkStateData walkStateData = new WalkStateData();
        walkStateData.setStartedAt(DateTimeUtility.getFormattedDateTimeString(startedAt));
        walkStateData.setEndededAt(DateTimeUtility.getFormattedDateTimeString(endedAt));
        return walkStateData;


    }
}
