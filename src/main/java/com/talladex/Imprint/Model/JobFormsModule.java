package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobFormsModule {
    @SerializedName("formData")
    @Expose
    private String formData;
    @SerializedName("formName")
    @Expose
    private String formName;
    @SerializedName("form_id")
    @Expose
    private String form_id;
    @SerializedName("isFilled")
    @Expose
    private String isFilled;
    @SerializedName("version")
    @Expose
    private String version;

    public void setFormData(String formData) {
        this.formData = formData;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public void setIsFilled(String isFilled) {
        this.isFilled = isFilled;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFormData() {
        return formData;
    }

    public String getFormName() {
        return formName;
    }

    public String getForm_id() {
        return form_id;
    }

    public String getIsFilled() {
        return isFilled;
    }
}
