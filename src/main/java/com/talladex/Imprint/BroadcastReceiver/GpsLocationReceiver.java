package com.talladex.Imprint.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;

/**
 * Follows the GPS provider being switched on or off: stores the state, tells the registered
 * location status listener, and starts tracking again when GPS comes back for a logged-in user.
 */
public class GpsLocationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsOn = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean wasOn = PreferenceHelper.getInstance().getIsGpsOn();
        PreferenceHelper.getInstance().setIsGpsOn(gpsOn);
        TrackingLogger.getTrackingLogger().logInfoMessage("GpsLocationReceiver", "GPS:" + gpsOn);
        AppController.getInstance().updateLocationStaus();
        if (gpsOn && !wasOn && PreferenceHelper.getInstance().getIsLogin() && !TrackeringManager.isTracking()) {
            TrackeringManager.getInstance().startUserActivityTrackIsRequired();
        }
    }
}
