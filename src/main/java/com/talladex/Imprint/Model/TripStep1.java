/*
 * Holds the eight String values of a trip step: its id, a foreign id, start and end times,
 * distance, sync and trip-end flags, and a polyline, with a getter and setter for each.
 */
package com.talladex.Imprint.Model;

public class TripStep1 {
    private String stepId;
    private String idForeign;
    private String start_time;
    private String end_time;
    private String distance_travelled;
    private String isSync;
    private String tripEnd;
    private String polyline;


    /**
     * This is the only constructor, so every instance must be created with all eight values at
     * once, and null arguments are stored as given without checks. The parameters share the field
     * names, so the this. prefix is needed for each assignment to reach the field rather than
     * reassign the parameter.
     */
    public TripStep1(String stepId, String idForeign, String start_time, String end_time, String distance_travelled, String isSync, String tripEnd, String polyline) {
        this.stepId = stepId;
        this.idForeign = idForeign;
        this.start_time = start_time;
        this.end_time = end_time;
        this.distance_travelled = distance_travelled;
        this.isSync = isSync;
        this.tripEnd = tripEnd;
        this.polyline = polyline;
    }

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
}
