package com.talladex.Imprint.customers;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Dialog.LeadScannerResponseBottomDialog;
import com.talladex.Imprint.Fragment.ViewLeadFragment;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import example.backend.Backend;

/** Add Lead's card scan: a picked card image is read, its fields shown, and the lead posted with the image (ADD_OCR_LEAD). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LeadCardScanTest.DeviceTextRecognizer.class, LeadCardScanTest.RecognizedBlock.class})
public class LeadCardScanTest {
    static final String ADD_OCR = "/mobileservicesV4/digitalLead/addOcrLead";
    static String card;

    /** Play services' on-device text recognition: the card reads as one block of text. */
    @Implements(TextRecognizer.class)
    public static class DeviceTextRecognizer {
        @Implementation
        protected boolean isOperational() {
            return true;
        }

        @Implementation
        protected SparseArray<TextBlock> detect(Frame frame) {
            SparseArray<TextBlock> blocks = new SparseArray<>();
            blocks.put(0, ReflectionHelpers.callConstructor(TextBlock.class,
                    ReflectionHelpers.ClassParameter.from(SparseArray.class, new SparseArray<>())));
            return blocks;
        }
    }

    @Implements(TextBlock.class)
    public static class RecognizedBlock {
        @Implementation
        protected String getValue() {
            return card;
        }
    }

    static Intent picked(String name) throws Exception {
        File image = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().putParcelableArrayListExtra(MediaPickerActivity.EXTRA_MEDIA_SELECTED,
                new ArrayList<>(Collections.singletonList(new MediaItem(MediaItem.PHOTO, Uri.fromFile(image)))));
    }

    @Test
    public void scannedCardIsPostedAsAnOcrLead() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(ADD_OCR, "{\"status\":true,\"message\":\"Lead Added successfully\"}");
        b.answer("/", "{}");
        MainDashboardActivity home = ScanUploadTest.home();
        home.gotoAddLeadMangFragment(false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wizard = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);

        // A card without an email: the lead is refused.
        card = "Ravi Shankar\nKey Account Manager\nOrbit Technologies Pvt Ltd\n9876543210\n12th Main Road, Pune";
        wizard.requireView().findViewById(R.id.tv_scan_take_picture).performClick(); // the wizard keeps this action hidden
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked("card1"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LeadScannerResponseBottomDialog");
        assertEquals("Ravi Shankar", ((TextView) sheet.requireView().findViewById(R.id.ScannedName)).getText().toString());
        sheet.requireView().findViewById(R.id.addlead).performClick();
        assertEquals("Name,Contact and Email Should not be Empty ", ShadowToast.getTextOfLatestToast());

        // Another card is picked from the sheet's image.
        card = "Meera Iyer\nManaging Director\nZenith Solutions\nmeera@zenith.example\n9123456780\n4th Block Koramangala";
        sheet.requireView().findViewById(R.id.Scannedimage).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked("card2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Meera Iyer", ((TextView) sheet.requireView().findViewById(R.id.ScannedName)).getText().toString());
        assertEquals("meera@zenith.example", ((TextView) sheet.requireView().findViewById(R.id.ScannedEmail)).getText().toString());
        sheet.requireView().findViewById(R.id.addlead).performClick();
        waitFor(() -> b.requests(ADD_OCR).size() == 1 && !sheet.isAdded());

        Backend.Request sent = b.requests(ADD_OCR).get(0);
        Map<String, String> form = sent.form;
        assertEquals("Meera Iyer", form.get("name"));
        assertEquals("meera@zenith.example", form.get("email"));
        assertEquals("9123456780", form.get("contact"));
        assertEquals("4th Block Koramangala", form.get("address"));
        assertEquals("E100", form.get("employeeId"));
        assertEquals("OCR", form.get("type"));
        assertEquals(card + "\n", form.get("miscellaneous"));
        assertTrue(sent.files.get("file").length > 0);
        assertEquals("Lead Added successfully", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.containerfragment) instanceof ViewLeadFragment);
    }

    @Test
    public void aShortCardWithTheTitleAboveTheLastLineIsRead() throws Exception {
        TestBackend.backend().answer("/", "{}");
        MainDashboardActivity home = ScanUploadTest.home();
        home.gotoAddLeadMangFragment(false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wizard = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);

        card = "Ravi Shankar\nManager\n9876543210";
        wizard.requireView().findViewById(R.id.tv_scan_take_picture).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked("card3"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LeadScannerResponseBottomDialog");
        assertEquals("Ravi Shankar", ((TextView) sheet.requireView().findViewById(R.id.ScannedName)).getText().toString());
    }

    @Test
    public void aLabelledNumberIsPostedOnce() throws Exception {
        Backend b = TestBackend.backend();
        b.answer("/", "{}");
        MainDashboardActivity home = ScanUploadTest.home();
        home.gotoAddLeadMangFragment(false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment wizard = home.getSupportFragmentManager().findFragmentById(R.id.containerfragment);

        card = "Meera Iyer\nManaging Director\nmeera@zenith.example\nMob: 98765 43210";
        wizard.requireView().findViewById(R.id.tv_scan_take_picture).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked("card4"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LeadScannerResponseBottomDialog");
        sheet.requireView().findViewById(R.id.addlead).performClick();
        waitFor(() -> b.requests(ADD_OCR).size() == 1);
        assertEquals("98765 43210", b.requests(ADD_OCR).get(0).form.get("contact"));
    }
}
