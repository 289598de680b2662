package com.talladex.Imprint.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.MqttManager.MqttManager;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

/**
 * Live position on demand: an "ActiveMode" push names an MQTT channel and a frequency in seconds,
 * and for the next five minutes the employee's position is published on that channel at that
 * frequency ("employeeId,latitude,longitude,time"). A new push restarts the window.
 */
public class ActiveMode extends Service {

    private static final String TAG = "ActiveMode";
    static final long ACTIVE_WINDOW_MILLIS = 5 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String channel;
    private long frequencyMillis;
    private long endAt;
    private final Runnable publisher = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() >= endAt || !PreferenceHelper.getInstance().getIsLogin()) {
                stopSelf();
                return;
            }
            publishLocation();
            handler.postDelayed(this, frequencyMillis);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !Commonutils.isValidString(intent.getStringExtra("dataChannel"))) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        channel = intent.getStringExtra("dataChannel");
        frequencyMillis = Math.max(1, intent.getIntExtra("dataFrequency", 10)) * 1000L;
        endAt = System.currentTimeMillis() + ACTIVE_WINDOW_MILLIS;
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "start:" + channel + "," + frequencyMillis + "," + intent.getStringExtra("timestamp"));
        MqttManager mqttManager = MqttManager.getInstance(AppController.getContext());
        if (!MqttManager.isConnected) {
            mqttManager.connect();
        }
        handler.removeCallbacks(publisher);
        handler.post(publisher);
        return START_NOT_STICKY;
    }

    private void publishLocation() {
        GPSMaster gpsMaster = new GPSMaster();
        Double latitude = gpsMaster.getCurrentLat(this);
        Double longitude = gpsMaster.getCurrentLng(this);
        if (latitude == null || longitude == null) {
            return;
        }
        String message = PreferenceHelper.getInstance().getUSER_ID() + "," + latitude + "," + longitude + "," + Commonutils.timestamp();
        MqttManager.getInstance(AppController.getContext()).publish(channel, message);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(publisher);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
