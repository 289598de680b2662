package com.talladex.tracking.Models;

import com.google.gson.annotations.SerializedName;

/**
 * A stop geofence kept in preferences by GeofenceController, with its saved and processed flags.
 */
public class CustomGeofence {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("radius")
    private float radius;
    @SerializedName("isSaved")
    private boolean isSaved;
    @SerializedName("isProcessed")
    private boolean isProcessed;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public boolean isProcessed() {
        return isProcessed;
    }

    public void setProcessed(boolean processed) {
        isProcessed = processed;
    }
}
