/*
 * Holds process-wide MQTT state behind a lazily created singleton: a list of location listeners,
 * the current connection status, one connection-status listener, one network-status callback and a
 * reconnection flag. Callers register listeners with setLocationListner, and
 * notifyLocationListener passes each update to every registered listener in the order they were
 * added. All backing fields are static, so the instance setters and the static reconnection
 * accessors read and write the same shared values no matter which instance is used.
 */
package com.talladex.Imprint.MqttManager;

import java.util.ArrayList;

public class MqttManagerUtils {
    private static MqttManagerUtils mqttManagerUtils;
    /**
     * Duplicates are allowed, so a listener added twice is called twice for each update.
     */
    private static ArrayList<LocatonListener> locatonListeners = new ArrayList<>();
    private static ConnectionStatus status;
    private static ConnectionStatusListener connectionStatusListener;
    private static NetworkStatus networkStatus;
    private static boolean  isReconnectionRequired;

    public static MqttManagerUtils getInstance() {
        if (mqttManagerUtils == null) {
            mqttManagerUtils = new MqttManagerUtils();
        }
        return mqttManagerUtils;
    }

    public void setLocationListner(LocatonListener listener) {
        locatonListeners.add(listener);
    }

    public void notifyLocationListener(LocationUpdate locationUpdate) {
        // Iterates the live list, so a listener that adds or removes listeners from inside
        // onLocationReceived makes the loop throw ConcurrentModificationException.
        for (LocatonListener loctionlistner : locatonListeners) {
            loctionlistner.onLocationReceived(locationUpdate);
        }

    }

    /**
     * Removes one registration of the given listener.
     */
    public void removeLocationUpdateListener(LocatonListener listener) {
        if (locatonListeners.contains(listener)) {
            locatonListeners.remove(listener);
        }
    }

    public ConnectionStatus getConnectionStatus() {
        return status;
    }

    public void setConnectionStatus(ConnectionStatus status) {
        this.status = status;
    }


    public ConnectionStatusListener getConnectionStatusListener() {
        return connectionStatusListener;
    }

    public void setConnectionStatusListener(ConnectionStatusListener connectionStatusListener) {
        this.connectionStatusListener = connectionStatusListener;
    }

    public NetworkStatus getNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
    }

    public static boolean isReconnectionRequired() {
        return isReconnectionRequired;
    }

    public static void setIsReconnectionRequired(boolean isReconnectionRequired) {
        MqttManagerUtils.isReconnectionRequired = isReconnectionRequired;
    }
}
