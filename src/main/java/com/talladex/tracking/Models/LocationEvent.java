package com.talladex.tracking.Models;

import android.location.Location;

import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One received fix with the activity recognised at that time. Kept as plain fields so Gson can
 * store it in preferences; recordedAt is UTC in DateTimeUtility.HT_DATETIME_FORMAT_1.
 */
public class LocationEvent {
    @SerializedName("geojson")
    private GeoJSONLocation geoJSONLocation;
    @SerializedName("accuracy")
    private Float accuracy;
    @SerializedName("speed")
    private Double speed;
    @SerializedName("bearing")
    private Double bearing;
    @SerializedName("altitude")
    private Double altitude;
    @SerializedName("provider")
    private String provider;
    @SerializedName("address")
    private String address;
    @SerializedName("recordedAt")
    private String recordedAt;
    @SerializedName("activity")
    private String activity;
    @SerializedName("activityConfidence")
    private int activityConfidence = -1;

    public LocationEvent(Location location, String address) {
        this.geoJSONLocation = new GeoJSONLocation(location);
        this.accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        this.speed = location.hasSpeed() ? (double) location.getSpeed() : null;
        this.bearing = location.hasBearing() ? (double) location.getBearing() : null;
        this.altitude = location.hasAltitude() ? location.getAltitude() : null;
        this.provider = location.getProvider();
        this.address = address;
        long time = location.getTime() > 0 ? location.getTime() : DateTimeUtility.getCurrentTimeInMillSecs();
        SimpleDateFormat format = new SimpleDateFormat(DateTimeUtility.HT_DATETIME_FORMAT_1, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(DateTimeUtility.HT_TIMEZONE_UTC));
        this.recordedAt = format.format(new Date(time));
    }

    public LocationEvent(double latitude, double longitude) {
        this.geoJSONLocation = new GeoJSONLocation(latitude, longitude);
    }

    public Location getAsLocationObject() {
        if (geoJSONLocation == null || geoJSONLocation.getCoordinates() == null) {
            return null;
        }
        Location location = new Location(provider);
        location.setLatitude(geoJSONLocation.getLatitude());
        location.setLongitude(geoJSONLocation.getLongitude());
        if (accuracy != null) location.setAccuracy(accuracy);
        if (speed != null) location.setSpeed(speed.floatValue());
        if (bearing != null) location.setBearing(bearing.floatValue());
        if (altitude != null) location.setAltitude(altitude);
        return location;
    }

    public float distanceTo(LocationEvent other) {
        float[] results = new float[1];
        Location.distanceBetween(getGeoJSONLocation().getLatitude(), getGeoJSONLocation().getLongitude(),
                other.getGeoJSONLocation().getLatitude(), other.getGeoJSONLocation().getLongitude(), results);
        return results[0];
    }

    public void setActivityDetails(String activity, int activityConfidence) {
        this.activity = activity;
        this.activityConfidence = activityConfidence;
    }

    public GeoJSONLocation getGeoJSONLocation() {
        return geoJSONLocation;
    }

    public LatLng getLatLng() {
        return geoJSONLocation.getLatLng();
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public Double getSpeed() {
        return speed;
    }

    public String getProvider() {
        return provider;
    }

    public String getAddress() {
        return address;
    }

    public String getRecordedAt() {
        return recordedAt;
    }

    public String getActivity() {
        return activity;
    }

    public int getActivityConfidence() {
        return activityConfidence;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LocationEvent)) return false;
        LocationEvent other = (LocationEvent) object;
        return geoJSONLocation != null && geoJSONLocation.equals(other.geoJSONLocation);
    }

    @Override
    public int hashCode() {
        return geoJSONLocation != null ? geoJSONLocation.hashCode() : 0;
    }
}
