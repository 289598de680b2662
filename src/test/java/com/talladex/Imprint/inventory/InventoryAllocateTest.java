package com.talladex.Imprint.inventory;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.InventoryCustomerDetailActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SelectInventoryCustomersActvity;
import com.talladex.Imprint.Fragment.InventoryDevicesFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.Imprint.tickets.TicketListTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class InventoryAllocateTest {
    static final String DEVICES = "/mobileservicesV4/device/getDevicesMappedWithEmployee/E100";
    static final String CUSTOMERS = "/mobileservicesV4/customers/ByEmployee/E100";
    static final String NEAR = "/mobileservicesV4/customers/NearByLocation/E100";
    static final String ALLOCATE = "/mobileservicesV4/device/allocateDeviceToCustomer";

    static String customer(int id, String name) {
        return "{\"customerId\":\"" + id + "\",\"customerName\":\"" + name + "\",\"contactNo\":\"98765432" + id + "\",\"address\":\"MG Road\"}";
    }

    static View sheet(FragmentManager fragments) {
        shadowOf(Looper.getMainLooper()).idle();
        return fragments.getFragments().get(fragments.getFragments().size() - 1).requireView();
    }

    Backend b;
    InventoryCustomerDetailActivity detail;
    Intent pickIntent;
    SelectInventoryCustomersActvity pick;
    RecyclerView customers;

    /** Signed in, inventory from the drawer, the unallocated device's allocate button: the customer list, GPS on. */
    @Before
    public void openTheCustomerList() throws Exception {
        b = TestBackend.backend();
        b.answer(DEVICES, "{\"devices\":[{\"deviceId\":41,\"serial\":\"SN-41\",\"customerInfo\":{\"customerId\":\"3\",\"customerName\":\"Old\"}},"
                + "{\"deviceId\":42,\"serial\":\"SN-42\",\"simNumber\":\"8991\"}]}");
        b.answer(CUSTOMERS, "{\"customers\":[" + customer(7, "Ravi") + "," + customer(8, "Meera") + "]}");
        b.answer(NEAR, "{\"customers\":[" + customer(8, "Meera") + "]}");
        b.answer(ALLOCATE, "{\"success\":true}");
        MainDashboardActivity home = TicketListTest.openFromDrawer("Inventory Management");
        Fragment manage = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        Fragment devices = (Fragment) TicketListTest.child(manage.getChildFragmentManager(), InventoryDevicesFragment.class);
        RecyclerView list = devices.requireView().findViewById(R.id.devices_recycle);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View allocated = TicketListTest.row(list, 0); // the device, then the customer it is allocated to
        Screen.topToBottom(allocated.findViewById(R.id.model_name_tv), allocated.findViewById(R.id.deviceTypeTv), allocated.findViewById(R.id.imei_tv),
                allocated.findViewById(R.id.simNoTv), allocated.findViewById(R.id.customerNameTv));
        TicketListTest.row(list, 1).performClick(); // allocated devices are listed first

        detail = Robolectric.buildActivity(InventoryCustomerDetailActivity.class, SignIn.nextActivity()).setup().get();
        detail.findViewById(R.id.allocate_device_tv).performClick();
        pickIntent = SignIn.nextActivity();
        pick = Robolectric.buildActivity(SelectInventoryCustomersActvity.class, pickIntent).setup().get();
        customers = pick.findViewById(R.id.customer_recycler_view1);
        waitFor(() -> customers.getAdapter() != null && customers.getAdapter().getItemCount() == 2);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void anUnallocatedDeviceIsAllocatedToANearCustomer() throws Exception {
        // Near customers within 5 km.
        pick.findViewById(R.id.filterIv).performClick();
        View filter = sheet(pick.getSupportFragmentManager());
        ((RadioGroup) filter.findViewById(R.id.cust_radio_group)).check(R.id.NearCustomerRadio);
        ((SeekBar) filter.findViewById(R.id.radiusBar)).setProgress(4);
        filter.findViewById(R.id.applyFilterTv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SignIn.deliverFix(18.52, 73.85); // what Play services hands the pending location request
        waitFor(() -> !b.requests(NEAR).isEmpty() && customers.getAdapter().getItemCount() == 1);
        assertEquals("5000.0", b.requests(NEAR).get(0).query.getOrDefault("radius", b.requests(NEAR).get(0).form.get("radius")));

        TicketListTest.row(customers, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        View allocate = sheet(pick.getSupportFragmentManager());
        allocate.findViewById(R.id.allocateCustomerTv).performClick();
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast());
        ((EditText) allocate.findViewById(R.id.allocate_comment)).setText("Installed at shop");
        allocate.findViewById(R.id.allocateCustomerTv).performClick();
        waitFor(pick::isFinishing);
        JSONObject sent = b.requests(ALLOCATE).get(0).json();
        assertEquals(8, sent.getInt("customerId"));
        assertEquals(42, sent.getJSONArray("devices").getInt(0));
        assertEquals("Installed at shop", sent.getString("comment"));
        shadowOf(detail).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(125, shadowOf(detail).getResultCode());
    }

    /** The filter reopened after a 10 km near filter shows 10 km, and applied again sends 10 km. */
    @Test
    public void aReopenedNearFilterKeepsItsRadius() throws Exception {
        pick.findViewById(R.id.filterIv).performClick();
        View filter = sheet(pick.getSupportFragmentManager());
        ((RadioGroup) filter.findViewById(R.id.cust_radio_group)).check(R.id.NearCustomerRadio);
        ((SeekBar) filter.findViewById(R.id.radiusBar)).setProgress(9);
        filter.findViewById(R.id.applyFilterTv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SignIn.deliverFix(18.52, 73.85);
        waitFor(() -> b.requests(NEAR).size() == 1);

        pick.findViewById(R.id.filterIv).performClick();
        View again = sheet(pick.getSupportFragmentManager());
        assertEquals("Radius: 10 km", ((TextView) again.findViewById(R.id.kmTv)).getText().toString());
        again.findViewById(R.id.applyFilterTv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SignIn.deliverFix(18.52, 73.85);
        waitFor(() -> b.requests(NEAR).size() == 2);
        assertEquals("10000.0", b.requests(NEAR).get(1).query.getOrDefault("radius", b.requests(NEAR).get(1).form.get("radius")));
    }
}
