package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.MarkerOptions;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.TicketPlansActivity;
import com.talladex.Imprint.Fragment.TodayTicketFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.BlankMap;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketRoutePlanTest {
    static final String PLAN = "/mobileservicesV4/routeplan/ticketsPlan";

    static String located(int id, String lat, String lng) {
        return TicketListTest.ticket(id, "Installation", 1).replace("}", ",\"location\":{\"latitude\":" + lat + ",\"longitude\":" + lng + "}}");
    }

    @Test
    public void theRoutePlanMarksAndListsTheLocatedTicketsInOrder() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        b.answer(TicketListTest.TICKETS, "{\"tickets\":[" + TicketListTest.ticket(11, "Installation", 1) + "]}");
        b.answer(PLAN, "{\"success\":true,\"code\":\"200\",\"message\":\"Found\",\"tickets\":["
                + located(21, "18.52", "73.85") + "," + located(22, "0", "0") + "," + located(23, "18.60", "73.9") + "," + located(24, "18.7", "73.8") + "]}");
        MainDashboardActivity home = TicketListTest.openFromDrawer("Tickets & Services");
        Fragment services = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        Fragment today = TicketListTest.child(services.getChildFragmentManager(), TodayTicketFragment.class);
        today.requireView().findViewById(R.id.plan_route).performClick();
        Intent open = SignIn.nextActivity();
        assertEquals(TicketPlansActivity.class.getName(), open.getComponent().getClassName());

        TicketPlansActivity plan = Robolectric.buildActivity(TicketPlansActivity.class, open).setup().get();
        List<MarkerOptions> markers = new ArrayList<>();
        plan.onMapReady(BlankMap.map(markers)); // what Play services does once the map is up
        ViewGroup rows = plan.findViewById(R.id.planRouteView);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("E100", b.requests(PLAN).get(0).query.get("employeeId"));
        assertEquals("18.52", b.requests(PLAN).get(0).query.get("latitude"));
        assertEquals(3, markers.size()); // the ticket without a location gets no marker; a middle one no label
        assertEquals(18.60, markers.get(1).getPosition().latitude, 1e-9);
        assertTrue(((TextView) rows.getChildAt(1).findViewById(R.id.appointTitleTv)).getText().toString().endsWith("9023"));
    }
}
