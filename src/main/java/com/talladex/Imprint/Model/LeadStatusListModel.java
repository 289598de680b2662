/*
 * Wraps a status flag and the LeadStatusModel list that Gson reads from the JSON key "leadStatus".
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeadStatusListModel {





    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("leadStatus")
    private List<LeadStatusModel> leadStatusModel = new ArrayList<>();

    /**
     * The sole constructor, and the given list replaces the empty default. With no no-argument
     * constructor, Gson creates instances without running field initializers, so a missing
     * "leadStatus" key leaves the list null.
     */
    public LeadStatusListModel(List<LeadStatusModel> leadStatusModel) {
        this.leadStatusModel = leadStatusModel;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<LeadStatusModel> getLeadStatusModel() {
        return leadStatusModel;
    }

    public void setLeadStatusModel(List<LeadStatusModel> leadStatusModel) {
        this.leadStatusModel = leadStatusModel;
    }
}
