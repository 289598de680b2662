/*
 * Holds one lead's detail record as Gson fills it from JSON: branch, company, follow-up, loss and
 * point-of-contact fields. It is Serializable, so the whole object, including its poc list, can be
 * passed or stored as one unit. Each @SerializedName string is the exact JSON key Gson matches, so
 * renaming a Java field is harmless, but editing a key string leaves that field null. Wrapper
 * types (Integer, Boolean) stay null when a key is missing, so callers must null-check before
 * unboxing. getPocString is the only method beyond plain accessors.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewLeadDetailModel  implements Serializable {
    /**
     * Fixing the version id keeps earlier serialized instances readable after fields are added or
     * removed. Changing this number makes Java deserialization of older bytes fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3218314884765796933L;

    @SerializedName("assignedUserId")
    @Expose
    private String assignedUserId;
    @SerializedName("assignedUsername")
    @Expose
    private String assignedUsername;
    /**
     * Keys mix snake_case, as "branch_id", with camelCase, as "branchAddress". Each key must stay
     * exactly as the JSON sends it, so do not normalise the casing when adding or renaming fields.
     */
    @SerializedName("branch_id")
    @Expose
    private Integer branchId;
    @SerializedName("branchAddress")
    @Expose
    private String branchAddress;
    @SerializedName("branchEmail")
    @Expose
    private String branchEmail;
    @SerializedName("branchLocation")
    @Expose
    private String branchLocation;
    @SerializedName("branchMobile")
    @Expose
    private String branchMobile;
    @SerializedName("brnchcountrycode")
    @Expose
    private String brnchcountrycode;

    @SerializedName("businessSize")
    @Expose
    private String businessSize;
    @SerializedName("comment_for_business")
    @Expose
    private String commentForBusiness;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_website")
    @Expose
    private String companyWebsite;

    @SerializedName("companyAddress")
    @Expose
    private String companyAddress;
    @SerializedName("companyEmail")
    @Expose
    private String companyEmail;
    @SerializedName("companyMobile")
    @Expose
    private String companyMobile;
    @SerializedName("compcountrycode")
    @Expose
    private String compcountrycode;

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON value: a string becomes
     * String, a number Double, an object a LinkedTreeMap, and null stays null. Callers must check
     * the type before casting.
     */
    @SerializedName("contacted_on")
    @Expose
    private Object contactedOn;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("empBranch")
    @Expose
    private Integer empBranch;

    @SerializedName("existpocid")
    @Expose
    private Integer existpocid;

    @SerializedName("followup_comment")
    @Expose
    private String followupComment;
    @SerializedName("followup_date")
    @Expose
    private String followupDate;
    @SerializedName("followup_status")

    @Expose
    private String followupStatus;

    /**
     * Null rather than 0 when the key is absent. Unboxing into an int without a null check throws
     * NullPointerException.
     */
    @SerializedName("followUpCount")
    @Expose
    private Integer followUpCount;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    @SerializedName("lead_status_name")
    @Expose
    private String leadStatusName;

    @SerializedName("lead_status_reason")
    @Expose
    private String leadStatusReason;

    /**
     * Three-valued: true, false, or null when the key is missing. Writing "if
     * (getLeadConverted())" throws NullPointerException when the key is missing.
     */
    @SerializedName("leadConverted")
    @Expose
    private Boolean leadConverted;
    /**
     * A lead whose JSON lacks "leadID" has null here rather than 0. Compare values with equals,
     * not ==, because boxed Integers above 127 are distinct objects.
     */
    @SerializedName("leadID")
    @Expose
    private Integer leadID;
    @SerializedName("lostBy")
    @Expose
    private String lostBy;
    @SerializedName("lostOn")
    @Expose
    private String lostOn;
    @SerializedName("lostReason")
    @Expose
    private String lostReason;
    @SerializedName("manager_id")
    @Expose
    private Integer managerId;

    @SerializedName("nature_of_lead_name")
    @Expose
    private String natureOfLeadName;

    /**
     * Starts as an empty list, so a response without a "poc" key still yields a usable list. Gson
     * replaces it entirely when the key is present, and an explicit JSON null sets it to null,
     * which is why getPocString checks for null. Serializing a lead with elements in this list
     * requires PocModel to be Serializable as well.
     */
    @SerializedName("poc")
    @Expose
    private List<PocModel> poc = new ArrayList<>();
    @SerializedName("poc_name")
    @Expose
    private String pocName;

    @SerializedName("priority_level")
    @Expose
    private String priorityLevel;

    @SerializedName("product_of_interest")
    @Expose
    private String productOfInterest;
    /**
     * Same Object typing as contactedOn: the runtime class depends on the JSON value Gson reads.
     */
    @SerializedName("referredBy")
    @Expose
    private Object referredBy;

    @SerializedName("source_name")
    @Expose
    private String sourceName;
    @SerializedName("std_code")
    @Expose
    private String stdCode;

    public String getAssignedUserId() {
        return assignedUserId;
    }

    public void setAssignedUserId(String assignedUserId) {
        this.assignedUserId = assignedUserId;
    }

    public String getAssignedUsername() {
        return assignedUsername;
    }

    public void setAssignedUsername(String assignedUsername) {
        this.assignedUsername = assignedUsername;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getBranchEmail() {
        return branchEmail;
    }

    public void setBranchEmail(String branchEmail) {
        this.branchEmail = branchEmail;
    }

    public String getBranchLocation() {
        return branchLocation;
    }

    public void setBranchLocation(String branchLocation) {
        this.branchLocation = branchLocation;
    }

    public String getBranchMobile() {
        return branchMobile;
    }

    public void setBranchMobile(String branchMobile) {
        this.branchMobile = branchMobile;
    }

    public String getBrnchcountrycode() {
        return brnchcountrycode;
    }

    public void setBrnchcountrycode(String brnchcountrycode) {
        this.brnchcountrycode = brnchcountrycode;
    }

    public String getBusinessSize() {
        return businessSize;
    }

    public void setBusinessSize(String businessSize) {
        this.businessSize = businessSize;
    }

    public String getCommentForBusiness() {
        return commentForBusiness;
    }

    public void setCommentForBusiness(String commentForBusiness) {
        this.commentForBusiness = commentForBusiness;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getCompanyMobile() {
        return companyMobile;
    }

    public void setCompanyMobile(String companyMobile) {
        this.companyMobile = companyMobile;
    }

    public String getCompcountrycode() {
        return compcountrycode;
    }

    public void setCompcountrycode(String compcountrycode) {
        this.compcountrycode = compcountrycode;
    }

    public Object getContactedOn() {
        return contactedOn;
    }

    public void setContactedOn(Object contactedOn) {
        this.contactedOn = contactedOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Integer getEmpBranch() {
        return empBranch;
    }

    public void setEmpBranch(Integer empBranch) {
        this.empBranch = empBranch;
    }

    public Integer getExistpocid() {
        return existpocid;
    }

    public void setExistpocid(Integer existpocid) {
        this.existpocid = existpocid;
    }



    public String getFollowupComment() {
        return followupComment;
    }

    public void setFollowupComment(String followupComment) {
        this.followupComment = followupComment;
    }

    public String getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(String followupDate) {
        this.followupDate = followupDate;
    }

    public String getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(String followupStatus) {
        this.followupStatus = followupStatus;
    }

    public Integer getFollowUpCount() {
        return followUpCount;
    }

    public void setFollowUpCount(Integer followUpCount) {
        this.followUpCount = followUpCount;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLeadStatusName() {
        return leadStatusName;
    }

    public void setLeadStatusName(String leadStatusName) {
        this.leadStatusName = leadStatusName;
    }

    public String getLeadStatusReason() {
        return leadStatusReason;
    }

    public void setLeadStatusReason(String leadStatusReason) {
        this.leadStatusReason = leadStatusReason;
    }

    public Boolean getLeadConverted() {
        return leadConverted;
    }

    public void setLeadConverted(Boolean leadConverted) {
        this.leadConverted = leadConverted;
    }

    public Integer getLeadID() {
        return leadID;
    }

    public void setLeadID(Integer leadID) {
        this.leadID = leadID;
    }

    public String getLostBy() {
        return lostBy;
    }

    public void setLostBy(String lostBy) {
        this.lostBy = lostBy;
    }

    public String getLostOn() {
        return lostOn;
    }

    public void setLostOn(String lostOn) {
        this.lostOn = lostOn;
    }

    public String getLostReason() {
        return lostReason;
    }

    public void setLostReason(String lostReason) {
        this.lostReason = lostReason;
    }

    public Integer getManagerId() {
        return managerId;
    }

    public void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    public String getNatureOfLeadName() {
        return natureOfLeadName;
    }

    public void setNatureOfLeadName(String natureOfLeadName) {
        this.natureOfLeadName = natureOfLeadName;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this model. It can be
     * null after setPoc(null) or a JSON null.
     */
    public List<PocModel> getPoc() {
        return poc;
    }

    /**
     * Stores the reference as given. Null is accepted, and getPocString then reports an empty
     * string.
     */
    public void setPoc(List<PocModel> poc) {
        this.poc = poc;
    }

    public String getPocName() {
        return pocName;
    }

    public void setPocName(String pocName) {
        this.pocName = pocName;
    }

    public String getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(String priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public String getProductOfInterest() {
        return productOfInterest;
    }

    public void setProductOfInterest(String productOfInterest) {
        this.productOfInterest = productOfInterest;
    }

    public Object getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(Object referredBy) {
        this.referredBy = referredBy;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getStdCode() {
        return stdCode;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    /**
     * Renders the point-of-contact list as one string. Null gives "", an empty list gives "[]",
     * and a two-entry list gives "[a, b]", where a and b come from PocModel's own toString.
     */
    public String getPocString() {
        return poc==null?"":poc.toString();
    }


}
