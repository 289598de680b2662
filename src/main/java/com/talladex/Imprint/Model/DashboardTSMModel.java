/*
 * Wraps a dashboard response: a code, a message, a success flag, an untyped data payload and a
 * list of per-device-type summaries. Each summary holds its own ticket lists by state.
 * getAllTicketSize adds up the totalTicket counts of the summaries. The ticket-list getters
 * substitute an empty list for a null field, so callers can iterate without a null check.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashboardTSMModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
     * as long as field changes stay compatible under Java serialization.
     */
    private static final long serialVersionUID = -2965216488147178841L;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * data is typed Object, so Gson fills it with a generic map, list, string, number or boolean
     * matching the JSON, and readers must cast.
     */
    @Expose
    @SerializedName("data")
    private Object data;
    /**
     * Starts empty, but an explicit JSON null or setDashboardSummary(null) leaves it null; this
     * getter does no null substitution.
     */
    @Expose
    @SerializedName("dashboardSummary")
    private List<DashboardSummary> dashboardSummary = new ArrayList<DashboardSummary>();
    @Expose
    @SerializedName("success")
    private Boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<DashboardSummary> getDashboardSummary() {
        return dashboardSummary;
    }

    public void setDashboardSummary(List<DashboardSummary> dashboardSummary) {
        this.dashboardSummary = dashboardSummary;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Sums totalTicket over every summary once Commonutils.isValidObject accepts the list;
     * otherwise the result is 0. A null totalTicket throws while unboxing, the catch prints the
     * trace and the sum built so far is returned. For example, totals 3, null, 5 give 3, not 8.
     */
    public int getAllTicketSize(){
        int size =0;
        if (Commonutils.isValidObject(getDashboardSummary())){
            try{
                for (DashboardSummary summary : getDashboardSummary()){
                    size += summary.getTotalTicket();
                }
            }catch (Exception e){
                e.printStackTrace();

            }

        }
        return size;
    }

    /**
     * A non-static inner class, so each summary holds a reference to an enclosing
     * DashboardTSMModel, and Java serialization of a summary also writes that outer object.
     */
    public class DashboardSummary implements Serializable {
        private static final long serialVersionUID = 7029999443020376589L;
        @Expose
        @SerializedName("deviceType")
        private String deviceType;
        @Expose
        @SerializedName("typeId")
        private Integer typeId;
        /**
         * A boxed Integer, null when the key is absent; getAllTicketSize unboxes it.
         */
        @Expose
        @SerializedName("totalTicket")
        private Integer totalTicket;
        @Expose
        @SerializedName("closed")
        private List<Ticket> closed = new ArrayList<Ticket>();
        /**
         * The Java names revist and problamatic differ from their JSON keys revisit and
         * problematic; only the annotation strings decide the mapping.
         */
        @Expose
        @SerializedName("revisit")
        private List<Ticket> revist = new ArrayList<Ticket>();
        @Expose
        @SerializedName("pending")
        private List<Ticket> pending = new ArrayList<Ticket>();
        @Expose
        @SerializedName("problematic")
        private List<Ticket> problamatic = new ArrayList<Ticket>();
        @Expose
        @SerializedName("open")
        private List<Ticket> open = new ArrayList<Ticket>();

        public Integer getTypeId() {
            return typeId;
        }

        public void setTypeId(Integer typeId) {
            this.typeId = typeId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public Integer getTotalTicket() {
            return totalTicket;
        }

        public void setTotalTicket(Integer totalTicket) {
            this.totalTicket = totalTicket;
        }

        /**
         * For a null field this returns a fresh empty list that is not stored, so items added to
         * it are lost; the other four ticket-list getters behave the same way.
         */
        public List<Ticket> getClosed() {
            return closed == null ? new ArrayList<>():closed;
        }

        public void setClosed(List<Ticket> closed) {
            this.closed = closed;
        }

        public List<Ticket> getRevist() {
            return revist == null ? new ArrayList<>():revist;
        }

        public void setRevist(List<Ticket> revist) {
            this.revist = revist;
        }

        public List<Ticket> getPending() {
            return pending == null ? new ArrayList<>():pending;
        }

        public void setPending(List<Ticket> pending) {
            this.pending = pending;
        }

        public List<Ticket> getProblamatic() {
            return problamatic == null ? new ArrayList<>():problamatic;
        }

        public void setProblamatic(List<Ticket> problamatic) {
            this.problamatic = problamatic;
        }

        public List<Ticket> getOpen() {
            return open == null ? new ArrayList<>():open;
        }

        public void setOpen(List<Ticket> open) {
            this.open = open;
        }
    }
}
