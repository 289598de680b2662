package com.talladex.Imprint.home;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import example.backend.Backend;

/** Home tour: after sign-in the home screen shows it, on the phone's screen; once seen, a later visit does not. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTourTest {

    @Test
    public void homeShowsTheTourAfterSignInAndNotOnTheNextVisit() throws Exception {
        Backend backend = TestBackend.backend();
        SignIn.freshApp();
        SignIn.answerChain(backend);
        // An employee with the trip module: the tour's second step points at the trip's Start label.
        SignIn.answerLogin(backend, ",\"access\":\"[{\\\"moduleId\\\":51},{\\\"moduleId\\\":35},{\\\"moduleId\\\":54},{\\\"moduleId\\\":162}]\"");
        SignIn.typeAndSignIn("asha", "secret12");
        Intent home = SignIn.nextActivity();

        MainDashboardActivity first = Robolectric.buildActivity(MainDashboardActivity.class, home).setup().get();
        SignIn.waitWithClock(() -> gotIt(first) != null && gotIt(first).isShown());
        Screen.onScreen(gotIt(first)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SignIn.waitWithClock(() -> gotIt(first) != null && gotIt(first).isShown());
        Screen.onScreen(first.findViewById(R.id.tv_trip_label));
        Screen.onScreen(gotIt(first)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(gotIt(first));

        MainDashboardActivity second = Robolectric.buildActivity(MainDashboardActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(gotIt(second));
    }

    /** The tour's "GOT IT" over the home screen, if a tour step shows. */
    private static View gotIt(MainDashboardActivity home) {
        return home.getWindow().getDecorView().findViewById(R.id.tv_dismiss);
    }
}
