/*
 * Wraps a status flag and the list of LeadHistoryModel entries that Gson reads from the JSON key
 * "al".
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeadHistoryListModel {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("al")
    private List<LeadHistoryModel> leadHistoryModels = new ArrayList<>();

    /**
     * The only constructor. The list it is given replaces the empty default, so passing null makes
     * getLeadHistoryModels() return null.
     */
    public LeadHistoryListModel(List<LeadHistoryModel> leadHistoryModels) {
        this.leadHistoryModels = leadHistoryModels;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<LeadHistoryModel> getLeadHistoryModels() {
        return leadHistoryModels;
    }

    public void setLeadHistoryModels(List<LeadHistoryModel> leadHistoryModels) {
        this.leadHistoryModels = leadHistoryModels;
    }


}
