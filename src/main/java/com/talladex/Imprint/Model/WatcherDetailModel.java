package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatcherDetailModel {
    @SerializedName("assignedTo")
    @Expose
    private String assignedTo;
    @SerializedName("assignedToID")
    @Expose
    private Integer assignedToID;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("leadId")
    @Expose
    private String leadId;
    @SerializedName("watchersId")
    @Expose
    private String watchersId;

    public String getAssignedTo() {
        return assignedTo;
    }

    public Integer getAssignedToID() {
        return assignedToID;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getWatchersId() {
        return watchersId;
    }
}
