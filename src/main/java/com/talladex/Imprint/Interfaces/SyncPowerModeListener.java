package com.talladex.Imprint.Interfaces;

public interface SyncPowerModeListener {

    /**
     * Sync power mode
     */
    void syncPowerMode(
    );
}
