package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadPriorityLevelModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("priority")
    @Expose
    private String priority;

    public String getId() {
        return id;
    }

    public String getPriority() {
        return priority;
    }
}
