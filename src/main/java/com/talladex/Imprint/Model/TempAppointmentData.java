package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempAppointmentData {
    @SerializedName("appointmentDate")
    @Expose
    private String appointmentDate;
    @SerializedName("appointmetId")
    @Expose
    private String appointmetId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("contactEmail")
    @Expose
    private String contactEmail;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("endDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("estimatedTime")
    @Expose
    private String estimatedTime;
    @SerializedName("flexibilityStatus")
    @Expose
    private String flexibleStatus;
    @SerializedName("latLng")
    @Expose
    private String latLng;
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress;
    @SerializedName("momComment")
    @Expose
    private String momComment;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("startDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("statusdescription")
    @Expose
    private String statusdescription;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("visitEnded")
    @Expose
    private boolean visitEnded;
    @SerializedName("visitEndedAt")
    @Expose
    private String visitEndedAt;
    @SerializedName("visitStarted")
    @Expose
    private boolean visitStarted;
    @SerializedName("visitStartedAt")
    @Expose
    private String visitStartedAt;
    @SerializedName("visitorId")
    @Expose
    private String visitorId;
    @SerializedName("appointmentCompleted")
    @Expose
    private boolean appointmentCompleted;

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmetId(String appointmetId) {
        this.appointmetId = appointmetId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setFlexibleStatus(String flexibleStatus) {
        this.flexibleStatus = flexibleStatus;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setMomComment(String momComment) {
        this.momComment = momComment;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusdescription(String statusdescription) {
        this.statusdescription = statusdescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitEnded(boolean visitEnded) {
        this.visitEnded = visitEnded;
    }

    public void setVisitEndedAt(String visitEndedAt) {
        this.visitEndedAt = visitEndedAt;
    }

    public void setVisitStarted(boolean visitStarted) {
        this.visitStarted = visitStarted;
    }

    public void setVisitStartedAt(String visitStartedAt) {
        this.visitStartedAt = visitStartedAt;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmetId() {
        return appointmetId;
    }

    public String getComment() {
        return comment;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getLatLng() {
        return latLng;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getMomComment() {
        return momComment;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusdescription() {
        return statusdescription;
    }

    public String getTitle() {
        return title;
    }

    public String getVisitEndedAt() {
        return visitEndedAt;
    }

    public boolean isAppointmentCompleted() {
        return appointmentCompleted;
    }

    public boolean isVisitEnded() {
        return visitEnded;
    }

    public boolean isVisitStarted() {
        return visitStarted;
    }

    public boolean isFlexibleStatus() {
        return Boolean.parseBoolean(flexibleStatus);
    }
}
