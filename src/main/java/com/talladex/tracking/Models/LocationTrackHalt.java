package com.talladex.tracking.Models;

import com.google.android.gms.location.Geofence;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * A halt (stop) at one location, kept in preferences by Gson. It is pending until its start
 * timeout expires (updateStartTimeoutExpired), then started; its geofence uses the id below.
 */
public class LocationTrackHalt {
    @SerializedName("id")
    private String id = UUID.randomUUID().toString();
    @SerializedName("location")
    private LocationEvent location;
    @SerializedName("stopStarted")
    private boolean stopStarted;
    @SerializedName("added")
    private boolean added;
    @SerializedName("radius")
    private float radius = 100.0F;

    public LocationTrackHalt() {
    }

    public LocationTrackHalt(LocationEvent location) {
        this.location = location;
    }

    public LocationTrackHalt updateStartTimeoutExpired() {
        this.stopStarted = true;
        return this;
    }

    public String getId() {
        return id;
    }

    public LocationEvent getLocation() {
        return location;
    }

    public boolean isStopStarted() {
        return stopStarted;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public float getRadius() {
        return radius;
    }

    public int getTransitionType() {
        return Geofence.GEOFENCE_TRANSITION_EXIT;
    }

    public int getNotificationResponsiveness() {
        return 0;
    }

    public long getExpirationDuration() {
        return Geofence.NEVER_EXPIRE;
    }

    public int getInitialTrigger() {
        return 0;
    }
}
