package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPocModel {
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("selectedCountryCode")
    @Expose
    private String selectedCountryCode;
    @SerializedName("socialId")
    @Expose
    private String socialId;

    public AddPocModel(String firstName, String lastName, String email, String designation, String contactNo, String socialId, String selectedCountryCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.designation = designation;
        this.contactNo = contactNo;
        this.socialId = socialId;
        this.selectedCountryCode = selectedCountryCode;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    public String getSocialId() {
        return socialId;
    }
}
