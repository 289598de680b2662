/*
 * Holds one reimbursement type as three strings mapped from JSON by Gson, and is Java-serializable
 * with a fixed serialVersionUID so stored copies stay readable after compatible field changes.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReimbursementtypeData implements Serializable {


    private static final long serialVersionUID = -6305358685440622121L;
    @SerializedName("reimbursementType")
    @Expose
    private String reimbursementType;
    @SerializedName("reimbursementTypeId")
    @Expose
    private String reimbursementTypeId;
    @SerializedName("reimbursementDesc")
    @Expose
    private String reimbursementDesc;

    public String getReimbursementType() {
        return reimbursementType;
    }

    public void setReimbursementType(String reimbursementType) {
        this.reimbursementType = reimbursementType;
    }

    public String getReimbursementTypeId() {
        return reimbursementTypeId;
    }

    public void setReimbursementTypeId(String reimbursementTypeId) {
        this.reimbursementTypeId = reimbursementTypeId;
    }

    public String getReimbursementDesc() {
        return reimbursementDesc;
    }

    public void setReimbursementDesc(String reimbursementDesc) {
        this.reimbursementDesc = reimbursementDesc;
    }
}
