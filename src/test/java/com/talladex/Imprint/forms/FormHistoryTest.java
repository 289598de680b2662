package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import example.backend.Backend;

/** Form history from the drawer: the submitted forms, then a form saved offline is resent with its quotation. */
@RunWith(RobolectricTestRunner.class)
public class FormHistoryTest {
    static final String FORM = "/mobileservicesV4/form/";

    static String form(int id, String name, String date) {
        return "{\"formDataId\":\"" + id + "\",\"formName\":\"" + name + "\",\"subDate\":\"" + date + "\",\"subTime\":\"10:00:00\",\"address\":\"Pune\"}";
    }

    @Test
    public void submittedFormsAreListedAndAPendingOneIsResent() throws Exception {
        Backend b = TestBackend.backend();
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        b.answer(FORM + "getFormsList", "[" + form(31, "meter reading", "2026-12-01") + "," + form(32, "site check", "2026-12-02") + "]");
        b.answer(FORM + "addformdataV2WithSignature", "{\"sucess\":true,\"status\":\"Success\"}");
        // A quotation form saved while the phone was offline.
        SessionManager.SaveData("form_name", "site survey");
        DataBaseProcessors.getDataBaseProcessors().addToDbOfflineFOrms("F5", "E100", "{\"meter\":\"M7\"}", Collections.emptyList(),
                "18.5,73.8", "MG Road", "[{\"partNo\":\"P1\"}]", "");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.viewsListen("Form History");
        Screens.waitFor(() -> home.findViewById(R.id.recycler_form_history) != null);
        RecyclerView list = home.findViewById(R.id.recycler_form_history);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("E100", b.requests(FORM + "getFormsList").get(0).form.get("userid"));
        assertEquals("Meter reading", ((TextView) Screens.row(list, 0).itemView.findViewById(R.id.tv_form_name)).getText().toString());

        home.findViewById(R.id.tv_pending_forms).performClick();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Site survey", ((TextView) Screens.row(list, 0).itemView.findViewById(R.id.tv_form_name)).getText().toString());
        Screens.row(list, 0).itemView.findViewById(R.id.im_sync).performClick();
        Screens.waitFor(() -> b.requests(FORM + "addformdataV2WithSignature").size() == 1);
        Backend.Request sent = b.requests(FORM + "addformdataV2WithSignature").get(0);
        assertEquals("F5", sent.form.get("form_id"));
        assertEquals("{\"meter\":\"M7\"}", sent.form.get("form_data"));
        assertEquals("[{\"partNo\":\"P1\"}]", sent.form.get("quotation"));
        TextView none = home.findViewById(R.id.tv_no_forms);
        Screens.waitFor(() -> "No Pending Forms Available".equals(none.getText().toString()));
    }
}
