package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BranchModel implements Serializable {
    @SerializedName("branchAddress")
    @Expose
    private String branchAddress;
    @SerializedName("branchId")
    @Expose
    private String branchId;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("companyId")
    @Expose
    private String companyId;

    public BranchModel(String branchName, String branchId, String companyId, String branchAddress) {
        this.branchName = branchName;
        this.branchId = branchId;
        this.companyId = companyId;
        this.branchAddress = branchAddress;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCompanyId() {
        return companyId;
    }
}
