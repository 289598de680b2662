package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadEmpJsonLead {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("socialMediaId")
    @Expose
    private String socialMediaId;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    public LeadEmpJsonLead(String name, String email, String designation, String contactNo, String socialMediaId, String countryCode) {
        this.name = name;
        this.email = email;
        this.designation = designation;
        this.contactNo = contactNo;
        this.socialMediaId = socialMediaId;
        this.countryCode = countryCode;
    }
}
