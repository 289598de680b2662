/*
 * Persists the current tracking state (trip, walk or halt) in a private SharedPreferences file
 * through a lazily created singleton. States are stored as small integer codes written as longs,
 * and reading maps the stored code back to the CUR_STATE enum, with anything unrecognised,
 * including the absent default of 0, becoming UNKNOWN. Private helpers wrap typed reads and
 * writes, each write committing synchronously, and a Gson pair can store any object as a JSON
 * string under a key. The singleton needs TrackeringManager's context to be available on first
 * access.
 */
package com.talladex.tracking.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.talladex.tracking.TrackeringManager;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class StateDataPreferences {
    /**
     * Stored codes for each state; 0 is deliberately not used, so a missing key reads back as
     * UNKNOWN.
     */
    public static final int TRIP = 1;
    public static final int WALK = 2;
    public static final int HALT = 3;
    /**
     * Name of the SharedPreferences file; the value is "State_PREFERNCES", not what the field name
     * suggests.
     */
    public static String Location_PREFERNCES = "State_PREFERNCES";
    static StateDataPreferences locationDataPreferences;
    private static final String CURRENT_STATE = "CurrentState";
    private static final String LAST_ALARM_CHECK = "LastAlarmCheck";

    private SharedPreferences app_prefs;

    private StateDataPreferences(Context context) {
        this.app_prefs = context.getSharedPreferences(
                Location_PREFERNCES, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on first call using TrackeringManager's context, so that context must
     * already be set or construction fails.
     */
    public static StateDataPreferences getLocationDataPreferences() {
        if (locationDataPreferences == null) {
            locationDataPreferences = new StateDataPreferences(TrackeringManager.getContextInstance());
        }

        return locationDataPreferences;
    }

    /**
     * Reopens the preferences from TrackeringManager's context if the cached reference is null, so
     * every helper goes through here.
     */
    private SharedPreferences getPreference() {
        if (app_prefs == null) {
            app_prefs = TrackeringManager.getContextInstance().getSharedPreferences(
                    Location_PREFERNCES, Context.MODE_PRIVATE);
        }
        return app_prefs;
    }

    /**
     * Ints are stored as longs, so this reads the long (default 0) and narrows it; values written
     * through putIntValuesFromPreference round-trip exactly.
     */
    private int getIntValuesFromPreference(String propertyName) {
        return (int) getLongValuesFromPreference(propertyName);
    }

    private boolean getBooleanValueFromPreferences(String propertyName, boolean defaultState) {
        return getPreference().getBoolean(propertyName, defaultState);
    }

    private long getLongValuesFromPreference(String propertyName) {
        return getPreference().getLong(propertyName, 0);
    }

    private void putLongValuesFromPreference(String propertyName, Long value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putLong(propertyName, value);
        // commit writes synchronously and blocks until the value is persisted, so callers on the
        // main thread pay the disk cost.
        editor.commit();
    }

    private void putIntValuesFromPreference(String propertyName, int value) {
        putLongValuesFromPreference(propertyName, (long) value);
    }

    private void putBooleanValuesInPreference(String propertyName, boolean value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(propertyName, value);
        editor.commit();
    }

    private void putStringValueToPreference(String propertyName, String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(propertyName, value);
        editor.commit();
    }

    private String getStringValuesFromPreference(String propertyName) {
        return getPreference().getString(propertyName, null);
    }

    /**
     * Serializes with Gson using the given Type so generic collections keep their element type;
     * any exception is printed and swallowed, leaving the previous stored value in place.
     */
    private void putSerializableObject(String propertyName, Object object, Type t) {
        try {
            Gson gson = new Gson();
            String mLastLocationList = gson.toJson(object, t);
            putStringValueToPreference(propertyName, mLastLocationList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is missing or holds an empty string; otherwise the caller must
     * cast the result to the type described by t.
     */
    private Object getSerializableObject(String propertyName, final Type t) {
        Object deseralise = null;
        String mLocationListAsString = getStringValuesFromPreference(propertyName);
        if (mLocationListAsString != null && !mLocationListAsString.isEmpty()) {
            Gson gson = new Gson();
            deseralise = gson.fromJson(mLocationListAsString, t);
        }
        return deseralise;
    }

    /**
     * UNKNOWN matches no branch, so passing it writes nothing and the previously stored state
     * stays.
     */
    public void setCurrentState(CUR_STATE state) {
        if (CUR_STATE.TRIP == state)
            putIntValuesFromPreference(CURRENT_STATE, TRIP);
        else if (CUR_STATE.WALKING == state)
            putIntValuesFromPreference(CURRENT_STATE, WALK);
        else if (CUR_STATE.STATIONARY == state)
            putIntValuesFromPreference(CURRENT_STATE, HALT);
    }

    /**
     * Example: after setCurrentState(WALKING) the stored long is 2, which reads back as WALKING;
     * on a fresh install the default 0 gives UNKNOWN.
     */
    public CUR_STATE getCurrentState() {
        int curr = getIntValuesFromPreference(CURRENT_STATE);
        if (TRIP == curr) {
            return CUR_STATE.TRIP;
        }
        if (WALK == curr)
            return CUR_STATE.WALKING;
        if (HALT == curr)
            return CUR_STATE.STATIONARY;

        return CUR_STATE.UNKNOWN;
    }


    /**
     * Enum order is not persisted; only the TRIP, WALK and HALT codes are stored, so reordering
     * constants is harmless.
     */
    public enum CUR_STATE {
        TRIP, STATIONARY,
        UNKNOWN, WALKING
    }

}
