/*
 * Carries a device update response with a message, a status string, a success flag read from the
 * JSON key sucess, and six device-related payloads kept as untyped Objects, each reached through a
 * pass-through getter and setter.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceupdateStaus implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable across recompiles while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 4736115263711820319L;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * These six fields are Object, so Gson turns each into a generic map, list, string, number or
     * boolean according to the JSON, and every reader must check the runtime type before casting.
     */
    @Expose
    @SerializedName("deviceTypes")
    private Object deviceTypes;
    @Expose
    @SerializedName("devices")
    private Object devices;
    @Expose
    @SerializedName("deviceallocation")
    private Object deviceallocation;
    @Expose
    @SerializedName("deviceDetails")
    private Object deviceDetails;
    @Expose
    @SerializedName("currentTimeStamp")
    private Object currentTimeStamp;
    @Expose
    @SerializedName("timezone")
    private Object timezone;
    /**
     * The JSON key is spelled sucess, so a response that sends success leaves this null. Being a
     * Boolean, it is null rather than false when the key is absent.
     */
    @Expose
    @SerializedName("sucess")
    private Boolean sucess;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes(Object deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public Object getDevices() {
        return devices;
    }

    public void setDevices(Object devices) {
        this.devices = devices;
    }

    public Object getDeviceallocation() {
        return deviceallocation;
    }

    public void setDeviceallocation(Object deviceallocation) {
        this.deviceallocation = deviceallocation;
    }

    public Object getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(Object deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public Object getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(Object currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public Object getTimezone() {
        return timezone;
    }

    public void setTimezone(Object timezone) {
        this.timezone = timezone;
    }

    public Boolean getSucess() {
        return sucess;
    }

    public void setSucess(Boolean sucess) {
        this.sucess = sucess;
    }
}
