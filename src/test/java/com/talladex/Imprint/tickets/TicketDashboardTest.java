package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.MonthlyTSMDashboardFragment;
import com.talladex.Imprint.Fragment.DailyTSMDashboardFragment;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import example.backend.Backend;

/** Home overview: the daily and monthly ticket dashboards, one row per device type, the total on the card. */
@RunWith(RobolectricTestRunner.class)
public class TicketDashboardTest {
    static final String DAILY = "/mobileservicesV4/tickets/dashboard/E100";
    static final String MONTHLY = "/mobileservicesV4/tickets/dashboardMonthly/E100";

    static String summary(String type, int total, int open) {
        StringBuilder tickets = new StringBuilder();
        for (int i = 0; i < open; i++) tickets.append(i == 0 ? "" : ",").append("{\"id\":" + (i + 1) + "}");
        return "{\"deviceType\":\"" + type + "\",\"typeId\":1,\"totalTicket\":" + total + ",\"open\":[" + tickets + "],\"closed\":[]}";
    }

    static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.shimmer_recycler_four);
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dailyAndMonthlyDashboardsShowEachTypeAndTheirTotal() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(DAILY, "{\"success\":true,\"dashboardSummary\":[" + summary("POS", 3, 2) + "," + summary("Soundbox", 2, 1) + "]}");
        b.answer(MONTHLY, "{\"success\":true,\"dashboardSummary\":[" + summary("POS", 40, 1) + "," + summary("Soundbox", 70, 0) + "]}");
        SignIn.freshApp();
        SignIn.signedIn();
        AccessManager.getAccessManager();
        AccessManager.ticketServices = true;
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        TextView total = home.findViewById(R.id.today_no_of_tsm);
        waitFor(() -> "5".equals(total.getText().toString()));
        RecyclerView daily = list(DailyTSMDashboardFragment.fragment);
        assertEquals(2, daily.getAdapter().getItemCount());
        assertEquals("Soundbox", ((TextView) row(daily, 1).findViewById(R.id.ticketTypeTv)).getText().toString());
        assertEquals("2", ((TextView) row(daily, 0).findViewById(R.id.totalOpens)).getText().toString());

        ((RadioButton) home.findViewById(R.id.monthlyTSMRadio)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> "99+".equals(total.getText().toString()));
        Fragment overview = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        Fragment page = null;
        for (Fragment f : overview.getChildFragmentManager().getFragments()) if (f instanceof MonthlyTSMDashboardFragment) page = f;
        RecyclerView monthly = list(page);
        assertEquals(2, monthly.getAdapter().getItemCount());
        assertEquals("40", ((TextView) row(monthly, 0).findViewById(R.id.totalTicketsTv)).getText().toString());
        AccessManager.ticketServices = false;
    }
}
