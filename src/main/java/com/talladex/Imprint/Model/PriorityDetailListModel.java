/*
 * Wraps a list of priority-detail records under the JSON key "listOfTMPriorityDetails". The
 * constructor replaces the empty default list with the caller's list, which may be null.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every element in the list is itself
 * serializable.
 */
public class PriorityDetailListModel implements Serializable {

    @SerializedName("listOfTMPriorityDetails")
    @Expose
    private List<PriorityDetailModel> listOfTMPriorityDetails = new ArrayList<>();

    public PriorityDetailListModel(List<PriorityDetailModel> listOfTMPriorityDetails) {
        this.listOfTMPriorityDetails = listOfTMPriorityDetails;
    }

    public List<PriorityDetailModel> getListOfTMPriorityDetails() {
        return listOfTMPriorityDetails;
    }

    public void setListOfTMPriorityDetails(List<PriorityDetailModel> listOfTMPriorityDetails) {
        this.listOfTMPriorityDetails = listOfTMPriorityDetails;
    }

}
