package com.talladex.Imprint.truetime;

/**
 * Holds one server time reading: the server's time in ms and the device uptime
 * (SystemClock.elapsedRealtime) at the moment it was taken. TrueTime stores it and counts on from
 * it with the uptime, so later changes to the device clock do not matter.
 */
public class SntpClient {

    private long cachedServerTime;
    private long cachedDeviceUptime;

    public void cacheTrueTimeInfo(long serverTimeMillis, long deviceUptimeMillis) {
        cachedServerTime = serverTimeMillis;
        cachedDeviceUptime = deviceUptimeMillis;
    }

    long getCachedServerTime() {
        return cachedServerTime;
    }

    long getCachedDeviceUptime() {
        return cachedDeviceUptime;
    }
}
