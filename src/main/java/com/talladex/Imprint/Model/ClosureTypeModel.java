package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClosureTypeModel {
    @SerializedName("masterClosureType")
    @Expose
    private List<MasterClosureType> masterClosureType;

    public List<MasterClosureType> getMasterClosureType() {
        return masterClosureType;
    }

    public static class MasterClosureType implements Serializable {
        @SerializedName("type")
        @Expose
        private String type;

        public String getType() {
            return type;
        }
    }
}
