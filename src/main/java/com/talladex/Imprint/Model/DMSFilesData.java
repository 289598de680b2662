/*
 * Describes one file entry as Gson reads it from JSON: its id, name, paths, version, owner fields,
 * a nested dmsUser and assorted metadata. Several JSON keys use underscores while the Java names
 * do not, so @SerializedName is what ties each field to its key. The accessors only read and write
 * fields, so every value is unchecked and may be null.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DMSFilesData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dmsPath")
    @Expose
    private String dmsPath;
    /**
     * lastModified, fileSize and the other Object fields take whatever JSON type arrives. Gson
     * gives a Double for numbers, so a size of 2048 becomes 2048.0; text becomes a String, an
     * object becomes a map and an array becomes a list.
     */
    @SerializedName("lastModified")
    @Expose
    private Object lastModified;
    @SerializedName("fileSize")
    @Expose
    private Object fileSize;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("privateFile")
    @Expose
    private Object privateFile;
    @SerializedName("parentId")
    @Expose
    private Object parentId;
    @SerializedName("approvedBy")
    @Expose
    private Object approvedBy;
    /**
     * From here on, several keys are underscored (branch_id, company_id, created_by, doc_name,
     * role_id). Renaming the Java field keeps the key, but editing the annotation changes what the
     * JSON must contain.
     */
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    /**
     * companyId is Object while branchId is String, so the two ids can reach callers as different
     * Java types.
     */
    @SerializedName("company_id")
    @Expose
    private Object companyId;
    @SerializedName("created_by")
    @Expose
    private Object createdBy;
    /**
     * doc_name is a separate key from name, and nothing here derives one from the other.
     */
    @SerializedName("doc_name")
    @Expose
    private String docName;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    /**
     * Gson deserializes the nested object into dmsUser; a missing or null key leaves this field
     * null, so callers check it before reading through it.
     */
    @SerializedName("user")
    @Expose
    private dmsUser user;
    @SerializedName("fileType")
    @Expose
    private Object fileType;
    @SerializedName("category")
    @Expose
    private Object category;
    @SerializedName("labels")
    @Expose
    private Object labels;
    @SerializedName("notes")
    @Expose
    private Object notes;
    /**
     * A boxed Boolean has three states: true, false, or null when the key is absent. Unboxing a
     * null into a boolean throws NullPointerException.
     */
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;

    /**
     * completePath is independent of dmsPath, and nothing here builds one from the other.
     */
    @SerializedName("completePath")
    @Expose
    private String completePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDmsPath() {
        return dmsPath;
    }

    public void setDmsPath(String dmsPath) {
        this.dmsPath = dmsPath;
    }

    public Object getLastModified() {
        return lastModified;
    }

    public void setLastModified(Object lastModified) {
        this.lastModified = lastModified;
    }

    public Object getFileSize() {
        return fileSize;
    }

    public void setFileSize(Object fileSize) {
        this.fileSize = fileSize;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getPrivateFile() {
        return privateFile;
    }

    public void setPrivateFile(Object privateFile) {
        this.privateFile = privateFile;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Object approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public dmsUser getUser() {
        return user;
    }

    public void setUser(dmsUser user) {
        this.user = user;
    }

    public Object getFileType() {
        return fileType;
    }

    public void setFileType(Object fileType) {
        this.fileType = fileType;
    }

    public Object getCategory() {
        return category;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public Object getLabels() {
        return labels;
    }

    public void setLabels(Object labels) {
        this.labels = labels;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getCompletePath() {
        return completePath;
    }

    public void setCompletePath(String completePath) {
        this.completePath = completePath;
    }
}
