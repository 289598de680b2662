package com.talladex.tracking.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a finished state (halt, and the base of trip and walk): start and end as
 * formatted text, duration in seconds as text, and the TripData row id it was built from.
 */
public class ActivityStateData {
    @SerializedName("startedAt")
    private String startedAt;
    @SerializedName("endedAt")
    private String endededAt;
    @SerializedName("duration")
    private String duration;
    @SerializedName("eventId")
    private int eventId;

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getEndededAt() {
        return endededAt;
    }

    public void setEndededAt(String endededAt) {
        this.endededAt = endededAt;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        return "StartedAt: " + startedAt + ", endedAt: " + endededAt + ", duration: " + duration;
    }
}
