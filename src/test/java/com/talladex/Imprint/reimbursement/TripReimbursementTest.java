package com.talladex.Imprint.reimbursement;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddReimbursementWithTripActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import example.backend.Backend;

/** Trip reimbursement: completed trips are listed, picked trips are priced by the vehicle's rate and claimed. */
@RunWith(RobolectricTestRunner.class)
public class TripReimbursementTest {
    static final String PATH = "/mobileservicesV4/trip-reimbursement/";

    @Test
    public void pickedTripsAreClaimed() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(PATH + "getVehicletypeDropDown/E100", "{\"status\":true,\"message\":\"ok\",\"data\":["
                + "{\"vehicleType\":\"2\",\"vehicleTypeName\":\"Bike\",\"rate\":\"4\",\"fixedType\":false},"
                + "{\"vehicleType\":\"3\",\"vehicleTypeName\":\"Car\",\"rate\":\"9\",\"fixedType\":false}]}");
        b.answer(PATH + "get-completed-trip/E100", "{\"sucess\":true,\"status\":\"success\",\"trips\":["
                + "{\"id\":\"T1\",\"date\":\"2026-12-01\",\"start_time\":\"09:00:00\",\"end_time\":\"10:00:00\",\"distance_travelled\":\"10.5 km\"},"
                + "{\"id\":\"T2\",\"date\":\"2026-12-02\",\"start_time\":\"11:00:00\",\"end_time\":\"12:00:00\",\"distance_travelled\":\"4.5 km\"}]}");
        b.answer(PATH + "add", "{\"sucess\":true,\"status\":\"Reimbursement added\"}");
        SignIn.freshApp();
        SignIn.signedIn();
        AddReimbursementWithTripActivity add = Robolectric.buildActivity(AddReimbursementWithTripActivity.class).setup().get();
        RecyclerView trips = add.findViewById(R.id.allTripReimbursementData);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 2);
        Screen.opensPicker(add.findViewById(R.id.startDateTimeBtn), DatePickerDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.submitTripReimbursement).performClick();
        assertEquals("Please select trips", ShadowToast.getTextOfLatestToast());

        ((CheckBox) add.findViewById(R.id.allTripsCheck)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String amount = ((TextView) add.findViewById(R.id.tripsAmountTv)).getText().toString();
        assertTrue(amount, amount.contains("60.00") && amount.contains("15.00"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.submitTripReimbursement).performClick();
        waitFor(add::isFinishing);
        Backend.Request claim = b.requests(PATH + "add").get(0);
        assertEquals("T1,T2", claim.form.get("tripsId"));
        assertEquals("2", claim.form.get("vehicle_type"));
        assertEquals("E100", claim.form.get("employee_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }
}
