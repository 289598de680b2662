/*
 * Carries one follow-up entry for a lead, with snake_case JSON keys bound by Gson annotations.
 * Three constructors fill different subsets: a full detail entry, a short status, contact and
 * comment entry, and a lost-on and lost-by pair; every field a constructor skips stays null.
 * followUpId, leadId and assignedTo have getters only, so only deserialization fills them. Two
 * fields typed Object take whatever JSON value Gson parses for them.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowUpDetailModel {

    /**
     * Unlike the other keys this one is camelCase; it must match the payload exactly.
     */
    @SerializedName("followUpId")
    @Expose
    private String followUpId;
    @SerializedName("lead_id")
    @Expose
    private String leadId;
    @SerializedName("lead_status_name")
    @Expose
    private String leadStatusName;
    @SerializedName("contacted_on")
    @Expose
    private String contactedOn;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The Java name keeps the underscore, and getFollowup_status and setFollowup_status follow it.
     */
    @SerializedName("followup_status")
    @Expose
    private String followup_status;
    @SerializedName("loston")
    @Expose
    private String loston;
    @SerializedName("lostby")
    @Expose
    private String lostby;
    @SerializedName("assigned_to")
    @Expose
    private String assignedTo;
    @SerializedName("followup_date")
    @Expose
    private String followupDate;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("follow_up_updated_by")
    @Expose
    private String followUpUpdatedBy;
    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("requirement_specification")
    @Expose
    private String requirementSpecification;

    /**
     * Typed Object, so Gson's default mapping yields a Double for a JSON number, a String for
     * text, a List for an array or a Map for an object; readers must check the type before
     * casting.
     */
    @SerializedName("revenue_prospect")
    @Expose
    private Object revenueProspect;

    @SerializedName("size_of_business")
    @Expose
    private String sizeOfBusiness;

    /**
     * Same untyped mapping as revenueProspect, so a string in one payload and a number in another
     * both deserialize.
     */
    @SerializedName("other_team_involved")
    @Expose
    private Object otherTeamInvolved;

    @SerializedName("expected_date_of_closure")
    @Expose
    private String expectedDateOfClosure;

    /**
     * The parameter order differs from the field order: followupDate comes first and
     * followup_status last. Most arguments are Strings, so swapping two of them still compiles but
     * stores each value in the wrong field. This constructor leaves followUpId, leadId, loston,
     * lostby and assignedTo null.
     */
    public FollowUpDetailModel(String followupDate, String userName, String contactedOn, String comment
            , String followUpUpdatedBy, String leadStatusName, String companyName, String requirementSpecification, Object revenueProspect,
                               String sizeOfBusiness, Object otherTeamInvolved, String expectedDateOfClosure, String followup_status) {
        this.followupDate = followupDate;
        this.userName = userName;
        this.contactedOn = contactedOn;
        this.comment = comment;
        this.followUpUpdatedBy = followUpUpdatedBy;
        this.leadStatusName = leadStatusName;
        this.companyName = companyName;
        this.requirementSpecification = requirementSpecification;
        this.revenueProspect = revenueProspect;
        this.sizeOfBusiness = sizeOfBusiness;
        this.otherTeamInvolved = otherTeamInvolved;
        this.expectedDateOfClosure = expectedDateOfClosure;
        this.followup_status=followup_status;
    }


    /**
     * Only the status name, contact time and comment are set; every other field, including
     * followupDate and userName, stays null.
     */
    public FollowUpDetailModel(String leadStatusName, String contactedOn, String comment) {
        this.leadStatusName = leadStatusName;
        this.contactedOn = contactedOn;
        this.comment = comment;

    }

    /**
     * Java tells this apart from the three-String constructor only by its argument count, so
     * passing three Strings reaches the other one.
     */
    public FollowUpDetailModel(String loston, String lostby) {
        this.loston =loston;
        this.lostby = lostby;

    }

    public String getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }

    public String getContactedOn() {
        return contactedOn;
    }

    public void setContactedOn(String contactedOn) {
        this.contactedOn = contactedOn;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFollowUpUpdatedBy() {
        return followUpUpdatedBy;
    }

    public void setFollowUpUpdatedBy(String followUpUpdatedBy) {
        this.followUpUpdatedBy = followUpUpdatedBy;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLeadStatusName() {
        return leadStatusName;
    }

    public void setLeadStatusName(String leadStatusName) {
        this.leadStatusName = leadStatusName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRequirementSpecification() {
        return requirementSpecification;
    }

    public void setRequirementSpecification(String requirementSpecification) {
        this.requirementSpecification = requirementSpecification;
    }

    public Object getRevenueProspect() {
        return revenueProspect;
    }

    public void setRevenueProspect(Object revenueProspect) {
        this.revenueProspect = revenueProspect;
    }

    public String getSizeOfBusiness() {
        return sizeOfBusiness;
    }

    public void setSizeOfBusiness(String sizeOfBusiness) {
        this.sizeOfBusiness = sizeOfBusiness;
    }

    public Object getOtherTeamInvolved() {
        return otherTeamInvolved;
    }

    public void setOtherTeamInvolved(Object otherTeamInvolved) {
        this.otherTeamInvolved = otherTeamInvolved;
    }

    public String getExpectedDateOfClosure() {
        return expectedDateOfClosure;
    }

    public void setExpectedDateOfClosure(String expectedDateOfClosure) {
        this.expectedDateOfClosure = expectedDateOfClosure;
    }

    public String getFollowup_status() {
        return followup_status;
    }

    public void setFollowup_status(String followup_status) {
        this.followup_status = followup_status;
    }

    public String getLoston() {
        return loston;
    }

    public void setLoston(String loston) {
        this.loston = loston;
    }

    public String getLostby() {
        return lostby;
    }

    public void setLostby(String lostby) {
        this.lostby = lostby;
    }

    /**
     * Has no setter, so the value comes only from the "assigned_to" key during deserialization.
     */
    public String getAssignedTo() {
        return assignedTo;
    }

    /**
     * Has no setter, like getLeadId, so both ids stay null for objects built by any constructor
     * here.
     */
    public String getFollowUpId() {
        return followUpId;
    }

    public String getLeadId() {
        return leadId;
    }
}
