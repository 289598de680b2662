/*
 * Trigger callback with no arguments, left to the implementer to act on.
 */
package com.talladex.Imprint.Interfaces;

public interface SendFailedLogoutDataListener {
    void sendFailedLogoutData();
}
