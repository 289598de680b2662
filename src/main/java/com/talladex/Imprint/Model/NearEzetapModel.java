/*
 * Holds a server response that carries a message, a status flag, two untyped values and a list of
 * appointments, each read from JSON through the Gson annotations on its fields. The outer class
 * and the nested appointment class both implement Comparator and order appointments by their
 * numeric index, so either can be passed to a sort of the list. Several appointment getters do not
 * just return their field. They turn a missing or "0" id into an empty string, and they treat a
 * visit as started or ended when its timestamp string is present even if the stored flag is false.
 */
package com.talladex.Imprint.Model;

import com.talladex.Imprint.Utils.Commonutils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * An instance of this response object can also be used as the comparator for sorting its own
 * appointment list by index.
 */
public class NearEzetapModel implements Serializable, Comparator<NearEzetapModel.NearAppointmentsArray>{
    /**
     * Fixed so that Java-serialized instances stay readable across builds; changing it makes older
     * serialized streams fail to deserialize.
     */
    private static final long serialVersionUID = -841397425954450236L;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Declared as Object, so Gson fills it with whatever structure the JSON holds (for example a
     * map, list, string or double), and callers must check the runtime type before using it.
     */
    @SerializedName("au")
    @Expose
    private Object au;
    @SerializedName("bu")
    @Expose
    private Object bu;
    /**
     * Starts as an empty list, so getArray returns a list rather than null until deserialization
     * or setArray replaces it.
     */
    @SerializedName("array")
    @Expose
    private ArrayList<NearAppointmentsArray> array = new ArrayList<>();


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Object getAu() {
        return au;
    }

    public void setAu(Object au) {
        this.au = au;
    }

    public Object getBu() {
        return bu;
    }

    public void setBu(Object bu) {
        this.bu = bu;
    }

    public ArrayList<NearAppointmentsArray> getArray() {
        return array;
    }

    public void setArray(ArrayList<NearAppointmentsArray> array) {
        this.array = array;
    }

    /**
     * Orders by ascending index: indexes 3, 1, 2 sort to 1, 2, 3. Both indexes are unboxed from
     * Long, so an appointment with a null index throws NullPointerException here.
     */
    @Override
    public int compare(NearAppointmentsArray o1, NearAppointmentsArray o2) {
        return Long.compare(o1.getIndex(), o2.getIndex());
    }

    /**
     * One appointment entry; it is Serializable so it can be passed as a whole, and it carries the
     * same index ordering as the outer class.
     */
    public static class NearAppointmentsArray implements Serializable, Comparator<NearAppointmentsArray> {
        private static final long serialVersionUID = 2188545408969720394L;
        @SerializedName("appDate")
        @Expose
        private String appDate;
        @SerializedName("tid")
        @Expose
        private String tid;
        @SerializedName("customername")
        @Expose
        private String customername;
        @SerializedName("polyline")
        @Expose
        private String polyline;
        @SerializedName("appTitle")
        @Expose
        private String appTitle;
        @SerializedName("estimatedArrivalTime")
        @Expose
        private String estimatedArrivalTime;
        /**
         * Boxed, so it stays null when the JSON has no "index" key; sorting then fails because
         * compare unboxes it.
         */
        @SerializedName("index")
        @Expose
        private Long index;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Stored exactly as received; getAppointmentId is what maps empty or "0" values to an
         * empty string.
         */
        @SerializedName("appointmentid")
        @Expose
        private String appointmentId;
        @SerializedName("isEzetapAppointment")
        @Expose
        private String isEzetapAppointment;
        @SerializedName("distance")
        @Expose
        private String distance;
        /**
         * Primitive, so a missing JSON key leaves it false.
         */
        @SerializedName("appointmentCompleted")
        @Expose
        private boolean appointmentCompleted;
        /**
         * These fields are public, so code can read them directly, but direct reads of the visit
         * flags skip the timestamp fallback in isVisitStarted and isVisitEnded.
         */
        @Expose
        @SerializedName("customerid")
        public String customerid;
        @Expose
        @SerializedName("visit_Start_time")
        public String visitStartedAt;
        @Expose
        @SerializedName("visit_end_time")
        public String visitEndedAt;
        @Expose
        @SerializedName("clientNearCustomerDetails")
        public ClientNearCustomerDetails clientNearCustomerDetails;
        @Expose
        @SerializedName("isVisitStarted")
        public boolean isVisitStarted;
        @Expose
        @SerializedName("isVisitEnded")
        public boolean isVisitEnded;
        @Expose
        @SerializedName("localDbId")
        public String localDbId;
        @Expose
        @SerializedName("statusDesc")
        public String statusDesc;
        @Expose
        @SerializedName("contactNo")
        public String contactNo;
        @Expose
        @SerializedName("momComment")
        public String momComment;
        @Expose
        @SerializedName("momUrl")
        public String momUrl;

        public String getAppTitle() {
            return appTitle;
        }

        public void setAppTitle(String appTitle) {
            this.appTitle = appTitle;
        }

        public String getAppDate() {
            return appDate;
        }

        public void setAppDate(String appDate) {
            this.appDate = appDate;
        }

        public String getEstimatedArrivalTime() {
            return estimatedArrivalTime;
        }

        public void setEstimatedArrivalTime(String estimatedArrivalTime) {
            this.estimatedArrivalTime = estimatedArrivalTime;
        }

        public Long getIndex() {
            return index;
        }

        public void setIndex(Long index) {
            this.index = index;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getPolyline() {
            return polyline;
        }

        public void setPolyline(String polyline) {
            this.polyline = polyline;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        /**
         * Returns an empty string instead of the raw value when the id fails
         * Commonutils.isValidString or equals "0" in any case. For example, "0" gives "" and "A12"
         * gives "A12".
         */
        public String getAppointmentId() {
            if (Commonutils.isValidString(appointmentId) && !appointmentId.equalsIgnoreCase("0"))
                return appointmentId;
            return "";
        }

        public void setAppointmentId(String appointmentId) {
            this.appointmentId = appointmentId;
        }

        /**
         * True when the flag fails Commonutils.isValidString or equals "false" in any case.
         * "FALSE" counts as old, while "true" or any other valid text counts as not old.
         */
        public boolean IsOldAppointment() {
            return !Commonutils.isValidString(isEzetapAppointment) || isEzetapAppointment.equalsIgnoreCase("false");
        }

        public void setIsEzetapAppointment(String isEzetapAppointment) {
            this.isEzetapAppointment = isEzetapAppointment;
        }

        public String getIsEzetapAppointment() {
            return isEzetapAppointment;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public boolean isAppointmentCompleted() {
            return appointmentCompleted;
        }

        public void setAppointmentCompleted(boolean appointmentCompleted) {
            this.appointmentCompleted = appointmentCompleted;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        /**
         * Same ordering as the outer comparator, so any appointment instance can sort a list of
         * appointments, and it carries the same null-index restriction.
         */
        @Override
        public int compare(NearAppointmentsArray o1, NearAppointmentsArray o2) {
            return Long.compare(o1.getIndex(),o2.getIndex());
        }

        /**
         * A true stored flag is returned as is. Otherwise the result comes from whether
         * visitStartedAt passes Commonutils.isValidStringAndNotNA, so calling
         * setVisitStarted(false) does not make this false while a start timestamp is present.
         */
        public boolean isVisitStarted() {
            if(!isVisitStarted){
                return Commonutils.isValidStringAndNotNA(getVisitStartedAt());
            }else{
                return isVisitStarted;
            }
        }

        public void setVisitStarted(boolean visitStarted) {
            isVisitStarted = visitStarted;
        }

        /**
         * Works the same way as isVisitStarted, but uses visitEndedAt as the fallback when the
         * stored flag is false.
         */
        public boolean isVisitEnded() {
            if(!isVisitEnded){
                return Commonutils.isValidStringAndNotNA(getVisitEndedAt());
            }else{
                return isVisitEnded;
            }
        }

        /**
         * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws
         * NullPointerException.
         */
        public void setVisitEnded(Boolean visitEnded) {
            isVisitEnded = visitEnded;
        }

        public String getVisitStartedAt() {
            return visitStartedAt;
        }

        public void setVisitStartedAt(String visitStartedAt) {
            this.visitStartedAt = visitStartedAt;
        }

        public String getVisitEndedAt() {
            return visitEndedAt;
        }

        public void setVisitEndedAt(String visitEndedAt) {
            this.visitEndedAt = visitEndedAt;
        }

        public String getLocalDbId() {
            return localDbId;
        }

        public void setLocalDbId(String localDbId) {
            this.localDbId = localDbId;
        }

        public ClientNearCustomerDetails getClientNearCustomerDetails() {
            return clientNearCustomerDetails;
        }

        public void setClientNearCustomerDetails(ClientNearCustomerDetails clientNearCustomerDetails) {
            this.clientNearCustomerDetails = clientNearCustomerDetails;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getMomUrl() {
            return momUrl;
        }

        public void setMomUrl(String momUrl) {
            this.momUrl = momUrl;
        }

        public String getContactNo() {
            return contactNo;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public String getMomComment() {
            return momComment;
        }

        public void setMomComment(String momComment) {
            this.momComment = momComment;
        }
    }
}
