/*
 * Turns the quotation rows the user fills in into a list of FormQueryModel objects, then sends the
 * form on one of two paths. A save click validates the rows (unless the form is without quotation)
 * and may open the image picker. uploadFormToServerDataWithImages then chooses a path: when the
 * session marks the form as part of a job, the job's stored form list is rewritten through the
 * JOBFORMS content provider; otherwise FileUploadTask uploads it, with this activity as its
 * listener. State passes between the steps through fields (formQueryList, image_uris, imagesList,
 * signatureUri, form_data) and through SessionManager keys such as form_data2, job_form_detail and
 * job_position.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.SuccessfullyUploadedFormListener;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.FormQueryModel;
import com.talladex.Imprint.Model.JobFormsModule;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.Config;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.ilibraries.mediapicker.tedpicker.ImagePickerActivity;
import com.talladex.ilibraries.mediapicker.utils.SubmitSignatureBottomDialog;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects one or more query rows (part, model, quantity, remark) into a list (none for a form
 * sent without quotation), optionally gathers images and a signature, then either uploads the
 * form or writes it back into the current job's stored form list.
 */
public class FormQuotationActivity extends BaseActivity implements SuccessfullyUploadedFormListener {
    FloatingActionButton add_query_form_btn;
    AppCompatButton save_query_form_btn;
    LinearLayout queryFormLayout;
    /**
     * Written only by onSaveQueryForm, which builds a new list on every save attempt; it stays
     * null when the form goes without quotation.
     */
    List<FormQueryModel> formQueryList;
    /**
     * Result code passed to setResult once the upload listener reports success, so a caller can
     * tell a submitted form from a plain close.
     */
    public static final int FORM_QUERY_SUBMITTED = 243;
    /**
     * Extra: false for a form that goes up without quotation rows (its quotation is off, or
     * answered No).
     */
    public static final String WITH_QUOTATION = "with_quotation";

    @Override
    public void backPressed() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED rather than
        // FORM_QUERY_SUBMITTED.
        finish();
    }

    /**
     * Image URIs exactly as the picker returns them; replaced on each picker result and uploaded
     * unchanged on the non-job path.
     */
    List<Uri> image_uris = new ArrayList<>();

    /**
     * Compressed copies built up by saveImageToExternalStorage, or the original URI when
     * compression throws; only the job path stores these. Nothing in this class clears it, so a
     * second picker result appends to the first.
     */
    ArrayList<Uri> imagesList = new ArrayList<>();

    /**
     * Raw form data read from the form_data2 session key; while it is null, a save click does
     * nothing beyond validation and picking.
     */
    String form_data = null;

    PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        save_query_form_btn = findViewById(R.id.save_query_form_btn);
        add_query_form_btn = findViewById(R.id.add_query_form_btn);
        queryFormLayout = findViewById(R.id.query_form_layout);

        preferenceHelper = PreferenceHelper.getInstance();

        // Creates the first row up front, so the layout always holds at least one row: that row's
        // delete control is hidden, and deleting refuses to go below one.
        addForm();
        add_query_form_btn.setOnClickListener(v -> addForm());
        // Read before any click can happen; it decides both whether the picker collects the
        // signature and whether continueToSubmitForm opens its own signature dialog.
        isRequiredToTakeSignature = AccessManager.getAccessManager().isReqSignatureToCloseForm();
        // Defaults to true, so callers that omit the extra get row validation.
        boolean withQuotation = getIntent().getBooleanExtra(WITH_QUOTATION, true);
        save_query_form_btn.setOnClickListener(v -> {
            // Validation fills formQueryList; nothing below runs if any row has an empty field.
            // Without quotation there are no rows: formQueryList stays null and goes up as none.
            if (!withQuotation || onSaveQueryForm()) {
                // The picker opens when either camera or gallery capture is enabled; otherwise the
                // form goes on with no intent data, and a required signature is asked for in
                // continueToSubmitForm.
                if (preferenceHelper.isRequiredCameraForm() || preferenceHelper.isRequiredGalleryForm()) {
                    Config config = new Config();
                    // Between 0 and 4 images may be chosen; whether at least one is needed comes
                    // from the image-mandate preference.
                    config.setSelectionMin(0);
                    config.setCameraHeight(R.dimen._220sdp);
                    config.setToolbarTitleRes(R.string.custom_title);
                    config.setSelectionLimit(4);
                    config.setImageMandate(preferenceHelper.isFormImageMandate());
                    config.setRequiredFromGallery(preferenceHelper.isRequiredGalleryForm());
                    config.setRequiredFromCamera(preferenceHelper.isRequiredCameraForm());
                    config.takeSignature(isRequiredToTakeSignature);
                    config.setSelectedBottomHeight(R.dimen.bottom_height);

                    ImagePickerActivity.setConfig(config);

                    Intent intent = new Intent(v.getContext(), ImagePickerActivity.class);

                    // The picker's result arrives in fileLauncher below.
                    fileLauncher.launch(intent);
                } else {
                    uploadFormToServerDataWithImages(null, isRequiredToTakeSignature);
                }
            }
        });
        if (!withQuotation) {
            // No rows to fill: the form goes straight on to the photo, signature and upload steps.
            queryFormLayout.setVisibility(View.GONE);
            add_query_form_btn.setVisibility(View.GONE);
            // Only on a fresh start: after recreation, such as a rotation, the saved state is
            // non-null and the automatic save is not repeated.
            if (savedInstanceState == null) {
                save_query_form_btn.performClick();
            }
        }
    }


    /**
     * A cancelled picker, or one that returns no data, leaves the activity open with nothing sent.
     * The signature flag goes in as false because the picker was already told to take the
     * signature, which comes back as the signatureUri extra.
     */
    ActivityResultLauncher<Intent> fileLauncher = new LauncherManger().registerForStartActivityResult(this, launchResult -> {
        ActivityResult result = (ActivityResult) launchResult;
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            uploadFormToServerDataWithImages(result.getData(), false);
        }
    });

    private Uri signatureUri;
    private boolean isRequiredToTakeSignature;

    /**
     * Reached either from the picker result (data set, signature flag false) or straight from the
     * save click (data null, flag from the access manager).
     */
    private void uploadFormToServerDataWithImages(Intent data, boolean isRequiredToTakeSignature) {
        // serializeNulls keeps null fields of each row in the JSON, and a null formQueryList
        // becomes the text null.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String form_data_array = gson.toJson(formQueryList);
        Log.d("FormQueryList", form_data_array);

        if (data != null) {
            image_uris = new ArrayList<>();
            if (data.hasExtra("image_uris")) {
                image_uris = data.getParcelableArrayListExtra("image_uris");
                for (int i = 0; i < image_uris.size(); i++) {
                    // The id used to name each compressed copy comes from the job_form_id session
                    // key when present, else from the preference form id.
                    String jobformid = SessionManager.isKeyAvailable("job_form_id") ? (String) SessionManager.RetrieveData("job_form_id") : preferenceHelper.getFormID();
                    saveImageToExternalStorage(image_uris.get(i), jobformid);
                }
            }
            if (data.hasExtra("signatureUri")) {
                signatureUri = data.getParcelableExtra("signatureUri");
            }
        }

        // The session value overrides the field; if the key is absent, the field keeps whatever it
        // already held.
        if (SessionManager.isKeyAvailable("form_data2")) {
            form_data = (String) SessionManager.RetrieveData("form_data2");
        }

        if (form_data != null) {
            // Chosen only by whether the job_form_detail key is present. A job form is written
            // back locally with the compressed images and signatureUri is not stored. Any other
            // form goes on to upload with the picked URIs.
            boolean isFormPartOfJOB = SessionManager.isKeyAvailable("job_form_detail");
            if (isFormPartOfJOB) {
                getJObData(imagesList);
            } else {
                continueToSubmitForm(form_data_array, isRequiredToTakeSignature);
            }
        }
    }

    private void continueToSubmitForm(String form_data_array, boolean isRequiredToTakeSignature) {
        // When true, which happens only on the path without the picker, the upload starts inside
        // the dialog's callback once it hands back a signature URI.
        if (isRequiredToTakeSignature) {
            SubmitSignatureBottomDialog submitSignatureBottomDialog = new SubmitSignatureBottomDialog(signatureUri -> {
                this.signatureUri = signatureUri;
                // The returned URI replaces the field so that it matches what is uploaded.
                new FileUploadTask().uploadDynamicForm(image_uris, this, preferenceHelper.getUSER_ID(), preferenceHelper.getFormID(), form_data, preferenceHelper.getSubmissionLatLng(), preferenceHelper.getSubmissionAddress(), "0", Commonutils.timestamp(), form_data_array, "" + this.signatureUri, this);
            });
            submitSignatureBottomDialog.show(getSupportFragmentManager(), submitSignatureBottomDialog.TAG);
        } else {
            // A missing signature reaches the uploader as the text "null", since "" + null yields
            // "null".
            new FileUploadTask().uploadDynamicForm(image_uris, this, preferenceHelper.getUSER_ID(), preferenceHelper.getFormID(), form_data, preferenceHelper.getSubmissionLatLng(), preferenceHelper.getSubmissionAddress(), "0", Commonutils.timestamp(), form_data_array, "" + signatureUri, this);

        }
    }

    /**
     * Decodes bounds only, so no pixel data is loaded here. The compressed file is named
     * "image-<jobformid>-<random UUID>.jpg", so each image gets its own file.
     */
    private void saveImageToExternalStorage(Uri image_uri, String jobformid) {
        try {
            // Uses the first element of what getFilePath returns as the file path. Any exception
            // here or during compression jumps to the catch, and the finally still adds a URI to
            // imagesList.
            File mImageFile = new File(FileUtils.getFilePath(this, image_uri).first);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mImageFile.getAbsolutePath(), options);

            String photoPath = "";

            // Used only for the log line below; compressFile decides where the compressed file
            // goes.
            File mediaStorageDir = FileUtils.getExternalPicturesDirectory(this);

            photoPath = "image-" + jobformid + "-" + UUID.randomUUID() + ".jpg";

            TrackingLogger.getTrackingLogger().logInfoMessage("image_path : ", mediaStorageDir + "/" + photoPath);

            FileUtils fileUtils = new FileUtils();
            File compressFile = fileUtils.compressFile(this, mImageFile, photoPath, image_uri);

            // On success the list gets a Uri parsed from a plain file path with no scheme; if
            // anything above threw, the original picked URI is added instead.
            image_uri = Uri.parse(compressFile.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            imagesList.add(image_uri);
        }
    }

    /**
     * Inserts one offline form row through the content provider, then restarts the dashboard as a
     * new task with the back stack cleared and closes this screen. The imagepath column holds the
     * list's toString text, such as "[uri1, uri2]".
     */
    public void addToDbOfflineFOrms(String form_id, String user_id, String formdata, String issync, ArrayList<Uri> image_uris, String latlang, String address) {
        ContentValues values = new ContentValues();
        values.put("form_data_id", form_id);
        values.put("user_id_form", user_id);
        values.put("form_data", formdata);
        values.put("issync", "" + SessionManager.RetrieveData("form_name"));
        values.put("imagepath", "" + image_uris);
        values.put("latlang", latlang);
        values.put("address", address);
        values.put("time_date", Commonutils.timestamp());

        AppController.getContext().getContentResolver().insert(MyContentProvider.CONTENT_URL_OFFLINE_FORMS, values);
        Toast.makeText(AppController.getContextInstance(), "Form Saved Successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(AppController.getContextInstance(), MainDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void getJObData(ArrayList<Uri> images_uris) {
        Uri CONTENT_URI = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
        // The current job id is concatenated into the selection, so only that job's rows come
        // back, ordered by job_id.
        Cursor cursor = AppController.getContext().getContentResolver().query(CONTENT_URI, null, "job_id =" + PreferenceHelper.getInstance().getCurrentJobId(), null, "job_id");
        if (cursor != null) {
            if (cursor.getCount() != 0) {

                // Each matching row is handled on its own; an exception in one row is printed and
                // the loop moves on to the next.
                while (cursor.moveToNext()) {
                    try {
                        String job_forms_data = cursor.getString(cursor.getColumnIndexOrThrow("job_detail"));
                        String updated_form = getUpdateForm(job_forms_data);
                        // A null result means the stored JSON could not be read, so that row is
                        // left untouched.
                        if (updated_form != null) {
                            updateForm(updated_form, images_uris);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }


    /**
     * Rebuilds the job's form list and marks the entry at the job_position index as filled with
     * the current form_data. For example, with three stored forms and job_position 1, entry 1
     * becomes isFilled "true" with the new data. Entries 0 and 2 keep their stored isFilled
     * ("false" if absent) and their formData. Returns null if the input is not a JSON array or an
     * entry lacks a field read here.
     */
    public String getUpdateForm(String str_forms) {
        List<JobFormsModule> arrForms = new ArrayList<>();
        JobFormsModule forms = null;
        String str_updated_form = null;
        try {
            JSONArray json_forms = new JSONArray(str_forms);

            for (int i = 0; i < json_forms.length(); i++) {
                JSONObject json_form = json_forms.getJSONObject(i);
                forms = new JobFormsModule();
                // The cast needs job_position to hold an Integer. A failure here is not a
                // JSONException, so it reaches the catch in getJObData instead of returning null.
                if (i == (int) SessionManager.RetrieveData("job_position")) {
                    forms.setIsFilled("true");
                    forms.setFormData(form_data);
                } else {
                    if (json_form.has("isFilled")) {
                        forms.setIsFilled(json_form.getString("isFilled"));
                    } else {
                        forms.setIsFilled("false");
                    }
                    forms.setFormData(json_form.getString("formData"));
                }
                forms.setFormName(json_form.getString("formName"));
                forms.setForm_id(json_form.getString("form_id"));
                forms.setVersion(json_form.getString("version"));
                arrForms.add(forms);
            }

            // The output uses JobFormsModule's Gson field names, not the keys of the input JSON.
            str_updated_form = new Gson().toJson(arrForms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str_updated_form;
    }


    /**
     * Stores the rebuilt list, the image list and the submission address and location on the
     * current job's JOBFORMS row, then restarts the dashboard with the task cleared. getJObData
     * calls it once for each row it reads.
     */
    public void updateForm(String str_updated_form, ArrayList<Uri> images_uris) {
        Uri CONTENT_URI = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
        // Arrays.toString gives text such as "[a, b]", or "[]" when the list is empty;
        // getaddedImages splits this format back into URIs.
        String updated_image = Arrays.toString(images_uris.toArray());
        ContentValues values = new ContentValues();
        values.put("job_detail", str_updated_form);
        values.put("job_images", updated_image);
        values.put("job_address", PreferenceHelper.getInstance().getSubmissionAddress());
        values.put("job_latlng", PreferenceHelper.getInstance().getSubmissionLatLng());

        // The where clause concatenates job_id the same way as the query in getJObData.
        AppController.getContext().getContentResolver().update(CONTENT_URI, values, "job_id=" + PreferenceHelper.getInstance().getCurrentJobId(), null);
        Intent intent = new Intent(getApplicationContext(), MainDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //method to get images selected previously by user
    public ArrayList<Uri> getaddedImages() {
        ArrayList<Uri> arrImages = new ArrayList<>();
        Uri CONTENT_URI = Uri.parse("content://com.talladex.Imprint.Database.STS/JOBFORMS");
        Cursor cursor = AppController.getContext().getContentResolver().query(CONTENT_URI, null, "job_id=" + PreferenceHelper.getInstance().getCurrentJobId(), null, "job_no");
        if (cursor != null) {
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    try {
                        String images = cursor.getString(cursor.getColumnIndexOrThrow("job_images"));
                        String del_chr = images.replace("[", "");
                        String del_chr1 = del_chr.replace("]", "");
                        List<String> items = new ArrayList<String>(Arrays.asList(del_chr1.split(",")));
                        for (int i = 0; i < items.size(); i++) {
                            arrImages.add(Uri.parse(items.get(i).toString().trim()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (arrImages.size() == 0) {
                        arrImages.clear();
                    }
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return arrImages;
    }


    /**
     * Reads rows in layout order and stops at the first field that Commonutils.isValidString
     * rejects. Within a row it checks part, model, quantity, then remark, shows the toast and
     * field error for that one field, and returns false. On success every row is in formQueryList,
     * and slNo is the row's current 1-based position, so numbering closes up after a deletion.
     */
    private boolean onSaveQueryForm() {
        formQueryList = new ArrayList<>();
        for (int i = 0; i < queryFormLayout.getChildCount(); i++) {
            View child = queryFormLayout.getChildAt(i);
            TextInputEditText partNoEt = child.findViewById(R.id.part_no_et);
            TextInputEditText modelDescEt = child.findViewById(R.id.model_desc_et);
            TextInputEditText quantityEt = child.findViewById(R.id.quantity_et);
            TextInputEditText remarkDiscountEt = child.findViewById(R.id.remark_discount_et);

            if (Commonutils.isValidString(partNoEt.getEditableText().toString())) {
                if (Commonutils.isValidString(modelDescEt.getEditableText().toString())) {
                    if (Commonutils.isValidString(quantityEt.getEditableText().toString())) {
                        if (Commonutils.isValidString(remarkDiscountEt.getEditableText().toString())) {

                            FormQueryModel formQueryModel = new FormQueryModel();
                            formQueryModel.setSlNo(String.valueOf(i + 1));
                            formQueryModel.setPartNo(partNoEt.getEditableText().toString());
                            formQueryModel.setModelDescription(modelDescEt.getEditableText().toString());
                            formQueryModel.setQuantity(quantityEt.getEditableText().toString());
                            formQueryModel.setRemarkDiscount(remarkDiscountEt.getEditableText().toString());
                            formQueryList.add(formQueryModel);
                        } else {
                            Commonutils.showToast("Remark is required", this);
                            remarkDiscountEt.setError("Remark is required");
                            return false;
                        }
                    } else {
                        Commonutils.showToast("Quantity is required", this);
                        quantityEt.setError("Quantity is required");
                        return false;
                    }
                } else {
                    Commonutils.showToast("Model is required", this);
                    modelDescEt.setError("Model is required");
                    return false;
                }
            } else {
                Commonutils.showToast("Part is required", this);
                partNoEt.setError("Part number is required");
                return false;
            }
        }
        return true;
    }

    private void addForm() {
        // Each row is a separately inflated view; onSaveQueryForm later finds its four inputs by
        // id inside each child.
        View view = getLayoutInflater().inflate(R.layout.new_query_form, null);
        TextInputEditText partNoEt = view.findViewById(R.id.part_no_et);
        TextInputEditText modelDescEt = view.findViewById(R.id.model_desc_et);
        TextInputEditText quantityEt = view.findViewById(R.id.quantity_et);
        TextInputEditText remarkDiscountEt = view.findViewById(R.id.remark_discount_et);
        // The tag is the 1-based position at creation and is not renumbered after a deletion; only
        // the titles are.
        view.setTag(queryFormLayout.getChildCount() + 1);

        AppCompatTextView title = view.findViewById(R.id.query_form_title);
        title.setText(String.format(Locale.getDefault(), "#%d Add query form details", queryFormLayout.getChildCount() + 1));

        AppCompatImageView deleteFormCtrl = view.findViewById(R.id.delete_query_form);
        // Removal is refused while only one row remains, so the list of rows never becomes empty.
        deleteFormCtrl.setOnClickListener(v -> {
            if (queryFormLayout.getChildCount() > 1) {
                queryFormLayout.removeView(view);
                changeTitleListeners();
            }
        });
        // Only the very first row hides its delete control; rows added later keep theirs.
        if (queryFormLayout.getChildCount() == 0) {
            deleteFormCtrl.setVisibility(View.GONE);
        }
        queryFormLayout.addView(view);
    }

    private void changeTitleListeners() {
        // Renumbers every title from #1 after a removal, so the titles match the slNo values that
        // onSaveQueryForm will assign.
        for (int i = 0; i < queryFormLayout.getChildCount(); i++) {
            TextView title = queryFormLayout.getChildAt(i).findViewById(R.id.query_form_title);
            title.setText(String.format(Locale.getDefault(), "#%d Add query form details", i + 1));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void successFullyUploadedForm() {
        // Reached through the listener passed to FileUploadTask; the caller sees this custom
        // result code, not RESULT_OK.
        setResult(FORM_QUERY_SUBMITTED);
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_form_query;
    }
}
