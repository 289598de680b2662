/*
 * Process-wide MQTT callback that turns link loss into a DISCONNECTED status plus a listener
 * notification. It turns each incoming message into a LocationUpdate handed to MqttManagerUtils.
 * One lazily created instance is attached to the client built in MqttManager.intializeClient.
 * MqttManager.connect forwards arrived messages to it from its own callback.
 */
package com.talladex.Imprint.MqttManager;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.StandardCharsets;

public class MqttCallBack implements MqttCallback {

    private  static MqttCallBack mqttCallBack=null;

    private MqttCallBack()
    {}

    public static MqttCallBack getMqttCallBack()
    {
        if(mqttCallBack == null)
            mqttCallBack = new MqttCallBack();
        return mqttCallBack;
    }

    /*
     * Marks the connection as disconnected and notifies the registered listener.
     */
    @Override
    public void connectionLost(Throwable cause)
    {
        MqttManagerUtils.getInstance().setConnectionStatus(ConnectionStatus.DISCONNECTED);
        // Relies on a listener having been registered; MqttManager's constructor registers itself
        // through MqttManagerUtils.
        MqttManagerUtils.getInstance().getConnectionStatusListener().onDisconnected();
    }


    /**
     * This callback is invoked when a message is received on a subscribed topic.
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        // Payload bytes are decoded as UTF-8 before conversion. The topic is not used, so every
        // subscribed topic is handled the same way.
        LocationUpdate locationUpdate = getParsedInformation(new String(message.getPayload(), StandardCharsets.UTF_8));
        MqttManagerUtils.getInstance().notifyLocationListener(locationUpdate);
    }



    private LocationUpdate getParsedInformation(String payload)
    {
        return new LocationUpdate();
    }


    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }
}
