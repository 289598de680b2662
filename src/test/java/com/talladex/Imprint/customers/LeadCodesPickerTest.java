package com.talladex.Imprint.customers;

import static com.talladex.Imprint.customers.AddCustomerTest.row;
import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.TrackingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.backend.Backend;

/** The generic picker's timezones (search type 4) and STD codes (type 5), as the add-lead company step opens it. */
@RunWith(RobolectricTestRunner.class)
public class LeadCodesPickerTest {
    static final String API = "/mobileservicesV4/", STD = API + "loadDropdown/getSTDCodes";

    static SearchAndSelectItemActivity open(MainDashboardActivity home, View field) {
        field.performClick();
        return Robolectric.buildActivity(SearchAndSelectItemActivity.class, shadowOf(home).peekNextStartedActivityForResult().intent).setup().get();
    }

    static void pick(MainDashboardActivity home, SearchAndSelectItemActivity picker, int position) {
        row(picker.findViewById(R.id.customer_recycler_view), position).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void timezoneAndStdCodeArePickedForTheLeadsCompany() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(API + "loadDropdown/getAllCompanyForLead", "{\"status\":true,\"companyForLead\":[{\"companyId\":5,\"companyName\":\"Acme\"}]}");
        b.answer(API + "trial/getTimeZone", "{\"al\":[{\"timezone\":\"UTC\"},{\"timezone\":\"Asia/Kolkata\"},{\"timezone\":\"Asia/Dubai\"}]}");
        b.answer(API + "HrConfiguration/getCountryCode", "{\"countryCode\":[{\"country_code\":\"91\",\"countryName\":\"India\"}]}");
        b.answer(STD, "{\"stdData\":[{\"stdCode\":\"020\",\"city\":\"Pune\",\"state\":\"MH\"},{\"stdCode\":\"022\",\"city\":\"Mumbai\",\"state\":\"MH\"}]}");
        MainDashboardActivity home = ScanUploadTest.home();
        TrackingPreferences.getInstance(RuntimeEnvironment.getApplication()).setTimeZone("Asia/Kolkata");
        home.gotoAddLeadMangFragment(false);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> b.requests(API + "HrConfiguration/getCountryCode").size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wizard = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        View step = wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        EditText timezone = step.findViewById(R.id.timeZoneTextIpEt);
        assertEquals("Asia/Kolkata", timezone.getText().toString()); // the user's own, preselected

        SearchAndSelectItemActivity zones = open(home, timezone);
        ((EditText) zones.findViewById(R.id.customer_et_search)).setText("asia");
        assertEquals(2, ((RecyclerView) zones.findViewById(R.id.customer_recycler_view)).getAdapter().getItemCount());
        pick(home, zones, 1);
        assertEquals("Asia/Dubai", timezone.getText().toString());

        step.findViewById(R.id.telephone_no_iv).performClick();
        SearchAndSelectItemActivity codes = open(home, step.findViewById(R.id.branchStdEt));
        RecyclerView list = codes.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ((EditText) codes.findViewById(R.id.customer_et_search)).setText("mumbai");
        assertEquals(1, list.getAdapter().getItemCount());
        pick(home, codes, 0);
        assertEquals("022", ((EditText) step.findViewById(R.id.branchStdEt)).getText().toString());
    }
}
