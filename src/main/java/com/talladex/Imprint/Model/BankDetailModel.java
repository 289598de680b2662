package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankDetailModel implements Serializable {
    @SerializedName("bankName")
    @Expose
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
