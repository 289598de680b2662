/*
 * Collects one reimbursement claim and submits it as a file upload. The user picks a type on a
 * separate search screen, a date no later than the value from
 * DateTimeUtility.getCurrentTimeInMillSecs, an amount, a comment, and an attachment chosen in a
 * media picker. The attachment URI is kept in PreferenceHelper's reimbursement pic value: it is
 * cleared in onCreate, written by the picker result and read by uploadToServer. Submission first
 * needs connectivity, then must pass isValidateFields, and uploadToServer sends nothing unless an
 * attachment URI is stored and the amount is non-empty.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Model.ReimbursementtypeData;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.MediaOptions;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click listener for the submit, cancel and attachment views, and as the
 * permission and async-task listener. The type and date inputs reach the form through the launcher
 * callback and the date listener fields rather than through onClick.
 */
public class AddReimbursementActivity extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener, RequestPermissionListener {
    TextView date;
    Calendar mCalendar;
    DatePickerDialog datePicker;
    EditText reimbursementAmount, reimbursementComment;
    Button submit,cancel;
    String reimbursementDate,reimbursementId;
    Snackbar snackbar;
    TextView reiumbursement_type_textview;
    ReimbursementtypeData selectedReimbursement;
    private Context context;
    private CoordinatorLayout coordinatorLayout;
    ProgressDialog progressDialog;
    private static final int REQUEST_MEDIA = 100;
    /**
     * Being static, this holds the attachment view of the most recently created instance, since
     * onCreate reassigns it every time.
     */
    public static TextView fileName;
    PreferenceHelper preferenceHelper;
    public AddReimbursementActivity() {
        // Required empty public constructor
    }

    private ArrayList<ReimbursementtypeData> getAllowanceList = new ArrayList<ReimbursementtypeData>();
    HashMap newmap = new HashMap();
    /**
     * Replaced by the list from each media picker result in onActivityResult; only its first
     * item's URI is kept.
     */
    private List<MediaItem> mMediaSelectedList = new ArrayList<>();

    /**
     * Runs when the search screen returns. On RESULT_OK it reads the chosen type from
     * SessionManager under "selectedObjet" and assumes an entry is there. The type's id goes into
     * reimbursementId, which validation and the upload both need.
     */
    ActivityResultLauncher<Intent> reimbursementLauncher =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Commonutils.hideKeyboard(AddReimbursementActivity.this);
                        selectedReimbursement = (ReimbursementtypeData) SessionManager.RetrieveData("selectedObjet");
                        reiumbursement_type_textview.setText(selectedReimbursement.getReimbursementType());
                        reimbursementId = selectedReimbursement.getReimbursementTypeId();
                    }
                }
            });



    /**
     * Date Picker Method
     */
    DatePickerDialog.OnDateSetListener dates = new DatePickerDialog.OnDateSetListener() {

        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; picking March
        // arrives as 2. mCalendar keeps the choice, so reopening the picker starts on the last
        // selected day.
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setDate(mCalendar);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = AddReimbursementActivity.this;
        // Throws if the theme supplies no action bar, because the up button is enabled without
        // checking.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        submit = (Button) findViewById(R.id.submitReimbursement);
        cancel = (Button) findViewById(R.id.cancelReimbursement);
        fileName = findViewById(R.id.reiumbursementFileTv);
        reimbursementAmount = (EditText) findViewById(R.id.reimbursementAmount);
        reimbursementComment = (EditText) findViewById(R.id.reimbursementComment);
        reiumbursement_type_textview =(TextView) findViewById(R.id.reiumbursementTypeTextview);
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        fileName.setOnClickListener(this);
        mCalendar = DateTimeUtility.getCalenderInstance();
        preferenceHelper = PreferenceHelper.getInstance();
        // Clears any attachment left over from an earlier visit so it cannot be uploaded with this
        // claim; an attachment must be picked again on each new screen.
        if(preferenceHelper.getReimbursementpic()!=null){
            preferenceHelper.putReimbursementpic(null);
        }
        reiumbursement_type_textview.setOnClickListener(v ->{
            // Tells the search screen which list to show; the key is removed again in onDestroy.
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_REIMBURSEMENT);
            Intent intent = new Intent(AddReimbursementActivity.this, SearchAndSelectItemActivity.class);
            reimbursementLauncher.launch(intent);
        });

        date = (TextView) findViewById(R.id.reimbursementDate);
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker = new DatePickerDialog(AddReimbursementActivity.this, R.style.calendarTheme,dates, mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH), mCalendar
                        .get(Calendar.DAY_OF_MONTH));
                // Stops the picker from offering any date after the current time, so
                // reimbursementDate can never be in the future.
                datePicker.getDatePicker().setMaxDate(DateTimeUtility.getCurrentTimeInMillSecs());

                datePicker.show();
            }
        });
        // Registers for permission results so onSuccess can report a denied image or file
        // permission.
        AppController.getInstance().registerRequestPermissionListener(this);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_add_reimbursement;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the search type stored when the type picker was opened, so it does not carry over
        // to another screen.
        SessionManager.RemoveData("SearchType");
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

    }

    /**
     * OnClick Method
     */

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reiumbursementFileTv) {

                // Offers a single action; only the positive button continues, to requestFileToAdd,
                // and the neutral button just closes the dialog.
                new MaterialDialog.Builder(AddReimbursementActivity.this)
                        .title(R.string.reimbursementAttachmentTitle)
                        .theme(Theme.LIGHT)
                        .positiveText(R.string.reimbursementTakePicture)
                        .neutralText(R.string.Cancel)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                requestFileToAdd();
                            }

                            @Override
                            public void onNeutral(MaterialDialog dialog) {
                            }


                        }).show();

        } else if (id == R.id.submitReimbursement) {

                // Connectivity is checked before validation, so while offline only the snackbar
                // appears and no field messages are shown.
                if (ConnectionDetector.isConnectingToInternet()) {
                    if (isValidateFields()){
                        uploadToServer(preferenceHelper.getUSER_ID(),reimbursementAmount.getText().toString(),reimbursementComment.getText().toString(),reimbursementDate,reimbursementId);
                    }

                } else {
                    snackbar = ConnectionDetector.noInternetConnection(coordinatorLayout);
                }

        } else if (id == R.id.cancelReimbursement) {
                // Cancel leaves the form by starting the dashboard with the "Reimbursement
                // submitted" extra and finishing this activity, so back navigation does not return
                // to the form.
                Intent main = new Intent(AddReimbursementActivity.this, MainDashboardActivity.class);
                main.putExtra("Reimbursement submitted","submitted");
                startActivity(main);
                finish();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Handles the media picker, which was opened with REQUEST_MEDIA through the older result
        // API rather than through either launcher. Results with no data are ignored.
        if(requestCode == REQUEST_MEDIA && data!=null ) {
            ArrayList<Uri> u = new ArrayList<>();
            mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
            if(mMediaSelectedList!=null) {
                for (MediaItem mediaItem : mMediaSelectedList
                ) {
                    u.add(mediaItem.getUriOrigin());
                    // Runs on every pass, but always shows the first URI, so with several
                    // selections the label and the stored attachment both reflect only the first.
                    fileName.setText(u.get(0).toString());
                }
                try {
                    preferenceHelper.putReimbursementpic(u.get(0).toString());
                }catch (Exception e){
                    preferenceHelper.putReimbursementpic(u.get(0).toString());
                    e.printStackTrace();
                }

            }
            else {
                // Shown when the picker returns data but no selection list.
                Toast.makeText(AddReimbursementActivity.this, "You haven't picked Image",
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void onResume() {
        // Re-enabled on every resume. A connectivity snackbar is shown before the user acts.
        submit.setEnabled(true);
        if (!ConnectionDetector.isConnectingToInternet()) {
            snackbar = ConnectionDetector.noInternetConnection(coordinatorLayout);
        }

        super.onResume();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: // handle back button
                backPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the date in "yyyy-MM-dd" format and shows it in the date field.
     */
    private void setDate(Calendar calendar) {
        // Keeps two forms of the same day: the "yyyy-MM-dd" string is what validation and the
        // upload use, while the text field shows DateTimeFormats' display form. Day 5 of month
        // index 2 becomes "-03-05" after the year, with zero padding.
        reimbursementDate = String.valueOf(android.text.format.DateFormat.format("yyyy-MM-dd", calendar.getTime()));
        date.setText(DateTimeFormats.getDateMonthYrString(calendar.getTime()));
    }

    /**
     * The date parameter hides the date TextView field inside this method. Without a stored
     * attachment only the bill-copy toast appears and nothing is sent. The access token is read
     * fresh from PreferenceHelper at send time rather than passed in.
     */
    private void uploadToServer(String userId, String amount, String comment,String date , String type) {
        Uri fileUri=null;
        if(preferenceHelper.getReimbursementpic()!=null){
            fileUri = Uri.parse(preferenceHelper.getReimbursementpic());
        }
        else {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.attachBillcopy),Toast.LENGTH_SHORT).show();
        }
        if(fileUri!=null) {
           if(amount!=null && !amount.isEmpty()) {
               FileUploadTask fileUploadTask = new FileUploadTask();
               fileUploadTask.uploadReimbursement(fileUri ,this, PreferenceHelper.getInstance().getAccess_Token(), userId, amount, comment,date,type);
           }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Only GETREIMBURSEMENTTYPE errors are acted on, by hiding the progress dialog and showing
        // a toast; errors with any other service code are silently dropped.
        if (serviceCode == Const.ServiceCode.GETREIMBURSEMENTTYPE) {
            Commonutils.progressdialog_hide(this, progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
        }

    }
    /**
     * Checks run in a fixed order: type, date, amount, comment. Only the first failure is
     * reported, as a toast, and false is returned at once. Whether a blank or whitespace value
     * counts as valid depends on Commonutils.isValidString.
     */
    private boolean isValidateFields() {
        if (!Commonutils.isValidString(reimbursementId)) {
            Toast.makeText(getApplicationContext(), "Select Reimbursement",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(reimbursementDate)) {
            Toast.makeText(getApplicationContext(), "Select Date",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Commonutils.isValidString(reimbursementAmount.getText().toString())) {
            Toast.makeText(getApplicationContext(), "Enter Amount",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(reimbursementComment.getText().toString())) {
            Toast.makeText(getApplicationContext(), "Write Comment",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The shared handler sees the result before super is called; it is the route by which
        // onSuccess is expected to be reached.
        new RequestPermissionHandler().onRequestPermissionsResult(AddReimbursementActivity.this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onSuccess(boolean isSuccess, String[] permissions, int requestCode) {
        // Only a refusal is reported; when the grant succeeds nothing is reopened, so the user
        // picks the attachment again.
        if (!isSuccess) {
            Commonutils.showToast(getResources().getString(R.string.permission_image_file), getApplicationContext());
        }

    }
    /**
     * Opens the picker without cropping or a fixed aspect ratio, so images are kept as chosen.
     * REQUEST_MEDIA routes the result to onActivityResult.
     */
    private void requestFileToAdd() {
        MediaOptions.Builder builder = new MediaOptions.Builder();

        MediaOptions options = builder.setIsCropped(false)
                .setFixAspectRatio(false)
                .build();
        MediaPickerActivity.open(this, REQUEST_MEDIA, options);
    }


    /**
     * On RESULT_OK it first blanks the stored attachment and its label, so a rejected file leaves
     * an empty string in place of the previous one. getFileSizeInMB returns whole megabytes: 5
     * passes and 6 is refused with a toast. An accepted file stores its URI and shows the name
     * part of getFileNameAndMimType.
     */
    ActivityResultLauncher<Intent> fileActivityLauncher =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    preferenceHelper.putReimbursementpic("");
                    fileName.setText("");
                    Intent data = result.getData();
                    if (data != null) {

                        Uri fileUri= result.getData().getData();
                        long sizeOfFile = new FileUtils().getFileSizeInMB(getApplicationContext(),fileUri);
                        if (sizeOfFile<=5) {
                            preferenceHelper.putReimbursementpic(fileUri.toString());
                            fileName.setScrollContainer(true);
                            fileName.setText(FileUtils.getFileNameAndMimType(this,fileUri).first);
                        } else {
                            Toast.makeText(this, "You can upload maximum size of 5MB ", Toast.LENGTH_SHORT).show();
                            // Alert the User
                        }
                    }
                }
            });
}
