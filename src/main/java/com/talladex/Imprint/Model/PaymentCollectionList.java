/*
 * Holds one payment collection record decoded from JSON by Gson: ids, customer and collector
 * names, payment mode, amount, date, location, hand-over parties, several status fields, and
 * attachment, reference, discard and remark text. Every field is a String bound to its key by
 * @SerializedName and read or written through accessors that do no checking or conversion.
 * Number-like values such as the amount and the ids stay text, so any arithmetic or numeric
 * comparison needs parsing where it is used.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one, and any key missing from
 * the JSON leaves its field null. With only String fields, Java serialization carries every value
 * as it stands.
 */
public class PaymentCollectionList implements Serializable {


    /**
     * Gson turns a JSON number into its literal text for a String field, so 42 arrives as "42" and
     * 42.50 as "42.50". A JSON object or array under one of these keys makes decoding fail.
     */
    @SerializedName("collectionId")
    @Expose
    private String collectionId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("branchId")
    @Expose
    private String branchId;
    @SerializedName("companyId")
    @Expose
    private String companyId;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("collectionReceiver")
    @Expose
    private String collectionReceiver;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("collectedBy")
    @Expose
    private String collectedBy;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    /**
     * Kept as text, so summing amounts needs parsing, for example new BigDecimal(getAmount()). A
     * null or non-numeric value then throws at that point rather than during decoding.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Plain text with no format enforced; any parsing into a date must match whatever format the
     * JSON carries.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("othersMobile")
    @Expose
    private String  othersMobile;
    @SerializedName("receivedBy")
    @Expose
    private String receivedBy;
    @SerializedName("submittedBy")
    @Expose
    private  String submittedBy;
    @SerializedName("submitTo")
    @Expose
    private String submitTo;
    /**
     * status, receivedStatus, submittedStatus and lastStatus are independent fields; no method
     * here keeps them consistent with one another.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("receivedStatus")
    @Expose
    private String receivedStatus;
    @SerializedName("submittedStatus")
    @Expose
    private String submittedStatus;
    @SerializedName("attachmentFile")
    @Expose
    private String attachmentFile;
    @SerializedName("refNo")
    @Expose
    private String refNo;
    @SerializedName("lastStatus")
    @Expose
    private  String lastStatus;
    @SerializedName("discardReason")
    @Expose
    private  String discardReason;
    @SerializedName("remarks")
    @Expose
    private  String remarks;
    @SerializedName("receivedTime")
    @Expose
    private  String receivedTime;


    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getCollectionReceiver() {
        return collectionReceiver;
    }

    public void setCollectionReceiver(String collectionReceiver) {
        this.collectionReceiver = collectionReceiver;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCollectedBy() {
        return collectedBy;
    }

    public void setCollectedBy(String collectedBy) {
        this.collectedBy = collectedBy;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Declared to return Object while the field and setter are String, so callers get the same
     * String reference but must cast it before using String methods.
     */
    public Object getOthersMobile() {
        return othersMobile;
    }

    public void setOthersMobile(String othersMobile) {
        this.othersMobile = othersMobile;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    /**
     * Returns Object for a String field, like getOthersMobile, so a cast is needed for String
     * methods.
     */
    public Object getSubmitTo() {
        return submitTo;
    }

    public void setSubmitTo(String submitTo) {
        this.submitTo = submitTo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(String receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public String getSubmittedStatus() {
        return submittedStatus;
    }

    public void setSubmittedStatus(String submittedStatus) {
        this.submittedStatus = submittedStatus;
    }

    public String getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }


    public String getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public String getDiscardReason() {
        return discardReason;
    }

    public void setDiscardReason(String discardReason) {
        this.discardReason = discardReason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }
}
