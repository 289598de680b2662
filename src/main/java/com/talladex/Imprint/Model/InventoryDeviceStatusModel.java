package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InventoryDeviceStatusModel {
    @SerializedName("statusByCompanyResponse")
    @Expose
    private List<StatusByCompanyResponse> statusByCompanyResponse;

    public List<StatusByCompanyResponse> getStatusByCompanyResponse() {
        return statusByCompanyResponse;
    }

    public static class StatusByCompanyResponse implements Serializable {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("statusId")
        @Expose
        private String statusId;

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusId() {
            return statusId;
        }
    }
}
