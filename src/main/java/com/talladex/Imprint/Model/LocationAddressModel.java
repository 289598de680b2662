package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationAddressModel implements Serializable {
    @SerializedName("fullAddress")
    @Expose
    private String fullAddress;
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    @SerializedName("postCode")
    @Expose
    private String postCode;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("street")
    @Expose
    private String street;

    public LocationAddressModel() {
    }

    public LocationAddressModel(String state, String country, String city, String district, String postCode, String fullAddress, String street, double lat, double lng) {
        this.state = state;
        this.country = country;
        this.city = city;
        this.district = district;
        this.postCode = postCode;
        this.fullAddress = fullAddress;
        this.street = street;
        this.lat = lat;
        this.lng = lng;
    }

    public LocationAddressModel(String fullAddress, double lat, double lng) {
        this.fullAddress = fullAddress;
        this.lat = lat;
        this.lng = lng;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }
}
