package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationUpdateModel {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("accuracy")
    @Expose
    private String accuracy;
    @SerializedName("battery")
    @Expose
    private String battery;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("loginStatus")
    @Expose
    private String loginStatus;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;

    public LocationUpdateModel(String latitude, String longitude, String date, String id, String accuracy, String battery, String employeeId, String loginStatus, String timeZone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.date = date;
        this.id = id;
        this.accuracy = accuracy;
        this.battery = battery;
        this.employeeId = employeeId;
        this.loginStatus = loginStatus;
        this.timeZone = timeZone;
    }
}
