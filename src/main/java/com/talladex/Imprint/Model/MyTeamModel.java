/*
 * Maps one JSON payload onto Java objects through Gson annotations. Each private field names the
 * JSON key it is read from and written to, and each public getter or setter only reads or replaces
 * that field. The outer type mixes one record's attendance-style fields with response-level fields
 * (success, message, day counts) and a list of nested TimeSheetResponse rows. The nested type
 * repeats most record fields, typed mostly as String, and adds loginLogoutTimes. Both types
 * implement Serializable, so an instance can also pass through Java serialization, separate from
 * the JSON path.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyTeamModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after recompiling.
     * Changing it, or changing a field's type incompatibly, makes ObjectInputStream reject old
     * data with InvalidClassException.
     */
    private static final long serialVersionUID = 3227329552687188553L;

    /**
     * Because the field is Object, Gson picks the Java type from the JSON token: a string comes
     * back as String, a number as Double, a JSON object as a map and an array as a list. Callers
     * must check the type or cast before using the value.
     */
    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getSigninTime() {
        return signinTime;
    }

    public void setSigninTime(Object signinTime) {
        this.signinTime = signinTime;
    }

    public Object getSignoutTime() {
        return signoutTime;
    }

    public void setSignoutTime(Object signoutTime) {
        this.signoutTime = signoutTime;
    }

    public Object getSigninLocation() {
        return signinLocation;
    }

    public void setSigninLocation(Object signinLocation) {
        this.signinLocation = signinLocation;
    }

    public Object getSignoutLocation() {
        return signoutLocation;
    }

    public void setSignoutLocation(Object signoutLocation) {
        this.signoutLocation = signoutLocation;
    }

    /**
     * Worked example: a JSON value of 480 under working_minutes is stored here as the Double
     * 480.0, so String.valueOf gives "480.0". The nested TimeSheetResponse field is a String and
     * would hold "480" instead.
     */
    public Object getWorkingMinutes() {
        return workingMinutes;
    }

    public void setWorkingMinutes(Object workingMinutes) {
        this.workingMinutes = workingMinutes;
    }

    public Object getWorkingMinutesFormat() {
        return workingMinutesFormat;
    }

    public void setWorkingMinutesFormat(Object workingMinutesFormat) {
        this.workingMinutesFormat = workingMinutesFormat;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getClientvisit() {
        return clientvisit;
    }

    public void setClientvisit(Object clientvisit) {
        this.clientvisit = clientvisit;
    }

    public Object getClientvisit1() {
        return clientvisit1;
    }

    public void setClientvisit1(Object clientvisit1) {
        this.clientvisit1 = clientvisit1;
    }

    /**
     * The Boolean wrapper stays null when the key is missing or null in the JSON. Unboxing it
     * directly, as in if (model.getWasAbsent()), then throws NullPointerException, whereas
     * Boolean.TRUE.equals(model.getWasAbsent()) reads null as false.
     */
    public Boolean getWasAbsent() {
        return wasAbsent;
    }

    public void setWasAbsent(Boolean wasAbsent) {
        this.wasAbsent = wasAbsent;
    }

    /**
     * Unlike most fields of the outer class, status is typed String. Gson therefore turns a JSON
     * number or boolean under "status" into its text rather than keeping a Double or Boolean.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(Object statusDescription) {
        this.statusDescription = statusDescription;
    }

    /**
     * The Integer is null when "sr" is absent, and auto-unboxing it into an int then throws
     * NullPointerException. Gson fills it only from a whole JSON number, or a string holding one;
     * a value such as 2.5 makes parsing fail.
     */
    public Integer getSr() {
        return sr;
    }

    public void setSr(Integer sr) {
        this.sr = sr;
    }

    public Object getFirstName() {
        return firstName;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public Integer getOffDay() {
        return offDay;
    }

    public void setOffDay(Integer offDay) {
        this.offDay = offDay;
    }

    /**
     * This is kept as an Integer rather than a Boolean, so the JSON must carry a number under
     * "is_leave". A JSON true or false there makes Gson throw JsonSyntaxException instead of
     * mapping it.
     */
    public Integer getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(Integer isLeave) {
        this.isLeave = isLeave;
    }

    public Integer getSigninsr() {
        return signinsr;
    }

    public void setSigninsr(Integer signinsr) {
        this.signinsr = signinsr;
    }

    public Integer getSignoutsr() {
        return signoutsr;
    }

    public void setSignoutsr(Integer signoutsr) {
        this.signoutsr = signoutsr;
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

    /**
     * Returns the live list, not a copy, so adding or removing through it changes this model. When
     * the JSON has no "timeSheetResponses" key, the list stays as the empty ArrayList from the
     * field initializer, because Gson runs the no-argument constructor before filling fields.
     */
    public List<TimeSheetResponse> getTimeSheetResponses() {
        return timeSheetResponses;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes show up here.
     * Passing null removes the empty-list default that the getter otherwise provides.
     */
    public void setTimeSheetResponses(List<TimeSheetResponse> timeSheetResponses) {
        this.timeSheetResponses = timeSheetResponses;
    }

    /**
     * This key is untyped, unlike timeSheetResponses. A JSON array here arrives as a list of maps
     * rather than TimeSheetResponse objects, so the nested accessors do not apply to its elements.
     */
    public Object getTimeSheetResponses1() {
        return timeSheetResponses1;
    }

    public void setTimeSheetResponses1(Object timeSheetResponses1) {
        this.timeSheetResponses1 = timeSheetResponses1;
    }

    /**
     * These Integer counts are copied straight from JSON. Nothing here relates companyWorkingDays,
     * employeeWorkingDays and totalDays to each other, so any check that one fits within another
     * has to happen in calling code.
     */
    public Integer getCompanyWorkingDays() {
        return companyWorkingDays;
    }

    public void setCompanyWorkingDays(Integer companyWorkingDays) {
        this.companyWorkingDays = companyWorkingDays;
    }

    public Integer getEmployeeWorkingDays() {
        return employeeWorkingDays;
    }

    public void setEmployeeWorkingDays(Integer employeeWorkingDays) {
        this.employeeWorkingDays = employeeWorkingDays;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public Integer getRh() {
        return rh;
    }

    public void setRh(Integer rh) {
        this.rh = rh;
    }

    public Boolean getWorking() {
        return working;
    }

    public void setWorking(Boolean working) {
        this.working = working;
    }

    public Boolean getHoliday() {
        return holiday;
    }

    public void setHoliday(Boolean holiday) {
        this.holiday = holiday;
    }


    @SerializedName("date")
    @Expose
    private Object date;

    @SerializedName("user_id")
    @Expose
    private Object userId;

    @SerializedName("signin_time")
    @Expose
    private Object signinTime;

    @SerializedName("signout_time")
    @Expose
    private Object signoutTime;

    @SerializedName("signin_location")
    @Expose
    private Object signinLocation;

    @SerializedName("signout_location")
    @Expose
    private Object signoutLocation;

    @SerializedName("working_minutes")
    @Expose
    private Object workingMinutes;

    /**
     * The key mixes underscore and camel case exactly as the JSON spells it. Gson key matching is
     * case- and spelling-sensitive, so this string cannot be normalised without losing the value.
     */
    @SerializedName("working_minutesFormat")
    @Expose
    private Object workingMinutesFormat;

    @SerializedName("userName")
    @Expose
    private Object userName;

    @SerializedName("clientvisit")
    @Expose
    private Object clientvisit;

    @SerializedName("clientvisit1")
    @Expose
    private Object clientvisit1;

    @SerializedName("wasAbsent")
    @Expose
    private Boolean wasAbsent;

    @SerializedName("status")
    @Expose
    private String status;


    @SerializedName("status_description")
    @Expose
    private Object statusDescription;

    @SerializedName("sr")
    @Expose
    private Integer sr;

    @SerializedName("first_name")
    @Expose
    private Object firstName;

    @SerializedName("last_name")
    @Expose
    private Object lastName;

    @SerializedName("offDay")
    @Expose
    private Integer offDay;

    @SerializedName("is_leave")
    @Expose
    private Integer isLeave;

    @SerializedName("signinsr")
    @Expose
    private Integer signinsr;

    @SerializedName("signoutsr")
    @Expose
    private Integer signoutsr;

    @SerializedName("companyWorkingDays")
    @Expose
    private Integer companyWorkingDays;

    @SerializedName("employeeWorkingDays")
    @Expose
    private Integer employeeWorkingDays;


    @SerializedName("totalDays")
    @Expose
    private Integer totalDays;

    @SerializedName("approved")
    @Expose
    private Boolean approved;

    @SerializedName("rh")
    @Expose
    private Integer rh;

    @SerializedName("working")
    @Expose
    private Boolean working;

    @SerializedName("holiday")
    @Expose
    private Boolean holiday;

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Gson reads the declared List<TimeSheetResponse> type from this field by reflection, so each
     * array element becomes a TimeSheetResponse rather than a map.
     */
    @SerializedName("timeSheetResponses")
    @Expose
    private List<TimeSheetResponse> timeSheetResponses = new ArrayList<>();

    @SerializedName("timeSheetResponses1")
    @Expose
    private Object timeSheetResponses1;


    /**
     * The class is static, so an instance needs no enclosing MyTeamModel and serializes on its
     * own. It must be Serializable because the outer list holds these objects: Java serialization
     * of a MyTeamModel throws NotSerializableException if any list element cannot be serialized.
     */
    public static class TimeSheetResponse implements Serializable{

        private static final long serialVersionUID = -762373657229379895L;

        /**
         * Nested fields are mostly String where the outer class uses Object, so Gson turns JSON
         * numbers and booleans into their text. A JSON object or array under one of these keys
         * makes parsing fail with JsonSyntaxException instead.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSigninTime() {
            return signinTime;
        }

        public void setSigninTime(String signinTime) {
            this.signinTime = signinTime;
        }

        public String getSignoutTime() {
            return signoutTime;
        }

        public void setSignoutTime(String signoutTime) {
            this.signoutTime = signoutTime;
        }

        public String getSigninLocation() {
            return signinLocation;
        }

        public void setSigninLocation(String signinLocation) {
            this.signinLocation = signinLocation;
        }

        public String getSignoutLocation() {
            return signoutLocation;
        }

        public void setSignoutLocation(String signoutLocation) {
            this.signoutLocation = signoutLocation;
        }

        public String getWorkingMinutes() {
            return workingMinutes;
        }

        public void setWorkingMinutes(String workingMinutes) {
            this.workingMinutes = workingMinutes;
        }

        public String getWorkingMinutesFormat() {
            return workingMinutesFormat;
        }

        public void setWorkingMinutesFormat(String workingMinutesFormat) {
            this.workingMinutesFormat = workingMinutesFormat;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getClientvisit() {
            return clientvisit;
        }

        public void setClientvisit(Object clientvisit) {
            this.clientvisit = clientvisit;
        }

        public Object getClientvisit1() {
            return clientvisit1;
        }

        public void setClientvisit1(Object clientvisit1) {
            this.clientvisit1 = clientvisit1;
        }

        public Boolean getWasAbsent() {
            return wasAbsent;
        }

        public void setWasAbsent(Boolean wasAbsent) {
            this.wasAbsent = wasAbsent;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }

        public Integer getSr() {
            return sr;
        }

        public void setSr(Integer sr) {
            this.sr = sr;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * last_name stays Object here although first_name is a String. The two name parts can
         * therefore come back as different Java types, for example when last_name is numeric, and
         * need separate handling when joined.
         */
        public Object getLastName() {
            return lastName;
        }

        public void setLastName(Object lastName) {
            this.lastName = lastName;
        }

        public Integer getOffDay() {
            return offDay;
        }

        public void setOffDay(Integer offDay) {
            this.offDay = offDay;
        }

        public Integer getIsLeave() {
            return isLeave;
        }

        public void setIsLeave(Integer isLeave) {
            this.isLeave = isLeave;
        }

        public Integer getSigninsr() {
            return signinsr;
        }

        public void setSigninsr(Integer signinsr) {
            this.signinsr = signinsr;
        }

        public Integer getSignoutsr() {
            return signoutsr;
        }

        public void setSignoutsr(Integer signoutsr) {
            this.signoutsr = signoutsr;
        }

        public Integer getRh() {
            return rh;
        }

        public void setRh(Integer rh) {
            this.rh = rh;
        }

        public Boolean getWorking() {
            return working;
        }

        public void setWorking(Boolean working) {
            this.working = working;
        }

        public Boolean getHoliday() {
            return holiday;
        }

        public void setHoliday(Boolean holiday) {
            this.holiday = holiday;
        }

        /**
         * Only the nested rows carry loginLogoutTimes. The outer class has no such field, and Gson
         * skips unknown keys, so that key is dropped at the top level.
         */
        public String getLoginLogoutTimes() {
            return loginLogoutTimes;
        }

        public void setLoginLogoutTimes(String loginLogoutTimes) {
            this.loginLogoutTimes = loginLogoutTimes;
        }

        @SerializedName("date")
        @Expose
        private String date;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("signin_time")
        @Expose
        private String signinTime;

        @SerializedName("signout_time")
        @Expose
        private String signoutTime;

        @SerializedName("signin_location")
        @Expose
        private String signinLocation;

        @SerializedName("signout_location")
        @Expose
        private String signoutLocation;

        @SerializedName("working_minutes")
        @Expose
        private String workingMinutes;

        @SerializedName("working_minutesFormat")
        @Expose
        private String workingMinutesFormat;

        @SerializedName("userName")
        @Expose
        private String userName;

        @SerializedName("clientvisit")
        @Expose
        private Object clientvisit;

        @SerializedName("clientvisit1")
        @Expose
        private Object clientvisit1;

        @SerializedName("wasAbsent")
        @Expose
        private Boolean wasAbsent;

        @SerializedName("status")
        @Expose
        private String status;


        @SerializedName("status_description")
        @Expose
        private String statusDescription;

        @SerializedName("sr")
        @Expose
        private Integer sr;

        @SerializedName("first_name")
        @Expose
        private String firstName;

        @SerializedName("last_name")
        @Expose
        private Object lastName;

        @SerializedName("offDay")
        @Expose
        private Integer offDay;

        @SerializedName("is_leave")
        @Expose
        private Integer isLeave;

        @SerializedName("signinsr")
        @Expose
        private Integer signinsr;

        @SerializedName("signoutsr")
        @Expose
        private Integer signoutsr;

        @SerializedName("rh")
        @Expose
        private Integer rh;

        @SerializedName("working")
        @Expose
        private Boolean working;

        @SerializedName("holiday")
        @Expose
        private Boolean holiday;

        @SerializedName("loginLogoutTimes")
        @Expose
        private String loginLogoutTimes;


    }

}
