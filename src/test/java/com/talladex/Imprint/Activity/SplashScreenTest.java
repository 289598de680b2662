package com.talladex.Imprint.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talladex.Imprint.Utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private Intent launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNobodySignedInTheLauncherOpensSignIn() {
        PreferenceHelper.getInstance().putIsLogin(false);
        assertEquals(UserLogin.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void signedInTheLauncherOpensTheDashboardMarkedFromSplash() {
        PreferenceHelper.getInstance().putIsLogin(true);
        Intent next = launch();
        assertEquals(MainDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplashScreen", false));
    }
}
