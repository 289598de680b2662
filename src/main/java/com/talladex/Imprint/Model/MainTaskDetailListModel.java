/*
 * Wraps the MainTaskDetailModel list that Gson reads from the JSON key "listOfPDFTaskDetails";
 * only the constructor and a getter touch it.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainTaskDetailListModel implements Serializable {
    @SerializedName("listOfPDFTaskDetails")
    private List<MainTaskDetailModel> listOfPDFTaskDetails=new ArrayList<>();

    public List<MainTaskDetailModel> getListOfPDFTaskDetails() {
        return listOfPDFTaskDetails;
    }

    public MainTaskDetailListModel(List<MainTaskDetailModel> listOfPDFTaskDetails) {
        this.listOfPDFTaskDetails = listOfPDFTaskDetails;
    }
}
