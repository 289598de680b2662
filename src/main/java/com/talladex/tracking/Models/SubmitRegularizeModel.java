/*
 * Gson-mapped response of a regularization submission: a message, a status, an error code, a
 * success flag and five payload fields typed as Object. @SerializedName gives each field's JSON
 * key, and @Expose keeps the field when Gson is set to handle only exposed fields.
 */
package com.talladex.tracking.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitRegularizeModel implements Serializable
{

    @SerializedName("messsage")
    @Expose
    private String messsage;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * These are boxed types, so they stay null when the key is missing from the JSON, and unboxing
     * them then throws NullPointerException.
     */
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Because these fields are declared as Object, Gson fills them with generic forms when
     * parsing: objects become maps, arrays become lists and numbers become Double.
     */
    @SerializedName("submitRegularizations")
    @Expose
    private Object submitRegularizations;
    @SerializedName("regularize")
    @Expose
    private Object regularize;
    @SerializedName("allDetails")
    @Expose
    private Object allDetails;
    @SerializedName("allemp")
    @Expose
    private Object allemp;
    @SerializedName("alldateregularize")
    @Expose
    private Object alldateregularize;
    /**
     * This field is static, so Gson skips it; it fixes the class's form for Java serialization.
     */
    private final static long serialVersionUID = -1774409381486673112L;

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    public Object getAlldateregularize() {
        return alldateregularize;
    }

    public void setAlldateregularize(Object alldateregularize) {
        this.alldateregularize = alldateregularize;
    }

}
