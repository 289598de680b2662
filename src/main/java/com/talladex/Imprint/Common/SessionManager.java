package com.talladex.Imprint.Common;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands live objects (models, typed lists, picked items, flags) from one screen to the next for the
 * current session. Values stay in memory for the life of the process, are read back as the very
 * objects saved, and are cleared at logout with removeAll.
 */
public class SessionManager {

    private static final Map<String, Object> data = new HashMap<>();

    private SessionManager() {
    }

    /**
     * Saving under an existing key replaces the earlier value.
     */
    public static synchronized void SaveData(String key, Object value) {
        data.put(key, value);
    }

    /**
     * The object saved under the key, or null when none is.
     */
    public static synchronized Object RetrieveData(String key) {
        return data.get(key);
    }

    public static synchronized void RemoveData(String key) {
        data.remove(key);
    }

    /**
     * True when a non-null value is saved under the key.
     */
    public static synchronized boolean isKeyAvailable(String key) {
        return data.get(key) != null;
    }

    public static synchronized void removeAll() {
        data.clear();
    }
}
