package com.talladex.Imprint.Managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talladex.Imprint.Service.AutoTripAndLogoutService;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
