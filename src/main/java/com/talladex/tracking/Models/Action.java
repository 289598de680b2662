package com.talladex.tracking.Models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An action expected at a place by an estimated time (ETA).
 */
public class Action {
    @SerializedName("id")
    private String id;
    @SerializedName("expected_place")
    private Place expectedPlace;
    @SerializedName("eta")
    private Date ETA;

    public String getId() {
        return id;
    }

    public Place getExpectedPlace() {
        return expectedPlace;
    }

    public Date getETA() {
        return ETA;
    }
}
