package com.talladex.Imprint.collections;

import static com.talladex.Imprint.orders.OrderListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Activity.AddOrUpdateCollectionActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

/** A UPI collection confirmed by an OTP sent to an alternate number: refusals, a resend, a wrong code, then the upload. */
@RunWith(RobolectricTestRunner.class)
public class CollectionOtpTest {

    static void tap(View sheet, int id, String text) {
        ((EditText) sheet.findViewById(R.id.collection_mobileNoTextIpEt)).setText(text);
        sheet.findViewById(id).performClick();
    }

    @Test
    public void theOtpGoesToAnAlternateNumberAndItsReferenceGoesWithTheUpload() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        AddOrUpdateCollectionActivity form = CollectionUploadTest.openForm(b);
        form.findViewById(R.id.radio_other).performClick();
        ((EditText) form.findViewById(R.id.name_et)).setText("Kiran Das");
        ((EditText) form.findViewById(R.id.mobile_et)).setText("9123456780");
        ((EditText) form.findViewById(R.id.collectionAmount)).setText("300");
        form.findViewById(R.id.collection_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) form.findViewById(R.id.collection_date)).length() > 0);
        form.findViewById(R.id.add_collection_button).performClick();
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("CollectionOtpValidate") != null
                && form.getSupportFragmentManager().findFragmentByTag("CollectionOtpValidate").getView() != null);
        Fragment otp = form.getSupportFragmentManager().findFragmentByTag("CollectionOtpValidate");
        View sheet = otp.getView();
        assertEquals("9123456780", ((TextView) sheet.findViewById(R.id.collection_mobileNoTextIpEt)).getText().toString());

        sheet.findViewById(R.id.collection_anotherTv).performClick();
        tap(sheet, R.id.collection_getOtpTv, "9123456780");
        assertEquals("Please provide different alternate number to generate OTP", ShadowToast.getTextOfLatestToast());
        tap(sheet, R.id.collection_getOtpTv, "99887");
        assertEquals("Enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        b.answer(AddCollectionTest.OTP + "generateOTP", "{\"success\":true,\"code\":\"200\",\"message\":\"OTP sent\",\"referenceId\":\"R5\"}");
        tap(sheet, R.id.collection_getOtpTv, "9988776655");
        waitFor(() -> sheet.findViewById(R.id.collection_submitOTPBtn).getVisibility() == View.VISIBLE);
        Map<String, String> first = AddCollectionTest.sent(b.requests(AddCollectionTest.OTP + "generateOTP").get(0));
        assertEquals("9988776655", first.get("alternateMobileNo"));
        assertEquals("", first.get("mobileNo"));
        assertEquals("4", first.get("paymentMode"));
        assertEquals("0", first.get("collectionId"));

        tap(sheet, R.id.collection_submitOTPBtn, "12");
        assertEquals("Please enter valid otp", ShadowToast.getTextOfLatestToast());
        tap(sheet, R.id.collection_getOtpTv, "");
        waitFor(() -> sheet.findViewById(R.id.collection_getOtpTv).getVisibility() == View.GONE);
        assertEquals("9988776655", AddCollectionTest.sent(b.requests(AddCollectionTest.OTP + "generateOTP").get(1)).get("alternateMobileNo"));

        b.answer(AddCollectionTest.OTP + "validateOTP", "{\"success\":false,\"code\":\"400\",\"message\":\"Wrong OTP\"}");
        tap(sheet, R.id.collection_submitOTPBtn, "1111");
        waitFor(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(otp.isAdded());
        b.answer(AddCollectionTest.OTP + "validateOTP", "{\"success\":true,\"code\":\"200\",\"message\":\"OTP verified\"}");
        b.answer(CollectionUploadTest.ADD, "{\"status\":\"200\",\"message\":\"Collection added\"}");
        tap(sheet, R.id.collection_submitOTPBtn, "123456");
        waitFor(() -> b.requests(CollectionUploadTest.ADD).size() == 1);
        assertEquals("123456", AddCollectionTest.sent(b.requests(AddCollectionTest.OTP + "validateOTP").get(1)).get("otp"));
        assertEquals("R5", AddCollectionTest.sent(b.requests(AddCollectionTest.OTP + "validateOTP").get(1)).get("referenceId"));
        Map<String, String> upload = b.requests(CollectionUploadTest.ADD).get(0).form;
        assertEquals("R5", upload.get("otp_reference_id"));
        assertEquals("true", upload.get("otp_required"));
        assertEquals("4", upload.get("paymentMode"));
        waitFor(form::isFinishing);
    }
}
