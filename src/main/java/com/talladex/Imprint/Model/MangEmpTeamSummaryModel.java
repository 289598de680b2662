/*
 * Reads the same three JSON keys as the team summary, but holds activity entries as
 * EmpActivityDataDetails and is not Serializable.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MangEmpTeamSummaryModel {

    @SerializedName("reporteeSummaryCount")
    @Expose
    private ReporteeSummaryCount reporteeSummaryCount;

    /**
     * No initializer: when the response lacks tripAndTimesheetDetails or empActivityData, the
     * getters return null, so callers must check before iterating.
     */
    @SerializedName("tripAndTimesheetDetails")
    @Expose
    private List<TripAndTimesheetDetails> tripAndTimesheetDetails;

    @SerializedName("empActivityData")
    @Expose
    private List<EmpActivityDataDetails> empActivityData;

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

    public List<EmpActivityDataDetails> getEmpActivityData() {
        return empActivityData;
    }

    public void setEmpActivityData(List<EmpActivityDataDetails> empActivityData) {
        this.empActivityData = empActivityData;
    }

}
