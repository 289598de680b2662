package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeadDetailListModel {
    @SerializedName("leadDetailModel")
    @Expose
    private List<ViewLeadDetailModel> leadDetailModel;

    public List<ViewLeadDetailModel> getLeadDetailModel() {
        return leadDetailModel;
    }
}
