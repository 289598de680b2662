package com.talladex.Imprint.customers;

import static com.talladex.Imprint.customers.AddCustomerTest.row;
import static com.talladex.Imprint.customers.AddCustomerTest.type;
import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddCustomerActivity;
import com.talladex.Imprint.Activity.AddNewCompanyActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddCustomerStepsTest {

    static void pickAddress(Activity screen, int field) throws Exception {
        Screen.tap(screen.findViewById(field)); // one tap, no typing
        shadowOf(screen).receiveResult(SignIn.nextActivity(), Activity.RESULT_OK, new Intent().putExtra("locationAddress",
                new LocationAddressModel("Maharashtra", "India", "Pune", "Pune", "411014", "Viman Nagar, Pune", "", 18.56, 73.91)));
    }

    @Test
    public void stepsAddANewCompanyAndBranchThenOpenTheAddressStep() throws Exception {
        Backend b = AddCustomerTest.customersBackend();
        b.answer("/mobileservicesV4/custCompany/addCompanyWithValidation", "{\"messsage\":\"Company added\",\"sucees\":true,"
                + "\"status\":\"success\",\"customerCompanyDetail\":{\"companyId\":\"C9\",\"branchId\":\"\"}}");
        b.answer("/mobileservicesV4/custCompany/addBranch", "{\"messsage\":\"Branch added\",\"sucees\":true,"
                + "\"status\":\"success\",\"customerBranchDetail\":{\"branchId\":\"BR5\"}}");
        AddCustomerActivity steps = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        waitFor(() -> b.requests("/mobileservicesV4/customer/getcustomerTypeV2").size() == 1);
        type(steps, R.id.et_cust_first_name, "Anil");
        type(steps, R.id.et_cust_designation, "Owner");
        type(steps, R.id.et_cust_tid, "T-7");
        type(steps, R.id.ed_cust_mobile_number, "9123456780");
        steps.findViewById(R.id.check_to_add_direct_cust).performClick(); // a direct customer is asked its type, under its label
        assertEquals("Customer type", Screen.label(Screen.reach(steps.findViewById(R.id.et_cust_type))));
        steps.findViewById(R.id.check_to_add_direct_cust).performClick(); // this one has a company: no type asked
        assertFalse(steps.findViewById(R.id.et_cust_type).isShown());
        steps.findViewById(R.id.next).performClick();

        // Company step: the cached companies are listed; a new one is added.
        waitFor(() -> steps.findViewById(R.id.add_new_company) != null);
        RecyclerView companies = steps.findViewById(R.id.customer_recycler_view);
        assertEquals(2, companies.getAdapter().getItemCount());
        steps.findViewById(R.id.add_new_company).performClick();
        Intent addCompanyIntent = SignIn.nextActivity();
        AddNewCompanyActivity company = Robolectric.buildActivity(AddNewCompanyActivity.class, addCompanyIntent).setup().get();
        waitFor(() -> b.requests("/mobileservicesV4/customer/getcustomerTypeV2").size() == 3);
        company.findViewById(R.id.add_new_company).performClick();
        assertEquals("Please enter company name.", ShadowToast.getTextOfLatestToast());
        type(company, R.id.et_company_name, "Orbit Labs");
        type(company, R.id.et_company_mail_id, "info@orbit.example");
        Screen.tap(company.findViewById(R.id.et_company_type));
        Intent typeIntent = SignIn.nextActivity();
        SearchAndSelectItemActivity types = Robolectric.buildActivity(SearchAndSelectItemActivity.class, typeIntent).setup().get();
        row(types.findViewById(R.id.customer_recycler_view), 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(company).receiveResult(typeIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        pickAddress(company, R.id.autocomplete_places);
        company.findViewById(R.id.add_new_company).performClick();
        waitFor(company::isFinishing);
        Map<String, String> form = b.requests("/mobileservicesV4/custCompany/addCompanyWithValidation").get(0).form;
        assertEquals("Orbit Labs", form.get("companyName"));
        assertEquals("Retail", form.get("type"));
        assertEquals("18.56", form.get("lat"));
        shadowOf(steps).receiveResult(addCompanyIntent, shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());

        // Branch step for the new company: it has no branches yet, so one is added.
        waitFor(() -> steps.findViewById(R.id.add_new_branch) != null && b.requests("/mobileservicesV4/customer/getcustomerTypeV2").size() == 4);
        steps.findViewById(R.id.add_new_branch).performClick();
        Intent addBranchIntent = SignIn.nextActivity();
        AddNewCompanyActivity branch = Robolectric.buildActivity(AddNewCompanyActivity.class, addBranchIntent).setup().get();
        assertEquals("Orbit Labs", ((android.widget.EditText) branch.findViewById(R.id.et_selected_company_name)).getText().toString());
        type(branch, R.id.et_branch_name, "Orbit Pune");
        type(branch, R.id.et_branch_mobile_number, "9988776655");
        pickAddress(branch, R.id.autocomplete_branch_address);
        branch.findViewById(R.id.add_new_branch).performClick();
        waitFor(branch::isFinishing);
        form = b.requests("/mobileservicesV4/custCompany/addBranch").get(0).form;
        assertEquals("C9", form.get("companyId"));
        assertEquals("Orbit Pune", form.get("branchName"));
        shadowOf(steps).receiveResult(addBranchIntent, shadowOf(branch).getResultCode(), shadowOf(branch).getResultIntent());

        Intent address = SignIn.nextActivity();
        assertEquals("com.talladex.Imprint.Activity.AddAndEditCustomerActivity", address.getComponent().getClassName());
        assertEquals("Anil", address.getStringExtra("first_name"));
        assertEquals("C9", address.getStringExtra("custocompanyId"));
        assertEquals("BR5", address.getStringExtra("custoBranchId"));
    }
}
