package com.talladex.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;

import com.talladex.Imprint.App.AppController;
import com.talladex.tracking.Managers.GeofenceProcessorForUser;
import com.talladex.tracking.Managers.UserLocationManager;
import com.talladex.tracking.broadcastreceiver.GeofenceReceiver;
import com.talladex.tracking.database.Entities.CheckInOutData;
import com.talladex.tracking.database.RDatabase;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OfficeGeofenceTest {

    @Before
    public void setUp() throws Exception {
        TrackingTestSupport.freshEngine();
        TrackingTestSupport.signIn();
    }

    /** The office geofence fires; the app asks for a fresh fix, which Play services answers. */
    private void officeTransition(int transition, Location trigger, Location current) throws Exception {
        Intent intent = new Intent(AppController.getContext(), GeofenceReceiver.class).setAction(GeofenceProcessorForUser.FILTER);
        new GeofenceReceiver().onReceive(AppController.getContext(), Gms.geofenceEvent(intent, transition, "company_check_in_checkout", trigger));
        Field field = UserLocationManager.class.getDeclaredField("locationCallback");
        field.setAccessible(true);
        ((LocationCallback) field.get(UserLocationManager.getUserLocationManager()))
                .onLocationResult(LocationResult.create(Collections.singletonList(current)));
    }

    private CheckInOutData last() {
        return RDatabase.getDatabase().checkInOutDAO().getLastCheckInOutData("E100");
    }

    @Test
    public void enterWritesCheckInAndExitWritesCheckOut() throws Exception {
        officeTransition(Geofence.GEOFENCE_TRANSITION_ENTER, Gms.fix(12.9500, 77.6000), Gms.fix(12.9501, 77.6001));
        assertEquals("12.9501", last().getCheckinLatitude());
        assertEquals("0", last().getCheckoutTime());

        officeTransition(Geofence.GEOFENCE_TRANSITION_EXIT, Gms.fix(12.9600, 77.6100), Gms.fix(12.9601, 77.6101));
        assertEquals("12.9601", last().getCheckoutLatitude());
        assertTrue(Long.parseLong(last().getCheckoutTime()) > 0);
        assertEquals(1, RDatabase.getDatabase().checkInOutDAO().getAllCheckInOutUsers().size());
    }
}
