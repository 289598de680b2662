package com.talladex.tracking.database.Entities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One recorded fix of a trip (row of the LocationDataEvent table); time is written by
 * TimeUtils.getCurrentSyncedTime as "dd-MM-yyyy HH:mm:ss".
 */
public class LocationDataEvent {

    private int id;
    private double latitude;
    private double longitude;
    private double accuracy;
    private String time;
    private int tripId;
    private boolean isForDrive;
    private boolean isWalk;
    private boolean isStationary;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Date getTimeAsDate() throws ParseException {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(time);
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public boolean isForDrive() {
        return isForDrive;
    }

    public void setForDrive(boolean forDrive) {
        isForDrive = forDrive;
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public boolean isStationary() {
        return isStationary;
    }

    public void setStationary(boolean stationary) {
        isStationary = stationary;
    }
}
