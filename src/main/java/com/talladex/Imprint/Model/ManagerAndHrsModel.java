package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerAndHrsModel implements java.io.Serializable {
    @SerializedName("empId")
    @Expose
    private String empId;
    @SerializedName("name")
    @Expose
    private String name;

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
