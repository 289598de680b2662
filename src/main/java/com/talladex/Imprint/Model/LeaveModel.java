package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaveModel implements Serializable {
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    @SerializedName("isCancelled")
    @Expose
    private String isCancelled;
    @SerializedName("isOff")
    @Expose
    private String isOff;
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("rhId")
    @Expose
    private String rhId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("appliedDateTime")
    @Expose
    private String appliedDateTime;
    @SerializedName("leaveId")
    @Expose
    private String leaveId;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    @SerializedName("cancelledBy")
    @Expose
    private String cancelledBy;
    @SerializedName("isRH")
    @Expose
    private String isRH;

    public LeaveModel(String appliedDateTime, String fromDate, String toDate, String leaveId, String subject, String reason, String isApproved, String isCancelled, String approvedBy, String isOff, String cancelledBy, String cancelReason, String date, String leaveType, String isRH, String rhId) {
        this.appliedDateTime = appliedDateTime;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.leaveId = leaveId;
        this.subject = subject;
        this.reason = reason;
        this.isApproved = isApproved;
        this.isCancelled = isCancelled;
        this.approvedBy = approvedBy;
        this.isOff = isOff;
        this.cancelledBy = cancelledBy;
        this.cancelReason = cancelReason;
        this.date = date;
        this.leaveType = leaveType;
        this.isRH = isRH;
        this.rhId = rhId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getDate() {
        return date;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getIsCancelled() {
        return isCancelled;
    }

    public String getIsOff() {
        return isOff;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getReason() {
        return reason;
    }

    public String getRhId() {
        return rhId;
    }

    public String getSubject() {
        return subject;
    }

    public String getToDate() {
        return toDate;
    }
}
