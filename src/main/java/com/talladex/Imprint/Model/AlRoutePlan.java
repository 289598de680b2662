/*
 * Holds one stop of a route plan as read from JSON by Gson, and also acts as a Comparator that
 * orders stops by their index value. A list of stops can therefore be sorted into route order with
 * one instance passed as the comparator.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class AlRoutePlan implements Serializable, Comparator<AlRoutePlan> {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * unreadable by this class.
     */
    private final static long serialVersionUID = 2518826460863365898L;
    @SerializedName("appTitle")
    @Expose
    private String appTitle;
    /**
     * A boxed Integer, so it is null when the JSON lacks the key; the comparator below unboxes it
     * without a null check.
     */
    @SerializedName("index")
    @Expose
    private Integer index;
    @SerializedName("appointmentId")
    @Expose
    private Integer appointmentId;
    /**
     * The JSON keys start_time and end_time use underscores while the fields use camel case; the
     * annotations map one to the other.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("appointmentLocation")
    @Expose
    private String appointmentLocation;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerId")
    @Expose
    private Integer customerId;
    @SerializedName("estArrivalTime")
    @Expose
    private String estArrivalTime;

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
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

    public String getAppointmentLocation() {
        return appointmentLocation;
    }

    public void setAppointmentLocation(String appointmentLocation) {
        this.appointmentLocation = appointmentLocation;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getEstArrivalTime() {
        return estArrivalTime;
    }

    public void setEstArrivalTime(String estArrivalTime) {
        this.estArrivalTime = estArrivalTime;
    }

    @Override
    public int compare(AlRoutePlan o1, AlRoutePlan o2) {
        // Uses only the index values and ignores the instance it is called on. For indexes 2 and 5
        // the result is negative, so the stop with index 2 sorts first; a null index in either
        // stop throws NullPointerException.
        return (o1.getIndex().compareTo(o2.getIndex()));

    }
}
