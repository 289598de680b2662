/*
 * Link states: MqttCallBack stores DISCONNECTED through MqttManagerUtils, and KeepAliveService
 * reads the current one.
 */
package com.talladex.Imprint.MqttManager;

public enum ConnectionStatus{
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING;
}
