package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talladex.Imprint.Activity.SelectInventoryDetailsActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Activity.TicketInstallationServiceActivity;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketDevicePickTest {
    static final String MAP = "/mobileservicesV4/customerDeviceMapping/custDeviceValidate";
    static final String DEVICES = "/mobileservicesV4/device/getDevicesMappedWithEmployeeV3/E100/IC1";

    static String device(String serial, String sim) {
        return "{\"deviceId\":" + serial.length() + ",\"serial\":\"" + serial + "\",\"deviceModel\":\"X990\",\"status\":1"
                + (sim == null ? "" : ",\"simNumber\":\"" + sim + "\"") + "}";
    }

    @Test
    public void theInstallationPicksAnInventoryDeviceThatHasASim() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        b.answer("/", "{}");
        b.answer(MAP, "{\"success\":true,\"code\":\"200\",\"message\":\"Success\"}");
        b.answer(DEVICES, "{\"devices\":[" + device("SN-1", null) + "," + device("SN-22", "8991") + "]}");
        Ticket ticket = new Gson().fromJson(TicketListTest.ticket(11, "Installation", 1), Ticket.class);
        TicketInstallationServiceActivity install = Robolectric.buildActivity(TicketInstallationServiceActivity.class,
                new Intent().putExtra("ticket_data", ticket)).setup().get();

        install.findViewById(R.id.validateDeviceSIMLinkBtn).performClick();
        assertEquals("Select Device serial number", ShadowToast.getTextOfLatestToast());

        // The scanner offers the inventory instead of a scan.
        install.findViewById(R.id.deviceSerialCodeIv).performClick();
        Intent scan = SignIn.nextActivity();
        shadowOf(install).receiveResult(scan, Activity.RESULT_CANCELED, new Intent().putExtra("device_data", true));
        Intent pick = SignIn.nextActivity();
        assertEquals(SelectInventoryDetailsActivity.class.getName(), pick.getComponent().getClassName());

        SelectInventoryDetailsActivity inventory = Robolectric.buildActivity(SelectInventoryDetailsActivity.class, pick).setup().get();
        RecyclerView list = inventory.findViewById(R.id.devices_recycle);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 0).performClick(); // no SIM linked: offered the SIM update instead
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!inventory.isFinishing());
        TicketListTest.row(list, 1).performClick();
        assertTrue(inventory.isFinishing());
        shadowOf(install).receiveResult(pick, shadowOf(inventory).getResultCode(), shadowOf(inventory).getResultIntent());
        assertEquals("SN-22", ((EditText) install.findViewById(R.id.deviceSerialIpEt)).getText().toString());

        ((EditText) install.findViewById(R.id.simNumberTextIpEt)).setText("8991");
        Thread.sleep(1100); // the button ignores a tap within a second (wall clock) of the last
        install.findViewById(R.id.validateDeviceSIMLinkBtn).performClick();
        waitFor(() -> !b.requests(MAP).isEmpty());
        Backend.Request map = b.requests(MAP).get(0);
        assertEquals("SN-22", map.query.getOrDefault("deviceSerial", map.form.get("deviceSerial")));
        assertEquals("8991", map.query.getOrDefault("sim_no", map.form.get("sim_no")));
        waitFor(() -> shadowOf(install).getResultCode() == TicketDetailActivity.UPDATE_TICKET_RESULT);
    }
}
