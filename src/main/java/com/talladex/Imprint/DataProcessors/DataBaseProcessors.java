/*
 * Stores and reads the app's local data for notifications, daily tasks, appointments, client
 * visits, ticket visits, trips, events and forms. Some methods go through the app's
 * ContentProvider URIs; others open a DatabaseHelper SQLite connection and wrap their reads in a
 * non-exclusive transaction that commits only when the read finishes. Appointment rows become
 * TodayAppointments entries sorted by index, and each entry's visit times fall back to the
 * unsynced ClientVisits record for that appointment. Ticket visits in TSM_Visit follow a fixed
 * order: performTicketVisit inserts a check-in row, a later call with that row's data updates it
 * at checkout, and generateSubmissionTicket reads it back into a server payload. Form definitions
 * are cached in listMapForMapPair, which is loaded lazily and replaced by updateFormData.
 */
package com.talladex.Imprint.DataProcessors;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Database.DatabaseHelper;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Managers.ClientVisitProcessor;
import com.talladex.Imprint.Managers.NavigationManager;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.DailyStatusModel;
import com.talladex.Imprint.Model.FormModel;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.widget.StateType;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.database.Entities.NotificationsData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The implicit public constructor stays available, so instances other than the shared one can
 * exist; deleteEmpData creates one. No method reads per-instance state except the form cache and
 * the comparator.
 */
public class DataBaseProcessors {

    /**
     * Used only as the tag for the payload log in generateSubmissionTicket; getSimpleName makes it
     * the bare class name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Lazily created shared instance, written only inside the synchronized getDataBaseProcessors.
     */
    static DataBaseProcessors dataBaseProcessors;
    /**
     * Form definitions keyed by form name, in cursor order. Stays null until getListMapForMapPair
     * or updateFormData first runs. If two rows share a name, LinkedHashMap keeps the first row's
     * position but stores the later row's model.
     */
    LinkedHashMap<String, FormModel> listMapForMapPair;
    /**
     * Orders appointments ascending by index. Long.compare avoids the overflow that subtracting
     * two long values and casting to int could cause. Non-Ezetap entries are built with -1L as
     * their index, so if getIndex returns that value they come before rows with a non-negative
     * appoint_index. Collections.sort is stable, so equal indices keep the cursor's row order.
     */
    Comparator<TodayAppointments> sortAppointments = new Comparator<TodayAppointments>() {
        @Override
        public int compare(TodayAppointments o1, TodayAppointments o2) {
            return Long.compare(o1.getIndex(), o2.getIndex());
        }
    };

    /**
     * Synchronized so that two threads making the first call at the same moment cannot both see
     * null and create two instances.
     */
    public static synchronized DataBaseProcessors getDataBaseProcessors() {
        if (dataBaseProcessors == null) {
            dataBaseProcessors = new DataBaseProcessors();
        }
        return dataBaseProcessors;
    }


    /**
     * Maps every EmpNotifications row for the given employee into a NotificationsData object, in
     * cursor order. The result is an empty list when there are no rows. A row whose column lookup
     * or read throws is logged and skipped, so the list can be shorter than the row count.
     */
    public List<NotificationsData> getEmpNotifications(String user_id) {
        ArrayList<NotificationsData> listNotification = new ArrayList<>();
        NotificationsData notification;
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // The transaction is committed by setTransactionSuccessful only after the read completes.
        // endTransaction in the finally block always runs, so an exception leaves no transaction
        // open on this connection.
        db.beginTransactionNonExclusive();
        try {
            // The id is bound as a selection argument. String.valueOf turns a null id into the
            // text "null", so a null id matches only rows whose employee_id is that literal text.
            Cursor cursor = db.rawQuery("Select * from EmpNotifications where employee_id=?", new String[]{String.valueOf(user_id)});
            if (cursor != null) {
                try {
                    // A zero count skips mapping entirely and the method returns the empty list.
                    if (cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            try {
                                // The column names here must be exactly those saveNotification
                                // writes. Any renamed column makes getColumnIndexOrThrow throw,
                                // and the catch below then drops every row.
                                notification = new NotificationsData(cursor.getString(cursor.getColumnIndexOrThrow("employee_id")), cursor.getString(cursor.getColumnIndexOrThrow("notificaion_id")), cursor.getString(cursor.getColumnIndexOrThrow("notification_tupe")), cursor.getString(cursor.getColumnIndexOrThrow("notification_msg")), cursor.getLong(cursor.getColumnIndexOrThrow("receivedTime")), cursor.getString(cursor.getColumnIndexOrThrow("status")));
                                listNotification.add(notification);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    cursor.close();
                } catch (Throwable x2) {
                    try {
                        cursor.close();
                    } catch (Throwable x3) {
                        x2.addSuppressed(x3);
                    }
                    throw x2;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            // Reached only when the whole read succeeded, so only then does endTransaction commit
            // rather than roll back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return listNotification;
    }

    /**
     * Always writes the employee id of the logged-in user taken from PreferenceHelper, not an id
     * from the caller. The time is stored as a long under receivedTime, which getEmpNotifications
     * reads back with getLong.
     */
    public void saveNotification(String notificationID, String notifyTitle, String message, String status, long time) {

        // Calling equalsIgnoreCase on the literal means a null title does not throw. Any casing of
        // "DailyStatus" is stored as "Daily Task"; every other title is stored unchanged.
        if ("DailyStatus".equalsIgnoreCase(notifyTitle)) {
            notifyTitle = "Daily Task";
        }
        ContentValues values = new ContentValues();
        values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
        values.put("notificaion_id", notificationID);
        values.put("notification_tupe", notifyTitle);
        values.put("notification_msg", message);
        values.put("status", status);
        values.put("receivedTime", time);
        // Goes through the ContentProvider, so any observers the provider notifies see each row as
        // it is inserted.
        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_EMP_NOTIFICATIONS, values);

    }

    /**
     * Replaces the whole notification table with the given list and refreshes the unread counter.
     * The counter is written and listeners are told before the rows are reinserted, so anything
     * that reads the count gets the new value.
     */
    public void saveNotificationList(ArrayList<NotificationsData> listNotification) {
        // The delete has no selection, so it clears every stored notification before the list is
        // written back.
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_EMP_NOTIFICATIONS, null, null);
        if (Commonutils.isValidObject(listNotification)) {
            // The unread count comes from the first element only; the rest of the list does not
            // affect it. When the list fails isValidObject, the count is reset to 0.
            PreferenceHelper.getInstance().setNotReadedNotification(listNotification.get(0).getNotificationCount());
        } else
            PreferenceHelper.getInstance().setNotReadedNotification(0L);

        AppController.getInstance().updateNoOfNotificationListener();
        // Rows are reinserted only for a list that passes isValidObject; otherwise the table is
        // left empty by the delete above. Each row goes through saveNotification, so the
        // "DailyStatus" title mapping also applies here.
        if (Commonutils.isValidObject(listNotification))
        for (NotificationsData notification : listNotification) {
            saveNotification(notification.getNotificationID(), notification.getTitle(), notification.getMessage(), notification.getStatus(), notification.getTime());
        }

    }


    /**
     * Returns an empty list without touching the database unless the preference
     * canUseLocalDailyStatusData allows local data. Otherwise it maps every DailyTaskManagement
     * row whose employee_id equals the current user's id.
     */
    public ArrayList<DailyStatusModel> getDailyStatusList() {
        ArrayList<DailyStatusModel> listEmpAppoint = new ArrayList<>();
        if (PreferenceHelper.getInstance().canUseLocalDailyStatusData()) {
            DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            db.beginTransactionNonExclusive();
            try {

                // The current user's id is concatenated into the WHERE clause rather than bound as
                // an argument.
                Cursor cursor = db.rawQuery("Select * from DailyTaskManagement where employee_id=" + PreferenceHelper.getInstance().getUSER_ID(), null);
                if (cursor != null) {
                    try {
                        if (cursor.getCount() != 0) {
                            while (cursor.moveToNext()) {
                                try {
                                    // All twenty values are Strings passed by position. Their
                                    // order must match the DailyStatusModel constructor's
                                    // parameter order, because swapping two of them still compiles
                                    // but puts data in the wrong fields. A row that throws is
                                    // logged and left out.
                                    DailyStatusModel dailyStatusModel = new DailyStatusModel(cursor.getString(cursor.getColumnIndexOrThrow("taskId")), cursor.getString(cursor.getColumnIndexOrThrow("empId")), cursor.getString(cursor.getColumnIndexOrThrow("assignBy")), cursor.getString(cursor.getColumnIndexOrThrow("branchId")), cursor.getString(cursor.getColumnIndexOrThrow("projectName")), cursor.getString(cursor.getColumnIndexOrThrow("taskName")), cursor.getString(cursor.getColumnIndexOrThrow("taskDescription")), cursor.getString(cursor.getColumnIndexOrThrow("workingDate")), cursor.getString(cursor.getColumnIndexOrThrow("assignDate")), cursor.getString(cursor.getColumnIndexOrThrow("closureDate")), cursor.getString(cursor.getColumnIndexOrThrow("priority")), cursor.getString(cursor.getColumnIndexOrThrow("processStatus")), cursor.getString(cursor.getColumnIndexOrThrow("comment")), cursor.getString(cursor.getColumnIndexOrThrow("empName")), cursor.getString(cursor.getColumnIndexOrThrow("assignByName")), cursor.getString(cursor.getColumnIndexOrThrow("taskStatus")), cursor.getString(cursor.getColumnIndexOrThrow("progressPercent")), cursor.getString(cursor.getColumnIndexOrThrow("is_edit")), cursor.getString(cursor.getColumnIndexOrThrow("createdTime")), cursor.getString(cursor.getColumnIndexOrThrow("updateTime")));
                                    listEmpAppoint.add(dailyStatusModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        cursor.close();
                    } catch (Throwable x2) {
                        try {
                            cursor.close();
                        } catch (Throwable x3) {
                            x2.addSuppressed(x3);
                        }
                        throw x2;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                // Reached only after a complete read, so the transaction commits only in that
                // case.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        return listEmpAppoint;
    }


    /**
     * Empties six tables through the provider: events, offline forms, job forms, trips, trip steps
     * and forms. All six deletes share one try block, so an exception in an earlier delete skips
     * the later ones, and the exception is only logged.
     */
    public void clearDBEvents() {
        try {
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_EVENTS, "", null);
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_OFFLINE_FORMS, "", null);
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "", null);
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_TRIP, "", null);
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_TRIP_STEP, "", null);
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_FORM,null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every APPOINTMENT row whose date column equals the given string exactly, so the
     * caller must pass the same date format the rows were stored with. The caller owns the
     * returned cursor and must close it; it may be null if the provider returns none.
     */
    public Cursor getAllAppointmentsCursor(String current_date) {
        Uri appointments = Uri.parse("content://com.talladex.Imprint.Database.STS/APPOINTMENT");
        return AppController.getContext().getContentResolver().query(appointments, null, "date=?", new String[]{current_date}, null);

    }

    /**
     * Builds one TodayAppointments entry per appointment row of the given date. A row whose
     * isEzetapAppointment is "true" in any case becomes a NearAppointmentsArray carrying its
     * appoint_index. Every other row, including those with a null flag, becomes a
     * TempAppointmentData with index -1L. Each row also calls getAppointmentCustomerVisitDetails,
     * which opens its own transaction, so the cost grows with the number of rows. The list is
     * sorted by sortAppointments before it is returned.
     */
    public List<TodayAppointments> getTodayEmpAppoints(String current_date) {
        List<TodayAppointments> listEmpAppoint = new ArrayList<>();
        Cursor cursor = getAllAppointmentsCursor(current_date);
        // A null or empty cursor skips mapping and the method returns an empty list.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String isEzetapAppointment = cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment"));


                    // Only a string equal to "true" ignoring case selects this branch. Null,
                    // "false" and any other text fall through to the TempAppointmentData branch.
                    if (Commonutils.isValidString(isEzetapAppointment) && (isEzetapAppointment.equalsIgnoreCase("true"))) {
                        NearEzetapModel.NearAppointmentsArray empAppointments = new NearEzetapModel.NearAppointmentsArray();
                        empAppointments.setAppTitle(cursor.getString(cursor.getColumnIndexOrThrow("appointment_tittle")));
                        empAppointments.setAppointmentId(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                        // Passing true makes the visit lookup match ClientVisits rows whose
                        // isEzetapAppointment is "true" or NULL. String.valueOf(true) supplies the
                        // "true" bind argument.
                        ClientNearCustomerDetails clientNearCustomerDetails = getAppointmentCustomerVisitDetails(empAppointments.getAppointmentId(), true);
                        empAppointments.setCustomername(cursor.getString(cursor.getColumnIndexOrThrow("contactPerson")));
                        empAppointments.setAppDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                        empAppointments.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("locationAddress")));
                        empAppointments.setLocation(cursor.getString(cursor.getColumnIndexOrThrow("latlng")));
                        empAppointments.setComment(cursor.getString(cursor.getColumnIndexOrThrow("comment")));
                        empAppointments.setEstimatedArrivalTime(cursor.getString(cursor.getColumnIndexOrThrow("serviceTime")));
                        empAppointments.setTid(cursor.getString(cursor.getColumnIndexOrThrow("tid")));
                        empAppointments.setPolyline(cursor.getString(cursor.getColumnIndexOrThrow("polylines")));
                        empAppointments.setCustomerid(cursor.getString(cursor.getColumnIndexOrThrow("customer_id")));
                        // Only this branch reads appoint_index. The same value goes into both the
                        // model and the TodayAppointments wrapper, and the comparator sorts on it.
                        long longIndex = cursor.getLong(cursor.getColumnIndexOrThrow("appoint_index"));
                        empAppointments.setIndex(longIndex);
                        String appointmentCompleted = cursor.getString(cursor.getColumnIndexOrThrow("appointmentCompleted"));
                        empAppointments.setAppointmentCompleted(Commonutils.isValidString(appointmentCompleted) && appointmentCompleted.equalsIgnoreCase("true"));
                        empAppointments.setIsEzetapAppointment(Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment")), "true"));
                        String visitStartTime = cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime"));
                        String visitEndTime = cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                        // isValidOrDefinedValue chooses between the time on the appointment row
                        // and the fallback. The fallback is the matching ClientVisits record's
                        // start time when that passes isValidStringForDef; otherwise it is the
                        // empty string. saveAppointemntClientVisit writes the same start time to
                        // both places, so either source normally gives the same value.
                        visitStartTime = Commonutils.isValidOrDefinedValue(visitStartTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitStartedAt()) ? clientNearCustomerDetails.getVisitStartedAt() : "");
                        visitEndTime = Commonutils.isValidOrDefinedValue(visitEndTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitEndedAt()) ? clientNearCustomerDetails.getVisitEndedAt() : "");
                        empAppointments.setVisitStartedAt(visitStartTime);
                        empAppointments.setVisitEndedAt(visitEndTime);
                        // A valid start with no valid end marks the visit as running, and any
                        // valid end marks it as both started and ended. When neither time is
                        // valid, neither setter is called and both flags keep the model's
                        // defaults.
                        if (Commonutils.isValidStringAndNotNA(visitStartTime) && !Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(false);
                        } else if (Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(true);
                        }

                        // The "true" flag string tells the TodayAppointments wrapper that the
                        // first model slot is filled and the second is null.
                        listEmpAppoint.add(new TodayAppointments("true", empAppointments, null, longIndex));
                    } else {
                        TempAppointmentData empAppointments = new TempAppointmentData();
                        // Date and time are joined with a single space. A null time is rendered by
                        // string concatenation as the text "null", giving a value such as the
                        // stored date followed by " null".
                        empAppointments.setStartDateTime(cursor.getString(cursor.getColumnIndexOrThrow("date")) + " " + cursor.getString(cursor.getColumnIndexOrThrow("appointmentStartTime")));
                        empAppointments.setEndDateTime(cursor.getString(cursor.getColumnIndexOrThrow("date")) + " " + cursor.getString(cursor.getColumnIndexOrThrow("appointmentEndTime")));

                        empAppointments.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("appointment_tittle")));
                        empAppointments.setAppointmetId(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                        // Passing false binds the text "false", so the lookup matches visit rows
                        // flagged "false" or NULL. Those are the flags saveAppointemntClientVisit
                        // writes when its ezetapType argument is true.
                        ClientNearCustomerDetails clientNearCustomerDetails = getAppointmentCustomerVisitDetails(empAppointments.getAppointmetId(), false);
                        empAppointments.setStartTime(cursor.getString(cursor.getColumnIndexOrThrow("appointmentStartTime")));
                        empAppointments.setEndTime(cursor.getString(cursor.getColumnIndexOrThrow("appointmentEndTime")));
                        empAppointments.setComment(cursor.getString(cursor.getColumnIndexOrThrow("comment")));
                        empAppointments.setCustomerId(cursor.getString(cursor.getColumnIndexOrThrow("customer_id")));
                        empAppointments.setContactPerson(cursor.getString(cursor.getColumnIndexOrThrow("contactPerson")));
                        empAppointments.setStatusdescription(cursor.getString(cursor.getColumnIndexOrThrow("statusDescription")));
                        // flexibilityStatus uses "false" as its defined value and serviceTime uses
                        // "0", so these two fields get a usable value even when the column is
                        // empty.
                        empAppointments.setFlexibleStatus(Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("flexibilityStatus")), "false"));
                        empAppointments.setEstimatedTime(Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("serviceTime")), "0"));
                        String visitStartTime = cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime"));
                        String visitEndTime = cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                        visitStartTime = Commonutils.isValidOrDefinedValue(visitStartTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitStartedAt()) ? clientNearCustomerDetails.getVisitStartedAt() : "");
                        visitEndTime = Commonutils.isValidOrDefinedValue(visitEndTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitEndedAt()) ? clientNearCustomerDetails.getVisitEndedAt() : "");
                        empAppointments.setVisitStartedAt(visitStartTime);
                        empAppointments.setVisitEndedAt(visitEndTime);
                        if (Commonutils.isValidStringAndNotNA(visitStartTime) && !Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(false);
                        } else if (Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(true);
                        }

                        // The fixed -1L index is what the comparator sorts on for every non-Ezetap
                        // entry. The empty first model slot is passed as null.
                        listEmpAppoint.add(new TodayAppointments("false", null, empAppointments, -1L));
                    }
                } while (cursor.moveToNext());
            }
        }
        // Closes the cursor after mapping. The isClosed check avoids closing a cursor that is
        // already closed.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // Sorting happens only for a list that passes isValidObject; an empty list is returned as
        // it is.
        if (Commonutils.isValidObject(listEmpAppoint)) {
            Collections.sort(listEmpAppoint, sortAppointments);
        }
        return listEmpAppoint;
    }

    /**
     * Matches rows by appointment id alone, whatever their date or Ezetap flag, so it can return
     * both kinds of row when they share an id. The caller closes the cursor.
     */
    public Cursor getSelectedAppointmentCursorData(String appointmentID) {
        Uri appointments = Uri.parse("content://com.talladex.Imprint.Database.STS/APPOINTMENT");
        return AppController.getContext().getContentResolver().query(appointments, null, "appointment_id=?", new String[]{appointmentID}, null);

    }

    /**
     * A true addSingle selects non-Ezetap rows, whose flag is NULL or "false". A false addSingle
     * selects rows flagged "true". These selections are the same pair updateAppointmentValue uses.
     * String.valueOf turns a null id into the text "null".
     */
    public Cursor getSelectedAppointmentCursorData(String appointmentID, boolean addSingle) {
        Uri appointments = Uri.parse("content://com.talladex.Imprint.Database.STS/APPOINTMENT");
        return addSingle ? AppController.getContext().getContentResolver().query(appointments, null, " (isEzetapAppointment is null or isEzetapAppointment =?) and appointment_id=?", new String[]{"false", String.valueOf(appointmentID)}, null) : AppController.getContext().getContentResolver().query(appointments, null, " isEzetapAppointment =? and appointment_id=?", new String[]{"true", String.valueOf(appointmentID)}, null);

    }

    /**
     * Like the selection above, but limited to appointments that can still be visited. For
     * non-Ezetap rows that means statusDescription is exactly "Scheduled"; for Ezetap rows it
     * means appointmentCompleted is exactly "false".
     */
    public Cursor getAvailableClientAppointmentCursorData(String appointmentID, boolean addSingle) {
        Uri appointments = Uri.parse("content://com.talladex.Imprint.Database.STS/APPOINTMENT");
        return addSingle ? AppController.getContext().getContentResolver().query(appointments, null, " (isEzetapAppointment is null or isEzetapAppointment =?) and appointment_id=? and statusDescription=?", new String[]{"false", appointmentID, "Scheduled"}, null) : AppController.getContext().getContentResolver().query(appointments, null, "isEzetapAppointment =? and appointment_id=? and appointmentCompleted=?", new String[]{"true",appointmentID, "false"}, null);

    }

    /**
     * Narrows the date query to one appointment id. Both values must match the stored text
     * exactly.
     */
    public Cursor getSelectedAppointByDateId(String current_date, String appointmentID) {
        Uri appointments = Uri.parse("content://com.talladex.Imprint.Database.STS/APPOINTMENT");
        return AppController.getContext().getContentResolver().query(appointments, null, "date=? AND appointment_id=?", new String[]{current_date, appointmentID}, null);

    }

    /**
     * Uses today's date from Commonutils.date() and requires the flag to equal "false" exactly.
     * Unlike the addSingle selections, rows whose flag is NULL are left out here.
     */
    public Cursor getOldOnlyEmpAppoints() {
        Uri appointments = Uri.parse("content://com.talladex.Imprint.Database.STS/APPOINTMENT");
        return AppController.getContext().getContentResolver().query(appointments, null, "date=? AND isEzetapAppointment=?", new String[]{Commonutils.date(), "false"}, null);

    }

    /**
     * A true appointmentType updates non-Ezetap rows, whose flag is NULL or "false". A false
     * appointmentType updates rows flagged "true". saveAppointemntClientVisit passes its
     * ezetapType here, so ezetapType true updates the non-Ezetap rows.
     */
    public void updateAppointmentValue(ContentValues values, String appointmentID, boolean appointmentType) {

        if (appointmentType) {
            AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_APPOINTMENT, values, " (isEzetapAppointment is null or isEzetapAppointment =?) and appointment_id=?", new String[]{"false", String.valueOf(appointmentID)});
        } else {
            AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_APPOINTMENT, values, " isEzetapAppointment =? and appointment_id=?", new String[]{"true", String.valueOf(appointmentID)});
        }
    }

    /**
     * Starts an appointment visit. It inserts an unsynced ClientVisits row marked started and not
     * ended, may register a geofence, copies the start time onto the appointment row, and then
     * asks SyncAdapter to sync. It returns true after all steps and false on any exception. Writes
     * made before a failure are not undone.
     */
    public boolean saveAppointemntClientVisit(String title, String visitStartedAt, String contactPersonId, String appointmentID, String contactPerson, String ezetapAppointmentLatlong, String currentLatLng, String address, String mobileno, String email, boolean ezetapType, String distance) {
        try {
            ContentValues values = new ContentValues();
            values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            values.put("customer_id", contactPersonId);
            values.put("customer_id", contactPersonId);
            values.put("appointment_tittle", title);
            values.put("appointment_id", appointmentID);
            values.put("visitDates", visitStartedAt);
            values.put("visitStartTime", visitStartedAt);
            // The stored start location comes from PreferenceHelper's submission location, not
            // from currentLatLng. currentLatLng only fills the latitude and longitude columns.
            values.put("visitStartLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
            // The single contact person string goes into the first, last and full name columns
            // alike.
            values.put("first_name", contactPerson);
            values.put("last_name", contactPerson);
            values.put("full_name", contactPerson);
            values.put("distance", distance);
            values.put("type", "NA");
            // currentLatLng must have the form "lat,lng". Without a comma, index [1] throws
            // ArrayIndexOutOfBoundsException. Because that happens before the insert, the catch
            // returns false with nothing written.
            values.put("latitude", currentLatLng.split(",")[0]);
            values.put("longitude", currentLatLng.split(",")[1]);
            values.put("address", address);
            values.put("contact_no", mobileno);
            values.put("email", email);
            values.put("visit_type", Const.VisitTypes.APPOINTMENT_CLIENT_VISIT);
            values.put("visitStarts", "true");
            values.put("visitEnd", "false");
            values.put("issync", "false");
            // The stored flag is the inverse of ezetapType. With ezetapType true the row is stored
            // with "false", so getAppointmentCustomerVisitDetails(id, false) finds it, which is
            // the lookup the TempAppointmentData branch of getTodayEmpAppoints uses.
            values.put("isEzetapAppointment", ezetapType ? "false" : "true");
            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, values);

            // A geofence is registered only when ezetapType is true and the appointment's own
            // location parses as a valid "lat,lng" pair. The appointment's location is used, not
            // the current one. Because this runs after the insert, a failure here returns false
            // while the visit row already exists.
            if (Commonutils.isValidLatLngFromString(ezetapAppointmentLatlong) && ezetapType) {
                ClientVisitProcessor.getClientVisitProcessor().saveGeofenceForClientVisit(contactPersonId, Double.parseDouble(ezetapAppointmentLatlong.split(",")[0]), Double.parseDouble(ezetapAppointmentLatlong.split(",")[1]));
            }

            // Writing visitStartTime onto the appointment row lets getTodayEmpAppoints mark the
            // visit as started without the ClientVisits fallback. ezetapType picks the same family
            // of rows as the flag written above.
            ContentValues values1 = new ContentValues();
            values1.put("visitStartTime", visitStartedAt);
            getDataBaseProcessors().updateAppointmentValue(values1, appointmentID, ezetapType);

            // Sync is requested only after both local writes, so the sync run can see the new
            // unsynced row.
            SyncAdapter.getSyncAdapter().onSyncClientVisit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Looks up the unsynced client visit for an appointment. isNewVisist is bound as the text
     * "true" or "false", and rows with a NULL flag match either way. Job client visits are
     * skipped. Each remaining row overwrites every field it sets, so the last qualifying row in
     * cursor order wins. When no row qualifies, the result is an empty ClientNearCustomerDetails,
     * never null.
     */
    public ClientNearCustomerDetails getAppointmentCustomerVisitDetails(String appointmentId, boolean isNewVisist) {
        String getClientVisiQuary;
        ClientNearCustomerDetails clientNearCustomerDetails = new ClientNearCustomerDetails();
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            getClientVisiQuary = "SELECT * FROM ClientVisits WHERE issync='false' AND appointment_id =? AND (isEzetapAppointment =? OR isEzetapAppointment IS NULL ) group by Id ";
            Cursor cursor = db.rawQuery(getClientVisiQuary, new String[]{String.valueOf(appointmentId), String.valueOf(isNewVisist)});
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                            String visitType = cursor.getString(cursor.getColumnIndexOrThrow("visit_type"));
                            // A null or empty visit_type counts as a non-job visit and is later
                            // stored as APPOINTMENT_CLIENT_VISIT. Only an exact JOB_CLIENT_VISIT
                            // value is skipped.
                            if (!Commonutils.isValidString(visitType) || !visitType.equals(Const.VisitTypes.JOB_CLIENT_VISIT)) {
                                clientNearCustomerDetails.setLocalDbId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
                                String isVisitStarted = cursor.getString(cursor.getColumnIndexOrThrow("visitStarts"));
                                clientNearCustomerDetails.setIsVisitStarted((Commonutils.isValidString(isVisitStarted) && isVisitStarted.equalsIgnoreCase("true")));
                                String endTime = cursor.getString(cursor.getColumnIndexOrThrow("visitEnd"));
                                clientNearCustomerDetails.setVisitEnded(Commonutils.isValidString(endTime) && endTime.equalsIgnoreCase("true"));
                                clientNearCustomerDetails.setCustomerId(cursor.getString(cursor.getColumnIndexOrThrow("customer_id")));
                                clientNearCustomerDetails.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("appointment_tittle")));
                                clientNearCustomerDetails.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("visitDates")));
                                clientNearCustomerDetails.setStartLatLng(cursor.getString(cursor.getColumnIndexOrThrow("visitStartLatlog")));
                                clientNearCustomerDetails.setVisitStartedAt(cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime")));
                                clientNearCustomerDetails.setAppointmentID(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                                clientNearCustomerDetails.setFirstName(cursor.getString(cursor.getColumnIndexOrThrow("first_name")));
                                clientNearCustomerDetails.setLastName(cursor.getString(cursor.getColumnIndexOrThrow("last_name")));
                                clientNearCustomerDetails.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                                clientNearCustomerDetails.setLatitude(cursor.getString(cursor.getColumnIndexOrThrow("latitude")));
                                clientNearCustomerDetails.setLongitude(cursor.getString(cursor.getColumnIndexOrThrow("longitude")));
                                clientNearCustomerDetails.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                                clientNearCustomerDetails.setContactNo(cursor.getString(cursor.getColumnIndexOrThrow("contact_no")));
                                clientNearCustomerDetails.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
                                clientNearCustomerDetails.setFullName(cursor.getString(cursor.getColumnIndexOrThrow("full_name")));
                                clientNearCustomerDetails.setDistance(cursor.getString(cursor.getColumnIndexOrThrow("distance")));
                                String isEzetapClientNearVisit = cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment"));
                                // The record is marked old unless its flag is "true" in any case,
                                // so a NULL or "false" flag both count as old.
                                clientNearCustomerDetails.setOld(!(Commonutils.isValidString(isEzetapClientNearVisit) && isEzetapClientNearVisit.equalsIgnoreCase("true")));
                                visitType = Commonutils.isValidString(visitType) ? visitType : Const.VisitTypes.APPOINTMENT_CLIENT_VISIT;
                                clientNearCustomerDetails.setVisitType(visitType);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            // The commit happens only when the loop finishes without an uncaught exception.
            // Per-row errors are caught above and do not stop it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return clientNearCustomerDetails;
    }

    /**
     * Looks for the current user's unsynced visit that has not ended, ignoring job visits. It
     * returns null when no such row exists. Grouping by visitStartTime gives one row per distinct
     * start time, and the last row in cursor order sets the result.
     */
    public ClientNearCustomerDetails getCurrentRunningVisitData() {
        ClientNearCustomerDetails clientNearCustomerDetails = null;
        String getClientVisiQuary;
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {

            getClientVisiQuary = "select * from ClientVisits where issync='false' and visitEnd='false' and employee_id='" + PreferenceHelper.getInstance().getUSER_ID() + "'  group by visitStartTime ";
            Cursor cursor = db.rawQuery(getClientVisiQuary, null);
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            // A new object is created before the job-visit check. If the final row
                            // is a job visit, the result is that new, empty object rather than
                            // null or the earlier row's data.
                            clientNearCustomerDetails = new ClientNearCustomerDetails();
                            cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                            String visitType = cursor.getString(cursor.getColumnIndexOrThrow("visit_type"));
                            if (Commonutils.isValidString(visitType) && visitType.equals(Const.VisitTypes.JOB_CLIENT_VISIT)) {
                                // In a do-while loop, continue jumps to the moveToNext condition,
                                // so the cursor still advances and the loop cannot repeat the same
                                // row.
                                continue;
                            }
                            clientNearCustomerDetails.setLocalDbId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
                            String isVisitStarted = cursor.getString(cursor.getColumnIndexOrThrow("visitStarts"));
                            clientNearCustomerDetails.setIsVisitStarted((Commonutils.isValidString(isVisitStarted) && isVisitStarted.equalsIgnoreCase("true")));
                            String endTime = cursor.getString(cursor.getColumnIndexOrThrow("visitEnd"));
                            clientNearCustomerDetails.setVisitEnded(Commonutils.isValidString(endTime) && endTime.equalsIgnoreCase("true"));
                            clientNearCustomerDetails.setCustomerId(cursor.getString(cursor.getColumnIndexOrThrow("customer_id")));
                            clientNearCustomerDetails.setVisitDate(cursor.getString(cursor.getColumnIndexOrThrow("visitDates")));
                            clientNearCustomerDetails.setStartLatLng(cursor.getString(cursor.getColumnIndexOrThrow("visitStartLatlog")));
                            clientNearCustomerDetails.setVisitStartedAt(cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime")));
                            clientNearCustomerDetails.setAppointmentID(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                            clientNearCustomerDetails.setFirstName(cursor.getString(cursor.getColumnIndexOrThrow("first_name")));
                            clientNearCustomerDetails.setLastName(cursor.getString(cursor.getColumnIndexOrThrow("last_name")));
                            clientNearCustomerDetails.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                            clientNearCustomerDetails.setLatitude(cursor.getString(cursor.getColumnIndexOrThrow("latitude")));
                            clientNearCustomerDetails.setLongitude(cursor.getString(cursor.getColumnIndexOrThrow("longitude")));
                            clientNearCustomerDetails.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                            clientNearCustomerDetails.setContactNo(cursor.getString(cursor.getColumnIndexOrThrow("contact_no")));
                            clientNearCustomerDetails.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
                            clientNearCustomerDetails.setFullName(cursor.getString(cursor.getColumnIndexOrThrow("full_name")));
                            clientNearCustomerDetails.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("appointment_tittle")));
                            // This lookup also fills visitorID from the visitId column, which
                            // getAppointmentCustomerVisitDetails does not read.
                            clientNearCustomerDetails.setVisitorID(cursor.getString(cursor.getColumnIndexOrThrow("visitId")));
                            clientNearCustomerDetails.setDistance(cursor.getString(cursor.getColumnIndexOrThrow("distance")));

                            String isEzetapClientNearVisit = cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment"));
                            clientNearCustomerDetails.setOld(!(Commonutils.isValidString(isEzetapClientNearVisit) && isEzetapClientNearVisit.equalsIgnoreCase("true")));
                            visitType = Commonutils.isValidString(visitType) ? visitType : Const.VisitTypes.APPOINTMENT_CLIENT_VISIT;
                            clientNearCustomerDetails.setVisitType(visitType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return clientNearCustomerDetails;
    }

    /**
     * Works out the country for a phone code. It starts from the default stored as JSON in
     * preferences; when nothing is stored or the JSON is malformed, it uses ("91", "India"). A
     * usable code that matches the default returns the default. Otherwise the list cached in
     * SessionManager is searched, and a code found nowhere gives a new CountryCodeData with that
     * code and an empty name. For example, "+44" becomes "44", differs from a default of "91", and
     * gives ("44", "") when the cached list has no "44".
     */
    public CountryCodeData getDefCountryCodeData(String code) {
        CountryCodeData countryCodeData = null;
        try {
            String countryCodeDataString = PreferenceHelper.getInstance().getDefCountryCodeData();
            if (Commonutils.isValidString(countryCodeDataString)) {
                Type type = new TypeToken<CountryCodeData>() {
                }.getType();
                countryCodeData = new Gson().fromJson(countryCodeDataString, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            // Because this runs in finally, the hard-coded default replaces a null result both
            // when no preference is stored and when Gson throws JsonSyntaxException.
            if (!Commonutils.isValidObject(countryCodeData)) {
                countryCodeData = new CountryCodeData("91", "India");
            }
        }

        // checking if default code front server is satisfy with contact personNumber or not
        if (Commonutils.isValidStringAndNotNA(code)) {
            // replace strips every "+" in the string, not only a leading one. The comparisons
            // below ignore case.
            code = code.replace("+", "");
            if (code.equalsIgnoreCase(Commonutils.isValidOrEmptyString(countryCodeData.getCountryCode()))) {
                return countryCodeData;
            } else {
                if (SessionManager.isKeyAvailable("countryCodeData")) {
                    // The session value must be an ArrayList of CountryCodeData. The cast is
                    // unchecked, so a list of another element type fails only when an element is
                    // read in the loop.
                    ArrayList<CountryCodeData> listCountryCode = (ArrayList<CountryCodeData>) SessionManager.RetrieveData("countryCodeData");
                    for (CountryCodeData countryCode : listCountryCode) {
                        if (countryCode.getCountryCode().equalsIgnoreCase(code)) {
                            return countryCode;
                        }
                    }
                }
                return new CountryCodeData(code, "");
            }
        }
        return countryCodeData;
    }

    /**
     * Deletes a finished trip and its steps in one transaction, so either both deletes commit or
     * neither does. The trip row goes only if it has the given server id and isRunning is '0'. The
     * steps are deleted by the local id even when no trip row matched, for example when the trip
     * is still running.
     */
    public void deleteCompletedTrip(String tripServerId, String localTripId) {
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {

            final String DELETE_TRIP = "delete from User_Trip where tripServerID =? and  isRunning='0'";
            db.execSQL(DELETE_TRIP, new String[]{tripServerId});

            final String DELETE_TRIP_STEPS_DATA = "delete from User_Trip_Step where idForeign=?";
            db.execSQL(DELETE_TRIP_STEPS_DATA, new String[]{localTripId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns true when the TRIP table has at least one row. It returns false when the table is
     * empty, when the cursor is null, or when the query throws.
     */
    public boolean isTripDataAvailable() {
        try {
            Uri users = Uri.parse("content://com.talladex.Imprint.Database.STS/TRIP");
            Cursor cursor = AppController.getContext().getContentResolver().query(users, null, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                return true;
            } else {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*get saved Trip event No*/
    public String getTripEventNo() {
        // Walks the Events table grouped by event_no and keeps the value from the last group the
        // cursor returns. With no ORDER BY, SQLite decides which group comes last. With no rows
        // the result is "0". A NULL event_no becomes the text "null", because String.valueOf on a
        // null String reference returns "null".
        String eventno = null;
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        String selectquery = "select * from Events group by event_no ";
        Cursor cursor = db.rawQuery(selectquery, null);
        try {
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    try {
                        String id = String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("event_no")));
                        String event_name = id;
                        eventno = event_name;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            db.endTransaction();
        }
        return eventno == null ? "0" : eventno;
    }


    /**
     * Builds a JSON array holding a single object and returns it as text. phone is written under
     * the key "mobile" and address under "scan_address". org.json drops a key whose value is null,
     * so empty fields do not appear. The result is null only if building the JSON throws.
     */
    public String getScandata(String name, String designation, String email, String phone, String fax, String website, String company, String address) {
        JSONArray array = new JSONArray();
        String result = null;
        try {
            JSONObject object = new JSONObject().put("name", name).put("designation", designation).put("email", email).put("mobile", phone).put("fax", fax).put("website", website).put("company", company).put("scan_address", address);
            array.put(object);
            result = array.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the same entries as getTodayEmpAppoints, always for Commonutils.date(). The one
     * difference is that non-Ezetap entries also carry the row's latlng. getLastActivities uses
     * this for its appointment list.
     */
    List<TodayAppointments> getNewAppointmentsCursor() {
        List<TodayAppointments> listEmpAppoint = new ArrayList<>();
        Cursor cursor = getAllAppointmentsCursor(Commonutils.date());
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String isEzetapAppointment = cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment"));

                    // Same branch rule as in getTodayEmpAppoints: only "true" in any case picks
                    // the Ezetap model, and null or other text gives TempAppointmentData.
                    if (Commonutils.isValidString(isEzetapAppointment) && (isEzetapAppointment.equalsIgnoreCase("true"))) {
                        NearEzetapModel.NearAppointmentsArray empAppointments = new NearEzetapModel.NearAppointmentsArray();
                        empAppointments.setAppTitle(cursor.getString(cursor.getColumnIndexOrThrow("appointment_tittle")));
                        empAppointments.setAppointmentId(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                        // The visit lookup binds "true", matching visit rows flagged "true" or
                        // NULL. Its start time is the fallback when the appointment row has none.
                        ClientNearCustomerDetails clientNearCustomerDetails = getAppointmentCustomerVisitDetails(empAppointments.getAppointmentId(), true);
                        empAppointments.setCustomername(cursor.getString(cursor.getColumnIndexOrThrow("contactPerson")));
                        empAppointments.setAppDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
                        empAppointments.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("locationAddress")));
                        empAppointments.setLocation(cursor.getString(cursor.getColumnIndexOrThrow("latlng")));
                        empAppointments.setComment(cursor.getString(cursor.getColumnIndexOrThrow("comment")));
                        empAppointments.setEstimatedArrivalTime(cursor.getString(cursor.getColumnIndexOrThrow("serviceTime")));
                        empAppointments.setTid(cursor.getString(cursor.getColumnIndexOrThrow("tid")));
                        empAppointments.setPolyline(cursor.getString(cursor.getColumnIndexOrThrow("polylines")));
                        empAppointments.setCustomerid(cursor.getString(cursor.getColumnIndexOrThrow("customer_id")));
                        long longIndex = cursor.getLong(cursor.getColumnIndexOrThrow("appoint_index"));
                        empAppointments.setIndex(longIndex);
                        String appointmentCompleted = cursor.getString(cursor.getColumnIndexOrThrow("appointmentCompleted"));
                        empAppointments.setAppointmentCompleted(Commonutils.isValidString(appointmentCompleted) && appointmentCompleted.equalsIgnoreCase("true"));
                        empAppointments.setIsEzetapAppointment(Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment")), "true"));
                        String visitStartTime = cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime"));
                        String visitEndTime = cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                        // The appointment row's own visit times come first. The visit record's
                        // times, or the empty string, are the fallback, as in getTodayEmpAppoints.
                        visitStartTime = Commonutils.isValidOrDefinedValue(visitStartTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitStartedAt()) ? clientNearCustomerDetails.getVisitStartedAt() : "");
                        visitEndTime = Commonutils.isValidOrDefinedValue(visitEndTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitEndedAt()) ? clientNearCustomerDetails.getVisitEndedAt() : "");
                        empAppointments.setVisitStartedAt(visitStartTime);
                        empAppointments.setVisitEndedAt(visitEndTime);
                        // A start without an end means running, and an end means finished. With
                        // neither, both flags keep the model's defaults.
                        if (Commonutils.isValidStringAndNotNA(visitStartTime) && !Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(false);
                        } else if (Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(true);
                        }

                        listEmpAppoint.add(new TodayAppointments("true", empAppointments, null, longIndex));
                    } else {
                        TempAppointmentData empAppointments = new TempAppointmentData();
                        // Date and time are joined with a space. A null time appears as the text
                        // "null" in the result.
                        empAppointments.setStartDateTime(cursor.getString(cursor.getColumnIndexOrThrow("date")) + " " + cursor.getString(cursor.getColumnIndexOrThrow("appointmentStartTime")));
                        empAppointments.setEndDateTime(cursor.getString(cursor.getColumnIndexOrThrow("date")) + " " + cursor.getString(cursor.getColumnIndexOrThrow("appointmentEndTime")));

                        empAppointments.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("appointment_tittle")));
                        empAppointments.setAppointmetId(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id")));
                        // Binding "false" matches the visit rows saveAppointemntClientVisit writes
                        // when ezetapType is true.
                        ClientNearCustomerDetails clientNearCustomerDetails = getAppointmentCustomerVisitDetails(empAppointments.getAppointmetId(), false);
                        empAppointments.setStartTime(cursor.getString(cursor.getColumnIndexOrThrow("appointmentStartTime")));
                        empAppointments.setEndTime(cursor.getString(cursor.getColumnIndexOrThrow("appointmentEndTime")));
                        // The extra field that getTodayEmpAppoints does not copy: the
                        // appointment's latlng text, stored as it is.
                        empAppointments.setLatLng(cursor.getString(cursor.getColumnIndexOrThrow("latlng")));
                        empAppointments.setComment(cursor.getString(cursor.getColumnIndexOrThrow("comment")));
                        empAppointments.setCustomerId(cursor.getString(cursor.getColumnIndexOrThrow("customer_id")));
                        empAppointments.setContactPerson(cursor.getString(cursor.getColumnIndexOrThrow("contactPerson")));
                        empAppointments.setStatusdescription(cursor.getString(cursor.getColumnIndexOrThrow("statusDescription")));
                        // As in getTodayEmpAppoints, "false" and "0" are the defined values passed
                        // for flexibility and service time.
                        empAppointments.setFlexibleStatus(Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("flexibilityStatus")), "false"));
                        empAppointments.setEstimatedTime(Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("serviceTime")), "0"));
                        String visitStartTime = cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime"));
                        String visitEndTime = cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"));
                        visitStartTime = Commonutils.isValidOrDefinedValue(visitStartTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitStartedAt()) ? clientNearCustomerDetails.getVisitStartedAt() : "");
                        visitEndTime = Commonutils.isValidOrDefinedValue(visitEndTime, clientNearCustomerDetails != null && Commonutils.isValidStringForDef(clientNearCustomerDetails.getVisitEndedAt()) ? clientNearCustomerDetails.getVisitEndedAt() : "");
                        empAppointments.setVisitStartedAt(visitStartTime);
                        empAppointments.setVisitEndedAt(visitEndTime);
                        if (Commonutils.isValidStringAndNotNA(visitStartTime) && !Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(false);
                        } else if (Commonutils.isValidStringAndNotNA(visitEndTime)) {
                            empAppointments.setVisitStarted(true);
                            empAppointments.setVisitEnded(true);
                        }

                        // Non-Ezetap entries always carry index -1L into the sort.
                        listEmpAppoint.add(new TodayAppointments("false", null, empAppointments, -1L));
                    }
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed once mapping finishes; the isClosed check guards against closing it
        // twice.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // Same stable ascending sort by index as getTodayEmpAppoints.
        if (Commonutils.isValidObject(listEmpAppoint)) {
            Collections.sort(listEmpAppoint, sortAppointments);
        }
        return listEmpAppoint;
    }

    /**
     * The state type is chosen by comparing getNameId values, not the enum constants themselves,
     * so any StateType whose name id equals APPOINTMENT's gets the appointment list.
     */
    public List<Object> getLastActivities(StateType stateType) {
        // One element per appointment of today, in index order. Other state types give an empty
        // list.
        if (stateType.getNameId() == StateType.APPOINTMENT.getNameId()) {
            // Copying into a new ArrayList typed as Object gives callers a separate, modifiable
            // list that can hold other kinds of items.
            return new ArrayList<>(getNewAppointmentsCursor());
        }

        return new ArrayList<>();
    }

    /**
     * Counts every appointment row for the date, Ezetap or not, without building any models. A
     * null cursor gives 0.
     */
    public int getTodayEmpNoOfAppoints(String current_date) {
        Cursor cursor = getAllAppointmentsCursor(current_date);
        int count = cursor != null && cursor.getCount() > 0 ? cursor.getCount() : 0;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }


    /**
     * Toggles a ticket visit between check-in and check-out. When tsmVisitData has an id and its
     * ticketId equals the ticket's id as text, that row is updated with the checkout time,
     * location and ticket JSON. Otherwise a new check-in row is inserted. For example, a ticket id
     * of 1234L becomes "1234" for the comparison. Both paths set issync to "false", so the row
     * stays unsynced after checkout.
     */
    public void performTicketVisit(Ticket ticket, TSMVisitData tsmVisitData) {
        if (tsmVisitData != null && tsmVisitData.getId() != null && tsmVisitData.getTicketId().equalsIgnoreCase(ticket.getId() + "")) {
            tsmVisitData.setCheckOutTime(Commonutils.dateTime());
            String checkoutLatlog = PreferenceHelper.getInstance().getSubmissionLatLng();
            // The checkout coordinates are set on the object only when the location contains a
            // comma. The raw location text is stored in visitEndLatlog either way.
            if (checkoutLatlog.contains(",")) {
                tsmVisitData.setCheckoutLatitude(Commonutils.parseDouble(checkoutLatlog.split(",")[0]));
                tsmVisitData.setCheckoutLongitude(Commonutils.parseDouble(checkoutLatlog.split(",")[1]));
            }
            ContentValues values = new ContentValues();
            values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            values.put("ticketId", "" + tsmVisitData.getTicketId());
            values.put("ticketTypeId", "" + tsmVisitData.getTicketTypeId());
            values.put("visitEndTime", tsmVisitData.getCheckOutTime());
            values.put("visitEndLatlog", checkoutLatlog);
            // serializeNulls makes Gson keep null fields as explicit nulls, so the stored
            // ticketDetails JSON lists every field of the ticket.
            Gson gson = new GsonBuilder().serializeNulls().create();
            String json = gson.toJson(ticket);
            values.put("ticketDetails", json);
            values.put("issync", "false");

            // The update targets the local primary key Id, not the ticket id, so only the row that
            // was read earlier changes.
            AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_TSM_CLIENT_VISITS, values, "Id=?", new String[]{String.valueOf(tsmVisitData.getId())});

        } else {
            ContentValues values = new ContentValues();
            values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            // Ticket id and type id are stored as text built by concatenation. getTSMVisit builds
            // the same text when it searches, so a type id of 5 is stored and matched as '5'.
            values.put("ticketId", "" + ticket.getId());
            values.put("ticketTypeId", "" + ticket.getTicketTypeId());
            values.put("visitStartTime", Commonutils.dateTime());
            values.put("visitStartLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
            Gson gson = new GsonBuilder().serializeNulls().create();
            String json = gson.toJson(ticket);
            values.put("ticketDetails", json);
            values.put("issync", "false");
            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_TSM_CLIENT_VISITS, values);

        }
    }

    /**
     * Finds the current user's unsynced visit for a ticket and type. The values are concatenated
     * into the SQL as quoted text, so they match the text performTicketVisit stores, and a null
     * value becomes 'null'. Returns null when no row matches. The result does not include
     * ticketDetails.
     */
    public TSMVisitData getTSMVisit(Long ticketId, Integer ticketTypeId) {
        TSMVisitData tsmVisitData = null;
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            String selectquery = "select * from TSM_Visit where issync='false' and ticketId='" + ticketId + "' and ticketTypeId='" + ticketTypeId + "'  and employee_id='" + PreferenceHelper.getInstance().getUSER_ID() + "'  group by visitStartTime ";
            Cursor cursor = db.rawQuery(selectquery, null);
            if (cursor != null && cursor.getCount() != 0) {
                // Starting at the last row, the do-while body runs once: the moveToNext after it
                // returns false. Only the last grouped row is mapped, so with three start-time
                // groups only the third one is returned.
                if (cursor.moveToLast()) {
                    do {
                        try {
                            tsmVisitData = new TSMVisitData();
                            tsmVisitData.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
                            tsmVisitData.setTicketId(cursor.getString(cursor.getColumnIndexOrThrow("ticketId")));
                            tsmVisitData.setTicketTypeId(Commonutils.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("ticketTypeId"))));
                            tsmVisitData.setCheckInTime(cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime")));
                            tsmVisitData.setCheckOutTime(cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime")));
                            String startLocation = cursor.getString(cursor.getColumnIndexOrThrow("visitStartLatlog"));
                            // A location is split into latitude and longitude only when it is
                            // non-empty and has a comma. Otherwise the coordinates keep the
                            // model's defaults.
                            if (Commonutils.isValidString(startLocation) && startLocation.contains(",")) {
                                tsmVisitData.setCheckInLatitude(Commonutils.parseDouble(startLocation.split(",")[0]));
                                tsmVisitData.setCheckInLongitude(Commonutils.parseDouble(startLocation.split(",")[1]));
                            }
                            String endLocation = cursor.getString(cursor.getColumnIndexOrThrow("visitEndLatlog"));
                            if (Commonutils.isValidString(endLocation) && endLocation.contains(",")) {
                                tsmVisitData.setCheckoutLatitude(Commonutils.parseDouble(endLocation.split(",")[0]));
                                tsmVisitData.setCheckoutLongitude(Commonutils.parseDouble(endLocation.split(",")[1]));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return tsmVisitData;

    }

    /**
     * Returns true when the current user has any unsynced TSM_Visit row. performTicketVisit keeps
     * issync at "false" after checkout as well, so a checked-out visit that has not synced yet
     * still counts as running.
     */
    public boolean isRunningTicket() {
        boolean isRunning;
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            String selectquery = "select * from TSM_Visit where issync='false' and employee_id='" + PreferenceHelper.getInstance().getUSER_ID() + "'  group by visitStartTime ";
            Cursor cursor = db.rawQuery(selectquery, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();
                isRunning = true;
            } else {
                isRunning = false;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return isRunning;
    }

    /**
     * Same lookup as getTSMVisit, but across every ticket of the current user. It also returns the
     * stored ticketDetails JSON. Only the last grouped row is mapped, and the result is null when
     * there are none.
     */
    public TSMVisitData getTSMVisitData() {
        TSMVisitData tsmVisitData = null;
        DatabaseHelper databaseHelper = new DatabaseHelper(AppController.getContextInstance());
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            String selectquery = "select * from TSM_Visit where issync='false' and employee_id='" + PreferenceHelper.getInstance().getUSER_ID() + "'  group by visitStartTime ";
            Cursor cursor = db.rawQuery(selectquery, null);
            if (cursor != null && cursor.getCount() != 0) {
                // moveToLast followed by the do-while means only the last row is mapped; the
                // following moveToNext ends the loop.
                if (cursor.moveToLast()) {
                    do {
                        try {
                            tsmVisitData = new TSMVisitData();
                            tsmVisitData.setId(cursor.getInt(cursor.getColumnIndexOrThrow("Id")));
                            tsmVisitData.setTicketId(cursor.getString(cursor.getColumnIndexOrThrow("ticketId")));
                            tsmVisitData.setTicketTypeId(Commonutils.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("ticketTypeId"))));
                            tsmVisitData.setCheckInTime(cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime")));
                            tsmVisitData.setCheckOutTime(cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime")));
                            tsmVisitData.setTicketDetails(cursor.getString(cursor.getColumnIndexOrThrow("ticketDetails")));
                            String startLocation = cursor.getString(cursor.getColumnIndexOrThrow("visitStartLatlog"));
                            if (Commonutils.isValidString(startLocation) && startLocation.contains(",")) {
                                tsmVisitData.setCheckInLatitude(Commonutils.parseDouble(startLocation.split(",")[0]));
                                tsmVisitData.setCheckInLongitude(Commonutils.parseDouble(startLocation.split(",")[1]));
                            }
                            String endLocation = cursor.getString(cursor.getColumnIndexOrThrow("visitEndLatlog"));
                            if (Commonutils.isValidString(endLocation) && endLocation.contains(",")) {
                                tsmVisitData.setCheckoutLatitude(Commonutils.parseDouble(endLocation.split(",")[0]));
                                tsmVisitData.setCheckoutLongitude(Commonutils.parseDouble(endLocation.split(",")[1]));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return tsmVisitData;
    }

    /**
     * Deletes one ticket visit by its local Id and returns true only when at least one row was
     * removed. If the delete throws, the catch deletes every ticket visit instead, yet the method
     * still returns false.
     */
    public boolean deleteTicketVisit(TSMVisitData tsmVisitData) {
        try {

            // The id is concatenated into the selection. A null Integer id gives the text "Id =
            // null", which removes no row and returns false.
            if (AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_TSM_CLIENT_VISITS, "Id = " + tsmVisitData.getId(), null) != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteTicketVisit();
        }
        return false;
    }


    /**
     * Deletes every stored ticket visit, whatever the employee. Returns true when at least one row
     * was removed; a failure is logged and returns false.
     */
    public boolean deleteTicketVisit() {
        try {

            if (AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_TSM_CLIENT_VISITS, null, null) != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the closure payload for a ticket. Check-in position and time come from the stored
     * visit found by getTSMVisit, so performTicketVisit must have stored a check-in for this
     * ticket first, because the result is used without a null check. Checkout position is the
     * current submission location from preferences, and checkout time is the current time, not the
     * stored row. Returns null on JSONException.
     */
    public JSONObject generateSubmissionTicket(Ticket ticket, String validationType, String closerType, JSONArray devicesArray, String[] paths, String reason, String alternateNumber) {
        JSONObject serverObjectPostData = null;
        try {
            serverObjectPostData = new JSONObject();
            TSMVisitData tsmVisitData = getDataBaseProcessors().getTSMVisit(ticket.getId(), ticket.getTicketTypeId());
            String checkinlatlng = PreferenceHelper.getInstance().getSubmissionLatLng();
            serverObjectPostData.put("checkInLatitude", Commonutils.parseDouble(tsmVisitData.getCheckInLatitude()));
            serverObjectPostData.put("checkInLongitude", Commonutils.parseDouble(tsmVisitData.getCheckInLongitude()));
            // The submission location must have the form "lat,lng", because the second element of
            // the split is read without a check.
            serverObjectPostData.put("checkoutLatitude", Commonutils.parseDouble(checkinlatlng.split(",")[0]));
            serverObjectPostData.put("checkoutLongitude", Commonutils.parseDouble(checkinlatlng.split(",")[1]));
            serverObjectPostData.put("checkInTime", tsmVisitData.getCheckInTime());
            serverObjectPostData.put("checkOutTime", Commonutils.dateTime());
            serverObjectPostData.put("ticketnumber", Commonutils.parseLong(ticket.getTicketNumber()));
            // org.json removes a key whose value is null, so the payload carries no "reason"
            // entry. The caller's reason goes under "remark" instead.
            serverObjectPostData.put("reason", null);
            serverObjectPostData.put("ticketType", ticket.getTicketTypeId());
            serverObjectPostData.put("validationType", validationType);
            serverObjectPostData.put("closerType", closerType);
            JSONObject deviceObject = null;
            if (devicesArray != null) {
                deviceObject = new JSONObject();
                deviceObject.put("devicesStatus", devicesArray);
            }
            // When devicesArray is null, deviceObject stays null, and this put removes the
            // "deviceInformation" key rather than storing a JSON null.
            serverObjectPostData.put("deviceInformation", deviceObject);
            serverObjectPostData.put("images", new JSONArray(paths));
            serverObjectPostData.put("status", "Closed");
            serverObjectPostData.put("remark", reason);
            serverObjectPostData.put("alternateNumber", alternateNumber);
            // Logs the whole payload through TrackingLogger under this class's TAG before it is
            // returned.
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG,""+serverObjectPostData);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return serverObjectPostData;

    }

    //FORM  DB
    public long addToDbOfflineFOrms(String form_id, String user_id, String formData, List<Uri> imageList, String latlng, String address, String formQuotation, String signature) {
        // Inserts one offline form through the provider and returns the new row id parsed from the
        // last path segment of the returned URI. The issync column receives the session's
        // "form_name" value as text, or "null" when none is stored. imagepath stores the list's
        // toString form, so two URIs are stored as bracketed, comma-separated text.
        long offtableid = -1;
        ContentValues values = new ContentValues();
        values.put("form_data_id", form_id);
        values.put("user_id_form", user_id);
        values.put("form_data", formData);
        values.put("issync", "" + SessionManager.RetrieveData("form_name"));
        values.put("imagepath", "" + imageList);
        values.put("latlang", latlng);
        values.put("address", address);
        values.put("formQuatation", formQuotation);
        values.put("time_date", Commonutils.timestamp());
        // An invalid signature is stored as an empty string rather than null.
        String sign = Commonutils.isValidString(signature) ? signature : "";
        values.put("Signature", sign);
        Uri inserted = AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_OFFLINE_FORMS, values);
        offtableid = Commonutils.parseLong(inserted.getLastPathSegment());
        return offtableid;
    }

    /**
     * Clears the current employee's data. It deletes all ticket visits, resets navigation, empties
     * the session, deletes all forms, deletes job forms whose isPendingJobForm is 2 or empty,
     * deletes employee leaves, and clears role-based modules. Everything runs in one try block, so
     * a failure skips the remaining steps. listMapForMapPair is not touched, so updateFormData
     * must run before the cache matches the emptied FORM table.
     */
    public void deleteEmpData() {
        try {
            // A new instance is used here. deleteTicketVisit reads no instance state, so this
            // removes the same rows the shared instance would.
            new DataBaseProcessors().deleteTicketVisit();
            NavigationManager.getNavigationManager().resetNavigationManager();
            SessionManager.removeAll();
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_FORM, null, null);
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "isPendingJobForm=2 OR isPendingJobForm=null OR isPendingJobForm= '' ", null);
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES, null, null);
            PreferenceHelper.getInstance().clearRoleBaseAccessModules();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the cache on first use only. Once set, the map is returned as it is, even when empty,
     * until updateFormData replaces it.
     */
    public LinkedHashMap<String, FormModel> getListMapForMapPair() {
        if (listMapForMapPair == null) {
            updateFormData();
        }
        return listMapForMapPair;
    }

    /**
     * Rebuilds the form cache from every FORM row, keyed by formName in cursor order. The map is
     * filled as a local and assigned to the field in one step at the end, so readers see either
     * the old map or the complete new one. A null or empty cursor leaves the field as an empty
     * map.
     */
    public void updateFormData() {
        LinkedHashMap<String, FormModel> listMapForMapPair = new LinkedHashMap<>();
        Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/FORM");
        Cursor cursor = AppController.getContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {

                String _id = cursor.getString(cursor.getColumnIndexOrThrow("Id"));
                String formname = cursor.getString(cursor.getColumnIndexOrThrow("formName"));
                String formdata = cursor.getString(cursor.getColumnIndexOrThrow("formData"));
                // The image, camera, gallery and quotation settings are read as integers with
                // getInt and passed to FormModel in constructor order.
                int d_imageMandate = cursor.getInt(cursor.getColumnIndexOrThrow("d_imageMandate"));
                int d_fromcamera = cursor.getInt(cursor.getColumnIndexOrThrow("d_fromcamera"));
                int d_fromGallary = cursor.getInt(cursor.getColumnIndexOrThrow("d_fromGallary"));
                int isQuotationEnable = cursor.getInt(cursor.getColumnIndexOrThrow("quotationenabled"));
                FormModel formModel = new FormModel(_id, formname, formdata, d_imageMandate, d_fromcamera, d_fromGallary, isQuotationEnable);
                // A repeated form name replaces the earlier model but keeps the map position of
                // its first insertion.
                listMapForMapPair.put(formname, formModel);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        this.listMapForMapPair = listMapForMapPair;
    }
}
