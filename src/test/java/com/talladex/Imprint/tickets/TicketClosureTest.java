package com.talladex.Imprint.tickets;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Activity.TicketInstallationServiceActivity;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TicketClosureTest {
    static final String API = "/mobileservicesV4/";
    static final String IMAGE = API + "ticket-image/insert-ticket-image";
    static final String CHECKLIST = API + "checkList/SaveCheckListRequest";
    static final String OTP = API + "OTPGenerator/OTPGenerationV1";
    static final String VALIDATE = API + "OTPGenerator/OTPValidation";
    static final String CLOSE = API + "tickets/submit/closed";
    static final String OK = "{\"success\":true,\"code\":\"200\",\"message\":\"Success\"";

    static View sheet(Activity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    static void tapLater(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the photo slots ignore a tap within a second
        view.performClick();
    }

    /** Takes a photo for the slot: the camera writes a 1200 by 1600 picture where the app asked, and the upload is answered with this path. */
    static void photo(Backend b, Activity install, ViewGroup slot, String path) throws Exception {
        b.answer(IMAGE, OK + ",\"data\":\"" + path + "\"}");
        int sent = b.requests(IMAGE).size();
        tapLater(slot.findViewById(R.id.cameraIv));
        Intent camera = shadowOf(install).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1200, 1600, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
                new File(FileUtils.getExternalPicturesDirectory(install), shot.getLastPathSegment()));
        shadowOf(install).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> b.requests(IMAGE).size() == sent + 1 && slot.findViewById(R.id.fileProgressHor).getVisibility() == View.GONE);
    }

    @Test
    public void anInstallationIsClosedWithPhotosChecklistOtpClosureTypeAndRemark() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn();
        b.answer("/", "{}");
        b.answer(API + "ClosureTypes/getClosureTypes", "{\"masterClosureType\":[{\"type\":\"Installed\"},{\"type\":\"Partially installed\"}]}");
        b.answer(API + "getImagesTypeBasedOnTsmTicketTypes", "{\"imageTypeBasedOnTsmTicketTypes\":[{\"id\":31,\"imageType\":\"Shop front\"},{\"id\":32,\"imageType\":\"Device\"}]}");
        b.answer(API + "checkList/getCheckList", "{\"success\":true,\"checkListResponse\":[{\"id\":1,\"checkName\":\"Demo given\"},{\"id\":2,\"checkName\":\"Paper roll\"}]}");
        b.answer(CHECKLIST, OK + "}");
        b.answer(OTP, OK + ",\"referenceId\":\"REF9\"}");
        b.answer(VALIDATE, OK + "}");
        b.answer(API + "reasons/byTypeAndTicketStatus/1/4", "{\"reasons\":[{\"reason\":\"Working fine\"},{\"reason\":\"Merchant trained\"}]}");
        b.answer(CLOSE, OK + "}");
        Ticket ticket = new Gson().fromJson(TicketListTest.ticket(11, "Installation", 1).replace("}",
                ",\"newDeviceSerial\":\"SN-22\",\"sim_new\":\"8991\",\"sim_operator\":\"Jio\",\"pocPhoneNumber\":\"9876543210\",\"customerId\":\"7\"}"), Ticket.class);
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class,
                new Intent().putExtra("ticket_data", ticket)).setup().get();
        detail.findViewById(R.id.tsm_start_visit_tv).performClick();
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        TicketInstallationServiceActivity install = Robolectric.buildActivity(TicketInstallationServiceActivity.class, open).setup().get();
        ViewGroup photos = install.findViewById(R.id.photo_ll);
        MaterialSpinner closure = install.findViewById(R.id.closerTypeSpinner);
        waitFor(() -> photos.getChildCount() == 2 && closure.getAdapter() != null);
        // The ticket's number, "Type" over its value, date, TID, merchant, address and TAT; then the device and SIM,
        // the photos, Service enrolled, the checklist and Validate OTP, in the order the visit goes.
        Screen.topToBottom(install.findViewById(R.id.ticket_no_tv), install.findViewById(R.id.typeTitle), install.findViewById(R.id.installationTypeTv),
                install.findViewById(R.id.ticketDate), install.findViewById(R.id.tid_no_tv), install.findViewById(R.id.merchantNameTv),
                install.findViewById(R.id.customerAddressTv), install.findViewById(R.id.TATStatus), install.findViewById(R.id.deviceSerialIpEt),
                install.findViewById(R.id.simNumberTextIpEt), photos, install.findViewById(R.id.serviceEnrolledBtn),
                install.findViewById(R.id.checkListForFEBtn), install.findViewById(R.id.otpValidationBtn));

        assertFalse(install.findViewById(R.id.submitBtn).isShown()); // closure type, remark and Submit come with the OTP
        install.findViewById(R.id.otpValidationBtn).performClick();
        assertEquals("Required to add images data", ShadowToast.getTextOfLatestToast());
        photo(b, install, (ViewGroup) photos.getChildAt(0), "tickets/11/front.jpg");
        photo(b, install, (ViewGroup) photos.getChildAt(1), "tickets/11/device.jpg");
        Backend.Request upload = b.requests(IMAGE).get(1);
        assertEquals("32", upload.form.get("imageType"));
        assertEquals("11", upload.form.get("ticketId"));
        assertNotNull(upload.files.get("file"));

        install.findViewById(R.id.checkListForFEBtn).performClick();
        View checklist = sheet(install, "TicketServiceChecklistFEBottomDialog");
        ViewGroup boxes = checklist.findViewById(R.id.enroll_ll);
        waitFor(() -> boxes.getChildCount() == 2);
        checklist.findViewById(R.id.submitbtn).performClick();
        assertEquals("Please select any one of check list option", ShadowToast.getTextOfLatestToast());
        ((CheckBox) boxes.getChildAt(1)).setChecked(true);
        checklist.findViewById(R.id.submitbtn).performClick();
        waitFor(() -> "Successfully submitted your check list".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject items = b.requests(CHECKLIST).get(0).json();
        assertEquals("9011", items.getString("ticketNumber"));
        assertEquals(1, items.getJSONArray("checkRequestModel").length());
        assertEquals(2, items.getJSONArray("checkRequestModel").getJSONObject(0).getInt("masterCheckListId"));

        Thread.sleep(1100); // the OTP button ignores a tap within a second (wall clock) of the last
        install.findViewById(R.id.otpValidationBtn).performClick();
        View otp = sheet(install, "TicketOTPValidationBottomDialog");
        otp.findViewById(R.id.getOtpTv).performClick();
        waitFor(() -> otp.findViewById(R.id.otp_ll).getVisibility() == View.VISIBLE);
        assertEquals("9876543210", b.requests(OTP).get(0).query.get("contactNo"));
        ((EditText) ((ViewGroup) otp.findViewById(R.id.otp_ll)).getChildAt(0)).setText("4321");
        otp.findViewById(R.id.submitOTPBtn).performClick();
        TextView status = install.findViewById(R.id.ticketStatusTextView);
        waitFor(() -> "Closed".contentEquals(status.getText()));
        assertEquals("4321", b.requests(VALIDATE).get(0).query.get("otp"));
        assertEquals("REF9", b.requests(VALIDATE).get(0).query.get("referenceId"));

        assertEquals("Installed", closure.getText().toString()); // the first type is preselected
        closure.getOnItemClickListener().onItemClick(null, null, 1, 1); // the drop-down's second item tapped
        install.findViewById(R.id.remarksSpinner).performClick();
        Intent pick = SignIn.nextActivity();
        SearchAndSelectItemActivity remarks = Robolectric.buildActivity(SearchAndSelectItemActivity.class, pick).setup().get();
        RecyclerView list = remarks.findViewById(R.id.customer_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TicketListTest.row(list, 1).findViewById(R.id.cust_details_sb_cv).performClick();
        shadowOf(install).receiveResult(pick, shadowOf(remarks).getResultCode(), shadowOf(remarks).getResultIntent());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.reach(install.findViewById(R.id.submitBtn)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(install::isFinishing);
        JSONObject sent = b.requests(CLOSE).get(0).json();
        assertEquals(9011, sent.getLong("ticketnumber"));
        assertEquals("OTP", sent.getString("validationType"));
        assertEquals("Partially installed", sent.getString("closerType"));
        assertEquals("Merchant trained", sent.getString("remark"));
        assertEquals("[\"tickets/11/front.jpg\",\"tickets/11/device.jpg\"]", sent.getJSONArray("images").toString().replace("\\/", "/"));
        JSONObject device = sent.getJSONObject("deviceInformation").getJSONArray("devicesStatus").getJSONObject(0);
        assertEquals("SN-22", device.getString("serialNumber"));
        assertEquals(18.52, sent.getDouble("checkInLatitude"), 0.001);
        assertEquals(0, TicketStatusSheetsTest.visits()); // the closed visit is cleared
        shadowOf(detail).receiveResult(open, shadowOf(install).getResultCode(), null);
        assertEquals(TicketDetailActivity.UPDATE_TICKET_RESULT, shadowOf(detail).getResultCode());
    }
}
