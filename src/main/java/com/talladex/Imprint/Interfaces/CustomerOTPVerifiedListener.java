/*
 * Callback reporting one boolean verification result to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface CustomerOTPVerifiedListener {

    void isVerifiedCustomer(boolean isCustomerVerified);
}
