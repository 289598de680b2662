/*
 * Keeps one shared processor for the app's local records of trip events, client visits,
 * appointments, jobs and call logs. It reads and writes them through content provider URIs and raw
 * SQLite queries on DatabaseHelper. Trip event rows are inserted with "0" server ids, then updated
 * with end location, encoded polyline and counters, and patched or deleted when an HttpRequester
 * reply reaches onTaskCompleted. Way points travel as "lat,lon" strings, are filtered into LatLng
 * points and encoded with PolyUtil. Visit readers turn ClientVisits rows into
 * ClientNearCustomerDetails and derive started, ended, old and visit-type flags from text columns.
 * endClientVisit closes a visit and passes its end time on to job or appointment rows, listeners
 * and a notification, while gotoRunningClientVisit picks the next screen and hands data to it
 * through SessionManager keys.
 */
package com.talladex.Imprint.DataProcessors;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddMOM;
import com.talladex.Imprint.Activity.ClientVisitDetailsActivity;
import com.talladex.Imprint.Activity.EzetapmsAppointmentDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Database.DatabaseHelper;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Model.AppointmentMeets;
import com.talladex.Imprint.Model.CallLog;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives HttpRequester replies through AsyncTaskCompleteListener, so the requests it sends come
 * back to onTaskCompleted on this same shared instance.
 */
public class EventDataProcessor implements AsyncTaskCompleteListener {

  /**
   * Holds the shared instance, created on the first call to getEventDataProcessor and reused after
   * that.
   */
  static EventDataProcessor eventDataProcessor;
  /**
   * Log tag taken from the runtime class name and passed to TrackingLogger with inserted values.
   */
  private String TAG = getClass().getSimpleName();

  /**
   * Private, so callers get the instance only through getEventDataProcessor.
   */
  private EventDataProcessor() {
  }

  // Static method to create instance of Singleton class
  public static EventDataProcessor getEventDataProcessor() {
    // The first call creates the instance; every later call returns that same object.
    if (eventDataProcessor == null) {
      eventDataProcessor = new EventDataProcessor();
    }

    return eventDataProcessor;
  }


  /**
   * Posts a trip-event request for the given id with the current user, today's date, the current
   * timestamp and the last submitted address and coordinates as form fields; the endpoint travels
   * in the same map under the url key.
   */
  private void getEventDBIDFromServer(String event_id) {
    HashMap<String, String> map = new HashMap<String, String>();
    HashMap<String, String> headers = new HashMap<String, String>();
    map.put("url", "https://api.example/mobileservicesV4/trips/generateTripEvent");
    map.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
    map.put("trip_event_id", event_id);
    map.put("date", "" + Commonutils.date());
    map.put("start_time", "" + Commonutils.timestamp());
    map.put("source", "" + PreferenceHelper.getInstance().getSubmittedAddress());
    map.put("sourceLatlng", "" + PreferenceHelper.getInstance().getSubmissionLatLng());
    headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
    // Passing this as the listener routes the reply to onTaskCompleted under TRIPEVENTID, which
    // copies the returned ids onto the event row with the highest event_no.
    new HttpRequester(AppController.getContextInstance(), Const.POST, map, headers, Const.ServiceCode.TRIPEVENTID, this);
  }

  /**
   * Inserts a new trip event row for the current user; the caller's start and end times, polyline
   * and distance go in as given, and the location fields come from PreferenceHelper at the moment
   * of the call.
   */
  public void insertEventTrip(int event_id, String startTime, String endTime, String polyLine, double distance) {
    new DatabaseHelper(AppController.getContext());
    ContentValues values = new ContentValues();
    values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
    values.put("event_id", event_id);
    // Local and server ids start as "0" and stay so until a TRIPEVENTID reply with status Success
    // overwrites them in onTaskCompleted.
    values.put("event_local_id", "0");
    values.put("event_trip_server_id", "0");
    // Start and end coordinates and addresses both take the same current submission values;
    // updateEventTripData and updatePolyliine later overwrite only the end ones.
    values.put("event_start_latlng", PreferenceHelper.getInstance().getSubmissionLatLng());
    values.put("event_end_latlng", PreferenceHelper.getInstance().getSubmissionLatLng());
    values.put("event_start_address", PreferenceHelper.getInstance().getSubmittedAddress());
    values.put("event_end_address", PreferenceHelper.getInstance().getSubmittedAddress());
    // The saved flag starts as the text false; updateEventTripData later writes a text that begins
    // with true.
    values.put("event_is_saved", "false");
    values.put("event_start_time", startTime);
    values.put("event_end_time", endTime);
    // The title is the timestamp at insert time, stored as text.
    values.put("event_title", "" + Commonutils.timestamp());
    values.put("event_trip_distance", distance);
    values.put("event_trip_polyline", polyLine);
    values.put("event_extra1", "0");
    values.put("event_extra2", "0");
    // The whole ContentValues is logged before the insert, so the log shows exactly what was
    // written.
    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "InsertedTripEvents" + values);
    // The Uri returned by insert is not kept, so a caller that needs the row's number reads it
    // afterwards through getEventNo.
    AppController.getContext().getContentResolver().insert(
            MyContentProvider.CONTENT_URL_EVENTS,
            values
    );
  }

  /**
   * Closes an event row: sets end time to now, end coordinates and address from the current
   * submission, and rewrites employee and event ids; if no row has that event_no the update
   * changes nothing.
   */
  public void updateEventTripData(ArrayList<String> wayPoints, int event_id, double distance, int
          event_no) {
    // Updates the row whose event_no is the given number. The wayPoints and distance arguments
    // only reach the log line, not the row.
    int newEventID = Integer.valueOf(event_no);
    // Same authority and EVENTS path that getEventNo, updatePolyliine and onTaskCompleted query
    // and update.
    Uri eventUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
    ContentValues contentValues = new ContentValues();
    contentValues.put("employee_id", PreferenceHelper.getInstance()
            .getUSER_ID());
    contentValues.put("event_id", "" + event_id);
    contentValues.put("event_end_time", "" + Commonutils.timestamp());
    contentValues.put("event_end_latlng", "" + PreferenceHelper.getInstance().getSubmissionLatLng());
    contentValues.put("event_end_address", "" + PreferenceHelper.getInstance().getSubmissionAddress());
    contentValues.put("event_is_saved", "" + "true" + PreferenceHelper.getInstance().getSavedLocation());
    // The selection is built by joining the number into the text; since it comes from an int, only
    // digits and a minus sign can appear in it.
    AppController.getContext().getContentResolver().update(eventUri, contentValues, "event_no=" + newEventID, null);
    TrackingLogger.getTrackingLogger().logInfoMessage("updateEventTripData", PreferenceHelper.getInstance().getSubmissionLatLng() + "," + PreferenceHelper.getInstance().getSubmittedAddress() + "," + distance + "," + PreferenceHelper.getInstance().getSavedLocation() + Commonutils.timestamp());
  }

  /**
   * Returns the event_no of the last row read from EVENTS sorted by event_no, which with ascending
   * order is the highest; for rows 3, 7 and 9 it returns 9.
   */
  public int getEventNo() {
    Uri eventUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
    Cursor cursor = AppController.getContext().getContentResolver().query(eventUri, null,
            "", null, "event_no");
    // Stays -1 when the cursor is null or has no rows, so callers must treat -1 as no event.
    int eventNo = -1;
    if (cursor != null) {
      if (cursor.getCount() != 0) {
        while (cursor.moveToNext()) {
          try {
            // A row whose read throws is skipped and the number from the previous row is kept.
            eventNo = cursor.getInt(cursor.getColumnIndexOrThrow("event_no"));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      // Closed whether or not rows were found, inside the null check.
      cursor.close();
    }

    return eventNo;
  }

  /**
   * Turns "lat,lon" strings into LatLng points for PolyUtil, dropping blanks, NA entries,
   * unparseable entries and points that repeat a coordinate of the last kept one.
   */
  private ArrayList<LatLng> getPolylinePointsForTrip(ArrayList<String> wayPoints) {
    ArrayList<LatLng> latLngList = new ArrayList<>();

    // Iterates over a shallow copy, so the loop works on the list's contents and size as they were
    // at this call.
    ArrayList<String> wayPointsClone = (ArrayList<String>) wayPoints.clone();
    // Both start at 0, so a first point with latitude 0 or longitude 0 fails the comparison below
    // and is dropped.
    double lat = 0;
    double lon = 0;

    int count = wayPointsClone.size();
    for (int i = 0; i < count; i++) {
      String text = wayPointsClone.get(i);
      // Entries rejected by isValidString, and NA in any letter case, are skipped before any
      // parsing.
      if (!Commonutils.isValidString(text) || text.equalsIgnoreCase("NA")) {
        continue;
      }
      // Only the first two comma parts are read; a part that is missing or not a number throws and
      // is caught below.
      String[] aryLatLng = text.split(",");
      try {
        // A point is kept only when both latitude and longitude differ from the last kept point
        if (lat != Double.parseDouble(aryLatLng[0]) && lon != Double.parseDouble(aryLatLng[1])) {
          lat = Double.parseDouble(aryLatLng[0]);
          lon = Double.parseDouble(aryLatLng[1]);

          // For "12.9,77.6", "12.9,77.7" and "13.0,77.8" the first and third are kept, while the
          // second is dropped because its latitude equals the last kept one.
          latLngList.add(new LatLng(lat, lon));
        }
      } catch (Exception e) {
        // A bad entry is printed and skipped; the loop goes on with the next one and the last kept
        // point is unchanged.
        e.printStackTrace();
      }

    }

    // Empty when no entry passes, which PolyUtil.encode then receives as an empty list.
    return latLngList;
  }

  /**
   * Rewrites an event row's end time and location, its event id with the why value, its encoded
   * polyline, speed, count and distance, matched by the eventno text.
   */
  public void updatePolyliine(ArrayList<String> wayPoints, String why, String eventno, int speed, int
          count, double distnce) {
    Uri eventUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
    ContentValues contentValues = new ContentValues();
    contentValues.put("employee_id", PreferenceHelper.getInstance()
            .getUSER_ID());
    // The event_id column receives the why argument as text.
    contentValues.put("event_id", "" + why);
    contentValues.put("event_end_time", "" + Commonutils.timestamp());
    contentValues.put("event_end_latlng", "" + PreferenceHelper.getInstance().getSubmissionLatLng());
    contentValues.put("event_end_address", "" + PreferenceHelper.getInstance().getSubmissionAddress());
    // Encodes the filtered points from getPolylinePointsForTrip, so skipped and repeated points
    // never reach the stored polyline.
    String encoded = PolyUtil.encode(getPolylinePointsForTrip(wayPoints)).toString();
    contentValues.put("event_trip_polyline", "" + encoded);
    // Speed and point count go into the two spare columns as text; insertEventTrip seeds both with
    // "0".
    contentValues.put("event_extra1", "" + speed);
    contentValues.put("event_extra2", "" + count);
    // Distance is stored as its Java text form, for example 1523.4 becomes "1523.4".
    contentValues.put("event_trip_distance", String.valueOf(distnce));

    TrackingLogger.getTrackingLogger().logInfoMessage("updatePolyliine", PreferenceHelper.getInstance().getSubmissionLatLng() + "," + PreferenceHelper.getInstance().getSubmittedAddress() + "," + speed + "," + count + Commonutils.timestamp());

    // The event number is bound as a selection argument rather than joined into the text as in
    // updateEventTripData.
    AppController.getContext().getContentResolver().update(eventUri, contentValues, "event_no=?", new String[]{eventno});
  }

  /**
   * Handles HttpRequester replies for this processor; only TRIPEVENTID and TRIPENDEVENT do
   * anything, and any other service code falls through the switch unchanged.
   */
  @Override
  public void onTaskCompleted(String response, int serviceCode, String from) {
    switch (serviceCode) {
      case Const.ServiceCode.TRIPEVENTID:
        try {
          JSONObject jsonObject = new JSONObject(response);
          // The status is compared without letter case, so both Success and SUCCESS count; any
          // other status leaves the row as inserted.
          if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
            Uri eventUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
            ContentValues contentValues = new ContentValues();
            contentValues.put("event_local_id",
                    "" + jsonObject.getString("local_id"));
            contentValues.put("event_trip_server_id", "" + jsonObject.getString("trip_server_id"));
            // The ids land on whichever row has the highest event_no when the reply arrives, as
            // read by getEventNo at that moment.
            AppController.getContext().getContentResolver().update(eventUri, contentValues, "event_no=" + getEventNo(), null);
          }
        } catch (Exception e) {
          // Bad JSON or a missing key is printed and swallowed, leaving the "0" placeholders in
          // place.
          e.printStackTrace();
        }
        break;
      case Const.ServiceCode.TRIPENDEVENT:
        try {
          JSONObject jsonObject = new JSONObject(response);
          if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
            // The event number comes from the reply itself, so the row deleted is the one the
            // server names.
            String eventno = String.valueOf(jsonObject.getString("event_no"));
            if (Commonutils.isValidString(eventno)) {
              // Deletes the local event row only when the reply carries an event number that
              // passes isValidString.
              AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_EVENTS, "event_no = ?", new String[]{eventno});
            }
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }

  /**
   * Failed requests are ignored, so a failed TRIPEVENTID call leaves the row with its "0" ids.
   */
  @Override
  public void onError(int requestCode, String response, VolleyError error) {

  }


  /**
   * Turns each location event into a "lat,lon" string in the form getPolylinePointsForTrip parses. A
   * null list gives an empty list.
   */
  public ArrayList<String> getLocationEventAsStringList(ArrayList<LocationDataEvent> locationDataEventArrayList) {
    ArrayList<String> newLatLogStringList = new ArrayList<>();

    if (locationDataEventArrayList != null) {
      for (LocationDataEvent model : locationDataEventArrayList
      ) {
        String str = model.getLatitude() + "," + model.getLongitude();
        newLatLogStringList.add(str);
      }
    }
    return newLatLogStringList;
  }

  /**
   * Encodes way point strings through the same filtering as updatePolyliine, so both store the
   * same polyline for the same list.
   */
  public String getAsPolyLine(ArrayList<String> locationDataEventArrayList) {
    return PolyUtil.encode(getPolylinePointsForTrip(locationDataEventArrayList)).toString();
  }

  /**
   * Returns true when getSelectedAppointmentCursorData yields at least one row; a null or empty
   * cursor, or any exception, gives false.
   */
  public boolean isAvailableForVisitAndCloseAppointment(
          String appointId) {
    boolean status = false;
    try {
      Cursor cursorData = DataBaseProcessors.getDataBaseProcessors().getSelectedAppointmentCursorData(appointId);
      if (cursorData != null && cursorData.getCount() != 0) {
        status = true;
      } else {
        // Only the empty cursor is closed in this branch.
        if (cursorData != null) {
          if (!cursorData.isClosed()) {
            cursorData.close();
          }
        }
      }
    } catch (Exception e) {

    }
    return status;
  }

  /**
   * Same test as the one-argument form, using the cursor for the given appointment and old flag;
   * exceptions are printed and give false.
   */
  public boolean isAvailableForVisitAndCloseAppointment(
          String appointId, boolean isOldAppointment) {
    boolean status = false;
    try {
      Cursor cursorData = DataBaseProcessors.getDataBaseProcessors().getAvailableClientAppointmentCursorData(appointId, isOldAppointment);
      if (cursorData != null && cursorData.getCount() != 0) {
        status = true;
      } else {
        if (cursorData != null) {
          if (!cursorData.isClosed()) {
            cursorData.close();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return status;
  }


  /**
   * Builds a TempAppointmentData from the stored appointment row; gives null when there is no
   * context, no cursor or no row.
   */
  public TempAppointmentData getScheduleAppointment(String appointId) {
    TempAppointmentData appointmentData = null;
    if (AppController.getContext() != null) {
      Cursor cursorData = DataBaseProcessors.getDataBaseProcessors().getSelectedAppointmentCursorData(appointId);
      if (cursorData != null) {
        if (cursorData.moveToFirst()) {
          do {
            // A new object is made for each row, so with several rows only the last row's data is
            // returned.
            appointmentData = new TempAppointmentData();
            appointmentData.setAppointmetId(cursorData.getString(cursorData.getColumnIndexOrThrow("appointment_id")));
            appointmentData.setContactPerson(cursorData.getString(cursorData.getColumnIndexOrThrow("contactPerson")));
            appointmentData.setContactNumber(cursorData.getString(cursorData.getColumnIndexOrThrow("contactPersonPhone")));
            appointmentData.setContactEmail(cursorData.getString(cursorData.getColumnIndexOrThrow("contactPersonEmail")));
            // A customer id that fails isValidString is stored as an empty string.
            String cusstomerid = cursorData.getString(cursorData.getColumnIndexOrThrow("customer_id"));
            if (!Commonutils.isValidString(cusstomerid)) {
              cusstomerid = "";
            }
            appointmentData.setCustomerId(cusstomerid);
            appointmentData.setLocationAddress(cursorData.getString(cursorData.getColumnIndexOrThrow("locationAddress")));
            appointmentData.setLatLng(cursorData.getString(cursorData.getColumnIndexOrThrow("latlng")));
            appointmentData.setAppointmentDate(cursorData.getString(cursorData.getColumnIndexOrThrow("date")));
            appointmentData.setStartTime(cursorData.getString(cursorData.getColumnIndexOrThrow("appointmentStartTime")));
            appointmentData.setEndTime(cursorData.getString(cursorData.getColumnIndexOrThrow("appointmentEndTime")));
            appointmentData.setTitle(cursorData.getString(cursorData.getColumnIndexOrThrow("appointment_tittle")));
            appointmentData.setStatusdescription(cursorData.getString(cursorData.getColumnIndexOrThrow("statusDescription")));

            appointmentData.setComment(cursorData.getString(cursorData.getColumnIndexOrThrow("comment")));
            appointmentData.setMomComment(cursorData.getString(cursorData.getColumnIndexOrThrow("mom")));
            appointmentData.setEstimatedTime(cursorData.getString(cursorData.getColumnIndexOrThrow("serviceTime")));
            appointmentData.setVisitorId(cursorData.getString(cursorData.getColumnIndexOrThrow("visitId")));
            String startTime = cursorData.getString(cursorData.getColumnIndexOrThrow("visitStartTime"));
            String endTime = cursorData.getString(cursorData.getColumnIndexOrThrow("visitEndTime"));
            appointmentData.setVisitStartedAt(startTime);
            appointmentData.setVisitEndedAt(endTime);

            // Started and not ended when isValidStringAndNotNA accepts the start time but not the
            // end time; both true when it accepts the end time; otherwise both flags keep the
            // object's defaults.
            if (Commonutils.isValidStringAndNotNA(startTime)
                    && !Commonutils.isValidStringAndNotNA(endTime)) {
              appointmentData.setVisitStarted(true);
              appointmentData.setVisitEnded(false);
            } else if (Commonutils.isValidStringAndNotNA(endTime)) {
              appointmentData.setVisitStarted(true);
              appointmentData.setVisitEnded(true);
            }

            // Overwrites the start and end values set above with what isValidOrDefinedValue gives
            // for the same columns, with an empty string as the fallback argument.
            appointmentData.setVisitStartedAt(Commonutils.isValidOrDefinedValue(
                    cursorData.getString(cursorData.getColumnIndexOrThrow("visitStartTime")), ""));
            appointmentData.setVisitEndedAt(Commonutils.isValidOrDefinedValue(
                    cursorData.getString(cursorData.getColumnIndexOrThrow("visitEndTime")), ""));

            // Flexible status uses the text false as its fallback argument.
            appointmentData.setFlexibleStatus(Commonutils.isValidOrDefinedValue(
                    cursorData.getString(cursorData.getColumnIndexOrThrow("flexibilityStatus")),
                    "false"));

          } while (cursorData.moveToNext());
        }
      }
      // The cursor is closed here on every path that opened one, whether or not rows were read.
      if (cursorData != null) {
        if (!cursorData.isClosed()) {
          cursorData.close();
        }
      }
    }

    // Holds the last row read, or null when no row was read.
    return appointmentData;
  }

  /**
   * Reads a stored appointment into a NearAppointmentsArray through the two-argument cursor query,
   * with false as the second argument.
   */
  public NearEzetapModel.NearAppointmentsArray getScheduleEzetapAppointmentAppointment(String appointId) {
    // Created before the query, so the result is never null; with no row every field keeps its
    // default.
    NearEzetapModel.NearAppointmentsArray nearAppointmentsArray = new NearEzetapModel.NearAppointmentsArray();
    if (AppController.getContext() != null) {
      Cursor cursorData = DataBaseProcessors.getDataBaseProcessors().getSelectedAppointmentCursorData(appointId, false);
      if (cursorData != null) {
        if (cursorData.moveToFirst()) {
          // Every row writes into the same object, so with several rows the last row's values win.
          do {
            nearAppointmentsArray.setAppTitle(cursorData.getString(cursorData.getColumnIndexOrThrow("appointment_tittle")));
            nearAppointmentsArray.setAppointmentId(cursorData.getString(cursorData.getColumnIndexOrThrow("appointment_id")));
            nearAppointmentsArray.setCustomername(cursorData.getString(cursorData.getColumnIndexOrThrow("contactPerson")));
            nearAppointmentsArray.setAppDate(cursorData.getString(cursorData.getColumnIndexOrThrow("date")));
            nearAppointmentsArray.setAddress(cursorData.getString(cursorData.getColumnIndexOrThrow("locationAddress")));
            nearAppointmentsArray.setLocation(cursorData.getString(cursorData.getColumnIndexOrThrow("latlng")));
            nearAppointmentsArray.setComment(cursorData.getString(cursorData.getColumnIndexOrThrow("comment")));
            nearAppointmentsArray.setEstimatedArrivalTime(cursorData.getString(cursorData.getColumnIndexOrThrow("serviceTime")));
            nearAppointmentsArray.setTid(cursorData.getString(cursorData.getColumnIndexOrThrow("tid")));
            nearAppointmentsArray.setPolyline(cursorData.getString(cursorData.getColumnIndexOrThrow("polylines")));
            nearAppointmentsArray.setCustomerid(cursorData.getString(cursorData.getColumnIndexOrThrow("customer_id")));
            nearAppointmentsArray.setMomComment(cursorData.getString(cursorData.getColumnIndexOrThrow("mom")));
            nearAppointmentsArray.setStatusDesc(cursorData.getString(cursorData.getColumnIndexOrThrow("statusDescription")));
            // The index column is read as a long, unlike the text columns around it.
            nearAppointmentsArray.setIndex(cursorData.getLong(cursorData.getColumnIndexOrThrow("appoint_index")));
            String apptCompleted = cursorData.getString(cursorData.getColumnIndexOrThrow("appointmentCompleted"));
            // Completed only when the column is the text true in any letter case; null or any
            // other text gives false.
            nearAppointmentsArray.setAppointmentCompleted(Commonutils.isValidString(apptCompleted) && apptCompleted.equalsIgnoreCase("true"));
            // The Ezetap flag uses the text true as its fallback argument.
            nearAppointmentsArray.setIsEzetapAppointment(Commonutils.isValidOrDefinedValue(
                    cursorData.getString(cursorData.getColumnIndexOrThrow("isEzetapAppointment")),
                    "true"));
          } while (cursorData.moveToNext());
        }
      }
      if (cursorData != null) {
        if (!cursorData.isClosed()) {
          cursorData.close();
        }
      }
    }

    return nearAppointmentsArray;
  }

  /**
   * Returns true when the current user has at least one ClientVisits row that is unsynced and not
   * ended.
   */
  public boolean isRunningVisits() {
    boolean status = false;
    DatabaseHelper dh = new DatabaseHelper(AppController.getContextInstance());
    String user_id = PreferenceHelper.getInstance().getUSER_ID();
    // Filters on issync and visitEnd as the text false and binds the user id; rows are grouped by
    // visitStartTime.
    String selectQuery = "select * from ClientVisits where issync='false' and visitEnd='false' and employee_id=?  group by visitStartTime ";

    SQLiteDatabase db = dh.getWritableDatabase();
    // The read runs inside a non-exclusive transaction that is marked successful only if the query
    // finishes.
    db.beginTransactionNonExclusive();

    // try-with-resources closes the cursor when the block exits, even when an exception is thrown.
    try (Cursor cursor2 = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id)})) {
      if (cursor2 != null) {
        if (cursor2.getCount() != 0) {
          status = true;
        }
        cursor2.close();
      }
      db.setTransactionSuccessful();
    } finally {
      try {
        // A failure while ending the transaction is printed, and status is still returned.
        db.endTransaction();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return status;
  }


  /**
   * Lists the current user's unsynced, unended visits as ClientNearCustomerDetails, one per
   * visitStartTime group.
   */
  public ArrayList<ClientNearCustomerDetails> getRunningCustomerVisitDetails() {
    ArrayList<ClientNearCustomerDetails> clientNearCustomerDetailsArrayList = new ArrayList<>();
    DatabaseHelper dh = new DatabaseHelper(AppController.getContextInstance());
    String user_id = PreferenceHelper.getInstance().getUSER_ID();
    String selectQuery = "select * from ClientVisits where issync='false' and visitEnd='false' and employee_id=?  group by visitStartTime ";
    SQLiteDatabase db = dh.getWritableDatabase();
    db.beginTransactionNonExclusive();
    try (Cursor cursor2 = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id)})) {
      if (cursor2 != null) {
        if (cursor2.getCount() != 0) {
          while (cursor2.moveToNext()) {
            try {
              // These reads discard their values but still throw when a column is missing, which
              // sends the row to the catch below and leaves it out of the list.
              cursor2.getString(cursor2.getColumnIndexOrThrow("visitEndTime"));
              cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_id"));
              ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();
              clientNearCustomerDetails.setLocalDbId(cursor2.getString(cursor2.getColumnIndexOrThrow("Id")));
              String iseVisitStarted = cursor2.getString(cursor2.getColumnIndexOrThrow("visitStarts"));
              // Started only when visitStarts is the text true in any letter case; null or
              // anything else gives false.
              if (Commonutils.isValidString(iseVisitStarted) && iseVisitStarted.equalsIgnoreCase("true")) {
                clientNearCustomerDetails.setIsVisitStarted(true);
              } else {
                clientNearCustomerDetails.setIsVisitStarted(false);
              }
              String iseVisitEnded = cursor2.getString(cursor2.getColumnIndexOrThrow("visitEnd"));
              if (Commonutils.isValidString(iseVisitEnded) && iseVisitEnded.equalsIgnoreCase("true")) {
                clientNearCustomerDetails.setVisitEnded(true);
              } else {
                clientNearCustomerDetails.setVisitEnded(false);
              }
              clientNearCustomerDetails.setCustomerId(cursor2.getString(cursor2.getColumnIndexOrThrow("customer_id")));
              clientNearCustomerDetails.setVisitDate(cursor2.getString(cursor2.getColumnIndexOrThrow("visitDates")));
              clientNearCustomerDetails.setStartLatLng(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartLatlog")));
              clientNearCustomerDetails.setVisitStartedAt(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartTime")));
              clientNearCustomerDetails.setTitle(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_tittle")));
              clientNearCustomerDetails.setAppointmentID(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_id")));
              clientNearCustomerDetails.setFirstName(cursor2.getString(cursor2.getColumnIndexOrThrow("first_name")));
              clientNearCustomerDetails.setLastName(cursor2.getString(cursor2.getColumnIndexOrThrow("last_name")));
              clientNearCustomerDetails.setType(cursor2.getString(cursor2.getColumnIndexOrThrow("type")));
              clientNearCustomerDetails.setLatitude(cursor2.getString(cursor2.getColumnIndexOrThrow("latitude")));
              clientNearCustomerDetails.setLongitude(cursor2.getString(cursor2.getColumnIndexOrThrow("longitude")));
              clientNearCustomerDetails.setAddress(cursor2.getString(cursor2.getColumnIndexOrThrow("address")));
              clientNearCustomerDetails.setCompanyName(cursor2.getString(cursor2.getColumnIndexOrThrow("VisitCompany")));
              clientNearCustomerDetails.setContactNo(cursor2.getString(cursor2.getColumnIndexOrThrow("contact_no")));
              clientNearCustomerDetails.setEmail(cursor2.getString(cursor2.getColumnIndexOrThrow("email")));
              clientNearCustomerDetails.setFullName(cursor2.getString(cursor2.getColumnIndexOrThrow("full_name")));
              clientNearCustomerDetails.setDistance(cursor2.getString(cursor2.getColumnIndexOrThrow("distance")));
              // Old is the inverse of the Ezetap flag: the text true gives old false, while null
              // or any other text gives old true.
              String isEzetap = cursor2.getString(cursor2.getColumnIndexOrThrow("isEzetapAppointment"));
              if (Commonutils.isValidString(isEzetap) && isEzetap.equalsIgnoreCase("true")) {
                clientNearCustomerDetails.setOld(false);
              } else {
                clientNearCustomerDetails.setOld(true);
              }
              // A NORMAL_CLIENT_VISIT with an appointment id other than "0" becomes
              // APPOINTMENT_CLIENT_VISIT; for example id "57" is turned into the appointment type,
              // while id "0" or any other type keeps the stored value, even when it is null.
              String clientVisitType = cursor2.getString(cursor2.getColumnIndexOrThrow("visit_type"));
              if (Commonutils.isValidString(clientVisitType)) {
                if (clientVisitType.equals(Const.VisitTypes.NORMAL_CLIENT_VISIT) && Commonutils.isValidString(clientNearCustomerDetails.getAppointmentID())) {
                  if (!clientNearCustomerDetails.getAppointmentID().equals("0")) {
                    clientNearCustomerDetails.setVisitType(Const.VisitTypes.APPOINTMENT_CLIENT_VISIT);
                  } else {
                    clientNearCustomerDetails.setVisitType(clientVisitType);
                  }

                } else {
                  clientNearCustomerDetails.setVisitType(clientVisitType);
                }
              } else {
                clientNearCustomerDetails.setVisitType(clientVisitType);
              }
              clientNearCustomerDetailsArrayList.add(clientNearCustomerDetails);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        cursor2.close();
      }
      db.setTransactionSuccessful();
    } finally {
      try {
        db.endTransaction();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return clientNearCustomerDetailsArrayList;
  }


  /**
   * Lists every unsynced visit with a customer id, for all users, one per Id, including end
   * location, end time and attachments.
   */
  public ArrayList<ClientNearCustomerDetails> getCustomerVisitedDetails() {
    ArrayList<ClientNearCustomerDetails> clientNearCustomerDetailsArrayList = new ArrayList<>();
    DatabaseHelper dh = new DatabaseHelper(AppController.getContextInstance());
    SQLiteDatabase db = dh.getWritableDatabase();
    db.beginTransactionNonExclusive();
    // No employee filter and no visitEnd filter here, so ended visits of any user are included.
    try (Cursor cursor2 = db.rawQuery("select * from ClientVisits where issync='false' and customer_id is not null  group by Id ", null)) {
      if (cursor2 != null) {
        if (cursor2.getCount() != 0) {
          while (cursor2.moveToNext()) {
            try {

              ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();
              clientNearCustomerDetails.setLocalDbId(cursor2.getString(cursor2.getColumnIndexOrThrow("Id")));
              clientNearCustomerDetails.setEmployeeID(cursor2.getString(cursor2.getColumnIndexOrThrow("employee_id")));
              String iseVisitStarted = cursor2.getString(cursor2.getColumnIndexOrThrow("visitStarts"));
              String visitor_id = cursor2.getString(cursor2.getColumnIndexOrThrow("visitId"));
              // A visit id that fails isValidString becomes the text NA before it is stored.
              if (!Commonutils.isValidString(visitor_id)) {
                visitor_id = "NA";
              }
              clientNearCustomerDetails.setVisitorID(visitor_id);
              if (Commonutils.isValidString(iseVisitStarted) && iseVisitStarted.equalsIgnoreCase("true")) {
                clientNearCustomerDetails.setIsVisitStarted(true);
              } else {
                clientNearCustomerDetails.setIsVisitStarted(false);
              }
              String iseVisitEnded = cursor2.getString(cursor2.getColumnIndexOrThrow("visitEnd"));
              if (Commonutils.isValidString(iseVisitEnded) && iseVisitEnded.equalsIgnoreCase("true")) {
                clientNearCustomerDetails.setVisitEnded(true);
              } else {
                clientNearCustomerDetails.setVisitEnded(false);
              }
              // A customer id that isValidOrDefinedValue rejects is replaced by the empty-string
              // fallback argument.
              clientNearCustomerDetails.setCustomerId(Commonutils.isValidOrDefinedValue(cursor2.getString(cursor2.getColumnIndexOrThrow("customer_id")), ""));
              clientNearCustomerDetails.setVisitDate(cursor2.getString(cursor2.getColumnIndexOrThrow("visitDates")));
              clientNearCustomerDetails.setStartLatLng(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartLatlog")));
              clientNearCustomerDetails.setVisitStartedAt(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartTime")));
              clientNearCustomerDetails.setEndLatLng(cursor2.getString(cursor2.getColumnIndexOrThrow("visitEndLatlog")));
              clientNearCustomerDetails.setEndTime(cursor2.getString(cursor2.getColumnIndexOrThrow("visitEndTime")));
              clientNearCustomerDetails.setTitle(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_tittle")));
              clientNearCustomerDetails.setAppointmentID(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_id")));
              clientNearCustomerDetails.setFirstName(cursor2.getString(cursor2.getColumnIndexOrThrow("first_name")));
              clientNearCustomerDetails.setLastName(cursor2.getString(cursor2.getColumnIndexOrThrow("last_name")));
              clientNearCustomerDetails.setType(cursor2.getString(cursor2.getColumnIndexOrThrow("type")));
              clientNearCustomerDetails.setLatitude(cursor2.getString(cursor2.getColumnIndexOrThrow("latitude")));
              clientNearCustomerDetails.setLongitude(cursor2.getString(cursor2.getColumnIndexOrThrow("longitude")));
              clientNearCustomerDetails.setAddress(cursor2.getString(cursor2.getColumnIndexOrThrow("address")));
              clientNearCustomerDetails.setContactNo(cursor2.getString(cursor2.getColumnIndexOrThrow("contact_no")));
              // The comment set here is replaced further down by the visit_comment value.
              clientNearCustomerDetails.setComment(cursor2.getString(cursor2.getColumnIndexOrThrow("contact_no")));
              clientNearCustomerDetails.setEmail(cursor2.getString(cursor2.getColumnIndexOrThrow("email")));
              clientNearCustomerDetails.setFullName(cursor2.getString(cursor2.getColumnIndexOrThrow("full_name")));
              clientNearCustomerDetails.setDistance(cursor2.getString(cursor2.getColumnIndexOrThrow("distance")));
              // Attachments come back as stored, which endClientVisit writes as a JSON array or an
              // empty string.
              clientNearCustomerDetails.setAttachments(cursor2.getString(cursor2.getColumnIndexOrThrow("attach_file")));

              String isEzetap = cursor2.getString(cursor2.getColumnIndexOrThrow("isEzetapAppointment"));
              if (Commonutils.isValidString(isEzetap) && isEzetap.equalsIgnoreCase("true")) {
                clientNearCustomerDetails.setOld(false);
              } else {
                clientNearCustomerDetails.setOld(true);
              }
              // The final comment is visit_comment, with an empty string as the fallback argument.
              clientNearCustomerDetails.setComment(Commonutils.isValidOrDefinedValue(cursor2.getString(cursor2.getColumnIndexOrThrow("visit_comment")), ""));
              String clientVisitType = cursor2.getString(cursor2.getColumnIndexOrThrow("visit_type"));
              if (Commonutils.isValidString(clientVisitType)) {
                if (clientVisitType.equals(Const.VisitTypes.NORMAL_CLIENT_VISIT) && Commonutils.isValidString(clientNearCustomerDetails.getAppointmentID())) {
                  if (!clientNearCustomerDetails.getAppointmentID().equals("0")) {
                    clientNearCustomerDetails.setVisitType(Const.VisitTypes.APPOINTMENT_CLIENT_VISIT);
                  } else {
                    clientNearCustomerDetails.setVisitType(clientVisitType);
                  }

                } else {
                  clientNearCustomerDetails.setVisitType(clientVisitType);
                }
              } else {
                clientNearCustomerDetails.setVisitType(clientVisitType);
              }
              clientNearCustomerDetailsArrayList.add(clientNearCustomerDetails);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        cursor2.close();
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return clientNearCustomerDetailsArrayList;
  }

  /**
   * Lists unsynced AppointmentMeets rows, one per log_time group, as AppointmentMeets objects.
   */
  public ArrayList<AppointmentMeets> getAppointmentMeets() {
    ArrayList<AppointmentMeets> clientNearCustomerDetailsArrayList = new ArrayList<>();
    DatabaseHelper dh = null;
    SQLiteDatabase db = null;
    try {
      dh = new DatabaseHelper(AppController.getContext());
      // If creating the helper or opening the database throws, db stays null and the exception
      // goes to the caller.
      db = dh.getReadableDatabase();
      db.beginTransactionNonExclusive();
      // Rows are grouped by log_time, so rows that share a log time come back as one entry.
      try (Cursor cursor2 = db.rawQuery("select * from AppointmentMeets where issync='false' group by log_time ", null)) {
        if (cursor2 != null) {
          if (cursor2.getCount() != 0) {
            while (cursor2.moveToNext()) {
              try {

                AppointmentMeets clientNearCustomerDetails = new AppointmentMeets();
                clientNearCustomerDetails.setAppointmentId(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_id")));
                clientNearCustomerDetails.setLocalDbId(cursor2.getString(cursor2.getColumnIndexOrThrow("Id")));
                clientNearCustomerDetails.setUserId(cursor2.getString(cursor2.getColumnIndexOrThrow("employee_id")));
                clientNearCustomerDetails.setAppointDate(cursor2.getString(cursor2.getColumnIndexOrThrow("date")));
                clientNearCustomerDetails.setLogTime(cursor2.getString(cursor2.getColumnIndexOrThrow("log_time")));
                clientNearCustomerDetails.setStartTime(cursor2.getString(cursor2.getColumnIndexOrThrow("start_time")));
                clientNearCustomerDetails.setAppointStatus(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_status")));
                clientNearCustomerDetails.setScheduledBy(cursor2.getString(cursor2.getColumnIndexOrThrow("scheduled_by")));
                clientNearCustomerDetailsArrayList.add(clientNearCustomerDetails);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
          cursor2.close();
        }
        // Marked successful inside the cursor block, after all rows are read.
        db.setTransactionSuccessful();
      }
    } finally {
      // The null check skips ending a transaction that never began.
      if (db != null) {
        db.endTransaction();
      }
    }
    return clientNearCustomerDetailsArrayList;
  }

  /**
   * Reads the unsynced visit for an appointment id and Ezetap flag into one
   * ClientNearCustomerDetails; an object with default fields is returned when nothing matches.
   */
  public ClientNearCustomerDetails getAppointmentCustomerVisitDetails(String rouute,
                                                                      String isEzetap) {
    ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();
    DatabaseHelper dh = new DatabaseHelper(AppController.getContextInstance());
    SQLiteDatabase db = dh.getWritableDatabase();
    try {
      db.beginTransactionNonExclusive();
      // Both values are bound as text, so isEzetap must match the stored text exactly; a null
      // argument becomes the text null through String.valueOf.
      Cursor cursor2 = db.rawQuery("select * from ClientVisits where issync='false' and appointment_id =?  and isEzetapAppointment =? group by visitStartTime ",
              new String[]{String.valueOf(rouute), String.valueOf(isEzetap)});
      if (cursor2 != null) {
        if (cursor2.getCount() != 0) {
          if (cursor2.moveToFirst()) {
            do {
              try {
                // The read value is discarded; a missing column throws and the row is skipped
                // through the catch.
                cursor2.getString(cursor2.getColumnIndexOrThrow("visitEndTime"));
                clientNearCustomerDetails.setLocalDbId(cursor2.getString(cursor2.getColumnIndexOrThrow("Id")));
                String iseVisitStarted = cursor2.getString(cursor2.getColumnIndexOrThrow("visitStarts"));
                if (Commonutils.isValidString(iseVisitStarted) && iseVisitStarted.equalsIgnoreCase("true")) {
                  clientNearCustomerDetails.setIsVisitStarted(true);
                } else {
                  clientNearCustomerDetails.setIsVisitStarted(false);
                }
                String iseVisitEnded = cursor2.getString(cursor2.getColumnIndexOrThrow("visitEnd"));
                if (Commonutils.isValidString(iseVisitEnded) && iseVisitEnded.equalsIgnoreCase("true")) {
                  clientNearCustomerDetails.setVisitEnded(true);
                } else {
                  clientNearCustomerDetails.setVisitEnded(false);
                }
                clientNearCustomerDetails.setCustomerId(cursor2.getString(cursor2.getColumnIndexOrThrow("customer_id")));
                clientNearCustomerDetails.setVisitDate(cursor2.getString(cursor2.getColumnIndexOrThrow("visitDates")));
                clientNearCustomerDetails.setStartLatLng(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartLatlog")));
                clientNearCustomerDetails.setVisitStartedAt(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartTime")));
                clientNearCustomerDetails.setTitle(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_tittle")));
                clientNearCustomerDetails.setAppointmentID(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_id")));
                clientNearCustomerDetails.setFirstName(cursor2.getString(cursor2.getColumnIndexOrThrow("first_name")));
                clientNearCustomerDetails.setLastName(cursor2.getString(cursor2.getColumnIndexOrThrow("last_name")));
                clientNearCustomerDetails.setType(cursor2.getString(cursor2.getColumnIndexOrThrow("type")));
                clientNearCustomerDetails.setLatitude(cursor2.getString(cursor2.getColumnIndexOrThrow("latitude")));
                clientNearCustomerDetails.setLongitude(cursor2.getString(cursor2.getColumnIndexOrThrow("longitude")));
                clientNearCustomerDetails.setAddress(cursor2.getString(cursor2.getColumnIndexOrThrow("address")));
                clientNearCustomerDetails.setContactNo(cursor2.getString(cursor2.getColumnIndexOrThrow("contact_no")));
                clientNearCustomerDetails.setEmail(cursor2.getString(cursor2.getColumnIndexOrThrow("email")));
                clientNearCustomerDetails.setFullName(cursor2.getString(cursor2.getColumnIndexOrThrow("full_name")));
                clientNearCustomerDetails.setDistance(cursor2.getString(cursor2.getColumnIndexOrThrow("distance")));
                String isFromOld =
                        cursor2.getString(cursor2.getColumnIndexOrThrow("isEzetapAppointment"));
                boolean status = true;
                // As in the other visit readers, old is the inverse of the parsed
                // isEzetapAppointment value, and it defaults to true.
                if (Commonutils.isValidStringForDef(isFromOld)) {
                  // Boolean.parseBoolean gives true only for true in any letter case, so TRUE
                  // makes old false while yes makes old true.
                  status = !Boolean.parseBoolean(isFromOld);
                }
                clientNearCustomerDetails.setOld(status);
              } catch (Exception e) {
                e.printStackTrace();
              }
            } while (cursor2.moveToNext());
          }

        }
        // Closed after reading, once rows are processed.
        cursor2.close();
      }
      db.setTransactionSuccessful();

    } finally {
      db.endTransaction();
    }
    // With several matching rows, the fields hold the last row's values.
    return clientNearCustomerDetails;
  }

  /**
   * Marks a visit row as ended, passes the end time on to the linked job or appointment, updates
   * the given object and listeners, clears stored visit state and, when a row changed, posts a
   * notification.
   */
  public void endClientVisit(String localDbId, String workExceuted,
                             ClientNearCustomerDetails clientNearCustomerDetails, boolean isFromGeoFence,
                             List<String> selectedVisitingImages) {
    Uri clientUri = Uri.parse("content://com.talladex.Imprint.Database.STS/CLIENT_VISITS");
    // One end time is reused for the visit row, the job or appointment row and the in-memory
    // object, so all three match.
    String endTime = Commonutils.getDateTime();
    ContentValues contentValues = new ContentValues();
    contentValues.put("visitEndLatlog",
            PreferenceHelper.getInstance().getSubmissionLatLng());
    contentValues.put("visitEndTime", endTime);
    contentValues.put("visitEnd", "true");
    contentValues.put("visit_comment", workExceuted);
    // Images are stored as a Gson JSON array, for example ["a.jpg","b.jpg"], or as an empty string
    // when isValidObject rejects the list.
    contentValues.put("attach_file", Commonutils.isValidObject(selectedVisitingImages) ? new Gson().toJson(selectedVisitingImages) : "");

    // update returns the number of rows changed, 0 when localDbId matches no row; that count later
    // decides whether a notification is sent.
    int newEventID = AppController.getContext().getContentResolver().update(clientUri, contentValues, "Id=?",
            new String[]{localDbId});
    // Only the job and appointment visit types update a second table; any other type updates only
    // the visit row.
    if (Commonutils.isValidString(clientNearCustomerDetails.getVisitType())) {
      if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.JOB_CLIENT_VISIT)) {
        ContentValues values = new ContentValues();
        values.put("checkOutTime", endTime);
        if (Commonutils.isValidString(clientNearCustomerDetails.getVisitorID())) {
          // The visit id is copied to the job row only when it passes isValidString, so an empty
          // id leaves the stored one alone.
          values.put("visitId", clientNearCustomerDetails.getVisitorID());
        }
        // The job row is matched by job_id against the visit's appointment id, which
        // getNewJobsList fills from job_id.
        AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URL_JOB_FORMS, values,
                "job_id=?",
                new String[]{clientNearCustomerDetails.getAppointmentID()});
      } else if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.APPOINTMENT_CLIENT_VISIT)) {
        ContentValues values = new ContentValues();
        values.put("visitEndTime", endTime);
        // The appointment update receives the visit's old flag along with the appointment id.
        DataBaseProcessors.getDataBaseProcessors()
                .updateAppointmentValue(values, clientNearCustomerDetails.getAppointmentID(),
                        clientNearCustomerDetails.isOld());
      }
    }

    // These steps run whether or not a visit row changed.
    JobSchedulerManager.getJobSchedulerManager().cancelNotification();
    // The caller's object is updated in place, so it reflects the ended state after the call.
    clientNearCustomerDetails.setVisitEnded(true);
    clientNearCustomerDetails.setVisitEndedAt(endTime);
    clientNearCustomerDetails.setComment(workExceuted);
    clientNearCustomerDetails.setEndLocation(PreferenceHelper.getInstance().getSubmissionLatLng());
    AppController.getInstance().updateEndedClientVisitListener(clientNearCustomerDetails);

    // Drops the stored visit from SessionManager only when that key is present.
    if (SessionManager.isKeyAvailable("clientNearCustomerDetails")) {
      SessionManager.RemoveData("clientNearCustomerDetails");
    }
    ClientVisitProcessor.getClientVisitProcessor().resetGeoFences();
    // The notification is sent only when at least one visit row was updated.
    if (newEventID > 0) {
      Intent intent = new Intent(AppController.getContext(), MainDashboardActivity.class);

      String text = "your client visit is ended";
      // The text differs when the end came from leaving a geofence.
      if (isFromGeoFence) {
        text = "your exited from client location";
      }

      JobSchedulerManager.getJobSchedulerManager().sendNotification("Client Visit Ended", text,
              intent
              , "VISITOR_CHANNEL_ID", 12121);
    }
  }


  /**
   * Lists unsynced call log rows, one per date group, as CallLog objects.
   */
  public ArrayList<CallLog> getCallLogDetails() {
    ArrayList<CallLog> clientNearCustomerDetailsArrayList = new ArrayList<>();
    DatabaseHelper dh = null;
    SQLiteDatabase db = null;
    try {
      dh = new DatabaseHelper(AppController.getContext());
      db = dh.getReadableDatabase();
      db.beginTransactionNonExclusive();
      // Rows are grouped by date, so calls that share the same stored date text come back as one
      // entry.
      try (Cursor cursor2 = db.rawQuery("select * from CallLogs where issync='false'   group by date ", null)) {
        if (cursor2 != null) {
          if (cursor2.getCount() != 0) {
            while (cursor2.moveToNext()) {
              try {

                CallLog callLog = new CallLog();
                callLog.setAndroidRowId(cursor2.getString(cursor2.getColumnIndexOrThrow("Id")));
                callLog.setPhoneNumber(cursor2.getString(cursor2.getColumnIndexOrThrow("phoneNumber")));
                callLog.setCallType(cursor2.getString(cursor2.getColumnIndexOrThrow("callType")));
                callLog.setDate(cursor2.getString(cursor2.getColumnIndexOrThrow("date")));
                callLog.setCallDuration(cursor2.getString(cursor2.getColumnIndexOrThrow("callDuration")));
                clientNearCustomerDetailsArrayList.add(callLog);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
          cursor2.close();
        }
      }
      // Success is marked after the cursor is closed by try-with-resources.
      db.setTransactionSuccessful();
    } finally {
      // The null check skips ending a transaction that never began when the helper or database
      // could not be created.
      if (db != null) {
        db.endTransaction();
      }
    }
    return clientNearCustomerDetailsArrayList;
  }


  /**
   * Counts unsynced call log rows, with no grouping, unlike getCallLogDetails.
   */
  public int getCallLogCount() {
    int totCount = 0;
    DatabaseHelper dh = new DatabaseHelper(AppController.getContextInstance());
    SQLiteDatabase db = dh.getWritableDatabase();
    db.beginTransactionNonExclusive();

    try {
      Cursor cursor2 = db.rawQuery("select * from CallLogs where issync='false' ", null);
      if (cursor2 != null) {
        if (cursor2.getCount() != 0) {
          // Stays 0 when the cursor is null or empty.
          totCount = cursor2.getCount();
        }
        cursor2.close();
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    return totCount;
  }


  /**
   * Returns true when JOBFORMS has at least one row with the given job_id.
   */
  public boolean isAvailableJob(String jobID) {
    Uri jobsUri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
    Cursor cursorData = AppController.getContext().getContentResolver().query(
            jobsUri, null,
            "job_id=?", new String[]{jobID}, null);
    // moveToFirst is true only when a row exists; the cursor is closed before the early return.
    if (cursorData != null && cursorData.moveToFirst()) {
      cursorData.close();
      return true;
    }

    if (cursorData != null && !cursorData.isClosed()) {
      cursorData.close();
    }
    return false;
  }

  /**
   * Returns true when ClientVisits has any row at all, for any user and any sync state.
   */
  public boolean isAvailableVisits() {
    boolean status = false;
    DatabaseHelper dh = new DatabaseHelper(AppController.getContextInstance());
    SQLiteDatabase db = dh.getWritableDatabase();
    db.beginTransactionNonExclusive();

    try {
      Cursor cursor2 = db.rawQuery("select * from ClientVisits", null);
      if (cursor2 != null) {
        if (cursor2.getCount() != 0) {
          status = true;
        }
        cursor2.close();
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return status;
  }


  /**
   * Returns true when a JOBFORMS row's visitId equals the given value.
   */
  public boolean isAvailableVisit(String appointID) {
    Uri jobsUri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
    Cursor cursorData = AppController.getContext().getContentResolver().query(
            jobsUri, null,
            "visitId=?", new String[]{appointID}, null);
    if (cursorData != null && cursorData.moveToFirst()) {
      cursorData.close();
      return true;
    }

    if (cursorData != null && !cursorData.isClosed()) {
      cursorData.close();
    }
    return false;
  }

  /**
   * Clears the stored visit data, then routes a visit to the appointment, Ezetap, job list or
   * generic details screen and hands it data through SessionManager.
   */
  public void gotoRunningClientVisit(FragmentActivity fragmentActivity,
                                     ClientNearCustomerDetails clientNearCustomerDetails,
                                     ActivityResultLauncher<Intent> clientVisitDetailsActivityActivityResultLauncher) {
    Intent intent;
    try {

      // Both keys are removed first, so the screen that opens sees only what this call saves.
      SessionManager.RemoveData("scheduleAppointment");
      SessionManager.RemoveData("clientNearCustomerDetails");

      // Appointment routing applies only when the visit type is the literal text 1 and the
      // appointment id passes isValidString.
      if (Commonutils.isValidString(clientNearCustomerDetails.getAppointmentID())
              && "1".equals(clientNearCustomerDetails.getVisitType())) {
        // When no available appointment is found, the visit opens in the generic details screen
        // below.
        if (isAvailableForVisitAndCloseAppointment(
                clientNearCustomerDetails.getAppointmentID(),
                clientNearCustomerDetails.isOld())) {
          if (clientNearCustomerDetails.isOld()) {
            TempAppointmentData appointmentData =
                    EventDataProcessor.getEventDataProcessor().getScheduleAppointment(clientNearCustomerDetails.getAppointmentID());
            // When no appointment data is found, the visit details object is saved instead for
            // AddMOM to read.
            if (Commonutils.isValidObject(appointmentData)) {
              SessionManager.SaveData("scheduleAppointment", appointmentData);
            } else {
              SessionManager.SaveData("clientNearCustomerDetails", clientNearCustomerDetails);
            }
            intent = new Intent(fragmentActivity, AddMOM.class);
            clientVisitDetailsActivityActivityResultLauncher.launch(intent);
          } else {
            // A non-old appointment visit goes to the Ezetap appointment screen with the visit
            // saved in the session.
            SessionManager.SaveData("clientNearCustomerDetails", clientNearCustomerDetails);
            intent = new Intent(fragmentActivity, EzetapmsAppointmentDetailsActivity.class);
            clientVisitDetailsActivityActivityResultLauncher.launch(intent);
          }
        } else {
          SessionManager.SaveData("clientNearCustomerDetails", clientNearCustomerDetails);
          intent = new Intent(fragmentActivity, ClientVisitDetailsActivity.class);
          clientVisitDetailsActivityActivityResultLauncher.launch(intent);
        }
      } else if (Commonutils.isValidString(clientNearCustomerDetails.getVisitType())
              && clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.JOB_CLIENT_VISIT)
              && getEventDataProcessor().isAvailableJob(clientNearCustomerDetails.getAppointmentID())) {
        // The job branch casts the activity to MainDashboardActivity; with any other activity the
        // cast throws, the catch below prints it and no screen opens.
        PreferenceHelper.getInstance().putJobTypeNewSaved(2);
        ((MainDashboardActivity) fragmentActivity).gotoJobList();
      } else {
        // Every case not handled above opens the generic details screen with the visit saved.
        SessionManager.SaveData("clientNearCustomerDetails", clientNearCustomerDetails);
        intent = new Intent(fragmentActivity, ClientVisitDetailsActivity.class);
        clientVisitDetailsActivityActivityResultLauncher.launch(intent);
      }
    } catch (Exception e) {
      // Any failure is printed and no screen is launched.
      e.printStackTrace();
    }
  }

  /**
   * Reads the unsynced visit for an appointment or job id into one object, for any user and
   * whether ended or not.
   */
  public ClientNearCustomerDetails getRunningCustomerVisitDetails(String jobID) {
    ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();
    DatabaseHelper dh = new DatabaseHelper(AppController.getContextInstance());
    SQLiteDatabase db = dh.getWritableDatabase();
    try {

      db.beginTransactionNonExclusive();
      // Unlike the no-argument overload, there is no employee or visitEnd filter, and visit_type
      // is stored without the appointment mapping.
      Cursor cursor2 = db.rawQuery("select * from ClientVisits where issync='false' and appointment_id =? group by visitStartTime ",
              new String[]{String.valueOf(jobID)});
      if (cursor2 != null) {
        if (cursor2.getCount() != 0) {
          if (cursor2.moveToFirst()) {
            do {
              try {
                // The read value is discarded; a missing column throws and the row is skipped
                // through the catch.
                cursor2.getString(cursor2.getColumnIndexOrThrow("visitEndTime"));
                clientNearCustomerDetails.setLocalDbId(cursor2.getString(cursor2.getColumnIndexOrThrow("Id")));
                String iseVisitStarted = cursor2.getString(cursor2.getColumnIndexOrThrow("visitStarts"));
                if (Commonutils.isValidString(iseVisitStarted) && iseVisitStarted.equalsIgnoreCase("true")) {
                  clientNearCustomerDetails.setIsVisitStarted(true);
                } else {
                  clientNearCustomerDetails.setIsVisitStarted(false);
                }
                String iseVisitEnded = cursor2.getString(cursor2.getColumnIndexOrThrow("visitEnd"));
                if (Commonutils.isValidString(iseVisitEnded) && iseVisitEnded.equalsIgnoreCase("true")) {
                  clientNearCustomerDetails.setVisitEnded(true);
                } else {
                  clientNearCustomerDetails.setVisitEnded(false);
                }
                clientNearCustomerDetails.setCustomerId(cursor2.getString(cursor2.getColumnIndexOrThrow("customer_id")));
                clientNearCustomerDetails.setVisitDate(cursor2.getString(cursor2.getColumnIndexOrThrow("visitDates")));
                clientNearCustomerDetails.setStartLatLng(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartLatlog")));
                clientNearCustomerDetails.setVisitStartedAt(cursor2.getString(cursor2.getColumnIndexOrThrow("visitStartTime")));
                clientNearCustomerDetails.setAppointmentID(cursor2.getString(cursor2.getColumnIndexOrThrow("appointment_id")));
                clientNearCustomerDetails.setFirstName(cursor2.getString(cursor2.getColumnIndexOrThrow("first_name")));
                clientNearCustomerDetails.setLastName(cursor2.getString(cursor2.getColumnIndexOrThrow("last_name")));
                clientNearCustomerDetails.setType(cursor2.getString(cursor2.getColumnIndexOrThrow("type")));
                clientNearCustomerDetails.setLatitude(cursor2.getString(cursor2.getColumnIndexOrThrow("latitude")));
                clientNearCustomerDetails.setLongitude(cursor2.getString(cursor2.getColumnIndexOrThrow("longitude")));
                clientNearCustomerDetails.setAddress(cursor2.getString(cursor2.getColumnIndexOrThrow("address")));
                clientNearCustomerDetails.setContactNo(cursor2.getString(cursor2.getColumnIndexOrThrow("contact_no")));
                clientNearCustomerDetails.setEmail(cursor2.getString(cursor2.getColumnIndexOrThrow("email")));
                clientNearCustomerDetails.setFullName(cursor2.getString(cursor2.getColumnIndexOrThrow("full_name")));
                clientNearCustomerDetails.setVisitType(cursor2.getString(cursor2.getColumnIndexOrThrow("visit_type")));
                clientNearCustomerDetails.setDistance(cursor2.getString(cursor2.getColumnIndexOrThrow("distance")));
                // Same rule as the list reader: the text true in any letter case gives old false,
                // anything else gives old true.
                String isEzetap = cursor2.getString(cursor2.getColumnIndexOrThrow("isEzetapAppointment"));
                if (Commonutils.isValidString(isEzetap) && isEzetap.equalsIgnoreCase("true")) {
                  clientNearCustomerDetails.setOld(false);
                } else {
                  clientNearCustomerDetails.setOld(true);
                }


              } catch (Exception e) {
                e.printStackTrace();
              }
            } while (cursor2.moveToNext());
          }

        }
        cursor2.close();
      }
      db.setTransactionSuccessful();

    } finally {
      db.endTransaction();
    }
    // An object with default fields is returned when nothing matches; with several rows the last
    // row's values win.
    return clientNearCustomerDetails;
  }

  /**
   * Stores one call in CallLogs for the current user; the second argument is stored as the call
   * type.
   */
  public void saveCallLogs(String phoneNumber, String toString, String timeNeeded, String duration) {
    ContentValues values = new ContentValues();
    values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
    values.put("phoneNumber", phoneNumber);
    values.put("callType", toString);
    values.put("date", timeNeeded);
    values.put("callDuration", duration);
    // issync starts as false, which is what getCallLogDetails and getCallLogCount select on.
    values.put("issync", "false");

    // The full values are logged before the insert.
    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "callLog:" + values.toString());

    AppController.getContext().getContentResolver().insert(
            MyContentProvider.CONTENT_URL_CALL_LOGS,
            values
    );
  }

  /**
   * Builds the list of unsynced pending jobs, ordered by job_no, each with a
   * ClientNearCustomerDetails set up as a job visit.
   */
  public List<JobListModule> getNewJobsList() {
    List<JobListModule> jobListModuleList = new ArrayList<>();
    JobListModule jobListModule;
    Uri jobListUri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
    // Only rows whose sync flag is the text false and whose pending flag is 2 are selected.
    Cursor cursor = AppController.getContext().getContentResolver().query(jobListUri, null,
            "job_issync =\"false\" AND isPendingJobForm=2",
            null, "job_no");
    if (cursor != null) {
      if (cursor.getCount() != 0) {
        while (cursor.moveToNext()) {
          try {
            // Dated jobs are listed only for today; undated jobs are always listed
            String date = cursor.getString(cursor.getColumnIndexOrThrow("job_date"));
            if (Commonutils.isValidString(date)) {
              date = DateTimeUtility.getInDateFormat(date);
              // The comparison is exact text equality between the converted job date and
              // Commonutils.date(), so both must come out in the same format for a job to be kept.
              if (!date.equals(Commonutils.date())) {
                continue;
              }
            }

            jobListModule = new JobListModule();
            jobListModule.setJobId(cursor.getString(cursor.getColumnIndexOrThrow("job_id")));
            jobListModule.setJobTitle(cursor.getString(cursor.getColumnIndexOrThrow("job_title")));
            jobListModule.setJobBranch(cursor.getString(cursor.getColumnIndexOrThrow("job_branch")));
            jobListModule.setJobCustomerName(cursor.getString(cursor.getColumnIndexOrThrow("job_customer_name")));
            jobListModule.setJobCustomerDetail(cursor.getString(cursor.getColumnIndexOrThrow("job_customer_detail")));
            jobListModule.setJobDescription(cursor.getString(cursor.getColumnIndexOrThrow("job_desrciption")));
            jobListModule.setJobDeatil(cursor.getString(cursor.getColumnIndexOrThrow("job_detail")));
            jobListModule.setJobIsSync(cursor.getString(cursor.getColumnIndexOrThrow("job_issync")));
            jobListModule.setJobDate(cursor.getString(cursor.getColumnIndexOrThrow("job_date")));
            jobListModule.setJobCustomer_id(cursor.getString(cursor.getColumnIndexOrThrow("job_customer_id")));
            jobListModule.setJobPriority(cursor.getString(cursor.getColumnIndexOrThrow("job_priority")));
            String customerdetail = cursor.getString(cursor.getColumnIndexOrThrow("job_customer_detail"));

            ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();

            // The customer's first name starts as job_customer_name and may be replaced by the
            // JSON details below.
            clientNearCustomerDetails.setCustomerId(cursor.getString(cursor.getColumnIndexOrThrow("job_customer_id")));
            clientNearCustomerDetails.setFirstName(cursor.getString(cursor.getColumnIndexOrThrow("job_customer_name")));

            clientNearCustomerDetails.setAppointmentID(cursor.getString(cursor.getColumnIndexOrThrow("job_id")));
            String checkInTime = cursor.getString(cursor.getColumnIndexOrThrow("checkInTime"));
            // A check-in time that passes isValidString marks the visit as started at that time.
            if (Commonutils.isValidString(checkInTime)) {
              clientNearCustomerDetails.setIsVisitStarted(true);
              clientNearCustomerDetails.setVisitStartedAt(checkInTime);
            }
            String checkOutTime = cursor.getString(cursor.getColumnIndexOrThrow("checkOutTime"));
            // A check-out time that passes isValidString marks the visit as ended, which
            // endClientVisit writes as checkOutTime.
            if (Commonutils.isValidString(checkOutTime)) {
              clientNearCustomerDetails.setVisitEndedAt(checkOutTime);
              clientNearCustomerDetails.setVisitEnded(true);
            }
            clientNearCustomerDetails.setVisitorID(cursor.getString(cursor.getColumnIndexOrThrow("visitId")));

            // Job type and old true lead gotoRunningClientVisit and endClientVisit down their job
            // branches.
            clientNearCustomerDetails.setVisitType(Const.VisitTypes.JOB_CLIENT_VISIT);
            clientNearCustomerDetails.setOld(true);
            // Each JSON key is copied only when isValidJsonObjectKey accepts it, so missing keys
            // keep the column values set above.
            if (Commonutils.isJSONValid(customerdetail)) {
              JSONObject jsonObject = new JSONObject(customerdetail);

              if (Commonutils.isValidJsonObjectKey(jsonObject, "first_name")) {
                clientNearCustomerDetails.setFirstName(jsonObject.getString("first_name"));
              }
              if (Commonutils.isValidJsonObjectKey(jsonObject, "last_name")) {
                clientNearCustomerDetails.setLastName(jsonObject.getString("last_name"));
              }
              if (Commonutils.isValidJsonObjectKey(jsonObject, "branch_address")) {
                clientNearCustomerDetails.setBranchAddress(jsonObject.getString("branch_address"));
              }
              if (Commonutils.isValidJsonObjectKey(jsonObject, "contact_no")) {
                clientNearCustomerDetails.setContactNo(jsonObject.getString("contact_no"));
              }
              if (Commonutils.isValidJsonObjectKey(jsonObject, "address")) {
                clientNearCustomerDetails.setAddress(jsonObject.getString("address"));
              }
              if (Commonutils.isValidJsonObjectKey(jsonObject, "email")) {
                clientNearCustomerDetails.setEmail(jsonObject.getString("email"));
              }
              if (Commonutils.isValidJsonObjectKey(jsonObject, "latitude")) {
                clientNearCustomerDetails.setLatitude(jsonObject.getString("latitude"));
              }
              if (Commonutils.isValidJsonObjectKey(jsonObject, "longitude")) {
                clientNearCustomerDetails.setLongitude(jsonObject.getString("longitude"));
              }
            }
            jobListModule.setJobCustomerDetailModel(clientNearCustomerDetails);
            jobListModuleList.add(jobListModule);
          } catch (Exception e) {
            // A row that throws, for example on a missing column or bad JSON, is printed and left
            // out of the list.
            e.printStackTrace();
          }
        }
      }
    }

    if (cursor != null) {
      // The cursor is closed after all rows are read, or right away when it was empty.
      cursor.close();
    }
    return jobListModuleList;
  }
}
