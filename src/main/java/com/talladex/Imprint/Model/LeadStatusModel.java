package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadStatusModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("leadStatus")
    @Expose
    private String leadStatus;

    public Integer getId() {
        return id;
    }

    public String getLeadStatus() {
        return leadStatus;
    }
}
