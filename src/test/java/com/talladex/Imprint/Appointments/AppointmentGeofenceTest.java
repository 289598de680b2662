package com.talladex.Imprint.Appointments;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Service.AppointmentGeofenceIntentService;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.google.android.gms.location.Geofence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import example.backend.Backend;

/** Play services hands the registered service an appointment fence's enter and exit; each status is stored and sent. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentGeofenceTest {

    static void deliver(Application app, int transition) {
        Geofence fence = new Geofence.Builder().setRequestId("A1").setCircularRegion(18.53, 73.86, 150)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(parcel.marshall());
        parcel.recycle();
        Intent intent = new Intent(app, AppointmentGeofenceIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", new Location("fused"));
        Robolectric.buildIntentService(AppointmentGeofenceIntentService.class, intent).create().handleIntent();
    }

    static final String PATH = AppointmentVisitTest.PATH + "appointment/saveGioFancing";

    /** Signs in with the server's clock at the given IST time of 2026-06-10; the status request succeeds. */
    static void signInAt(Backend b, int hour, int minute) throws Exception {
        SignIn.answerChain(b);
        SignIn.answerTime(b, ZonedDateTime.of(2026, 6, 10, hour, minute, 0, 0, ZoneId.of("Asia/Kolkata")).toInstant().toEpochMilli());
        SignIn.typeAndSignIn("asha", "secret12");
        SignIn.nextActivity();
        b.answer(PATH, "{\"status\":\"success\"}");
    }

    @Test
    public void enteringLateAndLeavingEarlyAreEachRecordedOnceAndSent() throws Exception {
        Backend b = TestBackend.backend();
        Application app = SignIn.freshApp();
        // The server's clock, which the app keeps from sign-in: 10:30 IST, so the appointment
        // (09:30 to 11:30) stands within one day whenever the test runs.
        signInAt(b, 10, 30);
        new Parse(app).isSuccessSaveAppointmentData(AppointmentVisitTest.appointments());

        deliver(app, Geofence.GEOFENCE_TRANSITION_ENTER);
        waitFor(() -> b.requests(PATH).size() == 1);
        deliver(app, Geofence.GEOFENCE_TRANSITION_ENTER);
        Thread.sleep(1100);
        deliver(app, Geofence.GEOFENCE_TRANSITION_EXIT);
        waitFor(() -> b.requests(PATH).size() == 2);

        List<Backend.Request> sent = b.requests(PATH);
        assertEquals("A1", sent.get(0).form.get("appointment_id"));
        assertEquals("2", sent.get(0).form.get("appointment_status"));
        assertEquals("6", sent.get(1).form.get("appointment_status"));
    }

    @Test
    public void enteringHoursBeforeTheStartIsRecordedAsEarly() throws Exception {
        Backend b = TestBackend.backend();
        Application app = SignIn.freshApp();
        // 02:00 IST: seven hours before the 09:00 appointment, earlier than the five hour window.
        signInAt(b, 2, 0);
        new Parse(app).isSuccessSaveAppointmentData("{\"status\":\"success\",\"appointments\":[{\"appointmentId\":\"A1\","
                + "\"customerId\":\"C9\",\"appointmentStartTime\":\"2026-06-10 09:00:00\",\"appointmentEndTime\":\"2026-06-10 10:00:00\","
                + "\"locationAddress\":\"MG Road\",\"latlng\":\"18.53,73.86\"}]}");

        deliver(app, Geofence.GEOFENCE_TRANSITION_ENTER);
        waitFor(() -> b.requests(PATH).size() == 1);
        assertEquals("3", b.requests(PATH).get(0).form.get("appointment_status"));
    }
}
