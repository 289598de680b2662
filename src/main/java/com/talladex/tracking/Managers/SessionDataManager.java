/*
 * Turns a stored trip row and its location events into summary objects and passes them to
 * registered SessionDataListener instances. Callers pass a trip id. processTripData picks trip or
 * walk processing by a flag, and processForHalt builds activity data from the trip's start and end
 * times alone. Each result goes through the matching notify method to every listener, in
 * registration order, on the caller's thread. StateManagerHelper and LocationEventHelper supply
 * the stored rows, and SessionDataProcessor does the calculation. Creating the singleton is
 * synchronized; changes to the listener list are not.
 */
package com.talladex.tracking.Managers;

import com.talladex.tracking.Models.ActivityStateData;
import com.talladex.tracking.Models.TripStateData;
import com.talladex.tracking.Models.WalkStateData;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.TimeUtils;
import com.talladex.tracking.database.DBHelpers.LocationEventHelper;
import com.talladex.tracking.database.DBHelpers.StateManagerHelper;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.talladex.tracking.database.Entities.TripData;
import com.talladex.tracking.dataprocessors.SessionDataProcessor;
import com.talladex.tracking.interfaces.SessionDataListener;

import java.util.ArrayList;

public class SessionDataManager {
    String TAG = this.getClass().getSimpleName();
    public static SessionDataManager sessionDataManager;
    private ArrayList<SessionDataListener> sessionDataListeners = new ArrayList<>();

    private SessionDataManager() {
    }

    public static synchronized SessionDataManager getSessionDataManager() {
        if (sessionDataManager == null)
            sessionDataManager = new SessionDataManager();
        return sessionDataManager;

    }

    public int getRunningTripId() {
        return StateManagerHelper.getStateManagerHelper().getCurrentRunningTripId();
    }

    /**
     * Returns null when no trip row exists for the id. Unlike processTripData, it does not set an
     * event id and does not notify listeners.
     */
    public TripStateData getTripDetails(int trip_id) {
        TripStateData tripStateData = null;
        TripData tripData = StateManagerHelper.getStateManagerHelper().getLastRunningTrip(trip_id);
        if (tripData != null) {

            // The cast works only if the helper returns an ArrayList; any other List
            // implementation would throw ClassCastException here.
            ArrayList<LocationDataEvent> locationDataEvents = (ArrayList<LocationDataEvent>) LocationEventHelper.getLocationEventHelper().getLocationEventForTrip(trip_id);
            tripStateData = SessionDataProcessor.getSessionDataProcessor().processForTripStateData(tripData.getStartedAt(), tripData.getEndedAt(), locationDataEvents);

        }

        return tripStateData;
    }

    /**
     * Deletes the trip's location rows, if any, and then the trip row.
     */
    public boolean deleteTripDetails(int trip_id) {
        LocationEventHelper.getLocationEventHelper().deleteLocationEventForTrip(trip_id);
        StateManagerHelper.getStateManagerHelper().deleteTripDetails(trip_id);
        return true;
    }

    /**
     * The finished argument is used both to look up the trip row and as the event id stamped on
     * the result. StateManager passes the running trip's id when trip or walking ends.
     */
    public void processTripData(boolean isTrip, int finished) {
        TripStateData tripStateData = null;
        TripData tripData = StateManagerHelper.getStateManagerHelper().getLastRunningTrip(finished);
        if (tripData != null) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "tripData Processing" + TimeUtils.getCurrentUTCTime());

            int id = tripData.getId();
            long startTime = tripData.getStartedAt();
            long endTime = tripData.getEndedAt();
            // A row with id 0 is skipped, and no listener is notified.
            if (id != 0) {
                ArrayList<LocationDataEvent> locationDataEvents = (ArrayList<LocationDataEvent>) LocationEventHelper.getLocationEventHelper().getLocationEventForTrip(tripData.getId());

                // When isTrip is true the result is built as TripStateData and goes to
                // onReceiveTripData. When it is false the result is built as WalkStateData and
                // goes to onReceiveWalkData.
                if (isTrip) {
                    TrackingLogger.getTrackingLogger().logInfoMessage("Process IsTrip:", "notifyForTripData");
                    tripStateData = SessionDataProcessor.getSessionDataProcessor().processForTripStateData(startTime, endTime, locationDataEvents);
                    // The event id comes from the argument, not from tripData.getId().
                    tripStateData.setEventId(finished);
                    TrackingLogger.getTrackingLogger().logInfoMessage(StateManager.TAG, tripStateData.toString());
                    notifyForTripData(tripStateData);
                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage("Process IsNotTrip:", "notifyForWalkData");

                    WalkStateData walkStateData = SessionDataProcessor.getSessionDataProcessor().processForWalkStateData(startTime, endTime, locationDataEvents);
                    walkStateData.setEventId(finished);
                    TrackingLogger.getTrackingLogger().logInfoMessage(StateManager.TAG, walkStateData.toString());

                    notifyForWalkData(walkStateData);
                }
            }
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "tripData Not Processing" + TimeUtils.getCurrentUTCTime());

        }

    }

    public void processForHalt(int finished) {

        // Looks the trip up the same way as processTripData. Missing rows and rows with id 0 each
        // log their own message and notify no one.
        TripData tripData = StateManagerHelper.getStateManagerHelper().getLastRunningTrip(finished);
        if (tripData != null) {
            int id = tripData.getId();
            long startTime = tripData.getStartedAt();
            long endTime = tripData.getEndedAt();
            if (id != 0) {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Halt  Processing" + TimeUtils.getCurrentUTCTime());

                // Halt processing reads no location events; only the start and end times feed the
                // result.
                ActivityStateData activityStateData = SessionDataProcessor.getSessionDataProcessor().processForActivityStateData(startTime, endTime);
                TrackingLogger.getTrackingLogger().logInfoMessage(StateManager.TAG, activityStateData.toString());

                notifyForHaltData(activityStateData);
            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Halt Not Processing: ID:0 " + TimeUtils.getCurrentUTCTime());

            }
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Halt Not Processing" + TimeUtils.getCurrentUTCTime());

        }

    }

    public void addSessionDataListener(SessionDataListener sessionDataListener) {
        // Null and duplicate listeners are ignored, so each listener gets each notification at
        // most once.
        if (sessionDataListener != null && sessionDataListeners != null && !sessionDataListeners.contains(sessionDataListener)) {
            sessionDataListeners.add(sessionDataListener);
        }
    }

    public void removeSessionDataListener(SessionDataListener sessionDataListener) {
        if (sessionDataListener != null && sessionDataListeners != null && sessionDataListeners.contains(sessionDataListener)) {
            sessionDataListeners.remove(sessionDataListener);
        }
    }

    /**
     * Listeners are called one after another with no try/catch. An exception from one listener
     * stops the loop and reaches the caller, and later listeners miss that result.
     */
    public void notifyForTripData(TripStateData tripStateData) {

        if (sessionDataListeners != null) {
            for (SessionDataListener sessionDataListener : sessionDataListeners) {
                TrackingLogger.getTrackingLogger().logInfoMessage("SessionTripListened", "onReceiveTripData");
                sessionDataListener.onReceiveTripData(tripStateData);
            }
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage("SessionTripNotListened", "notReceiveTrip");
        }
    }

    public void notifyForWalkData(WalkStateData walkStateData) {
        if (sessionDataListeners != null) {
            for (SessionDataListener sessionDataListener : sessionDataListeners) {
                TrackingLogger.getTrackingLogger().logInfoMessage("SessionWalkListened", "onReceiveWalkData");
                sessionDataListener.onReceiveWalkData(walkStateData);
            }
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage("SessionWalkNotListened", "notReceiveWalk");
        }
    }

    public void notifyForHaltData(ActivityStateData activityStateData) {
        if (sessionDataListeners != null) {
            for (SessionDataListener sessionDataListener : sessionDataListeners) {
                TrackingLogger.getTrackingLogger().logInfoMessage("SessionWalkListened", "onReceiveWalkData");
                // Halt results go to onReceiveHaltData.
                sessionDataListener.onReceiveHaltData(activityStateData);
            }
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage("SessionHaltNotListened", "notReceiveHalt");
        }
    }
}
