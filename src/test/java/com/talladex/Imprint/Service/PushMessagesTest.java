package com.talladex.Imprint.Service;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.firebase.messaging.RemoteMessage;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.services.AutoTrackingService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Collections;

import example.backend.Backend;

/** Play services hands the registered push services their messages and new token; each type reaches its handler. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    static String path(String url) {
        return URI.create(url).getPath();
    }

    static Bundle payload(String json) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234");
        bundle.putString("message", URLEncoder.encode(json, "UTF-8"));
        return bundle;
    }

    @Test
    public void firebaseMessagesReachTheirHandlersAndANewTokenIsStoredAndSent() throws Exception {
        Application app = SignIn.freshApp();
        PreferenceHelper pref = SignIn.signedIn();
        pref.putBranch_ID("B1");
        Backend b = TestBackend.backend();
        FirebaseMessagingService fcm = Robolectric.buildService(FirebaseMessagingService.class).create().get();

        fcm.onNewToken("TOKEN-2");
        assertEquals("TOKEN-2", pref.getGCMID());
        waitFor(() -> b.requests(path(Const.URLs.saveGCM)).size() == 1);
        assertEquals("TOKEN-2", b.requests(path(Const.URLs.saveGCM)).get(0).form.get(Const.Params.GCMID));

        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"Geofence\",\"data\":\"Auto login\",\"officeLoc\":\"18.52,73.85\"}")));
        assertTrue(pref.isRequireGeofenceAutoLogin());
        assertEquals("18.52,73.85", pref.getCompanyOfficeLoc());
        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"logger\",\"sendLogs\":\"true\"}")));
        assertTrue(pref.isRequiredToSyncLogger());
        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"check in/out configuration\"}")));
        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"Form Image Configuration\"}")));
        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"batteryInfo\",\"message\":\"m\"}")));
        waitFor(() -> b.requests(path(Const.URLs.EMPLOYEETRACKSIGNTIME)).size() == 1
                && b.requests(path(Const.URLs.GETDYNAMICFORM)).size() == 1
                && b.requests(path(Const.URLs.FETCH_NOTIFICATIONS_FOR_APP)).size() > 0);

        // Permission info: the permission report is posted with the device id the push names.
        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"permissionInfo\",\"data\":\"DEV-1\"}")));
        Intent permission = shadowOf(app).getNextStartedService();
        assertEquals(CheckPermission.class.getName(), permission.getComponent().getClassName());
        Robolectric.buildService(CheckPermission.class, permission).create().startCommand(0, 1);
        String report = "/mobileservicesV4/employee/getPermissionDetails";
        waitFor(() -> b.requests(report).size() == 1);
        JSONObject sent = new JSONObject(b.requests(report).get(0).form.get("data"));
        assertEquals("DEV-1", sent.getString("DeviceId"));
        assertTrue(sent.getJSONArray("Status").getJSONObject(0).getBoolean("ACCESS_FINE_LOCATION"));

        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"ActiveMode\",\"dataFrequency\":5,\"dataChannel\":\"live/E100\",\"timestamp\":\"t\"}")));
        Intent active = shadowOf(app).getNextStartedService();
        assertEquals(ActiveMode.class.getName(), active.getComponent().getClassName());
        assertEquals("live/E100", active.getStringExtra("dataChannel"));
        assertEquals(5, active.getIntExtra("dataFrequency", 0));

        // A notice is shown and kept in the local notifications.
        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"Notice\",\"message\":\"Office closed\"}")));
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        assertEquals("Office closed", String.valueOf(shadowOf(nm).getNotification(FirebaseMessagingService.FCM_NOTIFICATION_CHANEL_ID)
                .extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(new DataBaseProcessors().getEmpNotifications("E100").stream().anyMatch(n -> "Office closed".equals(n.getMessage())));

        // A login on this day of an earlier month is not today's: the auto login runs.
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        pref.putLoginTimeMillis(monthAgo.getTimeInMillis());
        pref.putLoginType("");
        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"login\",\"message\":\"Please sign in\"}")));
        assertEquals(LoginService.LOGIN_TYPE_AUTO, pref.getLoginType());

        fcm.onMessageReceived(new RemoteMessage(payload("{\"type\":\"logouttrigger\",\"data\":\"Signed in elsewhere\"}")));
        assertEquals("Notification", pref.getAutoLogoutType());
        assertEquals(AutoTripAndLogoutService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** What Play services delivers to the GCM receiving service. */
    static void gcm(Application app, String json) throws Exception {
        Intent receive = new Intent(GcmListenerService.ACTION_RECEIVE).setClass(app, GCMPushReceiverService.class).putExtras(payload(json));
        Robolectric.buildService(GCMPushReceiverService.class, receive).create().startCommand(0, 1);
    }

    @Test
    public void gcmMessagesApplyTheConfigurationSendDeviceDetailsAndLogOffAnEarlierMonthsLogin() throws Exception {
        Application app = SignIn.freshApp();
        PreferenceHelper pref = SignIn.signedIn();
        pref.putGCMID("TOKEN-1");
        Backend b = TestBackend.backend();
        String config = "/mobileservicesV4/manager/userConfiguration";
        b.answer(config, "{\"configurationDetails\":[{\"configurationId\":\"1\",\"configurationValue\":\"30000\"},"
                + "{\"configurationId\":\"6\",\"configurationValue\":\"150\"},{\"configurationId\":\"9\",\"configurationValue\":\"x\"}]}");
        gcm(app, "{\"type\":\"configuration\",\"message\":\"Settings changed\"}");
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Saveconfiguration.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(Saveconfiguration.class, started).create().handleIntent();
        waitFor(() -> "30000".equals(pref.getGPS_config_value()));
        assertEquals("E100", b.requests(config).get(0).form.get("user_id"));
        assertEquals(150.0, pref.getGeofenceRadius(), 0.0);

        gcm(app, "{\"type\":\"batteryInfo\",\"message\":\"Battery\"}");
        waitFor(() -> b.requests(path(Const.URLs.saveGCM)).size() == 1);
        assertEquals("TOKEN-1", b.requests(path(Const.URLs.saveGCM)).get(0).form.get(Const.Params.GCMID));

        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        pref.putFirstLoginAtMillis(monthAgo.getTimeInMillis());
        gcm(app, "{\"type\":\"logoff\",\"data\":\"Logged off\"}");
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals("Notification", pref.getAutoLogoutType());
        assertEquals(AutoTripAndLogoutService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aConfigurationTurningTripModeOffWhileTrackingRunsStillAppliesTheClientRadius() throws Exception {
        Application app = SignIn.freshApp();
        PreferenceHelper pref = SignIn.signedIn();
        Backend b = TestBackend.backend();
        // The device reports the tracking service as running.
        ActivityManager.RunningServiceInfo tracking = new ActivityManager.RunningServiceInfo();
        tracking.service = new ComponentName(app, AutoTrackingService.class);
        shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE)).setServices(Collections.singletonList(tracking));
        b.answer("/mobileservicesV4/manager/userConfiguration", "{\"configurationDetails\":[{\"configurationId\":\"1\",\"configurationValue\":\"30000\"},"
                + "{\"configurationId\":\"5\",\"configurationValue\":\"No\"},{\"configurationId\":\"6\",\"configurationValue\":\"150\"}]}");
        gcm(app, "{\"type\":\"configuration\",\"message\":\"Settings changed\"}");
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildIntentService(Saveconfiguration.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        waitFor(() -> "30000".equals(pref.getGPS_config_value()));
        assertEquals(150.0, pref.getGeofenceRadius(), 0.0);
    }

    @Test
    public void aGcmLoginTriggerIsShownOnAChannelTheAppCreated() throws Exception {
        Application app = SignIn.freshApp();
        SignIn.signedIn();
        gcm(app, "{\"type\":\"logintrigger\",\"message\":\"Please sign in\"}");
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getNotification(0) != null);
        Notification shown = shadowOf(nm).getNotification(0);
        assertEquals("Please sign in", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Android 8 and later show nothing posted to a channel the app has not created.
        assertTrue(nm.getNotificationChannels().stream().anyMatch(c -> c.getId().equals(shown.getChannelId())));
    }

    @Test
    public void aStickyRestartOfThePermissionReportStopsItWithoutACrash() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        CheckPermission service = Robolectric.buildService(CheckPermission.class).create().get();
        // The system restarts a killed sticky service with no intent.
        service.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
