package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a sign-in and sign-out attendance response with a success flag, a message, an error
 * code, several untyped payloads for employee lists, details and regularization, and a typed list
 * of per-date regularization entries. Each entry pairs the original sign-in and sign-out strings
 * with two further sign-in and sign-out strings and the date they apply to.
 */
public class EmpSignInOutModel {
    private static final long serialVersionUID = 7904766111230760260L;
    @Expose
    @SerializedName("success")
    private Boolean success;
    /**
     * allemp, allDetails, regularize, submitRegularizations and status are Object, so Gson stores
     * each as a generic map, list, string, number or boolean, and readers must cast.
     */
    @Expose
    @SerializedName("allemp")
    private Object allemp;
    @Expose
    @SerializedName("allDetails")
    private Object allDetails;
    @Expose
    @SerializedName("regularize")
    private Object regularize;
    @Expose
    @SerializedName("submitRegularizations")
    private Object submitRegularizations;
    @Expose
    @SerializedName("status")
    private Object status;
    /**
     * The JSON key is messsage with three s's, so a response that sends message leaves this null.
     */
    @Expose
    @SerializedName("messsage")
    private String messsage;
    /**
     * A boxed Integer that stays null when the key is absent, so comparing it with an int unboxes
     * and throws.
     */
    @Expose
    @SerializedName("errorcode")
    private Integer errorcode;
    /**
     * Starts empty, but an explicit JSON null or setAlldateregularize(null) replaces it with null.
     */
    @Expose
    @SerializedName("alldateregularize")
    private List<Alldateregularize> alldateregularize = new ArrayList<Alldateregularize>();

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

    public Object getAllDetails() {
        return allDetails;
    }

    public void setAllDetails(Object allDetails) {
        this.allDetails = allDetails;
    }

    public Object getAllemp() {
        return allemp;
    }

    public void setAllemp(Object allemp) {
        this.allemp = allemp;
    }



    public List<Alldateregularize> getAlldateregularize() {
        return alldateregularize;
    }

    public void setAlldateregularize(List<Alldateregularize> alldateregularize) {
        this.alldateregularize = alldateregularize;
    }




    /**
     * A static nested class, so entries can be created by Gson or Java serialization without an
     * enclosing EmpSignInOutModel.
     */
    public static class Alldateregularize implements Serializable {
        private static final long serialVersionUID = 5662619904903965830L;
        @Expose
        @SerializedName("originalSignin")
        private String originalSignin;
        @Expose
        @SerializedName("originalSignOut")
        private String originalSignOut;
        /**
         * signinsr, signoutSr, originalSignin and originalSignOut are plain strings; nothing here
         * checks their format or compares them.
         */
        @Expose
        @SerializedName("signinsr")
        private String signinsr;
        @Expose
        @SerializedName("signoutSr")
        private String signoutSr;
        /**
         * The underscore in passed_date appears in the JSON key, the field and the accessor names
         * getPassed_date and setPassed_date alike.
         */
        @Expose
        @SerializedName("passed_date")
        private String passed_date;

        public String getSigninsr() {
            return signinsr;
        }

        public void setSigninsr(String signinsr) {
            this.signinsr = signinsr;
        }

        public String getSignoutSr() {
            return signoutSr;
        }

        public void setSignoutSr(String signoutSr) {
            this.signoutSr = signoutSr;
        }

        public String getOriginalSignin() {
            return originalSignin;
        }

        public void setOriginalSignin(String originalSignin) {
            this.originalSignin = originalSignin;
        }

        public String getOriginalSignOut() {
            return originalSignOut;
        }

        public void setOriginalSignOut(String originalSignOut) {
            this.originalSignOut = originalSignOut;
        }

        public String getPassed_date() {
            return passed_date;
        }

        public void setPassed_date(String passed_date) {
            this.passed_date = passed_date;
        }
    }

}
