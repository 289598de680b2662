/*
 * Holds one daily task-status record as twenty String fields that Gson maps to and from JSON keys,
 * each read and written through a plain getter and setter pair. Every value, dates and percentages
 * included, stays a String, so any parsing or checking happens wherever the values are used. The
 * only derived value is isCanEdit, which reads the is_edit field through Commonutils on every
 * call. The one constructor takes all twenty values in field order, and Serializable lets Java
 * serialization write the whole record.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyStatusModel implements Serializable {
    @Expose
    @SerializedName("taskId")
    private String taskId;
    @Expose
    @SerializedName("empId")
    private String empId;
    @Expose
    @SerializedName("assignBy")
    private String assignBy;
    /**
     * assignBy and assignByName are separate keys, as are empId and empName; nothing in this class
     * keeps an id and its name consistent.
     */
    @Expose
    @SerializedName("branchId")
    private String branchId;
    @Expose
    @SerializedName("projectName")
    private String projectName;
    @Expose
    @SerializedName("taskName")
    private String taskName;
    @Expose
    @SerializedName("taskDescription")
    private String taskDescription;
    /**
     * workingDate, assignDate and closureDate are raw strings; no format is checked or converted
     * here, and nothing compares them with each other.
     */
    @Expose
    @SerializedName("workingDate")
    private String workingDate;
    @Expose
    @SerializedName("assignDate")
    private String assignDate;
    @Expose
    @SerializedName("closureDate")
    private String closureDate;
    @Expose
    @SerializedName("priority")
    private String priority;
    /**
     * processStatus and taskStatus come from different JSON keys and are stored independently;
     * neither setter touches the other.
     */
    @Expose
    @SerializedName("processStatus")
    private String processStatus;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("empName")
    private String empName;
    @Expose
    @SerializedName("assignByName")
    private String assignByName;
    @Expose
    @SerializedName("taskStatus")
    private String taskStatus;
    /**
     * progressPercent is a String, not a number, so a value such as "40" must be parsed by the
     * caller before any arithmetic.
     */
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;
    /**
     * The Java name isEdit differs from its JSON key is_edit. Only the annotation string controls
     * the mapping, so renaming the field is harmless but changing the key breaks it.
     */
    @Expose
    @SerializedName("is_edit")
    private String isEdit;
    /**
     * createdTime and updateTime are stored as given; the setters do not stamp the current time.
     */
    @Expose
    @SerializedName("createdTime")
    private String createdTime;
    @Expose
    @SerializedName("updateTime")
    private String updateTime;



    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getAssignBy() {
        return assignBy;
    }

    public void setAssignBy(String assignBy) {
        this.assignBy = assignBy;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getWorkingDate() {
        return workingDate;
    }

    public void setWorkingDate(String workingDate) {
        this.workingDate = workingDate;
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

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getAssignByName() {
        return assignByName;
    }

    public void setAssignByName(String assignByName) {
        this.assignByName = assignByName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public String getIsEdit() {
        return isEdit;
    }
    /**
     * Passes isEdit and "1" to Commonutils.isValidOrDefinedValue and returns false when the result
     * equals "1" in any letter case, true for any other string. If the helper hands back "0", the
     * method returns true; if it hands back "1", it returns false.
     */
    public boolean isCanEdit(){
      return  !Commonutils.isValidOrDefinedValue(isEdit,"1").equalsIgnoreCase("1");
    }

    /**
     * The edit permission is not cached, so a later call to isCanEdit reflects the value set here.
     */
    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }


    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * All twenty arguments are Strings matched by position, so swapping two of them compiles
     * without error. The order follows the field declarations from taskId to updateTime. No
     * no-argument constructor is declared, so new DailyStatusModel() does not compile.
     */
    public DailyStatusModel(String taskId, String empId, String assignBy, String branchId, String projectName, String taskName, String taskDescription, String workingDate, String assignDate, String closureDate, String priority, String processStatus, String comment, String empName, String assignByName, String taskStatus, String progressPercent, String isEdit, String createdTime, String updateTime) {
        this.taskId = taskId;
        this.empId = empId;
        this.assignBy = assignBy;
        this.branchId = branchId;
        this.projectName = projectName;
        this.taskName = taskName;
        this.taskDescription = taskDescription;
        this.workingDate = workingDate;
        this.assignDate = assignDate;
        this.closureDate = closureDate;
        this.priority = priority;
        this.processStatus = processStatus;
        this.comment = comment;
        this.empName = empName;
        this.assignByName = assignByName;
        this.taskStatus = taskStatus;
        this.progressPercent = progressPercent;
        this.isEdit = isEdit;
        this.createdTime = createdTime;
        this.updateTime = updateTime;
    }
}
