package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeZoneData {
    @SerializedName("timezone")
    @Expose
    private String timezone;

    public String getTimezone() {
        return timezone;
    }
}
