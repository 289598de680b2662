package com.talladex.Imprint.Appointments;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.ClientVisitDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Fragment.ClientVisitFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import example.backend.Backend;
import okhttp3.mockwebserver.MockResponse;

/** Client visits: an ended local visit is pushed and cleared, the nearby customers and the visited tab; a visit started and ended. */
@RunWith(RobolectricTestRunner.class)
public class ClientVisitsTest {
    static final String PATH = AppointmentVisitTest.PATH;
    static final String CUSTOMER = "\"last_name\":\"K\",\"type\":\"Retail\",\"latitude\":\"18.5\",\"longitude\":\"73.8\",\"address\":\"Pune\","
            + "\"contact_no\":\"98\",\"company_name\":\"Acme\",\"email\":\"a@b.example\",\"branch_address\":\"Pune\",\"type_id\":1,"
            + "\"distance\":\"0.3\",\"visit_type\":\"0\"";

    static int pendingVisits(Application app) {
        try (Cursor c = app.getContentResolver().query(MyContentProvider.CONTENT_URI_CLIENT_VISITS, null, "issync='false'", null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void anEndedVisitIsSentThenNearbyAndVisitedCustomersAreListed() throws Exception {
        Application app = SignIn.freshApp();
        SignIn.signedIn();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ContentValues visit = new ContentValues();
        visit.put("employee_id", "E100");
        visit.put("customer_id", "C3");
        visit.put("visitId", "V5");
        visit.put("visitStartTime", "2026-12-13 10:00:00");
        visit.put("visitStarts", "true");
        visit.put("visitEnd", "true");
        visit.put("visitEndTime", "2026-12-13 10:40:00");
        visit.put("visit_type", "0");
        visit.put("issync", "false");
        app.getContentResolver().insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, visit);
        Backend b = TestBackend.backend();
        b.answer(PATH + "clientVisit/saveClientVisitEndV2", "{\"status\":\"success\",\"sucess\":true}");
        b.answer(PATH + "clientVisit/getNearbyClientV3", "{\"status\":\"Success\",\"customerDetails\":[{\"customer_id\":3,"
                + "\"first_name\":\"Kiran\",\"full_name\":\"Kiran K\"," + CUSTOMER + "},{\"customer_id\":4,\"first_name\":\"Ravi\","
                + "\"full_name\":\"Ravi K\"," + CUSTOMER + "}]}");
        String visited = "\"userId\":\"E100\",\"customerId\":\"C3\",\"visitDates\":\"2026-12-13\",\"visitStartLatlog\":\"18.5,73.8\","
                + "\"visitStartLocation\":\"Pune\",\"visitStartTime\":\"10:00\",\"visitEndLatlog\":\"18.5,73.8\",\"visitEndLocation\":\"Pune\","
                + "\"visitEndTime\":\"10:40\",\"appointmentTime\":\"\",\"employeeFullName\":\"Asha Rao\",\"customer_FullName\":\"Kiran K\"";
        b.answer(PATH + "clientVisit/getVisitedClientByEmployeeIdV2", "{\"status\":\"Success\",\"clientVisit\":[{\"visitId\":5," + visited + "}]}");
        b.answer(PATH + "appointmentEzetap/getClientVisitByEmployeeEzetap", "{\"status\":true,\"clientVisiDetails\":[{\"visitId\":6," + visited + "}]}");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClientVisitFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> pendingVisits(app) == 0);
        assertEquals("V5", b.requests(PATH + "clientVisit/saveClientVisitEndV2").get(0).form.get("visitId"));

        RecyclerView near = host.findViewById(R.id.customer_recycler_view1);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            try { SignIn.deliverFix(18.52, 73.85); } catch (Exception e) { throw new AssertionError(e); }
            return near.getAdapter() != null && near.getAdapter().getItemCount() == 2;
        });
        assertEquals("18.52", b.requests(PATH + "clientVisit/getNearbyClientV3").get(0).form.get("latitude"));

        ((TabLayout) host.findViewById(R.id.client_visit_tablayout)).getTabAt(1).select();
        RecyclerView visitedList = host.findViewById(R.id.customer_recycler_view2);
        waitFor(() -> visitedList.getAdapter() != null && visitedList.getAdapter().getItemCount() == 2);
    }

    /** Daily Activity > Client Visit: a nearby customer's visit is started (stored, sent) and then ended on its screen; the end
     *  goes out at once and once, none more when the Client Visit screen shows again or is opened anew. */
    @Test
    public void aNearbyCustomersVisitIsStartedThenEnded() throws Exception {
        Application app = SignIn.freshApp();
        SignIn.signedIn();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");
        Backend b = TestBackend.backend();
        b.answer(PATH + "clientVisit/getNearbyClientV3", "{\"status\":\"Success\",\"customerDetails\":[{\"customer_id\":3,"
                + "\"first_name\":\"Kiran\",\"full_name\":\"Kiran K\"," + CUSTOMER + "}]}");
        b.answer(PATH + "clientVisit/saveClientVisitStartV2", "{\"status\":\"success\",\"visitId\":\"V9\"}");
        // The end's reply takes half a second, as over a slow network.
        b.answer(PATH + "clientVisit/saveClientVisitEndV2", new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"status\":\"success\",\"sucess\":true}").setHeadersDelay(500, TimeUnit.MILLISECONDS));
        ActivityController<MainDashboardActivity> shown = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup();
        MainDashboardActivity home = shown.get();
        home.viewsListen(Const.Params.FRAGMENTCLIENTVISIT);
        RecyclerView near = nearList(home);
        near.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cust_details_sb_cv).performClick();
        Intent open = SignIn.nextActivity();
        shown.pause(); // the visit's screen comes over the Client Visit screen
        ClientVisitDetailsActivity screen = Robolectric.buildActivity(ClientVisitDetailsActivity.class, open).setup().get();
        Button button = screen.findViewById(R.id.tv_start_client_visit);
        assertEquals("Start Visit", button.getText().toString());
        button.performClick();
        SignIn.waitWithClock(() -> b.requests(PATH + "clientVisit/saveClientVisitStartV2").size() == 1);
        Backend.Request start = b.requests(PATH + "clientVisit/saveClientVisitStartV2").get(0);
        assertEquals("3", start.form.get("customer_id"));
        assertEquals("End Visit", button.getText().toString());
        ((EditText) screen.findViewById(R.id.et_comment_text)).setText("Demo given");
        button.performClick();
        SignIn.waitWithClock(() -> b.requests(PATH + "clientVisit/saveClientVisitEndV2").size() == 1);
        assertEquals("V9", b.requests(PATH + "clientVisit/saveClientVisitEndV2").get(0).form.get("visitId"));

        shown.resume(); // back on the Client Visit screen while the end's reply is on its way
        SignIn.waitWithClock(() -> pendingVisits(app) == 0);
        home.viewsListen(Const.Params.FRAGMENTCLIENTVISIT);
        nearList(home);
        assertEquals(1, b.requests(PATH + "clientVisit/saveClientVisitEndV2").size());
    }

    /** The Client Visit screen's list of nearby customers, once it shows the one the server gives. */
    static RecyclerView nearList(MainDashboardActivity home) throws Exception {
        SignIn.waitWithClock(() -> home.findViewById(R.id.customer_recycler_view1) != null);
        RecyclerView near = home.findViewById(R.id.customer_recycler_view1);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            try { SignIn.deliverFix(18.52, 73.85); } catch (Exception e) { throw new AssertionError(e); }
            return near.getAdapter() != null && near.getAdapter().getItemCount() == 1 && near.isShown();
        });
        near.measure(0, 0);
        near.layout(0, 0, 1000, 2000);
        return near;
    }
}
