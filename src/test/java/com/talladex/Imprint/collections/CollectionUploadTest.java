package com.talladex.Imprint.collections;

import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.AddOrUpdateCollectionActivity;
import com.talladex.Imprint.Activity.AssignedCollectionDetailsActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.orders.OrderListTest;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Map;

import example.backend.Backend;

/** The collection upload: another payer's cash collection with its receipt (refused once, then saved), and an assigned one collected. */
@RunWith(RobolectricTestRunner.class)
public class CollectionUploadTest {
    static final String ADD = AddCollectionTest.API + "collection/addCollectionV2";

    /** Opens the collection form from the received list's add button (the list answers with one collection). */
    static MainDashboardActivity home;
    static Intent add;

    static AddOrUpdateCollectionActivity openForm(Backend b) {
        b.answer(AddCollectionTest.API + "company/branches", "{\"sucess\":true,\"status\":\"success\",\"branchDetails\":[{\"branchId\":\"B1\",\"branchAddress\":\"Pune\"}]}");
        b.answer(AddCollectionTest.API + "collection/submittedCollection", "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":["
                + "{\"collectionId\":\"61\",\"customerName\":\"Meera\",\"amount\":\"500\"}]}");
        b.answer(AddCollectionTest.API + "collection/paymentModeV3", "{\"status\":\"200\",\"paymentCollectionList\":["
                + "{\"paymentModeId\":\"4\",\"paymentMode\":\"UPI\",\"otpRequired\":true,\"upi_id\":\"shop@upi\"},"
                + "{\"paymentModeId\":\"1\",\"paymentMode\":\"Cash\",\"smsRequired\":true}]}");
        home = Robolectric.buildActivity(MainDashboardActivity.class, new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToCollections(false);
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.received_collection_rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        home.findViewById(R.id.add_new_collection).performClick();
        add = shadowOf(home).getNextStartedActivityForResult().intent;
        AddOrUpdateCollectionActivity form = Robolectric.buildActivity(AddOrUpdateCollectionActivity.class, add).setup().get();
        waitFor(() -> ((TextView) form.findViewById(R.id.spinner)).length() > 0);
        return form;
    }

    @Test
    public void anOtherPayersCashCollectionIsUploadedWithItsReceipt() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        AddOrUpdateCollectionActivity form = openForm(b);
        assertEquals("UPI: shop@upi", ((TextView) form.findViewById(R.id.upiTv)).getText().toString());
        ((MaterialSpinner) form.findViewById(R.id.spinner)).getListView().performItemClick(null, 0, 0); // "Cash"
        form.findViewById(R.id.radio_other).performClick();
        ((EditText) form.findViewById(R.id.name_et)).setText("Kiran Das");
        ((EditText) form.findViewById(R.id.mobile_et)).setText("912345678");
        ((EditText) form.findViewById(R.id.collectionAmount)).setText("850");
        ((EditText) form.findViewById(R.id.collectionRefNoEt)).setText("RC-17");
        ((EditText) form.findViewById(R.id.autocomplete_places)).setText("MG Road, Pune");
        form.findViewById(R.id.collection_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 11, 9);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) form.findViewById(R.id.collection_date)).length() > 0);
        form.findViewById(R.id.collectionAttachment).performClick();
        Uri receipt = Uri.parse("content://com.android.providers.media.documents/document/image%3A42"); // what the document picker gives
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(receipt, () -> new ByteArrayInputStream("receipt-bytes".getBytes()));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(receipt));
        form.findViewById(R.id.add_collection_button).performClick();
        assertNotNull(((EditText) form.findViewById(R.id.mobile_et)).getError());
        ((EditText) form.findViewById(R.id.mobile_et)).setText("9123456780");

        b.answer(ADD, "{\"status\":\"500\",\"message\":\"Duplicate reference number\"}");
        form.findViewById(R.id.add_collection_button).performClick();
        waitFor(() -> "Duplicate reference number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        b.answer(ADD, "{\"status\":\"200\",\"message\":\"Collection added\"}");
        form.findViewById(R.id.add_collection_button).performClick();
        waitFor(form::isFinishing);
        assertEquals("Collection added", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        Backend.Request upload = b.requests(ADD).get(1);
        Map<String, String> sent = upload.form;
        assertEquals("Kiran Das", sent.get("name"));
        assertEquals("9123456780", sent.get("phone"));
        assertEquals("850", sent.get("amount"));
        assertEquals("1", sent.get("paymentMode"));
        assertEquals("2026-12-09", sent.get("date"));
        assertEquals("RC-17", sent.get("refNo"));
        assertEquals("MG Road, Pune", sent.get("location"));
        assertEquals("E100", sent.get("empId"));
        assertEquals("0", sent.get("assignId"));
        assertEquals("true", sent.get("sms_required"));
        assertEquals("false", sent.get("otp_required"));
        assertEquals("receipt-bytes", new String(upload.files.get("attachment")));
        assertEquals("BearerAT1", upload.headers.get("Authorization"));

        shadowOf(home).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> b.requests(AddCollectionTest.API + "collection/submittedCollection").size() == 2);
    }

    @Test
    public void anAssignedCollectionIsCollectedForItsOwnCustomer() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        AppointmentCustdetails earlier = new AppointmentCustdetails(); // picked in the customer list before (it stays in the session)
        earlier.setCustomerId("C9");
        earlier.setFullName("Meera Shah");
        earlier.setContactNo("9876543210");
        SessionManager.SaveData("appointment_cust_details", earlier);
        b.answer(AddCollectionTest.API + "collection/viewAssignCollection", "{\"status\":\"200\",\"message\":\"Success\",\"paymentCollectionList\":["
                + "{\"collectionId\":\"71\",\"customerId\":\"C8\",\"customerName\":\"Ravi\",\"amount\":\"300\",\"companyId\":\"C1\",\"branchId\":\"B3\","
                + "\"custContactNo\":\"9000000001\",\"lastStatus\":\"0\"},{\"collectionId\":\"72\",\"customerName\":\"Asha\",\"amount\":\"90\"}]}");
        b.answer(AddCollectionTest.API + "collection/paymentModeV3", "{\"status\":\"200\",\"paymentCollectionList\":[{\"paymentModeId\":\"1\",\"paymentMode\":\"Cash\"}]}");
        b.answer(ADD, "{\"status\":\"200\",\"message\":\"Collection added\"}");
        home = Robolectric.buildActivity(MainDashboardActivity.class, new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.goToCollections(true);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = home.findViewById(R.id.received_collection_rv)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2);
        OrderListTest.row(list[0], 0).itemView.findViewById(R.id.cust_details_sb_cv).performClick();
        AssignedCollectionDetailsActivity detail = Robolectric.buildActivity(AssignedCollectionDetailsActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        ((RadioButton) detail.findViewById(R.id.radioCollect)).setChecked(true);
        detail.findViewById(R.id.submit_collection_button).performClick();
        Intent collect = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddOrUpdateCollectionActivity form = Robolectric.buildActivity(AddOrUpdateCollectionActivity.class, collect).setup().get();
        waitFor(() -> ((TextView) form.findViewById(R.id.spinner)).length() > 0);
        assertEquals("300", ((EditText) form.findViewById(R.id.collectionAmount)).getText().toString());
        form.findViewById(R.id.collection_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) form.findViewById(R.id.collection_date)).length() > 0);
        form.findViewById(R.id.add_collection_button).performClick();
        waitFor(form::isFinishing);
        Map<String, String> sent = b.requests(ADD).get(0).form;
        assertEquals("71", sent.get("assignId"));
        assertEquals("C8", sent.get("customerId"));
        assertEquals("Ravi", sent.get("name"));
        assertEquals("9000000001", sent.get("phone"));
        assertEquals("B3", sent.get("branchId"));
        shadowOf(detail).receiveResult(collect, Activity.RESULT_OK, null);
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
