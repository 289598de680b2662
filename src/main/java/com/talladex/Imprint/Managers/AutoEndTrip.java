package com.talladex.Imprint.Managers;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import com.talladex.Imprint.Service.AutoTripAndLogoutService;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

/**
 * Ends a running trip and logs the user out without the user's action: hands the current
 * position to AutoTripAndLogoutService, which ends the trip, sends the logout and falls back to the
 * local failed-logout table when offline. The logout type and time are set by the caller.
 */
public class AutoEndTrip {

    private static final String TAG = "AutoEndTrip";
    private final Context context;

    public AutoEndTrip(Context context) {
        this.context = context;
    }

    public void endTrip() {
        if (context == null || !PreferenceHelper.getInstance().getIsLogin()) {
            return;
        }
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "AutoEndTrip:" + PreferenceHelper.getInstance().getAutoLogoutType());
        Intent intent = new Intent(context, AutoTripAndLogoutService.class);
        intent.putExtra(Const.CONSTANT.LOCATION_DATA_EXTRA, getCurrentLocation());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * The last fix GPSMaster knows, or the last submission position stored as "lat,lng".
     */
    private Location getCurrentLocation() {
        Location location = new Location("AutoEndTrip");
        double latitude = 0;
        double longitude = 0;
        try {
            GPSMaster gpsMaster = new GPSMaster();
            Double lat = gpsMaster.getCurrentLat(context);
            Double lng = gpsMaster.getCurrentLng(context);
            if (lat != null && lng != null) {
                latitude = lat;
                longitude = lng;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String lastLatLng = PreferenceHelper.getInstance().getSubmissionLatLng();
        if ((latitude == 0 || longitude == 0) && Commonutils.isValidLatLngFromString(lastLatLng)) {
            latitude = Double.parseDouble(lastLatLng.split(",")[0]);
            longitude = Double.parseDouble(lastLatLng.split(",")[1]);
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
