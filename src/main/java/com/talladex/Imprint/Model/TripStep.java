/*
 * Holds one trip step with every value as a String. It stores its own id, a foreign id, the trip
 * server id, a date, start and end times, coordinates and place names, distance, a sync flag, a
 * trip-end flag and a polyline. Objects come from the fourteen-argument constructor, which assigns
 * every field, or from the no-arg constructor, which leaves all fields null until setters fill
 * them. Its first eight constructor parameters match TripStep1 in name and order.
 */
package com.talladex.Imprint.Model;

public class TripStep {
    private String stepId;
    /**
     * The foreign id is kept alongside tripServerId as a separate field, and the code never checks
     * one against the other.
     */
    private String idForeign;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    private String date;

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

    private String StartLatLng;
    private String EndLatLng;

    public String getStartLocation() {
        return StartLocation;
    }

    public void setStartLocation(String startLocation) {
        StartLocation = startLocation;
    }

    public String getEndLocation() {
        return EndLocation;
    }

    public void setEndLocation(String endLocation) {
        EndLocation = endLocation;
    }

    private String StartLocation;
    private String EndLocation;

    public String getTripServerId() {
        return tripServerId;
    }

    public void setTripServerId(String tripServerId) {
        this.tripServerId = tripServerId;
    }

    private String tripServerId;
    private String start_time;
    private String end_time;
    private String distance_travelled;

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getIdForeign() {
        return idForeign;
    }

    public void setIdForeign(String idForeign) {
        this.idForeign = idForeign;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDistance_travelled() {
        return distance_travelled;
    }

    public void setDistance_travelled(String distance_travelled) {
        this.distance_travelled = distance_travelled;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getTripEnd() {
        return tripEnd;
    }

    public void setTripEnd(String tripEnd) {
        this.tripEnd = tripEnd;
    }

    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    /**
     * The sync and trip-end states are Strings, so callers compare text values. Null means the
     * value was never set.
     */
    private String isSync;
    private String tripEnd;
    private String polyline;

    /**
     * The eight leading parameters follow TripStep1's order, followed by coordinates, place names,
     * server id and date. Since all fourteen are Strings, a misplaced argument still compiles and
     * lands in the wrong field. Each parameter shadows its field, so the this. prefix on every
     * assignment is what stores the value in the field.
     */
    public TripStep(String stepId, String idForeign, String start_time, String end_time, String distance_travelled, String isSync, String tripEnd, String polyline,String StartLatLng , String EndLatLng,String StartLocation, String EndLocation,String tripServerId,String date) {
        this.stepId = stepId;
        this.idForeign = idForeign;
        this.start_time = start_time;
        this.end_time = end_time;
        this.distance_travelled = distance_travelled;
        this.isSync = isSync;
        this.tripEnd = tripEnd;
        this.polyline = polyline;
        this.StartLatLng =StartLatLng;
        this.EndLatLng =EndLatLng;
        this.StartLocation =StartLocation;
        this.EndLocation=EndLocation;
        this.tripServerId =tripServerId;
        this.date =date;
    }

    public TripStep() {
    }
}
