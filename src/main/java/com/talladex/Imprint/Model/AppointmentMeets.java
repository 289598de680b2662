/*
 * Holds one appointment meeting record as ten String fields with plain accessors and no Gson
 * annotations, so every value, including the sync marker and coordinates, is text that the caller
 * formats and parses.
 */
package com.talladex.Imprint.Model;

public class AppointmentMeets {

    /**
     * The fields are package-private, so classes in this package can read or write them directly
     * and bypass the setters.
     */
    String userId;
    String localDbId;
    String appointDate;
    String logTime;
    String scheduledBy;
    String appointStatus;
    /**
     * Capitalised, unlike the other fields; with no annotation, a default Gson setup would use
     * AppointmentId as the JSON key.
     */
    String AppointmentId;
    String latLng;
    String startTime;
    String isSync;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocalDbId() {
        return localDbId;
    }

    public void setLocalDbId(String localDbId) {
        this.localDbId = localDbId;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getScheduledBy() {
        return scheduledBy;
    }

    public void setScheduledBy(String scheduledBy) {
        this.scheduledBy = scheduledBy;
    }

    public String getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(String appointStatus) {
        this.appointStatus = appointStatus;
    }

    public String getAppointmentId() {
        return AppointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        // No this-prefix is needed because the parameter appointmentId differs from the field
        // AppointmentId in case.
        AppointmentId = appointmentId;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }
}
