/*
 * Holds one employee activity record under the same JSON keys as EmpActivityDataDetails, but with
 * concrete types. Location points arrive as a list of MyTeamLocationDataModel, and times, duration
 * and location as Strings. Gson fills the fields, and the getters and setters pass values through
 * unchanged, so any parsing of times or durations happens in callers.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmpActivityDataModel {
    @Expose
    @SerializedName("locationData")
    private List<MyTeamLocationDataModel> locationData = new ArrayList<>();
    /**
     * Being Strings, endTime, startTime, lastLogout, duration and location make Gson fail on a
     * JSON object or array under their keys, where the Object fields of EmpActivityDataDetails
     * would accept one.
     */
    @Expose
    @SerializedName("endTime")
    private String endTime;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    /**
     * distanceTravelled, processedId, processed, plannedStop, stop and trip are boxed types, null
     * when their keys are absent, so unboxing them without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("distanceTravelled")
    private Double distanceTravelled;
    @Expose
    @SerializedName("firstLogin")
    private String firstLogin;
    @Expose
    @SerializedName("lastLogout")
    private String lastLogout;
    @Expose
    @SerializedName("duration")
    private String duration;
    /**
     * processedId is a Long, so a JSON value with a fractional part fails to parse.
     */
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
    private String location;

    public List<MyTeamLocationDataModel> getLocationData() {
        return locationData;
    }

    public void setLocationData(List<MyTeamLocationDataModel> locationData) {
        this.locationData = locationData;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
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

    public String getLastLogout() {
        return lastLogout;
    }

    public void setLastLogout(String lastLogout) {
        this.lastLogout = lastLogout;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Long getProcessedId() {
        return processedId;
    }

    public void setProcessedId(Long processedId) {
        this.processedId = processedId;
    }

    public String getProcessedOn() {
        return processedOn;
    }

    public void setProcessedOn(String processedOn) {
        this.processedOn = processedOn;
    }

    public Boolean getProcessed() {
        return processed;
    }

    public void setProcessed(Boolean processed) {
        this.processed = processed;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
