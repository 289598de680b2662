/*
 * Owns the single MqttAndroidClient used to publish and subscribe, and tracks the link in
 * isConnected and isConnecting flags. getInstance builds the manager once, which creates a first
 * client and registers the manager as the connection listener with MqttManagerUtils. connect later
 * replaces that client with a fresh one wired to its own callback. subscribe queues topics while
 * offline and triggers connect, and connectComplete subscribes the queue; publish drops messages
 * while offline. Automatic reconnect is off, so connectIfRequired and subscribe are the paths that
 * bring the link back.
 */
package com.talladex.Imprint.MqttManager;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.tracking.TrackingLogger;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.ParcelableMqttMessage;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.util.HashMap;
import java.util.Map;

public class MqttManager implements NetworkStatus,ConnectionStatusListener, AsyncTaskCompleteListener {

    private static final String TAG = "Mqttmanaer";
    /**
     * Broker address read by both client constructions below. A change affects only clients
     * created afterwards.
     */
    static class Constants
    {
        public static  String url = "tcp://mqtt.broker.example:1884";
    }


    private static MqttAndroidClient mqttAndroidClient;
    private static MqttManager mqttManager = null;
    private static Context context;
    /**
     * Generated once per process and reused by every connect, so reconnects resume the broker
     * session that setCleanSession(false) keeps. intializeClient generates a separate id for the
     * first client.
     */
    private static String clientId = MqttClient.generateClientId();
    private static long lastupdate = 0;
    /**
     * Public, static and shared with client callbacks. publish, connect and connectIfRequired read
     * it. It is set by connectComplete, the connect failure paths, Disconnect and the listener
     * callbacks.
     */
    public static boolean isConnected = false;
    private boolean isCon=false;
    private static ConnectionStatusListener connectionStatus;
    /**
     * Topic-to-QoS queue for subscriptions requested while offline. It is keyed by topic, so a
     * repeated topic replaces the earlier QoS: subscribe("a",1) then subscribe("a",2) yields one
     * subscription at QoS 2. It is locked on its own monitor because connectComplete drains it
     * from a client callback.
     */
    private static final Map<String, Integer> pendingSubscriptions = new HashMap<>();

    public ConnectionStatusListener getConnectionStatusListener() {
        return connectionStatus;
    }


    /**
     * Order matters: the context must be set before intializeClient uses it. The reconnection flag
     * set last is what KeepAliveService's loop checks.
     */
    private MqttManager(Context con) {   //application context is passed here

        setContext(con);
        intializeClient();
        MqttManagerUtils.getInstance().setConnectionStatusListener(this);
        MqttManagerUtils.setIsReconnectionRequired(true);

    }

    /**
     * The argument is ignored; the application context from AppController is used instead, so the
     * singleton never holds an Activity.
     */
    public static MqttManager getInstance(Context con) {
        if (mqttManager == null) {
            mqttManager = new MqttManager( AppController.getInstance().getApplicationContext());
        }
        return mqttManager;
    }

    /*
    creates the client only if it doesn't exist yet.
     */
    private static void intializeClient() {
        // Runs only on first construction, so connect, which locks on this client, finds it
        // non-null. This client keeps MqttCallBack as its callback until connect replaces it.
        if (mqttAndroidClient == null) {
            mqttAndroidClient = new MqttAndroidClient(context, Constants.url, MqttClient.generateClientId(), MqttAndroidClient.Ack.MANUAL_ACK);
            mqttAndroidClient.setCallback(MqttCallBack.getMqttCallBack());
        }
    }

    private void setContext(Context con) {
        this.context = con;
    }

    /*
    publishes only while connected; the payload gets a "|mqtt" suffix.
     */
    public void publish(String topic, String message) {
         if(isConnected) {
             try {
                 // Every payload gets a suffix before encoding, e.g. "hello" is sent as
                 // "hello|mqtt". When isConnected is false the message is dropped without error,
                 // and publish failures are only printed.
                 message = message + "|" + "mqtt";
                 byte[] encodedPayload = message.getBytes("UTF-8");
                 MqttMessage mqttmessage = new MqttMessage(encodedPayload);
                 TrackingLogger.getTrackingLogger().logInfoMessage("ActiveMode", "publish:" + topic + "," + message);
                 mqttAndroidClient.publish(topic, mqttmessage);
             } catch (Exception ex) {
                 ex.printStackTrace();
             }
         }
    }

    /*
        starts a connection first if the client isn't connected.
     */
    public void subscribe(String topic, int qos) {

        // Checks the client's own state, not the isConnected flag, so a stale flag cannot lead to
        // subscribing on a dead link.
        if (mqttAndroidClient == null || !mqttAndroidClient.isConnected()) {

            synchronized (pendingSubscriptions) {
                pendingSubscriptions.put(topic, qos);
            }
            // If an attempt is already running, connect returns at once, and that attempt's
            // connectComplete sends the queued topic.
            connect();
            return;
        }
            try {
                // The subscribe token's success and failure are both ignored; nothing retries
                // here.
                mqttAndroidClient.subscribe(topic, qos).setActionCallback(new IMqttActionListener() {

                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

    }


    public void unSubscribe(String topic) {
        try {
            // A null client or a failed call ends in the catch and is only printed.
            IMqttToken token = mqttAndroidClient.unsubscribe(topic);
            token.setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public boolean isConnecting = false;

    public void connect()  {
        // The lock is the client instance current at entry. Because the body swaps in a new
        // client, the isConnecting check is what stops a second attempt that locks the new
        // instance.
        synchronized (mqttAndroidClient) {
            // isConnecting is set before any work and cleared in connectComplete, connectionLost,
            // onFailure or the catch below. Each attempt must reach one of these, or later calls
            // return without connecting.
            if (!isConnected && !isConnecting) {

                isConnecting = true;
                if (mqttAndroidClient != null) {
                    try {
                        // Releases the old client's Android resources before it is dropped. A
                        // failure here is ignored, since the client is replaced either way.
                        mqttAndroidClient.unregisterResources();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Built with the fixed clientId and manual acknowledgement. Its events go to the
                // MqttCallbackExtended below, and messages still reach MqttCallBack because
                // messageArrived forwards them.
                mqttAndroidClient = new MqttAndroidClient(AppController.getInstance().getApplicationContext(), Constants.url, clientId, MqttAndroidClient.Ack.MANUAL_ACK);

                mqttAndroidClient.setCallback(new MqttCallbackExtended() {
                    @Override
                    public void connectComplete(boolean reconnect, String serverURI) {
                        isConnected = true;
                        isConnecting = false;
                        // Drains the queue filled by subscribe while offline, then clears it. A
                        // topic whose subscribe throws is printed and dropped, not requeued.
                        synchronized (pendingSubscriptions) {
                            for (Map.Entry<String, Integer> entry : pendingSubscriptions.entrySet()) {
                                try {
                                    mqttAndroidClient.subscribe(entry.getKey(), entry.getValue());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            pendingSubscriptions.clear();
                        }
                    }

                    @Override
                    public void connectionLost(Throwable cause) {
                        // Only resets the local flags. With automatic reconnect off, the link
                        // stays down until connect is called again.
                        isConnected = false;
                        isConnecting = false;
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) throws Exception {
                        MqttCallBack.getMqttCallBack().messageArrived(topic, message);
                        // With MANUAL_ACK the Android service keeps each message until it is
                        // acknowledged. Acking after MqttCallBack returns means a message whose
                        // handling throws stays unacknowledged.
                        if (message instanceof ParcelableMqttMessage) {
                            mqttAndroidClient.acknowledgeMessage(((ParcelableMqttMessage) message).getMessageId());
                        }
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {

                    }
                });


                MqttConnectOptions options = new MqttConnectOptions();
                // Automatic reconnect is off and the session is persistent, so the broker keeps
                // this clientId's subscriptions and undelivered QoS 1/2 messages across
                // reconnects.
                options.setAutomaticReconnect(false);
                options.setCleanSession(false);
                try {
                    mqttAndroidClient.connect(options, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            TrackingLogger.getTrackingLogger().logInfoMessage("ActiveMode", "Success:");
                            // Installed only after connect succeeds. Up to 100 outgoing messages
                            // are held in memory while the link is down and are not persisted.
                            // When the buffer is full, new messages are refused rather than the
                            // oldest being dropped.
                            DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                            disconnectedBufferOptions.setBufferEnabled(true);
                            disconnectedBufferOptions.setBufferSize(100);
                            disconnectedBufferOptions.setPersistBuffer(false);
                            disconnectedBufferOptions.setDeleteOldestMessages(false);
                            mqttAndroidClient.setBufferOpts(disconnectedBufferOptions);
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            TrackingLogger.getTrackingLogger().logInfoMessage("ActiveMode", "Failed:");
                            // Clearing both flags lets the next connect or connectIfRequired start
                            // a fresh attempt.
                            isConnected = false;
                            isConnecting = false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    isConnected = false;
                    isConnecting = false;
                }
            }

        }
    }



    public void Disconnect() {
        // isConnected is cleared only when the disconnect token succeeds; isConnecting is left
        // unchanged.
        synchronized(mqttAndroidClient) {
            try {
                IMqttToken disconToken = mqttAndroidClient.disconnect();
                disconToken.setActionCallback(new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        isConnected = false;
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDisconnect() {
        // This and onDisconnected only clear the flag; neither closes the client.
        isConnected = false;
    }

    @Override
    public void onConnected() {
          isConnected = true;
    }

    @Override
    public void onDisconnected() {
        isConnected = false;
    }

    public void connectIfRequired() {
        try {
            // Treats the link as up only when the flag and the client's own state agree. An
            // exception from the check also leads to connect.
            if (isConnected && mqttAndroidClient != null && mqttAndroidClient.isConnected()) {
                logMessage("MQTT","Already Connected");
            } else {
                logMessage("MQTT","Connection Check failed");
                connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            connect();
        }
    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

    }

    @Override
    public void onError(int servicecode, String dbID, VolleyError error) {

    }

    private void logMessage(String tag, String message) {
    }
}
