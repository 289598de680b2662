/*
 * Holds one employee record decoded from JSON by Gson, with personal, manager, branch, company,
 * trial-period, login and configuration values, plus a local selection flag and counter. Each
 * field is bound to a JSON key by @SerializedName and reached through a plain getter and setter
 * that do no checking or conversion, so values stay exactly as Gson built them. Fields typed
 * Object take whatever shape Gson's default mapping gives the JSON value, while Integer and
 * Boolean fields need matching JSON types. Only setSelected has logic: it updates isSelected and
 * selectedSize together, and selectedSize has no setter, so the two stay in step only through that
 * method.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one. That means the
 * initializers of isSelected and selectedSize run before Gson fills in keys. A key missing from
 * the JSON leaves its field null, or false and 0 for those two. Implementing Serializable lets the
 * whole object go through Java serialization, carrying every field value it holds.
 */
public class ParticipantEmpList implements Serializable {

    @SerializedName("access")
    @Expose
    private  Object access;

    /**
     * Integer fields accept a JSON integer within int range, or a quoted number such as "3", which
     * Gson parses. Text such as "yes", or a fractional value like 2.5, makes Gson throw
     * JsonSyntaxException and abort decoding of the whole record.
     */
    @SerializedName("autoSignIn")
    @Expose
    private Integer autoSignIn;
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    @SerializedName("branchName")
    @Expose
    private Object branchName;
    @SerializedName("empStatus")
    @Expose
    private Object empStatus;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("departmentId")
    @Expose
    private Integer departmentId;
    /**
     * Typed Integer, so the departmentName key must carry a number or null; a non-numeric JSON
     * string fails decoding, whereas the Object-typed departmentDescription accepts any value.
     */
    @SerializedName("departmentName")
    @Expose
    private Integer departmentName;
    /**
     * A numeric JSON id arrives here as a Double, so 12 becomes 12.0 and its toString gives
     * "12.0". Comparing with equals against an Integer is then false; convert through ((Number)
     * value).intValue() first.
     */
    @SerializedName("managerId")
    @Expose
    private Object managerId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("middleName")
    @Expose
    private Object middleName;
    @SerializedName("password")
    @Expose
    private Object password;
    @SerializedName("role")
    @Expose
    private Integer role;
    @SerializedName("role_description")
    @Expose
    private Object roleDescription;
    @SerializedName("department_description")
    @Expose
    private Object  departmentDescription;
    @SerializedName("branch_location")
    @Expose
    private Object branchLocation;
    @SerializedName("managerFirstName")
    @Expose
    private Object managerFirstName;
    @SerializedName("managerLastName")
    @Expose
    private Object managerLastName;
    @SerializedName("managerMiddleName")
    @Expose
    private Object managerMiddleName;
    @SerializedName("managerImage")
    @Expose
    private Object managerImage;
    @SerializedName("managerCompanyID")
    @Expose
    private Object managerCompanyID;
    @SerializedName("managerContactnumber")
    @Expose
    private Object managerContactnumber;
    @SerializedName("managerEmail")
    @Expose
    private Object managerEmail;
    @SerializedName("managerBranch")
    @Expose
    private Object managerBranch;
    @SerializedName("companyName")
    @Expose
    private Object companyName;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("companyID")
    @Expose
    private Integer companyID;
    @SerializedName("head_manager_id")
    @Expose
    private Integer headManagerId;
    /**
     * Boolean wrappers stay null when the key is absent or JSON null, so unboxing one directly in
     * an if throws NullPointerException; Boolean.TRUE.equals(value) treats null as false.
     */
    @SerializedName("hasManager")
    @Expose
    private Boolean hasManager;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("callLogRequired")
    @Expose
    private Boolean callLogRequired;
    @SerializedName("configValue")
    @Expose
    private Integer configValue;
    @SerializedName("configType")
    @Expose
    private Integer configType;
    @SerializedName("lastCallLog")
    @Expose
    private Object lastCallLog;
    @SerializedName("configupdated")
    @Expose
    private Object configupdated;
    @SerializedName("logoutType")
    @Expose
    private Boolean logoutType;
    @SerializedName("leaveCount")
    @Expose
    private Integer leaveCount;
    /**
     * rHCount and rhcount further down are separate fields bound to keys that differ only in case.
     * JSON keys are case-sensitive, so each field is filled only from its own key and the other
     * stays null.
     */
    @SerializedName("rHCount")
    @Expose
    private Integer rHCount;
    @SerializedName("ismanager")
    @Expose
    private Boolean ismanager;
    @SerializedName("managerBranchId")
    @Expose
    private Integer managerBranchId;
    @SerializedName("managerBranchLocation")
    @Expose
    private Object managerBranchLocation;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("nextDayFlag")
    @Expose
    private Boolean nextDayFlag;
    @SerializedName("distance")
    @Expose
    private Integer distance;
    @SerializedName("timezone")
    @Expose
    private Object timezone;
    @SerializedName("currentTimeInMili")
    @Expose
    private Integer currentTimeInMili;
    @SerializedName("noOfTimesExtend")
    @Expose
    private Integer noOfTimesExtend;
    @SerializedName("trialExtended")
    @Expose
    private Boolean trialExtended;
    @SerializedName("permanentfromTrial")
    @Expose
    private Boolean permanentfromTrial;
    @SerializedName("trialStartDate")
    @Expose
    private Object trialStartDate;
    @SerializedName("trialEndDate")
    @Expose
    private Object trialEndDate;

    // CheckOut Status
    @SerializedName("end_time")
    @Expose
    private Object endTime;
    /**
     * Bound to the key createdon; the field createdOn near the end of the class binds the separate
     * key created_on, and each getter returns only its own field.
     */
    @SerializedName("createdon")
    @Expose
    private Object createdon;
    @SerializedName("firstLogin")
    @Expose
    private Object firstLogin;
    @SerializedName("latestLogout")
    @Expose
    private Object latestLogout;
    /**
     * As Object, a JSON number arrives as a Double and a quoted coordinate as a String, so callers
     * must check the type before converting.
     */
    @SerializedName("latitude")
    @Expose
    private Object latitude;
    @SerializedName("longitude")
    @Expose
    private Object longitude;
    @SerializedName("loginTime")
    @Expose
    private Integer loginTime;
    @SerializedName("start_time")
    @Expose
    private Object startTime;
    @SerializedName("emp_id")
    @Expose
    private String empId;
    @SerializedName("company_emp_id")
    @Expose
    private String companyEmpId;
    @SerializedName("otpRequired")
    @Expose
    private Boolean otpRequired;
    @SerializedName("managerFullName")
    @Expose
    private Object managerFullName;
    @SerializedName("userType")
    @Expose
    private Integer userType;
    @SerializedName("totalDurationOfExtend")
    @Expose
    private Integer totalDurationOfExtend;
    /**
     * Filled only from the all-lowercase rhcount key and read through getRhcount, independently of
     * rHCount.
     */
    @SerializedName("rhcount")
    @Expose
    private Integer rhcount;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Boolean getTrialExtended() {
        return trialExtended;
    }

    public void setTrialExtended(Boolean trialExtended) {
        this.trialExtended = trialExtended;
    }

    public Boolean getPermanentfromTrial() {
        return permanentfromTrial;
    }

    public void setPermanentfromTrial(Boolean permanentfromTrial) {
        this.permanentfromTrial = permanentfromTrial;
    }

    public Integer getNoOfTimesExtend() {
        return noOfTimesExtend;
    }

    public void setNoOfTimesExtend(Integer noOfTimesExtend) {
        this.noOfTimesExtend = noOfTimesExtend;
    }

    /**
     * Date-like values stay in whatever form Gson produced, a String for JSON text or a Double for
     * a JSON number; nothing here parses them into a date type.
     */
    public Object getTrialStartDate() {
        return trialStartDate;
    }

    public void setTrialStartDate(Object trialStartDate) {
        this.trialStartDate = trialStartDate;
    }

    public Object getTrialEndDate() {
        return trialEndDate;
    }

    public void setTrialEndDate(Object trialEndDate) {
        this.trialEndDate = trialEndDate;
    }


    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getCompanyEmpId() {
        return companyEmpId;
    }

    public void setCompanyEmpId(String companyEmpId) {
        this.companyEmpId = companyEmpId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Object getBranchName() {
        return branchName;
    }

    public void setBranchName(Object branchName) {
        this.branchName = branchName;
    }

    public Object getEmpStatus() {
        return empStatus;
    }

    public void setEmpStatus(Object empStatus) {
        this.empStatus = empStatus;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(Integer departmentName) {
        this.departmentName = departmentName;
    }

    public Object getManagerId() {
        return managerId;
    }

    /**
     * Accepts any Object without a type check, so a value set here need not be the Double that
     * Gson would have produced for a numeric id.
     */
    public void setManagerId(Object managerId) {
        this.managerId = managerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Object getMiddleName() {
        return middleName;
    }

    public void setMiddleName(Object middleName) {
        this.middleName = middleName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Object getRoleDescription() {
        return roleDescription;
    }

    public void setRoleDescription(Object roleDescription) {
        this.roleDescription = roleDescription;
    }

    public Object getDepartmentDescription() {
        return departmentDescription;
    }

    public void setDepartmentDescription(Object departmentDescription) {
        this.departmentDescription = departmentDescription;
    }

    public Object getBranchLocation() {
        return branchLocation;
    }

    public void setBranchLocation(Object branchLocation) {
        this.branchLocation = branchLocation;
    }

    public Object getManagerFirstName() {
        return managerFirstName;
    }

    public void setManagerFirstName(Object managerFirstName) {
        this.managerFirstName = managerFirstName;
    }

    public Object getManagerLastName() {
        return managerLastName;
    }

    public void setManagerLastName(Object managerLastName) {
        this.managerLastName = managerLastName;
    }

    public Object getManagerMiddleName() {
        return managerMiddleName;
    }

    public void setManagerMiddleName(Object managerMiddleName) {
        this.managerMiddleName = managerMiddleName;
    }

    public Object getManagerImage() {
        return managerImage;
    }

    public void setManagerImage(Object managerImage) {
        this.managerImage = managerImage;
    }

    public Object getManagerCompanyID() {
        return managerCompanyID;
    }

    public void setManagerCompanyID(Object managerCompanyID) {
        this.managerCompanyID = managerCompanyID;
    }

    public Object getManagerContactnumber() {
        return managerContactnumber;
    }

    public void setManagerContactnumber(Object managerContactnumber) {
        this.managerContactnumber = managerContactnumber;
    }

    public Object getManagerEmail() {
        return managerEmail;
    }

    public void setManagerEmail(Object managerEmail) {
        this.managerEmail = managerEmail;
    }

    public Object getManagerBranch() {
        return managerBranch;
    }

    public void setManagerBranch(Object managerBranch) {
        this.managerBranch = managerBranch;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Integer getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }

    public Integer getHeadManagerId() {
        return headManagerId;
    }

    public void setHeadManagerId(Integer headManagerId) {
        this.headManagerId = headManagerId;
    }

    public Boolean getHasManager() {
        return hasManager;
    }

    public void setHasManager(Boolean hasManager) {
        this.hasManager = hasManager;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public Integer getAutoSignIn() {
        return autoSignIn;
    }

    public void setAutoSignIn(Integer autoSignIn) {
        this.autoSignIn = autoSignIn;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getCreatedon() {
        return createdon;
    }

    public void setCreatedon(Object createdon) {
        this.createdon = createdon;
    }

    public Object getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(Object firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Object getLatestLogout() {
        return latestLogout;
    }

    public void setLatestLogout(Object latestLogout) {
        this.latestLogout = latestLogout;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Integer getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Integer loginTime) {
        this.loginTime = loginTime;
    }

    public Boolean getOtpRequired() {
        return otpRequired;
    }

    public void setOtpRequired(Boolean otpRequired) {
        this.otpRequired = otpRequired;
    }

    public Boolean getCallLogRequired() {
        return callLogRequired;
    }

    public void setCallLogRequired(Boolean callLogRequired) {
        this.callLogRequired = callLogRequired;
    }

    public Integer getConfigValue() {
        return configValue;
    }

    public void setConfigValue(Integer configValue) {
        this.configValue = configValue;
    }

    public Integer getConfigType() {
        return configType;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public Object getLastCallLog() {
        return lastCallLog;
    }

    public void setLastCallLog(Object lastCallLog) {
        this.lastCallLog = lastCallLog;
    }

    public Object getConfigupdated() {
        return configupdated;
    }

    public void setConfigupdated(Object configupdated) {
        this.configupdated = configupdated;
    }

    public Boolean getLogoutType() {
        return logoutType;
    }

    public void setLogoutType(Boolean logoutType) {
        this.logoutType = logoutType;
    }

    public Integer getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(Integer leaveCount) {
        this.leaveCount = leaveCount;
    }

    /**
     * The lowercase r after get mirrors the field name rHCount; this reads a different field from
     * getRhcount.
     */
    public Integer getrHCount() {
        return rHCount;
    }

    public void setrHCount(Integer rHCount) {
        this.rHCount = rHCount;
    }

    public Boolean getIsmanager() {
        return ismanager;
    }

    public void setIsmanager(Boolean ismanager) {
        this.ismanager = ismanager;
    }

    public Integer getManagerBranchId() {
        return managerBranchId;
    }

    public void setManagerBranchId(Integer managerBranchId) {
        this.managerBranchId = managerBranchId;
    }

    public Object getManagerBranchLocation() {
        return managerBranchLocation;
    }

    public void setManagerBranchLocation(Object managerBranchLocation) {
        this.managerBranchLocation = managerBranchLocation;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Boolean getNextDayFlag() {
        return nextDayFlag;
    }

    public void setNextDayFlag(Boolean nextDayFlag) {
        this.nextDayFlag = nextDayFlag;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Object getTimezone() {
        return timezone;
    }

    public void setTimezone(Object timezone) {
        this.timezone = timezone;
    }

    public Integer getCurrentTimeInMili() {
        return currentTimeInMili;
    }

    public void setCurrentTimeInMili(Integer currentTimeInMili) {
        this.currentTimeInMili = currentTimeInMili;
    }

    public Object getManagerFullName() {
        return managerFullName;
    }

    public void setManagerFullName(Object managerFullName) {
        this.managerFullName = managerFullName;
    }


    /**
     * Returns the held reference itself, so when Gson decoded a JSON object or array here, changes
     * made to the returned map or list also change this record.
     */
    public Object getAccess() {
        return access;
    }

    public void setAccess(Object access) {
        this.access = access;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * This field is declared after its accessors; Gson reads fields reflectively, so where a field
     * sits has no effect on which key maps to it.
     */
    @SerializedName("created_on")
    @Expose
    private  Object createdOn;


    public Integer getTotalDurationOfExtend() {
        return totalDurationOfExtend;
    }

    public void setTotalDurationOfExtend(Integer totalDurationOfExtend) {
        this.totalDurationOfExtend = totalDurationOfExtend;
    }

    public Integer getRhcount() {
        return rhcount;
    }

    public void setRhcount(Integer rhcount) {
        this.rhcount = rhcount;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }


    public Boolean getSmsrequired() {
        return smsrequired;
    }

    public void setSmsrequired(Boolean smsrequired) {
        this.smsrequired = smsrequired;
    }

    @SerializedName("smsrequired")
    @Expose
    private Boolean smsrequired;


    /**
     * Starts false on a new instance. A JSON is_selected value overrides it, and an explicit JSON
     * null stores null, after which isSelected() throws NullPointerException on unboxing.
     */
    @SerializedName("is_selected")
    @Expose
    private  Boolean isSelected=false;


    /**
     * Counts per instance, not across a list of records. It starts at 0, can be loaded from the
     * selectedSize key, and afterwards changes only through setSelected.
     */
    @SerializedName("selectedSize")
    @Expose
    private Integer selectedSize=0;

    /**
     * Raises selectedSize on every true call, even when already selected, and lowers it on false
     * only while above zero. Trace from 0: true gives 1, true again gives 2, false gives 1, false
     * gives 0, a further false stays 0. If JSON left selectedSize null, both branches throw
     * NullPointerException on unboxing.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        if (isSelected){
            selectedSize = selectedSize+1;
        }else if (selectedSize>0){
            selectedSize = selectedSize -1;
        }

    }

    /**
     * Unboxes the Boolean field, so it never returns null but throws NullPointerException if the
     * field holds null.
     */
    public boolean isSelected() {
        return isSelected;
    }
    /**
     * Returns the wrapper as stored, which is null only when JSON supplied null for selectedSize.
     */
    public Integer getSelectedSize() {
        return selectedSize;
    }




}
