/*
 * Pairs a list of route plan entries with the boolean isFromOldAppointmentService, so both travel
 * together as one value.
 */
package com.talladex.Imprint.Model;

import java.util.ArrayList;

public class AppointmentPlansModel {

    public AppointmentPlansModel(ArrayList<RoutePlanModel> routePlanModels, boolean isFromOldAppointmentService) {
        this.routePlanModels = routePlanModels;
        this.isFromOldAppointmentService = isFromOldAppointmentService;
    }

    /**
     * The empty-list initializer runs before the constructor body, which then replaces it with the
     * argument, so passing null leaves the field null.
     */
    ArrayList<RoutePlanModel> routePlanModels = new ArrayList<>();

    public ArrayList<RoutePlanModel> getRoutePlanModels() {
        return routePlanModels;
    }

    public void setRoutePlanModels(ArrayList<RoutePlanModel> routePlanModels) {
        this.routePlanModels = routePlanModels;
    }

    boolean isFromOldAppointmentService;

    public boolean isFromOldAppointmentService() {
        return isFromOldAppointmentService;
    }

    public void setFromOldAppointmentService(boolean fromOldAppointmentService) {
        isFromOldAppointmentService = fromOldAppointmentService;
    }
}
