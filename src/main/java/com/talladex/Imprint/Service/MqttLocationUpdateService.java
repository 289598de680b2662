/*
 * Keeps a device position current by asking the fused location provider for high-accuracy fixes
 * about every two seconds, delivered two ways at once. A callback stores each fix's latitude and
 * longitude in locationInfo, which bound clients read through the LocalBinder instance and the two
 * getters. The same request also delivers each fix as an intent with the MQTT_LOCATION_UPDATES
 * action to MqttLocationUpdateIntentService. onStartCommand must run first, because dayTrack
 * creates the client and the shared pendingIntent that stopUpdates and onDestroy rely on.
 */
package com.talladex.Imprint.Service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.LocationStatusListener;
import com.talladex.Imprint.Model.LocationInfo;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.tracking.Managers.ServicesManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class MqttLocationUpdateService extends Service implements LocationStatusListener {

    private static final String TAG = "MqttLocationUpdateService";

    private static int UPDATE_INTERVAL = 2000;
    private static int FATEST_INTERVAL = 2000;
    private static int DISPLACEMENT = 400;
    public static PendingIntent pendingIntentPI;
    /**
     * Static and set by dayTrack; stopUpdates does nothing while this is still null.
     */
    public static PendingIntent pendingIntent;
    Location location;
    LocationInfo locationInfo;
    private FusedLocationProviderClient mFusedLocationClient;
    GPSMaster gpsClass;
    Context context;

    LocationRequest mLocationRequest;

    private final IBinder mBinder = new LocalBinder();

    /**
     * Creates locationInfo up front so the getters never hit a null object before the first fix;
     * until then they return whatever a new LocationInfo holds.
     */
    public MqttLocationUpdateService() {
        if (locationInfo == null) {
            locationInfo = new LocationInfo();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Each result replaces locationInfo with a fresh object built from the latest fix, so
            // readers see either the old or the new pair.
            location = locationResult.getLastLocation();
            locationInfo = new LocationInfo();
            locationInfo.setLatitude(location.getLatitude());
            locationInfo.setLongitude(location.getLongitude());
        }
    };

    @Override
    public void onLocationUpdated() {

    }


    public class LocalBinder extends Binder {
        public MqttLocationUpdateService getService() {
            // Return this instance so clients can call public methods
            return MqttLocationUpdateService.this;
        }
    }

    public void stopUpdates() {
        // Runs only after dayTrack has made both the client and the intent; if removal throws, the
        // client is cleared so onDestroy skips its removal, and the service stops either way.
        if (mFusedLocationClient != null && pendingIntent != null) {
            try {
                mFusedLocationClient.removeLocationUpdates(pendingIntent);
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                stopSelf();
            }catch (Exception ex){
                ex.printStackTrace();
                mFusedLocationClient=null;
                stopSelf();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        gpsClass = new GPSMaster();
        context = getApplicationContext();
        // Each start command runs dayTrack again, making a new client and new requests.
        dayTrack();
        AppController.getInstance().registerLocationStatusListener(this);
        return super.onStartCommand(intent, flags, startId);
    }

    public void dayTrack() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        createLocationRequest();
        // Looper.myLooper() is the looper of the thread calling onStartCommand, so callbacks
        // arrive on that thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());


        Intent intent = new Intent(this, MqttLocationUpdateIntentService.class);
        intent.setAction(MqttLocationUpdateIntentService.MQTT_LOCATION_UPDATES);
        pendingIntent=ServicesManager.getServicesManager().getPendingIntentCancelCurrentService(intent,1);
        // Second request with the same settings, delivering fixes to the intent service instead of
        // the callback.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, pendingIntent);
    }

    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        // Both intervals are 2000 ms, so fixes come at most about every two seconds.
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FATEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public double getLatitude() {
        return locationInfo.getLatitude();
    }


    public double getLongitude() {
        return locationInfo.getLongitude();
    }

    @Override
    public void onDestroy() {
        if (mFusedLocationClient != null) {
            // Removes only the callback request; the intent request is removed only by
            // stopUpdates.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        AppController.getInstance().unregisterLocationStatusListener();
        super.onDestroy();
    }

}
