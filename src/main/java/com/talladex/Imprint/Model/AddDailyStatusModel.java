/*
 * Carries one daily task status entry as a Gson-mapped object, with its nested subtask entries,
 * optional recurring details and optional outside-party contact fields. A caller fills every field
 * at once through the constructor or one at a time through the setters. Gson reads or writes the
 * annotated fields directly, so the JSON keys come from the @SerializedName values and not from
 * the getter names. The class holds no logic of its own: no field is checked, defaulted or
 * derived, and each getter returns exactly what was last stored.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddDailyStatusModel implements Serializable {


    /**
     * Takes all 25 values positionally and stores each one unchanged. Many neighbouring parameters
     * are plain Strings (projectName, taskName, taskDesc, assignDate, closureDate and others), so
     * passing two of them in the wrong order still compiles and silently swaps those fields in the
     * JSON.
     */
    public AddDailyStatusModel(int maintaskId,
                               String empId,
                               String projectName,
                               String taskName,
                               String taskDesc,
                               String assignDate,
                               String closureDate,
                               String priority,
                               String status,
                               double percentage,
                               String comment,
                               int assignToEmp,
                               int branchId,
                               String dueDate,
                               int projectId,
                               int categoryId,
                               int assigntoThiredParty,
                               List<AddSubTaskStatusModel> subTask,
                               RecurringTaskDetailsv2 recurringTaskDetailsv2,
                               boolean recrringTaskDetails,
                               boolean thirdParty,
                               String thirdPartyName,
                               String thirdPartyCompanyName,
                               String thirdPartyContactNo,
                               String thirdPartyMailId) {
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
        // The parameter is named subTask to match its JSON key, while the field has a different
        // name. The list reference is kept as given, so later changes to the caller's list show up
        // in this object, and a null list stays null.
        subTaskStatusModelList = subTask;
        this.recurringTaskDetailsv2 = recurringTaskDetailsv2;
        this.recrringTaskDetails = recrringTaskDetails;
        this.thirdParty = thirdParty;
        this.thirdPartyName = thirdPartyName;
        this.thirdPartyCompanyName = thirdPartyCompanyName;
        this.thirdPartyContactNo = thirdPartyContactNo;
        this.thirdPartyMailId = thirdPartyMailId;
    }


    @SerializedName("maintaskId")
    @Expose
    private int maintaskId;

    @SerializedName("empId")
    @Expose
    private String empId;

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
     * The date fields are plain Strings with no parsing or format check, so whatever text the
     * caller supplies is sent as is.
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
     * Stored as a double, unlike the int progress value on each subtask entry, so a value such as
     * 37.5 survives the round trip here.
     */
    @SerializedName("percentage")
    @Expose
    private double percentage;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("assignToEmp")
    @Expose
    private int assignToEmp;

    @SerializedName("branchId")
    @Expose
    private int branchId;

    @SerializedName("dueDate")
    @Expose
    private String dueDate;

    @SerializedName("projectId")
    @Expose
    private int projectId;

    @SerializedName("categoryId")
    @Expose
    private int categoryId;


    /**
     * The key is spelled assigntoThiredParty exactly as written; changing the spelling in the
     * annotation would change the JSON key the other side receives.
     */
    @SerializedName("assigntoThiredParty")
    @Expose
    private int assigntoThiredParty;


    /**
     * The JSON key is subTask even though the field is subTaskStatusModelList. Renaming the field
     * leaves the payload unchanged, but changing the annotation changes it.
     */
    @SerializedName("subTask")
    @Expose
    private List<AddSubTaskStatusModel> subTaskStatusModelList;


    /**
     * The class implements Serializable, so Java serialization of an instance also writes this
     * object and the subtask list. Their types must be serializable as well, or a
     * NotSerializableException is thrown.
     */
    @SerializedName("recurringTaskDetailsv2")
    @Expose
    private RecurringTaskDetailsv2 recurringTaskDetailsv2;


    /**
     * A separate boolean alongside the recurring details object. Nothing here ties the two
     * together, so a caller can set the flag to false while still passing a details object.
     */
    @SerializedName("recrringTaskDetails")
    @Expose
    private boolean recrringTaskDetails;

    /**
     * Nothing here links this flag to the four third-party strings below or to
     * assigntoThiredParty; each is stored and sent independently.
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


    public int getMaintaskId() {
        return maintaskId;
    }

    public void setMaintaskId(int maintaskId) {
        this.maintaskId = maintaskId;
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

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getAssignToEmp() {
        return assignToEmp;
    }

    public void setAssignToEmp(int assignToEmp) {
        this.assignToEmp = assignToEmp;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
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

    public int getAssigntoThiredParty() {
        return assigntoThiredParty;
    }

    public void setAssigntoThiredParty(int assigntoThiredParty) {
        this.assigntoThiredParty = assigntoThiredParty;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * edits this object's subtask payload.
     */
    public List<AddSubTaskStatusModel> getSubTaskStatusModelList() {
        return subTaskStatusModelList;
    }

    public void setSubTaskStatusModelList(List<AddSubTaskStatusModel> subTaskStatusModelList) {
        this.subTaskStatusModelList = subTaskStatusModelList;
    }

    public RecurringTaskDetailsv2 getRecurringTaskDetailsv2() {
        return recurringTaskDetailsv2;
    }

    public void setRecurringTaskDetailsv2(RecurringTaskDetailsv2 recurringTaskDetailsv2) {
        this.recurringTaskDetailsv2 = recurringTaskDetailsv2;
    }

    public boolean isRecrringTaskDetails() {
        return recrringTaskDetails;
    }

    public void setRecrringTaskDetails(boolean recrringTaskDetails) {
        this.recrringTaskDetails = recrringTaskDetails;
    }

    public boolean isThirdParty() {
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
