/*
 * Wraps an employee list response: a status string and two lists of EmployeeModel under the JSON
 * keys lists and empDetails.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("lists")
    @Expose
    private List<EmployeeModel> lists = new ArrayList<>();
    @SerializedName("empDetails")
    @Expose
    private List<EmployeeModel> empDetails = new ArrayList<>();

    /**
     * The only constructor takes lists, leaving status null and empDetails empty. With no
     * no-argument constructor, Gson allocates instances without running field initializers, so a
     * missing lists or empDetails key leaves that field null rather than empty.
     */
    public EmployeeListModel(List<EmployeeModel> lists) {
        this.lists = lists;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<EmployeeModel> getLists() {
        return lists;
    }

    public void setLists(List<EmployeeModel> lists) {
        this.lists = lists;
    }

    public List<EmployeeModel> getEmpDetails() {
        return empDetails;
    }

    public void setEmpDetails(List<EmployeeModel> empDetails) {
        this.empDetails = empDetails;
    }
}
