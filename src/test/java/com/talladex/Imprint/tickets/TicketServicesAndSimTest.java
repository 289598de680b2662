package com.talladex.Imprint.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talladex.Imprint.Activity.ScanbarCaptureToolbarActivity;
import com.talladex.Imprint.Activity.TicketDeInstallationServiceActivity;
import com.talladex.Imprint.Activity.TicketInstallationServiceActivity;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TicketServicesAndSimTest {

    static Intent open(int id, String type, int typeId, String more) throws Exception {
        TestBackend.backend().answer("/", "{}");
        SignIn.freshApp();
        SignIn.signedIn();
        Ticket ticket = new Gson().fromJson(TicketListTest.ticket(id, type, typeId).replace("}", more + "}"), Ticket.class);
        return new Intent().putExtra("ticket_data", ticket);
    }

    @Test
    public void theServicesEnrolledAreListedTickedAndLocked() throws Exception {
        TicketInstallationServiceActivity install = Robolectric.buildActivity(TicketInstallationServiceActivity.class,
                open(11, "Installation", 1, ",\"services\":[{\"service\":\"UPI\"},{\"service\":\"Card\"}]")).setup().get();
        install.findViewById(R.id.serviceEnrolledBtn).performClick();
        View sheet = TicketClosureTest.sheet(install, "TicketServiceEnrolledBottomDialog");
        ViewGroup services = sheet.findViewById(R.id.enroll_ll);
        assertEquals(2, services.getChildCount());
        CheckBox card = (CheckBox) services.getChildAt(1);
        assertEquals("Card", card.getText().toString());
        assertTrue(card.isChecked());
        assertFalse(card.isClickable());
        assertEquals(View.GONE, sheet.findViewById(R.id.submitbtn).getVisibility());
    }

    @Test
    public void aDeInstallationTakesTheSimTypedInTheSimSheet() throws Exception {
        TicketDeInstallationServiceActivity deInstall = Robolectric.buildActivity(TicketDeInstallationServiceActivity.class,
                open(13, "De-Installation", 2, ",\"newDeviceSerial\":\"SN-5\"")).setup().get();
        deInstall.findViewById(R.id.simIMEINumberTv).performClick();
        View sheet = TicketClosureTest.sheet(deInstall, "UpdateTicketSimBottomSheet");
        ((EditText) sheet.findViewById(R.id.simNoEt)).setText("8991000012");
        sheet.findViewById(R.id.allocateCustomerTv).performClick();
        assertEquals("Please enter sim operator", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.simOperatorEt)).setText("Vi");
        sheet.findViewById(R.id.allocateCustomerTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(deInstall.getSupportFragmentManager().findFragmentByTag("UpdateTicketSimBottomSheet"));
        assertEquals("8991000012", ((TextView) deInstall.findViewById(R.id.simIMEINumberTv)).getText().toString());
        assertEquals("Vi", ((TextView) deInstall.findViewById(R.id.simNetworkTv)).getText().toString());
    }

    @Test
    public void theSimSheetsEndIconStartsTheScanner() throws Exception {
        TicketDeInstallationServiceActivity deInstall = Robolectric.buildActivity(TicketDeInstallationServiceActivity.class,
                open(13, "De-Installation", 2, "")).setup().get();
        deInstall.findViewById(R.id.simIMEINumberTv).performClick();
        Screen.tapEndIcon(TicketClosureTest.sheet(deInstall, "UpdateTicketSimBottomSheet").findViewById(R.id.simNoEt));
        assertEquals(ScanbarCaptureToolbarActivity.class.getName(), shadowOf(deInstall).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(deInstall.getSupportFragmentManager().findFragmentByTag("UpdateTicketSimBottomSheet")); // the sheet gives way to the scanner
    }
}
