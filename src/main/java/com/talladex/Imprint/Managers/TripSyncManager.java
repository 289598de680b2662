/*
 * Pushes locally recorded trips, trip steps and trip end events from the SQLite store to a remote
 * service, one request per pass. startSync inspects the User_Trip, User_Trip_Step and Events
 * tables and picks the first ready item: an ended trip with a server id goes to trip_end, a trip
 * without one goes to generateTripId, an ended unsynced step goes to saveSteps, and a stored event
 * goes to EndTripEvent. Each request is posted through HttpRequester with this object as listener,
 * and onTaskCompleted or onError updates or deletes local rows, clears the preference sync flag
 * and sometimes calls startSync again. State shared across calls lives in static fields: three
 * failure maps that hold back an item for 60 seconds after the server rejects it, and a guard that
 * allows only one trip_end request in flight.
 */
package com.talladex.Imprint.Managers;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.TripManager;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.DatabaseHelper;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.TripData;
import com.talladex.Imprint.Model.TripEvents;
import com.talladex.Imprint.Model.TripStep;
import com.talladex.Imprint.Model.TripStep1;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.database.DBHelpers.LocationEventHelper;
import com.talladex.tracking.database.DBHelpers.StateManagerHelper;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that both builds the sync requests and receives their results as the
 * AsyncTaskCompleteListener, so every request started here reports back to onTaskCompleted or
 * onError on this same instance.
 */
public class TripSyncManager implements AsyncTaskCompleteListener {
    /**
     * Single shared instance, created on first use by getTripSyncManager.
     */
    private static TripSyncManager tripSyncManager;
    String TAG = this.getClass().getSimpleName();
    ProgressDialog progressDialog;
    /**
     * Size of the last list read by getTripForEnd or getTripForSave; the TRIPEND success branch
     * calls startSync again only when it is above 1. getTripForEnd adds at most one row, so after
     * it this holds 0 or 1.
     */
    int noOfTrips;
    /**
     * Static guard set by sendTripForEnd and cleared by the TRIPEND result or error, so a second
     * trip_end request is refused while one is outstanding.
     */
    private static boolean isRunningTripForEnd;

    /**
     * Local trip id to the time its last trip_end or generateTripId request was rejected;
     * getTripSavedData skips entries whose time is under FAILED_TIME_ALLOWED old.
     */
    public static HashMap<String, Date> failedTrips = new HashMap<>();
    /**
     * Local step id, read from the response's local_id, to the time the server rejected that step;
     * getUserTripStep skips recent entries.
     */
    public static HashMap<String, Date> failedTripsStep = new HashMap<>();
    /**
     * Event number to the time its EndTripEvent request was rejected; getTripSavedEventData drops
     * recent entries from the pending list.
     */
    public static HashMap<String,Date> failedEndTripEvents = new HashMap<>();
    /**
     * Back-off window in milliseconds: 60 * 1000 = 60000, so an item rejected at time t is retried
     * no earlier than t + 60000.
     */
    private static final long FAILED_TIME_ALLOWED = 60 * 1000; //60 Secs

    /**
     * Private so instances come only from getTripSyncManager; it replaces the static maps, so
     * failures stored before the first instance is made are discarded.
     */
    private TripSyncManager(){
        failedTrips = new HashMap<>();
        failedTripsStep = new HashMap<>();
        failedEndTripEvents = new HashMap<>();
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static TripSyncManager getTripSyncManager() {
        if (tripSyncManager == null)
            tripSyncManager = new TripSyncManager();
        return tripSyncManager;
    }

    /**
     * Pending end events keyed by event number, in the order the cursor returned them; startSync
     * sends the first value, so insertion order decides which event goes next.
     */
    LinkedHashMap<String, TripEvents> tripEventsHashMap = new LinkedHashMap<>();

    /**
     * Rebuilds tripEventsHashMap from the Events table and returns how many events are ready to
     * send. GROUP BY event_no yields one row per event number; in SQLite the plain columns of such
     * a row come from one of the grouped rows, not a chosen one. Events rejected in the last 60
     * seconds are left out, so the count can be lower than the number of distinct event numbers.
     * On a database error the map keeps whatever rows were read before it.
     */
    public int getSavedEvents() {
        tripEventsHashMap = new LinkedHashMap<>();
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();

        try {
            // The transaction wraps the read so the rows come from one consistent view of the
            // table; nothing is written, so commit and rollback leave the same data.
            db.beginTransactionNonExclusive();
            String selectTrip = "select * from Events group by event_no ";
            Cursor c = db.rawQuery(selectTrip, null);
            if (c != null) {
                try {
                    if (c.getCount() != 0) {
                        while (c.moveToNext()) {
                            try {
                                TripEvents event = new TripEvents();
                                int emp_id = c.getColumnIndexOrThrow("employee_id");
                                // Rows stored without an employee id are sent under the id of the
                                // user now logged in.
                                if (!Commonutils.isValidString(c.getString(emp_id))) {
                                    event.setEvent_user_id(PreferenceHelper.getInstance().getUSER_ID());
                                } else {
                                    event.setEvent_user_id(c.getString(emp_id));
                                }
                                event.setEvent_no(c.getString(c.getColumnIndexOrThrow("event_no")));
                                event.setEvent_id(c.getString(c.getColumnIndexOrThrow("event_id")));
                                event.setEvent_title(c.getString(c.getColumnIndexOrThrow("event_title")));
                                event.setEvent_local_id(c.getString(c.getColumnIndexOrThrow("event_local_id")));
                                event.setEvent_is_saved(c.getString(c.getColumnIndexOrThrow("event_is_saved")));
                                event.setEvent_trip_server_id(c.getString(c.getColumnIndexOrThrow("event_trip_server_id")));
                                event.setEvent_start_address(c
                                        .getString(c.getColumnIndexOrThrow("event_start_address")));
                                event.setEvent_start_latlng(c
                                        .getString(c.getColumnIndexOrThrow("event_start_latlng")));
                                event.setEvent_start_time(c
                                        .getString(c.getColumnIndexOrThrow("event_start_time")));
                                event.setEvent_end_address(c
                                        .getString(c.getColumnIndexOrThrow("event_end_address")));
                                event.setEvent_end_latlng(c.getString(c
                                        .getColumnIndexOrThrow("event_end_latlng")));
                                event.setEvent_end_time(c.getString(c
                                        .getColumnIndexOrThrow("event_end_time")));
                                event.setEvent_trip_distance(c.getString(c
                                        .getColumnIndexOrThrow("event_trip_distance")));
                                event.setEvent_trip_polyline(c.getString(c
                                        .getColumnIndexOrThrow("event_trip_polyline")));

                                // The extra1 and extra2 columns are read into the average speed
                                // and count fields, which sendTripEvents later passes on as
                                // avg_speed and avg_accuracy.
                                event.setAvg_speed(c.getString(c
                                        .getColumnIndexOrThrow("event_extra1")));
                                event.setAvg_count(c.getString(c
                                        .getColumnIndexOrThrow("event_extra2")));

                                // Returns null for an event whose last rejection is under 60
                                // seconds old, and such an event is not added to the map.
                                TripEvents eventObj = getTripSavedEventData(event);
                                if(eventObj!=null) {
                                    tripEventsHashMap.put(eventObj.getEvent_no(),eventObj);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }finally {
                    if (c != null) {
                        c.close();
                    }
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        logMessage("trip_event_list", "sendEventTripForEnd  " + tripEventsHashMap.size());
        return tripEventsHashMap.size();
    }

    /**
     * Returns the event_no of the last row when Events is read sorted by event_no, or "0" when the
     * table is empty or no row yields a value. isHavingSavedEvents uses it as the upper bound that
     * leaves out the newest event.
     */
    private String getEventNo() {
        String event_no = null;
        Uri EVENT_URI = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
        Cursor cursor = AppController.getContext().getContentResolver()
                .query(EVENT_URI, null, "", null, "event_no");
        if (cursor != null) {
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    try {
                        // The loop overwrites event_no on every row, so the value kept is the one
                        // from the final row in sort order.
                        event_no = String.valueOf(cursor.getString(cursor
                                .getColumnIndexOrThrow("event_no")));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            cursor.close();
        }
        if (event_no == null) {
            event_no = "0";
        }
        return event_no;
    }

    /**
     * Reports whether Events holds any row with an event number below the newest one. With event
     * numbers 3, 4 and 5, getEventNo gives "5", the selection becomes "event_no <5" and two rows
     * match, so the result is true; with only event 5 the count is 0 and the result is false. The
     * newest event is therefore never counted here.
     */
    public boolean isHavingSavedEvents() {
        boolean result = false;
        int count = 0;
        Uri EVENT_URI = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
        Cursor cursor = AppController.getContext().getContentResolver()
                .query(EVENT_URI, null, " event_no <" + getEventNo(), null, "event_no");
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        logMessage("trip_event_list", "sendEventTripForEnd" + count);

        if (count > 0) {
            result = true;
        }

        return result;
    }

    /**
     * When some trip still has tripServerID 'NA', signals the start of a sync and asks the server
     * for an id for the first such trip only; the remaining trips wait for later passes, which
     * TRIPGETDBID success starts by calling startSync.
     */
    public void getTripServerIDFromTripStart() {
        int pendingDBIdCount = getPendingDbIDCount();
        if (pendingDBIdCount > 0) {
            EventManager.getEventManager().onSyncStart();
            boolean isfirst = true;
            ArrayList<TripData> trips = getTripForDBID();
            if (trips.size() > 0) {
                for (TripData tripData : trips) {
                    // The isfirst flag lets the loop act on the first trip alone, which matches
                    // sending one request per pass.
                    if (isfirst) {
                        isfirst = false;
                        getDBIDFromServer(tripData);
                    }
                }
            }
        }
    }

    /**
     * Entry point of a sync pass; it sends at most one request and leaves the rest to later calls,
     * most of them made from onTaskCompleted. Order of preference: an ended trip with a server id,
     * a trip that needs a server id, an ended unsynced step, then stored end events.
     */
    public void startSync() {

        // Returns at once when PreferenceHelper reports a sync running, so a pass does not start a
        // second request while one is in progress.
        if (PreferenceHelper.getInstance().isSyncRunning()) return;
            // Set before any database reads; every path below either leaves it set for a sent
            // request or clears it again.
            PreferenceHelper.getInstance().setSyncUnderProcess(true);
            // Ended trips with a server id; getTripForEnd reads only the first matching row, so
            // this list holds zero or one trip.
            ArrayList<TripData> tripDataList = getTripForEnd();

            int countTripSteps = getPendingTripStepsCount();
            int countSyncedTrips = getSyncedTripStepsNotEnded();

        // Also enters when no trip is running and no saved events wait, so trips without a server
        // id still get one through getTripServerIDFromTripStart.
        if (countSyncedTrips > 0
                    || Commonutils.isValidObject(tripDataList)
                    || countTripSteps > 0
                    || (!PreferenceHelper.getInstance().getTripRunning() && !isHavingSavedEvents())
            ) {

                // Picks the first trip not rejected in the last 60 seconds; null means every
                // candidate is still backing off or the list is empty, and control goes on to the
                // step and server-id checks.
                TripData tripData = getTripSavedData(tripDataList);
                if (tripData != null) {
                    // A trip without an accepted server id cannot be ended, so it first gets one
                    // through generateTripId; the TRIPGETDBID result stores the id and starts
                    // another pass, which then reaches sendTripForEnd.
                    if (!Commonutils.isValidString(tripData.getTripServerID()) ||!(Commonutils.isValidStringForDef(tripData.getTripServerID()))) {
                        getDBIDFromServer(tripData);
                        return;
                    } else {
                        EventManager.getEventManager().onSyncOn();
                        EventManager.getEventManager().onSyncStart();
                        sendTripForEnd(tripData);
                        return;
                    }
                }
                // Steps are sent only when no trip was chosen above, and only a step whose trip
                // has a server id accepted by isValidStringForDef.
                if (countTripSteps > 0) {
                    EventManager.getEventManager().onSyncOn();
                    TripStep step = getUserTripStep();
                    if (step != null && Commonutils.isValidStringForDef(step.getTripServerId())) {
                        EventManager.getEventManager().onSyncStart();
                        sendTripStepToServer(step);
                        return;
                    }
                    // Clears the flag when every pending step is backing off or lacks a server id.
                    PreferenceHelper.getInstance().setSyncUnderProcess(false);
                }
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                // With nothing else to send, tries to get server ids for trips that still have
                // none; that method sends a request only if such trips exist.
                getTripServerIDFromTripStart();
            } else {
            // Reached only when no trip, step or server-id work was found and a trip is running or
            // events are saved; end events are sent only when at least one event older than the
            // newest exists.
            if (isHavingSavedEvents()) {
                PreferenceHelper.getInstance().setSyncUnderProcess(true);
                int total_events = getSavedEvents();
                // A positive count means the map holds at least one event not backing off, so
                // taking index 0 below cannot fail.
                if (total_events > 0 && tripEventsHashMap.size() > 0) {
                    // Takes the first event in cursor order; the TRIPENDEVENT result clears the
                    // flag but does not start another pass, so the next event waits for the next
                    // startSync call.
                    TripEvents eventObj = new ArrayList<>(tripEventsHashMap.values()).get(0);
                    sendTripEvents(eventObj);
                } else {
                    PreferenceHelper.getInstance().setSyncUnderProcess(false);
                }
            } else {
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                getTripServerIDFromTripStart();
            }
        }
    }
    /**
     * Returns the first step from getTripStepToSync whose step id has no failure under 60 seconds
     * old, or null when none qualifies; the list order, by step id then trip id, decides which
     * step is tried first.
     */
    private TripStep getUserTripStep(){
        TripStep step = null;
        ArrayList<TripStep> tripSteps = getTripStepToSync();
        if(tripSteps.size()>0){
            for(TripStep tStep:tripSteps){
                if(failedTripsStep.containsKey(tStep.getStepId()) && isRecentFailed(failedTripsStep.get(tStep.getStepId()))){
                    continue;
                }else{
                    step = tStep;
                    break;
                }
            }

        }
        return step;
    }

    /**
     * Returns the first trip in the list not rejected in the last 60 seconds, keyed by local trip
     * id, or null when the list is empty or every trip is backing off.
     */
    private TripData getTripSavedData(ArrayList<TripData> tripSavedDataList) {
        TripData data = null;
        for(TripData tripData:tripSavedDataList){
                if(failedTrips.containsKey(tripData.getId()) && isRecentFailed(failedTrips.get(tripData.getId()))){
                    continue;
                }else {
                    data = tripData;
                    break;
                }
        }
        return data;
    }

    /**
     * Returns the event unchanged unless its event number failed less than 60 seconds ago, in
     * which case it returns null so getSavedEvents leaves it out.
     */
    private TripEvents getTripSavedEventData(TripEvents tripEvents) {
        if (failedEndTripEvents.containsKey(tripEvents.getEvent_no())
                && isRecentFailed(failedEndTripEvents.get(tripEvents.getEvent_no()))) {
            return null;
        }
        return tripEvents;
    }

    /**
     * Sets the sync flag and forwards the event's fields by position; the order must match
     * sendEventTripForEnd's parameters, since they are all Strings and a swap would not be caught
     * at compile time. The start address fills start_location, the start coordinates fill
     * startlatitude, and the average count fills avg_accuracy.
     */
    private void sendTripEvents(TripEvents tripEvents){
            PreferenceHelper.getInstance().setSyncUnderProcess(true);
            sendEventTripForEnd(tripEvents.getEvent_no(), tripEvents.getEvent_id(), tripEvents.getEvent_trip_server_id(),
                    tripEvents.getEvent_start_time(), tripEvents.getEvent_start_address(),
                    tripEvents.getEvent_start_latlng(), tripEvents.getEvent_end_address(),
                    tripEvents.getEvent_end_latlng(), tripEvents.getEvent_end_time(),
                    tripEvents.getEvent_trip_distance(), tripEvents.getEvent_trip_polyline(),
                    tripEvents.getAvg_speed(), tripEvents.getAvg_count(), tripEvents.getEvent_title(),tripEvents.getEvent_user_id());
    }

    /**
     * Reads the first trip that has stopped running (isRunning '0') and already has a server id,
     * and wraps it in a list of zero or one TripData. Missing end time comes from preferences,
     * missing locations become "NA", a missing polyline becomes "", and an invalid distance
     * becomes "0.0". It also records the list size in noOfTrips.
     */
    private ArrayList<TripData> getTripForEnd() {
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        // The transaction starts before the try, so a failure here escapes the method without
        // reaching the finally that ends it.
        db.beginTransactionNonExclusive();
        Cursor c = null;
        ArrayList<TripData> tList = new ArrayList<>();
        try {
            String selectUserTrip = "select * from User_Trip  WHERE  isRunning='0' and  tripServerID !='NA'";
            c = db.rawQuery(selectUserTrip, null);
            if (c != null) {
                try {
                    if (c.getCount() != 0 && c.moveToFirst()) {
                        logMessage("getTripForEnd", " : " + c.getCount());
                        String emp_id = c.getString(c.getColumnIndexOrThrow("employee_id"));
                        if (!Commonutils.isValidString(emp_id)) {
                            emp_id = PreferenceHelper.getInstance().getUSER_ID();
                        }
                        String id = c.getString(c.getColumnIndexOrThrow("Id"));
                        String date = c.getString(c.getColumnIndexOrThrow("date"));
                        String trip_end_date = c.getString(c.getColumnIndexOrThrow("trip_end_date"));
                        String starttime = c.getString(c.getColumnIndexOrThrow("start_time"));
                        String endtime = c.getString(c.getColumnIndexOrThrow("end_time"));
                        String srcLatLng = c.getString(c.getColumnIndexOrThrow("sourceLatlng"));
                        String destLatlng = c.getString(c.getColumnIndexOrThrow("destinationLatlng"));

                        // If the end time is missing, take the stored trip end time.
                        if (endtime == null) {
                            // A trip that ended without its end time written takes the stored trip
                            // end time from preferences, which belongs to whichever trip last
                            // stored one.
                            endtime = PreferenceHelper.getInstance().getTripEndTime();
                        }
                        String start_location = c.getString(c
                                .getColumnIndexOrThrow("start_location"));

                        if (start_location == null) {
                            start_location = "NA";
                        }
                        String end_location = c.getString(c
                                .getColumnIndexOrThrow("end_location"));

                        if (end_location == null) {
                            end_location = "NA";
                        }
                        String poly_line = c.getString(c
                                .getColumnIndexOrThrow("polyline"));
                        if (poly_line == null) {
                            poly_line = "";
                        }
                        String distance_travelled = c.getString(c
                                .getColumnIndexOrThrow("distance_travelled"));
                        String isRunning = c.getString(c
                                .getColumnIndexOrThrow("isRunning"));
                        String server_trip_id = c.getString(c
                                .getColumnIndexOrThrow("tripServerID"));

                        // The cursor is closed as soon as the values are read; the finally checks
                        // isClosed so it is not closed a second time.
                        c.close();
                        // Replaces a distance not accepted by isValidOrDefinedValue with "0.0", so
                        // the later parseDouble in sendTripForEnd gets a number.
                        distance_travelled = Commonutils.isValidOrDefinedValue(distance_travelled, "0.0");
                        tList.add(new TripData(id, date, trip_end_date, starttime, endtime,
                                srcLatLng, destLatlng, start_location, end_location,
                                distance_travelled, isRunning, server_trip_id, poly_line, emp_id));
                    }
                } finally {
                    if (c != null && !c.isClosed()) {
                        c.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The transaction is marked successful in the finally, so it commits even after an
            // exception; the method only reads, so this decides no data.
            db.setTransactionSuccessful();
            db.endTransaction();
        }

        noOfTrips = tList.size();
        return tList;

    }

    /**
     * Reads the oldest row of User_Trip_Step by stepID, filling a missing end time from
     * preferences and a missing polyline with "NA", and returns null when the table is empty or
     * reading fails.
     */
    private TripStep1 getTripStep(){
        TripStep1 trip = null;
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        db.beginTransactionNonExclusive();
        String selectTrip = "select * from User_Trip_Step order by stepID asc limit 0,1;";

        try {
            Cursor c = db.rawQuery(selectTrip, null);
            if (c != null) {
                try {
                    if (c.getCount() != 0 ) {
                        if(c.moveToFirst()) {
                            String step_id = c.getString(c.getColumnIndexOrThrow("stepId"));
                            String tripID = c.getString(c.getColumnIndexOrThrow("idForeign"));
                            String start_time = c.getString(c
                                    .getColumnIndexOrThrow("start_time"));
                            String end_time = c
                                    .getString(c.getColumnIndexOrThrow("end_time"));
                            String tripDistance = c.getString(c
                                    .getColumnIndexOrThrow("distance_travelled"));
                            String isSync = c
                                    .getString(c.getColumnIndexOrThrow("isSync"));
                            String tripEnd = c.getString(c
                                    .getColumnIndexOrThrow("tripEnd"));
                            String polyline = c.getString(c
                                    .getColumnIndexOrThrow("polyline"));


                            if (end_time == null) {
                                end_time = PreferenceHelper.getInstance().getTripEndTime();
                            }

                            if (polyline == null) {
                                polyline = "NA";
                            }
                            c.close();
                            // Only marked successful once a row is read; otherwise endTransaction
                            // rolls back, which for a read-only query changes nothing.
                            db.setTransactionSuccessful();

                            trip = new TripStep1(step_id,tripID,start_time,end_time,tripDistance,isSync,tripEnd,polyline);
                        }

                    }
                } finally {
                  if(c!=null){
                      c.close();
                  }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            db.endTransaction();
        }

        return trip;
    }

    /**
     * Lists every ended, not yet synced step whose trip already has a server id, joined with the
     * trip's date, endpoints, locations and server id, sorted by step id then trip id. Null end
     * time, polyline and locations are replaced by the stored trip end time or "NA", so the
     * request builder gets a value for each field.
     */
    private ArrayList<TripStep> getTripStepToSync() {

        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        db.beginTransactionNonExclusive();
        // The filters match getPendingTripStepsCount, so a positive count there means this list is
        // not empty unless rows change in between.
        String selectTrip = "select ts.stepId,ts.idForeign,ts.start_time,ts.end_time,ts.distance_travelled,ts.isSync,ts.tripEnd,ts.polyline,t.date,t.sourceLatlng,t.destinationLatlng,t.start_location,t.end_location,t.tripServerID from User_Trip_Step ts,User_Trip t where ts.idForeign=t.id and t.tripServerId !='NA' and ts.isSync='false' and ts.tripEnd='true' order by ts.stepID,t.id asc;";
        ArrayList<TripStep> tList = new ArrayList<>();
        try {
            Cursor c = db.rawQuery(selectTrip, null);
            if (c != null) {
                if (c.getCount() != 0) {
                    while (c.moveToNext()) {
                        TripStep trip = new TripStep();
                        trip.setStepId(c.getString(c.getColumnIndexOrThrow("stepId")));

                        trip.setIdForeign(c.getString(c.getColumnIndexOrThrow("idForeign")));
                        trip.setStart_time(c.getString(c
                                .getColumnIndexOrThrow("start_time")));
                        trip.setDistance_travelled(c.getString(c
                                .getColumnIndexOrThrow("distance_travelled")));

                        trip.setIsSync(c
                                .getString(c.getColumnIndexOrThrow("isSync")));
                        trip.setTripEnd(c.getString(c
                                .getColumnIndexOrThrow("tripEnd")));


                        trip.setDate(c
                                .getString(c.getColumnIndexOrThrow("date")));

                        String end_time = c.getString(c
                                .getColumnIndexOrThrow("end_time"));


                        // Same end-time fallback as the other readers: the stored trip end time
                        // from preferences.
                        if (end_time == null) {
                            trip.setEnd_time(PreferenceHelper.getInstance().getTripEndTime());
                        } else {
                            trip.setEnd_time(end_time);
                        }

                        String poly_line = c.getString(c
                                .getColumnIndexOrThrow("polyline"));

                        if (poly_line == null) {

                            trip.setPolyline("NA");
                        } else {
                            trip.setPolyline(poly_line);
                        }
                        trip.setStartLatLng(c.getString(c.getColumnIndexOrThrow("sourceLatlng")));
                        trip.setEndLatLng(c.getString(c.getColumnIndexOrThrow("destinationLatlng")));
                        String start_location = c.getString(c
                                .getColumnIndexOrThrow("start_location"));


                        if (start_location == null) {
                            trip.setStartLocation("NA");
                        } else {
                            trip.setStartLocation(start_location);
                        }
                        String end_location = c.getString(c
                                .getColumnIndexOrThrow("end_location"));


                        if (end_location == null) {
                            trip.setEndLocation("NA");
                        } else {
                            trip.setEndLocation(end_location);
                        }

                        // The server id comes from the joined trip row, and sendTripStepToServer
                        // sends it as the step's id field.
                        trip.setTripServerId(c.getString(c.getColumnIndexOrThrow("tripServerID")));

                        tList.add(trip);

                    }
                    if(c!=null)
                        c.close();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return tList;
    }

    /**
     * Counts the ended, unsynced steps whose trip has a server id, with the same filter as
     * getTripStepToSync; startSync uses the count to decide whether to look for a step to send.
     */
    private int getPendingTripStepsCount(){
        int count = 0;
        SQLiteDatabase db = null;
        try{
            DatabaseHelper dbHelper = new DatabaseHelper(com.talladex.Imprint.App.AppController.getContext());
            db = dbHelper.getWritableDatabase();
            // Calls onOpen by hand if the helper returned a database that is not open, before the
            // transaction starts on it.
            if (db.isOpen() == false) {
                dbHelper.onOpen(db);
            }
            db.beginTransactionNonExclusive();
            String selectTrip = "select * from User_Trip_Step ts,User_Trip t where ts.idForeign=t.id and t.tripServerID!='NA' and ts.isSync='false' and ts.tripEnd='true' ";

            Cursor c = db.rawQuery(selectTrip, null);
            if (c != null) {
                if (c.getCount() != 0) {
                    count = c.getCount();
                }
                c.close();
            }
            // Logged count is the number of joined rows, which equals the number of pending steps
            // because each step joins exactly one trip by id.
            logMessage("trip_count3", "" + count);
            db.setTransactionSuccessful();
        } finally {
            if(db!=null)
                db.endTransaction();
        }
      return count;
    }

    /**
     * Builds a trips/save request for one trip wrapped in a JSON array under "trips", with the
     * polyline re-encoded from a JSON list of "lat,lng" strings. The result arrives as TRIPSAVE in
     * onTaskCompleted.
     */
    private void sendTripForSave(TripData data) {
        String polyline = data.getPolyline();
        ArrayList<String> wayPointsLatLng = new ArrayList<>();
        if(polyline!="NA"){
            Gson gson = new Gson();
            if (polyline != null) {
                // Without a type token Gson builds a plain ArrayList from the JSON array;
                // getPolylineSizeForTrip then reads each element as a String.
                wayPointsLatLng = gson.fromJson(polyline, ArrayList.class);
            }
        }

        int methodType = Const.POST;
        HashMap<String, String> jsonParam = new HashMap<>();
        HashMap<String, String> headerList = new HashMap<>();
        HashMap<String, String> object = new HashMap<>();
        jsonParam.put("url", "https://sync.example/mobileservicesV4/trips/save");
        jsonParam.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());

        object.put("id", data.getId());
        object.put("date", data.getDate());
        object.put("start_time", data.getStartTime());
        object.put("end_time", data.getEndTime());
        object.put("sourceLatlng", data.getStartLatLng());
        object.put("destinationLatlng", data.getEndLatLng());
        object.put("start_location", data.getStartLocation());

        object.put("distance_travelled", data.getDistanceTravelled());

      // A trip with no recorded distance sends its start location as the end location too.
      // Example: distance "0.0" with start "A" and end "B" sends end_location "A"; distance "1.2"
      // sends "B".
      if(data.getDistanceTravelled().equalsIgnoreCase("0.0") || data.getDistanceTravelled().equalsIgnoreCase("null")){
          object.put("end_location", data.getStartLocation());
      }else{
          object.put("end_location", data.getEndLocation());
      }

        logMessage("sendTripForSave","sendTripForSave tripdistance "+data.getDistanceTravelled());
        if(polyline!="NA" && wayPointsLatLng!=null){
            // Points are parsed, filtered and then encoded with PolyUtil into one compact polyline
            // string; invalid points are dropped first.
            object.put("polyline", PolyUtil.encode(getPolylineSizeForTrip(wayPointsLatLng)));
            logMessage("sendTripForSave","sendTripForSave TripPolyline "+PolyUtil.encode(getPolylineSizeForTrip(wayPointsLatLng)));

        }else{
            object.put("polyline", "NA");
            logMessage("sendTripForSave","sendTripForSave TripPolyline NA");
        }
        // The server takes a JSON array even for one trip, so the map is wrapped as a
        // single-element array and sent as a string.
        JSONObject json = new JSONObject(object);
        JSONArray jsonarray = new JSONArray();
        jsonarray.put(json);
        jsonParam.put("trips", jsonarray.toString());
        headerList.put("Authorization", "Bearer" +  PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(AppController.getContextInstance(), methodType, jsonParam,
                headerList, Const.ServiceCode.TRIPSAVE, this);
    }

    /**
     * Sends the trips/trip_end request for one ended trip, recomputing its route and distance from
     * the stored waypoints. The request is built in a finally block, so it is sent even when the
     * polyline cannot be parsed, using an empty route and the stored distance. The local trip id
     * is passed as the request id, which onTaskCompleted and onError receive back for the failure
     * map.
     */
    private void sendTripForEnd(TripData tripdata) {
        // Only one trip_end request may be in flight; the flag is cleared by the TRIPEND result or
        // by onError.
        if(isRunningTripForEnd){
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"Already running trip for end");
            return;
        }
        isRunningTripForEnd = true;
        int methodType = Const.POST;
        HashMap<String, String> jsonParam = new HashMap<>();
        HashMap<String, String> headerList = new HashMap<>();
        String polyline = tripdata.getPolyline();
        ArrayList<String> wayPointsLatLng = new ArrayList<>();
        // Default result used when parsing fails: no waypoints, and the stored distance parsed as
        // a number.
        Pair<ArrayList<LatLng>, Double> resultPair = new Pair<>(new ArrayList<LatLng>(), Commonutils.parseDouble(tripdata.getDistanceTravelled()));
        try {
            if(Commonutils.isValidStringAndNotNA(polyline) && polyline!=null){
                Type type = new TypeToken<ArrayList<String>>() {}.getType();
                Gson gson = new Gson();
                // The type token makes Gson build a list of Strings, one "lat,lng" pair per
                // element.
                wayPointsLatLng = gson.fromJson(polyline, type);
                // List.remove(Object) deletes the first "NA" element only; any later "NA" entries
                // are filtered out by the coordinate check in getPolylineSizeForTripDistance.
                wayPointsLatLng.remove("NA");
            }
             // Recomputes the waypoints and the summed distance between them; if the list is empty
             // and both trip endpoints are valid, the start and end points are used instead.
             resultPair = getPolylineSizeForTripDistance(wayPointsLatLng, tripdata.getStartLatLng(), tripdata.getEndLatLng(), true);

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            jsonParam.put("url", "https://sync.example/mobileservicesV4/trips/trip_end");
            jsonParam.put("employee_id", tripdata.getEmpId());

            jsonParam.put("id", tripdata.getId());

            // The trip is filed under its end date when one was stored, otherwise under its start
            // date.
            if (Commonutils.isValidString(tripdata.getEndDate())) {
                jsonParam.put("date", tripdata.getEndDate());
            } else {
                jsonParam.put("date", tripdata.getDate());
            }

            jsonParam.put("start_time", tripdata.getStartTime());
            jsonParam.put("end_time", tripdata.getEndTime());
            jsonParam.put("sourceLatlng", tripdata.getStartLatLng());
            jsonParam.put("destinationLatlng", tripdata.getEndLatLng());

            if (Commonutils.isValidObject(resultPair.first)) {
                jsonParam.put("polyline", PolyUtil.encode(resultPair.first));
            } else {
                jsonParam.put("polyline", "NA");
            }
            // Sends the computed distance only when it is positive and larger than the stored
            // value, comparing the two raw numbers. Example: stored "2.5" and computed 3100.0
            // sends "3100.0"; stored "2.5" and computed 0.0 sends "2.5".
            if (resultPair.second > 0 && resultPair.second > Commonutils.parseDouble(tripdata.getDistanceTravelled())) {
                jsonParam.put("distance_travelled", ""+resultPair.second);
            }else{
                jsonParam.put("distance_travelled", tripdata.getDistanceTravelled());
            }
            jsonParam.put("end_location", tripdata.getEndLocation());
            jsonParam.put("start_location", tripdata.getStartLocation());
            jsonParam.put("trip_id",tripdata.getTripServerID());
            headerList.put("Authorization", "Bearer" +  PreferenceHelper.getInstance().getAccess_Token());

            new HttpRequester(AppController.getContextInstance(), methodType, jsonParam,
                    headerList, Const.ServiceCode.TRIPEND, tripdata.getId(), this);
        }
    }

    /**
     * Sends one trip end event to trips/EndTripEvent, first normalising the distance: an invalid
     * value or "NaN" becomes "0", a zero is replaced by a straight-line estimate, and scientific
     * notation becomes "0.0". The event number is passed as the request id, so the TRIPENDEVENT
     * result and the failure map use it as key.
     */
    private void sendEventTripForEnd(String event_no, String event_id,
                                     String event_trip_id, String starttime, String start_location,
                                     String startlatitude, String end_location, String endLatlng, String endtime,
                                     String eventDistance, String tripPolyLine, String avg_speed, String avg_accuracy, String title_time,String user_id) {
        String distance_travelled = eventDistance;
        if (!Commonutils.isValidString(distance_travelled)) {
            distance_travelled = "0";
        }

        if (distance_travelled != null && distance_travelled.equalsIgnoreCase("NaN")) {
            distance_travelled = "0";
        }
        if (Commonutils.isValidString(distance_travelled)) {
            // No distance recorded: estimate it from the previous end point and this event's points.
            if (Double.valueOf(distance_travelled) == 0) {
                String startOREndLatlng2 = PreferenceHelper.getInstance().getStartOREndLatlng2();
                double distance;
                double distance2 = 0;
                // With no stored previous end point, for instance on the first event sent, only
                // the start-to-end leg is counted.
                if (Commonutils.isValidString(startOREndLatlng2)) {
                    distance = Double.parseDouble(getDistanceByLatlang(distance_travelled, startlatitude, startOREndLatlng2));
                } else {
                    distance = 0;
                }
                distance2 = Double.parseDouble(getDistanceByLatlang(distance_travelled, startlatitude, endLatlng));
                distance_travelled = String.valueOf(distance + distance2);
            }
        }
        // String.valueOf on a float can produce exponent form such as "1.2E-4" for very small
        // values; any string containing "E" is sent as "0.0".
        if (distance_travelled.contains("E")) {
            distance_travelled = "0.0";
        }
        // Parses the final string, so a value that is not a number throws NumberFormatException
        // here, before any request is sent.
        Double distanceTravel = Double.valueOf(distance_travelled);

        int methodType = Const.POST;
        HashMap<String, String> jsonParam = new HashMap<>();
        HashMap<String, String> headerList = new HashMap<>();

        jsonParam.put("url", "https://sync.example/mobileservicesV4/trips/EndTripEvent");
        jsonParam.put("employee_id", user_id);
        jsonParam.put("event_no", "" + event_no);
        jsonParam.put("trip_id", "" + event_trip_id);
        jsonParam.put("destinationLatlng", "" + endLatlng);
        jsonParam.put("sourceLatlng", "" + startlatitude);
        jsonParam.put("end_time", "" + endtime);
        jsonParam.put("start_time", "" + starttime);
        jsonParam.put("date", "" + title_time);
        jsonParam.put("distance_travelled", "" + distance_travelled);
        jsonParam.put("trip_event_id", "" + event_id);

        // An event without a stored polyline gets one built from the tracked location events of
        // its trip, provided the trip id is valid.
        if (!Commonutils.isValidString(tripPolyLine)
                && Commonutils.isValidString(event_trip_id)) {
            tripPolyLine = getEventPolyLine(event_trip_id);
            TrackingLogger.getTrackingLogger().logInfoMessage("generatedEventPolyLine:",(tripPolyLine+ DateTimeUtility.getCurrentTime()));
        }

        jsonParam.put("end_location", "" + end_location);
        jsonParam.put("start_location", "" + start_location);
        jsonParam.put("polyline", "" + tripPolyLine);
        // Stores this end point as the start of the next event's estimate; it is written when the
        // request is sent, before the server accepts it.
        PreferenceHelper.getInstance().putStartOrEndLatLng2(endLatlng);

        headerList.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(AppController.getContextInstance(), methodType, jsonParam,
                headerList, Const.ServiceCode.TRIPENDEVENT, event_no, this);


    }


    /**
     * Builds an encoded polyline from the location events saved for a trip, returning "" when
     * there are none. The trip id must parse as an int, otherwise Integer.parseInt throws and the
     * caller fails.
     */
    private String getEventPolyLine(String event_trip_id) {
        ArrayList<LocationDataEvent> eventLocations = (ArrayList<LocationDataEvent>) LocationEventHelper
                .getLocationEventHelper().getLocationEventForTrip( Integer.parseInt(event_trip_id));
        if (eventLocations != null && eventLocations.size() > 0) {
            ArrayList<String> wayPointsLatLng = EventDataProcessor.getEventDataProcessor()
                    .getLocationEventAsStringList(eventLocations);
            return PolyUtil.encode(getPolylineSizeForTrip(wayPointsLatLng));
        }
        return "";
    }

    /**
     * Haversine distance between two points in metres: the central angle times an Earth radius of
     * 3958.75 miles gives miles, and 1609 converts to metres. Example: (12.0, 77.0) to (12.01,
     * 77.0) is 0.000174533 rad, 0.6909 miles, about 1111.7 m. Inputs are floats, so coordinates
     * carry only about seven significant digits.
     */
    public float distance(float lat_a, float lng_a, float lat_b,
                          float lng_b) {
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(lat_b - lat_a);
        double lngDiff = Math.toRadians(lng_b - lng_a);
        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2)
                + Math.cos(Math.toRadians(lat_a)) * Math.cos(Math.toRadians(lat_b))
                * Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = earthRadius * c;
        int meterConversion = 1609;
        return new Float(distance * meterConversion).floatValue();
    }

    /**
     * Returns the distance between two "lat,lng" strings in kilometres as a String. If endLatlng
     * is not valid it returns "0.0"; if either string cannot be split and parsed it returns
     * distance_travelled unchanged. Example: "12.0,77.0" to "12.01,77.0" is about 1111.7 m,
     * returned as about "1.1117".
     */
    public String getDistanceByLatlang(String distance_travelled,
                                       String startlatitude, String endLatlng) {
        if (Commonutils.isValidString(endLatlng)) {
            try {
                String[] startLatLngValArray = startlatitude.split(",");
                double startLat = Double
                        .parseDouble(startLatLngValArray[0]);
                double startLng = Double
                        .parseDouble(startLatLngValArray[1]);
                String[] endLatLngValArray = endLatlng.split(",");
                double endLat = Double.parseDouble(endLatLngValArray[0]);
                double endLng = Double.parseDouble(endLatLngValArray[1]);

                float dist = distance((float) startLat, (float) startLng,
                        (float) endLat, (float) endLng);
                float disKm = (dist / 1000f);
                distance_travelled = String.valueOf(disKm);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            distance_travelled = "0.0";
        }
        return distance_travelled;
    }

    /**
     * Every log line carries the class name as tag, with the given tag as the start of the message
     * text.
     */
    private void logMessage(String tag, String message) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, tag + " " + message);
    }

    /**
     * Counts step rows belonging to the trip that has the given server id; the id is bound as a
     * query argument rather than joined into the SQL.
     */
    private int getDbSavecount(String serverTripID) {
        int count = 0;
        Cursor c = null;
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        try {
            db.beginTransactionNonExclusive();
            String selectdUsertrip = "select * from User_Trip_Step ts,User_Trip t where ts.idForeign= t.Id  and t.tripServerID=?";
            c = db.rawQuery(selectdUsertrip, new String[]{String.valueOf(serverTripID)});
            if (c != null) {
                if (c.getCount() != 0) {
                    count = c.getCount();
                }
                c.close();
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction is called only when a transaction is open, so an exception thrown
            // before beginTransactionNonExclusive does not end a transaction that was never begun.
            if (db != null && db.inTransaction()) {
                db.endTransaction(); // commit or rollback
            }
        }
        return count;
    }

    /**
     * Clears the stored start time, endpoints, start location, running trip id and distance start
     * point, but only when no trip is running, so a live trip keeps its saved start data.
     */
    private void doSharedPreferenceTripValueNull() {
        if (PreferenceHelper.getInstance().getTripRunning())
            return;
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"Clearing Trip Started Prefs");
        PreferenceHelper.getInstance().putTripStartTime(null);
        PreferenceHelper.getInstance().putTripstartLatLng(null);
        PreferenceHelper.getInstance().putTripendLatLng(null);
        PreferenceHelper.getInstance().putTripstartLocation(null);
        PreferenceHelper.getInstance().setRunningTripId(null);
        PreferenceHelper.getInstance().putStartLatForTripDistance(null);
        PreferenceHelper.getInstance().putStartLngForTripDistance(null);
        PreferenceHelper.getInstance().putWayPointsValueExits(false);
    }

    /**
     * Handles every successful HTTP reply, dispatched by the service code given when the request
     * was built; tripDbID is the id passed to HttpRequester, which is the local trip id for trip
     * requests and the event number for event requests. Each branch clears the sync flag before it
     * finishes so the next startSync can run.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String tripDbID) {
        logMessage("trip_response", "TripSyncManager "+response);
        TrackingLogger.getTrackingLogger().logInfo(TAG,serviceCode +","+response );
        switch (serviceCode) {
            // A saved trip gets its server id and a synced mark, its ended steps are deleted, and
            // then the trip row itself is deleted. The update must come first, because the trip
            // delete only matches a row with isTripSync 'true' and the new server id.
            case Const.ServiceCode.TRIPSAVE:
                logMessage("trip_response", "TripSyncManager tripSave"+response);
                Parse parse = new Parse(AppController.getContextInstance());
                boolean tripSaveHas = parse.isTripSaved(response);
                if (tripSaveHas) {
                    try {
                        EventManager.getEventManager().onSyncComplete();
                        logMessage("Trip Save res", response);
                        JSONObject json = new JSONObject(response);
                        // trip_ids is read as a string and parsed again as a JSON array, one entry
                        // per trip with the server trip_id and the local_id.
                        String trip_ids = json.getString("trip_ids");

                        JSONArray jsonArray = new JSONArray(trip_ids);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject tripDetails = jsonArray.getJSONObject(i);
                            String server_trip_id = tripDetails.getString("trip_id");
                            String local_trip_id = tripDetails.getString("local_id");

                            ContentValues values = new ContentValues();
                            values.put("tripServerID", server_trip_id);
                            values.put("isTripSync", "true");

                            AppController
                                    .getContext()
                                    .getContentResolver()
                                    .update(MyContentProvider.CONTENT_URI_TRIP,
                                            values, "Id=?",
                                            new String[] {local_trip_id});

                            SQLiteDatabase db = new DatabaseHelper(
                                    AppController.getContextInstance())
                                    .getWritableDatabase();
                            try {
                                db.beginTransactionNonExclusive();
                                db.execSQL(
                                        "delete from User_Trip_Step where idForeign=? and tripEnd ='true'",
                                        new String[]{tripDetails
                                                .getString("local_id")});
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }

                            SQLiteDatabase db1 = new DatabaseHelper(
                                    AppController.getContextInstance())
                                    .getWritableDatabase();
                            try {
                                db1.beginTransactionNonExclusive();
                                // The delete removes the trip only if it has stopped running; a
                                // trip still running keeps its row with the new server id.
                                db1.execSQL(
                                        "delete from User_Trip where Id=? and tripServerID =? and isTripSync='true' and isRunning='0'",
                                        new String[]{
                                                tripDetails.getString("local_id"),
                                                tripDetails.getString("trip_id")});
                                db1.setTransactionSuccessful();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            } finally {
                                db1.endTransaction();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Cleared whether or not the reply reported success, so a rejected save is tried
                // again on the next pass without any back-off.
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                break;
            // Reply to a trip_end request. Completion is signalled to EventManager before the
            // result is checked, so listeners hear it for rejected trips too.
            case Const.ServiceCode.TRIPEND:
                logMessage("trip_event_response", " : " + response);
                logMessage("autologout", " : " + response);
                EventManager.getEventManager().onSyncComplete();
                Parse parse1 = new Parse(AppController.getContextInstance());
                boolean is_trip_end = parse1.isTripSaved(response);
                if(is_trip_end) {
                    String tripServerId="";
                    try {
                        // The completed trip is removed by the server id and local id echoed in
                        // the reply, while the synced mark is set by the local id this request
                        // carried.
                        JSONObject jo = new JSONObject(response);
                        tripServerId=jo.optString("trip_server_id");
                        String localDBID=jo.optString("local_id");
                        DataBaseProcessors.getDataBaseProcessors().deleteCompletedTrip(tripServerId,localDBID);
                        AppController.getInstance().updateTripIsSync(tripDbID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A successful end lifts any back-off on this trip and releases the single
                    // trip_end guard.
                    removeFromServerErrorResponse(tripDbID,false);
                    PreferenceHelper.getInstance().setSyncUnderProcess(false);
                    isRunningTripForEnd=false;
                    AppController.getInstance().updateCallOverViewDataListener("Start Trip");
                    // Starts another pass right away only when the last read found more than one
                    // trip; otherwise remaining work waits for the next startSync call.
                    if(noOfTrips>1)
                        startSync();

                }else{
                    // A rejected trip is recorded with the current time so getTripSavedData skips
                    // it for 60 seconds.
                    processForServerErrorResponse(tripDbID,false);
                    PreferenceHelper.getInstance().setSyncUnderProcess(false);
                    isRunningTripForEnd=false;
                }
                break;
            // Reply to an end event request. On "Success" the event's rows are deleted by the
            // event number in the reply and the tracking state for that number is marked
            // processed; otherwise the event number this request carried backs off for 60 seconds.
            case Const.ServiceCode.TRIPENDEVENT:
                logMessage("TripSyncManager", "" + response);
                try {
                    JSONObject jsnobject = new JSONObject(response);
                    String status = jsnobject.getString("status");
                    if (status.equalsIgnoreCase("Success")) {
                        String event_no = String.valueOf(jsnobject.getString("event_no"));
                        if(Commonutils.isValidString(event_no)){
                        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_EVENTS,
                                "event_no = ?", new String[]{event_no});

                            // The event number is parsed as an int here; a non-numeric value
                            // throws, is caught below, and leaves the Events rows already deleted.
                            StateManagerHelper.getStateManagerHelper().updateTripAsProcessed(Integer.parseInt(event_no));
                        }
                        removeFromServerErrorResponse(tripDbID,true);
                    } else {
                        processForServerErrorResponse(tripDbID, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared after success, rejection or a parse failure alike; this branch does not
                // start another pass.
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                break;
            // Reply to a generateTripId request: each returned server id is stored against its
            // local trip, then a new pass starts at once so the trip can move on to trip_end.
            case Const.ServiceCode.TRIPGETDBID:
                logMessage("trip_response", "TripSyncManager tripGetDBId"+response);
                try {
                    JSONObject jsnobject = new JSONObject(response);
                    // The success flag is read under the key "sucees" exactly as spelled here; a
                    // reply without that key throws JSONException, is caught, and only the flag is
                    // cleared.
                    String success=jsnobject.getString("sucees");

                    if(success.equals("true")){
                        JSONArray jsnArray=jsnobject.getJSONArray("trip_ids");
                        for (int i=0; i<jsnArray.length();i++){
                            JSONObject object=jsnArray.getJSONObject(i);
                            String serverTripId=object.optString("trip_id");
                            TrackingLogger.getTrackingLogger().logInfoMessage("GeneratedTripId:",(Commonutils.isValidOrNAString(serverTripId)+","+DateTimeUtility.getCurrentTime()) );
                            logMessage("trip_response","tripserverid"+serverTripId);
                            String localID=object.optString("local_id");
                            // A server id of "-1" is not stored, so that trip keeps 'NA' and is
                            // asked for again on a later pass.
                            if(!serverTripId.equalsIgnoreCase("-1")) {
                                TripManager tripManager = TripManager.getTripManager();
                                tripManager.insertServerTripID(serverTripId, localID);
                            }
                        }
                        removeFromServerErrorResponse(tripDbID,false);
                        PreferenceHelper.getInstance().setSyncUnderProcess(false);
                        startSync();
                        // Returns so the flag reset after the try is skipped; the flag was already
                        // cleared above, just before startSync.
                        return;
                    }else{
                        processForServerErrorResponse(tripDbID,false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PreferenceHelper.getInstance().setSyncUnderProcess(false);   //SYNC PROCESS RE-INITIALIZED
                break;
            // Reply to a saveSteps request. Success is taken from the reply containing "true"
            // anywhere in its text; the step is then marked synced and deleted. The update must
            // run before the delete, because the delete only matches rows with isSync 'true'.
            case Const.ServiceCode.TRIPSAVEHASSTEP:
                logMessage("trip_response", "TripSyncManager tripSaveHas"+response);
                try {
                    if(response.contains("true")){
                    EventManager.getEventManager().onSyncComplete();
                    JSONObject json = new JSONObject(response);
                    String local_id = json.getString("local_id");
                    String server_trip_id = json.getString("trip_server_id");

                    ContentValues values = new ContentValues();
                    values.put("isSync", "true");
                    AppController
                            .getContext()
                            .getContentResolver()
                            .update(MyContentProvider.CONTENT_URI_TRIP_STEP,
                                    values, "stepId=?",
                                    new String[] {local_id});

                    SQLiteDatabase db = new DatabaseHelper(
                            AppController.getContextInstance())
                            .getWritableDatabase();
                    try {
                        db.beginTransactionNonExclusive();
                        db.execSQL(
                                "delete from User_Trip_Step where stepId=? and tripEnd ='true' and isSync='true'",
                                new String[]{json.getString("local_id")});
                        db.setTransactionSuccessful();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    } finally {
                        db.endTransaction();
                    }
                    }
                    else {
                        // The whole reply is passed on so the step's local_id can be read from it
                        // for the back-off map.
                        processForServerErrorResponseForTripStep(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // Runs in the finally, so the flag is cleared even when the reply cannot be
                    // parsed.
                    PreferenceHelper.getInstance().setSyncUnderProcess(false);
                }

                break;
        }
    }




    /**
     * Called when a request fails at the transport level: each listed code clears the sync flag,
     * and a failed trip_end also releases its guard. No failure time is recorded, so the same item
     * is tried again on the next pass without the 60-second back-off.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Logs the service code and the result of isValidString on the error message, not the
        // message itself; a null error would throw here.
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG,serviceCode +","+Commonutils.isValidString(error.getMessage()) );
        switch (serviceCode) {
            case Const.ServiceCode.TRIPGETDBID:
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                break;
            case Const.ServiceCode.TRIPSAVE:
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                break;
            case Const.ServiceCode.TRIPEND:
                isRunningTripForEnd = false;
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                break;
            case Const.ServiceCode.TRIPSAVEHASSTEP:
            case Const.ServiceCode.TRIPENDEVENT:
                PreferenceHelper.getInstance().setSyncUnderProcess(false);
                break;
        }
    }
    /**
     * Counts trips still marked 'NA' for their server id through the content provider;
     * getTripServerIDFromTripStart asks for ids only when this is above 0.
     */
    private int getPendingDbIDCount(){
        int count = 0;
        Cursor c = null;
        Uri TRIP_URI = Uri.parse("content://com.talladex.Imprint.Database.STS/TRIP");
            c = AppController.getContext().getContentResolver()
                    .query(TRIP_URI, null, "tripServerID='NA'",
                            null, null);
        if (c != null) {
            if (c.getCount() != 0) {
                count = c.getCount();
            }
            c.close();
        }
        logMessage("trip_count2", "" + count);
        return count;
    }

    /**
     * Builds a generateTripId request for one trip, sent as a single-element JSON array like the
     * save request. The local trip id is passed as the request id, so a rejection in TRIPGETDBID
     * is stored under the same key that getTripSavedData checks.
     */
    public void getDBIDFromServer(TripData tripdata) {
        int methodType = Const.POST;
        HashMap<String, String> jsonParam = new HashMap<>();
        HashMap<String, String> headerList = new HashMap<>();
        HashMap<String, String> object = new HashMap<>();
        String polyline = tripdata.getPolyline();
        ArrayList<String> wayPointsLatLng = new ArrayList<>();
        if(polyline!=null){
            if(!polyline.equals("NA")){
                Gson gson = new Gson();
                // A polyline other than "NA" is parsed as a JSON array; text that is not valid
                // JSON makes Gson throw, and the request is not sent.
                wayPointsLatLng= gson.fromJson(polyline, ArrayList.class);
            }

        }

        jsonParam.put("url", "https://sync.example/mobileservicesV4/trips/generateTripId");
        jsonParam.put("employee_id", tripdata.getEmpId());
        object.put("id", tripdata.getId());
        object.put("date", tripdata.getDate());
        object.put("start_time", tripdata.getStartTime());
        object.put("end_time", tripdata.getEndTime());
        object.put("sourceLatlng", tripdata.getStartLatLng());
        object.put("destinationLatlng", tripdata.getEndLatLng());
        object.put("start_location", tripdata.getStartLocation());
        object.put("end_location", tripdata.getEndLocation());
        object.put("distance_travelled", tripdata.getDistanceTravelled());

        if(polyline!=null){
            if(!polyline.equals("NA") && wayPointsLatLng!=null){
                object.put("polyline", PolyUtil.encode(getPolylineSizeForTrip(wayPointsLatLng)));
            }else{
                object.put("polyline", "NA");
            }
        }else{
            object.put("polyline", "NA");
        }
        JSONObject json = new JSONObject(object);
        JSONArray jsonarray = new JSONArray();
        jsonarray.put(json);
        jsonParam.put("trips", jsonarray.toString());
        headerList.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(AppController.getContextInstance(), methodType, jsonParam,
                headerList, Const.ServiceCode.TRIPGETDBID, tripdata.getId(), this);

    }

    /**
     * Turns "lat,lng" strings into LatLng points and sums the spherical distance in metres between
     * each accepted point and the one before it. wayPointsLatLng must not be null: it is iterated,
     * and it receives the trip's start and end points when isValidObject rejects it and both
     * endpoints are valid, so the caller's list is changed. Example: points at latitudes 12.0 and
     * 12.01 on the same longitude give a sum of about 1112 m. The boolean parameter is not read in
     * this body.
     */
    public Pair<ArrayList<LatLng>, Double> getPolylineSizeForTripDistance(
            ArrayList<String> wayPointsLatLng, String startLatLng, String endLatLng, boolean isRequiredDistanceCal) {
        ArrayList<LatLng> waypoints = new ArrayList<>();
        Double distanceterVall = 0d;
        if (!Commonutils.isValidObject(wayPointsLatLng) && Commonutils.isValidLatLng(startLatLng) && Commonutils.isValidLatLng(endLatLng)) {
            wayPointsLatLng.add(startLatLng);
            wayPointsLatLng.add(endLatLng);
        }
        LatLng previousLatLng = null;
        for (String latlngValue : wayPointsLatLng) {
            if (Commonutils.isValidLatLng(latlngValue)) {
                double latitude = 0;
                double longitude = 0;
                try {
                    String[] latlng = latlngValue.split(",");
                    // A point is copied only when neither coordinate is exactly 0; otherwise
                    // latitude and longitude stay at 0 and the validity check below decides
                    // whether it is kept.
                    if (0 != Double.parseDouble(latlng[0])
                            && 0 != Double.parseDouble(latlng[1])) {
                        latitude = Double.parseDouble(latlng[0]);
                        longitude = Double.parseDouble(latlng[1]);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    if (Commonutils.isValidLatLng(latitude, longitude)) {
                        LatLng latLng = new LatLng(latitude, longitude);
                        waypoints.add(latLng);
                    }
                    continue;
                }
                if (Commonutils.isValidLatLng(latitude, longitude)) {
                    LatLng distanceLatlng = new LatLng(latitude, longitude);
                    if (!Commonutils.isValidLatLng(previousLatLng)) {
                        waypoints.add(distanceLatlng);
                    } else {
                        if (previousLatLng != null && Commonutils.isValidLatLng(previousLatLng) && Commonutils.isValidLatLng(distanceLatlng)) {
                            // SphericalUtil measures the great-circle distance in metres; only
                            // positive gaps are added, so a repeated point adds nothing.
                            double distanceBetween = SphericalUtil.computeDistanceBetween(
                                    previousLatLng, distanceLatlng);
                            if (distanceBetween > 0) {
                                distanceterVall = distanceterVall + distanceBetween;
                            }

                        } else {
                            waypoints.add(distanceLatlng);
                            continue;
                        }

                    }
                    previousLatLng = distanceLatlng;
                    waypoints.add(distanceLatlng);
                }
            }
        }
        return new Pair<>(waypoints,distanceterVall);
    }


    /**
     * Converts "lat,lng" strings into LatLng points for PolyUtil.encode, keeping those that
     * isValidLatLng accepts and skipping any whose latitude or longitude is exactly 0. Unlike
     * getPolylineSizeForTripDistance it adds no endpoints and computes no distance.
     */
    public ArrayList<LatLng> getPolylineSizeForTrip(
            ArrayList<String> wayPointsLatLng) {
        ArrayList<LatLng> waypoints = new ArrayList<>();
        for (String latlngValue : wayPointsLatLng) {
            if (Commonutils.isValidLatLng(latlngValue)) {
                double latitude = 0;
                double longitude = 0;
                try {
                    String[] latlng = latlngValue.split(",");
                    if (0 != Double.parseDouble(latlng[0]) && 0 != Double.parseDouble(latlng[1])) {
                        latitude = Double.parseDouble(latlng[0]);
                        longitude = Double.parseDouble(latlng[1]);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    if (Commonutils.isValidLatLng(latitude, longitude)) {
                        LatLng latLng = new LatLng(latitude, longitude);
                        waypoints.add(latLng);
                    }
                    continue;
                }
                if (Commonutils.isValidLatLng(latitude, longitude)) {
                    LatLng distanceLatlng = new LatLng(latitude, longitude);
                    waypoints.add(distanceLatlng);
                }
            }
        }
        return waypoints;
    }

    /**
     * Sends one ended step to trips/saveSteps as a single-element JSON array, with the trip's
     * server id as "id" and the local step id as "stepid". The result arrives as TRIPSAVEHASSTEP,
     * whose local_id field is used to mark, delete or hold back the step.
     */
    private void sendTripStepToServer(TripStep userTripStep) {

        try {
            int methodType = Const.POST;
            HashMap<String, String> jsonParam = new HashMap<>();
            HashMap<String, String> headerList = new HashMap<>();
            HashMap<String, String> object = new HashMap<>();
            JSONArray jsonarray = new JSONArray();
            ArrayList<String> wayPointsLatLng = new ArrayList<String>();
            String polyline = userTripStep.getPolyline();
            if(polyline!="NA"){
                Gson gson = new Gson();
                if (polyline != null) {
                    // A raw ArrayList from Gson; each element must be a string "lat,lng" for
                    // getPolylineSizeForTrip to read it.
                    wayPointsLatLng = gson.fromJson(polyline, ArrayList.class);
                }
            }

            jsonParam.put("url", "https://sync.example/mobileservicesV4/trips/saveSteps");
            jsonParam.put("employee_id", com.talladex.Imprint.Utils.PreferenceHelper.getInstance().getUSER_ID());

            object.put("date", userTripStep.getDate());
            object.put("start_time", userTripStep.getStart_time());
            object.put("end_time", userTripStep.getEnd_time());
            object.put("sourceLatlng", userTripStep.getStartLatLng());
            object.put("destinationLatlng", userTripStep.getEndLatLng());
            object.put("start_location", userTripStep.getStartLocation());
            object.put("end_location", userTripStep.getEndLocation());
            object.put("distance_travelled", userTripStep.getDistance_travelled());
            object.put("id", userTripStep.getTripServerId());
            object.put("stepid", userTripStep.getStepId());

            if(polyline!="NA" && wayPointsLatLng!=null){
                object.put("polyline",PolyUtil.encode(getPolylineSizeForTrip(wayPointsLatLng)).toString());
            }else{
                object.put("polyline","NA");
            }
            JSONObject json = new JSONObject(object);
            jsonarray.put(json);

            jsonParam.put("trips", jsonarray.toString());
            headerList.put("Authorization", "Bearer" +  PreferenceHelper.getInstance().getAccess_Token());

            new HttpRequester(AppController.getContextInstance(), methodType, jsonParam,
                    headerList, Const.ServiceCode.TRIPSAVEHASSTEP, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts trips that have a server id and an end time other than ''. In SQLite a NULL end_time
     * makes the comparison NULL, so such trips are not counted. A positive count makes startSync
     * look for a trip to end.
     */
    private int getSyncedTripStepsNotEnded(){
        int tripcount = 0;
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            String selectTrip = "select * from User_Trip  WHERE   tripServerID !='NA' and end_time!=''";
            Cursor c = db.rawQuery(selectTrip, null);
            if (c != null) {
                if (c.getCount() != 0) {
                    tripcount = c.getCount();
                }
                c.close();
            }

            db.setTransactionSuccessful();
            logMessage("trip_count1", "" + tripcount);
        } finally {
            db.endTransaction();
        }
        return tripcount;
    }
    /**
     * Counts trips whose end_time is set and not ''; NULL values are left out the same way as
     * above.
     */
    private int getTripIsEnded() {
        int tripcount = 0;
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            String selectTrip = "select * from User_Trip  WHERE end_time!=''";
            Cursor c = db.rawQuery(selectTrip, null);
            if (c != null) {
                if (c.getCount() != 0) {
                    tripcount = c.getCount();
                }
            }
            if (c != null) {
                c.close();
            }
            logMessage("trip_count1", "" + tripcount);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return tripcount;
    }

    /**
     * Counts trips with no steps, no server id and no synced mark, the trips that still need their
     * first save.
     */
    private int getDbIDCountForSave() {
        int tripcount = 0;
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            String selectTrip = "select * from User_Trip  where (hasStep='false' ) and tripServerID ='NA' and isTripSync='false'";
            Cursor c = db.rawQuery(selectTrip, null);
            if (c != null) {
                if (c.getCount() != 0) {
                    tripcount = c.getCount();
                }
                c.close();
            }

            logMessage("trip_count4", "" + tripcount);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        return tripcount;
    }

    /**
     * Reads every ended trip with no steps that has not been synced, giving missing locations and
     * polyline an empty string rather than "NA", and records the list size in noOfTrips.
     */
    private ArrayList<TripData> getTripForSave() {
        ArrayList<TripData> tList = new ArrayList<TripData>();
        SQLiteDatabase db = new DatabaseHelper(AppController.getContextInstance())
                .getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            String selectUserTrip = "select * from User_Trip  where (hasStep='false') and isRunning='0' and isTripSync='false'";
            Cursor c = db.rawQuery(selectUserTrip, null);
            if (c != null) {
                if (c.getCount() != 0) {
                    while (c.moveToNext()) {
                        TripData trip = new TripData();

                        String emp_id = c
                                .getString(c.getColumnIndexOrThrow("employee_id"));

                        if (Commonutils.isValidString(emp_id)) {
                            trip.setEmpId(emp_id);
                        } else {
                            trip.setEmpId(PreferenceHelper
                                    .getInstance().getUSER_ID());
                        }
                        trip.setId(c.getString(c.getColumnIndexOrThrow("Id")));
                        trip.setDate(c.getString(c
                                .getColumnIndexOrThrow("date")));

                        trip.setEndDate(c.getString(c
                                .getColumnIndexOrThrow("trip_end_date")));


                        trip.setStartTime(c.getString(c
                                .getColumnIndexOrThrow("start_time")));
                        String end_time = c.getString(c
                                .getColumnIndexOrThrow("end_time"));


                        // Same fallback as the other readers: a missing end time takes the stored
                        // trip end time from preferences.
                        if (end_time == null) {
                            trip.setEndTime(PreferenceHelper.getInstance().getTripEndTime());
                        } else {
                            trip.setEndTime(end_time);
                        }

                        trip.setStartLatLng(c
                                .getString(c.getColumnIndexOrThrow("sourceLatlng")));

                        trip.setEndLatLng(c
                                .getString(c.getColumnIndexOrThrow("destinationLatlng")));
                        String start_location = c.getString(c
                                .getColumnIndexOrThrow("start_location"));


                        if (start_location == null) {
                            trip.setStartLocation("");
                        } else {
                            trip.setStartLocation(start_location);
                        }
                        String end_location = c.getString(c
                                .getColumnIndexOrThrow("end_location"));

                        if (end_location == null) {
                            trip.setEndLocation("");
                        } else {
                            trip.setEndLocation(end_location);
                        }

                        String poly_line = c
                                .getString(c.getColumnIndexOrThrow("polyline"));

                        if (poly_line == null) {
                            trip.setPolyline("");
                        } else {
                            trip.setPolyline(poly_line);
                        }

                        trip.setDistanceTravelled(c.getString(c
                                .getColumnIndexOrThrow("distance_travelled")));
                        trip.setIsRunning(c.getString(c
                                .getColumnIndexOrThrow("isRunning")));
                        trip.setTripServerID(c.getString(c
                                .getColumnIndexOrThrow("tripServerID")));
                        tList.add(trip);
                    }
                    c.close();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        noOfTrips = tList.size();
        return tList;
    }

    /**
     * Reads every trip whose server id is still 'NA' through the content provider, with end date
     * falling back to the start date and polyline, start location and end time filled with
     * defaults. Rows that throw while being read are skipped, so the list can be shorter than
     * getPendingDbIDCount.
     */
    private ArrayList<TripData> getTripForDBID() {
        ArrayList<TripData> tList = new ArrayList<TripData>();
        Uri TRIP_URI = Uri.parse("content://com.talladex.Imprint.Database.STS/TRIP");
        Cursor c = AppController.getContext().getContentResolver()
                .query(TRIP_URI, null, "tripServerID='NA'",
                        null, null);
        if (c != null) {
            if (c.getCount() != 0) {
                while (c.moveToNext()) {
                    try {

                        TripData trip = new TripData();

                        String emp_id = c
                                .getString(c.getColumnIndexOrThrow("employee_id"));

                        if (Commonutils.isValidString(emp_id)) {
                            trip.setEmpId(emp_id);
                        } else {
                            trip.setEmpId(PreferenceHelper
                                    .getInstance().getUSER_ID());
                        }
                        trip.setId(c.getString(c.getColumnIndexOrThrow("Id")));
                        trip.setDate(c.getString(c
                                .getColumnIndexOrThrow("date")));

                        String trip_end_date=c.getString(c
                                .getColumnIndexOrThrow("trip_end_date"));

                       String date=c.getString(c
                                .getColumnIndexOrThrow("date"));

                        // A trip without its own end date uses its start date, so the end date
                        // sent is never left empty when the start date is present.
                        trip.setEndDate(Commonutils.isValidOrDefinedValue(trip_end_date,date));
                        trip.setStartTime(c.getString(c
                                .getColumnIndexOrThrow("start_time")));
                        trip.setStartLatLng(c
                                .getString(c.getColumnIndexOrThrow("sourceLatlng")));

                        trip.setEndLatLng(c
                                .getString(c.getColumnIndexOrThrow("destinationLatlng")));
                        trip.setEndLocation(c.getString(c
                                .getColumnIndexOrThrow("end_location")));
                        trip.setDistanceTravelled(c.getString(c
                                .getColumnIndexOrThrow("distance_travelled")));
                        trip.setIsRunning(c.getString(c
                                .getColumnIndexOrThrow("isRunning")));
                        trip.setTripServerID(c.getString(c
                                .getColumnIndexOrThrow("tripServerID")));

                        String end_time = c.getString(c
                                .getColumnIndexOrThrow("end_time"));
                        String start_location = c.getString(c
                                .getColumnIndexOrThrow("start_location"));
                        String poly_line = c.getString(c
                                .getColumnIndexOrThrow("polyline"));

                        if (end_time == null) {
                            trip.setEndTime(PreferenceHelper.getInstance().getTripEndTime());
                        } else {
                            trip.setEndTime(end_time);
                        }

                        if (poly_line == null) {
                            trip.setPolyline("NA");
                        } else {
                            trip.setPolyline(poly_line);
                        }


                        if (start_location == null) {
                            trip.setStartLocation("NA");
                        } else {
                            trip.setStartLocation(start_location);
                        }
                        tList.add(trip);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            c.close();
        }
        return tList;
    }


    /**
     * Reports whether a failure time is under 60000 ms old; null means no failure. Example: a
     * failure stored at time t gives true at t + 59000 and false from t + 60000 on.
     */
    private boolean isRecentFailed(Date failedAt){

        return (failedAt==null)?false:DateTimeUtility.getCurrentTimeInMillSecs() - failedAt.getTime()<FAILED_TIME_ALLOWED;
    }

    /**
     * Stores the current time as the last failure for a trip id or an event number, chosen by the
     * flag; ids that isValidStringAndNotNA rejects, such as "NA", are not recorded.
     */
    private void processForServerErrorResponse(String tripServerID,boolean isTripEndEvents){
        try {
            if (Commonutils.isValidStringAndNotNA(tripServerID)) {
                if (isTripEndEvents) {
                    // Removing before putting makes the entry hold only the newest failure time,
                    // so the 60-second back-off counts from the latest rejection.
                    failedEndTripEvents.remove(tripServerID);
                    failedEndTripEvents.put(tripServerID, DateTimeUtility.getNewDate());
                } else {
                    failedTrips.remove(tripServerID);
                    failedTrips.put(tripServerID, DateTimeUtility.getNewDate());
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Drops the back-off entry after a success so the key is not held back if it is sent again;
     * invalid and "NA" ids are ignored as in processForServerErrorResponse.
     */
    private void removeFromServerErrorResponse(String tripServerID,boolean isTripEndEvents){
        if (Commonutils.isValidStringAndNotNA(tripServerID)) {
            if (isTripEndEvents) {
                failedEndTripEvents.remove(tripServerID);
            } else {
                failedTrips.remove(tripServerID);
            }
        }
    }
    /**
     * Receives the whole saveSteps reply, not a bare step id, and reads its local_id to hold that
     * step back for 60 seconds. A reply that is not JSON or has no local_id throws, is caught, and
     * records nothing.
     */
    private void processForServerErrorResponseForTripStep(String stepId){
        try {
            if (stepId != null) {
                JSONObject o = new JSONObject(stepId);
                String localId = o.getString("local_id");
                if (localId != null) {
                    failedTripsStep.put(localId, DateTimeUtility.getNewDate());
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    }
