/*
 * Persists location-tracking state in one SharedPreferences file opened in multi-process mode: the
 * first-location flag, the current halt, the last activity name and confidence, the last location
 * and the last alarm check time. A lazily created singleton takes its Context from
 * TrackeringManager. Public getters and setters go through private typed helpers that use fixed
 * keys, and objects are kept as Gson JSON strings. Each write commits synchronously. Missing keys
 * read as 0 for numbers, true for the first-location flag and null for strings and objects.
 */
package com.talladex.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.Models.LocationTrackHalt;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Class that handles all SharedPreferences for Location
 */
public class LocationDataPreferences {
    /**
     * Built on the first call to getLocationDataPreferences and returned by every later call.
     */
    static LocationDataPreferences locationDataPreferences;
    private static final String LAST_ALARM_CHECK="LastAlarmCheck";
    private SharedPreferences app_prefs;
    //Name of the SharedPreferences file
    public static String Location_PREFERNCES="LocationData_PREFERNCES";
    /**
     * Singleton Constructor
     * @param context
     */
    private LocationDataPreferences(Context context){
        try {
            // If opening fails, app_prefs stays null and getPreference tries again on the next
            // access.
            app_prefs = context.getSharedPreferences(Location_PREFERNCES, Context.MODE_MULTI_PROCESS);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static LocationDataPreferences getLocationDataPreferences() {
        if (locationDataPreferences==null)
        {
            // Needs TrackeringManager to already hold a context, because the constructor opens the
            // file with it.
            locationDataPreferences=new LocationDataPreferences(TrackeringManager.getContextInstance());
        }
        return locationDataPreferences;
    }

    //Get Instance for SharedPreferences
    private SharedPreferences getPreference(){
        try {
            // Reopens the file only when the constructor failed to set app_prefs, so helpers
            // always go through here.
            if (app_prefs ==null) {
                app_prefs = TrackeringManager.getContextInstance().getSharedPreferences(Location_PREFERNCES, Context.MODE_MULTI_PROCESS);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return app_prefs;
    }

    //Reads an int from preference
    private int getIntValuesFromPreference(String propertyName){
        // Ints are stored as longs, so ints and longs share getLong; a stored value outside int
        // range is truncated by this narrowing cast.
        return (int) getLongValuesFromPreference(propertyName);
    }

    //Reads a boolean from preference
    private boolean getBooleanValueFromPreferences(String propertyName, boolean defaultValue){
        return getPreference().getBoolean(propertyName, defaultValue);
    }

    //Reads a long from preference
    private long getLongValuesFromPreference(String propertyName){

        // A key never written reads as 0, which callers see as "no value yet".
        return getPreference().getLong(propertyName, (long) 0);
    }

    //Saves a long to preference
    private void putLongValuesFromPreference(String propertyName,Long val){
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putLong(propertyName, val);
        // commit writes synchronously, so the value is stored before the method returns.
        editor.commit();
    }

    //Saves an int to preference
    private void putIntValuesFromPreference(String propertyName, int val){
        // Widened to long so getIntValuesFromPreference can read it back with getLong.
        putLongValuesFromPreference(propertyName, (long) val);
    }

    //Saves a boolean to preference
    private void putBooleanValuesInPreference(String propertyName, boolean val){
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(propertyName, val);
        editor.commit();
    }

    //Saves a string to preference
    private void putStringValueToPreference(String propertyName, String val){
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(propertyName, val);
        editor.commit();
    }

    //Reads a string from preference
    private String getStringValuesFromPreference(String propertyName){
        String str = null;
        try {
            // Returns null when the key is absent; a thrown exception is caught and also leaves
            // null.
            str = getPreference().getString(propertyName, null);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return str;
    }

    //Stores an Object to preference. The object will be stored
    //in JSON format and is retrievable by deserializing it.
    private void putSerializableObject(String propertyName, Object serializeObject, Type typeOfSrc)
    {
        try {
            Gson gson = new Gson();
            // Serializes with the declared type passed by the caller rather than the runtime
            // class.
            String json = gson.toJson(serializeObject, typeOfSrc);
            putStringValueToPreference(propertyName, json);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    //Reads an Object from storage
    private Object getSerializableObject(String propertyName, final Type typeOfT)
    {
        String val = getStringValuesFromPreference(propertyName);
        // Missing or empty strings return null without parsing; for example, after
        // clearLocationHalt the halt key is gone and this yields null.
        if (val!=null && !val.isEmpty()==true) {
            return new Gson().fromJson(val, typeOfT);
        }
        else
            return null;
    }

    public void setIsFirstLocation(boolean isFirstLocation) {
        putBooleanValuesInPreference("isFirstLocation", isFirstLocation);
    }

    public boolean isFirstLocation() {
        // Defaults to true, so before any value is saved the next fix counts as the first
        // location.
        return getBooleanValueFromPreferences("isFirstLocation", true);
    }

    public void setLocationHalt(LocationTrackHalt locationHalt) {
        putSerializableObject("locationTrackHalt", locationHalt, new TypeToken<LocationTrackHalt>(){}.getType());
    }

    public LocationTrackHalt getLocationHalt() {
        Object locationHalt = getSerializableObject("locationTrackHalt", new TypeToken<LocationTrackHalt>(){}.getType());
        // The instanceof check also rejects null, so only a parsed LocationTrackHalt is returned.
        if(locationHalt != null && locationHalt instanceof LocationTrackHalt)
            return (LocationTrackHalt) locationHalt;
        return null;
    }

    public void clearLocationHalt() {
        // Putting a null string removes the key in SharedPreferences, so getLocationHalt returns
        // null afterwards.
        putStringValueToPreference("locationTrackHalt", null);
    }

    public String getLastRecordedActivityName() {
        return getStringValuesFromPreference("lastRecordedActivity");
    }

    public void setLastRecordedActivityName(String name) {
        putStringValueToPreference("lastRecordedActivity", name);
    }

    public int getActivityConfidence() {
        return getIntValuesFromPreference("updatedActivityConfidence");
    }

    public void setActivityConfidence(int confidence) {
        putIntValuesFromPreference("updatedActivityConfidence", confidence);
    }

    /**
     * Name and confidence are saved in two separate commits, one after the other.
     */
    public void setLastRecordedActivity(String name, int confidence) {
        setLastRecordedActivityName(name);
        setActivityConfidence(confidence);
    }

    public void setLastLocation(LocationEvent lastLocation) {
        // Stored as JSON under "lastLocation" and read back by getLastRecordedLocation with the
        // same type token.
        putSerializableObject("lastLocation", lastLocation, new TypeToken<LocationEvent>(){}.getType());
    }

    public LocationEvent getLastRecordedLocation() {
        Object lastLocation = getSerializableObject("lastLocation", new TypeToken<LocationEvent>(){}.getType());
        if(lastLocation != null && lastLocation instanceof LocationEvent)
            return (LocationEvent) lastLocation;
        return null;
    }
    //Deletes all data
    public void clearData(){
        // Removes every key, including the alarm check time and the first-location flag. Uses
        // app_prefs directly rather than getPreference.
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.clear();
        editor.commit();
    }

    public void setLastAlarmCheckTime()
    {
        setLastAlarmCheckTime(DateTimeUtility.getCurrentTimeInMillSecs());
    }
    public void setLastAlarmCheckTimeWithDelay(long millSecs)
    {
        // With a current time of 1,000,000 ms and a delay of 60,000, this stores 1,060,000, which
        // is a time in the future.
        setLastAlarmCheckTime(DateTimeUtility.getCurrentTimeInMillSecs()+millSecs);
    }
    public void setLastAlarmCheckTime(long  lastAlarmCheck)
    {
        putLongValuesFromPreference(LAST_ALARM_CHECK,lastAlarmCheck);
    }
    public long getLastAlarmCheck()
    {
      // Returns 0 when no check time has been saved or after clearData.
      return   getLongValuesFromPreference(LAST_ALARM_CHECK);
    }

    //Mock location detection is not performed; always reports false
    public boolean isMockLocationEnabled() {
        return false;
    }
}
