/*
 * Holds a country's dialling code and name, read from the JSON keys country_code and countryName,
 * and formats them together for display.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryCodeData implements Serializable {
    /**
     * Leaves both fields null, unlike the two-argument constructor at the end of the class, which
     * fills them.
     */
    public CountryCodeData() {
    }

    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("countryName")
    @Expose
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryWithNameCode() {

        // Each part goes through Commonutils.isValidOrEmptyString, and the parts are joined with
        // no space after the closing parenthesis, giving the shape (+code)name.
        return "(+" +Commonutils.isValidOrEmptyString(countryCode)+ ")" +Commonutils.isValidOrEmptyString(countryName);
    }

    @Override
    public String toString() {
        // Reads the raw fields instead of going through Commonutils, so a missing value prints as
        // the text null.
        return "CountryCodeData{" +
                "countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                '}';
    }

    public CountryCodeData(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }
}
