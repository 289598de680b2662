package com.talladex.Imprint.leads;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AppointmentCustomerActivity;
import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.MapsActivity;
import com.talladex.Imprint.Activity.MultiSelectProductItemsActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Fragment.ViewLeadFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddLeadTest {
    static final String API = "/mobileservicesV4/", DROP = API + "loadDropdown/", ADD = API + "GenrateLead/AddLeadModified";

    static void pick(Fragment step, int spinner, int position) {
        AutoCompleteTextView s = step.requireView().findViewById(spinner);
        android.widget.ListView list = new android.widget.ListView(s.getContext()); // the drop-down's list
        list.setAdapter(s.getAdapter());
        s.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    @Test
    public void aLeadIsAddedThroughTheThreeSteps() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putEmpName("Asha Rao");
        com.talladex.Imprint.Utils.PreferenceHelper.getInstance().putUSER_ID("100"); // employee ids are numbers
        com.talladex.Imprint.Utils.PreferenceHelper.getInstance().putBranch_ID("B1"); // from the sign-in reply
        com.talladex.tracking.TrackingPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setTimeZone("Asia/Kolkata");
        b.answer(DROP + "getAllCompanyForLead", "{\"status\":true,\"companyForLead\":[{\"companyId\":5,\"companyName\":\"Acme\","
                + "\"companyAddress\":\"MG Road, Pune\",\"companyEmail\":\"info@acme.example\",\"companyNumber\":\"9876543210\","
                + "\"lat\":\"18.52\",\"lng\":\"73.85\",\"pin\":\"411001\"},{\"companyId\":6,\"companyName\":\"Birla\"}]}");
        b.answer(API + "trial/getTimeZone", "{\"al\":[{\"timezone\":\"UTC\"},{\"timezone\":\"Asia/Kolkata\"}]}");
        b.answer(API + "HrConfiguration/getCountryCode", "{\"countryCode\":[{\"country_code\":\"91\",\"countryName\":\"India\"}]}");
        b.answer(DROP + "getAllBranchForCompany", "{\"status\":true,\"branchDetails\":[{\"branchName\":\"Pune HQ\","
                + "\"branchAddress\":\"Baner, Pune\",\"latitude\":\"18.56\",\"longitude\":\"73.78\",\"pincode\":\"411045\"}]}");
        b.answer(API + "product/getAvailableProducts", "{\"status\":200,\"products\":[{\"productId\":1,\"productName\":\"Tracker\"},"
                + "{\"productId\":2,\"productName\":\"Sensor\"}]}");
        b.answer(DROP + "getNatureOfLead", "{\"message\":\"success\",\"status\":true,\"natureOfLead\":[{\"id\":1,\"natureOfLead\":\"Hot\"},{\"id\":2,\"natureOfLead\":\"Cold\"}]}");
        b.answer(DROP + "getSourceOfLead", "{\"message\":\"success\",\"status\":true,\"sourceDetail\":[{\"id\":\"1\",\"source\":\"Web\"},{\"id\":\"2\",\"source\":\"Cold call\"},"
                + "{\"id\":\"3\",\"source\":\"Employee referral\"},{\"id\":\"4\",\"source\":\"Referral\"}]}");
        b.answer(DROP + "getPriorityLevel", "{\"message\":\"success\",\"status\":true,\"priorityLevel\":[{\"id\":\"1\",\"priority\":\"High\"},{\"id\":\"2\",\"priority\":\"Low\"}]}");
        b.answer(DROP + "getLeadStatus", "{\"status\":true,\"leadStatus\":[{\"id\":1,\"leadStatus\":\"New\"},{\"id\":2,\"leadStatus\":\"Open\"}]}");
        b.answer(ADD, "{\"status\":true,\"message\":\"Lead added successfully\"}");
        b.answer(LeadListTest.MY, "{\"leadDetail\":[" + LeadListTest.lead(1, "Acme", false) + "]}");

        ActivityController<MainDashboardActivity> run = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup();
        MainDashboardActivity home = run.get();
        shadowOf(Looper.getMainLooper()).idle();
        home.gotoAddLeadMangFragment(false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wizard = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        waitFor(() -> b.requests(API + "HrConfiguration/getCountryCode").size() == 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Step 1: the company is picked from the list the lookups filled, its branch follows.
        Fragment step = wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        AutoCompleteTextView company = step.requireView().findViewById(R.id.companyTextIpEt);
        company.getAdapter().getView(0, null, new FrameLayout(home)).performClick();
        waitFor(() -> b.requests(DROP + "getAllBranchForCompany").size() == 1);
        waitFor(() -> "Pune HQ".equals(((EditText) step.requireView().findViewById(R.id.branchTextIpEt)).getText().toString()));
        assertEquals("5", b.requests(DROP + "getAllBranchForCompany").get(0).form.get("companyId"));
        // The address and the country code are chosen, each on one tap: the map, the country list.
        Screen.tap(step.requireView().findViewById(R.id.companyAddressIpEt));
        assertEquals(MapsActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Screen.tap(step.requireView().findViewById(R.id.companyCountryCodeEt));
        assertEquals(SearchAndSelectItemActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        home.findViewById(R.id.btnLeadNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Step 2: one point of contact; a missing last name is refused first.
        Fragment poc = wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        Screen.tapEndIcon(poc.requireView().findViewById(R.id.empFirstNameIpEt)); // the first name's end icon picks a customer
        assertEquals(AppointmentCustomerActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ((EditText) poc.requireView().findViewById(R.id.empFirstNameIpEt)).setText("Kiran");
        home.findViewById(R.id.btnLeadNext).performClick();
        assertEquals("Please enter valid last name", ShadowToast.getTextOfLatestToast());
        ((EditText) poc.requireView().findViewById(R.id.empLastNameIpEt)).setText("Das");
        ((EditText) poc.requireView().findViewById(R.id.empPhoneIpEt)).setText("9123456780");
        ((EditText) poc.requireView().findViewById(R.id.empDesignationIpEt)).setText("Buyer");
        home.findViewById(R.id.btnLeadNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Step 3: products from the picker, the four lookups, own assignment and a comment.
        Fragment status = wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> com.talladex.Imprint.Common.SessionManager.isKeyAvailable("productList")
                && ((AutoCompleteTextView) status.requireView().findViewById(R.id.leadStatusIpSpinner)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        status.requireView().findViewById(R.id.search_products_iv).performClick();
        Intent pickIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        MultiSelectProductItemsActivity picker = Robolectric.buildActivity(MultiSelectProductItemsActivity.class, pickIntent).setup().get();
        RecyclerView products = picker.findViewById(R.id.recycler_view);
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        products.getChildAt(0).performClick();
        picker.findViewById(R.id.add_products).performClick();
        shadowOf(home).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.opensPicker(status.requireView().findViewById(R.id.empFollowUpDateEt), DatePickerDialog.class);
        pick(status, R.id.empNatureOfLeadSpinner, 0);
        // Who referred the lead is asked for a referral only: an employee from the list, or anyone by name.
        TextView byEmployee = status.requireView().findViewById(R.id.leaReferredByIpEt), byName = status.requireView().findViewById(R.id.leadEmpReferralByIpEt);
        pick(status, R.id.empSourceOfLeadIpSpinner, 2); // an employee's referral
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Referred by (employee)", byEmployee.getHint().toString());
        Screen.reach(byEmployee);
        assertFalse(byName.isShown());
        Screen.tapEndIcon(byEmployee);
        assertEquals(EmployeeListActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        pick(status, R.id.empSourceOfLeadIpSpinner, 3); // someone else's referral, typed
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Referred by", byName.getHint().toString());
        Screen.reach(byName);
        assertFalse(byEmployee.isShown());
        pick(status, R.id.empSourceOfLeadIpSpinner, 1); // a cold call
        assertFalse(byEmployee.isShown() || byName.isShown());
        pick(status, R.id.empPriorityIpSpinner, 1);
        pick(status, R.id.leadStatusIpSpinner, 0);
        ((CheckBox) status.requireView().findViewById(R.id.leadAssignToOwnIpEt)).setChecked(true);
        ((EditText) status.requireView().findViewById(R.id.leadCommentIpEt)).setText("Wants a demo");
        home.findViewById(R.id.btnLeadNext).performClick();

        waitFor(() -> b.requests(ADD).size() == 1);
        Map<String, String> form = b.requests(ADD).get(0).form;
        assertEquals("Acme", new JSONObject(form.get("companyDetails")).getString("companyName"));
        assertEquals("Pune HQ", new JSONObject(form.get("branchDetails")).getString("branchName"));
        JSONObject poc1 = new JSONArray(form.get("POC")).getJSONObject(0);
        assertEquals("Kiran Das", poc1.getString("name"));
        assertEquals("9123456780", poc1.getString("contactNo"));
        JSONObject lead = new JSONObject(form.get("LeadStatus"));
        assertEquals("[\"Tracker\"]", lead.getJSONArray("productInterested").toString());
        assertEquals(2, lead.getInt("sourceofLead"));
        assertEquals(2, lead.getInt("priorityofLead"));
        assertEquals("[100]", lead.getJSONArray("assignedTo").toString());
        assertEquals("Wants a demo", lead.getString("comment"));
        assertEquals("100", form.get("managerId"));

        // Saved: the wizard gives way to the lead list, fetched anew.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.containerfragment) instanceof ViewLeadFragment);
        waitFor(() -> b.requests(LeadListTest.MY).size() >= 1);
    }

    @Test
    public void theBranchAddressStaysWhereItIsDrawnAsTheStepScrolls() throws Exception {
        TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class, new Intent().putExtra("fromSplashScreen", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.gotoAddLeadMangFragment(false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wizard = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);
        View page = wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container).requireView(), address = page.findViewById(R.id.branchAddressIpEt);
        page.scrollTo(0, address.getTop() + address.getHeight() * 4 / 5); // the page scrolls until a fifth of the field shows
        shadowOf(Looper.getMainLooper()).idle();
        Screen.topToBottom(page.findViewById(R.id.companyTextIpEt), page.findViewById(R.id.companyAddressIpEt), address,
                page.findViewById(R.id.branchEmailTextIpEt)); // the page's first field too stays in its place
        // A finger on the page, on what shows of the field: the page hands the touch to whatever is drawn there.
        Rect shown = new Rect(), onPage = new Rect();
        address.getGlobalVisibleRect(shown);
        page.getGlobalVisibleRect(onPage);
        shown.offset(-onPage.left, -onPage.top);
        Screen.tap(page, shown.exactCenterX(), shown.exactCenterY());
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("the touch opened nothing", started);
        assertEquals(MapsActivity.class.getName(), started.intent.getComponent().getClassName()); // the field's click opens the map
    }
}
