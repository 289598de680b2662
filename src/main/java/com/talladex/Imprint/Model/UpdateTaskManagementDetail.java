/*
 * Wraps a list of UpdateDailyStatusModel under the JSON key taskDetails, so Gson writes them as
 * one object holding an array.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateTaskManagementDetail {
    @SerializedName("taskDetails")
    @Expose
    private List<UpdateDailyStatusModel> taskDetails = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * here, and passing null leaves the field null.
     */
    public UpdateTaskManagementDetail(List<UpdateDailyStatusModel> taskDetails) {
        super();
        this.taskDetails = taskDetails;
    }

    public List<UpdateDailyStatusModel> getTaskDetails() {
        return taskDetails;
    }

    public void setTaskDetails(List<UpdateDailyStatusModel> taskDetails) {
        this.taskDetails = taskDetails;
    }
}
