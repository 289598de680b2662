package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryModel {
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("countryId")
    @Expose
    private Integer countryId;

    public String getCountry() {
        return country;
    }

    public Integer getCountryId() {
        return countryId;
    }
}
