package com.talladex.tracking;

import static com.talladex.tracking.TrackingTestSupport.await;
import static com.talladex.tracking.TrackingTestSupport.deliver;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.provider.Settings;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.Managers.StateManager;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ActivityModeAndHaltTest {

    @Before
    public void setUp() throws Exception {
        TrackingTestSupport.freshEngine();
        AppController app = TrackingTestSupport.signIn();
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        TrackingPreferences.getInstance(app).setTrackingActive();
        TrackingPreferences.getInstance(app).setTripModeTrackingActive();
        app.startFetchingLocation();
        Robolectric.buildService(AutoTrackingService.class).create().startCommand(0, 1);
        deliver(Gms.locationUpdate(null, Gms.fix(12.9700, 77.5900)));
        await(() -> LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation() != null);
    }

    @Test
    public void detectedActivitiesSwitchTheMode() throws Exception {
        deliver(Gms.locationUpdate(DetectedActivity.WALKING, Gms.fix(12.9700, 77.5900)));
        await(() -> AutoTrackingService.getCURRENTMODE() == AutoTrackingService.STATUS.WALK
                && StateManager.getStateManager().getCurrentState() == StateManager.STATE_WALKING);

        deliver(Gms.locationUpdate(DetectedActivity.IN_VEHICLE, Gms.fix(12.9700, 77.5900)));
        await(() -> AutoTrackingService.getCURRENTMODE() == AutoTrackingService.STATUS.TRIP
                && StateManager.getStateManager().getCurrentState() == StateManager.STATE_TRIP);
    }
}
