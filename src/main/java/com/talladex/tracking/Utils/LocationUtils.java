/*
 * Gathers location checks and a fused-provider client behind a lazily created singleton. The
 * settings and provider checks return false when a value can't be read. getFusedLocationClient
 * creates the client on first call, and requestLocationUpdates and removeLocationUpdates do
 * nothing until it exists. The update callback and getLastLocation both store fixes in mLocation,
 * each overwriting the previous one.
 */
package com.talladex.tracking.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.tracking.TrackeringManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.List;

/**
 * Checks if location is enabled or disabled
 */
public class LocationUtils {

    static LocationUtils locationUtils;
    String TAG = getClass().getSimpleName();
    FusedLocationProviderClient mFusedLocationClient;
    LocationRequest mLocationRequest;
    Location mLocation;

    /**
     * Creates the shared instance on first call and returns the same one afterwards.
     */
    public static LocationUtils getLocationUtils() {
        if (locationUtils == null)
            locationUtils = new LocationUtils();

        return locationUtils;
    }

    /**
     * Below Android M permissions are granted at install time, so older versions always report
     * true.
     */
    public static boolean isLocationPermissionAvailable(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        // If the setting can't be found, the OFF default stays and the method returns false.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public static Boolean isMockLocationEnabled(Context context) {
        String mockLocation = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        // A missing setting counts as not allowed; any other value than "0" counts as allowed.
        return mockLocation != null && !mockLocation.equals("0");
    }

    public static boolean isMockLocation(Location location) {
        return !MockLocationUtility.isNotMockLocation(location);
    }


    public static boolean isGPSServiceEnabled() {
        LocationManager lm = (LocationManager) AppController.getInstance().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;

        // Returns false when the manager is missing or the provider query throws.
        if (lm != null) {
            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gps_enabled;
    }

    /**
     * The client is bound to the context from TrackeringManager and reused once created.
     */
    public FusedLocationProviderClient getFusedLocationClient() {
        if (mFusedLocationClient == null)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(TrackeringManager.getContextInstance());
        return mFusedLocationClient;
    }

    public void requestLocationUpdates() {
        if (mFusedLocationClient != null) {
            // Asks for a fix every two minutes at balanced power, with the fastest rate also
            // capped at two minutes.
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(DateUtils.MINUTE_IN_MILLIS * 2);
            mLocationRequest.setFastestInterval(DateUtils.MINUTE_IN_MILLIS * 2);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Results go to mLocationCallback on the looper of the calling thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        }
    }

    public void removeLocationUpdates() {
        // Removes only the callback registered by requestLocationUpdates.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            if (Commonutils.isValidObject(locationList)) {
                // Keeps only the last fix of each batch.
                mLocation = locationList.get(locationList.size() - 1);
            }

        }
    };

    private void getLastLocation() {
        if (mFusedLocationClient != null) {
            try {
                // Asynchronous, so mLocation is set only when the task completes; a failed task or
                // null result leaves the previous value. A SecurityException is swallowed.
                mFusedLocationClient.getLastLocation()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLocation = task.getResult();
                            } else {
                                Log.w(TAG, "Failed to get location.");
                            }
                        });

            } catch (SecurityException unlikely) {
            }
        }
    }


    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True when either the GPS or the network provider is on; a provider whose query throws
        // counts as off.
        return gps_enabled || network_enabled;
    }
}
