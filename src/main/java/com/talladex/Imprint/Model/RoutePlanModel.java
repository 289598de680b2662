/*
 * Holds a route plan reply from JSON: a polyline string, a plan count, a route id and a list of
 * AlRoutePlan entries, plus several Object fields left in whatever form Gson decodes. The
 * accessors pass values through unchanged, and getAl returns the live list, so edits made by
 * callers change this object.
 */
package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoutePlanModel implements Serializable {

    @SerializedName("polyline")
    @Expose
    private String polyline;

    @SerializedName("polylineupdateTime")
    @Expose
    private Object polylineupdateTime;

    /**
     * noOfplans comes from its own key and is not computed from al.size(), so the two may differ.
     */
    @SerializedName("noOfplans")
    @Expose
    private Integer noOfplans;
    @SerializedName("idinsertionTime")
    @Expose
    private Object idinsertionTime;
    /**
     * Starts as an empty list so a reply without the al key still yields a non-null list; an
     * explicit JSON null replaces it with null. Java serialization of this model also writes each
     * element, so each element must be serializable too.
     */
    @SerializedName("al")
    @Expose
    private List<AlRoutePlan> al = new ArrayList<AlRoutePlan>();
    @SerializedName("appointmentDate")
    @Expose
    private Object appointmentDate;
    @SerializedName("msg")
    @Expose
    private Object msg;
    @SerializedName("empname")
    @Expose
    private Object empname;

    @SerializedName("routeId")
    @Expose
    private Integer routeId;

    /**
     * A fixed id keeps serialized copies readable after compatible changes to the fields.
     */
    private final static long serialVersionUID = -5645801230947347751L;
    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public Object getPolylineupdateTime() {
        return polylineupdateTime;
    }

    public void setPolylineupdateTime(Object polylineupdateTime) {
        this.polylineupdateTime = polylineupdateTime;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Object getEmpname() {
        return empname;
    }

    public void setEmpname(Object empname) {
        this.empname = empname;
    }

    public List<AlRoutePlan> getAl() {
        return al;
    }

    public void setAl(List<AlRoutePlan> al) {
        this.al = al;
    }

    public Object getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Object appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public Object getIdinsertionTime() {
        return idinsertionTime;
    }

    public void setIdinsertionTime(Object idinsertionTime) {
        this.idinsertionTime = idinsertionTime;
    }

    public Integer getNoOfplans() {
        return noOfplans;
    }

    public void setNoOfplans(Integer noOfplans) {
        this.noOfplans = noOfplans;
    }

}
