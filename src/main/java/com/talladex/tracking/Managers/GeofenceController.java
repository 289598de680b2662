/*
 * Keeps stop geofences in shared preferences, one Gson JSON string per stop keyed by its id, and
 * registers them with the Play Services geofencing client. initializeGeoFenceClientController has
 * to run first: it creates the client and registers each stored stop that is not yet marked saved.
 * Each stop gets its own one-fence request, and on success the stop is rewritten with its saved
 * flag set, so later starts skip it. Transitions reach GeofenceTransitionsIntentService through
 * one cached PendingIntent. clearGeoFenceClientData unregisters fences by stored name and by that
 * intent, then empties the preferences.
 */
package com.talladex.tracking.Managers;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.tracking.Models.CustomGeofence;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.services.GeofenceTransitionsIntentService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GeofenceController {
    private static final String GEO_FENCE_PREFS = "Geofence_data_preference";
    // Four hours in milliseconds
    private static final long GEO_DURATION = 4 * 60 * 60 * 1000L;
    /**
     * Created on the first getInstance call and then returned to every caller.
     */
    private static GeofenceController INSTANCE;
    /**
     * Static, so every registration reuses one intent, and removing by this intent drops them all
     * at once.
     */
    private static PendingIntent geoFencePendingIntent;
    private final int GEOFENCE_REQ_CODE = 0;
    private static final String TAG = "geo_fence";
    private SharedPreferences stopsPrefs;
    private Context context;

    GeofencingClient geofencingClient;
    FusedLocationProviderClient mFusedLocationClient;

    /**
     * If the context lookup throws, the exception is printed and stopsPrefs stays null. The load
     * methods catch the resulting failure and return an empty array.
     */
    public GeofenceController() {
        try {
            stopsPrefs = TrackeringManager.getContextInstance().getSharedPreferences(GEO_FENCE_PREFS, Context.MODE_MULTI_PROCESS);
            context = TrackeringManager.getContextInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static GeofenceController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GeofenceController();
        }
        return INSTANCE;
    }

    /**
     * Must run before any removal, because removeGeoFenceClintData returns early while
     * geofencingClient is null.
     */
    public void initializeGeoFenceClientController(FusedLocationProviderClient mFusedLocationClient) {
        this.mFusedLocationClient = mFusedLocationClient;
        initializeGeofences(AppController.getContext());

    }

    private void initializeGeofences(Context context) {
        geofencingClient = LocationServices.getGeofencingClient(context);
        addGeoFencesForStops(loadPendingGeoFencesFromStorage());
    }

    /**
     * Removes fences twice: by request id, taken from the stored stop names, and by the shared
     * pending intent. The second call also covers fences whose names are no longer in storage.
     */
    private void removeGeoFenceClintData() {
        if (geofencingClient == null) {
            return;
        }
        List<String> ids = getRunningGeoFenceIds();
        if (Commonutils.isValidObject(ids)) {
            if (geofencingClient != null) {
                geofencingClient.removeGeofences(ids);
            }
        }
        if (geoFencePendingIntent != null) {
            if (geofencingClient != null) {
                geofencingClient.removeGeofences(geoFencePendingIntent);
            }
        }
    }

    /**
     * Order matters here. The ids to remove are read from preferences, so clearing the preferences
     * first would leave nothing to remove by id.
     */
    public void clearGeoFenceClientData() {
        removeGeoFenceClintData();
        clearPrefernceData();
    }

    public void clearPrefernceData() {
        SharedPreferences.Editor editor = stopsPrefs.edit();
        editor.clear();
        // commit writes synchronously, unlike the apply calls used elsewhere, so storage is empty
        // once this returns.
        editor.commit();
    }


    /**
     * Request ids are stop names, not stop ids, because createGeofence receives getName() as its
     * request id.
     */
    private List<String> getRunningGeoFenceIds() {
        List<String> ids = new ArrayList<>();
        for (CustomGeofence stop : loadGeoFencesFromStorage()) {
            ids.add(stop.getName());
        }
        return ids;
    }

    /**
     * Matches stops by exact double equality of both coordinates.
     */
    private List<String> getRunningGeoFenceIdsForEmployee(int empId, double latitude, double longitude) {
        List<String> ids = new ArrayList<>();
        for (CustomGeofence stop : loadGeoFencesFromStorage()) {
            if (stop.getLongitude() == longitude && stop.getLatitude() == latitude) {
                ids.add(stop.getName());
            }
        }
        return ids;
    }

    /**
     * Writes only stops whose id is not already stored, compared case-insensitively. An existing
     * entry is left untouched, so flag changes go through updateLocalData or
     * updateAsProcessedLocalData.
     */
    public void saveStopForGeoFence(CustomGeofence stop) {
        if (stop == null) {
            return;
        }
        if (!isPresentInPreferences(stop)) {
            Gson gson = new Gson();
            String json = gson.toJson(stop, new TypeToken<CustomGeofence>() {
            }.getType());
            SharedPreferences.Editor editor = stopsPrefs.edit();
            editor.putString(stop.getId(), json);
            editor.apply();
        }
    }

    private boolean isPresentInPreferences(CustomGeofence stop) {
        boolean isPresent = false;
        CustomGeofence[] all = loadGeoFencesFromStorage();
        for (CustomGeofence value : all) {
            if (stop.getId().equalsIgnoreCase(value.getId())) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    /**
     * Returns every stored stop in the order getAll iterates. If an entry fails to parse, the
     * catch returns the array built so far, and the slots after it stay null.
     */
    public CustomGeofence[] loadGeoFencesFromStorage() {
        CustomGeofence[] stops = new CustomGeofence[0];
        try {
            Map<String, ?> all = stopsPrefs.getAll();
            stops = new CustomGeofence[all.size()];
            int index = 0;
            Gson gson = new Gson();
            Type type = new TypeToken<CustomGeofence>() {
            }.getType();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                // Reads each value again by its key as a string. A non-string value makes
                // getString throw, which lands in the catch.
                String json = stopsPrefs.getString(entry.getKey(), null);
                stops[index] = gson.fromJson(json, type);
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stops;
    }

    /**
     * Returns only stops whose saved flag is false. The array is built after the whole loop, so
     * any parse failure yields an empty array. For example, three stored stops with one saved
     * gives a two-element array.
     */
    public CustomGeofence[] loadPendingGeoFencesFromStorage() {
        CustomGeofence[] stops = new CustomGeofence[0];
        try {
            Map<String, ?> all = stopsPrefs.getAll();
            List<CustomGeofence> pendingStops = new ArrayList<>();
            Gson gson = new Gson();
            Type type = new TypeToken<CustomGeofence>() {
            }.getType();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String json = stopsPrefs.getString(entry.getKey(), null);
                CustomGeofence stop = gson.fromJson(json, type);
                if (!stop.isSaved()) {
                    pendingStops.add(stop);
                }
            }
            stops = new CustomGeofence[pendingStops.size()];
            pendingStops.toArray(stops);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stops;
    }

    /**
     * Sets the saved flag on the passed object itself and overwrites its entry under the same id
     * key.
     */
    private void updateLocalData(CustomGeofence stop) {
        if (stop == null) {
            return;
        }
        stop.setSaved(true);
        Gson gson = new Gson();
        String json = gson.toJson(stop, new TypeToken<CustomGeofence>() {
        }.getType());
        SharedPreferences.Editor editor = stopsPrefs.edit();
        editor.putString(stop.getId(), json);
        editor.apply();
    }

    /**
     * Sets only the processed flag. The saved flag is written as it stands on the object passed
     * in.
     */
    public void updateAsProcessedLocalData(CustomGeofence stop) {
        if (stop == null) {
            return;
        }
        stop.setProcessed(true);
        Gson gson = new Gson();
        String json = gson.toJson(stop, new TypeToken<CustomGeofence>() {
        }.getType());
        SharedPreferences.Editor editor = stopsPrefs.edit();
        editor.putString(stop.getId(), json);
        editor.apply();
    }

    /**
     * Null or empty input does nothing. Otherwise each stop is registered in its own request, so
     * one failure does not block the others.
     */
    public void addGeoFencesForStops(CustomGeofence[] customGeofences) {
        if (customGeofences == null || customGeofences.length < 1) {
            return;
        }
        for (CustomGeofence customGeofence : customGeofences) {
            Geofence geofence = createGeofence(new LatLng(customGeofence.getLatitude(), customGeofence.getLongitude()),
                    customGeofence.getRadius(), customGeofence.getName(), GEO_DURATION);
            if (geofence != null) {
                addGeofence(createGeofenceRequest(geofence), customGeofence);
            }
        }
    }

    private Geofence createGeofence(LatLng latLng, float radius, String stopId, long expiry) {
        // A zero or negative radius becomes 1 metre. For example, a radius of -5 is registered as
        // 1.
        if (radius <= 0) {
            radius = 1;
        }
        Log.d(TAG, "createGeofence for " + latLng.toString());

        // The 20000 ms loitering delay means DWELL fires only after 20 seconds inside the circle.
        return new Geofence.Builder()
                .setRequestId(stopId)
                .setCircularRegion(latLng.latitude, latLng.longitude, radius)
                .setExpirationDuration(expiry)
                .setLoiteringDelay(20000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL |
                        Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }

    private GeofencingRequest createGeofenceRequest(Geofence geofence) {
        Log.d(TAG, "createGeofenceRequest");
        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofence(geofence)
                .build();
    }

    /**
     * Built once and cached, so every fence shares one intent that removeGeoFenceClintData can
     * match.
     */
    private PendingIntent createGeofencePendingIntent() {
        Log.d(TAG, "createGeofencePendingIntent");
        if (geoFencePendingIntent != null) {
            return geoFencePendingIntent;
        }
        Intent intent = new Intent(TrackeringManager.getContextInstance(), GeofenceTransitionsIntentService.class);
        geoFencePendingIntent = ServicesManager.getServicesManager().getPendingIntentService(intent, 0);
        return geoFencePendingIntent;
    }

    /**
     * Returns silently without fine location permission or when Play services is unavailable. In
     * both cases the stop stays unsaved, and the next initializeGeoFenceClientController tries it
     * again.
     */
    private void addGeofence(GeofencingRequest request, final CustomGeofence customGeofence) {
        Log.d(TAG, "addGeofence");
        if (ContextCompat.checkSelfPermission(TrackeringManager.getContextInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppController.getContext()) == ConnectionResult.SUCCESS) {
            Task<Void> task = geofencingClient.addGeofences(request, createGeofencePendingIntent());
            task
                    .addOnSuccessListener(aVoid -> {
                        Log.i(TAG, "onResult: success");
                        if (customGeofence != null) {
                            // Only success marks the stop saved. A failure is just logged, so the
                            // stop stays pending.
                            updateLocalData(customGeofence);
                        }
                    })
                    .addOnFailureListener(e -> Log.i(TAG, "onResult: " + e.getMessage()));
        }

    }
}
