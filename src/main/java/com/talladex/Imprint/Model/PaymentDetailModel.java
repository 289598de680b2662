/*
 * Holds one payment-detail record as Gson maps it to and from JSON. Each field's @SerializedName
 * gives its JSON key, so a Java field can be renamed without changing the wire format, but editing
 * an annotation value changes the key. Values enter through the twelve-argument constructor or the
 * setters and leave unchanged through the getters. No method checks or converts them, and since
 * every field is a reference type, any of them can be null.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is only the twelve-argument constructor and no no-argument one, so Gson builds instances
 * without running a constructor. Any field whose key is absent from the JSON stays null.
 */
public class PaymentDetailModel {

    @SerializedName("bank_account_no")
    @Expose
    private String bankAccountNo;
    @SerializedName("bank_ifsc_code")
    @Expose
    private String bankIfscCode;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("biling_gst_no")
    @Expose
    private String bilingGstNo;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("created_by")
    @Expose
    private String createdBy;

    @SerializedName("payment_term")
    @Expose
    private String paymentTerm;
    @SerializedName("upload_documents")
    @Expose
    private String uploadDocuments;
    @SerializedName("billing_pan_no")
    @Expose
    private String billingPanNo;
    @SerializedName("billing_name")
    @Expose
    private String billingName;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    /**
     * Boxed so it can be absent. With Gson's default settings a null value is left out of the
     * written JSON rather than sent as null, and a JSON number outside int range makes the parse
     * fail.
     */
    @SerializedName("cost_functional")
    @Expose
    private Integer costFunctional;

    /**
     * The parameters run billingPanNo, paymentMethod, billingName, which differs from the field
     * order. All three are String, so swapping two arguments still compiles and stores each value
     * in the other's field.
     */
    public PaymentDetailModel(String bankAccountNo, String bankIfscCode, String bankName, String bilingGstNo, String comment, String createdBy, String paymentTerm, String uploadDocuments, String billingPanNo, String paymentMethod, String billingName, Integer costFunctional) {
        this.bankAccountNo = bankAccountNo;
        this.bankIfscCode = bankIfscCode;
        this.bankName = bankName;
        this.bilingGstNo = bilingGstNo;
        this.comment = comment;
        this.createdBy = createdBy;

        this.paymentTerm = paymentTerm;
        this.uploadDocuments = uploadDocuments;
        this.billingPanNo = billingPanNo;
        this.billingName = billingName;
        this.paymentMethod = paymentMethod;
        this.costFunctional = costFunctional;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBilingGstNo() {
        return bilingGstNo;
    }

    public void setBilingGstNo(String bilingGstNo) {
        this.bilingGstNo = bilingGstNo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }



    public String getPaymentTerm() {
        return paymentTerm;
    }

    public void setPaymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public String getUploadDocuments() {
        return uploadDocuments;
    }

    public void setUploadDocuments(String uploadDocuments) {
        this.uploadDocuments = uploadDocuments;
    }

    public String getBillingPanNo() {
        return billingPanNo;
    }

    public void setBillingPanNo(String billingPanNo) {
        this.billingPanNo = billingPanNo;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getBillingName() {
        return billingName;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public Integer getCostFunctional() {
        return costFunctional;
    }

    public void setCostFunctional(Integer costFunctional) {
        this.costFunctional = costFunctional;
    }
}
