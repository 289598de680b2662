package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.talladex.Imprint.Adapter.CustomCheckBox;
import com.talladex.Imprint.Adapter.CustomDatePickerController;
import com.talladex.Imprint.Adapter.CustomTimePickerController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.FormModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.databinding.SelectFormBinding;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.nexusdialog.FormController;
import com.talladex.ilibraries.nexusdialog.FormElementController;
import com.talladex.ilibraries.nexusdialog.FormSessionManager;
import com.talladex.ilibraries.nexusdialog.controllers.EditTextController;
import com.talladex.ilibraries.nexusdialog.controllers.FormSectionController;
import com.talladex.ilibraries.nexusdialog.validations.PerFieldValidationErrorDisplay;
import com.talladex.ilibraries.nexusdialog.validations.ValidationError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Fills in one form: a job's form (the job's form list leaves its data in the session) or one of
 * the company's forms, chosen in the list of the form table. A form's data is a JSON array of
 * fields as a form builder saves them, for example
 * [{"type":"text","label":"Meter reading","name":"meter","required":true},{"type":"date",...},
 * {"type":"time",...},{"type":"checkbox-group",...,"values":[{"label":"Clean"}]}]; the filled form
 * is that array with each answered field's values in "userData". It is left in the session as
 * "form_data2" for FormQuotationActivity, which saves or uploads it.
 */
public class SelectFormActivity extends BaseActivity {
    SelectFormBinding binding;
    FormController formController;
    /**
     * The fields of the shown form, in the order of the section's elements.
     */
    List<JSONObject> fields = new ArrayList<>();
    /**
     * The form chosen in the list; null for a job's form.
     */
    FormModel formModel;

    /**
     * The quotation screen finishes with FORM_QUERY_SUBMITTED once the form is uploaded; this form
     * is done then.
     */
    ActivityResultLauncher<Intent> quotationLauncher = new LauncherManger().registerForStartActivityResult(this, launchResult -> {
        if (((ActivityResult) launchResult).getResultCode() == FormQuotationActivity.FORM_QUERY_SUBMITTED) {
            finish();
        }
    });

    @Override
    public void backPressed() {
        // Left unfilled: the next start of the home screen is no return from a filled job form.
        SessionManager.RemoveData("job_form_detail");
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.select_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectFormBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            FormSessionManager.clear();
        }
        binding.cancel.setOnClickListener(v -> backPressed());
        binding.submit.setOnClickListener(v -> saveForm());
        // The drawer's Forms item drops the job's form from the session before opening this screen.
        if (SessionManager.isKeyAvailable("job_form_detail")) {
            binding.formList.setVisibility(View.GONE);
            setTitle((String) SessionManager.RetrieveData("job_form_name"));
            showForm((String) SessionManager.RetrieveData("job_form_detail"));
        } else {
            List<FormModel> forms = new ArrayList<>(DataBaseProcessors.getDataBaseProcessors().getListMapForMapPair().values());
            if (forms.isEmpty()) {
                Commonutils.showToast(getString(R.string.no_forms), this);
                finish();
                return;
            }
            List<String> names = new ArrayList<>();
            for (FormModel form : forms) {
                names.add(form.getFormName());
            }
            binding.formList.setItems(names);
            binding.formList.setOnItemSelectedListener((view, position, id, item) -> {
                FormSessionManager.clear();
                selectForm(forms.get(position));
            });
            // After the device turns, the form chosen before stays chosen (the list shows it again).
            selectForm(forms.get(savedInstanceState == null ? 0 : savedInstanceState.getInt("form_position")));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("form_position", binding.formList.getSelectedIndex());
    }

    private void selectForm(FormModel form) {
        formModel = form;
        setTitle(form.getFormName());
        // A form whose quotation is on asks whether a quotation goes with it.
        binding.quotationLl.setVisibility(form.getQuotationEnabled() == 1 ? View.VISIBLE : View.GONE);
        binding.radioGroup.clearCheck();
        showForm(form.getFormData());
    }

    /**
     * Builds one section of fields from the form's data; data that is no array of fields gives
     * no fields.
     */
    private void showForm(String formData) {
        formController = new FormController(this);
        FormSectionController section = new FormSectionController(this, "" + getTitle());
        fields = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(formData);
            for (int i = 0; i < array.length(); i++) {
                JSONObject field = array.getJSONObject(i);
                section.addElement(fieldController(field, i));
                fields.add(field);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        formController.addSection(section);
        binding.formElementsContainer.removeAllViews();
        for (FormElementController element : section.getElements()) {
            binding.formElementsContainer.addView(element.getView());
        }
    }

    private FormElementController fieldController(JSONObject field, int position) {
        String name = field.optString("name", "field" + position);
        String label = field.optString("label", name);
        boolean required = field.optBoolean("required");
        // Each field keeps its value by position for a rebuilt screen.
        String posIndex = String.valueOf(position);
        switch (field.optString("type")) {
            case "date":
                return new CustomDatePickerController(this, name, label, required, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH), posIndex);
            case "time":
                return new CustomTimePickerController(this, name, label, required, new SimpleDateFormat("HH:mm", Locale.ENGLISH), posIndex);
            case "checkbox-group":
                List<String> items = new ArrayList<>();
                JSONArray values = field.optJSONArray("values");
                for (int i = 0; values != null && i < values.length(); i++) {
                    items.add(values.optJSONObject(i) == null ? values.optString(i) : values.optJSONObject(i).optString("label"));
                }
                return new CustomCheckBox(this, name, label, required, items, true, posIndex);
            default:
                return new EditTextController(this, name, label, required, posIndex);
        }
    }

    /**
     * Shows each required field left empty under it; a complete form goes on to the quotation
     * screen, with quotation rows for a job's form or when the quotation is answered Yes.
     */
    private void saveForm() {
        PerFieldValidationErrorDisplay errorDisplay = new PerFieldValidationErrorDisplay(this, formController);
        errorDisplay.resetErrors();
        List<ValidationError> errors = formController.validateInput();
        if (!errors.isEmpty()) {
            errorDisplay.showErrors(errors);
            return;
        }
        boolean quotationAsked = binding.quotationLl.getVisibility() == View.VISIBLE;
        if (quotationAsked && binding.radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            Commonutils.showToast(getString(R.string.select_form_quotation_answer), this);
            return;
        }
        JSONArray filled = new JSONArray();
        List<FormElementController> elements = formController.getSections().get(0).getElements();
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object value = formController.getModel().getValue(elements.get(i).getName());
                JSONArray userData = null;
                if (value instanceof Collection) {
                    userData = new JSONArray((Collection<?>) value);
                } else if (value != null) {
                    userData = new JSONArray().put(value.toString());
                }
                // A null value drops an earlier answer.
                filled.put(fields.get(i).put("userData", userData));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SessionManager.SaveData("form_data2", filled.toString());
        if (formModel != null) {
            // What the quotation screen reads for a form of its own: its id, its name for the
            // offline forms table, and where its images come from.
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            SessionManager.SaveData("form_name", formModel.getFormName());
            preferenceHelper.putFormID(formModel.getFormId());
            preferenceHelper.setFormImageMandate(formModel.getImageMand() == 1);
            preferenceHelper.setRequiredFormCamera(formModel.getCameraMand() == 1);
            preferenceHelper.setRequiredFormGallery(formModel.getGalleryMand() == 1);
        }
        quotationLauncher.launch(new Intent(this, FormQuotationActivity.class)
                .putExtra(FormQuotationActivity.WITH_QUOTATION, formModel == null || quotationAsked && binding.radioButtonYes.isChecked()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
