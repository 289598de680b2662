package com.talladex.Imprint.truetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Date;

/**
 * The current time counted from the last server time reading, kept in SharedPreferences so it
 * survives restarts of the app. A reading is void once the uptime is below the one it was taken
 * at (a reboot; BootReceiver also clears it then) and after clearCachedInfo.
 */
public class TrueTime {

    private static final String PREF_NAME = "com.talladex.Imprint.truetime";
    private static final String KEY_SERVER_TIME = "cached_server_time";
    private static final String KEY_DEVICE_UPTIME = "cached_device_uptime";

    private static final TrueTime INSTANCE = new TrueTime();
    private static SharedPreferences sharedPreferences;

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withSharedPreferencesCache(Context context) {
        if (context != null) {
            sharedPreferences = context.getApplicationContext() != null
                    ? context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                    : context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return this;
    }

    /**
     * Stores the client's reading as the new base for now().
     */
    public synchronized void saveTrueTimeInfoToDisk(SntpClient client) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit()
                .putLong(KEY_SERVER_TIME, client.getCachedServerTime())
                .putLong(KEY_DEVICE_UPTIME, client.getCachedDeviceUptime())
                .commit();
    }

    public static synchronized boolean isInitialized() {
        if (sharedPreferences == null || !sharedPreferences.contains(KEY_SERVER_TIME)) {
            return false;
        }
        // An uptime below the stored one means the device has rebooted since the reading.
        return SystemClock.elapsedRealtime() >= sharedPreferences.getLong(KEY_DEVICE_UPTIME, 0);
    }

    /**
     * Server time of the last reading plus the uptime passed since.
     */
    public static synchronized long nowTimeInMillSeconds() throws InvalidTimeException {
        if (!isInitialized()) {
            throw new InvalidTimeException("TrueTime has no valid server time; sync with the server first");
        }
        long serverTime = sharedPreferences.getLong(KEY_SERVER_TIME, 0);
        long uptime = sharedPreferences.getLong(KEY_DEVICE_UPTIME, 0);
        return serverTime + (SystemClock.elapsedRealtime() - uptime);
    }

    public static Date now() throws InvalidTimeException {
        return new Date(nowTimeInMillSeconds());
    }

    public static synchronized void clearCachedInfo() {
        if (sharedPreferences != null) {
            sharedPreferences.edit().clear().commit();
        }
    }
}
