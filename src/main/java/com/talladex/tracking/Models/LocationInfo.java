/*
 * Keeps one latitude and longitude pair in static fields, so every instance reads and writes the
 * same shared values, which start at 0.0.
 */
package com.talladex.tracking.Models;

public class LocationInfo {
    static double latitude;
    static double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        LocationInfo.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        LocationInfo.longitude = longitude;
    }
}
