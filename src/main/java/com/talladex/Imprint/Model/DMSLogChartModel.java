/*
 * Holds one change-log entry for a document as read from JSON: the id of the changed file, the
 * version and comment recorded, the last file path, who made the change and when. The accessors
 * pass values straight through with no checks, and the class does not implement Serializable.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DMSLogChartModel {

    /**
     * id is Object, so Gson returns a Double for a numeric id, turning 7 into 7.0, and a String
     * for a text id.
     */
    @SerializedName("id")
    @Expose
    private Object id;

        @SerializedName("changeLogFileId")
        @Expose
    private String changeLogFileId;
        @SerializedName("comment")
        @Expose
    private String comment;
        @SerializedName("changeLogVersion")
        @Expose
    private String changeLogVersion;
        /**
         * The keys lastfilepath, updateon, docname and username are all lowercase and must match
         * the JSON exactly; the Java names follow the same spelling.
         */
        @SerializedName("lastfilepath")
        @Expose
    private String lastfilepath;
        /**
         * changeLogUserId is Object while changeLogFileId is String, so the two ids may arrive as
         * different Java types.
         */
        @SerializedName("changeLogUserId")
        @Expose
    private Object changeLogUserId;
        /**
         * updateon is kept exactly as sent, with no date parsing or format check.
         */
        @SerializedName("updateon")
        @Expose
    private String updateon;
        @SerializedName("docname")
        @Expose
    private String docname;
        @SerializedName("username")
        @Expose
    private String username;


    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getChangeLogFileId() {
        return changeLogFileId;
    }

    public void setChangeLogFileId(String changeLogFileId) {
        this.changeLogFileId = changeLogFileId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getChangeLogVersion() {
        return changeLogVersion;
    }

    public void setChangeLogVersion(String changeLogVersion) {
        this.changeLogVersion = changeLogVersion;
    }

    public String getLastfilepath() {
        return lastfilepath;
    }

    public void setLastfilepath(String lastfilepath) {
        this.lastfilepath = lastfilepath;
    }

    public Object getChangeLogUserId() {
        return changeLogUserId;
    }

    public void setChangeLogUserId(Object changeLogUserId) {
        this.changeLogUserId = changeLogUserId;
    }

    public String getUpdateon() {
        return updateon;
    }

    public void setUpdateon(String updateon) {
        this.updateon = updateon;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
