package com.talladex.Imprint.inventory;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.Gson;
import com.talladex.Imprint.Activity.DeviceLogChartActivity;
import com.talladex.Imprint.Activity.InventoryCustomerDetailActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Fragment.InventoryDevicesFragment;
import com.talladex.Imprint.Fragment.InventoryHistoryFragment;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.leads.LeadListTest;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.Imprint.tickets.TicketListTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the backgrounds behind texts are drawn to read them
public class InventoryDeviceTest {
    static final String API = "/mobileservicesV4/device/";

    /** The detail of an allocated device, as its inventory row opens it. */
    static InventoryCustomerDetailActivity detail() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        DeviceModel.Device device = new Gson().fromJson("{\"deviceId\":42,\"serial\":\"SN-42\",\"deviceModel\":\"X990\",\"simNumber\":\"8991\","
                + "\"deviceStatus\":{\"status\":\"Working\"},\"customerInfo\":{\"customerId\":\"8\",\"customerName\":\"Meera\",\"contactNo\":\"9876543218\"}}",
                DeviceModel.Device.class);
        return Robolectric.buildActivity(InventoryCustomerDetailActivity.class, new Intent().putExtra("device_data", device)).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theDeviceStatusIsChangedToTheStatusPicked() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(API + "GetStatusByCompany", "{\"statusByCompanyResponse\":[{\"status\":\"Working\",\"statusId\":\"1\"},{\"status\":\"Faulty\",\"statusId\":\"2\"}]}");
        b.answer(API + "UpdateStatusByDeviceId", "{\"success\":true,\"message\":\"Updated\"}");
        InventoryCustomerDetailActivity detail = detail();
        assertEquals("SN-42", text(detail.getWindow().getDecorView(), R.id.deviceSerialTv));
        assertEquals("Working", text(detail.getWindow().getDecorView(), R.id.workingStatusTv));
        assertEquals("Meera", text(detail.getWindow().getDecorView(), R.id.cust_name_ada_tv_detail));

        detail.findViewById(R.id.update_status_tv).performClick();
        View sheet = InventoryAllocateTest.sheet(detail.getSupportFragmentManager());
        // Close at the top, the device's details, Device status, Comment, and Update status last.
        Screen.topToBottom(sheet.findViewById(R.id.close_btn), sheet.findViewById(R.id.deviceSerialTv), sheet.findViewById(R.id.deviceStatusTiEt),
                sheet.findViewById(R.id.allocate_comment), sheet.findViewById(R.id.updatStatusTv));
        sheet.findViewById(R.id.updatStatusTv).performClick();
        assertEquals("Please select device status", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.deviceStatusTiEt).performClick();
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity statuses = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = statuses.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(detail).receiveResult(pick, shadowOf(statuses).getResultCode(), shadowOf(statuses).getResultIntent());
        assertEquals("Faulty", text(sheet, R.id.deviceStatusTiEt));

        sheet.findViewById(R.id.updatStatusTv).performClick();
        waitFor(detail::isFinishing);
        assertEquals(125, shadowOf(detail).getResultCode()); // the inventory reloads
        Map<String, String> sent = b.requests(API + "UpdateStatusByDeviceId").get(0).query;
        assertEquals("42", sent.get("deviceId"));
        assertEquals("2", sent.get("statusId"));
        assertEquals("E100", sent.get("updatedBy"));
        assertEquals("Updated status successfully", ShadowToast.getTextOfLatestToast());
    }

    /** The device rebuilt behind the status list (the phone turned there): the status coming back closes the emptied sheet. */
    @Test
    public void aStatusPickedAfterTheDeviceIsRebuiltClosesTheSheet() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(API + "GetStatusByCompany", "{\"statusByCompanyResponse\":[{\"status\":\"Working\",\"statusId\":\"1\"},{\"status\":\"Faulty\",\"statusId\":\"2\"}]}");
        InventoryCustomerDetailActivity detail = detail();
        detail.findViewById(R.id.update_status_tv).performClick();
        Screen.tap(InventoryAllocateTest.sheet(detail.getSupportFragmentManager()).findViewById(R.id.deviceStatusTiEt));
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        SearchAndSelectItemActivity statuses = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick.intent).setup().get();
        RecyclerView list = statuses.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        InventoryCustomerDetailActivity screen = Screen.rebuiltWithResult(detail, pick, statuses);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ChangenDeviceStatusBottomSheet"));
    }

    @Test
    public void theDeviceSimIsUpdated() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(API + "UpdateDeviceSimByDeviceId", "{\"success\":true}");
        InventoryCustomerDetailActivity detail = detail();
        detail.findViewById(R.id.updateSIMTv).performClick();
        View sheet = InventoryAllocateTest.sheet(detail.getSupportFragmentManager());
        ((EditText) sheet.findViewById(R.id.simNoEt)).setText("89910");
        sheet.findViewById(R.id.allocateCustomerTv).performClick();
        assertEquals("Please enter valid number", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.simNoEt)).setText("8991000012");
        ((EditText) sheet.findViewById(R.id.simOperatorEt)).setText("Airtel");
        sheet.findViewById(R.id.allocateCustomerTv).performClick();

        waitFor(detail::isFinishing);
        assertEquals(125, shadowOf(detail).getResultCode());
        Map<String, String> sent = b.requests(API + "UpdateDeviceSimByDeviceId").get(0).query;
        assertEquals("42", sent.get("device_id"));
        assertEquals("8991000012", sent.get("sim"));
        assertEquals("Airtel", sent.get("sim_operator"));
    }

    @Test
    public void theDeviceLogListsEachChange() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/mobileservicesV4/changelogs/getByDevice/42", "{\"changeLogs\":[{\"comment\":\"Allocated to Meera\",\"updatedBy\":\"E100\",\"updatedOn\":\"2026-12-01\"},"
                + "{\"comment\":\"Received\",\"createdBy\":\"M1\",\"createdOn\":\"2026-11-20\"}]}");
        InventoryCustomerDetailActivity detail = detail();
        detail.findViewById(R.id.show_device_log).performClick();
        DeviceLogChartActivity log = Robolectric.buildActivity(DeviceLogChartActivity.class, SignIn.nextActivity()).setup().get();
        RecyclerView list = log.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("SN-42", text(log.getWindow().getDecorView(), R.id.device_log_tv));
        assertEquals("Received", text(TicketListTest.row(list, 1), R.id.commentTv));
        assertEquals("M1 2026-11-20", text(TicketListTest.row(list, 1), R.id.updatedByTv));
    }

    @Test
    public void anAllocatedDeviceIsDeallocatedFromItsCustomer() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(API + "dellocateDeviceFromCustomer", "{\"success\":true,\"message\":\"Device deallocated\"}");
        InventoryCustomerDetailActivity detail = detail();
        detail.findViewById(R.id.allocate_device_tv).performClick();
        View sheet = InventoryAllocateTest.sheet(detail.getSupportFragmentManager());
        sheet.findViewById(R.id.allocateCustomerTv).performClick();
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.allocate_comment)).setText("Shop closed down");
        sheet.findViewById(R.id.allocateCustomerTv).performClick();

        waitFor(detail::isFinishing);
        assertEquals(125, shadowOf(detail).getResultCode());
        JSONObject sent = b.requests(API + "dellocateDeviceFromCustomer").get(0).json();
        assertEquals(8, sent.getInt("customerId"));
        assertEquals(42, sent.getJSONArray("devices").getInt(0));
        assertEquals("Shop closed down", sent.getString("comment"));
        assertEquals("Device deallocated", ShadowToast.getTextOfLatestToast());
    }

    /** The serials the list shows once the filter is picked from the filter popup of the screen. */
    static String filtered(View screen, int filter) {
        Screen.tap(screen.findViewById(R.id.filterIv));
        Screen.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(filter));
        RecyclerView list = screen.findViewById(R.id.devices_recycle);
        List<String> serials = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) serials.add(text(TicketListTest.row(list, i), R.id.imei_tv));
        return String.join(" ", serials);
    }

    /** Inventory Management, on its Devices and History tabs: the filter popup reads on its own background, and Allocated,
     * Deallocated and Damaged show the devices they name. */
    @Test
    public void eachFilterShowsTheDevicesItNames() throws Exception {
        Backend b = TestBackend.backend();
        String devices = "{\"devices\":[{\"deviceId\":41,\"serial\":\"SN-41\",\"status\":1,\"customerInfo\":{\"customerId\":\"3\",\"customerName\":\"Old\"}},"
                + "{\"deviceId\":42,\"serial\":\"SN-42\",\"status\":1},{\"deviceId\":43,\"serial\":\"SN-43\",\"status\":2}]}";
        b.answer(InventoryAllocateTest.DEVICES, devices);
        b.answer(API + "devicesByEmployee/E100/1", devices);
        MainDashboardActivity home = TicketListTest.openFromDrawer("Inventory Management");
        Fragment manage = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        int tab = 0;
        for (Class<?> kind : new Class<?>[]{InventoryDevicesFragment.class, InventoryHistoryFragment.class}) {
            ((TabLayout) manage.requireView().findViewById(R.id.tablayout)).getTabAt(tab++).select();
            View screen = ((Fragment) TicketListTest.child(manage.getChildFragmentManager(), kind)).requireView();
            RecyclerView list = screen.findViewById(R.id.devices_recycle);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
            Screen.tap(screen.findViewById(R.id.filterIv));
            LeadListTest.filterPopupReads().dismiss(); // the options on the popup's own background, not over the rows beneath
            assertEquals("SN-41", filtered(screen, R.id.allocated_filter));
            assertEquals("SN-42 SN-43", filtered(screen, R.id.deallocated_filter));
            assertEquals("SN-43", filtered(screen, R.id.damage_filter));
        }
    }

    /** Inventory Management's History tab, when the server sends no device list: the screen says none were found. */
    @Test
    public void historyWithoutADeviceListSaysNoneFound() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(API + "devicesByEmployee/E100/1", "{\"devices\":null}");
        MainDashboardActivity home = TicketListTest.openFromDrawer("Inventory Management");
        Fragment manage = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        ((TabLayout) manage.requireView().findViewById(R.id.tablayout)).getTabAt(1).select();
        View screen = ((Fragment) TicketListTest.child(manage.getChildFragmentManager(), InventoryHistoryFragment.class)).requireView();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // the replies are read
        assertEquals(View.VISIBLE, screen.findViewById(R.id.not_found_tv).getVisibility());
    }
}
