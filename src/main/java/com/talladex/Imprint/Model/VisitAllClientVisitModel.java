/*
 * Pairs an appointment flag string with visited-customer details; package-private fields, no
 * accessors.
 */
package com.talladex.Imprint.Model;

public class VisitAllClientVisitModel {
    String isEzetapAppointment;

    ClientVisittedCustomerDetails clientVisittedCustomerDetails;
}
