package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayWiseFormModel {
    @SerializedName("forms")
    @Expose
    private List<Form> forms;

    public List<Form> getForms() {
        return forms;
    }

    public static class Form {
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("formSubmitted")
        @Expose
        private String formSubmitted;

        public String getDate() {
            return date;
        }

        public String getFormSubmitted() {
            return formSubmitted;
        }
    }
}
