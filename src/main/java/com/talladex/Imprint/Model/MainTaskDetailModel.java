/*
 * Holds one task's details as a flat record, filled either by Gson from JSON keys matching the
 * @SerializedName values or by the long constructor. Once built, the record is read through
 * getters; canEdit is the only field with a setter, so it is the one value that can change
 * afterwards. Several third-party and assignee fields are typed Object rather than String, so
 * their runtime type depends on how the record was created.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainTaskDetailModel implements Serializable {

    @SerializedName("empId")
    private int empId;

    /**
     * Returns 0 when the JSON has no empId key, since int fields keep their default.
     */
    public int getEmpId() {
        return empId;
    }

    @SerializedName("taskId")
    private int taskId;

    @SerializedName("categoryType")
    private String categoryType;

    @SerializedName("closureDate")
    private String closureDate;

    @SerializedName("taskComment")
    private String taskComment;

    @SerializedName("processStatus")
    private String processStatus;

    @SerializedName("progressPer")
    private String progressPer;

    @SerializedName("projectName")
    private String projectName;

    @SerializedName("taskAssignDate")
    private String taskAssignDate;

    @SerializedName("taskWorkingDate")
    private String taskWorkingDate;

    @SerializedName("empName")
    private String empName;

    @SerializedName("assignTo")
    private  String assignTo;

    /**
     * Typed Object: when Gson fills it, it holds whatever JSON type arrived (a String, a Double
     * for any number, a map or list for nested data, or null), so readers must check the type
     * before casting. The constructor never sets it.
     */
    @SerializedName("assignToEmpName")
    private Object assignToEmpName;

    @SerializedName("assignToThiredParty")
    private String assignToThiredParty;

    @SerializedName("taskName")
    private String taskName;

    @SerializedName("taskDesc")
    private String taskDesc;

    @SerializedName("priority")
    private String priority;

    @SerializedName("taskStatus")
    private String taskStatus;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("recurring")
    private boolean recurring;

    @SerializedName("thirdParty")
    private boolean thirdParty;

    /**
     * Reads subtaskExist, which is declared further down; it is false unless JSON or the
     * constructor set it.
     */
    public boolean isSubtaskExist() {
        return subtaskExist;
    }

    @SerializedName("holdReason")
    private String holdReason;

    /**
     * Object like assignToEmpName: the constructor stores a String here, while Gson may store any
     * JSON type.
     */
    @SerializedName("thirdPartyName")
    private Object thirdPartyName;

    @SerializedName("thirdPartyCompanyName")
    private String thirdPartyCompanyName;

    @SerializedName("thirdPartyAddress")
    private Object  thirdPartyAddress;


    @SerializedName("thirdPartyContactNo")
    private Object thirdPartyContactNo;


    @SerializedName("thirdPartyMailId")
    private Object thirdPartyMailId;


    /**
     * Kept as a String while taskId is an int, so the two ids cannot be compared without parsing,
     * and it stays null when built through the constructor.
     */
    @SerializedName("subTaskId")
    private String subTaskId;


    @SerializedName("subtaskExist")
    private boolean subtaskExist;

    @SerializedName("branchId")
    private String  branchId;


    /**
     * Not part of the constructor; it stays false until JSON supplies it or setCanEdit is called.
     */
    @SerializedName("canEdit")
    private boolean canEdit;


    public String getSubTaskId() {
        return subTaskId;
    }

    /**
     * Returns the raw Object, so a type check or toString is needed before display.
     */
    public Object getAssignToEmpName() {
        return assignToEmpName;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    public String getTaskAssignDate() {
        return taskAssignDate;
    }


    public String getTaskWorkingDate() {
        return taskWorkingDate;
    }

    public String getEmpName() {
        return empName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getBranchId() {
        return branchId;
    }


    public Object getThirdPartyContactNo() {
        return thirdPartyContactNo;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public String getPriority() {
        return priority;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Object getThirdPartyMailId() {
        return thirdPartyMailId;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public int getTaskId() {
        return taskId;
    }

    public Object getThirdPartyName() {
        return thirdPartyName;
    }

    public String getTaskComment() {
        return taskComment;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public Object getThirdPartyAddress() {
        return thirdPartyAddress;
    }

    public String getHoldReason() {
        return holdReason;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getAssignToThiredParty() {
        return assignToThiredParty;
    }


    public String getAssignTo() {
        return assignTo;
    }




    public String getProjectName() {
        return projectName;
    }


    public String getProgressPer() {
        return progressPer;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getThirdPartyCompanyName() {
        return thirdPartyCompanyName;
    }

    /**
     * Assigns every field except assignToEmpName, assignToThiredParty, holdReason,
     * thirdPartyAddress, subTaskId, branchId, taskWorkingDate and canEdit, which stay null or
     * false. categoryId1, recurringTaskDetails, subTaskExist and thirdParty1 are boxed types
     * unboxed into primitive fields, so passing null for any of them throws NullPointerException.
     */
    public MainTaskDetailModel(int empId1, int taskId1, String project, String taskName1, String desc, String taskAssignDate, String closeDate
            , String priority1, String processStatus1, String processPer, String comment, String assignTo, String taskStatus
            , Integer categoryId1, String categoryType1, Boolean recurringTaskDetails, Boolean subTaskExist, Boolean thirdParty1, String thirdPartyName,String thirdPartyCompanyName
            , String thirdPartyContactNo, String thirdPartyMailId, String empName1
    ){

        this.empId= empId1;
        this.projectName=project;
        this.taskName=taskName1;
        this.taskDesc=desc;
        this.taskId=taskId1;
        this.taskAssignDate=taskAssignDate;
        this.closureDate=closeDate;
        this.priority=priority1;
        this.processStatus=processStatus1;
        // The processPer argument feeds progressPer, the value getProgressPer returns, not
        // processStatus.
        this.progressPer=processPer;
        this.taskComment=comment;
        this.assignTo=assignTo;
        this.taskStatus=taskStatus;
        this.categoryId=categoryId1;
        this.categoryType=categoryType1;
        this.recurring=recurringTaskDetails;
        this.thirdParty=thirdParty1;
        this.thirdPartyName=thirdPartyName;
        this.thirdPartyCompanyName= thirdPartyCompanyName;
        // The String contact number and mail id land in Object fields, so their getters hand them
        // back as Object and need a cast to String.
        this.thirdPartyContactNo=thirdPartyContactNo;
        this.thirdPartyMailId=thirdPartyMailId;
        this.subtaskExist=subTaskExist;
        this.empName=empName1;

    }

    public boolean isCanEdit() {
        return canEdit;
    }

    /**
     * The only mutator, letting a caller grant or withdraw edit rights after the record has been
     * built or deserialized.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }
}
