package com.talladex.Imprint.DataProcessors;

import android.content.ContentValues;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.LocationUpdateModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public class LocationProcessor implements AsyncTaskCompleteListener {
    private final String TAG = LocationProcessor.class.getName();
    Location location = null;

    public void sendLocationUpdates(double latitude, double longitude, float accuracy) {
        // String.valueOf of a float is never empty, so this check does not stop zero or negative
        // accuracy from being sent.
        if (!Commonutils.isValidString(String.valueOf(accuracy))) {
            return;
        }
        // The fix is kept in a field so onError can write the same coordinates to the offline
        // table.
        location = new Location("");
        location.setAccuracy(accuracy);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();

        params.put("url", "https://api.example/mobileservicesV4/salesemployee/updateLocation");
        params.put("employee_id", "" + PreferenceHelper.getInstance().getUSER_ID());
        params.put("latitude", "" + latitude);
        params.put("longitude", "" + longitude);
        params.put("accuracy", "" + accuracy);
        params.put("date", "" + Commonutils.timestamp());
        params.put("battery", "" + Commonutils.getBatteryPercentage(AppController.getContext()));
        params.put("login_status", "" + PreferenceHelper.getInstance().getIsLogin());
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Request code 64 ties this request to the handling in onTaskCompleted and onError.
        new HttpRequester(AppController.getContextInstance(), Const.POST, params, headerParams, Const.ServiceCode.LOCATION_UPDATES_2, this);

    }

    @Override
    public void onTaskCompleted(String result, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "LocationUpdates4" + result);
        if (serviceCode == Const.ServiceCode.LOCATION_UPDATES_2 && new Parse(AppController.getContextInstance()).isLocationSuccessfulUploaded(result)) {
            Log.d(TAG, "Location Submit");
        }

    }

    @Override
    public void onError(int errorCode, String errorMessage, VolleyError error) {
        // Only failed uploads of service code 64 are queued, and only after sendLocationUpdates
        // has set location at least once.
        if (errorCode == Const.ServiceCode.LOCATION_UPDATES_2 && location != null) {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("latitude", location.getLatitude());
                contentValues.put("longitude", location.getLongitude());
                contentValues.put("accuracy", location.getAccuracy());
                contentValues.put("battery", Commonutils.getBatteryPercentage(AppController.getContext()));
                contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                contentValues.put("login_status", "" + PreferenceHelper.getInstance().getIsLogin());
                contentValues.put("date", Commonutils.timestamp());
                // A failed upload is stored in the offline table so a later sync can resend it;
                // any insert failure is printed and dropped.
                AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_OFFLINE_LOCATION, contentValues);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void saveLocationUpdates(double latitude, double longitude, float accuracy) {
        // Saves only with a context, a logged-in user, a positive accuracy and when the tracking
        // preferences say a save is due.
        if (AppController.getContext() != null &&
                PreferenceHelper.getInstance().getIsLogin() && !(accuracy <= 0) &&
                TrackingPreferences.getInstance(AppController.getContextInstance()).isLocationSaveRequired()) {
            // Both update times are stamped before the insert, so the save interval counts from
            // this attempt.
            PreferenceHelper.getInstance().setLocationUpdateTime();
            TrackingPreferences.getInstance(AppController.getContextInstance()).setLocationSaveUpdateTime();
            ContentValues contentValues = new ContentValues();
            contentValues.put("latitude", String.valueOf(latitude));
            contentValues.put("longitude", String.valueOf(longitude));
            contentValues.put("accuracy", String.valueOf(accuracy));
            contentValues.put("battery", Commonutils.getBatteryPercentage(AppController.getContext()));
            contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
            contentValues.put("login_status", String.valueOf(PreferenceHelper.getInstance().getIsLogin()));
            contentValues.put("date", Commonutils.timestamp());
            contentValues.put("timeZone", TrackingPreferences.getInstance(AppController.getContextInstance()).getTimeZone());
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "LocationUpdateSaveLocal " + contentValues.toString());
            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_OFFLINE_LOCATION, contentValues);
            // A sync is started right after each insert so queued rows are uploaded without
            // waiting.
            SyncAdapter.getSyncAdapter().syncevntdata();
        } else {
            // Once logged out, location fetching is stopped; failing the other conditions alone
            // does nothing.
            if (!PreferenceHelper.getInstance().getIsLogin()){
                TrackeringManager.getInstance().stopFetchingLocationFromServices();
            }
        }
    }

    /**
     * Returns the ids of the oldest queued rows as a comma-separated string together with their
     * models, e.g. rows 4, 5, 9 give "4,5,9".
     */
    public Pair<String,ArrayList<LocationUpdateModel>> getLocationUpdates() {
        StringBuilder idsBuilder = new StringBuilder();
        ArrayList<LocationUpdateModel> locationUpdateModelArrayList = new ArrayList<>();
        String URL = "content://com.talladex.Imprint.Database.STS/OFFLINELOCATION";
        Uri locationUpdates = Uri.parse(URL);
        // The limit is passed inside the sort order, so at most 30 rows are read per call, oldest
        // id first.
        Cursor cursor = AppController.getContext().getContentResolver().query(locationUpdates, null, null, null, "Id ASC  LIMIT 30");
        try {
            String login_Status;

            // On an empty table the result is an empty id string and an empty list.
            if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                do {
                    login_Status = cursor.getString(cursor.getColumnIndexOrThrow("login_status"));
                    if (Commonutils.isValidString(login_Status)) {
                        // Stored login flags may be "1"/"0"; they are turned into "true"/"false"
                        // to match the string form used when sending.
                        if (login_Status.equals("1")) {
                            login_Status = "true";
                        } else if (login_Status.equals("0")) {
                            login_Status = "false";
                        }
                    } else {
                        // Rows without a login flag take the current login state.
                        login_Status = "" + PreferenceHelper.getInstance().getIsLogin();
                    }
                    String id = cursor.getString(cursor.getColumnIndexOrThrow("Id"));
                    // A comma is added only after the first id.
                    if (Commonutils.isValidString(idsBuilder.toString())) {
                        idsBuilder.append(",").append(id);
                    } else {
                        idsBuilder.append(id);
                    }
                    // Missing battery or employee id falls back to current values, and every row
                    // gets the current time zone rather than a stored one.
                    locationUpdateModelArrayList.add(new LocationUpdateModel("" + cursor.getString(cursor.getColumnIndexOrThrow("latitude")), "" + cursor.getString(cursor.getColumnIndexOrThrow("longitude")), "" + cursor.getString(cursor.getColumnIndexOrThrow("date")), "" + cursor.getString(cursor.getColumnIndexOrThrow("Id")), "" + cursor.getString(cursor.getColumnIndexOrThrow("accuracy")), "" + Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("battery")), "" + Commonutils.getBatteryPercentage(AppController.getContext())), "" + Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("employee_id")), "" + PreferenceHelper.getInstance().getUSER_ID()), "" + login_Status, "" + TrackingPreferences.getInstance(AppController.getContextInstance()).getTimeZone()));
                } while (cursor.moveToNext());
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }
       return new Pair<>(idsBuilder.toString(), locationUpdateModelArrayList);
    }
}
