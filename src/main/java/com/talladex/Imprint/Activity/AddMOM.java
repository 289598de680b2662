/*
 * Shows one scheduled appointment and lets the user start and end its client visit, attach images
 * or a file, type or dictate meeting notes, and close, cancel, edit or navigate to it. onCreate
 * takes the appointment from a SessionManager entry. setAppointVisitView and inItTimeLineViews
 * then compare its date and times with the clock and the stored visit record to decide which
 * actions are visible. Starting or ending a visit may first need a customer OTP, then a location
 * fix, then sendVisitedCustomerDetails, which writes the visit to the local database and asks for
 * a sync. Network replies return through onTaskCompleted and onError, keyed by service code, and
 * closing sends the notes with the fileUrlsMap attachments and an optional signature as a
 * multipart request.
 */
package com.talladex.Imprint.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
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
import com.talladex.Imprint.Dialog.VerifyClientVisitDialog;
import com.talladex.Imprint.Fragment.AddAppointment3rd;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ClientVisitListener;
import com.talladex.Imprint.Interfaces.CustomerOTPVerifiedListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Managers.EventManager;
import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.MultiPartRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.ilibraries.mediapicker.tedpicker.Config;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.ilibraries.mediapicker.tedpicker.ImagePickerActivity;
import com.talladex.ilibraries.mediapicker.utils.SubmitSignatureBottomDialog;
import com.talladex.tracking.LocationDataPreferences;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.LocationEvent;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one instance receives network results (onTaskCompleted, onError), showcase events, OTP
 * verification results, clicks on the route button and pager arrows, pager page changes, client
 * visit start and end callbacks, and permission results.
 */
public class AddMOM extends BaseActivity implements AsyncTaskCompleteListener,
        IShowcaseListener, CustomerOTPVerifiedListener, View.OnClickListener,
        ViewPager.OnPageChangeListener, ClientVisitListener, RequestPermissionListener {
    /**
     * Request code for the image picker; its result is handled in the INTENT_REQUEST_GET_IMAGES
     * branch of onActivityResult.
     */
    public static final int INTENT_REQUEST_GET_IMAGES = 101;
    /**
     * Request code whose result is expected to carry a "filePath" extra, read in onActivityResult.
     */
    private static final int REQUEST_FOR_FILE = 102;
    private static final int CLOSED_APPOINTMENT = 2525;
    /**
     * Static label that lists the selected attachment names or URIs; onCreate reassigns it, so it
     * refers to the view of the most recently created instance.
     */
    public static AppCompatTextView attachAppointmentImage;
    /**
     * Read once in onCreate from AccessManager; when true, closing the appointment first collects
     * a signature through SubmitSignatureBottomDialog.
     */
    Boolean ApppointmentSignature;

    Context context;
    EditText momText;
    AppCompatTextView momCommentTv, contactPerson, contactNumberTv, contactEmail, commentTv, location, appointDateTx;
    String appointment_title, contactId;
    FloatingActionButton planRouteButton;
    String[] appointmentLatLng;
    String appointmentDate, appointmentStartTime, appointmentEndTime;
    String finaldate;
    String latlang;
    String appointmentID;
    PreferenceHelper preferenceHelper;
    Button close;
    AppCompatTextView tvNavigateAppiontmentAddress;
    AppCompatTextView tvStartAppointmentVisit;
    AppCompatTextView tv_edit_appointment;
    AppCompatImageView bt_mom_speech;
    LinearLayout momcontentLL;
    /**
     * d1 and d2 hold the appointment end time and the current time as times of day, date1 and
     * date2 the appointment date and today's date, and finalStartDate the full start timestamp;
     * setAppointVisitView fills them and inItTimeLineViews reads them.
     */
    Date d1, d2, date1, date2, finalStartDate;
    String statusDescription;
    LinearLayout ll_visit_started_layout, lin_edit_navigate, lin_add_mom;
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * isStarted is set once a visit starts or is seen as ended; isCamera records which attachment
     * source was chosen, so the permission callback knows whether to open the camera picker or the
     * document picker.
     */
    boolean isStarted, isCamera = false;
    ProgressDialog progressDialog;
    String contactPersonEmail = "";
    String contactPersonNumber = "";
    String personName = "";
    String locationAddress = "";
    ScrollView svAddMomActivity;
    TempAppointmentData tempAppointmentData;
    /**
     * Set by displayClientVisitEndedView; the close button treats it the same as an ended visit.
     */
    boolean isVisited = false;
    ClientNearCustomerDetails clientNearCustomerDetails;
    RelativeLayout rel_cancel, image_viewpager;
    AppCompatImageView im_cancel, im_navigation;
    AppCompatImageView left, right;
    ViewPager viewPager;
    MaterialShowcaseView materialShowcaseView;
    private Uri signatureUri;
    /**
     * showCaseShowing tracks whether a tutorial showcase is on screen so backPressed can stop it;
     * verifyOTP becomes true once an OTP has been sent, after which the start button reopens the
     * verification dialog instead of requesting another code.
     */
    private boolean showCaseShowing, verifyOTP;
    private String TAG = getClass().getSimpleName();
    Config config;
    /**
     * Attachments to upload on close: keys are content URIs or file paths as strings, and values
     * tag each multipart part as "file" or "Signature". Each new selection replaces the whole map,
     * and LinkedHashMap keeps the upload in insertion order.
     */
    LinkedHashMap<String, String> fileUrlsMap = new LinkedHashMap<>();
    private boolean isSignature = false;

    /**
     * Works in three phases: bind views and listeners, hide every action with closeAllViews, then
     * load the appointment from SessionManager and let inItAppoimentDetails or
     * gotoClientVisitAppointment decide what becomes visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws at once if the theme gives this activity no action bar, instead of
        // failing at the up-button call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        context = this;
        materialShowcaseView = new MaterialShowcaseView(AddMOM.this);
        this.preferenceHelper = PreferenceHelper.getInstance();
        contactPerson = findViewById(R.id.contactPerson);
        contactNumberTv = findViewById(R.id.contactNumber);
        contactEmail = findViewById(R.id.contactEmail);
        appointDateTx = findViewById(R.id.appointDate);
        planRouteButton = findViewById(R.id.plan_route);
        location = findViewById(R.id.location);
        commentTv = findViewById(R.id.comment);
        momCommentTv = findViewById(R.id.momcomment);
        tvStartAppointmentVisit = findViewById(R.id.tv_start_appointment_visit);
        momcontentLL = findViewById(R.id.momcontentLL);
        tv_edit_appointment = findViewById(R.id.tv_edit_appointment);
        tvNavigateAppiontmentAddress = findViewById(R.id.tv_navigate_appiontment_address);
        attachAppointmentImage = findViewById(R.id.attach_appointment_image);
        svAddMomActivity = findViewById(R.id.sv_add_mom_activity);


        close = findViewById(R.id.closeMom);
        bt_mom_speech = findViewById(R.id.bt_mom_speech);
        momText = findViewById(R.id.momText);
        im_cancel = findViewById(R.id.im_cancel);
        im_navigation = findViewById(R.id.im_navigation);
        rel_cancel = findViewById(R.id.rel_cancel);
        viewPager = findViewById(R.id.viewpager);
        image_viewpager = findViewById(R.id.image_viewpager);
        left = findViewById(R.id.left);
        right = findViewById(R.id.right);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        this.planRouteButton.setOnClickListener(this);
        lin_edit_navigate = findViewById(R.id.lin_edit_navigate);
        lin_add_mom = findViewById(R.id.lin_add_mom);
        ApppointmentSignature= AccessManager.getAccessManager().isReqToCloseAppointmentWithSignature();

        ll_visit_started_layout = findViewById(R.id.ll_visit_started_layout);
        // Resets the stored add-MOM picture to null whenever one is present, so this screen starts
        // without it.
        if (preferenceHelper.getAddMomPic() != null) {
            preferenceHelper.putAddMomPic(null);
        }

        // Everything starts hidden, and later steps reveal only what the appointment's state
        // allows; a failed visited-clients request returns to this state.
        closeAllViews();

        // A scheduled appointment takes priority over a visit record, and with neither key the
        // activity finishes because there is nothing to show. The appointment is also rejected
        // when the user is not logged in or the entry has no valid appointment id.
        if (SessionManager.isKeyAvailable("scheduleAppointment")) {
            tempAppointmentData = (TempAppointmentData) SessionManager.RetrieveData("scheduleAppointment");
            if (tempAppointmentData == null || !preferenceHelper.getIsLogin() || !Commonutils.isValidString(tempAppointmentData.getAppointmetId())) {
                finish();
                return;
            }
        } else if (SessionManager.isKeyAvailable("clientNearCustomerDetails")) {
            // The visit record is used at once: gotoClientVisitAppointment either hands it on and
            // finishes, or fills the fields from it. The key is then removed so a later launch
            // does not reuse it.
            clientNearCustomerDetails = (ClientNearCustomerDetails) SessionManager.RetrieveData("clientNearCustomerDetails");
            gotoClientVisitAppointment(clientNearCustomerDetails);
            SessionManager.RemoveData("clientNearCustomerDetails");
        } else {
            finish();
            return;
        }
        // Details are loaded only when the appointment also has a date, because
        // setAppointVisitView parses it. The session key is removed afterwards, so the next launch
        // needs a fresh entry.
        if (tempAppointmentData != null && Commonutils.isValidString(tempAppointmentData.getAppointmetId())
                && Commonutils.isValidString(tempAppointmentData.getAppointmentDate())) {
            inItAppoimentDetails();
            if (SessionManager.isKeyAvailable("scheduleAppointment"))
                SessionManager.RemoveData("scheduleAppointment");
        }


        // Reloads this appointment's visit record from the database on each tap, so the decision
        // reflects visits started or ended elsewhere. Every state except a started visit that has
        // not ended leads to the upload; that one case asks the user to end the visit first.
        close.setOnClickListener(view -> {
            Commonutils.hideKeyboard(AddMOM.this);
            clientNearCustomerDetails = DataBaseProcessors.getDataBaseProcessors().getAppointmentCustomerVisitDetails(appointmentID, false);
            if (clientNearCustomerDetails.isVisitStarted() && clientNearCustomerDetails.isVisitEnded()) {
                uploadCloseMomImageToServer(fileUrlsMap);
            } else if (clientNearCustomerDetails.isVisitStarted() && !clientNearCustomerDetails.isVisitEnded()) {
                Commonutils.showToast("Please End Client Visit to Close Appointment", AddMOM.this);
            } else if ((isVisited || clientNearCustomerDetails.isVisitEnded())) {
                uploadCloseMomImageToServer(fileUrlsMap);
            } else if (!clientNearCustomerDetails.isVisitStarted()) {
                uploadCloseMomImageToServer(fileUrlsMap);
            } else {
                Commonutils.showToast("Please Start the Client Visit to Close Appointment", AddMOM.this);
            }
        });
        // The button acts as Start, End or Verify depending on state. While a visit is running it
        // ends that visit only if it belongs to this appointment. A running normal visit, job
        // visit or other appointment's visit opens a dialog to go to it instead. Records without a
        // visit type are sorted by whether they carry an appointment id.
        tvStartAppointmentVisit.setOnClickListener(view -> {
            if (clientNearCustomerDetails != null && clientNearCustomerDetails.isVisitStarted() && !clientNearCustomerDetails.isVisitEnded()) {
                if (Commonutils.isValidString(clientNearCustomerDetails.getVisitType())) {
                    if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.NORMAL_CLIENT_VISIT)) {
                        showRunningClientVisitDialog("Client Visit", "Please end running another visit.", 1);
                    } else if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.APPOINTMENT_CLIENT_VISIT) && !clientNearCustomerDetails.getAppointmentID().equals(appointmentID)) {
                        showRunningClientVisitDialog("Appointment Visit", "Please end running another visit.", 2);
                    } else if (clientNearCustomerDetails.getVisitType().equals(Const.VisitTypes.JOB_CLIENT_VISIT)) {
                        showRunningClientVisitDialog("Job Visit", "Please end running another visit.", 3);
                    } else {
                        sendAppointmentVisitDetails();
                    }
                } else if (!Commonutils.isValidString(clientNearCustomerDetails.getAppointmentID())) {
                    showRunningClientVisitDialog("Client Visit", "Please end running another visit.", 1);
                } else if (!clientNearCustomerDetails.getAppointmentID().equals(appointmentID)) {
                    showRunningClientVisitDialog("Appointment Visit", "Please end running another visit.", 2);
                } else {
                    sendAppointmentVisitDetails();
                }
            } else {
                // With no running visit, starting may need a customer OTP. The first tap requests
                // one through generateCustomerOTP; after GENERATE_AND_SEND_OTP reports it sent,
                // later taps reopen the verification dialog, and isVerifiedCustomer continues to
                // sendAppointmentVisitDetails.
                if (preferenceHelper.isOTPConformationRequired()) {
                    if (Commonutils.isValidStringAndNotNA(contactId)) {
                        if (!verifyOTP) {
                            generateCustomerOTP();
                        } else {
                            openVerifyCustomerDialog();
                        }
                    } else {
                        Commonutils.showToast("This Appointment customer not have option start client visit,Please refresh screen and try again.", AddMOM.this);
                    }
                } else {
                    sendAppointmentVisitDetails();
                }
            }
        });

        // All three confirmations go through showCompletedDialog, where status 1, 2 or 3 chooses
        // cancel, edit or navigation.
        im_cancel.setOnClickListener(view -> showCompletedDialog("Cancel", "Do you want to cancel this  appointment ?", 1));
        tv_edit_appointment.setOnClickListener(view -> showCompletedDialog("Edit", "Do you want to Edit the appointment ?", 2));
        tvNavigateAppiontmentAddress.setOnClickListener(view -> showCompletedDialog("Navigate", "Do you want to navigate to the Google Map ?", 3));
        attachAppointmentImage.setOnClickListener(view -> {
            selectImage();
        });
        bt_mom_speech.setOnClickListener(view -> promptSpeechInput());
    }
    /**
     * Copies the appointment from tempAppointmentData into the shared fields and views, then
     * branches on the status text. A status containing "Completed" gives a read-only screen with
     * the saved notes and images; anything else goes through setAppointVisitView to work out which
     * actions are available. clientNearCustomerDetails starts as whatever visit is currently
     * running, which may belong to another appointment.
     */
    private void inItAppoimentDetails() {
        appointmentID = tempAppointmentData.getAppointmetId();
        clientNearCustomerDetails = DataBaseProcessors.getDataBaseProcessors().getCurrentRunningVisitData();
        personName = tempAppointmentData.getContactPerson();
        contactPerson.setText(personName);
        contactPersonNumber = tempAppointmentData.getContactNumber();
        contactNumberTv.setText(contactPersonNumber);
        // The number becomes a tappable phone link only when Commonutils accepts it as a mobile
        // number.
        if (Commonutils.isMobileNumberValid(contactPersonNumber)) {
            contactNumberTv.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        }

        contactPersonEmail = tempAppointmentData.getContactEmail();
        contactEmail.setText(Commonutils.isValidOrDefinedValue(contactPersonEmail, "N/A"));
        locationAddress = tempAppointmentData.getLocationAddress();
        location.setText(locationAddress);
        String comment = tempAppointmentData.getComment();
        // The strings "undefined" and "NA", in any case, are treated like an empty comment and
        // shown as N/A.
        if (Commonutils.isValidString(comment) && !comment.equalsIgnoreCase("undefined") && !comment.equalsIgnoreCase("NA"))
            commentTv.setText(comment);
        else
            commentTv.setText("N/A");

        latlang = tempAppointmentData.getLatLng();
        appointmentDate = tempAppointmentData.getAppointmentDate();
        appointmentStartTime = tempAppointmentData.getStartTime();
        appointmentEndTime = tempAppointmentData.getEndTime();
        appointment_title = tempAppointmentData.getTitle();
        contactId = tempAppointmentData.getCustomerId();
        appointDateTx.setText(Commonutils.isValidOrDefinedValue(appointmentDate, ""));
        // Joins date and start time with a space, giving the "yyyy-MM-dd HH:mm:ss" form that
        // setAppointVisitView and inItTimeLineViews parse, provided the start time includes
        // seconds.
        finaldate = appointmentDate + " " + appointmentStartTime;
        statusDescription = tempAppointmentData.getStatusdescription();
        // appointmentLatLng is set only when the value contains a comma; otherwise it keeps its
        // previous value.
        if (Commonutils.isValidString(latlang) && latlang.contains(","))
            appointmentLatLng = latlang.split(",");
        momCommentTv.setText(Commonutils.isValidOrNAString(tempAppointmentData.getMomComment()));
        // Completed appointments show a disabled Closed button and the saved notes panel instead
        // of the input, then check the visit status for the Visited badge and fetch the uploaded
        // images.
        if (Commonutils.isValidString(statusDescription) && statusDescription.contains("Completed")) {
            close.setVisibility(View.VISIBLE);
            close.setText("Closed");
            close.setEnabled(false);
            close.setBackgroundColor(getResources().getColor(R.color.card_action_bg));
            editAndCancelHide();
            momText.setVisibility(View.GONE);
            lin_add_mom.setVisibility(View.GONE);
            momcontentLL.setVisibility(View.VISIBLE);
            ll_visit_started_layout.setVisibility(View.GONE);
            checkAppointmentVisitStatus();
            getAppointmentImage();
        } else {
            setAppointVisitView();
        }
    }

    /**
     * Acts only when a visit is started: the record goes to ClientVisitDetailsActivity through
     * SessionManager and this screen closes, so the running visit is handled there.
     */
    public void gotoClientVisit() {
        if (clientNearCustomerDetails != null && clientNearCustomerDetails.isVisitStarted()) {
            SessionManager.SaveData("clientNearCustomerDetails", clientNearCustomerDetails);
            startActivity(new Intent(AddMOM.this, ClientVisitDetailsActivity.class));
            finish();
        }
    }

    /**
     * Hides the close button, notes input, visit controls and image pager, and swaps edit and
     * cancel for the navigation icon.
     */
    private void closeAllViews() {
        close.setVisibility(View.GONE);
        editAndCancelHide();
        ll_visit_started_layout.setVisibility(View.GONE);
        lin_add_mom.setVisibility(View.GONE);
        image_viewpager.setVisibility(View.GONE);
    }

    /**
     * Parses the appointment date, end time and full start timestamp alongside today's date and
     * the current time, then picks a view. A visit that has both started and ended shows Visited.
     * Otherwise the stored visit record decides whether the End controls appear, and every other
     * case goes to inItTimeLineViews for the date rules. A ParseException is printed and leaves
     * the affected fields at their previous values.
     */
    private void setAppointVisitView() {
        try {
            Calendar todayCalender = DateTimeUtility.getCalenderInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = formatter.format(todayCalender.getTime());
            // Hours, minutes and seconds are joined without zero padding, so 9, 5 and 7 give
            // "9:5:7"; the "HH:mm:ss" parser still reads this because colons separate the fields.
            String currentTime = String.valueOf(todayCalender.get(Calendar.HOUR_OF_DAY)) + ":" + String.valueOf(todayCalender.get(Calendar.MINUTE)) + ":" + String.valueOf(todayCalender.get(Calendar.SECOND));
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            date1 = formatter1.parse(appointmentDate);
            date2 = formatter1.parse(currentDate);
            // Both times are parsed with no date part, so they fall on the same day and their
            // difference compares only the time of day.
            d1 = format.parse(appointmentEndTime);
            d2 = format.parse(currentTime);
            Format formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            finalStartDate = ((DateFormat) formatter2).parse(finaldate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (clientNearCustomerDetails != null && clientNearCustomerDetails.isVisitStarted() && clientNearCustomerDetails.isVisitEnded()) {
            Log.d("Appointment", "Ended Appoointment");
            displayClientVisitEndedView();
            inItTimeLineViews();
        } else {
            // A started, unended visit replaces the shared record. It shows the End controls only
            // when its appointment id equals this one, ignoring case; otherwise another visit is
            // running and only the date rules apply.
            ClientNearCustomerDetails appointmentCustomerVisitDetails = EventDataProcessor.getEventDataProcessor().getAppointmentCustomerVisitDetails(appointmentID, "false");
            if (appointmentCustomerVisitDetails != null) {
                boolean isVisitStarted = appointmentCustomerVisitDetails.isVisitStarted();
                boolean isVisitEnded = appointmentCustomerVisitDetails.isVisitEnded();
                String appId = appointmentCustomerVisitDetails.getAppointmentID();
                if (isVisitStarted && !isVisitEnded) {
                    clientNearCustomerDetails = appointmentCustomerVisitDetails;
                    if (Commonutils.isValidString(appId) && appId.equalsIgnoreCase(appointmentID)) {
                        Log.d("Appointment", "End Current Appoointment");
                        displayClientVisitStartedView();
                    } else {
                        Log.d("Appointment", "Running Another Client Visit");
                        inItTimeLineViews();
                    }
                } else if (isVisitStarted) {
                    Log.d("Appointment", "Ended Appoointment");
                    displayClientVisitEndedView();
                    inItTimeLineViews();
                } else {
                    Log.d("Appointment", "Check It Has to start client visit");
                    inItTimeLineViews();
                }
            } else {
                Log.d("Appointment", "Check It Has to start client visit");
                inItTimeLineViews();
            }
        }

    }

    /**
     * Visit controls appear only when AccessManager's static client-visit flag is set; otherwise
     * their visibility is left unchanged.
     */
    public void checkClientVisitAccessGranted() {
        if (AccessManager.clientVisitAccessEnabled)
            ll_visit_started_layout.setVisibility(View.VISIBLE);

    }

    /**
     * Running-visit state: shows the notes input and close button and relabels the start button
     * End, so the next tap reaches the end branch of sendVisitedCustomerDetails.
     */
    private void displayClientVisitStartedView() {
        ll_visit_started_layout.setVisibility(View.VISIBLE);
        momText.setVisibility(View.VISIBLE);
        lin_add_mom.setVisibility(View.VISIBLE);
        close.setVisibility(View.VISIBLE);
        editAndCancelHide();
        tvStartAppointmentVisit.setText("End");
        tvStartAppointmentVisit.setBackgroundResource(R.drawable.round_rect_shape_deep_sky_blue);
    }

    /**
     * Ended state: flags the visit as done for the close button and disables the start button
     * under the Visited label, so its click listener no longer fires.
     */
    private void displayClientVisitEndedView() {
        isVisited = true;
        isStarted = true;
        ll_visit_started_layout.setVisibility(View.VISIBLE);
        tvStartAppointmentVisit.setEnabled(false);
        tvStartAppointmentVisit.setText("Visited");
        tvStartAppointmentVisit.setBackgroundResource(R.drawable.round_rect_shape_for_trip);
    }

    /**
     * Applies the date rules and needs setAppointVisitView to have filled date1, date2, d1 and d2
     * first. For today's appointment, edit and cancel stay available until the start time passes,
     * then the notes and close button replace them; once the end time has passed they appear in
     * any case. A future date offers only edit and cancel. A past date hides them and shows
     * closing once the start timestamp is behind the clock.
     */
    public void inItTimeLineViews() {
        // Positive while the end time of day is still ahead: an end of 17:30:00 at 16:00:00 gives
        // 5,400,000 ms.
        long difference1 = d1.getTime() - d2.getTime();
        if (date1.compareTo(date2) == 0) {
            if (difference1 > 0) {
                editAndCancelShow();
                try {
                    // Even before the end time, a start timestamp that has already passed switches
                    // from edit and cancel to the closing controls.
                    Date d3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(finaldate);
                    if (DateTimeUtility.getNewDate().after(d3)) {
                        checkClientVisitAccessGranted();
                        close.setVisibility(View.VISIBLE);
                        momText.setVisibility(View.VISIBLE);
                        lin_add_mom.setVisibility(View.VISIBLE);
                        editAndCancelHide();
                    } else {
                        checkClientVisitAccessGranted();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                checkClientVisitAccessGranted();
                close.setVisibility(View.VISIBLE);
                momText.setVisibility(View.VISIBLE);
                lin_add_mom.setVisibility(View.VISIBLE);
                editAndCancelHide();
            }
            // Today's and past appointments also check the stored visit, which can override the
            // buttons with the End or Visited state.
            checkAppointmentVisitStatus();
        } else if (date1.compareTo(date2) > 0) {
            editAndCancelShow();
        } else if (date1.compareTo(date2) < 0) {
            editAndCancelHide();
            try {
                Date d3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(finaldate);
                if (DateTimeUtility.getNewDate().after(d3)) {
                    close.setVisibility(View.VISIBLE);
                    momText.setVisibility(View.VISIBLE);
                    lin_add_mom.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            checkAppointmentVisitStatus();
        }
    }

    /**
     * Looks up this appointment's own visit record, separately from the shared running-visit
     * field. A started, unended visit is adopted as the shared record and shown as running, or as
     * visited if the status already contains "Completed". Failing that, a non-empty visit end time
     * on the appointment shows Visited and, for open appointments, the closing controls. Needs
     * tempAppointmentData and statusDescription to be set.
     */
    private void checkAppointmentVisitStatus() {
        ClientNearCustomerDetails clientNearCustomerDetails = DataBaseProcessors.getDataBaseProcessors().getAppointmentCustomerVisitDetails(appointmentID, false);
        if (clientNearCustomerDetails.isVisitStarted() && !clientNearCustomerDetails.isVisitEnded()) {
            this.clientNearCustomerDetails = clientNearCustomerDetails;
            editAndCancelHide();
            if (!statusDescription.contains("Completed"))
                displayClientVisitStartedView();
            else {
                displayClientVisitEndedView();
            }
            TrackingLogger.getTrackingLogger().logDebugMessage("ClientVisit", "Completed:" + appointmentID);
        } else if (Commonutils.isValidString(tempAppointmentData.getVisitEndedAt())) {
            displayClientVisitEndedView();
            if (!statusDescription.contains("Completed")) {
                close.setVisibility(View.VISIBLE);
                momText.setVisibility(View.VISIBLE);
                lin_add_mom.setVisibility(View.VISIBLE);
            }
            editAndCancelHide();
        }
    }

    /**
     * Starting and ending a visit both pass through here. A progress dialog is shown and
     * TrackeringManager is asked for the current location. Only a fix with non-zero latitude and
     * longitude continues to sendVisitedCustomerDetails; every other outcome goes to
     * showLocationError, which hides the dialog.
     */
    private void sendAppointmentVisitDetails() {
        progressDialog = Commonutils.progressdialog_show(AddMOM.this, getResources().getString(R.string.pleaseWait));
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    if (location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        boolean boolean_Loc = (latitude != 0.0) & (longitude != 0.0);
                        if (boolean_Loc) {
                            // Stored as "lat,lng", so 12.97 and 77.59 give "12.97,77.59";
                            // sendVisitedCustomerDetails passes it on as the visit's submission
                            // location.
                            preferenceHelper.putSubmissionLatLng(latitude + "," + longitude);
                            sendVisitedCustomerDetails();
                        } else {
                            showLocationError("");
                        }
                    } else {
                        showLocationError("");
                    }
                } else {
                    showLocationError("");
                }
            }

            @Override
            public void onError(ErrorData errorData) {
                showLocationError(errorData.getErrorMessage());
            }
        }, 1, true);
    }

    /**
     * Re-reads this appointment's visit record so the choice between starting and ending follows
     * the stored state, not the button label. Starting needs a customer id other than NA: it saves
     * the visit locally, records the start time on the appointment, asks SyncAdapter to sync and
     * shows the voice-notes showcase. Ending hands the record to EventDataProcessor and switches
     * the view to the ended state.
     */
    private void sendVisitedCustomerDetails() {
        clientNearCustomerDetails = DataBaseProcessors.getDataBaseProcessors().getAppointmentCustomerVisitDetails(appointmentID, false);
        if (!clientNearCustomerDetails.isVisitStarted()) {
            if (Commonutils.isValidStringAndNotNA(contactId)) {
                isStarted = true;
                String currentTime = Commonutils.getDateTime();
                boolean isAdded = DataBaseProcessors.getDataBaseProcessors().saveAppointemntClientVisit(appointment_title, currentTime, contactId, appointmentID, personName, latlang, preferenceHelper.getSubmissionLatLng(), locationAddress, contactPersonNumber, contactPersonEmail, true, "NA");
                if (isAdded) {
                    // Sets ADDED_APPOINTMENT_RESULT_CODE as this activity's result, the same code
                    // that this screen's own launcher reacts to by reloading.
                    setResult(AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE);
                    displayClientVisitStartedView();
                    // The in-memory record is brought in line with what was saved, so a later tap
                    // or onClientVisitEnded compares against the new start time.
                    clientNearCustomerDetails.setVisitStartedAt(currentTime);
                    clientNearCustomerDetails.setIsVisitStarted(true);
                    clientNearCustomerDetails.setVisitEnded(false);
                    clientNearCustomerDetails.setAppointmentID(appointmentID);
                    Commonutils.showToast("Your Client Visit started", this);
                    ContentValues values = new ContentValues();
                    values.put("visitStartTime", currentTime);
                    DataBaseProcessors.getDataBaseProcessors().updateAppointmentValue(values, appointmentID, true);
                    SyncAdapter.getSyncAdapter().onSyncClientVisit();
                    materialShowcaseView = materialShowcaseView.
                            presentSequenceShowcaseWithToolTip(this, bt_mom_speech,
                                    ToolConst.Params.click_and_say_add_comment,
                                    ToolConst.ShowCaseId.showcase_mom_voice_text, 1);
                } else {
                    Commonutils.showToast("Client visit failed to start to this appointment", this);
                }
            } else {
                Commonutils.showToast("This Appointment customer not have option start client visit,Please refresh screen and try again.", this);
            }
        } else {
            EventDataProcessor.getEventDataProcessor().endClientVisit(clientNearCustomerDetails.getLocalDbId(), "", clientNearCustomerDetails,
                    false, null);
            AppointmentClientVisitEnded();
            setResult(AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE);
        }
        // Every start or end path ends with the progress dialog hidden.
        Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
    }

    /**
     * Reached through the listener registered in onResume, with the start timestamp serving as the
     * visit's identity. The screen switches to the ended state only if the shared record is a
     * running visit whose start time equals the ended visit's, ignoring case.
     */
    @Override
    public void onClientVisitEnded(ClientNearCustomerDetails clientNearCustomerDetails) {
        if (this.clientNearCustomerDetails != null && this.clientNearCustomerDetails.isVisitStarted() &&
                !this.clientNearCustomerDetails.isVisitEnded() &&
                Commonutils.isValidString(this.clientNearCustomerDetails.getVisitStartedAt()) &&
                clientNearCustomerDetails.getVisitStartedAt().equalsIgnoreCase(this.clientNearCustomerDetails.getVisitStartedAt())) {
            AppointmentClientVisitEnded();
        }
    }

    /**
     * Does nothing; this screen sets its own started state in sendVisitedCustomerDetails.
     */
    @Override
    public void onClientVisitStarted(ClientNearCustomerDetails clientNearCustomerDetails) {

    }

    /**
     * Shared by the local end path and the onClientVisitEnded callback. It marks the record
     * started and ended, shows the closing controls and the Visited badge, asks for a sync,
     * cancels the notification through JobSchedulerManager and confirms with a toast.
     */
    private void AppointmentClientVisitEnded() {
        displayClientVisitEndedView();
        clientNearCustomerDetails.setIsVisitStarted(true);
        clientNearCustomerDetails.setVisitEnded(true);
        close.setVisibility(View.VISIBLE);
        momText.setVisibility(View.VISIBLE);
        lin_add_mom.setVisibility(View.VISIBLE);
        editAndCancelHide();
        SyncAdapter.getSyncAdapter().onSyncClientVisit();
        JobSchedulerManager.getJobSchedulerManager().cancelNotification();
        Commonutils.showToast("Your Client Visit is ended Successfully", this);

    }

    /**
     * Used whenever the appointment can no longer be edited: cancel and the edit and navigate row
     * are hidden and a separate navigation icon appears. Its listener is set again on each call,
     * replacing the previous one.
     */
    private void editAndCancelHide() {
        im_cancel.setVisibility(View.GONE);
        lin_edit_navigate.setVisibility(View.GONE);
        im_navigation.setVisibility(View.VISIBLE);
        im_navigation.setOnClickListener(view -> showCompletedDialog("Navigate", "Do you want to navigate to the Google Map ?", 3));
    }

    /**
     * Reverse of editAndCancelHide, used while the appointment can still be edited or cancelled.
     */
    private void editAndCancelShow() {
        im_cancel.setVisibility(View.VISIBLE);
        lin_edit_navigate.setVisibility(View.VISIBLE);
        im_navigation.setVisibility(View.GONE);
    }

    /**
     * Called only for completed appointments. Any open progress dialog is hidden first so only one
     * is on screen. The request then posts the appointment id with the bearer token, and the
     * GETAPPOINTMENTIMAGE branch of onTaskCompleted fills the pager.
     */
    private void getAppointmentImage() {
        Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
        progressDialog = Commonutils.progressdialog_show(AddMOM.this, this.getResources().getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/appointment/MOMWithImageV2");
        params.put("appointment_id", appointmentID);
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.GETAPPOINTMENTIMAGE, this);

    }

    /**
     * Registers this activity as the permission listener first, because permission results reach
     * onSuccess through AppController. Take Picture sets isCamera and requests storage and camera
     * permissions, continuing in requestForFileAdd once they are granted. Select File clears
     * isCamera and calls requestForFileAdd directly, which opens the document picker; Cancel does
     * nothing.
     */
    private void selectImage() {
        AppController.getInstance().registerRequestPermissionListener(this);

        new MaterialDialog.Builder(this)
                .title(R.string.reimbursementAttachmentTitle)
                .theme(Theme.LIGHT)
                .positiveText(R.string.reimbursementTakePicture)
                .negativeText(R.string.reimbursementSelectFile)
                .neutralText(R.string.Cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        isCamera = true;
                        new RequestPermissionHandler().requestStorageCameraPermissions(AddMOM.this);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        isCamera = false;
                        requestForFileAdd();
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {

                    }
                })
                .show();

    }

    /**
     * Branches on isCamera. The camera path sets ImagePickerActivity's static Config and starts it
     * for INTENT_REQUEST_GET_IMAGES; the other path opens the document picker, whose result comes
     * to fileActivityLauncher.
     */
    private void requestForFileAdd() {
        if (isCamera) {
            // The flag is cleared before launching, so a later call without another Take Picture
            // choice opens the document picker.
            isCamera = false;
            config = new Config();
            LocationEvent location = LocationDataPreferences.getLocationDataPreferences().getLastRecordedLocation();
            // The picker receives the last location recorded by the tracking library.
            config.setLocation(location.getAsLocationObject());
            // Allows zero to four images and turns off the picker's own signature step; the camera
            // height and bottom height come from dimension resources.
            config.setSelectionMin(0);
            config.takeSignature(false);
            config.setCameraHeight(R.dimen._220sdp);
            config.setToolbarTitleRes(R.string.custom_title);
            config.setSelectionLimit(4);

            config.setSelectedBottomHeight(R.dimen.bottom_height);
            ImagePickerActivity.setConfig(config);
            startActivityForResult(new Intent(AddMOM.this, ImagePickerActivity.class), INTENT_REQUEST_GET_IMAGES);
        }
        else {
           FileUtils.openDocumentAction(this, fileActivityLauncher);
        }
    }

    /**
     * Shown when the permission request is denied.
     */
    private void notAccessedStorage() {
        Commonutils.showToast(getResources().getString(R.string.permission_image_file), AddMOM.this.getApplicationContext());
    }

    /**
     * Forwards the result to RequestPermissionHandler, which reports back through onSuccess.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new RequestPermissionHandler().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * A grant continues the pending attachment flow chosen by isCamera; a denial only shows a
     * toast.
     */
    @Override
    public void onSuccess(boolean permissionsGranted, String[] permissions, int requestCode) {
        if (permissionsGranted)
            requestForFileAdd();
        else notAccessedStorage();
    }

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        // Asks for free-form recognition in the device's default locale. The recognized text comes
        // back to onActivityResult under REQ_CODE_SPEECH_INPUT, and a device with no recognizer
        // gets a toast instead.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Commonutils.showToast(getApplicationContext(),
                    getString(R.string.speech_not_supported));
        }
    }
    /**
     * Passed to gotoRunningClientVisit. When the screen it starts returns
     * ADDED_APPOINTMENT_RESULT_CODE, this activity finishes and starts again with its own intent.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this,
            activityResult -> {
                if (((ActivityResult) activityResult).getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
    /**
     * Handles the document picker, and only RESULT_OK with data changes anything. The label is
     * cleared, the map replaced, read and write access on the URI granted to this package, and the
     * file kept only when getFileSizeInMB reports at most 5. A value of 5 is accepted; 6 is
     * rejected with a toast and leaves the map empty.
     */
    ActivityResultLauncher<Intent> fileActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    attachAppointmentImage.setText("");
                    if (result.getData() != null) {
                        fileUrlsMap = new LinkedHashMap<>();
                        if (result.getData()!= null) {
                            Uri uri = result.getData().getData();
                            //Granting temporary permission for activity usage
                            AppController.getContextInstance().grantUriPermission(AppController.getContextInstance().getPackageName(), uri,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            long sizeInMB = new FileUtils().getFileSizeInMB(getApplicationContext(), uri);
                            if (sizeInMB <= 5) {
                                attachAppointmentImage.setScrollContainer(true);
                                attachAppointmentImage.setText(FileUtils.getFileNameAndMimType(this, uri).first);
                                fileUrlsMap.put(uri.toString(), "file");
                            } else {
                                Commonutils.showToast("You can upload maximum size of 5MB ", this);
                            }
                        }
                    }
                }
            });
    /**
     * Receives the speech, file-path and image-picker results; the document picker uses
     * fileActivityLauncher instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                // Only the first recognition result is used, and it replaces any text already
                // typed.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    momText.setText(result.get(0));
                }
                break;
            case REQUEST_FOR_FILE:

                // The map and label are reset before the result is checked, so a cancelled pick
                // also discards the previous attachment.
                fileUrlsMap = new LinkedHashMap<>();
                attachAppointmentImage.setText("");
                if (requestCode == REQUEST_FOR_FILE) {
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            if (data.hasExtra("filePath")) {
                                fileUrlsMap.put(data.getStringExtra("filePath"), "file");
                                attachAppointmentImage.setScrollContainer(true);
                                attachAppointmentImage.setText(data.getStringExtra("filePath"));
                            }
                        }
                    }
                }
                break;
            case INTENT_REQUEST_GET_IMAGES:
                // Each picked URI becomes a "file" entry and one line of the label, so two URIs
                // give "uriA\nuriB". The map is replaced even when the pick is cancelled, and the
                // label then becomes empty.
                fileUrlsMap = new LinkedHashMap<>();
                StringBuilder images = new StringBuilder();
                if (requestCode == INTENT_REQUEST_GET_IMAGES) {
                    if (resultCode == RESULT_OK) {
                        ArrayList<Uri> image_uris = data.getParcelableArrayListExtra("image_uris");
                        if (image_uris != null && image_uris.size() > 0) {
                            for (int i = 0; i < image_uris.size(); i++) {
                                String path = image_uris.get(i).toString();
                                fileUrlsMap.put(path, "file");
                                // A newline is added only once the builder already holds text, so
                                // the label never begins with a blank line.
                                if (Commonutils.isValidString(images.toString())) {
                                    images.append("\n");
                                }
                                images.append(path);
                            }
                        }

                    }
                }
                attachAppointmentImage.setScrollContainer(true);
                attachAppointmentImage.setText(images.toString());
                break;
        }
    }

    /**
     * Registers for visit start and end callbacks each time the screen comes to the foreground, so
     * onClientVisitEnded can react to visits ended elsewhere.
     */
    @Override
    protected void onResume() {
        AppController.getInstance().registerClientVisitListener(this);
        super.onResume();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_mom;
    }


    /**
     * Reads latlang as "lat,lng" and requests turn-by-turn navigation to that point in the maps
     * app through a chooser; a non-numeric part is caught and nothing opens.
     */
    private void gotoMap() {
        try {
            String[] latlang1 = latlang.split(",");
            double latitude = Double.parseDouble(latlang1[0]);
            double longitude = Double.parseDouble(latlang1[1]);
            LatLng latLng = new LatLng(latitude, longitude);
            double lat = latLng.latitude;
            double log = latLng.longitude;


            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + lat + "," + log));
            intent.setPackage("com.google.android.apps.maps");
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation dialog for cancel, edit and navigate. Yes runs cancelAppointment for status 1,
     * gotoEditAppointment for 2 and gotoMap for any other value; No just closes it.
     */
    protected void showCompletedDialog(String title, String message, final int status) {

        AlertDialog.Builder builder = new AlertDialog.Builder(AddMOM.this);
        builder.setTitle(title);
        builder.setMessage(message).setCancelable(true)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (status == 1) {
                            cancelAppointment();
                        } else if (status == 2) {
                            gotoEditAppointment();
                        } else {
                            gotoMap();
                        }
                    }
                });

        AlertDialog mAlert = builder.create();
        mAlert.show();
    }

    /**
     * Offered while another visit is running. Go opens that visit through gotoClientVisit for
     * status 1 or gotoClientVisitAppointment for 2; any other status opens the dashboard as a new
     * task with the "Jobs" extra set to "ClientVisit".
     */
    protected void showRunningClientVisitDialog(String title, String message, int status) {

        AlertDialog.Builder builder = new AlertDialog.Builder(AddMOM.this);
        builder.setTitle(title);
        builder.setMessage(message).setCancelable(true)
                .setNegativeButton("Cancel", (dialogInterface, which) -> {

                })
                .setPositiveButton("Go", (dialogInterface, id) -> {

                    if (status == 1) {
                        gotoClientVisit();
                    } else if (status == 2) {
                        gotoClientVisitAppointment(clientNearCustomerDetails);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), MainDashboardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("Jobs", "ClientVisit");
                        startActivity(intent);
                        finish();
                    }
                });

        AlertDialog mAlert = builder.create();
        mAlert.show();
    }

    /**
     * Hands the appointment to the edit flow: each field is stored in SessionManager under its own
     * key, and the id is returned with RESULT_OK. Contact and comment values are taken from the
     * displayed text, so placeholders such as N/A are stored as shown.
     */
    private void gotoEditAppointment() {
        SessionManager.SaveData("edit_appointment_id", appointmentID);
        SessionManager.SaveData("appointmentID", appointmentID);
        SessionManager.SaveData("contactPerson", contactPerson.getText().toString());
        SessionManager.SaveData("contactNumber", contactNumberTv.getText().toString());
        SessionManager.SaveData("contactEmail", contactEmail.getText().toString());
        SessionManager.SaveData("contactId", contactId);
        SessionManager.SaveData("location", location.getText().toString());
        SessionManager.SaveData("comment", commentTv.getText().toString());
        SessionManager.SaveData("appointmentDate", appointmentDate);
        SessionManager.SaveData("appointmentStartTime", appointmentStartTime);
        SessionManager.SaveData("appointmentEndTime", appointmentEndTime);
        SessionManager.SaveData("statusDescription", statusDescription);
        SessionManager.SaveData("appointment_title", appointment_title);
        SessionManager.SaveData("latlang", latlang);
        Intent intent = new Intent();
        intent.putExtra("edit_appointment_id", appointmentID);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Geocodes an address to the first of up to five matches. A null list returns null; an empty
     * list or any geocoder failure is caught and also leaves the result null.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context, Locale.ENGLISH);
        List<Address> address;
        LatLng p1 = null;

        try {
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }
            Address location = address.get(0);

            p1 = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return p1;
    }

    /**
     * The up arrow takes the same path as back, including stopping a running showcase.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void backPressed() {
        if (showCaseShowing && materialShowcaseView != null)
            materialShowcaseView.stopShowCases();
        finish();
    }

    /**
     * Dispatches each network result by service code, and every branch hides the progress dialog
     * first. Success checks read the server's "sucess" boolean alongside its "status" text, using
     * the key spelling of the response.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String servicetypeDBId) {
        String failedMsg = "Failed to close your appointment";
        switch (serviceCode) {
            // Visited-clients reply: any entry for this appointment that has both an end location
            // and an end time marks the visit ended, and also shows the closing controls if the
            // appointment is not completed.
            case Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID:
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                try {
                    JSONObject jobj = new JSONObject(response);
                    if (jobj.has("status") && jobj.getString("status").equalsIgnoreCase("Success")) {
                        JSONArray jsonArray = jobj.getJSONArray("clientVisit");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject clientVisit = jsonArray.getJSONObject(i);
                                String appId = clientVisit.getString("appointmentId");
                                String endLatlang = clientVisit.getString("visitEndLatlog");
                                String endedAt = clientVisit.getString("visitEndTime");
                                if (Commonutils.isValidString(appId) && appId.equalsIgnoreCase(appointmentID) && Commonutils.isValidString(endLatlang) && Commonutils.isValidString(endedAt)) {
                                    if (!statusDescription.contains("Completed")) {
                                        close.setVisibility(View.VISIBLE);
                                        momText.setVisibility(View.VISIBLE);
                                        lin_add_mom.setVisibility(View.VISIBLE);
                                    }
                                    editAndCancelHide();
                                    displayClientVisitEndedView();
                                    TrackingLogger.getTrackingLogger().logDebugMessage("ClientVisit", "Completed:" + appointmentID);
                                }
                            }
                        }
                    }
                    // Afterwards, if the visit controls are visible and still read Start, the
                    // start-visit showcase is shown and this activity listens for its dismissal,
                    // which leads to the voice-notes showcase.
                    if (ll_visit_started_layout.getVisibility() == View.VISIBLE && tvStartAppointmentVisit.getText().equals("Start")) {
                        materialShowcaseView = materialShowcaseView.
                                presentSequenceShowcaseWithToolTip(this, tvStartAppointmentVisit,
                                        ToolConst.Params.show_case_start_appointment_visit,
                                        ToolConst.ShowCaseId.showcase_start_appointment_visit, 1);
                        materialShowcaseView.addShowcaseListener(this);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Parse.isRequestOTPSent gives a code and a message. Code 1 means the OTP was sent, so
            // verification opens and the button reads Verify. Code 2 continues to the location
            // step without verification; any other code shows the server's message, and a null
            // code shows a generic failure.
            case Const.ServiceCode.GENERATE_AND_SEND_OTP:
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                Pair<Integer, String> requestOtpSentResponse = new Parse(this).isRequestOTPSent(response);
                if (requestOtpSentResponse.first != null) {
                    if (requestOtpSentResponse.first == 1) {
                        verifyOTP = true;
                        openVerifyCustomerDialog();
                        tvStartAppointmentVisit.setText("Verify");
                        tvStartAppointmentVisit.setBackgroundResource(R.drawable.round_rect_shape_deep_green);
                    } else if (requestOtpSentResponse.first == 2) {
                        sendAppointmentVisitDetails();
                    } else {
                        Commonutils.showToast(context, requestOtpSentResponse.second);
                    }
                } else {
                    Commonutils.showToast(context, "Requesting  Customer OTP is failed");
                }
                break;
            // Cancellation needs status "Success" and a true "sucess"; the event manager is then
            // notified, the edit id removed and the screen closed. A missing or non-boolean
            // "sucess" makes getBoolean throw JSONException, which is printed without a toast.
            case Const.ServiceCode.CANCELAPPOINTMENT:

                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                if (Commonutils.isJSONValid(response)) {
                    try {
                        JSONObject jobj = new JSONObject(response);
                        if (jobj.has("status") && jobj.getString("status").equals("Success") && jobj.getBoolean("sucess")) {
                            Commonutils.showToast("Appointment cancelled successfully", context);
                            EventManager.getEventManager().onAppointmentNotReached();
                            SessionManager.RemoveData("edit_appointment_id");
                            backPressed();
                        } else {
                            Commonutils.showToast("Failed to cancel your appointment.", context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Commonutils.showToast("Failed to cancel your appointment.", context);
                }
                break;
            // Notes reply: on success the local appointment is marked Completed with the typed
            // notes before the screen closes. Otherwise the server's message is shown, or the
            // default failure text when it has none.
            case Const.ServiceCode.SENDMOM:
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                if (Commonutils.isValidString(response) && (Commonutils.isJSONValid(response))) {
                    try {
                        JSONObject jobj = new JSONObject(response);
                        if (jobj.has("sucess") && jobj.optBoolean("sucess", false) && jobj.has("status")
                                && Commonutils.isValidString(jobj.optString("status", "")) &&
                                jobj.optString("status", "").equals("Success")) {
                            Commonutils.showToast("Appointment closed successfully", getApplicationContext());
                            EventManager.getEventManager().onAppointmentReached();
                            SessionManager.RemoveData("edit_appointment_id");
                            logMessage("MOM response", response);
                            ContentValues values = new ContentValues();
                            values.put("statusDescription", "Completed");
                            values.put("mom", momText.getText().toString());
                            DataBaseProcessors.getDataBaseProcessors().updateAppointmentValue(values, appointmentID, true);
                            backPressed();
                        } else {
                            failedMsg = jobj.has("message") && Commonutils.isValidString(jobj.optString("message", "")) ? jobj.optString("message", "") : failedMsg;
                            Commonutils.showToast(failedMsg, getApplicationContext());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // isFinishing stops the pager from being set up on a screen that is closing. A single
            // image hides both arrows, and the page listener records the selected page in
            // currentPos.
            case Const.ServiceCode.GETAPPOINTMENTIMAGE:

                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                if (response != null) {
                    if (isFinishing()) return;
                    ArrayList<String> images = new Parse(this).parseMOMImage(response);
                    if (Commonutils.isValidObject(images)) {
                        image_viewpager.setVisibility(View.VISIBLE);
                        viewPager.addOnPageChangeListener(this);
                        if (images.size() == 1) {
                            left.setVisibility(View.GONE);
                            right.setVisibility(View.GONE);
                        }
                        AppointSlideAdapter slideAdapter = new AppointSlideAdapter(this, images);
                        viewPager.setAdapter(slideAdapter);
                    }
                }
                break;
            // Close reply: success needs "sucess" true and a status other than "Error". The
            // appointment is then stored as Completed with the notes, and
            // ADDED_APPOINTMENT_RESULT_CODE becomes the result before the screen closes. Both
            // failure branches prefer the server's message.
            case Const.ServiceCode.CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE:
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                logMessage("file_upload", "File Upload Task &&&" + response);
                if (response != null) {
                    try {
                        JSONObject objResponse = new JSONObject(response);
                        if (objResponse.has("sucess") && objResponse.optBoolean("sucess", false)) {
                            if (objResponse.has("sucess") && objResponse.optString("status", "").
                                    equalsIgnoreCase("Error") == false) {
                                Commonutils.showToast("Appointment closed successfully",
                                        getApplicationContext());
                                EventManager.getEventManager().onAppointmentReached();
                                SessionManager.RemoveData("edit_appointment_id");
                                logMessage("MOM response", objResponse.toString());
                                ContentValues values = new ContentValues();
                                values.put("statusDescription", "Completed");
                                values.put("mom", momText.getText().toString());
                                DataBaseProcessors.getDataBaseProcessors().updateAppointmentValue(values, appointmentID, true);
                                setResult(AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE);
                                backPressed();
                            } else {
                                failedMsg = objResponse.has("message") && Commonutils.
                                        isValidString(objResponse.optString("message", "")) ?
                                        objResponse.optString("message", "") : "Failed to close your appointment";
                                Commonutils.showToast(failedMsg, context);
                            }
                        } else {
                            failedMsg = objResponse.has("message") && Commonutils.
                                    isValidString(objResponse.optString("message", "")) ?
                                    objResponse.optString("message", "")
                                    : "Failed to close your appointment";
                            Commonutils.showToast(failedMsg, context);
                        }
                    } catch (JSONException e) {
                    }
                } else {
                    Commonutils.showToast("Appointment close failed", AddMOM.this);
                }
                break;
        }
    }

    /**
     * Opens the OTP verification dialog with the customer id and name; its outcome comes back
     * through isVerifiedCustomer.
     */
    private void openVerifyCustomerDialog() {
        VerifyClientVisitDialog dialog = new VerifyClientVisitDialog(AddMOM.this);
        Bundle bundle = new Bundle();
        bundle.putString("customer_id", contactId);
        dialog.setArguments(bundle);
        bundle.putString("full_name", personName);
        dialog.show(getSupportFragmentManager(), "VerifyClientVisitDialog");
    }

    /**
     * A general error toast appears for every failure, then each listed service code shows it
     * again and hides the progress dialog. A failed visited-clients request also hides all actions
     * through closeAllViews.
     */
    @Override
    public void onError(int serviceCode, String servicetypeDBId, VolleyError error) {
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
        Commonutils.showToast(errorMsg, getApplicationContext());
        switch (serviceCode) {
            case Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID:
                Commonutils.showToast(errorMsg, AddMOM.this);
                closeAllViews();
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                break;
            case Const.ServiceCode.GENERATE_AND_SEND_OTP:
                Commonutils.showToast(errorMsg, AddMOM.this);
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                break;
            case Const.ServiceCode.CANCELAPPOINTMENT:
                Commonutils.showToast(errorMsg, this);
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                break;
            case Const.ServiceCode.SENDMOM:
                Commonutils.showToast(errorMsg, this);
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                break;
            case Const.ServiceCode.GETAPPOINTMENTIMAGE:
                Commonutils.showToast(errorMsg, this);
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                break;
            case Const.ServiceCode.CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE:
                Commonutils.showToast(errorMsg, this);
                Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
                break;
        }
    }

    //upload MOM Data to server for close appointment

    private void uploadCloseMomImageToServer(LinkedHashMap<String, String> files) {
        // Closing needs non-empty notes. When a signature is required, the bottom sheet collects
        // it first, and its URI is added with the "Signature" tag to the map the caller passed
        // (fileUrlsMap) before the upload runs. Without that requirement the upload uses the
        // attachments as they are.
        String comment = momText.getText().toString();
        if (comment.isEmpty()) {
            Commonutils.showToast("Enter Comment", getApplicationContext());
        } else {
            if(ApppointmentSignature) {
                SubmitSignatureBottomDialog submitSignatureBottomDialog = new SubmitSignatureBottomDialog(uri -> {
                    signatureUri = uri;
                    files.put(""+signatureUri,"Signature");
                    uploadCloseMom(files, preferenceHelper.getUSER_ID(), appointmentID, comment, appointment_title);
                });
                submitSignatureBottomDialog.show(getSupportFragmentManager(), submitSignatureBottomDialog.TAG);
            }
            else {
                uploadCloseMom(files, preferenceHelper.getUSER_ID(), appointmentID, comment, appointment_title);
            }
        }
    }

    /**
     * Sends the employee id, appointment id, notes and an "isOld" value of "true" with every entry
     * of files as one multipart request; the reply arrives in the
     * CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE branch.
     */
    private void uploadCloseMom(LinkedHashMap<String, String> files, String userID,
                                String appointmentID, String data, String title) {
        progressDialog =
                Commonutils.progressdialog_show(AddMOM.this, "Please wait..");
        HashMap<String, String> params = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/appointment/closeAppointmentWithImageWithSignature");
        params.put("employee_id", userID);
        params.put("appointment_id", appointmentID);
        params.put("mom", data);
        params.put("isOld", "true");
        Log.d("files", params.toString());
        new MultiPartRequester(AddMOM.this, params, files, Const.ServiceCode.CLOSE_APPOINTMENT_WITH_IMAGE_SIGNATURE, AddMOM.this, "");
    }

    /**
     * Posts the cancellation with the user id as both employee and scheduler and a fixed
     * "cancelled" comment; the reply comes back as CANCELAPPOINTMENT.
     */
    public void cancelAppointment() {
        progressDialog = Commonutils.progressdialog_show(AddMOM.this, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/appointment/cancelAppointment");
        params.put("employee_id", preferenceHelper.getUSER_ID());
        params.put("scheduled_by", preferenceHelper.getUSER_ID());
        params.put("appointment_id", appointmentID);
        params.put("comment", "cancelled");
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(AddMOM.this, Const.POST, params, headers, Const.ServiceCode.CANCELAPPOINTMENT, AddMOM.this);
    }


    /**
     * Turns a content URI string into a file path. A null cursor falls back to the URI's own path;
     * otherwise the DATA column of the first row is read and the cursor is closed.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }
    }

    /**
     * Builds a new JPEG path in MyFolder/imprint under the app's external files directory,
     * creating the folders if needed. The name is the current time in milliseconds, so two calls
     * in the same millisecond give the same path.
     */
    public String getFilename() {
        File mediaStorageDir = new File(FileUtils.getExtFileDir(this).getPath(), "MyFolder/imprint");

        // Create a storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Return the file target for the photo based on filename
        return mediaStorageDir.getAbsolutePath() + "/" +
                DateTimeUtility.getCurrentTimeInMillSecs()
                + ".jpeg";
    }


    /**
     * Picks a decode sample size. It starts from the smaller rounded ratio of actual to requested
     * height and width, then grows until the sampled pixel count is at most twice the requested
     * area. For 4000x3000 at 800x600 both ratios are 5; 12,000,000 / 25 = 480,000 is within the
     * 960,000 cap, so 5 is returned.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Decodes Base64 text, then turns the bytes into a Bitmap. Any exception, such as invalid
     * Base64, returns null, and BitmapFactory also returns null for bytes that are not an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Ends the location step: hides the progress dialog and shows the given message, or a default
     * one when it is empty.
     */
    private void showLocationError(String message) {
        Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
        Commonutils.showToast(Commonutils.isValidOrDefinedValue(message, "Latitude and Longitude is not getting please try again"), getApplicationContext());
    }

    /**
     * Opens a known visit record. A record that is not old goes to EventDataProcessor, which opens
     * its running visit screen with launcher receiving the result, and this activity finishes. An
     * old record is shown here: details come from its scheduled appointment when one is found,
     * otherwise from the record itself, and the screen ends in the running-visit state.
     */
    public void gotoClientVisitAppointment(ClientNearCustomerDetails clientNearCustomerDetails) {
        if (!clientNearCustomerDetails.isOld()) {
            EventDataProcessor.getEventDataProcessor().gotoRunningClientVisit(this, clientNearCustomerDetails, launcher);
            finish();
        } else {
            TempAppointmentData tempAppointmentData =
                    EventDataProcessor.getEventDataProcessor().getScheduleAppointment(clientNearCustomerDetails.getAppointmentID());
            String comment = "";
            if (tempAppointmentData != null && Commonutils.isValidString(tempAppointmentData.getAppointmetId())) {
                appointmentID = tempAppointmentData.getAppointmetId();
                contactId = tempAppointmentData.getCustomerId();
                appointment_title = tempAppointmentData.getTitle();
                locationAddress = tempAppointmentData.getLocationAddress();
                latlang = tempAppointmentData.getLatLng();
                appointmentDate = tempAppointmentData.getAppointmentDate();
                appointmentStartTime = tempAppointmentData.getStartTime();
                finaldate = appointmentDate + " " + appointmentStartTime;
                appointmentEndTime = tempAppointmentData.getEndTime();
                statusDescription = tempAppointmentData.getStatusdescription();
                comment = tempAppointmentData.getComment();
                appointDateTx.setText(Commonutils.isValidOrDefinedValue(appointmentDate, ""));
                momCommentTv.setText(Commonutils.isValidOrNAString(tempAppointmentData.getMomComment()));
                contactNumberTv.setText(Commonutils.isValidOrNAString(tempAppointmentData.getContactNumber()));
                if (Commonutils.isMobileNumberValid(tempAppointmentData.getContactNumber())) {
                    contactNumberTv.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                }
                contactPerson.setText(tempAppointmentData.getContactPerson());
                contactEmail.setText(Commonutils.isValidOrDefinedValue(tempAppointmentData.getContactEmail(), "NA"));
            } else {
                // With no scheduled appointment, the fields come from the visit record alone, the
                // title is empty and the MOM comment shows NA.
                appointmentID = clientNearCustomerDetails.getAppointmentID();
                contactId = clientNearCustomerDetails.getCustomerId();
                appointment_title = "";
                locationAddress = clientNearCustomerDetails.getAddress();
                // The two parts are joined with a comma, matching the "lat,lng" form that
                // gotoMap splits.
                latlang = clientNearCustomerDetails.getLatitude() + "," + clientNearCustomerDetails.getLongitude();
                appointmentDate = clientNearCustomerDetails.getVisitDate();
                appointDateTx.setText(Commonutils.isValidOrDefinedValue(appointmentDate, ""));
                momCommentTv.setText("NA");
                contactNumberTv.setText(Commonutils.isValidOrNAString(clientNearCustomerDetails.getContactNo()));
                if (Commonutils.isMobileNumberValid(clientNearCustomerDetails.getContactNo())) {
                    contactNumberTv.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                }
                contactPerson.setText(clientNearCustomerDetails.getFirstName());
                contactEmail.setText(Commonutils.isValidOrNAString(clientNearCustomerDetails.getEmail()));
            }
            location.setText(Commonutils.isValidOrNAString(locationAddress));
            // Same comment rule as inItAppoimentDetails, but the placeholder here is "NA" rather
            // than "N/A".
            if (Commonutils.isValidString(comment) && !comment.equalsIgnoreCase("undefined") && !comment.equalsIgnoreCase("NA")) {
                commentTv.setText(comment);
            } else {
                commentTv.setText("NA");
            }
            Log.d("Appointment", "End Current Appoointment");
            displayClientVisitStartedView();
        }
    }

    /**
     * Marks a showcase as on screen so backPressed stops it, and hides the keyboard so it does not
     * cover the highlight.
     */
    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        showCaseShowing = true;
        Commonutils.hideKeyboard(AddMOM.this);
    }

    /**
     * Chains the tutorial: dismissing the current showcase while the notes area is visible shows
     * the voice-input showcase, and any other dismissal clears the showcase flag.
     */
    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {

        if (showcaseView.getId() == materialShowcaseView.getId() && lin_add_mom.getVisibility() == View.VISIBLE) {
            materialShowcaseView = materialShowcaseView.presentSequenceShowcaseWithToolTip(this, bt_mom_speech, ToolConst.Params.click_and_say_add_comment, ToolConst.ShowCaseId.showcase_mom_voice_text, 0);
        } else {
            showCaseShowing = false;
        }
    }

    /**
     * Requests an OTP for the appointment's customer, replacing any open progress dialog; the
     * reply is handled under GENERATE_AND_SEND_OTP.
     */
    private void generateCustomerOTP() {
        Commonutils.progressdialog_hide(AddMOM.this, progressDialog);
        progressDialog = Commonutils.progressdialog_show(AddMOM.this, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/clientVisit/generateandSendOTP");
        params.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("customer_id", contactId);
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(AddMOM.this, Const.POST, params, headers, Const.ServiceCode.GENERATE_AND_SEND_OTP, AddMOM.this);
    }

    /**
     * Called by VerifyClientVisitDialog. A successful check continues to the location step; a
     * failed one changes nothing.
     */
    @Override
    public void isVerifiedCustomer(boolean isVerified) {
        if (isVerified) {
            sendAppointmentVisitDetails();
        }
    }

    /**
     * Plan route opens PlansActivity for the appointment date; the arrows move the image pager one
     * page back or forward.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.plan_route) {
            startActivity(new Intent(this, PlansActivity.class).
                    putExtra("appointmentDate", appointmentDate));
        } else if (id == R.id.left) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if (id == R.id.right) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Index of the image page last selected, set by onPageSelected.
     */
    int currentPos;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Has an empty body, so the calls that log responses write nothing.
     */
    private void logMessage(String tag, String message) {
    }
}
