package com.talladex.Imprint.Interfaces;

public interface ServiceLifeCycleCallback {
    // Called when the service should be stopped
    void onStopCalled();
}
