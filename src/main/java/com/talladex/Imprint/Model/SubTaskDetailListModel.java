/*
 * Wraps the JSON array under listOfPDFTaskDetails as a list of SubTaskDetailModel objects for
 * Gson.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubTaskDetailListModel implements Serializable {

    /**
     * Starts empty so a reply that lacks the key gives an empty list rather than null; the getter
     * returns this live list.
     */
    @SerializedName("listOfPDFTaskDetails")
    @Expose
    private List<SubTaskDetailModel> listOfPDFTaskDetails = new ArrayList<SubTaskDetailModel>();

    public List<SubTaskDetailModel> getListOfPDFTaskDetails() {
        return listOfPDFTaskDetails;
    }

    public void setListOfPDFTaskDetails(List<SubTaskDetailModel> listOfPDFTaskDetails) {
        this.listOfPDFTaskDetails = listOfPDFTaskDetails;
    }
}
