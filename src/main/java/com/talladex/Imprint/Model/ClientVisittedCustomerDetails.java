/*
 * Carries the details of one customer visit: who made it, for which customer, where and when it
 * started and ended, a linked appointment, and names for display. It has no Gson annotations and
 * does not implement Serializable, so ObjectOutputStream rejects it with NotSerializableException.
 * Every accessor is a direct read or write with no checks, and any field may be null.
 */
package com.talladex.Imprint.Model;

public class ClientVisittedCustomerDetails {
    private String visitId;
    private String visitComment;
    private String userId;
    private String customerId;
    /**
     * visitDates and the start, end and appointment times are plain Strings. Nothing here parses
     * or orders them, so checking that the end follows the start is left to callers.
     */
    private String visitDates;
    /**
     * Coordinates are kept as a single String, not as separate numbers, in whatever format the
     * source supplies. The location text beside them is stored separately and is not derived from
     * them.
     */
    private String visitStartLatlog;
    private String visitStartLocation;
    private String visitStartTime;
    private String visitEndLatlog;
    private String visitEndLocation;
    private String visitEndTime;
    private String appointmentId;
    private String appointmentTime;
    /**
     * The underscore is part of the field name, so a mapper keyed on field names expects
     * customer_FullName with exactly this spelling, unlike employeeFullName below.
     */
    private String customer_FullName;
    private String employeeFullName;


    public String getVisitComment() {
        return visitComment;
    }

    public void setVisitComment(String visitComment) {
        this.visitComment = visitComment;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getVisitDates() {
        return visitDates;
    }

    public void setVisitDates(String visitDates) {
        this.visitDates = visitDates;
    }

    public String getVisitStartLatlog() {
        return visitStartLatlog;
    }

    public void setVisitStartLatlog(String visitStartLatlog) {
        this.visitStartLatlog = visitStartLatlog;
    }

    public String getVisitStartLocation() {
        return visitStartLocation;
    }

    public void setVisitStartLocation(String visitStartLocation) {
        this.visitStartLocation = visitStartLocation;
    }

    public String getVisitStartTime() {
        return visitStartTime;
    }

    public void setVisitStartTime(String visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

    public String getVisitEndLatlog() {
        return visitEndLatlog;
    }

    public void setVisitEndLatlog(String visitEndLatlog) {
        this.visitEndLatlog = visitEndLatlog;
    }

    public String getVisitEndLocation() {
        return visitEndLocation;
    }

    public void setVisitEndLocation(String visitEndLocation) {
        this.visitEndLocation = visitEndLocation;
    }

    public String getVisitEndTime() {
        return visitEndTime;
    }

    public void setVisitEndTime(String visitEndTime) {
        this.visitEndTime = visitEndTime;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getCustomer_FullName() {
        return customer_FullName;
    }

    public void setCustomer_FullName(String customer_FullName) {
        this.customer_FullName = customer_FullName;
    }

    public String getEmployeeFullName() {
        return employeeFullName;
    }

    public void setEmployeeFullName(String employeeFullName) {
        this.employeeFullName = employeeFullName;
    }
}
