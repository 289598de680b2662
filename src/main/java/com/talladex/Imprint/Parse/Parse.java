package com.talladex.Imprint.Parse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.AccessModule;
import com.talladex.Imprint.Model.TimeSheetData;
import com.talladex.Imprint.Model.TripData;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns raw server JSON strings into stored preferences or model lists. Methods report failure
 * through their return value, and no JSONException ever leaves them.
 */
public class Parse {
    Context context;

    private PreferenceHelper preferenceHelper;
    private TrackingPreferences trackingPreferences;

    /**
     * Both constructors only keep the context. Preferences come from the shared singletons, so
     * every Parse instance writes to the same store.
     */
    public Parse(Activity activity) {
        this.context = activity;

        preferenceHelper = PreferenceHelper.getInstance();
        trackingPreferences = TrackingPreferences.getInstance(AppController.getContext());
    }

    public Parse(Context activity) {
        this.context = activity;

        preferenceHelper = PreferenceHelper.getInstance();
        trackingPreferences = TrackingPreferences.getInstance(AppController.getContext());
    }

    /**
     * Success here means only that the key "sucees" is present, spelled exactly that way; its
     * value is never read. An empty, null or non-JSON response gives false.
     */
    public boolean isSuccessWithGCMId(String response) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }

        JSONObject jsonObject;

        boolean b;
        try {
            jsonObject = new JSONObject(response);
            b = jsonObject.has("sucees");
            if (b) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stores the token triple in this order: access, refresh, expiry. A missing or non-numeric
     * field throws partway through, so earlier tokens may already be written while the method
     * still returns false.
     */
    public boolean isSuccessWithStoreId(String response) {

        if (TextUtils.isEmpty(response)) {
            return false;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);

            preferenceHelper.putAccess_Token(jsonObject.getString("access_token"));
            preferenceHelper.putRefresh_Token(jsonObject.getString("refresh_token"));
            // expires_in is read as a string and parsed with Long.valueOf. A non-numeric value
            // throws NumberFormatException, and the JSONException catch does not handle that.
            preferenceHelper.putExpires_Token_In(Long.valueOf(jsonObject.getString("expires_in")));

            if (jsonObject.has("isTrialExpired")) {
                preferenceHelper.putIsTrailExpired(jsonObject.getBoolean("isTrialExpired"));
            }
            if (jsonObject.has("UserValidity")) {
                preferenceHelper.putUserValidity(jsonObject.getString("UserValidity"));
            }

            // The manual-attendance flag is only taken while not logged in. A response arriving
            // during an active session leaves the stored value as it was.
            if (!PreferenceHelper.getInstance().getIsLogin()) {
                preferenceHelper.setIsRequiredAttendance(jsonObject.optBoolean("considerManualAttendance"));
            }
            // A missing lastLoginDecision stores -1, not 0, so "unknown" stays separate from any
            // real decision the server sends.
            preferenceHelper.setEmpPresentStatus(jsonObject.optInt("lastLoginDecision", -1));

            if (jsonObject.has("UserType")) {
                preferenceHelper.putUserType(jsonObject.getInt("UserType"));
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns (success, proceed, message). "User Already Logged In" gives (false, true) so the
     * caller can continue. A deleted employee, a non-success status or bad JSON gives (false,
     * false). The message must exist before the status is checked, because getString throws if it
     * is missing.
     */
    public Triple<Boolean, Boolean, String> isLoginSuccess(String response) {

        JSONObject jsonObject;
        String status;
        JSONObject jsonObject1;
        try {
            if (Commonutils.isJSONValid(response)) {
                jsonObject = new JSONObject(response);

                // The "message" field is required even on success responses. Without it, getString
                // throws and the generic failure text is returned.
                String message = jsonObject.getString("message");
                if (message.equals("User Already Logged In")) {
                    return new Triple<>(false, true, message);
                }

                status = jsonObject.getString("status");
                if (status != null && status.equalsIgnoreCase("success")) {

                    // Fields below are written one by one as they are read. If a required
                    // getString fails midway, earlier preferences stay updated while the call
                    // reports failure.
                    jsonObject1 = jsonObject.getJSONObject("employeeDetails");
                    boolean isEmployeeDeleted = jsonObject1.getBoolean("deleted");
                    if (isEmployeeDeleted) {
                        return new Triple<>(false, false, message);
                    }
                    preferenceHelper.putUSER_ID(jsonObject1.getString("emp_id"));
                    // The last logged-in user id is written only if none is stored yet, so it
                    // keeps the first user who logged in on this device across later logins.
                    if (!Commonutils.isValidString(trackingPreferences.getLastTimeLoggedInUserId())) {
                        trackingPreferences.putLastTimeLoggedInUserId(jsonObject1.getString("emp_id"));
                    }
                    preferenceHelper.putCOMPANY_ID(jsonObject1.getString("companyID"));
                    preferenceHelper.putMANAGER_ID(jsonObject1.getString("managerId"));
                    preferenceHelper.putProfilePic(jsonObject1.getString("image"));
                    preferenceHelper.putEmpRoleDesc(jsonObject1.getString("role_description"));
                    preferenceHelper.putUSERMail(jsonObject1.optString("email"));
                    preferenceHelper.putEmpRoleType(jsonObject1.optString("role"));
                    preferenceHelper.putEmpRole(jsonObject1.optString("role_name"));
                    preferenceHelper.putEmpDeptDesc(jsonObject1.getString("department_description"));
                    preferenceHelper.putEmpBranch(jsonObject1.getString("branch_location"));
                    preferenceHelper.putSMSRequired(jsonObject1.getBoolean("smsrequired"));

                    preferenceHelper.putLoginDetailsIsUpdated(true);

                    preferenceHelper.putEmpContactNumber(jsonObject1.optString("contactNumber"));

                    preferenceHelper.putEmpName(jsonObject1.getString("firstName") + " " + jsonObject1.getString("lastName"));
                    String managerFullName = jsonObject1.optString("managerFullName");

                    // managerids falls back to the single managerId when it is empty or invalid.
                    preferenceHelper.putMngIds(Commonutils.isValidOrDefinedValue(jsonObject1.optString("managerids"), jsonObject1.getString("managerId")));
                    if (Commonutils.isValidString(managerFullName)){
                        preferenceHelper.putMngName(managerFullName);
                    } else {
                        preferenceHelper.putMngName(jsonObject1.optString("managerFirstName") + " " + jsonObject1.optString("managerLastName"));
                    }
                    if (jsonObject1.has("managerContactnumber")) {
                        if (jsonObject1.getString("managerContactnumber") != null) {
                            // Only the first character is tested, so the "+91" check can never
                            // match a single character. A number starting with '0' is stored
                            // unchanged, and anything else gets "+91" in front; "9876543210"
                            // becomes "+919876543210". An empty string throws
                            // StringIndexOutOfBoundsException here, which the JSON catch does not
                            // handle.
                            String pcCheck = String.valueOf(jsonObject1.getString("managerContactnumber").charAt(0));
                            if (pcCheck.contains("0") || pcCheck.contains("+91")) {
                                preferenceHelper.putMngNumber(jsonObject1.getString("managerContactnumber"));
                            } else {
                                preferenceHelper.putMngNumber("+91" + jsonObject1.getString("managerContactnumber"));
                            }

                        }
                    }

                    // The names are also mirrored into the "emp_detail" preferences file and
                    // SessionManager. Unlike the earlier optString path, these use getString, so a
                    // missing manager first or last name fails the whole login at this point.
                    SharedPreferences.Editor sp = AppController.getContext().getSharedPreferences("emp_detail", 0).edit();
                    sp.putString("emp_name", jsonObject1.getString("firstName") + " " + jsonObject1.getString("lastName"));
                    sp.putString("mng_name", jsonObject1.getString("managerFirstName") + " " + jsonObject1.getString("managerLastName"));
                    sp.apply();

                    SessionManager.SaveData("emp_name", jsonObject1.getString("firstName") + " " + jsonObject1.getString("lastName"));
                    SessionManager.SaveData("mng_name", jsonObject1.getString("managerFirstName") + " " + jsonObject1.getString("managerLastName"));

                    if (jsonObject1.has("branchId")) {
                        if (jsonObject1.getString("branchId") != null) {
                            preferenceHelper.putBranch_ID(jsonObject1.getString("branchId"));
                        }
                    }

                    // If firstLogin is present, this is not the first login. Its absence marks the
                    // user as logging in for the first time.
                    if (jsonObject1.has("firstLogin") && Commonutils.isValidString(jsonObject1.getString("firstLogin"))) {
                        preferenceHelper.putFirstLoginAt(jsonObject1.getString("firstLogin"));
                        preferenceHelper.setFirstLogin(false);

                    } else {
                        preferenceHelper.setFirstLogin(true);
                    }

                    if (jsonObject1.has("latestLogout") && Commonutils.isValidString(jsonObject1.getString("latestLogout"))) {
                        preferenceHelper.putLatestLogoutAt(jsonObject1.getString("latestLogout"));
                    } else {
                        // A missing latestLogout is stored as an empty string, clearing any value
                        // left from a previous session.
                        preferenceHelper.putLatestLogoutAt("");
                    }

                    if (jsonObject1.has("loginTime") && Commonutils.isValidString(jsonObject1.getString("loginTime"))) {
                        preferenceHelper.putTotalLoginTime(jsonObject1.getLong("loginTime"));
                    } else {
                        // A missing loginTime resets the total to 0.
                        preferenceHelper.putTotalLoginTime(Long.parseLong("0"));
                    }

                    if (jsonObject1.has("otpRequired") && !jsonObject1.isNull("otpRequired")) {
                        preferenceHelper.putOTPConformationRequired(jsonObject1.getBoolean("otpRequired"));
                    } else {
                        preferenceHelper.putOTPConformationRequired(false);
                    }

                    if (jsonObject1.has("callLogRequired") && !jsonObject1.isNull("callLogRequired")) {
                        preferenceHelper.sendCallLogs(jsonObject1.getBoolean("callLogRequired"));
                    } else {
                        preferenceHelper.sendCallLogs(false);
                    }

                    if (jsonObject1.has("logoutType") && !jsonObject1.isNull("logoutType")) {
                        // The same logoutType flag drives both the auto-logout state and the
                        // reminder-only setting. When the flag is absent, only the auto-logout
                        // state is reset and the reminder setting keeps its old value.
                        preferenceHelper.putIsAlreadyDoneAutoLogout(jsonObject1.getBoolean("logoutType"));
                        preferenceHelper.setLogoutReminderOnlyRequired(jsonObject1.getBoolean("logoutType"));
                    } else {
                        preferenceHelper.putIsAlreadyDoneAutoLogout(false);
                    }

                    // The last call-log sync time is taken from lastCallLog only when
                    // Commonutils.addLastCallLogTime returns true. If configupdated is present, it
                    // then overwrites that value, so configupdated wins whenever both apply.
                    if (jsonObject1.has("lastCallLog") && Commonutils.isValidString(jsonObject1.getString("lastCallLog"))) {
                        boolean isBeforeTime = Commonutils.addLastCallLogTime(jsonObject1.getString("lastCallLog"));
                        if (isBeforeTime) {
                            preferenceHelper.putLastSyncCallLogTime(jsonObject1.getString("lastCallLog"));
                        }
                        if (jsonObject1.has("configupdated") && Commonutils.isValidString(jsonObject1.getString("configupdated"))) {
                            preferenceHelper.putLastSyncCallLogTime(jsonObject1.getString("configupdated"));
                        }
                    }


                    if (jsonObject1.has("company_emp_id") && !jsonObject1.isNull("company_emp_id")) {
                        preferenceHelper.putCompanyProvidedEmpId(jsonObject1.getString("company_emp_id"));
                    } else {
                        // When there is no company-issued id, the internal emp_id stored above is
                        // used instead, so this line must stay after putUSER_ID.
                        preferenceHelper.putCompanyProvidedEmpId(PreferenceHelper.getInstance().getUSER_ID());
                    }


                    if (jsonObject1.has("isRequiredToUpdatePassword") && !jsonObject1.isNull("isRequiredToUpdatePassword")) {
                        preferenceHelper.setIsRequiredToUpdatePass(jsonObject1.getBoolean("isRequiredToUpdatePassword"));
                    } else {
                        preferenceHelper.setIsRequiredToUpdatePass(false);
                    }

                    // Access modules are parsed in their own try block, so a malformed "access"
                    // payload is logged and skipped without failing an otherwise valid login. When
                    // the field is missing or invalid, the previously saved modules are left in
                    // place.
                    try {
                        if (jsonObject1.has("access") && Commonutils.isValidString(jsonObject1.getString("access"))
                                && Commonutils.isJSONValid(jsonObject1.getString("access"))) {
                            Type type = new TypeToken<List<AccessModule>>() {
                            }.getType();
                            List<AccessModule> modules = new Gson().fromJson(jsonObject1.getString("access"), type);
                            PreferenceHelper.getInstance().saveAppModules(modules);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return new Triple<>(true, true, message);
                }
                return new Triple<>(false, false, message);
            } else {
                return new Triple<>(false, false, "Failed to login,Please try again.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Triple<>(false, false, "Failed to login,Please try again.");
    }

    /**
     * Several methods below treat only a case-insensitive "success" status as true. Missing
     * status, bad JSON or any other value gives false or 0.
     */
    public boolean isTripSaved(String response) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isAppointmentSaved(String response) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the server message when it is valid, otherwise a fixed text that matches the
     * outcome. A missing "message" field throws and is reported as failure, even when the status
     * is success.
     */
    public Pair<Boolean, String> isAppointmentSavedTwo(String response) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("message");
            if (status != null && status.equalsIgnoreCase("success")) {
                return new Pair<>(true, Commonutils.isValidOrDefinedValue(msg, "Appointment Added Successfully"));
            } else {
                return new Pair<>(false, Commonutils.isValidOrDefinedValue(msg, "Failed to add Appointment..Try again"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new Pair<>(false, "Failed to add Appointment..Try again");
        }
    }

    /**
     * Returns 0 for failure, 1 for logged out, and 2 when the server reports recentLoggedIn. Calls
     * made during sync never get 2, so a sync logout always counts as a plain 1.
     */
    public int isLogOUT(String response, boolean isFromSync) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                if (jsonObject.has("recentLoggedIn")) {
                    boolean isRecentlyLoggedOut = jsonObject.getBoolean("recentLoggedIn");
                    if (isRecentlyLoggedOut && !isFromSync) {
                        return 2;
                    }
                    return 1;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Works like isLogOUT without the sync exception: recentLoggedIn true always gives 2.
     */
    public int isManualLogOUT(String response) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                if (jsonObject.has("recentLoggedIn")) {
                    boolean isRecentlyLoggedOut = jsonObject.getBoolean("recentLoggedIn");
                    if (isRecentlyLoggedOut) {
                        return 2;
                    }
                    return 1;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Stores the refreshed token triple. A partial response may leave the tokens mixed between old
     * and new values, as in isSuccessWithStoreId.
     */
    public boolean isTokenRefreshed(String response) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            preferenceHelper.putAccess_Token(jsonObject.getString("access_token"));
            preferenceHelper.putRefresh_Token(jsonObject.getString("refresh_token"));
            preferenceHelper.putExpires_Token_In(Long.valueOf(jsonObject.getString("expires_in")));
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isChagePasswordSuccess(String response) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isLocationSuccessfulUploaded(String response) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns an empty list on a non-success status or bad JSON. A failure on any element drops
     * every trip, because the single catch wraps the whole loop. Missing text fields become "NA".
     */
    public ArrayList<TripData> parseTripDataData(String response) {

        JSONObject jsonObject;
        ArrayList<TripData> tripDataList = new ArrayList<>();

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("trips");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    TripData tripData = new TripData();
                    if (object.has("date") && Commonutils.isValidString(object.getString("date"))) {
                        tripData.setDate(DateTimeFormats.getTripDateFormat(object.getString("date")));
                    } else {
                        tripData.setDate("NA");
                    }
                    // The end date has no "NA" fallback, so TripData keeps its default when the
                    // field is absent.
                    if (object.has("trip_end_date") && Commonutils.isValidString(object.getString("trip_end_date"))) {
                        tripData.setEndDate(DateTimeFormats.getTripDateFormat(object.getString("trip_end_date")));
                    }

                    if (object.has("start_time") && Commonutils.isValidString(object.getString("start_time"))) {
                        tripData.setStartTime(object.getString("start_time"));
                    } else {
                        tripData.setStartTime("NA");
                    }
                    if (object.has("end_time") && Commonutils.isValidString(object.getString("end_time"))) {
                        tripData.setEndTime(object.getString("end_time"));
                    } else {
                        tripData.setEndTime("NA");
                    }

                    if (object.has("sourceLatlng") && Commonutils.isValidString(object.getString("sourceLatlng"))) {
                        tripData.setStartLatLng(object.getString("sourceLatlng"));
                    } else {
                        tripData.setStartLatLng("NA");
                    }

                    if (object.has("start_location") && Commonutils.isValidString(object.getString("start_location"))) {
                        tripData.setStartLocation(object.getString("start_location"));
                    } else {
                        tripData.setStartLocation("NA");
                    }
                    if (object.has("end_location") && Commonutils.isValidString(object.getString("end_location"))) {
                        tripData.setEndLocation(object.getString("end_location"));
                    } else {
                        tripData.setEndLocation("NA");
                    }

                    if (object.has("distance_travelled") && Commonutils.isValidString(object.getString("distance_travelled"))) {
                        tripData.setDistanceTravelled(object.getString("distance_travelled"));
                    } else {
                        tripData.setDistanceTravelled("NA");
                    }
                    if (object.has("destinationLatlng") && Commonutils.isValidString(object.getString("destinationLatlng"))) {
                        tripData.setEndLatLng(object.getString("destinationLatlng"));
                    } else {
                        tripData.setEndLatLng("NA");
                    }

                    if (object.has("polyline") && Commonutils.isValidString(object.getString("polyline"))) {
                        tripData.setPolyline(object.getString("polyline"));
                    } else {
                        tripData.setPolyline("NA");
                    }

                    if (object.has("mapUrl") && Commonutils.isValidString(object.getString("mapUrl"))) {
                        tripData.setMapImage(object.getString("mapUrl"));
                    } else {
                        tripData.setMapImage("NA");
                    }

                    tripDataList.add(tripData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tripDataList;
    }

    /**
     * Uses the same all-or-nothing parsing as parseTripDataData. Missing text fields become "NA"
     * and missing booleans become false.
     */
    public ArrayList<TimeSheetData> parseTimeSheetData(String response) {

        JSONObject jsonObject;

        ArrayList<TimeSheetData> timeSheetDataArrayList = new ArrayList<>();

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("timeSheetResponses");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    TimeSheetData timeSheetData = new TimeSheetData();

                    if (object.has("date") && Commonutils.isValidString(object.getString("date"))) {
                        timeSheetData.setDate(DateTimeFormats.getDayNameDate(object.getString("date")));
                    } else {
                        timeSheetData.setDate("NA");
                    }

                    if (object.has("date") && Commonutils.isValidString(object.getString("date"))) {
                        timeSheetData.setMonthNumber(DateTimeFormats.getMonthNumber(object.getString("date")));
                    } else {
                        timeSheetData.setMonthNumber("NA");
                    }

                    if (object.has("signin_time") && Commonutils.isValidString(object.getString("signin_time"))) {
                        timeSheetData.setSignInTime(DateTimeFormats.getOnlyTime(object.getString("signin_time")));
                    } else {
                        timeSheetData.setSignInTime("NA");
                    }

                    if (object.has("signout_time") && Commonutils.isValidString(object.getString("signout_time"))) {
                        timeSheetData.setSignOutTime(DateTimeFormats.getOnlyTime(object.getString("signout_time")));
                    } else {
                        timeSheetData.setSignOutTime("NA");
                    }

                    // A present but non-boolean value makes getBoolean throw, which discards the
                    // whole timesheet list. The value of wasAbsent is passed straight into
                    // setPresentAbsent.
                    if (object.has("wasAbsent") && Commonutils.isValidString(object.getString("wasAbsent"))) {
                        boolean isPresent = object.getBoolean("wasAbsent");

                        timeSheetData.setPresentAbsent(isPresent);

                    } else {
                        timeSheetData.setPresentAbsent(false);
                    }

                    if (object.has("working") && Commonutils.isValidString(object.getString("working"))) {
                        boolean isWorking = object.getBoolean("working");
                        timeSheetData.setisWorking(isWorking);
                    } else {
                        timeSheetData.setisWorking(false);
                    }
                    if (object.has("holiday") && Commonutils.isValidString(object.getString("holiday"))) {
                        boolean isHoliday = object.getBoolean("holiday");

                        timeSheetData.setisHoliday(isHoliday);

                    } else {
                        timeSheetData.setisHoliday(false);
                    }
                    // The preformatted working_minutesFormat is preferred. Otherwise raw
                    // working_minutes is converted through DateTimeFormats.getHours, and "NA" is
                    // used when neither field exists.
                    if (object.has("working_minutesFormat") && Commonutils.isValidString(object.getString("working_minutesFormat"))) {
                        timeSheetData.setTotalDayHours(object.getString("working_minutesFormat"));
                    } else if (object.has("working_minutes") && Commonutils.isValidString(object.getString("working_minutes"))) {
                        timeSheetData.setTotalDayHours(DateTimeFormats.getHours(object.getString("working_minutes")));
                    } else {
                        timeSheetData.setTotalDayHours("NA");
                    }
                    timeSheetDataArrayList.add(timeSheetData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return timeSheetDataArrayList;
    }

}
