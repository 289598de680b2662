/*
 * Notification callback with no payload and no return value.
 */
package com.talladex.Imprint.Interfaces;

public interface LocationStatusListener {
    void onLocationUpdated();
}
