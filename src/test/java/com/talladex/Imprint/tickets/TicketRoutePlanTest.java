package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.TicketPlansActivity;
import com.talladex.Imprint.Fragment.TodayTicketFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketRoutePlanTest {
    static final String PLAN = "/mobileservicesV4/routeplan/ticketsPlan";

    /** Play services' side of the map: answers every call with a blank value, and lists the markers added. */
    static GoogleMap map(List<MarkerOptions> markers) throws Exception {
        ClassLoader loader = TicketRoutePlanTest.class.getClassLoader();
        InvocationHandler[] blank = {null};
        blank[0] = (p, m, a) -> {
            Class<?> r = m.getReturnType();
            if (r.getName().endsWith("IObjectWrapper")) return ObjectWrapper.wrap(a == null ? "" : a[0]);
            if (r.isInterface()) return Proxy.newProxyInstance(loader, new Class[]{r}, blank[0]);
            return r == boolean.class ? (Object) false : r == float.class ? (Object) 0f : r == int.class ? (Object) 0 : null;
        };
        for (Object[] factory : new Object[][]{{CameraUpdateFactory.class, ICameraUpdateFactoryDelegate.class}, {BitmapDescriptorFactory.class, zzi.class}}) {
            Field field = ((Class<?>) factory[0]).getDeclaredField("zza");
            field.setAccessible(true);
            field.set(null, Proxy.newProxyInstance(loader, new Class[]{(Class<?>) factory[1]}, blank[0]));
        }
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(loader, new Class[]{IGoogleMapDelegate.class}, (p, m, a) -> {
            if (m.getName().equals("addMarker")) markers.add((MarkerOptions) a[0]);
            return blank[0].invoke(p, m, a);
        }));
    }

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
        plan.onMapReady(map(markers)); // what Play services does once the map is up
        ViewGroup rows = plan.findViewById(R.id.planRouteView);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("E100", b.requests(PLAN).get(0).query.get("employeeId"));
        assertEquals("18.52", b.requests(PLAN).get(0).query.get("latitude"));
        assertEquals(3, markers.size()); // the ticket without a location gets no marker; a middle one no label
        assertEquals(18.60, markers.get(1).getPosition().latitude, 1e-9);
        assertTrue(((TextView) rows.getChildAt(1).findViewById(R.id.appointTitleTv)).getText().toString().endsWith("9023"));
    }
}
