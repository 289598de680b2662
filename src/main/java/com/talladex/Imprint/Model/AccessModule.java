package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessModule {
    // The module's id (Const.AccessModuleIds); AccessManager keys the stored modules by it.
    @SerializedName("moduleId")
    @Expose
    private Integer moduleId;
    @SerializedName("add")
    @Expose
    private boolean add;
    @SerializedName("delete")
    @Expose
    private boolean delete;
    @SerializedName("update")
    @Expose
    private boolean update;

    public Integer getModuleId() {
        return moduleId;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isUpdate() {
        return update;
    }
}
