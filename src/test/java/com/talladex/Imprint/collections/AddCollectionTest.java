package com.talladex.Imprint.collections;

import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddOrUpdateCollectionActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import example.backend.Backend;

/** Collections from the drawer: received list by branch and one collection's detail, then a new collection confirmed by the payer's OTP. */
@RunWith(RobolectricTestRunner.class)
public class AddCollectionTest {
    static final String API = "/mobileservicesV4/";
    static final String OTP = "/mobileservicesV4/collectionConfiguration/";

    static Map<String, String> sent(Backend.Request request) {
        return request.form.isEmpty() ? request.query : request.form;
    }

    @Test
    public void aCollectionIsAddedAfterTheOtpCheck() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(API + "company/branches", "{\"sucess\":true,\"status\":\"success\",\"branchDetails\":["
                + "{\"branchId\":\"B1\",\"branchAddress\":\"Pune\"},{\"branchId\":\"B2\",\"branchAddress\":\"Mumbai\"}]}");
        String item = "{\"collectionId\":\"%s\",\"customerId\":\"C9\",\"customerName\":\"Meera\",\"amount\":\"%s\",\"paymentMode\":\"UPI\","
                + "\"date\":\"2026-12-02\",\"collectedBy\":\"Asha\",\"submittedStatus\":\"0\",\"receivedStatus\":\"0\",\"lastStatus\":\"COLLECTED\"}";
        b.answer(API + "collection/submittedCollection", "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":["
                + String.format(item, "61", "500") + "," + String.format(item, "62", "750") + "]}");
        b.answer(API + "collection/paymentModeV3", "{\"status\":\"200\",\"paymentCollectionList\":["
                + "{\"paymentModeId\":\"4\",\"paymentMode\":\"UPI\",\"otpRequired\":true,\"payment_required\":true},"
                + "{\"paymentModeId\":\"1\",\"paymentMode\":\"Cash\"}]}");
        b.answer(OTP + "generateOTP", "{\"success\":true,\"code\":\"200\",\"message\":\"OTP sent\",\"referenceId\":\"R77\"}");
        b.answer(OTP + "validateOTP", "{\"success\":true,\"code\":\"200\",\"message\":\"OTP verified\"}");
        b.answer(API + "collection/addCollectionV2", "{\"status\":\"200\",\"message\":\"Collection added\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToCollections(false);
        waitFor(() -> b.requests(API + "collection/submittedCollection").size() >= 1);
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.received_collection_rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        Map<String, String> load = sent(b.requests(API + "collection/submittedCollection").get(0));
        assertEquals("B1", load.get("branchId"));
        assertEquals("E100", load.get("empId"));

        com.talladex.Imprint.orders.OrderListTest.row(home.findViewById(R.id.received_collection_rv), 1).itemView
                .findViewById(R.id.cust_details_sb_cv).performClick();
        Activity collected = Robolectric.buildActivity(com.talladex.Imprint.Activity.CollectedCollectionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Rs. 750", ((TextView) collected.findViewById(R.id.cust_amount_ada_tv_detail)).getText().toString());

        home.findViewById(R.id.add_new_collection).performClick();


        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        AddOrUpdateCollectionActivity form = Robolectric.buildActivity(AddOrUpdateCollectionActivity.class, add).setup().get();
        waitFor(() -> b.requests(API + "collection/paymentModeV3").size() == 1);
        waitFor(() -> form.findViewById(R.id.upiTv) != null && !((TextView) form.findViewById(R.id.spinner)).getText().toString().isEmpty());
        form.findViewById(R.id.selectCustomer).performClick();
        AppointmentCustdetails customer = new AppointmentCustdetails();
        customer.setCustomerId("C9");
        customer.setFullName("Meera Shah");
        customer.setContactNo("9876543210");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("appointment_cust_details", customer));
        form.findViewById(R.id.add_collection_button).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.collectionAmount)).getError());
        ((EditText) form.findViewById(R.id.collectionAmount)).setText("1200");
        ((EditText) form.findViewById(R.id.collectionRefNoEt)).setText("UTR991");
        form.findViewById(R.id.collection_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 11, 10);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) form.findViewById(R.id.collection_date)).getText().length() > 0);
        form.findViewById(R.id.add_collection_button).performClick();

        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("CollectionOtpValidate") != null);
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("CollectionOtpValidate").getView() != null);
        android.view.View sheet = form.getSupportFragmentManager().findFragmentByTag("CollectionOtpValidate").getView();
        sheet.findViewById(R.id.collection_getOtpTv).performClick();
        waitFor(() -> sheet.findViewById(R.id.collection_submitOTPBtn).getVisibility() == android.view.View.VISIBLE);
        Map<String, String> otp = sent(b.requests(OTP + "generateOTP").get(0));
        assertEquals("9876543210", otp.get("mobileNo"));
        assertEquals("4", otp.get("paymentMode"));
        ((EditText) sheet.findViewById(R.id.collection_mobileNoTextIpEt)).setText("4321");
        sheet.findViewById(R.id.collection_submitOTPBtn).performClick();
        waitFor(() -> b.requests(OTP + "validateOTP").size() == 1);
        assertEquals("R77", sent(b.requests(OTP + "validateOTP").get(0)).get("referenceId"));
        assertEquals("4321", sent(b.requests(OTP + "validateOTP").get(0)).get("otp"));

        // The sheet hands the reference to the upload and closes.
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("CollectionOtpValidate") == null);
        waitFor(form::isFinishing);
        Map<String, String> upload = b.requests(API + "collection/addCollectionV2").get(0).form;
        assertEquals("C9", upload.get("customerId"));
        assertEquals("Meera Shah", upload.get("name"));
        assertEquals("1200", upload.get("amount"));
        assertEquals("2026-12-10", upload.get("date"));
        assertEquals("UTR991", upload.get("refNo"));
        assertEquals("R77", upload.get("otp_reference_id"));
    }
}
