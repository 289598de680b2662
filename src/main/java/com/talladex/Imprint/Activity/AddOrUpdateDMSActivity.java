/*
 * Lets the user add a new document or update an existing one, with a comment and one chosen file,
 * and sends it as a multipart upload. Tapping the selected-files text asks for storage and camera
 * permission. A grant opens a dialog that starts either the document picker (fileActivityLauncher)
 * or the image picker (onActivityResult). Each pick replaces file_urls and the text shown. The
 * upload button validates the form, then sends an add or update request chosen by action.
 * onTaskCompleted parses the reply, shows its message, and on success sets the result and
 * finishes.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Fragment.DMSFragment;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Model.DMSFilesData;
import com.talladex.Imprint.Networking.MultiPartRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.ilibraries.mediapicker.tedpicker.Config;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.ilibraries.mediapicker.tedpicker.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

public class AddOrUpdateDMSActivity extends BaseActivity implements AsyncTaskCompleteListener, RequestPermissionListener {

    /**
     * Overwritten in inItViews from the "action" intent extra; only Const.DMSActions.UPDATE
     * selects the update path, and every other value, including a missing extra read as 0, takes
     * the add path.
     */
    int action = Const.DMSActions.ADD;
    EditText dmsCommentEt, documentNameEt;
    TextView selectedFiles;
    private ProgressDialog progressDialog;
    /**
     * Maps each chosen file's location (a content URI string or a file path) to the part type
     * "file" and is passed to MultiPartRequester. Every pick result assigns a fresh map, so a new
     * pick, a cancel or a rejected file discards the earlier selection.
     */
    LinkedHashMap<String, String> file_urls = new LinkedHashMap<>();
    /**
     * Set only in update mode; its id is the sole identifier sent with the update request.
     */
    DMSFilesData dmsFilesData;
    /**
     * Request code for the image picker started in selectFileDialog and matched in
     * onActivityResult.
     */
    private static final int INTENT_REQUEST_GET_IMAGES = 101;
    /**
     * Request code matched in onActivityResult for a result that carries a "filePath" extra.
     */
    private static final int REQUEST_FOR_FILE = 102;

    /**
     * Finishes without calling setResult, so the caller gets no REQUEST_TO_ADD_OR_UPDATE_DMS
     * result.
     */
    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_or_update_dms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the activity's theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        inItViews();
    }

    private void inItViews() {
        TextView selectDmsFileTitle = findViewById(R.id.upload_dms_title);
        selectedFiles = findViewById(R.id.textView79);
        documentNameEt = findViewById(R.id.document_name_et);
        dmsCommentEt = findViewById(R.id.dms_comment_et);


        selectedFiles.setOnClickListener(v -> {
            // The listener is registered before the request so the permission outcome can be
            // delivered to onSuccess, which opens the picker dialog.
            AppController.getInstance().registerRequestPermissionListener(AddOrUpdateDMSActivity.this);
            new RequestPermissionHandler().requestStorageCameraPermissions(this);
        });

        findViewById(R.id.upload_dms_button).setOnClickListener(v -> {
            if (isValidDetails()) {
                uploadFile();
            }
        });

        action = getIntent().getIntExtra("action", 0);

        // Update mode requires a "dmsFilesData" extra; without it getDocName fails with a
        // NullPointerException. The name field is filled in and made non-focusable because the
        // update request sends only the file id and comment, not the name.
        if (action == Const.DMSActions.UPDATE) {
            dmsFilesData = (DMSFilesData) getIntent().getSerializableExtra("dmsFilesData");
            selectDmsFileTitle.setText("Enter DMS Details");
            setTitle("Update DMS");
            documentNameEt.setText(dmsFilesData.getDocName());
            documentNameEt.setFocusable(false);
            documentNameEt.setFocusableInTouchMode(false);
        } else {
            selectDmsFileTitle.setText("Add DMS Details");
            setTitle(R.string.title_add_dms);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void uploadFile() {

        // In update mode the document name field is not read; only the stored id, the comment and
        // file_urls go out.
        if (action == Const.DMSActions.UPDATE) {
            requestToUpdateDMS(dmsFilesData, dmsCommentEt.getEditableText().toString());
        } else {
            requestToAddDMS(documentNameEt.getText().toString(), dmsCommentEt.getEditableText().toString());
        }
    }

    /**
     * Checks run in order: name, then comment, then file. The first failure shows its toast and
     * returns false, so only one message appears per tap. In update mode the name check passes
     * because the field was prefilled.
     */
    private boolean isValidDetails() {

        if (!Commonutils.isValidString(documentNameEt.getText().toString())) {
            Commonutils.showToast("Please enter document name", getApplicationContext());
            return false;
        } else if (!Commonutils.isValidString(dmsCommentEt.getText().toString())) {
            Commonutils.showToast("Please enter comment", getApplicationContext());
            return false;
        } else if (!Commonutils.isValidObject(file_urls)) {
            Commonutils.showToast("Please select file", getApplicationContext());
            return false;
        }

        return true;
    }

    private void selectFileDialog() {

        DialogUtils.showImageFilePickerDialog1(AddOrUpdateDMSActivity.this, new AlertDialogListener() {
            @Override
            public void onSuccess(String listName) {
                // The match is case-insensitive; any answer other than "file" opens the image
                // picker.
                if ("file".equalsIgnoreCase(listName)) {
                    FileUtils.openDocumentAction(AddOrUpdateDMSActivity.this, fileActivityLauncher);
                } else {
                    Config config = new Config();
                    // With a minimum of 0 and a limit of 1, the picker can return no image or one
                    // image.
                    config.setSelectionMin(0);
                    config.setCameraHeight(R.dimen._220sdp);
                    config.setToolbarTitleRes(R.string.custom_title);
                    config.setSelectionLimit(1);
                    config.setSelectedBottomHeight(R.dimen.bottom_height);
                    // The config is set statically on ImagePickerActivity, so it must be set
                    // before the intent below starts the picker.
                    ImagePickerActivity.setConfig(config);

                    Intent intent = new Intent(AddOrUpdateDMSActivity.this, ImagePickerActivity.class);
                    intent.putExtra("tooltip", ToolConst.Params.showcase_add_image_and_click_here);
                    startActivityForResult(intent, INTENT_REQUEST_GET_IMAGES);
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the STARTED state.
     */
    ActivityResultLauncher<Intent> fileActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // The selection is cleared before the size check, so an oversized file leaves
                    // nothing selected and the next upload attempt fails validation.
                    file_urls = new LinkedHashMap<>();
                    selectedFiles.setText("");
                    if (result.getData() != null) {
                        Uri uri = result.getData().getData();
                        FileUtils fileUtilsClass = new FileUtils();
                        long mDocSize = fileUtilsClass.getFileSizeInMB(getApplicationContext(), uri);
                        // The limit is inclusive: a size of 5 is accepted and 6 is rejected.
                        if (mDocSize <= 5) {
                            file_urls.put(uri.toString(), "file");
                            selectedFiles.setScrollContainer(true);
                            // Shows the display name, the first element of the name/MIME-type
                            // pair.
                            selectedFiles.setText(FileUtils.getFileNameAndMimType(AddOrUpdateDMSActivity.this, uri).first);

                        } else {
                            Commonutils.showToast(AddOrUpdateDMSActivity.this, "You can upload maximum size of 5MB ");
                        }
                    }
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map and the text are reset even when the picker was cancelled, so cancelling clears
        // any earlier choice.
        if (requestCode == INTENT_REQUEST_GET_IMAGES) {
            file_urls = new LinkedHashMap<>();
            StringBuilder textFilesString = new StringBuilder();
            if (resultCode == RESULT_OK) {
                ArrayList<Uri> parcellist = data.getParcelableArrayListExtra("image_uris");
                if (parcellist != null && parcellist.size() > 0) {
                    for (int i = 0; i < parcellist.size(); i++) {
                        // Each image URI is turned into a file path. The names are joined with
                        // newlines, added only once the builder is non-empty, so picks "a.jpg" and
                        // "b.jpg" display as "a.jpg\nb.jpg".
                        String url = Commonutils.getRealPathFromURI(parcellist.get(i).toString());
                        file_urls.put(url, "file");
                        File file = new File(url);
                        if (Commonutils.isValidString(textFilesString.toString())) {
                            textFilesString.append("\n");
                        }
                        textFilesString.append(file.getName());
                    }
                }
            }
            selectedFiles.setText(textFilesString.toString());
        } else if (requestCode == REQUEST_FOR_FILE) {
            file_urls = new LinkedHashMap<>();
            selectedFiles.setText("");
            if (resultCode == RESULT_OK && data != null) {
                boolean hasData = data.hasExtra("filePath");
                if (hasData) {
                    // The path is accepted only when it is a valid string; the label then shows
                    // just the file name, not the full path.
                    if (Commonutils.isValidString(data.getStringExtra("filePath"))) {
                        file_urls.put(data.getStringExtra("filePath"), "file");
                        String mFilePath = data.getStringExtra("filePath");
                        if (mFilePath != null) {
                            File file = new File(mFilePath);
                            selectedFiles.setText(file.getName());
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();     // Parse menu item selection
        // Only the Up button is handled here; any other item goes to the superclass.
        if (id != android.R.id.home) return super.onOptionsItemSelected(item);
        backPressed();
        return true;
    }

    /**
     * Stores the progress dialog in the field so onTaskCompleted, onError and onDestroy can hide
     * it. The company id comes from PreferenceHelper and is sent with the name and comment.
     */
    private void requestToAddDMS(String docName, String comment) {
        progressDialog = Commonutils.getProgressDialog(this, "Adding document details, Please wait...");
        HashMap<String, String> inputMap = new HashMap<>();
        inputMap.put("url", "https://services.example/mobileservicesV4/new-document-services/upload");
        inputMap.put("companyid", PreferenceHelper.getInstance().getCOMPANY_ID());
        inputMap.put("docname", docName);
        inputMap.put("comment", comment);
        // The requester object is not kept; its outcome arrives through onTaskCompleted or
        // onError, tagged with Const.ServiceCode.UPLOAD.
        new MultiPartRequester(AddOrUpdateDMSActivity.this, inputMap, file_urls, Const.ServiceCode.UPLOAD, AddOrUpdateDMSActivity.this, "");
    }

    private void requestToUpdateDMS(DMSFilesData dmsFilesData, String comment) {
        progressDialog = Commonutils.getProgressDialog(this, "Updating document details, Please wait...");
        HashMap<String, String> inputMap = new HashMap<>();
        inputMap.put("url", "https://services.example/mobileservicesV4/new-document-services/fileUpdateById");
        inputMap.put("file_id", dmsFilesData.getId());
        inputMap.put("comment", comment);
        // The outcome is tagged with FILE_UPDATE_BY_ID so the callbacks can tell it apart from an
        // add.
        new MultiPartRequester(AddOrUpdateDMSActivity.this, inputMap, file_urls, Const.ServiceCode.FILE_UPDATE_BY_ID, AddOrUpdateDMSActivity.this, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still showing so it does not outlive the activity.
        Commonutils.progressdialog_hide(this, progressDialog);
    }

    /**
     * In both cases the reply is parsed into a (success, message) pair and the message is always
     * shown. Only a non-null true sets the result code DMSFragment.REQUEST_TO_ADD_OR_UPDATE_DMS
     * and finishes. A false or null result keeps the screen open with its inputs, so the user can
     * retry.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.UPLOAD:
                Commonutils.progressdialog_hide(AddOrUpdateDMSActivity.this, progressDialog);
                Pair<Boolean, String> parseUploadedDMSPair = new Parse(getApplicationContext()).parseUploadDMS(response);
                Commonutils.showToast(parseUploadedDMSPair.second, getApplicationContext());
                if (parseUploadedDMSPair.first != null && parseUploadedDMSPair.first) {
                    setResult(DMSFragment.REQUEST_TO_ADD_OR_UPDATE_DMS);
                    finish();
                }
                break;
            case Const.ServiceCode.FILE_UPDATE_BY_ID:
                Commonutils.progressdialog_hide(AddOrUpdateDMSActivity.this, progressDialog);
                Pair<Boolean, String> updateDMSPair = new Parse(getApplicationContext()).parseUpdateDMSFile(response);
                Commonutils.showToast(updateDMSPair.second, getApplicationContext());
                if (updateDMSPair.first != null && updateDMSPair.first) {
                    setResult(DMSFragment.REQUEST_TO_ADD_OR_UPDATE_DMS);
                    finish();
                }
                break;

        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError errorReceived) {
        // A failed upload or update hides the dialog and shows the error text; the screen stays
        // open so the request can be sent again.
        switch (serviceCode) {
            case Const.ServiceCode.UPLOAD:
            case Const.ServiceCode.FILE_UPDATE_BY_ID:
                Commonutils.progressdialog_hide(AddOrUpdateDMSActivity.this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(errorReceived), AddOrUpdateDMSActivity.this);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to RequestPermissionHandler to evaluate; the outcome reaches
        // this activity through onSuccess.
        new RequestPermissionHandler().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean isSuccess, String[] permission, int requestCode) {
        // On a grant the picker dialog opens; on a denial only a toast appears and no picker
        // starts.
        if (isSuccess) {
            selectFileDialog();
        } else {
            Commonutils.showToast(getResources().getString(R.string.permission_image_file), getApplicationContext());
        }
    }
}
