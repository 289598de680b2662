/*
 * Sends a tag and message to the shared tracking logger's debug log.
 */
package com.talladex.tracking.Managers;

import com.talladex.tracking.TrackingLogger;

class FileLog {
    public static void d(String tag, String message) {
        TrackingLogger.getTrackingLogger().logDebugMessage(tag, message);
    }
}
