/*
 * Declares one callback, onStopService, for listeners of a service stop.
 */
package com.talladex.tracking.interfaces;

public interface ServiceLifeCycleListener {
    void onStopService();
}
