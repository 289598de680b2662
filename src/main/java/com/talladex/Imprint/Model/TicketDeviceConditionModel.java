package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketDeviceConditionModel {
    @SerializedName("conditions")
    @Expose
    private List<Condition> conditions;

    public List<Condition> getConditions() {
        return conditions;
    }

    public static class Condition {
        @SerializedName("condition")
        @Expose
        private String condition;

        public String getCondition() {
            return condition;
        }
    }
}
