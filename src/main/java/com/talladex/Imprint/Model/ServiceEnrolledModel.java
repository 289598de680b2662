package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceEnrolledModel {
    @SerializedName("serviceListResponse")
    @Expose
    private List<ServiceListResponse> serviceListResponse;

    public List<ServiceListResponse> getServiceListResponse() {
        return serviceListResponse;
    }

    public static class ServiceListResponse {
    }
}
