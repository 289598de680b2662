package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchDetailsForLead {
    @SerializedName("branchAddress")
    @Expose
    private String branchAddress;
    @SerializedName("branchContactnumber")
    @Expose
    private String branchContactnumber;
    @SerializedName("branchEmail")
    @Expose
    private String branchEmail;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("stdCode")
    @Expose
    private String stdCode;

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchContactnumber() {
        return branchContactnumber;
    }

    public String getBranchEmail() {
        return branchEmail;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPincode() {
        return pincode;
    }

    public String getStdCode() {
        return stdCode;
    }
}
