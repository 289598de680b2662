package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PocModel {
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("countrycode")
    @Expose
    private String countrycode;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("pocid")
    @Expose
    private String pocid;
    @SerializedName("socialMediaID")
    @Expose
    private String socialMediaID;

    public PocModel(String fullName, String contact, String email, String designation, String socialMediaID) {
        this.fullName = fullName;
        this.contact = contact;
        this.email = email;
        this.designation = designation;
        this.socialMediaID = socialMediaID;
    }

    public String getContact() {
        return contact;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPocid() {
        return pocid;
    }

    public String getSocialMediaID() {
        return socialMediaID;
    }
}
