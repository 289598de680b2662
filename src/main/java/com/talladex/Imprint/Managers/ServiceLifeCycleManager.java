/*
 * Keeps one ServiceLifeCycleCallback in a lazily created shared instance and relays a stop request
 * to it through notifyStopService. Only the latest listener is held: adding one replaces the
 * previous one, removing clears it whatever argument is passed, and notifying with no listener set
 * does nothing.
 */
package com.talladex.Imprint.Managers;

import com.talladex.Imprint.Interfaces.ServiceLifeCycleCallback;

public class ServiceLifeCycleManager {
    private static ServiceLifeCycleManager serviceLifeCycleManager;
    private ServiceLifeCycleCallback serviceLifeCycleCallback;

    public static void init() {
        getServiceLifeCycleManager();
    }

    public static ServiceLifeCycleManager getServiceLifeCycleManager() {
        if (serviceLifeCycleManager == null) {
            serviceLifeCycleManager = new ServiceLifeCycleManager();
        }
        return serviceLifeCycleManager;
    }

    public void addServiceCallbackListener(ServiceLifeCycleCallback serviceLifeCycleCallback) {
        this.serviceLifeCycleCallback = serviceLifeCycleCallback;
    }

    public void removeServiceCallbackListener(ServiceLifeCycleCallback serviceLifeCycleCallback) {
        this.serviceLifeCycleCallback = null;
    }

    public void notifyStopService() {
        if (serviceLifeCycleCallback != null) {
            serviceLifeCycleCallback.onStopCalled();
        }
    }
}
