/*
 * Represents one GeoJSON Point, which Gson serializes as a type string and a coordinates array
 * stored longitude first and latitude second, as GeoJSON requires. The constructors put the given
 * latitude and longitude into that order, and the getters swap them back. Every accessor therefore
 * relies on index 0 holding longitude and index 1 holding latitude. Equality and hashing use the
 * coordinates only, not the type.
 */
package com.talladex.tracking.Models;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class GeoJSONLocation implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("coordinates")
    private double[] coordinates;

    public GeoJSONLocation(double latitude, double longitude) {

        this.type = "Point";
        this.coordinates = new double[]{longitude, latitude};
    }

    public GeoJSONLocation(LatLng latLng) {

        // A null LatLng leaves type and coordinates null. getLatitude, getLongitude and getLatLng
        // then throw NullPointerException, while getDisplayString returns null; the Location
        // constructor behaves the same way.
        if (latLng != null) {
            this.type = "Point";

            this.coordinates = new double[]{latLng.longitude, latLng.latitude};
        }
    }

    public GeoJSONLocation(Location location) {

        if (location != null) {
            this.type = "Point";
            this.coordinates = new double[]{location.getLongitude(), location.getLatitude()};
        }
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[] coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public String toString() {
        return "GeoJSONLocation{"
                + "type='" + type + '\''
                + ", coordinates=" + Arrays.toString(coordinates)
                + '}';
    }

    public double getLatitude() {
        return coordinates[1];
    }

    public double getLongitude() {
        return coordinates[0];
    }

    public LatLng getLatLng() {
        return new LatLng(coordinates[1], coordinates[0]);
    }

    /**
     * Rounds to one decimal and adds fixed N and E suffixes: coordinates {77.594, 12.971} give
     * "13.0° N, 77.6° E". The sign is kept, so a southern latitude prints as a negative N value.
     */
    public String getDisplayString() {
        if (this.getCoordinates() == null) {
            return null;
        } else {
            return String.format("%.1f° N, %.1f° E",
                    this.coordinates[1],
                    this.coordinates[0]);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(coordinates);
    }

    /**
     * Compares only indexes 0 and 1, using ==, and ignores type. An instance with null coordinates
     * is equal only to itself.
     */
    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        if (object == this) {
            equal = true;
        } else if (object == null || object.getClass() != this.getClass()) {
            equal = false;
        } else if (coordinates == null) {
            equal = false;
        } else {
            GeoJSONLocation geoJSONLocation = (GeoJSONLocation) object;
            if (geoJSONLocation.coordinates == null)
                equal = false;
            else if (coordinates[0] == ((GeoJSONLocation) object).coordinates[0]
                    && coordinates[1] == ((GeoJSONLocation) object).coordinates[1])
                equal = true;
            else
                equal = false;
        }

        return equal;
    }

}
