/*
 * Holds one form submission record entirely as strings, with getters and setters but no JSON
 * annotations and no constructor, so every field starts null. Location, sync state, submission
 * date and time, image path, quotation and signature are all kept as text. Nothing here parses,
 * checks or formats these values; that is left to the code that fills and reads them.
 */
package com.talladex.Imprint.Model;

public class FormHistory{

    /**
     * Location is kept as a single string and is never split or parsed here.
     */
    private String latlng;
    /**
     * Sync state is a String, not a boolean, so any check against it is a text comparison.
     */
    private String issync;
    private String userid ;
    /**
     * The form contents as one string, stored and returned unchanged.
     */
    private String formdata ;
    /**
     * The underscore carries into the accessors getForm_no and setForm_no.
     */
    private String form_no ;
    private String address ;
    /**
     * One string field, so several images would have to share it in whatever encoding the caller
     * chooses.
     */
    private String imagepath ;
    private String formName;
    private String formDataId ;
    /**
     * Date and time are separate fields with no validation, so one can be set without the other.
     */
    private String subDate ;
    private String subTime ;
    private String formQuotation ;
    /**
     * Stored as a plain string like every other field; no decoding happens here.
     */
    private String signature;

    public String getForm_no() {
        return form_no;
    }

    public void setForm_no(String form_no) {
        this.form_no = form_no;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFormdata() {
        return formdata;
    }

    public void setFormdata(String formdata) {
        this.formdata = formdata;
    }

    public String getIssync() {
        return issync;
    }

    public void setIssync(String issync) {
        this.issync = issync;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getLatlng() {
        return latlng;
    }

    public void setLatlng(String latlng) {
        this.latlng = latlng;
    }

    public String getFormDataId() {
        return formDataId;
    }

    public void setFormDataId(String formDataId) {
        this.formDataId = formDataId;
    }

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getFormQuotation() {
        return formQuotation;
    }

    public void setFormQuotation(String formQuotation) {
        this.formQuotation = formQuotation;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
