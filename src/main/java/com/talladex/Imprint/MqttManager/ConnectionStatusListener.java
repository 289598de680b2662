/*
 * Link-change callbacks; MqttManager implements both by setting its isConnected flag.
 */
package com.talladex.Imprint.MqttManager;

public interface ConnectionStatusListener {

    public void onConnected();
    public void onDisconnected();

}
