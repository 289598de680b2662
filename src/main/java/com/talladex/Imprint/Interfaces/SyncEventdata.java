package com.talladex.Imprint.Interfaces;

public interface SyncEventdata {
    /**
     * Sync event data
     */
    void syncevntdata(
    );
}
