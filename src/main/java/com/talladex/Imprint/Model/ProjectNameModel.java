/*
 * Holds one employee-to-project link read from JSON: ids and names for the employee and project, a
 * createdOn Long, and created, updated and deleted fields typed as Object. Each field maps to the
 * JSON key in its @SerializedName. Values pass through the constructor, setters and getters
 * unchanged.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only when each Object field holds null or a
 * serializable value.
 */
public class ProjectNameModel implements Serializable {

    @SerializedName("empProjId")
    @Expose
    private Integer empProjId;
    @SerializedName("empName")
    @Expose
    private String empName;
    @SerializedName("empId")
    @Expose
    private Integer empId;
    @SerializedName("projId")
    @Expose
    private Integer projId;
    @SerializedName("projName")
    @Expose
    private String projName;
    /**
     * Typed as Object, so Gson fills this and the other Object fields with whatever the JSON
     * holds: a String, a Boolean, a Double for any number, a map for an object, a list for an
     * array, or null. Callers must check the type before casting.
     */
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    /**
     * A Long reads any integral JSON number that fits in 64 bits. A missing key leaves it null, so
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("createdOn")
    @Expose
    private Long createdOn;
    @SerializedName("lastupdatedVersion")
    @Expose
    private Object lastupdatedVersion;
    @SerializedName("deletedBy")
    @Expose
    private Object deletedBy;
    @SerializedName("deletedOn")
    @Expose
    private Object deletedOn;
    @SerializedName("deleted")
    @Expose
    private Object deleted;

    /**
     * Sets all eleven fields in declaration order. The last four parameters are all Object, so any
     * argument type compiles in those slots and misordering them goes unnoticed.
     */
    public ProjectNameModel(Integer empProjId, String empName, Integer empId, Integer projId, String projName, Object createdBy, Long createdOn, Object lastupdatedVersion, Object deletedBy, Object deletedOn, Object deleted) {
        this.empProjId = empProjId;
        this.empName = empName;
        this.empId = empId;
        this.projId = projId;
        this.projName = projName;
        this.createdBy = createdBy;
        this.createdOn = createdOn;
        this.lastupdatedVersion = lastupdatedVersion;
        this.deletedBy = deletedBy;
        this.deletedOn = deletedOn;
        this.deleted = deleted;
    }

    public Integer getEmpProjId() {
        return empProjId;
    }

    public void setEmpProjId(Integer empProjId) {
        this.empProjId = empProjId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public Integer getEmpId() {
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public Integer getProjId() {
        return projId;
    }

    public void setProjId(Integer projId) {
        this.projId = projId;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public Object getLastupdatedVersion() {
        return lastupdatedVersion;
    }

    public void setLastupdatedVersion(Object lastupdatedVersion) {
        this.lastupdatedVersion = lastupdatedVersion;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Object getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(Object deletedOn) {
        this.deletedOn = deletedOn;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

}
