/*
 * Callback that hands one AppointmentCustdetails object to whoever implements it.
 */
package com.talladex.Imprint.Interfaces;

import com.talladex.Imprint.Model.AppointmentCustdetails;

public interface AppointmentCustomerListener {

    public void onCustomerDetails(AppointmentCustdetails apdetails);
}
