package com.talladex.ilibraries.nexusdialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the values typed into a dynamic form for the session, by field index, so a field that is
 * built again shows what was entered before.
 */
public class FormSessionManager {

    private static final Map<String, Object> sessionData = new HashMap<>();

    public static void SaveData(String key, Object value) {
        sessionData.put(key, value);
    }

    public static Object RetrieveData(String key) {
        return sessionData.get(key);
    }

    public static boolean isKeyAvailable(String key) {
        return sessionData.containsKey(key);
    }

    public static void clear() {
        sessionData.clear();
    }
}
