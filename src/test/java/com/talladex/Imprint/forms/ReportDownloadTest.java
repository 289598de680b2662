package com.talladex.Imprint.forms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Leave report from the drawer: the month's PDF is handed to the system's DownloadManager. */
@RunWith(RobolectricTestRunner.class)
public class ReportDownloadTest {
    /** Opens Leave Reports from the drawer, picks a from date and taps download. */
    static MainDashboardActivity tapDownload() throws Exception {
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.viewsListen("Leave Reports");
        Screens.waitFor(() -> home.findViewById(R.id.add_down_btn) != null);
        Screen.opensPicker(home.findViewById(R.id.fromDateEt), DatePickerDialog.class);
        home.findViewById(R.id.add_down_btn).performClick();
        return home;
    }

    @Test
    public void theMonthsLeaveReportIsDownloaded() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        MainDashboardActivity home = tapDownload();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        Screens.waitFor(() -> downloads.getRequestCount() == 1);
        Uri url = shadowOf(downloads.getRequest(0)).getUri();
        assertEquals("/mobileservicesV4/pdf/getLeavePdf", url.getPath());
        assertEquals("E100", url.getQueryParameter("employee_id"));
        String month = new SimpleDateFormat("yyyy-MM-", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        assertEquals(month + "01", url.getQueryParameter("startdate"));
        assertTrue(url.getQueryParameter("enddate").startsWith(month));
    }

    @Test
    public void theReportIsDownloadedOnceStorageIsAllowedWithLocationAllowedOnlyInUse() throws Exception {
        Application app = SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        // Location is allowed only while the app is in use; images and the camera are not allowed yet.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        MainDashboardActivity home = tapDownload();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, asked.requestedPermissions);
        // The user allows both; the download goes ahead without asking for background location.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        Screens.waitFor(() -> downloads.getRequestCount() == 1);
        assertEquals("/mobileservicesV4/pdf/getLeavePdf", shadowOf(downloads.getRequest(0)).getUri().getPath());
    }
}
