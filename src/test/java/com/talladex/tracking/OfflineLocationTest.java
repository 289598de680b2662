package com.talladex.tracking;

import static com.talladex.tracking.TrackingTestSupport.await;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.services.AutoTrackingService;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfflineLocationTest {
    private static final String UPLOAD = "/mobileservicesV4/salesemployee/updateLocationV2";

    private static int offlineRows() {
        try (Cursor c = AppController.getContext().getContentResolver().query(MyContentProvider.CONTENT_URI_OFFLINE_LOCATION, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void fixFromTheServiceIsSavedOfflineAndUploaded() throws Exception {
        Backend backend = TestBackend.backend();
        backend.answer(UPLOAD, "{\"status\":\"success\"}");
        TrackingTestSupport.freshEngine();
        // In trip mode the service starts no periodic job, which would take the 30 s save turn.
        TrackingPreferences.getInstance(TrackingTestSupport.signIn()).setTripModeTrackingActive();
        AutoTrackingService service = Robolectric.buildService(AutoTrackingService.class).create().startCommand(0, 1).get();
        Field field = AutoTrackingService.class.getDeclaredField("mLocationCallback");
        field.setAccessible(true);

        ((LocationCallback) field.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(Gms.fix(12.9716, 77.5946))));

        await(() -> backend.requests(UPLOAD).size() == 1);
        String data = backend.requests(UPLOAD).get(0).form.get("data");
        assertTrue(data, data.contains("12.9716") && data.contains("77.5946"));
        await(() -> offlineRows() == 0);
    }
}
