/*
 * Wraps a status flag and a list of PaymentDetailModel entries, decoded by Gson from the keys
 * status and alp, with plain accessors.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailListModel {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("alp")
    @Expose
    private List<PaymentDetailModel> paymentDetailModelList;

    public  PaymentDetailListModel( List<PaymentDetailModel> paymentDetailModels) {
        this.paymentDetailModelList = new ArrayList<>();
        // Keeps the caller's list reference itself, null included, so later changes made through
        // either reference are seen by both.
        this.paymentDetailModelList=paymentDetailModels;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<PaymentDetailModel> getPaymentDetailModelList() {
        return paymentDetailModelList;
    }

    public void setPaymentDetailModelList(List<PaymentDetailModel> paymentDetailModelList) {
        this.paymentDetailModelList = paymentDetailModelList;
    }


}
