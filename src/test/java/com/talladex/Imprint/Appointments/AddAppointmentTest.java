package com.talladex.Imprint.Appointments;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.Activity.AddAppointmentActivity;
import com.talladex.Imprint.Fragment.AddAppointment3rd;
import com.talladex.Imprint.Fragment.Schedule;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import example.backend.Backend;

/** Schedule's add button: customer, date and times, slot check, address, comment, then the save and the reload. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddAppointmentTest.DeviceGeocoder.class)
public class AddAppointmentTest {

    /** The device's geocoder, which the Places stand-in asks (Robolectric leaves the blocking lookup unanswered). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address place = new Address(Locale.US);
            place.setFeatureName(name);
            place.setAddressLine(0, name + ", Pune");
            place.setLatitude(18.53);
            place.setLongitude(73.86);
            return Collections.singletonList(place);
        }
    }

    static final String PATH = AppointmentVisitTest.PATH + "appointment/";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first step's start time picked, the end of the day ticked, then Next: the address step shown. */
    /** Picks tomorrow in the form's date picker, whose OK button reads plainly, and returns that day. */
    private static Calendar pickTomorrow(Activity form) {
        Calendar tomorrow = DateTimeUtility.getCalenderInstance();
        tomorrow.add(Calendar.DATE, 1);
        form.findViewById(R.id.appointmentDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Screen.readable(date.getButton(DialogInterface.BUTTON_POSITIVE));
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return tomorrow;
    }

    private static void startTillEndOfDayThenNext(Activity form, int hour, int minute) {
        form.findViewById(R.id.appointmentStartTime).performClick();
        TimePickerDialog start = (TimePickerDialog) ShadowDialog.getLatestDialog();
        start.updateTime(hour, minute);
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.end_of_the_day_check_box).performClick();
        form.findViewById(R.id.next).performClick();
        waitFor(() -> form.findViewById(R.id.autocomplete_places) != null);
    }

    @Test
    public void aNewAppointmentIsCheckedSavedAndTheMonthReloaded() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        Backend b = TestBackend.backend();
        b.answer(PATH + "employeeAppointment", "{\"status\":\"success\",\"appointments\":[]}");
        b.answer(AppointmentVisitTest.PATH + "appointmentEzetap/getAppointmentsForAppV2", "{\"array\":[]}");
        b.answer(PATH + "checkAppointment", "{\"appointments\":[]}");
        b.answer(PATH + "saveAppointment", "{\"status\":\"success\",\"message\":\"Appointment saved\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Schedule()).commitNow();
        idle();
        waitFor(() -> b.requests(AppointmentVisitTest.PATH + "appointmentEzetap/getAppointmentsForAppV2").size() == 1);

        host.findViewById(R.id.add_appointment_schedulenew).performClick();
        Intent add = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(AddAppointmentActivity.class, add).setup().get();
        idle();
        form.findViewById(R.id.next).performClick();
        assertEquals("Enter Title", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.appointmentTitle)).setText("Product demo");
        form.findViewById(R.id.appointmentContactPerson).performClick();
        AppointmentCustdetails customer = new AppointmentCustdetails();
        customer.setCustomerId("C9");
        customer.setFullName("Meera Shah");
        customer.setContactNo("9876543210");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("appointment_cust_details", customer));
        Calendar tomorrow = pickTomorrow(form);
        startTillEndOfDayThenNext(form, 10, 30);
        String day = String.format(Locale.US, "%tF", tomorrow);
        Backend.Request check = b.requests(PATH + "checkAppointment").get(0);
        assertEquals(day, check.form.get("date"));
        assertEquals("23:59:59", check.form.get("end_time"));

        AutoCompleteTextView address = form.findViewById(R.id.autocomplete_places);
        address.setText("MG Road", false);
        // What the filter's worker thread does on a device (Robolectric filters on the calling thread).
        Thread typing = new Thread(() -> {
            Looper.prepare();
            ((Filterable) address.getAdapter()).getFilter().filter("MG Road");
        });
        typing.start();
        typing.join();
        waitFor(() -> address.getAdapter().getCount() == 1);
        address.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        form.findViewById(R.id.appointment2_next_imageview).performClick();
        waitFor(() -> form.findViewById(R.id.appointment3_comment) != null);
        idle();
        ((EditText) form.findViewById(R.id.appointment3_comment)).setText("Bring the brochure");
        form.findViewById(R.id.appointment3_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(form::isFinishing);

        Backend.Request saved = b.requests(PATH + "saveAppointment").get(0);
        assertEquals("C9", saved.form.get("customer_id"));
        assertEquals("10:30", saved.form.get("start_time").substring(0, 5));
        assertEquals("18.53,73.86", saved.form.get("latlng"));
        assertEquals("Bring the brochure", saved.form.get("comment"));
        assertEquals("Product demo", saved.form.get("appointment_tittle"));
        shadowOf(host).receiveResult(add, AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE, null);
        idle();
        waitFor(() -> b.requests(PATH + "employeeAppointment").size() == 2);
    }

    /** A form left after its first step and closed leaves nothing behind: the next new form starts with no date or times. */
    @Test
    public void aNewFormStartsWithoutTheClosedFormsDateAndTimes() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        Backend b = TestBackend.backend();
        b.answer(PATH + "checkAppointment", "{\"appointments\":[]}");
        ActivityController<AddAppointmentActivity> first = Robolectric.buildActivity(AddAppointmentActivity.class).setup();
        Activity form = first.get();
        idle();
        ((EditText) form.findViewById(R.id.appointmentTitle)).setText("Product demo");
        form.findViewById(R.id.appointmentContactPerson).performClick();
        AppointmentCustdetails customer = new AppointmentCustdetails();
        customer.setCustomerId("C9");
        customer.setFullName("Meera Shah");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("appointment_cust_details", customer));
        pickTomorrow(form);
        startTillEndOfDayThenNext(form, 10, 30);
        first.pause().stop().destroy();

        Activity again = Robolectric.buildActivity(AddAppointmentActivity.class).setup().get();
        idle();
        assertEquals("", ((TextView) again.findViewById(R.id.appointmentStartTime)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.appointmentDate)).getText().toString());
    }
}
