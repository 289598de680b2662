/*
 * Paired callbacks for a client visit's start and end, each given the same
 * ClientNearCustomerDetails type.
 */
package com.talladex.Imprint.Interfaces;

import com.talladex.Imprint.Model.ClientNearCustomerDetails;

public interface ClientVisitListener {

    public void onClientVisitStarted(ClientNearCustomerDetails clientNearCustomerDetails);

    public void onClientVisitEnded(ClientNearCustomerDetails clientNearCustomerDetails);
}
