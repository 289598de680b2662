/*
 * Callback pair for network connectivity coming up or going down.
 */
package com.talladex.Imprint.MqttManager;

public interface NetworkStatus {

    void onConnect();
    void onDisconnect();
}
