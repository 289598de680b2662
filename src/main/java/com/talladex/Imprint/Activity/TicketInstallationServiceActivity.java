/*
 * Runs the field screen for an installation service ticket: link a device and SIM, take the
 * required photos, submit an engineer checklist, pass OTP validation, then send the closure with a
 * closure type and remark. initViewData renders the Ticket passed in the intent and wires the
 * buttons, and getServicesData creates the presenter and asks for closure types and image types.
 * Every presenter answer comes back through isSuccess, keyed by service code. Those answers update
 * the shared ticket object and the working fields, then re-render through
 * updateValidateLinkStatus. The flags isAlreadyAllocatedDevice and isSubmittedCheckList gate each
 * later step, and barcode scans and the inventory picker both end in performMappingData.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Dialog.TicketOTPValidationBottomDialog;
import com.talladex.Imprint.Dialog.TicketProblamaticBottomDialog;
import com.talladex.Imprint.Dialog.TicketServiceChecklistFEBottomDialog;
import com.talladex.Imprint.Dialog.TicketServiceEnrolledBottomDialog;
import com.talladex.Imprint.Fragment.InventoryHistoryFragment;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.CustomOnClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.DownloadFileManager;
import com.talladex.Imprint.Model.ClosureTypeModel;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.TSMTicketStatus;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketImageTypeModel;
import com.talladex.Imprint.Model.TicketReasonRemarkModel;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.tracking.TrackingLogger;
import com.bumptech.glide.Glide;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BasicListener so TSMPresenter and FileUploadTask can report results into isSuccess.
 * Implements RequestPermissionListener so a granted camera and storage request reaches onSuccess.
 */
public class TicketInstallationServiceActivity extends BaseActivity implements BasicListener, RequestPermissionListener {

    String TAG = this.getClass().getSimpleName();
    /**
     * Closure types keyed by their type string. Insertion order is kept, so the list built from
     * values() has the same order as the spinner labels built from keySet(). A duplicate type
     * overwrites the earlier entry but keeps its original position.
     */
    LinkedHashMap<String, ClosureTypeModel.MasterClosureType> hashMapclosureTypes = new LinkedHashMap<>();
    /**
     * Result of the last app key request, or null before any request and after a failed one;
     * onResume re-applies it through updateAPIkey.
     */
    Pair<Boolean, String> generatedApiPair;
    private ProgressDialog progressDialog;
    private Ticket ticket;
    /**
     * Photo file returned by FileUtils.takePhoto; uploadCameraImage loads it into the preview and
     * uploads it once the camera returns RESULT_OK.
     */
    private File createdImageUri;
    /**
     * Photo row whose camera icon was tapped last; its tag holds the image type the next capture
     * belongs to.
     */
    private View selectImagedViewLl;
    /**
     * True when the pending scan or inventory pick is for the device, false when it is for the
     * SIM; performMappingData and mapWithFoundedDeviceItemDetails branch on it.
     */
    private boolean isRequestedDeviceBarCode;
    AppCompatTextView ticketStatusTextView;
    AppCompatTextView ticket_no_tv, TATStatus, ticketDateTv, installationTypeTv, typeTitle, validateDeviceSIMLinkBtn, merchantNameTv, deviceModelSubTv,
            acquireItemCodeTv, customerAddressTv, contactNoTv, MIDNumberTv, ezeTapUserLoginIdTv, tidNoTv, reportType,
            generateAppKeyTv, merchantAppKeyTv, otpValidationBtn, deLinkDeviceBtn, deLinkSimBtn;
    MaterialSpinner closerTypeSpinner;
    AppCompatEditText deviceSerialIpEt, simNumberTextIpEt;
    AppCompatImageView deviceSerialCodeIv, simNumberBarCodeIv, ticketFormDownloadIv;
    LinearLayoutCompat deviceModelLl, photo_ll, viewSubmittionLl, merchantSnapbizzKeyLl;
    ProgressBar apiKeyProgress, fileProgress;
    NestedScrollView nestedScrollview;
    AppCompatTextView remarksSpinner;
    /**
     * Downloaded ticket form PDF; continueSubmittionTicket resets it to null, so the next tap
     * downloads a fresh copy.
     */
    File file;

    /**
     * elapsedRealtime of the last accepted camera tap, used to drop taps less than 1000 ms apart.
     */
    private long lastTimeClicked = 0;
    /**
     * isAlreadyAllocatedDevice is set only by updateValidateLinkStatus and cleared by a fresh
     * inventory pick. isSubmittedCheckList is set by the checklist dialog callback.
     * isUpdatedFromMenu lets onCreateOptionsMenu re-render just once.
     */
    private boolean isAlreadyAllocatedDevice, isSubmittedCheckList, isUpdatedFromMenu;
    /**
     * Second element of the Triple from the OTP dialog; passed to generateSubmissionTicket as the
     * validation type.
     */
    private String validationType;
    TicketOTPValidationBottomDialog ticketOTPValidationBottomDialog;
    TicketServiceChecklistFEBottomDialog ticketServiceChecklistFEBottomDialog;
    TicketServiceEnrolledBottomDialog ticketServiceEnrolledBottomDialog;

    private TicketReasonRemarkModel.Reason selectRemark;
    private TicketImageTypeModel.ImageTypeBasedOnTsmTicketType selectedImageType;
    /**
     * Uploaded image values keyed by an integer; the map is handed to
     * FileUploadTask.insertTicketImage with each upload. Key 100 is held for the image from the
     * OTP dialog. The values are sent in insertion order on submit, and the size is compared with
     * the number of required image types.
     */
    private LinkedHashMap<Integer, String> imagesList = new LinkedHashMap<>();
    /**
     * Required photo types for this ticket type, replaced whenever GET_TICKET_IMAGE_TYPES answers;
     * the photo count check runs only when Commonutils.isValidObject accepts this list.
     */
    List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes = new ArrayList<>();
    TSMPresenter tsmPresenter;

    /**
     * Working copies of the current device and SIM link values, set from the ticket on each render
     * and from scans or inventory picks in between.
     */
    String simNo, simOperator, deviceModel, deviceNo;
    /**
     * Chosen closure type; setCloseTypeAdapter defaults it to the first type received, and submit
     * is refused while it is null.
     */
    ClosureTypeModel.MasterClosureType masterClosureType;

    /**
     * Toast text for steps tried before the device is linked. A failed validation replaces it with
     * the server message, and a successful one restores this default.
     */
    private String failedMessage = "Please add device and sim details and link";

    /**
     * Only closes the screen; any result code was already set by an earlier setResult call.
     */
    @Override
    public void backPressed() {
        finish();
    }

    /**
     * Enables the Up arrow, which onOptionsItemSelected routes to backPressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initViewData();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ticket_install_service;
    }

    /**
     * Reads the ticket first, because every label and listener below depends on it.
     * updateValidateLinkStatus runs before getServicesData, so tsmPresenter is still null during
     * this first render; the listeners that use it only do so when clicked.
     */
    private void initViewData() {

        View serviceEnrolledBtn = findViewById(R.id.serviceEnrolledBtn);
        View checkListForFEBtn = findViewById(R.id.checkListForFEBtn);
        validateDeviceSIMLinkBtn = findViewById(R.id.validateDeviceSIMLinkBtn);

        ticketStatusTextView = findViewById(R.id.ticketStatusTextView);
        otpValidationBtn = findViewById(R.id.otpValidationBtn);

        View submitBtn = findViewById(R.id.submitBtn);

        ezeTapUserLoginIdTv = findViewById(R.id.ezeTapUserLoginIdTv);

        apiKeyProgress = findViewById(R.id.apiKeyProgress);
        generateAppKeyTv = findViewById(R.id.generateAppKeyTv);
        merchantAppKeyTv = findViewById(R.id.merchantKeyTv);
        merchantSnapbizzKeyLl = findViewById(R.id.merchantSnapbizzKeyLl);

        tidNoTv = findViewById(R.id.tid_no_tv);
        ticketDateTv = findViewById(R.id.ticketDate);
        typeTitle = findViewById(R.id.typeTitle);
        installationTypeTv = findViewById(R.id.installationTypeTv);
        TATStatus = findViewById(R.id.TATStatus);
        customerAddressTv = findViewById(R.id.customerAddressTv);
        acquireItemCodeTv = findViewById(R.id.acquireItemCodeTv);
        deviceModelLl = findViewById(R.id.deviceModelLl);
        deviceModelSubTv = findViewById(R.id.deviceModelSubTv);
        merchantNameTv = findViewById(R.id.merchantNameTv);
        MIDNumberTv = findViewById(R.id.MIDNumberTv);
        contactNoTv = findViewById(R.id.contact_no_tv);
        ticket_no_tv = findViewById(R.id.ticket_no_tv);
        reportType = findViewById(R.id.reportType);

        deviceSerialIpEt = findViewById(R.id.deviceSerialIpEt);
        deviceSerialCodeIv = findViewById(R.id.deviceSerialCodeIv);
        simNumberTextIpEt = findViewById(R.id.simNumberTextIpEt);
        deLinkDeviceBtn = findViewById(R.id.deLinkDeviceBtn);
        simNumberBarCodeIv = findViewById(R.id.simNumberBarCodeIv);
        deLinkSimBtn = findViewById(R.id.deLinkSimBtn);
        nestedScrollview = findViewById(R.id.nestedScrollview);


        photo_ll = findViewById(R.id.photo_ll);
        ticketFormDownloadIv = findViewById(R.id.im_download);
        fileProgress = findViewById(R.id.file_progress);

        viewSubmittionLl = findViewById(R.id.viewSubmittionLl);
        closerTypeSpinner = findViewById(R.id.closerTypeSpinner);
        remarksSpinner = findViewById(R.id.remarksSpinner);

        // The caller must pass a Ticket under ticket_data; nothing here checks for null before the
        // next line reads it.
        ticket = (Ticket) getIntent().getSerializableExtra("ticket_data");

        ticket_no_tv.setText(Commonutils.isValidOrNAString(ticket.getTicketNumber()));

        ezeTapUserLoginIdTv.setText(Commonutils.isValidOrNAString(ticket.getUserId()));


        // Shows the TAT info text, then a line break and a coloured status: red when the ticket is
        // out of TAT, green otherwise; with no TAT object it shows NA.
        if (ticket.getTat() != null) {
            String mColor = Commonutils.isValidOrDefinedValue(ticket.getTat().getTatInfo(), "");
            String status;
            if (ticket.getTat().getOutofTAT()) {
                status = "<font color='#FC0112'><b>" + getString(R.string.outof_tat) + "</b></font>";
            } else {
                status = "<font color='#00C853'><b>" + getString(R.string.within_tat) + "</b>";
            }
            TATStatus.setText(Html.fromHtml(mColor + "<br/>" + status));
        } else {
            TATStatus.setText("NA");
        }

        // Html line break so the ticket type and subtype show on two lines; missing values become
        // empty strings.
        installationTypeTv.setText(Html.fromHtml(
                Commonutils.isValidOrEmptyString(ticket.getTicketType()) + "<br/>" + Commonutils.isValidOrEmptyString(ticket.getSubType())
        ));

        tidNoTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerTID()));
        // Uses the customer display name, falls back to the POC name, and shows NA when both are
        // missing.
        merchantNameTv.setText(Commonutils.isValidOrDefinedValue(ticket.getCustomerDisplayName(), Commonutils.isValidOrNAString(ticket.getPocName())));

        MIDNumberTv.setText(Commonutils.isValidOrNAString(ticket.getMerchantRefId1()));
        ticketDateTv.setText(Commonutils.isValidOrNAString(DateTimeFormats.getDateMonthYear(ticket.getTicketDate())));
        contactNoTv.setText(Commonutils.isValidOrNAString(ticket.getPocPhoneNumber()));
        customerAddressTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerAddress()));
        reportType.setText(Commonutils.isValidOrNAString(ticket.getReportingType()));

        deviceModelLl.setVisibility(View.VISIBLE);
        deviceModelSubTv.setText(Commonutils.isValidOrNAString(ticket.getItemCode()));

        // First render from the ticket's stored link values; onCreateOptionsMenu repeats it once
        // the menu item exists, so the item's visibility can be set.
        updateValidateLinkStatus(ticket.getNewDeviceSerial(), ticket.getItemCode(), ticket.getSimNew(), ticket.getSimOperator());

        getServicesData();

        serviceEnrolledBtn.setOnClickListener(new CustomOnClickListener(serviceEnrolledBtn) {
            @Override
            public void performedOnClickListener(View v) {
                // Created once and reused; the ticket is put back into the arguments before every
                // show.
                if (ticketServiceEnrolledBottomDialog == null) {
                    ticketServiceEnrolledBottomDialog = new TicketServiceEnrolledBottomDialog(getApplicationContext(), ticket, object ->
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, String.valueOf(object)));
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("ticket_data", ticket);

                ticketServiceEnrolledBottomDialog.setArguments(bundle);
                ticketServiceEnrolledBottomDialog.show(getSupportFragmentManager(), ticketServiceEnrolledBottomDialog.TAG);
            }
        });

        customerAddressTv.setOnClickListener(new CustomOnClickListener(customerAddressTv) {
            @Override
            public void performedOnClickListener(View v) {
                // Opens navigation only when the ticket has a location with valid coordinates, for
                // example "12.9,77.6"; otherwise the tap does nothing.
                if (ticket.getLocation() != null &&
                        Commonutils.isValidLatLng(ticket.getLocation().getLatitude(), ticket.getLocation().getLongitude())) {
                    Commonutils.navigateLocation(ticket.getLocation().getLatitude() + "," +
                            ticket.getLocation().getLongitude(), TicketInstallationServiceActivity.this);
                }
            }
        });

        checkListForFEBtn.setOnClickListener(new CustomOnClickListener(checkListForFEBtn) {
            @Override
            public void performedOnClickListener(View v) {
                // The checklist needs a linked device first, then enough photos.
                if (!isAlreadyAllocatedDevice) {
                    Commonutils.showToast(failedMessage, getApplicationContext());
                    return;
                }

                if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)) {
                    // Compares counts only, not which types were uploaded. With 3 required types,
                    // 2 stored images fail and 3 pass, and an OTP image under key 100 also counts
                    // toward the total.
                    if (!Commonutils.isValidObject(imagesList) || imagesList.size() < imageTypeBasedOnTsmTicketTypes.size()) {
                        Commonutils.showToast("Required to add images data", getApplicationContext());
                        return;
                    }
                }

                if (ticketServiceChecklistFEBottomDialog == null) {
                    // On callback the checklist counts as submitted, the button is tinted, and
                    // UPDATE_TICKET_RESULT is set so the caller sees a change even if the user
                    // backs out before closing.
                    ticketServiceChecklistFEBottomDialog = new TicketServiceChecklistFEBottomDialog(getApplicationContext(), ticket, object -> {

                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, String.valueOf(object));

                        isSubmittedCheckList = true;
                        checkListForFEBtn.setBackgroundTintList(ColorStateList
                                .valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));

                        setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                    });
                }

                Bundle bundle = new Bundle();
                // Passes whether the checklist was already submitted, under the key
                // isAlreadyAllocatedDevice.
                bundle.putBoolean("isAlreadyAllocatedDevice", isSubmittedCheckList);
                ticketServiceChecklistFEBottomDialog.setArguments(bundle);
                ticketServiceChecklistFEBottomDialog.show(getSupportFragmentManager(), ticketServiceChecklistFEBottomDialog.TAG);
            }
        });

        otpValidationBtn.setOnClickListener(new CustomOnClickListener(otpValidationBtn) {
            @Override
            public void performedOnClickListener(View v) {

                if (!isAlreadyAllocatedDevice) {
                    Commonutils.showToast(failedMessage, getApplicationContext());
                    return;
                }

                if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)) {
                    if (!Commonutils.isValidObject(imagesList) || imagesList.size() < imageTypeBasedOnTsmTicketTypes.size()) {
                        Commonutils.showToast("Required to add images data", getApplicationContext());
                        return;
                    }
                }

                // OTP validation also needs the checklist, so the order is link, photos,
                // checklist, OTP.
                if (!isSubmittedCheckList) {
                    Commonutils.showToast("Please submit your check list data", getApplicationContext());
                    return;
                }

                // Unlike the other dialogs, a new instance is built on every click. Its callback
                // acts only on a Triple: the second element becomes validationType, and a valid
                // third element is stored under key 100. Otherwise key 100 is removed so an
                // earlier OTP image is not submitted. continueSubmittionTicket then reveals the
                // closure section.
                ticketOTPValidationBottomDialog = new TicketOTPValidationBottomDialog(getApplicationContext(), ticket, object -> {

                    if (object instanceof Triple) {

                        Triple<Boolean, String, String> tripleData = (Triple<Boolean, String, String>) object;

                        validationType = tripleData.component2();

                        if (Commonutils.isValidString(tripleData.component3())) {
                            imagesList.put(100, tripleData.component3());
                        } else {
                            imagesList.remove(100);
                        }

                        Log.d("responseimage", "performedOnClickListener: " + imagesList);

                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, String.valueOf(object));

                        continueSubmittionTicket();
                    }
                });

                ticketOTPValidationBottomDialog.show(getSupportFragmentManager(), ticketOTPValidationBottomDialog.TAG);
            }
        });

        // Sends the typed device serial and SIM text to the server for validation and linking; the
        // answer arrives as TICKET_DEVICE_VALIDATE_MAP.
        validateDeviceSIMLinkBtn.setOnClickListener(new CustomOnClickListener(validateDeviceSIMLinkBtn) {
            @Override
            public void performedOnClickListener(View v) {

                Commonutils.hideKeyboard(TicketInstallationServiceActivity.this);

                Log.d(TAG, "performedOnClickListener: " + ticket.isSimNotMandatory());
                if (ticket.isSimNotMandatory()) {
                    if (!Commonutils.isValidString(deviceSerialIpEt.getEditableText().toString()) ||
                            !Commonutils.isValidString(simNumberTextIpEt.getEditableText().toString())) {
                        Commonutils.showToast(failedMessage, getApplicationContext());
                        return;
                    }

                    if (!Commonutils.isValidString(deviceSerialIpEt.getEditableText().toString())) {
                        Commonutils.showToast("Please select valid device serial number to map", getApplicationContext());
                        return;
                    }

                    if (!Commonutils.isValidString(simNumberTextIpEt.getEditableText().toString())) {
                        Commonutils.showToast("Please select valid SIM number to map", getApplicationContext());
                        return;
                    }

                    tsmPresenter.ticketDeviceValidateToMap(ticket, deviceSerialIpEt.getEditableText().toString(),
                            simNumberTextIpEt.getEditableText().toString(), TicketDetailActivity.UNMAP_DEVICE_TYPE);
                } else {

                    // In this branch only the device serial is required, and the SIM text is sent
                    // as it stands, even when empty.
                    if (deviceSerialIpEt.getEditableText().toString().isEmpty()) {
                        Commonutils.showToast("Select Device serial number", getApplicationContext());
                        return;
                    }

                    tsmPresenter.ticketDeviceValidateToMap(ticket, deviceSerialIpEt.getEditableText().toString(),
                            simNumberTextIpEt.getEditableText().toString(), TicketDetailActivity.UNMAP_DEVICE_TYPE);
                }

            }
        });


        // This listener only hides the keyboard; updateValidateLinkStatus replaces it with the
        // de-link action whenever a SIM is present, since setOnClickListener keeps one listener
        // per view.
        deLinkSimBtn.setOnClickListener(new CustomOnClickListener(deLinkSimBtn) {
            @Override
            public void performedOnClickListener(View v) {
                Commonutils.hideKeyboard(TicketInstallationServiceActivity.this);
            }
        });

        submitBtn.setOnClickListener(new CustomOnClickListener(submitBtn) {
            @Override
            public void performedOnClickListener(View v) {
                afterInstallOTPValidateSubmit();
            }
        });


        // Stores the search type in the session, then opens the search screen filtered by the
        // closed-remarks status and this ticket's type id; activityLauncher receives the pick.
        remarksSpinner.setOnClickListener(new CustomOnClickListener(remarksSpinner) {
            @Override
            public void performedOnClickListener(View v) {
                SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_TICKET_REASONS);
                Bundle bundle = new Bundle();
                bundle.putString("ticketStatusId", TicketDetailActivity.TICKET_CLOSED_REMARKS);
                bundle.putString("ticketTypeId", ticket.getTicketTypeId() + "");

                activityLauncher.launch(new Intent(getApplicationContext(), SearchAndSelectItemActivity.class).putExtras(bundle));
            }
        });

        // The app key row is shown only when the ticket subject, trimmed and compared without
        // case, equals this fixed name; updateAPIkey applies the same test.
        if (Commonutils.isValidOrEmptyString(ticket.getSubject())
                .toLowerCase()
                .trim()
                .equalsIgnoreCase(
                        "Snapbizz".toLowerCase().trim())) {
            merchantSnapbizzKeyLl.setVisibility(View.VISIBLE);
            generateAppKeyTv.setOnClickListener(view -> generateAppKey());
        } else {
            merchantSnapbizzKeyLl.setVisibility(View.GONE);
        }

    }

    /**
     * Reveals the closure section, clears any earlier form download, tints the OTP button as done
     * and shows Closed locally; nothing is sent to the server here.
     */
    private void continueSubmittionTicket() {
        viewSubmittionLl.setVisibility(View.VISIBLE);

        file = null;
        ticketFormDownloadIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_download));
        // Opens the form as a PDF when a downloaded file exists. Otherwise it names a new file
        // such as TICKET_FORM_<millis>_<ticketNumber>.pdf and starts the download with progress
        // shown on fileProgress.
        ticketFormDownloadIv.setOnClickListener(view -> {
            if (file != null && file.exists()) {
                DownloadFileManager.getDownloadFileManager(TicketInstallationServiceActivity.this)
                        .openDownloadedAttachment(TicketInstallationServiceActivity.this, Uri.fromFile(file), "application/pdf", false);
            } else {
                Commonutils.showToast("Form added to download,Please wait to complete", view.getContext());

                String filename = new FileUtils().getFilename(TicketInstallationServiceActivity.this, "TICKET_FORM_" + System.currentTimeMillis() +
                        "_" + ticket.getTicketNumber() + ".pdf");
                file = new FileUtils().createFile(TicketInstallationServiceActivity.this, filename);

                new FileUploadTask().downloadFile(TicketInstallationServiceActivity.this,
                        Const.URLs.DOWNLOAD_TICKET_FORM + ticket.getTicketNumber(), file, fileProgress, ticketFormDownloadIv);
            }
        });

        otpValidationBtn.setBackgroundTintList(ColorStateList
                .valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));

        ticketStatusTextView.setText("Closed");
    }


    /**
     * Central render for the link state: copies the values into the working fields, then sets up
     * the menu, buttons, flag and input fields. Only the device serial decides
     * isAlreadyAllocatedDevice; the SIM plays no part in it.
     */
    private void updateValidateLinkStatus(String deviceSerialNo, String deviceModel,
                                          String sim, String operator) {

        deviceNo = deviceSerialNo;
        this.deviceModel = deviceModel;
        simNo = sim;
        simOperator = operator;

        acquireItemCodeTv.setText(Commonutils.isValidOrNAString(ticket.getAcquirer()));

        if (Commonutils.isValidString(deviceSerialNo)) {
            if (menuItem != null) {
                menuItem.setVisible(true);
            }

            deLinkDeviceBtn.setVisibility(View.VISIBLE);
            deLinkSimBtn.setVisibility(View.VISIBLE);

            isAlreadyAllocatedDevice = true;
            validateDeviceSIMLinkBtn.setVisibility(View.GONE);
        } else {
            if (menuItem != null) {
                menuItem.setVisible(false);
            }

            isAlreadyAllocatedDevice = false;
            validateDeviceSIMLinkBtn.setVisibility(View.VISIBLE);

            // With no device linked, the closure section is hidden, the OTP tint is cleared and
            // the status reads Open.
            viewSubmittionLl.setVisibility(View.GONE);

            otpValidationBtn.setBackgroundTintList(null);
            ticketStatusTextView.setText("Open");
        }

        if (Commonutils.isValidString(deviceSerialNo)) {
            deviceSerialIpEt.setText(Commonutils.isValidOrEmptyString(deviceSerialNo));

            deviceSerialIpEt.setFocusable(false);
            deviceSerialIpEt.setFocusableInTouchMode(false);
            deviceSerialCodeIv.setEnabled(false);

            deLinkDeviceBtn.setVisibility(View.VISIBLE);
            deLinkDeviceBtn.setOnClickListener(new CustomOnClickListener(deLinkDeviceBtn) {
                @Override
                public void performedOnClickListener(View v) {
                    performToDeLinkDevice();
                }
            });
        } else {
            deLinkDeviceBtn.setVisibility(View.GONE);

            // The device field is cleared and stays non-focusable, so a serial can only enter
            // through a scan or an inventory pick; the SIM field below is made editable instead.
            deviceSerialIpEt.setText("");
            deviceSerialIpEt.setFocusable(false);
            deviceSerialIpEt.setFocusableInTouchMode(false);

            deviceSerialCodeIv.setEnabled(true);
            // Flags the scan as a device scan, then opens the custom capture screen for
            // one-dimensional barcodes; barcodeLauncher handles the result.
            deviceSerialCodeIv.setOnClickListener(view -> {
                isRequestedDeviceBarCode = true;

                ScanOptions options = new ScanOptions();
                options.setCaptureActivity(ScanbarCaptureToolbarActivity.class);
                options.setBeepEnabled(true);
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setBarcodeImageEnabled(true);
                barcodeLauncher.launch(options);
            });
        }

        // A SIM that is already linked locks its field and scanner and exposes the SIM de-link
        // action.
        if (Commonutils.isValidString(sim)) {
            simNumberTextIpEt.setText(Commonutils.isValidOrEmptyString(sim));


            simNumberTextIpEt.setFocusable(false);
            simNumberTextIpEt.setFocusableInTouchMode(false);
            simNumberBarCodeIv.setEnabled(false);

            deLinkSimBtn.setVisibility(View.VISIBLE);
            deLinkSimBtn.setOnClickListener(new CustomOnClickListener(deLinkSimBtn) {
                @Override
                public void performedOnClickListener(View v) {
                    performToDeLinkSIM();
                }
            });
        } else {
            deLinkSimBtn.setVisibility(View.GONE);

            simNumberTextIpEt.setText("");
            simNumberTextIpEt.setFocusable(true);
            simNumberTextIpEt.setFocusableInTouchMode(true);
            simNumberBarCodeIv.setEnabled(true);
            // Same scan setup as the device, but the flag is false so the result fills the SIM
            // field.
            simNumberBarCodeIv.setOnClickListener(view -> {
                isRequestedDeviceBarCode = false;

                ScanOptions options = new ScanOptions();
                options.setCaptureActivity(ScanbarCaptureToolbarActivity.class);
                options.setBeepEnabled(true);
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setBarcodeImageEnabled(true);
                barcodeLauncher.launch(options);
            });
        }

        // Runs last, so once the menu exists the item ends visible in both branches above.
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    /**
     * Asks the server to unlink the serial shown in the field; the answer comes back as
     * TICKET_DEVICE_UNMAP_V2 and re-renders the screen.
     */
    private void performToDeLinkDevice() {
        if (Commonutils.isValidStringForDef(deviceSerialIpEt.getEditableText().toString())) {
            tsmPresenter.ticketDeviceToUnMapV2(ticket,
                    deviceSerialIpEt.getEditableText().toString(),
                    TicketDetailActivity.UNMAP_DEVICE_TYPE);
        } else {
            Commonutils.showToast("Invalid device details to de-link", getApplicationContext());
        }
    }

    /**
     * Same as the device de-link, but with the SIM number and UNMAP_SIM_TYPE.
     */
    private void performToDeLinkSIM() {
        if (Commonutils.isValidString(simNumberTextIpEt.getEditableText().toString())) {
            tsmPresenter.ticketDeviceToUnMapV2(ticket,
                    simNumberTextIpEt.getEditableText().toString(),
                    TicketDetailActivity.UNMAP_SIM_TYPE);
        } else {
            Commonutils.showToast("Invalid sim details to de-link", getApplicationContext());
        }
    }

    /**
     * Checks in order: device linked, enough photos, checklist submitted, closure type chosen,
     * remark chosen. The first failing check shows its toast and stops. Only the dialog's
     * onSuccess goes on to submit, so failure and error do nothing.
     */
    void afterInstallOTPValidateSubmit() {

        if (!isAlreadyAllocatedDevice) {
            Commonutils.showToast(failedMessage, getApplicationContext());
            return;
        }

        if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)) {
            if (!Commonutils.isValidObject(imagesList) || imagesList.size() < imageTypeBasedOnTsmTicketTypes.size()) {
                Commonutils.showToast("Required to add images data", getApplicationContext());
                return;
            }
        }

        if (!isSubmittedCheckList) {
            Commonutils.showToast("Please submit your check list data", getApplicationContext());
            return;
        }

        if (masterClosureType == null) {
            Commonutils.showToast("Please select closure type", getApplicationContext());
            return;
        }

        if (selectRemark == null) {
            Commonutils.showToast("Please select remark", getApplicationContext());
            return;
        }

        DialogUtils.showAppDialog(this, "Confirmation", "Do you want submit this.",
                new AlertDialogListener() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess(String message) {
                        submitInstallationTicket();
                    }
                });
    }


    /**
     * Shows progress before building the request. A null request hides progress and warns instead
     * of calling the presenter; otherwise SUBMIT_TICKET_CLOSE hides it later. Images are sent as
     * an array in the map's insertion order.
     */
    private void submitInstallationTicket() {
        showPro();

        JSONObject closeTicket = DataBaseProcessors.getDataBaseProcessors().generateSubmissionTicket(ticket,
                validationType, masterClosureType.getType(), deviceStatusJson(),
                imagesList.values().toArray(new String[0]),
                selectRemark.getReason(), null);

        if (closeTicket != null) {
            tsmPresenter.submitToCloseTicket(closeTicket);
        } else {
            Commonutils.progressdialog_hide(this, progressDialog);
            Commonutils.showToast("Invalid details found, Please check all and try again", getApplicationContext());
        }
    }

    /**
     * Swaps the button for a spinner until GET_TICKET_APP_KEY answers and updateAPIkey restores
     * one of them.
     */
    private void generateAppKey() {
        apiKeyProgress.setVisibility(View.VISIBLE);
        generateAppKeyTv.setVisibility(View.GONE);

        tsmPresenter.generateSnapBizzAppKey(ticket.getTicketNumber());
    }

    /**
     * Builds five entries at indexes 0 to 4: the device and SIM from the ticket's stored values,
     * not from the input fields, then three accessory placeholders with NA. org.json drops a key
     * put with a null value, so no object keeps a status key. The SIM model falls back to NA. A
     * JSONException leaves the array holding the entries added so far.
     */
    public JSONArray deviceStatusJson() {

        JSONArray deviceArray = new JSONArray();
        try {

            JSONObject deviceObj = new JSONObject();
            deviceObj.put("deviceType", "Device");
            deviceObj.put("serialNumber", ticket.getNewDeviceSerial());
            deviceObj.put("status", null);
            deviceObj.put("model", ticket.getItemCode());
            deviceArray.put(0, deviceObj);

            JSONObject sim1_1 = new JSONObject();
            sim1_1.put("deviceType", "SIM");
            sim1_1.put("serialNumber", ticket.getSimNew());
            sim1_1.put("status", null);
            sim1_1.put("model", Commonutils.isValidOrDefinedValue(ticket.getSimOperator(), "NA"));
            deviceArray.put(1, sim1_1);

            JSONObject adapter = new JSONObject();

            adapter.put("deviceType", "Adapter");
            adapter.put("serialNumber", "NA");
            adapter.put("status", null);
            adapter.put("model", "NA");
            deviceArray.put(2, adapter);

            JSONObject mainCable = new JSONObject();
            mainCable.put("deviceType", "USB");
            mainCable.put("serialNumber", "NA");
            mainCable.put("status", null);
            mainCable.put("model", "NA");
            deviceArray.put(3, mainCable);

            JSONObject compactModel = new JSONObject();
            compactModel.put("deviceType", "BOX");
            compactModel.put("serialNumber", "NA");
            compactModel.put("status", null);
            compactModel.put("model", "NA");
            deviceArray.put(4, compactModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return deviceArray;
    }

    /**
     * Creates a new dialog only when none is showing, so repeated calls do not stack dialogs.
     */
    private void showPro() {
        {
            if (progressDialog == null || !progressDialog.isShowing())
                progressDialog = Commonutils.progressdialog_show(this,
                        getString(R.string.pleaseWait));
        }
    }

    /**
     * Null until onCreateOptionsMenu runs; every user checks for null first.
     */
    private MenuItem menuItem;

    /**
     * Hides the item at first, then re-renders on the first creation only, so its visibility
     * follows the link state already loaded in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ticket_refuse, menu);

        menuItem = menu.findItem(R.id.action_problamatic_and_refuse);

        menuItem.setVisible(false);

        if (!isUpdatedFromMenu) {
            isUpdatedFromMenu = true;

            updateValidateLinkStatus(ticket.getNewDeviceSerial(), ticket.getItemCode(), ticket.getSimNew(), ticket.getSimOperator());
        }

        return true;
    }

    /**
     * Hides any progress dialog left open, for example while returning from the camera or the
     * picker, and re-applies the last app key state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Commonutils.progressdialog_hide(this, progressDialog);

        updateAPIkey(generatedApiPair);
    }

    /**
     * Acts only for the matching subject and when the key view exists. A successful pair shows the
     * key and keeps the generate button hidden. A null or failed pair shows the button again, so
     * the user can retry.
     */
    private void updateAPIkey(Pair<Boolean, String> generatedApiPair) {
        if (Commonutils.isValidOrEmptyString(ticket.getSubject())
                .toLowerCase()
                .trim()
                .equalsIgnoreCase("Snapbizz".toLowerCase().trim()) &&
                merchantAppKeyTv != null) {
            apiKeyProgress.setVisibility(View.GONE);

            if (generatedApiPair != null) {
                if (generatedApiPair.first) {
                    merchantAppKeyTv.setText(Commonutils.isValidOrNAString(generatedApiPair.second));
                    return;
                }
            }

            generateAppKeyTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow behaves like back and closes without setting a new result.
        if (id == android.R.id.home) {
            backPressed();
            return true;
        } else if (id == R.id.action_problamatic_and_refuse) {
            showProblematicDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * A Boolean true from the dialog sets UPDATE_TICKET_RESULT and closes the screen; false or any
     * other object leaves the screen open.
     */
    private void showProblematicDialog() {
        TicketProblamaticBottomDialog problamaticBottomDialog = new TicketProblamaticBottomDialog(getApplicationContext(),
                ticket, object -> {
            if (object instanceof Boolean) {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "selectedReviseDate" + object);
                boolean isSucess = (boolean) object;
                if (isSucess) {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "problamatic" + object);
                    setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                    finish();
                }
            }
        });

        problamaticBottomDialog.show(getSupportFragmentManager(), problamaticBottomDialog.getClass().getSimpleName());
    }

    /**
     * Routes a serial to the device or SIM side by isRequestedDeviceBarCode, updating the working
     * copies and the input field. Empty content only shows the failure toast and changes nothing.
     */
    private void performMappingData(String contents, String model) {
        if (isRequestedDeviceBarCode) {
            if (Commonutils.isValidString(contents)) {
                Commonutils.showToast("Serial Number: " + contents, getApplicationContext());

                deviceNo = contents;
                deviceModel = model;

                deviceSerialIpEt.setText(String.format("%s", contents));
            } else {
                Commonutils.showToast("Failed to find device details, Please select manually", getApplicationContext());
            }
        } else {
            if (Commonutils.isValidString(contents)) {
                Toast.makeText(getApplicationContext(),
                        "Serial Number: " + contents, Toast.LENGTH_LONG).show();

                simNo = contents;
                simOperator = model;
                simNumberTextIpEt.setText(Commonutils.isValidOrNAString(contents));
            } else {
                Commonutils.showToast("Failed to find device details, Please select manually", getApplicationContext());
            }
        }
    }

    /**
     * When the capture screen returns a device_data extra, the inventory picker opens instead.
     * Otherwise non-empty content starts a server lookup of the employee's devices, matched in
     * GET_DEVICES_MAPPED_WITH_EMPLOYEE. Empty content goes straight to performMappingData, which
     * reports the failure.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "scannedData: " +
                        Commonutils.isValidOrEmptyString(result.getContents()));

                Intent originalIntent = result.getOriginalIntent();
                if (originalIntent != null && originalIntent.hasExtra("device_data")) {
                    launchInventory(true);
                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "scannedData: " +
                            Commonutils.isValidOrEmptyString
                                    (result.getContents() + "format: " + Commonutils.isValidOrEmptyString(result.getFormatName())));

                    if (Commonutils.isValidString(result.getContents())) {
                        showPro();
                        tsmPresenter.getTicketDevicesByEmployeeItemCode(ticket, result.getContents());
                    } else {
                        if (isRequestedDeviceBarCode) {
                            performMappingData(result.getContents(), ticket.getItemCode());
                        } else {
                            performMappingData(result.getContents(), Commonutils.checkOperatorNames(result.getFormatName()));
                        }
                    }
                }
            });

    /**
     * Opens the inventory picker in select-for-ticket mode with this ticket; actvityLauncher
     * receives the chosen device.
     */
    private void launchInventory(boolean isForDevice) {
        actvityLauncher.launch(new Intent(getApplicationContext(), SelectInventoryDetailsActivity.class)
                .putExtra(InventoryHistoryFragment.SELECT_DEVICE_FOR_TICKET, true)
                .putExtra("ticket_data", ticket));
    }

    /**
     * Shared by the inventory picker and the camera, since generateImageTicket passes this
     * launcher to takePhoto. A selected device is mapped, and RESULT_OK uploads the captured
     * photo.
     */
    ActivityResultLauncher<Intent> actvityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == InventoryHistoryFragment.RESULT_SELECTED_DEVICE) {
                Intent intent = result.getData();
                if (intent != null) {
                    DeviceModel.Device deviceData = (DeviceModel.Device) intent.getSerializableExtra(InventoryHistoryFragment.SELECT_DEVICE_FOR_TICKET);
                    mapWithFoundedDeviceItemDetails(deviceData);
                }
            } else if (result.getResultCode() == RESULT_OK) {
                uploadCameraImage();
            }
        }
    });

    /**
     * Inflates one row per required type and appends it to photo_ll. The camera icon's tag holds
     * its row and the row's tag holds the image type, so the click handler recovers both without
     * capturing the loop index. Any exception stops the loop and keeps the rows already added.
     */
    private void addImageTypeData(List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes) {
        try {
            for (int i = 0; i < imageTypeBasedOnTsmTicketTypes.size(); i++) {
                TicketImageTypeModel.ImageTypeBasedOnTsmTicketType imageTypeBasedOnTsmTicketType =
                        imageTypeBasedOnTsmTicketTypes.get(i);

                View view = getLayoutInflater().inflate(R.layout.ticket_service_sub_photos_view, null, false);
                LinearLayoutCompat ticketPhotoLl = view.findViewById(R.id.ticketPhotoLl);
                AppCompatImageView cameraIv = view.findViewById(R.id.cameraIv);
                AppCompatTextView titleTv = view.findViewById(R.id.titleTv);

                // Falls back to a 1-based label, so an untitled type at index 0 becomes "Photo 1".
                titleTv.setText(Commonutils.isValidOrDefinedValue(imageTypeBasedOnTsmTicketTypes.get(i).getImageType(),
                        "Photo " + (i + 1)));

                ticketPhotoLl.setTag(imageTypeBasedOnTsmTicketType);
                cameraIv.setTag(ticketPhotoLl);

                ticketPhotoLl.setOnClickListener(v -> {
                    cameraIv.performClick();
                });
                cameraIv.setOnClickListener(view1 -> {
                    // Drops rapid taps: a tap at 5600 ms after one accepted at 5000 ms is ignored,
                    // while one at 6100 ms is taken.
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                        return;
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime();

                    selectImagedViewLl = (LinearLayoutCompat) view1.getTag();
                    selectedImageType = (TicketImageTypeModel.ImageTypeBasedOnTsmTicketType) selectImagedViewLl.getTag();
                    // Registers this screen as the permission listener before requesting, so a
                    // grant reaches onSuccess, which opens the camera.
                    AppController.getInstance().registerRequestPermissionListener(TicketInstallationServiceActivity.this);
                    new RequestPermissionHandler().requestStorageCameraPermissions(TicketInstallationServiceActivity.this);
                });

                photo_ll.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new pick is not yet validated, so the allocated flag is cleared and the gated steps are
     * refused until validation succeeds. performMappingData then fills the matching field.
     */
    private void mapWithFoundedDeviceItemDetails(DeviceModel.Device deviceData) {
        isAlreadyAllocatedDevice = false;

        if (isRequestedDeviceBarCode) {
            deviceNo = deviceData.getSerial();
            deviceModel = deviceData.getDeviceModel();
        } else {
            simNo = deviceData.getSerial();
            simOperator = deviceData.getDeviceModel();
        }
        performMappingData(deviceData.getSerial(), deviceData.getDeviceModel());
    }

    /**
     * Needs a selected row and the file from takePhoto. It previews the photo, swaps the camera
     * icon for a progress bar and starts the upload with imagesList. The result comes back to
     * isSuccess as INSERT_TICKET_IMAGE. Exceptions are printed and leave the row as it was at that
     * point.
     */
    private void uploadCameraImage() {
        if (selectImagedViewLl != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AppCompatImageView imgView = selectImagedViewLl.findViewById(R.id.imgView);

                        Glide.with(imgView.getContext())
                                .load(createdImageUri.toString())
                                .dontAnimate()
                                .centerCrop()
                                .error(R.drawable.no_image)
                                .into(imgView);

                        ProgressBar imageProgress =
                                selectImagedViewLl.findViewById(R.id.fileProgressHor);
                        AppCompatImageView cameraIv =
                                selectImagedViewLl.findViewById(R.id.cameraIv);

                        cameraIv.setVisibility(View.GONE);
                        imageProgress.setVisibility(View.VISIBLE);

                        new FileUploadTask().insertTicketImage(TicketInstallationServiceActivity.this,
                                createdImageUri, ticket, selectedImageType, selectImagedViewLl, imageProgress,
                                cameraIv, imgView, imagesList, new LinkedHashMap<>(),
                                TicketInstallationServiceActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Creates the presenter that every later server call uses; both requests answer through
     * isSuccess. The status label shows the ticket status, or Open when it is missing.
     */
    private void getServicesData() {
        tsmPresenter = new TSMPresenter(getApplicationContext(), this);
        tsmPresenter.getTicketClosureTypes();
        tsmPresenter.getTicketImageTypes(ticket.getTicketTypeId());

        if (Commonutils.isValidString(ticket.getStatus())) {
            ticketStatusTextView.setText(ticket.getStatus());
        } else {
            ticketStatusTextView.setText("Open");
        }
    }


    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            uploadCameraImage();
        } else if (result.getResultCode() == Const.LauncherResult.SEARCH_TICKET_REASONS) {
            // 66: a remark was picked in SearchAndSelectItemActivity
            if (result.getData() != null) {
                // Takes the picked reason from the selectedObjet extra; submit needs this value.
                selectRemark = (TicketReasonRemarkModel.Reason) result.getData().getSerializableExtra("selectedObjet");
                remarksSpinner.setText(Commonutils.isValidOrNAString(selectRemark.getReason()));
            }
        }
    });


    @Override
    public void isSuccess(int serviceStatus, boolean isSuccess, Object response, String requestID) {

        // A TSMTicketStatus answer is ignored here, and any other response is shown as a toast.
        if (serviceStatus == Const.ServiceCode.GET_TICKET_STATUS) {
            // ticket status update
            if (!(response instanceof TSMTicketStatus)) {
                Commonutils.showToast("" + response.toString(), getApplicationContext());
            }
        } else if (serviceStatus == Const.ServiceCode.GET_TICKET_CLOSURE_TYPE) {
            // closure types
            Log.d("response", "isSuccess: " + response);
            // Adds each type to the map, then rebuilds the spinner, which resets the chosen type
            // to the first entry.
            if (response instanceof ClosureTypeModel) {
                ClosureTypeModel closureTypeModel = (ClosureTypeModel) response;
                if (Commonutils.isValidObject(closureTypeModel.getMasterClosureType())) {
                    for (ClosureTypeModel.MasterClosureType masterClosureType : closureTypeModel.getMasterClosureType()) {
                        hashMapclosureTypes.put(masterClosureType.getType(), masterClosureType);
                    }
                }
                setCloseTypeAdapter();
            } else {
                Commonutils.showToast("" + response.toString(), getApplicationContext());
            }
        } else if (serviceStatus == Const.ServiceCode.GET_TICKET_IMAGE_TYPES) {
            // image types for the ticket type
            if (response instanceof TicketImageTypeModel) {
                // Replaces the required types and adds a photo row for each one.
                imageTypeBasedOnTsmTicketTypes =
                        ((TicketImageTypeModel) response).getImageTypeBasedOnTsmTicketTypes();

                if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)) {
                    addImageTypeData(imageTypeBasedOnTsmTicketTypes);
                }
            } else {
                Commonutils.showToast("" + response.toString(), getApplicationContext());
            }
        } else if (serviceStatus == Const.ServiceCode.INSERT_TICKET_IMAGE) {

            if (isSuccess) {

                // On success shows the pair's first element as the message.
                if (response instanceof Pair) {
                    Pair<String, ?> pair = (Pair<String, ?>) response;

                    Commonutils.showToast(pair.first, getApplicationContext());
                }
            } else {
                Commonutils.showToast("" + response, getApplicationContext());
            }
        } else if (serviceStatus == Const.ServiceCode.TICKET_DEVICE_UNMAP_V2) {
            // device or SIM de-link result
            if (isSuccess) {
                // On a true first element, the linked value moves to the old field and the new
                // values are cleared; a third element equal to UNMAP_DEVICE_TYPE as text clears
                // the device, and anything else clears the SIM. In every case the working copies
                // and the screen are reset from the ticket.
                Triple<Boolean, String, String> triple = (Triple<Boolean, String, String>) response;

                Commonutils.showToast(triple.component2(), getApplicationContext());

                if (Boolean.TRUE.equals(triple.component1())) {
                    setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);

                    if (triple.component3().equalsIgnoreCase(TicketDetailActivity.UNMAP_DEVICE_TYPE + "")) {
                        ticket.setOldDeviceSerial(Commonutils.isValidOrEmptyString(ticket.getNewDeviceSerial()));
                        ticket.setNewDeviceSerial("");
                        ticket.setItemCode("");
                    } else {
                        ticket.setSimOld(Commonutils.isValidOrEmptyString(ticket.getSimNew()));
                        ticket.setSimNew("");
                        ticket.setSimOperator("");
                    }
                }
            } else {
                Commonutils.showToast("" + response, getApplicationContext());
            }

            simNo = ticket.getSimNew();
            simOperator = ticket.getSimOperator();
            deviceNo = ticket.getNewDeviceSerial();
            deviceModel = ticket.getItemCode();

            updateValidateLinkStatus(ticket.getNewDeviceSerial(), ticket.getItemCode(),
                    ticket.getSimNew(), ticket.getSimOperator());
        } else if (serviceStatus == Const.ServiceCode.TICKET_DEVICE_VALIDATE_MAP) {
            // device and SIM validate-and-link result
            Commonutils.progressdialog_hide(this, progressDialog);
            Log.d("response", "isSuccess: " + response);

            // On success the serial and SIM typed in the fields become the ticket's new values and
            // the previous ones become old; the item code and operator come from the working
            // copies. On failure the server message becomes failedMessage. Either way the screen
            // re-renders from the ticket.
            Triple<Boolean, String, String> triple = (Triple<Boolean, String, String>) response;
            Commonutils.showSnackbar(nestedScrollview, triple.component2());

            if (triple.component1()) {
                failedMessage = "Please add device and sim details and link";

                setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);

                ticket.setOldDeviceSerial(Commonutils.isValidOrEmptyString(ticket.getNewDeviceSerial()));
                ticket.setNewDeviceSerial(deviceSerialIpEt.getEditableText().toString());
                ticket.setItemCode(deviceModel);

                ticket.setSimOld(Commonutils.isValidOrEmptyString(ticket.getSimNew()));
                ticket.setSimNew(simNumberTextIpEt.getEditableText().toString());
                ticket.setSimOperator(simOperator);

                if (menuItem != null) {
                    menuItem.setVisible(true);
                }
            } else {
                failedMessage = triple.component2();
            }

            simNo = ticket.getSimNew();
            simOperator = ticket.getSimOperator();
            deviceNo = ticket.getNewDeviceSerial();
            deviceModel = ticket.getItemCode();

            updateValidateLinkStatus(ticket.getNewDeviceSerial(), ticket.getItemCode(),
                    ticket.getSimNew(), ticket.getSimOperator());
        } else if (serviceStatus == Const.ServiceCode.SUBMIT_TICKET_CLOSE) {
            // ticket closure submission
            Commonutils.progressdialog_hide(this, progressDialog);
            // A successful parse deletes the locally stored visit for this ticket, sets
            // UPDATE_TICKET_RESULT and closes. A failed parse only shows its message, and the
            // screen stays open.
            if (isSuccess) {

                Triple<Boolean, String, String> triple =
                        new Parse(getApplicationContext()).parseSubmitInstallation("" + response, ticket.getTicketType());

                Commonutils.showToast(triple.component2(), getApplicationContext());

                if (triple.component1()) {
                    TSMVisitData tsmVisit =
                            DataBaseProcessors.getDataBaseProcessors().getTSMVisit(ticket.getId(), ticket.getTicketTypeId());

                    DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit(tsmVisit);

                    setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                    finish();
                }
            } else {
                Commonutils.showToast("" + response, getApplicationContext());
            }
        } else if (serviceStatus == Const.ServiceCode.GET_TICKET_APP_KEY) {
            // generated Snapbizz app key
            generatedApiPair = null;
            // Keeps the parsed pair only when its first element is true; otherwise the message is
            // shown and the pair stays null, so updateAPIkey brings the generate button back.
            if (isSuccess) {
                Pair<Boolean, String> booleanStringPair =
                        new Parse(getApplicationContext()).parseTicketAppKey("" + response);

                if (!booleanStringPair.first) {
                    Commonutils.showToast(booleanStringPair.second, getApplicationContext());
                } else {
                    generatedApiPair = booleanStringPair;
                }
            }

            updateAPIkey(generatedApiPair);
        } else if (serviceStatus == Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE) {
            // devices searched by the scanned serial
            Commonutils.progressdialog_hide(this, progressDialog);
            // Uses the first device whose serial equals requestID without case, for example "ab12"
            // matching "AB12". A non-matching list, an empty one or a failure falls through to the
            // toast.
            if (isSuccess) {
                if (response instanceof DeviceModel) {
                    DeviceModel deviceData = (DeviceModel) response;

                    if (Commonutils.isValidObject(deviceData)) {
                        for (DeviceModel.Device device : deviceData.getDevices()) {
                            if (device.getSerial().equalsIgnoreCase(requestID)) {
                                mapWithFoundedDeviceItemDetails(device);
                                return;
                            }
                        }
                    }
                }
            }

            Commonutils.showToast("Failed to find device details, Please select manually", getApplicationContext());
        }
    }

    /**
     * Forwards the result to RequestPermissionHandler, which reports through the registered
     * listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new RequestPermissionHandler().onRequestPermissionsResult(TicketInstallationServiceActivity.this,
                requestCode, permissions, grantResults);
    }

    /**
     * Opens the camera only when permission was granted; a refusal does nothing.
     */
    @Override
    public void onSuccess(boolean isSuccess, String[] permissions, int requestCode) {
        if (isSuccess) {
            generateImageTicket();
        }
    }

    /**
     * Passes actvityLauncher, so the camera result arrives there and RESULT_OK triggers
     * uploadCameraImage.
     */
    private void generateImageTicket() {
        createdImageUri = new FileUtils().takePhoto(this, actvityLauncher);
    }


    /**
     * Defaults to the first closure type and labels the spinner with it. The spinner position i
     * indexes a values() list that has the same order as keySet(), so the label and the chosen
     * type match. With an empty map masterClosureType stays null and submit is blocked.
     */
    private void setCloseTypeAdapter() {

        try {
            masterClosureType = null;
            if (Commonutils.isValidObject(hashMapclosureTypes)) {
                ArrayList<ClosureTypeModel.MasterClosureType> closureTypeArrayList =
                        new ArrayList<>(hashMapclosureTypes.values());
                masterClosureType = closureTypeArrayList.get(0);
                closerTypeSpinner.setText(masterClosureType.getType());
            }

            ArrayAdapter<String> payModeAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, new ArrayList<>(hashMapclosureTypes.keySet()));
            closerTypeSpinner.setAdapter(payModeAdapter);
            closerTypeSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
                ArrayList<ClosureTypeModel.MasterClosureType> closureTypeArrayList =
                        new ArrayList<>(hashMapclosureTypes.values());
                masterClosureType = closureTypeArrayList.get(i);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
