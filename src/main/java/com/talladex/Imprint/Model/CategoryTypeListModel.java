/*
 * Wraps a list of CategoryTypeModel entries under the JSON key listOfCategoryType.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryTypeListModel  implements Serializable {
    @SerializedName("listOfCategoryType")
    @Expose
    private List<CategoryTypeModel> listOfCategoryType = new ArrayList<CategoryTypeModel>();

    public CategoryTypeListModel(List<CategoryTypeModel> listOfCategoryType) {
        // The caller's list is stored by reference and replaces the initial empty ArrayList, so
        // later changes to that list show through the getter; passing null leaves the field null.
        this.listOfCategoryType = listOfCategoryType;
    }

    public List<CategoryTypeModel> getListOfCategoryType() {
        return listOfCategoryType;
    }

    public void setListOfCategoryType(List<CategoryTypeModel> listOfCategoryType) {
        this.listOfCategoryType = listOfCategoryType;
    }

}
