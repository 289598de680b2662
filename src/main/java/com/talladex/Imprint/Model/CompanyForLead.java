package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyForLead {
    @SerializedName("companyAddress")
    @Expose
    private String companyAddress;
    @SerializedName("companyEmail")
    @Expose
    private String companyEmail;
    @SerializedName("companyId")
    @Expose
    private Long companyId;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("companyNumber")
    @Expose
    private String companyNumber;
    @SerializedName("companyWebsite")
    @Expose
    private String companyWebsite;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("pin")
    @Expose
    private String pin;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPin() {
        return pin;
    }
}
