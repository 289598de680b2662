/*
 * Turns geofence events from Google Play services into appointment check-in and check-out records.
 * The request id of each triggering geofence is used as an appointment id. For enter and exit
 * transitions, AppointmentTime first asks isAlreadyExited whether to skip. It then loads today's
 * matching appointment through getAppointments and rates the current hour against the scheduled
 * start or end time. The resulting row goes to SyncAdapter and a notification is posted. Dwell
 * transitions are only logged, and each read of stored meets opens its own database connection.
 */
package com.talladex.Imprint.Service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Database.DatabaseHelper;
import com.talladex.Imprint.Managers.GeofenceErrorMessages;
import com.talladex.Imprint.Model.AppointmentMeets;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.Utils.TrackTimeUtils;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * IntentService handles queued intents one at a time on a single worker thread, so AppointmentTime
 * calls from one service instance never overlap.
 */
public class AppointmentGeofenceIntentService extends IntentService {

    /**
     * Serves both as the worker thread name passed to the superclass and as the tag for Log and
     * TrackingLogger output.
     */
    protected static final String TAG = "geofence-service";
    /**
     * Id of the notification channel that sendNotification creates on first use on API 26 and
     * above.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "geo_fence_transition";
    /**
     * Replaced by a fresh builder on every sendNotification call; it carries nothing between
     * notifications.
     */
    NotificationCompat.Builder notificationBuilder;
    String appointmentID = "";
    String meetsInTime = "";
    String meetsOutTime = "";

    /**
     * Calls the super IntentService constructor with the name for a worker thread.
     */
    public AppointmentGeofenceIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Handles incoming intents.
     *
     * @param intent sent by Location Services.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Unpacks the event that Location Services placed in the intent.
        GeofencingEvent geofencingEvent = GeofencingEvent
                .fromIntent(intent);

        // Retrieve the Geofencing intent
        // Handling errors
        if (geofencingEvent.hasError()) {
            // An event with an error code stops here after its message is looked up, so no row is
            // stored and no notification is sent.
            GeofenceErrorMessages.getErrorString(this, geofencingEvent.getErrorCode());
            return;
        }

        // An event has one transition type, shared by all of its triggering geofences.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Check if the transition type is of interest
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER
                || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT
                || geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {


            // Get the geofences that were triggered. A single event can trigger
            // multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Get the transition details as a String.
            String geofenceTransitionDetails = getGeofenceTransitionDetails(
                    this,
                    geofenceTransition,
                    triggeringGeofences
            );

            // By this point getGeofenceTransitionDetails has already stored any status rows; this
            // step only logs the summary with the current time appended.
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, geofenceTransitionDetails + DateTimeUtility.getCurrentTime());
            // Log the transition details
            Log.i(TAG, geofenceTransitionDetails);
        } else {
            // Log the error
            TrackingLogger.getTrackingLogger().logInfoMessage(AppController.getContext().getResources().getString(R.string.geofence_transition_invalid_type), String.valueOf(geofenceTransition));

        }
    }


    /**
     * Gets transition details and returns them as a formatted string.
     *
     * @param context               The app context.
     * @param geofenceTransition    The ID of the geofence transition.
     * @param triggeringGeofences   The geofence(s) triggered.
     * @return The transition details formatted as String.
     */
    private String getGeofenceTransitionDetails(
            Context context,
            int geofenceTransition,
            List<Geofence> triggeringGeofences) {

        ArrayList triggeringGeofencesList = new ArrayList();
        String geofenceTransitionString = "";
        // getTransitionString runs once per geofence and stores a row for each one on enter or
        // exit, so a multi-geofence event records every appointment. Only the last geofence's
        // label is kept in geofenceTransitionString.
        for (Geofence geofence : triggeringGeofences) {

            triggeringGeofencesList.add(geofence.getRequestId());
            geofenceTransitionString = getTransitionString(geofenceTransition, geofence.getRequestId());
        }

        String triggeringGeofencesString = TextUtils.join(", ", triggeringGeofencesList);

        // Example: an enter event for ids "12" and "15" returns "Entered: 12, 15"; an empty list
        // gives ": ".
        return geofenceTransitionString + ": " + triggeringGeofencesString;
    }

    /**
     * Maps geofence transition types to their human-readable equivalents.
     *
     * @param transitionType A transition type constant defined in Geofence
     * @return A String indicating the type of transition
     */
    private String getTransitionString(int transitionType, String appointmentId) {

        // Besides returning a label, this switch drives recording: enter and exit call
        // AppointmentTime, while dwell and unknown types only log.
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Entered Geofence");
                AppointmentTime(transitionType, appointmentId);
                return "Entered";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                AppointmentTime(transitionType, appointmentId);
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Exited Geofence");
                return "Exited";
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "DWell In Geofence");
                // Dwell produces a label but stores no row and sends no notification.
                return "Reached";
            default:
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Not Found Geofence");
                return "Not Found";
        }

    }

    /**
     * Stores at most one status row per call, built from the first of today's appointments
     * matching the id. Nothing is stored when no appointment matches today's date or when
     * isAlreadyExited returns true. On enter, TrackTimeUtils.getCurrentHour is compared with the
     * start time; on exit, with the end time.
     */
    public void AppointmentTime(int type, String mAppointID) {

        // This transition tells when Checked in and Checked out
        if (isAlreadyExited(type, mAppointID)) {
            // Appointment has been done once
            Log.d("Appointment", " isAlreadyDone: " + mAppointID);
            return;
        }

        Calendar currentCal = DateTimeUtility.getCalenderInstance();
        int currentMonth = currentCal.get(Calendar.MONTH);
        int currentYear = currentCal.get(Calendar.YEAR);
        int currentDate = currentCal.get(Calendar.DATE);
        // Rebuilds today at midnight from the year, month and day fields. The pattern "yyyy-MM-dd"
        // with Locale.US below gives ASCII digits that match the appointment query's date
        // argument.
        Calendar needCal = new GregorianCalendar(currentYear, currentMonth, currentDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String needDate = simpleDateFormat.format(needCal.getTime());
        ArrayList<TempAppointmentData> appointmentDataArrayList = new ArrayList<>();

        // Only element 0 is used below, so extra rows for the same id and date are ignored.
        appointmentDataArrayList = getAppointments(needDate, mAppointID);

        String appointemntTime = "";
        if (appointmentDataArrayList.size() > 0) {

            // These fields are shared by every outcome: both employee_id and scheduled_by hold the
            // signed-in user id, and issync starts as the string "false".
            ContentValues values = new ContentValues();
            values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            values.put("appointment_id", mAppointID);
            values.put("date", appointmentDataArrayList.get(0).getStartDate());
            values.put("log_time", DateTimeFormats.getCurrentTime());
            values.put("scheduled_by", PreferenceHelper.getInstance().getUSER_ID());
            values.put("issync", "false");

            String apntStartTime = appointmentDataArrayList.get(0).getStartTime();
            String apntEndTime = appointmentDataArrayList.get(0).getEndTime();

            // Compared with the "HH:mm" bounds built below by TrackTimeUtils.isHourInInterval.
            String currentTime = TrackTimeUtils.getCurrentHour();

            // Every other value reaching here is an exit, since dwell never calls this method.
            if (type == Geofence.GEOFENCE_TRANSITION_ENTER) {

                // On enter, the start_time column holds the scheduled start.
                values.put("start_time", appointmentDataArrayList.get(0).getStartTime());

                // A start time of "NA", or one that Commonutils.isValidString rejects, skips the
                // timing rules and gets the fixed status in the else branch.
                if (Commonutils.isValidString(apntStartTime) && !apntStartTime.equalsIgnoreCase("NA")) {
                    appointemntTime = apntStartTime;

                    // Parses to a time on the epoch day; only hours and minutes matter, because
                    // every bound is formatted back to "HH:mm". getParseDate returns null for text
                    // that doesn't match.
                    Date currentDate1 = getParseDate(appointemntTime);
                    String outOffice = getFormatTime(currentDate1);

                    Calendar cal = DateTimeUtility.getCalenderInstance();
                    cal.setTime(currentDate1);
                    // Subtracting five hours opens the early window: a 10:00 start gives 05:00 to
                    // 10:00. A start before 05:00 wraps around, so 03:00 gives a lower bound of
                    // 22:00.
                    cal.add(Calendar.HOUR_OF_DAY, -5);

                    Date d = cal.getTime();
                    String defaultFormat = getFormatTime(d);
                    // The early window is tested first, so a current hour exactly at the start
                    // time is settled by isHourInInterval's boundary handling before the in-time
                    // window is checked.
                    if (TrackTimeUtils.isHourInInterval(currentTime, defaultFormat, outOffice)) {
                        // Send Notification that employee is earlier
                        values.put("appointment_status", Const.AppointStatus.EARLY_REACHED);
                        insertAppointmentStatus(values);
                        sendNotification("Early Reached:", appointmentDataArrayList.get(0).getLocationAddress());

                    } else {
                        // Within 15 minutes after the start time counts as in time
                        Calendar cal1 = DateTimeUtility.getCalenderInstance();
                        cal1.setTime(currentDate1);
                        // Worked example for a 10:00 start: 10:05 falls within 10:00 to 10:15 and
                        // is stored as REACHED.
                        cal1.add(Calendar.MINUTE, 15);
                        Date d1 = cal1.getTime();
                        String defaultFormat1 = getFormatTime(d1);

                        if (TrackTimeUtils.isHourInInterval(currentTime, outOffice, defaultFormat1)) {
                            values.put("appointment_status", Const.AppointStatus.REACHED);
                            insertAppointmentStatus(values);
                            sendNotification("InTime Reached:", appointmentDataArrayList.get(0).getLocationAddress());
                        } else if (TrackTimeUtils.isHourInInterval(currentTime, "00:00", outOffice)) {
                            // Arrival earlier the same day, before the five hour window, is still early
                            values.put("appointment_status", Const.AppointStatus.EARLY_REACHED);
                            // For a 10:00 start, 03:00 is outside both 05:00–10:00 and 10:00–10:15
                            // but inside 00:00–10:00, so it still counts as early.
                            insertAppointmentStatus(values);
                            sendNotification("Early Reached:", appointmentDataArrayList.get(0).getLocationAddress());
                        } else {
                            // For a 10:00 start, 11:00 matches none of the three windows and is
                            // stored as LATE_REACHED.
                            values.put("appointment_status", Const.AppointStatus.LATE_REACHED);
                            insertAppointmentStatus(values);
                            sendNotification("Late Reached:", appointmentDataArrayList.get(0).getLocationAddress());
                        }
                    }

                } else {
                    // With no usable start time, an enter is stored as EARLY_REACHED; the title
                    // here has no trailing colon, unlike the timed branches.
                    if (type == Geofence.GEOFENCE_TRANSITION_ENTER) {
                        // Check In type is 1
                        values.put("appointment_status", Const.AppointStatus.EARLY_REACHED);
                        insertAppointmentStatus(values);
                        sendNotification("Early Reached", appointmentDataArrayList.get(0).getLocationAddress());
                    } else {
                        values.put("appointment_status", Const.AppointStatus.REACHED);
                        insertAppointmentStatus(values);
                        sendNotification("InTime Reached:", appointmentDataArrayList.get(0).getLocationAddress());
                    }
                }
            } else {
                // On exit, the scheduled end time is stored in the same start_time column, so each
                // AppointmentMeets row carries the time its status was measured against.
                values.put("start_time", appointmentDataArrayList.get(0).getEndTime());


                if (Commonutils.isValidString(apntEndTime) && !apntEndTime.equalsIgnoreCase("NA")) {

                    appointemntTime = apntEndTime;


                    Date currentDate1 = getParseDate(appointemntTime);
                    String outOffice = getFormatTime(currentDate1);

                    Calendar cal = DateTimeUtility.getCalenderInstance();
                    cal.setTime(currentDate1);
                    // The same five-hour offset applies to exits: an 18:00 end gives an early-exit
                    // window of 13:00 to 18:00.
                    cal.add(Calendar.HOUR_OF_DAY, -5);

                    Date d = cal.getTime();
                    String defaultFormat = getFormatTime(d);

                    if (TrackTimeUtils.isHourInInterval(currentTime, defaultFormat, outOffice)) {
                        // Send Notification that employee is earlier
                        values.put("appointment_status", Const.AppointStatus.EARLY_EXITED);
                        insertAppointmentStatus(values);
                        sendNotification("Early Exited:", appointmentDataArrayList.get(0).getLocationAddress());

                    } else {
                        // Within 15 minutes after the end time counts as in time
                        Calendar cal1 = DateTimeUtility.getCalenderInstance();
                        cal1.setTime(currentDate1);
                        cal1.add(Calendar.MINUTE, 15);
                        Date d1 = cal1.getTime();
                        String defaultFormat1 = getFormatTime(d1);


                        // For an 18:00 end, leaving at 18:10 falls within 18:00 to 18:15 and is
                        // stored as EXITED.
                        if (TrackTimeUtils.isHourInInterval(currentTime, outOffice, defaultFormat1)) {
                            values.put("appointment_status", Const.AppointStatus.EXITED);
                            insertAppointmentStatus(values);
                            sendNotification("InTime Exited:", appointmentDataArrayList.get(0).getLocationAddress());
                        } else {
                            // Exits have no midnight check. For an 18:00 end, leaving at 12:00
                            // misses the 13:00 to 18:00 window and is stored as LATE_EXITED, the
                            // same as leaving at 19:00.
                            values.put("appointment_status", Const.AppointStatus.LATE_EXITED);
                            insertAppointmentStatus(values);
                            sendNotification("Late Exited:", appointmentDataArrayList.get(0).getLocationAddress());
                        }
                    }
                } else {
                    // Without a usable end time, every exit is stored as in time.
                    values.put("appointment_status", Const.AppointStatus.EXITED);
                    insertAppointmentStatus(values);
                    sendNotification("InTime Exited:", appointmentDataArrayList.get(0).getLocationAddress());
                }

            }
        }
    }

    /**
     * Decides from the stored meets whether this transition should be ignored. The flag is
     * overwritten on each matching row, so the last row with a recognised status decides. A
     * reached status blocks another enter but lets an exit through, and any exited status blocks
     * both. Example: rows REACHED then EXITED give true for either type; a single REACHED row
     * gives false for an exit; no rows gives false.
     */
    public boolean isAlreadyExited(int geoFenceType, String mAppointID) {

        boolean isDone = false;
        ArrayList<AppointmentMeets> meetsList = new ArrayList<>();
        meetsList = getAppointmentMeetsByID(mAppointID);
        if (meetsList != null && meetsList.size() > 0) {

            for (int i = 0; i < meetsList.size(); i++) {
                AppointmentMeets meets = meetsList.get(i);
                String appointmentId = meets.getAppointmentId();
                String appointStatus = meets.getAppointStatus();

                // The query already filters by this id; this case-insensitive comparison repeats
                // the check for each row.
                if (appointmentId.equalsIgnoreCase(mAppointID)) {

                    if (appointStatus.equalsIgnoreCase(Const.AppointStatus.REACHED) ||
                            appointStatus.equalsIgnoreCase(Const.AppointStatus.EARLY_REACHED)
                            || appointStatus.equalsIgnoreCase(Const.AppointStatus.LATE_REACHED)) {
                        if (geoFenceType == Geofence.GEOFENCE_TRANSITION_ENTER) {
                            isDone = true;
                        } else {
                            isDone = false;
                        }
                    } else if (appointStatus.equalsIgnoreCase(Const.AppointStatus.EXITED) ||
                            appointStatus.equalsIgnoreCase(Const.AppointStatus.EARLY_EXITED) || appointStatus.equalsIgnoreCase(Const.AppointStatus.LATE_EXITED)) {
                        isDone = true;
                    }
                }
            }
        } else {
            isDone = false;
        }
        return isDone;
    }

    /**
     * All storage of status rows goes through SyncAdapter.onSyncGeoFence; this class only reads
     * the AppointmentMeets table.
     */
    private void insertAppointmentStatus(ContentValues values) {
        SyncAdapter.getSyncAdapter().onSyncGeoFence(values);
    }

    /**
     * Maps each row from the appointment query for the "yyyy-MM-dd" date and id into
     * TempAppointmentData. Returns an empty list when the cursor is null or has no rows.
     */
    private ArrayList<TempAppointmentData> getAppointments(String current_date, String appointmentID) {
        ArrayList<TempAppointmentData> dataArrayList = new ArrayList<>();
        Cursor cursor = DataBaseProcessors.getDataBaseProcessors().getSelectedAppointByDateId(current_date, appointmentID);

        if (null != cursor && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String[] colums = cursor.getColumnNames();
                TempAppointmentData appointmentData = new TempAppointmentData();

                String startDate = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                // Start and end dates both come from the single date column, so each appointment
                // is treated as falling within one day.
                String endDate = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                String startTime = cursor.getString(cursor.getColumnIndexOrThrow("appointmentStartTime"));
                String endTime = cursor.getString(cursor.getColumnIndexOrThrow("appointmentEndTime"));

                appointmentData.setStartDateTime(startDate + " " + startTime);
                appointmentData.setEndDateTime(endDate + " " + endTime);
                appointmentData.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                appointmentData.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                appointmentData.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("appointment_tittle")));
                appointmentData.setLocationAddress(cursor.getString(cursor.getColumnIndexOrThrow("locationAddress")));
                appointmentData.setAppointmetId(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                appointmentData.setStartTime(cursor.getString(cursor.getColumnIndexOrThrow("appointmentStartTime")));
                appointmentData.setEndTime(cursor.getString(cursor.getColumnIndexOrThrow("appointmentEndTime")));

                String flexibleStatus = cursor.getString(cursor.getColumnIndexOrThrow("flexibilityStatus"));
                // Missing optional values pass through Commonutils.isValidOrDefinedValue with the
                // fallbacks "false", "0" or an empty string.
                appointmentData.setFlexibleStatus(Commonutils.isValidOrDefinedValue(flexibleStatus, "false"));

                String serviceTime = cursor.getString(cursor.getColumnIndexOrThrow("serviceTime"));
                appointmentData.setEstimatedTime(Commonutils.isValidOrDefinedValue(serviceTime, "0"));

                String visitStartedAt = cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime"));
                appointmentData.setVisitStartedAt(Commonutils.isValidOrDefinedValue(visitStartedAt, ""));

                String visitEndedAt = cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                appointmentData.setVisitEndedAt(Commonutils.isValidOrDefinedValue(visitEndedAt, ""));

                dataArrayList.add(appointmentData);
            } while (cursor.moveToNext());
        } else {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return dataArrayList;
    }

    /**
     * Posts a notification whose title is the status label and whose text is the appointment
     * address.
     */
    private void sendNotification(String claculateTime, String locationADress) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel is created only when absent; later calls reuse it, so its settings stay
            // as first created.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        AppController.getInstance().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Intent resultIntent = new Intent(this, SplashScreen.class);
        // Tapping the notification opens SplashScreen in a new task, clearing any existing one.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent resultPendingIntent =
                ServicesManager.getServicesManager().getActivityPendingIntent(resultIntent, 0);

        notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        // An empty or invalid address is shown as the fixed text "Appointment Location".
        if (!Commonutils.isValidString(locationADress)) {
            locationADress = "Appointment Location";
        }
        notificationBuilder.setSmallIcon(R.mipmap.appicon)
                .setContentTitle(claculateTime)
                .setContentText(locationADress)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(locationADress))
                .setOngoing(false)
                .setAutoCancel(true).setContentIntent(resultPendingIntent);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        if (notificationManager != null) {
            // Because the id is always 7415, each new status notification replaces the previous
            // one instead of stacking.
            notificationManager.notify(7415, notificationBuilder.build());
        }
    }

    /**
     * Reads "HH:mm" in the default locale; text that doesn't match prints a stack trace and
     * returns null.
     */
    public Date getParseDate(String time) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Uses the same pattern, so all bounds compare as "HH:mm" strings; for example, a 10:00 start
     * minus five hours prints "05:00".
     */
    public String getFormatTime(Date time) {

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(time);
    }

    /**
     * Reads every AppointmentMeets row for the id. Each call opens its own DatabaseHelper and
     * writable connection and closes them before returning.
     */
    public ArrayList<AppointmentMeets> getAppointmentMeetsByID(String appointmentID) {
        ArrayList<AppointmentMeets> tempAppointmentMeets = new ArrayList<>();
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // The transaction is begun before the query and ended in finally. It is marked successful
        // only when at least one row was read.
        database.beginTransactionNonExclusive();

        // "group by log_time" folds rows that share a log time into one, so entries logged at the
        // same moment count once.
        Cursor cursor = database.rawQuery("select * from AppointmentMeets where (appointment_id=?) group by log_time ",
                new String[]{String.valueOf(appointmentID)});
        try {
            if (null != cursor) {
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        // A row that fails to map is skipped, and the remaining rows are still
                        // read.
                        try {
                            AppointmentMeets appointmentMeets = new AppointmentMeets();
                            String appointmentId = cursor.getString(cursor.getColumnIndexOrThrow("appointment_id"));
                            appointmentMeets.setAppointmentId(appointmentId);
                            appointmentMeets.setLocalDbId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
                            appointmentMeets.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("employee_id")));
                            appointmentMeets.setAppointDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                            appointmentMeets.setLogTime(cursor.getString(cursor.getColumnIndexOrThrow("log_time")));
                            appointmentMeets.setStartTime(cursor.getString(cursor.getColumnIndexOrThrow("start_time")));
                            appointmentMeets.setAppointStatus(cursor.getString(cursor.getColumnIndexOrThrow("appointment_status")));
                            appointmentMeets.setScheduledBy(cursor.getString(cursor.getColumnIndexOrThrow("scheduled_by")));
                            tempAppointmentMeets.add(appointmentMeets);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                    database.setTransactionSuccessful();
                }
            }
        } catch (Exception ex) {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception tempExcep) {
                    Log.e(TAG, "Couldn't close cursor correctly");
                }
            }
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception tempExcep) {
                    Log.e(TAG, "Couldn't close cursor correctly");
                }
            }
            // The transaction ends before the connection closes, and both steps run on every path,
            // including after an exception.
            database.endTransaction();
            database.close();
        }

        return tempAppointmentMeets;
    }
}
