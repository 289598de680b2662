/*
 * Stores the tracking module's state in one private SharedPreferences file, reached through a
 * shared instance from getInstance. Typed private helpers wrap each read and write; every write
 * commits synchronously before returning. Int values are stored as longs, so they must be read
 * back through the long-based getter. Several timestamp checks compare the stored time with the
 * current time, and some of them also write a new timestamp, so calling them changes the result of
 * the next call.
 */
package com.talladex.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TrackingPreferences
{
    /**
     * Shared instance, created on the first getInstance call and then returned to every later
     * caller.
     */
    private static TrackingPreferences alertsPreferences;
    private static final Object lock = new Object();
    /**
     * Name of the preferences file; every accessor below reads and writes this one file.
     */
    private static String Trip_PREFERNCES = "Trip_PREFERNCES";
    private static final long HOUR = 3600000;
    private static final long MINIUTE = 60000;
    /**
     * 24 hours in milliseconds, used as the window in isLastCheckRecent.
     */
    private static final long DAY = 86400000;
    /**
     * 30 seconds in milliseconds, used as the gap in isLocationSaveRequired.
     */
    private static final long HALF_MINUTE = 30000;

    /**
     * Keys inside the preferences file; changing a value leaves data stored under the old key
     * unreachable.
     */
    private static final String IS_TRIP_TRACKING_ACTIVE = "isTripTrackingActive";
    private static final String IS_DAZZY_TRACKING_ACTIVE = "isDazzyTrackingActive";
    private static final String IS_TRACKING_ACTIVE = "isTrackingActive";
    private static final String KEEPALIVE = "KeepAliveTime";
    private static final String ISAPPKILLED = "ISAPPKILLED";
    private static final String LASTAPPSTATUS_CHECK = "LastStatusCheck";
    private static final String PeriodicUpdateJOBID = "PeriodicUpdateJOBID";
    private static final String PeriodicUpdate = "PeriodicUpdate";
    private static final String VisitorClientRadius = "VisitorClientRadius";
    private static final String IS_DONE_AUTO_LOGOUT = "isDoneAutoLogout";
    private static final String TRACKING_START_HOUR = "TrackingStartHour";
    private static final String TRACKING_START_MINTUE = "TrackingStartMintue";
    private static final String TRACKING_END_HOUR = "TrackingEndHour";
    private static final String TRACKING_END_IS_NEXT_DAY = "TrackingEndIsNextDay";
    private static final String TRACKING_END_MINTUE = "TrackingEndMintue";
    private static final String LAST_UPDATED_CURRENT_TIME = "LastUpdatedCurrentTime";
    private static final String LAST_TIME_LOGGED_IN_USER_ID = "LastTimeLoggedInUserId";
    private static final String WORKING_TIME_ZONE = "workingTimeZone";
    private static final String LAST_SAVED_LOCATION_TIME = "lastSavedLocationTime";
    private static final String StopLatitude = "StopLatitude";
    private static final String StopLongitude = "StopLongitude";

    private SharedPreferences app_prefs;
    /**
     * The context given when the shared instance is created; later contexts passed to getInstance
     * are ignored.
     */
    private Context context;

    /**
     * Singleton method
     */
    public static TrackingPreferences getInstance(Context context)
    {
        if (alertsPreferences == null)
        {
            synchronized (lock)
            {
                // Only the first call creates the instance, so its context opens the file for all
                // later callers.
                alertsPreferences = new TrackingPreferences(context);
            }
        }
        return alertsPreferences;
    }

    public TrackingPreferences(Context context)
    {
        app_prefs = context.getSharedPreferences(Trip_PREFERNCES, Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Reopens the preferences file if the field is null; the typed helpers below use app_prefs
     * directly instead.
     */
    private SharedPreferences getPreference()
    {
        if (app_prefs == null)
        {
            app_prefs = context.getSharedPreferences(Trip_PREFERNCES, Context.MODE_PRIVATE);
        }
        return app_prefs;
    }

    /**
     * Narrows the stored long to int, so an unset key yields -1, matching how
     * putIntValuesFromPreference stores ints as longs.
     */
    private int getIntValuesFromPreference(String propertyName)
    {
       return (int)getLongValuesFromPreference(propertyName);
    }

    private boolean getBooleanValueFromPreferences (String propertyName){
        // Unset keys read as false, so every flag defaults to off.
        return app_prefs.getBoolean(propertyName, false);
    }

    private long getLongValuesFromPreference(String propertyName)
    {
        return getLongValuesFromPreference(propertyName,-1);
    }

    private long getLongValuesFromPreference(String propertyName,long defaultVal)
    {
        return app_prefs.getLong(propertyName, defaultVal);
    }

    private Float getDoubleValuesFromPreference(String propertyName)
    {
        // Unset keys read as 0.
        return app_prefs.getFloat(propertyName, 0f);
    }

    private void putFloatValuesFromPreference(String propertyName, Float value){
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putFloat(propertyName, value);
        // commit writes to disk before returning, so a read right after this call sees the new
        // value.
        editor.commit();
    }
    private void putLongValuesFromPreference(String propertyName, Long value){
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong(propertyName, value);
        editor.commit();
    }

    private void putIntValuesFromPreference(String propertyName, int value){
        // Widens to long, so these keys must never be read with getInt, which would throw
        // ClassCastException on a long value.
        putLongValuesFromPreference(propertyName,(long) value);
    }
    private void putBooleanValuesInPreference (String propertyName, boolean state){
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean(propertyName, state);
        editor.commit();
    }
    private void putStringValuesInPreference (String propertyName, String state){
        SharedPreferences.Editor preferencesEditor = app_prefs.edit();
        preferencesEditor.putString(propertyName, state);
        preferencesEditor.commit();
    }

    private String getStringValuesFromPreference (String propertyName){
        return app_prefs.getString(propertyName,null);
    }

    public long getLastKeepAliveTime(){
        // Returns -1 until saveKeepAliveTime has run once.
        return getLongValuesFromPreference(KEEPALIVE);
    }

    public void saveKeepAliveTime(){
        putLongValuesFromPreference(KEEPALIVE, DateTimeUtility.getCurrentTimeInMillSecs());
    }

    public void setDeviceKilledApp(){
        putBooleanValuesInPreference(ISAPPKILLED, true);
    }

    public boolean isDeviceKilledApp(){
        return getBooleanValueFromPreferences(ISAPPKILLED);
    }

    /**
     * Coordinates are kept as strings because SharedPreferences has no double type, and
     * String.valueOf keeps full double precision.
     */
    public void saveLastReachedStop(double lat,double lng){
        putStringValuesInPreference(StopLatitude, String.valueOf(lat));
        putStringValuesInPreference(StopLongitude, String.valueOf(lng));
    }

    public void clearLastStop(){
        // Putting null removes the key, so later string reads of these keys return null.
        putStringValuesInPreference(StopLatitude, null);
        putStringValuesInPreference(StopLongitude,null);
    }

    public void setLastAppStatusCheck(){
        putLongValuesFromPreference(LASTAPPSTATUS_CHECK,DateTimeUtility.getCurrentTimeInMillSecs());
    }

    public Long getLastAppStatusCheck(){
        return getLongValuesFromPreference(LASTAPPSTATUS_CHECK);
    }

    public boolean isLastCheckRecent(){
        long lastTime=getLastAppStatusCheck();
        // Both an unset value (-1) and 0 go to the else branch.
        if(lastTime>0){
            // True while less than 24 hours have passed; for example, a check 25 hours ago gives
            // 90,000,000 ms, which is at least 86,400,000, so the result is false. A recent result
            // does not refresh the stored time.
            return !((DateTimeUtility.getCurrentTimeInMillSecs() - lastTime) >=DAY);
        }else{
            // The first call records now and reports recent, which starts the 24-hour window.
            setLastAppStatusCheck();
            return true;
        }
    }

    // Tracking active...
    public boolean isTrackingActive(){
        // Independent of the trip and dazzy flags below; each of the three is stored under its own
        // key.
        return getBooleanValueFromPreferences(IS_TRACKING_ACTIVE);
    }

    public void setTrackingDisabled(){
         putBooleanValuesInPreference(IS_TRACKING_ACTIVE,false);
    }

    public void setTrackingActive(){
        putBooleanValuesInPreference(IS_TRACKING_ACTIVE,true);
    }


    // TRIP Tracking active...
    public void setTripModeTrackingActive(){
        putBooleanValuesInPreference(IS_TRIP_TRACKING_ACTIVE,true);
    }

    public boolean isTripModeTrackingActive(){
        return getBooleanValueFromPreferences(IS_TRIP_TRACKING_ACTIVE);
    }

    public void disableTripMode(){
        putBooleanValuesInPreference(IS_TRIP_TRACKING_ACTIVE,false);
    }

    // dazzy Tracking active...
    public void setDazzyModeTrackingActive(){
        putBooleanValuesInPreference(IS_DAZZY_TRACKING_ACTIVE,true);
    }

    public boolean isDazzyModeTrackingActive(){
        return getBooleanValueFromPreferences(IS_DAZZY_TRACKING_ACTIVE);
    }

    public void disableDazzyMode(){
        putBooleanValuesInPreference(IS_DAZZY_TRACKING_ACTIVE,false);
    }



    public void setTrackingStartHour(int hour) {
        // Stored as a long; the getters return -1 while no schedule has been saved.
        putIntValuesFromPreference(TRACKING_START_HOUR, hour);
    }

    public void setTrackingStartMintue(int mintue) {
        putIntValuesFromPreference(TRACKING_START_MINTUE, mintue);
    }

    public void setTrackingEndMintue(int mintue) {
        putIntValuesFromPreference(TRACKING_END_MINTUE, mintue);
    }

    public void setTrackingEndHour(int hour) {
        putIntValuesFromPreference(TRACKING_END_HOUR, hour);
    }

    public int getTrackingStartHour() {
        return getIntValuesFromPreference(TRACKING_START_HOUR);
    }

    public int getTrackingStartMintue() {
        return getIntValuesFromPreference(TRACKING_START_MINTUE);
    }

    public int getTrackingEndMintue() {
        return getIntValuesFromPreference(TRACKING_END_MINTUE);
    }

    public int getTrackingEndHour() {
        return getIntValuesFromPreference(TRACKING_END_HOUR);
    }

    /**
     * The argument is unboxed, so passing null throws NullPointerException.
     */
    public void putSignOutTrackOnNextDay(Boolean isTrackOnNextDay) {
        putBooleanValuesInPreference(TRACKING_END_IS_NEXT_DAY, isTrackOnNextDay);
    }

    public boolean isTrackSignOutOnNextDay(){
        return app_prefs.getBoolean(TRACKING_END_IS_NEXT_DAY,false);
    }

    public void setPeriodicUpdateTime(long timeInMilliseconds) {
        // Stored in whole minutes, truncating: 90,000 ms is saved as 1 and 59,999 ms as 0.
        putLongValuesFromPreference(PeriodicUpdate, TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds));
    }

    public long getPeriodicUpdateTime() {
        // In minutes; when unset this returns 5 rather than -1.
        return getLongValuesFromPreference(PeriodicUpdate,5);
    }


    public void savePerioidicUdateJobId(int id) {
        putIntValuesFromPreference(PeriodicUpdateJOBID, id);
    }

    public int getPerioidicUdateJobId() {
        // Returns -1 until an ID has been saved.
        return getIntValuesFromPreference(PeriodicUpdateJOBID);
    }


    public void setVisitorClientRadius(long visitorRadius) {
        putLongValuesFromPreference(VisitorClientRadius, visitorRadius);
    }

    public long getVisitorClientRadius() {
        // Returns 1000 when no radius has been saved.
        return getLongValuesFromPreference(VisitorClientRadius, 1000);
    }


    public void setIsDoneAutoLogout(boolean isDoneAutoLogout){
        putBooleanValuesInPreference(IS_DONE_AUTO_LOGOUT, isDoneAutoLogout);
    }

    public boolean getIsDoneAutoLogout(){
        return app_prefs.getBoolean(IS_DONE_AUTO_LOGOUT,false);
    }

    public void setLastUpdatedCurrentTime(long lastUpdatedCurrentTime){
        putLongValuesFromPreference(LAST_UPDATED_CURRENT_TIME,lastUpdatedCurrentTime);
    }

    public Long getLastUpdatedCurrentTime(){
        // Returns 0 when unset, unlike the -1 default that getLongValuesFromPreference uses.
        return getLongValuesFromPreference(LAST_UPDATED_CURRENT_TIME,0);
    }

    public void putLastTimeLoggedInUserId(String lastTimeLoggedInUserId) {
        putStringValuesInPreference(LAST_TIME_LOGGED_IN_USER_ID, lastTimeLoggedInUserId);
    }

    public String getLastTimeLoggedInUserId() {
        return getStringValuesFromPreference(LAST_TIME_LOGGED_IN_USER_ID);
    }

    public void setTimeZone(String timeZone){
        putStringValuesInPreference(WORKING_TIME_ZONE, timeZone);
    }

    public String getTimeZone(){
        // The stored ID is not checked against the known TimeZone IDs.
        String timeZone = getStringValuesFromPreference(WORKING_TIME_ZONE);

        // Falls back to the device's zone when the stored value fails Commonutils.isValidString.
        if(!Commonutils.isValidString(timeZone)){
            timeZone = getDefaultId();
        }
        return timeZone;
    }

    public String getDefaultId(){
        TimeZone tz = TimeZone.getDefault();
        String id = "Asia/Kolkata";
        // Uses the device's default zone ID, and uses the fixed ID above only when that ID fails
        // the same check.
        if (Commonutils.isValidString(tz.getID())){
            id = tz.getID();
        }

        return id;
    }

    public void setLocationSaveUpdateTime(){
        putLongValuesFromPreference(LAST_SAVED_LOCATION_TIME,DateTimeUtility.getCurrentTimeInMillSecs());
    }


    public boolean isLocationSaveRequired(){
        // An unset key reads as 0, so the first call sees a very large gap and returns true.
        long lastUpdatedTime=getLongValuesFromPreference(LAST_SAVED_LOCATION_TIME,0);

        // The gap must be strictly over 30,000 ms: a save at t followed by a call at t+30,000
        // gives false, and a call at t+30,001 gives true.
        boolean isLocationUpdateRequired= ((DateTimeUtility.getCurrentTimeInMillSecs() - lastUpdatedTime) > HALF_MINUTE);
        if(isLocationUpdateRequired){
            // Recording the time here means that, between callers of this method, only one call in
            // each 30-second window gets true.
            setLocationSaveUpdateTime();
        }
        return isLocationUpdateRequired;
    }

    // Logger sync timing (30 minute interval)

    public boolean isRequiredToLoggerSync(){
       // Only reads; nothing here updates the timestamp, so the result stays true until
       // lastUpdateSyncTime is called.
       long lastSyncTime = app_prefs.getLong("is_required_to_logger_sync", 0);
        // 1,800,000 ms is 30 minutes; an unset key reads as 0, so the result is true.
        return ((DateTimeUtility.getCurrentTimeInMillSecs() - lastSyncTime) >	1800000L);
    }

    public boolean isRecentlyTriggeredLoggerSync(){
        long lastSyncTime = app_prefs.getLong("is_required_to_logger_sync", 0);
        // When unset, stores now but keeps comparing against the local 0, so this call returns
        // true while the next calls within 30 minutes return false.
        if(lastSyncTime <=0){
            lastUpdateSyncTime(DateTimeUtility.getCurrentTimeInMillSecs());
        }
        return ((DateTimeUtility.getCurrentTimeInMillSecs() - lastSyncTime) >	1800000L);
    }

    /**
     * Writes the timestamp that both logger-sync checks read under the same literal key.
     */
    public void lastUpdateSyncTime(long lastSyncTime){
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("is_required_to_logger_sync", lastSyncTime);
        editor.commit();
    }

    public void setRequestedUpdated(int version) {
        SharedPreferences.Editor editor = app_prefs.edit();
        // Stored with putInt, unlike the other int values, so it must be read with getInt as
        // getRequestedUpdatedVersion does.
        editor.putInt("is_requested_update_version", version);
        editor.commit();
    }

    public int getRequestedUpdatedVersion() {
        // Returns 0 until a version has been saved.
        return app_prefs.getInt("is_requested_update_version", 0);
    }

}
