package com.talladex.Imprint.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Build;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;

import java.util.HashMap;

/**
 * IntentService that gets one current location and, when valid, posts device details with battery,
 * network, memory and model to the server.
 */
public class DeviceDetailsByBatteryIntentService extends IntentService implements AsyncTaskCompleteListener {
    String IMEI, batteryLevel, signals;
    private String TAG = getClass().getSimpleName();
    double latitude, longitude;
    String totalMemory;

    public DeviceDetailsByBatteryIntentService() {
        // The worker thread is named after this string.
        super("DeviceDtlsSyncService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        getGPSLatLng();
    }

    private void getGPSLatLng() {
        // The arguments 3, 1 and true are passed through to TrackeringManager unchanged.
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    // A latitude or longitude of exactly 0.0 is treated as no fix, so a true point
                    // on the equator or the prime meridian is also rejected.
                    if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        if (latitude != 0.0 && longitude != 0.0) {
                            sendDeviceDetails(latitude + "," + longitude);
                        } else {
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Location Not Found");
                            clearNotification();
                        }
                    } else {
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Location Not Found");
                        clearNotification();
                    }
                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Location Not Found");
                    clearNotification();
                }
            }

            @Override
            public void onError(ErrorData error) {
                clearNotification();
            }
        }, 1, true);
    }

    private void sendDeviceDetails(String location) {

        try {
            // A SecurityException from any of these calls skips the remaining values, which stay
            // null or at the previous run's value and are sent as such.
            IMEI = Commonutils.getIMEI(AppController.getContext());

            batteryLevel = String.valueOf(getBatteryPercentage(AppController.getContext()));
            signals = Commonutils.getNetworkType(AppController.getContext());
            totalMemory = Commonutils.getTotalRAM();
        } catch (SecurityException e) {
            e.printStackTrace();
        }


        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/employee/InsertPermissionDetailsByBattery");
        params.put("deviceUserId", PreferenceHelper.getInstance().getUSER_ID());
        params.put("deviceId", IMEI);
        params.put("location", location);
        // The key includes a trailing semicolon; the server receives it under "time;".
        params.put("time;", Commonutils.timestamp());
        params.put("battery", batteryLevel);
        params.put("signals", signals);
        params.put("deviceName", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        // Name of the VERSION_CODES field found at the index of the current SDK level
        params.put("os", Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName());
        params.put("versions", String.valueOf(Build.VERSION.SDK_INT));
        params.put("ram", String.valueOf(totalMemory));
        // Same "Bearer" prefix with no space as the other requests.
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getApplicationContext(), Const.POST, params, headers, Const.ServiceCode.INSERT_PERMISSION_DETAILS_BY_BATTERY, this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.INSERT_PERMISSION_DETAILS_BY_BATTERY:
                TrackingLogger.getTrackingLogger().logInfo(TAG, response);
                Parse parse = new Parse(this);
                // The update flag is cleared only on a successful parse, so a failed response
                // leaves it set for a later attempt.
                if (parse.isSuccessWithDeviceDetails(response))
                    PreferenceHelper.getInstance().setUpdateDeviceDetailsStatus(false);
                clearNotification();
                break;
        }
    }

    /**
     * Every error ends the service regardless of code, since 53 is the only request it sends.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        clearNotification();
    }

    public static int getBatteryPercentage(Context context) {

        // Registering a null receiver for the sticky battery intent returns the last broadcast
        // without subscribing.
        Intent iBatteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int level = iBatteryIntent != null ? iBatteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = iBatteryIntent != null ? iBatteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

        // When the intent is missing, level and scale are both -1, giving 1.0 and a reported 100.
        // Example: level 45 with scale 100 gives 45.
        float batteryPct = level / (float) scale;

        return (int) (batteryPct * 100);
    }


    /**
     * Uses FirebaseMessagingService's static manager and id; this service never calls
     * startForeground, so stopForeground has nothing of its own to remove.
     */
    private void clearNotification() {
        if (FirebaseMessagingService.mNotificationManager != null)
            FirebaseMessagingService.mNotificationManager.cancel(FirebaseMessagingService.FCM_NOTIFICATION_CHANEL_ID);
        stopForeground(true);
        stopSelf();
    }
}
