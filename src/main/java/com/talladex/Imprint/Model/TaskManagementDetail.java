/*
 * Wraps a list of AddDailyStatusModel entries under the taskDetails key for Gson.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskManagementDetail {


    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list change what
     * is serialized, and passing null leaves the field null.
     */
    public TaskManagementDetail(List<AddDailyStatusModel> taskDetails) {
        this.taskDetails = new ArrayList<>();
        this.taskDetails = taskDetails;
    }

    @SerializedName("taskDetails")
    @Expose
    private List<AddDailyStatusModel> taskDetails = null;


    public List<AddDailyStatusModel> getTaskDetails() {
        return taskDetails;
    }

    public void setTaskDetails(List<AddDailyStatusModel> taskDetails) {
        this.taskDetails = taskDetails;
    }
}
