/*
 * A plain mutable holder for one trip, with every value kept as a String. It holds the date and
 * end date, start and end times, start and end coordinates and place names, distance, a running
 * flag, a server id, an employee id, a polyline and a map image. It can be filled through the
 * fourteen-argument constructor or through the no-arg constructor plus setters. mapImage has no
 * constructor parameter, so only setMapImage assigns it.
 */
package com.talladex.Imprint.Model;

public class TripData{
    private String id;
    private String StartLocation;
    private String EndLocation;
    /**
     * The running state is a String rather than a boolean, so callers compare its text. A value
     * that was never set is null.
     */
    private String IsRunning;
    private String TripServerID;
    private String endDate;
    private String date;
    private String startTime;
    private String endTime;
    private String distanceTravelled;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    private String empId;
    private String mapImage;

    public String getStartLocation() {
        return StartLocation;
    }

    public void setStartLocation(String startLocation) {
        StartLocation = startLocation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEndLocation() {
        return EndLocation;
    }

    public void setEndLocation(String endLocation) {
        EndLocation = endLocation;
    }

    public String getIsRunning() {
        return IsRunning;
    }

    public void setIsRunning(String isRunning) {
        IsRunning = isRunning;
    }

    public String getTripServerID() {
        return TripServerID;
    }

    public void setTripServerID(String tripServerID) {
        TripServerID = tripServerID;
    }

    public String getStartLatLng() {
        return StartLatLng;
    }

    public void setStartLatLng(String startLatLng) {
        StartLatLng = startLatLng;
    }

    public String getEndLatLng() {
        return EndLatLng;
    }

    public void setEndLatLng(String endLatLng) {
        EndLatLng = endLatLng;
    }

    /**
     * These fields are declared after their accessors but are ordinary instance fields. None has
     * an initialiser, so they stay null unless the full constructor or a setter assigns them.
     */
    private String StartLatLng;
    private String EndLatLng;

    private String polyline;

    /**
     * Parameter order differs from field order: date comes second, before endDate, and the
     * coordinate pair comes before the place names. Because every parameter is a String, swapping
     * two adjacent arguments still compiles and stores the values in the wrong fields.
     */
    public TripData(String id,String date, String endDate, String startTime, String endTime, String startLatLng, String endLatLng,String startLocation, String endLocation,String distanceTravelled, String isRunning, String tripServerID, String polyline,String empId) {
        this.id = id;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        StartLatLng = startLatLng;
        EndLatLng = endLatLng;
        this.date =date;
        StartLocation = startLocation;
        EndLocation = endLocation;
        this.distanceTravelled = distanceTravelled;
        this.IsRunning = isRunning;
        this.TripServerID = tripServerID;
        this.polyline = polyline;
        this.empId =empId;
    }

    /**
     * Every field starts null until a setter assigns it.
     */
    public TripData(){

    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setDistanceTravelled(String distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public String getMapImage() {
        return mapImage;
    }

    public void setMapImage(String map_image) {
        this.mapImage = map_image;
    }

    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
