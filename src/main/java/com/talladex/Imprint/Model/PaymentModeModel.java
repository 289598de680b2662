package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentModeModel {
    @SerializedName("mode")
    @Expose
    private String mode;

    public String getMode() {
        return mode;
    }
}
