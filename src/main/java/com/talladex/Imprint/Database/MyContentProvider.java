/*
 * Exposes a set of SQLite tables to the rest of the app through Android's ContentResolver, with
 * one content path per table. Each request goes through the shared static UriMatcher, which turns
 * the path into an integer code. A switch on that code picks the table name, and the call then
 * goes straight to the SQLiteDatabase obtained from the helper built in onCreate. insert notifies
 * observers once a row is added, while delete and update notify after each call that reaches a
 * table; query attaches the request URI to the cursor it returns. onCreate must run before insert,
 * delete, query or update, because all four read the context and helper fields it assigns.
 */
package com.talladex.Imprint.Database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.HashMap;

/**
 * A path with or without a trailing numeric id resolves to the same code, and no method here turns
 * that id into a filter. So TRIP/5 and TRIP reach the same rows, and callers that want one row
 * must say so in the selection string and its arguments.
 */
public class MyContentProvider extends ContentProvider {
    /**
     * Assigned once in onCreate. insert, delete and update use it to reach the ContentResolver for
     * change notifications, and query uses it to attach the notification URI to the cursor.
     */
    Context context;
    /**
     * Built in onCreate and reused for every call. insert and delete ask it for a writable
     * database, and query and update ask it for a readable one.
     */
    private DatabaseHelper databaseHelper;
    /**
     * The authority shared by every path below. An incoming URI matches a registered path only
     * when its authority equals this string exactly; otherwise match returns NO_MATCH and the call
     * takes the default branch.
     */
    public static final String PROVIDER_NAME = "com.talladex.Imprint.Database.STS";

    /**
     * String forms of the table paths, for callers that build or compare URIs as text. Each one
     * has a parsed Uri constant below with the same path, so the two forms stay interchangeable.
     * For example, the EVENTHISTORY string pairs with CONTENT_URL_NETWORK_HISTORY.
     */
    public static final String URL_APPOINTMENT = "content://" + PROVIDER_NAME + "/APPOINTMENT";
    public static final String URL_APPOINTMENT_CUSTOMERS = "content://" + PROVIDER_NAME + "/APPOINTMENT_CUSTOMERS";
    public static final String URL_APPOINTMENT_MEETS = "content://" + PROVIDER_NAME + "/APPOINTMENT_MEETS";
    public static final String URL_CALL_LOGS = "content://" + PROVIDER_NAME + "/CALL_LOGS";
    public static final String URL_CLIENT_VISITS = "content://" + PROVIDER_NAME + "/CLIENT_VISITS";
    public static final String URL_DAILY_TASK_MANG = "content://" + PROVIDER_NAME + "/DAILY_TASK_MANG";
    public static final String URL_EMPLOYEE_LEAVES = "content://" + PROVIDER_NAME + "/EMPLOYEE_LEAVES";
    public static final String URL_EMP_NOTIFICATIONS = "content://" + PROVIDER_NAME + "/EMP_NOTIFICATIONS";
    public static final String URL_EVENTS = "content://" + PROVIDER_NAME + "/EVENTS";
    public static final String URL_EVENT_HISTORY = "content://" + PROVIDER_NAME + "/EVENTHISTORY";
    public static final String URL_FORM = "content://" + PROVIDER_NAME + "/FORM";
    public static final String URL_JOB_FORMS = "content://" + PROVIDER_NAME + "/JOBFORMS";
    public static final String URL_JOB_TYPES = "content://" + PROVIDER_NAME + "/JOB_TYPES";
    public static final String URL_LOGOUT = "content://" + PROVIDER_NAME + "/LOGOUT";
    public static final String URL_OFFLINE_FORMS = "content://" + PROVIDER_NAME + "/OFFLINEFORMS";
    public static final String URL_OFFLINE_LOCATION = "content://" + PROVIDER_NAME + "/OFFLINELOCATION";
    public static final String URL_SCANNED_DOCS = "content://" + PROVIDER_NAME + "/SCANNEDDOCS";
    /**
     * The registered path is SINGLE_TRIP_LOCATION, not the constant's name, and matching goes by
     * the path. The same holds for the polyline constants, whose path is STOREPOLYLINE.
     */
    public static final String URL_SINGLE_TRIP = "content://" + PROVIDER_NAME + "/SINGLE_TRIP_LOCATION";
    public static final String URL_TIMESHEET = "content://" + PROVIDER_NAME + "/TIMESHEET";
    public static final String URL_TRIP = "content://" + PROVIDER_NAME + "/TRIP";
    public static final String URL_TRIP_POLYLINE = "content://" + PROVIDER_NAME + "/STOREPOLYLINE";
    public static final String URL_TRIP_STEP = "content://" + PROVIDER_NAME + "/TRIPSTEP";
    public static final String URL_TSM_CLIENT_VISITS = "content://" + PROVIDER_NAME + "/TSM_CLIENT_VISITS";

    /**
     * Parsed Uri forms of the same paths. insert appends the new row id to these, so the 7th row
     * added to the trip table is announced as TRIP/7 under this authority. The mixed CONTENT_URI_
     * and CONTENT_URL_ prefixes hold the same kind of value.
     */
    public static final Uri CONTENT_URI_TIMESHEET = Uri.parse("content://" + PROVIDER_NAME + "/TIMESHEET");
    public static final Uri CONTENT_URI_TRIP = Uri.parse("content://" + PROVIDER_NAME + "/TRIP");
    public static final Uri CONTENT_URI_TRIP_STEP = Uri.parse("content://" + PROVIDER_NAME + "/TRIPSTEP");
    public static final Uri CONTENT_URL_TRIP_POLYLINE = Uri.parse("content://" + PROVIDER_NAME + "/STOREPOLYLINE");

    public static final Uri CONTENT_URI_OFFLINE_LOCATION = Uri.parse("content://" + PROVIDER_NAME + "/OFFLINELOCATION");

    public static final Uri CONTENT_URI_APPOINTMENT = Uri.parse("content://" + PROVIDER_NAME + "/APPOINTMENT");

    public static final Uri CONTENT_URI_APPOINTMENT_CUSTOMERS = Uri.parse("content://" + PROVIDER_NAME + "/APPOINTMENT_CUSTOMERS");

    public static final Uri CONTENT_URI_FORM = Uri.parse("content://" + PROVIDER_NAME + "/FORM");

    public static final Uri CONTENT_URI_SINGLE_TRIP = Uri.parse("content://" + PROVIDER_NAME + "/SINGLE_TRIP_LOCATION");

    public static final Uri CONTENT_URI_LOGOUT = Uri.parse("content://" + PROVIDER_NAME + "/LOGOUT");

    /**
     * Its path is EVENTHISTORY, the same one registered for uriCode_EVENTHISTORY. insert announces
     * event-history rows under this Uri, while getType reports the MIME subtype NETWORKHISTORY for
     * the same path.
     */
    public static final Uri CONTENT_URL_NETWORK_HISTORY = Uri.parse("content://" + PROVIDER_NAME + "/EVENTHISTORY");

    public static final Uri CONTENT_URL_OFFLINE_FORMS = Uri.parse("content://" + PROVIDER_NAME + "/OFFLINEFORMS");
    public static final Uri CONTENT_URL_JOB_FORMS = Uri.parse("content://" + PROVIDER_NAME + "/JOBFORMS");
    public static final Uri CONTENT_URL_EVENTS = Uri.parse("content://" + PROVIDER_NAME + "/EVENTS");

    public static final Uri CONTENT_URI_SCANNED_DOCS = Uri.parse("content://" + PROVIDER_NAME + "/SCANNEDDOCS");
    public static final Uri CONTENT_URI_APPOINTMENT_MEETS = Uri.parse("content://" + PROVIDER_NAME + "/APPOINTMENT_MEETS");
    public static final Uri CONTENT_URI_CLIENT_VISITS = Uri.parse("content://" + PROVIDER_NAME + "/CLIENT_VISITS");

    public static final Uri CONTENT_URL_CALL_LOGS = Uri.parse("content://" + PROVIDER_NAME + "/CALL_LOGS");
    public static final Uri CONTENT_URL_EMPLOYEE_LEAVES = Uri.parse("content://" + PROVIDER_NAME + "/EMPLOYEE_LEAVES");
    public static final Uri CONTENT_URL_JOB_TYPES = Uri.parse("content://" + PROVIDER_NAME + "/JOB_TYPES");

    public static final Uri CONTENT_URI_EMP_NOTIFICATIONS = Uri.parse("content://" + PROVIDER_NAME + "/EMP_NOTIFICATIONS");
    public static final Uri CONTENT_URI_DAILY_TASK_MANG = Uri.parse("content://" + PROVIDER_NAME + "/DAILY_TASK_MANG");

    public static final Uri CONTENT_URI_TSM_CLIENT_VISITS = Uri.parse("content://" + PROVIDER_NAME + "/TSM_CLIENT_VISITS");

    /**
     * Codes returned by uriMatcher.match, one per table. All 23 are distinct positive numbers, so
     * none collides with UriMatcher.NO_MATCH (-1). In insert, delete, update and getType an
     * unregistered URI gets -1 and falls to the default branch, which throws.
     */
    static final int uriCode_TIMESHEET = 1;
    static final int uriCode_TRIPS = 2;
    static final int uriCode_OFFLINELOCATION = 3;
    static final int uriCode_APPOINTMENT = 4;
    static final int uriCode_FORM = 5;
    static final int uriCode_SINGLE_TRIP = 6;
    static final int uriCode_LOGOUT = 7;
    static final int uriCode_TRIPSTEP = 8;
    static final int uriCode_EVENTHISTORY = 9;
    static final int uriCode_STOREPOLYLINE = 10;
    static final int uriCode_OFFLINE_FORMS = 11;
    static final int uriCode_JOB_FORMS = 12;
    static final int uriCode_EVENTS = 13;
    static final int uriCode_SCANNED_DOCS = 14;
    static final int uriCode_APPOINTMENT_CUSTOMERS = 15;
    static final int uriCode_APPOINTMENT_MEETS = 16;
    static final int uriCode_CLIENT_VISITS = 17;
    static final int uriCode_CALL_LOGS = 18;
    static final int uriCode_EMPLOYEE_LEAVES = 19;
    static final int uriCode_JOB_TYPES = 20;
    static final int uriCode_EMP_NOTIFICATIONS = 21;
    static final int uriCode_DAILY_TASK_MANG = 22;
    static final int uriCode_TSM_CLIENT_VISITS = 23;


    /**
     * The root is built with NO_MATCH, so any URI whose authority or path is not registered below
     * yields -1. The static block fills it once when the class loads, before any instance exists,
     * and all instances share it.
     */
    static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each table is registered twice under one code: once as the bare path, and once as the
        // path followed by "#", which matches a single segment of digits. Both TIMESHEET and
        // TIMESHEET/12 therefore give code 1, while TIMESHEET/abc and TIMESHEET/12/3 give
        // NO_MATCH.
        uriMatcher.addURI(PROVIDER_NAME, "TIMESHEET", uriCode_TIMESHEET);
        uriMatcher.addURI(PROVIDER_NAME, "TIMESHEET/#", uriCode_TIMESHEET);

        uriMatcher.addURI(PROVIDER_NAME, "TRIP", uriCode_TRIPS);
        uriMatcher.addURI(PROVIDER_NAME, "TRIP/#", uriCode_TRIPS);

        uriMatcher.addURI(PROVIDER_NAME, "OFFLINELOCATION", uriCode_OFFLINELOCATION);
        uriMatcher.addURI(PROVIDER_NAME, "OFFLINELOCATION/#", uriCode_OFFLINELOCATION);

        uriMatcher.addURI(PROVIDER_NAME, "APPOINTMENT", uriCode_APPOINTMENT);
        uriMatcher.addURI(PROVIDER_NAME, "APPOINTMENT/#", uriCode_APPOINTMENT);

        uriMatcher.addURI(PROVIDER_NAME, "FORM", uriCode_FORM);
        uriMatcher.addURI(PROVIDER_NAME, "FORM/#", uriCode_FORM);

        uriMatcher.addURI(PROVIDER_NAME, "SINGLE_TRIP_LOCATION", uriCode_SINGLE_TRIP);
        uriMatcher.addURI(PROVIDER_NAME, "SINGLE_TRIP_LOCATION/#", uriCode_SINGLE_TRIP);

        uriMatcher.addURI(PROVIDER_NAME, "LOGOUT", uriCode_LOGOUT);
        uriMatcher.addURI(PROVIDER_NAME, "LOGOUT/#", uriCode_LOGOUT);

        uriMatcher.addURI(PROVIDER_NAME, "TRIPSTEP", uriCode_TRIPSTEP);
        uriMatcher.addURI(PROVIDER_NAME, "TRIPSTEP/#", uriCode_TRIPSTEP);

        uriMatcher.addURI(PROVIDER_NAME, "STOREPOLYLINE", uriCode_STOREPOLYLINE);
        uriMatcher.addURI(PROVIDER_NAME, "STOREPOLYLINE/#", uriCode_STOREPOLYLINE);

        uriMatcher.addURI(PROVIDER_NAME, "EVENTHISTORY", uriCode_EVENTHISTORY);
        uriMatcher.addURI(PROVIDER_NAME, "EVENTHISTORY/#", uriCode_EVENTHISTORY);

        // From here on, the bare paths are written with a trailing slash. The "#" forms still map
        // to the same code as the bare path, so an id segment selects nothing by itself here
        // either.
        uriMatcher.addURI(PROVIDER_NAME, "OFFLINEFORMS/", uriCode_OFFLINE_FORMS);
        uriMatcher.addURI(PROVIDER_NAME, "OFFLINEFORMS/#", uriCode_OFFLINE_FORMS);

        uriMatcher.addURI(PROVIDER_NAME, "JOBFORMS/", uriCode_JOB_FORMS);
        uriMatcher.addURI(PROVIDER_NAME, "JOBFORMS/#", uriCode_JOB_FORMS);

        uriMatcher.addURI(PROVIDER_NAME, "EVENTS/", uriCode_EVENTS);
        uriMatcher.addURI(PROVIDER_NAME, "EVENTS/#", uriCode_EVENTS);

        uriMatcher.addURI(PROVIDER_NAME, "SCANNEDDOCS/", uriCode_SCANNED_DOCS);
        uriMatcher.addURI(PROVIDER_NAME, "SCANNEDDOCS/#", uriCode_SCANNED_DOCS);

        uriMatcher.addURI(PROVIDER_NAME, "APPOINTMENT_CUSTOMERS/", uriCode_APPOINTMENT_CUSTOMERS);
        uriMatcher.addURI(PROVIDER_NAME, "APPOINTMENT_CUSTOMERS/#", uriCode_APPOINTMENT_CUSTOMERS);
        
        uriMatcher.addURI(PROVIDER_NAME, "APPOINTMENT_MEETS/", uriCode_APPOINTMENT_MEETS);
        uriMatcher.addURI(PROVIDER_NAME, "APPOINTMENT_MEETS/#", uriCode_APPOINTMENT_MEETS);

        uriMatcher.addURI(PROVIDER_NAME, "CLIENT_VISITS/", uriCode_CLIENT_VISITS);
        uriMatcher.addURI(PROVIDER_NAME, "CLIENT_VISITS/#", uriCode_CLIENT_VISITS);

        uriMatcher.addURI(PROVIDER_NAME, "CALL_LOGS/", uriCode_CALL_LOGS);
        uriMatcher.addURI(PROVIDER_NAME, "CALL_LOGS/#", uriCode_CALL_LOGS);

        uriMatcher.addURI(PROVIDER_NAME, "EMPLOYEE_LEAVES/", uriCode_EMPLOYEE_LEAVES);
        uriMatcher.addURI(PROVIDER_NAME, "EMPLOYEE_LEAVES/#", uriCode_EMPLOYEE_LEAVES);

        uriMatcher.addURI(PROVIDER_NAME, "JOB_TYPES/", uriCode_JOB_TYPES);
        uriMatcher.addURI(PROVIDER_NAME, "JOB_TYPES/#", uriCode_JOB_TYPES);

        uriMatcher.addURI(PROVIDER_NAME, "EMP_NOTIFICATIONS/", uriCode_EMP_NOTIFICATIONS);
        uriMatcher.addURI(PROVIDER_NAME, "EMP_NOTIFICATIONS/#", uriCode_EMP_NOTIFICATIONS);

        uriMatcher.addURI(PROVIDER_NAME, "DAILY_TASK_MANG/", uriCode_DAILY_TASK_MANG);
        uriMatcher.addURI(PROVIDER_NAME, "DAILY_TASK_MANG/#", uriCode_DAILY_TASK_MANG);

        uriMatcher.addURI(PROVIDER_NAME, "TSM_CLIENT_VISITS/", uriCode_TSM_CLIENT_VISITS);
        uriMatcher.addURI(PROVIDER_NAME, "TSM_CLIENT_VISITS/#", uriCode_TSM_CLIENT_VISITS);

    }

    /**
     * Nothing in this class assigns this field, so each query passes null to setProjectionMap.
     * With no map, SQLiteQueryBuilder uses the caller's projection column names exactly as given.
     * The parameter named values in insert and update hides this field inside those methods.
     */
    private static HashMap<String, String> values;

    /**
     * Only stores the context and constructs the helper. Returning true reports that the provider
     * loaded.
     */
    @Override
    public boolean onCreate() {
        context = getContext();
        // The helper gets the provider's context. Every database handle used below comes from this
        // single instance.
        databaseHelper = new DatabaseHelper(context);
        return true;
    }


    /**
     * Returns the new row's URI, built from the table's Uri constant plus the id SQLite assigned,
     * or null when nothing was added. SQLiteDatabase.insert returns -1 on failure, which fails the
     * row > 0 test, so _uri stays null and no notification is sent. The incoming uri is used only
     * for matching: inserting through FORM/9 adds a row whose id SQLite chooses, and that id is
     * returned as FORM/<id>.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        try {
            // Starts at -1, the value SQLiteDatabase.insert itself returns for a failed insert, so
            // an insert that never runs and one that fails look the same to the row > 0 checks.
            long row = -1;
            Uri _uri = null;
            // The 23 cases all follow one pattern: insert into the mapped table, and, only on
            // success, build and announce the row URI. A new table needs a case here as well as in
            // delete, query, update and getType, plus a matcher entry and a code.
            switch (uriMatcher.match(uri)) {
                case uriCode_TIMESHEET:
                    row = db.insert("User_TimeSheet", "", values);
                    // The notification goes to the row URI, such as TIMESHEET/4, not to the table
                    // URI. An observer registered on the table path sees it only if it asked to be
                    // told about descendant URIs.
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_TIMESHEET, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;


                case uriCode_TRIPS:
                    row = db.insert("User_Trip", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_TRIP, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;


                case uriCode_OFFLINELOCATION:
                    row = db.insert("Offline_Location", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_OFFLINE_LOCATION, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_APPOINTMENT:
                    row = db.insert("Appointments", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_APPOINTMENT, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_FORM:
                    row = db.insert("Submission_Form", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_FORM, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_SINGLE_TRIP:
                    row = db.insert("Single_Trip", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_SINGLE_TRIP, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_LOGOUT:
                    row = db.insert("Logout", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_LOGOUT, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_TRIPSTEP:
                    row = db.insert("User_Trip_Step", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_TRIP_STEP, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_EVENTHISTORY:
                    row = db.insert("EventHistory", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_NETWORK_HISTORY, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_STOREPOLYLINE:
                    row = db.insert("StorePolyline", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_TRIP_POLYLINE, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;


                case uriCode_OFFLINE_FORMS:
                    // The string concatenation turns a null values into the text "null" instead of
                    // throwing, so this line cannot fail before the insert. logMessage then
                    // receives that text.
                    logMessage("values_offline", values + "");
                    row = db.insert("OfflineForms", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_OFFLINE_FORMS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_JOB_FORMS:
                    // Same as the offline-forms case: values is converted to a string and handed
                    // to logMessage before the insert into JobForms.
                    logMessage("values_jobsoffline", values + "");
                    row = db.insert("JobForms", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_JOB_FORMS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_EVENTS:
                    row = db.insert("Events", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_EVENTS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_SCANNED_DOCS:
                    row = db.insert("ScannedDocs", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_SCANNED_DOCS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;
                case uriCode_APPOINTMENT_CUSTOMERS:
                    row = db.insert("Appointment_Customers", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_APPOINTMENT_CUSTOMERS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;
                case uriCode_APPOINTMENT_MEETS:
                    row = db.insert("AppointmentMeets", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_APPOINTMENT_MEETS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_CLIENT_VISITS:
                    row = db.insert("ClientVisits", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_CLIENT_VISITS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_CALL_LOGS:
                    row = db.insert("CallLogs", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_CALL_LOGS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_EMPLOYEE_LEAVES:
                    row = db.insert("EmployeeLeaves", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_EMPLOYEE_LEAVES, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;
                case uriCode_JOB_TYPES:
                    row = db.insert("jobTypes", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URL_JOB_TYPES, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;
                case uriCode_EMP_NOTIFICATIONS:
                    row = db.insert("EmpNotifications", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_EMP_NOTIFICATIONS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_DAILY_TASK_MANG:
                    row = db.insert("DailyTaskManagement", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_DAILY_TASK_MANG, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                case uriCode_TSM_CLIENT_VISITS:
                    row = db.insert("TSM_Visit", "", values);
                    if (row > 0) {
                        _uri = ContentUris.withAppendedId(CONTENT_URI_TSM_CLIENT_VISITS, row);
                        context.getContentResolver().notifyChange(_uri, null);
                    }
                    break;

                // Reached for NO_MATCH, meaning any path or authority not registered in the static
                // block.
                default:
                    // android.database.SQLException is unchecked, so it propagates to the caller
                    // without a throws clause. Callers that catch the IllegalArgumentException
                    // thrown by delete and update will not catch this one.
                    throw new SQLException("Failed to add a record into " + uri);
            }
            // Reached only after a matched case. A null result tells the caller the insert did not
            // add a row.
            return _uri;
        } finally {
            // Runs after the return value is computed and also when default throws.
            dbEndTransition(db);
        }
    }

    /**
     * Passes selection and selectionArgs unchanged to SQLiteDatabase.delete, which removes every
     * row of the table when selection is null. For example, delete(CONTENT_URI_TRIP, null, null)
     * empties User_Trip. Rows are chosen only by the selection, never by an id in the URI.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        try {
            // Left unassigned at declaration. Every case sets it and default throws, so the
            // compiler can prove it is set before the notify and return below.
            int count;
            switch (uriMatcher.match(uri)) {

                case uriCode_TIMESHEET:
                    count = db.delete("User_TimeSheet", selection, selectionArgs);
                    break;

                case uriCode_TRIPS:
                    count = db.delete("User_Trip", selection, selectionArgs);
                    break;

                case uriCode_OFFLINELOCATION:
                    count = db.delete("Offline_Location", selection, selectionArgs);
                    break;

                case uriCode_APPOINTMENT:
                    count = db.delete("Appointments", selection, selectionArgs);
                    break;
                case uriCode_FORM:
                    count = db.delete("Submission_Form", selection, selectionArgs);
                    break;

                case uriCode_SINGLE_TRIP:
                    count = db.delete("Single_Trip", selection, selectionArgs);
                    break;

                case uriCode_LOGOUT:
                    count = db.delete("Logout", selection, selectionArgs);
                    break;

                case uriCode_TRIPSTEP:
                    count = db.delete("User_Trip_Step", selection, selectionArgs);
                    break;

                case uriCode_EVENTHISTORY:
                    count = db.delete("EventHistory", selection, selectionArgs);
                    break;

                case uriCode_STOREPOLYLINE:
                    count = db.delete("StorePolyline", selection, selectionArgs);
                    break;

                case uriCode_OFFLINE_FORMS:
                    count = db.delete("OfflineForms", selection, selectionArgs);
                    break;

                case uriCode_JOB_FORMS:
                    count = db.delete("JobForms", selection, selectionArgs);
                    break;

                case uriCode_EVENTS:
                    count = db.delete("Events", selection, selectionArgs);
                    break;

                case uriCode_SCANNED_DOCS:
                    count = db.delete("ScannedDocs", selection, selectionArgs);
                    break;

                case uriCode_APPOINTMENT_CUSTOMERS:
                    count = db.delete("Appointment_Customers", selection, selectionArgs);
                    break;
                    
                case uriCode_APPOINTMENT_MEETS:
                    count = db.delete("AppointmentMeets", selection, selectionArgs);
                    break;

                case uriCode_CLIENT_VISITS:
                    count = db.delete("ClientVisits", selection, selectionArgs);
                    break;

                case uriCode_CALL_LOGS:
                    count = db.delete("CallLogs", selection, selectionArgs);
                    break;

                case uriCode_EMPLOYEE_LEAVES:
                    count = db.delete("EmployeeLeaves", selection, selectionArgs);
                    break;
                case uriCode_JOB_TYPES:
                    count = db.delete("jobTypes", selection, selectionArgs);
                    break;
                case uriCode_EMP_NOTIFICATIONS:
                    count = db.delete("EmpNotifications", selection, selectionArgs);
                    break;
                case uriCode_DAILY_TASK_MANG:
                    count = db.delete("DailyTaskManagement", selection, selectionArgs);
                    break;

                case uriCode_TSM_CLIENT_VISITS:
                    count = db.delete("TSM_Visit", selection, selectionArgs);
                    break;

                // Unknown paths throw here before any table is touched, so no notification is sent
                // for them.
                default:
                    throw new IllegalArgumentException("Unknown URI " + uri);
            }

            // Notifies the request URI itself, even when zero rows matched. Observers on that
            // exact path therefore hear about every delete call that reaches a table, and
            // observers on a row URI hear only if they watch ancestors.
            context.getContentResolver().notifyChange(uri, null);
            // The number of rows the database reports as removed, passed straight back to the
            // ContentResolver caller.
            return count;
        } finally {
            dbEndTransition(db);
        }

    }

    /**
     * Uses SQLiteQueryBuilder so the table chosen by the switch can be combined with the caller's
     * projection, selection, selectionArgs and sortOrder. Group-by and having are always null, so
     * callers cannot aggregate through this provider.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Reads use the readable handle from the same helper that insert and delete use for
        // writes.
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Unlike the other switches, this one has no default branch. Each matched case only sets
        // the table, and execution always continues to the query call after the switch.
        switch (uriMatcher.match(uri)) {

            case uriCode_TIMESHEET:
                queryBuilder.setTables("User_TimeSheet");
                // Every case passes the same values field (see its declaration), so only the table
                // name differs from one case to the next.
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_TRIPS:
                queryBuilder.setTables("User_Trip");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_OFFLINELOCATION:
                queryBuilder.setTables("Offline_Location");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_APPOINTMENT:
                queryBuilder.setTables("Appointments");
                queryBuilder.setProjectionMap(values);
                break;
            case uriCode_FORM:
                queryBuilder.setTables("Submission_Form");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_SINGLE_TRIP:
                queryBuilder.setTables("Single_Trip");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_LOGOUT:
                queryBuilder.setTables("Logout");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_TRIPSTEP:
                queryBuilder.setTables("User_Trip_Step");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_EVENTHISTORY:
                queryBuilder.setTables("EventHistory");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_STOREPOLYLINE:
                queryBuilder.setTables("StorePolyline");
                queryBuilder.setProjectionMap(values);
                break;


            case uriCode_OFFLINE_FORMS:
                queryBuilder.setTables("OfflineForms");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_JOB_FORMS:
                queryBuilder.setTables("JobForms");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_EVENTS:
                queryBuilder.setTables("Events");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_SCANNED_DOCS:
                queryBuilder.setTables("ScannedDocs");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_APPOINTMENT_CUSTOMERS:
                queryBuilder.setTables("Appointment_Customers");
                queryBuilder.setProjectionMap(values);
                break;
                
            case uriCode_APPOINTMENT_MEETS:
                queryBuilder.setTables("AppointmentMeets");
                queryBuilder.setProjectionMap(values);
                break;
                
            case uriCode_CLIENT_VISITS:
                queryBuilder.setTables("ClientVisits");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_CALL_LOGS:
                queryBuilder.setTables("CallLogs");
                queryBuilder.setProjectionMap(values);
                break;


            case uriCode_EMPLOYEE_LEAVES:
                queryBuilder.setTables("EmployeeLeaves");
                queryBuilder.setProjectionMap(values);
                break;

            case uriCode_JOB_TYPES:
                queryBuilder.setTables("jobTypes");
                queryBuilder.setProjectionMap(values);
                break;
            case uriCode_EMP_NOTIFICATIONS:
                queryBuilder.setTables("EmpNotifications");
                queryBuilder.setProjectionMap(values);
                break;
            case uriCode_DAILY_TASK_MANG:
                queryBuilder.setTables("DailyTaskManagement");
                queryBuilder.setProjectionMap(values);
                break;
            case uriCode_TSM_CLIENT_VISITS:
                queryBuilder.setTables("TSM_Visit");
                queryBuilder.setProjectionMap(values);
                break;

        }
        // Declared outside the try so that it can be returned after the finally block has run.
        Cursor cursor = null;
        try {
            // Returns a cursor over the matching rows. An empty result still yields a cursor, just
            // one with zero rows.
            cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            // Registers the request URI on the cursor. A later notifyChange on that URI, as sent
            // by delete and update, marks the cursor as changed for anyone observing it. This step
            // needs the context set in onCreate.
            cursor.setNotificationUri(context.getContentResolver(), uri);
        } finally {
            // The caller reads the cursor after this block has run, so the cursor relies on db
            // staying usable past this point.
            dbEndTransition(db);
        }

        return cursor;
    }

    /**
     * Covers fewer tables than the other methods. The timesheet, offline location, form, logout
     * and event-history codes have no case here, so they reach default and throw
     * IllegalArgumentException. For matched tables, values, selection and selectionArgs go
     * straight to SQLiteDatabase.update, and the returned count is the number of rows it reports
     * as changed.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // Declared outside the try so it can be returned after the finally block. Every case
        // assigns it and default throws, so it is always set by the time the method returns.
        int count;
        try {

            // As with delete, an id segment in the URI does not narrow the update. With a null
            // selection, every row of the mapped table is updated.
            switch (uriMatcher.match(uri)) {
                case uriCode_TRIPS:
                    count = db.update("User_Trip", values, selection, selectionArgs);
                    break;
                case uriCode_APPOINTMENT:
                    count = db.update("Appointments", values, selection, selectionArgs);
                    break;

                case uriCode_SINGLE_TRIP:
                    count = db.update("Single_Trip", values, selection, selectionArgs);
                    break;

                case uriCode_TRIPSTEP:
                    count = db.update("User_Trip_Step", values, selection, selectionArgs);
                    break;

                case uriCode_STOREPOLYLINE:
                    count = db.update("StorePolyline", values, selection, selectionArgs);
                    break;

                case uriCode_OFFLINE_FORMS:
                    count = db.update("OfflineForms", values, selection, selectionArgs);
                    break;

                case uriCode_JOB_FORMS:
                    count = db.update("JobForms", values, selection, selectionArgs);
                    break;

                case uriCode_EVENTS:
                    count = db.update("Events", values, selection, selectionArgs);
                    break;

                case uriCode_SCANNED_DOCS:
                    count = db.update("ScannedDocs", values, selection, selectionArgs);
                    break;

                case uriCode_APPOINTMENT_CUSTOMERS:
                    count = db.update("Appointment_Customers", values, selection, selectionArgs);
                    break;
                case uriCode_APPOINTMENT_MEETS:
                    count = db.update("AppointmentMeets", values, selection, selectionArgs);
                    break;

                case uriCode_CLIENT_VISITS:
                    count = db.update("ClientVisits", values, selection, selectionArgs);
                    break;

                case uriCode_CALL_LOGS:
                    count = db.update("CallLogs", values, selection, selectionArgs);
                    break;

                case uriCode_EMPLOYEE_LEAVES:
                    count = db.update("EmployeeLeaves", values, selection, selectionArgs);
                    break;
                case uriCode_JOB_TYPES:
                    count = db.update("jobTypes", values, selection, selectionArgs);
                    break;
                case uriCode_EMP_NOTIFICATIONS:
                    count = db.update("EmpNotifications", values, selection, selectionArgs);
                    break;

                case uriCode_DAILY_TASK_MANG:
                    count = db.update("DailyTaskManagement", values, selection, selectionArgs);
                    break;

                case uriCode_TSM_CLIENT_VISITS:
                    count = db.update("TSM_Visit", values, selection, selectionArgs);
                    break;

                // Thrown before any write, so no notification is sent for an unknown or
                // unsupported path.
                default:
                    throw new IllegalArgumentException("Unknown URI " + uri);
            }

            // Sent after every matched update, even when count is 0, and only to the request URI.
            // An update through TRIP therefore reaches cursors registered on TRIP.
            context.getContentResolver().notifyChange(uri, null);
        } finally {
            dbEndTransition(db);
        }
        // Returned after the finally block, so dbEndTransition has already run by the time the
        // caller gets the count.
        return count;
    }

    /**
     * Reports a directory MIME type for every registered path, including the id forms, so both
     * TRIP/4 and TRIP give the same type. The subtype after the slash mostly repeats the path
     * name, but trips are reported as TRIPS and event history as NETWORKHISTORY. No item type is
     * ever returned.
     */
    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case uriCode_TIMESHEET:
                return "vnd.android.cursor.dir/TIMESHEET";
            case uriCode_TRIPS:
                return "vnd.android.cursor.dir/TRIPS";
            case uriCode_OFFLINELOCATION:
                return "vnd.android.cursor.dir/OFFLINELOCATION";
            case uriCode_APPOINTMENT:
                return "vnd.android.cursor.dir/APPOINTMENT";
            case uriCode_FORM:
                return "vnd.android.cursor.dir/FORM";
            case uriCode_SINGLE_TRIP:
                return "vnd.android.cursor.dir/SINGLE_TRIP_LOCATION";
            case uriCode_LOGOUT:
                return "vnd.android.cursor.dir/LOGOUT";
            case uriCode_TRIPSTEP:
                return "vnd.android.cursor.dir/TRIPSTEP";
            case uriCode_EVENTHISTORY:
                return "vnd.android.cursor.dir/NETWORKHISTORY";
            case uriCode_STOREPOLYLINE:
                return "vnd.android.cursor.dir/STOREPOLYLINE";
            case uriCode_OFFLINE_FORMS:
                return "vnd.android.cursor.dir/OFFLINEFORMS";
            case uriCode_JOB_FORMS:
                return "vnd.android.cursor.dir/JOBFORMS";
            case uriCode_EVENTS:
                return "vnd.android.cursor.dir/EVENTS";
            case uriCode_SCANNED_DOCS:
                return "vnd.android.cursor.dir/SCANNEDDOCS";
            case uriCode_APPOINTMENT_CUSTOMERS:
                return "vnd.android.cursor.dir/APPOINTMENT_CUSTOMERS";
            case uriCode_APPOINTMENT_MEETS:
                return "vnd.android.cursor.dir/APPOINTMENT_MEETS";
            case uriCode_CLIENT_VISITS:
                return "vnd.android.cursor.dir/CLIENT_VISITS";
            case uriCode_CALL_LOGS:
                return "vnd.android.cursor.dir/CALL_LOGS";
            case uriCode_EMPLOYEE_LEAVES:
                return "vnd.android.cursor.dir/EMPLOYEE_LEAVES";
            case uriCode_JOB_TYPES:
                return "vnd.android.cursor.dir/JOB_TYPES";
            case uriCode_EMP_NOTIFICATIONS:
                return "vnd.android.cursor.dir/EMP_NOTIFICATIONS";
            case uriCode_DAILY_TASK_MANG:
                return "vnd.android.cursor.dir/DAILY_TASK_MANG";
            case uriCode_TSM_CLIENT_VISITS:
                return "vnd.android.cursor.dir/TSM_CLIENT_VISITS";
            // Same exception type as delete and update, so an unregistered path fails in the same
            // way through any of these three methods.
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    // Logging is disabled; intentionally a no-op.
    private void logMessage(String tag, String msg) {
    }

    // The database is left open; intentionally a no-op.
    private void dbEndTransition(SQLiteDatabase db) {
    }
}
