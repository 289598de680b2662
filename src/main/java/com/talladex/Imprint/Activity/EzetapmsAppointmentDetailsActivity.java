/*
 * Shows one appointment and drives its client-visit flow: the user can start and end a visit,
 * optionally after customer OTP verification, attach camera images or one document, and close the
 * appointment with a comment and an optional signature. onCreate picks the source: either an
 * appointment passed in the intent, merged with the current running visit, or a running visit
 * handed over through SessionManager, which gotoClientVisitAppointment rebuilds into an
 * appointment. nearAppointment, clientNearCustomerDetails, appointmentID and imageUrls are shared
 * state that each button handler reads at click time. Network replies come back through
 * onTaskCompleted and onError, keyed by service code. Callers learn of changes through the
 * UPDATED_EZETAP result code.
 */
package com.talladex.Imprint.Activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrEmptyString;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.AppointSlideAdapter;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Dialog.VerifyClientVisitDialog;
import com.talladex.Imprint.Fragment.AddAppointment3rd;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.CustomerOTPVerifiedListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.MultiPartRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.Config;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.ilibraries.mediapicker.tedpicker.ImagePickerActivity;
import com.talladex.ilibraries.mediapicker.utils.SubmitSignatureBottomDialog;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.maps.model.LatLng;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class EzetapmsAppointmentDetailsActivity extends BaseActivity implements AsyncTaskCompleteListener, RequestPermissionListener, CustomerOTPVerifiedListener, ViewPager.OnPageChangeListener {
    /**
     * Request code for the camera image picker started in requestForFileAdd; onActivityResult acts
     * only on this code.
     */
    private static final int INTENT_REQUEST_GET_IMAGES = 243;
    /**
     * Result code set after a visit is started or ended, after a successful close, and after an
     * OTP or close request fails, so the caller can refresh.
     */
    public static int UPDATED_EZETAP = -1;
    private final String TAG = getClass().getSimpleName();
    AppCompatTextView appointmentArrivalTime, appointmentCommentTv, appointmentCustomerTv, appointmentDateTv, appointmentTidTv;
    AppCompatTextView appointmentTitleTv;
    /**
     * Attachments for the close upload: the key is the URI string and the value is the part label,
     * "file" or "Signature". Insertion order is kept. Each picker or document result replaces the
     * whole map, so a new pick discards earlier attachments.
     */
    LinkedHashMap<String, String> imageUrls = new LinkedHashMap<>();
    /**
     * Becomes true once the OTP request reports that verification is needed. After that, pressing
     * the visit button reopens the verify dialog and does not request another OTP.
     */
    boolean verifyOTP;
    /**
     * Running visit record, compared with nearAppointment to decide whether starting is blocked,
     * and reused when navigating to that visit.
     */
    ClientNearCustomerDetails clientNearCustomerDetails;
    AppCompatTextView custAddressTv;
    EditText et_comment_text;
    PreferenceHelper preferenceHelper;
    private ProgressDialog progressDialog;
    /**
     * Set by the attach dialog buttons and read, then reset, by requestForFileAdd.
     */
    private boolean isCamera;
    private AppCompatTextView attachAppointmentImage;
    NearEzetapModel.NearAppointmentsArray nearAppointment;
    private String appointmentID;
    /**
     * True when the screen was filled from the intent extra or the launcher result, false when
     * filled from a session visit; onTaskCompleted updates the local appointment row only when it
     * is false.
     */
    private boolean isNearAppointment = false;
    private boolean isSignature = false;
    AppCompatTextView visitStartedAtTv, visitEndedAtTv, startVisitTv;
    /**
     * Index of the image page last reported by the pager.
     */
    int currentPos;
    private String appointmentComment;
    private String appointment_title;

    /**
     * Finishes without changing the result code, so any UPDATED_EZETAP set earlier still reaches
     * the caller.
     */
    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requireNonNull throws if the theme gives no action bar; the home arrow is handled in
        // onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Views must be bound before initComp or gotoClientVisitAppointment write into them.
        initViews();
        preferenceHelper = PreferenceHelper.getInstance();

        // The intent extra takes priority over the session key; with neither, the screen closes at
        // once.
        if (getIntent().hasExtra("selectedNearClient")) {

            nearAppointment = (NearEzetapModel.NearAppointmentsArray) getIntent().getSerializableExtra("selectedNearClient");
            // The running visit is loaded so initComp can copy its started and ended state when it
            // belongs to this same appointment.
            clientNearCustomerDetails = DataBaseProcessors.getDataBaseProcessors().getCurrentRunningVisitData();
            initComp(true);

        } else if (SessionManager.isKeyAvailable("clientNearCustomerDetails")) {
            clientNearCustomerDetails = (ClientNearCustomerDetails) SessionManager.RetrieveData("clientNearCustomerDetails");
            // For an old visit this forwards to another screen and finishes; otherwise it fills
            // the views.
            gotoClientVisitAppointment(clientNearCustomerDetails);
            // The key is removed after use so a later open of this screen does not pick up the
            // same visit again.
            SessionManager.RemoveData("clientNearCustomerDetails");

        } else
            finish();
    }


    /**
     * Listeners read nearAppointment only when clicked, so binding them before nearAppointment is
     * assigned is fine.
     */
    private void initViews() {

        appointmentTitleTv = findViewById(R.id.appointment_title_tv);
        startVisitTv = findViewById(R.id.start_visit_tv);
        appointmentDateTv = findViewById(R.id.appointment_date_tv);
        appointmentCustomerTv = findViewById(R.id.appointment_customer_tv);
        appointmentTidTv = findViewById(R.id.appointment_tid_tv);
        appointmentArrivalTime = findViewById(R.id.appointment_arrival_time);
        custAddressTv = findViewById(R.id.cust_address_tv);
        visitStartedAtTv = findViewById(R.id.visit_started_at);
        visitEndedAtTv = findViewById(R.id.visit_ended_at);
        et_comment_text = findViewById(R.id.et_comment_text);
        appointmentCommentTv = findViewById(R.id.appointment_coment_tv);
        attachAppointmentImage = findViewById(R.id.attach_appointment_image);
        startVisitTv.setOnClickListener(view -> clientVisit());
        findViewById(R.id.bt_close_appointment).setOnClickListener(view -> closeAppointment());
        findViewById(R.id.plan_route).setOnClickListener(view -> {
            // An empty appointment date falls back to today's date for the plans screen.
            String appointmentDate = nearAppointment.getAppDate();
            if(!Commonutils.isValidString(appointmentDate))
                appointmentDate = DateTimeFormats.getTodayDate();
            startActivity(new Intent(getApplicationContext(), PlansActivity.class)
                    .putExtra("appointmentDate", appointmentDate));
        });
        findViewById(R.id.tv_navigate_address).setOnClickListener(view -> {
            if (Commonutils.isValidString(nearAppointment.getLocation())) {
                // Location must be "lat,lng": for example "12.9,77.6" splits into two parts and
                // opens navigation; any other part count falls through to the toast.
                String[] split = nearAppointment.getLocation().split(",");
                if (split.length == 2) {
                    DialogUtils.getDialogManager().navigateLocationDialog(EzetapmsAppointmentDetailsActivity.this, new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])));
                    return;
                }
            }
            Commonutils.showToast("Appointment customer location not found to navigate", EzetapmsAppointmentDetailsActivity.this);

        });
        attachAppointmentImage.setOnClickListener(view -> showAttachDialog());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the views from nearAppointment. The flag tells whether the screen was opened for a near
     * appointment (true) or for a running visit (false).
     */
    private void initComp(boolean startEndAppointmentVisit) {
        // The flag is kept for onTaskCompleted; the appointment ID is stored as a string because
        // checkForStartAndEndVisit compares it with the visit's appointment ID.
        isNearAppointment = startEndAppointmentVisit;
        appointmentID = String.valueOf(nearAppointment.getAppointmentId());
        appointment_title = nearAppointment.getAppTitle();
        // Visit state is merged only when the running visit is not old, has an appointment ID, and
        // that ID matches ignoring case, e.g. "ab12" matches "AB12"; empty visit times are stored
        // as "".
        if (clientNearCustomerDetails != null && !clientNearCustomerDetails.isOld() &&
                Commonutils.isValidString(clientNearCustomerDetails.getAppointmentID()) &&
                clientNearCustomerDetails.getAppointmentID().equalsIgnoreCase(nearAppointment.getAppointmentId())) {

            nearAppointment.setClientNearCustomerDetails(clientNearCustomerDetails);
            nearAppointment.setVisitStarted(clientNearCustomerDetails.isVisitStarted());
            nearAppointment.setVisitEnded(clientNearCustomerDetails.isVisitEnded());
            nearAppointment.setVisitStartedAt(Commonutils.isValidOrDefinedValue(clientNearCustomerDetails.getVisitStartedAt(), ""));
            nearAppointment.setVisitEndedAt(Commonutils.isValidOrDefinedValue(clientNearCustomerDetails.getVisitEndedAt(), ""));
        }
        appointmentTitleTv.setText(nearAppointment.getAppTitle());
        appointmentDateTv.setText(nearAppointment.getAppDate());
        appointmentCustomerTv.setText(nearAppointment.getCustomername());
        appointmentTidTv.setText(Commonutils.isValidOrNAString(nearAppointment.getTid()));
        custAddressTv.setText(Commonutils.isValidOrNAString(nearAppointment.getAddress()));
        appointmentCommentTv.setText(Commonutils.isValidOrNAString(nearAppointment.getComment()));
        // A completed appointment hides the close button and comment box and shows its stored MOM
        // images in their place.
        if (nearAppointment.isAppointmentCompleted()) {

            findViewById(R.id.bt_close_appointment).setVisibility(GONE);
            findViewById(R.id.coomentLl).setVisibility(GONE);
            setImageViewAdapter();
        }
        // Runs after the merge so the button state reflects the running visit.
        checkVisitStatus();
        appointmentArrivalTime.setText(MessageFormat.format("Estimate Arrival Time {0}", Commonutils.isValidOrNAString(nearAppointment.getEstimatedArrivalTime())));

    }


    /**
     * Builds the image list from the comma-separated MOM URL: entries that are valid image URLs
     * are kept as they are, and relative entries containing "/" but not "http" are prefixed with
     * the service base URL and kept if they are then valid. For example, "uploads/a.jpg" becomes
     * the base URL followed by "uploads/a.jpg".
     */
    private void setImageViewAdapter() {

        if (Commonutils.isValidString(nearAppointment.getMomUrl())) {
            ArrayList<String> imagesPath = new ArrayList<>();
            if (nearAppointment.getMomUrl().contains(",")) {
                String[] momUrlArray = nearAppointment.getMomUrl().split(",");
                for (String string : momUrlArray) {
                    if (Commonutils.isValidImageUrl(string)) {
                        imagesPath.add(string);
                    } else {
                        // relative paths are resolved against the service base url
                        if (Commonutils.isValidString(string) && !string.contains("http") && string.contains("/")) {
                            string = "https://api.example/mobileservicesV4/" + string;
                            if (Commonutils.isValidImageUrl(string)) {
                                imagesPath.add(string);
                            }
                        }
                    }
                }

            } else {
                // Without a comma, the single value goes through both checks independently rather
                // than as an if/else.
                if (Commonutils.isValidImageUrl(nearAppointment.getMomUrl()))
                    imagesPath.add(nearAppointment.getMomUrl());
                if (Commonutils.isValidString(nearAppointment.getMomUrl()) && !nearAppointment.getMomUrl().contains("http") && nearAppointment.getMomUrl().contains("/")) {
                    String string = "https://api.example/mobileservicesV4/" + nearAppointment.getMomUrl();
                    if (Commonutils.isValidImageUrl(string)) {
                        imagesPath.add(string);
                    }
                }
            }

            // With no usable image, the pager section stays hidden.
            if (imagesPath.size() < 1)
                return;
            findViewById(R.id.image_viewpager).setVisibility(VISIBLE);
            ViewPager viewPager = findViewById(R.id.viewpager);
            AppCompatImageView leftArrow = findViewById(R.id.left);
            AppCompatImageView rightArrow = findViewById(R.id.right);

            viewPager.addOnPageChangeListener(this);
            // Arrows move one page either way; ViewPager clamps indexes outside the adapter range.
            leftArrow.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
            rightArrow.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
            // One image needs no arrows.
            if (imagesPath.size() == 1) {
                leftArrow.setVisibility(GONE);
                rightArrow.setVisibility(GONE);
            }

            viewPager.setAdapter(new AppointSlideAdapter(EzetapmsAppointmentDetailsActivity.this, imagesPath));

        }
    }

    /**
     * Priority order: an ended flag or end timestamp shows Visited; a started, not completed visit
     * shows End; a not completed appointment dated today shows Start; anything else hides the
     * button.
     */
    private void checkVisitStatus() {
        if (nearAppointment.isVisitEnded() || Commonutils.isValidString(nearAppointment.getVisitEndedAt())) {
            setVisitedStatus();
        } else if (nearAppointment.isVisitStarted() && !nearAppointment.isAppointmentCompleted()) {
            setEndVisitEnableStatus();
        } else if (isRequiredVisitToStart() && !nearAppointment.isAppointmentCompleted()) {
            setStartVisitEnableStatus();
        } else
            startVisitTv.setVisibility(GONE);
    }

    private boolean isRequiredVisitToStart() {
        // Only appointments whose date equals the current date may be started.
        Date aptDate = DateTimeFormats.getDate(nearAppointment.getAppDate());

        return DateTimeUtility.checkDateIsDateIsEqual(aptDate, DateTimeUtility.getNewDate());
    }

    private void clientVisit() {

        // A missing or "NA" appointment ID cannot carry a visit, so the user is told to refresh
        // and the screen closes.
        if ((!Commonutils.isValidStringAndNotNA(nearAppointment.getAppointmentId()))) {
            Commonutils.showToast("This Appointment customer not have option start client visit,Please refresh screen and try again.", EzetapmsAppointmentDetailsActivity.this);
            finish();
            return;
        }

        checkForStartAndEndVisit();
    }

    private void checkForStartAndEndVisit() {

        // A started, unended visit blocks unless it belongs to this appointment. By visit type:
        // normal leads to dialog type 1, an appointment with a different ID to type 2, a job to
        // type 3, and any other type proceeds. Without a type, an empty appointment ID counts as a
        // normal visit, and a different ID as another appointment.
        if ((clientNearCustomerDetails != null && clientNearCustomerDetails.isVisitStarted()) && (!clientNearCustomerDetails.isVisitEnded())) {
            if (Commonutils.isValidString(clientNearCustomerDetails.getVisitType())) {
                if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.NORMAL_CLIENT_VISIT)) {
                    showRunningClientVisitDialog("Client Visit", "Please end running another visit.", 1);
                } else if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.APPOINTMENT_CLIENT_VISIT)) {
                    if (!clientNearCustomerDetails.getAppointmentID().equals(appointmentID))
                        showRunningClientVisitDialog("Appointment Visit", "Please end running another visit.", 2);
                    else
                        sendAppointmentVisitDetails();
                } else if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.JOB_CLIENT_VISIT))
                    showRunningClientVisitDialog("Job Visit", "Please end running another visit.", 3);
                else
                    sendAppointmentVisitDetails();
            } else if (!Commonutils.isValidString(clientNearCustomerDetails.getAppointmentID()))
                showRunningClientVisitDialog("Client Visit", "Please end running another visit.", 1);
            else if (!clientNearCustomerDetails.getAppointmentID().equals(appointmentID))
                showRunningClientVisitDialog("Appointment Visit", "Please end running another visit.", 2);
            else
                sendAppointmentVisitDetails();

        } else if (PreferenceHelper.getInstance().isOTPConformationRequired()) {
            // The OTP is sent for the customer ID, so an invalid or "NA" ID stops here without
            // closing the screen.
            if ((!Commonutils.isValidStringAndNotNA(nearAppointment.getCustomerid()))) {
                Commonutils.showToast("This Appointment customer not have option start client visit,Please refresh screen and try again.", EzetapmsAppointmentDetailsActivity.this);
                return;
            }
            // The first press requests an OTP; once the server says verification is needed, later
            // presses only reopen the dialog.
            if (!verifyOTP)
                generateCustomerOTP();
            else
                openVerifyCustomerDialog();
        } else {
            sendAppointmentVisitDetails();
        }
    }

    private void sendAppointmentVisitDetails() {
        // One timestamp is taken and used for whichever of start or end happens.
        String visitStartedOrEndedDateTime = Commonutils.getDateTime();
        // Acts as a toggle: neither started nor ended means start, and started means end. If both
        // flags are set, neither branch runs, but the result, sync and notification steps below
        // still run.
        if (!nearAppointment.isVisitStarted() && (!nearAppointment.isVisitEnded())) {

            // Saves a new appointment visit row locally with the current submission position; a
            // false return leaves all state unchanged.
            if (DataBaseProcessors.getDataBaseProcessors().saveAppointemntClientVisit(nearAppointment.getAppTitle(), visitStartedOrEndedDateTime, nearAppointment.getCustomerid(), appointmentID, nearAppointment.getCustomername(), nearAppointment.getLocation(), preferenceHelper.getSubmissionLatLng(), nearAppointment.getAddress(), "", "", false, nearAppointment.getDistance())) {
                // The saved row is reloaded so the visit carries its local DB ID, which ending the
                // visit needs later.
                clientNearCustomerDetails = DataBaseProcessors.getDataBaseProcessors().getAppointmentCustomerVisitDetails(appointmentID, true);
                nearAppointment.setVisitStarted(true);
                nearAppointment.setVisitStartedAt(visitStartedOrEndedDateTime);
                setEndVisitEnableStatus();
                nearAppointment.setClientNearCustomerDetails(clientNearCustomerDetails);
                Commonutils.showToast("Your client visit started", EzetapmsAppointmentDetailsActivity.this);
            } else
                Commonutils.showToast("Client visit failed to start to this appointment", EzetapmsAppointmentDetailsActivity.this);
        } else if (nearAppointment.isVisitStarted()) {

            // Ends the visit using the local DB ID of the visit attached to nearAppointment, which
            // initComp, the start branch or gotoClientVisitAppointment attaches.
            EventDataProcessor.getEventDataProcessor().endClientVisit(nearAppointment.getClientNearCustomerDetails().getLocalDbId(), "", nearAppointment.getClientNearCustomerDetails(), false, null);
            nearAppointment.setVisitEnded(true);
            nearAppointment.setVisitEndedAt(visitStartedOrEndedDateTime);
            Commonutils.showToast("Your appointment client visit ended", EzetapmsAppointmentDetailsActivity.this);
            setVisitedStatus();
        }
        // These run after every call, marking the caller for refresh, pushing visit data to sync,
        // and cancelling the scheduler notification.
        setResult(UPDATED_EZETAP);
        SyncAdapter.getSyncAdapter().onSyncClientVisit();
        JobSchedulerManager.getJobSchedulerManager().cancelNotification();
    }

    void setVisitedStatus() {

        // Only timestamps that are present are shown; the button is then disabled so no further
        // start or end can happen.
        if (Commonutils.isValidString(nearAppointment.getVisitStartedAt())) {
            visitStartedAtTv.setVisibility(VISIBLE);
            visitStartedAtTv.setText("Visit Started At " + nearAppointment.getVisitStartedAt());
        }
        if (Commonutils.isValidString(nearAppointment.getVisitEndedAt())) {
            visitEndedAtTv.setVisibility(VISIBLE);
            visitEndedAtTv.setText("Visit Ended At " + nearAppointment.getVisitEndedAt());
        }
        startVisitTv.setEnabled(false);
        startVisitTv.setText("Visited");
    }

    void setStartVisitEnableStatus() {

        // Only the label changes; enabled state and timestamps are left as they are.
        startVisitTv.setText("Start");
    }

    void setEndVisitEnableStatus() {

        // Shows the start time, if known, next to the End label.
        if (Commonutils.isValidString(nearAppointment.getVisitStartedAt())) {
            visitStartedAtTv.setVisibility(VISIBLE);
            visitStartedAtTv.setText("Visit Started At " + nearAppointment.getVisitStartedAt());
        }
        startVisitTv.setText("End");
    }

    private void showAttachDialog() {

        // Registers this activity for permission results first, so onSuccess can reopen this
        // dialog after a grant.
        AppController.getInstance().registerRequestPermissionListener(EzetapmsAppointmentDetailsActivity.this);
        new MaterialDialog.Builder(EzetapmsAppointmentDetailsActivity.this)
                .title(R.string.reimbursementAttachmentTitle)
                .theme(Theme.LIGHT)
                .positiveText(R.string.reimbursementTakePicture)
                .negativeText(R.string.reimbursementSelectFile)
                .neutralText(R.string.Cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // Camera and document buttons both go through requestForFileAdd and differ
                        // only by isCamera; Cancel does nothing.
                        isCamera = true;
                        requestForFileAdd();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        isCamera = false;
                        requestForFileAdd();
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {

                    }
                }).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to RequestPermissionHandler, which reports back through onSuccess.
        RequestPermissionHandler mRequestPermissionHandler = new RequestPermissionHandler();
        mRequestPermissionHandler.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean isSuccess, String[] requestedPermission, int requestCode) {
        // After a grant, the dialog is shown again so the user picks the source again; a denial
        // shows a toast only.
        if (isSuccess)
            showAttachDialog();
        else {
            Commonutils.showToast(getResources().getString(R.string.permission_image_file), getApplicationContext());
        }
    }

    private void requestForFileAdd() {
        if (isCamera) {
            // Reset so the next call takes the document path unless the dialog sets it again.
            isCamera = false;

            Config config = new Config();
            // The picker allows between 0 and 4 images.
            config.setSelectionMin(0);
            config.setCameraHeight(R.dimen._220sdp);
            config.setToolbarTitleRes(R.string.custom_title);
            config.setSelectionLimit(4);
            config.setSelectedBottomHeight(R.dimen.bottom_height);

            ImagePickerActivity.setConfig(config);
            startActivityForResult(new Intent(this, ImagePickerActivity.class), INTENT_REQUEST_GET_IMAGES);
        } else {
            // Documents come back through fileActivityLauncher rather than onActivityResult.
            FileUtils.openDocumentAction(EzetapmsAppointmentDetailsActivity.this, fileActivityLauncher);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or other result leaves the earlier attachments as they were.
        if (requestCode == INTENT_REQUEST_GET_IMAGES && resultCode == RESULT_OK) {

            // A successful pick replaces all previous attachments, each returned URI being
            // labelled "file".
            imageUrls = new LinkedHashMap<>();

            StringBuilder logsPath = new StringBuilder();

            if (data != null) {
                ArrayList<Uri> parcelableArrayListExtra = data.getParcelableArrayListExtra("image_uris");
                if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
                    for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                        Uri tempUri = parcelableArrayListExtra.get(i);

                        String uriPath = tempUri.toString();
                        imageUrls.put(uriPath, "file");


                        // A newline goes only between entries, e.g. two URIs display as
                        // "uri1\nuri2".
                        if (isValidString(logsPath.toString()))
                            logsPath.append("\n");
                        logsPath.append(uriPath);
                    }


                }

            }
            attachAppointmentImage.setScrollContainer(true);
            // The attach label is reused to list the chosen URIs.
            attachAppointmentImage.setText(logsPath.toString());
        }
    }

    private void closeAppointment() {
        appointmentComment = et_comment_text.getText().toString();

        // An appointment with a running, unended visit cannot be closed.
        if (nearAppointment.isVisitStarted() && (!nearAppointment.isVisitEnded())) {
            Commonutils.showToast("Please end running appointment client visit ", getApplicationContext());
        } else {
            // The comment must be a valid string of at least 5 characters: "done" is rejected and
            // "done." accepted.
            if (!Commonutils.isValidString(appointmentComment) || appointmentComment.length() < 5) {
                Commonutils.showToast("Please enter valid comment minimum length of 5 chars", getApplicationContext());
            } else {

                // When a signature is required, its URI joins the attachment map labelled
                // "Signature" before the upload; otherwise only the attachments already chosen are
                // sent.
                if (AccessManager.getAccessManager().isReqToCloseAppointmentWithSignature()) {
                    SubmitSignatureBottomDialog dialog = new SubmitSignatureBottomDialog(uri -> {
                        imageUrls.put(uri + "", "Signature");
                        uploadCloseMom(imageUrls, preferenceHelper.getUSER_ID(), appointmentID, appointmentComment, appointment_title);
                    });
                    dialog.show(getSupportFragmentManager(), dialog.TAG);
                } else {
                    uploadCloseMom(imageUrls, preferenceHelper.getUSER_ID(), appointmentID, appointmentComment, appointment_title);
                }
            }
        }
    }

    private void uploadCloseMom(LinkedHashMap<String, String> fileUrls, String user_id, String task_id, String data, String title) {
        // This progress dialog is hidden in onTaskCompleted or onError for the close service code.
        progressDialog = Commonutils.progressdialog_show(EzetapmsAppointmentDetailsActivity.this, "Please wait..");

        HashMap<String, String> params = new HashMap<>();
        // The endpoint travels in the "url" key; the comment is sent as "mom", with "isOld" fixed
        // to "false".
        params.put("url", "https://api.example/mobileservicesV4/appointment/closeAppointmentWithImageWithSignature");
        params.put("employee_id", user_id);
        params.put("appointment_id", task_id);
        params.put("mom", data);
        params.put("isOld", "false");
        Log.d("files", params.toString());

        // Sends params and files as a multipart request; the reply comes back with
        // CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE.
        new MultiPartRequester(this, params, fileUrls, Const.ServiceCode.CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE, this, "");

    }

    private void generateCustomerOTP() {
        // Any previous dialog is hidden first so progressDialog tracks only the new one.
        Commonutils.progressdialog_hide(EzetapmsAppointmentDetailsActivity.this, progressDialog);

        progressDialog = Commonutils.progressdialog_show(EzetapmsAppointmentDetailsActivity.this, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/clientVisit/generateandSendOTP");
        params.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("customer_id", nearAppointment.getCustomerid());
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        // The reply comes back to onTaskCompleted under GENERATE_AND_SEND_OTP.
        new HttpRequester(EzetapmsAppointmentDetailsActivity.this, Const.POST, params, headers, Const.ServiceCode.GENERATE_AND_SEND_OTP, EzetapmsAppointmentDetailsActivity.this);
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Only the close and OTP service codes are handled; any other code is ignored.
        switch (serviceCode) {
            case Const.ServiceCode.CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE:
                // The dialog is hidden before parsing so every branch below leaves it closed,
                // including a swallowed JSONException.
                Commonutils.progressdialog_hide(EzetapmsAppointmentDetailsActivity.this, progressDialog);
                TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + " " + response);
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Success needs the "sucess" key to be true and "status" not equal to
                        // "Error"; any other reply shows the server message, or a default text
                        // when the message is empty.
                        if (object.has("sucess") && object.optBoolean("sucess")) {
                            if (object.has("sucess") && !object.optString("status").equalsIgnoreCase("Error")) {
                                Commonutils.showToast("Appointment closed successfully", getApplicationContext());
                                EventManager.getEventManager().onAppointmentReached();
                                // Local status is written only for appointments not opened as near
                                // appointments (those are reloaded by the caller on UPDATED_EZETAP).
                                if (!isNearAppointment) {
                                    // Marks the local appointment row as completed and stores the
                                    // comment as its MOM.
                                    ContentValues values = new ContentValues();
                                    values.put("statusDescription", "Completed");
                                    values.put("appointmentCompleted", "true");
                                    values.put("mom", appointmentComment);
                                    DataBaseProcessors.getDataBaseProcessors().updateAppointmentValue(values, appointmentID, false);
                                }
                                // The result is set before finish so the caller sees it.
                                setResult(UPDATED_EZETAP);

                                finish();
                            } else
                                Commonutils.showToast(object.has("message") && isValidString(object.optString("message")) ? object.optString("message") : "Failed to close your appointment", getApplicationContext());
                        } else
                            Commonutils.showToast(object.has("message") && isValidString(object.optString("message")) ? object.optString("message") : "Failed to close your appointment", getApplicationContext());

                    } catch (JSONException e) {
                    }
                } else
                    Commonutils.showToast("Appointment close failed", EzetapmsAppointmentDetailsActivity.this);
                break;

            case Const.ServiceCode.GENERATE_AND_SEND_OTP:
                Commonutils.progressdialog_hide(EzetapmsAppointmentDetailsActivity.this, progressDialog);

                // The parsed pair gives a code and a message: 1 means OTP verification is needed,
                // 2 means the visit may proceed without it, and any other code shows the message;
                // a null code means the reply could not be read.
                Pair<Integer, String> isRequestOTPPair = new Parse(EzetapmsAppointmentDetailsActivity.this).isRequestOTPSent(response);
                if (isRequestOTPPair.first != null) {
                    if (isRequestOTPPair.first == 1) {
                        //yes otp verification required
                        verifyOTP = true;
                        openVerifyCustomerDialog();
                        // The button shows Verify on a green background while OTP verification is
                        // pending.
                        startVisitTv.setText("Verify");
                        startVisitTv.setBackgroundResource(R.drawable.round_rect_shape_deep_green);
                    } else if (isRequestOTPPair.first == 2)
                        sendAppointmentVisitDetails();
                    else
                        Commonutils.showToast(isRequestOTPPair.second, getApplicationContext());
                } else
                    Commonutils.showToast("Requesting  Customer OTP is failed", getApplicationContext());
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Failures of either request hide the dialog, show the Volley error text, and still mark
        // the caller for refresh.
        if (serviceCode == Const.ServiceCode.GENERATE_AND_SEND_OTP || serviceCode == Const.ServiceCode.CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE) {
            Commonutils.progressdialog_hide(EzetapmsAppointmentDetailsActivity.this, progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
            setResult(UPDATED_EZETAP);
        }
    }


    /*=======================================For upload file============================================*/

    ActivityResultLauncher<Intent> fileActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Handles a single document pick. The attachments are cleared and the label blanked before
        // the size check, so an oversized file leaves no attachments at all.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {

            imageUrls = new LinkedHashMap<>();

            attachAppointmentImage.setText("");
            if (result.getData() != null) {
                Uri uri = result.getData().getData();

                //At most 5MB size allowed
                long megabyteSize = new FileUtils().getFileSizeInMB(getApplicationContext(), uri);

                if (megabyteSize <= 5) {//5MB

                    String fileName = FileUtils.getFileName(getApplicationContext(), uri);
                    attachAppointmentImage.setText(fileName);
                    // Accepted documents are labelled "file" like camera images.
                    imageUrls.put(uri.toString(), "file");
                } else {
                    Commonutils.showToast("You can upload maximum size of 5MB ", getApplicationContext());
                }

            }
        }
    });


    private void openVerifyCustomerDialog() {
        // The dialog receives the customer ID and full name in its argument bundle and reports the
        // outcome through isVerifiedCustomer.
        VerifyClientVisitDialog dialog = new VerifyClientVisitDialog(this);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id", nearAppointment.getCustomerid());
        dialog.setArguments(bundle);
        bundle.putString("full_name", nearAppointment.getCustomername());
        dialog.show(getSupportFragmentManager(), "VerifyClientVisitDialog");
    }

    @Override
    public void isVerifiedCustomer(boolean isCustomerVerified) {
        // A verified customer starts or ends the visit; a failed verification changes nothing.
        if (isCustomerVerified) {
            sendAppointmentVisitDetails();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Only the selected index is tracked; scroll callbacks are ignored.
        currentPos = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    protected void showRunningClientVisitDialog(String title, String message, int currentExistingVisitType) {

        // Type code 1 opens the running normal visit and 2 reopens this screen's flow for the
        // other appointment; any other code goes to the dashboard's job visits. Cancel only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(EzetapmsAppointmentDetailsActivity.this);
        builder.setTitle(title);

        builder.setMessage(message)
                .setCancelable(true)
                .setNegativeButton("Cancel", (dialog, id) -> {
                })
                .setPositiveButton("Go", (dialog, id) -> {
                    if (currentExistingVisitType == 1) {
                        //navigate to client visit page
                        gotoClientVisit();
                    } else if (currentExistingVisitType == 2) {
                        // navigate to appointment client visit
                        gotoClientVisitAppointment(clientNearCustomerDetails);
                    } else {
                        // navigate to Job client visit
                        Intent intent = new Intent(getApplicationContext(), MainDashboardActivity.class);
                        // Clearing the task makes the dashboard the only screen; the extra tells
                        // it to open job client visits.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("Jobs", "ClientVisit");
                        startActivity(intent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    public void gotoClientVisit() {
        // Nothing happens unless a started visit is held. The session key is cleared and rewritten
        // so the details screen reads this visit.
        if (clientNearCustomerDetails != null && clientNearCustomerDetails.isVisitStarted()) {
            if (SessionManager.isKeyAvailable("clientNearCustomerDetails"))
                SessionManager.RemoveData("clientNearCustomerDetails");
            SessionManager.SaveData("clientNearCustomerDetails", clientNearCustomerDetails);

            startActivity(new Intent(this, ClientVisitDetailsActivity.class));
        }
    }

    public void gotoClientVisitAppointment(ClientNearCustomerDetails clientNearCustomerDetails) {
        // Old visits are passed to EventDataProcessor together with launcher, and this screen
        // finishes.
        if (clientNearCustomerDetails.isOld()) {
            EventDataProcessor.getEventDataProcessor().gotoRunningClientVisit(EzetapmsAppointmentDetailsActivity.this, clientNearCustomerDetails, launcher);
            finish();
            return;
        } else {
            // Loads the scheduled appointment by the visit's appointment ID; if none is found, or
            // it has no ID, one is rebuilt from the visit record.
            nearAppointment = EventDataProcessor.getEventDataProcessor().getScheduleEzetapAppointmentAppointment(clientNearCustomerDetails.getAppointmentID());
            nearAppointment.setClientNearCustomerDetails(clientNearCustomerDetails);
            appointmentID = clientNearCustomerDetails.getAppointmentID();

            if (nearAppointment == null || !Commonutils.isValidString(nearAppointment.getAppointmentId())) {
                nearAppointment = new NearEzetapModel.NearAppointmentsArray();
                nearAppointment.setAppointmentId(clientNearCustomerDetails.getAppointmentID());
                nearAppointment.setCustomerid(clientNearCustomerDetails.getCustomerId());
                nearAppointment.setAppTitle(clientNearCustomerDetails.getTitle());
                nearAppointment.setAddress(isValidOrEmptyString(clientNearCustomerDetails.getAddress()));
                // Location is rebuilt as "lat,lng" so the navigate handler can split it.
                nearAppointment.setLocation(clientNearCustomerDetails.getLatitude() + "," + clientNearCustomerDetails.getLongitude());
                nearAppointment.setAppDate(clientNearCustomerDetails.getVisitDate());
                nearAppointment.setVisitStartedAt(clientNearCustomerDetails.getVisitStartedAt());
                nearAppointment.setVisitEndedAt(clientNearCustomerDetails.getVisitEndedAt());
                nearAppointment.setComment(clientNearCustomerDetails.getComment());
                nearAppointment.setCustomername(clientNearCustomerDetails.getFullName());
            }
            // Visit times always come from the visit record, overriding the loaded appointment's
            // values.
            nearAppointment.setVisitStartedAt(clientNearCustomerDetails.getVisitStartedAt());
            nearAppointment.setVisitEndedAt(clientNearCustomerDetails.getVisitEndedAt());
        }
        Log.d("Appointment", "End Current Appoointment");
        // False marks this screen as opened from a running visit, so a successful close updates
        // the local appointment row.
        initComp(false);

    }

    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, result -> {
        // When the forwarded screen returns ADDED_APPOINTMENT_RESULT_CODE, the running visit is
        // reloaded and the views are redrawn in near-appointment mode.
        if (((ActivityResult) result).getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
            clientNearCustomerDetails = DataBaseProcessors.getDataBaseProcessors().getCurrentRunningVisitData();
            initComp(true);
        }
    });

    @Override
    protected int getLayoutResourceId() {
        // BaseActivity inflates this layout, which must contain every view ID bound in initViews.
        return R.layout.activity_eztapms_appointment_details;
    }
}
