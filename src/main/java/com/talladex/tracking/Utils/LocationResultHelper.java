/*
 * Takes batches of location fixes and turns each accurate one into an update of the current trip
 * row in an events content provider. Each fix is appended to an in-memory waypoint list, and its
 * distance from the previously stored point is added to a running total. The row is then rewritten
 * with an encoded polyline, summed speed, segment count and distance in kilometres. The previous
 * point and the active event id are read from PreferenceHelper, and the static event_id_no lets
 * locationUpdatetoDB detect a new event and reset its totals. saveResults hands fixes to
 * LocationUpdateProcessor, and showNotification summarises them in a system notification.
 */
package com.talladex.tracking.Utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.DatabaseHelper;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.ServicesManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.dataprocessors.LocationUpdateProcessor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to process location results.
 */
public class LocationResultHelper {

    final static String KEY_LOCATION_UPDATES_RESULT = "location-update-result";
    private static final String PRIMARY_CHANNEL = "default";
    private Context mContext;
    String TAG = getClass().getSimpleName();
    private NotificationManager mNotificationManager;
    private List<Location> mLocations;
    DatabaseHelper databaseHelper;
    Activity mActivity;
    /**
     * Last event id seen by locationUpdatetoDB; being static it is shared by all instances, while
     * the totals below belong to one instance.
     */
    public static int event_id_no = 0;
    /**
     * Waypoints of the current event as "lat,lng" strings, emptied when the event id changes.
     */
    private ArrayList<String> WayPointsLatLng = initializeWayPoint();
    /**
     * Number of measured segments, which is fixes accepted minus the first one of an event.
     */
    int i_count;
    /**
     * Sum of per-segment speeds in km/h, not an average.
     */
    int speed2 = 0;
    /**
     * Running distance of the current event in metres.
     */
    double d_total_distance = 0;

    public LocationResultHelper(Context context, List<Location> locations) {
        mContext = context;
        mLocations = locations;


    }

    /**
     * Returns the title for reporting about a list of {@link Location} objects.
     */
    private String getLocationResultTitle() {
        // The plural resource picks its wording from the count and also receives the count as its
        // format argument.
        String numLocationsReported = mContext.getResources().getQuantityString(
                R.plurals.num_locations_reported, mLocations.size(), mLocations.size());
        return numLocationsReported + ": " + DateFormat.getDateTimeInstance().format(DateTimeUtility.getNewDate());
    }

    /**
     * Returns the text for reporting about a list of  {@link Location}
     * object.
     */
    private String getLocationResultText() {
        // Only an empty list gives the unknown-location text; a list holding only mock fixes gives
        // an empty string instead.
        if (mLocations.isEmpty()) {
            return mContext.getString(R.string.unknown_location);
        }
        StringBuilder sb = new StringBuilder();
        for (Location location : mLocations) {
            if (MockLocationUtility.isNotMockLocation(location)) {
                sb.append("(");
                sb.append(location.getLatitude());
                sb.append(", ");
                sb.append(location.getLongitude());
                sb.append(")");
                sb.append("\n");
            }

        }
        return sb.toString();
    }


    /**
     * Must be called once per fix in arrival order, because each segment is measured from the
     * point stored by the previous call.
     */
    public void locationUpdatetoDB(Location location) {

        double distnce = 0;
        float accuracy = location.getAccuracy();

        // Fixes whose accuracy radius is 150 m or more are dropped with no state change at all.
        if (accuracy < 150) {
            // Compares the remembered id with the one in preferences; a mismatch resets all totals
            // and waypoints for this instance.
            boolean newEvent = event_id_no != PreferenceHelper.getInstance().getEventIdNo();
            if (newEvent) {
                d_total_distance = 0;
                speed2 = 0;
                i_count = 0;

                if (WayPointsLatLng != null) {
                    WayPointsLatLng.clear();
                } else {
                    WayPointsLatLng = new ArrayList<>();
                }


            }

            event_id_no = PreferenceHelper.getInstance().getEventIdNo();
            // When event 1 starts afresh, the stored previous point is cleared so its first
            // segment is not measured from a point stored before this event.
            if (event_id_no == 1 && newEvent) {
                PreferenceHelper.getInstance().putLocationUpdateDistance(null);
            }


            WayPointsLatLng.add(location.getLatitude() + "," + location.getLongitude());


            String submission_latlng = location.getLatitude() + "," + location.getLongitude();
            // On the first fix of a fresh event no previous point exists, so no segment is added
            // and distnce stays 0, written as "0.0".
            if (PreferenceHelper.getInstance().getLocationUpdateDistance() != null) {
                String pendingsubmission = PreferenceHelper.getInstance().getLocationUpdateDistance();
                String[] current_latlng = pendingsubmission.split(",");
                double cur_lat = Double.parseDouble(current_latlng[0]);
                double cur_lng = Double.parseDouble(current_latlng[1]);
                String[] new_latlng = submission_latlng.split(",");
                double new_lat = Double.parseDouble(new_latlng[0]);
                double new_lng = Double.parseDouble(new_latlng[1]);

                float result = distance((float) cur_lat, (float) cur_lng, (float) new_lat, (float) new_lng);
                d_total_distance = d_total_distance + result;
                // m/s to km/h
                int speed1 = (int) (location.getSpeed() * 18 / 5);
                // Multiplying by 18/5 is multiplying by 3.6, so 10 m/s becomes 36 km/h; the int
                // cast drops fractions. Dividing speed2 by i_count gives the mean speed.
                speed2 = speed2 + speed1;
                i_count = i_count + 1;

                // Converts metres to kilometres rounded to two decimals: 12345 m gives 12.345,
                // times 100 is 1234.5, rounded to 1235, then 12.35.
                distnce = Math.round((d_total_distance / 1000) * 100);
                distnce = distnce / 100;

            }
            // Stored only after the distance is computed, so the next call measures from this fix;
            // the second key is what updatePolyliine writes as the end point.
            PreferenceHelper.getInstance().putLocationUpdateDistance(submission_latlng);
            PreferenceHelper.getInstance().putSubmissionLatLng(submission_latlng);
            updatePolyliine(WayPointsLatLng, getEventNo(), "" + PreferenceHelper.getInstance().getEventIdNo(), speed2, i_count, "" + distnce);


        }
    }

    /**
     * Reads all event rows ordered by event_no and keeps the value from the last row visited; with
     * no rows, or none readable, it returns "0".
     */
    private String getEventNo() {

        Cursor cursor = null;
        String id = null;

        Uri eventsUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
        try {
            cursor = AppController.getContext().getContentResolver().query(eventsUri, null, "", null, "event_no");
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    try {
                        // A failing row is only logged, so id keeps the value from an earlier row.
                        id = String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("event_no")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } finally {
            if (cursor != null)
                cursor.close();

        }

        if (id == null) {
            id = "0";
        }

        return id;
    }

    /**
     * Overwrites the row matching event_no with the end time, end point, end address and the
     * polyline rebuilt from the whole waypoint list, so every fix rewrites the full trip.
     */
    private void updatePolyliine(ArrayList<String> WayPointsLatLng, String event_no, String primaryKey, int speed, int i_Count, String distnce) {
        Uri eventsUri = Uri.parse("content://com.talladex.Imprint.Database.STS/EVENTS");
        ContentValues values = new ContentValues();
        values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());

        values.put("event_id", "" + primaryKey);
        values.put("event_end_time", "" + Commonutils.timestamp());
        values.put("event_end_latlng", "" + PreferenceHelper.getInstance().getSubmissionLatLng());
        values.put("event_end_address", "" + PreferenceHelper.getInstance().getSubmissionAddress());
        values.put("event_trip_polyline", "" + PolyUtil.encode(getPolylinePointsForTrip(WayPointsLatLng)).toString());
        values.put("event_extra1", "" + speed);
        values.put("event_extra2", "" + i_Count);
        values.put("event_trip_distance", "" + distnce);

        AppController.getContext().getContentResolver().update(eventsUri, values, "event_no=" + event_no, null);

    }

    /**
     * Parses waypoint strings into LatLng points for polyline encoding.
     */
    private ArrayList<LatLng> getPolylinePointsForTrip(ArrayList<String> waypointslist) {

        ArrayList<LatLng> finallist = new ArrayList<LatLng>();
        // Iterates over a clone, so the caller's list is read but never modified here.
        ArrayList<String> finalList1 = (ArrayList<String>) waypointslist.clone();
        ArrayList<String> duplicates = finalList1;
        // Because the previous values start at 0.0, a first point with latitude or longitude
        // exactly 0.0 is not added.
        double previousLat = 0.0d;
        double previousLng = 0.0d;
        for (String waypoint_latlng : duplicates) {

            // Blank or "NA" entries are skipped, and entries that fail to parse are logged and
            // skipped.
            if (Commonutils.isValidString(waypoint_latlng) && !waypoint_latlng.equalsIgnoreCase("NA")) {
                String latlng[] = waypoint_latlng.split(",");
                try {

                    // a point is only added when both coordinates differ from the previous one
                    if (previousLat != Double.parseDouble((latlng[0])) && previousLng != Double.parseDouble((latlng[1]))) {

                        double srclat = Double.parseDouble(latlng[0]);
                        double srclng = Double.parseDouble(latlng[1]);

                        previousLat = srclat;
                        previousLng = srclng;
                        LatLng srclatlng = new LatLng(srclat, srclng);
                        finallist.add(srclatlng);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

            }
        }


        return finallist;
    }


    /**
     * Runs from the field initializer, when the field is still null, so it creates the list.
     */
    private ArrayList<String> initializeWayPoint() {

        if (WayPointsLatLng == null) {
            WayPointsLatLng = new ArrayList<String>();
        }
        return WayPointsLatLng;
    }


    /**
     * Haversine distance in meters between two coordinates.
     */
    public float distance(float lat_a, float lng_a, float lat_b, float lng_b) {
        // The radius is in miles and 1609 converts miles to metres. Points one degree of latitude
        // apart give c ≈ 0.017453, about 69.09 miles, or about 111,170 m. Coordinates arrive as
        // floats, so they keep only about seven significant digits.
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(lat_b - lat_a);
        double lngDiff = Math.toRadians(lng_b - lng_a);
        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) +
                Math.cos(Math.toRadians(lat_a)) * Math.cos(Math.toRadians(lat_b)) *
                        Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = earthRadius * c;

        int meterConversion = 1609;

        return new Float(distance * meterConversion).floatValue();
    }


    /**
     * Passes each fix in order to LocationUpdateProcessor and logs it; a null list is only logged.
     */
    public void saveResults() {
        if (mLocations != null)
            for (Location lastLocation : mLocations) {
                LocationUpdateProcessor.getLocationUpdateProcessor().processLocation(lastLocation);
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Location Receiver  Saved:" + lastLocation.getLatitude() + "," + lastLocation.getLongitude());
            }
        else
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Location Receiver Not Saved: NULL");
    }

    /**
     * Get the notification mNotificationManager.
     * <p>
     * Utility method as this helper works with it a lot.
     *
     * @return The system service NotificationManager
     */
    private NotificationManager getNotificationManager() {
        // Fetched once from the context and cached for later calls.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * Displays a notification with the location results.
     */
    public void showNotification(Class mActivity) {
        // Tapping the notification opens MainDashboardActivity on top of the parent stack declared
        // for it.
        Intent notificationIntent = new Intent(mContext, MainDashboardActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addParentStack(MainDashboardActivity.class);

        stackBuilder.addNextIntent(notificationIntent);

        PendingIntent notificationPendingIntent =
                ServicesManager.getServicesManager().getTaskStackBuilderPendingIntent(stackBuilder, 0);
        // The same coordinate text is also saved to preferences.
        PreferenceHelper.getInstance().PutSavedLatlngs(getLocationResultText());
        Notification.Builder builder = new Notification.Builder(mContext)
                .setContentTitle(getLocationResultTitle())
                .setContentText(getLocationResultText())
                .setSmallIcon(R.mipmap.appicon)
                .setAutoCancel(true)
                .setContentIntent(notificationPendingIntent);

        // Uses id 0 every time, so each call replaces the previous notification.
        getNotificationManager().notify(0, builder.build());
    }

}
