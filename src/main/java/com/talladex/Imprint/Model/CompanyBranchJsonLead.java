package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyBranchJsonLead {
    @SerializedName("branchJsonLead")
    @Expose
    private BranchJsonLead branchJsonLead;
    @SerializedName("companyJsonLead")
    @Expose
    private CompanyJsonLead companyJsonLead;

    public CompanyBranchJsonLead(CompanyJsonLead companyJsonLead, BranchJsonLead branchJsonLead) {
        this.companyJsonLead = companyJsonLead;
        this.branchJsonLead = branchJsonLead;
    }

    public BranchJsonLead getBranchJsonLead() {
        return branchJsonLead;
    }

    public CompanyJsonLead getCompanyJsonLead() {
        return companyJsonLead;
    }

    public static class CompanyJsonLead {
        @SerializedName("companyName")
        @Expose
        private String companyName;
        @SerializedName("companyAddress")
        @Expose
        private String companyAddress;
        @SerializedName("companyEmail")
        @Expose
        private String companyEmail;
        @SerializedName("companyContact")
        @Expose
        private String companyContact;
        @SerializedName("companyWebsite")
        @Expose
        private String companyWebsite;
        @SerializedName("companyPin")
        @Expose
        private String companyPin;
        @SerializedName("companyLat")
        @Expose
        private String companyLat;
        @SerializedName("companyLng")
        @Expose
        private String companyLng;
        @SerializedName("companyLandmark")
        @Expose
        private String companyLandmark;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("countryName")
        @Expose
        private String countryName;

        public CompanyJsonLead(String companyName, String companyAddress, String companyEmail, String companyContact, String companyWebsite, String companyPin, String companyLat, String companyLng, String companyLandmark, String countryCode, String countryName) {
            this.companyName = companyName;
            this.companyAddress = companyAddress;
            this.companyEmail = companyEmail;
            this.companyContact = companyContact;
            this.companyWebsite = companyWebsite;
            this.companyPin = companyPin;
            this.companyLat = companyLat;
            this.companyLng = companyLng;
            this.companyLandmark = companyLandmark;
            this.countryCode = countryCode;
            this.countryName = countryName;
        }
    }

    public static class BranchJsonLead {
        @SerializedName("branchName")
        @Expose
        private String branchName;
        @SerializedName("branchAddress")
        @Expose
        private String branchAddress;
        @SerializedName("branchEmail")
        @Expose
        private String branchEmail;
        @SerializedName("branchContact")
        @Expose
        private String branchContact;
        @SerializedName("timeZone")
        @Expose
        private String timeZone;
        @SerializedName("branchPin")
        @Expose
        private String branchPin;
        @SerializedName("branchLat")
        @Expose
        private String branchLat;
        @SerializedName("branchLng")
        @Expose
        private String branchLng;
        @SerializedName("branchCity")
        @Expose
        private String branchCity;
        @SerializedName("branchState")
        @Expose
        private String branchState;
        @SerializedName("stdCode")
        @Expose
        private String stdCode;
        @SerializedName("countryCode")
        @Expose
        private String countryCode;

        public BranchJsonLead(String branchName, String branchAddress, String branchEmail, String branchContact, String timeZone, String branchPin, String branchLat, String branchLng, String branchCity, String branchState, String stdCode, String countryCode) {
            this.branchName = branchName;
            this.branchAddress = branchAddress;
            this.branchEmail = branchEmail;
            this.branchContact = branchContact;
            this.timeZone = timeZone;
            this.branchPin = branchPin;
            this.branchLat = branchLat;
            this.branchLng = branchLng;
            this.branchCity = branchCity;
            this.branchState = branchState;
            this.stdCode = stdCode;
            this.countryCode = countryCode;
        }
    }
}
