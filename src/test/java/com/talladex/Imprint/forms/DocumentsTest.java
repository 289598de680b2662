package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Model.AccessModule;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import example.backend.Backend;

/** Documents from the drawer: the role's DMS permissions, the employee's files, and a delete that reloads them. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    static final String DMS = "/mobileservicesV4/new-document-services/";
    static final String PERMS = "/mobileservicesV4/roleBased/getDMSPermissions";
    static final String FILES = DMS + "files/getFilesByEmployee/E100";

    static String file(int id, String doc, String name) {
        return "{\"id\":" + id + ",\"doc_name\":\"" + doc + "\",\"name\":\"" + name + "\",\"version\":\"1\",\"dmsPath\":\"d/" + name + "\","
                + "\"user\":{\"firstName\":\"Asha\",\"lastName\":\"Rao\"}}";
    }

    @Test
    public void filesAreListedWithTheRolesActionsAndOneIsDeleted() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        // The sign-in stored the app's modules (the permissions call is made only then): appointments,
        // documents, and the DMS role module without add, update or delete.
        com.talladex.Imprint.Utils.PreferenceHelper.getInstance().saveAppModules(new Gson().fromJson(
                "[{\"moduleId\":50},{\"moduleId\":48},{\"moduleId\":2}]", new TypeToken<List<AccessModule>>() { }.getType()));
        Backend b = TestBackend.backend();
        b.answer(PERMS, "{\"roleAccess\":\"[{\\\"moduleId\\\":2,\\\"add\\\":true,\\\"delete\\\":true,\\\"update\\\":true}]\"}");
        b.answer(FILES, "[" + file(7, "Invoice", "inv.pdf") + "," + file(8, "Contract", "con.pdf") + "]");
        b.answer(DMS + "filedelete/8", "{\"status\":200,\"msg\":\"File deleted\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.gotToDMS();
        Screens.waitFor(() -> b.requests(FILES).size() == 1);
        assertEquals("B1", b.requests(PERMS).get(0).form.get("branchId"));
        RecyclerView list = home.findViewById(R.id.recycler_dms);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(home.findViewById(R.id.add_dms).isShown());
        View row = Screens.row(list, 1).itemView;
        assertEquals("Contract", ((TextView) row.findViewById(R.id.textView51)).getText().toString());
        assertTrue(row.findViewById(R.id.textView76).isShown());
        assertTrue(row.findViewById(R.id.textView77).isShown());
        // The DMS reply leaves the other modules as the sign-in gave them.
        assertTrue(AccessManager.appointmentModuleAccessEnabled);

        row.findViewById(R.id.textView77).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> b.requests(FILES).size() == 2);
        assertEquals("E100", b.requests(DMS + "filedelete/8").get(0).form.get("userid"));
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    }
}
