package com.talladex.Imprint.customers;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talladex.Imprint.Activity.AddAndEditCustomerActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Dialog.ScanResponseDialog;
import com.talladex.Imprint.Fragment.DashBoardOverViewFragment;
import com.talladex.Imprint.Fragment.ScanBusinessCard;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Business Card Scanner: the recognized card, edited, is uploaded with its image, directly or after it is added as a customer. */
@RunWith(RobolectricTestRunner.class)
public class ScanUploadTest {
    static final String SAVE = "/mobileservicesV4/scan/ocr/save";

    /** Signed in, on the dashboard as the splash screen opens it. */
    static MainDashboardActivity home() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void editedCardIsUploadedWithItsImageThenTheScannerCloses() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(SAVE, "{\"status\":\"Success\"}");
        MainDashboardActivity home = home();
        home.viewsListen("Business Card Scanner");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.containerfragment) instanceof ScanBusinessCard);

        // What text recognition found on the cropped card (Play services on a device).
        ScanResponseDialog dialog = new ScanResponseDialog(home, "Anil Kumar\nManager\nOrbit Technologies Pvt Ltd\n"
                + "9123456780\nanil@orbit.example\nBaner Road Pune", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        dialog.show();
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_name)).setText("Anil Kumar");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_designation)).setText("Manager");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_address)).setText("Baner Road Pune");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_mobile)).setText("");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_company)).setText("Orbit Technologies");
        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_email)).setText("anil@orbit.example");
        dialog.findViewById(R.id.scan_dialog_tv_submit).performClick();
        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());

        ((TextView) dialog.findViewById(R.id.scan_dialog_tv_mobile)).setText("9123456780");
        dialog.findViewById(R.id.scan_dialog_tv_submit).performClick();
        waitFor(() -> !dialog.isShowing());

        Backend.Request sent = b.requests(SAVE).get(0);
        Map<String, String> form = sent.form;
        assertEquals("E100", form.get("user_id"));
        assertEquals("Anil Kumar", form.get("name"));
        assertEquals("Manager", form.get("designation"));
        assertEquals("9123456780", form.get("mobile"));
        assertEquals("anil@orbit.example", form.get("email"));
        assertEquals("Orbit Technologies", form.get("company"));
        assertEquals("Baner Road Pune", form.get("scan_address"));
        assertEquals("18.52,73.85", form.get("latlang"));
        assertTrue(sent.files.get("file").length > 0); // the card's JPEG
        assertEquals("Scan data submitted successfully", ShadowToast.getTextOfLatestToast());
        // Back from the scanner: the dashboard's home screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.containerfragment) instanceof DashBoardOverViewFragment);
    }

    @Test
    public void cardAddedAsCustomerIsUploadedThenTheDashboardOpens() throws Exception {
        Backend b = AddCustomerTest.customersBackend();
        b.answer(AddCustomerTest.ADD, "{\"status\":\"Success\",\"sucess\":true}");
        b.answer(SAVE, "{\"status\":\"Success\"}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ScanResponseDialog dialog = new ScanResponseDialog(host, "", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        dialog.show();
        String[] values = {"Anil Kumar", "Manager", "Baner Road Pune", "9123456780", "Orbit Technologies", "anil@orbit.example", "02024567890"};
        int[] ids = {R.id.scan_dialog_tv_name, R.id.scan_dialog_tv_designation, R.id.scan_dialog_tv_address, R.id.scan_dialog_tv_mobile,
                R.id.scan_dialog_tv_company, R.id.scan_dialog_tv_email, R.id.scan_dialog_tv_fax};
        for (int i = 0; i < ids.length; i++) ((TextView) dialog.findViewById(ids[i])).setText(values[i]);
        dialog.findViewById(R.id.add_to_cust_checkbox).performClick();
        dialog.findViewById(R.id.scan_dialog_tv_submit).performClick();

        AddAndEditCustomerActivity add = Robolectric.buildActivity(AddAndEditCustomerActivity.class, SignIn.nextActivity()).setup().get();
        waitFor(() -> add.findViewById(R.id.addCustLl).getVisibility() == View.VISIBLE);
        ((EditText) add.findViewById(R.id.et_cust_tid)).setText("T-9");
        add.findViewById(R.id.check_to_add_direct_cust).performClick();
        add.findViewById(R.id.et_cust_type).performClick();
        Intent typeIntent = SignIn.nextActivity();
        SearchAndSelectItemActivity types = Robolectric.buildActivity(SearchAndSelectItemActivity.class, typeIntent).setup().get();
        AddCustomerTest.row(types.findViewById(R.id.customer_recycler_view), 0).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(add).receiveResult(typeIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        AddCustomerStepsTest.pickAddress(add, R.id.autocomplete_places);
        add.findViewById(R.id.next).performClick();
        waitFor(add::isFinishing);

        Backend.Request sent = b.requests(SAVE).get(0);
        assertEquals("Anil Kumar", sent.form.get("name"));
        assertEquals("Orbit Technologies", sent.form.get("company"));
        assertEquals("02024567890", sent.form.get("fax"));
        assertEquals("Viman Nagar, Pune", sent.form.get("scan_address"));
        assertTrue(sent.files.get("file").length > 0);
        assertEquals("Customer added successfully", ShadowToast.getTextOfLatestToast());
        Intent next = SignIn.nextActivity();
        assertEquals(MainDashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
