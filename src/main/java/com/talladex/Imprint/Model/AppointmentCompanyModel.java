package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointmentCompanyModel implements Serializable {
    @SerializedName("companyAddress")
    @Expose
    private String companyAddress;
    @SerializedName("companyName")
    @Expose
    private String companyName;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }
}
