/*
 * Runs the sign-in screen. It takes a user name and password, either typed in or reused from
 * stored values for automatic or biometric sign-in. It then checks permissions and GPS and fetches
 * one current location before sending the credentials through BasicPresenter. Manual sign-in goes
 * performSignIn, then a permission request, then onSuccess, userLoginValidate, validate,
 * loginValidate and submitForm; the auto and biometric paths enter at loginValidate. Replies
 * arrive in onTaskCompleted, onError and isSuccess, which lead to attendance, an absent alert,
 * LoginService, a prompt to log out elsewhere, or the dashboard. Listeners registered with
 * AppController in onResume are released in onPause.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.ActivityLifeCycle;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Dialog.AppTrialExpireDialog;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.ActivityLoginListener;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.NetworkChangeListener;
import com.talladex.Imprint.Interfaces.ProgressDialogListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.FCMRegistrationIntentService;
import com.talladex.Imprint.Service.LoginService;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.Imprint.presenter.BasicPresenter;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login Activity class
 * 1. Login using mail credentials
 * 2. Login using private ID credentials
 * This operation is performed
 **/

public class UserLogin extends BaseActivity implements AsyncTaskCompleteListener, NetworkChangeListener, ActivityLoginListener,
        RequestPermissionListener, ProgressDialogListener, BasicListener {

    private static final String TAG = "UserLogin";
    /**
     * Request code passed to startResolutionForResult when the location-settings dialog opens;
     * onActivityResult only forwards to super, so the dialog's outcome is not read in this class.
     */
    private static final int REQUEST_CODE_CHECK_SETTINGS = 1254;
    /**
     * Request code that performSignIn sends with requestNetworkPermissions; onSuccess compares
     * against it to tell a sign-in grant apart from the grant requested in onCreate.
     */
    private static final int REQUEST_FROM_LOGIN = 1250;
    /**
     * Static, so the one-second debounce in performSignIn also holds across instances of this
     * activity; it stores an elapsedRealtime value in milliseconds.
     */
    private static long lastTimeClicked = 0; // last time clicked
    /**
     * Attendance status values compared with getEmpPresentStatus in onTaskCompleted to choose the
     * route after a successful login.
     */
    public static int NOT_YET_PRESENT = -1;
    public static int PRESENT_STATUS = 1;
    /**
     * Never assigned, so it keeps Java's default of 0, and the absent branch in onTaskCompleted
     * matches a stored status of 0.
     */
    public static int ABSENT_STATUS;
    /**
     * Static so the biometric callback and the snackbar helpers can reach it; every onCreate
     * reassigns it to the newest instance's layout, which is why showLogErrorMsg checks its
     * context.
     */
    public static CoordinatorLayout coordinatorLayout;
    PreferenceHelper pref;
    TextView forgetPassword, loginFaceIdFingerIv;
    TextView clearUSerPass;
    FrameLayout loginfaceOr;
    ImageView im_show_hide_password;
    Double latitude;
    int deviceStatus;
    Double longitude;
    Activity activity;
    ProgressDialog progressDialog;
    boolean isProgressTrue = false;
    /**
     * Shared by the three vendor auto-start prompts so that only one shows at a time; onPause
     * dismisses it if it is showing.
     */
    AlertDialog deviceAlertDialog;
    private EditText inputUserName, inputPassword;
    private Button btnSignIn;
    /**
     * Filled by validate from the input fields, from stored preferences in onCreate, or on
     * biometric success; submitForm, sendUnusedEmpLogout and startActionLoginService read them.
     */
    private String userName, password;
    Snackbar snackbar;
    ProgressBar progressBar;
    /**
     * Holds one of LoginService's LOGIN_TYPE constants and is saved with putLoginType only after a
     * successful login.
     */
    private String loginType;
    /**
     * True from the moment submitForm sends the login request until onTaskCompleted or onError
     * handles service code 1; while it is true, a second submission is ignored.
     */
    private boolean isLogging;
    CheckBox rememberCheckbox;
    /**
     * 0 means the password is masked and 1 means it is shown as plain text; the eye icon's
     * listener flips it.
     */
    int flag_show_password = 0;
    /**
     * Starts true and follows the remember checkbox; onTaskCompleted passes it to
     * setRememberCredentials only after a successful, non-expired login.
     */
    boolean isRemember = true;
    GPSMaster gpsClass;
    SharedPreferences permissionStatus;
    private MaterialDialog materialDialog;

    private BiometricPrompt biometricPrompt;
    private Executor executor;
    private BiometricPrompt.PromptInfo promptInfo;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_user_login;
    }

    /**
     * Wires the views, fills in stored credentials, then tries automatic sign-in and sets up
     * biometric sign-in, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        pref = PreferenceHelper.getInstance();
        gpsClass = new GPSMaster();
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
        // With this listener registered, a grant for any request code other than
        // REQUEST_FROM_LOGIN, such as the request made on the next line, reaches the location and
        // auto-login branch of onSuccess.
        AppController.getInstance().registerRequestPermissionListener(this);
        //registering listener for basic present
        AppController.getInstance().registerBasicPresentListener(this);
        new RequestPermissionHandler().requestnetWorkSyncPerms(this);

        // The vendor auto-start prompts are skipped while an automatic login is pending so they do
        // not sit over it; onRestart shows them whatever the login state.
        if (!pref.isAutoLogin()) {
            String manufacturer = android.os.Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                ifXiomiAlert();
            } else if ("huawei".equalsIgnoreCase(manufacturer)) {
                ifHuaweiAlert();
            } else if ("asus".equalsIgnoreCase(manufacturer)) {
                ifAsusAlert();
            }
        }
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        inputUserName = findViewById(R.id.input_username);
        inputPassword = findViewById(R.id.input_password);
        clearUSerPass = findViewById(R.id.clearUserPass);
        forgetPassword = findViewById(R.id.forgetPassword);
        loginFaceIdFingerIv = findViewById(R.id.loginFaceIdFingerIv);
        loginfaceOr = findViewById(R.id.loginfaceOr);
        im_show_hide_password = (ImageView) findViewById(R.id.im_show_hide_password);
        btnSignIn = findViewById(R.id.btnSignIn);
        progressBar = findViewById(R.id.progressBar_cyclic);
        rememberCheckbox = findViewById(R.id.remember_checkbox);

        // The password starts masked; the eye icon below switches the masking off and on.
        inputPassword.setTransformationMethod(new PasswordTransformationMethod());
        // Done on the keyboard takes the same debounced path as the button; returning false leaves
        // the default IME handling in place.
        inputPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSignIn();
            }
            return false;
        });

        /**
         * show and hide password operation
         */

        im_show_hide_password.setOnClickListener(v -> {
            // Changing the transformation method moves the cursor, so both branches put the
            // selection back at the end of the text.
            if (flag_show_password == 0) {
                im_show_hide_password.setImageResource(R.drawable.hide_password);
                inputPassword.setTransformationMethod(null);
                flag_show_password = 1;
                inputPassword.setSelection(
                        inputPassword.getText().toString().length(), inputPassword.getText().toString().length()
                );
            } else {
                flag_show_password = 0;
                im_show_hide_password.setImageResource(R.drawable.show_password);
                inputPassword.setTransformationMethod(new PasswordTransformationMethod());
                inputPassword.setSelection(
                        inputPassword.getText().toString().length(), inputPassword.getText().toString().length()
                );
            }
        });

        /**
         * Privacy and policy activity
         */
        TextView privacyPolicy = findViewById(R.id.privacy_policy);
        privacyPolicy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // finish() takes the login screen off the back stack once the policy screen opens.
        privacyPolicy.setOnClickListener(v -> {
            startActivity(new Intent(UserLogin.this, ImprintPolicyActivity.class));
            finish();
        });


        // Stored credentials are shown when auto-login is pending or the user chose to be
        // remembered. For auto-login, the saved location key is first copied into the submission
        // coordinates so a position is already stored before a fresh fix arrives.
        if (pref.isAutoLogin() || pref.isRememberCredentials()) {
            if (pref.isAutoLogin()) {
                if (Commonutils.isValidString(pref.getLocationKey())) {
                    pref.putSubmissionLatLng(pref.getLocationKey());
                }
            }
            // Both stored values must be valid. They also set userName and password, which
            // checkForAutoLogin needs a few lines later.
            if (Commonutils.isValidString(pref.getUserNameKey()) && Commonutils.isValidString(pref.getPasswordKey())) {
                userName = pref.getUserNameKey();
                password = pref.getPasswordKey();
                inputUserName.setText(userName);
                inputPassword.setText(password);
            }
        }

        btnSignIn.setOnClickListener(view -> performSignIn());

        // Clears the stored credentials as well as both fields, so the next start has nothing to
        // fill in and setupBiometric will not offer the prompt.
        clearUSerPass.setOnClickListener(v -> {
            pref.clearCredentialPrefs();
            inputUserName.setText(null);
            inputPassword.setText(null);
        });

        forgetPassword.setOnClickListener(v -> startActivity(new Intent(UserLogin.this, UserForgetPassword.class)));

        rememberCheckbox.setOnCheckedChangeListener((compoundButton, b) -> isRemember = b);

        // Must run after the fields are filled, because checkForAutoLogin only proceeds when
        // userName and password hold valid values.
        checkForAutoLogin();

        setupBiometric();
    }

    /**
     * Offers biometric sign-in only when it is configured and both a stored user name and a stored
     * password exist, because a successful scan signs in with those stored values instead of the
     * typed ones.
     */
    private void setupBiometric() {
        if (pref.isConfigBiometricLogin()
                && Commonutils.isValidString(pref.getUserNameKey())
                && Commonutils.isValidString(pref.getPasswordKey())) {
            BiometricManager biometricManager = BiometricManager.from(this);

            // Any result other than BIOMETRIC_SUCCESS only logs a message and leaves the biometric
            // icon and divider as they are.
            if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                loginFaceIdFingerIv.setVisibility(View.VISIBLE);
                loginfaceOr.setVisibility(View.VISIBLE);

                //start biometric prompt
                this.executor = ContextCompat.getMainExecutor(activity);
                // setConfirmationRequired(false) lets passive methods such as face recognition
                // finish without an extra confirm tap; PromptInfo requires a negative button text
                // when device credentials are not allowed.
                promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(activity.getString(R.string.app_name) + " Authentication")
                        .setNegativeButtonText("Cancel/ Use Password")
                        .setConfirmationRequired(false)
                        .build();

                //create biometric prompt
                biometricPrompt = new BiometricPrompt(this, executor, callback);
                // The prompt opens once as soon as the screen is created; the icon's listener
                // opens it again on demand.
                biometricPrompt.authenticate(promptInfo);
                loginFaceIdFingerIv.setOnClickListener(v -> biometricPrompt.authenticate(promptInfo));
            } else {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "Biometric Not Supported");
            }
        }
    }

    /**
     * Runs on the main executor set in setupBiometric, so it can touch views directly.
     * onAuthenticationFailed reports one rejected attempt while the prompt stays open;
     * onAuthenticationError reports that the prompt was closed or cancelled. Both only show a
     * snackbar.
     */
    BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            Commonutils.showSnackbar(coordinatorLayout, "Authentication Error");
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Commonutils.showSnackbar(coordinatorLayout, "Authentication Success");
            // Takes the credentials from preferences and skips validate(), so the length rule in
            // validate does not apply on this path.
            userName = pref.getUserNameKey();
            password = pref.getPasswordKey();
            loginType = LoginService.LOGIN_TYPE_BIOMETRIC;
            loginValidate();
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            Commonutils.showSnackbar(coordinatorLayout, "Authentication Failure");
        }
    };

    /**
     * Debounces taps, marks the login as manual and asks for the network permissions; validation
     * starts only when onSuccess gets a grant for REQUEST_FROM_LOGIN.
     */
    private void performSignIn() {
        //calculates time difference between each click
        long timeNow = SystemClock.elapsedRealtime();
        // Example: with lastTimeClicked at 5000 ms, a tap at 5600 gives 600, which is under 1000,
        // so it is dropped without updating the timestamp; a tap at 6100 gives 1100 and goes
        // through.
        if (timeNow - lastTimeClicked < (long) 1000) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        loginType = LoginService.LOGIN_TYPE_MANUAL;

        // Registered again here because onSuccess unregisters the listener after every grant.
        AppController.getInstance().registerRequestPermissionListener(UserLogin.this);
        new RequestPermissionHandler().requestNetworkPermissions(UserLogin.this, REQUEST_FROM_LOGIN);
    }

    /**
     * Receives the permission outcome. A grant for the login request validates and signs in. Any
     * other grant first makes sure location services are on and otherwise tries auto-login. A
     * denial points the user to the app settings and still runs the location-settings check.
     */
    @Override
    public void onSuccess(boolean isGranted, String[] permissions, int requestCode) {
        //launch activity from here whose procedure needs all permissions
        if (isGranted) {
            AppController.getInstance().unregisterRequestPermissionListener();
            if (requestCode == REQUEST_FROM_LOGIN) {
                //do login
                userLoginValidate();
            } else {
                // When location services are off, only the system dialog is started and
                // checkForAutoLogin is not called on this path.
                if (!gpsClass.isLocationServiceEnabled(AppController.getContext())) {
                    enableLocationSettings();
                } else checkForAutoLogin();
            }
        } else {
            showSnackBarAction("Redirect to settings to allow all permissions");
            Commonutils.showToast(getResources().getString(R.string.all_permissions_required), getApplicationContext());
            //call for permissions dialog if not given yet
            enableLocationSettings();
        }
    }

    /**
     * Last common step for manual, auto and biometric logins. It needs GPS, asks TrackeringManager
     * for one current location, stores it as lat,lng text, and submits only when the device is
     * online, the activity is alive and no login is stored yet.
     */
    private void loginValidate() {
        boolean isGpsEnabled = gpsClass.isGPSServiceEnabled(UserLogin.this);
        if (isGpsEnabled) {
            progressBar.setVisibility(View.VISIBLE);
            btnSignIn.setEnabled(false);

            // The button stays disabled while the location is fetched so repeated taps cannot
            // start overlapping requests; both callbacks enable it again.
            TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
                @Override
                public void onSuccess(SuccessData response) {
                    btnSignIn.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    if (response.getResponseObject() != null) {
                        Location location = (Location) response.getResponseObject();
                        if (Commonutils.isValidLocation(location)) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            if (ConnectionDetector.isConnectingToInternet()) {
                                // Example: latitude 10.5 and longitude 20.25 are stored as
                                // "10.5,20.25", using Double's default string form.
                                String loginLatLng = latitude + "," + longitude;
                                pref.putSubmissionLatLng(loginLatLng);
                                // Skips a location callback that arrives after the activity
                                // started finishing or after a login status has already been
                                // stored.
                                if (!isFinishing() && !PreferenceHelper.getInstance().getIsLogin()) {
                                    submitForm();
                                }
                            } else
                                Toast.makeText(UserLogin.this.getApplicationContext(),
                                        "No internet connection !", Toast.LENGTH_SHORT).show();
                        } else {
                            showlocationError();
                        }
                    } else {
                        showlocationError();
                    }
                }

                @Override
                public void onError(ErrorData errorData) {
                    btnSignIn.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    showlocationError();
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, String.valueOf(errorData.getErrorMessage()));
                }
            }, 1, true);
        } else
            gpsClass.enableGPSService(UserLogin.this);
    }

    /**
     * Manual path only: validate reads the fields and rejects bad input before any location
     * request is made.
     */
    private void userLoginValidate() {
        if (validate()) {
            loginValidate();
        }
    }

    /**
     * Uses up the auto-login flag by clearing it before the attempt, so a later call does nothing
     * and a failed automatic login leaves the user to sign in by hand.
     */
    public void checkForAutoLogin() {
        if (pref.isAutoLogin()) {
            pref.PutAutoLogin(false);

            if (Commonutils.isValidString(userName) && Commonutils.isValidString(password)) {
                loginType = LoginService.LOGIN_TYPE_AUTO;
                loginValidate();
            }
        }
    }

    private void showlocationError() {
        Toast.makeText(UserLogin.this.getApplicationContext(),
                "Latitude and Longitude is not getting, Please open the google map app and try login", Toast.LENGTH_SHORT).show();
    }

    /**
     * Registers the listeners here and releases them in onPause, so their callbacks only arrive
     * while the screen is in the foreground. Each resume also calls deleteEmpData and cancels
     * every notification of this app.
     */
    @Override
    protected void onResume() {
        AppController.getInstance().registerprogressDialogListener(this);
        DataBaseProcessors.getDataBaseProcessors().deleteEmpData();
        AppController.getInstance().registerNetworkChangeListener(this);
        AppController.getInstance().registerActivityUserLoginListener(this);
        clearAllNotifications();
        // Without a connection, a progress dialog still showing is hidden.
        if (!ConnectionDetector.isConnectingToInternet()) {
            if (progressDialog != null) {
                Commonutils.progressdialog_hide(this, progressDialog);
            }
        }

        // While GPS is off, a new GPS dialog is built on every resume; once GPS is on, the last
        // one is dismissed. Coming back from the location settings screen runs this check again.
        boolean mIsGpsServiceEnabled = gpsClass.isGPSServiceEnabled(UserLogin.this);
        if (!mIsGpsServiceEnabled) {
            if (activity != null) {
                materialDialog = new MaterialDialog.Builder(UserLogin.this)
                        .title(R.string.GPSServiceDisable)
                        .theme(Theme.LIGHT)
                        .content(R.string.GPSServiceDisableMessage)
                        .positiveText(R.string.enable)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }
                        }).show();
            }
        } else if (materialDialog != null) {
            materialDialog.dismiss();
        }

        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onResume: unregisters the three listeners, hides the progress dialog when offline,
     * and dismisses a vendor prompt that is showing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().unregisterNetworkChangeListener();
        AppController.getInstance().unregisterUserLoginListener();
        AppController.getInstance().unregisterprogressDialogListener();
        if (!ConnectionDetector.isConnectingToInternet()) {
            if (progressDialog != null) {
                Commonutils.progressdialog_hide(this, progressDialog);
            }
        }

        if (deviceAlertDialog != null && deviceAlertDialog.isShowing()) {
            deviceAlertDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Hides the progress dialog before super.onDestroy so it is not left attached to a window
        // that is going away.
        isProgressTrue = false;
        Commonutils.progressdialog_hide(this, progressDialog);
        super.onDestroy();
    }

    /**
     * Shows the vendor auto-start prompt each time the screen returns from the stopped state, even
     * when auto-login is pending; the preference flag inside each helper still hides it after "Do
     * not show again". A SecurityException is only printed.
     */
    @Override
    protected void onRestart() {
        try {
            String manufacturer = android.os.Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                ifXiomiAlert();
            } else if ("huawei".equalsIgnoreCase(manufacturer)) {
                ifHuaweiAlert();
            } else if ("asus".equalsIgnoreCase(manufacturer)) {
                ifAsusAlert();
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        }
        super.onRestart();
    }

    // login to the app
    private void submitForm() {  // Called on sending form to the server
        // Sends the credentials once location services are on. When getGCMID returns null it
        // starts the push registration service first. It stores the name as an email or as a user
        // name depending on its format, then sets isLogging and shows the progress dialog before
        // calling the presenter, so a repeat call is ignored until a reply clears the flag.
        boolean mIsLocationServiceEnabled = gpsClass.isLocationServiceEnabled(UserLogin.this);
        if (mIsLocationServiceEnabled) {
            if (pref.getGCMID() == null) {   // if push notification is not registered
                startService(new Intent(this, FCMRegistrationIntentService.class));
            }

            if (!isLogging && !pref.getIsLogin()) {   // check for login and is logged in status
                // Make sure the given emailid and password are valid
                if (Commonutils.isValidMail(userName)) {  // validate emailid
                    pref.setEmail(userName);
                } else {
                    pref.putUSER_Name(userName);  // as it is not emailid so add as user name in preferences
                }

                isLogging = true;
                showProgressDialog();
                new BasicPresenter(this).login(userName, password);
            }
        } else {
            // Location services are off, so the enable flow starts and nothing is sent; isLogging
            // stays false.
            gpsClass.enableLocationService(UserLogin.this);
        }

    }

    // checking all type validation on making request to server

    public boolean validate() {
        // Copies both fields into userName and password and reports the first problem in a toast.
        // The empty checks return early, so only one toast shows. The length check accepts 4 to 20
        // characters inclusive: "abc" (3) fails and "abcd" (4) passes. The name's format is not
        // checked here.
        userName = inputUserName.getText().toString();
        password = inputPassword.getText().toString();

        if (userName.isEmpty()) {
            Toast.makeText(UserLogin.this, "Enter username", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (password.isEmpty()) {
            Toast.makeText(UserLogin.this, "Enter password", Toast.LENGTH_SHORT).show();
            return false;
        }

        boolean valid = true;

        if (password.length() < 4 || password.length() > 20) {

            Toast.makeText(UserLogin.this, getResources().getString(R.string.passwordError), Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    /**
     * Asks whether to sign the account out on another device; confirming calls
     * logooutFromAnotherDevice for the current userName, and onTaskCompleted's UNUSEDEMPLOGIN case
     * handles that service's reply.
     */
    private void sendUnusedEmpLogout() {
        if (activity != null) {
            MaterialDialog.Builder mbuilder = new MaterialDialog.Builder(UserLogin.this)
                    .title(R.string.title_activity_user_login)
                    .theme(Theme.LIGHT)
                    .content(R.string.logoutmessage)
                    .positiveText(R.string.Ok)
                    .negativeText(R.string.Cancel)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            new BasicPresenter(UserLogin.this).logooutFromAnotherDevice(userName);
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                            dialog.cancel();
                        }
                    });

            // Not shown while the activity is finishing, because a dialog needs a live window.
            if (!isFinishing()) {
                mbuilder.show();
            }
        }
    }

    // on getting the response from server
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID_PK) {
        // Handles raw server replies by service code. For code 1 it clears isLogging, checks the
        // reply with isSuccessWithStoreId and then picks where to go. For UNUSEDEMPLOGIN it reads
        // a success flag from the JSON and, after the user confirms, carries on with LoginService.
        TrackingLogger.getTrackingLogger().logInfo(TAG, "login_response" + serviceCode + "," + response);
        switch (serviceCode) {
            case 1: // login
                isLogging = false;
                if (response != null) {
                    Parse parse = new Parse(UserLogin.this);
                    if (parse.isSuccessWithStoreId(response)) {
                        // On success, the coordinates that were submitted are also stored as the
                        // sign-in location.
                        PreferenceHelper.getInstance().putSignInLocation(PreferenceHelper.getInstance().getSubmissionLatLng());
                        // User type 2 with an expired trial stops here: the credentials are not
                        // saved and the expiry dialog opens instead.
                        if (pref.getUserType() == 2 && pref.isTrailExpired()) {
                            Commonutils.progressdialog_hide(this, progressDialog);
                            new AppTrialExpireDialog(UserLogin.this).show();
                        } else {
                            pref.setRememberCredentials(isRemember);
                            pref.putUSER_Name(userName);
                            pref.putPASSWORD(password);
                            Commonutils.showSnackbar(coordinatorLayout, getResources().getString(R.string.authProvided));
                            PreferenceHelper.getInstance().putLoginType(loginType);
                            // When attendance is required, a status of NOT_YET_PRESENT (-1) opens
                            // EzeTapAttendanceActivity and finishes this screen, and a status of
                            // ABSENT_STATUS (0) shows the absent alert. Every other case,
                            // including when attendance is not required, starts LoginService.
                            if (PreferenceHelper.getInstance().isRequiredAttendance() && PreferenceHelper.getInstance().getEmpPresentStatus()
                                    == NOT_YET_PRESENT) {
                                Commonutils.progressdialog_hide(UserLogin.this, progressDialog);
                                Intent intent = new Intent(AppController.getContext(), EzeTapAttendanceActivity.class);
                                intent.putExtra("fromSplashScreen", true);
                                intent.putExtra("fromLogin", true);
                                startActivity(intent);
                                finish();
                            } else if (PreferenceHelper.getInstance().isRequiredAttendance() && PreferenceHelper.getInstance().getEmpPresentStatus()
                                    == ABSENT_STATUS) {
                                Commonutils.progressdialog_hide(UserLogin.this, progressDialog);
                                showAbsentedAlert();
                            } else {
                                startActionLoginService();
                            }
                        }
                    } else {
                        // Any reply that fails the success check is shown as an incorrect
                        // password, whatever the server's reason.
                        Commonutils.showSnackbar(coordinatorLayout, getResources().getString(R.string.incorrectPassword));
                        Commonutils.progressdialog_hide(this, progressDialog);
                    }
                } else {
                    logMessage("response", "response is null");
                    Commonutils.progressdialog_hide(this, progressDialog);
                }
                break;
            case Const.ServiceCode.UNUSEDEMPLOGIN: // logout from another device
                try {
                    hideProgressBar();
                    // A malformed reply throws JSONException, which is only printed; the progress
                    // bar was already hidden on the line above.
                    JSONObject json = new JSONObject(response);
                    boolean isSuccess = json.optBoolean("sucees");
                    if (isSuccess) {
                        new MaterialDialog.Builder(UserLogin.this)
                                .title(R.string.title_activity_user_login)
                                .theme(Theme.LIGHT)
                                .content(R.string.loginmessage)
                                .positiveText(R.string.Ok)
                                .callback(new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        startActionLoginService();
                                    }

                                }).show();
                    } else {
                        Commonutils.showToast("Failed to logout from another device", AppController.getContext());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Calls clearAllPreferences before telling the user they are marked absent today; all three
     * dialog callbacks are empty, so closing the dialog leaves the user on this screen.
     */
    private void showAbsentedAlert() {
        PreferenceHelper.getInstance().clearAllPreferences();
        DialogUtils.getDialogManager().showAppOkDialog(this, "Absent",
                "User already absent for the today, Please login on tomorrow.", new AlertDialogListener() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onError() {

                    }
                }, true);

    }

    /**
     * Hands the credentials to LoginService.startActionLogin. If either value is blank it only
     * hides the progress dialog. Any exception is printed and the dialog is left as it is.
     */
    private void startActionLoginService() {
        try {
            //start an intent service to do all syncing of user data and emp data
            if (Commonutils.isValidString(userName) && Commonutils.isValidString(password))
                LoginService.startActionLogin(userName, password);
            else Commonutils.progressdialog_hide(this, progressDialog);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Handles failed requests. It always hides the progress dialog and builds the Volley message
     * first. For login it clears isLogging and prefers a message parsed from the response body.
     * When networkResponse is null, reading it throws, and the catch falls back to the Volley
     * message.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);

        switch (serviceCode) {
            case 1: // login
                isLogging = false;     // set logging to false
                try {
                    if (error.networkResponse.data != null) {     // if data is found then parse through util
                        Parse parse = new Parse(UserLogin.this);
                        Pair<Boolean, String> res = parse.parseError(error.networkResponse.data);
                        // parseError returns a pair whose second value is the message that is
                        // shown.
                        Commonutils.showToast(res.second, getApplicationContext());   // show error msg from pair[pair(tittle,msg)]
                    } else {
                        Commonutils.showToast(errorMsg, getApplicationContext());  // show volley error msg
                    }
                } catch (Exception exp) {
                    Commonutils.showToast(errorMsg, getApplicationContext());  // show volley error msg
                }
                break;
            case Const.ServiceCode.UNUSEDEMPLOGIN: // logout from another device
                Commonutils.showToast(errorMsg, getApplicationContext());
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the results to RequestPermissionHandler before the framework's default handling.
        new RequestPermissionHandler().onRequestPermissionsResult(UserLogin.this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Checks only the fixed manager package that ifAsusAlert opens; NameNotFoundException means it
     * is not installed.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.asus.mobilemanager", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY; the prompts
     * use it so they never offer a settings screen that cannot open.
     */
    private boolean isCallable(Intent intent) {
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Shows a one-time prompt to open a vendor auto-start manager. The manager package must be
     * installed and its activity must resolve; if the activity does not resolve, the skip flag is
     * saved as true so the check is not repeated. The "Do not show again" box writes the same flag
     * in the "autoStart" preferences file.
     */
    private void ifAsusAlert() {
        final String MANAGER_PACK_NAME = "com.asus.mobilemanager";
        final String ACTIVITY_NAME = "com.asus.mobilemanager.entry.FunctionActivity";

        final SharedPreferences settings = getSharedPreferences("autoStart", Context.MODE_PRIVATE);
        final boolean skipMessage = settings.getBoolean("skipProtectedAppsMessage", false);
        final PackageManager packageManager = getPackageManager();
        final boolean packageInstalled = isPackageInstalled(packageManager);

        if (!skipMessage && packageInstalled) {
            final SharedPreferences.Editor edit = settings.edit();
            Intent intent = new Intent();
            intent.setClassName(MANAGER_PACK_NAME, ACTIVITY_NAME);
            if (isCallable(intent)) {
                AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(this);
                dontShowAgain.setText("Do not show again");
                dontShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    edit.putBoolean("skipProtectedAppsMessage", isChecked);
                    edit.apply();
                });
                // Does nothing while a vendor prompt is already showing, so repeated calls from
                // onCreate and onRestart do not stack dialogs.
                if (deviceAlertDialog == null || !deviceAlertDialog.isShowing()) {
                    deviceAlertDialog = new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Asus Power Manager")
                            .setMessage(String.format("%s requires to be enabled in 'Auto-start Manager' to function properly.%n",
                                    getString(R.string.app_name)))
                            .setView(dontShowAgain)
                            .setCancelable(false)
                            .setPositiveButton("Auto Start", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName("com.asus.mobilemanager",
                                            "com.asus.mobilemanager.entry.FunctionActivity"));
                                    startActivity(intent);
                                }
                            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create();
                    if (deviceAlertDialog != null && !deviceAlertDialog.isShowing()) {
                        if (!isFinishing()) {
                            deviceAlertDialog.show();
                        }
                    }
                }
            } else {
                edit.putBoolean("skipProtectedAppsMessage", true);
                edit.apply();
            }
        }
    }

    /**
     * Follows ifAsusAlert's flow with a different settings screen but the same "autoStart" file
     * and key, so ticking the box in either prompt hides both. It also checks
     * ActivityLifeCycle.isFinishingActivity and catches any exception from building or showing the
     * dialog.
     */
    private void ifXiomiAlert() {
        final SharedPreferences settings = getSharedPreferences("autoStart", Context.MODE_PRIVATE);
        final boolean skipMessage = settings.getBoolean("skipProtectedAppsMessage", false);
        if (!skipMessage) {
            final SharedPreferences.Editor edit = settings.edit();
            Intent intent = new Intent();
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            if (isCallable(intent)) {
                AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(this);
                dontShowAgain.setText("Do not show again");
                dontShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    edit.putBoolean("skipProtectedAppsMessage", isChecked);
                    edit.apply();
                });
                if (!ActivityLifeCycle.isFinishingActivity(UserLogin.class)) {
                    try {
                        if ((deviceAlertDialog == null || !deviceAlertDialog.isShowing())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle("Xiomi Auto start")
                                    .setMessage(String.format("%s requires to be enabled in 'Auto start' to function properly.%n",
                                            getString(R.string.app_name)))
                                    .setView(dontShowAgain)
                                    .setCancelable(false)
                                    .setPositiveButton("Auto Start", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setComponent(new ComponentName("com.miui.securitycenter",
                                                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                                            startActivity(intent);
                                        }
                                    }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                            deviceAlertDialog = builder.create();
                            if (!isFinishing()) {
                                deviceAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                edit.putBoolean("skipProtectedAppsMessage", true);
                edit.apply();
            }
        }
    }

    /**
     * Same prompt pattern, but its flag lives in the separate "ProtectedApps" file, and its
     * positive button goes through huaweiProtectedApps instead of startActivity.
     */
    private void ifHuaweiAlert() {
        final SharedPreferences settings = getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);
        final boolean skipMessage = settings.getBoolean("skipProtectedAppsMessage", false);
        if (!skipMessage) {
            final SharedPreferences.Editor edit = settings.edit();
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            if (isCallable(intent)) {
                AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(this);
                dontShowAgain.setText("Do not show again");
                dontShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    edit.putBoolean("skipProtectedAppsMessage", isChecked);
                    edit.apply();
                });
                if (deviceAlertDialog == null || !deviceAlertDialog.isShowing()) {
                    deviceAlertDialog = new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Huawei Protected Apps")
                            .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n",
                                    getString(R.string.app_name)))
                            .setView(dontShowAgain)
                            .setCancelable(false)
                            .setPositiveButton("Protected Apps", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    huaweiProtectedApps();
                                }
                            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    if (deviceAlertDialog != null && !deviceAlertDialog.isShowing()) {
                        if (!isFinishing()) {
                            deviceAlertDialog.show();
                        }
                    }
                }
            } else {
                edit.putBoolean("skipProtectedAppsMessage", true);
                edit.apply();
            }
        }
    }

    /**
     * Runs an "am start" shell command for the current user serial. The process result is never
     * read and IOException is ignored, so a failure is silent; an empty serial leaves "--user"
     * with no value.
     */
    private void huaweiProtectedApps() {
        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity --user " + getUserSerial();
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ignored) {
        }
    }

    /**
     * Calls Process.myUserHandle and then getSerialNumberForUser through reflection. It returns
     * the serial as text, or an empty string when the user service is missing, the result is null
     * or a reflection call fails. Example: a serial of 0 becomes "0".
     */
    private String getUserSerial() {
        Object userManager = getSystemService(USER_SERVICE);
        if (null == userManager) {
            return "";
        }
        try {
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null);
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, (Object[]) null);
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            Long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
        }
        return "";
    }

    @Override
    public void onLoginRefresh() {
        // defining abstract method of interface implemented
    }

    /**
     * Enables the sign-in button again and restores its color when connectivity returns.
     */
    @Override
    public void onInternetOn() {
        btnSignIn.setEnabled(true);
        btnSignIn.setBackgroundColor(getResources().getColor(R.color.btnColor1));
        ConnectionDetector.hideSnackBar(snackbar);
    }

    @Override
    public void onInternetOff() {
    }

    /**
     * Returns the first two characters, or the whole string when it is shorter: "09:45" gives "09"
     * and "9" gives "9".
     */
    public String firstTwo(String str) {
        return str.length() >= 2 ? str.substring(0, 2) : str;
    }

    /**
     * Takes characters 3 and 4, which are the minutes of "HH:mm" text: "09:45" gives "45". Strings
     * shorter than 2 characters give "00".
     */
    public String getMinutes(String str) {
        if (str.length() < 2) {
            return "00";
        }
        return str.substring(3, 5);
    }

    //Opens dialog to enable location setting
    protected void enableLocationSettings() {
        try {
            // Asks the location SettingsClient whether high-accuracy updates (2 s interval, 0.5 s
            // fastest) are possible. A resolvable failure opens the system dialog with
            // REQUEST_CODE_CHECK_SETTINGS; success and other failures need no action here.
            LocationRequest mLocationRequest = LocationRequest.create()
                    .setInterval(2000)
                    .setFastestInterval(500)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);

            SettingsClient client = LocationServices.getSettingsClient(UserLogin.this);
            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

            task.addOnSuccessListener(UserLogin.this, locationSettingsResponse -> {
                // All location settings are satisfied.
            });

            task.addOnFailureListener(UserLogin.this, e -> {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;

                        resolvable.startResolutionForResult(UserLogin.this,
                                REQUEST_CODE_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancels all notifications posted by this app; the null check covers a missing notification
     * service.
     */
    public void clearAllNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.cancelAll();
    }

    /**
     * This Snackbar will be used when the permission is already denied and you need to show the setting screen
     */
    private void showSnackBarAction(String msg) {
        // Shows a snackbar with a Yes action that opens this app's details page in system
        // settings, where denied permissions can be granted. setDuration(6000) replaces the
        // LENGTH_SHORT passed to make, and the settings intent carries FLAG_ACTIVITY_NEW_TASK.
        try {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, "" + msg, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.round_rect_shape));
            snackbar.setDuration(6000);
            snackbar.setAction("Yes", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                }
            });

            TextView mainTextView = snackbar.getView().findViewById(R.id.snackbar_text);
            mainTextView.setTextColor(getApplicationContext().getResources().getColor(R.color.black));
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the authorization spinner through Commonutils and keeps it in progressDialog, so the
     * hide calls elsewhere close the same dialog.
     */
    @Override
    public void showProgressDialog() {
        if ((!isFinishing() && progressDialog == null) || !progressDialog.isShowing())
            progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.authorizationProgresssBar));
    }

    @Override
    public void hideProgressBar() {
        Commonutils.progressdialog_hide(this, progressDialog);
    }

    /**
     * Handles presenter results. On failure it shows the first value of a Pair, or else the
     * response text. For LOGIN, a Triple decides between the logout-elsewhere prompt and a server
     * message. GET_MODULE_ACCESS ends sign-in by opening the dashboard, or AppSettings when a
     * password update is required.
     */
    @Override
    public void isSuccess(int serviceCode, boolean isSuccess, Object response, String taskID) {
        if (!isSuccess) {
            if (response instanceof Pair<?, ?>) {
                Pair<String, String> pair = (Pair<String, String>) response;
                Commonutils.showToast("" + pair.first, getApplicationContext());
            } else {
                Commonutils.showToast("" + response, getApplicationContext());
            }
        } else {
            switch (serviceCode) {
                case Const.ServiceCode.LOGIN:
                    if (response instanceof Triple<?, ?, ?>) {
                        Triple<Boolean, Boolean, String> triple = (Triple<Boolean, Boolean, String>) response;
                        // Example: (false, true, msg) opens the logout prompt; (true, true, msg)
                        // or (false, false, msg) only shows msg.
                        if (!triple.component1() && triple.component2()) {
                            //if logout allowed and rest can't take entry
                            sendUnusedEmpLogout();
                        } else {
                            showLogErrorMsg(triple.component3());
                        }
                    }
                    break;
                case Const.ServiceCode.GET_CURRENT_TIMESTAMP:
                    Commonutils.showToast("" + response, this);
                    break;
                case Const.ServiceCode.GET_MODULE_ACCESS:
                    Commonutils.showSnackbar(coordinatorLayout, "" + response);
                    Intent data;
                    if (!pref.isRequiredToUpdatePass()) {
                        data = new Intent(AppController.getContext(), MainDashboardActivity.class);
                    } else {
                        data = new Intent(AppController.getContext(), AppSettings.class);
                    }
                    // Passes on the data and action of the intent that opened this screen, so the
                    // next screen receives them.
                    data.setData(getIntent().getData()).setAction(getIntent().getAction());
                    data.putExtra("fromSplashScreen", true);
                    data.putExtra("fromLogin", true);
                    startActivity(data);
                    finish();
                    break;
            }
        }
    }

    private void showLogErrorMsg(String serverMsg) {
        try {
            // Shows the server text only when isValidStringForDef accepts it and the static
            // coordinatorLayout still belongs to a UserLogin instance.
            if (Commonutils.isValidStringForDef(serverMsg) && coordinatorLayout != null && coordinatorLayout.getContext() instanceof UserLogin) {
                Commonutils.showSnackbar(coordinatorLayout, serverMsg);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void backPressed() {
        finish();
    }

    private void logMessage(String name, String msg) {
    }

}
