/*
 * Sync trigger taking no arguments and returning nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface SyncCallLogsListener {
    public void onSyncCallLogs();
}
