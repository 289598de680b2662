/*
 * Sync callback that passes no data and returns nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface SyncGeoFenceListener {
    public void onSyncGeoFence();
}
