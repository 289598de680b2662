package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallLog {
    @SerializedName("androidRowId")
    @Expose
    private String androidRowId;
    @SerializedName("callDuration")
    @Expose
    private String callDuration;
    @SerializedName("callType")
    @Expose
    private String callType;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    public void setAndroidRowId(String androidRowId) {
        this.androidRowId = androidRowId;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
