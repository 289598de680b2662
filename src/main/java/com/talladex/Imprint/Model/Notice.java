package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName("addedByEmpName")
    @Expose
    private String addedByEmpName;
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("noticeId")
    @Expose
    private Integer noticeId;

    public String getAddedByEmpName() {
        return addedByEmpName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNoticeId() {
        return noticeId;
    }
}
