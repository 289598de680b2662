package com.talladex.Imprint.customers;

import static com.talladex.Imprint.customers.AddCustomerTest.row;
import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** The generic picker's country codes (search type 6), as the customer form opens it. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodePickerTest {
    static final String CODES = "/mobileservicesV4/HrConfiguration/getCountryCode";

    static String code(AddAndEditCustomerActivity form) {
        return ((EditText) form.findViewById(R.id.countryCodeEt)).getText().toString();
    }

    @Test
    public void codesAreFetchedSearchedAndPickedThenKeptAsTheDefault() throws Exception {
        Backend b = AddCustomerTest.customersBackend();
        b.answer(CODES, "{\"countryCode\":[{\"country_code\":\"91\",\"countryName\":\"India\"},{\"country_code\":\"44\","
                + "\"countryName\":\"United Kingdom\"},{\"country_code\":\"971\",\"countryName\":\"United Arab Emirates\"}]}");
        AddAndEditCustomerActivity form = Robolectric.buildActivity(AddAndEditCustomerActivity.class).setup().get();
        assertEquals("(+91)India", code(form));
        form.findViewById(R.id.countryCodeEt).performClick();
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity codes = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = codes.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        ((EditText) codes.findViewById(R.id.customer_et_search)).setText("united");
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("(+44)United Kingdom", code(form));

        // The next customer form starts with it, and the picker shows the kept list without asking again.
        AddAndEditCustomerActivity next = Robolectric.buildActivity(AddAndEditCustomerActivity.class).setup().get();
        assertEquals("(+44)United Kingdom", code(next));
        next.findViewById(R.id.countryCodeEt).performClick();
        SearchAndSelectItemActivity again = Robolectric.buildActivity(SearchAndSelectItemActivity.class, SignIn.nextActivity()).setup().get();
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.customer_recycler_view)).getAdapter().getItemCount());
        assertEquals(1, b.requests(CODES).size());
    }
}
