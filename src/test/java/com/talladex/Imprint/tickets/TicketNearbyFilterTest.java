package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Fragment.AllNearbyTicketFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import example.backend.Backend;

/** The "All" (nearby) tab: tickets near the user's fix, narrowed by type and status in the filter sheet. */
@RunWith(RobolectricTestRunner.class)
public class TicketNearbyFilterTest {
    static final String NEARBY = "/mobileservicesV4/tickets/foremployee/nearby/E100";

    static View value(View sheet, int type, int position) {
        RecyclerView values = ((ViewGroup) sheet).getChildAt(type).findViewById(R.id.filterRecycle);
        return TicketListTest.row(values, position).findViewById(R.id.radio);
    }

    @Test
    public void nearbyTicketsAreAskedAtTheFixAndNarrowedByTheChosenFilter() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(TicketListTest.TICKETS, "{\"tickets\":[]}");
        b.answer(NEARBY, "{\"tickets\":[" + TicketListTest.ticket(21, "Installation", 1) + "," + TicketListTest.ticket(22, "Service", 3) + ","
                + TicketListTest.ticket(23, "Installation", 1).replace("\"New\"", "\"Revisit\"") + "]}");
        b.answer(TicketListTest.FILTERS, "{\"filterTypeResponse\":[{\"id\":1,\"filterType\":\"Ticket type\",\"filterValueResponseList\":["
                + "{\"filterTypeId\":1,\"value\":\"all\"},{\"filterTypeId\":1,\"value\":\"Installation\"},{\"filterTypeId\":1,\"value\":\"Break Fix\"}]},"
                + "{\"id\":2,\"filterType\":\"Status\",\"filterValueResponseList\":[{\"filterTypeId\":2,\"value\":\"all\"},"
                + "{\"filterTypeId\":2,\"value\":\"New\"},{\"filterTypeId\":2,\"value\":\"Revisit\"}]}]}");
        MainDashboardActivity home = TicketListTest.openFromDrawer("Tickets & Services");
        SignIn.deliverFix(18.52, 73.85);
        Fragment services = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        AllNearbyTicketFragment nearby = (AllNearbyTicketFragment) TicketListTest.child(services.getChildFragmentManager(), AllNearbyTicketFragment.class);
        RecyclerView list = nearby.requireView().findViewById(R.id.ticketsRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("18.52", b.requests(NEARBY).get(0).query.get("latitude"));
        assertEquals("73.85", b.requests(NEARBY).get(0).query.get("longitude"));

        View filter = nearby.requireView().findViewById(R.id.filterIv);
        waitFor(() -> filter.getVisibility() == View.VISIBLE);
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.addFilterLl);
        value(sheet, 0, 1).performClick(); // type "Installation"
        value(sheet, 1, 2).performClick(); // status "Revisit"
        ShadowDialog.getLatestDialog().findViewById(R.id.applyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("9023", ((TextView) TicketListTest.row(list, 0).findViewById(R.id.ticket_no_tv)).getText().toString());
    }
}
