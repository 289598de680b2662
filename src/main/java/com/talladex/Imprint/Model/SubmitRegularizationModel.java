/*
 * Carries a regularization request that Gson turns into JSON: the outer object names the employee,
 * manager, branch and applicant, and holds a list of Regularize entries. Each entry has a date,
 * requested sign-in and sign-out times, the previous times, a reason and two further strings.
 * Several keys differ from the Java names (branchid, appliedby, signin_sr, signOut_sr), so the
 * annotations, not the field names, decide the JSON. Fields left null are left out of Gson's
 * output under its default settings.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitRegularizationModel {

    @SerializedName("empId")
    @Expose
    private Integer empId;
    @SerializedName("managerId")
    @Expose
    private Integer managerId;
    /**
     * Starts null, so a request built without setRegularize carries no entries and, under Gson's
     * defaults, no regularize key. setRegularize stores the caller's list itself, so later changes
     * to that list show in the request.
     */
    @SerializedName("regularize")
    @Expose
    private List<Regularize> regularize = null;

    /**
     * The key is all lowercase while the field is camel case; keep the annotation string as the
     * server expects when changing this field or appliedBy below.
     */
    @SerializedName("branchid")
    @Expose
    private Integer branchId;

    @SerializedName("appliedby")
    @Expose
    private Integer appliedBy;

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

    public List<Regularize> getRegularize() {
        return regularize;
    }

    public void setRegularize(List<Regularize> regularize) {
        this.regularize = regularize;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public Integer getAppliedBy() {
        return appliedBy;
    }

    public void setAppliedBy(Integer appliedBy) {
        this.appliedBy = appliedBy;
    }


    /**
     * One entry of the regularize list, static so it can be built without an outer instance.
     */
    public static class Regularize {

        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("regularizationSignInTime")
        @Expose
        private String regularizationSignInTime;
        @SerializedName("regularizationSignOutTime")
        @Expose
        private String regularizationSignOutTime;
        @SerializedName("reason")
        @Expose
        private String reason;

        @SerializedName("oldSignIn")
        @Expose
        private String oldSignIn;
        @SerializedName("oldSignOut")
        @Expose
        private String oldSignOut;


        /**
         * These keys mix snake case and camel case, and each string must match the server key
         * exactly, including case.
         */
        @SerializedName("signin_sr")
        @Expose
        private String signinSr;
        @SerializedName("signOut_sr")
        @Expose
        private String signOutSr;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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

        public String getOldSignIn() {
            return oldSignIn;
        }

        public void setOldSignIn(String oldSignIn) {
            this.oldSignIn = oldSignIn;
        }

        public String getOldSignOut() {
            return oldSignOut;
        }

        public void setOldSignOut(String oldSignOut) {
            this.oldSignOut = oldSignOut;
        }

        public String getSigninSr() {
            return signinSr;
        }

        public void setSigninSr(String signinSr) {
            this.signinSr = signinSr;
        }

        public String getSignOutSr() {
            return signOutSr;
        }

        public void setSignOutSr(String signOutSr) {
            this.signOutSr = signOutSr;
        }

        /**
         * Sets all eight fields at once. Every parameter is a String, so arguments passed in the
         * wrong order still compile and silently swap values, for example putting the old sign-in
         * time where the requested one belongs.
         */
        public Regularize(String date, String regularizationSignInTime, String regularizationSignOutTime, String reason,
                          String oldSignIn, String oldSignOut, String signinSr, String signOutSr) {

            this.date = date;
            this.regularizationSignInTime = regularizationSignInTime;
            this.regularizationSignOutTime = regularizationSignOutTime;
            this.reason = reason;
            this.oldSignIn = oldSignIn;
            this.oldSignOut = oldSignOut;
            this.signinSr = signinSr;
            this.signOutSr = signOutSr;
        }

        private static final long serialVersionUID = -8065097241580649263L;
    }

    private static final long serialVersionUID = 8916194169746686939L;


}
