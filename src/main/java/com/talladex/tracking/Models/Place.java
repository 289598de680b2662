package com.talladex.tracking.Models;

import com.google.gson.annotations.SerializedName;

/**
 * A place an action is expected at.
 */
public class Place {
    @SerializedName("location")
    private GeoJSONLocation location;

    public GeoJSONLocation getLocation() {
        return location;
    }
}
