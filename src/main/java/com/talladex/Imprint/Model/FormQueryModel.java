/*
 * Holds one line item of a form query, with part number, serial number, model description,
 * quantity and remark or discount bound to JSON keys by Gson. Every value is a String, so nothing
 * is parsed as a number here, and Serializable lets items be passed whole.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormQueryModel implements Serializable {
    @SerializedName("partNo")
    @Expose
    private String partNo;
    @SerializedName("slNo")
    @Expose
    private String slNo;
    @SerializedName("model_description")
    @Expose
    private String modelDescription;
    /**
     * The Java name quantity differs from the JSON key "qty"; renaming the field is harmless, but
     * changing the annotation string stops it matching the payload.
     */
    @SerializedName("qty")
    @Expose
    private String quantity;
    /**
     * Remark and discount share one string under a single key, with no split into parts.
     */
    @SerializedName("remark_discount")
    @Expose
    private String remarkDiscount;

    public String getSlNo() {
        return slNo;
    }

    public void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRemarkDiscount() {
        return remarkDiscount;
    }

    public void setRemarkDiscount(String remarkDiscount) {
        this.remarkDiscount = remarkDiscount;
    }
}
