/*
 * Turns tracking callbacks into stored events. Trip and walk summaries are checked, turned into a
 * string list and a polyline, inserted as events of type 3 or 2, and then marked processed; halt
 * summaries become type 1 events with no track. A trip or walk passes only if its reported total
 * distance is over 100 and its track still adds up to more than 100 metres after points implying
 * 120 km/h or more are dropped. While the user is logged in, each location event is checked for
 * mocking and saved. All storage goes through the shared EventDataProcessor and StateManagerHelper
 * instances.
 */
package com.talladex.Imprint;

import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.DataProcessors.LocationProcessor;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Models.ActivityStateData;
import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.Models.TripStateData;
import com.talladex.tracking.Models.WalkStateData;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.TimeUtils;
import com.talladex.tracking.database.DBHelpers.StateManagerHelper;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.talladex.tracking.interfaces.SessionDataListener;
import com.talladex.tracking.interfaces.TrackingEventCallback;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class TrackingDataListerner implements TrackingEventCallback, SessionDataListener {
    /**
     * Event type codes passed to insertEventTrip and, as strings, to updatePolyliine, so both
     * writes tag the row with the same kind.
     */
    private static final int EVENT_STOP_STARTED = 1;
    private static final int EVENT_TRIP_STARTED = 3;
    private static final int EVENT_WALK_STARTED = 2;
    private static final long TEN_MINTUES = 600000;
    String TAG = getClass().getSimpleName();
    @Override
    public void onReceiveTripData(TripStateData activityStateData) {
        // A summary that fails validation is dropped: nothing is stored and the trip is not marked
        // processed, so it stays unprocessed for StateManagerHelper.
        if (isTripDataValid(activityStateData)) {
            TrackingLogger.getTrackingLogger().logInfo(TAG,"isTripDataValid:"+activityStateData.getStartedAt()+","+activityStateData.getEndededAt()+","+activityStateData.getTotalDistance());
            ArrayList<LocationDataEvent> track = activityStateData.getTrack();
            String startedAt = activityStateData.getStartedAt();
            String endedAt  = activityStateData.getEndededAt();
            activityStateData.isTrip();
            activityStateData.getDuration();
            // The reported distance is divided by 1000 before storage, so 2500 becomes 2.5; this
            // one value is passed to the insert and to both updates.
            double tripDistance  = (activityStateData.getTotalDistance())/(1000.0);
            ArrayList<String> tripList = EventDataProcessor.getEventDataProcessor().getLocationEventAsStringList(track);
            new Gson().toJson(tripList);

            String polyLine = EventDataProcessor.getEventDataProcessor().getAsPolyLine(tripList);
            EventDataProcessor.getEventDataProcessor().insertEventTrip(EVENT_TRIP_STARTED,startedAt,endedAt,polyLine,tripDistance);
            // The event number is read after the insert, so the updates below reach the new row.
            int eventNo  = EventDataProcessor.getEventDataProcessor().getEventNo();
            // Both updates get the same list, type code and distance, keyed by the event number
            // just read; updatePolyliine takes the type and number as strings plus two zero
            // arguments.
            EventDataProcessor.getEventDataProcessor().updatePolyliine(tripList,String.valueOf(EVENT_TRIP_STARTED), String.valueOf(eventNo), 0, 0, tripDistance);
            EventDataProcessor.getEventDataProcessor().updateEventTripData(tripList, EVENT_TRIP_STARTED, tripDistance, eventNo);
            // The trip row (its id is the summary's event id) is marked processed only after all
            // event writes have been made.
            StateManagerHelper.getStateManagerHelper().updateTripAsProcessed(activityStateData.getEventId());
        }
    }

    @Override
    public void onChangedToTripMode() {

    }

    @Override
    public void onReceiveWalkData(WalkStateData activityStateData) {
        // A null walk summary is only logged with the current UTC time; no event is written.
        if(activityStateData!=null){
            if (isWalkDataValid(activityStateData)) {
                TrackingLogger.getTrackingLogger().logInfo(TAG,"isWalkDataValid:"+activityStateData.getStartedAt()+","+activityStateData.getEndededAt()+","+activityStateData.getTotalDistance());
                ArrayList<LocationDataEvent> track = activityStateData.getTrack();
                String startedAt = activityStateData.getStartedAt();
                String endedAt  = activityStateData.getEndededAt();
                activityStateData.isTrip();
                activityStateData.getDuration();
                ArrayList<String> walkList = EventDataProcessor.getEventDataProcessor().getLocationEventAsStringList(track);
                double walkDistance  = (activityStateData.getTotalDistance())/(1000.0);
                EventDataProcessor.getEventDataProcessor().getAsPolyLine(walkList);
                new Gson().toJson(walkList);

                // Follows the trip path with type code 2, building the polyline from walkList
                // again inline for the insert.
                EventDataProcessor.getEventDataProcessor().insertEventTrip(EVENT_WALK_STARTED,startedAt,endedAt,EventDataProcessor.getEventDataProcessor().getAsPolyLine(walkList),walkDistance);
                int eventNo  = EventDataProcessor.getEventDataProcessor().getEventNo();
                EventDataProcessor.getEventDataProcessor().updatePolyliine(walkList,String.valueOf(EVENT_WALK_STARTED), String.valueOf(eventNo), 0, 0, walkDistance);
                EventDataProcessor.getEventDataProcessor().updateEventTripData(walkList, EVENT_WALK_STARTED, walkDistance, eventNo);
                // As with trips, the summary is marked processed only after the insert and both
                // updates.
                StateManagerHelper.getStateManagerHelper().updateTripAsProcessed(activityStateData.getEventId());
            }
        }else{
            TrackingLogger.getTrackingLogger().logInfo(TAG,"onReceiveWalk:ActveState NULL"+ TimeUtils.getCurrentUTCTime());
        }

    }

    @Override
    public void onChangedToWalkingMode() {

    }

    @Override
    public void onReceiveHaltData(ActivityStateData activityStateData) {
        // A null halt summary is logged and skipped; halts get no distance or track validation.
        if(activityStateData!=null){
            TrackingLogger.getTrackingLogger().logInfo(TAG,"isHaltDataValid:"+activityStateData.getStartedAt()+","+activityStateData.getEndededAt()+","+activityStateData.getDuration());
            EventDataProcessor.getEventDataProcessor().getEventNo();
            String startedAt = activityStateData.getStartedAt();
            String endedAt  = activityStateData.getEndededAt();
            activityStateData.getDuration();
            // Halts are stored as stop events, with no polyline and a distance of 0.0.
            EventDataProcessor.getEventDataProcessor().insertEventTrip(EVENT_STOP_STARTED,startedAt,endedAt,null,0.0);
        }else{
            TrackingLogger.getTrackingLogger().logInfo(TAG,"onReceiveHalt:ActveState NULL"+ TimeUtils.getCurrentUTCTime());
        }

    }

    @Override
    public void onChangedToStopMode() {

    }

    @Override
    public void onLocationEventReceived(LocationEvent locationEvent, boolean isForPeriodic) {
        boolean isLogin = PreferenceHelper.getInstance().getIsLogin();
        // Locations are handled only while logged in and when a Location object can be built from
        // the event; otherwise the event is discarded.
        if (isLogin && locationEvent.getAsLocationObject() != null) {
            // The mock check runs on the same Location before its latitude, longitude and accuracy
            // are saved.
            MockLocationUtility.getMockLocationUtility().checkIsUsingMockLocation(locationEvent.getAsLocationObject());
            new LocationProcessor().
                    saveLocationUpdates(locationEvent.getLatLng().latitude, locationEvent.getLatLng().longitude, locationEvent.getAccuracy());
        }

    }
    /**
     * Shared by the trip and walk checks: jumps are removed first, so the distance total counts
     * only accepted points.
     */
    public boolean isValidTravelling(ArrayList<LocationDataEvent> locationDataEvents){
        ArrayList<LocationDataEvent> validList = cleanLocationJumps(locationDataEvents);
        return isTotalDistanceValid(validList);
    }

    /**
     * Validate for Trip event
     */

    private boolean isTripDataValid(TripStateData activityStateData){
        TrackingLogger.getTrackingLogger().logInfo(TAG,"isTripDataValid: TotalDistance"+activityStateData.getTotalDistance());
        // The reported distance is a cheap first filter; the track is walked only when it exceeds
        // 100.
        if(activityStateData.getTotalDistance()>100.0){
            return isValidTravelling(activityStateData.getTrack());
        }
        return false;
    }

    /**
     * validate for walkdata
     */
    private boolean isWalkDataValid(WalkStateData activityStateData){
        if(activityStateData.getTotalDistance()>100.0){
            return isValidTravelling(activityStateData.getTrack());
        }
        return false;
    }

    /**
     * Each point is compared with the last accepted point, not merely the one before it, so after
     * a rejected jump later points must still be plausible from the point before the jump. The
     * first point seeds the comparison but is not copied into the result, so n points yield at
     * most n-1. An empty track gives an empty list.
     */
    private ArrayList<LocationDataEvent> cleanLocationJumps(ArrayList<LocationDataEvent> track) {
        ArrayList<LocationDataEvent> validLocationList = new ArrayList<>();
        LocationDataEvent lastlocation = null;
        for (LocationDataEvent locations : track) {

            if (lastlocation == null) {
                lastlocation = locations;
                continue;
            }

            if(isLocationValid(lastlocation, locations)){
                validLocationList.add(locations);
                lastlocation = locations;
            }else{
                TrackingLogger.getTrackingLogger().logInfo(TAG,"isLocationNotValid");
            }
        }
        return validLocationList;
    }

    /**
     * Sums leg distances between consecutive points. Fewer than two points give 0.0, and exactly
     * 100 metres also fails because the test is strictly greater.
     */
    private boolean isTotalDistanceValid(ArrayList<LocationDataEvent> locationDataEvents) {
        boolean isValid = false;
        double totalDistance = 0.0d;
        if(locationDataEvents!=null){
            LocationDataEvent lastlocation = null;
            for (LocationDataEvent locations : locationDataEvents) {
                if (lastlocation != null) {
                    // The "m" unit makes each leg, and so the total, come out in metres.
                    double distance = HaltManager.distance(lastlocation.getLatitude(), lastlocation.getLongitude(), locations.getLatitude(), locations.getLongitude(), "m");
                    totalDistance +=distance;
                }
                lastlocation = locations;

            }
            TrackingLogger.getTrackingLogger().logInfo(TAG,"isTotalDistanceValid: "+totalDistance+" and arraylist size "+locationDataEvents.size());
            if (totalDistance > 100.0) {
                isValid = true;
            }
        }else{
            TrackingLogger.getTrackingLogger().logInfo(TAG,"locationDataEvents:NULL ");
        }

        return isValid;
    }


    /**
     * Detects jumps between location updates.
     */
    public boolean isLocationValid(LocationDataEvent lastlocation, LocationDataEvent locations){
        // A point passes only with positive distance, more than 500 ms after the compared point,
        // and a speed strictly between 0 and 120 km/h. Example: 50 m in 2000 ms gives 90 km/h and
        // passes, while 100 m in 2000 ms gives 180 km/h and fails.
        double distance = HaltManager.distance(lastlocation.getLatitude(), lastlocation.getLongitude(), locations.getLatitude(), locations.getLongitude(), "m");
        try {
            Date previousTime = lastlocation.getTimeAsDate();
            Date currectTime  = locations.getTimeAsDate();
            // Difference in milliseconds. A zero or negative gap fails the 500 ms test, and a zero
            // gap also makes the speed infinite or NaN, which fails the speed test.
            double timeDiff = currectTime.getTime() - previousTime.getTime();
            double speed = getSpeed(distance,timeDiff);
            if(speed>0 && speed<120 && distance>0 && timeDiff>500){
                return true;
            }
        } catch (ParseException e) {
            // A timestamp that cannot be parsed rejects the point instead of stopping the whole
            // check.
            return false;
        }
        return false;
    }

    /**
     * get the speed in km/h from a distance in metres and a time difference in milliseconds
     */
    private double getSpeed(double distance,double timedifference){
        // Metres per second times 3.6: 50 m over 2000 ms is 25 m/s, which is 90 km/h.
        return (distance/(timedifference/1000))*3600/1000;
    }
}
