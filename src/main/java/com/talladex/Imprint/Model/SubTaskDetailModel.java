/*
 * Holds one task record that Gson reads from or writes to JSON. Each private field carries a
 * @SerializedName key equal to its own name and an @Expose mark, and a plain getter and setter
 * pair reads or replaces it. Dates, priority, status and progress stay as the raw strings the JSON
 * holds, identifiers mix Integer and String types, and three fields are typed Object so they
 * accept any JSON shape. Every field is a boxed or reference type, so a key missing from the JSON
 * leaves it null. Implementing Serializable lets a whole instance go through Java serialization,
 * which needs the runtime values of the Object fields to be serializable too.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubTaskDetailModel implements Serializable {


    @SerializedName("taskId")
    @Expose
    private Integer taskId;

    @SerializedName("empId")
    @Expose
    private Integer empId;

    @SerializedName("empName")
    @Expose
    private String empName;

    @SerializedName("taskName")
    @Expose
    private String taskName;

    @SerializedName("projectName")
    @Expose
    private String projectName;

    @SerializedName("taskDesc")
    @Expose
    private String taskDesc;

    /**
     * The three dates stay as unparsed text, kept exactly as the JSON sends them, so any
     * comparison or sorting on them is string-based unless a caller parses them first.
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
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("processStatus")
    @Expose
    private String processStatus;
    /**
     * Although it reads as a percentage, this is a String, so arithmetic needs a parse that
     * handles a null or non-numeric value.
     */
    @SerializedName("progressPer")
    @Expose
    private String progressPer;
    @SerializedName("taskComment")
    @Expose
    private String taskComment;

    @SerializedName("taskStatus")
    @Expose
    private String taskStatus;


    /**
     * branchId is a String here, whereas SubmitRegularizationModel keeps its branch id as an
     * Integer, so moving the value between the two needs a conversion.
     */
    @SerializedName("branchId")
    @Expose
    private String branchId;

    @SerializedName("assignTo")
    @Expose
    private String assignTo;


    /**
     * The key string, not the Java name, must match what the server sends, so renaming the field
     * alone is harmless but editing the annotation is not.
     */
    @SerializedName("assignToThiredParty")
    @Expose
    private String assignToThiredParty;


    @SerializedName("subTaskId")
    @Expose
    private String subTaskId;


    /**
     * categoryType is text and categoryId a number; Gson fails to read a categoryId that arrives
     * as a non-numeric string.
     */
    @SerializedName("categoryType")
    @Expose
    private String categoryType;


    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;


    @SerializedName("thirdPartyName")
    @Expose
    private String thirdPartyName;


    @SerializedName("thirdPartyMailId")
    @Expose
    private String thirdPartyMailId;


    @SerializedName("thirdPartyContactNo")
    @Expose
    private String thirdPartyContactNo;

    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String, by default a Double
     * for any number, a Boolean, a list or a map for an object, so callers must check the runtime
     * type before casting.
     */
    @SerializedName("thirdPartyAddress")
    @Expose
    private Object thirdPartyAddress;


    @SerializedName("thirdPartyCompanyName")
    @Expose
    private String thirdPartyCompanyName;


    /**
     * Also typed Object, so reading it as a String needs an instanceof check, and String.valueOf
     * would turn null into the text null.
     */
    @SerializedName("assignToEmpName")
    @Expose
    private Object assignToEmpName;


    /**
     * A null here means the key was absent or explicitly null, and the two cases cannot be told
     * apart after reading.
     */
    @SerializedName("holdReason")
    @Expose
    private Object holdReason;

    /**
     * The three flags are boxed, so each can be null as well as true or false.
     */
    @SerializedName("thirdParty")
    @Expose
    private Boolean thirdParty;

    @SerializedName("recurring")
    @Expose
    private Boolean recurring;

    @SerializedName("subtaskExist")
    @Expose
    private Boolean subtaskExist;

    /**
     * Getters return the stored reference and setters replace it outright, with no copying,
     * validation or null checks.
     */
    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public Integer getEmpId() {
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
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

    public String getProgressPer() {
        return progressPer;
    }

    public void setProgressPer(String progressPer) {
        this.progressPer = progressPer;
    }

    public String getTaskComment() {
        return taskComment;
    }

    public void setTaskComment(String taskComment) {
        this.taskComment = taskComment;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public String getAssignToThiredParty() {
        return assignToThiredParty;
    }

    public void setAssignToThiredParty(String assignToThiredParty) {
        this.assignToThiredParty = assignToThiredParty;
    }

    public String getSubTaskId() {
        return subTaskId;
    }

    public void setSubTaskId(String subTaskId) {
        this.subTaskId = subTaskId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public void setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }

    public String getThirdPartyMailId() {
        return thirdPartyMailId;
    }

    public void setThirdPartyMailId(String thirdPartyMailId) {
        this.thirdPartyMailId = thirdPartyMailId;
    }

    public String getThirdPartyContactNo() {
        return thirdPartyContactNo;
    }

    public void setThirdPartyContactNo(String thirdPartyContactNo) {
        this.thirdPartyContactNo = thirdPartyContactNo;
    }

    public Object getThirdPartyAddress() {
        return thirdPartyAddress;
    }

    public void setThirdPartyAddress(Object thirdPartyAddress) {
        this.thirdPartyAddress = thirdPartyAddress;
    }

    public String getThirdPartyCompanyName() {
        return thirdPartyCompanyName;
    }

    public void setThirdPartyCompanyName(String thirdPartyCompanyName) {
        this.thirdPartyCompanyName = thirdPartyCompanyName;
    }

    public Object getAssignToEmpName() {
        return assignToEmpName;
    }

    public void setAssignToEmpName(Object assignToEmpName) {
        this.assignToEmpName = assignToEmpName;
    }

    public Object getHoldReason() {
        return holdReason;
    }

    public void setHoldReason(Object holdReason) {
        this.holdReason = holdReason;
    }

    /**
     * Using this boxed value directly in a condition or assigning it to a boolean unboxes it and
     * throws NullPointerException when the flag was never set.
     */
    public Boolean getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(Boolean thirdParty) {
        this.thirdParty = thirdParty;
    }

    public Boolean getRecurring() {
        return recurring;
    }

    public void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }

    public Boolean getSubtaskExist() {
        return subtaskExist;
    }

    public void setSubtaskExist(Boolean subtaskExist) {
        this.subtaskExist = subtaskExist;
    }


}
