/*
 * Both coordinates are static, so every LocationInfo instance reads and writes the same single
 * latitude and longitude pair.
 */
package com.talladex.Imprint.Model;

public class LocationInfo {
    static double latitude;
    static double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


}
