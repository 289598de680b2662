package com.talladex.Imprint.Appointments;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talladex.Imprint.Activity.AddMOM;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import example.backend.Backend;

/** AddMOM as Schedule opens it: OTP-verified visit start and end (local row and sync), then close with the MOM, which the completed appointment then shows. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentVisitTest {
    static final String PATH = "/mobileservicesV4/";

    /** A GETAPPOINTMENT reply for today: A1 runs from an hour ago to an hour ahead. */
    static String appointments() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = DateTimeUtility.getCalenderInstance();
        c.add(Calendar.HOUR_OF_DAY, -1);
        // Started an hour ago, or at midnight if that was yesterday: today's list holds it.
        if (c.get(Calendar.DAY_OF_YEAR) != DateTimeUtility.getCalenderInstance().get(Calendar.DAY_OF_YEAR)) {
            c = DateTimeUtility.getCalenderInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
        }
        String start = f.format(c.getTime());
        c.add(Calendar.HOUR_OF_DAY, 2);
        return "{\"status\":\"success\",\"otpRequired\":true,\"appointments\":[{\"appointmentId\":\"A1\","
                + "\"appointmentTitle\":\"Demo\",\"statusDescription\":\"Scheduled\",\"contactPerson\":\"Meera\","
                + "\"contactPersonPhone\":\"9876543210\",\"customerId\":\"C9\",\"appointmentStartTime\":\"" + start
                + "\",\"appointmentEndTime\":\"" + f.format(c.getTime()) + "\",\"locationAddress\":\"MG Road\","
                + "\"latlng\":\"18.53,73.86\"},{\"appointmentId\":\"A2\",\"appointmentTitle\":\"Later\","
                + "\"customerId\":\"C8\",\"appointmentStartTime\":\"" + start + "\"}]}";
    }

    static String visitColumn(String column) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MyContentProvider.CONTENT_URI_CLIENT_VISITS,
                null, "appointment_id=?", new String[]{"A1"}, null)) {
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(column)) : null;
        }
    }

    @Test
    public void otpVerifiedVisitStartsAndEndsThenTheAppointmentClosesWithItsMom() throws Exception {
        Backend b = TestBackend.backend();
        Application app = SignIn.freshApp();
        SignIn.answerChain(b);
        // An employee with the client-visit module (41).
        SignIn.answerLogin(b, ",\"access\":\"[{\\\"moduleId\\\":41}]\"");
        SignIn.typeAndSignIn("asha", "secret12");
        SignIn.nextActivity();
        new Parse(app).isSuccessSaveAppointmentData(appointments());
        b.answer(PATH + "clientVisit/generateandSendOTP", "{\"status\":\"Success\",\"sucess\":true}");
        b.answer(PATH + "clientVisit/verifyOTP", "{\"status\":\"Success\",\"sucess\":true}");
        b.answer(PATH + "clientVisit/saveClientVisitStartV2", "{\"status\":\"success\",\"visitId\":\"V5\"}");
        b.answer(PATH + "clientVisit/saveClientVisitEndV2", "{\"status\":\"success\"}");
        b.answer(PATH + "appointment/closeAppointmentWithImageWithSignature", "{\"sucess\":true,\"status\":\"Success\"}");
        SessionManager.SaveData("scheduleAppointment", EventDataProcessor.getEventDataProcessor().getScheduleAppointment("A1"));
        AddMOM mom = Robolectric.buildActivity(AddMOM.class).setup().get();
        // The stored MOM shows only once the appointment is completed.
        assertFalse(mom.findViewById(R.id.momcomment).isShown());

        Screen.onScreen(mom.findViewById(R.id.tv_start_appointment_visit)).performClick();
        waitFor(() -> mom.getSupportFragmentManager().findFragmentByTag("VerifyClientVisitDialog") != null);
        assertEquals("C9", b.requests(PATH + "clientVisit/generateandSendOTP").get(0).form.get("customer_id"));
        DialogFragment sheet = (DialogFragment) mom.getSupportFragmentManager().findFragmentByTag("VerifyClientVisitDialog");
        ((EditText) sheet.getDialog().findViewById(R.id.otp_view)).setText("123456");
        sheet.getDialog().findViewById(R.id.verifyCustomerOTPView).performClick();
        SignIn.deliverFix(18.53, 73.86);
        waitFor(() -> !b.requests(PATH + "clientVisit/verifyOTP").isEmpty());
        assertEquals("123456", b.requests(PATH + "clientVisit/verifyOTP").get(0).form.get("otp"));
        waitFor(() -> { try { SignIn.deliverFix(18.53, 73.86); } catch (Exception e) { throw new AssertionError(e); }
            return "V5".equals(visitColumn("visitId")); });
        assertEquals("A1", b.requests(PATH + "clientVisit/saveClientVisitStartV2").get(0).form.get("appointment_id"));

        mom.findViewById(R.id.tv_start_appointment_visit).performClick();
        waitFor(() -> { try { SignIn.deliverFix(18.53, 73.86); } catch (Exception e) { throw new AssertionError(e); }
            return "true".equals(visitColumn("issync")); });
        assertEquals("V5", b.requests(PATH + "clientVisit/saveClientVisitEndV2").get(0).form.get("visitId"));

        mom.findViewById(R.id.closeMom).performClick();
        assertEquals("Enter Comment", ShadowToast.getTextOfLatestToast());
        ((EditText) mom.findViewById(R.id.momText)).setText("Agreed on a demo");
        mom.findViewById(R.id.closeMom).performClick();
        waitFor(mom::isFinishing);
        assertEquals("Agreed on a demo", b.requests(PATH + "appointment/closeAppointmentWithImageWithSignature").get(0).form.get("mom"));
        assertEquals("Completed", EventDataProcessor.getEventDataProcessor().getScheduleAppointment("A1").getStatusdescription());

        b.answer(PATH + "appointment/MOMWithImageV2", "{}");
        SessionManager.SaveData("scheduleAppointment", EventDataProcessor.getEventDataProcessor().getScheduleAppointment("A1"));
        AddMOM closed = Robolectric.buildActivity(AddMOM.class).setup().get();
        assertEquals("Agreed on a demo", ((TextView) Screen.reach(closed.findViewById(R.id.momcomment))).getText().toString());
        assertFalse(closed.findViewById(R.id.momText).isShown());
    }
}
