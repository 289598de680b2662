package com.talladex.Imprint.Activity;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talladex.Imprint.Dialog.AppTrialExpireDialog;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Service.LogoutService;
import com.talladex.Imprint.Service.SyncService;
import com.talladex.Imprint.Utils.Const;
import androidx.fragment.app.FragmentActivity;
import okhttp3.mockwebserver.MockResponse;
import com.talladex.Imprint.Service.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String LOGOUT = "/mobileservicesV4/anonymous/logoutWithdate";
    private static final String ABSENT = "/mobileservicesV4/salesemployee/manualLogout";
    private static final String LOGOUT_SYNC = "/mobileservicesV4/anonymous/logoutWithdateAuto";

    @Test
    public void fromTheLauncherSignInWithNameAndPasswordRunsTheChainToTheHomeScreen() throws Exception {
        Backend backend = TestBackend.backend();
        Application app = SignIn.freshApp();
        SignIn.answerChain(backend);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        assertEquals(UserLogin.class.getName(), SignIn.nextActivity().getComponent().getClassName());

        SignIn.typeAndSignIn("asha", "secret12");

        assertEquals(MainDashboardActivity.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        Backend.Request token = backend.requests(SignIn.TOKEN).get(0);
        assertEquals("asha", token.form.get("username"));
        assertEquals("secret12", token.form.get("password"));
        assertEquals("password", token.form.get("grant_type"));
        Backend.Request login = backend.requests(SignIn.LOGIN).get(0);
        assertEquals("18.52,73.85", login.form.get("signin_location"));
        assertEquals("manual", login.form.get("login_type"));
        assertEquals("BearerAT1", login.headers.get("Authorization"));
        assertEquals("E100", backend.requests(SignIn.TIMESTAMP).get(0).form.get("emp_id"));
        assertEquals("C1", backend.requests(SignIn.MODULES).get(0).form.get("companyId"));
        assertTrue(PreferenceHelper.getInstance().getIsLogin());
        assertEquals("asha", PreferenceHelper.getInstance().getUserNameKey());
        // The app is in the foreground: the sign-in starts the sync pass, and the battery push sends the device details.
        SignIn.nextService(SyncService.class);
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("imprint")
                .addData("message", "{\"type\":\"batteryInfo\",\"message\":\"m\"}").build());
        waitFor(() -> !backend.requests("/mobileservicesV4/salesemployee/saveGCM").isEmpty());
        assertEquals("fcm-token-1", backend.requests("/mobileservicesV4/salesemployee/saveGCM").get(0).form.get(Const.Params.GCMID));
    }

    @Test
    public void anEmptyOrTooShortPasswordIsRefusedBeforeAnyRequest() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();

        SignIn.typeAndSignIn("asha", "");
        assertEquals("Enter password", ShadowToast.getTextOfLatestToast());
        SignIn.typeAndSignIn("asha", "abc");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.passwordError), ShadowToast.getTextOfLatestToast());

        assertTrue(backend.requests("/").isEmpty());
    }

    @Test
    public void aTrialUserSeesTheTrialDialogAndIsNotSignedIn() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(backend);
        // The stand-in always gives a trial user's sign-in reply as expired.
        backend.answer(SignIn.TOKEN, "{\"access_token\":\"AT1\",\"refresh_token\":\"RT1\",\"expires_in\":\"3600\","
                + "\"isTrialExpired\":true,\"UserType\":2}");

        SignIn.typeAndSignIn("trial", "secret12");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppTrialExpireDialog);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.requests(SignIn.LOGIN).isEmpty());
        assertFalse(PreferenceHelper.getInstance().getIsLogin());
    }

    @Test
    public void aUserSignedInOnAnotherDeviceLogsOutThereAndSignsInHere() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(backend);
        backend.answer(SignIn.LOGIN, "{\"status\":\"failed\",\"message\":\"User Already Logged In\"}");
        backend.answer("/mobileservicesV4/anonymous/unusedemplogout", "{\"sucees\":true}");

        SignIn.typeAndSignIn("asha", "secret12");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog askLogout = ShadowDialog.getLatestDialog();
        SignIn.answerChain(backend);
        ((MaterialDialog) askLogout).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != askLogout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(MainDashboardActivity.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        assertEquals("asha", backend.requests("/mobileservicesV4/anonymous/unusedemplogout").get(0).form.get("email"));
        assertEquals(2, backend.requests(SignIn.LOGIN).size());
    }

    @Test
    public void forgotPasswordSendsTheMailAndLeadsBackToSignIn() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        backend.answer("/mobileservicesV4/anonymous/forgetpassword", "{\"messsage\":\"Password reset link sent\"}");
        Robolectric.buildActivity(UserLogin.class).setup().get().findViewById(R.id.forgetPassword).performClick();
        Intent forget = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserForgetPassword screen = Robolectric.buildActivity(UserForgetPassword.class, forget).setup().get();

        ((EditText) screen.findViewById(R.id.input_emailId)).setText(" asha@talladex.example ");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals("asha@talladex.example", backend.requests("/mobileservicesV4/anonymous/forgetpassword").get(0).form.get("email"));
        assertEquals(UserLogin.class.getName(), SignIn.nextActivity().getComponent().getClassName());
    }

    @Test
    public void thePrivacyPolicyOpensFromSignInAndGoesBackToIt() throws Exception {
        SignIn.freshApp();
        Robolectric.buildActivity(UserLogin.class).setup().get().findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImprintPolicyActivity screen = Robolectric.buildActivity(ImprintPolicyActivity.class, policy).setup().get();

        WebView page = screen.findViewById(R.id.policy_web_view);
        assertEquals("https://www.imprint.example/privacy-policy", shadowOf(page).getLastLoadedUrl());
        screen.backPressed();
        assertEquals(UserLogin.class.getName(), SignIn.nextActivity().getComponent().getClassName());
    }

    @Test
    public void aCertificateErrorOnThePolicyPageIsNeverProceededAndClosesIt() throws Exception {
        SignIn.freshApp();
        Robolectric.buildActivity(UserLogin.class).setup().get().findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImprintPolicyActivity screen = Robolectric.buildActivity(ImprintPolicyActivity.class, policy).setup().get();
        WebView page = screen.findViewById(R.id.policy_web_view);
        boolean[] proceeded = {false}, cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { proceeded[0] = true; }
            @Override public void cancel() { cancelled[0] = true; }
        };
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler, new SslError(SslError.SSL_EXPIRED,
                new SslCertificate("www.imprint.example", "Imprint CA", new Date(), new Date()), "https://www.imprint.example/privacy-policy"));

        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The certificate has expired. The page can't be opened securely and was not loaded.", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(proceeded[0]);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLoginPushSignsInAgainWithTheRememberedCredentials() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(backend);
        // What an earlier sign-in left remembered (the sign-in itself cleared with the day's logout).
        PreferenceHelper pref = SignIn.signedIn();
        pref.putIsLogin(false);

        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("imprint")
                .addData("message", "{\"type\":\"login\",\"message\":\"Please sign in\"}").build());
        SignIn.waitWithClock(pref::getIsLogin);

        Backend.Request token = backend.requests(SignIn.TOKEN).get(0);
        assertEquals("asha", token.form.get("username"));
        assertEquals("secret12", token.form.get("password"));
        assertEquals("auto", backend.requests(SignIn.LOGIN).get(0).form.get("login_type"));
        assertEquals(1, backend.requests(SignIn.MODULES).size());
    }

    @Test
    public void logoutFromTheProfileSendsTheSignOutAndLeadsToSignIn() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        backend.answer(LOGOUT, "{\"status\":\"success\"}");

        Intent logout = confirmLogout();
        Robolectric.buildIntentService(LogoutService.class, logout).create().handleIntent();
        SignIn.deliverFix(18.53, 73.86);

        assertEquals(UserLogin.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        Backend.Request sent = backend.requests(LOGOUT).get(0);
        assertEquals("E100", sent.form.get("employee_id"));
        assertEquals("18.53,73.86", sent.form.get("signout_location"));
        assertFalse(PreferenceHelper.getInstance().getIsLogin());
    }

    @Test
    public void aFailedLogoutIsKeptAndSyncedLater() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        backend.answer(LOGOUT, new MockResponse().setResponseCode(500).setBody("{}"));
        backend.answer(LOGOUT_SYNC, "{\"status\":\"success\"}");

        Intent logout = confirmLogout();
        Robolectric.buildIntentService(LogoutService.class, logout).create().handleIntent();
        SignIn.deliverFix(18.53, 73.86);

        assertEquals(UserLogin.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        assertFalse(PreferenceHelper.getInstance().getIsLogin());
        SignIn.waitWithClock(() -> !backend.requests(LOGOUT_SYNC).isEmpty());
        Backend.Request synced = backend.requests(LOGOUT_SYNC).get(0);
        assertEquals("ManualLogout", synced.form.get(Const.Params.LOGOUT_FLAG));
        assertEquals("18.53,73.86", synced.form.get(Const.Params.SIGNOUTLOCATION));
    }

    @Test
    public void afterLogoutTheRememberedCredentialsShowAndSignInAgainWithoutTyping() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(backend);
        backend.answer(LOGOUT, "{\"status\":\"success\"}");
        UserLogin first = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((EditText) first.findViewById(R.id.input_username)).setText("asha");
        ((EditText) first.findViewById(R.id.input_password)).setText("secret12");
        assertTrue(((CheckBox) first.findViewById(R.id.remember_checkbox)).isChecked()); // the user leaves it ticked
        tapSignIn(first);
        assertEquals(MainDashboardActivity.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        Robolectric.buildIntentService(LogoutService.class, confirmLogout()).create().handleIntent();
        SignIn.deliverFix(18.53, 73.86);

        UserLogin login = Robolectric.buildActivity(UserLogin.class, SignIn.nextActivity()).setup().get();
        assertEquals("asha", ((EditText) login.findViewById(R.id.input_username)).getText().toString());
        assertEquals("secret12", ((EditText) login.findViewById(R.id.input_password)).getText().toString());
        CheckBox remember = login.findViewById(R.id.remember_checkbox);
        assertTrue(remember.isChecked());
        remember.performClick(); // unticked this time: nothing is remembered
        tapSignIn(login);

        assertEquals(MainDashboardActivity.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        assertEquals("secret12", backend.requests(SignIn.TOKEN).get(1).form.get("password"));
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        Robolectric.buildIntentService(LogoutService.class, confirmLogout()).create().handleIntent();
        SignIn.deliverFix(18.53, 73.86);
        UserLogin next = Robolectric.buildActivity(UserLogin.class, SignIn.nextActivity()).setup().get();
        assertEquals("", ((EditText) next.findViewById(R.id.input_username)).getText().toString());
    }

    /** Taps Sign in (a tap within a second of the last is ignored) and hands the location request a fix. */
    private static void tapSignIn(UserLogin login) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.btnSignIn).performClick();
        SignIn.deliverFix(18.52, 73.85);
    }

    /** The profile's logout: DialogUtils asks, the user confirms, and the app starts LogoutService. */
    private static Intent confirmLogout() throws InterruptedException {
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogUtils.getDialogManager().gotoLogout(profile, null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        return SignIn.nextService(LogoutService.class);
    }

    @Test
    public void attendanceAskedAtSignInPresentLeadsHome() throws Exception {
        Intent attendance = signInAskingAttendance();
        EzeTapAttendanceActivity screen = Robolectric.buildActivity(EzeTapAttendanceActivity.class, attendance).setup().get();

        screen.findViewById(R.id.IAmPresentBtn).performClick();

        assertEquals(MainDashboardActivity.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        assertEquals("asha", backend.requests(SignIn.TOKEN).get(0).form.get("username"));
        assertEquals(1, backend.requests(SignIn.LOGIN).size());
    }

    @Test
    public void attendanceAskedAtSignInAbsentSignsOut() throws Exception {
        Intent attendance = signInAskingAttendance();
        EzeTapAttendanceActivity screen = Robolectric.buildActivity(EzeTapAttendanceActivity.class, attendance).setup().get();

        screen.findViewById(R.id.IAmAbsentBtn).performClick();
        Screen.readable(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.waitWithClock(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && !backend.requests(ABSENT).isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(UserLogin.class.getName(), SignIn.nextActivity().getComponent().getClassName());
        assertEquals("false", backend.requests(ABSENT).get(0).form.get("isPresent"));
        assertFalse(PreferenceHelper.getInstance().getIsLogin());
    }

    private Backend backend;

    /** Signs in as a user whose attendance the server asks for (UserLogin then opens the attendance screen). */
    private Intent signInAskingAttendance() throws Exception {
        backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(backend);
        backend.answer(SignIn.TOKEN, "{\"access_token\":\"AT1\",\"refresh_token\":\"RT1\",\"expires_in\":\"3600\","
                + "\"isTrialExpired\":false,\"UserType\":1,\"considerManualAttendance\":true,\"lastLoginDecision\":-1}");
        backend.answer(ABSENT, "{\"sucess\":true,\"status\":\"Success\",\"message\":\"Marked absent\"}");
        SignIn.typeAndSignIn("asha", "secret12");
        Intent attendance = SignIn.nextActivity();
        assertEquals(EzeTapAttendanceActivity.class.getName(), attendance.getComponent().getClassName());
        assertTrue(backend.requests(SignIn.LOGIN).isEmpty());
        return attendance;
    }
}
