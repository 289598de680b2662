/*
 * Decides when the device has entered or left geofences and reacts: entering clears the stored
 * halt for a matching fence, and exiting hands the halt to HaltManager. Fences are loaded once
 * through GeofenceController and cached in the shared instance. processLocationForGeofence checks
 * each new location against them and feeds the ids it newly enters to onGeofenceEnter, which runs
 * the stop check before the halt check. A separate queue of LocationInfo points is stored as JSON
 * through TrackeringManager and trimmed from its head by updateGeofenceQueue.
 */
package com.talladex.tracking.dataprocessors;

import android.location.Location;

import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Managers.GeofenceController;
import com.talladex.tracking.Managers.HaltManager;
import com.talladex.tracking.Models.CustomGeofence;
import com.talladex.tracking.Models.LocationInfo;
import com.talladex.tracking.Models.LocationTrackHalt;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class GeoFenceProcessor {

    /**
     * Single shared instance created on the first getGeoFenceProcessor call; the cached fences and
     * their processed flags live in it.
     */
    public static GeoFenceProcessor geoFenceProcessor;
    private static final String TAG = "GeoFenceProcessor";
    /**
     * Loaded lazily on the first location and not reloaded afterwards, so fences stored later are
     * not seen by this instance.
     */
    CustomGeofence[] customGeofences;
    int trip_count = 0;

    public static GeoFenceProcessor getGeoFenceProcessor() {
        if (geoFenceProcessor == null) {
            geoFenceProcessor = new GeoFenceProcessor();
        }
        return geoFenceProcessor;
    }

    public void onGeofenceEnter(List<String> geofenceids) {
        // A null or empty list does nothing, so neither stop nor halt handling runs.
        if (geofenceids == null || geofenceids.size() <= 0) {
            return;
        }
        processForStop(geofenceids);
        logMessage("geofence", " exit_id : " + geofenceids);
        processForHalt(geofenceids);
    }

    public void processLocationForGeofence(Location location){
        // Loading is retried on each location for as long as storage returns null.
        if (customGeofences == null){
            customGeofences = GeofenceController.getInstance().loadGeoFencesFromStorage();
        }
        if (customGeofences != null){
            // Despite the name, this collects the ids of fences entered by this location.
            List<String> longitudeList = new ArrayList<>();
            for (CustomGeofence customGeofence : customGeofences){
                // Each fence is reported at most once: after an entry it is flagged processed in
                // this cached array and skipped from then on.
                if (!customGeofence.isProcessed()){
                    Location geoLocation = new Location(customGeofence.getId());
                    geoLocation.setLatitude(customGeofence.getLatitude());
                    geoLocation.setLongitude(customGeofence.getLongitude());
                     float distance = location.distanceTo(geoLocation);
                    // Treat as entered only when 10 m inside the fence radius
                    if (distance < customGeofence.getRadius()-10){
                        longitudeList.add(customGeofence.getId());
                        customGeofence.setProcessed(true);
                    }
                }
            }
            if (longitudeList.size() > 0){
                onGeofenceEnter(longitudeList);
            }
        }
    }

    private void processForHalt(List<String> geofenceids) {
        if (geofenceids != null) {
            LocationTrackHalt locationTrackHalt = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();
            if (locationTrackHalt != null) {
                String uuid = locationTrackHalt.getId();
                for (String geofenceid : geofenceids) {
                    if (StringUtils.isValidString(uuid) && StringUtils.isValidString(geofenceid)) {
                        // Ids are matched against the halt's id ignoring case; a list holding the
                        // same id twice calls removeHaltForGeofence twice.
                        if (geofenceid.equalsIgnoreCase(uuid)) {
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Removing geofenceId" + geofenceid);
                            HaltManager.getHaltManager().removeHaltForGeofence();
                            continue;
                        }
                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "geofenceId Not Equal" + geofenceid);
                    }
                }
            }
        }else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "geofenceIds: NULL");

        }
    }

    private void processExitForStop(List<String> geofenceids) {
        for (String geofenceId : geofenceids) {
            isGeofenceFromStop(geofenceId);
        }
    }

    private Location getLocationFromLatLng(double latitude, double longitude) {
        Location location = new Location("custom");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private CustomGeofence isGeofenceFromStop(String geofenceId) {
        if (!StringUtils.isValidString(geofenceId)) {
            return null;
        }
        CustomGeofence geofence = null;
        CustomGeofence[] geofences = GeofenceController.getInstance().loadGeoFencesFromStorage();
        // Scans all stored fences without stopping early, so when ids repeat, the last match is
        // returned.
        for (CustomGeofence customGeofence : geofences) {
            if (customGeofence.getId().equalsIgnoreCase(geofenceId)) {
                geofence = customGeofence;
            }
        }
        return geofence;
    }

    private void processForStop(List<String> geofenceids) {
        logMessage("geofence_name", "" + geofenceids);
        for (String geofenceId : geofenceids) {

            String geofence_name = "";
            String place_lat = "";
            String place_long = "";

            CustomGeofence customGeofence = isGeofenceFromStop(geofenceId);
            if (customGeofence != null) {
                geofence_name = customGeofence.getName();
                place_lat = String.valueOf(customGeofence.getLatitude());
                place_long = String.valueOf(customGeofence.getLongitude());
            }
            // Only a found fence with nonzero latitude and longitude and a non-empty name other
            // than "DestinationPoint" counts as reaching a stop; a fence at exactly 0 latitude or
            // longitude is skipped.
            if (customGeofence != null &&
                    customGeofence.getLatitude() != 0 && customGeofence.getLongitude() != 0 &&
                    geofence_name != null && !geofence_name.isEmpty() && !geofence_name.equalsIgnoreCase("DestinationPoint")) {
                logMessage("geofence_name", "Reached on Stop :: " + geofence_name);
            }
        }
    }

    public void updateGeofenceQueue(String latitude, String longitude) {
        // Reads the stored queue, drops its head if it matches the given point, and writes it
        // back; a missing queue is not rewritten.
        saveGeoFenceQueue(removeFromQueue(latitude, longitude));
    }

    public Queue<LocationInfo> getQueueFromPref() {
        Gson gson = new Gson();
        String jsonText = TrackeringManager.getInstance().getGeoFenceTriggerQueue();
        if (StringUtils.isValidString(jsonText)) {
            // The anonymous TypeToken subclass keeps the generic Queue<LocationInfo> type so Gson
            // can build the element objects; with no stored text the method returns null rather
            // than an empty queue.
            return gson.fromJson(jsonText, new TypeToken<Queue<LocationInfo>>() {
            }.getType());
        }
        return null;
    }

    private Queue<LocationInfo> removeFromQueue(String latitude, String longitude) {
        Queue<LocationInfo> queue = getQueueFromPref();
        if (queue == null || queue.isEmpty()) {
            return queue;
        }
        // Both strings must parse as numbers; otherwise a NumberFormatException reaches the
        // caller.
        double lat = Double.parseDouble(latitude);
        double lon = Double.parseDouble(longitude);
        LocationInfo locationInfo = queue.peek();
        // Only the head is checked, with exact double equality, so "12.5" matches a stored 12.5,
        // but a point further back or a rounded value leaves the queue unchanged.
        if (locationInfo.getLatitude() == lat && locationInfo.getLongitude() == lon) {
            queue.poll();
        }
        return queue;
    }

    public void saveGeoFenceQueue(Queue<LocationInfo> geoFenceQueue) {
        // A null queue writes nothing, leaving the previously stored JSON in place.
        if (geoFenceQueue == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(geoFenceQueue, new TypeToken<Queue<LocationInfo>>() {
        }.getType());
        TrackeringManager.getInstance().setGeoFenceTriggerQueue(str);
    }

    public void onGeofenceExit(List<String> ids) {
        try {
            LocationTrackHalt locationTrackHalt = LocationDataPreferences.getLocationDataPreferences().getLocationHalt();
            // The halt is exited only if its id is among the exited ids, using contains, which is
            // case-sensitive, unlike the case-insensitive match on entry.
            if (locationTrackHalt != null && ids.contains(locationTrackHalt.getId())) {
                HaltManager.getHaltManager().onHaltExited(locationTrackHalt);
            }
            getGeoFenceProcessor().processExitForStop(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logMessage(String title, String message) {
    }

}
