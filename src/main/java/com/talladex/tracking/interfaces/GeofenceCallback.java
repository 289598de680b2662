/*
 * Callbacks for geofence exit and entry, each with the request ID and last location, plus add
 * success or failure.
 */
package com.talladex.tracking.interfaces;

import android.location.Location;

import com.google.android.gms.location.Geofence;

public interface GeofenceCallback {

    void onGefenceExited(String requestID, Location lastLocation);

    void onGeofenceEntered(String requestID, Location lastLocation);

    void onGeofenceAdded(Geofence geofence);

    void onGeofenceFailed();
}
