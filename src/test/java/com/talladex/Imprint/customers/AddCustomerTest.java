package com.talladex.Imprint.customers;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Activity.AppointmentCustomerActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddCustomerTest {
    static final String LIST = "/mobileservicesV4/customer/getCustomerDetailsByFilterNewForAPP";
    static final String ADD = "/mobileservicesV4/customer/AddCustomerWithValidation";

    static String customer(int id, String first) {
        return "{\"customer_id\":" + id + ",\"first_name\":\"" + first + "\",\"last_name\":\"K\",\"type\":\"Retail\","
                + "\"latitude\":\"18.5\",\"longitude\":\"73.8\",\"address\":\"MG Road\",\"contact_no\":\"9876543210\","
                + "\"company_name\":\"\",\"email\":\"a@b.example\",\"branch_address\":\"\",\"type_id\":1,"
                + "\"full_name\":\"" + first + " K\",\"directCustomer\":true,\"countrycode\":\"91\"}";
    }

    /** Signed in with the customer module granted, and the picker's list, types and configuration answered. */
    static Backend customersBackend() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        PreferenceHelper pref = SignIn.signedIn();
        pref.putBranch_ID("B1");
        pref.putMANAGER_ID("M1");
        pref.putEmpName("Asha Rao");
        new Parse(RuntimeEnvironment.getApplication()).isRoleBaseModuleAccess("{\"messsage\":\"success\",\"sucees\":true,"
                + "\"all\":\"[{\\\"moduleId\\\":1,\\\"view\\\":true,\\\"add\\\":true,\\\"update\\\":true}]\"}");
        b.answer(LIST, "{\"status\":\"Success\",\"customerdetails\":[" + customer(7, "ravi") + "," + customer(8, "meera") + "]}");
        b.answer("/mobileservicesV4/customer/getcustomerTypeV2", "{\"status\":\"Success\",\"customertype\":["
                + "{\"type\":\"1\",\"description\":\"Retail\"},{\"type\":\"2\",\"description\":\"Dealer\"}],"
                + "\"companyDetail\":[{\"companyId\":\"C2\",\"companyName\":\"Acme\"},{\"companyId\":\"C3\",\"companyName\":\"Zenith\"}],"
                + "\"branchDetail\":[{\"branchId\":\"B7\",\"branchName\":\"Acme Pune\",\"companyId\":\"C2\"}]}");
        b.answer("/mobileservicesV4/appointmentEzetap/fetchAppointmentUtilityV2",
                "{\"status\":true,\"config\":{\"configDesc\":\"custom\",\"directCustomerEnabled\":true}}");
        return b;
    }

    /** The list's row at position, as the list binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addsADirectCustomerFromTheCustomerPicker() throws Exception {
        Backend b = customersBackend();
        b.answer(ADD, "{\"status\":\"Success\",\"sucess\":true}");
        ActivityController<AppointmentCustomerActivity> pickerRun = Robolectric.buildActivity(AppointmentCustomerActivity.class).setup();
        AppointmentCustomerActivity picker = pickerRun.get();
        RecyclerView list = picker.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        picker.findViewById(R.id.add_new_customer).performClick();
        AddAndEditCustomerActivity add = Robolectric.buildActivity(AddAndEditCustomerActivity.class, SignIn.nextActivity()).setup().get();
        waitFor(() -> add.findViewById(R.id.addCustLl).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, add.findViewById(R.id.et_cust_til).getVisibility()); // TID asked ("custom")

        add.findViewById(R.id.next).performClick(); // nothing typed yet
        assertEquals("Please enter first name.", ShadowToast.getTextOfLatestToast());

        type(add, R.id.et_cust_first_name, "Anil");
        type(add, R.id.et_cust_designation, "Owner");
        type(add, R.id.et_cust_tid, "T-42");
        type(add, R.id.ed_cust_mobile_number, "9123456780");
        add.findViewById(R.id.check_to_add_direct_cust).performClick();

        // The customer type comes from the generic picker.
        Screen.tap(add.findViewById(R.id.et_cust_type)); // one tap, no typing
        Intent typeIntent = SignIn.nextActivity();
        SearchAndSelectItemActivity types = Robolectric.buildActivity(SearchAndSelectItemActivity.class, typeIntent).setup().get();
        RecyclerView typeList = types.findViewById(R.id.customer_recycler_view);
        assertEquals(2, typeList.getAdapter().getItemCount());
        row(typeList, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        assertTrue(types.isFinishing());
        shadowOf(add).receiveResult(typeIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());

        Screen.tap(add.findViewById(R.id.autocomplete_places));
        shadowOf(add).receiveResult(SignIn.nextActivity(), Activity.RESULT_OK, new Intent().putExtra("locationAddress",
                new LocationAddressModel("Maharashtra", "India", "Pune", "Pune", "411001", "MG Road, Pune", "", 18.52, 73.85)));
        add.findViewById(R.id.next).performClick();

        waitFor(() -> add.isFinishing());
        Map<String, String> form = b.requests(ADD).get(0).form;
        assertEquals("Anil", form.get("first_name"));
        assertEquals("Dealer", form.get("type"));
        assertEquals("true", form.get("j_directCustomer"));
        assertEquals("T-42", form.get("TID"));
        assertEquals("9123456780", form.get("contact_number"));
        assertEquals("411001", form.get("pin"));
        assertEquals("18.52", form.get("latitude"));

        // Back on the picker, the list is fetched again.
        int before = b.requests(LIST).size();
        pickerRun.pause().resume();
        waitFor(() -> b.requests(LIST).size() > before);
    }

    /** Customer Information: Add stands above the list, on the screen however many customers it holds. */
    @Test
    public void addStaysOnScreenWithALongList() throws Exception {
        Backend b = customersBackend();
        b.answer(LIST, "{\"status\":\"Success\",\"customerdetails\":[" + customer(7, "ravi") + "," + customer(8, "meera") + ","
                + customer(9, "anil") + "]}");
        AppointmentCustomerActivity picker = Robolectric.buildActivity(AppointmentCustomerActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.reach(picker.findViewById(R.id.add_new_customer));
    }
}
