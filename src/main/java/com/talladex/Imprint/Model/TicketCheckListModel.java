package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketCheckListModel {
    @SerializedName("checkListResponse")
    @Expose
    private List<CheckListResponse> checkListResponse;
    @SerializedName("success")
    @Expose
    private boolean success;

    public List<CheckListResponse> getCheckListResponse() {
        return checkListResponse;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class CheckListResponse {
        @SerializedName("checkName")
        @Expose
        private String checkName;
        @SerializedName("id")
        @Expose
        private Integer id;

        public String getCheckName() {
            return checkName;
        }

        public Integer getId() {
            return id;
        }
    }
}
