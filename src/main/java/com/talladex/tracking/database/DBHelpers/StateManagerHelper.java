/*
 * Keeps trip rows through tripDAO: starting and ending trips, finding the running or pending one,
 * and handing finished trips to SessionDataManager for processing. startTrip first ends every trip
 * the DAO reports as running, then saves a new row with a start time. EndPendingTrip ends the
 * running trip at the time of its last stored location and schedules ResyncPendingTrip ten minutes
 * later. That method processes the latest pending-sync trip and then runs syncNotProcessedTripData
 * over all pending-sync trips, behind a preference flag that prevents overlapping runs. Most
 * lookups share one rule: a single row is returned directly, otherwise the row with the latest
 * start time wins.
 */
package com.talladex.tracking.database.DBHelpers;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.SessionDataManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.Utils.TimeUtils;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.talladex.tracking.database.Entities.TripData;
import com.talladex.tracking.database.RDatabase;
import com.talladex.tracking.dataprocessors.SessionDataProcessor;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StateManagerHelper {

    private static StateManagerHelper stateManagerHelper;
    String TAG = this.getClass().getSimpleName();

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static StateManagerHelper getStateManagerHelper() {

        if (stateManagerHelper == null)
            stateManagerHelper = new StateManagerHelper();

        return stateManagerHelper;
    }


    /**
     * The new row's tripId field is -1; the row's own database id is what getCurrentRunningTripId
     * returns later.
     */
    public void startTrip() {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Trip Started" + TimeUtils.getCurrentUTCTime());

        //ensure if any trip is already running before starting new trip
        checkForRunningTrip();
        TripData tripData = new TripData();
        tripData.setTripId(-1);
        tripData.setStartedAt(TimeUtils.getCurrentUTCTime());
        RDatabase.getDatabase().tripDAO().saveTripStop(tripData);
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Saved Trip: ASTITrackingDb" + TimeUtils.getCurrentUTCTime());
    }

    /**
     * Each EndTrip call ends the latest running row. The loop stops only once the DAO no longer
     * lists any row as running, so updateTripAsEnded must take a row out of that result.
     */
    private void checkForRunningTrip() {

        TripData tripData = getRunningTripData();

        while (tripData != null) {
            EndTrip();
            tripData = getRunningTripData();
        }
    }

    /**
     * Ends only the latest-started running trip and stamps it with the current UTC time; when
     * there is none it only logs.
     */
    public void EndTrip() {
        TripData tripData = getRunningTripData();
        if (tripData != null) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "updateTripAsEnded: AstiTrackingDB " + TimeUtils.getCurrentUTCTime() + tripData.getId());

            long currentTime = TimeUtils.getCurrentUTCTime();
            RDatabase.getDatabase().tripDAO().updateTripAsEnded(String.valueOf(tripData.getId()), currentTime);
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Trip Ended: TripData" + TimeUtils.getCurrentUTCTime() + ":" + "Empty");
        }
    }

    /**
     * The end time is taken from the last stored location row of the trip, and processing is then
     * triggered with that row's drive flag. With no rows the trip ends at the current time and is
     * not processed here. A parse failure leaves the trip unended.
     */
    public void EndPendingTrip() {
        TripData tripData = getPendingRunningTripData();
        if (tripData != null) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "updateTripAsEnded: AstiTrackingDB " + TimeUtils.getCurrentUTCTime() + tripData.getId());
            List<LocationDataEvent> locationDataEvents = RDatabase.getDatabase().locationEventDAO().getAllLocationByTripId(String.valueOf(tripData.getId()));
            if (locationDataEvents != null && locationDataEvents.size() > 0) {
                // The last row marks the trip's end; if that row is null, the trip is neither
                // ended nor processed.
                LocationDataEvent locationDataEvent = locationDataEvents.get(locationDataEvents.size() - 1);
                if (locationDataEvent != null) {
                    try {
                        Date date = locationDataEvent.getTimeAsDate();
                        RDatabase.getDatabase().tripDAO().updateTripAsEnded(String.valueOf(tripData.getId()), date.getTime());
                        SessionDataManager.getSessionDataManager().processTripData(locationDataEvent.isForDrive(), tripData.getId());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                RDatabase.getDatabase().tripDAO().updateTripAsEnded(String.valueOf(tripData.getId()), DateTimeUtility.getCurrentTimeInMillSecs());
            }
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Trip Ended: TripData" + TimeUtils.getCurrentUTCTime() + ":" + "Empty");
        }


        //resync the pending trip data after a ten minute delay
        AppController.runHandler(this::ResyncPendingTrip, 60 * 10 * 1000);
    }

    /**
     * Processes the latest pending-sync trip using the drive flag of its first location row, or
     * false when it has no rows, then sweeps the remaining pending trips.
     */
    private void ResyncPendingTrip() {

        TripData tripData = getPendingSyncTripData();
        if (tripData != null) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "updateTripAsEnded: AstiTrackingDB " + TimeUtils.getCurrentUTCTime() + tripData.getId());
            List<LocationDataEvent> locationDataEvents = RDatabase.getDatabase().locationEventDAO().getAllLocationByTripId(String.valueOf(tripData.getId()));
            if (locationDataEvents != null && locationDataEvents.size() > 0) {
                LocationDataEvent locationDataEvent = locationDataEvents.get(0);
                if (locationDataEvent != null) {
                    SessionDataManager.getSessionDataManager().processTripData(locationDataEvent.isForDrive(), tripData.getId());
                }
            } else
                SessionDataManager.getSessionDataManager().processTripData(false, tripData.getId());
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Trip Ended: TripData" + TimeUtils.getCurrentUTCTime() + ":" + "Empty");
        }

        //sync the remaining data again
        getStateManagerHelper().syncNotProcessedTripData();
    }

    private TripData getPendingSyncTripData() {
        List<TripData> list = RDatabase.getDatabase().tripDAO().getPendingSyncTrips();
        if (list != null) {

            if (list.size() == 1)
                return list.get(0);
            TripData tripData = null;
            for (TripData data : list) {
                // The strict < keeps the first of equal start times; for start times 100, 300 and
                // 200 the row with 300 is chosen.
                if (tripData == null || (tripData != null && tripData.getStartedAt() < data.getStartedAt())) {
                    tripData = data;
                }

            }

            if (tripData != null) {

                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "RunningTripData:" + TimeUtils.getCurrentUTCTime() + ":" + Arrays.toString(new TripData[]{tripData}));

                return tripData;


            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "RunningTripData: Empty" + TimeUtils.getCurrentUTCTime());
            }
        }

        return null;

    }

    /**
     * The preference flag keeps two sweeps from running at once: it is set before the loop, and a
     * call that finds it set returns at once.
     */
    private void syncNotProcessedTripData() {

        if (PreferenceHelper.getInstance().isTripDataProcessing())
            return;

        List<TripData> list = RDatabase.getDatabase().tripDAO().getPendingSyncTrips();
        if (list != null && list.size() > 0) {

            PreferenceHelper.getInstance().setTripDataProcessing(true);

            for (int i = 0; i < list.size(); i++) {
                TripData tripData = list.get(i);
                // Only unprocessed rows whose end is after their start qualify; an unended row
                // with end time 0 is skipped.
                if (!tripData.isProcessed() && tripData.getStartedAt() < tripData.getEndedAt()) {
                    int tripDbId = tripData.getId();
                    ArrayList<LocationDataEvent> locationData = (ArrayList<LocationDataEvent>) RDatabase.getDatabase().locationEventDAO().getAllLocationByTripId(String.valueOf(tripDbId));
                    if (locationData != null) {
                        double distanceInAStop = SessionDataProcessor.getSessionDataProcessor().calculateDistanceForData(locationData);
                        // Trips whose computed distance is 100 or less are not handed on for
                        // processing here.
                        if (distanceInAStop > 100.0) {

                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "syncNotProcessedTripData: AstiTrackingDB " + TimeUtils.getCurrentUTCTime() + tripData.getId());
                            if (locationData.size() > 0) {
                                LocationDataEvent locationDataEvent = locationData.get(0);
                                if (locationDataEvent != null) {
                                    SessionDataManager.getSessionDataManager().processTripData(locationDataEvent.isForDrive(), tripData.getId());
                                }
                            } else {
                                SessionDataManager.getSessionDataManager().processTripData(false, tripData.getId());
                            }
                        }
                    }
                }

                // The flag is cleared only after the last element is visited; an exception earlier
                // in the loop leaves it set, and later sweeps then return at once.
                if (list.size() == i + 1) {
                    PreferenceHelper.getInstance().setTripDataProcessing(false);
                }
            }

        }

    }

    /**
     * Uses the shared selection rule; a single row is returned without being logged.
     */
    public TripData getRunningTripData() {
        List<TripData> list = RDatabase.getDatabase().tripDAO().getCurrentRunningTrip();
        if (list != null) {

            if (list.size() == 1)
                return list.get(0);
            TripData tripData = null;
            for (TripData data : list) {
                if (tripData == null || (tripData != null && tripData.getStartedAt() < data.getStartedAt())) {
                    tripData = data;
                }

            }

            if (tripData != null) {

                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "RunningTripData:" + TimeUtils.getCurrentUTCTime() + ":" + Arrays.toString(new TripData[]{tripData}));

                return tripData;


            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "RunningTripData: Empty" + TimeUtils.getCurrentUTCTime());
            }
        }

        return null;
    }

    public TripData getPendingRunningTripData() {
        List<TripData> list = RDatabase.getDatabase().tripDAO().getCurrentRunningTrip();
        if (list != null) {

            // The end-time check affects only this shortcut: a single row with a nonzero end time
            // still reaches the loop, is returned there and is logged.
            if (list.size() == 1 && list.get(0).getEndedAt() == 0)
                return list.get(0);
            TripData tripData = null;
            for (TripData data : list) {
                if (tripData == null || (tripData != null && tripData.getStartedAt() < data.getStartedAt())) {
                    tripData = data;
                }

            }

            if (tripData != null) {

                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "RunningTripData:" + TimeUtils.getCurrentUTCTime() + ":" + Arrays.toString(new TripData[]{tripData}));

                return tripData;


            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "RunningTripData: Empty" + TimeUtils.getCurrentUTCTime());
            }
        }

        return null;
    }

    /**
     * Applies the same latest-start selection to the DAO's getLastRunningTrip result for the given
     * id, without logging.
     */
    public TripData getTripDataById(int dbId) {
        List<TripData> list = RDatabase.getDatabase().tripDAO().getLastRunningTrip(dbId);
        if (list != null) {
            if (list.size() == 1)
                return list.get(0);
            TripData tripData = null;
            for (TripData data : list) {
                if (tripData == null || (tripData != null && tripData.getStartedAt() < data.getStartedAt())) {
                    tripData = data;
                }
            }
            if (tripData != null)
                return tripData;
        }

        return null;
    }

    /**
     * Returns the row's database id, or -1 when no trip is running; processLocationEventForTrip
     * treats -1 as a reason to store nothing.
     */
    public int getCurrentRunningTripId() {
        TripData tripData = getRunningTripData();
        if (tripData != null) {
            return tripData.getId();
        }
        return -1;
    }

    /**
     * Same query and selection as getTripDataById.
     */
    public TripData getLastRunningTrip(int runningId) {

        List<TripData> list = RDatabase.getDatabase().tripDAO().getLastRunningTrip(runningId);

        if (list != null) {
            if (list.size() == 1) {
                return list.get(0);
            }
            TripData tripData = null;

            for (TripData data : list) {
                if (tripData == null || (tripData != null && tripData.getStartedAt() < data.getStartedAt())) {
                    tripData = data;
                }

            }

            if (tripData != null) {

                return tripData;


            }
        }

        return null;
    }


    /**
     * True when the DAO reports at least one row deleted.
     */
    public boolean deleteTripDetails(int Id) {

        int deletedCount = RDatabase.getDatabase().tripDAO().deleteTripStopsByTripId(String.valueOf(Id));
        if (deletedCount > 0)
            return true;
        else
            return false;
    }


    /**
     * True when the DAO reports at least one row changed.
     */
    public boolean updateTripAsProcessed(int eventDBID) {

        int deletedCount = RDatabase.getDatabase().tripDAO().updateTripAsProcessed(String.valueOf(eventDBID));
        if (deletedCount > 0)
            return true;
        else
            return false;
    }
}
