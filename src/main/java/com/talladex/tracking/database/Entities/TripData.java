package com.talladex.tracking.database.Entities;

/**
 * One row of the TripData table: a trip, walk or halt from its start to its end (times in
 * milliseconds; endedAt stays 0 while the row is running).
 */
public class TripData {

    private int id;
    private int tripId;
    private long startedAt;
    private long endedAt;
    private double totalDistance;
    private boolean isProcessed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public boolean isProcessed() {
        return isProcessed;
    }

    public void setProcessed(boolean processed) {
        isProcessed = processed;
    }

    @Override
    public String toString() {
        return "Id: " + id + ", TripId: " + tripId + ", startedAt: " + startedAt + ", endedAt: " + endedAt + ", isProcessed: " + isProcessed;
    }
}
