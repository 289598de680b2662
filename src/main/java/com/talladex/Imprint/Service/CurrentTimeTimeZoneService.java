package com.talladex.Imprint.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.SplashScreen;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Triple;

/**
 * Foreground service that fetches the server time and time zone for a logged-in user, stores them
 * for tracking, and stops after one response or error.
 */
public class CurrentTimeTimeZoneService extends Service implements AsyncTaskCompleteListener {

    private final String TAG = this.getClass().getSimpleName();
    private Context context;
    private static final String FOREGROUND_CHANNEL_ID = "current_time_zone_imprint_channel";
    private static final int NOTIFICATION_ID_FOREGROUND_SERVICE = 5125;
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder notificationBuilder;
    long elapseTime;
    private PreferenceHelper preferenceHelper;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // startForeground is called before super.onCreate and without a try block, so a failure
        // here crashes the service.
        startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = getApplicationContext();
        // Logged-out users make no request; the service stops immediately.
        if (PreferenceHelper.getInstance().getIsLogin()) {
            getCurrentTimeTimeZone();
        } else {
            stopSelf();
            stopForeground(true);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    public void getCurrentTimeTimeZone(){
        // Elapsed realtime is captured just before the request so the stored server time can later
        // be advanced by boot-relative elapsed time, independent of changes to the phone clock.
        elapseTime = SystemClock.elapsedRealtime();
        preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/adminoperations/getCurrentTimestamp");
        params.put("emp_id", preferenceHelper.getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Service code 80 must match the case in onTaskCompleted and onError.
        new HttpRequester(AppController.getContext(), Const.POST, params, headers, Const.ServiceCode.GET_CURRENT_TIMESTAMP, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbIDString) {
        switch (serviceCode){
            case Const.ServiceCode.GET_CURRENT_TIMESTAMP:
                Parse parse = new Parse(context);
                Triple<Boolean,Long,String> triple = parse.parseTimeZone(response);
                long phoneCurrentTime = System.currentTimeMillis();
                // Components are boxed and may be null; both the success flag and the timestamp
                // must be present before anything is saved. The time zone string is saved as is
                // and is not checked.
                if(triple.component1() != null && triple.component1() && triple.component2() != null){
                    TrackingPreferences.getInstance(AppController.getContext()).setTimeZone(triple.component3());
                    // Pairs the server timestamp with the elapsed time from request start, so
                    // network delay is not subtracted.
                    DateTimeUtility.saveCurrentTimeUtilities(triple.component2(),elapseTime);
                }else{
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "time is not found");
                }
                // Stops on both the saved and not-found paths, so a bad response is not retried by
                // this service.
                stopSelf();
                stopForeground(true);
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbIDString, VolleyError error) {
        switch (serviceCode){
            case Const.ServiceCode.GET_CURRENT_TIMESTAMP:
                stopSelf();
                stopForeground(true);
                break;
        }
    }

    /**
     * Uses Locale.ENGLISH so month and day names do not vary with the device locale.
     */
    private String _formatDate(Date date, String format, TimeZone timeZone) {
        SimpleDateFormat s = new SimpleDateFormat(format, Locale.ENGLISH);
        s.setTimeZone(timeZone);
        return s.format(date);
    }

    private Notification prepareNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = mNotificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID);
            // Created once; later starts reuse the existing channel.
            if (channel == null) {
                channel = new NotificationChannel(FOREGROUND_CHANNEL_ID,
                        AppController.getInstance().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(false);
                mNotificationManager.createNotificationChannel(channel);
            }
        }
        Intent notificationIntent = new Intent(this, SplashScreen.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = ServicesManager.getServicesManager().getActivityPendingIntent(notificationIntent, 0);

        notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);

        notificationBuilder
                .setSmallIcon(R.mipmap.appicon)
                .setContentTitle("Imprint")
                .setContentText("Finding Current Time")
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return notificationBuilder.build();
    }
}
