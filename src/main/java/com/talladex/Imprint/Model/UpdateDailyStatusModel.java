/*
 * Carries one task's daily-status record as a Gson-mapped object, with each field tied to a JSON
 * key through @SerializedName. Values are set all at once by the positional constructor or one at
 * a time through setters, and read back by getters, with no checks or conversion in between. Every
 * field uses a boxed type, so any of them can be null, and Gson with default settings leaves null
 * fields out of the JSON it writes. UpdateTaskManagementDetail gathers instances of this class
 * into a list.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance needs nothing else, because every field is a boxed number, a
 * Boolean or a String, and each of those is itself serializable.
 */
public class UpdateDailyStatusModel implements Serializable {
    @SerializedName("maintaskId")
    @Expose
    private Integer maintaskId;
    @SerializedName("empId")
    @Expose
    private Integer empId;
    @SerializedName("projectName")
    @Expose
    private String projectName;
    @SerializedName("taskName")
    @Expose
    private String taskName;
    @SerializedName("taskDesc")
    @Expose
    private String taskDesc;
    /**
     * This and closureDate and dueDate are plain strings passed through unchanged, so no date
     * format is checked here.
     */
    @SerializedName("assignDate")
    @Expose
    private String assignDate;
    @SerializedName("closureDate")
    @Expose
    private String closureDate;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A Double, unlike the int processPer in UpdateSubTaskDetailModel, so a fractional JSON value
     * such as 62.5 is read intact here.
     */
    @SerializedName("percentage")
    @Expose
    private Double percentage;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("assignToEmp")
    @Expose
    private String assignToEmp;
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    @SerializedName("dueDate")
    @Expose
    private String dueDate;
    @SerializedName("projectId")
    @Expose
    private Integer projectId;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    /**
     * Gson matches keys character for character, so this key and "recrringTaskDetails" below must
     * stay spelled exactly as the JSON spells them.
     */
    @SerializedName("assigntoThiredParty")
    @Expose
    private Integer assigntoThiredParty;
    /**
     * The boxed Boolean has three states: true, false, or null when the key is absent or the
     * caller passed null.
     */
    @SerializedName("recrringTaskDetails")
    @Expose
    private Boolean recrringTaskDetails;
    @SerializedName("holdStatusReason")
    @Expose
    private String holdStatusReason;
    @SerializedName("thirdPartyName")
    @Expose
    private String thirdPartyName;
    @SerializedName("thirdPartyCompanyName")
    @Expose
    private String thirdPartyCompanyName;
    @SerializedName("thirdPartyContactNo")
    @Expose
    private String thirdPartyContactNo;
    @SerializedName("thirdPartyMailId")
    @Expose
    private String thirdPartyMailId;

    /**
     * Arguments are stored by position, and many neighbouring parameters share a type, such as
     * taskName and taskDesc or projectId and categoryId, so swapping two of them still compiles
     * and stores values in the wrong fields. Gson does not call this constructor when reading
     * JSON: with no no-argument constructor it allocates the object without running one and sets
     * the fields directly.
     */
    public UpdateDailyStatusModel(Integer maintaskId, Integer empId, String projectName, String taskName, String taskDesc, String assignDate, String closureDate, String priority, String status, Double percentage, String comment, String assignToEmp, Integer branchId, String dueDate, Integer projectId, Integer categoryId, Integer assigntoThiredParty, Boolean recrringTaskDetails, String holdStatusReason, String thirdPartyName, String thirdPartyCompanyName, String thirdPartyContactNo, String thirdPartyMailId) {
        super();
        this.maintaskId = maintaskId;
        this.empId = empId;
        this.projectName = projectName;
        this.taskName = taskName;
        this.taskDesc = taskDesc;
        this.assignDate = assignDate;
        this.closureDate = closureDate;
        this.priority = priority;
        this.status = status;
        this.percentage = percentage;
        this.comment = comment;
        this.assignToEmp = assignToEmp;
        this.branchId = branchId;
        this.dueDate = dueDate;
        this.projectId = projectId;
        this.categoryId = categoryId;
        this.assigntoThiredParty = assigntoThiredParty;
        this.recrringTaskDetails = recrringTaskDetails;
        this.holdStatusReason = holdStatusReason;
        this.thirdPartyName = thirdPartyName;
        this.thirdPartyCompanyName = thirdPartyCompanyName;
        this.thirdPartyContactNo = thirdPartyContactNo;
        this.thirdPartyMailId = thirdPartyMailId;
    }

    public Integer getMaintaskId() {
        return maintaskId;
    }

    public void setMaintaskId(Integer maintaskId) {
        this.maintaskId = maintaskId;
    }

    public Integer getEmpId() {
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public void setClosureDate(String closureDate) {
        this.closureDate = closureDate;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null when no percentage was set, so unboxing the result into a double throws
     * NullPointerException.
     */
    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAssignToEmp() {
        return assignToEmp;
    }

    public void setAssignToEmp(String assignToEmp) {
        this.assignToEmp = assignToEmp;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getAssigntoThiredParty() {
        return assigntoThiredParty;
    }

    public void setAssigntoThiredParty(Integer assigntoThiredParty) {
        this.assigntoThiredParty = assigntoThiredParty;
    }

    /**
     * Returns the boxed value, so callers must check for null before using it in a condition.
     */
    public Boolean getRecrringTaskDetails() {
        return recrringTaskDetails;
    }

    public void setRecrringTaskDetails(Boolean recrringTaskDetails) {
        this.recrringTaskDetails = recrringTaskDetails;
    }

    public String getHoldStatusReason() {
        return holdStatusReason;
    }

    public void setHoldStatusReason(String holdStatusReason) {
        this.holdStatusReason = holdStatusReason;
    }

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public void setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }

    public String getThirdPartyCompanyName() {
        return thirdPartyCompanyName;
    }

    public void setThirdPartyCompanyName(String thirdPartyCompanyName) {
        this.thirdPartyCompanyName = thirdPartyCompanyName;
    }

    public String getThirdPartyContactNo() {
        return thirdPartyContactNo;
    }

    public void setThirdPartyContactNo(String thirdPartyContactNo) {
        this.thirdPartyContactNo = thirdPartyContactNo;
    }

    public String getThirdPartyMailId() {
        return thirdPartyMailId;
    }

    /**
     * Like every setter here, stores the value as given, so an empty or malformed address goes
     * straight into the JSON.
     */
    public void setThirdPartyMailId(String thirdPartyMailId) {
        this.thirdPartyMailId = thirdPartyMailId;
    }

}
