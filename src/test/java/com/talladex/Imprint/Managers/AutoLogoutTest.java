package com.talladex.Imprint.Managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.talladex.Imprint.Service.AutoTripAndLogoutService;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoLogoutTest {

    @Test
    public void aLoginOfAnEarlierDayIsLoggedOutAtThatDaysEndThroughTheAutoLogoutService() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        preferenceHelper.putIsLogin(true);
        preferenceHelper.putSignOutTrackOnNextDay(false);
        preferenceHelper.putFirstLoginAtMillis(DateTimeUtility.getCurrentTimeInMillSecs());
        assertFalse(EmpWorkingTimeManager.getEmpWorkingTimeManager().isExpiredLoginDate());

        preferenceHelper.putFirstLoginAtMillis(DateTimeUtility.getCurrentTimeInMillSecs() - 2 * 24 * 60 * 60 * 1000L);
        assertTrue(EmpWorkingTimeManager.getEmpWorkingTimeManager().isExpiredLoginDate());

        JobSchedulerManager.getJobSchedulerManager().performAutoLogout(true);

        assertEquals("AutoLogout", preferenceHelper.getAutoLogoutType());
        // The working day's end (to the minute; the seconds come from the clock).
        assertEquals(DateTimeUtility.getLogoOutDateTime().substring(0, 16), preferenceHelper.getLogoutDateTime().substring(0, 16));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoTripAndLogoutService.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getParcelableExtra(Const.CONSTANT.LOCATION_DATA_EXTRA));
    }

    @Test
    public void anOfflineAutoLogoutLeavesTheEnableNetworkNoticeShown() throws Exception {
        Application app = SignIn.freshApp();
        PreferenceHelper preferenceHelper = SignIn.signedIn();
        preferenceHelper.putSignOutTrackOnNextDay(false);
        preferenceHelper.putFirstLoginAtMillis(DateTimeUtility.getCurrentTimeInMillSecs() - 2 * 24 * 60 * 60 * 1000L);
        JobSchedulerManager.getJobSchedulerManager().performAutoLogout(true);
        Intent started = shadowOf(app).getNextStartedService();

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildService(AutoTripAndLogoutService.class, started).create().startCommand(0, 1);
        assertFalse(preferenceHelper.getIsLogin());
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(12526);
        assertNotNull(notice);
        assertEquals("Enable Network", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}
