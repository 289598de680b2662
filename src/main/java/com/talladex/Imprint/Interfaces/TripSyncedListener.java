package com.talladex.Imprint.Interfaces;

/**
 * Called when a trip has been synced.
 */
public interface TripSyncedListener {
    /**
     * Gets a message about the finished trip sync.
     */
    void tripIsSyncIsDone(String msg);
}
