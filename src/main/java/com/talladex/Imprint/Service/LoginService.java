/*
 * Runs a login as background WorkManager work, then finishes it through a chain of server
 * callbacks. The static starters enqueue unique work, and doWork reads the credentials and the
 * stored "lat,lng" location. performLogin then sends either an auth request or a login request
 * through BasicPresenter, with this worker as the listener. Each successful response in
 * onTaskCompleted sends the next request: LOGIN, then GET_CURRENT_TIMESTAMP, then
 * GET_MODULE_ACCESS, then callLoginEvents, which saves the login state and starts tracking.
 * Failures hide the progress dialog and report through updateBasicPresentListener. The fields
 * carry userName, userPass and elapseTime from doWork and earlier callbacks into later ones.
 */
package com.talladex.Imprint.Service;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.UserLogin;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.TrackingDataListerner;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.BasicPresenter;
import com.talladex.tracking.Managers.SessionDataManager;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.TrackingPreferences;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.HashMap;

import kotlin.Triple;

/**
 * Implements AsyncTaskCompleteListener so that HttpRequester and BasicPresenter call back into
 * this same instance, which is why the request state lives in fields rather than locals.
 */
public class LoginService extends Worker implements AsyncTaskCompleteListener {
    private static final String ACTION_LOGIN = "action_login";
    /**
     * Used both as the work tag and as the unique work name, so only one login job is queued at a
     * time.
     */
    static String LOGIN_TAG = "LoginService";
    public static final String USER_NAME = "user_name";
    public static final String USER_PASS = "user_pass";
    /**
     * Input-data key; doWork defaults it to false when absent, which sends the work straight to
     * the login request.
     */
    private static final String AUTO_LOGIN = "auto_login";
    /**
     * Login-type values kept in PreferenceHelper; doWork forwards whatever type is stored to
     * sendLoginRequest2, and startActionAutoLogin stores LOGIN_TYPE_AUTO before enqueueing.
     */
    public static String LOGIN_TYPE_AUTO = "auto";
    public static String LOGIN_TYPE_BIOMETRIC = "biometric";
    public static String LOGIN_TYPE_MANUAL = "manual";
    String TAG = getClass().getSimpleName();
    PreferenceHelper pref;
    private Context context;
    private String userName;
    private String userPass;
    private boolean autoLogin;
    private String loginType;
    private String latitude;
    private String longitude;
    /**
     * SystemClock.elapsedRealtime() reading taken just before the timestamp request, later handed
     * to saveCurrentTimeUtilities together with the server time.
     */
    private long elapseTime;

    public LoginService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        final Data inputData = getInputData();
        // Context for Parse comes from AppController rather than from the worker's own constructor
        // argument.
        context = AppController.getContext();
        pref = PreferenceHelper.getInstance();
        // doWork runs on a WorkManager thread; the screen's progress dialog is shown on the main thread.
        AppController.runHandler(() -> AppController.getInstance().showProgressDialogListener(), 0);
        userName = inputData.getString(USER_NAME);
        userPass = inputData.getString(USER_PASS);
        autoLogin = inputData.getBoolean(AUTO_LOGIN, false);
        loginType = PreferenceHelper.getInstance().getLoginType();
        // The submission location is stored as "lat,lng" and must contain a comma, otherwise index
        // 1 throws ArrayIndexOutOfBoundsException; for example "12.5,77.1" gives latitude "12.5"
        // and longitude "77.1", both kept as strings.
        String location = PreferenceHelper.getInstance().getSubmissionLatLng();
        latitude = location.split(",")[0];
        longitude = location.split(",")[1];
        performLogin(autoLogin);

        // Success is returned as soon as performLogin returns, so the work result does not reflect
        // the outcome of the login; that outcome reaches the UI through
        // updateBasicPresentListener.
        return Result.success();
    }

    /**
     * The auth request via login(userName, userPass) is sent only when not already logged in and
     * autoLogin is true; every other case, including a manual login, sends sendLoginRequest2 with
     * the stored coordinates and login type. After a successful AUTH response this is called with
     * false, forcing the second branch.
     */
    private void performLogin(boolean autoLogin) {
        if (!PreferenceHelper.getInstance().getIsLogin() && autoLogin) {
            new BasicPresenter(this).login(userName, userPass);
        } else {
            new BasicPresenter(this).sendLoginRequest2(latitude, longitude, loginType);
        }
    }

    /**
     * Enqueues an automatic login with the stored credentials, replacing any
     * pending login work. Does nothing if no credentials are stored.
     */
    public static void startActionAutoLogin() {
        // Nothing is enqueued unless both the stored user-name key and password key pass
        // isValidString.
        if (Commonutils.isValidString(PreferenceHelper.getInstance().getUserNameKey()) && Commonutils.isValidString(PreferenceHelper.getInstance().getPasswordKey())) {
            // Stored before enqueueing so that doWork reads "auto" as the login type.
            PreferenceHelper.getInstance().putLoginType(LOGIN_TYPE_AUTO);
            Data.Builder inputData = new Data.Builder();
            inputData.putString(USER_NAME, PreferenceHelper.getInstance().getUserNameKey());
            inputData.putString(USER_PASS, PreferenceHelper.getInstance().getPasswordKey());
            inputData.putBoolean(ACTION_LOGIN, true);
            inputData.putBoolean(AUTO_LOGIN, true);
            OneTimeWorkRequest verificationWork = new OneTimeWorkRequest.Builder(LoginService.class).addTag(LOGIN_TAG).setInputData(inputData.build()).build();
            // REPLACE cancels any login work already queued or running under the same name and
            // runs this request instead.
            WorkManager.getInstance(AppController.getContext()).enqueueUniqueWork(LOGIN_TAG, ExistingWorkPolicy.REPLACE, verificationWork);
        }
    }

    /**
     * Enqueues a manual login with the given user name and password, replacing
     * any pending login work.
     */
    public static void startActionLogin(String param1, String param2) {
        Data.Builder inputData = new Data.Builder();
        inputData.putString(USER_NAME, param1);
        inputData.putString(USER_PASS, param2);
        inputData.putBoolean(ACTION_LOGIN, true);
        // A manual login leaves the stored login type unchanged, so doWork sends whatever type is
        // already in preferences.
        inputData.putBoolean(AUTO_LOGIN, false);
        OneTimeWorkRequest verificationWork = new OneTimeWorkRequest.Builder(LoginService.class).addTag(LOGIN_TAG).setInputData(inputData.build()).build();
        WorkManager.getInstance(AppController.getContext()).enqueueUniqueWork(LOGIN_TAG, ExistingWorkPolicy.REPLACE, verificationWork);
    }

    /**
     * Dispatches on serviceCode, and each success branch issues the next request with this
     * instance as the listener. Service codes not listed are ignored.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        TrackingLogger.getTrackingLogger().logInfo(TAG,"login_response" + serviceCode + "," + response);
        switch (serviceCode) {
            case Const.ServiceCode.AUTH: {
                // Cleared so that the performLogin(false) call below takes the sendLoginRequest2
                // branch.
                autoLogin = false;
                if (response != null && new Parse(context).isSuccessWithStoreId(response)) {
                    // The current submission location becomes the recorded sign-in location once
                    // auth succeeds.
                    String gpsLocation = PreferenceHelper.getInstance().getSubmissionLatLng();
                    PreferenceHelper.getInstance().putSignInLocation(gpsLocation);
                    int userType = pref.getUserType();
                    // For user type 2 with an expired trial only a debug log is written; no dialog
                    // is hidden and no listener is called, so the chain stops here.
                    if (userType == 2 && pref.isTrailExpired()) {
                        Log.d(TAG, "AppTrialExpired");
                    } else {
                        // Credentials are saved before the login request is sent.
                        pref.putUSER_Name(userName);
                        pref.putPASSWORD(userPass);
                        // The login request is skipped when the employee's present status equals
                        // UserLogin.ABSENT_STATUS.
                        if (PreferenceHelper.getInstance().getEmpPresentStatus() != UserLogin.ABSENT_STATUS) {
                            performLogin(false);
                        }

                    }
                }
            }
            break;
            case Const.ServiceCode.GET_MODULE_ACCESS: {
                // Removes the previously stored roleBaseAccessModules entry before the new
                // response is parsed.
                SessionManager.RemoveData("roleBaseAccessModules");
                Pair<Boolean, String> result = new Parse(AppController.getContext()).isRoleBaseModuleAccess(response);
                // The Boolean is checked for null first, and only true continues to
                // callLoginEvents.
                if (result.first != null && result.first) {
                    callLoginEvents();
                } else {
                    AppController.getInstance().hideProgressDialogListener();
                    AppController.getInstance().updateBasicPresentListener(serviceCode, false, "Your Role base access modules are not found");
                }
            }
            break;
            case Const.ServiceCode.GET_CURRENT_TIMESTAMP: {
                Triple<Boolean, Long, String> parseTime = new Parse(context).parseTimeZone(response);
                // Requires a true success flag and a non-null server time; component3 is the zone
                // saved to tracking preferences, and component2 is the server time paired with
                // elapseTime.
                if (parseTime.component1() != null && parseTime.component1() && parseTime.component2() != null) {
                    TrackingPreferences.getInstance(AppController.getContext()).setTimeZone(parseTime.component3());
                    DateTimeUtility.saveCurrentTimeUtilities(parseTime.component2(), elapseTime);
                    getRoleBaseAccessModules();

                } else {
                    AppController.getInstance().hideProgressDialogListener();
                    AppController.getInstance().updateBasicPresentListener(serviceCode, false, "Server current  timestamp data is not found");
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG,"time is not found");
                }

            }
            break;
            case Const.ServiceCode.LOGIN: {
                Triple<Boolean, Boolean, String> isSuccess = new Parse(context).isLoginSuccess(response);
                // Both flags must be true to continue. On failure the listener receives true
                // together with the whole Triple rather than a plain message.
                if (isSuccess.component1() && isSuccess.component2()) {
                    callTimeStampService();
                } else {
                    AppController.getInstance().hideProgressDialogListener();
                    AppController.getInstance().updateBasicPresentListener(serviceCode, true, isSuccess);
                }
            }
            break;
        }
    }

    private void callTimeStampService() {
        // Recorded immediately before the request so that the monotonic clock reading stays close
        // to the moment the server timestamp is produced.
        elapseTime = SystemClock.elapsedRealtime();
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> paramAuthorization = new HashMap<>();
        param.put("url", "https://mobile-api.example/mobileservicesV4/adminoperations/getCurrentTimestamp");
        param.put("emp_id", pref.getUSER_ID());
        paramAuthorization.put("Authorization", "Bearer" + pref.getAccess_Token());
        new HttpRequester(AppController.getContext(), Const.POST, param, paramAuthorization, Const.ServiceCode.GET_CURRENT_TIMESTAMP, LoginService.this);
    }

    /**
     * Posts the company and employee ids; the reply arrives in onTaskCompleted under
     * GET_MODULE_ACCESS.
     */
    public void getRoleBaseAccessModules() {
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> paramAuthorization = new HashMap<>();
        param.put("url", "https://mobile-api.example/mobileservicesV4/roleBased/GetModuleAccessForApp");
        param.put("companyId", pref.getCOMPANY_ID());
        param.put("employeeId", pref.getUSER_ID());
        paramAuthorization.put("Authorization", "Bearer" + pref.getAccess_Token());
        new HttpRequester(AppController.getContext(), Const.POST, param, paramAuthorization, Const.ServiceCode.GET_MODULE_ACCESS, LoginService.this);
    }



    /**
     * Every handled failure hides the progress dialog and reports false with the message returned
     * by showErrorToast. Unlisted codes are ignored.
     */
    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.GET_MODULE_ACCESS:
            case Const.ServiceCode.UNUSEDEMPLOGIN:
            case Const.ServiceCode.GET_CURRENT_TIMESTAMP:
                AppController.getInstance().hideProgressDialogListener();
                AppController.getInstance().updateBasicPresentListener(serviceCode, false, errorMsg);
                break;
            case Const.ServiceCode.LOGIN: {
                AppController.getInstance().hideProgressDialogListener();
                // For LOGIN the HTTP status code is passed along with the message; when
                // error.networkResponse is null the field access throws, and the catch sends the
                // message alone.
                try {
                    AppController.getInstance().updateBasicPresentListener(serviceCode, false, new Pair<>(errorMsg, error.networkResponse.statusCode));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppController.getInstance().updateBasicPresentListener(serviceCode, false, errorMsg);
                }
            }
            break;
        }
    }

    /**
     * Marks the user as logged in, clears the auto-login flag and the logout time, then records
     * login times and credentials before starting background work.
     */
    private void callLoginEvents() {
        pref.putIsLogin(true);
        pref.PutAutoLogin(false);
        pref.putLogoutDateTime("");

        // On first login the current time is saved as both a string and millis; otherwise the
        // millis are recomputed from the saved first-login string.
        if (pref.getFirstLogin()) {
            pref.putFirstLoginAt(Commonutils.getDateTime());
            pref.putFirstLoginAtMillis(DateTimeUtility.getCurrentTimeInMillSecs());
        } else
            pref.putFirstLoginAtMillis(DateTimeUtility.getDateTimeLinesMillis(pref.getFirstLoginAt()));

        pref.putLoginTimeMillis(DateTimeUtility.getCurrentTimeInMillSecs());
        pref.setLoginDate();
        // These keys are the ones startActionAutoLogin reads, so later automatic logins reuse
        // these credentials.
        pref.setUserNameKey(userName);
        pref.setPasswordKey(userPass);
        pref.setLocationKey(pref.getSubmissionLatLng());
        pref.putUserName(userName);
        pref.putPassword(userPass);
        // The static counter is reset to 0 before the first-login events are sent.
        EventManager.first_event_counter = 0;
        EventManager.getEventManager().sentFirstTimeLoginEvents();
        startBackgroundActions();
    }

    /**
     * Any exception from the setup steps is printed and swallowed. Because the report sits in
     * finally, the listener always receives success with the loggedInSuccessful string under
     * GET_MODULE_ACCESS.
     */
    private void startBackgroundActions() {
        try {
            AppController.getInstance().inItLogInLogoutTimeLines();
            TrackeringManager.getInstance().initializeTrackingManager();
            // Two separate TrackingDataListerner instances are created, one for tracking events
            // and one for session data.
            TrackeringManager.getInstance().registerForTrackingEvent(new TrackingDataListerner());
            SessionDataManager.getSessionDataManager().addSessionDataListener(new TrackingDataListerner());
            SyncAdapter.getSyncAdapter().updateSignInSignOutConf();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppController.getInstance().updateBasicPresentListener(Const.ServiceCode.GET_MODULE_ACCESS, true, context.getResources().getString(R.string.loggedInSuccessful));
        }
    }

}
