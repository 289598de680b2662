package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleTypeItem {
    @SerializedName("fixedType")
    @Expose
    private boolean fixedType;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("vehicleType")
    @Expose
    private String vehicleType;
    @SerializedName("vehicleTypeName")
    @Expose
    private String vehicleTypeName;

    public boolean getFixedType() {
        return fixedType;
    }

    public String getRate() {
        return rate;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }
}
