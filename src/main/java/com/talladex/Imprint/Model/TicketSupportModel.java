package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketSupportModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("supportNo")
    @Expose
    private String supportNo;

    public String getEmail() {
        return email;
    }

    public String getSupportNo() {
        return supportNo;
    }
}
