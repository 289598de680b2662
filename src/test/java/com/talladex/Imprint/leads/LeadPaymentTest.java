package com.talladex.Imprint.leads;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.BankNameListActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.orders.OrderListTest;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LeadPaymentTest {
    static final String API = "/mobileservicesV4/GenrateLead/";

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void anInterestedLeadIsPaidWithItsBillingDocument() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/mobileservicesV4/loadDropdown/getPaymentMode", "{\"status\":true,\"paymentMode\":[{\"mode\":\"NEFT\"},{\"mode\":\"Cheque\"}]}");
        b.answer(API + "saveDocument", "{\"attachmentPath\":[\"lead/5/po.pdf\"]}");
        b.answer(API + "submittPayment", "{\"status\":true,\"message\":\"Payment saved\"}");
        b.answer(API + "getPaymentData", "{}");
        b.answer("/mobileservicesV4/loadDropdown/getBankDetails", "{\"bankDetails\":[{\"bankName\":\"HDFC Bank\"},{\"bankName\":\"State Bank\"}]}");
        LeadInfoActivity info = LeadDetailTest.open(b, LeadListTest.lead(5, "Acme", false).replace("FollowUp", "Demonstration"));
        LeadDetailTest.list(info, R.id.detail_recycle, 2);
        assertEquals(View.VISIBLE, LeadInfoActivity.minterested.getVisibility());

        // Interested -> "Creating New meeting" -> next level opens the payment steps.
        LeadInfoActivity.minterested.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) info.findViewById(R.id.nextlevel_checkbox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        View pay = info.findViewById(R.id.main_fragment);
        Spinner modes = pay.findViewById(R.id.payment_method);
        waitFor(() -> modes.getAdapter() != null && modes.getAdapter().getCount() == 3);
        modes.setSelection(1);
        modes.measure(0, 0);
        modes.layout(0, 0, 600, 100); // the spinner reports its selection when laid out
        shadowOf(Looper.getMainLooper()).idle();

        type(pay, R.id.billing_name, "Acme Pvt Ltd");
        type(pay, R.id.billing_pan_no, "ABCDE1234F");
        type(pay, R.id.billing_gst_no, "27ABCDE1234F1Z5");
        Screen.tap(pay.findViewById(R.id.billing_upload_doc)); // one tap opens the file chooser
        File po = File.createTempFile("order", ".pdf");
        Files.write(po.toPath(), "%PDF-1.4 order".getBytes());
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(po)));
        pay.findViewById(R.id.next1_btn).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.bank_detail_layout).getVisibility());

        Screen.tap(pay.findViewById(R.id.bank_name)); // one tap opens the bank list, where the bank is picked
        Intent banks = shadowOf(info).getNextStartedActivityForResult().intent;
        BankNameListActivity picker = Robolectric.buildActivity(BankNameListActivity.class, banks).setup().get();
        RecyclerView list = picker.findViewById(R.id.bank_recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        OrderListTest.row(list, 1).itemView.performClick();
        shadowOf(info).receiveResult(banks, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("State Bank", ((TextView) pay.findViewById(R.id.bank_name)).getText().toString());
        type(pay, R.id.ifsc_no, "SBIN0000123");
        type(pay, R.id.payment_term, "30 days");
        type(pay, R.id.cost_functional, "50000");
        pay.findViewById(R.id.next1_btn).performClick(); // no account number, no comment
        assertEquals("Required", ((TextView) pay.findViewById(R.id.account_no)).getError().toString());
        type(pay, R.id.account_no, "001122334455");
        pay.findViewById(R.id.next1_btn).performClick();

        waitFor(() -> b.requests(API + "submittPayment").size() == 1);
        assertEquals(1, b.requests(API + "saveDocument").size());
        assertEquals("5", b.requests(API + "saveDocument").get(0).form.get("lead_ID"));
        assertEquals("%PDF-1.4 order", new String(b.requests(API + "saveDocument").get(0).files.get("file")));
        Map<String, String> form = b.requests(API + "submittPayment").get(0).form;
        assertEquals("lead/5/po.pdf", form.get("doc"));
        assertEquals("001122334455", form.get("accountNumber"));
        assertEquals("NEFT", form.get("paymentMethod"));
        assertEquals("Acme Pvt Ltd", form.get("BillingName"));
        assertEquals("5", form.get("lead_id"));
        waitFor(() -> "Payment saved".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> b.requests(API + "getPaymentData").size() == 1);
    }
}
