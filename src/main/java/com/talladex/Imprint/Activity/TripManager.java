/*
 * Records a trip's life in the local content provider and in preferences. startTrip inserts a Trip
 * row and remembers its Id as the running trip id. addLocationToRunningTrip then screens each fix;
 * an accepted fix adds to the distance, appends to the waypoint JSON kept in the single-trip
 * table, and feeds step bookkeeping that closes a User_Trip_Step row and opens a new one once a
 * step passes 10 km. endTrip stamps the Trip row with end data and the full waypoint list, then
 * starts sync when online. The singleton holds two caches keyed by the running trip id,
 * tripleTripPoints and pairTripStepPoints, and rebuilds them from the database or preferences when
 * that id changes.
 */
package com.talladex.Imprint.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Database.DatabaseHelper;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Managers.TripSyncManager;
import com.talladex.Imprint.Model.LocationInfo;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Triple;

import needle.Needle;

/**
 * Holds all trip state in one lazily created instance, so callers reach the shared caches through
 * getTripManager.
 */
public class TripManager {

    /**
     * getSpeed substitutes this value when more than 300000 ms have passed since the last update.
     * It fills both halves of the pair, so the distance half is also 20 and passes the under-2000
     * check in isLocationDataValid.
     */
    private static final double TWENTY_KMPH = 20.0;
    String tripEnd;
    String distance;

    String TAG =this.getClass().getSimpleName();

    /**
     * Pairs the running trip id with the "lat,lng" strings of the current step only.
     * processForTripStep resets it to an empty list when a step closes. getStepWayPoints rebuilds
     * it when it is null or belongs to another trip.
     */
    Pair<String, ArrayList<String>> pairTripStepPoints;
    /**
     * Caches the whole trip as three parts: trip id, parsed LatLng list and "lat,lng" string list,
     * added to in the same order. The string list is what gets written as JSON to
     * SINGLE_TRIP_LOCATION and to the trip's polyline column.
     */
    Triple<String, ArrayList<LatLng>, ArrayList<String>> tripleTripPoints;
    private static TripManager tripManager;
    String serverTripID;

    /**
     * Distance in metres after which processForTripStep closes the current step. The test is
     * strictly greater-than, so exactly 10000 does not close a step.
     */
    int  MIN_TRIP_STEP_DIST = 10000;//10km


    /**
     * Creates the instance on first use and returns the same one afterwards. The caches are
     * instance fields, so every caller must go through here to see the same points.
     */
    public static TripManager getTripManager() {
        if (tripManager == null) {
            tripManager = new TripManager();
        }
        return tripManager;
    }

    /**
     * Stores the start coordinates as "lat,lng" in preferences. Inserts a Trip row with isRunning
     * "1", tripServerID "NA", isTripSync "false" and hasStep "false". Reads the new row's Id back
     * through the returned Uri and saves it as the running trip id, which step and waypoint rows
     * are later keyed on. Any exception shows a retry toast and leaves the running id unchanged.
     */
    public void startTrip(final double sourceTripLat, final double sourceTripLng) {
        /*Adding Data in Database Named as Trip*/
        try {
            PreferenceHelper.getInstance().putTripstartLatLng((sourceTripLat + "," + sourceTripLng));
            ContentValues contentValues = new ContentValues();
            contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            contentValues.put("date", Commonutils.date());
            contentValues.put("start_time", DateTimeFormats.getCurrentTime());
            contentValues.put("sourceLatlng", (sourceTripLat + "," + sourceTripLng));
            contentValues.put("start_location", (PreferenceHelper.getInstance().getTripstartLocation()));
            contentValues.put("isRunning", "1");
            contentValues.put("tripServerID", "NA");
            contentValues.put("isTripSync", "false");
            contentValues.put("hasStep", "false");


            TrackingLogger.getTrackingLogger().logInfo(TAG, "CONTENT_URI_TRIP StartTrip:" + contentValues);
            Uri u = AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_TRIP, contentValues);
            Cursor cursor = AppController.getContext().getContentResolver().query(u, null, null, null, null);
            // The query on the inserted row's Uri yields that one row. If the cursor is empty, the
            // running trip id is not updated.
            if (cursor != null && cursor.moveToLast()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow("Id"));
                PreferenceHelper.getInstance().setRunningTripId(id);

            }
            if (cursor != null) {
                cursor.close();
            }


        } catch (Exception e) {
            Commonutils.showToast(AppController.getContext(), "Please try again to start a trip");
            e.printStackTrace();

        }
    }

    /**
     * Writes the server-assigned id into the tripServerID column of the local Trip row whose Id is
     * localID. This replaces the "NA" put there by startTrip.
     */
    public void insertServerTripID(String serverID, String localID) {

        ContentValues tripServerID = new ContentValues();
        tripServerID.put("tripServerID", serverID);
        AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_TRIP, tripServerID, "Id=?", new String[]{localID});
    }

    /**
     * Appends a new User_Trip_Step row for the running trip, or returns at once when no trip is
     * running.
     */
    public void insertTripStep(String polyline, final double distanceTravelled) {

        if (!PreferenceHelper.getInstance().getTripRunning()) {
            TrackingLogger.getTrackingLogger().logInfo(TAG, "not running trip");
            return;
        }


        // The flag holds "true" only when processForTripStep is closing a step. In that case the
        // row with the highest stepId in the whole table gets tripEnd='true' before the new row is
        // inserted, so the closed step carries the flag, not the new one. This runs in its own
        // transaction on a separately opened writable database.
        if (PreferenceHelper.getInstance().getTripStep().contains("true")) {
            SQLiteDatabase mDb = new DatabaseHelper(AppController.getContextInstance()).getWritableDatabase();
            try {
                mDb.beginTransactionNonExclusive();
                mDb.execSQL("update User_Trip_Step set tripEnd='true' where stepId=(select max(stepId) from User_Trip_Step)");
                mDb.setTransactionSuccessful();
            } finally {
                mDb.endTransaction();
            }
        }

        // Despite its name, this is the local Trip Id from selectLocalTripIdFromTrip. It is stored
        // as the step's idForeign and used in the Id=? update below. A null id skips the insert
        // entirely.
        final String tripServerID = selectLocalTripIdFromTrip();
        if (tripServerID != null) {


            ContentValues contentValuesTripStep = new ContentValues();
            contentValuesTripStep.put("start_time", PreferenceHelper.getInstance().getTripStartTime());
            String endTime = DateTimeFormats.getCurrentTime();
            contentValuesTripStep.put("end_time", endTime);
            contentValuesTripStep.put("idForeign", tripServerID);
            contentValuesTripStep.put("distance_travelled", distanceTravelled);
            contentValuesTripStep.put("polyline", polyline);
            contentValuesTripStep.put("isSync", "false");
            contentValuesTripStep.put("tripEnd", "false");

            TrackingLogger.getTrackingLogger().logInfo(this.getClass().getSimpleName(), "Save User_Trip_Step " + contentValuesTripStep);

            // Chains steps end to start: this step's end time becomes the next step's start time.
            // Example: a step inserted at 10:00 ends at 10:00, the preference becomes 10:00, and
            // the next step starts at 10:00.
            PreferenceHelper.getInstance().putTripStartTime(endTime);
            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_TRIP_STEP, contentValuesTripStep);


            if (PreferenceHelper.getInstance().getTripStep().contains("true")) {
                ContentValues contentValuesTrip = new ContentValues();
                contentValuesTrip.put("hasStep", "true");
                AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_TRIP, contentValuesTrip, "Id=?", new String[]{tripServerID});
            }


        }
    }

    /**
     * Overwrites the step row with the last stepId with the current end time, distance and
     * polyline (the step's waypoint JSON), and leaves start_time as it was. processForTripStep
     * calls this to close the open step just before insertTripStep adds the next one.
     */
    public void updateTripStepAndSingleLocation(String polyline, final double distanceTravelled) {


        try {

            if (!PreferenceHelper.getInstance().getTripRunning()) {
                TrackingLogger.getTrackingLogger().logInfo(TAG, "not running trip");
                return;
            }


            final String tripServerID = selectLocalTripIdFromTrip();
            if (tripServerID != null) {

                // selectLastIDFromTripStep returns "1" for an empty table, so in that case the
                // update targets stepId 1.
                String stepID = selectLastIDFromTripStep();


                ContentValues contentValuesTripStep = new ContentValues();
                contentValuesTripStep.put("end_time", DateTimeFormats.getCurrentTime());
                contentValuesTripStep.put("idForeign", tripServerID);
                contentValuesTripStep.put("distance_travelled", distanceTravelled);
                contentValuesTripStep.put("polyline", polyline);
                contentValuesTripStep.put("isSync", "false");
                contentValuesTripStep.put("tripEnd", "false");

                AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_TRIP_STEP, contentValuesTripStep, "stepId=?", new String[]{stepID});


                if (PreferenceHelper.getInstance().getTripStep().contains("true")) {
                    ContentValues contentValuesTrip = new ContentValues();
                    contentValuesTrip.put("hasStep", "true");

                    // Uses the trip start coordinates as the destination until an end lat/lng has
                    // been stored. endTrip follows the same rule.
                    if (!Commonutils.isValidString(PreferenceHelper.getInstance().getTripendLatLng())) {
                        contentValuesTrip.put("destinationLatlng", PreferenceHelper.getInstance().getTripstartLatLng());
                    } else {
                        contentValuesTrip.put("destinationLatlng", PreferenceHelper.getInstance().getTripendLatLng());
                    }
                    AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_TRIP, contentValuesTrip, "Id=?", new String[]{tripServerID});

                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the last accepted fix from the preference strings written by
     * savePreferenceHelperLocationValue. Returns null when isValidLatLng rejects them; getSpeed
     * then treats the distance as zero.
     */
    public Location getLastLocation() {
        String startLatForTripDistance = PreferenceHelper.getInstance().getStartLatForTripDistance();
        String startLngForTripDistance = PreferenceHelper.getInstance().getStartLngForTripDistance();


        if (Commonutils.isValidLatLng(startLatForTripDistance, startLngForTripDistance)) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(startLatForTripDistance));
            location.setLongitude(Double.parseDouble(startLngForTripDistance));
            return location;
        }
        return null;
    }

    /**
     * A second call while no trip is running only refreshes the end-trip UI listener. Otherwise
     * the running flag is cleared and the last-update time zeroed first, so queued
     * addLocationToRunningTrip work stops at its running check. Then the Trip row gets end date
     * and time, isRunning "0", distance, destination and the full waypoint JSON. Sync starts if
     * the device is online, and finally EventManager and the UI are told.
     */
    public void endTrip(Context context) {

        try {

            if (!PreferenceHelper.getInstance().getTripRunning()) {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "endRunningTrip: already ended trip");
                AppController.getInstance().updateOnEndTripClickListener();
                return;
            }

            PreferenceHelper.getInstance().putTripRunning(false);
            PreferenceHelper.getInstance().setLastUpdateLocationTime(0);

            PreferenceHelper.getInstance().putTripEndTime(DateTimeFormats.getCurrentTime());


            // This is the local Trip Id and selects the row updated below.
            final String tripServerID = selectLocalTripIdFromTrip();


            ContentValues contentValues = new ContentValues();
            contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            contentValues.put("trip_end_date", Commonutils.date());
            contentValues.put("end_time", DateTimeFormats.getCurrentTime());
            contentValues.put("isRunning", "0");
            contentValues.put("end_location", (PreferenceHelper.getInstance().getTripEndLocation()));
            contentValues.put("distance_travelled", PreferenceHelper.getInstance().getTripDistance());
            if (!Commonutils.isValidString(PreferenceHelper.getInstance().getTripendLatLng())) {
                contentValues.put("destinationLatlng", PreferenceHelper.getInstance().getTripstartLatLng());
            } else {
                contentValues.put("destinationLatlng", PreferenceHelper.getInstance().getTripendLatLng());
            }
            // Stores the whole trip as a JSON array of "lat,lng" strings, taken from the cache or
            // the SINGLE_TRIP_LOCATION row of the running trip.
            final String json = new Gson().toJson(getTripPointsStringFromDb());
            if (json != null) {
                contentValues.put("polyline", json);
            }
            contentValues.put("start_location", (PreferenceHelper.getInstance().getTripstartLocation()));

            context.getContentResolver().update(MyContentProvider.CONTENT_URI_TRIP, contentValues, "Id=?", new String[]{tripServerID});

            if (ConnectionDetector.isConnectingToInternet()) {
                logMessage("autologout","start SyncManger1");
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                TripSyncManager.getTripSyncManager().startSync();
            }

            EventManager.getEventManager().onTripEnd();

            AppController.getInstance().updateOnEndTripClickListener();

            TrackingLogger.getTrackingLogger().logInfo(TAG, "SaveDB: Stopped Trip Mode" + PreferenceHelper.getInstance().getUSER_ID() + "tripId:" + PreferenceHelper.getInstance().getRunningTripId() + "serverId:" + serverTripID);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the running trip id from preferences, or else the Id of the last TRIP row. Returns
     * null when neither exists, and insertTripStep and updateTripStepAndSingleLocation then do
     * nothing.
     */
    public String selectLocalTripIdFromTrip() {

        String runningTripId = PreferenceHelper.getInstance().getRunningTripId();
        // Only a null preference triggers the database lookup. The id found there is stored and
        // returned.
        if (runningTripId == null) {
            Uri selectTripID = Uri.parse("content://com.talladex.Imprint.Database.STS/TRIP");
            Cursor cursor = AppController.getContext().getContentResolver().query(selectTripID, null, null, null, null);
            if (cursor != null && cursor.getCount() != 0 && cursor.moveToLast()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow("Id"));
                PreferenceHelper.getInstance().setRunningTripId(id);
                runningTripId = id;

            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return runningTripId;
    }

    /**
     * Returns the stepId of the last row in cursor order over the whole TRIPSTEP table, not
     * filtered by trip. Returns "1" when the cursor is null or empty.
     */
    public String selectLastIDFromTripStep() {
        String stepId = "1";
        Uri selectTripStepID = Uri.parse("content://com.talladex.Imprint.Database.STS/TRIPSTEP");
        Cursor cursor = AppController.getContext().getContentResolver().query(selectTripStepID, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToLast()) {
            stepId = cursor.getString(cursor.getColumnIndexOrThrow("stepId"));
        }
        if (cursor != null) {
            cursor.close();
        }
        return stepId;
    }

    /**
     * Drops both in-memory caches so the next read reloads them. Deletes every SINGLE_TRIP row
     * only when isTripDataAvailable reports false.
     */
    public void deleteTripPolyline() {
        try {
            tripleTripPoints = null;
            pairTripStepPoints = null;

            if (!DataBaseProcessors.getDataBaseProcessors().isTripDataAvailable()) {
                AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_SINGLE_TRIP, null, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes longitude first and latitude second, the reverse of the usual order.
     */
    public Location createNewLocation(double lng, double lat) {
        Location dummyLoc = new Location("dummyprovider");
        dummyLoc.setLongitude(lng);
        dummyLoc.setLatitude(lat);
        return dummyLoc;
    }

    /**
     * Wraps one fix in a list so it follows the same batch path.
     */
    public void addLoc(final Location loc) {
        ArrayList<Location> locationArrayList = new ArrayList<>();
        locationArrayList.add(loc);
        addLocationToRunningTrip(locationArrayList);
    }

    /**
     * Processes the batch on the main looper 100 ms after the call. The list must be non-empty,
     * because its first element goes to the mock-location check. The running flag is checked
     * before the loop and again for every fix.
     */
    public void addLocationToRunningTrip(final List<Location> locationList) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {

            if (!PreferenceHelper.getInstance().getTripRunning()) {
                return;
            }

            // Loads the trip's points into the cache before the loop, so isPresentOnRoute and
            // saveWayPointInDb work on the current trip.
            getTripManager().getTripLatLngsFromDb();


            MockLocationUtility.getMockLocationUtility().checkIsUsingMockLocation(locationList.get(0));

            for (Location location : locationList) {
                try {
                    boolean isReal = MockLocationUtility.isNotMockLocation(location);
                    if (isReal && PreferenceHelper.getInstance().getTripRunning()) {

                        Context context = AppController.getContext();

                        if (isLocationDataValid(location)) {

                            PreferenceHelper.getInstance().putTripendLatLng((location.getLatitude() + "," + location.getLongitude()));

                            // Must run before savePreferenceHelperLocationValue: the segment is
                            // measured from the previously saved fix, and that save overwrites it
                            // with this one.
                            updateTripDistance(location);
                            AppController.Tripcounter = 0;

                            //PreferenceHelper value
                            savePreferenceHelperLocationValue(location);

                            if(!PreferenceHelper.getInstance().getWayPointsValueExits()){
                                PreferenceHelper.getInstance().putWayPointsValueExits(true);
                            }

                            //Save Way point in Db
                            saveWayPointInDb(context, location);
                            // Also appends the fix to the current step's list, which
                            // processForTripStep serializes and measures against the step
                            // threshold.
                            getStepWayPoints().add(location.getLatitude() + "," + location.getLongitude());

                            updateForLastLocation(location, context);

                            //Trip step manager
                            processForTripStep();

                            //And finally set time
                            PreferenceHelper.getInstance().setLastUpdateLocationTime(DateTimeUtility.getCurrentTimeInMillSecs());

                        } else {
                            // Counts rejected fixes. The counter is reset to 0 by the next
                            // accepted fix.
                            AppController.Tripcounter++;
                        }
                    } else {
                        TrackingLogger.getTrackingLogger().logInfo(TAG, isReal + " " + PreferenceHelper.getInstance().getTripRunning());

                        // A mock fix, or a trip that has ended, abandons the rest of the batch.
                        // Invalid fixes only increase the counter and the loop goes on.
                        break;
                    }


                } catch (Exception e) {
                    // Catching per fix lets the remaining fixes in the batch still be handled
                    // after one throws.
                    e.printStackTrace();
                }


            }

        }, 100);


    }

    private void logMessage(String logMessage, String message){
        TrackingLogger.getTrackingLogger().logInfo(logMessage, message);
    }

    /**
     * Shows the distance in metres below 1000, otherwise divided by 1000 and shown in kilometres,
     * with two decimals. Example: 999.5 shows "999.50" plus the metres label, and 1534.2 shows
     * "1.53" plus the kilometres label.
     */
    private void updateForLastLocation(Location location, Context context) {
        if (PreferenceHelper.getInstance().getTripDistance() < 1000) {
            AppController.getInstance().updateLocation(location, String.format("%.2f", PreferenceHelper.getInstance().getTripDistance()) + context.getResources().getString(R.string.meters));

        } else {
            AppController.getInstance().updateLocation(location, String.format("%.2f", (PreferenceHelper.getInstance().getTripDistance() / 1000)) + context.getResources().getString(R.string.kilomters));

        }
    }

    /**
     * Runs on a Needle background executor with a pool size of 1. It first saves the step's
     * waypoint JSON to the WayLatLng preference, which getStepWayPoints reads when it has to
     * rebuild its list.
     */
    private void processForTripStep() {
        Needle.onBackgroundThread().withThreadPoolSize(1).execute(() -> {
            try {
                String wayPoints = new Gson().toJson(getStepWayPoints());
                PreferenceHelper.getInstance().setWayLatLng(wayPoints);
                PreferenceHelper.getInstance().setLastTimeAlertedTimeFromRunningTrip();

                double tripDistanceNow = PreferenceHelper.getInstance().getTripDistanceForStep();

                logMessage("trip_step11", tripDistanceNow + "");

                // Once more than MIN_TRIP_STEP_DIST metres (10000, i.e. 10 km) have built up for
                // the current step, the following happens in order. The flag is set so the
                // closing update and insertTripStep mark the previous step as ended. The open step
                // row is closed with the step's waypoints and distance. The step counter is reset
                // with -1. An empty step row is inserted. The in-memory step points are reset.
                if (tripDistanceNow > MIN_TRIP_STEP_DIST) {//10 km
                    PreferenceHelper.getInstance().setTripStep("true");
                    TripManager.getTripManager().updateTripStepAndSingleLocation(wayPoints, tripDistanceNow);
                    PreferenceHelper.getInstance().putTripDistanceForStep(-1);
                    TripManager.getTripManager().insertTripStep("", 0);
                    pairTripStepPoints = new Pair<>(PreferenceHelper.getInstance().getRunningTripId(), new ArrayList<>());
                } else {
                    // "false" keeps a later insertTripStep from marking a step as ended. Below the
                    // threshold, only the end-trip notification check runs.
                    PreferenceHelper.getInstance().setTripStep("false");
                    JobSchedulerManager.getJobSchedulerManager().checkIsRequiredToDisplayEndTripNotification();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Measures the segment from the saved previous fix to this one with SphericalUtil and passes
     * its length to both the trip and step distance preferences. Nothing is added when no previous
     * fix is saved or the segment is zero. A parse error is logged and skipped.
     */
    private void updateTripDistance(Location location) {
        try {
            if ((PreferenceHelper.getInstance().getStartLatForTripDistance() != null) &&
                    (PreferenceHelper.getInstance().getStartLngForTripDistance() != null)) {

                LatLng firstSample = new LatLng(Double.parseDouble(PreferenceHelper.getInstance().getStartLatForTripDistance()),
                        Double.parseDouble(PreferenceHelper.getInstance().getStartLngForTripDistance()));

                LatLng secondSample = new LatLng(location.getLatitude(), location.getLongitude());

                double tripLatLngs = SphericalUtil.computeDistanceBetween(firstSample, secondSample);
                if (tripLatLngs > 0) {
                    PreferenceHelper.getInstance().putTripDistance((float) tripLatLngs);
                    PreferenceHelper.getInstance().putTripDistanceForStep((float) tripLatLngs);
                }
            }
        } catch (Exception e) {
            TrackingLogger.getTrackingLogger().error(e);
        }
    }

    /**
     * Accepts a fix in any of three cases. First, when accuracy is under 200 m, speed under 150
     * km/h and distance from the last fix under 2000 m. Second, when more than 15000 ms have
     * passed since the last update. Third, when the fix lies on the cached route. Example: 100 m
     * after 10000 ms with no device speed gives 36 km/h, accepted if accuracy is under 200.
     */
    private boolean isLocationDataValid(Location location) {
        long diff = DateTimeUtility.getCurrentTimeInMillSecs() - PreferenceHelper.getInstance().getLastUpdateTime();

        Pair<Double, Float> kmph = getSpeed(location, diff);


        return (location.getAccuracy() < 200 && kmph.first < 150 && kmph.second <  2000) || diff > 15_000 || isPresentOnRoute(location, getTripLatLngsFromDb());
    }

    /**
     * Returns false when the cache or the point list is null. Otherwise it uses
     * PolyUtil.isLocationOnPath along geodesic segments with a 10 m tolerance.
     */
    private boolean isPresentOnRoute(Location location, List<LatLng> points) {
        if ((tripleTripPoints == null) || (points == null)) {
            return false;
        }else{
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            return PolyUtil.isLocationOnPath(point, points, true, 10);

        }

    }




    /**
     * Returns the cache's LatLng list itself, so adding to it changes the cache.
     */
    public ArrayList<LatLng> getTripLatLngsFromDb() {
        return getTripleTripPoints().component2();
    }

    /**
     * Returns the cache's string list itself, the same list that saveWayPointInDb appends to.
     */
    public ArrayList<String> getTripPointsStringFromDb() {
        return getTripleTripPoints().component3();
    }


    /**
     * Returns the current step's list, which callers add to directly. The list is rebuilt when
     * missing or when it belongs to another trip. The rebuilt copy goes through getTripLatLng, so
     * when the whole-trip cache is already filled for this trip, that cached string list is copied
     * instead of the WayLatLng preference.
     */
    private ArrayList<String> getStepWayPoints() {
        String runningTripId = PreferenceHelper.getInstance().getRunningTripId();
        if (!Commonutils.isValidObject(pairTripStepPoints) || !pairTripStepPoints.first.equalsIgnoreCase(runningTripId)) {
            String wayLatLng = PreferenceHelper.getInstance().getWayLatLng();
            pairTripStepPoints = new Pair<>(runningTripId, new ArrayList<>(getWayPoints(wayLatLng).component3()));
        }
        return pairTripStepPoints.second != null ? pairTripStepPoints.second : new ArrayList<>();
    }


    public Triple<String, ArrayList<LatLng>, ArrayList<String>> getTripleTripPoints() {
        try {


            if (tripleTripPoints == null) {
                tripleTripPoints = new Triple<>(PreferenceHelper.getInstance().getRunningTripId(),
                        new ArrayList<>(), new ArrayList<>());
            }
            // The database is read when the cached list is null or empty (isValidObject treats an
            // empty list as invalid) or the cached trip id differs from the running one.
            if (!(Commonutils.isValidObject(tripleTripPoints.component2()) &&
                    tripleTripPoints.component1().equalsIgnoreCase(PreferenceHelper.getInstance().getRunningTripId()))) {

                Uri wayPoint = Uri.parse("content://com.talladex.Imprint.Database.STS/SINGLE_TRIP_LOCATION");
                // Reads the SINGLE_TRIP_LOCATION rows of the running trip, ordered by
                // running_trip_id, and parses the last row's SaveWayPoint JSON.
                String selection = "running_trip_id = " + PreferenceHelper.getInstance().getRunningTripId();
                Cursor cursor = AppController.getContext().getContentResolver().query(wayPoint, null, selection, null, "running_trip_id");

                if (cursor != null && cursor.moveToLast()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("SaveWayPoint"));
                    cursor.close();
                    // At this point the cache is empty or belongs to another trip, so
                    // getTripLatLng rebuilds it from the parsed strings.
                    return tripleTripPoints = getWayPoints(string);
                }


                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // Errors are logged and the current cache is returned as is.
            TrackingLogger.getTrackingLogger().error(e);
        }
        return tripleTripPoints;


    }

    /**
     * Parses a JSON array of strings leniently. Empty input or a parse error gives an empty list,
     * and the result is built by getTripLatLng.
     */
    private Triple<String, ArrayList<LatLng>, ArrayList<String>> getWayPoints(String wayLatLng) {
        ArrayList<String> points = new ArrayList<>();
        try {
            if (Commonutils.isValidString(wayLatLng)) {
                Gson gson = new Gson();
                JsonReader reader = new JsonReader(new StringReader(wayLatLng));
                reader.setLenient(true);
                points = gson.fromJson(reader, ArrayList.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getTripLatLng(points);
    }

    /**
     * Rebuilds the cache from points only when it is missing, has an empty LatLng list or belongs
     * to another trip; otherwise it returns the cache unchanged and ignores points. Each string
     * passing isValidLatLng is split on the comma, so "12.5,77.6" becomes LatLng(12.5, 77.6).
     * Rejected strings stay in the string list, so the two lists can differ in length. A null list
     * gives two empty lists.
     */
    public Triple<String, ArrayList<LatLng>, ArrayList<String>> getTripLatLng(ArrayList<String> points) {
        String runningTripId = PreferenceHelper.getInstance().getRunningTripId();
        ArrayList<LatLng> latlngs = new ArrayList<>();
        if (!Commonutils.isValidObject(tripleTripPoints) || !Commonutils.isValidObject(tripleTripPoints.component2()) || !tripleTripPoints.component1().equalsIgnoreCase(runningTripId)) {
            if (points != null) {
                for (String p : points) {
                    if (Commonutils.isValidLatLng(p)) {
                        String[] split = p.split(",");
                        latlngs.add(new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])));
                    }
                }
            } else {
                points = new ArrayList<>();
            }
            tripleTripPoints = new Triple<>(runningTripId, latlngs, points);
        }
        return tripleTripPoints;
    }


    boolean isBellowDistance(Location location) {


        try {
            if ((PreferenceHelper.getInstance().getStartLatForTripDistance() != null) &&
                    (PreferenceHelper.getInstance().getStartLngForTripDistance() != null)) {
                LatLng firstSample = new LatLng(Double.parseDouble(PreferenceHelper.getInstance().getStartLatForTripDistance()), Double.parseDouble(PreferenceHelper.getInstance().getStartLngForTripDistance()));
                LatLng secondSample = new LatLng(location.getLatitude(), location.getLongitude());
                getDistanceBetweenPoint(firstSample, secondSample);
                return true;


            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        return true;
    }

    /**
     * Returns speed in km/h paired with the distance in metres from the last saved fix. When the
     * elapsed time is over 300000 ms, both are replaced by 20.
     */
    public Pair<Double, Float> getSpeed(Location location, long diff) {
        Pair<Double, Float> doubleFloatPair;
        double speed=0;

        if (diff > 300000) {
            doubleFloatPair = new Pair<>(TWENTY_KMPH, (float) TWENTY_KMPH);
        } else {

            Location lastLocation = getLastLocation();

            float distance = 0;
            if (Commonutils.isValidLocation(lastLocation)) {
                distance = location.distanceTo(lastLocation);
            }


            // diff is in milliseconds, so distance/diff is m/ms, which is km/s. Multiplying by
            // 3600 gives km/h. Example: 100 m in 10000 ms gives 36. A device-reported speed below
            // overrides this value anyway.
            speed = (distance / diff) * 3600.0;


            // A device-reported speed in m/s replaces the computed one after conversion: 5 m/s
            // gives 18 km/h. The distance half is kept either way.
            if (location.hasSpeed()) {
                speed = location.getSpeed() * 3600.0 / 1000.0;
                doubleFloatPair = new Pair<>(speed, distance);
            } else {
                doubleFloatPair = new Pair<>(speed, distance);
            }


        }
        return doubleFloatPair;
    }

    /**
     * Saves this fix as the start point for the next distance segment and as the current latitude
     * and longitude preferences.
     */
    public void savePreferenceHelperLocationValue(Location location) {
        //Distance Update
        PreferenceHelper.getInstance().putStartLatForTripDistance(location.getLatitude() + "");
        PreferenceHelper.getInstance().putStartLngForTripDistance(location.getLongitude() + "");

        DateTimeUtility.getDate(location.getTime());

        PreferenceHelper.getInstance().setLatitude(Double.toString(location.getLatitude()));
        PreferenceHelper.getInstance().setLongitude(Double.toString(location.getLongitude()));


        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setLatitude(location.getLatitude());
        locationInfo.setLongitude(location.getLongitude());

    }

    /**
     * Adds the fix to both cached lists and wraps them again under the running trip id. It then
     * writes the whole string list as JSON, inserting a row with running_trip_id when none exists
     * and otherwise updating that trip's row. Each call rewrites the full list.
     */
    public void saveWayPointInDb(Context context, Location location) {
        try {
            tripleTripPoints = getTripleTripPoints();
            ArrayList<LatLng> latlngs = tripleTripPoints.component2();
            ArrayList<String> points = tripleTripPoints.component3();
            latlngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
            points.add(location.getLatitude() + "," + location.getLongitude());
            tripleTripPoints = new Triple<>(PreferenceHelper.getInstance().getRunningTripId(), latlngs, points);

            if (tripleTripPoints.component3() != null) {


                String json = new Gson().toJson(points);
                ContentValues values = new ContentValues();
                values.put("SaveWayPoint", json);


                if (isRequiredToInsert()) {
                    values.put("running_trip_id", PreferenceHelper.getInstance().getRunningTripId());
                    context.getContentResolver().insert(MyContentProvider.CONTENT_URI_SINGLE_TRIP, values);
                } else {
                    context.getContentResolver().update(MyContentProvider.CONTENT_URI_SINGLE_TRIP, values, "running_trip_id=?", new String[]{PreferenceHelper.getInstance().getRunningTripId()});
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false only when a SINGLE_TRIP row already exists for the running trip. A null cursor
     * or a failed query returns true, which leads to an insert.
     */
    private boolean isRequiredToInsert() {

        try {
            String selection = "running_trip_id = " + PreferenceHelper.getInstance().getRunningTripId();
            Cursor cursor = AppController.getContext().getContentResolver().query(MyContentProvider.CONTENT_URI_SINGLE_TRIP, null, selection, null, "running_trip_id");

            if (cursor != null && (cursor.getCount() > 0)) {

                cursor.close();
                return false;

            }
            if (cursor != null) {
                cursor.close();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        return true;
    }


    private void updateTripStepAndSingleLocation() {
    }

    /**
     * Great-circle distance in metres between the two points.
     */
    public double getDistanceBetweenPoint(LatLng lastpoint, LatLng current) {
        return SphericalUtil.computeDistanceBetween(lastpoint, current);
    }

    /**
     * Formats hour and minute with "kk", which runs 1 to 24, in the timezone from
     * TrackingPreferences. Example: 14:30 gives "1430", and 00:05 gives "2405". The result is also
     * written to the debug log.
     */
    public static  String NMEAGPRMCTime(Date d) {
        SimpleDateFormat df = new SimpleDateFormat("kkmm");

        df.setTimeZone(TimeZone.getTimeZone(TrackingPreferences.getInstance(AppController.getContextInstance()).getTimeZone()));
        String ttime = df.format(d);
        Log.d("NMEAGPRMCTime", ttime);
        return ttime;
    }


}
