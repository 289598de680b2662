package com.talladex.Imprint.Managers;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the employee's device events (login, logout, sync, trip end, mock location, appointment
 * reach) in the local EventHistory table and uploads the table to the events service; uploaded
 * rows are deleted.
 */
public class EventManager implements AsyncTaskCompleteListener {

    private static final String TAG = "EventManager";
    public static final int EVENT_LOGIN = 1;
    public static final int EVENT_LOGOUT = 2;
    public static final int EVENT_FIRST_LOGIN = 3;
    public static final int EVENT_SYNC_ON = 4;
    public static final int EVENT_SYNC_OFF = 5;
    public static final int EVENT_SYNC_START = 6;
    public static final int EVENT_SYNC_COMPLETE = 7;
    public static final int EVENT_TRIP_END = 8;
    public static final int EVENT_GPS_MOCK_ON = 9;
    public static final int EVENT_GPS_MOCK_OFF = 10;
    public static final int EVENT_TRIP_MOCK_ON = 11;
    public static final int EVENT_TRIP_MOCK_OFF = 12;
    public static final int EVENT_APPOINTMENT_REACHED = 13;
    public static final int EVENT_APPOINTMENT_NOT_REACHED = 14;
    /**
     * Upload attempts made for the events of the current login; reset by the login flows.
     */
    public static int first_event_counter = 0;
    private static final int MAX_FIRST_EVENT_ATTEMPTS = 3;
    private static EventManager eventManager;
    private boolean isUploading;

    public static EventManager getEventManager() {
        if (eventManager == null) {
            eventManager = new EventManager();
        }
        return eventManager;
    }

    public void onLogin() {
        saveEvent("login", EVENT_LOGIN);
    }

    public void onLogout() {
        saveEvent("logout", EVENT_LOGOUT);
    }

    public void firstLogin() {
        saveEvent("firstLogin", EVENT_FIRST_LOGIN);
    }

    public void onSyncOn() {
        saveEvent("syncOn", EVENT_SYNC_ON);
    }

    public void onSyncOff() {
        saveEvent("syncOff", EVENT_SYNC_OFF);
    }

    public void onSyncStart() {
        saveEvent("syncStart", EVENT_SYNC_START);
    }

    public void onSyncComplete() {
        saveEvent("syncComplete", EVENT_SYNC_COMPLETE);
    }

    public void onTripEnd() {
        saveEvent("tripEnd", EVENT_TRIP_END);
    }

    public void onGpsMockLocationOn() {
        saveEvent("gpsMockOn", EVENT_GPS_MOCK_ON);
    }

    public void onGpsMockLocationOff() {
        saveEvent("gpsMockOff", EVENT_GPS_MOCK_OFF);
    }

    public void onGpsTripMockLocationOn() {
        saveEvent("tripMockOn", EVENT_TRIP_MOCK_ON);
    }

    public void onGpsTripMockLocationOff() {
        saveEvent("tripMockOff", EVENT_TRIP_MOCK_OFF);
    }

    public void onAppointmentReached() {
        saveEvent("appointmentReached", EVENT_APPOINTMENT_REACHED);
    }

    public void onAppointmentNotReached() {
        saveEvent("appointmentNotReached", EVENT_APPOINTMENT_NOT_REACHED);
    }

    /**
     * Uploads the events stored so far, right after a login; a failed upload is retried up to
     * three times in all for this login.
     */
    public void sentFirstTimeLoginEvents() {
        if (first_event_counter >= MAX_FIRST_EVENT_ATTEMPTS) {
            return;
        }
        first_event_counter++;
        isUploading = false;
        uploadEvents();
    }

    private void saveEvent(String type, int eventCode) {
        if (AppController.getContext() == null) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("eventCode", String.valueOf(eventCode));
            values.put("eventTime", Commonutils.timestamp());
            values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_NETWORK_HISTORY, values);
        } catch (Exception e) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "saveEvent failed " + e);
        }
    }

    /**
     * Sends every stored event in one request; the ids sent come back as dbID.
     */
    public void uploadEvents() {
        if (isUploading || AppController.getContext() == null || !Commonutils.isNetworkConnected(AppController.getContext())) {
            return;
        }
        JSONArray events = new JSONArray();
        StringBuilder ids = new StringBuilder();
        try (Cursor cursor = AppController.getContext().getContentResolver().query(MyContentProvider.CONTENT_URL_NETWORK_HISTORY, null, null, null, "Id ASC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                JSONObject event = new JSONObject();
                event.put(Const.Params.TYPE, cursor.getString(cursor.getColumnIndexOrThrow("type")));
                event.put(Const.Params.EVENTCODE, cursor.getString(cursor.getColumnIndexOrThrow("eventCode")));
                event.put(Const.Params.EVENTTIME, cursor.getString(cursor.getColumnIndexOrThrow("eventTime")));
                event.put(Const.Params.USER_ID, Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("employee_id")), PreferenceHelper.getInstance().getUSER_ID()));
                events.put(event);
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (events.length() == 0) {
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put(Const.Params.EMPUSERID, PreferenceHelper.getInstance().getUSER_ID());
            body.put(Const.Params.EVENTSJSONARRAY, events);
            HashMap<String, String> params = new HashMap<>();
            params.put("url", Const.URLs.EVENTS);
            HashMap<String, String> headers = new HashMap<>();
            headers.put(Const.Params.AUTHTOKEN, Const.Params.AUTHTOKENVALUE + PreferenceHelper.getInstance().getAccess_Token());
            isUploading = true;
            pendingIds = ids.toString();
            new HttpRequester(AppController.getContext(), Const.POST, params, headers, body, Const.ServiceCode.EVENTS, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String pendingIds;

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        if (serviceCode != Const.ServiceCode.EVENTS) {
            return;
        }
        isUploading = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("status").equalsIgnoreCase("success") && Commonutils.isValidString(pendingIds)) {
                for (String id : pendingIds.split(",")) {
                    AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_NETWORK_HISTORY, "Id=?", new String[]{id});
                }
                pendingIds = null;
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        retryFirstEvents();
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.EVENTS) {
            isUploading = false;
            retryFirstEvents();
        }
    }

    private void retryFirstEvents() {
        if (first_event_counter > 0 && first_event_counter < MAX_FIRST_EVENT_ATTEMPTS) {
            AppController.runHandler(this::sentFirstTimeLoginEvents, 10000);
        }
    }
}
