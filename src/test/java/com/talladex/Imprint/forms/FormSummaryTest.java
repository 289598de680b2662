package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import example.backend.Backend;

/** Form summary from the drawer: the month's counts by day, and today's submitted forms. */
@RunWith(RobolectricTestRunner.class)
public class FormSummaryTest {
    @Test
    public void theMonthIsCountedAndTodaysFormsListed() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Calendar now = Calendar.getInstance();
        String month = FormHistoryTest.FORM + "getDayWiseForms/" + now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/E100";
        String today = Commonutils.date();
        b.answer(month, "{\"forms\":[{\"date\":\"" + today + "\",\"formSubmitted\":\"2\"},{\"date\":\"2000-01-01\",\"formSubmitted\":\"5\"}]}");
        b.answer(FormHistoryTest.FORM + "getFormsListV2", "[" + FormHistoryTest.form(41, "meter reading", today) + ","
                + FormHistoryTest.form(42, "site check", today) + "]");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.viewsListen("Form Summary");
        Screens.waitFor(() -> b.requests(month).size() == 1);
        TextView count = home.findViewById(R.id.submittedFormsTv);
        Screens.waitFor(() -> "Form's: 2".equals(count.getText().toString()));
        Backend.Request day = b.requests(FormHistoryTest.FORM + "getFormsListV2").get(0);
        assertEquals("E100", day.query.get("employeeId"));
        assertEquals(today, day.query.get("startDate"));
        assertEquals(today, day.query.get("endDate"));
        RecyclerView list = home.findViewById(R.id.recyclerview_schedulenew);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Site check", ((TextView) Screens.row(list, 1).itemView.findViewById(R.id.tv_form_name)).getText().toString());
    }
}
