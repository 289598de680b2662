/*
 * Callback pair for delivering a LocationUpdate or reporting that none was obtained.
 */
package com.talladex.Imprint.MqttManager;

public interface LocatonListener {

    void onLocationReceived(LocationUpdate locationUpdate);
    void onFailureCallback();
}
