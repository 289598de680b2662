/*
 * Holds one employee record that Gson reads from or writes to JSON, with each field bound to a
 * wire key by its annotation. Two pairs of getters fall back on each other: the employee id falls
 * back to the user id, and the display name and the usename each fall back to the other when the
 * preferred value fails Commonutils.isValidString. A selection flag sits beside the mapped fields.
 * Serializable lets whole instances travel through Java serialization.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeeModel implements Serializable {

    @SerializedName("empId")
    @Expose
    private Integer empId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("reportToId")
    @Expose
    private Integer reportToId;
    @SerializedName("subordinates")
    @Expose
    private Object subordinates;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userID")
    @Expose
    private Integer userID;

    /**
     * The JSON key is exactly "usename"; the annotation string, not the field name, decides what
     * Gson matches.
     */
    @SerializedName("usename")
    @Expose
    private String usename;

    boolean isSelected=false;

    /**
     * Leaves userID and usename null, so the fallbacks in getEmpId and getName only matter for
     * objects filled by Gson or the setters.
     */
    public EmployeeModel(Integer empId, String name, Integer reportToId, Object subordinates, Integer id) {
        this.empId = empId;
        this.name = name;
        this.reportToId = reportToId;
        this.subordinates = subordinates;
        this.id = id;
    }

    public Integer getEmpId() {
        // With no empId, userID stands in; if both are null the result is null. Example: a payload
        // with only userID 7 gives getEmpId() == 7.
        if(empId==null){
            return getUserID();
        }
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public String getName() {
        // The fallback value is returned unchecked, so with both strings invalid this returns
        // usename while getUsename returns name.
        if(!Commonutils.isValidString(name)){
            return usename;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getReportToId() {
        return reportToId;
    }

    public void setReportToId(Integer reportToId) {
        this.reportToId = reportToId;
    }

    public Object getSubordinates() {
        return subordinates;
    }

    public void setSubordinates(Object subordinates) {
        this.subordinates = subordinates;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getUsename() {
        if(!Commonutils.isValidString(usename)){
            return name;
        }
        return usename;
    }

    public void setUsename(String usename) {
        this.usename = usename;
    }
}
