package com.talladex.Imprint.forms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talladex.Imprint.Activity.AddOrUpdateDMSActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.Screen;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import example.backend.Backend;

/** Documents: a file is uploaded, another's new version sent with a comment, and a file's change log shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the backgrounds behind texts are drawn to read them
public class DmsUploadTest {
    static final String DMS = DocumentsTest.DMS;
    Backend b;
    MainDashboardActivity home;
    RecyclerView list;

    void openDocuments() throws Exception {
        b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        PreferenceHelper.getInstance().saveAppModules(Collections.emptyList());
        b.answer(DocumentsTest.PERMS, "{\"roleAccess\":\"[{\\\"moduleId\\\":2,\\\"add\\\":true,\\\"delete\\\":false,\\\"update\\\":true}]\"}");
        b.answer(DocumentsTest.FILES, "[" + DocumentsTest.file(7, "Invoice", "inv.pdf") + "," + DocumentsTest.file(8, "Contract", "con.pdf") + "]");
        home = Robolectric.buildActivity(MainDashboardActivity.class, new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotToDMS();
        Screens.waitFor(() -> b.requests(DocumentsTest.FILES).size() == 1);
        list = home.findViewById(R.id.recycler_dms);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    /** Opens the add/update screen the app started, picks a file through the document picker and sends the form. */
    Backend.Request send(String name, String comment, String path) throws Exception {
        ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        AddOrUpdateDMSActivity screen = Robolectric.buildActivity(AddOrUpdateDMSActivity.class, open.intent).setup().get();
        if (name != null) ((EditText) screen.findViewById(R.id.document_name_et)).setText(name);
        ((EditText) screen.findViewById(R.id.dms_comment_et)).setText(comment);
        screen.findViewById(R.id.upload_dms_button).performClick();
        assertEquals("Please select file", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.textView79).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        File file = new File(screen.getCacheDir(), "plan.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        assertEquals("plan.pdf", ((TextView) screen.findViewById(R.id.textView79)).getText().toString());
        screen.findViewById(R.id.upload_dms_button).performClick();
        Screens.waitFor(() -> b.requests(DMS + path).size() == 1);
        Screens.waitFor(screen::isFinishing);
        shadowOf(home).receiveResult(open.intent, shadowOf(screen).getResultCode(), null);
        Screens.waitFor(() -> b.requests(DocumentsTest.FILES).size() == 2);
        Backend.Request sent = b.requests(DMS + path).get(0);
        assertEquals("plan.pdf", sent.fileNames.get("file"));
        assertArrayEquals("%PDF-1.4".getBytes(), sent.files.get("file"));
        return sent;
    }

    @Test
    public void aDocumentIsUploaded() throws Exception {
        openDocuments();
        b.answer(DMS + "upload", "{\"status\":200,\"msg\":\"File uploaded\"}");
        home.findViewById(R.id.add_dms).performClick();
        Backend.Request sent = send("Site plan", "First draft", "upload");
        assertEquals("C1", sent.form.get("companyid"));
        assertEquals("Site plan", sent.form.get("docname"));
        assertEquals("First draft", sent.form.get("comment"));
        assertEquals("File uploaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDocumentsNewVersionIsSent() throws Exception {
        openDocuments();
        b.answer(DMS + "fileUpdateById", "{\"status\":200}");
        Screens.row(list, 1).itemView.findViewById(R.id.textView76).performClick();
        Backend.Request sent = send(null, "Signed copy", "fileUpdateById");
        assertEquals("8", sent.form.get("file_id"));
        assertEquals("Signed copy", sent.form.get("comment"));
        assertEquals("Successfully updated DMS file details", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDocumentsChangeLogIsShown() throws Exception {
        openDocuments();
        b.answer(DMS + "files/getChangeLog", "[{\"changeLogVersion\":\"1\",\"comment\":\"First draft\",\"username\":\"Asha Rao\",\"updateon\":\"2026-12-01\"},"
                + "{\"changeLogVersion\":\"2\",\"comment\":\"Signed copy\",\"username\":\"Ravi Iyer\",\"updateon\":\"2026-12-05\"}]");
        Screens.row(list, 0).itemView.findViewById(R.id.textView78).performClick();
        Screens.waitFor(() -> b.requests(DMS + "files/getChangeLog").size() == 1);
        assertEquals("7", b.requests(DMS + "files/getChangeLog").get(0).form.get("fileId"));
        Fragment dms = home.getSupportFragmentManager().getFragments().get(home.getSupportFragmentManager().getFragments().size() - 1);
        DialogFragment chart = (DialogFragment) dms.getChildFragmentManager().findFragmentByTag("dmsLogChartDialog");
        ViewGroup rows = chart.getDialog().findViewById(R.id.logChartView);
        Screens.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Invoice", ((TextView) chart.getDialog().findViewById(R.id.docNameTv)).getText().toString());
        assertEquals("Comment: Signed copy", ((TextView) rows.getChildAt(1).findViewById(R.id.commentTv)).getText().toString());
        // The name and each entry read on the sheet's background.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screen.readableOnScreen(chart.getDialog().findViewById(R.id.docNameTv));
        Screen.readableOnScreen(rows.getChildAt(1).findViewById(R.id.commentTv));
    }
}
