package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConferenceDetails {
    @SerializedName("roomID")
    @Expose
    private String roomID;
    @SerializedName("roomName")
    @Expose
    private String roomName;
    @SerializedName("roomUuid")
    @Expose
    private String roomUuid;
    @SerializedName("scheduleEndDate")
    @Expose
    private String scheduleEndDate;
    @SerializedName("scheduleEndTime")
    @Expose
    private String scheduleEndTime;
    @SerializedName("scheduleStartDate")
    @Expose
    private String scheduleStartDate;
    @SerializedName("scheduleStartTime")
    @Expose
    private String scheduleStartTime;
    @SerializedName("scheduleType")
    @Expose
    private String scheduleType;
    @SerializedName("scheduleValue")
    @Expose
    private String scheduleValue;

    public String getRoomID() {
        return roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    public String getScheduleEndDate() {
        return scheduleEndDate;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getScheduleValue() {
        return scheduleValue;
    }
}
