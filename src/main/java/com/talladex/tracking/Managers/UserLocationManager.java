package com.talladex.tracking.Managers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * One-off current location: the given number of fresh fixes within the timeout (seconds),
 * handed back as SuccessData(Location, LocationEvent), or an ErrorData when none comes.
 */
public class UserLocationManager {
    private static final int TWO_MINUTES = 2 * 60 * 1000;
    private static final long RECENT = 60 * 1000;
    private static UserLocationManager userLocationManager;
    /**
     * The callback of the latest request (Play services answers through it).
     */
    private LocationCallback locationCallback;

    public static synchronized UserLocationManager getUserLocationManager() {
        if (userLocationManager == null) {
            userLocationManager = new UserLocationManager();
        }
        return userLocationManager;
    }

    @SuppressLint("MissingPermission")
    public void getUserCurrentLocation(Integer timeout, final HaltManagerCallback callback, final int minimumNumberOfUpdates, boolean useRecentLocation) {
        if (callback == null) {
            return;
        }
        if (useRecentLocation) {
            LocationEvent last = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation();
            if (last != null && !HaltManager.isLocationSignificantlyOlder(last, RECENT)) {
                callback.onSuccess(new SuccessData(last.getAsLocationObject(), last));
                return;
            }
        }
        Context context = TrackeringManager.getContextInstance();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onError(new ErrorData("Location permission not granted."));
            return;
        }
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        final Handler handler = new Handler(Looper.getMainLooper());
        final boolean[] done = {false};
        final LocationCallback requestCallback = new LocationCallback() {
            int received = 0;

            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                Location location = locationResult.getLastLocation();
                if (done[0] || location == null || ++received < Math.max(1, minimumNumberOfUpdates)) {
                    return;
                }
                done[0] = true;
                client.removeLocationUpdates(this);
                callback.onSuccess(new SuccessData(location, new LocationEvent(location, location.getProvider())));
            }
        };
        long timeoutMillis = (timeout == null ? 30 : timeout) * 1000L;
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 200)
                .setMinUpdateIntervalMillis(0)
                .setMaxUpdates(Math.max(1, minimumNumberOfUpdates))
                .setDurationMillis(timeoutMillis)
                .build();
        locationCallback = requestCallback;
        client.requestLocationUpdates(request, requestCallback, Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (!done[0]) {
                done[0] = true;
                client.removeLocationUpdates(requestCallback);
                callback.onError(new ErrorData("Unable to get location. Please try again in some time."));
            }
        }, timeoutMillis);
    }

    /**
     * Whether the new fix should replace the current best one: newer by two minutes, or more
     * accurate, or not much less accurate from the same provider and newer.
     */
    public boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (location == null) {
            return false;
        }
        if (currentBestLocation == null) {
            return true;
        }
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        boolean isFromSameProvider = location.getProvider() == null ? currentBestLocation.getProvider() == null
                : location.getProvider().equals(currentBestLocation.getProvider());
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }
}
