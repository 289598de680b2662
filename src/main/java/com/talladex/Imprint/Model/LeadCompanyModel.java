/*
 * Holds a response made of a status flag, a message, two untyped sections and a list of
 * CompanyForLead entries under "companyForLead". Gson reads it, and the plain getters and setters
 * expose it.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeadCompanyModel implements Serializable {
    private final static long serialVersionUID = 9114333975606323483L;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Object-typed, so Gson fills this with a generic map, list or primitive wrapper, and callers
     * must cast it.
     */
    @SerializedName("productList")
    @Expose
    private Object productList;
    @SerializedName("empDetails")
    @Expose
    private Object empDetails;
    /**
     * Starts as an empty ArrayList, so a response without "companyForLead" still gives an empty
     * list to iterate. An explicit JSON null, or setCompanyForLead(null), leaves null instead.
     */
    @SerializedName("companyForLead")
    @Expose
    private List<CompanyForLead> companyForLead = new ArrayList<CompanyForLead>();

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getProductList() {
        return productList;
    }

    public void setProductList(Object productList) {
        this.productList = productList;
    }

    public Object getEmpDetails() {
        return empDetails;
    }

    public void setEmpDetails(Object empDetails) {
        this.empDetails = empDetails;
    }

    public List<CompanyForLead> getCompanyForLead() {
        return companyForLead;
    }

    public void setCompanyForLead(List<CompanyForLead> companyForLead) {
        this.companyForLead = companyForLead;
    }

}
