package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Fragment.TodayTicketFragment;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Model.NavigationModel;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketListTest {
    static final String TICKETS = "/mobileservicesV4/tickets/foremployee/E100";
    static final String FILTERS = "/mobileservicesV4/filter/getFilterTypeAndFilterValue";

    public static String ticket(int id, String type, int typeId) {
        return "{\"id\":" + id + ",\"ticketNumber\":\"90" + id + "\",\"ticketType\":\"" + type + "\",\"ticketTypeId\":" + typeId
                + ",\"subType\":\"New\",\"status\":\"Open\",\"customerDisplayName\":\"Shop " + id + "\",\"itemCode\":\"IC1\"}";
    }

    /** Signed in with tickets granted, the home screen up and "Tickets & Services" picked in the drawer. */
    public static MainDashboardActivity openFromDrawer(String menu) throws Exception {
        SignIn.freshApp();
        SignIn.signedIn();
        AccessManager.getAccessManager();
        AccessManager.ticketServices = true;
        AccessManager.inventoryManagement = true;
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView drawer = home.findViewById(R.id.slider_list);
        for (int i = 0; i < drawer.getExpandableListAdapter().getGroupCount(); i++) {
            if (menu.equals(((NavigationModel) drawer.getExpandableListAdapter().getGroup(i)).getNav_title())) {
                drawer.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    public static Fragment child(FragmentManager fragments, Class<?> type) {
        for (Fragment f : fragments.getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** The row at this position, scrolled into view (rows may be as tall as the list). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tab's filter icon tapped once it shows: the filter sheet. */
    private static View openFilter(Fragment tab) {
        View filter = tab.requireView().findViewById(R.id.filterIv);
        waitFor(() -> filter.getVisibility() == View.VISIBLE);
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.addFilterLl);
    }

    @Test
    public void todaysTicketsAreFilteredByTypeAndOpenTheirDetail() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(TICKETS, "{\"tickets\":[" + ticket(11, "Installation", 1) + "," + ticket(12, "Service", 3).replace("}", ",\"location\":{\"latitude\":18.52,\"longitude\":73.85}}") + "]}");
        b.answer(FILTERS, "{\"filterTypeResponse\":[{\"id\":1,\"filterType\":\"Ticket type\",\"filterValueResponseList\":["
                + "{\"filterTypeId\":1,\"value\":\"all\"},{\"filterTypeId\":1,\"value\":\"Installation\"},{\"filterTypeId\":1,\"value\":\"Break Fix\"}]}]}");
        MainDashboardActivity home = openFromDrawer("Tickets & Services");
        Fragment services = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        TodayTicketFragment today = (TodayTicketFragment) child(services.getChildFragmentManager(), TodayTicketFragment.class);
        RecyclerView list = today.requireView().findViewById(R.id.ticketsRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        View sheet = openFilter(today);
        RecyclerView values = sheet.findViewById(R.id.filterRecycle);
        row(values, 2).findViewById(R.id.radio).performClick(); // "Break Fix"
        ShadowDialog.getLatestDialog().findViewById(R.id.applyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount()); // the "Service" ticket counts as break-fix
        assertEquals("9012", ((TextView) row(list, 0).findViewById(R.id.ticket_no_tv)).getText().toString());

        View card = row(list, 0); // a finger on the row, on the address's end icon, navigates to the merchant
        Screen.tapEndIcon(card, card.findViewById(R.id.customerAddressTv));
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=18.52,73.85", shadowOf(home).getNextStartedActivity().getDataString());
        row(list, 0).findViewById(R.id.cardView2).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(TicketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Long.valueOf(12), ((Ticket) detail.getSerializableExtra("ticket_data")).getId());
    }

    /** The device's filter: the results reach the list in a later main-thread task (Robolectric publishes them at once). */
    @Implements(Filter.class)
    public static class DeviceFilter {
        @RealObject Filter real;

        @Implementation
        protected void filter(CharSequence text, Filter.FilterListener listener) {
            Object results = ReflectionHelpers.callInstanceMethod(real, "performFiltering", ClassParameter.from(CharSequence.class, text));
            new Handler(Looper.getMainLooper()).post(() -> ReflectionHelpers.callInstanceMethod(real, "publishResults",
                    ClassParameter.from(CharSequence.class, text), ClassParameter.from(results.getClass(), results)));
        }
    }

    /** A type filter picked while a search shows part of the list still holds once the sheet clears the search. */
    @Test
    @Config(shadows = DeviceFilter.class)
    public void aTypeFilterPickedDuringASearchHoldsOnceTheSearchClears() throws Exception {
        SessionManager.removeAll();
        Backend b = TestBackend.backend();
        b.answer(TICKETS, "{\"tickets\":[" + ticket(11, "Installation", 1) + "," + ticket(12, "Service", 3) + "]}");
        b.answer(FILTERS, "{\"filterTypeResponse\":[{\"id\":1,\"filterType\":\"Ticket type\",\"filterValueResponseList\":["
                + "{\"filterTypeId\":1,\"value\":\"all\"},{\"filterTypeId\":1,\"value\":\"Installation\"},{\"filterTypeId\":1,\"value\":\"Break Fix\"}]}]}");
        MainDashboardActivity home = openFromDrawer("Tickets & Services");
        Fragment services = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        TodayTicketFragment today = (TodayTicketFragment) child(services.getChildFragmentManager(), TodayTicketFragment.class);
        RecyclerView list = today.requireView().findViewById(R.id.ticketsRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ((EditText) today.requireView().findViewById(R.id.employee_search_box)).setText("9011");
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        View sheet = openFilter(today);
        row(sheet.findViewById(R.id.filterRecycle), 2).findViewById(R.id.radio).performClick(); // "Break Fix"
        ShadowDialog.getLatestDialog().findViewById(R.id.applyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("9012", ((TextView) row(list, 0).findViewById(R.id.ticket_no_tv)).getText().toString());
    }

    @Test
    public void todaysTicketsAreNarrowedByTypeAndStatusTogether() throws Exception {
        SessionManager.removeAll(); // a fresh process: no filter options kept from another test
        Backend b = TestBackend.backend();
        b.answer(TICKETS, "{\"tickets\":[" + ticket(11, "Installation", 1) + "," + ticket(12, "Service", 3) + ","
                + ticket(13, "Installation", 1).replace("\"New\"", "\"Revisit\"") + "]}");
        b.answer(FILTERS, "{\"filterTypeResponse\":[{\"id\":1,\"filterType\":\"Ticket type\",\"filterValueResponseList\":["
                + "{\"filterTypeId\":1,\"value\":\"all\"},{\"filterTypeId\":1,\"value\":\"Installation\"},{\"filterTypeId\":1,\"value\":\"Break Fix\"}]},"
                + "{\"id\":2,\"filterType\":\"Status\",\"filterValueResponseList\":[{\"filterTypeId\":2,\"value\":\"all\"},"
                + "{\"filterTypeId\":2,\"value\":\"New\"},{\"filterTypeId\":2,\"value\":\"Revisit\"}]}]}");
        MainDashboardActivity home = openFromDrawer("Tickets & Services");
        Fragment services = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        TodayTicketFragment today = (TodayTicketFragment) child(services.getChildFragmentManager(), TodayTicketFragment.class);
        RecyclerView list = today.requireView().findViewById(R.id.ticketsRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        View sheet = openFilter(today);
        TicketNearbyFilterTest.value(sheet, 0, 1).performClick(); // type "Installation"
        TicketNearbyFilterTest.value(sheet, 1, 1).performClick(); // status "New"
        ShadowDialog.getLatestDialog().findViewById(R.id.applyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount()); // the "New" break-fix ticket stays out
        assertEquals("9011", ((TextView) row(list, 0).findViewById(R.id.ticket_no_tv)).getText().toString());
    }
}
