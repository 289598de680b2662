/*
 * Holds one reimbursement entry for display, filled field by field through setters. Every getter
 * returns its stored string except getAmount, which reformats numeric amounts through Commonutils
 * on each call and leaves the stored value untouched.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;

public class ReimbursementData {
    /**
     * These fields are package-private, so classes in the same package can read or write them
     * directly and bypass getAmount's formatting. All of them start null.
     */
    String date, type, amount, actionDate, reimbursementID, queryShowField, status_description, query_chat, status, time;
    String rejectedByFirstname, rejectedByLastname, comment, submit_date;
    String approvedAmount;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuery_chat() {
        return query_chat;
    }

    public void setQuery_chat(String query_chat) {
        this.query_chat = query_chat;
    }

    public String getStatus_description() {
        return status_description;
    }

    public void setStatus_description(String status_description) {
        this.status_description = status_description;
    }

    public String getQueryShowField() {
        return queryShowField;
    }

    public void setQueryShowField(String queryShowField) {
        this.queryShowField = queryShowField;
    }

    public String getReimbursementID() {
        return reimbursementID;
    }

    public void setReimbursementID(String reimbursementID) {
        this.reimbursementID = reimbursementID;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    /**
     * Works from the raw string stored by setAmount. For "250", parseDouble gives 250.0, and
     * Commonutils.formatPrice turns that into the returned text. Parsing happens on every call,
     * and the field itself is never changed.
     */
    public String getAmount() {
        // Only when the string passes isValidStringAndNotNA is it parsed. A value that passes but
        // is not numeric, such as "12a", makes parseDouble throw NumberFormatException.
        if (Commonutils.isValidStringAndNotNA(amount)) {
            return Commonutils.formatPrice(Double.parseDouble(amount));
        } else {
            // A value that fails the check, such as null or the "NA" of a missing amount, is
            // returned unchanged.
            return amount;
        }
    }

    /**
     * Stores the raw text, and formatting happens only when getAmount reads it. If a value
     * returned by getAmount is set back here, it goes through the check and parse again on the
     * next read.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRejectedByFirstname() {
        return rejectedByFirstname;
    }

    public void setRejectedByFirstname(String rejectedByFirstname) {
        this.rejectedByFirstname = rejectedByFirstname;
    }

    public String getRejectedByLastname() {
        return rejectedByLastname;
    }

    public void setRejectedByLastname(String rejectedByLastname) {
        this.rejectedByLastname = rejectedByLastname;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    /**
     * Returns the stored text as it is, so a caller that wants the same presentation as getAmount
     * must format it itself.
     */
    public String getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

}
