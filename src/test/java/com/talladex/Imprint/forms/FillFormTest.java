package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talladex.Imprint.Activity.FormQuotationActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Activity.SelectFormActivity;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import example.backend.Backend;

/** A form the server sent, filled from the drawer's Forms item after sign-in and uploaded with its values. */
@RunWith(RobolectricTestRunner.class)
public class FillFormTest {
    static final String FORMS = FormHistoryTest.FORM + "getformformobileV2";
    static final String SENT = FormHistoryTest.FORM + "addformdataV2WithSignature";
    static final String METER = "[{\"type\":\"text\",\"label\":\"Meter reading\",\"name\":\"meter\",\"required\":true},"
            + "{\"type\":\"date\",\"label\":\"Visit date\",\"name\":\"visit\"},{\"type\":\"time\",\"label\":\"Start time\",\"name\":\"start\"},"
            + "{\"type\":\"checkbox-group\",\"label\":\"Checks\",\"name\":\"checks\",\"values\":[{\"label\":\"Clean\"},{\"label\":\"Sealed\"}]},"
            + "{\"type\":\"checkbox-group\",\"label\":\"Parts\",\"name\":\"parts\",\"values\":[{\"label\":\"Fan\"},{\"label\":\"Pump\"}]}]";

    static String form(String id, String name, String data) {
        return "{\"form_id\":\"" + id + "\",\"formName\":\"" + name + "\",\"formData\":\"" + data.replace("\"", "\\\"") + "\"}";
    }

    /** Signs in through the sign-in screen as an employee with the given modules (38 Forms, 40 Jobs); the company has these forms. */
    static MainDashboardActivity signIn(Backend b, String modules, String forms) throws Exception {
        SignIn.freshApp();
        SignIn.answerChain(b);
        SignIn.answerLogin(b, ",\"access\":" + modules);
        b.answer(FORMS, "{\"status\":\"success\",\"formDatails\":[" + forms + "]}");
        b.answer(SENT, "{\"sucess\":true,\"status\":\"Success\"}");
        SignIn.typeAndSignIn("asha", "secret12");
        return Robolectric.buildActivity(MainDashboardActivity.class, SignIn.nextActivity()).setup().get();
    }

    /** The company's forms: "Site check" (no fields, quotation off) and "Meter reading" (quotation on). */
    static final String TWO_FORMS = form("6", "Site check", "[]") + "," + form("7", "Meter reading", METER).replaceFirst("\\}$", ",\"quotationenabled\":true}");

    static View field(SelectFormActivity form, int position) {
        ViewGroup element = (ViewGroup) ((ViewGroup) form.findViewById(R.id.form_elements_container)).getChildAt(position);
        return ((ViewGroup) element.findViewById(R.id.field_container)).getChildAt(0);
    }

    @Test
    public void aFormFromTheServerIsFilledFromTheDrawerAndUploadedWithItsQuotationIfAsked() throws Exception {
        Backend b = TestBackend.backend();
        MainDashboardActivity home = signIn(b, "[{\"moduleId\":38}]", TWO_FORMS);
        Screens.waitFor(() -> DataBaseProcessors.getDataBaseProcessors().getListMapForMapPair().size() == 2);

        home.viewsListen("Forms");
        SelectFormActivity form = Robolectric.buildActivity(SelectFormActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MaterialSpinner list = form.findViewById(R.id.form_list);
        assertEquals("Site check", list.getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.quotationLl).getVisibility());
        list.expand();
        list.getListView().performItemClick(null, 0, 0);
        assertEquals("Meter reading", list.getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.quotationLl).getVisibility());

        form.findViewById(R.id.submit).performClick();
        TextView error = ((ViewGroup) form.findViewById(R.id.form_elements_container)).getChildAt(0).findViewById(R.id.field_error);
        assertEquals("Meter reading is required", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNull(shadowOf(form).getNextStartedActivity());

        ((EditText) field(form, 0)).setText("M7");
        field(form, 1).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !picker.isShowing());
        form.findViewById(R.id.submit).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        form.findViewById(R.id.radio_button_yes).performClick();
        form.findViewById(R.id.submit).performClick();
        FormQuotationActivity left = Robolectric.buildActivity(FormQuotationActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        shadowOf(left).clickMenuItem(android.R.id.home); // Up goes back to the form, as Back does
        assertTrue(left.isFinishing());
        form.findViewById(R.id.submit).performClick();
        FormQuotationActivity quotation = Robolectric.buildActivity(FormQuotationActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        FormQuotationTest.fill((ViewGroup) ((ViewGroup) quotation.findViewById(R.id.query_form_layout)).getChildAt(0), "P1");
        quotation.findViewById(R.id.save_query_form_btn).performClick();

        Screens.waitFor(() -> b.requests(SENT).size() == 1);
        Backend.Request sent = b.requests(SENT).get(0);
        assertEquals("7", sent.form.get("form_id"));
        JSONArray filled = new JSONArray(sent.form.get("form_data"));
        assertEquals("M7", filled.getJSONObject(0).getJSONArray("userData").getString(0));
        assertEquals("14-12-2026", filled.getJSONObject(1).getJSONArray("userData").getString(0));
        assertFalse(filled.getJSONObject(2).has("userData"));
        assertEquals("P1", new JSONArray(sent.form.get("quotation")).getJSONObject(0).getString("partNo"));

        // A form with quotation off goes up without quotation rows.
        home.viewsListen("Forms");
        SelectFormActivity site = Robolectric.buildActivity(SelectFormActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        site.findViewById(R.id.submit).performClick();
        Robolectric.buildActivity(FormQuotationActivity.class, shadowOf(site).getNextStartedActivity()).setup();
        Screens.waitFor(() -> b.requests(SENT).size() == 2);
        assertEquals("6", b.requests(SENT).get(1).form.get("form_id"));
        assertEquals("", b.requests(SENT).get(1).form.get("quotation"));
    }

    @Test
    public void theChosenFormAndItsAnswersStayWhenTheDeviceTurns() throws Exception {
        Backend b = TestBackend.backend();
        MainDashboardActivity home = signIn(b, "[{\"moduleId\":38}]", TWO_FORMS);
        Screens.waitFor(() -> DataBaseProcessors.getDataBaseProcessors().getListMapForMapPair().size() == 2);
        home.viewsListen("Forms");
        ActivityController<SelectFormActivity> screen = Robolectric.buildActivity(SelectFormActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MaterialSpinner list = screen.get().findViewById(R.id.form_list);
        list.expand();
        list.getListView().performItemClick(null, 0, 0);
        ((ViewGroup) field(screen.get(), 3)).getChildAt(1).performClick();
        ((ViewGroup) field(screen.get(), 4)).getChildAt(0).performClick();
        field(screen.get(), 1).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !picker.isShowing());
        ((EditText) field(screen.get(), 0)).setText("M8");
        screen.recreate();
        SelectFormActivity form = screen.get();
        assertEquals("Meter reading", ((MaterialSpinner) form.findViewById(R.id.form_list)).getText().toString());
        assertEquals("14-12-2026", ((TextView) field(form, 1)).getText().toString());
        assertEquals("M8", ((EditText) field(form, 0)).getText().toString());
        // Each check-box group keeps its own ticks.
        assertFalse(((CheckBox) ((ViewGroup) field(form, 3)).getChildAt(0)).isChecked());
        assertTrue(((CheckBox) ((ViewGroup) field(form, 3)).getChildAt(1)).isChecked());
        assertTrue(((CheckBox) ((ViewGroup) field(form, 4)).getChildAt(0)).isChecked());
        form.findViewById(R.id.radio_button_no).performClick();
        form.findViewById(R.id.submit).performClick();
        Robolectric.buildActivity(FormQuotationActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        Screens.waitFor(() -> b.requests(SENT).size() == 1);
        JSONArray filled = new JSONArray(b.requests(SENT).get(0).form.get("form_data"));
        assertEquals("M8", filled.getJSONObject(0).getJSONArray("userData").getString(0));
        assertEquals("14-12-2026", filled.getJSONObject(1).getJSONArray("userData").getString(0));
        assertEquals("[\"Sealed\"]", filled.getJSONObject(3).getJSONArray("userData").toString());
        assertEquals("[\"Fan\"]", filled.getJSONObject(4).getJSONArray("userData").toString());
    }
}
