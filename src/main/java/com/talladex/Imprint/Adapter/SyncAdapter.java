package com.talladex.Imprint.Adapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.DataProcessors.LocationProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FetchNotificationsListener;
import com.talladex.Imprint.Interfaces.SaveMeetConfCallLogListener;
import com.talladex.Imprint.Interfaces.SendFailedLogoutDataListener;
import com.talladex.Imprint.Interfaces.SignInSignOutConfListener;
import com.talladex.Imprint.Interfaces.SyncCallLogsListener;
import com.talladex.Imprint.Interfaces.SyncClientVisitListener;
import com.talladex.Imprint.Interfaces.SyncEventdata;
import com.talladex.Imprint.Interfaces.SyncGeoFenceListener;
import com.talladex.Imprint.Interfaces.TodoDataListener;
import com.talladex.Imprint.Model.AppointmentMeets;
import com.talladex.Imprint.Model.CallLog;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.LocationUpdateModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.ToDoFunctionality.config.ConfigModule;
import com.talladex.Imprint.ToDoFunctionality.data.Note;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.database.DAO.CheckInOutDAO;
import com.talladex.tracking.database.Entities.CheckInOutData;
import com.talladex.tracking.database.Entities.NotificationsData;
import com.talladex.tracking.database.RDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pushes the rows the app stores offline to the server and pulls the small configurations pushed
 * to it: client visits, appointment geofence statuses, office check-in/out, failed logouts, call
 * logs, to-do notes, offline locations, the meet call log, notifications, the signature and
 * sign-in/sign-out configurations and the forms. Also the sync adapter of the app's account, so the
 * system's periodic sync runs every push at once.
 * <p>
 * Table pushes go one row at a time and the next row is sent from the reply, since requests with
 * the same service code replace each other in the queue. A sent row is marked synced (issync
 * "true") or, for the logout, check-in and location queues, removed.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter implements AsyncTaskCompleteListener,
        SyncClientVisitListener, SyncEventdata, SyncGeoFenceListener, SignInSignOutConfListener,
        SendFailedLogoutDataListener, TodoDataListener, SyncCallLogsListener, SaveMeetConfCallLogListener,
        FetchNotificationsListener {

    private static final String TAG = "SyncAdapter";
    static final int SAVE_CLIENT_VISIT_START = Const.ServiceCode.SAVE_CLIENT_VISITS;
    static final int SAVE_CLIENT_VISIT_END = Const.ServiceCode.SAVE_PENDING_CLIENT_VISIT;
    static final int SAVE_GEOFENCE = Const.ServiceCode.SAVEAPPOINTMENTGEOFENCE;
    static final int SAVE_CHECK_IN_OUT = Const.ServiceCode.SAVECHECKINOUTGEOFENCE;
    static final int FAILED_LOGOUT = Const.ServiceCode.LOGOUT2;
    static final int SAVE_CALL_LOGS = Const.ServiceCode.SAVE_ALL_CALL_LOGS;
    static final int LOCATION_UPDATES = Const.ServiceCode.LOCATION_UPDATES_2;
    static final int SIGN_IN_SIGN_OUT_CONF = Const.ServiceCode.EMPLOYEETRACKSIGNTIME;

    private static SyncAdapter syncAdapter;
    private String fetchNotificationsValue;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    public static synchronized SyncAdapter getSyncAdapter() {
        if (syncAdapter == null) {
            syncAdapter = new SyncAdapter(AppController.getContextInstance(), true);
        }
        return syncAdapter;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        if (!PreferenceHelper.getInstance().getIsLogin()) {
            sendFailedLogoutData();
            return;
        }
        AppController.runHandler(() -> {
            onSyncClientVisit();
            onSyncGeoFence();
            sendCheckInOutData();
            sendFailedLogoutData();
            onSyncCallLogs();
            updateTodo();
            syncevntdata();
            viewNotifications();
        }, 0);
    }

    private HashMap<String, String> authHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Const.Params.AUTHTOKEN, Const.Params.AUTHTOKENVALUE + PreferenceHelper.getInstance().getAccess_Token());
        return headers;
    }

    private boolean canSend() {
        return AppController.getContext() != null && Commonutils.isNetworkConnected(AppController.getContext());
    }

    private static boolean isSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            return status.equalsIgnoreCase("success") || status.equals("200") || jsonObject.optBoolean("success");
        } catch (JSONException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ client visits

    /**
     * Sends the oldest unsynced visit row of the user: its start when the server has no visit id
     * for it yet, otherwise its end once the visit has ended. A running visit whose start is known
     * waits here until it ends.
     */
    @Override
    public void onSyncClientVisit() {
        if (!canSend() || PreferenceHelper.getInstance().getSyncRunningClientVisits()) {
            return;
        }
        try (Cursor cursor = AppController.getContext().getContentResolver().query(MyContentProvider.CONTENT_URI_CLIENT_VISITS, null,
                "issync=? and employee_id=?", new String[]{"false", PreferenceHelper.getInstance().getUSER_ID()}, "Id ASC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String localId = cursor.getString(cursor.getColumnIndexOrThrow("Id"));
                String visitId = cursor.getString(cursor.getColumnIndexOrThrow("visitId"));
                boolean ended = "true".equalsIgnoreCase(cursor.getString(cursor.getColumnIndexOrThrow("visitEnd")));
                HashMap<String, String> params = new HashMap<>();
                params.put(Const.Params.USER_ID, Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("employee_id")), PreferenceHelper.getInstance().getUSER_ID()));
                params.put(Const.Params.CUSTOMER_ID, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("customer_id"))));
                params.put(Const.Params.APPOINTMENT_ID, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("appointment_id"))));
                params.put(Const.Params.VISIT_TYPE, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("visit_type"))));
                params.put(Const.Params.IS_EZETAP_APPOINTMENT, Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("isEzetapAppointment")), "false"));
                if (!Commonutils.isValidString(visitId)) {
                    params.put("url", Const.URLs.SAVECLIENTVISITSTARTV2);
                    params.put(Const.Params.VISIT_START_TIME, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("visitStartTime"))));
                    params.put(Const.Params.VISIT_START_LAT_LONG, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("visitStartLatlog"))));
                    params.put(Const.Params.DISTANCE, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("distance"))));
                    PreferenceHelper.getInstance().setSyncRunningClientVisits(true);
                    new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), SAVE_CLIENT_VISIT_START, localId, this);
                    return;
                }
                if (ended) {
                    params.put("url", Const.URLs.SAVECLIENTVISITEND);
                    params.put(Const.Params.VISITOR_ID, visitId);
                    params.put(Const.Params.VISIT_END_TIME, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("visitEndTime"))));
                    params.put(Const.Params.VISIT_END_LAT_LONG, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("visitEndLatlog"))));
                    params.put(Const.Params.VISIT_COMMENT, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("visit_comment"))));
                    params.put(Const.Params.ATTACH_FILE, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("attach_file"))));
                    PreferenceHelper.getInstance().setSyncRunningClientVisits(true);
                    new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), SAVE_CLIENT_VISIT_END, localId, this);
                    return;
                }
            }
        }
        AppController.getInstance().updateSyncClientVisitListener();
    }

    /**
     * Stores the server's visit id on the row whose start was sent.
     */
    private void onClientVisitStartSaved(String response, String localId) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String visitId = jsonObject.optString(Const.Params.VISITOR_ID, jsonObject.optString(Const.Params.VISIT_ID));
            if (isSuccess(response) && Commonutils.isValidString(visitId)) {
                ContentValues values = new ContentValues();
                values.put(Const.Params.VISITOR_ID, visitId);
                AppController.getContext().getContentResolver().update(MyContentProvider.CONTENT_URI_CLIENT_VISITS, values, "Id=?", new String[]{localId});
                onSyncClientVisit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onClientVisitEndSaved(String response, String localId) {
        if (isSuccess(response)) {
            markSynced(MyContentProvider.CONTENT_URI_CLIENT_VISITS, localId);
            onSyncClientVisit();
        }
    }

    private void markSynced(android.net.Uri uri, String localId) {
        ContentValues values = new ContentValues();
        values.put(Const.Params.ISSYNC, "true");
        AppController.getContext().getContentResolver().update(uri, values, "Id=?", new String[]{localId});
    }

    /**
     * Reached from the "OTP Configuration" push: a running visit is synced again so the server
     * holds it before the new configuration applies to its end.
     */
    public void checkRunningClientVisit() {
        List<ClientNearCustomerDetails> runningVisits = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
        if (Commonutils.isValidObject(runningVisits)) {
            onSyncClientVisit();
        }
    }

    // ------------------------------------------------------------------ appointment geofences

    /**
     * Stores one appointment geofence status row (unsynced) and sends the queue.
     */
    public void onSyncGeoFence(ContentValues values) {
        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_APPOINTMENT_MEETS, values);
        onSyncGeoFence();
    }

    @Override
    public void onSyncGeoFence() {
        if (!canSend() || PreferenceHelper.getInstance().getSyncRunningAppointMeets()) {
            return;
        }
        ArrayList<AppointmentMeets> appointmentMeets = EventDataProcessor.getEventDataProcessor().getAppointmentMeets();
        if (!Commonutils.isValidObject(appointmentMeets)) {
            return;
        }
        AppointmentMeets meet = appointmentMeets.get(0);
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.SAVEGIOFENCING);
        params.put(Const.Params.USER_ID, Commonutils.isValidOrDefinedValue(meet.getUserId(), PreferenceHelper.getInstance().getUSER_ID()));
        params.put(Const.Params.APPOINTMENT_ID, Commonutils.isValidOrEmptyString(meet.getAppointmentId()));
        params.put(Const.Params.DATE, Commonutils.isValidOrEmptyString(meet.getAppointDate()));
        params.put(Const.Params.LOG_TIME, Commonutils.isValidOrEmptyString(meet.getLogTime()));
        params.put(Const.Params.START_TIME, Commonutils.isValidOrEmptyString(meet.getStartTime()));
        params.put(Const.Params.APPOINTMENT_STATUS, Commonutils.isValidOrEmptyString(meet.getAppointStatus()));
        params.put(Const.Params.SCHEDULED_BY, Commonutils.isValidOrEmptyString(meet.getScheduledBy()));
        PreferenceHelper.getInstance().setSyncUnderProcessForAppointMeets(true);
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), SAVE_GEOFENCE, meet.getLocalDbId(), this);
    }

    // ------------------------------------------------------------------ office check-in/out

    /**
     * Sends the office check-in/out records still marked as required to sync, one at a time.
     */
    public void sendCheckInOutData() {
        if (!canSend() || PreferenceHelper.getInstance().isSyncRunningOfficeCheckInCheckOut()) {
            return;
        }
        CheckInOutDAO checkInOutDAO = RDatabase.getDatabase().checkInOutDAO();
        for (CheckInOutData data : checkInOutDAO.getAllCheckInOutUsers()) {
            if (data.isRequiredToSync() != null && data.isRequiredToSync() == 1) {
                HashMap<String, String> params = new HashMap<>();
                params.put("url", Const.URLs.SAVEGIOFENCINGCHECKINCHECKOUT);
                params.put(Const.Params.CHECK_IN_OUT_EMPLOYEE_ID, Commonutils.isValidOrDefinedValue(data.getEmployeeId(), PreferenceHelper.getInstance().getUSER_ID()));
                params.put(Const.Params.CHECK_IN_OUT_COMPANY_ID, Commonutils.isValidOrEmptyString(data.getCompanyId()));
                params.put(Const.Params.CHECK_IN_OUT_BRANCH_ID, Commonutils.isValidOrEmptyString(data.getBranchId()));
                params.put(Const.Params.CHECK_IN_LATITUDE, Commonutils.isValidOrEmptyString(data.getCheckinLatitude()));
                params.put(Const.Params.CHECK_IN_LONGITUDE, Commonutils.isValidOrEmptyString(data.getCheckinLongitude()));
                params.put(Const.Params.CHECK_OUT_LATITUDE, Commonutils.isValidOrEmptyString(data.getCheckoutLatitude()));
                params.put(Const.Params.CHECK_OUT_LONGITUDE, Commonutils.isValidOrEmptyString(data.getCheckoutLongitude()));
                params.put(Const.Params.checkin_time, Commonutils.isValidOrEmptyString(data.getCheckinTime()));
                params.put(Const.Params.checkout_time, Commonutils.isValidOrEmptyString(data.getCheckoutTime()));
                PreferenceHelper.getInstance().updateSyncRunningOfficeCheckInCheckOut(true);
                new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), SAVE_CHECK_IN_OUT, String.valueOf(data.getId()), this);
                return;
            }
        }
    }

    // ------------------------------------------------------------------ failed logouts

    /**
     * Sends the oldest logout that could not reach the server; the row is removed once the server
     * has it.
     */
    @Override
    public void sendFailedLogoutData() {
        if (!canSend() || PreferenceHelper.getInstance().isUploadingFailedLogout()) {
            return;
        }
        try (Cursor cursor = AppController.getContext().getContentResolver().query(MyContentProvider.CONTENT_URI_LOGOUT, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String signOutTime = cursor.getString(cursor.getColumnIndexOrThrow(Const.Params.SIGNOUTTIME));
            HashMap<String, String> params = new HashMap<>();
            params.put("url", Const.URLs.LGOUTWITHDATEAUTO);
            params.put(Const.Params.USER_ID, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow("emp_id"))));
            params.put(Const.Params.SIGNOUTTIME, Commonutils.isValidOrEmptyString(signOutTime));
            params.put(Const.Params.LOGOUT_FLAG, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow(Const.Params.LOGOUT_FLAG))));
            params.put(Const.Params.SIGNOUTLOCATION, Commonutils.isValidOrEmptyString(cursor.getString(cursor.getColumnIndexOrThrow(Const.Params.SIGNOUTLOCATION))));
            params.put(Const.Params.BATTERY, "" + Commonutils.getBatteryPercentage(AppController.getContext()));
            PreferenceHelper.getInstance().setIsUploadingFailedLogout(true);
            new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), FAILED_LOGOUT, signOutTime, this);
        }
    }

    // ------------------------------------------------------------------ call logs

    @Override
    public void onSyncCallLogs() {
        if (!canSend() || PreferenceHelper.getInstance().getSyncRunningCallLogs()) {
            return;
        }
        ArrayList<CallLog> callLogs = EventDataProcessor.getEventDataProcessor().getCallLogDetails();
        if (!Commonutils.isValidObject(callLogs)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.SAVE_ALL_CALL_LOGS);
        params.put(Const.Params.USER_ID, PreferenceHelper.getInstance().getUSER_ID());
        params.put(Const.Params.CALL_LOGS, new Gson().toJson(callLogs));
        PreferenceHelper.getInstance().setSyncRunningCallLogs(true);
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), SAVE_CALL_LOGS, "", this);
    }

    // ------------------------------------------------------------------ to-do notes

    /**
     * Sends the notes changed offline, one at a time: a note marked "delete" is deleted on the
     * server (or only locally when the server never had it), a note the server knows is updated,
     * any other is added.
     */
    @Override
    public void updateTodo() {
        if (!canSend() || PreferenceHelper.getInstance().getSyncRunningForToDoNote()) {
            return;
        }
        ConfigModule configModule = new ConfigModule(AppController.getInstance());
        ArrayList<Note> notes = configModule.fetchNotSyncNotes();
        if (!Commonutils.isValidObject(notes)) {
            AppController.getInstance().UpdateTodoDataAlreadySyncedLister();
            return;
        }
        Note note = notes.get(0);
        String rowId = String.valueOf(note.getId());
        boolean knownToServer = Commonutils.isValidString(note.getToDoId());
        HashMap<String, String> params = new HashMap<>();
        params.put(Const.Params.EMPID, Commonutils.isValidOrDefinedValue(note.getEmpID(), PreferenceHelper.getInstance().getUSER_ID()));
        int serviceCode;
        if (Commonutils.isValidOrDefinedValue(note.getSynced(), "").contains(Const.Params.DELETE)) {
            if (!knownToServer) {
                configModule.delete(rowId);
                updateTodo();
                return;
            }
            params.put("url", Const.URLs.DELETE_TODO);
            params.put(Const.Params.ID, note.getToDoId());
            serviceCode = Const.ServiceCode.DELETE_TODO;
        } else {
            params.put(Const.Params.TITLE, Commonutils.isValidOrEmptyString(note.getTitle()));
            params.put(Const.Params.CONTENT, Commonutils.isValidOrEmptyString(note.getContent()));
            params.put(Const.Params.DATE_TIME, Commonutils.timestamp());
            if (knownToServer) {
                params.put("url", Const.URLs.UPDATE_TODO);
                params.put(Const.Params.ID, note.getToDoId());
                serviceCode = Const.ServiceCode.UPDATE_TODO;
            } else {
                params.put("url", Const.URLs.ADD_TODO);
                serviceCode = Const.ServiceCode.ADD_TODO;
            }
        }
        PreferenceHelper.getInstance().setSyncUnderProcessForToDoNote(true);
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), serviceCode, rowId + "," + Commonutils.isValidOrEmptyString(note.getToDoId()), this);
    }

    private void onTodoReply(int serviceCode, String response, String dbID) {
        PreferenceHelper.getInstance().setSyncUnderProcessForToDoNote(false);
        String[] ids = dbID.split(",", -1);
        String rowId = ids[0];
        String toDoId = ids.length > 1 ? ids[1] : "";
        ConfigModule configModule = new ConfigModule(AppController.getInstance());
        Parse parse = new Parse(AppController.getContext());
        boolean done;
        if (serviceCode == Const.ServiceCode.ADD_TODO) {
            kotlin.Triple<Boolean, String, String> added = parse.parseAddNote(response);
            done = added.getFirst();
            if (done) {
                configModule.updateNote(added.getThird(), rowId);
            }
        } else if (serviceCode == Const.ServiceCode.UPDATE_TODO) {
            done = parse.parseUpdateNote(response).getFirst();
            if (done) {
                configModule.updateNote(toDoId, rowId);
            }
        } else {
            done = parse.parseUpdateNote(response).getFirst();
            if (done) {
                configModule.delete(rowId);
            }
        }
        if (done) {
            updateTodo();
        }
    }

    // ------------------------------------------------------------------ offline locations

    /**
     * Uploads the oldest queued offline locations (up to 30); they are removed once sent.
     */
    @Override
    public void syncevntdata() {
        if (!canSend() || PreferenceHelper.getInstance().getSyncRunningforLocation()) {
            return;
        }
        Pair<String, ArrayList<LocationUpdateModel>> locationUpdates = new LocationProcessor().getLocationUpdates();
        if (!Commonutils.isValidString(locationUpdates.first)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.LOCATIONUPDATESV2);
        params.put(Const.Params.USER_ID, PreferenceHelper.getInstance().getUSER_ID());
        params.put(Const.Params.DATA, new Gson().toJson(locationUpdates.second));
        PreferenceHelper.getInstance().setSyncUnderProcessforLocation(true);
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), LOCATION_UPDATES, locationUpdates.first, this);
    }

    // ------------------------------------------------------------------ meet call log

    /**
     * Sends the call log of the video meeting that has just ended.
     */
    @Override
    public void saveMeetConfCallLog() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (!canSend() || !Commonutils.isValidString(preferenceHelper.getRunningMeetRoomId())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.SAVE_MEET_CALL_LOG);
        params.put(Const.Params.EMPID, preferenceHelper.getUSER_ID());
        params.put(Const.Params.ROOMID, preferenceHelper.getRunningMeetRoomId());
        params.put(Const.Params.ORG_MEETING_ID, Commonutils.isValidOrEmptyString(preferenceHelper.getRunningConfig()));
        params.put(Const.Params.START_TIME, Commonutils.isValidOrEmptyString(preferenceHelper.getMeetStartAt()));
        params.put(Const.Params.ENDTTIME, Commonutils.isValidOrEmptyString(preferenceHelper.getMeetEndAt()));
        params.put(Const.Params.DATE, Commonutils.date());
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), Const.ServiceCode.SAVE_MEET_CALL_LOG, "", this);
    }

    // ------------------------------------------------------------------ notifications

    /**
     * Fetches the user's notifications, stores them and updates the unread count; the value is
     * handed on to the registered notification listener.
     */
    @Override
    public void fetchNotifications(String value) {
        if (!canSend() || !PreferenceHelper.getInstance().getIsLogin()) {
            return;
        }
        fetchNotificationsValue = value;
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.FETCH_NOTIFICATIONS_FOR_APP);
        params.put(Const.Params.USERID1, PreferenceHelper.getInstance().getUSER_ID());
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), Const.ServiceCode.FETCH_NOTIFICATIONS_FOR_APP, "", this);
    }

    /**
     * Tells the server the user has read the notifications, when a read status is pending.
     */
    public void viewNotifications() {
        if (!canSend() || !PreferenceHelper.getInstance().isUpdateNotificationReadStatus()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.VIEW_NOTIFICATION);
        params.put(Const.Params.USERID1, PreferenceHelper.getInstance().getUSER_ID());
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), Const.ServiceCode.VIEW_NOTIFICATION, "", this);
    }

    // ------------------------------------------------------------------ configurations

    /**
     * Fetches the company's signature configuration and stores it; AccessManager reads it.
     */
    public void updatesignature() {
        if (!canSend()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.GET_SIGNATURE_CONFIGURATION);
        params.put(Const.Params.COMPANYID, PreferenceHelper.getInstance().getCOMPANY_ID());
        params.put(Const.Params.APPOINTMENTBRANCHID, PreferenceHelper.getInstance().getBranch_ID());
        new HttpRequester(AppController.getContext(), Const.GET, params, authHeaders(), true, null, Const.ServiceCode.GET_SIGNATURE_CONFIGURATION, this);
    }

    /**
     * Fetches the employee's sign-in and sign-out times and restarts the tracking window with them.
     */
    @Override
    public void updateSignInSignOutConf() {
        if (!canSend()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.EMPLOYEETRACKSIGNTIME);
        params.put(Const.Params.USER_ID, PreferenceHelper.getInstance().getUSER_ID());
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), SIGN_IN_SIGN_OUT_CONF, "", this);
    }

    private void onSignInSignOutConf(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!isSuccess(response)) {
                return;
            }
            String signIn = jsonObject.optString(Const.Params.CHECKIN_TIME);
            String signOut = jsonObject.optString(Const.Params.CHECKOUT_TIME);
            if (Commonutils.isValidString(signIn) && Commonutils.isValidString(signOut)) {
                PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
                preferenceHelper.putTrackSignInTime(signIn);
                preferenceHelper.putTrackSignOutTime(signOut);
                preferenceHelper.putSignOutTrackOnNextDay(jsonObject.optBoolean("isNextDay", signOut.compareTo(signIn) < 0));
                preferenceHelper.setEmpConfTimesStatus(true);
                if (preferenceHelper.getIsLogin()) {
                    AppController.getInstance().inItLogInLogoutTimeLines();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the company's forms into the form table.
     */
    public void getFormData() {
        if (!canSend()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.URLs.GETDYNAMICFORM);
        params.put(Const.Params.APPOINTMENTBRANCHID, PreferenceHelper.getInstance().getBranch_ID());
        params.put(Const.Params.COMPANYID, PreferenceHelper.getInstance().getCOMPANY_ID());
        new HttpRequester(AppController.getContext(), Const.POST, params, authHeaders(), Const.ServiceCode.GETDYNAMICFORM, "", this);
    }

    // ------------------------------------------------------------------ replies

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + "," + Commonutils.isValidOrNAString(response));
        switch (serviceCode) {
            case SAVE_CLIENT_VISIT_START:
                PreferenceHelper.getInstance().setSyncRunningClientVisits(false);
                onClientVisitStartSaved(response, dbID);
                break;
            case SAVE_CLIENT_VISIT_END:
                PreferenceHelper.getInstance().setSyncRunningClientVisits(false);
                onClientVisitEndSaved(response, dbID);
                break;
            case SAVE_GEOFENCE:
                PreferenceHelper.getInstance().setSyncUnderProcessForAppointMeets(false);
                if (isSuccess(response)) {
                    markSynced(MyContentProvider.CONTENT_URI_APPOINTMENT_MEETS, dbID);
                    onSyncGeoFence();
                }
                break;
            case SAVE_CHECK_IN_OUT:
                PreferenceHelper.getInstance().updateSyncRunningOfficeCheckInCheckOut(false);
                if (isSuccess(response)) {
                    RDatabase.getDatabase().checkInOutDAO().updateIsRequiredToSync(0, Integer.parseInt(dbID), 0);
                    sendCheckInOutData();
                }
                break;
            case FAILED_LOGOUT:
                PreferenceHelper.getInstance().setIsUploadingFailedLogout(false);
                if (new Parse(AppController.getContext()).parseLogoutStatus(response, true) != Const.Logout.LOGOUT_FAILED) {
                    AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_LOGOUT, Const.Params.SIGNOUTTIME + "=?", new String[]{dbID});
                    sendFailedLogoutData();
                }
                break;
            case SAVE_CALL_LOGS:
                PreferenceHelper.getInstance().setSyncRunningCallLogs(false);
                Pair<Boolean, String[]> saved = new Parse(AppController.getContext()).isSavedCallLogs(response);
                if (saved.first) {
                    for (String id : saved.second) {
                        markSynced(MyContentProvider.CONTENT_URL_CALL_LOGS, id);
                    }
                }
                break;
            case Const.ServiceCode.ADD_TODO:
            case Const.ServiceCode.UPDATE_TODO:
            case Const.ServiceCode.DELETE_TODO:
                onTodoReply(serviceCode, response, dbID);
                break;
            case LOCATION_UPDATES:
                PreferenceHelper.getInstance().setSyncUnderProcessforLocation(false);
                if (isSuccess(response)) {
                    for (String id : dbID.split(",")) {
                        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_OFFLINE_LOCATION, "Id=?", new String[]{id});
                    }
                }
                break;
            case Const.ServiceCode.SAVE_MEET_CALL_LOG:
                if (new Parse(AppController.getContext()).parseSavedMeetCallLog(response).first) {
                    PreferenceHelper.getInstance().setRunningMeetRoomId(null);
                }
                break;
            case Const.ServiceCode.FETCH_NOTIFICATIONS_FOR_APP:
                ArrayList<NotificationsData> notifications = new Parse(AppController.getContext()).fetchNotificationList(response);
                DataBaseProcessors.getDataBaseProcessors().saveNotificationList(notifications);
                if (Commonutils.isValidObject(notifications) && notifications.get(0).getNotificationCount() != null) {
                    PreferenceHelper.getInstance().setNotReadedNotification(notifications.get(0).getNotificationCount());
                }
                AppController.getInstance().updateNoOfNotificationListener();
                AppController.getInstance().updateFetchNotificationsListener(fetchNotificationsValue);
                break;
            case Const.ServiceCode.VIEW_NOTIFICATION:
                if (isSuccess(response)) {
                    PreferenceHelper.getInstance().setUpdateNotificationReadStatus(false);
                }
                break;
            case Const.ServiceCode.GET_SIGNATURE_CONFIGURATION:
                if (Commonutils.isJSONValid(response)) {
                    PreferenceHelper.getInstance().setSignatureConfig(response);
                }
                break;
            case SIGN_IN_SIGN_OUT_CONF:
                onSignInSignOutConf(response);
                break;
            case Const.ServiceCode.GETDYNAMICFORM:
                new Parse(AppController.getContext()).isSuccessSaveFormDataData(response);
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "SyncError:" + serviceCode);
        switch (serviceCode) {
            case SAVE_CLIENT_VISIT_START:
            case SAVE_CLIENT_VISIT_END:
                PreferenceHelper.getInstance().setSyncRunningClientVisits(false);
                break;
            case SAVE_GEOFENCE:
                PreferenceHelper.getInstance().setSyncUnderProcessForAppointMeets(false);
                break;
            case SAVE_CHECK_IN_OUT:
                PreferenceHelper.getInstance().updateSyncRunningOfficeCheckInCheckOut(false);
                break;
            case FAILED_LOGOUT:
                PreferenceHelper.getInstance().setIsUploadingFailedLogout(false);
                break;
            case SAVE_CALL_LOGS:
                PreferenceHelper.getInstance().setSyncRunningCallLogs(false);
                break;
            case Const.ServiceCode.ADD_TODO:
            case Const.ServiceCode.UPDATE_TODO:
            case Const.ServiceCode.DELETE_TODO:
                PreferenceHelper.getInstance().setSyncUnderProcessForToDoNote(false);
                break;
            case LOCATION_UPDATES:
                PreferenceHelper.getInstance().setSyncUnderProcessforLocation(false);
                break;
        }
    }
}
