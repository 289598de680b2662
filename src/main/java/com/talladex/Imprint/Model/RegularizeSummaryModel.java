/*
 * Holds a regularization response: an outcome (message, status, error code and success flag),
 * untyped payloads, and a list of AllDetail rows. Each row carries regularization and old sign-in
 * and sign-out times, a reason, a status and ids. Gson fills fields by the keys in
 * @SerializedName. Both classes are Serializable with fixed serialVersionUIDs, so instances can
 * also pass through Java serialization. Nothing here validates or converts values, and dates and
 * times stay as the strings the JSON supplied.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so the allDetails initializer runs and a response
 * without that key yields an empty list. An explicit JSON null still replaces the list with null.
 */
public class RegularizeSummaryModel implements Serializable{

    /**
     * Fixed so that serialized forms stay readable after compatible edits. Changing the number
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 247011953657096976L;

    @SerializedName("messsage")
    @Expose
    private String messsage;
    /**
     * Untyped here, while AllDetail.status is a String. Gson stores a String, Boolean, Double,
     * map, list or null here, depending on the JSON value.
     */
    @SerializedName("status")
    @Expose
    private Object status;
    /**
     * Boxed, so an absent key gives null, and a JSON number beyond int range fails the whole
     * parse.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * This field and the other Object fields keep any JSON shape, so their contents are usable
     * only after a type check.
     */
    @SerializedName("submitRegularizations")
    @Expose
    private Object submitRegularizations;
    @SerializedName("regularize")
    @Expose
    private Object regularize;
    @SerializedName("allDetails")
    @Expose
    private List<AllDetail> allDetails = new ArrayList<>();
    @SerializedName("allemp")
    @Expose
    private Object allemp;

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Object getSubmitRegularizations() {
        return submitRegularizations;
    }

    public void setSubmitRegularizations(Object submitRegularizations) {
        this.submitRegularizations = submitRegularizations;
    }

    public Object getRegularize() {
        return regularize;
    }

    public void setRegularize(Object regularize) {
        this.regularize = regularize;
    }

    public List<AllDetail> getAllDetails() {
        return allDetails;
    }

    public void setAllDetails(List<AllDetail> allDetails) {
        this.allDetails = allDetails;
    }

    public Object getAllemp() {
        return allemp;
    }

    public void setAllemp(Object allemp) {
        this.allemp = allemp;
    }

    /**
     * Declared static, so it holds no reference to an enclosing instance and Gson can build it
     * directly. It has only the implicit no-argument constructor, so every field starts null until
     * it is set or read from JSON.
     */
    public static class AllDetail implements Serializable{

        /**
         * Checked for each AllDetail found in a stream, so changing this number breaks reading any
         * stored summary whose list holds entries.
         */
        private static final long serialVersionUID = 3878806595071687708L;

        @SerializedName("appliedBy")
        @Expose
        private String appliedBy;
        @SerializedName("emp_id")
        @Expose
        private Integer empId;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("managerId")
        @Expose
        private Integer managerId;
        @SerializedName("regularization_signIn_time")
        @Expose
        private String regularizationSignInTime;
        @SerializedName("regularization_signOut_time")
        @Expose
        private String regularizationSignOutTime;
        @SerializedName("reason")
        @Expose
        private String reason;
        /**
         * signinSr and signoutSr are boxed, so they are null when absent. submitId is the only
         * Long here and can hold values beyond int range.
         */
        @SerializedName("signin_sr")
        @Expose
        private Integer signinSr;
        @SerializedName("signout_sr")
        @Expose
        private Integer signoutSr;
        @SerializedName("old_signin")
        @Expose
        private String oldSignin;
        @SerializedName("old_signout")
        @Expose
        private String oldSignout;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("submit_id")
        @Expose
        private Long submitId;
        @SerializedName("employeename")
        @Expose
        private String employeename;

        /**
         * The getters and setters store and return values exactly as given, with no trimming and
         * no date parsing.
         */
        public Long getSubmitId() {
            return submitId;
        }

        public void setSubmitId(Long submitId) {
            this.submitId = submitId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Integer getEmpId() {
            return empId;
        }

        public void setEmpId(Integer empId) {
            this.empId = empId;
        }

        public Integer getManagerId() {
            return managerId;
        }

        public void setManagerId(Integer managerId) {
            this.managerId = managerId;
        }

        public String getRegularizationSignInTime() {
            return regularizationSignInTime;
        }

        public void setRegularizationSignInTime(String regularizationSignInTime) {
            this.regularizationSignInTime = regularizationSignInTime;
        }

        public String getRegularizationSignOutTime() {
            return regularizationSignOutTime;
        }

        public void setRegularizationSignOutTime(String regularizationSignOutTime) {
            this.regularizationSignOutTime = regularizationSignOutTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Integer getSigninSr() {
            return signinSr;
        }

        public void setSigninSr(Integer signinSr) {
            this.signinSr = signinSr;
        }

        public Integer getSignoutSr() {
            return signoutSr;
        }

        public void setSignoutSr(Integer signoutSr) {
            this.signoutSr = signoutSr;
        }

        public String getOldSignin() {
            return oldSignin;
        }

        public void setOldSignin(String oldSignin) {
            this.oldSignin = oldSignin;
        }

        public String getOldSignout() {
            return oldSignout;
        }

        public void setOldSignout(String oldSignout) {
            this.oldSignout = oldSignout;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAppliedBy() {
            return appliedBy;
        }

        public void setAppliedBy(String appliedBy) {
            this.appliedBy = appliedBy;
        }

        public String getEmployeename() {
            return employeename;
        }

        public void setEmployeename(String employeename) {
            this.employeename = employeename;
        }

    }

}
