/*
 * Turns server response strings, mostly JSON, into the values the app works with: success flags,
 * Pairs and Triples that carry a display message, model lists, and writes to storage. Most methods
 * build an org.json JSONObject, compare one status field ("status", "sucess", "sucees", "success",
 * "code" or "message", each spelled as the endpoint sends it) with a success value, and then
 * return a result or map an array onto models, by hand or with Gson through a TypeToken. Login and
 * token parsers fill PreferenceHelper, TrackingPreferences, SharedPreferences and SessionManager.
 * Appointment, form, job, leave, visit and daily-task parsers delete rows in MyContentProvider
 * tables and insert the new ones. Most parse errors are caught and printed, so callers usually get
 * a failure value or a partial list instead of an exception.
 */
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
import com.talladex.Imprint.Utils.Const;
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
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.google.gson.JsonSyntaxException;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Model.AddTripReimbursement;
import com.talladex.Imprint.Model.AppointmentCompanyModel;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.AssignedCollectionList;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.ClientVisittedCustomerDetails;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.CountryModel;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.Model.DMSFilesData;
import com.talladex.Imprint.Model.DMSLogChartModel;
import com.talladex.Imprint.Model.DailyStatusModel;
import com.talladex.Imprint.Model.DayWiseFormModel;
import com.talladex.Imprint.Model.DeviceAllocateStatus;
import com.talladex.Imprint.Model.DeviceDeAllocateStatus;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.DeviceupdateStaus;
import com.talladex.Imprint.Model.EmpSignInOutModel;
import com.talladex.Imprint.Model.EmployeeTicketsModel;
import com.talladex.Imprint.Model.FAQDataModel;
import com.talladex.Imprint.Model.FormHistory;
import com.talladex.Imprint.Model.InventoryChageLog;
import com.talladex.Imprint.Model.InventoryCustomerModel;
import com.talladex.Imprint.Model.InventoryDashboard;
import com.talladex.Imprint.Model.InventoryDeviceStatusModel;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Model.LastCallLogModel;
import com.talladex.Imprint.Model.LeadBranchModel;
import com.talladex.Imprint.Model.LeadCompanyModel;
import com.talladex.Imprint.Model.LeadPriorityLevelModel;
import com.talladex.Imprint.Model.MainTaskDetailListModel;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.Model.ManagerAndHrsModel;
import com.talladex.Imprint.Model.ManagerEmpTeamSummary;
import com.talladex.Imprint.Model.MeetDataModel;
import com.talladex.Imprint.Model.MyTeamModel;
import com.talladex.Imprint.Model.NatureLeadModel;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.ParticipantEmpList;
import com.talladex.Imprint.Model.PaymentCollectionList;
import com.talladex.Imprint.Model.PaymentModes;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.Model.RegularizeSummaryModel;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Model.ReimbursementTrips;
import com.talladex.Imprint.Model.ReimbursementtypeData;
import com.talladex.Imprint.Model.RoleBaseAccessModule;
import com.talladex.Imprint.Model.RoutePlanModel;
import com.talladex.Imprint.Model.SourceLeadModel;
import com.talladex.Imprint.Model.StdCodeData;
import com.talladex.Imprint.Model.SubTaskDetailListModel;
import com.talladex.Imprint.Model.SubTaskDetailModel;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.TicketFilterModel;
import com.talladex.Imprint.Model.TicketRoutePlan;
import com.talladex.Imprint.Model.TicketSupportModel;
import com.talladex.Imprint.Model.TimeZoneData;
import com.talladex.Imprint.Model.TimesheetSummaryModel;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.Model.VehicleTypeModel;
import com.talladex.Imprint.Model.ViewLeadListModel;
import com.talladex.Imprint.Model.ViewOrderModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.config.ConfigModule;
import com.talladex.tracking.Models.SubmitRegularizeModel;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.database.Entities.NotificationsData;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import org.json.JSONTokener;

/**
 * Keeps no state of its own between calls: the three fields are set in a constructor and only read
 * afterwards, so one instance can parse several responses in turn. Public methods take the raw
 * response body, or an array already pulled out of it, and build their result from it. Anything
 * that must outlive the call goes to PreferenceHelper, TrackingPreferences, SessionManager,
 * ConfigModule or the content provider.
 */
public class Parse {
    /**
     * Package-private and only read in this class. It resolves R.string texts in the customer,
     * device, ticket and regularize parsers. parseTicketAppKey uses AppController.getContext()
     * instead.
     */
    Context context;

    /**
     * Taken once from PreferenceHelper.getInstance() when the object is built. Several methods
     * call PreferenceHelper.getInstance() again directly rather than using this field.
     */
    private PreferenceHelper preferenceHelper;
    /**
     * Used only by isLoginSuccess, to record the id of the first user to log in when none is
     * stored yet.
     */
    private TrackingPreferences trackingPreferences;

    /**
     * Takes an Activity. Since an Activity is a Context, this leaves the object in the same state
     * as the Context constructor. Both constructors build TrackingPreferences from
     * AppController.getContext(), not from the argument, so the preferences do not depend on the
     * caller's lifecycle.
     */
    public Parse(Activity activity) {
        this.context = activity;

        preferenceHelper = PreferenceHelper.getInstance();
        trackingPreferences = TrackingPreferences.getInstance(AppController.getContext());
    }

    /**
     * Same setup as the Activity constructor. The given Context is the one that the R.string
     * look-ups in the device, ticket, customer and regularize parsers resolve against.
     */
    public Parse(Context activity) {
        this.context = activity;

        preferenceHelper = PreferenceHelper.getInstance();
        trackingPreferences = TrackingPreferences.getInstance(AppController.getContext());
    }

    /**
     * Checks the response to a push-token registration. Returns true only when the key "sucees" is
     * present.
     */
    public boolean isSuccessWithGCMId(String response) {
        // TextUtils.isEmpty covers both null and "". Without this guard, the JSONObject
        // constructor below would throw on either input.
        if (TextUtils.isEmpty(response)) {
            return false;
        }

        JSONObject jsonObject;

        boolean b;
        try {
            jsonObject = new JSONObject(response);
            // Only the presence of "sucees" is tested, never its value. So {"sucees":false} still
            // returns true, while {"success":true} returns false because the key is spelled
            // differently.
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

    public boolean isSuccessWithStoreId(String response) {

        if (TextUtils.isEmpty(response)) {
            return false;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);

            // The three token keys are mandatory. getString throws JSONException for an absent key
            // and the method returns false, but puts that already ran are kept. For example, a
            // body with access_token and no refresh_token leaves the new access token stored while
            // reporting failure.
            preferenceHelper.putAccess_Token(jsonObject.getString("access_token"));
            preferenceHelper.putRefresh_Token(jsonObject.getString("refresh_token"));
            // expires_in is read as text and converted with Long.valueOf, so both 3600 and "3600"
            // in the JSON end up as the long 3600.
            preferenceHelper.putExpires_Token_In(Long.valueOf(jsonObject.getString("expires_in")));

            // Optional keys are written only when present. An absent isTrialExpired or
            // UserValidity leaves the previously stored value in place instead of resetting it.
            if (jsonObject.has("isTrialExpired")) {
                preferenceHelper.putIsTrailExpired(jsonObject.getBoolean("isTrialExpired"));
            }
            if (jsonObject.has("UserValidity")) {
                preferenceHelper.putUserValidity(jsonObject.getString("UserValidity"));
            }

            // considerManualAttendance is applied only while the user is not yet marked as logged
            // in. After getIsLogin() turns true, a later token response cannot change the
            // attendance requirement. optBoolean gives false when the key is absent.
            if (!PreferenceHelper.getInstance().getIsLogin()) {
                preferenceHelper.setIsRequiredAttendance(jsonObject.optBoolean("considerManualAttendance"));
            }
            // lastLoginDecision is written on every successful parse. optInt stores -1 when the
            // key is absent or cannot be read as a number, replacing any older decision.
            preferenceHelper.setEmpPresentStatus(jsonObject.optInt("lastLoginDecision", -1));

            // UserType uses getInt. A non-numeric value throws here, so the method returns false
            // after the tokens and the other flags have already been saved.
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
     * Returns (success, secondFlag, message). A full login gives (true, true, message). An account
     * that is already logged in gives (false, true, message), so the caller can tell it apart from
     * the (false, false, ...) results: deleted employee, non-success status, invalid JSON or a
     * parse failure.
     */
    public Triple<Boolean, Boolean, String> isLoginSuccess(String response) {

        JSONObject jsonObject;
        String status;
        JSONObject jsonObject1;
        try {
            // Commonutils.isJSONValid screens the body first. A body it rejects gets the fixed
            // retry text without a JSONObject ever being built.
            if (Commonutils.isJSONValid(response)) {
                jsonObject = new JSONObject(response);

                // "message" is read first, with getString. A body without it goes to the catch and
                // returns the generic failure triple, even when status is success.
                String message = jsonObject.getString("message");
                // The already-logged-in check is an exact, case-sensitive match on the whole
                // message text, and it runs before status is looked at. A different wording falls
                // through to the normal status check.
                if (message.equals("User Already Logged In")) {
                    return new Triple<>(false, true, message);
                }

                status = jsonObject.getString("status");
                if (status != null && status.equalsIgnoreCase("success")) {

                    // employeeDetails must be a JSON object. Every preference written below comes
                    // from it, and its absence throws, giving the generic failure.
                    jsonObject1 = jsonObject.getJSONObject("employeeDetails");
                    // A deleted employee is rejected before any preference is written, so the
                    // identifiers of the previous session are not touched by this response.
                    boolean isEmployeeDeleted = jsonObject1.getBoolean("deleted");
                    if (isEmployeeDeleted) {
                        return new Triple<>(false, false, message);
                    }
                    // From here on the puts run in order. If a later getString throws, for example
                    // because department_description is absent, the method returns the failure
                    // triple but the values already put stay stored.
                    preferenceHelper.putUSER_ID(jsonObject1.getString("emp_id"));
                    // The first-user id in TrackingPreferences is set only when none is stored, so
                    // this login does not overwrite an existing value.
                    if (!Commonutils.isValidString(trackingPreferences.getLastTimeLoggedInUserId())) {
                        trackingPreferences.putLastTimeLoggedInUserId(jsonObject1.getString("emp_id"));
                    }
                    preferenceHelper.putCOMPANY_ID(jsonObject1.getString("companyID"));
                    preferenceHelper.putMANAGER_ID(jsonObject1.getString("managerId"));
                    preferenceHelper.putProfilePic(jsonObject1.getString("image"));
                    preferenceHelper.putEmpRoleDesc(jsonObject1.getString("role_description"));
                    // email, role and role_name use optString, so an absent key stores "" instead
                    // of failing the login. The getString keys around them (image,
                    // role_description, department_description, branch_location) are mandatory.
                    preferenceHelper.putUSERMail(jsonObject1.optString("email"));
                    preferenceHelper.putEmpRoleType(jsonObject1.optString("role"));
                    preferenceHelper.putEmpRole(jsonObject1.optString("role_name"));
                    preferenceHelper.putEmpDeptDesc(jsonObject1.getString("department_description"));
                    preferenceHelper.putEmpBranch(jsonObject1.getString("branch_location"));
                    // smsrequired uses getBoolean. It accepts true or false and the strings "true"
                    // or "false" in any case, and throws on anything else, which ends the login as
                    // a failure.
                    preferenceHelper.putSMSRequired(jsonObject1.getBoolean("smsrequired"));

                    preferenceHelper.putLoginDetailsIsUpdated(true);

                    preferenceHelper.putEmpContactNumber(jsonObject1.optString("contactNumber"));

                    // The display name is firstName and lastName joined by one space. With
                    // lastName "" the stored name ends in a trailing space.
                    preferenceHelper.putEmpName(jsonObject1.getString("firstName") + " " + jsonObject1.getString("lastName"));
                    String managerFullName = jsonObject1.optString("managerFullName");

                    // managerids falls back to managerId through
                    // Commonutils.isValidOrDefinedValue. For example, an absent managerids
                    // (optString gives "") stores the single managerId in the ids preference.
                    preferenceHelper.putMngIds(Commonutils.isValidOrDefinedValue(jsonObject1.optString("managerids"), jsonObject1.getString("managerId")));
                    // A valid managerFullName is stored as is. Otherwise the name is rebuilt from
                    // managerFirstName and managerLastName, each "" when absent, so with both
                    // absent a single space is stored.
                    if (Commonutils.isValidString(managerFullName)){
                        preferenceHelper.putMngName(managerFullName);
                    } else {
                        preferenceHelper.putMngName(jsonObject1.optString("managerFirstName") + " " + jsonObject1.optString("managerLastName"));
                    }
                    // The manager number is written only when the key exists. When it is absent,
                    // the number stored from an earlier login stays.
                    if (jsonObject1.has("managerContactnumber")) {
                        if (jsonObject1.getString("managerContactnumber") != null) {
                            // An empty number, one starting with '0' or one already carrying a
                            // "+" country code is stored unchanged; anything else gets "+91" in
                            // front, so "9876543210" becomes "+919876543210".
                            String pcCheck = jsonObject1.getString("managerContactnumber");
                            if (pcCheck.isEmpty() || pcCheck.startsWith("0") || pcCheck.startsWith("+")) {
                                preferenceHelper.putMngNumber(jsonObject1.getString("managerContactnumber"));
                            } else {
                                preferenceHelper.putMngNumber("+91" + jsonObject1.getString("managerContactnumber"));
                            }

                        }
                    }

                    // The employee and manager names are also copied into the "emp_detail"
                    // SharedPreferences file (mode 0, private) and into SessionManager. Unlike the
                    // optString calls above, these read managerFirstName and managerLastName with
                    // getString, so a response without either fails here after the earlier
                    // preferences are stored.
                    SharedPreferences.Editor sp = AppController.getContext().getSharedPreferences("emp_detail", 0).edit();
                    sp.putString("emp_name", jsonObject1.getString("firstName") + " " + jsonObject1.getString("lastName"));
                    sp.putString("mng_name", jsonObject1.getString("managerFirstName") + " " + jsonObject1.getString("managerLastName"));
                    // apply() commits in the background, but readers in this process see the new
                    // values at once.
                    sp.apply();

                    SessionManager.SaveData("emp_name", jsonObject1.getString("firstName") + " " + jsonObject1.getString("lastName"));
                    SessionManager.SaveData("mng_name", jsonObject1.getString("managerFirstName") + " " + jsonObject1.getString("managerLastName"));

                    // branchId is written only when present. Otherwise the branch id from an
                    // earlier login remains.
                    if (jsonObject1.has("branchId")) {
                        if (jsonObject1.getString("branchId") != null) {
                            preferenceHelper.putBranch_ID(jsonObject1.getString("branchId"));
                        }
                    }

                    // A valid firstLogin time is stored and the first-login flag is cleared.
                    // Without one, the flag is set to true. The caller reads this flag from
                    // PreferenceHelper, not from the returned Triple.
                    if (jsonObject1.has("firstLogin") && Commonutils.isValidString(jsonObject1.getString("firstLogin"))) {
                        preferenceHelper.putFirstLoginAt(jsonObject1.getString("firstLogin"));
                        preferenceHelper.setFirstLogin(false);

                    } else {
                        preferenceHelper.setFirstLogin(true);
                    }

                    // latestLogout is reset to "" when absent or rejected, so a logout time from
                    // an earlier session is not carried over.
                    if (jsonObject1.has("latestLogout") && Commonutils.isValidString(jsonObject1.getString("latestLogout"))) {
                        preferenceHelper.putLatestLogoutAt(jsonObject1.getString("latestLogout"));
                    } else {
                        preferenceHelper.putLatestLogoutAt("");
                    }

                    // loginTime passes a string check but is then read with getLong, so a
                    // non-numeric value throws and fails the login. An absent value stores 0.
                    if (jsonObject1.has("loginTime") && Commonutils.isValidString(jsonObject1.getString("loginTime"))) {
                        preferenceHelper.putTotalLoginTime(jsonObject1.getLong("loginTime"));
                    } else {
                        preferenceHelper.putTotalLoginTime(Long.parseLong("0"));
                    }

                    // Using has() together with isNull() means that both an absent key and an
                    // explicit JSON null store false. Only a real value is handed to getBoolean.
                    if (jsonObject1.has("otpRequired") && !jsonObject1.isNull("otpRequired")) {
                        preferenceHelper.putOTPConformationRequired(jsonObject1.getBoolean("otpRequired"));
                    } else {
                        preferenceHelper.putOTPConformationRequired(false);
                    }

                    // Same rule for callLogRequired, which is stored through sendCallLogs. An
                    // absent or null key turns call-log sending off.
                    if (jsonObject1.has("callLogRequired") && !jsonObject1.isNull("callLogRequired")) {
                        preferenceHelper.sendCallLogs(jsonObject1.getBoolean("callLogRequired"));
                    } else {
                        preferenceHelper.sendCallLogs(false);
                    }

                    // A present logoutType sets both the auto-logout-done flag and the
                    // reminder-only flag to the same value. When it is absent, only the
                    // auto-logout flag is reset to false, and the reminder-only flag keeps its
                    // stored value.
                    if (jsonObject1.has("logoutType") && !jsonObject1.isNull("logoutType")) {
                        preferenceHelper.putIsAlreadyDoneAutoLogout(jsonObject1.getBoolean("logoutType"));
                        preferenceHelper.setLogoutReminderOnlyRequired(jsonObject1.getBoolean("logoutType"));
                    } else {
                        preferenceHelper.putIsAlreadyDoneAutoLogout(false);
                    }

                    // lastCallLog is stored as the call-log sync point only when
                    // Commonutils.addLastCallLogTime returns true for it. configupdated is looked
                    // at only inside this branch. When valid, it then overwrites the same
                    // preference, so with both present configupdated wins.
                    if (jsonObject1.has("lastCallLog") && Commonutils.isValidString(jsonObject1.getString("lastCallLog"))) {
                        boolean isBeforeTime = Commonutils.addLastCallLogTime(jsonObject1.getString("lastCallLog"));
                        if (isBeforeTime) {
                            preferenceHelper.putLastSyncCallLogTime(jsonObject1.getString("lastCallLog"));
                        }
                        if (jsonObject1.has("configupdated") && Commonutils.isValidString(jsonObject1.getString("configupdated"))) {
                            preferenceHelper.putLastSyncCallLogTime(jsonObject1.getString("configupdated"));
                        }
                    }


                    // Without company_emp_id, the emp_id stored earlier by putUSER_ID is reused.
                    // That only works because putUSER_ID ran before this line.
                    if (jsonObject1.has("company_emp_id") && !jsonObject1.isNull("company_emp_id")) {
                        preferenceHelper.putCompanyProvidedEmpId(jsonObject1.getString("company_emp_id"));
                    } else {
                        preferenceHelper.putCompanyProvidedEmpId(PreferenceHelper.getInstance().getUSER_ID());
                    }


                    // The password-update requirement defaults to false when the key is absent or
                    // null. An existing flag from an earlier login is therefore cleared.
                    if (jsonObject1.has("isRequiredToUpdatePassword") && !jsonObject1.isNull("isRequiredToUpdatePassword")) {
                        preferenceHelper.setIsRequiredToUpdatePass(jsonObject1.getBoolean("isRequiredToUpdatePassword"));
                    } else {
                        preferenceHelper.setIsRequiredToUpdatePass(false);
                    }

                    // The access list has its own try block. A malformed value, or any exception
                    // from Gson, is printed and skipped, and the login still succeeds. When it
                    // parses, Gson maps the JSON array onto AccessModule objects through the
                    // TypeToken.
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

                    // Reached only after every mandatory employee field was read and stored.
                    return new Triple<>(true, true, message);
                }
                // A status other than "success" (any case) returns the server's message for
                // display.
                return new Triple<>(false, false, message);
            } else {
                // Body rejected by isJSONValid. The fixed retry text is returned, the same as the
                // catch path below.
                return new Triple<>(false, false, "Failed to login,Please try again.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Triple<>(false, false, "Failed to login,Please try again.");
    }

    /**
     * True only for status "success" in any letter case. An absent status key throws JSONException
     * and returns false. Nothing else in the body is read.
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

    /**
     * Same status check as isTripSaved, applied to the appointment save response. Nothing is
     * stored and no message is returned.
     */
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
     * Returns the outcome plus a display text. "message" is read with getString, so a body without
     * it lands in the catch even when status is success. An empty message is replaced by the
     * default for that outcome; for example {"status":"success","message":""} gives (true,
     * "Appointment Added Successfully").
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
     * Maps the logout response to a Const.Logout code. On success, recentLoggedIn true yields
     * RECENT_LOGOUT unless isFromSync is true, in which case the same response gives
     * LOGOUT_SUCCESS. A recentLoggedIn that getBoolean cannot read throws, so the result is
     * LOGOUT_FAILED even though status was success.
     */
    public int parseLogoutStatus(String response, boolean isFromSync) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                if (jsonObject.has("recentLoggedIn")) {
                    boolean isRecentlyLoggedIn = jsonObject.getBoolean("recentLoggedIn");
                    if (isRecentlyLoggedIn && !isFromSync) {
                        return Const.Logout.RECENT_LOGOUT;
                    }
                    return Const.Logout.LOGOUT_SUCCESS;
                } else {
                    return Const.Logout.LOGOUT_SUCCESS;
                }
            } else {
                // Any status other than "success" gives LOGOUT_FAILED, and so does a JSON error in
                // the catch below.
                return Const.Logout.LOGOUT_FAILED;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return Const.Logout.LOGOUT_FAILED;
        }
    }

    /**
     * Works like parseLogoutStatus without the sync exception: recentLoggedIn true always gives 2.
     */
    public int parseManualLogoutStatus(String response) {

        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(response);
            // An absent status key throws here. Like a recentLoggedIn that getBoolean cannot read,
            // it ends in LOGOUT_FAILED through the catch.
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                if (jsonObject.has("recentLoggedIn")) {
                    boolean isRecentlyLoggedIn = jsonObject.getBoolean("recentLoggedIn");
                    if (isRecentlyLoggedIn) {
                        return Const.Logout.RECENT_LOGOUT;
                    }
                    return Const.Logout.LOGOUT_SUCCESS;
                } else {
                    return Const.Logout.LOGOUT_SUCCESS;
                }
            } else {
                return Const.Logout.LOGOUT_FAILED;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return Const.Logout.LOGOUT_FAILED;
        }
    }

    /**
     * Token refresh writes only the three token values, unlike isSuccessWithStoreId, which also
     * updates account flags. A missing key returns false, but earlier puts stay. For example, a
     * body with only access_token replaces the access token and then fails on refresh_token.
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

    /**
     * True for status "success" in any case. A body without status is caught and reported as
     * false.
     */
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

    /**
     * Same status check as the other upload acknowledgements. The location response is not read
     * further.
     */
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
     * Builds one TripData per element of "trips" when status is success. Each field must exist and
     * pass Commonutils.isValidString, or it gets "NA". Dates are reformatted by
     * DateTimeFormats.getTripDateFormat, and other values are copied as text. A JSONException, for
     * example from a non-object element, stops the loop, and the trips parsed before it are
     * returned.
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
                    // trip_end_date is the only field with no "NA" fallback. When absent, TripData
                    // keeps whatever its constructor set.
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

                    // The start and end positions come from sourceLatlng and destinationLatlng and
                    // are stored as the raw strings. No splitting into latitude and longitude
                    // happens here.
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

                    // The route polyline is passed through unchanged for the map to draw; "NA"
                    // when absent.
                    if (object.has("polyline") && Commonutils.isValidString(object.getString("polyline"))) {
                        tripData.setPolyline(object.getString("polyline"));
                    } else {
                        tripData.setPolyline("NA");
                    }

                    // mapUrl becomes the trip's map image, or "NA" when absent.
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
     * One TimeSheetData per entry of timeSheetResponses when status is success. Sign-in and
     * sign-out times are cut down to the time part by DateTimeFormats.getOnlyTime. An exception
     * stops the loop with the days read so far.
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

                    // The same date string feeds two fields, a day-name date and a month number,
                    // each formatted separately. Both are "NA" when the date is absent.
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

                    // wasAbsent, working and holiday are first checked as strings and then read
                    // with getBoolean. A value such as "yes" passes the string check but makes
                    // getBoolean throw, which ends the loop. The wasAbsent value is passed
                    // unchanged to setPresentAbsent, and false is used when it is absent.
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
                    // Total hours prefer the server's preformatted working_minutesFormat. Only
                    // when that is absent is working_minutes converted by
                    // DateTimeFormats.getHours, and "NA" is used when both are absent.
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

    /**
     * Maps allowanceDetails entries onto ReimbursementtypeData when status is success. Name,
     * description and allowance_id each default to "NA", and an exception stops the loop with the
     * types read so far.
     */
    public ArrayList<ReimbursementtypeData> parseReimbursementtypeData(String response) {
        ArrayList<ReimbursementtypeData> reimbursementtypeDataArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                JSONArray allowanceDetails = jsonObject.getJSONArray("allowanceDetails");
                for (int i = 0; i < allowanceDetails.length(); i++) {
                    JSONObject object = allowanceDetails.getJSONObject(i);
                    ReimbursementtypeData reimbursementtypeData = new ReimbursementtypeData();
                    if (object.has("allowanceName") && Commonutils.isValidString(object.getString("allowanceName"))) {
                        reimbursementtypeData.setReimbursementType(object.getString("allowanceName"));
                    } else {
                        reimbursementtypeData.setReimbursementType("NA");
                    }
                    if (object.has("allowance_description") && Commonutils.isValidString(object.getString("allowance_description"))) {
                        reimbursementtypeData.setReimbursementDesc(object.getString("allowance_description"));
                    } else {
                        reimbursementtypeData.setReimbursementDesc("NA");
                    }
                    if (object.has("allowance_id") && Commonutils.isValidString(object.getString("allowance_id"))) {
                        reimbursementtypeData.setReimbursementTypeId(object.getString("allowance_id"));
                    } else {
                        reimbursementtypeData.setReimbursementTypeId("NA");
                    }
                    reimbursementtypeDataArrayList.add(reimbursementtypeData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reimbursementtypeDataArrayList;
    }

    /**
     * No status check here. The companyDetail array is turned into text ("" + array calls
     * toString) and mapped onto AppointmentCompanyModel by Gson. A missing companyDetail is logged
     * through TrackingLogger and gives an empty list. Invalid JSON gives the empty list without
     * logging.
     */
    public ArrayList<AppointmentCompanyModel> parseAppointmentCompanies(String response) {
        ArrayList<AppointmentCompanyModel> companylist = new ArrayList<>();
        try {
            if (Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray companydetails = jsonObject.getJSONArray("companyDetail");
                Type listType = new TypeToken<List<AppointmentCompanyModel>>() {
                }.getType();
                List<AppointmentCompanyModel> response_list = (List<AppointmentCompanyModel>) new Gson().fromJson("" + companydetails, listType);
                companylist.addAll(response_list);
            }
        } catch (JSONException e) {
            TrackingLogger.getTrackingLogger().error(e);
        }
        return companylist;
    }

    /**
     * Builds CompanyModel by hand from companyId and companyName. Unlike the other list parsers, a
     * JSONException here is rethrown as RuntimeException, so a missing key or a non-object element
     * reaches the caller unchecked. Invalid JSON is screened out first and yields an empty list.
     */
    public ArrayList<CompanyModel> parseCompanypagination(String response)
    {
        ArrayList<CompanyModel>listofcompanypagination=new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                JSONArray companydetails = jsonObject.getJSONArray("companyDetail");
                for(int i=0;i<companydetails.length();i++)
                {
                    JSONObject companydata=companydetails.getJSONObject(i);
                    CompanyModel companyModel=new CompanyModel();
                    companyModel.setCompanyId(companydata.getString("companyId"));
                    companyModel.setCompanyName(companydata.getString("companyName"));
                    listofcompanypagination.add(companyModel);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return listofcompanypagination;
    }


    /**
     * Maps "reimbursements" entries when status is success. Fields fall into three kinds: text
     * with an "NA" or "Unknown" fallback; dates reformatted through DateTimeFormats or
     * SimpleDateFormat; and values set only when usable (reimbursement_id, approveTime,
     * approvedAmount). Both JSONException and ParseException are caught, and either one stops the
     * loop and returns the entries parsed so far.
     */
    public ArrayList<ReimbursementData> parseReimbursementData(String response) {
        ArrayList<ReimbursementData> reimbursementdataArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status != null && status.equalsIgnoreCase("success")) {
                JSONArray reimbursementData = jsonObject.getJSONArray("reimbursements");
                for (int i = 0; i < reimbursementData.length(); i++) {
                    JSONObject object = reimbursementData.getJSONObject(i);
                    ReimbursementData reimbursementData1 = new ReimbursementData();
                    if (object.has("bill_date") && Commonutils.isValidString(object.getString("bill_date"))) {
                        reimbursementData1.setDate(DateTimeFormats.getTripDateFormat(object.getString("bill_date")));
                    } else {
                        reimbursementData1.setDate("NA");
                    }


                    if (object.has("submitDate") && Commonutils.isValidString("submitDate")) {
                        // The literal text "null" is treated like an empty value and shown as
                        // "NA". Otherwise the value must match "yyyy-MM-dd hh:mm:ss" and is
                        // reformatted as "dd/MM/yyyy". A value in another layout throws
                        // ParseException, which ends the whole list, not just this entry.
                        if (("null".equals(object.getString("submitDate")) || object.getString("submitDate").isEmpty())) {
                            reimbursementData1.setSubmit_date("NA");
                        } else {
                            String reqTime = object.getString("submitDate");
                            // Only the day, month and year survive the reformatting; the time part
                            // of submitDate is parsed and then dropped.
                            Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(reqTime);
                            String convert_date = new SimpleDateFormat("dd/MM/yyyy").format(date);
                            reimbursementData1.setSubmit_date(convert_date);
                        }
                    } else {
                        reimbursementData1.setSubmit_date("NA");
                    }

                    if (object.has("reimbursement_id") && Commonutils.isValidString(object.getString("reimbursement_id"))) {
                        // A missing, "null" or empty id leaves the ID unset rather than filling in
                        // a placeholder.
                        if ("null".equals(object.getString("reimbursement_id")) || object.getString("reimbursement_id").isEmpty()) {
                        } else {
                            reimbursementData1.setReimbursementID(object.getString("reimbursement_id"));
                        }
                    } else {
                        reimbursementData1.setReimbursementID(null);
                    }

                    if (object.has("approveTime") && Commonutils.isValidString(object.getString("approveTime"))) {
                        // A missing, "null" or empty approve time leaves the action date unset.
                        if ("null".equals(object.getString("approveTime")) || object.getString("approveTime").isEmpty()) {
                        } else {
                            // approveTime goes through the same trip date formatter as bill_date
                            // and becomes the action date.
                            reimbursementData1.setActionDate(DateTimeFormats.getTripDateFormat(object.getString("approveTime")));
                        }
                    } else {
                        reimbursementData1.setActionDate(null);
                    }


                    // amount is kept as text, with no numeric parsing, so "NA" reaches the model
                    // when it is absent.
                    if (object.has("amount") && Commonutils.isValidString(object.getString("amount"))) {
                        reimbursementData1.setAmount(object.getString("amount"));
                    } else {
                        reimbursementData1.setAmount("NA");
                    }

                    if (object.has("comment") && Commonutils.isValidString("comment")) {
                        reimbursementData1.setComment(object.getString("comment"));
                    } else {
                        reimbursementData1.setComment("NA");
                    }

                    if (object.has("type_description") && Commonutils.isValidString(object.getString("type_description"))) {
                        reimbursementData1.setType(object.getString("type_description"));
                    } else {
                        reimbursementData1.setType("NA");
                    }

                    if (object.has("status_description") && Commonutils.isValidString("status_description")) {
                        reimbursementData1.setStatus_description(object.getString("status_description"));
                    } else {
                        reimbursementData1.setStatus_description("NA");
                    }

                    // The approver's first name is stored as the rejecting person's first name,
                    // with "Unknown" when absent. The same approver fields serve approvals and
                    // rejections.
                    if (object.has("approver_first_name") && Commonutils.isValidString(object.getString("approver_first_name"))) {
                        reimbursementData1.setRejectedByFirstname(object.getString("approver_first_name"));
                    } else {
                        reimbursementData1.setRejectedByFirstname("Unknown");

                    }

                    // The last name depends on the first. With no usable first name it is "", so
                    // the pair reads "Unknown" and "". With a first name "A" but no last name, it
                    // becomes "A" and "Unknown".
                    if (object.has("approver_first_name") && Commonutils.isValidString(object.getString("approver_first_name"))) {
                        if (object.has("approver_last_name") && Commonutils.isValidString(object.getString("approver_last_name"))) {
                            reimbursementData1.setRejectedByLastname(object.getString("approver_last_name"));
                        } else {
                            reimbursementData1.setRejectedByLastname("Unknown");
                        }
                    } else {
                        reimbursementData1.setRejectedByLastname("");
                    }


                    // approved_remark fills the query field shown to the user, with "Unknown" when
                    // absent.
                    if (object.has("approved_remark") && Commonutils.isValidString(object.getString("approved_remark"))) {
                        reimbursementData1.setQueryShowField(object.getString("approved_remark"));
                    } else {
                        reimbursementData1.setQueryShowField("Unknown");
                    }

                    // query_reply is the latest chat text for this reimbursement, with "Unknown"
                    // when absent.
                    if (object.has("query_reply") && Commonutils.isValidString(object.getString("query_reply"))) {
                        reimbursementData1.setQuery_chat(object.getString("query_reply"));

                    } else {
                        reimbursementData1.setQuery_chat("Unknown");
                    }

                    if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                        reimbursementData1.setStatus(object.getString("status"));

                    } else {
                        reimbursementData1.setStatus("Unknown");
                    }


                    // approvedAmount has no fallback. When absent, the model keeps its constructor
                    // default.
                    if (object.has("approvedAmount") && Commonutils.isValidString(object.getString("approvedAmount"))) {
                        reimbursementData1.setApprovedAmount(object.getString("approvedAmount"));
                    }

                    reimbursementdataArrayList.add(reimbursementData1);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reimbursementdataArrayList;
    }

    /**
     * Reads the same "reimbursements" array as parseReimbursementData but keeps only the chat
     * text, status and timestamp, each "Unknown" when absent. The timestamp is stored as received,
     * without reformatting, and an exception stops the loop.
     */
    public ArrayList<ReimbursementData> parseQueryChatData(String response) {
        ArrayList<ReimbursementData> chatArayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("status");
            if (Status != null && Status.equalsIgnoreCase("success")) {
                JSONArray chatarraylist = jsonObject.getJSONArray("reimbursements");

                for (int i = 0; i < chatarraylist.length(); i++) {
                    JSONObject object = chatarraylist.getJSONObject(i);
                    ReimbursementData reimbursementData = new ReimbursementData();
                    if (object.has("query_reply") && Commonutils.isValidString(object.getString("query_reply"))) {
                        reimbursementData.setQuery_chat(object.getString("query_reply"));
                    } else {
                        reimbursementData.setQuery_chat("Unknown");
                    }

                    if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                        reimbursementData.setStatus(object.getString("status"));
                    } else {
                        reimbursementData.setStatus("Unknown");
                    }

                    if (object.has("timestamp") && Commonutils.isValidString(object.getString("timestamp"))) {
                        reimbursementData.setTime(object.getString("timestamp"));
                    } else {
                        reimbursementData.setTime("Unknown");
                    }
                    chatArayList.add(reimbursementData);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return chatArayList;
    }


    /**
     * Replaces the local appointment table with the server list. Returns true only when status is
     * success and "appointments" has at least one entry. The return value does not depend on
     * whether the inserts succeeded.
     */
    public boolean isSuccessSaveAppointmentData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("status");
            if (Status != null && Status.equalsIgnoreCase("success")) {

                // otpRequired is refreshed from this response, false when absent. A value
                // getBoolean cannot read throws here, before the table is touched.
                if (jsonObject.has("otpRequired")) {
                    preferenceHelper.putOTPConformationRequired(jsonObject.getBoolean("otpRequired"));
                } else {
                    preferenceHelper.putOTPConformationRequired(false);
                }

                // A null selection, which by ContentResolver convention matches all rows, deletes
                // every appointment before the array is read, including rows flagged as Ezetap
                // appointments. If "appointments" is then absent, an exception follows and the
                // table is left empty.
                AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_APPOINTMENT, null, null);
                JSONArray appointments = jsonObject.getJSONArray("appointments");
                // An empty array returns false even though the old rows are already gone, so the
                // caller sees a failure with an empty local table.
                if (appointments != null && appointments.length() > 0) {
                    for (int i = 0; i < appointments.length(); i++) {
                        JSONObject object = (appointments.getJSONObject(i));
                        ContentValues contentValues = new ContentValues();
                        if (object.has("appointmentTitle") && Commonutils.isValidString(object.getString("appointmentTitle"))) {
                            contentValues.put("appointment_tittle", object.getString("appointmentTitle"));
                        } else {
                            contentValues.put("appointment_tittle", "NA");
                        }

                        if (object.has("appointmentId") && Commonutils.isValidString(object.getString("appointmentId"))) {
                            contentValues.put("appointment_id", object.getString("appointmentId"));
                        } else {
                            contentValues.put("appointment_id", "NA");
                        }
                        if (object.has("statusDescription") && Commonutils.isValidString(object.getString("statusDescription"))) {
                            contentValues.put("statusDescription", object.getString("statusDescription"));
                        } else {
                            contentValues.put("statusDescription", "NA");
                        }
                        if (object.has("contactPerson") && Commonutils.isValidString(object.getString("contactPerson"))) {
                            contentValues.put("contactPerson", object.getString("contactPerson"));
                        } else {
                            contentValues.put("contactPerson", "NA");
                        }
                        if (object.has("contactPersonPhone") && Commonutils.isValidString(object.getString("contactPersonPhone"))) {
                            contentValues.put("contactPersonPhone", object.getString("contactPersonPhone"));
                        } else {
                            contentValues.put("contactPersonPhone", "NA");
                        }
                        if (object.has("contactPersonEmail") && Commonutils.isValidString(object.getString("contactPersonEmail"))) {
                            contentValues.put("contactPersonEmail", object.getString("contactPersonEmail"));
                        } else {
                            contentValues.put("contactPersonEmail", "NA");
                        }
                        // appointmentStartTime feeds two columns: the date part through
                        // getAppointmentDate and the time part through getOnlyTime. Both are "NA"
                        // when it is absent.
                        if (object.has("appointmentStartTime") && Commonutils.isValidString(object.getString("appointmentStartTime"))) {
                            contentValues.put("date", DateTimeFormats.getAppointmentDate(object.getString("appointmentStartTime")));
                        } else {
                            contentValues.put("date", "NA");
                        }
                        if (object.has("appointmentStartTime") && Commonutils.isValidString(object.getString("appointmentStartTime"))) {
                            contentValues.put("appointmentStartTime", DateTimeFormats.getOnlyTime(object.getString("appointmentStartTime")));
                        } else {
                            contentValues.put("appointmentStartTime", "NA");
                        }
                        if (object.has("appointmentEndTime") && Commonutils.isValidString(object.getString("appointmentEndTime"))) {
                            contentValues.put("appointmentEndTime", DateTimeFormats.getOnlyTime(object.getString("appointmentEndTime")));
                        } else {
                            contentValues.put("appointmentEndTime", "NA");
                        }
                        if (object.has("locationAddress") && Commonutils.isValidString(object.getString("locationAddress"))) {
                            contentValues.put("locationAddress", object.getString("locationAddress"));
                        } else {
                            contentValues.put("locationAddress", "NA");
                        }
                        if (object.has("latlng") && Commonutils.isValidString(object.getString("latlng"))) {
                            contentValues.put("latlng", object.getString("latlng"));
                        } else {
                            contentValues.put("latlng", "NA");
                        }

                        if (object.has("comment") && Commonutils.isValidString(object.getString("comment"))) {
                            contentValues.put("comment", object.getString("comment"));
                        } else {
                            contentValues.put("comment", "NA");
                        }
                        if (object.has("mom") && Commonutils.isValidString(object.getString("mom"))) {
                            contentValues.put("mom", object.getString("mom"));
                        } else {
                            contentValues.put("mom", "NA");
                        }
                        if (object.has("customerId") && Commonutils.isValidString(object.getString("customerId"))) {
                            contentValues.put("customer_id", object.getString("customerId"));
                        } else {
                            contentValues.put("customer_id", "NA");
                        }
                        // flexibilityStatus and serviceTime default to "false" and "0" instead of
                        // "NA".
                        if (object.has("flexibilityStatus") && Commonutils.isValidString(object.getString("flexibilityStatus"))) {
                            contentValues.put("flexibilityStatus", object.getString("flexibilityStatus"));
                        } else {
                            contentValues.put("flexibilityStatus", "false");
                        }

                        if (object.has("serviceTime") && Commonutils.isValidString(object.getString("serviceTime"))) {
                            contentValues.put("serviceTime", object.getString("serviceTime"));
                        } else {
                            contentValues.put("serviceTime", "0");
                        }

                        // The three visit columns are put only when present. Appointments without
                        // a visit leave them out of the ContentValues.
                        if (object.has("visit_Start_time") && Commonutils.isValidString(object.getString("visit_Start_time"))) {
                            contentValues.put("visitStartTime", object.getString("visit_Start_time"));
                        }

                        if (object.has("visit_id") && Commonutils.isValidString(object.getString("visit_id"))) {
                            contentValues.put("visitId", object.getString("visit_id"));
                        }

                        if (object.has("visit_end_time") && Commonutils.isValidString(object.getString("visit_end_time"))) {
                            contentValues.put("visitEndTime", object.getString("visit_end_time"));
                        }
                        // Rows from this parser are flagged "false". parseTodayNearAppointments
                        // and parseEzeTapAppointments delete only rows flagged "true", so they
                        // leave these rows in place.
                        contentValues.put("isEzetapAppointment", "false");

                        // The insert is skipped when AppController has no context, and the method
                        // still returns true afterwards.
                        if (AppController.getContext() != null) {
                            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_APPOINTMENT, contentValues);
                        }
                    }
                    return true;
                } else
                    return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Rebuilds the local form table from the response and records how many days of form history
     * may be downloaded. It returns nothing. The finally block calls
     * DataBaseProcessors.updateFormData() whether parsing succeeded, failed or found no success
     * status.
     */
    public void isSuccessSaveFormDataData(String response) {
        if (AppController.getContext() != null) {
            try {
                // The delete runs before the body is validated, so an invalid body or a
                // non-success status leaves the form table empty.
                AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_FORM, null, null);
                if (Commonutils.isJSONValid(response)) {
                    JSONObject jsonObject = new JSONObject(response);

                    String status = jsonObject.getString("status");

                    // status is read with getString. When it is absent, the exception is printed
                    // and finally still runs.
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray formDatails = jsonObject.getJSONArray("formDatails");

                        for (int i = 0; i < formDatails.length(); i++) {

                            JSONObject formDatail = formDatails.getJSONObject(i);

                            ContentValues contentValues = new ContentValues();

                            // A missing form_id becomes "NA". Missing formName and formData are
                            // stored as the literal texts "formName" and "formData", not as empty
                            // values.
                            if (formDatail.has("form_id") && Commonutils.isValidString(formDatail.getString("form_id"))) {
                                contentValues.put("Id", formDatail.getString("form_id"));
                            } else {
                                contentValues.put("Id", "NA");
                            }
                            if (formDatail.has("formName") && Commonutils.isValidString(formDatail.getString("formName"))) {
                                contentValues.put("formName", formDatail.getString("formName"));
                            } else {
                                contentValues.put("formName", "formName");
                            }
                            if (formDatail.has("formData") && Commonutils.isValidString(formDatail.getString("formData"))) {
                                contentValues.put("formData", formDatail.getString("formData"));
                            } else {
                                contentValues.put("formData", "formData");
                            }


                            //if d_fromcameraAndGallary is set, both camera and gallery access are enabled
                            boolean cameraAndGallery = (formDatail.has("d_fromcameraAndGallary") && Commonutils.isValidString(formDatail.getString("d_fromcameraAndGallary")) && formDatail.optBoolean("d_fromcameraAndGallary")) ? true : false;
                            // Each flag is true only when its key exists, passes isValidString and
                            // optBoolean reads it as true. optBoolean also accepts the strings
                            // "true" and "false".
                            contentValues.put("d_imageMandate", (formDatail.has("d_imageMandate") && Commonutils.isValidString(formDatail.getString("d_imageMandate")) && formDatail.optBoolean("d_imageMandate")) ? true : false);
                            contentValues.put("d_fromcamera", (((formDatail.has("d_fromcamera") && Commonutils.isValidString(formDatail.getString("d_fromcamera")) && formDatail.optBoolean("d_fromcamera")) ? true : false) || cameraAndGallery));
                            contentValues.put("d_fromGallary", (((formDatail.has("d_fromGallary") && Commonutils.isValidString(formDatail.getString("d_fromGallary")) && formDatail.optBoolean("d_fromGallary")) ? true : false) || cameraAndGallery));

                            contentValues.put("quotationenabled", (formDatail.has("quotationenabled") && Commonutils.isValidString(formDatail.getString("quotationenabled")) && formDatail.optBoolean("quotationenabled")) ? true : false);


                            AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_FORM, contentValues);
                        }
                        // noOfDays starts at -1 and stays there when formConfig or its
                        // formHistoryConfig is absent, or when the array is empty. A first entry
                        // without no_of_days gives 0. So -1 means no history config and 0 means a
                        // config entry without a day count.
                        JSONObject dFormConfigJsonObject;
                        JSONArray dFormHistoryJsonArray;
                        JSONObject dFormHistoryJsonObject;
                        int noOfDays = -1;
                        // formConfig must be a JSON object. getJSONObject throws otherwise, which
                        // skips the preference write below but still reaches finally.
                        if (jsonObject.has("formConfig") && Commonutils.isValidJsonObjectKey(dFormConfigJsonObject = jsonObject.getJSONObject("formConfig"), "formHistoryConfig")) {

                            dFormHistoryJsonArray = dFormConfigJsonObject.optJSONArray("formHistoryConfig");
                            if (dFormHistoryJsonArray != null && dFormHistoryJsonArray.length() > 0) {
                                dFormHistoryJsonObject = dFormHistoryJsonArray.optJSONObject(0);
                                noOfDays = dFormHistoryJsonObject.has("no_of_days") ? dFormHistoryJsonObject.optInt("no_of_days") : 0;
                            }
                        }
                        // Written on every success path that gets this far. A response without
                        // config therefore resets the stored day count to -1.
                        PreferenceHelper.getInstance().setNoOfDaysFormCanDownload(noOfDays);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                DataBaseProcessors.getDataBaseProcessors().updateFormData();
            }
        }

    }


    /**
     * Returns the success flag for the connectivity state upload. A parse error leaves the initial
     * false.
     */
    public boolean isInternetStateUploaded(String response) {
        boolean isInternet = false;
        try {
            JSONObject logobject = new JSONObject(response);
            String Status = logobject.getString("status");
            if (Status != null && Status.equalsIgnoreCase("success")) {
                isInternet = true;
            } else {
                isInternet = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isInternet;
    }

    /**
     * Chained form of the usual status check. An absent status key throws and returns false.
     */
    public boolean isFormUploaded(String response) {
        try {
            String string = new JSONObject(response).getString("status");
            if (string != null && string.equalsIgnoreCase("success")) {
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Collects image links from "multipleappointmentMOM" when status is "Success" in any case.
     * Entries without a valid appointment_url are skipped, and an exception keeps the links
     * gathered so far.
     */
    public ArrayList<String> parseMOMImage(String response) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status") && object.getString("status").equalsIgnoreCase("Success") && object.has("multipleappointmentMOM")) {
                JSONArray jsonArray = object.getJSONArray("multipleappointmentMOM");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.has("appointment_url")) {
                        if (Commonutils.isValidString(jsonObject.getString("appointment_url"))) {
                            String string = jsonObject.getString("appointment_url");
                            // The extension test is case-insensitive and looks at the end of the
                            // whole URL. "x.PNG" is kept, while "x.png?size=2" and "x.pdf" are
                            // dropped.
                            if (string.toLowerCase().endsWith("jpg") || string.toLowerCase().endsWith("jpeg") || string.toLowerCase().endsWith("png")) {
                                list.add(string);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Converts an already extracted customer array into AppointmentCustdetails. Most fields use
     * getString and are mandatory; a missing one throws and stops the loop, so only the customers
     * before it are returned. The telephone, designation and custo/location fields use has or opt
     * and become "" or false when absent.
     */
    public ArrayList<AppointmentCustdetails> parseAppointmentCust(JSONArray response) {
        ArrayList<AppointmentCustdetails> list = new ArrayList<>();
        new AppointmentCustdetails();
        try {
            for (int i = 0; i < response.length(); i++) {
                AppointmentCustdetails custdetails = new AppointmentCustdetails();
                JSONObject jsonObject = response.getJSONObject(i);
                // customer_id and type_id are read with getInt and stored as text. A numeric
                // string such as "12" also passes, while "abc" throws.
                custdetails.setCustomerId(String.valueOf(jsonObject.getInt("customer_id")));
                custdetails.setFirstName(jsonObject.getString("first_name"));
                custdetails.setLastName(jsonObject.getString("last_name"));
                custdetails.setType(jsonObject.getString("type"));
                custdetails.setLatitude(jsonObject.getString("latitude"));
                custdetails.setLongitude(jsonObject.getString("longitude"));
                custdetails.setAddress(jsonObject.getString("address"));
                custdetails.setContactNo(jsonObject.getString("contact_no"));
                // tele_phone and desination become "" when absent instead of failing the entry.
                if (jsonObject.has("tele_phone")) {
                    custdetails.setTelPhone(jsonObject.optString("tele_phone"));
                } else {
                    custdetails.setTelPhone("");
                }
                if (jsonObject.has("desination")) {
                    custdetails.setDesination(jsonObject.optString("desination"));
                } else {
                    custdetails.setDesination("");
                }
                custdetails.setCompanyName(jsonObject.getString("company_name"));
                custdetails.setEmail(jsonObject.getString("email"));
                custdetails.setBranchAddress(jsonObject.getString("branch_address"));
                custdetails.setTypeId(String.valueOf(jsonObject.getInt("type_id")));
                custdetails.setFullName(jsonObject.getString("full_name"));
                custdetails.setCustoCompanyId(jsonObject.optString("custoCompanyId"));
                custdetails.setCustoBranchId(jsonObject.optString("custoBranchId"));
                custdetails.setCustoCompanyName(jsonObject.optString("custoCompanyName"));
                custdetails.setCustoBranchName(jsonObject.optString("custoBranchName"));
                custdetails.setCustomerCompanyType(jsonObject.optString("customerCompanyType"));
                // directCustomer is false when absent; optBoolean also accepts "true" as text.
                custdetails.setDirectCustomer(jsonObject.optBoolean("directCustomer"));
                custdetails.setCountryCode(jsonObject.optString("countrycode"));
                custdetails.setCity(jsonObject.optString("city"));
                custdetails.setState(jsonObject.optString("state"));
                custdetails.setPin(jsonObject.optString("pin"));
                custdetails.setTid(jsonObject.optString("tid"));
                list.add(custdetails);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * True only when a valid status equals "success" in any case. An absent or empty status and
     * parse errors all give false.
     */
    public boolean isSuccessWithDeviceDetails(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status")) {
                String string = object.getString("status");
                if (Commonutils.isValidString(string)) {
                    if (string.equalsIgnoreCase("success")) {
                        return true;
                    }
                    return false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Converts nearby customers into ClientNearCustomerDetails, including any visit that is still
     * open for them. Apart from visit and appointment data, the fields are mandatory. A missing
     * one stops the loop with the customers read so far.
     */
    public ArrayList<ClientNearCustomerDetails> parseNearByClients(JSONArray customerDetails) {
        ArrayList<ClientNearCustomerDetails> list = new ArrayList<>();
        new ClientNearCustomerDetails();
        try {
            for (int i = 0; i < customerDetails.length(); i++) {
                ClientNearCustomerDetails details = new ClientNearCustomerDetails();
                JSONObject jsonObject = customerDetails.getJSONObject(i);
                // visitstatus marks an open visit only when it is the text "true" in any case.
                // Then starttime and isVisitFinishedornot become mandatory, and the entry is
                // flagged as both started and failed-ended. Any other value leaves the visit
                // fields at their defaults.
                if (jsonObject.has("visitstatus")) {
                    String string = jsonObject.getString("visitstatus");
                    if (Commonutils.isValidString(string) && string.equalsIgnoreCase("true")) {
                        details.setVisitStartedAt(jsonObject.getString("starttime"));
                        details.setVisitorID(jsonObject.getString("isVisitFinishedornot"));
                        details.setIsFailedEndedVisit(true);
                        details.setIsVisitStarted(true);
                    }
                }
                details.setCustomerId(String.valueOf(jsonObject.getInt("customer_id")));
                details.setFirstName(jsonObject.getString("first_name"));
                details.setLastName(jsonObject.getString("last_name"));
                details.setType(jsonObject.getString("type"));
                details.setLatitude(jsonObject.getString("latitude"));
                details.setLongitude(jsonObject.getString("longitude"));
                details.setAddress(jsonObject.getString("address"));
                details.setContactNo(jsonObject.getString("contact_no"));
                details.setCompanyName(jsonObject.getString("company_name"));
                details.setEmail(jsonObject.getString("email"));
                details.setBranchAddress(jsonObject.getString("branch_address"));
                details.setTypeId(String.valueOf(jsonObject.getInt("type_id")));
                details.setFullName(jsonObject.getString("full_name"));
                details.setDistance(jsonObject.getString("distance"));
                details.setVisitType(jsonObject.getString("visit_type"));
                // isOld defaults to true when absent.
                details.setOld(jsonObject.optBoolean("isOld", true));
                // The appointment id is set only when the key exists and passes isValidString;
                // otherwise it keeps the model default.
                if (jsonObject.has("appointment_id")) {
                    if (Commonutils.isValidString(jsonObject.getString("appointment_id"))) {
                        details.setAppointmentID(jsonObject.getString("appointment_id"));
                    }
                }
                list.add(details);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Maps visited-client entries. Every field except comment is mandatory, so a missing one stops
     * the loop with the visits read so far.
     */
    public ArrayList<ClientVisittedCustomerDetails> parseVisitedClientDetails(JSONArray visitedDetails) {
        ArrayList<ClientVisittedCustomerDetails> list = new ArrayList<>();
        new ClientVisittedCustomerDetails();
        try {
            for (int i = 0; i < visitedDetails.length(); i++) {
                ClientVisittedCustomerDetails details = new ClientVisittedCustomerDetails();
                JSONObject jsonObject = visitedDetails.getJSONObject(i);
                // visitId is read as an int and stored as text; a numeric string is also accepted.
                details.setVisitId(String.valueOf(jsonObject.getInt("visitId")));
                details.setUserId(jsonObject.getString("userId"));
                details.setCustomerId(jsonObject.getString("customerId"));
                details.setVisitDates(jsonObject.getString("visitDates"));
                details.setVisitStartLatlog(jsonObject.getString("visitStartLatlog"));
                details.setVisitStartLocation(jsonObject.getString("visitStartLocation"));
                details.setVisitStartTime(jsonObject.getString("visitStartTime"));
                details.setVisitEndLatlog(jsonObject.getString("visitEndLatlog"));
                details.setVisitEndLocation(jsonObject.getString("visitEndLocation"));
                details.setVisitEndTime(jsonObject.getString("visitEndTime"));
                details.setAppointmentTime(jsonObject.getString("appointmentTime"));
                details.setCustomer_FullName(jsonObject.getString("customer_FullName"));
                details.setEmployeeFullName(jsonObject.getString("employeeFullName"));
                // comment becomes "" when absent.
                if (jsonObject.has("comment")) {
                    details.setVisitComment(jsonObject.getString("comment"));
                } else {
                    details.setVisitComment("");
                }
                list.add(details);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * On status "Success" in any case, replaces the job form rows with the pending jobs from
     * extendedJobDetails and returns true. Otherwise, and on a parse error, returns false.
     */
    public boolean parsePendingJobList(String response, Context context) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getString("status").equalsIgnoreCase("Success")) {
                JSONArray jsonArray = object.getJSONArray("extendedJobDetails");
                // The delete goes through the Context passed in by the caller, while the query and
                // inserts go through AppController's context. The query uses a literal content URI
                // for JOBFORMS.
                context.getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS, "", null);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The lookup by job_id runs after the delete. It skips a job repeated later in
                    // the same response and any row the delete left behind.
                    Cursor cursor = AppController.getContext().getContentResolver().query(Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS"), null, "job_id=?", new String[]{jsonObject.getString("job_id")}, "job_no");
                    // Only jobs that are not stored yet are inserted
                    if (cursor == null || cursor.getCount() == 0) {
                        ContentValues values = new ContentValues();
                        values.put("job_id", String.valueOf(jsonObject.getString("job_id")));
                        // job_date takes start_time. Location, address and images start empty, and
                        // job_issync starts as "false", so the job counts as not yet synced.
                        values.put("job_date", String.valueOf(jsonObject.getString("start_time")));
                        values.put("job_issync", "false");
                        values.put("job_branch", String.valueOf(jsonObject.getString("branch_address")));
                        values.put("job_customer_name", String.valueOf(jsonObject.getString("first_name")));
                        values.put("job_customer_detail", String.valueOf(jsonObject.getString("customerDetails")));
                        values.put("job_detail", String.valueOf(jsonObject.getString("formDetails")));
                        values.put("job_desrciption", String.valueOf(jsonObject.getString("description")));
                        values.put("job_title", String.valueOf(jsonObject.getString("title")));
                        values.put("job_latlng", "");
                        values.put("job_address", "");
                        values.put("job_images", "");
                        values.put("job_customer_id", String.valueOf(jsonObject.getString("customer_id")));
                        values.put("job_priority", String.valueOf(jsonObject.getString("priority")));
                        // A check-in time makes visit_id mandatory. Without it, getString throws
                        // and the remaining jobs are not stored.
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "checkInTime")) {
                            values.put("checkInTime", jsonObject.getString("checkInTime"));
                            values.put("visitId", jsonObject.getString("visit_id"));
                        }
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "checkOutTime")) {
                            values.put("checkOutTime", jsonObject.getString("checkOutTime"));
                        }
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_FORMS, values);
                    }
                    // The cursor is closed on every pass, whether or not a row was inserted.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // True for any "Success" status, including an empty job list.
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * job_data must be a JSON array. A string or object value makes getJSONArray throw, and the
     * empty list is returned. Each entry needs sub_date, job_name, branch, des and customer_name;
     * a missing one stops the loop with the jobs read so far.
     */
    public List<JobListModule> parseSubmittedJobList(String response) {
        List<JobListModule> list = new ArrayList<>();
        list.clear();
        try {
            JSONObject object = new JSONObject(response);
            // job_data is mandatory; without it getString throws and the empty list is returned.
            if (Commonutils.isValidString(object.getString("job_data"))) {
                boolean isArray = new JSONTokener(object.getString("job_data")).nextValue() instanceof JSONArray;
                JSONArray jsonArray = object.getJSONArray("job_data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JobListModule jobListModule = new JobListModule();
                        jobListModule.setJobDate(jsonObject.getString("sub_date"));
                        jobListModule.setJobTitle(jsonObject.getString("job_name"));
                        jobListModule.setJobBranch(jsonObject.getString("branch"));
                        jobListModule.setJobDescription(jsonObject.getString("des"));
                        jobListModule.setJobCustomerName(jsonObject.getString("customer_name"));
                        list.add(jobListModule);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Decodes the error body as UTF-8. Only an error of exactly "access_denied" returns the
     * server's error_description. Every other body, including non-JSON, gets the fixed
     * invalid-credentials text, and the first value is false on every path.
     */
    public Pair<Boolean, String> parseError(byte[] data) {
        try {
            String text = new String(data, "UTF-8");
            if (Commonutils.isValidString(text) && Commonutils.isJSONValid(text)) {
                try {
                    JSONObject object = new JSONObject(text);
                    // error_description is read with getString. If it is absent, the exception is
                    // caught and the default text is returned.
                    if (object.has("error") && object.getString("error").equals("access_denied")) {
                        return new Pair<>(Boolean.valueOf(false), object.getString("error_description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new Pair<>(Boolean.valueOf(false), "Invalid Username or Password please try again");
    }

    /**
     * Returns a code and a message: 0 for failure, 1 for OTP sent, 2 for a customer with no
     * configured mobile number. status must equal "Success" exactly (case-sensitive) and "sucess"
     * must be true. For example, {"status":"success","sucess":true} fails because of the
     * lower-case s.
     */
    public Pair<Integer, String> isRequestOTPSent(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                    // getBoolean("sucess") throws when the key is absent. A body with status
                    // "Success" but no sucess key therefore ends in the catch with code 0.
                    if (!object.getString("status").equals("Success") || !object.getBoolean("sucess")) {

                        if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                            return new Pair<>(Integer.valueOf(0), object.getString("message"));
                        }
                        return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
                    } else if (object.has("mobileconfigured") && !object.getBoolean("mobileconfigured")) {
                        return new Pair<>(Integer.valueOf(2), "Customer mobile number is not configured, Visit is staring manually.");
                    } else {
                        return new Pair<>(Integer.valueOf(1), "Customer OTP is sent successfully");
                    }
                }

                return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
            } catch (JSONException e) {
                e.printStackTrace();
                return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
            }
        } else {
            return new Pair<>(Integer.valueOf(0), "Requesting  customer OTP is failed");
        }
    }

    /**
     * Uses the same success test as isRequestOTPSent. The server message is never shown: both
     * failure branches return the same fixed text, while a missing status, invalid JSON or a parse
     * error return a second fixed text.
     */
    public Pair<Boolean, String> isVerifiedCustomerOTP(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("status") && Commonutils.isValidString(object.getString("status"))) {
                    // Both checks in this condition can fail the OTP: a status other than exactly
                    // "Success", or a false "sucess". An absent sucess throws and is caught.
                    if (!object.getString("status").equals("Success") || !object.getBoolean("sucess")) {

                        if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                            return new Pair<>(Boolean.valueOf(false), "Customer OTP is not valid, Please try again");
                        }
                        return new Pair<>(Boolean.valueOf(false), "Customer OTP is not valid, Please try again");
                    } else {
                        return new Pair<>(Boolean.valueOf(true), "Customer OTP is verified successful");
                    }
                }

                return new Pair<>(Boolean.valueOf(false), "Customer OTP is not verified, Please try again");
            } catch (JSONException e) {
                e.printStackTrace();
                return new Pair<>(Boolean.valueOf(false), "Customer OTP is not verified, Please try again");
            }
        } else {
            return new Pair<>(Boolean.valueOf(false), "Customer OTP is not verified, Please try again");
        }
    }

    /**
     * On status exactly "success", returns the server's dbids as strings; for example [4, 9]
     * becomes {"4", "9"}. Any failure returns false with an empty array, never null.
     */
    public Pair<Boolean, String[]> isSavedCallLogs(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("status") && Commonutils.isValidString(object.getString("status")) && object.getString("status").equals("success")) {
                    JSONArray jsonArray = object.getJSONArray("dbids");
                    String[] ids = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getInt also accepts numeric strings. A non-numeric id throws, and the
                        // whole call becomes a failure even though status was success.
                        ids[i] = String.valueOf(jsonArray.getInt(i));
                    }
                    return new Pair<>(Boolean.valueOf(true), ids);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(Boolean.valueOf(false), new String[0]);
    }

    /**
     * A valid server message replaces the default and is returned for both outcomes. Success needs
     * "sucess" to be true. For example, {"sucess":false,"message":"Overlaps"} gives (false,
     * "Overlaps"), and {"sucess":true} gives (true, "Your leave is applied successfully.").
     */
    public Pair<Boolean, String> parseLeaveStatus(String response) {
        String message = "Failed to apply your leave, Please try again";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("sucess")) {
                    if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                        message = object.getString("message");
                    }
                    if (object.getBoolean("sucess")) {
                        String string = Commonutils.isValidOrDefinedValue(message, "Your leave is applied successfully.");
                        return new Pair<>(Boolean.TRUE, string);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(Boolean.valueOf(false), message);
    }

    /**
     * The server message is used only on failure; a successful cancel returns the fixed text.
     * Success needs status exactly "success" (lower case) and "sucess" true.
     */
    public Pair<Boolean, String> parseCancelLeaveStatus(String response) {
        String message = "Failed to cancel your leave";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("message") && Commonutils.isValidString(object.getString("message"))) {
                    message = object.getString("message");
                }
                if (object.has("sucess") && object.has("status") && object.getString("status").equals("success") && object.getBoolean("sucess")) {
                    return new Pair<>(Boolean.valueOf(true), "Your leave is cancelled successfully.");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return new Pair<>(Boolean.valueOf(false), message);
    }

    /**
     * Replaces the local leave table with three kinds of rows from one response: applied leaves
     * (leaveSummaries), holidays and week-offs (holidayWeekDays) and restricted holidays
     * (rh_Summaries). Each kind is checked against rows already inserted, using its own leaveType
     * number and key. Returns true only when all three arrays were processed. A JSONException part
     * way keeps the rows inserted so far and returns false.
     */
    public boolean parseSaveEmployeeLeaves(String response)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getString("status").equalsIgnoreCase("success"))
            {
                // Cleared only after status is success, so a failed response keeps the previous
                // rows.
                AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,"",null);
                // Each leave count falls back to 0 when isValidJsonObjectKey rejects the key, so
                // an absent count clears the stored one.
                if(Commonutils.isValidJsonObjectKey(jsonObject,"earnedLeaveCount"))
                {
                    PreferenceHelper.getInstance().putEarnedLeaves(jsonObject.getInt("earnedLeaveCount"));
                }
                else
                {
                    PreferenceHelper.getInstance().putEarnedLeaves(0);
                }
                if(Commonutils.isValidJsonObjectKey(jsonObject,"casualLeaveCount"))
                {
                    PreferenceHelper.getInstance().putCasualLeaves(jsonObject.getInt("casualLeaveCount"));
                }
                else
                {
                    PreferenceHelper.getInstance().putCasualLeaves(0);
                }

                JSONArray leaveSummaries = jsonObject.getJSONArray("leaveSummaries");
                for(int i=0;i<leaveSummaries.length();i++)
                {
                    JSONObject leaveSummariesObject = leaveSummaries.getJSONObject(i);
                    Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
                    // Within leaveType 1, a leaveId that is already stored is skipped, which drops
                    // a leaveId repeated inside this response.
                    Cursor cursor = AppController.getContext().getContentResolver().query(uri,null,"leaveType = 1 AND leaveId=?",new String[]{leaveSummariesObject.getString("leaveId")},"Id");
                    if(cursor == null || cursor.getCount() == 0)
                    {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                        contentValues.put("appliedDateTime", leaveSummariesObject.getString("appliedDateTime"));
                        contentValues.put("fromDate", leaveSummariesObject.getString("fromDate"));
                        contentValues.put("toDate", leaveSummariesObject.getString("toDate"));
                        contentValues.put("leaveId", leaveSummariesObject.getString("leaveId"));
                        contentValues.put("subject", leaveSummariesObject.getString("subject"));
                        contentValues.put("reason", leaveSummariesObject.getString("reason"));
                        // Approval and cancellation flags are stored as the server's text.
                        // cancelledBy is mandatory, while approved_by and cancelReason are added
                        // only when present and valid.
                        contentValues.put("isApproved", leaveSummariesObject.getString("isApproved"));
                        contentValues.put("isCancelled", leaveSummariesObject.getString("isCancelled"));
                        contentValues.put("cancelledBy", leaveSummariesObject.getString("cancelledBy"));
                        // The unbraced if controls the next if, so approved_by is put only when
                        // the key exists and its value is valid.
                        if(leaveSummariesObject.has("approved_by"))
                        if(Commonutils.isValidString(leaveSummariesObject.getString("approved_by")))
                        {
                            contentValues.put("approved_by", leaveSummariesObject.getString("approved_by"));
                        }
                        if(leaveSummariesObject.has("cancelReason"))
                        {
                            if(Commonutils.isValidString(leaveSummariesObject.getString("cancelReason")))
                                contentValues.put("cancelReason", leaveSummariesObject.getString("cancelReason"));
                        }

                        // is_RH is mandatory. A valid value also makes rh_id mandatory; otherwise
                        // both columns get "0".
                        String isRH = leaveSummariesObject.getString("is_RH");
                        if(Commonutils.isValidString(isRH))
                        {
                            contentValues.put("isRH", isRH);
                            contentValues.put("rh_id", leaveSummariesObject.getString("rh_id"));
                        }
                        else
                        {
                            contentValues.put("isRH", "0");
                            contentValues.put("rh_id", "0");
                        }
                        // Leave rows carry empty isOff and date columns; their dates are in
                        // fromDate and toDate.
                        contentValues.put("isOff", "");
                        contentValues.put("date", "");
                        contentValues.put("leaveType", Const.LeaveType.LEAVE);
                        contentValues.put("issync", "false");
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,contentValues);
                    }
                    if(cursor != null)
                        cursor.close();
                }


                JSONArray holidayArray = jsonObject.getJSONArray("holidayWeekDays");
                for(int i=0;i<holidayArray.length();i++)
                {
                    JSONObject holidayObject = holidayArray.getJSONObject(i);
                    Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
                    // Holiday rows keep the server's id in leaveId and are matched within
                    // leaveType 0. The description goes into subject, and date and isOff are
                    // mandatory.
                    Cursor cursor = AppController.getContext().getContentResolver().query(uri,null,"leaveType = 0 AND leaveId=?",new String[]{holidayObject.getString("id")},"Id");
                    if(cursor == null || cursor.getCount() == 0)
                    {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                        contentValues.put("leaveId", holidayObject.getString("id"));
                        contentValues.put("date", holidayObject.getString("date"));
                        contentValues.put("subject", holidayObject.getString("description"));
                        contentValues.put("isOff", holidayObject.getString("isOff"));
                        contentValues.put("isRH", holidayObject.getString("isRH"));
                        contentValues.put("leaveType", Const.LeaveType.HOLIDAY_WEEKDAY);
                        contentValues.put("issync", "false");
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,contentValues);
                    }
                    if(cursor != null)
                        cursor.close();
                }

                // rh_Summaries is mandatory like the other two arrays. Its rows keep the
                // description in subject and leave isOff empty.
                JSONArray rhSummariesArray = jsonObject.getJSONArray("rh_Summaries");
                for(int i=0;i<rhSummariesArray.length();i++)
                {
                    JSONObject rhObject = rhSummariesArray.getJSONObject(i);
                    Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/EMPLOYEE_LEAVES");
                    // RH rows are matched by their rh_id within leaveType 2.
                    Cursor cursor = AppController.getContext().getContentResolver().query(uri,null,"leaveType = 2 AND rh_id=?",new String[]{rhObject.getString("rh_id")},"Id");
                    if(cursor == null || cursor.getCount() == 0)
                    {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                        contentValues.put("date", rhObject.getString("date"));
                        contentValues.put("subject", rhObject.getString("rh_Description"));
                        contentValues.put("isRH", rhObject.getString("is_rh"));
                        contentValues.put("rh_id", rhObject.getString("rh_id"));
                        contentValues.put("leaveType", Const.LeaveType.RESTRICTED_HOLIDAY);
                        contentValues.put("isOff", "");
                        contentValues.put("issync", "false");
                        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_EMPLOYEE_LEAVES,contentValues);
                    }
                    if(cursor != null)
                        cursor.close();
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * This method is responsible for parsing job addition status
     * @param  response add job response
     * @return job addition status with message
     */

    public Pair<Boolean,String> parseAddJobStatus(String response)
    {
        String message = "Failed to add your Job, Please try again";

        if(Commonutils.isJSONValid(response))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(response);
                // The "sucess" key gates everything. Without it, the default failure text is
                // returned even when a message is present.
                if(jsonObject.has("sucess"))
                {
                    if(jsonObject.has("message"))
                    {
                        if(Commonutils.isValidString(jsonObject.getString("message")))
                            message = jsonObject.getString("message");
                    }
                    // A true "sucess" is overridden by a status of "Error" in any case, and the
                    // server message is then returned with false. A success returns the fixed
                    // text, not the server message.
                    if(jsonObject.getBoolean("sucess") && !jsonObject.optString("status").equalsIgnoreCase("Error"))
                    {
                        return new Pair<>(true,"Your Job is added successfully.");
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return new Pair<>(false,message);
    }

    /**
     * On status exactly "Success" with a jobTypeList, replaces the job type table and returns
     * true. Without jobTypeList it returns false and leaves the old rows. All five keys per type
     * are mandatory; a missing one ends the loop with the types inserted so far.
     */
    public boolean parseAndSaveAllJobTypes (String response){
        if(Commonutils.isJSONValid(response))
        {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("status") && jsonObject.getString("status").equals("Success")) {
                    // The delete happens only inside this branch, so a success response without
                    // jobTypeList keeps the stored job types.
                    if (jsonObject.has("jobTypeList")) {
                        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_TYPES,"",null);
                        JSONArray jsonArray = jsonObject.getJSONArray("jobTypeList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject job = jsonArray.getJSONObject(i);
                            Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOB_TYPES");
                            // The lookup skips a job_type_id that repeats within the list, because
                            // the table was cleared just above.
                            Cursor mCursor = AppController.getContext().getContentResolver().query(uri,null,"job_type_id=?",new String[]{job.getString("job_type_id")},null);
                            if (mCursor == null || mCursor.getCount() == 0)
                            {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("job_type_id", job.getString("job_type_id"));
                                contentValues.put("job_type", job.getString("job_type"));
                                contentValues.put("job_type_desc", job.getString("job_type_desc"));
                                contentValues.put("form_link",job.getString("form_link"));
                                // The server's form_name is stored in the formName column.
                                contentValues.put("formName", job.getString("form_name"));
                                contentValues.put("issync", "false");
                                AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_TYPES, contentValues);
                            }
                            if(mCursor != null)
                                mCursor.close();
                        }
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Refreshes the job rows tagged with isPendingJobForm 2 from an already extracted array. The
     * delete runs first; the array is then inserted with tag "2". Returns false for a null or
     * empty array, after the delete has already run.
     */
    public boolean parseJobDetails(JSONArray jsonArray) {

        try {
            // The selection removes rows tagged 2 and rows whose tag is written as null or empty.
            // Rows with other tags are kept.
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS,"isPendingJobForm=2 OR isPendingJobForm=null OR isPendingJobForm= '' ",null);
            if(jsonArray != null && jsonArray.length() > 0)
            {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject JobObject = jsonArray.getJSONObject(i);
                Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
                // The selection is built by concatenating Integer.parseInt(job_id), so job_id must
                // be an integer string. A job already stored with tag 4 is not inserted again.
                Cursor cursor = AppController.getContext().getContentResolver().query(uri, null, "job_id=" + Integer.parseInt(JobObject.getString("job_id")) + " AND isPendingJobForm=4", null, "job_no");
                if (cursor == null || cursor.getCount() == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("job_id", JobObject.getString("job_id"));
                    contentValues.put("job_date", JobObject.getString("start_time"));
                    contentValues.put("job_issync", "false");
                    contentValues.put("job_branch", JobObject.getString("branch_address"));
                    // The customer name is the first name plus a space plus the last name.
                    // last_name becomes "" through isValidOrEmptyString when absent, so "A" with
                    // no last name stores "A ".
                    String lastName = Commonutils.isValidOrEmptyString(JobObject.optString("last_name"));
                    contentValues.put("job_customer_name", JobObject.getString("first_name") + " " + lastName);
                    contentValues.put("job_customer_detail", JobObject.getString("customerDetails"));
                    contentValues.put("job_detail", JobObject.getString("formDetails"));
                    contentValues.put("job_desrciption", JobObject.getString("description"));
                    contentValues.put("job_title", JobObject.getString("title"));
                    if (JobObject.has("location"))
                        contentValues.put("job_address", JobObject.getString("location"));
                    else
                        contentValues.put("job_address", "");
                    contentValues.put("job_latlng", "");
                    contentValues.put("job_images", "");
                    contentValues.put("job_customer_id", JobObject.getString("customer_id"));
                    contentValues.put("job_priority", JobObject.getString("priority"));
                    // Marks the row with tag 2, which the delete above selects on the next call.
                    contentValues.put("isPendingJobForm", "2");
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkInTime"))
                    {
                        contentValues.put("checkInTime", JobObject.getString("checkInTime"));
                        contentValues.put("visitId", JobObject.getString("visit_id"));
                    }
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkOutTime"))
                    {
                        contentValues.put("checkOutTime", JobObject.getString("checkOutTime"));
                    }
                    AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_FORMS, contentValues);
                }
                if(cursor != null) {
                    cursor.close();
                }
            }
            return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * Restores visits that the server reports as still running. The local client visit table is
     * cleared first. Then each entry with visitstatus "true" that has no stored row for its visit
     * id is added to the returned list and inserted as an open visit.
     */
    public ArrayList<ClientNearCustomerDetails> parseOverviewRunningVisit(JSONArray jsonArray) {
        // The empty selection runs before the null check on the array, so even a null input clears
        // the visit table.
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_CLIENT_VISITS, "", null);
        ArrayList<ClientNearCustomerDetails> arrayList = new ArrayList<>();
        new ClientNearCustomerDetails();
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A new details object for every entry, so each list element and stored row
                    // holds only that entry's values.
                    ClientNearCustomerDetails customerDetails = new ClientNearCustomerDetails();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Entries without a visitstatus of "true" are skipped completely: they are
                    // neither returned nor stored.
                    if (jsonObject.has("visitstatus")) {
                        String visitStatus = jsonObject.getString("visitstatus");
                        if (Commonutils.isValidString(visitStatus) && visitStatus.equalsIgnoreCase("true")) {
                            String visiId = jsonObject.getString("isVisitFinishedornot");
                            if (Commonutils.isValidString(visiId)) {
                                // If a real visit id (not "-1") is already known to
                                // EventDataProcessor, the method returns at once with only the
                                // entries gathered so far. Later entries are neither listed nor
                                // stored.
                                if (!visiId.equals("-1")) {
                                    if(EventDataProcessor.getEventDataProcessor().isAvailableVisit(visiId)){
                                        return arrayList;
                                    }
                                    customerDetails.setVisitorID(visiId);
                                }
                            }
                            Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/CLIENT_VISITS");
                            // When isVisitFinishedornot is "-1" or empty, the visitor ID is not
                            // set but the lookup still runs with that raw value, and the stored
                            // row has no visitor ID.
                            Cursor cursor = AppController.getContext().getContentResolver().query(uri, null, "visitId=?", new String[]{visiId}, null);
                            if (cursor == null || cursor.getCount() == 0) {
                                // Once an entry is being stored, all these fields are mandatory. A
                                // missing one throws, and the remaining entries are dropped.
                                customerDetails.setVisitStartedAt(jsonObject.getString("starttime"));
                                customerDetails.setCustomerId(String.valueOf(jsonObject.getInt("customer_id")));
                                customerDetails.setIsFailedEndedVisit(true);
                                customerDetails.setIsVisitStarted(true);
                                customerDetails.setFirstName(jsonObject.getString("first_name"));
                                customerDetails.setLastName(jsonObject.getString("last_name"));
                                customerDetails.setType(jsonObject.getString("type"));
                                customerDetails.setLatitude(jsonObject.getString("latitude"));
                                customerDetails.setLongitude(jsonObject.getString("longitude"));
                                customerDetails.setAddress(jsonObject.getString("address"));
                                customerDetails.setContactNo(jsonObject.getString("contact_no"));
                                customerDetails.setCompanyName(jsonObject.getString("company_name"));
                                customerDetails.setEmail(jsonObject.getString("email"));
                                customerDetails.setBranchAddress(jsonObject.getString("branch_address"));
                                customerDetails.setTypeId(String.valueOf(jsonObject.getInt("type_id")));
                                customerDetails.setFullName(jsonObject.getString("full_name"));
                                customerDetails.setDistance(jsonObject.getString("distance"));
                                customerDetails.setVisitType(jsonObject.getString("visit_type"));
                                // This reads the key "old" (default true), whereas
                                // parseNearByClients reads "isOld".
                                customerDetails.setOld(jsonObject.optBoolean("old",true));
                                // appointment_id is mandatory here, unlike in parseNearByClients.
                                customerDetails.setAppointmentID(jsonObject.getString("appointment_id"));
                                arrayList.add(customerDetails);

                                ContentValues contentValues = new ContentValues();
                                contentValues.put("visitId", customerDetails.getVisitorID());
                                contentValues.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                                contentValues.put("customer_id", customerDetails.getCustomerId());
                                contentValues.put("appointment_id", customerDetails.getAppointmentID());
                                contentValues.put("visitDates", customerDetails.getVisitStartedAt());
                                contentValues.put("visitStartTime", customerDetails.getVisitStartedAt());
                                // The start position is the app's last submission position from
                                // PreferenceHelper, not a value from the response.
                                contentValues.put("visitStartLatlog", PreferenceHelper.getInstance().getSubmissionLatLng());
                                contentValues.put("first_name", customerDetails.getFirstName());
                                contentValues.put("last_name", customerDetails.getLastName());
                                contentValues.put("type", customerDetails.getType());
                                contentValues.put("latitude", customerDetails.getLatitude());
                                contentValues.put("longitude", customerDetails.getLongitude());
                                contentValues.put("address", customerDetails.getAddress());
                                contentValues.put("contact_no", customerDetails.getContactNo());
                                contentValues.put("VisitCompany", customerDetails.getCompanyName());
                                contentValues.put("email", customerDetails.getEmail());
                                contentValues.put("full_name", customerDetails.getFullName());
                                // isEzetapAppointment is stored as the text of !old; for example,
                                // old false becomes "true".
                                contentValues.put("isEzetapAppointment",!customerDetails.isOld()+"");
                                // Visit type: a normal client visit with a valid appointment id
                                // other than "0" is stored as an appointment visit. Any other
                                // valid type is kept, and an empty type becomes a normal client
                                // visit.
                                if(Commonutils.isValidString(customerDetails.getVisitType()) && customerDetails.getVisitType().equals(Const.VisitTypes.NORMAL_CLIENT_VISIT) && Commonutils.isValidString(customerDetails.getAppointmentID()) && !customerDetails.getAppointmentID().equals("0"))
                                {
                                    contentValues.put("visit_type", Const.VisitTypes.APPOINTMENT_CLIENT_VISIT);
                                }
                                else if(Commonutils.isValidString(customerDetails.getVisitType()))
                                {
                                    contentValues.put("visit_type", customerDetails.getVisitType());
                                }
                                else {
                                    contentValues.put("visit_type", Const.VisitTypes.NORMAL_CLIENT_VISIT);
                                }
                                // The row is stored as started, not ended and not yet synced.
                                contentValues.put("visitStarts", "true");
                                contentValues.put("visitEnd", "false");
                                contentValues.put("issync", "false");
                                AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, contentValues);
                            }
                            if (cursor != null)
                                cursor.close();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }


    /**
     * isSubmittedPartilJobForm
     *
     * @param response server response to submission of job form
     * @return status message an to be made available on ui
     * <p>
     * Will return success message if job form is submitted. In case of failure it will return error message.
     */

    public Pair<Boolean, String> isSubmittedPartilJobForm(String response) {
        String message = "Failed to submit your job.";

        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // "message" is mandatory; without it the exception path returns the default text.
                // A valid message replaces the default but is used only on failure.
                String msg = jsonObject.getString("message");
                if (Commonutils.isValidString(msg))
                    message = msg;

                // Success needs "sucess" true and status exactly "success"; the returned text is
                // then fixed.
                return jsonObject.has("sucess") && jsonObject.getBoolean("sucess") && jsonObject.has("status") && jsonObject.getString("status").equals("success") ?
                        new Pair<>(true, "Job form submitted successfully.") : new Pair<>(false, message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, message);

    }

    /**
     * Same flow as parseJobDetails with tag 3 instead of 2. Returns false for a null or empty
     * array after the delete has run.
     */
    public boolean parsePendingJobFormDetails(JSONArray jsonArray)
    {
        try {
            // Deletes rows tagged 3 and rows whose tag is written as null or empty.
            AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URL_JOB_FORMS,"isPendingJobForm=3 OR isPendingJobForm=null OR isPendingJobForm= '' ",null);
            if(jsonArray != null && jsonArray.length() > 0)
            {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject JobObject = jsonArray.getJSONObject(i);
                Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
                // Unlike parseJobDetails, the duplicate lookup uses the same tag (3) that the
                // inserts write.
                Cursor cursor = AppController.getContext().getContentResolver().query(uri, null, "job_id=" + Integer.parseInt(JobObject.getString("job_id")) + " AND isPendingJobForm=3", null, "job_no");
                if (cursor == null || cursor.getCount() == 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("job_id", JobObject.getString("job_id"));
                    contentValues.put("job_date", JobObject.getString("start_time"));
                    contentValues.put("job_issync", "false");
                    contentValues.put("job_branch", JobObject.getString("branch_address"));
                    // Only the first name is stored as the customer name here; parseJobDetails
                    // adds the last name.
                    contentValues.put("job_customer_name", JobObject.getString("first_name"));
                    contentValues.put("job_customer_detail", JobObject.getString("customerDetails"));
                    contentValues.put("job_detail", JobObject.getString("formDetails"));
                    contentValues.put("job_desrciption", JobObject.getString("description"));
                    contentValues.put("job_title", JobObject.getString("title"));
                    if (JobObject.has("location"))
                        contentValues.put("job_address", JobObject.getString("location"));
                    else
                        contentValues.put("job_address", "");
                    contentValues.put("job_latlng", "");
                    contentValues.put("job_images", "");
                    contentValues.put("job_customer_id", JobObject.getString("customer_id"));
                    contentValues.put("job_priority", JobObject.getString("priority"));
                    contentValues.put("isPendingJobForm", "3");
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkInTime"))
                    {
                        contentValues.put("checkInTime", JobObject.getString("checkInTime"));
                        contentValues.put("visitId", JobObject.getString("visit_id"));
                    }
                    if(Commonutils.isValidJsonObjectKey(JobObject,"checkOutTime"))
                    {
                        contentValues.put("checkOutTime", JobObject.getString("checkOutTime"));
                    }
                    AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_JOB_FORMS, contentValues);
                }
                if(cursor != null) {
                    cursor.close();
                }
            }
            return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Reads the keys "messsage" and "sucees" spelled as they are. On success the result is (true,
     * companyId, branchId) from customerCompanyDetail, each "" when absent. On failure it is
     * (false, message, ""). The second slot therefore holds an id on success and a message on
     * failure.
     */
    public Triple<Boolean,String,String> parseAddeCompanyStatus(String response){

        String message = "Failed to add company.";

        if(Commonutils.isJSONValid(response))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(response);
                // "messsage" is mandatory; without it the default failure text is returned through
                // the catch.
                String msg = jsonObject.getString("messsage");
                if(Commonutils.isValidString(msg))
                    message = msg;

                // customerCompanyDetail must be an object when the checks pass; otherwise the
                // exception path returns the failure triple.
                return jsonObject.has("sucees") && jsonObject.getBoolean("sucees") && jsonObject.has("status") && jsonObject.getString("status").equals("success")
                        ? new Triple<>(true,jsonObject.getJSONObject("customerCompanyDetail").optString("companyId"),jsonObject.getJSONObject("customerCompanyDetail").optString("branchId")) : new Triple<>(false,message,"");

            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return new Triple<>(false,message,"");
    }

    /**
     * Uses the same keys as parseAddeCompanyStatus, but success returns (true, message, branchId),
     * with the message in the second slot.
     */
    public Triple<Boolean, String, String> parseAddBranchStatus(String response)
    {
        String message = "Failed to add branch.";
        if (Commonutils.isJSONValid(response))
        {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String messageco = jsonObject.getString("messsage");
                if (Commonutils.isValidString(messageco))
                {
                    message = messageco;
                }

                // customerBranchDetail is required on success; without it the method falls to the
                // failure triple with the server message.
                if (jsonObject.has("sucees") && jsonObject.getBoolean("sucees") && jsonObject.has("status") && jsonObject.getString("status").equals("success"))
                {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("customerBranchDetail");
                    return new Triple<>(true, message, jsonObject1.optString("branchId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Triple<>(false, message,"");
    }
    /**
     * Requires status "200" and message exactly "Success". getString turns a numeric 200 into
     * "200", so either form matches. Each field is set only when isValidJsonObjectKey accepts it,
     * so absent keys leave the model defaults, and an exception keeps the entries parsed so far.
     */
    public List<PaymentCollectionList> parseReceivedCollections(String response)
    {
        List<PaymentCollectionList> paymentCollectionLists = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status") && object.getString("status").equals("200"))
            {
                if (object.has("message") && object.optString("message").equals("Success"))
                {
                    if (Commonutils.isValidJsonObjectKey(object, "paymentCollectionList"))
                    {
                        JSONArray array = object.getJSONArray("paymentCollectionList");
                        for (int i=0; i<array.length(); i++)
                        {
                            JSONObject jsonObject = array.getJSONObject(i);

                            PaymentCollectionList paymentCollectionList = new PaymentCollectionList();

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectionId")) {
                                paymentCollectionList.setCollectionId(jsonObject.getString("collectionId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerId")) {
                                paymentCollectionList.setCustomerId(jsonObject.getString("customerId"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerName")) {
                                paymentCollectionList.setCustomerName(jsonObject.getString("customerName"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectedBy")) {
                                paymentCollectionList.setCollectedBy(jsonObject.getString("collectedBy"));
                            }
                            // submitTo is copied into both submittedBy (here) and submitTo
                            // (below).
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submitTo"))
                            {
                                paymentCollectionList.setSubmittedBy(jsonObject.getString("submitTo"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentMode")) {
                                paymentCollectionList.setPaymentMode(jsonObject.getString("paymentMode"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "amount")) {
                                paymentCollectionList.setAmount(jsonObject.getString("amount"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "date")) {
                                paymentCollectionList.setDate(jsonObject.getString("date"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "location")) {
                                paymentCollectionList.setLocation(jsonObject.getString("location"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "othersMobile")) {
                                paymentCollectionList.setOthersMobile(jsonObject.getString("othersMobile"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submitTo")) {
                                paymentCollectionList.setSubmitTo(jsonObject.getString("submitTo"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedBy")) {
                                paymentCollectionList.setReceivedBy(jsonObject.getString("receivedBy"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedStatus")) {
                                paymentCollectionList.setReceivedStatus(jsonObject.getString("receivedStatus"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submittedStatus")) {
                                paymentCollectionList.setSubmittedStatus(jsonObject.getString("submittedStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "attachmentFile")) {
                                paymentCollectionList.setAttachmentFile(jsonObject.getString("attachmentFile"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "refNo")) {
                                paymentCollectionList.setRefNo(jsonObject.getString("refNo"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "lastStatus")) {
                                paymentCollectionList.setLastStatus(jsonObject.getString("lastStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "discardReason")) {
                                paymentCollectionList.setDiscardReason(jsonObject.getString("discardReason"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "remarks")) {
                                paymentCollectionList.setRemarks(jsonObject.getString("remarks"));
                            }


                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedTime")) {
                                paymentCollectionList.setReceivedTime(jsonObject.getString("receivedTime"));
                            }
                            paymentCollectionLists.add(paymentCollectionList);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paymentCollectionLists;
    }
    /**
     * Status "200" decides the result. A valid server message is returned for either outcome, and
     * the default appears only when none is given.
     */
    public Pair<Boolean, String> parseAddCollectionStatus(String response)
    {
        String message = "Failed to add collection.";
        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("message"))
                    {
                        String msg = jsonObject.getString("message");
                        if (Commonutils.isValidString(msg))
                        {
                            message = msg;
                        }
                    }

                    // The status is compared as text, so a numeric 200 also matches after
                    // getString converts it.
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("200"))
                    {
                        return new Pair<>(true, message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Pair<>(false, message);
    }
    /**
     * Returns (ok, server time, timezone). All of message "success" (any case), "sucess" true and
     * a currentTimeStamp key are needed. timezone may be absent and is then "".
     */
    public Triple<Boolean, Long, String> parseTimeZone(String response)
    {
        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("message") && jsonObject.optString("message").equalsIgnoreCase("success") && jsonObject.has("sucess") && jsonObject.optBoolean("sucess") && jsonObject.has("currentTimeStamp"))
                    {
                        String timezone = "";
                        if (Commonutils.isValidJsonObjectKey(jsonObject, "timezone"))
                        {
                            timezone = jsonObject.optString("timezone");
                        }


                        // getLong throws on a non-numeric currentTimeStamp, which leads to (false,
                        // 0L, "").
                        return new Triple<>(true, jsonObject.getLong("currentTimeStamp"), timezone);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Triple<>(false, 0L, "");
    }
    /**
     * Entries without paymentModeId or paymentMode are skipped. The optional flags default to
     * false and upi_id to "".
     */
    public Pair<Boolean, List<PaymentModes>> parseCollectionPaymentModes(String response)
    {
        List<PaymentModes> paymentModesList = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(object, "status") && object.getString("status").equalsIgnoreCase("200"))
            {
                if (Commonutils.isValidJsonObjectKey(object, "paymentCollectionList"))
                {
                    JSONArray array = object.getJSONArray("paymentCollectionList");
                    if (array.length() > 0)
                    {
                        for (int i=0; i<array.length(); i++)
                        {
                            JSONObject jsonObject = array.getJSONObject(i);
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentModeId") && Commonutils.isValidJsonObjectKey(jsonObject, "paymentMode"))
                            {
                                PaymentModes modesAvailableList = new PaymentModes();
                                modesAvailableList.setOtpRequired(jsonObject.optBoolean("otpRequired"));
                                modesAvailableList.setEmailRequired(jsonObject.optBoolean("emailRequired"));
                                modesAvailableList.setSmsRequired(jsonObject.optBoolean("smsRequired"));
                                modesAvailableList.setPaymentTypeId(jsonObject.getString("paymentModeId"));
                                modesAvailableList.setPaymetType(jsonObject.getString("paymentMode"));
                                modesAvailableList.setPaymentModeRequired(jsonObject.optBoolean("payment_required"));
                                modesAvailableList.setUpiId(jsonObject.optString("upi_id"));
                                paymentModesList.add(modesAvailableList);
                            }
                        }

                        return new Pair<>(true, paymentModesList);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every path returns true as the first value, so an empty list is the only sign that
        // nothing usable was parsed.
        return new Pair<>(true, paymentModesList);
    }

    /**
     * Same check as parseReceivedCollections: status "200" and message "Success". Valid fields are
     * copied one to one, and an exception keeps the collections read so far.
     */
    public List<AssignedCollectionList> parseDelegatedCollections(String response)
    {
        List<AssignedCollectionList> assignedCollections = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("status") && object.getString("status").equals("200"))
            {
                if (object.has("message") && object.optString("message").equals("Success"))
                {
                    if (Commonutils.isValidJsonObjectKey(object, "paymentCollectionList"))
                    {
                        JSONArray array = object.getJSONArray("paymentCollectionList");
                        for (int i=0; i<array.length(); i++)
                        {
                            JSONObject jsonObject = array.getJSONObject(i);

                            AssignedCollectionList assignedCollection = new AssignedCollectionList();

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectionId")) {
                                assignedCollection.setCollectionId(jsonObject.getString("collectionId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerId")) {
                                assignedCollection.setCustomerId(jsonObject.getString("customerId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "branchId")) {
                                assignedCollection.setBranchId(jsonObject.getString("branchId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "companyId")) {
                                assignedCollection.setCompanyId(jsonObject.getString("companyId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "employeeId")) {
                                assignedCollection.setEmployeeId(jsonObject.getString("employeeId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentModeId")) {
                                assignedCollection.setPaymentModeId(jsonObject.getString("paymentModeId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receiverId")) {
                                assignedCollection.setReceiverId(jsonObject.getString("receiverId"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "customerName")) {
                                assignedCollection.setCustomerName(jsonObject.getString("customerName"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "collectedBy")) {
                                assignedCollection.setCollectedBy(jsonObject.getString("collectedBy"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "paymentMode")) {
                                assignedCollection.setPaymentMode(jsonObject.getString("paymentMode"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "amount")) {
                                assignedCollection.setAmount(jsonObject.getString("amount"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "date")) {
                                assignedCollection.setDate(jsonObject.getString("date"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "location")) {
                                assignedCollection.setLocation(jsonObject.getString("location"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "othersMobile")) {
                                assignedCollection.setOthersMobile(jsonObject.getString("othersMobile"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submitTo"))
                            {
                                assignedCollection.setSubmitTo(jsonObject.getString("submitTo"));
                            }
                            // Unlike parseReceivedCollections, submittedBy has its own key here
                            // instead of reusing submitTo.
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submittedBy"))
                            {
                                assignedCollection.setSubmittedBy(jsonObject.getString("submittedBy"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedBy")) {
                                assignedCollection.setReceivedBy(jsonObject.getString("receivedBy"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedStatus")) {
                                assignedCollection.setReceivedStatus(jsonObject.getString("receivedStatus"));
                            }
                            if (Commonutils.isValidJsonObjectKey(jsonObject, "submittedStatus")) {
                                assignedCollection.setSubmittedStatus(jsonObject.getString("submittedStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "attachmentFile")) {
                                assignedCollection.setAttachmentFile(jsonObject.getString("attachmentFile"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "refNo")) {
                                assignedCollection.setRefNo(jsonObject.getString("refNo"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "receivedTime")) {
                                assignedCollection.setReceivedTime(jsonObject.getString("receivedTime"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "remarks")) {
                                assignedCollection.setRemarks(jsonObject.getString("remarks"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "discardReason")) {
                                assignedCollection.setDiscardReason(jsonObject.getString("discardReason"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "lastStatus")) {
                                assignedCollection.setLastStatus(jsonObject.getString("lastStatus"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "count")) {
                                assignedCollection.setCount(jsonObject.getString("count"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "addedBy")) {
                                assignedCollection.setAddedBy(jsonObject.getString("addedBy"));
                            }

                            if (Commonutils.isValidJsonObjectKey(jsonObject, "custContactNo")) {
                                assignedCollection.setCustContactNo(jsonObject.getString("custContactNo"));
                            }

                            assignedCollections.add(assignedCollection);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return assignedCollections;
    }
    /**
     * Same shape as parseAddCollectionStatus with its own default text. Status "200" decides the
     * result, and a valid server message is used for both outcomes.
     */
    public Pair<Boolean, String> parseAssignCollectionStatus(String response)
    {
        String message = "Failed to assign collection.";
        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("message"))
                    {
                        String msg = jsonObject.getString("message");
                        if (Commonutils.isValidString(msg))
                        {
                            message = msg;
                        }
                    }

                    if (jsonObject.has("status") && jsonObject.getString("status").equals("200"))
                    {
                        return new Pair<>(true, message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return new Pair<>(false, message);
    }

    /**
     * Same shape again for submitting an assigned collection. An empty or invalid body returns the
     * default failure text.
     */
    public Pair<Boolean, String> parseSubmitAssignedCollectionStatus(String response)
    {
        String message = "Failed to submit assigned collection";

        if (Commonutils.isValidString(response))
        {
            if (Commonutils.isJSONValid(response))
            {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("message"))
                    {
                        String msg = jsonObject.getString("message");
                        if (Commonutils.isValidString(msg))
                        {
                            message = msg;
                        }
                    }

                    if (jsonObject.has("status") && jsonObject.getString("status").equals("200"))
                    {
                        return new Pair<>(true, message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return new Pair<>(false, message);
    }
    /**
     * Entries missing empId or name are skipped.
     */
    public Pair<Boolean, List<ManagerAndHrsModel>> parseManagerAndHrList(JSONArray array)
    {
        List<ManagerAndHrsModel> managerAndHrsModels = new ArrayList<>();
        try {
            if (array != null && array.length() > 0)
            {
                for (int i=0; i<array.length(); i++)
                {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (Commonutils.isValidJsonObjectKey(jsonObject, "empId") && Commonutils.isValidJsonObjectKey(jsonObject, "name"))
                    {
                        ManagerAndHrsModel managerAndHrsModel = new ManagerAndHrsModel();
                        managerAndHrsModel.setEmpId(jsonObject.getString("empId"));
                        managerAndHrsModel.setName(jsonObject.getString("name"));
                        managerAndHrsModels.add(managerAndHrsModel);
                    }
                }
                // Like parseCollectionPaymentModes, the flag is true on every path. A null or
                // empty array gives (true, empty list).
                return new Pair<>(true, managerAndHrsModels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Pair<>(true, managerAndHrsModels);
    }
    /**
     * Success needs "messsage" equal to "success" and "sucees" true. On success the role-based
     * module list is replaced in PreferenceHelper when "all" holds valid JSON.
     */
    public  Pair<Boolean, String> isRoleBaseModuleAccess(String response)
    {
        if (Commonutils.isJSONValid(response))
        {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("messsage") && object.optString("messsage").equals("success") && object.optBoolean("sucees"))
                {
                    // Success is returned whether or not "all" passed this check, so a response
                    // without it still reports the modules as loaded and leaves the stored list
                    // unchanged.
                    if (Commonutils.isJSONValid(object.optString("all")))
                    {
                        List<RoleBaseAccessModule> roleBaseAccessModuleList;
                        Type type = new TypeToken<List<RoleBaseAccessModule>>(){}.getType();
                        roleBaseAccessModuleList = new Gson().fromJson(object.getString("all"), type);

                        PreferenceHelper.getInstance().saveRoleBaseAccessModules(roleBaseAccessModuleList);
                    }

                    return new Pair<>(true, "Loaded access modules");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to load access modules");
    }

    /**
     * The whole body must be a JSON array of files. A valid JSON body that is not an array makes
     * Gson throw JsonSyntaxException and returns (false, empty list).
     */
    public Pair<Boolean, ArrayList<DMSFilesData>> parseGetFilesByEmployee(String response) {
        ArrayList<DMSFilesData> dmsFilesData = new ArrayList<>();
        try
        {
            if(Commonutils.isJSONValid(response)) {
                Type type = new TypeToken<List<DMSFilesData>>() {
                }.getType();
                dmsFilesData = new Gson().fromJson(response, type);
                return new Pair<>(true, dmsFilesData);
            }

        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, dmsFilesData);
    }

    /**
     * A valid msg is used for either outcome, and defaults fill in only when it is empty.
     */
    public Pair<Boolean, String> parseUploadDMS(String response) {
        String message = null;
        try
        {
            if(Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if(Commonutils.isValidJsonObjectKey(jsonObject,"msg")) {
                    message = jsonObject.getString("msg");
                }
                // Success only requires isValidJsonObjectKey to accept "status"; its value is not
                // compared.
                if(Commonutils.isValidJsonObjectKey(jsonObject,"status")) {
                    if(!Commonutils.isValidString(message)) {
                        message = "Successfully uploaded DMS file details";
                    }
                    return new Pair<>(true, message);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if(!Commonutils.isValidString(message)) {
            message = "Failed to upload DMS file details";
        }
        return new Pair<>(false, message);
    }

    /**
     * Same rules as parseUploadDMS with update wording: a valid "status" key means success, and
     * msg is preferred when valid.
     */
    public Pair<Boolean, String> parseUpdateDMSFile(String response) {
        String message = null;
        try
        {
            if(Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if(Commonutils.isValidJsonObjectKey(jsonObject,"msg")) {
                    message = jsonObject.getString("msg");
                }
                if(Commonutils.isValidJsonObjectKey(jsonObject,"status")) {
                    if(!Commonutils.isValidString(message)) {
                        message = "Successfully updated DMS file details";
                    }
                    return new Pair<>(true, message);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if(!Commonutils.isValidString(message)) {
            message = "Failed to update DMS file details";
        }
        return new Pair<>(false, message);
    }

    /**
     * Same rules as parseUploadDMS with delete wording.
     */
    public Pair<Boolean, String> parseDeleteDMSFile(String response) {
        String message = null;
        try
        {
            if(Commonutils.isJSONValid(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if(Commonutils.isValidJsonObjectKey(jsonObject,"msg")) {
                    message = jsonObject.getString("msg");
                }
                if(Commonutils.isValidJsonObjectKey(jsonObject,"status")) {
                    if(!Commonutils.isValidString(message)) {
                        message = "Successfully deleted DMS file details";
                    }
                    return new Pair<>(true, message);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if(!Commonutils.isValidString(message)) {
            message = "Failed to delete DMS file details";
        }
        return new Pair<>(false, message);
    }

    /**
     * The body must be a JSON array of chart points. A syntax error returns (false, empty list).
     */
    public Pair<Boolean, ArrayList<DMSLogChartModel>> parseDMSLogChart(String response) {
        ArrayList<DMSLogChartModel> arrChart = new ArrayList<>();
        try {

            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<List<DMSLogChartModel>>() {
                }.getType();
                arrChart = new Gson().fromJson(response, listType);
                return new Pair<>(true, arrChart);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, arrChart);
    }

    /**
     * Saves roleAccess as the app module list and returns true. Any other valid body returns false
     * without touching the stored modules.
     */
    public Boolean parseAccessModulePermissions(String response) {
        try {

            if (Commonutils.isJSONValid(response)) {

                JSONObject jsonObject = new JSONObject(response);

                if (Commonutils.isValidJsonObjectKey(jsonObject, "roleAccess")) {
                    Type listType = new TypeToken<List<AccessModule>>() {
                    }.getType();
                    List<AccessModule> load = new Gson().fromJson(
                            jsonObject.getString("roleAccess"), listType);
                    PreferenceHelper.getInstance().saveAppModules(load);
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An invalid body gives a new empty MeetDataModel instead of null. Gson errors on a body that
     * passed the check are not caught here.
     */
    public MeetDataModel parseVideoMeetsData(String response) {
        MeetDataModel meetDataModel = new MeetDataModel();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<MeetDataModel>() {
            }.getType();
            meetDataModel = new Gson().fromJson(response, listType);
        }
        return meetDataModel;
    }

    /**
     * The body is a bare JSON array of route plan entries. Invalid JSON yields an empty list.
     */
    public ArrayList<RoutePlanModel> parseRoutePlanDetails(String response) {
        ArrayList<RoutePlanModel> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<List<RoutePlanModel>>() {
            }.getType();
            responseData = new Gson().fromJson(response, listType);
        }

        return responseData;
    }

    /**
     * Bare JSON array of orders mapped by Gson; an empty list for invalid JSON.
     */
    public ArrayList<ViewOrderModel> parseOrderDetails(String response) {
        ArrayList<ViewOrderModel> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<List<ViewOrderModel>>() {
            }.getType();
            responseData = new Gson().fromJson(response, listType);
        }

        return responseData;
    }

    /**
     * status is read with optInt, which gives 0 when it is absent or not numeric. Only 200
     * extracts the products array, which is turned back into text for Gson. A missing products
     * array is caught and leaves the empty list.
     */
    public ArrayList<Product> parseProductDetails(String response) {
        ArrayList<Product> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            JSONObject jsonObject = null;
            int responseCode = 0;
            String products = null;
            try {
                jsonObject = new JSONObject(response);
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    // isValidJsonObjectKey decides whether status is read at all; when it rejects
                    // the key, responseCode stays 0.
                    responseCode = jsonObject.optInt("status", 0);
                }
                if (responseCode == 200) {
                    products = jsonObject.getJSONArray("products").toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (responseCode != 0 && Commonutils.isValidString(products)) {
                Type listType = new TypeToken<List<Product>>() {
                }.getType();
                responseData = new Gson().fromJson(products, listType);
            }
        }
        return responseData;
    }

    public ArrayList<CountryModel> parseCountryDetails(String response) {
        ArrayList<CountryModel> responseData = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<List<CountryModel>>() {
            }.getType();
            responseData = new Gson().fromJson(response, listType);
        }

        return responseData;
    }

    /**
     * Returns android.util.Pair, not the androidx Pair used elsewhere in this class. Success means
     * purchaseStatus equals "SHIPPING" in any case.
     */
    public android.util.Pair<Boolean, String> parsePlaceOrderDetails(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("purchaseStatus") && jsonObject.optString("purchaseStatus").equalsIgnoreCase("SHIPPING")) {
                    return new android.util.Pair(true, "Order placed successfully");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new android.util.Pair(false, "Failed your order payment");
    }

    /**
     * Any valid JSON body counts as success. Fields absent from the body stay at the model
     * defaults that Gson leaves.
     */
    public Pair<Boolean, ViewOrderModel> parseOrderedProductDetails(String response) {
        ViewOrderModel viewOrderModel = new ViewOrderModel();
        if (Commonutils.isJSONValid(response)) {
            Type listType = new TypeToken<ViewOrderModel>() {
            }.getType();
            viewOrderModel = new Gson().fromJson(response, listType);

            return new Pair<>(true, viewOrderModel);
        }

        return new Pair<>(false, viewOrderModel);
    }

    /**
     * Same flow as parseProductDetails, reading the "orders" array on status 200. The empty string
     * start value keeps Gson from running when orders was not read.
     */
    public ArrayList<ViewOrderModel> parseOrderLogDetails(String response) {
        ArrayList<ViewOrderModel> orderedProductDetails = new ArrayList<>();
        if (Commonutils.isJSONValid(response)) {
            JSONObject jsonObject = null;
            int responseCode = 0;
            String orderedProducts = "";
            try {
                jsonObject = new JSONObject(response);
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    responseCode = jsonObject.optInt("status", 0);
                }
                if (responseCode == 200) {
                    orderedProducts = jsonObject.getJSONArray("orders").toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (responseCode != 0 && Commonutils.isValidString(orderedProducts)) {
                Type listType = new TypeToken<List<ViewOrderModel>>() {
                }.getType();
                orderedProductDetails = new Gson().fromJson(orderedProducts, listType);
            }
        }
        return orderedProductDetails;
    }

    /**
     * Success is status 200 read by optInt, so "200" as text also matches. The messages are fixed.
     */
    public Pair<Boolean, String> parseCancelledProduct(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Ordered product cancelled successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to cancel you ordered product");
    }

    /**
     * Same status-200 check for an edited order; the messages are fixed.
     */
    public Pair<Boolean, String> parseEditedOrdered(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Ordered product updated successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to update you ordered product");
    }

    /**
     * A valid server msg is returned for either outcome, and defaults fill in only when it is
     * empty.
     */
    public Pair<Boolean, String> parseCancelledOrder(String response) {
        String orders = "";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString gives "" when msg is absent, which the validity checks below then
                // replace.
                orders = jsonObject.optString("msg");

                int status = 0;

                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }

                if (status == 200) {
                    if (!Commonutils.isValidString(orders)) {
                        orders = "Ordered product cancelled successfully!";
                    }
                    return new Pair<>(true, orders);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!Commonutils.isValidString(orders)) {
            orders = "Failed to cancel your ordered product";
        }

        return new Pair<>(false, orders);
    }

    /**
     * Same status-200 check for a returned order.
     */
    public Pair<Boolean, String> parseReturnOrdered(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Order return successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to return your order");
    }

    /**
     * Same status-200 check for a delivered order.
     */
    public Pair<Boolean, String> parseDeliveredOrdered(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = 0;
                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }
                if (status == 200) {
                    return new Pair<>(true, "Order Delivered successfully!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, "Failed to Deliver your order");
    }

    /**
     * Same pattern as parseCancelledOrder: a valid msg wins, and status 200 decides the flag.
     */
    public Pair<Boolean, String> parsePaidOrder(String response) {
        String orders = "";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                orders = jsonObject.optString("msg");

                int status = 0;

                if (Commonutils.isValidJsonObjectKey(jsonObject, "status")) {
                    status = jsonObject.optInt("status", 0);
                }

                if (status == 200) {
                    if (!Commonutils.isValidString(orders)) {
                        orders = "Ordered product paid successfully!";
                    }
                    return new Pair<>(true, orders);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!Commonutils.isValidString(orders)) {
            orders = "Failed to paid your ordered product";
        }

        return new Pair<>(false, orders);
    }

    /**
     * code and message are mandatory and must match exactly: "200" and "Success". Otherwise an
     * empty list is returned and the local table is untouched.
     */
    public ArrayList<DailyStatusModel> parseDailyStatus(String response) {
        ArrayList<DailyStatusModel> arrList = new ArrayList<>();
        JSONObject jsonObject = null;
        String dailyTaskDetails = null;
        try {
            jsonObject = new JSONObject(response);

            // A missing code or message throws here. dailyTaskDetails then stays null, so nothing
            // is mapped or stored.
            if (jsonObject.getString("code").equals("200") && jsonObject.getString("message").equals("Success")) {
                dailyTaskDetails = jsonObject.getString("dailyTasks");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Commonutils.isValidString(dailyTaskDetails)) {
            Type listType = new TypeToken<List<DailyStatusModel>>() {
            }.getType();
            arrList = new Gson().fromJson(dailyTaskDetails, listType);
            // Only a successful parse replaces the local daily task table, including with an empty
            // list.
            saveToLocalData(arrList);
        }
        return arrList;
    }

    /**
     * Maps the body onto MainTaskDetailListModel with Gson. An empty input returns an empty list.
     */
    public List<MainTaskDetailModel> parseMainTaskDailyStatus(String response) {
        List<MainTaskDetailModel> arrList = new ArrayList<>();
        if (Commonutils.isValidString(response)) {
            MainTaskDetailListModel model = new Gson().fromJson(response, MainTaskDetailListModel.class);
            if (Commonutils.isValidObject(model.getListOfPDFTaskDetails())) {
                arrList = model.getListOfPDFTaskDetails();
                // Reverses the server order in place; for example [a, b, c] becomes [c, b, a].
                Collections.reverse(arrList);
            }
        }
        return arrList;
    }

    /**
     * Maps the body onto SubTaskDetailListModel and returns its list as it stands, without
     * reordering.
     */
    public List<SubTaskDetailModel> parseSubTaskDetailData(String response) {
        List<SubTaskDetailModel> arrList = new ArrayList<>();

        if (Commonutils.isValidString(response)) {
            SubTaskDetailListModel model = new Gson().fromJson(response, SubTaskDetailListModel.class);
            arrList = model.getListOfPDFTaskDetails();
        }
        return arrList;
    }

    /**
     * Mirrors the daily task list into the local table so it can be read without the network.
     */
    private void saveToLocalData(ArrayList<DailyStatusModel> arrList) {
        // The refresh time is recorded before the table is changed, even when the list turns out
        // to be empty.
        PreferenceHelper.getInstance().setLastTimeDailyStatusUpdateAt(DateTimeUtility.getCurrentTimeInMillSecs());

        // A null selection clears the table before inserting. An empty list therefore leaves the
        // table empty.
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_DAILY_TASK_MANG, null, null);
        if (Commonutils.isValidObject(arrList)) {
            for (DailyStatusModel daily : arrList) {
                ContentValues values = new ContentValues();
                values.put("employee_id", PreferenceHelper.getInstance().getUSER_ID());
                values.put("taskId", String.valueOf(daily.getTaskId()));
                values.put("empId", String.valueOf(daily.getEmpId()));
                values.put("assignBy", String.valueOf(daily.getAssignBy()));
                values.put("branchId", String.valueOf(daily.getBranchId()));
                values.put("projectName", daily.getProjectName());
                values.put("taskName", daily.getTaskName());
                values.put("taskDescription", daily.getTaskDescription());
                values.put("workingDate", daily.getWorkingDate());
                values.put("assignDate", daily.getAssignDate());
                values.put("closureDate", daily.getClosureDate());
                values.put("priority", daily.getPriority());
                values.put("processStatus", daily.getProcessStatus());
                values.put("comment", daily.getComment());
                values.put("empName", daily.getEmpName());
                values.put("assignByName", daily.getAssignByName());
                values.put("taskStatus", daily.getTaskStatus());
                // Numeric fields are stored as text through String.valueOf; for example a progress
                // of 40 becomes "40".
                values.put("progressPercent", String.valueOf(daily.getProgressPercent()));
                values.put("is_edit", String.valueOf(daily.getIsEdit()));
                values.put("createdTime", String.valueOf(daily.getCreatedTime()));
                values.put("updateTime", String.valueOf(daily.getUpdateTime()));
                if (AppController.getContext() != null) {
                    AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_DAILY_TASK_MANG, values);
                }
            }
        }
    }

    /**
     * data must equal "200" and status must be the text "true"; data is mandatory. A valid server
     * message is returned for both outcomes.
     */
    public Pair<Boolean, String> parseUpdateDailyStatus(String response) {
        String message = "Failed to update your daily task.";
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            // optString gives "" for an absent status, so only a real "true" passes.
            if (jsonObject.getString("data").equals("200") && jsonObject.optString("status").equals("true")) {
                return new Pair<>(true, message);
            }
            new Pair<>(false, "Daily task not updated successfully");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, message);
    }

    public Triple<Boolean,String,String> parseAddNote(String response){
        String message = "Failed to add To Do details.";
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("Success")) {
                JSONObject todo = jsonObject.getJSONObject("todo");
                String id=todo.optString("id");
                return new Triple<>(true,message,id);
            }
            new Triple<>(false, message,"");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Triple<>(false, message,"");
    }

    /**
     * Same check as parseAddNote, with no id returned.
     */
    public Triple<Boolean,String,String> parseUpdateNote(String response){
        String message = "Failed to update To Do details.";
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("Success")) {
                return new Triple<>(true,message,"");
            }
            new Triple<>(false, message,"");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Triple<>(false, message,"");
    }

    /**
     * Returns android.util.Pair. The To Do list itself is passed to ConfigModule rather than
     * returned.
     */
    public android.util.Pair<Boolean,String> parseViewTodoData(String response){
        String message = "Failed to fetch your To Do details.";
        new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                message = jsonObject.getString("message");
            }
            if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("Success")) {
                new ConfigModule(AppController.getInstance()).addViewData(jsonObject.getJSONArray("todoList").toString());

                return new android.util.Pair<>(true, message);
            }else{
                // A non-success response also passes "" to addViewData, as the catch does.
                new ConfigModule(AppController.getInstance()).addViewData("");

                return new android.util.Pair<>(false, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new ConfigModule(AppController.getInstance()).addViewData("");
        }
        return new android.util.Pair<>(false, message);
    }

    /**
     * notifications is read as text and mapped by Gson. A missing key or malformed JSON leaves the
     * empty list.
     */
    public ArrayList<NotificationsData> fetchNotificationList(String response) {
        ArrayList<NotificationsData> arrList = new ArrayList<>();
        JSONObject jsonObject = null;
        String notifications = null;
        try {
            try {
                jsonObject = new JSONObject(response);
                notifications = jsonObject.getString("notifications");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (Commonutils.isValidString(notifications)) {
                Type listType = new TypeToken<ArrayList<NotificationsData>>() {
                }.getType();
                arrList = new Gson().fromJson(notifications, listType);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return arrList;
    }

    /**
     * No JSON check here. Any non-empty text goes to Gson, and a malformed value throws
     * JsonSyntaxException to the caller. An empty input returns (false, null).
     */
    public Pair<Boolean, ArrayList<LastCallLogModel>> parseCallLogs(String callLog) {
        if (Commonutils.isValidString(callLog)) {
            Type listType = new TypeToken<ArrayList<LastCallLogModel>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(callLog, listType));
        }
        return new Pair<>(false, null);
    }

    /**
     * Empty input returns (false, empty list) rather than null.
     */
    public Pair<Boolean, List<ParticipantEmpList>> parseEmpDetails(String details) {

        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<ArrayList<ParticipantEmpList>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    /**
     * Maps one LeadCompanyModel object; empty input gives (false, null).
     */
    public Pair<Boolean, LeadCompanyModel> parseAllCompanyForLead(String details) {

        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<LeadCompanyModel>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, null);
    }

    /**
     * Maps one LeadBranchModel object; empty input gives (false, null).
     */
    public Pair<Boolean, LeadBranchModel> parseAllBranchForLead(String details) {
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<LeadBranchModel>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, null);
    }

    /**
     * Maps an array of STD code entries; empty input gives an empty list.
     */
    public Pair<Boolean,ArrayList<StdCodeData>> parseAllStdCodeData(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<ArrayList<StdCodeData>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    /**
     * Maps an array of time zone entries; empty input gives an empty list.
     */
    public Pair<Boolean,List<TimeZoneData>> parseTimeZoneData(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<List<TimeZoneData>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    /**
     * Maps an array of country code entries; empty input gives an empty list.
     */
    public Pair<Boolean,ArrayList<CountryCodeData>> parseCountryCodeData(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<ArrayList<CountryCodeData>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    /**
     * Maps an array of lead natures. Gson builds an ArrayList for the List type, which matches the
     * declared ArrayList.
     */
    public Pair<Boolean,ArrayList<NatureLeadModel>> parseNatureLead(String details){
        if (Commonutils.isValidString(details)) {
            Type listType = new TypeToken<List<NatureLeadModel>>() {
            }.getType();
            return new Pair<>(true, new Gson().fromJson(details, listType));
        }
        return new Pair<>(false, new ArrayList<>());
    }

    /**
     * Casts Gson's List result to ArrayList. Gson creates an ArrayList for a List type, so the
     * cast holds.
     */
    public Pair<Boolean, ArrayList<SourceLeadModel>> parseSourceLead(String response) {
        if (Commonutils.isValidString(response)) {
            Type listType = new TypeToken<List<SourceLeadModel>>() {
            }.getType();
            return new Pair<>(true, (ArrayList<SourceLeadModel>) new Gson().fromJson(response, listType));
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }

    /**
     * Same mapping for priority levels; empty input gives an empty list.
     */
    public Pair<Boolean, ArrayList<LeadPriorityLevelModel>> parsePriorityLead(String response) {
        if (Commonutils.isValidString(response)) {
            Type listType = new TypeToken<List<LeadPriorityLevelModel>>() {
            }.getType();
            return new Pair<>(true, (ArrayList<LeadPriorityLevelModel>) new Gson().fromJson(response, listType));
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }

    /**
     * status is read with optBoolean, false when absent. A valid message is shown even when status
     * is false, and with status true and no message the default success text is used.
     */
    public Pair<Boolean, String> parseAddStatus(String response) {
        boolean status = false;
        String message;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                if ((status || Commonutils.isValidString(jsonObject.optString("message")))) {
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Lead added successfully");
                    if (message.equalsIgnoreCase("exist poc")) {
                        // an existing point of contact is reported as a failure
                        message = "Already existed point of contact details";
                        status = false;
                    }
                } else {
                    message = "Failed to add your Lead, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed to add your Lead, Please try again";
            }
        } else {
            message = "Failed to add your Lead, Please try again";
        }
        return new Pair<>(status, message);
    }

    /**
     * Same pattern as parseAddStatus. For example, {"status":false,"message":"Too late"} gives
     * (false, "Too late"), {"status":true} gives (true, "Successfully updated scheduled lead"),
     * and {} gives (false, the failure text).
     */
    public Pair<Boolean, String> parseNextScheduleFollowUp(String response) {
        boolean status = false;
        String message;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                if (status || Commonutils.isValidString(jsonObject.optString("message"))) {
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully updated scheduled lead");
                } else {
                    message = "Failed to update scheduled lead, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed to update scheduled lead, Please try again";
            }
        } else {
            message = "Failed to update scheduled lead, Please try again";
        }
        return new Pair<>(status, message);
    }

    /**
     * Same pattern for marking a lead lost: status true or a valid message decides which text is
     * returned.
     */
    public Pair<Boolean, String> parseLeadLostFollowUp(String response) {
        boolean status = false;
        String message;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                if (status || Commonutils.isValidString(jsonObject.optString("message"))) {
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully updated lost status to this lead");
                } else {
                    message = "Failed to update lead lost status, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed to update lead lost status, Please try again";
            }
        } else {
            message = "Failed to update lead lost status, Please try again";

        }
        return new Pair<>(status, message);
    }

    /**
     * Same pattern for a lead payment. optBoolean("status") gives the flag.
     */
    public Pair<Boolean, String> parseLeadPayment(String response) {
        String message;
        boolean status = false;
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.optBoolean("status");
                if (status || Commonutils.isValidString(jsonObject.optString("message"))) {
                    message = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully done lead payment");
                } else {
                    message = "Failed  lead payment, Please try again";
                }
            } catch (JSONException e) {

                e.printStackTrace();
                message = "Failed  lead payment, Please try again";
            }
        } else {
            message = "Failed  lead payment, Please try again";

        }
        return new Pair<>(status, message);
    }

    /**
     * Returns the appointments array of the wrapper model; nothing is stored locally.
     */
    public Pair<Boolean, ArrayList<NearEzetapModel.NearAppointmentsArray>> parseNearAppointments(String response) {
        if (Commonutils.isValidString(response)) {
            Type listType = new TypeToken<NearEzetapModel>() {
            }.getType();
            NearEzetapModel nearEzetapModel = (NearEzetapModel) new Gson().fromJson(response, listType);
            return new Pair<>(true, nearEzetapModel.getArray());
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }


    /**
     * Entries without a valid appointment id are skipped. The rest are inserted with "NA"
     * placeholders for contact and time columns and returned as TodayAppointments flagged "true",
     * with their index.
     */
    public Pair<Boolean, ArrayList<TodayAppointments>> parseTodayNearAppointments(String response) {
        // Stored Ezetap rows are deleted first, even when the response is empty. Rows flagged
        // "false" from isSuccessSaveAppointmentData are kept.
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_APPOINTMENT, "isEzetapAppointment=?", new String[]{"true"});
        if (Commonutils.isValidString(response)) {
            ArrayList<TodayAppointments> mTodayAppointmentsArrayList = new ArrayList<>();
            Type listType = new TypeToken<NearEzetapModel>() {
            }.getType();
            NearEzetapModel nearEzetapModel = (NearEzetapModel) new Gson().fromJson(response, listType);
            for (int i = 0; i < nearEzetapModel.getArray().size(); i++) {
                NearEzetapModel.NearAppointmentsArray nearAppointmentsArray = nearEzetapModel.getArray().get(i);
                if (Commonutils.isValidString(nearAppointmentsArray.getAppointmentId())) {
                    ContentValues values = new ContentValues();
                    values.put("appointment_tittle", Commonutils.isValidOrNAString(nearAppointmentsArray.getAppTitle()));
                    values.put("appointment_id", nearAppointmentsArray.getAppointmentId());
                    values.put("contactPerson", Commonutils.isValidOrNAString(nearAppointmentsArray.getCustomername()));
                    values.put("date", nearAppointmentsArray.getAppDate());
                    values.put("locationAddress", nearAppointmentsArray.getAddress());
                    values.put("latlng", nearAppointmentsArray.getLocation());
                    values.put("comment", Commonutils.isValidOrNAString(nearAppointmentsArray.getComment()));
                    // serviceTime becomes "" when invalid, where the other text columns use "NA".
                    values.put("serviceTime", Commonutils.isValidOrEmptyString(nearAppointmentsArray.getEstimatedArrivalTime()));
                    values.put("tid", Commonutils.isValidOrNAString(nearAppointmentsArray.getTid()));
                    values.put("polylines", Commonutils.isValidOrNAString(nearAppointmentsArray.getPolyline()));
                    values.put("distance", Commonutils.isValidOrNAString(nearAppointmentsArray.getDistance()));
                    // appointmentCompleted is stored as the text of the boolean, "true" or
                    // "false".
                    values.put("appointmentCompleted", nearAppointmentsArray.isAppointmentCompleted() + "");
                    values.put("appoint_index", nearAppointmentsArray.getIndex());
                    values.put("customer_id", nearAppointmentsArray.getCustomerid());
                    values.put("visitStartTime", nearAppointmentsArray.getVisitStartedAt());
                    values.put("visitEndTime", nearAppointmentsArray.getVisitEndedAt());
                    values.put("isEzetapAppointment","true");
                    values.put("statusDescription", "NA");
                    values.put("contactPersonPhone", "NA");
                    values.put("contactPersonEmail", "NA");
                    values.put("appointmentStartTime", "NA");
                    values.put("appointmentEndTime", "NA");
                    // The returned list carries the Ezetap data itself and no TempAppointmentData,
                    // which parseMyTeamAppointmentData fills instead.
                    mTodayAppointmentsArrayList.add(new TodayAppointments("true", nearAppointmentsArray, null, nearAppointmentsArray.getIndex()));
                   AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URI_APPOINTMENT, values);
                }
            }
            return new Pair<>(true, mTodayAppointmentsArrayList);
        } else {
            return new Pair<>(false, new ArrayList<>());
        }
    }

    /**
     * Returns null when Gson throws; an empty body may also give null from Gson.
     */
    public ViewLeadListModel parseViewLead(String response) {
        ViewLeadListModel moViewLeadListModel = null;
        try {
            moViewLeadListModel = new Gson().fromJson(response, ViewLeadListModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return moViewLeadListModel;
    }

    /**
     * Like parseAddStatus without the "exist poc" case. The failure text is the starting value, so
     * only a true status or a valid message replaces it.
     */
    public Pair<Boolean, String> parseFollowUpHistoryStatus(String response) {
        boolean sucess = false;
        String msg = "Failed to update follow up  status, Please try again";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                sucess = jsonObject.optBoolean("status");
                if (sucess || Commonutils.isValidString(jsonObject.optString("message"))) {
                    msg = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Successfully updated Follow lead status");
                }
            } catch (JSONException e) {

                e.printStackTrace();
                msg = "Failed to update follow up  status, Please try again";
            }
        } else {
            msg = "Failed to update follow up  status, Please try again";
        }
        return new Pair<>(sucess, msg);
    }


    /**
     * Success is status "200" as text, in any case.
     */
    public Pair<Boolean, String> parseSavedMeetCallLog(String response) {
        boolean sucess = false;
        String msg = "Failed to update call log, Please try again";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                sucess = jsonObject.optString("status").equalsIgnoreCase("200");
                if (sucess || Commonutils.isValidString(jsonObject.optString("message"))) {
                    msg = Commonutils.isValidOrDefinedValue(jsonObject.optString("message"), "Call log record added successfully");
                }
            } catch (JSONException e) {

                e.printStackTrace();
                msg = "Failed to update call log, Please try again";
            }
        } else {
            msg = "Failed to update call log, Please try again";
        }
        return new Pair<>(sucess, msg);
    }


    /**
     * Any exception from Gson is caught. The failure result carries a new empty VehicleTypeModel
     * rather than null.
     */
    public Pair<Boolean, VehicleTypeModel> parseVehicleType(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                Type listType = new TypeToken<VehicleTypeModel>() {
                }.getType();
                return new Pair<>(true, (VehicleTypeModel) new Gson().fromJson(response, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, new VehicleTypeModel());
    }

    /**
     * Same shape for reimbursement trips: a Gson-mapped model on success, an empty model on
     * failure.
     */
    public Pair<Boolean, ReimbursementTrips> parseReimbursementTrips(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                Type listType = new TypeToken<ReimbursementTrips>() {
                }.getType();
                return new Pair<>(true, (ReimbursementTrips) new Gson().fromJson(response, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, new ReimbursementTrips());
    }


    /**
     * Same shape for the add-trip response.
     */
    public Pair<Boolean, AddTripReimbursement> parseAddTripReimbursement(String response) {
        if (Commonutils.isJSONValid(response)) {
            try {
                Type listType = new TypeToken<AddTripReimbursement>() {
                }.getType();
                return new Pair<>(true, (AddTripReimbursement) new Gson().fromJson(response, listType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(false, new AddTripReimbursement());
    }


    /**
     * Fills the three lists supplied by the caller and saves each to SessionManager under its own
     * key. The lists are appended to, not cleared. Company and branch details are read only when
     * status is "Success" and customertype is valid.
     */
    public void parseCustTypes(String response, List<CustomerTypes> customerTypesList, List<CompanyModel> mCompanyModelList, ArrayList<BranchModel> mBranchModelList) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("status")) {
                if (jsonObject.getString("status").equalsIgnoreCase("Success")
                        && Commonutils.isValidJsonObjectKey(jsonObject, "customertype")) {
                    JSONArray mCustomerTypesArray = jsonObject.getJSONArray("customertype");
                    if (mCustomerTypesArray.length() > 0) {
                        for (int i = 0; i < mCustomerTypesArray.length(); i++) {
                            JSONObject mJsonObject = mCustomerTypesArray.getJSONObject(i);
                            String description = mJsonObject.getString("description");
                            String type = mJsonObject.getString("type");
                            customerTypesList.add(new CustomerTypes(type, description));
                        }
                        // The type list is saved only when it had entries.
                        SessionManager.SaveData("customerTypeList", customerTypesList);
                    }
                    /* CUSTOMER MASTER COMPANY DETAIL*/
                    if (jsonObject.has("companyDetail")) {
                        JSONArray companyDetail = jsonObject.getJSONArray("companyDetail");
                        for (int j = 0; j < companyDetail.length(); j++) {
                            JSONObject c = companyDetail.getJSONObject(j);
                            // getString makes companyId and companyName mandatory.
                            // isValidOrEmptyString then maps rejected values to "".
                            String companyId = Commonutils.isValidOrEmptyString(c.getString("companyId"));
                            String companyName = Commonutils.isValidOrEmptyString(c.getString("companyName"));
                            CompanyModel mCompanyModel = new CompanyModel(companyId, companyName);
                            mCompanyModelList.add(mCompanyModel);
                        }
                        SessionManager.SaveData("customerCompanyList", mCompanyModelList);
                    }
                    if (jsonObject.has("branchDetail")) {
                        JSONArray branchDetail = jsonObject.getJSONArray("branchDetail");
                        for (int i = 0; i < branchDetail.length(); i++) {
                            JSONObject branchData = branchDetail.getJSONObject(i);
                            String branchName = Commonutils.isValidOrEmptyString(branchData.getString("branchName"));
                            String branchId = Commonutils.isValidOrEmptyString(branchData.getString("branchId"));
                            String companyId = Commonutils.isValidOrEmptyString(branchData.getString("companyId"));
                            // branchAddress is optional and becomes "" when absent; the other
                            // three branch keys are mandatory.
                            String branchAddress = Commonutils.isValidOrEmptyString(branchData.optString("branchAddress"));
                            BranchModel mBranchModel = new BranchModel(branchName, branchId, companyId, branchAddress);
                            mBranchModelList.add(mBranchModel);
                        }
                        SessionManager.SaveData("customerBranchList", mBranchModelList);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The resource default is kept only for invalid JSON.
     */
    public Pair<Boolean, String> parseUpdateCustomer(String response) {
        boolean sucess = false;
        String msg = context.getString(R.string.failed_update_cust);
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A valid body replaces the default with optString("message"), which is "" when
                // absent. Success is read from "sucess".
                msg = jsonObject.optString("message");
                sucess = jsonObject.optBoolean("sucess");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(sucess, msg);

    }

    /**
     * Any valid JSON counts as success, with the fixed message "Employee devices ".
     */
    public Triple<Boolean, DeviceModel, String> parseDevicesByEmp(String response) {
        try {

            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceModel>() {
                }.getType();
                return new Triple<>(true, (DeviceModel) new Gson().fromJson(response, listType), "Employee devices ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Triple<>(false, new DeviceModel(), context.getString(R.string.not_found_employee_device_list));

    }

    /**
     * Same shape for inventory customers. The success message is a single space.
     */
    public Triple<Boolean, InventoryCustomerModel, String> parseInventoryCustomers(String response) {
        try {

            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<InventoryCustomerModel>() {
                }.getType();
                return new Triple<>(true, (InventoryCustomerModel) new Gson().fromJson(response, listType), " ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Triple<>(false, new InventoryCustomerModel(), context.getString(R.string.not_found_inventory_cust));

    }

    /**
     * Success comes from DeviceAllocateStatus.getSuccess(). Allocate-specific texts are used for
     * both outcomes.
     */
    public Pair<Boolean, String> parseAllocateStatus(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceAllocateStatus>() {
                }.getType();

                DeviceAllocateStatus status = (DeviceAllocateStatus) new Gson().fromJson(response, listType);
                if (status.getSuccess()) {

                    return new Pair<>(true, context.getString(R.string.success_allocate));
                } else {
                    return new Pair<>(false, context.getString(R.string.failed_to_allocate));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Invalid JSON or an exception returns the failed_to_deallocate string.
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }


    /**
     * Reuses DeviceAllocateStatus for the SIM change response, with SIM-specific texts.
     */
    public Pair<Boolean, String> parseUpdateSIM(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceAllocateStatus>() {
                }.getType();

                DeviceAllocateStatus status = (DeviceAllocateStatus) new Gson().fromJson(response, listType);
                if (status.getSuccess()) {

                    return new Pair<>(true, context.getString(R.string.success_sim_change));
                } else {
                    return new Pair<>(false, context.getString(R.string.failed_sim_change));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }

    /**
     * Needs getSucess() true and status "Success" in any case. The server message is preferred
     * when valid.
     */
    public Pair<Boolean, String> parseChangeDeviceStatus(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceupdateStaus>() {
                }.getType();

                DeviceupdateStaus status = (DeviceupdateStaus) new Gson().fromJson(response, listType);
                if (status.getSucess() && status.getStatus().equalsIgnoreCase("Success")) {

                    return new Pair<>(true, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.success_allocate)));
                } else {
                    return new Pair<>(false, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.failed_to_allocate)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }

    /**
     * Success from getSuccess(). The server message is preferred, with the resource text as
     * fallback.
     */
    public Pair<Boolean, String> parseDeAllocateStatus(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<DeviceDeAllocateStatus>() {
                }.getType();
                DeviceDeAllocateStatus status = (DeviceDeAllocateStatus) new Gson().fromJson(response, listType);
                if (status.getSuccess()) {
                    return new Pair<>(true, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.success_deallocate)));
                } else {
                    return new Pair<>(false, Commonutils.isValidOrDefinedValue(status.getMessage(), context.getString(R.string.failed_to_deallocate)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(false, context.getString(R.string.failed_to_deallocate));
    }

    /**
     * Returns the Gson-mapped change log, or an empty model when the body is invalid or malformed.
     */
    public Pair<Boolean, InventoryChageLog> parseInventoryLogChart(String response) {
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<InventoryChageLog>() {
                }.getType();
                InventoryChageLog diagModels = (InventoryChageLog) new Gson().fromJson(response, listType);
                return new Pair<>(true, diagModels);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new Pair<>(false, new InventoryChageLog());

    }

    /**
     * Returns the list inside the wrapper as Gson set it. An invalid body returns an empty list.
     */
    public List<InventoryDeviceStatusModel.StatusByCompanyResponse> parseDevicesStatuses(String response) {

        List<InventoryDeviceStatusModel.StatusByCompanyResponse> deviceStatusesList = new ArrayList<>();
        try {
            if (Commonutils.isJSONValid(response)) {
                Type listType = new TypeToken<InventoryDeviceStatusModel>() {
                }.getType();
                InventoryDeviceStatusModel inventoryDeviceStatusResponse = (InventoryDeviceStatusModel) new Gson().fromJson(response, listType);
                return inventoryDeviceStatusResponse.getStatusByCompanyResponse();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return deviceStatusesList;
    }


    /**
     * "message" is mandatory (getString), so its absence keeps the default text and false.
     */
    public Pair<Boolean, String> parseJsonSuccess(String response) {
        boolean sucess = false;
        String msg = "Failed to update device status";
        if (Commonutils.isJSONValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.getString("message");
                if (Commonutils.isValidString(message)) {
                    msg = message;
                }
                // A valid message replaces the default, but success true replaces it again with
                // the fixed text.
                if (jsonObject.has("success")) {
                    if (jsonObject.optBoolean("success")) {
                        msg = "Updated status successfully";
                        sucess = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(sucess, msg);
    }

    /**
     * Returns the Gson-mapped summary, or null for invalid JSON or any exception.
     */
    public TimesheetSummaryModel parseAttendanceSummary(String data) {

        if (Commonutils.isJSONValid(data)) {
            try {

                Gson gson = new Gson();
                Type type = new TypeToken<TimesheetSummaryModel>() {
                }.getType();
                return gson.fromJson(data, type);

            } catch (Exception e) {

                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * null for an invalid body or any exception.
     */
    public TicketSupportModel parseSupportDetails(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<TicketSupportModel>() {
                }.getType();
                return gson.fromJson(data, type);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * null for an invalid body or any exception.
     */
    public FAQDataModel parseFAQDetails(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<FAQDataModel>() {
                }.getType();
                return gson.fromJson(data, type);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * The success message is fixed. The failure case reuses the employee device list resource
     * string with an empty model.
     */
    public Triple<Boolean, EmployeeTicketsModel, String> parsTicketsByEmp(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<EmployeeTicketsModel>() {
                }.getType();
                EmployeeTicketsModel employeeTicketsModel = gson.fromJson(data, type);
                return new Triple<>(true, employeeTicketsModel, "Employee tickets ");

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return new Triple<>(false, new EmployeeTicketsModel(),
                context.getString(R.string.not_found_employee_device_list));
    }

    /**
     * Success needs success true and code "200" in any case.
     */
    public Triple<Boolean, String, String> parseOTPResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to generate OTP, Please try again";
        try {

            jsonObject = new JSONObject(res);
            // The default text is overwritten here as soon as the body parses, so a parsed body
            // without a message yields "". optString turns a numeric 200 into "200"; for example
            // {"success":true,"code":200,"referenceId":"r1"} gives (true, "", "r1").
            message = jsonObject.optString("message");
            // optBoolean accepts the string "true" as well, and gives false when success is
            // absent.
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                return new Triple<>(true, message, jsonObject.optString("referenceId"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Same check as parseOTPResponse. The third slot is always "".
     */
    public Triple<Boolean, String, String> parseOTPValidate(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to validate OTP, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Same check; on success the third slot carries the "data" value, "" when absent.
     */
    public Triple<Boolean, String, String> parseInsertImagetData(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to upload image please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                // optString turns a non-string data value into its JSON text.
                return new Triple<>(true, message, jsonObject.optString("data"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * (false, null, ...) for invalid JSON or any exception.
     */
    public Triple<Boolean, TicketFilterModel, String> parseTicketFilterData(String data) {


        try {

            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<TicketFilterModel>() {
                }.getType();
                TicketFilterModel ticketFilterModel = gson.fromJson(data, type);
                return new Triple<>(true, ticketFilterModel, "Found ticket data");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return new Triple<>(false, null, "Ticket filters not available ");

    }

    /**
     * Maps the server's "Successfully revisted." (any case) to a clearer text. Other messages pass
     * through unchanged.
     */
    public Triple<Boolean, String, String> parseTicketRevisitResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to Update revisit, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                // The replacement only happens on success; a failure returns the server text as it
                // is.
                if ("Successfully revisted.".equalsIgnoreCase(message)) {

                    message = "Successfully updated revisit date";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * On success, "Reason Found." is replaced with the problematic-reason text.
     */
    public Triple<Boolean, String, String> parseTicketProblamaticResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to Update Problamatic, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully updated Problamtic reason";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Same as parseTicketProblamaticResponse, with pending-status wording.
     */
    public Triple<Boolean, String, String> parseTicketPendingResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to Update Pending Status, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully updated Pending status";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * deviceType is echoed in the third slot for both outcomes, so the caller knows which item the
     * message is about.
     */
    public Triple<Boolean, String, String> parseTicketDeviceMappingResponse(String res, String deviceType) {

        JSONObject jsonObject = null;

        String message = "Failed to map device and sim details " + " , Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Success".equalsIgnoreCase(message)) {

                    message = "Successfully mapped device and sim details";
                }

                // A success message of "Success" is replaced; other server texts pass through.
                return new Triple<>(true, message, deviceType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, deviceType);

    }

    /**
     * A success message of "Success" is replaced with the check list text.
     */
    public Triple<Boolean, String, String> parseSaveChecklist(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to submit check list data";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Success".equalsIgnoreCase(message)) {

                    message = "Successfully submitted your check list";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Same shape as parseTicketDeviceMappingResponse for unmapping; deviceType is echoed in the
     * third slot.
     */
    public Triple<Boolean, String, String> parseDeviceUnmap(String res, String deviceType) {

        JSONObject jsonObject = null;

        String message = "Failed to unmap device/sim detail";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Success".equalsIgnoreCase(message)) {

                    message = "Successfully unlinked device/sim details";
                }

                return new Triple<>(true, message, deviceType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, deviceType);

    }

    /**
     * pageType is inserted into both the default failure text and the replacement success text;
     * for example "install" gives "Failed to submit install details".
     */
    public Triple<Boolean, String, String> parseSubmitInstallation(String res, String pageType) {

        JSONObject jsonObject = null;

        String message = "Failed to submit " + pageType + " details";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully submitted  " + pageType + " details";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Uses "sucess" and status "Success" rather than success and code.
     */
    public Triple<Boolean, String, String> parseEzetapManualLogout(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to absent, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("sucess") &&
                    jsonObject.optString("status").equalsIgnoreCase("Success")) {

                // A message that isValidStringForDef rejects and the text "Reason Found." are both
                // replaced with the fixed success text.
                if (!Commonutils.isValidStringForDef(message)) {

                    message = "Successfully absented to  employee";
                }

                if ("Reason Found.".equalsIgnoreCase(message)) {

                    message = "Successfully absented to  employee";
                }

                return new Triple<>(true, message, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Returns (loaded, custom TIP config, direct customer registration). Without status true or a
     * config object, all three are false.
     */
    public Triple<Boolean, Boolean, Boolean> parseAppointmentTIPConf(String res) {

        JSONObject jsonObject = null;

        Boolean isTipPresent = false;
        Boolean directCustomerRegister = false;


        try {

            jsonObject = new JSONObject(res);

            if (jsonObject.optBoolean("status")) {

                if (jsonObject.has("config")) {

                    JSONObject config = jsonObject.getJSONObject("config");

                    // configDesc equal to "custom" in any case marks TIP as present.
                    isTipPresent = config.optString("configDesc").equalsIgnoreCase("custom");
                    directCustomerRegister = config.optBoolean("directCustomerEnabled");
                    return new Triple<>(true, isTipPresent, directCustomerRegister);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, false, false);

    }

    /**
     * The message slot holds the server text, or "" when absent.
     */
    public Triple<Boolean, String, TicketRoutePlan> parseTicketRoutesData(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to load ticket route data, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200") && Commonutils.isJSONValid(res)) {

                Gson gson = new Gson();
                Type type = new TypeToken<TicketRoutePlan>() {
                }.getType();
                // After the success check, the whole body is mapped again with Gson into
                // TicketRoutePlan.
                TicketRoutePlan ticketRoutePlanModel = gson.fromJson(res, type);
                return new Triple<>(true, message, ticketRoutePlanModel);
            } else {
                return new Triple<>(false, message, null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, null);

    }

    /**
     * The body is a bare JSON array, and results are appended to the caller's list. Null input
     * adds nothing, and a missing field stops at that entry with the earlier entries kept.
     */
    public void parseFormSummary(String res, List<FormHistory> formHistories) {

        if (res != null) {
            try {

                // Each of the five fields is mandatory.
                JSONArray jsonArray = new JSONArray(res);

                for (int j = 0; j < jsonArray.length(); j++) {

                    JSONObject customerData = jsonArray.getJSONObject(j);
                    FormHistory formHistory = new FormHistory();
                    formHistory.setFormDataId(customerData.getString("formDataId"));
                    formHistory.setFormName(customerData.getString("formName"));
                    formHistory.setSubDate(customerData.getString("subDate"));
                    formHistory.setSubTime(customerData.getString("subTime"));
                    formHistory.setAddress(customerData.getString("address"));
                    formHistories.add(formHistory);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the inner details list, or an empty list when the model or its list is rejected.
     */
    public List<RegularizeSummaryModel.AllDetail> parseRegularizeSummary(String data) {


        List<RegularizeSummaryModel.AllDetail> regularizeSummaryModels = new ArrayList<>();

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<RegularizeSummaryModel>() {
                }.getType();
                RegularizeSummaryModel regularizeSummaryModel = gson.fromJson(data, type);
                // isValidObject screens the details list before it is returned.
                if (regularizeSummaryModel != null && Commonutils.isValidObject(regularizeSummaryModel.getAllDetails()))
                    return regularizeSummaryModel.getAllDetails();

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return regularizeSummaryModels;
    }

    /**
     * null for an invalid body or any exception.
     */
    public InventoryDashboard parseInventoryDashBoard(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<InventoryDashboard>() {
                }.getType();
                return gson.fromJson(data, type);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns a new empty model instead of null when the body is invalid.
     */
    public DayWiseFormModel parseDayWiseSummary(String data) {

        DayWiseFormModel model = new DayWiseFormModel();

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<DayWiseFormModel>() {
                }.getType();
                return gson.fromJson(data, type);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return model;
    }

    /**
     * null for an invalid body or any exception.
     */
    public EmpSignInOutModel parseEmpSignInSignOutConfig(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<EmpSignInOutModel>() {
                }.getType();
                return gson.fromJson(data, type);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        return null;
    }

    /**
     * null for an invalid body or any exception.
     */
    public SubmitRegularizeModel parseSubmitRegularize(String data) {

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<SubmitRegularizeModel>() {
                }.getType();
                return gson.fromJson(data, type);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        return null;
    }

    /**
     * Reads "messsage" and "errorcode".
     */
    public Pair<Boolean, String> parseWithDraw(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to withdraw regularization to this date";
        try {

            jsonObject = new JSONObject(res);
            // On failure the parsed message, possibly "", is returned.
            message = jsonObject.optString("messsage");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("errorcode").equalsIgnoreCase("200")) {

                return new Pair<>(true,
                        Commonutils.isValidOrDefinedValue(message,
                                context.getString(R.string.success_regularize_withdraw)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Pair<>(false, message);

    }

    /**
     * On success the second value is the "data" payload, not a message.
     */
    public Pair<Boolean, String> parseTicketAppKey(String res) {

        JSONObject jsonObject = null;

        String message = "";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (Commonutils.isValidStringForDef(message)) {

                // Failure messages equal to the please_try_again resource, and empty or invalid
                // ones, are replaced with the fixed text.
                if (message.equalsIgnoreCase(AppController.getContext().getString(R.string.please_try_again))) {
                    message = "Failed to generate merchant app key";
                }
            } else {
                message = "Failed to generate merchant app key";
            }

            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                // data is mandatory on success; without it the catch returns the failure message.
                return new Pair<>(true, jsonObject.getString("data"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Pair<>(false, message);

    }

    /**
     * Any exception, including one from the model getters, is caught and yields the empty list.
     */
    public List<MyTeamModel.TimeSheetResponse> parseMyTeamEmps(String data) {

        List<MyTeamModel.TimeSheetResponse> timeSheetResponseList = new ArrayList<>();

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<MyTeamModel>() {
                }.getType();
                MyTeamModel myTeamModel = gson.fromJson(data, type);
                // The time sheet list is copied into a new ArrayList only when getSuccess() is
                // true.
                if (myTeamModel.getSuccess()) {
                    timeSheetResponseList = new ArrayList<>(myTeamModel.getTimeSheetResponses());
                }


            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return timeSheetResponseList;
    }

    /**
     * null for an invalid body or any exception.
     */
    public ManagerEmpTeamSummary parseEmployeeReportSummary(String data) {

        ManagerEmpTeamSummary managerEmpTeamSummaryModel = null;

        try {
            if (Commonutils.isJSONValid(data)) {

                Gson gson = new Gson();
                Type type = new TypeToken<ManagerEmpTeamSummary>() {
                }.getType();
                managerEmpTeamSummaryModel = gson.fromJson(data, type);


            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return managerEmpTeamSummaryModel;
    }

    /**
     * Same rules as parseOTPResponse, for collection OTPs.
     */
    public Triple<Boolean, String, String> parseCollectionOTPResponse(String res) {

        JSONObject jsonObject = null;

        String message = "Failed to generate OTP, Please try again";
        try {

            jsonObject = new JSONObject(res);
            message = jsonObject.optString("message");
            if (jsonObject.optBoolean("success") &&
                    jsonObject.optString("code").equalsIgnoreCase("200")) {

                return new Triple<>(true, message, jsonObject.optString("referenceId"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new Triple<>(false, message, "");

    }

    /**
     * Builds TodayAppointments for a team member's appointments without storing them. It needs
     * status "success" in any case and an "appointments" array, and an exception keeps the entries
     * built so far.
     */
    public List<TodayAppointments> parseMyTeamAppointmentData(String data) {

        List<TodayAppointments> list = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(data);

            if (jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.has("appointments")) {
                JSONArray appointmentsArray = jsonObject.getJSONArray("appointments");
                if (appointmentsArray.length() > 0) {
                    for (int p = 0; p < appointmentsArray.length(); p++) {
                        JSONObject appointmentObj = appointmentsArray.getJSONObject(p);
                        TempAppointmentData tempAppointmentData = new TempAppointmentData();
                        // Start and end date-times join getAppointmentDate and getOnlyTime with a
                        // space. Absent times are passed to the formatters as "".
                        tempAppointmentData.setStartDateTime(DateTimeFormats.getAppointmentDate(appointmentObj.optString("appointmentStartTime")) + " " + DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentStartTime")));

                        tempAppointmentData.setEndDateTime(DateTimeFormats.getAppointmentDate(appointmentObj.optString("appointmentEndTime")) + " " + DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentEndTime")));
                        tempAppointmentData.setTitle(appointmentObj.optString("appointmentTitle"));
                        tempAppointmentData.setAppointmetId(appointmentObj.optString("appointmentId"));
                        tempAppointmentData.setStartTime(DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentStartTime")));
                        tempAppointmentData.setEndTime(DateTimeFormats.getOnlyTime(appointmentObj.optString("appointmentEndTime")));
                        tempAppointmentData.setComment(appointmentObj.optString("comment"));
                        tempAppointmentData.setCustomerId(appointmentObj.optString("customerId"));
                        tempAppointmentData.setContactPerson(appointmentObj.optString("contactPerson"));
                        tempAppointmentData.setStatusdescription(appointmentObj.optString("statusDescription"));
                        // flexibilityStatus and serviceTime default to "false" and "0", the same
                        // defaults as isSuccessSaveAppointmentData.
                        tempAppointmentData.setFlexibleStatus(Commonutils.isValidOrDefinedValue(appointmentObj.optString("flexibilityStatus"), "false"));
                        tempAppointmentData.setEstimatedTime(Commonutils.isValidOrDefinedValue(appointmentObj.optString("serviceTime"), "0"));

                        TodayAppointments todayAppointments;
                        String startDate = appointmentObj.optString("visit_Start_time");
                        String endDate = appointmentObj.optString("visit_end_time");
                        tempAppointmentData.setVisitStartedAt(startDate);
                        tempAppointmentData.setVisitEndedAt(endDate);

                        // Visit state: a start without a valid end means started and not ended. A
                        // valid end means both, even when the start is missing. Neither leaves the
                        // flags at TempAppointmentData's defaults.
                        if (Commonutils.isValidStringAndNotNA(startDate) && !Commonutils.isValidStringAndNotNA(endDate)) {
                            tempAppointmentData.setVisitStarted(true);
                            tempAppointmentData.setVisitEnded(false);
                        } else if (Commonutils.isValidStringAndNotNA(endDate)) {
                            tempAppointmentData.setVisitStarted(true);
                            tempAppointmentData.setVisitEnded(true);
                        }
                        // Flagged "false" (not Ezetap), with index -1L and no Ezetap data.
                        todayAppointments = new TodayAppointments("false", null, tempAppointmentData, -1L);
                        list.add(todayAppointments);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Unlike parseTodayNearAppointments, this inserts no rows. It only deletes the stored Ezetap
     * rows and returns the list.
     */
    public Pair<Boolean, List<TodayAppointments>> parseEzeTapAppointments(String data) {

        // Clear previously stored Ezetap appointments before loading the new ones
        AppController.getContext().getContentResolver().delete(MyContentProvider.CONTENT_URI_APPOINTMENT, "isEzetapAppointment=?", new String[]{"true"});
        if (!Commonutils.isValidString(data))
            return new Pair<>(false, new ArrayList<TodayAppointments>());

        List<TodayAppointments> nearAppointmentsArrayList = new ArrayList<>();

        Gson gson = new Gson();

        Type type = new TypeToken<NearEzetapModel>() {
        }.getType();

        // There is no JSON check before Gson. Malformed text throws JsonSyntaxException to the
        // caller after the delete has already run.
        NearEzetapModel nearEzetapArray = gson.fromJson(data, type);

        TodayAppointments todayAppointments;

        for (int i = 0; i < nearEzetapArray.getArray().size(); i++) {

            NearEzetapModel.NearAppointmentsArray ezeTapData = nearEzetapArray.getArray().get(i);

            // Entries without a valid appointment id are skipped. The index is widened to long for
            // TodayAppointments.
            if (Commonutils.isValidString(ezeTapData.getAppointmentId()))
                todayAppointments = new TodayAppointments("true", ezeTapData, null, ezeTapData.getIndex().longValue());
            else
                continue;
            nearAppointmentsArrayList.add(todayAppointments);
        }


        return new Pair<>(true, nearAppointmentsArrayList);

    }
}
