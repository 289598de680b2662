/*
 * Wraps a list of ProjectNameModel records under the JSON key "listOfEmp". The constructor swaps
 * the default empty list for the caller's list, and the element type is also declared
 * Serializable.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectNameListModel implements Serializable {

    @SerializedName("listOfEmp")
    @Expose
    private List<ProjectNameModel> listOfEmp = new ArrayList<>();

    public ProjectNameListModel(List<ProjectNameModel> listOfEmp) {
        this.listOfEmp = listOfEmp;
    }

    public List<ProjectNameModel> getListOfEmp() {
        return listOfEmp;
    }

    public void setListOfEmp(List<ProjectNameModel> listOfEmp) {
        this.listOfEmp = listOfEmp;
    }

}
