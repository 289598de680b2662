/*
 * Carries a reportee's summary counts and log times, read from JSON by Gson. Boxed types let a
 * missing value stay null instead of turning into zero. getKmTravel is the one accessor that
 * changes its value: it rounds kilometres to two decimals on every read, while the stored field
 * keeps full precision.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class ReporteeSummaryCount implements Serializable {

    @SerializedName("appointment")
    @Expose
    private Integer appointment;
    @SerializedName("logInTime")
    @Expose
    private String logInTime;
    @SerializedName("clinetVisit")
    @Expose
    private Integer clinetVisit;
    @SerializedName("logOutTime")
    @Expose
    private String logOutTime;
    @SerializedName("leadCount")
    @Expose
    private Long leadCount;
    @SerializedName("kmTravel")
    @Expose
    private Double kmTravel;
    @SerializedName("forms")
    @Expose
    private Integer forms;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives, such as a list or a map, and
     * callers must check the type before use.
     */
    @SerializedName("allcustomernames")
    @Expose
    private Object allcustomernames;

    /**
     * Sets only the four count fields; the others stay null until set. With no no-argument
     * constructor, Gson builds instances without running this constructor, so decoded fields that
     * are absent from the JSON are null as well.
     */
    public ReporteeSummaryCount(Integer appointment, Double kmTravel, Integer clinetVisit, Integer forms) {
        this.appointment = appointment;
        this.kmTravel = kmTravel;
        this.clinetVisit = clinetVisit;
        this.forms = forms;
    }

    public Integer getAppointment() {
        return appointment;
    }

    public void setAppointment(Integer appointment) {
        this.appointment = appointment;
    }

    /**
     * For example, 12.345 gives "12.35" and then 12.35. A null kmTravel is returned as null.
     */
    public Double getKmTravel() {
        if (kmTravel == null) {
            return null;
        }
        // Round to two decimals; a fixed locale keeps '.' as the separator for parseDouble
        return Double.parseDouble(String.format(Locale.US, "%.2f", kmTravel));
    }

    /**
     * Stores the value unrounded, and Gson serialization writes this raw field, so 12.345 is sent
     * as 12.345 even though getKmTravel returns 12.35.
     */
    public void setKmTravel(Double kmTravel) {
        this.kmTravel = kmTravel;
    }

    public Integer getClinetVisit() {
        return clinetVisit;
    }

    public void setClinetVisit(Integer clinetVisit) {
        this.clinetVisit = clinetVisit;
    }

    public Integer getForms() {
        return forms;
    }

    public void setForms(Integer forms) {
        this.forms = forms;
    }

    public String getLogInTime() {
        return logInTime;
    }

    public void setLogInTime(String logInTime) {
        this.logInTime = logInTime;
    }

    public String getLogOutTime() {
        return logOutTime;
    }

    public void setLogOutTime(String logOutTime) {
        this.logOutTime = logOutTime;
    }

    public Object getAllcustomernames() {
        return allcustomernames;
    }

    public void setAllcustomernames(Object allcustomernames) {
        this.allcustomernames = allcustomernames;
    }

    public Long getLeadCount() {
        return leadCount;
    }

    public void setLeadCount(Long leadCount) {
        this.leadCount = leadCount;
    }

}
