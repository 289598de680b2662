package com.talladex.Imprint.Service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackingLogger;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Foreground service that snapshots the app's permission grants and location provider state, posts
 * them once with the device data from the start intent, then stops itself when the request
 * completes or fails.
 */
public class CheckPermission extends Service implements AsyncTaskCompleteListener {

    private static final String TAG = "CheckPermission";
    private static final String FOREGROUND_CHANNEL_ID = "tracking_imprint_permission_channel";
    private static long lastRefreshTokenCall;
    JSONObject parameters = new JSONObject();
    JSONArray objarray = new JSONArray();
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder notificationBuilder;
    private static final int NOTIFICATION_ID_FOREGROUND_SERVICE = 54515;
    JSONObject obj;
    PreferenceHelper preferenceHelper;
    String devicedata = null;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // On newer platforms a service started with startForegroundService must call
            // startForeground promptly; a failure here is only printed, so the service keeps
            // running without the notification.
            startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        checkPermissions(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    protected void checkPermissions(Intent intent) {
        // A null intent from a sticky restart stops the service in onStartCommand and never
        // reaches here.
        devicedata = intent.getStringExtra("devicedata");
        obj = new JSONObject();
        preferenceHelper = PreferenceHelper.getInstance();
        LocationManager locationManager = (LocationManager) getSystemService(Service.LOCATION_SERVICE);
        // Every flag defaults to false, so a check skipped by an earlier exception is reported as
        // not granted.
        boolean PHONE_STATE = false, ACCESS_COARSE_LOCATION = false, ACCESS_FINE_LOCATION = false, READ_EXTERNAL_STORAGE = false, WRITE_EXTERNAL_STORAGE = false;
        boolean ACCESS_NETWORK_STATE = false, WAKE_LOCK = false, GET_ACCOUNTS = false, INTERNET = false, WRITE_SYNC_SETTINGS = false, CAMERA = false, ACCES_WIFI = false;
        boolean POST_NOTIFICATIONS = false;
        boolean gps_enable = false, network_enable = false;
        boolean ACCOUNT_MANAGER = false;
        try {
            // requireNonNull turns a missing LocationManager into an exception caught below, which
            // skips every later check and put.
            gps_enable = Objects.requireNonNull(locationManager).isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enable = Objects.requireNonNull(locationManager).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            PHONE_STATE = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

            ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            // POST_NOTIFICATIONS is a runtime permission only from API 33, so the key is sent only
            // on those devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                POST_NOTIFICATIONS = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            }


            READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            ACCESS_NETWORK_STATE = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;

            WAKE_LOCK = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;

            GET_ACCOUNTS = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;

            INTERNET = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;

            ACCOUNT_MANAGER = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCOUNT_MANAGER) == PackageManager.PERMISSION_GRANTED;

            WRITE_SYNC_SETTINGS = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_SYNC_SETTINGS) == PackageManager.PERMISSION_GRANTED;

            CAMERA = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            ACCES_WIFI = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;

            // Background location exists as a separate permission only from API 29; older devices
            // omit the key rather than send false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                boolean ACCESS_BACKGROUND_LOCATION = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
                obj.put("ACCESS_BACKGROUND_LOCATION", ACCESS_BACKGROUND_LOCATION);
            }

            obj.put("GPS", gps_enable);
            obj.put("NETWORK", network_enable);
            obj.put("READ_PHONE_STATE", PHONE_STATE);
            obj.put("ACCESS_FINE_LOCATION", ACCESS_FINE_LOCATION);
            obj.put("ACCESS_COARSE_LOCATION", ACCESS_COARSE_LOCATION);
            obj.put("READ_EXTERNAL_STORAGE", READ_EXTERNAL_STORAGE);
            obj.put("WRITE_EXTERNAL_STORAGE", WRITE_EXTERNAL_STORAGE);
            obj.put("ACCESS_NETWORK_STATE", ACCESS_NETWORK_STATE);
            obj.put("WAKE_LOCK", WAKE_LOCK);
            obj.put("GET_ACCOUNTS", GET_ACCOUNTS);
            obj.put("INTERNET", INTERNET);
            obj.put("ACCOUNT_MANAGER", ACCOUNT_MANAGER);
            obj.put("WRITE_SYNC_SETTINGS", WRITE_SYNC_SETTINGS);
            obj.put("CAMERA", CAMERA);
            obj.put("ACCESS_WIFI_STATE", ACCES_WIFI);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                obj.put("POST_NOTIFICATIONS", POST_NOTIFICATIONS);
            }

            // objarray and parameters are instance fields and are not cleared between starts, so a
            // second onStartCommand on the same instance appends another status object and
            // overwrites DeviceId.
            objarray.put(obj);
            parameters.put("DeviceId", devicedata);
            parameters.put("Status", objarray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built even when the try block failed, so the request may carry a partial or empty status
        // payload.
        String roleParameters = parameters.toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/employee/getPermissionDetails");
        params.put("data", roleParameters);
        HashMap<String, String> headers = new HashMap<>();
        // No space is inserted between the scheme and the token; the header is the literal
        // "Bearer" followed directly by the stored token.
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Service code 23 is the key matched in onTaskCompleted and onError; changing it here
        // without changing both handlers leaves the service running.
        new HttpRequester(CheckPermission.this, Const.POST, params, headers, Const.ServiceCode.CHECKPERMISSION, CheckPermission.this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Any response for code 23, success or failure body, ends the service; the body is only
        // logged.
        switch (serviceCode) {
            case Const.ServiceCode.CHECKPERMISSION:
                clearNotification();
                TrackingLogger.getTrackingLogger().logInfo(TAG, String.valueOf(response));
                break;

        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.CHECKPERMISSION) {
            clearNotification();
        }
    }

    /**
     * Cancels the notification id held by FirebaseMessagingService, not this service's own
     * foreground id; the foreground notification goes away through stopForeground(true).
     */
    private void clearNotification() {
        if (mNotificationManager != null)
            mNotificationManager.cancel(FirebaseMessagingService.FCM_NOTIFICATION_CHANEL_ID);
        stopSelf();
        stopForeground(true);
    }

    /**
     * Before API 23 there is no battery optimization, so the app is treated as exempt.
     */
    public boolean isIgnoringBatteryOptimize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            if (pm.isIgnoringBatteryOptimizations(packageName))
                return true;
            else
                return false;
        } else return true;

    }

    /**
     * Creates the channel only when absent, so repeated starts reuse the existing channel
     * settings.
     */
    private Notification prepareNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = mNotificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(FOREGROUND_CHANNEL_ID,
                        AppController.getInstance().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(false);
                mNotificationManager.createNotificationChannel(channel);
            }
        }
        Intent notificationIntent = new Intent(this, SplashScreen.class);
        // Tapping the notification opens SplashScreen in a fresh task, clearing any existing one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(notificationIntent, 0);

        notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);

        notificationBuilder
                .setSmallIcon(R.mipmap.appicon)
                .setContentTitle("Imprint")
                .setContentText("Refreshing data")
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return notificationBuilder.build();
    }


}
