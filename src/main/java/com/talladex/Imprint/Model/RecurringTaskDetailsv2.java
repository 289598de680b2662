package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecurringTaskDetailsv2 implements Serializable {
    @SerializedName("dayOfWeek")
    @Expose
    private String dayOfWeek;
    @SerializedName("scheduleType")
    @Expose
    private int scheduleType;
    @SerializedName("recTaskId")
    @Expose
    private int recTaskId;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("scheduleValue")
    @Expose
    private String scheduleValue;

    public RecurringTaskDetailsv2(int recTaskId, String startDate, String endDate, String scheduleValue, int scheduleType) {
        this.recTaskId = recTaskId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.scheduleValue = scheduleValue;
        this.scheduleType = scheduleType;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getScheduleValue() {
        return scheduleValue;
    }

    public int getScheduleType() {
        return scheduleType;
    }
}
