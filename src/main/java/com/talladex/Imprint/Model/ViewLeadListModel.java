package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewLeadListModel {
    @SerializedName("leadDetail")
    @Expose
    private List<ViewLeadDetailModel> leadDetail;

    public List<ViewLeadDetailModel> getLeadDetail() {
        return leadDetail;
    }
}
