/*
 * Two location callbacks: boxed coordinates on success, or primitive coordinates plus error text.
 */
package com.talladex.Imprint.Interfaces;

public interface LocationLogoutListener {
    void onLocationLogoutWait (Double latitude, Double longitude);
    void onLocationLogoutWaitError (String error, double latitude, double longitude);
}
