package com.talladex.Imprint.leads;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddPOCActivity;
import com.talladex.Imprint.Activity.AppointmentCustomerActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.Imprint.tickets.TicketListTest;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the backgrounds behind texts are drawn to read them
public class PointOfContactTest {
    static final String ADD = "/mobileservicesV4/GenrateLead/addPoc";

    static void row(View row, String first, String last, String designation, String phone) {
        ((TextView) row.findViewById(R.id.edit_firstname)).setText(first);
        ((TextView) row.findViewById(R.id.edit_lastname)).setText(last);
        ((TextView) row.findViewById(R.id.edit_designation)).setText(designation);
        ((TextView) row.findViewById(R.id.edit_contact_no)).setText(phone);
    }

    /** The labels the fields' TextInputLayouts show for them, in the given order. */
    static String labels(java.util.function.IntFunction<View> find, int... fields) {
        return java.util.Arrays.stream(fields).mapToObj(f -> String.valueOf(Screen.label(find.apply(f)))).collect(java.util.stream.Collectors.joining(", "));
    }

    @Test
    public void twoContactsAreAddedFromTheLeadDetails() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(ADD, "{\"status\":true,\"message\":\"added\"}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);

        info.findViewById(R.id.add_poc).performClick();
        Intent intent = shadowOf(info).getNextStartedActivityForResult().intent;
        AddPOCActivity add = Robolectric.buildActivity(AddPOCActivity.class, intent).setup().get();
        add.findViewById(R.id.add_poc).performClick();
        ViewGroup rows = add.findViewById(R.id.parent_ly);
        assertEquals(2, rows.getChildCount());
        Screen.tap(rows.getChildAt(1).findViewById(R.id.country_code_picker)); // one tap opens the country list
        assertEquals(SearchAndSelectItemActivity.class.getName(), shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Screen.tapEndIcon(rows.getChildAt(1).findViewById(R.id.edit_firstname)); // the first name's end icon looks up a customer
        assertEquals(AppointmentCustomerActivity.class.getName(), shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName());
        row(rows.getChildAt(0), "Ravi", "Iyer", "Manager", "9876543210");
        row(rows.getChildAt(1), "Meera", "Shah", "", "9123456780");
        assertEquals("First name, Last name, Designation, Email", // each field keeps its label, above it once filled
                labels(rows.getChildAt(0)::findViewById, R.id.edit_firstname, R.id.edit_lastname, R.id.edit_designation, R.id.edit_email));
        add.findViewById(R.id.button).performClick();
        assertEquals("#2 Required designation", ShadowToast.getTextOfLatestToast());
        ((TextView) rows.getChildAt(1).findViewById(R.id.edit_designation)).setText("Buyer");
        add.findViewById(R.id.button).performClick();

        waitFor(add::isFinishing);
        assertEquals("1", b.requests(ADD).get(0).form.get("LeadID"));
        JSONArray pocs = new JSONArray(b.requests(ADD).get(0).form.get("POC"));
        assertEquals(2, pocs.length());
        assertEquals("Meera Shah", pocs.getJSONObject(1).getString("fullname"));
        assertEquals("9123456780", pocs.getJSONObject(1).getString("contact_no"));
        assertEquals("91", pocs.getJSONObject(1).getString("countryCode"));

        shadowOf(info).receiveResult(intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> b.requests(LeadDetailTest.DETAIL).size() >= 2); // the contacts are fetched again
    }

    @Test
    public void aContactIsEditedFromItsSheet() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/mobileservicesV4/GenrateLead/updatePOCDetails", "{\"status\":true}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        androidx.recyclerview.widget.RecyclerView pocs = LeadDetailTest.list(info, R.id.detail_recycle, 2);

        pocs.getChildAt(0).findViewById(R.id.edit_btn_ly1).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("9123456780", ((TextView) sheet.findViewById(R.id.edit_contact_no)).getText().toString());
        Screen.readableOnScreen(sheet.findViewById(R.id.edit_contact_no)); // on the sheet's background
        ((TextView) sheet.findViewById(R.id.edit_contact_no)).setText("98765");
        sheet.findViewById(R.id.update_btn).performClick();
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.edit_contact_no)).setText("9988776655");
        ((TextView) sheet.findViewById(R.id.edit_email)).setText("kiran@acme.example");
        assertEquals("Email", Screen.label(sheet.findViewById(R.id.edit_email))); // the filled email keeps its label
        sheet.findViewById(R.id.update_btn).performClick();

        waitFor(() -> b.requests("/mobileservicesV4/GenrateLead/updatePOCDetails").size() == 1);
        java.util.Map<String, String> form = b.requests("/mobileservicesV4/GenrateLead/updatePOCDetails").get(0).form;
        assertEquals("4", form.get("pocid"));
        assertEquals("9988776655", form.get("contactNumber"));
        assertEquals("kiran@acme.example", form.get("email"));
        assertEquals("91", form.get("countrycode"));
        waitFor(() -> "Your Lead POC details are updated".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> b.requests(LeadDetailTest.DETAIL).size() >= 2);
    }

    /** The lead rebuilt behind the country list (the phone turned there): the country coming back closes the emptied sheet. */
    @Test
    public void aCountryPickedAfterTheLeadIsRebuiltClosesTheSheet() throws Exception {
        Backend b = TestBackend.backend();
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(1, "Acme", false));
        LeadDetailTest.list(info, R.id.detail_recycle, 2).getChildAt(0).findViewById(R.id.edit_btn_ly1).performClick();
        ShadowLooper.idleMainLooper();
        b.answer("/mobileservicesV4/HrConfiguration/getCountryCode", "{\"countryCode\":[{\"country_code\":\"971\",\"countryName\":\"United Arab Emirates\"}]}");
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.country_code_picker));
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        SearchAndSelectItemActivity codes = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick.intent).setup().get();
        RecyclerView list = codes.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        TicketListTest.row(list, 0).findViewById(R.id.cust_details_sb_cv).performClick();
        LeadInfoActivity screen = Screen.rebuiltWithResult(info, pick, codes);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PointOfContactBottomSheet"));
    }
}
