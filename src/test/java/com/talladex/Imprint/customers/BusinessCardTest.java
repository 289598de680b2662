package com.talladex.Imprint.customers;

import static com.talladex.Imprint.customers.AddCustomerTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Dialog.ScanResponseDialog;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    /** The customers' backend up and the dialog showing this text, as read off a card, shown over a screen. */
    private static ScanResponseDialog scanned(String card) throws Exception {
        AddCustomerTest.customersBackend();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ScanResponseDialog dialog = new ScanResponseDialog(host, card, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        dialog.show();
        return dialog;
    }

    @Test
    public void recognizedCardIsEditedThenOpensTheCustomerForm() throws Exception {
        // What text recognition found on the card (Play services on a device).
        ScanResponseDialog dialog = scanned("Anil Kumar\nManager\nOrbit Technologies Pvt Ltd\n"
                + "9123456780\nanil@orbit.example\nBaner Road Pune");
        ((EditText) dialog.findViewById(R.id.scan_dialog_tv_name)).setText("");
        dialog.findViewById(R.id.scan_dialog_tv_submit).performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());

        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_name)).setText("Anil Kumar");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_designation)).setText("Manager");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_address)).setText("Baner Road Pune");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_mobile)).setText("9123456780");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_company)).setText("Orbit Technologies");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_email)).setText("anil@orbit.example");
        dialog.findViewById(R.id.add_to_cust_checkbox).performClick();
        dialog.findViewById(R.id.scan_dialog_tv_submit).performClick();

        Intent form = SignIn.nextActivity();
        assertTrue(form.getBooleanExtra("isFromVisitCard", false));
        AddAndEditCustomerActivity add = Robolectric.buildActivity(AddAndEditCustomerActivity.class, form).setup().get();
        assertEquals("Anil Kumar", ((EditText) add.findViewById(R.id.et_cust_first_name)).getText().toString());
        assertEquals("9123456780", ((EditText) add.findViewById(R.id.ed_cust_mobile_number)).getText().toString());
        assertEquals("anil@orbit.example", ((EditText) add.findViewById(R.id.ed_cust_mail_id)).getText().toString());
    }

    @Test
    public void aCardThatOpensWithTheDesignationIsStillRead() throws Exception {
        ScanResponseDialog dialog = scanned("Manager\nAnil Kumar\nOrbit Technologies Pvt Ltd\n"
                + "9123456780\nanil@orbit.example\nBaner Road Pune");
        assertEquals("Orbit Technologies Pvt Ltd", ((TextView) dialog.findViewById(R.id.scan_dialog_tv_company)).getText().toString());
    }
}
