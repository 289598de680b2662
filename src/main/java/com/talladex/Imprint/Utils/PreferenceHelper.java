/*
 * Stores the app's session, trip, sync, permission and settings state as key/value pairs in three
 * Android SharedPreferences files, reached through one shared instance from getInstance. Most
 * members are a getter and setter pair on one string key. Getters supply a default when the key is
 * absent, and setters write through an Editor with commit (synchronous) or apply (asynchronous). A
 * few methods work out answers from stored values: elapsed-time checks against stored timestamps,
 * distance counters that add up or reset, a same-day test for daily status, and a process-id
 * comparison. The credential file is cleared separately from the main file, so saved credentials,
 * the biometric flag and the submission location survive clearAllPreferences.
 */
package com.talladex.Imprint.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Model.AccessModule;
import com.talladex.Imprint.Model.RoleBaseAccessModule;
import com.talladex.Imprint.Service.LoginService;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Class to Storing All Setting Related To Trips And Other..
 */

public class PreferenceHelper {
    /**
     * Key names kept as private constants. Inside this class each one is used only by its own
     * accessor pair for meet times, conference status, device details, country, room id or the
     * biometric flag.
     */
    private static final String MEET_START_AT = "meet_started_at";
    private static final String MEET_END_AT = "meet_ended_at";
    private static final String UPDATE_SAVE_CONF = "updated_save_conf";
    private static final String RUNNING_MEET_CONF_ROOM_ID = "running_meet_conf_room_id";
    private static final String UPDATE_DEVICE_DETAILS = "update_device_details";
    private static final String EMP_CURRENT_LOCATION_COUNTRY = "empCurrentLocationCountry";
    private static final String IS_CONFIG_BIO_LOGIN = "isConfiguredBioMetricLogin";
    /**
     * Role-type codes that isManagerOrSuperManager compares with the stored role type after
     * parsing it to an int.
     */
    private static final int MANAGER = 1;
    private static final int SUPER_MANAGER = 48;
    /**
     * Monitor taken inside getInstance while the instance is built; getInstance is also
     * synchronized on the class itself.
     */
    private static final Object lock = new Object();
    /**
     * 120000 milliseconds (120 × 1000). It is the threshold for isLocationUpdateRequired,
     * isRequiredToSyncLocationUpdates and the to-do sync staleness check.
     */
    private static final long TWO_MINTUES = 120 * 1000;
    /**
     * Public key names for the credential file. setUserNameKey and getUserNameKey use UserNameKey
     * directly. Password, location1 and rememberCredentials hold the same strings that the
     * password, location and remember-me accessors write as literals, so if one side changes the
     * other must change too.
     */
    public static final String UserNameKey = "nameKey";
    public static final String location1 = "location";
    public static final String Password = "passwordKey";
    /**
     * Shared instance, created lazily by getInstance and never reset in this class.
     */
    private static PreferenceHelper preferenceHelper = null;
    /**
     * Uptime from SystemClock.elapsedRealtime when the to-do sync flag last changed. It is static
     * and kept only in memory, so it starts at 0 in every new process, and every instance shares
     * it.
     */
    private static long mLastTodoSyncAtTime = 0;
    public static final String rememberCredentials = "rememberCredentials";
    /**
     * Main preference file (Const.PREF_NAME), which holds almost every key; clearAllPreferences
     * wipes it and also replaces this handle.
     */
    private SharedPreferences app_prefs;
    /**
     * File named by Const.HYPER_PREF_NAME. Only the hyper-log flag pair uses it, so that flag
     * keeps its value through clearAllPreferences.
     */
    private SharedPreferences app_first_time_pref;
    /**
     * File named "Credential". It holds username, password, location, remember-me, the biometric
     * flag and the submission location, and only clearCredentialPrefs clears it.
     */
    SharedPreferences credentialPref;

    /**
     * Kept so that clearAllPreferences and clearCredentialPrefs can reopen their files before
     * clearing.
     */
    private Context context;

    /**
     * Opens all three files once. Every accessor then uses the handles opened here, so the Context
     * must be able to open SharedPreferences; getInstance passes the one from AppController.
     */
    public PreferenceHelper(Context context) {
        app_prefs = context.getSharedPreferences(Const.PREF_NAME, Context.MODE_MULTI_PROCESS);
        app_first_time_pref = context.getSharedPreferences(Const.HYPER_PREF_NAME, Context.MODE_MULTI_PROCESS);
        credentialPref = context.getSharedPreferences("Credential", 0);
        this.context = context;
    }

    /**
     * Builds the instance on the first call from AppController.getContext() and returns that same
     * object on every later call, so all callers share one set of file handles and one view of the
     * stored values.
     */
    public static synchronized PreferenceHelper getInstance() {
        if (preferenceHelper == null) {
            synchronized (lock) {
                preferenceHelper = new PreferenceHelper(AppController.getContext());
            }
        }
        return preferenceHelper;
    }

    /**
     * Reopens the main file with mode 0, stores that handle in app_prefs, then removes every key
     * synchronously. The credential and hyper-log files keep their contents, so after this call
     * saved credentials, the biometric setting and the submission location are still present.
     */
    public void clearAllPreferences() {
        app_prefs = context.getSharedPreferences(Const.PREF_NAME, 0);
        app_prefs.edit().clear().commit();
    }

    /**
     * Defaults to false. Until this is set true, isRequiredToSendDevicesDetails reports that
     * device details still have to be sent.
     */
    public boolean getGcmSaveToServer() {
        return app_prefs.getBoolean("gcm_server", false);
    }

    public void putGcmSaveToServer(boolean value) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("gcm_server", value);
        editor.commit();

    }

    /**
     * Waypoint coordinates are kept as one opaque string; the format is whatever the caller wrote,
     * and the value is null when nothing is stored.
     */
    public String getWayLatLng() {
        return app_prefs.getString("waylatlang", null);
    }

    public void setWayLatLng(String waylatlang) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("waylatlang", waylatlang);
        editor.commit();
    }

    /**
     * Defaults to false when no mock-location check result has been saved.
     */
    public boolean getMocklocationCheck() {
        return app_prefs.getBoolean("mock_loc_check", false);
    }

    public void setMocklocationCheck(boolean mocklocationCheck) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("mock_loc_check", mocklocationCheck);
        editor.commit();
    }


    /**
     * Defaults to true, so before the first write the app treats the session as its first login.
     */
    public boolean getFirstLogin() {
        return app_prefs.getBoolean("first_login", true);
    }

    public void setFirstLogin(boolean firstLogin) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("first_login", firstLogin);
        editor.commit();
    }

    /**
     * Absent values read as the text "0.0" rather than null, so callers always get a number they
     * can parse even before any location is saved.
     */
    public String getLongitude() {
        return app_prefs.getString("longitude", "0.0");
    }

    /**
     * If Commonutils.isValidString accepts the current value, that value is removed and the new
     * one is put in the same editor. apply then commits both together: readers in this process see
     * the new value at once, and the disk write happens in the background.
     */
    public void setLongitude(String longitude) {
        SharedPreferences.Editor editor = app_prefs.edit();
        if (Commonutils.isValidString(getLongitude())) {
            editor.remove("longitude");
        }
        editor.putString("longitude", longitude);
        editor.apply();
    }

    /**
     * Like getLongitude, an absent latitude reads as "0.0".
     */
    public String getLatitude() {
        return app_prefs.getString("latitude", "0.0");
    }

    /**
     * Same remove-then-put sequence as setLongitude, on the latitude key, written with apply.
     */
    public void setLatitude(String latitude) {
        SharedPreferences.Editor editor = app_prefs.edit();
        if (Commonutils.isValidString(getLatitude())) {
            editor.remove("latitude");
        }
        editor.putString("latitude", latitude);
        editor.apply();
    }

    /**
     * The logout coordinates use keys separate from the live latitude and longitude, so they keep
     * their values when the live position is overwritten.
     */
    public String getLongitudeForLogout() {
        return app_prefs.getString("long_for_logout", "0.0");
    }

    public void setLongitudeForLogout(String longitude) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("long_for_logout", longitude);
        editor.commit();
    }

    /**
     * Stores the halt flag; despite the parameter name, it only writes "set_halt", and getHalt
     * reads it with a default of false.
     */
    public void setHalt(boolean firstLogin) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("set_halt", firstLogin);
        editor.commit();
    }

    public boolean getHalt() {
        return app_prefs.getBoolean("set_halt", false);
    }

    /**
     * Adds the argument to the stored daily distance, except that -1 acts as a reset and stores 0
     * (−1 + 1). Example: with 2.5 stored, passing 1.5 stores 4.0; passing -1 next stores 0.0. The
     * new total depends on the value read just before the write.
     */
    public void putTripDistancedaily(float TripDistance) {
        // The float is widened to double for the comparison. -1 is exact in both types, so only an
        // argument of exactly -1 takes the reset branch; other negative values are added.
        if ((double) TripDistance == -1) {
            SharedPreferences.Editor editor = app_prefs.edit();
            editor.putFloat("trip_distance_daily", TripDistance + 1);
            editor.commit();
        } else {
            TripDistance = getTripDistancedaily() + TripDistance;
            SharedPreferences.Editor editor = app_prefs.edit();
            editor.putFloat("trip_distance_daily", TripDistance);
            editor.commit();
        }
    }

    /**
     * Defaults to 0 so that the first accumulating put starts from zero.
     */
    public float getTripDistancedaily() {
        return app_prefs.getFloat("trip_distance_daily", 0);
    }

    /**
     * Daily start coordinates are stored as strings under separate latitude and longitude keys,
     * and read back as null when nothing is stored.
     */
    public void putdailylocationlat(String Latitute) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("dailyloclat", Latitute);
        editor.commit();
    }

    public String getdailylocationlat() {
        return app_prefs.getString("dailyloclat", null);
    }

    public void putdailylocationlng(String Latitute) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("dailyloclng", Latitute);
        editor.commit();
    }

    public String getdailylocationlng() {
        return app_prefs.getString("dailyloclng", null);
    }

    public String getLatitudeForLogout() {
        return app_prefs.getString("lat_for_logout", "0.0");
    }

    public void setLatitudeForLogout(String latitude) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("lat_for_logout", latitude);
        editor.commit();
    }

    /**
     * Stored as text. An absent key reads as the string "false", not a boolean, so callers compare
     * text.
     */
    public String getMultilogin() {
        return app_prefs.getString("multi_login", "false");
    }

    public void setMultilogin(String valiableCode) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("multi_login", valiableCode);
        editor.commit();
    }

    /**
     * The same "false" text default applies to the email and trip-step strings.
     */
    public String getEmail() {
        return app_prefs.getString("email", "false");
    }

    public void setEmail(String valiableCode) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("email", valiableCode);
        editor.commit();
    }

    public String getTripStep() {
        return app_prefs.getString("trip_step", "false");
    }

    public void setTripStep(String valiableCode) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("trip_step", valiableCode);
        editor.commit();
    }

    /**
     * Defaults to "firstTime", which callers can take to mean that no battery status has been
     * saved yet.
     */
    public String getBatteryStatus() {
        return app_prefs.getString("battery_status", "firstTime");
    }

    public void setBatteryStatus(String valiableCode) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("battery_status", valiableCode);
        editor.commit();
    }

    /**
     * Login flag, read by getIsLogin with a default of false.
     */
    public void putIsLogin(boolean isLogin) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_login", isLogin);
        editor.commit();
    }

    public boolean getIsLogin() {
        return app_prefs.getBoolean("is_login", false);
    }

    /**
     * Stores the caller's login timestamp as a long; employeeLoggedInTimeDiff measures elapsed
     * login time from this value.
     */
    public void putLoginTimeMillis(long loginTimeMillis) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("login_time_millis", loginTimeMillis);
        editor.commit();
    }

    /**
     * Returns 0 when no login time is stored. The boxed Long is never null because getLong always
     * supplies that default.
     */
    public Long getLoginTimeMillis() {
        return app_prefs.getLong("login_time_millis", 0);
    }

    /**
     * Total login time as supplied by the caller; this class only stores it and does not add to
     * it.
     */
    public void putTotalLoginTime(Long loginTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("total_login_time", loginTime);
        editor.commit();
    }

    public Long getTotalLoginTime() {
        return app_prefs.getLong("total_login_time", 0);
    }

    /**
     * Stores the text from Commonutils.date() as the login date.
     */
    public void setLoginDate() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("login_date", Commonutils.date());
        editor.commit();
    }

    /**
     * Sets only the login date to an empty string instead of removing it, so getLoginDate returns
     * "" in both cases. The login millis and total login time are left unchanged.
     */
    public void clearLoginTime() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("login_date", "");
        editor.commit();
    }

    /**
     * Defaults to "", the same value clearLoginTime writes.
     */
    public String getLoginDate() {
        return app_prefs.getString("login_date", "");
    }

    /**
     * Tokens are stored as plain strings in the main file, so clearAllPreferences removes them;
     * both getters return null when absent.
     */
    public String getAccess_Token() {
        return app_prefs.getString("access_token", null);
    }

    public void putAccess_Token(String access_Token) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("access_token", access_Token);
        editor.commit();
    }

    public String getRefresh_Token() {
        return app_prefs.getString("refresh_token", null);
    }

    public void putRefresh_Token(String refresh_Token) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("refresh_token", refresh_Token);
        editor.commit();
    }

    /**
     * Stores the expiry value given by the caller; getExpires_Token_In reads it back.
     */
    public void putExpires_Token_In(Long refresh_Token_In) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("expires_token", refresh_Token_In);
        editor.commit();
    }

    /**
     * An absent expiry reads as 12000, not 0.
     */
    public Long getExpires_Token_In() {
        return app_prefs.getLong("expires_token", 12000);
    }

    /**
     * Identity values such as user, company, manager and branch ids are strings that default to
     * null, so callers must handle null before any login has stored them.
     */
    public String getUSER_ID() {
        return app_prefs.getString("user_id", null);
    }

    public void putUSER_ID(String USER_ID) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("user_id", USER_ID);
        editor.commit();
    }

    public String getCompanyProvidedEmpId() {
        return app_prefs.getString("company_emp_id", null);
    }

    public void putCompanyProvidedEmpId(String USER_ID) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("company_emp_id", USER_ID);
        editor.commit();
    }

    /**
     * An absent GPS config reads as the string "5"; callers parse it themselves.
     */
    public String getGPS_config_value() {
        return app_prefs.getString("gps_config_value", "5");
    }

    public void setGPS_config_value(String USER_ID) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("gps_config_value", USER_ID);
        editor.commit();
    }

    public String getCOMPANY_ID() {
        return app_prefs.getString("company_id", null);
    }

    public void putCOMPANY_ID(String COMPANY_ID) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("company_id", COMPANY_ID);
        editor.commit();
    }

    public String getMANAGER_ID() {
        return app_prefs.getString("manager_id", null);
    }

    public void putMANAGER_ID(String MANAGER_ID) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("manager_id", MANAGER_ID);
        editor.commit();
    }

    public String getProfilePic() {
        return app_prefs.getString("profile_pic", null);
    }

    public void putProfilePic(String profile_pic) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("profile_pic", profile_pic);
        editor.commit();
    }

    public String getEmpRoleDesc() {
        return app_prefs.getString("emp_role_desc", null);
    }

    public void putEmpRoleDesc(String profile_role_desc) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("emp_role_desc", profile_role_desc);
        editor.commit();
    }

    /**
     * When no role is stored, this falls back to the stored role description, which itself
     * defaults to null. The fallback is read on every call, so it follows later changes to
     * emp_role_desc until emp_role is written.
     */
    public String getEmpRole() {
        return app_prefs.getString("emp_role", getEmpRoleDesc());
    }

    public void putEmpRole(String emp_role) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("emp_role", emp_role);
        editor.commit();
    }

    /**
     * Defaults to an empty string; isManagerOrSuperManager parses this text.
     */
    public String getEmpRoleType() {
        return app_prefs.getString("emp_role_type", "");
    }

    public void putEmpRoleType(String emp_role_type) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("emp_role_type", emp_role_type);
        editor.commit();
    }

    /**
     * Parses the role-type text with Commonutils.parseInt and checks it against the MANAGER and
     * SUPER_MANAGER codes. The text is read and parsed once for each comparison.
     */
    public boolean isManagerOrSuperManager() {
        return (Commonutils.parseInt(getEmpRoleType()) == MANAGER || Commonutils.parseInt(getEmpRoleType()) == SUPER_MANAGER);
    }

    /**
     * Department, branch, employee and manager names and numbers are plain strings defaulting to
     * null; getMngIds returns one string, and any list format inside it is set by the caller.
     */
    public String getEmpDeptDesc() {
        return app_prefs.getString("emp_dept_desc", null);
    }

    public void putEmpDeptDesc(String profile_dept_desc) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("emp_dept_desc", profile_dept_desc);
        editor.commit();
    }

    public String getEmpBranch() {
        return app_prefs.getString("branch_location", null);
    }

    public void putEmpBranch(String branchlocation) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("branch_location", branchlocation);
        editor.commit();
    }

    public String getEmpName() {
        return app_prefs.getString("emp_name", null);
    }

    public void putEmpName(String empname) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("emp_name", empname);
        editor.commit();
    }

    public String getMngName() {
        return app_prefs.getString("mng_name", null);
    }

    public void putMngName(String empname) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("mng_name", empname);
        editor.commit();
    }

    public String getMngIds() {
        return app_prefs.getString("managerIds", null);
    }

    public void putMngIds(String empname) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("managerIds", empname);
        editor.commit();
    }

    public String getMngNumber() {
        return app_prefs.getString("mng_number", null);
    }

    public void putMngNumber(String mngnumber) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("mng_number", mngnumber);
        editor.commit();
    }

    public String getBranch_ID() {
        return app_prefs.getString("branch_id", null);
    }

    public void putBranch_ID(String Branch_ID) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("branch_id", Branch_ID);
        editor.commit();
    }

    public String getUSER_Name() {
        return app_prefs.getString("user_name", null);
    }

    public void putUSER_Name(String USER_Name) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("user_name", USER_Name);
        editor.commit();
    }

    public String getUSERMail() {
        return app_prefs.getString("user_mail", null);
    }

    public void putUSERMail(String USER_Name) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("user_mail", USER_Name);
        editor.commit();
    }

    public String getPASSWORD() {
        return app_prefs.getString("password", null);
    }

    public void putPASSWORD(String user_Password) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("password", user_Password);
        editor.commit();
    }

    public String getTripStartTime() {
        return app_prefs.getString("trip_start_time", null);
    }

    public void putTripStartTime(String TripStartTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("trip_start_time", TripStartTime);
        editor.commit();
    }

    public String getTripstartLatLng() {
        return app_prefs.getString("trip_start_latlang", null);
    }

    public void putTripstartLatLng(String TripstartLatLng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("trip_start_latlang", TripstartLatLng);
        editor.commit();
    }

    public String getTripendLatLng() {
        return app_prefs.getString("trip_end_latlang", null);
    }

    public void putTripendLatLng(String TripstartLatLng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("trip_end_latlang", TripstartLatLng);
        editor.commit();
    }

    public String getTripstartLocation() {
        return app_prefs.getString("trip_start_loc", null);
    }

    public void putTripstartLocation(String TripstartLocation) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("trip_start_loc", TripstartLocation);
        editor.commit();
    }

    public void putTime(String CurrentTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("current_time", CurrentTime);
        editor.commit();
    }

    public String getTime() {
        return app_prefs.getString("current_time", null);
    }

    /**
     * Defaults to 0, which is the base that putTripDistance adds to.
     */
    public float getTripDistance() {
        return app_prefs.getFloat("trip_distance", 0);
    }

    /**
     * Same add-or-reset rule as putTripDistancedaily, on the "trip_distance" key: -1 stores 0, and
     * any other value is added to the current total.
     */
    public void putTripDistance(float TripDistance) {
        try {
            if ((double) TripDistance == -1) {
                SharedPreferences.Editor editor = app_prefs.edit();
                editor.putFloat("trip_distance", TripDistance + 1);
                editor.commit();
            } else {
                TripDistance = getTripDistance() + TripDistance;
                SharedPreferences.Editor editor = app_prefs.edit();
                editor.putFloat("trip_distance", TripDistance);
                editor.commit();
            }
        } catch (Exception e) {
            // An exception from reading or writing is logged through TrackingLogger and not
            // rethrown, so callers see a normal return.
            TrackingLogger.getTrackingLogger().error(e);
        }
    }

    /**
     * The step-distance total is kept apart from the trip and daily totals, so each can be reset
     * on its own.
     */
    public float getTripDistanceForStep() {
        return app_prefs.getFloat("trip_for_step", 0);
    }

    /**
     * Same add-or-reset rule on "trip_for_step", with the same logging of exceptions.
     */
    public void putTripDistanceForStep(float TripDistance) {
        try {
            if ((double) TripDistance == -1) {
                SharedPreferences.Editor editor = app_prefs.edit();
                editor.putFloat("trip_for_step", TripDistance + 1);
                editor.commit();
            } else {
                TripDistance = getTripDistanceForStep() + TripDistance;
                SharedPreferences.Editor editor = app_prefs.edit();
                editor.putFloat("trip_for_step", TripDistance);
                editor.commit();
            }
        } catch (Exception e) {
            TrackingLogger.getTrackingLogger().error(e);
        }
    }

    public String getSubmissionpic() {
        return app_prefs.getString("submission_img", null);
    }

    public void putSubmissionpic(String submission_img) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("submission_img", submission_img);
        editor.commit();
    }

    public String getEstablishment() {
        return app_prefs.getString("establishment", null);
    }

    public void putEstablishment(String Establishment) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("establishment", Establishment);
        editor.commit();
    }

    public String getOwnerName() {
        return app_prefs.getString("owner_name", null);
    }

    public void putOwnerName(String OwnerName) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("owner_name", OwnerName);
        editor.commit();
    }

    public String getOwnerNumber() {
        return app_prefs.getString("owner_number", null);
    }

    public void putOwnerNumber(String OwnerNumber) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("owner_number", OwnerNumber);
        editor.commit();
    }

    /**
     * Contact person name and number default to "NA" rather than null, unlike most other strings
     * in this class.
     */
    public String getContactPersonName() {
        return app_prefs.getString("cont_per_name", "NA");
    }

    public void putContactPersonName(String ContactPersonName) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("cont_per_name", ContactPersonName);
        editor.commit();
    }

    public String getContactPersonNumber() {
        return app_prefs.getString("cont_per_number", "NA");
    }

    public void putContactPersonNumber(String ContactPersonNumber) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("cont_per_number", ContactPersonNumber);
        editor.commit();
    }

    public void putContactPersonEmail(String ContactPersonEmail) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("cont_per_email", ContactPersonEmail);
        editor.commit();
    }

    /**
     * Read from the credential file, unlike the other submission fields, so this location survives
     * clearAllPreferences and is removed by clearCredentialPrefs; it defaults to "".
     */
    public String getSubmissionLatLng() {
        return credentialPref.getString("submission_loc", "");
    }

    /**
     * Writes only when Commonutils.isValidLatLng accepts the text. Otherwise the call does nothing
     * and the earlier stored location stays.
     */
    public void putSubmissionLatLng(String submissionLatLng) {
        if (Commonutils.isValidLatLng(submissionLatLng)) {
            SharedPreferences.Editor editor = credentialPref.edit();
            editor.putString("submission_loc", submissionLatLng);
            editor.commit();
        }
    }

    public String getSignInLocation() {
        return app_prefs.getString("sign_in_Location", "");
    }

    public void putSignInLocation(String signInLocation) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("sign_in_Location", signInLocation);
        editor.commit();
    }

    public String getSubmissionAddress() {
        return app_prefs.getString("submission_addr", "");
    }

    public void putSubmissionAddress(String submissionAddress) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("submission_addr", submissionAddress);
        editor.commit();
    }

    public String getSubmittedAddress() {
        return app_prefs.getString("submission_addr1", "");
    }

    public void putSubmitAdrees(String prepaeAddress) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("submission_addr1", prepaeAddress);
        editor.commit();
    }

    public String getProductName() {
        return app_prefs.getString("product_name", null);
    }

    public void putProductName(String ProductName) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("product_name", ProductName);
        editor.commit();
    }

    public String getOrderNumber() {
        return app_prefs.getString("order_number", null);
    }

    public void putOrderNumber(String OrderNumber) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("order_number", OrderNumber);
        editor.commit();
    }

    public String getOrderCount() {
        return app_prefs.getString("order_count", null);
    }

    public void putOrderCount(String OrderCount) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("order_count", OrderCount);
        editor.commit();
    }

    public String getOrderDate() {
        return app_prefs.getString("order_date", null);
    }

    public void putOrderDate(String OrderDate) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("order_date", OrderDate);
        editor.commit();
    }

    public String getCustomerId() {
        return app_prefs.getString("customer_id", null);
    }

    public void putCustomerId(String CustomerId) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("customer_id", CustomerId);
        editor.commit();
    }

    public void putHasIEC(boolean hasIEC) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("has_iec", hasIEC);
        editor.commit();
    }

    public boolean getHasIEC() {
        return app_prefs.getBoolean("has_iec", false);
    }

    public void putTripRunning(boolean TripRunning) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("trip_running", TripRunning);
        editor.commit();
    }

    public boolean getTripRunning() {
        return app_prefs.getBoolean("trip_running", false);
    }

    public String getAppointmentDate() {
        return app_prefs.getString("appoint_date", null);
    }

    public void putAppointmentDate(String AppointmentDate) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_date", AppointmentDate);
        editor.commit();
    }

    public String getAppointmentStartTime() {
        return app_prefs.getString("appoint_start_time", null);
    }

    public void putAppointmentStartTime(String AppointmentStartTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_start_time", AppointmentStartTime);
        editor.commit();
    }

    public String getAppointmentEndTime() {
        return app_prefs.getString("appoint_end_time", null);
    }

    public void putAppointmentEndTime(String AppointmentEndTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_end_time", AppointmentEndTime);
        editor.commit();
    }

    /**
     * Trip end time defaults to the text "NA".
     */
    public String getTripEndTime() {
        return app_prefs.getString("trip_endtime", "NA");
    }

    public void putTripEndTime(String appointmentTripEndTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("trip_endtime", appointmentTripEndTime);
        editor.commit();
    }

    public String getAppointmentLatLng() {
        return app_prefs.getString("appoint_latlang", null);
    }

    public void putAppointmentLatLng(String AppointmentLatLng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_latlang", AppointmentLatLng);
        editor.commit();
    }

    public String getAppointmentAddress() {
        return app_prefs.getString("appoint_addr", null);
    }

    public void putAppointmentAddress(String AppointmentAddress) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_addr", AppointmentAddress);
        editor.commit();
    }

    public String getAppointmentContactPersonName() {
        return app_prefs.getString("appoint_cont_per_name", null);
    }

    /**
     * The appointment setters from here on use apply: the new value is visible in memory at once,
     * and the disk write happens asynchronously, so an immediate process kill can lose it.
     */
    public void putAppointmentContactPersonName(String AppointmentContactPersonName) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_cont_per_name", AppointmentContactPersonName);
        editor.apply();
    }

    public String getAppointmentContactPersonNumber() {
        return app_prefs.getString("appoint_cont_per_number", null);
    }

    public void putAppointmentContactPersonNumber(String AppointmentContactPersonNumber) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_cont_per_number", AppointmentContactPersonNumber);
        editor.apply();
    }

    public String getAppointmentContactPersonEmail() {
        return app_prefs.getString("appoint_cont_per_email", null);
    }

    public void putAppointmentContactPersonEmail(String AppointmentContactPersonEmail) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_cont_per_email", AppointmentContactPersonEmail);
        editor.apply();
    }

    public String getAppointmentComment() {
        return app_prefs.getString("appoint_comment", "");
    }

    public void putAppointmentComment(String AppointmentComment) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_comment", AppointmentComment);
        editor.apply();
    }

    public String getAppointmentTitle() {
        return app_prefs.getString("appoint_title", null);
    }

    public void putAppointmentTitle(String AppointmentTitle) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appoint_title", AppointmentTitle);
        editor.apply();
    }

    public String getReimbursementpic() {
        return app_prefs.getString("reimb_pic", null);
    }

    public void putReimbursementpic(String ReimbursementPic) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("reimb_pic", ReimbursementPic);
        editor.apply();
    }

    public String getAddMomPic() {
        return app_prefs.getString("add_mom_pic", null);
    }

    public void putAddMomPic(String ReimbursementPic) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("add_mom_pic", ReimbursementPic);
        editor.apply();
    }

    /**
     * The registration id is written with apply and read back as null when absent; whether it has
     * reached the server is tracked separately by the gcm_server flag.
     */
    public void putGCMID(String gcm_Id) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("gcm_id", gcm_Id);
        editor.apply();
    }

    public String getGCMID() {
        return app_prefs.getString("gcm_id", null);
    }

    public void putSMSRequired(boolean IsSmsRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("sms_required", IsSmsRequired);
        editor.apply();
    }

    public boolean getSMSRequired() {
        return app_prefs.getBoolean("sms_required", false);
    }

    /**
     * The login-details flag is written with apply and defaults to false.
     */
    public void putLoginDetailsIsUpdated(boolean loginDetailsUpdated) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("login_details_updated", loginDetailsUpdated);
        editor.apply();
    }

    public boolean isLoginDetailsUpdated() {
        return app_prefs.getBoolean("login_details_updated", false);
    }

    public String getFormID() {
        return app_prefs.getString("form_id", null);
    }

    public void putFormID(String FormID) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("form_id", FormID);
        editor.apply();
    }

    /**
     * Stores the form-clear flag; the parameter name is reused from other setters, but only
     * "form_clear" is written.
     */
    public void putformClear(boolean hasIEC) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("form_clear", hasIEC);
        editor.apply();
    }

    public boolean getformClear() {
        return app_prefs.getBoolean("form_clear", false);
    }

    public void putAppointmentRequiredReloaded(boolean hasIEC) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("appoint_list_refresh", hasIEC);
        editor.apply();
    }

    public boolean getAppointmentRequiredReloaded() {
        return app_prefs.getBoolean("appoint_list_refresh", false);
    }

    /**
     * Flag written with commit and read with a default of false.
     */
    public void putAppointmentAddedFromWeb(boolean appointmentAddedFromWeb) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("appoint_added_from_web", appointmentAddedFromWeb);
        editor.commit();
    }

    public boolean getAppointmentAddedFromWeb() {
        return app_prefs.getBoolean("appoint_added_from_web", false);
    }


    /**
     * Stores the selected reimbursement tab as an int; it reads as 0 when absent.
     */
    public void putReimbursementType(int tabNumber) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("reimb_tab_number", tabNumber);
        editor.commit();
    }

    public int getReimbursementType() {
        return app_prefs.getInt("reimb_tab_number", 0);
    }

    public void putWayPointsValueExits(boolean values) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("way_point_value", values);
        editor.commit();
    }

    public boolean getWayPointsValueExits() {
        return app_prefs.getBoolean("way_point_value", false);
    }

    /**
     * Trip-distance start latitude, longitude and time are separate string keys that default to
     * null, so a caller needs all three written before relying on them.
     */
    public String getStartLatForTripDistance() {
        return app_prefs.getString("start_lat_for_trip_dist", null);
    }

    public void putStartLatForTripDistance(String startlatlng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("start_lat_for_trip_dist", startlatlng);
        editor.commit();

    }

    public String getStartLngForTripDistance() {
        return app_prefs.getString("start_lang_for_trip_dist", null);
    }

    public void putStartLngForTripDistance(String startlatlng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("start_lang_for_trip_dist", startlatlng);
        editor.commit();

    }


    public void putStartTimeForTripDistance(String startlatlng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("start_time_for_trip_dist", startlatlng);
        editor.commit();

    }

    public String getStartTimeForTripDistance() {
        return app_prefs.getString("start_time_for_trip_dist", null);
    }


    /**
     * Stores a timestamp given by the caller under "last_loc". This is separate from the
     * self-stamping setLocationUpdateTime and from setLastSyncLocationUpdateTime, which use their
     * own keys.
     */
    public void setLastUpdateLocationTime(long timestamp) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("last_loc", timestamp);
        editor.commit();

    }

    /**
     * Returns 0 when no location time has been stored.
     */
    public Long getLastUpdateTime() {
        return app_prefs.getLong("last_loc", 0L);
    }

    public void putisLogoutNotificationRequire(boolean hasIEC) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("logout_notify", hasIEC);
        editor.commit();
    }

    public boolean getisLogoutNotificationRequire() {
        return app_prefs.getBoolean("logout_notify", false);
    }

    /**
     * Stamps "sync_start_time" with the current time from DateTimeUtility; isSyncRunning measures
     * its 60-second window from this stamp.
     */
    public void setSyncStartTime() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("sync_start_time", DateTimeUtility.getCurrentTimeInMillSecs());
        editor.commit();

    }


    public Long getSyncStartTime() {
        return app_prefs.getLong("sync_start_time", 0L);
    }


    /**
     * Writes the running flag and then restamps the start time, so calling with either true or
     * false restarts the window used by isSyncRunning.
     */
    public void setSyncUnderProcess(boolean isSyncRunning) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("sync_running", isSyncRunning);
        editor.commit();
        setSyncStartTime();
    }

    /**
     * Besides the serverid flag, this restamps "sync_start_time", which restarts the isSyncRunning
     * window even though the sync flag itself does not change.
     */
    public void setServerid(boolean isSyncRunning) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("serverid", isSyncRunning);
        editor.commit();
        setSyncStartTime();
    }

    /**
     * Also restamps "sync_start_time", with the same effect on isSyncRunning as setServerid.
     */
    public void setStartlatlng(String latlng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("startlatlng", latlng);
        editor.commit();
        setSyncStartTime();
    }

    public String getStartlatlng() {
        return app_prefs.getString("startlatlng", null);
    }


    public boolean isServerid() {
        return app_prefs.getBoolean("serverid", false);
    }


    public boolean getSyncRunning() {
        return app_prefs.getBoolean("sync_running", false);
    }


    /**
     * Reports a sync as running only when the stored flag is true and less than 60 seconds have
     * passed since "sync_start_time". An older flag counts as stale but is not cleared. Example:
     * started at 10:00:00 and checked at 10:00:45 gives true; at 10:01:15 it gives false. If no
     * start time was ever stored, the difference is the whole current time, so the result is
     * false.
     */
    public boolean isSyncRunning() {
        boolean isSyncRunning = getSyncRunning();
        long nowTime = DateTimeUtility.getCurrentTimeInMillSecs(), syncStartTime = getSyncStartTime();
        long timeDiff = nowTime - syncStartTime;
        if (isSyncRunning && (timeDiff < (60 * 1000))) {
            isSyncRunning = true;
        } else {
            isSyncRunning = false;
        }
        return isSyncRunning;
    }

    /**
     * Reads "sync_run_for_event", the same key that getSyncRunningAppointMeets reads, so the event
     * sync flag and the appointment-meet sync flag are one stored value.
     */
    public boolean getSyncRunningforEvent() {
        return app_prefs.getBoolean("sync_run_for_event", false);
    }

    public void setSyncUnderProcessforEvent(boolean isSyncRunning) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("sync_run_for_event", isSyncRunning);
        editor.commit();

    }

    /**
     * The location sync flag has its own key and no time limit, so a true value stays until it is
     * set false.
     */
    public boolean getSyncRunningforLocation() {
        return app_prefs.getBoolean("sync_run_for_loc", false);
    }

    public void setSyncUnderProcessforLocation(boolean isSyncRunning) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("sync_run_for_loc", isSyncRunning);
        editor.commit();

    }

    public void putStartLatitude(String latitude) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("start_lat", latitude);
        editor.commit();
    }

    public String getStartLatittude() {
        return app_prefs.getString("start_lat", null);
    }

    public void putStartLongitude(String longitude) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("start_long", longitude);
        editor.commit();
    }

    public String getStartLongitude() {
        return app_prefs.getString("start_long", null);
    }

    public void putFormDataId(String form_id) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("form_data_id", form_id);
        editor.commit();
    }

    public String getFormDataId() {
        return app_prefs.getString("form_data_id", null);
    }

    /**
     * Schedule-navigation flag that defaults to false.
     */
    public void putgotoschedule(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("go_to_schedule", bool);
        editor.commit();
    }

    public boolean isGotoSchedule() {
        return app_prefs.getBoolean("go_to_schedule", false);
    }

    public void putofflinelatlang(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("offline_latlng", bool);
        editor.commit();
    }

    /**
     * Defaults to true, so before any write the offline latitude/longitude flag reads as set.
     */
    public boolean getlatlangOffline() {
        return app_prefs.getBoolean("offline_latlng", true);
    }

    /**
     * The key text "cuurent_jobid" is what is stored on disk; renaming it would leave existing
     * values unread.
     */
    public void putCurrentJobId(String job_id) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("cuurent_jobid", job_id);
        editor.commit();
    }

    public String getCurrentJobId() {
        return app_prefs.getString("cuurent_jobid", null);
    }

    public void putJobPosition(int pos) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("job_postion", pos);
        editor.commit();
    }

    /**
     * Job position defaults to 1, not 0.
     */
    public int getJobPostion() {
        return app_prefs.getInt("job_postion", 1);
    }

    public void putJobTypeNewSaved(int jobtype) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("job_type", jobtype);
        editor.commit();
    }

    /**
     * Saved job type defaults to 0.
     */
    public int getJobTypeNewSaved() {
        return app_prefs.getInt("job_type", 0);
    }


    public void putTripEnd(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("trip_end", bool);
        editor.commit();
    }

    public boolean isTripEnd() {
        return app_prefs.getBoolean("trip_end", false);
    }

    public void putAppointmenID(String appointid) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appointment_id", appointid);
        editor.commit();

    }

    public String getAppointmentID() {
        return app_prefs.getString("appointment_id", null);

    }

    public void putPendingForms(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_pending", bool);
        editor.commit();
    }

    public boolean getIsPending() {
        return app_prefs.getBoolean("is_pending", false);
    }

    public void putEventIdNo(int event_ID_no) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("event_id_no", event_ID_no);
        editor.commit();
    }

    /**
     * Returns a boxed Integer that is never null, because 0 is the default.
     */
    public Integer getEventIdNo() {
        return app_prefs.getInt("event_id_no", 0);
    }

    public void putEventTripDistance(String totalDistance) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("event_distance", totalDistance);
        editor.commit();
    }

    public String getEventTripDistance() {
        return app_prefs.getString("event_distance", null);
    }

    /**
     * Writes "is_tracking"; isDoneEmpConf reads the same key, so the two names describe one flag.
     */
    public void setEmpConfTimesStatus(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_tracking", bool);
        editor.commit();


    }

    public boolean isDoneEmpConf() {
        return app_prefs.getBoolean("is_tracking", false);
    }

    public void putTrackSignInTime(String SignInTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("track_signInTime", SignInTime);
        editor.commit();
    }

    public String getTrackSignINTime() {
        return app_prefs.getString("track_signInTime", null);
    }

    public void putTrackSignOutTime(String SignOutTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("track_signOutTime", SignOutTime);
        editor.commit();
    }

    public String getTrackSignOutTime() {
        return app_prefs.getString("track_signOutTime", null);
    }

    /**
     * Whether sign-out tracking falls on the next day; defaults to false.
     */
    public void putSignOutTrackOnNextDay(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("track_signOut_next_day", bool);
        editor.commit();
    }

    public boolean isTrackSignOutOnNextDay() {
        return app_prefs.getBoolean("track_signOut_next_day", false);
    }

    public void putDeviceTime(String timestamp) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("device_time", timestamp);
        editor.commit();
    }

    public String getDiviceTime() {
        return app_prefs.getString("device_time", null);
    }

    public void putStartedTracking(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("isstarted", bool);
        editor.commit();
    }

    public boolean isStartedTracking() {
        return app_prefs.getBoolean("isstarted", false);
    }


    public void putStartTrackingOnce(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("isstarted_once", bool);
        editor.commit();
    }

    /**
     * Defaults to true, so before any write tracking counts as started once.
     */
    public boolean isStartedTrackingOnce() {
        return app_prefs.getBoolean("isstarted_once", true);
    }


    public void PutAutoLogin(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("auto_login", bool);
        editor.commit();
    }

    public boolean isAutoLogin() {
        return app_prefs.getBoolean("auto_login", false);
    }

    public void putBatteryPercentage(int value) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("battery_level", value);
        editor.commit();
    }


    public int getBatteryPercentage() {
        return app_prefs.getInt("battery_level", 0);
    }


    public void putBatteryPercentageLessThan10(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("battery_is_low", bool);
        editor.commit();
    }

    /**
     * Defaults to true, so until a battery reading is saved the level is treated as below 10.
     */
    public boolean isBatteryPercentageLessThan10() {
        return app_prefs.getBoolean("battery_is_low", true);
    }


    /**
     * Two separate start/end coordinate slots, each a null-by-default string.
     */
    public void putStartOrEndLatLng(String start_latlang) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("startendlatlng", start_latlang);
        editor.commit();
    }

    public String getStartOREndLatlng() {
        return app_prefs.getString("startendlatlng", null);
    }


    public void putStartOrEndLatLng2(String start_latlang) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("startendlatlng2", start_latlang);
        editor.commit();
    }

    public String getStartOREndLatlng2() {
        return app_prefs.getString("startendlatlng2", null);
    }

    public void putUserName(String username) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("login_username", username);
        editor.commit();
    }

    public String getUserNamme() {
        return app_prefs.getString("login_username", null);
    }

    public void putPassword(String password) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("login_password", password);
        editor.commit();
    }

    public String getPassword() {
        return app_prefs.getString("login_password", null);
    }

    public void putLocationUpdateDistance(String latlng) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("location_update_distance", latlng);
        editor.commit();
    }

    public String getLocationUpdateDistance() {
        return app_prefs.getString("location_update_distance", null);
    }

    /**
     * Saves one text value of locations produced by the caller; getSavedLocation returns "" when
     * nothing is stored.
     */
    public void PutSavedLatlngs(String locationResultText) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("save_location", locationResultText);
        editor.commit();
    }

    public String getSavedLocation() {
        return app_prefs.getString("save_location", "");
    }

    /**
     * The key text "is_loggoed_out" is the stored name; it must stay the same for existing values
     * to be read.
     */
    public void putLogout(boolean islogout) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_loggoed_out", islogout);
        editor.commit();
    }

    public boolean getIslogout() {
        return app_prefs.getBoolean("is_loggoed_out", false);
    }

    public void putEventEndTime(String end_time) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("event_end_time", end_time);
        editor.commit();
    }

    public String getEventEndTime() {
        return app_prefs.getString("event_end_time", null);
    }


    public void putAutoStartTrackingForGPSlost(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("auto_start_gps_lost", bool);
        editor.commit();
    }


    public boolean getAutoStartGPSLost() {
        return app_prefs.getBoolean("auto_start_gps_lost", false);
    }


    /**
     * Stamps "lastLocationUpdateToServer" with the current time; isLocationUpdateRequired compares
     * against this stamp.
     */
    public void setLocationUpdateTime() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("lastLocationUpdateToServer", DateTimeUtility.getCurrentTimeInMillSecs());
        editor.commit();

    }

    /**
     * An update is due when no upload time is stored (0) or more than TWO_MINTUES have passed
     * since setLocationUpdateTime. Example: last upload at 1,000,000 ms and now 1,100,000 ms is a
     * gap of 100,000, so not due; at 1,130,000 ms the gap is 130,000, so due.
     */
    public boolean isLocationUpdateRequired() {
        boolean isLocationUpdate = false;
        long locationUpdatetime = app_prefs.getLong("lastLocationUpdateToServer", 0L), currentTime = DateTimeUtility.getCurrentTimeInMillSecs();
        // The test is strictly greater than, so a gap of exactly 120,000 ms does not count as due.
        if (locationUpdatetime == 0 || (currentTime - locationUpdatetime) > TWO_MINTUES) {
            isLocationUpdate = true;
        }
        return isLocationUpdate;
    }

    public void putAutoLogout(boolean b) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("auto_logout", b);
        editor.commit();
    }

    public boolean isAutoLogout() {
        return app_prefs.getBoolean("auto_logout", false);
    }


    public int getNetworkIsSynch() {
        return app_prefs.getInt("networkIsSynch", 0);
    }

    public void putNetworkIsSynch(int isSynch) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("networkIsSynch", isSynch);
        editor.commit();
    }

    /**
     * Reads and writes "sync_run_for_event", the same key as getSyncRunningforEvent and
     * setSyncUnderProcessforEvent, so setting either pair changes the other.
     */
    public boolean getSyncRunningAppointMeets() {
        return app_prefs.getBoolean("sync_run_for_event", false);
    }

    public void setSyncUnderProcessForAppointMeets(boolean isSyncRunning) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("sync_run_for_event", isSyncRunning);
        editor.commit();

    }


    public void putDeviceId(String imei) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("deviceID", imei);
        editor.commit();
    }

    /**
     * Returns the stored device id when Commonutils.isValidString accepts it. Otherwise it calls
     * Commonutils.getIMEI on every read without storing the result, so only putDeviceId saves a
     * value.
     */
    public String getDeviceId() {
        String deviceId = app_prefs.getString("deviceID", "");
        return Commonutils.isValidString(deviceId) ? deviceId : Commonutils.getIMEI(AppController.getContext());
    }

    public void putAppointmentContactId(String contactId) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appointment_contact_id", contactId);
        editor.commit();

    }

    public String getAppointmentContactId() {
        return app_prefs.getString("appointment_contact_id", "");

    }


    public void setIsGpsOn(boolean isenable) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("gps_status", isenable);
        editor.commit();
    }

    public boolean getIsGpsOn() {
        return app_prefs.getBoolean("gps_status", false);
    }

    public void setIsTripGpsOn(boolean isenable) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("trip_gps_status", isenable);
        editor.commit();
    }

    public boolean getIsTripGpsOn() {
        return app_prefs.getBoolean("trip_gps_status", false);
    }

    /**
     * Key "running_client_visits" is also read and written by isSyncRunningOfficeCheckInCheckOut
     * and updateSyncRunningOfficeCheckInCheckOut, so the client-visit and office check-in sync
     * flags are one value.
     */
    public boolean getSyncRunningClientVisits() {
        return app_prefs.getBoolean("running_client_visits", false);
    }

    public void setSyncRunningClientVisits(boolean clientVisit) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("running_client_visits", clientVisit);
        editor.commit();
    }


    public void putAutoLogoutType(String autoLogoutType) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("autoLogoutType", autoLogoutType);
        editor.commit();
    }

    public String getAutoLogoutType() {
        // An absent logout type reads as the text "AutoLogout".
        return app_prefs.getString("autoLogoutType", "AutoLogout");
    }

    public boolean isTripDataProcessing() {
        return app_prefs.getBoolean("trip_data_process", false);
    }

    public void setTripDataProcessing(boolean tripDataprocess) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("trip_data_process", tripDataprocess);
        editor.commit();
    }


    public void putLogoutDateTime(String logoutDateTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("logoutDateTime", logoutDateTime);
        editor.commit();
    }

    public String getLogoutDateTime() {
        return app_prefs.getString("logoutDateTime", "");
    }

    /**
     * Stamps the current time as the trip start; getTripStartedTimeMillis returns 0 when the stamp
     * is absent.
     */
    public void setTripStartedTimeMillis() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("trip_started_time_millis", DateTimeUtility.getCurrentTimeInMillSecs());
        editor.commit();
    }


    public Long getTripStartedTimeMillis() {
        return app_prefs.getLong("trip_started_time_millis", 0);
    }

    /**
     * Written with apply, so the value is visible in memory at once and reaches disk later.
     */
    public void putFirstLoginAtMillis(long loginTimeMillis) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("first_login_at_millis", loginTimeMillis);
        editor.apply();
    }

    /**
     * When absent, this returns the current time at the moment of the call, so repeated reads
     * before any write give different values, and callers cannot tell an unset value from a stored
     * one.
     */
    public long getFirstLoginAtMillis() {
        return app_prefs.getLong("first_login_at_millis", DateTimeUtility.getCurrentTimeInMillSecs());
    }

    public void putLatestLogoutAtMillis(long loginTimeMillis) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("latest_logout_at_millis", loginTimeMillis);
        editor.apply();
    }

    public long getLatestLogoutAtMillis() {
        // Returns 0 when no logout time is stored.
        return app_prefs.getLong("latest_logout_at_millis", 0);
    }

    public void putDrawerOpen(boolean isOpen) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("menu_drawer_open", isOpen);
        editor.commit();
    }

    public boolean isDrawerOpen() {
        return app_prefs.getBoolean("menu_drawer_open", false);
    }

    /**
     * Flag for uploading failed logout data; defaults to false.
     */
    public boolean isUploadingFailedLogout() {
        return app_prefs.getBoolean("is_uploading_failed_logout_data", false);
    }

    public void setIsUploadingFailedLogout(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_uploading_failed_logout_data", bool);
        editor.commit();
    }

    /**
     * HYPER LOG
     */

    public boolean sendHyperLog() {
        // The only flag read from app_first_time_pref, so the hyper-log setting keeps its value
        // through clearAllPreferences.
        return app_first_time_pref.getBoolean("store_hyper_log", false);
    }

    public void setSendHyperLog(boolean isStoreLog) {
        SharedPreferences.Editor editor = app_first_time_pref.edit();
        editor.putBoolean("store_hyper_log", isStoreLog);
        editor.commit();
    }

    //---------------Power save mode
    public void putPowerSaveMode(boolean value) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("power_save_mode", value);
        editor.commit();
    }

    /**
     * Power save mode defaults to true when not yet stored.
     */
    public boolean getPowerSaveMode() {
        return app_prefs.getBoolean("power_save_mode", true);
    }

    /**
     * The last synced power-save value also defaults to true.
     */
    public boolean getLastTimeSyncedPowerSaveMode() {
        return app_prefs.getBoolean("last_time_synced_power_save_mode", true);
    }

    public void putLastTimeSyncedPowerSaveMode(boolean value) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("last_time_synced_power_save_mode", value);
        editor.commit();
    }

    /**
     * Defaults to false, meaning no power-mode sync is marked as in progress.
     */
    public boolean powerModeSyncing() {
        return app_prefs.getBoolean("power_mode_syncing", false);
    }

    public void setPowerModeSyncing(boolean value) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("power_mode_syncing", value);
        editor.commit();
    }

    /**
     * The first-login and latest-logout text values are separate from the millisecond values
     * above, and writing one does not update the other.
     */
    public void putFirstLoginAt(String loginTimeMillis) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("first_login_at", loginTimeMillis);
        editor.commit();
    }

    public String getFirstLoginAt() {
        return app_prefs.getString("first_login_at", "");
    }

    public void putLatestLogoutAt(String latestlogoutAt) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("latest_logout_at", latestlogoutAt);
        editor.commit();
    }

    public String getLatestLogoutAt() {
        return app_prefs.getString("latest_logout_at", "");
    }

    public void putTripEndLocation(String tripEndLocation) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("trip_end_address", tripEndLocation);
        editor.commit();
    }


    public String getTripEndLocation() {
        return app_prefs.getString("trip_end_address", "");
    }

    /**
     * Trial-expiry flag defaults to false; the validity text defaults to "".
     */
    public void putIsTrailExpired(boolean isTrailExpiredAt) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_trail_expired", isTrailExpiredAt);
        editor.commit();
    }

    public boolean isTrailExpired() {
        return app_prefs.getBoolean("is_trail_expired", false);
    }

    public void putUserValidity(String isTrailExpiredAt) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("user_validity", isTrailExpiredAt);
        editor.commit();
    }

    public String getUserValidity() {
        return app_prefs.getString("user_validity", "");
    }

    public void putUserType(int type) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("user_type", type);
        editor.commit();
    }

    /**
     * User type defaults to 1 when absent.
     */
    public Integer getUserType() {
        return app_prefs.getInt("user_type", 1);
    }

    public void putOTPConformationRequired(boolean required) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("otp_confirmation_required", required);
        editor.commit();
    }

    public boolean isOTPConformationRequired() {
        return app_prefs.getBoolean("otp_confirmation_required", false);
    }

    //------------------------------ Call Logs -------------------------------------------------------------

    public void putEmpContactNumber(String contactNumber) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("emp_contact_number", contactNumber);
        editor.apply();
    }

    public String getEmpContactNumber() {
        return app_prefs.getString("emp_contact_number", "");
    }

    /**
     * The last call-log sync time is stored as text with apply and defaults to "".
     */
    public void putLastSyncCallLogTime(String lastSyncCallLogTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("last_sync_call_log_time", lastSyncCallLogTime);
        editor.apply();
    }

    public String getLastSyncCallLogTime() {
        return app_prefs.getString("last_sync_call_log_time", "");
    }

    /**
     * Overloaded name: the boolean-argument form writes the call-log flag, and the no-argument
     * form reads it, defaulting to false.
     */
    public void sendCallLogs(boolean isChecked) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("send_call_logs", isChecked);
        editor.commit();
    }

    public boolean sendCallLogs() {
        return app_prefs.getBoolean("send_call_logs", false);
    }

    public boolean getSyncRunningCallLogs() {
        return app_prefs.getBoolean("running_call_logs", false);
    }

    public void setSyncRunningCallLogs(boolean clientVisit) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("running_call_logs", clientVisit);
        editor.commit();
    }

    /**
     * Writes to the credential file under UserNameKey, so the username survives
     * clearAllPreferences.
     */
    public void setUserNameKey(String UserName) {
        SharedPreferences.Editor editor = credentialPref.edit();
        editor.putString(UserNameKey, UserName);
        editor.commit();
    }

    public String getUserNameKey() {
        return credentialPref.getString(UserNameKey, null);
    }

    /**
     * Uses the literal "passwordKey", the same text as the Password constant; inside this method
     * the parameter hides that constant.
     */
    public void setPasswordKey(String Password) {
        SharedPreferences.Editor editor = credentialPref.edit();
        editor.putString("passwordKey", Password);
        editor.commit();
    }

    public String getPasswordKey() {
        return credentialPref.getString("passwordKey", null);
    }

    /**
     * For Set and Check Login with Biometric Login method
     *
     * @param confBioLogin for set value
     */
    public void setIsConfigBiometricLogin(boolean confBioLogin) {
        // Stored in the credential file, so the biometric setting survives clearAllPreferences and
        // is removed only by clearCredentialPrefs.
        SharedPreferences.Editor editor = credentialPref.edit();
        editor.putBoolean(IS_CONFIG_BIO_LOGIN, confBioLogin);
        editor.commit();
    }

    public boolean isConfigBiometricLogin() {
        return credentialPref.getBoolean(IS_CONFIG_BIO_LOGIN, false);
    }

    public void setLocationKey(String Location) {
        SharedPreferences.Editor editor = credentialPref.edit();
        editor.putString("location", Location);
        editor.commit();
    }

    public String getLocationKey() {
        return credentialPref.getString("location", null);
    }

    /**
     * Uses the literal "rememberCredentials", the same text as the public rememberCredentials
     * constant; defaults to false.
     */
    public void setRememberCredentials(boolean RememberMe) {
        SharedPreferences.Editor editor = credentialPref.edit();
        editor.putBoolean("rememberCredentials", RememberMe);
        editor.commit();
    }

    public boolean isRememberCredentials() {
        return credentialPref.getBoolean("rememberCredentials", false);
    }


    /**
     * Reopens "Credential" with mode 0, stores the new handle, and removes every key
     * synchronously: username, password, location, remember-me, the biometric flag and the
     * submission location.
     */
    public void clearCredentialPrefs() {
        credentialPref = context.getSharedPreferences("Credential", 0);
        credentialPref.edit().clear().commit();
    }

    /**
     * Flag for syncing trip events when the network returns; defaults to false.
     */
    public void setTripEventIsSyncAtNet(boolean isSyncAtNetTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("trip_event_is_sync_at_net", isSyncAtNetTime);
        editor.commit();
    }

    public boolean isTripEventIsSyncAtNet() {
        return app_prefs.getBoolean("trip_event_is_sync_at_net", false);
    }

    public void putIsAlreadyDoneAutoLogout(boolean isAlreadyDoneAutoLogout) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_already_done_auto_logout", isAlreadyDoneAutoLogout);
        editor.commit();
    }

    public boolean IsAlreadyDoneAutoLogout() {
        return app_prefs.getBoolean("is_already_done_auto_logout", false);
    }

    public void putAppointmentEndTimeIsActive(String endTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("appointment_end_time_is_active", endTime);
        editor.commit();
    }

    public String getAppointmentEndTimeIsActive() {
        return app_prefs.getString("appointment_end_time_is_active", "");
    }

    public void setIsDefaultPhoneApp(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("phone_is_default_call_mode", bool);
        editor.commit();
    }

    public boolean isDefaultPhoneApp() {
        return app_prefs.getBoolean("phone_is_default_call_mode", false);
    }

    public void putBatteryAlertIsShown(boolean bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("battery_alert", bool);
        editor.commit();
    }

    public boolean isAlreadyShownBatteryAlert() {
        return app_prefs.getBoolean("battery_alert", false);
    }

    //----------------Leave Balance code start-------------
    public void putAvailableLeaves(int bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("available_leaves", bool);
        editor.commit();
    }

    public int getAvailableLeaves() {
        return app_prefs.getInt("available_leaves", 0);
    }

    public void putEarnedLeaves(int bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("earned_leaves", bool);
        editor.commit();
    }

    public int getEarnedLeaves() {
        return app_prefs.getInt("earned_leaves", 0);
    }

    public void putCasualLeaves(int bool) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("casual_leaves", bool);
        editor.commit();
    }

    public int getCasualLeaves() {
        return app_prefs.getInt("casual_leaves", 0);
    }
    //----------------Leave Balance code end-------------

    public boolean lastTimeMockIsActive() {
        return app_prefs.getBoolean("last_time_mock_is_active", false);
    }

    public void putLastTimeMockIsActive(boolean isMockActive) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("last_time_mock_is_active", isMockActive);
        editor.commit();
    }

    public boolean lastTimeTripMockIsActive() {
        return app_prefs.getBoolean("last_time_trip_mock_is_active", false);
    }

    public void putLastTimeTripMockIsActive(boolean isMockActive) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("last_time_trip_mock_is_active", isMockActive);
        editor.commit();
    }

    //------------------------------------------------- Functions for use for app Modules code start-------------------------------------------
    public void saveAppModules(List<AccessModule> appModules) {
        // If serializing or writing throws, the exception is caught and the method returns without
        // storing anything. The caught exception is neither logged nor rethrown.
        try {
            Type listType = new TypeToken<List<AccessModule>>() {
            }.getType();
            // Gson serializes using the full generic type from the TypeToken, so each element is
            // written as an AccessModule; the stored value is one JSON array string.
            String listString = new Gson().toJson(appModules, listType);

            SharedPreferences.Editor editor = app_prefs.edit();
            editor.putString("access_modules", listString);
            editor.apply();

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Returns the raw JSON text for callers to parse; null means nothing has been saved.
     */
    public String getAppModulesFromPreferences() {
        return app_prefs.getString("access_modules", null);
    }

    /**
     * Same serialize-and-apply pattern for role-based modules, under "role_base_access_modules".
     */
    public void saveRoleBaseAccessModules(List<RoleBaseAccessModule> appModules) {
        try {
            Type listType = new TypeToken<List<RoleBaseAccessModule>>() {
            }.getType();
            String listString = new Gson().toJson(appModules, listType);

            SharedPreferences.Editor editor = app_prefs.edit();
            editor.putString("role_base_access_modules", listString);
            editor.apply();

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Editor.putString with null removes the key, so afterwards the getter returns null, the same
     * as when nothing was ever saved.
     */
    public void clearRoleBaseAccessModules() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("role_base_access_modules", null);
        editor.commit();
    }

    /**
     * Raw JSON written by saveRoleBaseAccessModules, or null after clearRoleBaseAccessModules.
     */
    public String getRoleBaseAccessModulesFromPreferences() {
        return app_prefs.getString("role_base_access_modules", null);
    }

    /**
     * Running video config id, null when absent.
     */
    public void setRunningConfig(String id) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("running_video_config_id", id);
        editor.commit();
    }

    public String getRunningConfig() {
        return app_prefs.getString("running_video_config_id", null);
    }
    //------------------------------------------------- Functions for use for app Modules code end

    //------------------------------------------------- Functions for for Location update every 2 mins start
    public void setLastSyncLocationUpdateTime(long syncTime) {
        // Stores the caller's sync time; isRequiredToSyncLocationUpdates compares the current time
        // against it.
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("isRequiredToSyncLocationUpdates", syncTime);
        editor.commit();
    }

    /**
     * True when more than TWO_MINTUES have passed since the stored sync time. Example: synced at
     * 5,000,000 ms and now 5,150,000 ms gives 150,000 > 120,000, so true. With nothing stored the
     * base is 0, the difference is the whole current time, and the result is true.
     */
    public boolean isRequiredToSyncLocationUpdates() {
        long LastSyncTime = app_prefs.getLong("isRequiredToSyncLocationUpdates", 0);
        long currentTime = DateTimeUtility.getCurrentTimeInMillSecs();
        long timeDiff = currentTime - LastSyncTime;
        return timeDiff > TWO_MINTUES;
    }

    //------------------------------------------------- Functions for for Location update every 2 mins end


    //------------------------------------------------- Functions for Trip Start Distance Alert start
    public void setRunningTripId(String tripId) {
        // Running trip id, null when no trip id is stored.
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("running_trip_id", tripId);
        editor.commit();
    }

    public String getRunningTripId() {
        return app_prefs.getString("running_trip_id", null);
    }

    /**
     * Stamps the current time as the last trip alert; checkIsRequiredToTripAlrertTime measures
     * from this stamp.
     */
    public void setLastTimeAlertedTimeFromRunningTrip() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("lastTimeAlertedTimeFromRunningTrip", DateTimeUtility.getCurrentTimeInMillSecs());
        editor.commit();
    }

    /**
     * True when more than three JobSchedulerManager.FIVE_MINUTES intervals have passed since the
     * last alert stamp.
     */
    public boolean checkIsRequiredToTripAlrertTime() {
        long currentTime = DateTimeUtility.getCurrentTimeInMillSecs();
        // When no stamp exists, the default is exactly that interval before the same currentTime
        // value. The difference then equals the threshold and the strict test returns false, so no
        // alert is due until a stamp exists and ages past the interval.
        long LastSyncTime = app_prefs.getLong("lastTimeAlertedTimeFromRunningTrip", (currentTime - (JobSchedulerManager.FIVE_MINUTES * 3)));
        long timeDiff = currentTime - LastSyncTime;
        return timeDiff > (JobSchedulerManager.FIVE_MINUTES * 3);
    }

    //------------------------------------------------- Functions for Trip Start Distance Alert end


    //------------------------------------------------- Functions for Capture process id start
    public int getLastTimeSavedProcessId() {
        return app_prefs.getInt("last_time_saved_process_id", 0);
    }

    /**
     * Saves the pid of the current process from android.os.Process.myPid(), which
     * isRequiredToProccessKillingEvent compares with later.
     */
    public void setLastTimeSavedProcessId() {
        int id = android.os.Process.myPid();
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("last_time_saved_process_id", id);
        editor.commit();
    }

    /**
     * True only when a pid was saved earlier (non-zero) and it differs from this process's pid,
     * meaning the process has changed since setLastTimeSavedProcessId. Example: saved 4123 and now
     * 5210 gives true; saved 0 gives false; the same pid gives false.
     */
    public boolean isRequiredToProccessKillingEvent() {
        int id = android.os.Process.myPid();
        int saveid = app_prefs.getInt("last_time_saved_process_id", 0);

        if (saveid != 0 && saveid != id) return true;
        else return false;
    }
    //------------------------------------------------- Functions for Capture process id end

    public void setLastTimeDailyStatusUpdateAt(long lastTimeDailyStatusUpdateAt) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("lastTimeDailyStatusUpdateAt", lastTimeDailyStatusUpdateAt);
        editor.commit();
    }

    /**
     * Returns 0 when no daily status time is stored; canUseLocalDailyStatusData treats that as not
     * usable.
     */
    public long getLastTimeDailyStatusUpdateAt() {
        return app_prefs.getLong("lastTimeDailyStatusUpdateAt", 0);
    }

    /**
     * Local daily status can be used only when an update time is stored (greater than 0) and
     * DateTimeUtility.checkDateIsDateIsEqual finds it on the same date as now; otherwise the
     * result is false.
     */
    public boolean canUseLocalDailyStatusData() {
        long lastTimeDailyStatusUpdateAt = getLastTimeDailyStatusUpdateAt();
        if (lastTimeDailyStatusUpdateAt > 0) {
            Calendar calendar = DateTimeUtility.getCalenderInstance();
            // now must be read before setTimeInMillis moves the shared Calendar. Calendar.getTime
            // returns a new Date each time, so the two dates stay separate.
            Date now = calendar.getTime();
            calendar.setTimeInMillis(lastTimeDailyStatusUpdateAt);
            Date lastTime = calendar.getTime();
            return DateTimeUtility.checkDateIsDateIsEqual(now, lastTime);
        } else return false;
    }

    /**
     * Stores the unread notification count; getNotReadDailyStatusUpdateAt reads this same key.
     */
    public void setNotReadedNotification(long count) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putLong("notReadNotifications", count);
        editor.commit();
    }

    /**
     * Returns the count stored by setNotReadedNotification, or 0 when absent.
     */
    public long getNotReadDailyStatusUpdateAt() {
        return app_prefs.getLong("notReadNotifications", 0);
    }

    /**
     * Counts a true flag as stale once more than TWO_MINTUES of uptime have passed since the flag
     * last changed, and then clears it in storage. mLastTodoSyncAtTime lives only in memory, so
     * after a process restart it is 0, and a leftover true flag reads as stale whenever device
     * uptime exceeds two minutes.
     */
    public boolean getSyncRunningForToDoNote() {
        boolean isRunning = app_prefs.getBoolean("sync_run_for_to_do_note", false);
        // Example: flag set at uptime 300,000 ms and checked at 450,000 ms gives a gap of 150,000
        // > 120,000, so the flag is written false and false is returned.
        if (isRunning && (SystemClock.elapsedRealtime() - mLastTodoSyncAtTime) > TWO_MINTUES) {
            setSyncUnderProcessForToDoNote(false);
            isRunning = false;
        }
        return isRunning;
    }

    public void setSyncUnderProcessForToDoNote(boolean isSyncRunning) {
        // The in-memory timestamp is updated for both true and false, so every write restarts the
        // staleness window.
        mLastTodoSyncAtTime = SystemClock.elapsedRealtime();
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("sync_run_for_to_do_note", isSyncRunning);
        editor.commit();
    }

    //-----------------------------Notification Read status update start-----------------------
    public boolean isUpdateNotificationReadStatus() {
        return app_prefs.getBoolean("update_notification_read_status", false);
    }

    public void setUpdateNotificationReadStatus(boolean isSync) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("update_notification_read_status", isSync);
        editor.commit();
    }
//-----------------Select Customer Country name start------------------

    public void setDefCountryCodeData(String values) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString(EMP_CURRENT_LOCATION_COUNTRY, values);
        editor.commit();
    }

    public String getDefCountryCodeData() {
        // The stored value, which defaults to "", goes through Commonutils.isValidOrDefinedValue
        // with "" as the fallback.
        return Commonutils.isValidOrDefinedValue(app_prefs.getString(EMP_CURRENT_LOCATION_COUNTRY, ""), "");
    }
    //-----------------Select Customer Country name stop------------------


    public String getRunningMeetRoomId() {
        // Room id and meet start and end times are strings that default to "".
        return app_prefs.getString(RUNNING_MEET_CONF_ROOM_ID, "");
    }

    public void setRunningMeetRoomId(String confRoomId) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString(RUNNING_MEET_CONF_ROOM_ID, confRoomId);
        editor.commit();
    }

    //------------------------------------------------- Functions for meet start time and end time
    public String getMeetStartAt() {
        return app_prefs.getString(MEET_START_AT, "");
    }

    public void setMeetStartAt(String endTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString(MEET_START_AT, endTime);
        editor.commit();
    }

    public String getMeetEndAt() {
        return app_prefs.getString(MEET_END_AT, "");
    }

    public void setMeetEndAt(String endTime) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString(MEET_END_AT, endTime);
        editor.commit();
    }

    //-----------------------------	Device Details Update Status start-----------------------
    public boolean updatedDeviceDetails() {
        // Defaults to false; isRequiredToSendDevicesDetails reads it.
        return app_prefs.getBoolean(UPDATE_DEVICE_DETAILS, false);
    }

    public void setUpdateDeviceDetailsStatus(boolean isSync) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean(UPDATE_DEVICE_DETAILS, isSync);
        editor.commit();
    }
    //-----------------------------	Device Details Update Status end-----------------------

    //-----------------------------	Updated save conference status start-----------------------
    public void updateSaveConf(boolean isSync) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean(UPDATE_SAVE_CONF, isSync);
        editor.commit();
    }

    /**
     * Defaults to true when no save-conference status is stored.
     */
    public boolean isUpdateSaveConf() {
        return app_prefs.getBoolean(UPDATE_SAVE_CONF, true);
    }
    //-----------------------------	Updated save conference status end-----------------------


    public long employeeLoggedInTimeDiff() {
        // Time since login in milliseconds. If no login time is stored, the subtraction uses 0 and
        // returns the whole current time.
        long currentTime = DateTimeUtility.getCurrentTimeInMillSecs();
        // Reads the login time through the shared instance; it uses the same main file as this
        // instance's handle.
        return currentTime - PreferenceHelper.getInstance().getLoginTimeMillis();
    }

    public boolean isRequiredToSendDevicesDetails() {
        // True when either the GCM registration has not been saved to the server or the device
        // details are not marked as updated. Both flags default to false, so a fresh install
        // returns true.
        return !PreferenceHelper.getInstance().getGcmSaveToServer() || !PreferenceHelper.getInstance().updatedDeviceDetails();
    }

    public void setIsRequiredToSyncLogger(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_required_to_syc", isRequired);
        editor.commit();
    }

    public boolean isRequiredToSyncLogger() {
        // Logger sync defaults to required (true) until set otherwise.
        return app_prefs.getBoolean("is_required_to_syc", true);
    }

    public void setIsRequiredToUpdatePass(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_required_to_update_pass", isRequired);
        editor.commit();
    }

    public boolean isRequiredToUpdatePass() {
        return app_prefs.getBoolean("is_required_to_update_pass", false);
    }

    public void setIsRequiredAttendance(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_required_attendance", isRequired);
        editor.commit();
    }

    public boolean isRequiredAttendance() {
        return app_prefs.getBoolean("is_required_attendance", false);
    }

    public void setEmpPresentStatus(int status) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("emp_present_status", status);
        editor.commit();
    }

    public int getEmpPresentStatus() {
        // Returns -1 when no present status has been stored.
        return app_prefs.getInt("emp_present_status", -1);
    }

    public void setIsRequireCustTID(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_required_cust_tid", isRequired);
        editor.commit();
    }

    public boolean isRequiredCustTID() {
        return app_prefs.getBoolean("is_required_cust_tid", false);
    }

    public void setIsDirectCustEnabledToAdd(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("directCustomerEnabled", isRequired);
        editor.commit();
    }

    public boolean IsDirectCustEnabledToAdd() {
        return app_prefs.getBoolean("directCustomerEnabled", false);
    }

    public void setLogoutReminderOnlyRequired(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("logout_reminder_only_required", isRequired);
        editor.commit();
    }

    public boolean isRequiredLogoutReminderOnly() {
        return app_prefs.getBoolean("logout_reminder_only_required", false);
    }

    public void setClientVisitAccess(boolean isAllowed) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("client_visit_access", isAllowed);
        editor.commit();
    }

    public boolean isEnabledClientVisitAccess() {
        // Client visit access defaults to allowed (true).
        return app_prefs.getBoolean("client_visit_access", true);
    }

    public void setFormImageMandate(boolean isMandated) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_form_image_mandate", isMandated);
        editor.commit();
    }

    public boolean isFormImageMandate() {
        // Form image mandate defaults to true, as do the gallery and camera flags that follow.
        return app_prefs.getBoolean("is_form_image_mandate", true);
    }

    public boolean isRequiredGalleryForm() {
        return app_prefs.getBoolean("is_required_form_gallery", true);
    }

    public void setRequiredFormGallery(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_required_form_gallery", isRequired);
        editor.commit();
    }

    public void setRequiredFormCamera(boolean isRequired) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("is_required_form_camera", isRequired);
        editor.commit();
    }

    public boolean isRequiredCameraForm() {
        return app_prefs.getBoolean("is_required_form_camera", true);
    }

    public void setNoOfDaysFormCanDownload(int noOfDaysCanDown) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("no_of_days_form_can_download", noOfDaysCanDown);
        editor.commit();
    }

    public int getNoOfDaysFormCanDownload() {
        // Returns 0 when no download-day limit has been stored.
        return app_prefs.getInt("no_of_days_form_can_download", 0);
    }

    public void setRequireGeofenceAutoLogin(boolean requireGeofenceAutoLogin) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("require_geofence_auto_login", requireGeofenceAutoLogin);
        editor.commit();
    }

    /**
     * Geofence auto-login defaults to false; the office location string defaults to null.
     */
    public boolean isRequireGeofenceAutoLogin() {
        return app_prefs.getBoolean("require_geofence_auto_login", false);
    }

    public void setCompanyOfficeLoc(String officeLoc) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("company_office_loc", officeLoc);
        editor.commit();
    }

    public String getCompanyOfficeLoc() {
        return app_prefs.getString("company_office_loc", null);
    }

    public String getSignatureConfig() {
        return app_prefs.getString("signatureConfig", null);
    }

    public void setSignatureConfig(String signatureConfig) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("signatureConfig", signatureConfig);
        editor.commit();
    }


    public boolean isSyncRunningOfficeCheckInCheckOut() {
        // Uses "running_client_visits", shared with getSyncRunningClientVisits and
        // setSyncRunningClientVisits, so updating one flag also updates the other.
        return app_prefs.getBoolean("running_client_visits", false);
    }

    public void updateSyncRunningOfficeCheckInCheckOut(boolean clientVisit) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putBoolean("running_client_visits", clientVisit);
        editor.commit();
    }

    public String getLoginType() {
        // An absent login type reads as LoginService.LOGIN_TYPE_MANUAL.
        return app_prefs.getString("login_type", LoginService.LOGIN_TYPE_MANUAL);
    }

    public void putLoginType(String login_type) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putString("login_type", login_type);
        editor.commit();
    }

    /**
     * The Double is converted with Commonutils.parseFloat and stored as a float, so precision
     * beyond float is lost.
     */
    public void setGeofenceRadius(Double aDouble) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putFloat("geofence_radius", Commonutils.parseFloat(aDouble));
        editor.commit();
    }

    /**
     * Returns 0 when no geofence radius is stored.
     */
    public Float getGeofenceRadius() {
        return app_prefs.getFloat("geofence_radius", 0);
    }

    /**
     * Compares the stored version code with 62. The result is true while the stored code is below
     * 62, including the default 0 before putUpdatedAppVersionCode runs, and false after that call.
     */
    public boolean isHavingUpdatedApp() {
        return 62 > getUpdateAppVersionCode();
    }

    private int getUpdateAppVersionCode() {
        return app_prefs.getInt("updated_app_version", 0);
    }

    /**
     * Writes the constant 62, the same value isHavingUpdatedApp compares with, so both must change
     * together.
     */
    public void putUpdatedAppVersionCode() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.putInt("updated_app_version", 62);
        editor.commit();
    }
}
