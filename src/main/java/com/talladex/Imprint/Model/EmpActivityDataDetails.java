/*
 * Describes one employee activity record, mapped from JSON by Gson, covering timing, distance,
 * first login and last logout, processing state, and stop and trip flags. Most timing and location
 * fields are typed Object, so whatever JSON shape arrives is kept as Gson's generic map, list,
 * string or number. EmpActivityDataModel uses the same JSON keys but declares concrete types.
 * Getters and setters pass values through unchanged.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpActivityDataDetails {
    @Expose
    @SerializedName("locationData")
    private Object locationData;
    @Expose
    @SerializedName("endTime")
    private Object endTime;
    @Expose
    @SerializedName("startTime")
    private Object startTime;
    /**
     * distanceTravelled, processedId and the four Boolean flags are boxed. A missing key leaves
     * them null, and unboxing one in a caller throws NullPointerException.
     */
    @Expose
    @SerializedName("distanceTravelled")
    private Double distanceTravelled;
    /**
     * firstLogin and processedOn are the only String-typed timing fields here, so a JSON object or
     * array under these keys makes the Gson parse fail instead of being stored.
     */
    @Expose
    @SerializedName("firstLogin")
    private String firstLogin;
    @Expose
    @SerializedName("lastLogout")
    private Object lastLogout;
    @Expose
    @SerializedName("duration")
    private Object duration;
    @Expose
    @SerializedName("processedId")
    private Long processedId;
    @Expose
    @SerializedName("processed")
    private Boolean processed;
    @Expose
    @SerializedName("processedOn")
    private String processedOn;
    @Expose
    @SerializedName("plannedStop")
    private Boolean plannedStop;
    @Expose
    @SerializedName("stop")
    private Boolean stop;
    @Expose
    @SerializedName("trip")
    private Boolean trip;
    @Expose
    @SerializedName("location")
    private Object location;

    public Object getLocationData() {
        return locationData;
    }

    public void setLocationData(Object locationData) {
        this.locationData = locationData;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Double getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setDistanceTravelled(Double distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Object getLastLogout() {
        return lastLogout;
    }

    public void setLastLogout(Object lastLogout) {
        this.lastLogout = lastLogout;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public Long getProcessedId() {
        return processedId;
    }

    public void setProcessedId(Long processedId) {
        this.processedId = processedId;
    }

    public Boolean getProcessed() {
        return processed;
    }

    public void setProcessed(Boolean processed) {
        this.processed = processed;
    }

    public String getProcessedOn() {
        return processedOn;
    }

    public void setProcessedOn(String processedOn) {
        this.processedOn = processedOn;
    }

    public Boolean getPlannedStop() {
        return plannedStop;
    }

    public void setPlannedStop(Boolean plannedStop) {
        this.plannedStop = plannedStop;
    }

    public Boolean getStop() {
        return stop;
    }

    public void setStop(Boolean stop) {
        this.stop = stop;
    }

    public Boolean getTrip() {
        return trip;
    }

    public void setTrip(Boolean trip) {
        this.trip = trip;
    }

    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }
}
