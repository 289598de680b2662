/*
 * Carries one subtask status entry as a Gson-mapped object, with identifiers, text, dates, a
 * progress value, two boolean flags and optional outside-party contact details. It is the element
 * type of the subtask list in the daily status object, so its fields end up as one JSON object
 * inside that list. Values enter through the all-fields constructor or through setters, and leave
 * through getters or Gson's direct field access. No field is validated, defaulted or computed, so
 * the payload contains exactly what the caller stored.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddSubTaskStatusModel implements Serializable {

    /**
     * Takes 29 values positionally and copies each straight into its field. There are long runs of
     * adjacent int parameters (subtaskId, dailyStatusId, projectId, categoryId) and of String
     * parameters, so a caller that swaps two arguments gets no compile error, only wrong values in
     * the JSON.
     */
    public AddSubTaskStatusModel(int subtaskId,
                                 int dailyStatusId,
                                 int projectId,
                                 int categoryId,
                                 String empId,
                                 String projectName,
                                 String taskName,
                                 String taskDescripation,
                                 String taskWorkingDate,
                                 String taskAssignDate,
                                 String closureDate,
                                 String proiority,
                                 String processStatus,
                                 int processPer,
                                 String taskComments,
                                 int companyId,
                                 int branchId,
                                 int assignTOempId,
                                 int assignTOThirdParty,
                                 int pretaskId,
                                 String createdAt,
                                 String updatedAt,
                                 boolean delete,
                                 boolean edit,
                                 boolean thirdParty,
                                 String thirdPartyName,
                                 String thirdPartyCompanyName,
                                 String thirdPartyContactNo,
                                 String thirdPartyMailId) {
        this.subtaskId = subtaskId;
        this.dailyStatusId = dailyStatusId;
        this.projectId = projectId;
        this.categoryId = categoryId;
        this.empId = empId;
        this.projectName = projectName;
        this.taskName = taskName;
        this.taskDescripation = taskDescripation;
        this.taskWorkingDate = taskWorkingDate;
        this.taskAssignDate = taskAssignDate;
        this.closureDate = closureDate;
        this.proiority = proiority;
        this.processStatus = processStatus;
        this.processPer = processPer;
        this.taskComments = taskComments;
        this.companyId = companyId;
        this.branchId = branchId;
        this.assignTOempId = assignTOempId;
        this.assignTOThirdParty = assignTOThirdParty;
        this.pretaskId = pretaskId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.delete = delete;
        this.edit = edit;
        this.thirdParty = thirdParty;
        this.thirdPartyName = thirdPartyName;
        this.thirdPartyCompanyName = thirdPartyCompanyName;
        this.thirdPartyContactNo = thirdPartyContactNo;
        this.thirdPartyMailId = thirdPartyMailId;
    }

    @SerializedName("subtaskId")
    @Expose

    private int subtaskId;

    /**
     * A separate int from subtaskId. Nothing in this class checks or fills it, and when Gson reads
     * JSON that omits the key it stays at the primitive default of 0.
     */
    @SerializedName("dailyStatusId")
    @Expose
    private int dailyStatusId;

    @SerializedName("projectId")
    @Expose
    private int projectId;

    @SerializedName("categoryId")
    @Expose
    private int categoryId;

    /**
     * empId is a String here, as on the parent, while assignTOempId is an int, so the two employee
     * references cannot be compared without converting one of them.
     */
    @SerializedName("empId")
    @Expose
    private String empId;

    @SerializedName("projectName")
    @Expose
    private String projectName;

    @SerializedName("taskName")
    @Expose
    private String taskName;

    /**
     * The JSON key is spelled taskDescripation, unlike the taskDesc key on the parent daily status
     * object, so the same kind of description travels under two different keys depending on which
     * object holds it.
     */
    @SerializedName("taskDescripation")
    @Expose
    private String taskDescripation;

    /**
     * These three dates, like createdAt and updatedAt below, are plain Strings with no parsing, so
     * their format is whatever the caller supplies.
     */
    @SerializedName("taskWorkingDate")
    @Expose
    private String taskWorkingDate;

    @SerializedName("taskAssignDate")
    @Expose
    private String taskAssignDate;

    @SerializedName("closureDate")
    @Expose
    private String closureDate;

    /**
     * Spelled proiority in both the field and the key, while the parent object uses priority. The
     * annotation value, not the field name, is what must stay stable.
     */
    @SerializedName("proiority")
    @Expose
    private String proiority;

    @SerializedName("processStatus")
    @Expose
    private String processStatus;

    /**
     * An int, unlike the parent's double percentage, so a fractional progress value cannot be
     * stored here and has to be rounded by the caller first.
     */
    @SerializedName("processPer")
    @Expose
    private int processPer;

    @SerializedName("taskComments")
    @Expose
    private String taskComments;

    /**
     * companyId exists only on the subtask, with no matching field on the parent status object.
     */
    @SerializedName("companyId")
    @Expose
    private int companyId;

    @SerializedName("branchId")
    @Expose
    private int branchId;

    @SerializedName("assignTOempId")
    @Expose
    private int assignTOempId;


    /**
     * Stored independently of the thirdParty flag and the four contact strings; no code here keeps
     * them consistent.
     */
    @SerializedName("assignTOThirdParty")
    @Expose
    private int assignTOThirdParty;


    /**
     * Another int identifier carried as given; like the other int ids, it defaults to 0 when Gson
     * reads JSON that omits the key.
     */
    @SerializedName("pretaskId")
    @Expose
    private int pretaskId;

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Plain boolean flags that default to false. Gson maps fields, not accessors, so the getDelete
     * and getEdit getter names have no effect on the JSON keys.
     */
    @SerializedName("delete")
    @Expose
    private boolean delete;

    @SerializedName("edit")
    @Expose
    private boolean edit;

    /**
     * The parent class exposes its flag through isThirdParty but this class uses getThirdParty, so
     * code handling both classes cannot call one accessor name for both.
     */
    @SerializedName("thirdParty")
    @Expose
    private boolean thirdParty;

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
     * The getters and setters below only read and write the matching field, with no copying,
     * checks or side effects; changing one never affects another field.
     */
    public int getSubtaskId() {
        return subtaskId;
    }

    public void setSubtaskId(int subtaskId) {
        this.subtaskId = subtaskId;
    }

    public int getDailyStatusId() {
        return dailyStatusId;
    }

    public void setDailyStatusId(int dailyStatusId) {
        this.dailyStatusId = dailyStatusId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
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

    public String getTaskDescripation() {
        return taskDescripation;
    }

    public void setTaskDescripation(String taskDescripation) {
        this.taskDescripation = taskDescripation;
    }

    public String getTaskWorkingDate() {
        return taskWorkingDate;
    }

    public void setTaskWorkingDate(String taskWorkingDate) {
        this.taskWorkingDate = taskWorkingDate;
    }

    public String getTaskAssignDate() {
        return taskAssignDate;
    }

    public void setTaskAssignDate(String taskAssignDate) {
        this.taskAssignDate = taskAssignDate;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public void setClosureDate(String closureDate) {
        this.closureDate = closureDate;
    }

    public String getProiority() {
        return proiority;
    }

    public void setProiority(String proiority) {
        this.proiority = proiority;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public int getProcessPer() {
        return processPer;
    }

    public void setProcessPer(int processPer) {
        this.processPer = processPer;
    }

    public String getTaskComments() {
        return taskComments;
    }

    public void setTaskComments(String taskComments) {
        this.taskComments = taskComments;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getAssignTOempId() {
        return assignTOempId;
    }

    public void setAssignTOempId(int assignTOempId) {
        this.assignTOempId = assignTOempId;
    }

    public int getAssignTOThirdParty() {
        return assignTOThirdParty;
    }

    public void setAssignTOThirdParty(int assignTOThirdParty) {
        this.assignTOThirdParty = assignTOThirdParty;
    }

    public int getPretaskId() {
        return pretaskId;
    }

    public void setPretaskId(int pretaskId) {
        this.pretaskId = pretaskId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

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

    public boolean getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(boolean thirdParty) {
        this.thirdParty = thirdParty;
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
}
