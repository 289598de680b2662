/*
 * Builds a lead-status payload for Gson, with each field mapped to the JSON key in its
 * @SerializedName, including the spelling "narureofLead". Callers either pass all ten values to
 * the full constructor or start empty and fill fields through setters. The getters return the
 * stored references unchanged. Gson by default leaves null fields out when writing, so a value
 * that was never set is absent from the output rather than written as null.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LeadStatusJsonLead implements Serializable {

    private final static long serialVersionUID = -6305358685440643181L;
    @SerializedName("productInterested")
    @Expose
    private List<String> productInterested = null;
    @SerializedName("narureofLead")
    @Expose
    private Integer narureofLead;
    @SerializedName("sourceofLead")
    @Expose
    private Integer sourceofLead;
    @SerializedName("priorityofLead")
    @Expose
    private Integer priorityofLead;
    @SerializedName("leadStatus")
    @Expose
    private Integer leadStatus;
    @SerializedName("assignedTo")
    @Expose
    private List<Integer> assignedTo = null;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Stored as a plain String, so no date format is checked or normalised here.
     */
    @SerializedName("followupdate")
    @Expose
    private String followupdate;
    @SerializedName("businessSize")
    @Expose
    private String businessSize;
    @SerializedName("referredBy")
    @Expose
    private String referredBy;

    /**
     * Arguments follow the field order: the product list, then four Integer codes (narureofLead,
     * sourceofLead, priorityofLead, leadStatus), then assignedTo, then four strings. Because the
     * four Integer parameters sit side by side, swapping two of them still compiles. For example,
     * (List.of("A"), 1, 2, 3, 4, List.of(7), "note", "d", "s", "r") writes
     * {"productInterested":["A"],"narureofLead":1,"sourceofLead":2,...,"assignedTo":[7],...}.
     */
    public LeadStatusJsonLead(List<String> productInterested, Integer narureofLead, Integer sourceofLead, Integer priorityofLead, Integer leadStatus, List<Integer> assignedTo, String comment, String followupdate, String businessSize, String referredBy) {
        this.productInterested = productInterested;
        this.narureofLead = narureofLead;
        this.sourceofLead = sourceofLead;
        this.priorityofLead = priorityofLead;
        this.leadStatus = leadStatus;
        this.assignedTo = assignedTo;
        this.comment = comment;
        this.followupdate = followupdate;
        this.businessSize = businessSize;
        this.referredBy = referredBy;
    }

    /**
     * Leaves every field null; the two list assignments repeat what the field initializers already
     * set.
     */
    public LeadStatusJsonLead() {
        this.productInterested = null;
        this.assignedTo = null;
    }

    public List<String> getProductInterested() {
        return productInterested;
    }

    public void setProductInterested(List<String> productInterested) {
        this.productInterested = productInterested;
    }

    public Integer getNarureofLead() {
        return narureofLead;
    }

    public void setNarureofLead(Integer narureofLead) {
        this.narureofLead = narureofLead;
    }

    public Integer getSourceofLead() {
        return sourceofLead;
    }

    public void setSourceofLead(Integer sourceofLead) {
        this.sourceofLead = sourceofLead;
    }

    public Integer getPriorityofLead() {
        return priorityofLead;
    }

    public void setPriorityofLead(Integer priorityofLead) {
        this.priorityofLead = priorityofLead;
    }

    public Integer getLeadStatus() {
        return leadStatus;
    }

    public void setLeadStatus(Integer leadStatus) {
        this.leadStatus = leadStatus;
    }

    public List<Integer> getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(List<Integer> assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFollowupdate() {
        return followupdate;
    }

    public void setFollowupdate(String followupdate) {
        this.followupdate = followupdate;
    }

    public String getBusinessSize() {
        return businessSize;
    }

    public void setBusinessSize(String businessSize) {
        this.businessSize = businessSize;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

}
