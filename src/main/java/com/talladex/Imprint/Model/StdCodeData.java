package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talladex.Imprint.Utils.Commonutils;

public class StdCodeData {
    @SerializedName("stdCode")
    @Expose
    private String stdCode;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getStdCode() {
        return stdCode;
    }

    /**
     * The row text of the picker: the code, then city and state.
     */
    public String getStdCodeWithCityState() {
        return Commonutils.isValidOrEmptyString(stdCode) + " " + Commonutils.isValidOrEmptyString(city) + ", " + Commonutils.isValidOrEmptyString(state);
    }
}
