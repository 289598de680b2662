/*
 * Maps a timesheet summary response from JSON with Gson. The outer class carries a status, a
 * success flag, a message and a list of summary rows, and the nested Timesheetsummary class holds
 * the counts and names for one row. Gson matches each JSON key named in @SerializedName to its
 * field, so renaming a Java field is harmless, while changing an annotation string breaks parsing
 * of that key. Both classes implement Serializable with fixed serialVersionUID values, so a parsed
 * response can also be written out through Java serialization and read back while those values and
 * the field layout stay compatible.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimesheetSummaryModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized forms readable. Changing it makes Java
     * deserialization of earlier written objects fail with InvalidClassException.
     */
    private final static long serialVersionUID = 7044113948556478022L;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is a boxed Boolean, so a response without a success key leaves it null. Unboxing
     * getSuccess() directly in an if condition would then throw NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Initialised to an empty list. When Gson builds the object through the implicit no-arg
     * constructor and the key is absent, callers iterate an empty list instead of hitting null.
     */
    @SerializedName("timesheetsummary")
    @Expose
    private List<Timesheetsummary> timesheetSummaryList = new ArrayList<>();
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a map for an object,
     * a list for an array, a String, a Double for any number, or null. Callers must check its
     * runtime type before casting.
     */
    @SerializedName("timesheettimeline")
    @Expose
    private Object timesheettimeline;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Timesheetsummary> getTimesheetSummaryList() {
        return timesheetSummaryList;
    }

    /**
     * Replaces the list reference outright, so passing null here discards the empty-list default.
     */
    public void setTimesheetSummaryList(List<Timesheetsummary> timesheetSummaryList) {
        this.timesheetSummaryList = timesheetSummaryList;
    }

    public Object getTimesheettimeline() {
        return timesheettimeline;
    }

    public void setTimesheettimeline(Object timesheettimeline) {
        this.timesheettimeline = timesheettimeline;
    }


    /**
     * One summary row. It is static so Gson can create it without an outer instance, and it is
     * Serializable because Java serialization of the outer list writes every element.
     */
    public static class Timesheetsummary implements Serializable {

        private final static long serialVersionUID = -1001660306517113478L;
        /**
         * Boxed Integer ids stay null when their key is missing. The int count fields below fall
         * back to 0 instead.
         */
        @SerializedName("manager_id")
        @Expose
        private Integer managerId;
        @SerializedName("employee_id")
        @Expose
        private Integer employeeId;
        @SerializedName("companyEmployeeId")
        @Expose
        private String companyEmployeeId;
        /**
         * Object-typed fields such as this one, employeeLastName, empFullName, logintime and
         * loginStatus accept any JSON type the server sends. A numeric value arrives as a Double
         * and text arrives as a String.
         */
        @SerializedName("companyManageeId")
        @Expose
        private Object companyManageeId;
        @SerializedName("manager_firstName")
        @Expose
        private String managerFirstName;
        @SerializedName("manager_lastName")
        @Expose
        private String managerLastName;
        @SerializedName("employee_firstName")
        @Expose
        private String employeeFirstName;
        @SerializedName("employee_lastName")
        @Expose
        private Object employeeLastName;
        /**
         * Primitive int counts default to 0 when the key is absent, so a missing count cannot be
         * told apart from a real zero. A value that is not a whole number makes Gson fail the
         * whole parse with JsonSyntaxException.
         */
        @SerializedName("company_holidays")
        @Expose
        private int companyHolidays;
        @SerializedName("weeklyoff")
        @Expose
        private int weeklyoff;
        @SerializedName("employee_working")
        @Expose
        private int employeeWorking;
        @SerializedName("total_days")
        @Expose
        private int totalDays;
        @SerializedName("role")
        @Expose
        private int role;
        @SerializedName("leaveTaken")
        @Expose
        private int leaveTaken;
        @SerializedName("absentdays")
        @Expose
        private int absentdays;
        @SerializedName("empFullName")
        @Expose
        private Object empFullName;
        @SerializedName("logintime")
        @Expose
        private Object logintime;
        @SerializedName("unapproved")
        @Expose
        private int unapproved;
        @SerializedName("loginStatus")
        @Expose
        private Object loginStatus;

        public Integer getManagerId() {
            return managerId;
        }

        public void setManagerId(Integer managerId) {
            this.managerId = managerId;
        }

        public Integer getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Integer employeeId) {
            this.employeeId = employeeId;
        }

        public String getCompanyEmployeeId() {
            return companyEmployeeId;
        }

        public void setCompanyEmployeeId(String companyEmployeeId) {
            this.companyEmployeeId = companyEmployeeId;
        }

        public Object getCompanyManageeId() {
            return companyManageeId;
        }

        public void setCompanyManageeId(Object companyManageeId) {
            this.companyManageeId = companyManageeId;
        }

        public String getManagerFirstName() {
            return managerFirstName;
        }

        public void setManagerFirstName(String managerFirstName) {
            this.managerFirstName = managerFirstName;
        }

        public String getManagerLastName() {
            return managerLastName;
        }

        public void setManagerLastName(String managerLastName) {
            this.managerLastName = managerLastName;
        }

        public String getEmployeeFirstName() {
            return employeeFirstName;
        }

        public void setEmployeeFirstName(String employeeFirstName) {
            this.employeeFirstName = employeeFirstName;
        }

        public Object getEmployeeLastName() {
            return employeeLastName;
        }

        public void setEmployeeLastName(Object employeeLastName) {
            this.employeeLastName = employeeLastName;
        }

        public int getCompanyHolidays() {
            return companyHolidays;
        }

        public void setCompanyHolidays(int companyHolidays) {
            this.companyHolidays = companyHolidays;
        }

        public int getWeeklyoff() {
            return weeklyoff;
        }

        public void setWeeklyoff(int weeklyoff) {
            this.weeklyoff = weeklyoff;
        }

        public int getEmployeeWorking() {
            return employeeWorking;
        }

        public void setEmployeeWorking(int employeeWorking) {
            this.employeeWorking = employeeWorking;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getLeaveTaken() {
            return leaveTaken;
        }

        public void setLeaveTaken(int leaveTaken) {
            this.leaveTaken = leaveTaken;
        }

        public int getAbsentdays() {
            return absentdays;
        }

        public void setAbsentdays(int absentdays) {
            this.absentdays = absentdays;
        }

        public Object getEmpFullName() {
            return empFullName;
        }

        public void setEmpFullName(Object empFullName) {
            this.empFullName = empFullName;
        }

        public Object getLogintime() {
            return logintime;
        }

        public void setLogintime(Object logintime) {
            this.logintime = logintime;
        }

        public int getUnapproved() {
            return unapproved;
        }

        public void setUnapproved(int unapproved) {
            this.unapproved = unapproved;
        }

        public Object getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(Object loginStatus) {
            this.loginStatus = loginStatus;
        }

    }

}
