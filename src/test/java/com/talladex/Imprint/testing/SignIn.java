package com.talladex.Imprint.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.talladex.Imprint.Activity.UserLogin;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.UserLocationManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import example.backend.Backend;

/** Test support: signing in, through UserLogin and the LoginService chain, or by the signed-in preferences. */
public final class SignIn {
    public static final String TOKEN = "/mobileservicesV4/oauth/token";
    public static final String LOGIN = "/mobileservicesV4/salesemployee/loginV5";
    public static final String TIMESTAMP = "/mobileservicesV4/adminoperations/getCurrentTimestamp";
    public static final String MODULES = "/mobileservicesV4/roleBased/GetModuleAccessForApp";

    private SignIn() {
    }

    /** A fresh app: the user has granted what it asks, singletons and clocks of earlier tests dropped, its process started. */
    public static Application freshApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String[] singleton : new String[][]{{"com.talladex.Imprint.Utils.PreferenceHelper", "preferenceHelper"},
                {"com.talladex.tracking.TrackingPreferences", "alertsPreferences"},
                {"com.talladex.tracking.LocationDataPreferences", "locationDataPreferences"},
                {"com.talladex.tracking.TrackeringManager", "trackerManager"},
                {"com.talladex.Imprint.Activity.UserLogin", "lastTimeClicked"},
                {"com.talladex.Imprint.Activity.AddDailyStatusActivity", "lastTimeClicked"},
                {"com.talladex.Imprint.App.AppController", "mContext"}}) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) 0L : null);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The app runs in its main process (WorkManager runs work only there); the device has an ID.
        ShadowApplication.setProcessName(app.getPackageName());
        // The push token Play services gave the app (FCMRegistrationIntentService stores it).
        PreferenceHelper.getInstance().putGCMID("fcm-token-1");
        AppProcess.start();
        return app;
    }

    /** Answers the sign-in chain as the server does for a regular user (not on trial) whose attendance is not asked. */
    public static void answerChain(Backend backend) {
        backend.answer(TOKEN, "{\"access_token\":\"AT1\",\"refresh_token\":\"RT1\",\"expires_in\":\"3600\","
                + "\"isTrialExpired\":false,\"UserType\":1,\"considerManualAttendance\":false}");
        answerLogin(backend, "");
        answerTime(backend, System.currentTimeMillis());
        backend.answer(MODULES, "{\"messsage\":\"success\",\"sucees\":true,\"all\":\"[]\"}");
    }

    /** The server's clock in its timestamp reply (Asia/Kolkata), which the app keeps from sign-in. */
    public static void answerTime(Backend backend, long millis) {
        backend.answer(TIMESTAMP, "{\"message\":\"success\",\"sucess\":true,\"currentTimeStamp\":"
                + millis + ",\"timezone\":\"Asia/Kolkata\"}");
    }

    /** The loginV5 reply of answerChain's user; {@code more} adds fields to its employee details (such as its module access). */
    public static void answerLogin(Backend backend, String more) {
        backend.answer(LOGIN, "{\"status\":\"success\",\"message\":\"Login Successfully\",\"employeeDetails\":{"
                + "\"deleted\":false,\"emp_id\":\"E100\",\"companyID\":\"C1\",\"managerId\":\"M1\",\"image\":\"\","
                + "\"role_description\":\"Field\",\"department_description\":\"Sales\",\"branch_location\":\"Pune\","
                + "\"smsrequired\":false,\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"managerFirstName\":\"Ravi\","
                + "\"managerLastName\":\"Iyer\",\"branchId\":\"B1\"" + more + "}}");
    }

    /** Starts UserLogin, types the credentials, taps Sign in and hands the app's location request one fix. */
    public static UserLogin typeAndSignIn(String userName, String password) throws Exception {
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        // A tap within a second of the last is ignored (the clock of a new test starts near zero).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) login.findViewById(R.id.input_username)).setText(userName);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btnSignIn).performClick();
        deliverFix(18.52, 73.85);
        return login;
    }

    /** What Play services hands the app's pending current-location request. */
    public static void deliverFix(double latitude, double longitude) throws Exception {
        Field field = UserLocationManager.class.getDeclaredField("locationCallback");
        field.setAccessible(true);
        LocationCallback callback = (LocationCallback) field.get(UserLocationManager.getUserLocationManager());
        if (callback == null) return;
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        field.set(UserLocationManager.getUserLocationManager(), null);
    }

    /** The next activity the app starts, running the main looper (and its clock: the app posts delayed work) until it does. */
    public static Intent nextActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitWithClock(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next start of {@code service} (other services the app starts meanwhile passed over), running the main looper and its clock until it comes. */
    public static Intent nextService(Class<?> service) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitWithClock(() -> (next[0] = shadowOf(app).getNextStartedService()) != null && service.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Runs the main looper and its clock until {@code condition} holds; fails after 20 s of app time. */
    public static void waitWithClock(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 200; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** The preferences a finished sign-in leaves (for tests that start signed in). */
    public static PreferenceHelper signedIn() {
        PreferenceHelper pref = PreferenceHelper.getInstance();
        pref.putIsLogin(true);
        pref.putUSER_ID("E100");
        pref.putCOMPANY_ID("C1");
        pref.putAccess_Token("AT1");
        pref.putRefresh_Token("RT1");
        pref.putUSER_Name("asha");
        pref.putPASSWORD("secret12");
        pref.setUserNameKey("asha");
        pref.setPasswordKey("secret12");
        pref.putSubmissionLatLng("18.52,73.85");
        return pref;
    }
}
