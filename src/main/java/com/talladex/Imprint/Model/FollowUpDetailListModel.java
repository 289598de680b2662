/*
 * Wraps the followUpDetails array of a JSON response together with its status flag, as mapped by
 * Gson annotations.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FollowUpDetailListModel {


    @SerializedName("followUpDetails")
    @Expose
    private List<FollowUpDetailModel> followUpDetail = new ArrayList<>();
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Leaves status null until Gson or setStatus fills it.
     */
    public FollowUpDetailListModel(List<FollowUpDetailModel> followUpDetail) {
        this.followUpDetail = followUpDetail;
    }


    public List<FollowUpDetailModel> getFollowUpDetail() {
        return followUpDetail;
    }

    public void setFollowUpDetail(List<FollowUpDetailModel> followUpDetail) {
        this.followUpDetail = followUpDetail;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
