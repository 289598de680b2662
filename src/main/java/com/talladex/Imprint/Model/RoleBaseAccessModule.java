package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One module of the role based access reply ("all"): what the employee's role may do in it.
 */
public class RoleBaseAccessModule {
    @SerializedName("moduleId")
    @Expose
    private Integer moduleId;
    @SerializedName("view")
    @Expose
    private boolean view;
    @SerializedName("add")
    @Expose
    private boolean add;
    @SerializedName("update")
    @Expose
    private boolean update;

    public Integer getModuleId() {
        return moduleId;
    }

    public boolean isView() {
        return view;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isUpdate() {
        return update;
    }
}
