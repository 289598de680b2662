package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientNearCustomerDetails {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("appointmentID")
    @Expose
    private String appointmentID;
    @SerializedName("attachments")
    @Expose
    private String attachments;
    @SerializedName("branchAddress")
    @Expose
    private String branchAddress;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("employeeID")
    @Expose
    private String employeeID;
    @SerializedName("endLatLng")
    @Expose
    private String endLatLng;
    @SerializedName("endLocation")
    @Expose
    private String endLocation;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("failedEndedVisit")
    @Expose
    private boolean failedEndedVisit;
    @SerializedName("visitStarted")
    @Expose
    private boolean visitStarted;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("localDbId")
    @Expose
    private String localDbId;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("old")
    @Expose
    private boolean old;
    @SerializedName("startLatLng")
    @Expose
    private String startLatLng;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeId")
    @Expose
    private String typeId;
    @SerializedName("visitDate")
    @Expose
    private String visitDate;
    @SerializedName("visitEnded")
    @Expose
    private boolean visitEnded;
    @SerializedName("visitEndedAt")
    @Expose
    private String visitEndedAt;
    @SerializedName("visitStartedAt")
    @Expose
    private String visitStartedAt;
    @SerializedName("visitType")
    @Expose
    private String visitType;
    @SerializedName("visitorID")
    @Expose
    private String visitorID;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppointmentID(String appointmentID) {
        this.appointmentID = appointmentID;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public void setEndLatLng(String endLatLng) {
        this.endLatLng = endLatLng;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIsFailedEndedVisit(boolean failedEndedVisit) {
        this.failedEndedVisit = failedEndedVisit;
    }

    public void setIsVisitStarted(boolean visitStarted) {
        this.visitStarted = visitStarted;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocalDbId(String localDbId) {
        this.localDbId = localDbId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOld(boolean old) {
        this.old = old;
    }

    public void setStartLatLng(String startLatLng) {
        this.startLatLng = startLatLng;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitEnded(boolean visitEnded) {
        this.visitEnded = visitEnded;
    }

    public void setVisitEndedAt(String visitEndedAt) {
        this.visitEndedAt = visitEndedAt;
    }

    public void setVisitStartedAt(String visitStartedAt) {
        this.visitStartedAt = visitStartedAt;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setVisitorID(String visitorID) {
        this.visitorID = visitorID;
    }

    public String getAddress() {
        return address;
    }

    public String getAppointmentID() {
        return appointmentID;
    }

    public String getAttachments() {
        return attachments;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getComment() {
        return comment;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public String getEndLatLng() {
        return endLatLng;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocalDbId() {
        return localDbId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStartLatLng() {
        return startLatLng;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitEndedAt() {
        return visitEndedAt;
    }

    public String getVisitStartedAt() {
        return visitStartedAt;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getVisitorID() {
        return visitorID;
    }

    public boolean isFailedEndedVisit() {
        return failedEndedVisit;
    }

    public boolean isOld() {
        return old;
    }

    public boolean isVisitEnded() {
        return visitEnded;
    }

    public boolean isVisitStarted() {
        return visitStarted;
    }
}
