package com.talladex.Imprint.customers;

import static com.talladex.Imprint.customers.AddCustomerTest.LIST;
import static com.talladex.Imprint.customers.AddCustomerTest.row;
import static com.talladex.Imprint.customers.AddCustomerTest.type;
import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Activity.AppointmentCustomerActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class EditCustomerTest {
    static final String SEARCH = "/mobileservicesV4/customer/getFilteredDataforAndroidV2";
    static final String EDIT = "/mobileservicesV4/customer/EditcustomerdetailsV2";

    @Test
    public void searchedCompanyCustomerIsEditedThenThePickerReloads() throws Exception {
        Backend b = AddCustomerTest.customersBackend();
        b.answer(SEARCH, "{\"status\":\"Success\",\"customerdetails\":[" + AddCustomerTest.customer(9, "kiran")
                .replace("\"directCustomer\":true", "\"directCustomer\":false,\"custoCompanyId\":\"C2\",\"custoCompanyName\":\"Acme\","
                        + "\"custoBranchId\":\"B7\",\"custoBranchName\":\"Acme Pune\",\"desination\":\"Buyer\",\"city\":\"Pune\","
                        + "\"state\":\"MH\",\"pin\":\"411001\"") + "]}");
        b.answer(EDIT, "{\"sucess\":true,\"message\":\"Customer updated successfully\"}");
        AppointmentCustomerActivity picker = Robolectric.buildActivity(AppointmentCustomerActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ((EditText) picker.findViewById(R.id.customer_et_search)).setText("kir");
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        assertEquals("kir", b.requests(SEARCH).get(0).form.get("match"));
        row(list, 0).findViewById(R.id.editCustomer).performClick();
        Intent editIntent = SignIn.nextActivity();
        AddAndEditCustomerActivity edit = Robolectric.buildActivity(AddAndEditCustomerActivity.class, editIntent).setup().get();
        waitFor(() -> edit.findViewById(R.id.addCustLl).getVisibility() == View.VISIBLE);
        assertEquals("kiran", ((EditText) edit.findViewById(R.id.et_cust_first_name)).getText().toString());
        assertEquals("Acme Pune", ((EditText) edit.findViewById(R.id.et_cust_branch)).getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.et_cust_til).getVisibility()); // no TID when editing

        type(edit, R.id.et_cust_designation, "");
        edit.findViewById(R.id.next).performClick();
        assertEquals("Please enter Designation.", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_cust_designation, "Director");
        type(edit, R.id.ed_cust_mobile_number, "9000011111");
        edit.findViewById(R.id.next).performClick();
        waitFor(edit::isFinishing);

        Map<String, String> form = b.requests(EDIT).get(0).form;
        assertEquals("9", form.get("customer_id"));
        assertEquals("Director", form.get("designation"));
        assertEquals("9000011111", form.get("contact_number"));
        assertEquals("C2", form.get("companyId"));
        assertEquals("B7", form.get("branchId"));
        assertEquals("false", form.get("isDirect"));
        assertEquals("MG Road", form.get("address"));
        assertEquals("411001", form.get("pin"));
        assertEquals("Customer updated successfully", ShadowToast.getTextOfLatestToast());

        // The result goes back to the picker, which clears the search and fetches the list again.
        int before = b.requests(LIST).size();
        shadowOf(picker).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> b.requests(LIST).size() > before);
        assertEquals("", ((EditText) picker.findViewById(R.id.customer_et_search)).getText().toString());
    }
}
