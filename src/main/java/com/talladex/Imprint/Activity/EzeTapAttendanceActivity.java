/*
 * Shows an attendance screen where the user marks present or absent, with a map centred on the
 * latest device location. Location updates run between onResume and onPause, and each fix is
 * written to PreferenceHelper as a "lat,lng" string that initializeMap reads back to redraw one
 * marker. Marking present starts LoginService with the stored credentials, and the result arrives
 * in isSuccess. A LOGIN result whose Triple is (false, true, …) leads through a confirmation
 * dialog to an HTTP POST, and a successful reply in onTaskCompleted retries the login. Marking
 * absent asks for confirmation and then runs TSMPresenter.manualLogoutForEzetap. Both buttons, and
 * every resume, first check that the stored login date still matches Commonutils.date().
 */
package com.talladex.Imprint.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.ProgressDialogListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.LoginService;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.MockLocationUtility;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;

import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the map callback plus three listener roles: BasicListener results come to isSuccess,
 * HttpRequester replies come to onTaskCompleted and onError, and ProgressDialogListener shows and
 * hides the authorization progress dialog.
 */
public class EzeTapAttendanceActivity extends BaseActivity implements OnMapReadyCallback,
        BasicListener, AsyncTaskCompleteListener, ProgressDialogListener {

    private static final String TAG = "EzeTapAttendanceActivity";

    GoogleMap mMap;

    PreferenceHelper pref;

    AppCompatButton IAmAbsentBtn;
    CoordinatorLayout coordinatorLayout;
    AppCompatButton IAmPresentBtn;
    private ProgressDialog progressDialog;
    private LocationCallback mLocationCallback;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Makes sure the marker's info window is opened automatically only on the first successful map
     * draw of this activity instance, not on every later location redraw.
     */
    private boolean isFirstTime = true;
    private LocationRequest mLocationRequest;
    /**
     * Uses only the last location in each delivered batch, which is the newest one. Fixes that
     * MockLocationUtility.isNotMockLocation rejects are ignored, so they never replace the stored
     * submission position.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locations = locationResult.getLocations();
            if (Commonutils.isValidObject(locations)) {
                Location location = locations.get(locations.size() - 1);
                if (location != null && MockLocationUtility.isNotMockLocation(location)) {

                    // Stored with Double's default text form, for example "12.97,77.59".
                    // initializeMap splits this string on the comma to rebuild the LatLng.
                    PreferenceHelper.getInstance().putSubmissionLatLng(location.getLatitude() + "," + location.getLongitude());
                    initializeMap();
                }
            }
        }
    };

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_eze_tap_atendance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_fragment);
        // The map arrives asynchronously in onMapReady. Until then mMap is null and initializeMap
        // draws nothing.
        mapFragment.getMapAsync(this);

        // Registration with AppController as a BasicListener. isSuccess handles service codes such
        // as LOGIN, EZETAP_MANUAL_LOGOUT and GET_MODULE_ACCESS.
        AppController.getInstance().registerBasicPresentListener(this);
        pref = PreferenceHelper.getInstance();
        // The login date saved here is what checkIsExpiredDate later compares with
        // Commonutils.date() to decide whether the session has expired.
        pref.setLoginDate();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        IAmAbsentBtn = findViewById(R.id.IAmAbsentBtn);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        IAmPresentBtn = findViewById(R.id.IAmPresentBtn);

        IAmAbsentBtn.setOnClickListener(view -> {
            // When the date check fails, checkIsExpiredDate has already sent the user to
            // UserLogin, so no dialog is shown.
            if (!checkIsExpiredDate()) {
                DialogUtils.showAppDialog(EzeTapAttendanceActivity.this, getString(R.string.absent), "Are you sure you want to logout & exit through absent", new AlertDialogListener() {
                    @Override
                    public void onSuccess(String status) {
                        // The logout reply is handled in isSuccess under EZETAP_MANUAL_LOGOUT,
                        // which parses it and, on success, clears preferences.
                        new TSMPresenter(AppController.getContext(), EzeTapAttendanceActivity.this).manualLogoutForEzetap();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });

        IAmPresentBtn.setOnClickListener(view -> {
            if (!checkIsExpiredDate()) {
                startActionLoginService();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with startLocationUpdates in onResume, so location updates are only requested
        // while the screen is in the foreground.
        stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume, so progress callbacks are directed to this instance
        // each time it becomes visible.
        AppController.getInstance().registerprogressDialogListener(this);
        startLocationUpdates();

        /*   If the current date differs from the login date, end the session and go to the login screen   */
        checkIsExpiredDate();
    }

    /**
     * Returns true and navigates away when the stored date string differs from today's, compared
     * with equalsIgnoreCase. A null stored date counts as not expired, so the caller goes on.
     */
    private boolean checkIsExpiredDate() {
        String previousDate = pref.getLoginDate();
        if (previousDate != null && !previousDate.equalsIgnoreCase(Commonutils.date())) {
            Commonutils.showToast("Session expired to continue login, Please try re-login again", getApplicationContext());
            goToLoginScreen();
            return true;
        }
        return false;
    }

    private void startLocationUpdates() {

        RequestPermissionHandler mRequestPermissionHandler = new RequestPermissionHandler();
        // Nothing is requested unless RequestPermissionHandler reports permission. The explicit
        // check below also returns early when neither fine nor coarse location is granted.
        if (mRequestPermissionHandler.isLocationPermissionGranted(this)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            createLocationRequest();
            // mLocationCallback only ever holds the single locationCallback instance, so the
            // callback that stopLocationUpdates removes is the one registered here. It stays null
            // until the first successful start, and until then stopLocationUpdates does nothing.
            if (mLocationCallback == null) {
                mLocationCallback = locationCallback;
            }
            // Callbacks are delivered on the main looper, so locationCallback runs on the UI
            // thread.
            fusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback,
                    Looper.getMainLooper());
        }
    }

    /**
     * Asks for high-accuracy fixes every 10 s, or as often as every 5 s. Fixes only come after
     * moving at least 20 m, and may be batched for up to 10 s, which is why the callback reads the
     * last element of the list.
     */
    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(20);
        mLocationRequest.setMaxWaitTime(10000);
    }

    private void stopLocationUpdates() {
        if (fusedLocationClient != null && mLocationCallback != null) {
            fusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        initializeMap();

    }

    private void initializeMap() {
        // Map calls are posted to the UI thread whichever thread the caller runs on.
        runOnUiThread(() -> {

            String SubmissionLatLng = PreferenceHelper.getInstance().getSubmissionLatLng();
            // Requires a comma-separated pair. For example, "12.5,77.6" splits into "12.5" and
            // "77.6", which are parsed as latitude and longitude.
            if (Commonutils.isValidString(SubmissionLatLng) && SubmissionLatLng.contains(",")) {
                String[] SubmissionLatLngArray = SubmissionLatLng.split(",");
                double lat = Double.parseDouble(SubmissionLatLngArray[0]);
                double lng = Double.parseDouble(SubmissionLatLngArray[1]);
                LatLng userCurrentLatLng = new LatLng(lat, lng);
                try {
                    if (mMap != null) {
                        // Clearing first removes the previous marker, so exactly one marker shows
                        // the latest position.
                        mMap.clear();
                        Marker m = mMap.addMarker(new MarkerOptions()
                                .position(userCurrentLatLng)
                                .title("Your here")
                                .icon(BitmapDescriptorFactory.fromBitmap(Commonutils.getMarkerBitmapFromView(this,
                                        PreferenceHelper.getInstance().getEmpName()))));

                        // Zoom 18 gives a street-level view centred on the user.
                        CameraUpdate center = CameraUpdateFactory.newCameraPosition(
                                new CameraPosition.Builder()
                                        .target(userCurrentLatLng)
                                        .zoom(18)
                                        .build());
                        mMap.animateCamera(center);

                        // Only the first draw pops the info window. Later redraws add the marker
                        // without opening it.
                        if (m != null && isFirstTime) {
                            m.showInfoWindow();
                            isFirstTime = false;
                        }

                        mMap.getUiSettings().setScrollGesturesEnabled(true);
                        mMap.getUiSettings().setAllGesturesEnabled(true);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void isSuccess(int serviceID, boolean status, Object result, String dbId) {

        // Every failure hides the progress dialog first. A Pair carrying code 401 expires the
        // session, any other Pair shows its message, and a String is shown as it is. Any other
        // result type is treated as an expired session and goes to the login screen.
        if (!status) {
            hideProgressBar();
            if (result instanceof Pair) {
                Pair<String, Integer> errorMsg = (Pair<String, Integer>) result;
                if (Commonutils.parseInt(errorMsg.second) == 401) {
                    Commonutils.showToast("Session expired to continue login, Please try re-login again", getApplicationContext());
                    goToLoginScreen();
                } else {
                    Commonutils.showToast(errorMsg.first + "", getApplicationContext());
                }
            } else if (result instanceof String) {
                Commonutils.showToast(result + "", getApplicationContext());
            } else {
                Commonutils.showToast("Session expired to continue login, Please try re-login again", getApplicationContext());
                goToLoginScreen();
            }
            return;
        }

        switch (serviceID) {
            case Const.ServiceCode.LOGIN:

                // For example, (false, true, msg) leads to the confirmation dialog in
                // sendUnusedEmpLogout. (true, true, msg) or (false, false, msg) passes msg to
                // showLogErrorMsg instead.
                if (result instanceof Triple) {
                    hideProgressBar();
                    Triple<Boolean, Boolean, String> errorMsg = (Triple<Boolean, Boolean, String>) result;
                    if (errorMsg.getFirst() || !errorMsg.getSecond()) {
                        showLogErrorMsg(errorMsg.getThird());
                    } else {
                        sendUnusedEmpLogout();
                    }
                }
                break;

            case Const.ServiceCode.GET_CURRENT_TIMESTAMP:
                Commonutils.showToast(result + "", this);
                break;

            case Const.ServiceCode.EZETAP_MANUAL_LOGOUT:
                // component1 is the success flag and component2 is the message, shown either in
                // the OK dialog or as a snackbar.
                Triple<Boolean, String, String> triple = new Parse(getApplicationContext()).parseEzetapManualLogout(result + "");
                if (triple.component1()) {
                    // Preferences are cleared before the dialog appears, so stored credentials are
                    // gone even if the user never presses OK.
                    PreferenceHelper.getInstance().clearAllPreferences();////removing all preferences
                    DialogUtils.getDialogManager().showAppOkDialog(this, "Absent", triple.component2() + "", new AlertDialogListener() {
                        @Override
                        public void onSuccess(String status) {
                            goToLoginScreen();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailure() {

                        }
                    }, false);
                } else {
                    Commonutils.showSnackbar(coordinatorLayout, triple.component2());
                }
                break;

            case Const.ServiceCode.GET_MODULE_ACCESS:
                Commonutils.showSnackbar(coordinatorLayout, result + "");
                // A module-access result ends this screen and continues to the next one.
                continueToHome();
                break;
        }
    }

    /**
     * Clears the attendance-required flag, then opens AppSettings when a password update is
     * pending, otherwise MainDashboardActivity. It passes on the incoming intent's data and action
     * plus the two entry flags, and finishes so back does not return here.
     */
    private void continueToHome() {
        Intent intent;
        hideProgressBar();
        PreferenceHelper.getInstance().setIsRequiredAttendance(false);
        if (pref.isRequiredToUpdatePass()) {
            intent = new Intent(AppController.getContext(), AppSettings.class);
        } else {
            intent = new Intent(AppController.getContext(), MainDashboardActivity.class);
            if (getIntent() != null) {
                intent.setData(getIntent().getData());
                intent.setAction(getIntent().getAction());
            }
        }

        intent.setData(getIntent().getData()).setAction(getIntent().getAction());

        intent.putExtra("fromSplashScreen", true);
        intent.putExtra("fromLogin", true);
        startActivity(intent);

        finish();
    }

    /**
     * OK sends the unused-employee logout request through sendDataToServer. Cancel only closes the
     * dialog, which leaves the user on this screen.
     */
    private void sendUnusedEmpLogout() {
        if (!isFinishing()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title(R.string.title_activity_user_login)
                    .theme(Theme.LIGHT)
                    .content(R.string.logoutmessage)
                    .positiveText(R.string.Ok)
                    .negativeText(R.string.Cancel).callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            sendDataToServer();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                            dialog.cancel();
                        }
                    });
            if (!isFinishing()) {
                builder.show();
            }
        }
    }

    /**
     * The message is shown only on UserLogin's static coordinatorLayout, and only while its
     * context is a UserLogin. Otherwise nothing is displayed, and exceptions are swallowed.
     */
    private void showLogErrorMsg(String errorMsg) {
        try {
            if (Commonutils.isValidStringForDef(errorMsg) &&
                    UserLogin.coordinatorLayout != null && (UserLogin.coordinatorLayout.getContext() instanceof UserLogin)) {
                Commonutils.showSnackbar(UserLogin.coordinatorLayout, errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The target URL travels inside the params map. HttpRequester delivers the reply to
     * onTaskCompleted, or failures to onError, under UNUSEDEMPLOGIN.
     */
    public void sendDataToServer() {
        hideProgressBar();
        String gcmid = pref.getGCMID();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, Integer> paramsType = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/anonymous/unusedemplogout");
        params.put("email", PreferenceHelper.getInstance().getUSER_Name());
        params.put("imei", Commonutils.getIMEI(this));
        params.put("gcm_id", gcmid);
        params.put("device_type", Const.DEVICE_ANDROID);
        new HttpRequester(getApplicationContext(), Const.POST, params, Const.ServiceCode.UNUSEDEMPLOGIN, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        // Every response is logged with its service code before any filtering.
        TrackingLogger.getTrackingLogger().logInfo(TAG, "login_response" + serviceCode + "," + response);
        if (serviceCode == Const.ServiceCode.UNUSEDEMPLOGIN) {
            if (response != null && !isFinishing()) {
                try {
                    hideProgressBar();
                    JSONObject jObj = new JSONObject(response);
                    // getBoolean throws JSONException when "sucees" is missing or not a boolean.
                    // That exception is caught below and only printed, so the user sees no
                    // message.
                    Boolean done = jObj.getBoolean("sucees");

                    if (done) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                                .title(R.string.title_activity_user_login)
                                .theme(Theme.LIGHT)
                                .content(R.string.loginmessage)
                                .positiveText(R.string.Ok).callback(new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        // Retrying the login after a successful remote logout
                                        // sends the flow back into isSuccess under LOGIN.
                                        startActionLoginService();
                                    }
                                });
                        builder.show();
                    } else {
                        Commonutils.showToast("Failed to logout from another device", AppController.getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        // Only UNUSEDEMPLOGIN failures are reported here; errors for other service codes are
        // ignored.
        if (serviceCode == Const.ServiceCode.UNUSEDEMPLOGIN) {
            hideProgressBar();
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
        }
    }

    /**
     * Without both a stored user name and password, the login cannot be retried, so the user is
     * sent to the login screen. Exceptions are printed and swallowed.
     */
    private void startActionLoginService() {
        try {
            if (Commonutils.isValidString(PreferenceHelper.getInstance().getUSER_Name()) &&
                    Commonutils.isValidString(PreferenceHelper.getInstance().getPASSWORD())) {
                LoginService.startActionLogin(PreferenceHelper.getInstance().getUSER_Name(), PreferenceHelper.getInstance().getPASSWORD());
            } else {
                goToLoginScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every preference, including credentials and the login date, then finishes so back
     * does not return to this screen.
     */
    private void goToLoginScreen() {
        PreferenceHelper.getInstance().clearAllPreferences();////removing all preferences
        startActivity(new Intent(this, UserLogin.class));
        finish();
    }

    @Override
    public void showProgressDialog() {
        try {

            // Creates a new dialog only when none exists or the current one is hidden, which
            // avoids stacking dialogs.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.authorizationProgresssBar));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgressBar() {
        // progressDialog may still be null if showProgressDialog never ran; the helper receives it
        // as it is.
        Commonutils.progressdialog_hide(this, progressDialog);
    }


}
