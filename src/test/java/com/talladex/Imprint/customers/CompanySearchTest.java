package com.talladex.Imprint.customers;

import static com.talladex.Imprint.customers.AddCustomerTest.row;
import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Activity.CompanySearchPaginationActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CompanySearchTest {
    static final String COMPANIES = "/mobileservicesV4/customer/getCompanyByUserIdV1";
    static final String BRANCHES = "/mobileservicesV4/customer/getBranchByUserIdV1";

    /** The user drags the list to its end (the whole list laid out). */
    static void dragToEnd(RecyclerView list) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
        f.setAccessible(true);
        for (RecyclerView.OnScrollListener l : (List<RecyclerView.OnScrollListener>) f.get(list)) {
            l.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
            l.onScrolled(list, 0, 40);
        }
    }

    @Test
    public void pagesCompaniesThenPicksACompanyAndItsBranch() throws Exception {
        Backend b = AddCustomerTest.customersBackend();
        b.answer(COMPANIES, "{\"status\":\"Success\",\"companyDetail\":[{\"companyId\":\"C2\",\"companyName\":\"Acme\"},"
                + "{\"companyId\":\"C3\",\"companyName\":\"Zenith\"}]}");
        b.answer(BRANCHES, "{\"status\":\"Success\",\"branchDetail\":[{\"branchId\":\"B7\",\"branchName\":\"Acme Pune\","
                + "\"companyId\":\"C2\",\"branchAddress\":\"Baner\"},{\"branchId\":\"B8\",\"branchName\":\"Acme Goa\",\"companyId\":\"C2\"}]}");
        AddAndEditCustomerActivity add = Robolectric.buildActivity(AddAndEditCustomerActivity.class).setup().get();
        Screen.tap(add.findViewById(R.id.et_cust_company)); // one tap, no typing
        Intent search = SignIn.nextActivity();
        CompanySearchPaginationActivity companies = Robolectric.buildActivity(CompanySearchPaginationActivity.class, search).setup().get();
        RecyclerView list = companies.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3); // two and "ReadMore"
        assertFalse(companies.findViewById(R.id.appointment_tv_customers).isShown()); // "Searching for company" goes with its box
        assertEquals("1", b.requests(COMPANIES).get(0).query.get("index_no"));

        dragToEnd(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("2", b.requests(COMPANIES).get(1).query.get("index_no"));

        row(list, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(add).receiveResult(search, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertEquals("Acme", ((EditText) add.findViewById(R.id.et_cust_company)).getText().toString());

        Screen.tap(add.findViewById(R.id.et_cust_branch));
        search = SignIn.nextActivity();
        CompanySearchPaginationActivity branches = Robolectric.buildActivity(CompanySearchPaginationActivity.class, search).setup().get();
        RecyclerView branchList = branches.findViewById(R.id.customer_recycler_view);
        waitFor(() -> branchList.getAdapter() != null && branchList.getAdapter().getItemCount() >= 2);
        assertEquals("C2", b.requests(BRANCHES).get(0).query.get("companyId"));
        row(branchList, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(add).receiveResult(search, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        assertEquals("Acme Goa", ((EditText) add.findViewById(R.id.et_cust_branch)).getText().toString());

        // A company without branches: the list gives way to the "not available" box and its words.
        b.answer(BRANCHES, "{\"status\":\"Failure\"}");
        add.findViewById(R.id.et_cust_branch).performClick();
        CompanySearchPaginationActivity none = Robolectric.buildActivity(CompanySearchPaginationActivity.class, SignIn.nextActivity()).setup().get();
        TextView message = none.findViewById(R.id.appointment_tv_customers);
        waitFor(() -> message.getText().toString().equals("branch list not available"));
        shadowOf(Looper.getMainLooper()).idle();
        Screen.onScreen(message);
        assertFalse(none.findViewById(R.id.customer_recycler_view).isShown());
    }

    /** On the branch screen, a typed name searches the company's branches and the found one is picked. */
    @Test
    public void aBranchFoundBySearchIsPicked() throws Exception {
        Backend b = AddCustomerTest.customersBackend();
        b.answer(COMPANIES, "{\"status\":\"Success\",\"companyDetail\":[{\"companyId\":\"C2\",\"companyName\":\"Acme\"}]}");
        b.answer(BRANCHES, "{\"status\":\"Success\",\"branchDetail\":[{\"branchId\":\"B7\",\"branchName\":\"Acme Pune\",\"companyId\":\"C2\"},"
                + "{\"branchId\":\"B8\",\"branchName\":\"Acme Goa\",\"companyId\":\"C2\"}]}");
        AddAndEditCustomerActivity add = Robolectric.buildActivity(AddAndEditCustomerActivity.class).setup().get();
        Screen.tap(add.findViewById(R.id.et_cust_company));
        Intent search = SignIn.nextActivity();
        CompanySearchPaginationActivity companies = Robolectric.buildActivity(CompanySearchPaginationActivity.class, search).setup().get();
        RecyclerView list = companies.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        row(list, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(add).receiveResult(search, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());

        Screen.tap(add.findViewById(R.id.et_cust_branch));
        search = SignIn.nextActivity();
        CompanySearchPaginationActivity branches = Robolectric.buildActivity(CompanySearchPaginationActivity.class, search).setup().get();
        RecyclerView branchList = branches.findViewById(R.id.customer_recycler_view);
        waitFor(() -> branchList.getAdapter() != null && branchList.getAdapter().getItemCount() >= 2);
        RecyclerView.Adapter<?> shown = branchList.getAdapter();
        b.answer(BRANCHES, "{\"status\":\"Success\",\"branchDetail\":[{\"branchId\":\"B8\",\"branchName\":\"Acme Goa\",\"companyId\":\"C2\"}]}");
        ((EditText) branches.findViewById(R.id.customer_et_search)).setText("Goa");
        waitFor(() -> branchList.getAdapter() != shown);
        assertEquals("Goa", b.requests(BRANCHES).get(1).query.get("search"));
        assertEquals("C2", b.requests(BRANCHES).get(1).query.get("companyId"));
        row(branchList, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(add).receiveResult(search, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        assertEquals("Acme Goa", ((EditText) add.findViewById(R.id.et_cust_branch)).getText().toString());
    }

    /** Many companies: Add company stays on the screen after the results. */
    @Test
    public void addCompanyStaysOnScreenAfterManyResults() throws Exception {
        Backend b = AddCustomerTest.customersBackend();
        StringBuilder companies = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            companies.append(i > 1 ? "," : "").append("{\"companyId\":\"C").append(i).append("\",\"companyName\":\"Company ").append(i).append("\"}");
        }
        b.answer(COMPANIES, "{\"status\":\"Success\",\"companyDetail\":[" + companies + "]}");
        AddAndEditCustomerActivity add = Robolectric.buildActivity(AddAndEditCustomerActivity.class).setup().get();
        Screen.tap(add.findViewById(R.id.et_cust_company));
        CompanySearchPaginationActivity search = Robolectric.buildActivity(CompanySearchPaginationActivity.class, SignIn.nextActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 12);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.reach(search.findViewById(R.id.add_new));
    }
}
