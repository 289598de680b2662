/*
 * Holds one sub-task record as Gson-mapped fields, each tied to a JSON key by @SerializedName,
 * filled by the positional constructor or by setters and read back by getters with no checks in
 * between. Unlike UpdateDailyStatusModel, the numeric and flag fields are primitives and can never
 * be null. When Gson reads JSON that lacks one of those keys, the field stays 0 or false, and when
 * Gson writes, it always emits them. Identifiers differ in type: empId is an int, but
 * assignTOempId and subtaskId are strings.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance needs no further Serializable types, because every field is a
 * primitive or a String.
 */
public class UpdateSubTaskDetailModel implements Serializable {
    /**
     * An int, whereas assigntoThiredParty in UpdateDailyStatusModel is a nullable Integer, so here
     * a parsed 0 cannot be told apart from a missing key.
     */
    @SerializedName("assignTOThirdParty")
    @Expose
    private int assignTOThirdParty;
    /**
     * A String even though empId below is an int, so comparing the two needs a conversion. Gson
     * reads a JSON number in this key as its text.
     */
    @SerializedName("assignTOempId")
    @Expose
    private String assignTOempId;
    @SerializedName("branchId")
    @Expose
    private int branchId;
    @SerializedName("categoryId")
    @Expose
    private int categoryId;
    @SerializedName("closureDate")
    @Expose
    private String closureDate;
    @SerializedName("companyId")
    @Expose
    private int companyId;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("dailyStatusId")
    @Expose
    private int dailyStatusId;
    /**
     * Because delete and edit are primitive booleans, a missing key reads as false, and both flags
     * are written on every serialization.
     */
    @SerializedName("delete")
    @Expose
    private boolean delete;
    @SerializedName("edit")
    @Expose
    private boolean edit;
    @SerializedName("empId")
    @Expose
    private int empId;
    @SerializedName("pretaskId")
    @Expose
    private int pretaskId;
    /**
     * An int, so a fractional JSON value such as 62.5 makes Gson fail the whole parse with a
     * syntax exception instead of rounding to 62.
     */
    @SerializedName("processPer")
    @Expose
    private int processPer;
    @SerializedName("processStatus")
    @Expose
    private String processStatus;
    /**
     * The wire key is "proiority", not "priority" as in UpdateDailyStatusModel, so JSON that uses
     * "priority" leaves this field null.
     */
    @SerializedName("proiority")
    @Expose
    private String proiority;
    @SerializedName("projectId")
    @Expose
    private int projectId;
    @SerializedName("projectName")
    @Expose
    private String projectName;
    /**
     * A String, so "7" and "07" are distinct values, and comparisons must use equals rather than
     * ==.
     */
    @SerializedName("subtaskId")
    @Expose
    private String subtaskId;
    /**
     * This, taskWorkingDate, createdAt and updatedAt are kept as unparsed strings. Ordering them
     * by string comparison only works if the sender uses a fixed-width format.
     */
    @SerializedName("taskAssignDate")
    @Expose
    private String taskAssignDate;
    @SerializedName("taskComments")
    @Expose
    private String taskComments;
    @SerializedName("taskDescripation")
    @Expose
    private String taskDescripation;
    @SerializedName("taskName")
    @Expose
    private String taskName;
    @SerializedName("taskWorkingDate")
    @Expose
    private String taskWorkingDate;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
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
    @SerializedName("recrringTaskDetails")
    @Expose
    private boolean recrringTaskDetails;

    /**
     * Takes thirty positional arguments. Adjacent arguments of the same type, such as branchId and
     * categoryId or delete and edit, silently land in the wrong fields if passed out of order.
     * Gson does not run this constructor when reading JSON, because the class has no no-argument
     * constructor, so Gson builds the object without one.
     */
    public UpdateSubTaskDetailModel(int assignTOThirdParty, String assignTOempId, int branchId, int categoryId, String closureDate, int companyId, String createdAt, int dailyStatusId, boolean delete, boolean edit, int empId, int pretaskId, int processPer, String processStatus, String proiority, int projectId, String projectName, String subtaskId, String taskAssignDate, String taskComments, String taskDescripation, String taskName, String taskWorkingDate, String updatedAt, String holdStatusReason, String thirdPartyName, String thirdPartyCompanyName, String thirdPartyContactNo, String thirdPartyMailId, boolean recrringTaskDetails) {
        this.assignTOThirdParty = assignTOThirdParty;
        this.assignTOempId = assignTOempId;
        this.branchId = branchId;
        this.categoryId = categoryId;
        this.closureDate = closureDate;
        this.companyId = companyId;
        this.createdAt = createdAt;
        this.dailyStatusId = dailyStatusId;
        this.delete = delete;
        this.edit = edit;
        this.empId = empId;
        this.pretaskId = pretaskId;
        this.processPer = processPer;
        this.processStatus = processStatus;
        this.proiority = proiority;
        this.projectId = projectId;
        this.projectName = projectName;
        this.subtaskId = subtaskId;
        this.taskAssignDate = taskAssignDate;
        this.taskComments = taskComments;
        this.taskDescripation = taskDescripation;
        this.taskName = taskName;
        this.taskWorkingDate = taskWorkingDate;
        this.updatedAt = updatedAt;
        this.holdStatusReason = holdStatusReason;
        this.thirdPartyName = thirdPartyName;
        this.thirdPartyCompanyName = thirdPartyCompanyName;
        this.thirdPartyContactNo = thirdPartyContactNo;
        this.thirdPartyMailId = thirdPartyMailId;
        this.recrringTaskDetails = recrringTaskDetails;
    }

    public int getAssignTOThirdParty() {
        return assignTOThirdParty;
    }

    public void setAssignTOThirdParty(int assignTOThirdParty) {
        this.assignTOThirdParty = assignTOThirdParty;
    }

    public String getAssignTOempId() {
        return assignTOempId;
    }

    public void setAssignTOempId(String assignTOempId) {
        this.assignTOempId = assignTOempId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public void setClosureDate(String closureDate) {
        this.closureDate = closureDate;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getDailyStatusId() {
        return dailyStatusId;
    }

    public void setDailyStatusId(int dailyStatusId) {
        this.dailyStatusId = dailyStatusId;
    }

    /**
     * Named getDelete rather than isDelete. Gson reads and writes the field, not getters, so the
     * name has no effect on the JSON.
     */
    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public int getPretaskId() {
        return pretaskId;
    }

    public void setPretaskId(int pretaskId) {
        this.pretaskId = pretaskId;
    }

    /**
     * No range is enforced, so any int, negative ones included, passes through as stored.
     */
    public int getProcessPer() {
        return processPer;
    }

    public void setProcessPer(int processPer) {
        this.processPer = processPer;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getProiority() {
        return proiority;
    }

    public void setProiority(String proiority) {
        this.proiority = proiority;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSubtaskId() {
        return subtaskId;
    }

    public void setSubtaskId(String subtaskId) {
        this.subtaskId = subtaskId;
    }

    public String getTaskAssignDate() {
        return taskAssignDate;
    }

    public void setTaskAssignDate(String taskAssignDate) {
        this.taskAssignDate = taskAssignDate;
    }

    public String getTaskComments() {
        return taskComments;
    }

    public void setTaskComments(String taskComments) {
        this.taskComments = taskComments;
    }

    public String getTaskDescripation() {
        return taskDescripation;
    }

    public void setTaskDescripation(String taskDescripation) {
        this.taskDescripation = taskDescripation;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskWorkingDate() {
        return taskWorkingDate;
    }

    public void setTaskWorkingDate(String taskWorkingDate) {
        this.taskWorkingDate = taskWorkingDate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public void setThirdPartyMailId(String thirdPartyMailId) {
        this.thirdPartyMailId = thirdPartyMailId;
    }

    /**
     * A primitive boolean, unlike the nullable Boolean under the same key in
     * UpdateDailyStatusModel, so a JSON null and a missing key both end as false here.
     */
    public boolean getRecrringTaskDetails() {
        return recrringTaskDetails;
    }

    /**
     * Overwrites the flag outright, since a primitive has no separate unset state to return to.
     */
    public void setRecrringTaskDetails(boolean recrringTaskDetails) {
        this.recrringTaskDetails = recrringTaskDetails;
    }
}
