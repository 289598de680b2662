/*
 * Extends ActivityStateData with Gson-mapped trip fields: a trip flag, the total distance and the
 * recorded track of LocationDataEvent points. toString reports the inherited start and end values
 * plus the distance, and leaves out the flag and the track.
 */
package com.talladex.tracking.Models;

import com.talladex.tracking.database.Entities.LocationDataEvent;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TripStateData extends ActivityStateData {
    @SerializedName("isTrip")
    private boolean isTrip;
    @SerializedName("totalDistance")
    private double totalDistance;

    /**
     * Unlike the other fields, this one is package-private; the getter and setter hand out and
     * store the same list without copying it.
     */
    @SerializedName("track")
    ArrayList<LocationDataEvent> track;

    public boolean isTrip() {
        return isTrip;
    }

    public void setTrip(boolean trip) {
        isTrip = trip;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public ArrayList<LocationDataEvent> getTrack() {
        return track;
    }

    public void setTrack(ArrayList<LocationDataEvent> track) {
        this.track = track;
    }

    @Override
    public String toString() {
        return "StartedAt: " +getStartedAt() + ", endedAt: " + getEndededAt()+",total distance: "+getTotalDistance() ;
    }
}
