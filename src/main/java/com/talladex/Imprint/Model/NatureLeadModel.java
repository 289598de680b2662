/*
 * Gson-mapped pair of an Integer id and a natureOfLead String, read from and written to JSON keys
 * of the same names. Its fixed serialVersionUID also lets instances go through Java serialization.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NatureLeadModel implements Serializable {

    private static final long serialVersionUID = 2405470512296788582L;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNatureOfLead() {
        return natureOfLead;
    }

    public void setNatureOfLead(String natureOfLead) {
        this.natureOfLead = natureOfLead;
    }

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("natureOfLead")
    private String natureOfLead;
}
