/*
 * Wraps one server reply for the trips list: Gson fills trips with ReimbursementTripItem objects
 * from the JSON array under "trips" and fills the status fields beside it. The accessors store and
 * return values unchanged. count comes from its own JSON key and is never derived from
 * trips.size(), so the two can differ. toString nests each item's own toString through the list.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReimbursementTrips {

    @SerializedName("tripcountperhr")
    private Object tripcountperhr;

    @SerializedName("tripEventList")
    private Object tripEventList;

    @SerializedName("userTrackingDetails")
    private Object userTrackingDetails;

    /**
     * Starting with an empty list means a reply without a trips key still gives getTrips an empty
     * list instead of null; an explicit JSON null, or setTrips(null), replaces it with null.
     * getTrips returns the live list, so changes made by callers alter this object.
     */
    @SerializedName("trips")
    private List<ReimbursementTripItem> trips = new ArrayList<>();

    @SerializedName("count")
    private int count;

    /**
     * The key is spelled sucess, and the annotation must match the server's spelling for the flag
     * to be read; a missing key leaves it false.
     */
    @SerializedName("sucess")
    private boolean sucess;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public void setTripcountperhr(Object tripcountperhr) {
        this.tripcountperhr = tripcountperhr;
    }

    public Object getTripcountperhr() {
        return tripcountperhr;
    }

    public void setTripEventList(Object tripEventList) {
        this.tripEventList = tripEventList;
    }

    public Object getTripEventList() {
        return tripEventList;
    }

    public void setUserTrackingDetails(Object userTrackingDetails) {
        this.userTrackingDetails = userTrackingDetails;
    }

    public Object getUserTrackingDetails() {
        return userTrackingDetails;
    }

    public void setTrips(List<ReimbursementTripItem> trips) {
        this.trips = trips;
    }

    public List<ReimbursementTripItem> getTrips() {
        return trips;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setSucess(boolean sucess) {
        this.sucess = sucess;
    }

    public boolean isSucess() {
        return sucess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "ReimbursementTrips{" +
                        "tripcountperhr = '" + tripcountperhr + '\'' +
                        ",tripEventList = '" + tripEventList + '\'' +
                        ",userTrackingDetails = '" + userTrackingDetails + '\'' +
                        ",trips = '" + trips + '\'' +
                        ",count = '" + count + '\'' +
                        ",sucess = '" + sucess + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
