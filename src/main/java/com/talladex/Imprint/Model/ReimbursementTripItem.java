/*
 * Carries one trip record decoded from JSON by Gson, with each field bound to the key in its
 * @SerializedName annotation rather than to the field name. Every getter and setter stores or
 * returns its value unchanged, with no checks, so values stay exactly as the server sent them.
 * Locations, times and distance stay as strings, and several fields are typed Object so Gson
 * accepts whatever JSON shape arrives there. toString prints every field under its JSON key.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.SerializedName;

public class ReimbursementTripItem {

    @SerializedName("date")
    private String date;

    /**
     * Primitive fields such as role, managerId, totalTripCount, stepid, userId and approved keep 0
     * or false when their key is absent, so a missing value cannot be told apart from a real zero
     * or false.
     */
    @SerializedName("role")
    private int role;

    /**
     * The coordinates are held as a single string in whatever format the server sends; nothing
     * here splits or checks them.
     */
    @SerializedName("sourceLatlng")
    private String sourceLatlng;

    /**
     * For Object fields Gson picks the Java type from the JSON value: a string gives String, any
     * number gives Double (so 12 comes back as 12.0), true or false gives Boolean, an object gives
     * a LinkedTreeMap and an array gives a list, so callers must check the type before casting.
     */
    @SerializedName("employee_company_id")
    private Object employeeCompanyId;

    @SerializedName("destinationLatlng")
    private String destinationLatlng;

    @SerializedName("trip_end_date")
    private String tripEndDate;

    @SerializedName("start_location")
    private String startLocation;

    /**
     * The annotation string, not the Java name, decides which JSON key fills the field; changing
     * the spelling appoinment_id here stops the value from being read, while renaming the Java
     * field is harmless.
     */
    @SerializedName("appoinment_id")
    private Object appoinmentId;

    @SerializedName("employee_firstName")
    private Object employeeFirstName;

    /**
     * isApproved follows the JavaBeans boolean naming; Gson ignores the accessors and reads or
     * writes the field directly.
     */
    @SerializedName("approved")
    private boolean approved;

    @SerializedName("manager_id")
    private int managerId;

    @SerializedName("end_location")
    private String endLocation;

    @SerializedName("total_trip_count")
    private int totalTripCount;

    /**
     * Identifiers come in mixed types: id and employeeId are strings, userId and managerId are
     * ints, and tripId and appoinmentId are Object.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("employee_lastName")
    private Object employeeLastName;

    @SerializedName("trip_id")
    private Object tripId;

    /**
     * Distance arrives as text, so any arithmetic needs parsing by the caller, and
     * Double.parseDouble throws on a null or non-numeric value.
     */
    @SerializedName("distance_travelled")
    private String distanceTravelled;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("stepid")
    private int stepid;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("trip_date")
    private Object tripDate;

    @SerializedName("mapUrl")
    private Object mapUrl;

    @SerializedName("polyline")
    private Object polyline;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setSourceLatlng(String sourceLatlng) {
        this.sourceLatlng = sourceLatlng;
    }

    public String getSourceLatlng() {
        return sourceLatlng;
    }

    public void setEmployeeCompanyId(Object employeeCompanyId) {
        this.employeeCompanyId = employeeCompanyId;
    }

    public Object getEmployeeCompanyId() {
        return employeeCompanyId;
    }

    public void setDestinationLatlng(String destinationLatlng) {
        this.destinationLatlng = destinationLatlng;
    }

    public String getDestinationLatlng() {
        return destinationLatlng;
    }

    public void setTripEndDate(String tripEndDate) {
        this.tripEndDate = tripEndDate;
    }

    public String getTripEndDate() {
        return tripEndDate;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setAppoinmentId(Object appoinmentId) {
        this.appoinmentId = appoinmentId;
    }

    public Object getAppoinmentId() {
        return appoinmentId;
    }

    public void setEmployeeFirstName(Object employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public Object getEmployeeFirstName() {
        return employeeFirstName;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public int getManagerId() {
        return managerId;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setTotalTripCount(int totalTripCount) {
        this.totalTripCount = totalTripCount;
    }

    public int getTotalTripCount() {
        return totalTripCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEmployeeLastName(Object employeeLastName) {
        this.employeeLastName = employeeLastName;
    }

    public Object getEmployeeLastName() {
        return employeeLastName;
    }

    public void setTripId(Object tripId) {
        this.tripId = tripId;
    }

    public Object getTripId() {
        return tripId;
    }

    public void setDistanceTravelled(String distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public String getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setStepid(int stepid) {
        this.stepid = stepid;
    }

    public int getStepid() {
        return stepid;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setTripDate(Object tripDate) {
        this.tripDate = tripDate;
    }

    public Object getTripDate() {
        return tripDate;
    }

    public void setMapUrl(Object mapUrl) {
        this.mapUrl = mapUrl;
    }

    public Object getMapUrl() {
        return mapUrl;
    }

    public void setPolyline(Object polyline) {
        this.polyline = polyline;
    }

    public Object getPolyline() {
        return polyline;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes after its JSON key under the label TripsItem, so
        // role 2 prints as role = '2' and a null start_location prints as start_location = 'null';
        // Object fields print through their own toString, so a Double trip_id of 5 shows as '5.0'.
        return
                "TripsItem{" +
                        "date = '" + date + '\'' +
                        ",role = '" + role + '\'' +
                        ",sourceLatlng = '" + sourceLatlng + '\'' +
                        ",employee_company_id = '" + employeeCompanyId + '\'' +
                        ",destinationLatlng = '" + destinationLatlng + '\'' +
                        ",trip_end_date = '" + tripEndDate + '\'' +
                        ",start_location = '" + startLocation + '\'' +
                        ",appoinment_id = '" + appoinmentId + '\'' +
                        ",employee_firstName = '" + employeeFirstName + '\'' +
                        ",approved = '" + approved + '\'' +
                        ",manager_id = '" + managerId + '\'' +
                        ",end_location = '" + endLocation + '\'' +
                        ",total_trip_count = '" + totalTripCount + '\'' +
                        ",id = '" + id + '\'' +
                        ",employee_lastName = '" + employeeLastName + '\'' +
                        ",trip_id = '" + tripId + '\'' +
                        ",distance_travelled = '" + distanceTravelled + '\'' +
                        ",end_time = '" + endTime + '\'' +
                        ",stepid = '" + stepid + '\'' +
                        ",start_time = '" + startTime + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",employee_id = '" + employeeId + '\'' +
                        ",trip_date = '" + tripDate + '\'' +
                        ",mapUrl = '" + mapUrl + '\'' +
                        ",polyline = '" + polyline + '\'' +
                        "}";
    }
}
