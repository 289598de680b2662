/*
 * Holds one collection record as Gson reads it from JSON, and implements Serializable so it can be
 * handed on between parts of the app. Each field maps to the JSON key named in its
 * @SerializedName. Every getter and setter only reads or writes its field, with no checks,
 * conversion or defaults, so a key missing from the JSON leaves that field null. Fields typed
 * Object take whatever JSON type arrives.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AssignedCollectionList implements Serializable{

    /**
     * Ids here and in the next five fields are Strings. Gson's String adapter reads a JSON number
     * under one of these keys as its text, so an id sent as 42 arrives as "42".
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
    @SerializedName("receiverId")
    @Expose
    private String receiverId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("collectedBy")
    @Expose
    private String collectedBy;
    /**
     * paymentMode and paymentModeId are stored independently, and nothing in this class keeps the
     * label and the id consistent with each other.
     */
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("paymentModeId")
    @Expose
    private String paymentModeId;
    /**
     * The amount stays text exactly as sent, including any formatting, so any sum, comparison or
     * display as money must parse it first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * date and receivedTime are plain Strings with no enforced format, so sorting them as text
     * only works if the server sends a sortable layout.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("custContactNo")
    @Expose
    private String custContactNo;
    /**
     * For Object fields such as this one, Gson gives a String for JSON text, a Double for a
     * number, a Boolean for true or false, a map for an object and a list for an array, so callers
     * must check the type before casting.
     */
    @SerializedName("othersMobile")
    @Expose
    private Object othersMobile;
    @SerializedName("receivedBy")
    @Expose
    private String receivedBy;
    @SerializedName("submittedBy")
    @Expose
    private String submittedBy;
    @SerializedName("submitTo")
    @Expose
    private Object submitTo;
    /**
     * receivedStatus, submittedStatus and lastStatus are independent strings, and no transition
     * rule between them is enforced here.
     */
    @SerializedName("receivedStatus")
    @Expose
    private String receivedStatus;
    @SerializedName("submittedStatus")
    @Expose
    private String submittedStatus;
    @SerializedName("attachmentFile")
    @Expose
    private Object attachmentFile;
    @SerializedName("refNo")
    @Expose
    private Object refNo;
    @SerializedName("receivedTime")
    @Expose
    private String receivedTime;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("discardReason")
    @Expose
    private String discardReason;
    @SerializedName("lastStatus")
    @Expose
    private String lastStatus;
    /**
     * count is Object, so a numeric count arrives as a Double: 3 in the JSON becomes 3.0, and its
     * toString gives "3.0", not "3".
     */
    @SerializedName("count")
    @Expose
    private Object count;
    @SerializedName("addedBy")
    @Expose
    private String addedBy;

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

    public String getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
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

    public Object getOthersMobile() {
        return othersMobile;
    }

    public void setOthersMobile(Object othersMobile) {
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

    public Object getSubmitTo() {
        return submitTo;
    }

    public void setSubmitTo(Object submitTo) {
        this.submitTo = submitTo;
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

    public Object getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(Object attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public Object getRefNo() {
        return refNo;
    }

    public void setRefNo(Object refNo) {
        this.refNo = refNo;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDiscardReason() {
        return discardReason;
    }

    public void setDiscardReason(String discardReason) {
        this.discardReason = discardReason;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public Object getCount() {
        return count;
    }

    /**
     * Accepts any Object without a type check, so a later cast by the reader can fail if a
     * different type is stored.
     */
    public void setCount(Object count) {
        this.count = count;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getCustContactNo() {
        return custContactNo;
    }

    public void setCustContactNo(String custContactNo) {
        this.custContactNo = custContactNo;
    }
}
