/*
 * Wraps a status flag and a list of payment modes under the JSON keys "status" and "paymentMode".
 * The constructor sets only the list, so status stays null until it is set or read.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentModeListModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("paymentMode")
    @Expose
    private List<PaymentModeModel> paymentMode = new ArrayList<>();

    /**
     * Replaces the initializer's empty list with the caller's list, so passing null makes
     * getPaymentMode return null.
     */
    public PaymentModeListModel(List<PaymentModeModel> paymentMode) {
        this.paymentMode = paymentMode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<PaymentModeModel> getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(List<PaymentModeModel> paymentMode) {
        this.paymentMode = paymentMode;
    }

}
