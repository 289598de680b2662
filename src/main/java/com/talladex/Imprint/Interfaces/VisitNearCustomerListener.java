/*
 * Callback that hands one ClientNearCustomerDetails object to its implementer.
 */
package com.talladex.Imprint.Interfaces;

import com.talladex.Imprint.Model.ClientNearCustomerDetails;

public interface VisitNearCustomerListener {

    public void onVisitCustomerDetails(ClientNearCustomerDetails cust);
}
