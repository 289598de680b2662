package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriorityDetailModel implements Serializable {
    @SerializedName("priorityId")
    @Expose
    private Integer priorityId;
    @SerializedName("priorityLevel")
    @Expose
    private String priorityLevel;

    public Integer getPriorityId() {
        return priorityId;
    }

    public String getPriorityLevel() {
        return priorityLevel;
    }
}
