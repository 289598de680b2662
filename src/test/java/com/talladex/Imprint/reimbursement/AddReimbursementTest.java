package com.talladex.Imprint.reimbursement;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.Activity.AddReimbursementWithTripActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import example.backend.Backend;

/** Add tab -> Other: type, date, amount, comment and the bill photo are submitted, and the Submitted list is reloaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddReimbursementTest {
    static final String SUBMIT = "/mobileservicesV4/reimbursement/submitV2";

    @Test
    public void otherExpenseIsSubmittedWithItsBill() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(ReimbursementTabsTest.LIST, ReimbursementTabsTest.list("R1"));
        b.answer("/mobileservicesV4/adminoperations/getallowance", "{\"status\":\"success\",\"allowanceDetails\":["
                + "{\"allowanceName\":\"Food\",\"allowance_description\":\"Meals\",\"allowance_id\":\"A1\"},"
                + "{\"allowanceName\":\"Travel\",\"allowance_description\":\"Cab\",\"allowance_id\":\"A2\"}]}");
        b.answer(SUBMIT, "{\"sucess\":true,\"status\":\"Submitted\"}");
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoReimbursement();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.onScreen(((TabLayout) home.findViewById(R.id.tabsnew)).getTabAt(4).view).performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        AddReimbursementWithTripActivity add = Robolectric.buildActivity(AddReimbursementWithTripActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.onScreen(((TabLayout) add.findViewById(R.id.tabLayout2)).getTabAt(1).view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Screen.tap(add.findViewById(R.id.reiumbursementTypeTextview)); // one tap each opens the list, the picker, the file dialog
        Intent search = shadowOf(add).getNextStartedActivityForResult().intent;
        SearchAndSelectItemActivity types = Robolectric.buildActivity(SearchAndSelectItemActivity.class, search).setup().get();
        RecyclerView typeList = types.findViewById(R.id.customer_recycler_view);
        waitFor(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 2);
        typeList.measure(0, 0);
        typeList.layout(0, 0, 1000, 2000);
        typeList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(add).receiveResult(search, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());

        Screen.tap(add.findViewById(R.id.reimbursementDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) add.findViewById(R.id.reimbursementAmount)).setText("250");
        ((EditText) add.findViewById(R.id.reimbursementComment)).setText("Cab to client");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.submitReimbursement).performClick();
        assertEquals("Attach a copy of the bill", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.tap(add.findViewById(R.id.reiumbursementFileTv));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent picker2 = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaPickerActivity.class.getName(), picker2.getComponent().getClassName());
        File bill = File.createTempFile("bill", ".jpg"); // a photo of the bill, as the camera leaves it
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(bill)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(picker2, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                MediaPickerActivity.EXTRA_MEDIA_SELECTED, new ArrayList<>(Collections.singletonList(new MediaItem(MediaItem.PHOTO, Uri.fromFile(bill))))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.submitReimbursement).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(add::isFinishing);

        Backend.Request sent = b.requests(SUBMIT).get(0);
        assertEquals("A2", sent.form.get("type"));
        assertEquals("2025-01-15", sent.form.get("billDate"));
        assertEquals("250", sent.form.get("amount"));
        assertEquals("Cab to client", sent.form.get("comment"));
        assertEquals("E100", sent.form.get("employee_id"));
        assertTrue(sent.fileNames.get("file").startsWith("compressed_")); // the bill, compressed to a JPEG
        Bitmap uploaded = BitmapFactory.decodeByteArray(sent.files.get("file"), 0, sent.files.get("file").length);
        assertEquals(1280, uploaded.getWidth()); // scaled to the app's longest side
        assertEquals(960, uploaded.getHeight());
        assertEquals("Reimbursement submitted successfully", ShadowToast.getTextOfLatestToast());
        int lists = b.requests(ReimbursementTabsTest.LIST).size();
        shadowOf(home).receiveResult(open, shadowOf(add).getResultCode(), null);
        waitFor(() -> b.requests(ReimbursementTabsTest.LIST).size() > lists);
        assertEquals("1", b.requests(ReimbursementTabsTest.LIST).get(lists).form.get("status"));
    }

    @Test
    public void billPhotoTakenWhileThePickerIsRecreatedIsAttached() throws Exception {
        Backend b = TestBackend.backend();
        b.answer(ReimbursementTabsTest.LIST, ReimbursementTabsTest.list("R1"));
        MainDashboardActivity home = ReimbursementTabsTest.home();
        home.gotoReimbursement();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.onScreen(((TabLayout) home.findViewById(R.id.tabsnew)).getTabAt(4).view).performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        AddReimbursementWithTripActivity add = Robolectric.buildActivity(AddReimbursementWithTripActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.onScreen(((TabLayout) add.findViewById(R.id.tabLayout2)).getTabAt(1).view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.tap(add.findViewById(R.id.reiumbursementFileTv));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent open2 = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivityController<MediaPickerActivity> controller = Robolectric.buildActivity(MediaPickerActivity.class, open2).setup();
        // The screen turns while the sources are listed: the new picker lists them again.
        Dialog sources = ShadowDialog.getLatestDialog();
        controller.recreate();
        assertNotSame(sources, ShadowDialog.getLatestDialog());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // Take photo
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // The camera turns the screen while it is in front, so the picker is made again; then the
        // photo of the bill is written where the picker asked.
        MediaPickerActivity picker = controller.recreate().get();
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File bill = new File(FileUtils.getExternalPicturesDirectory(picker), shot.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(bill)) {
            Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(add).receiveResult(open2, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(Uri.fromFile(bill).toString(), ((TextView) add.findViewById(R.id.reiumbursementFileTv)).getText().toString());
    }
}
