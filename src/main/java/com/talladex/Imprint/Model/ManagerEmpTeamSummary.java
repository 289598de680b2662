/*
 * Groups a manager's team summary for Gson: one reportee count object plus lists of trip/timesheet
 * entries and employee activity entries, each read and replaced through plain getters and setters.
 * A fixed serialVersionUID keeps serialized instances compatible while the field set stays the
 * same.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManagerEmpTeamSummary implements Serializable {

    private static final long serialVersionUID = -6942219109559877414L;

    @SerializedName("reporteeSummaryCount")
    @Expose
    private ReporteeSummaryCount reporteeSummaryCount;

    /**
     * Starts as an empty list, so a response without this key gives callers an empty list rather
     * than null; an explicit JSON null or a setter call with null replaces it with null.
     */
    @SerializedName("tripAndTimesheetDetails")
    @Expose
    private List<TripAndTimesheetDetails> tripAndTimesheetDetails = new ArrayList<TripAndTimesheetDetails>();

    /**
     * The JSON key empActivityData maps to a field with a different name, so renaming the field or
     * its accessors does not change the wire format.
     */
    @SerializedName("empActivityData")
    @Expose
    private List<EmpActivityDataModel> empActivityDataModel = new ArrayList<EmpActivityDataModel>();

    public List<EmpActivityDataModel> getEmpActivityDataModel() {
        return empActivityDataModel;
    }

    public void setEmpActivityDataModel(List<EmpActivityDataModel> empActivityDataModel) {
        this.empActivityDataModel = empActivityDataModel;
    }

    public ReporteeSummaryCount getReporteeSummaryCount() {
        return reporteeSummaryCount;
    }

    public void setReporteeSummaryCount(ReporteeSummaryCount reporteeSummaryCount) {
        this.reporteeSummaryCount = reporteeSummaryCount;
    }

    public List<TripAndTimesheetDetails> getTripAndTimesheetDetails() {
        return tripAndTimesheetDetails;
    }

    public void setTripAndTimesheetDetails(List<TripAndTimesheetDetails> tripAndTimesheetDetails) {
        this.tripAndTimesheetDetails = tripAndTimesheetDetails;
    }

}
