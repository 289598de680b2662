/*
 * Drives the screen where a technician replaces the device and SIM linked to a break-fix ticket,
 * records the condition of the collected items and photos, validates by OTP and submits the ticket
 * closure. onCreate reads the ticket, closure type, remark and image types from the intent, and
 * initTicketData fills the views and fires presenter requests whose answers all come back through
 * isSuccess, chosen by service code. New serials come from the barcode scanner, the inventory
 * picker or the SIM bottom sheet and pass through performMappingData; submitDevice then sends a
 * device swap to the server, while submitSimDetailsToSwap applies a SIM swap locally.
 * updateValidateLinkStatus redraws the link controls after each change and resets OTP validation.
 * Shared fields such as deviceNo, simNo, isAlreadyAllocatedDevice, isValidatedOTP and imagesList
 * gate the OTP button and the final submit, so the submit button is wired only after the OTP
 * dialog answers.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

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
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Dialog.TicketOTPValidationBottomDialog;
import com.talladex.Imprint.Dialog.TicketServiceEnrolledBottomDialog;
import com.talladex.Imprint.Dialog.UpdateTicketSimBottomSheet;
import com.talladex.Imprint.Fragment.InventoryHistoryFragment;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.CustomOnClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.DownloadFileManager;
import com.talladex.Imprint.Model.ClosureTypeModel;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketDeviceConditionModel;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter callback through isSuccess and as the permission callback through
 * onSuccess, so network answers and camera permission grants both return to this activity.
 */
public class TicketBreakFixDeviceSIMReplaceActivity extends BaseActivity implements BasicListener, RequestPermissionListener {
    AppCompatTextView ticketDateTv;
    AppCompatTextView typeTitle;
    AppCompatTextView installationTypeTv;
    AppCompatTextView TATStatus;
    NestedScrollView nestedScrollview;
    AppCompatTextView customerAddressTv;
    AppCompatTextView acquireItemCodeTv;
    AppCompatEditText alternateNoTextIpEt;
    AppCompatTextView contactNoTv;
    AppCompatTextView ticket_no_tv;
    AppCompatTextView deviceSerialTv;
    AppCompatTextView deviceModelTv;
    AppCompatTextView simIMEINumberTv;
    AppCompatTextView simNetworkTv;
    AppCompatTextView reportType;
    AppCompatTextView replacedSIMTv;
    AppCompatTextView replacedDeviceTv;
    AppCompatTextView merchantNameTv;
    AppCompatTextView MIDNumberTv;
    AppCompatTextView tidNoTv;
    AppCompatTextView ticketStatusTv;
    LinearLayoutCompat photo_ll;
    MaterialSpinner adapterCollectionStatusSpinner;
    MaterialSpinner deviceCollectionStatusSpinner;
    MaterialSpinner simCollectionStatusSpinner;
    MaterialSpinner BOXStatusSpinner, USBStatusSpinner;
    MaterialSpinner closerTypeSpinner;
    AppCompatTextView submitDeviceTv, submitSimTv;
    AppCompatTextView scanAnotherDeviceTv, deviceUnMapBtn, collectedSIMTv, collectedDeviceTv, submitBtn;
    LinearLayoutCompat deviceCollectionStatusLl;
    AppCompatTextView simUnmapBtn;
    AppCompatTextView scanAnotherSIMTv;
    AppCompatTextView otpValidationBtn, adapterNoTv, adapterModelTwoTv;
    MaterialSpinner simCollectionLl;
    String TAG = getClass().getSimpleName();
    /**
     * File the camera writes into; onSuccess sets it and uploadCameraImage reads it when the
     * camera returns RESULT_OK.
     */
    private File createdImageUri;
    LinearLayoutCompat closureTypeLl, alternateNoLl, viewSubmittionLl;
    /**
     * Photo row the user tapped last; uploadCameraImage draws the new picture into this row, so it
     * has to be set before the camera opens.
     */
    private View selectImagedViewLl;
    /**
     * isRequestedDeviceBarCode is true when the current scan or pick targets the device and false
     * when it targets the SIM; the barcode callback, mapWithFoundedDeviceItemDetails and
     * performMappingData all read it.
     */
    private boolean isCollectedDevice, isRequestedDeviceBarCode;
    /**
     * Set once the server confirms a device swap; together with isCollectedDevice it makes
     * updateValidateLinkStatus show the replaced label instead of the scan control.
     */
    private boolean isReplacedDevice;
    private boolean isReplacedSIM;
    /**
     * Set when the old SIM is unlinked or a new one is picked; it switches
     * updateValidateLinkStatus from the unmap button to the collected label.
     */
    private boolean isCollectedSIM;
    /**
     * Closure type sent with the submission; while it is null afterDeInstallOTPValidateSubmit
     * refuses to submit.
     */
    private ClosureTypeModel.MasterClosureType masterClosureType;
    private Ticket ticket;
    /**
     * Collection status chosen for each of the five collected items; all five start at the first
     * loaded condition and each becomes the status of one entry in deviceStatusJson.
     */
    TicketDeviceConditionModel.Condition selectedDeviceCond, selectedSIMCollectionStatus, selectedAdapterCond, selectedUSBStatus, selectedBOXStatus;
    /**
     * Condition name to condition in server order, so a spinner position maps back to a condition
     * by indexing the values, which keep the same order as the keys.
     */
    private LinkedHashMap<String, TicketDeviceConditionModel.Condition> conditionsHashMap = new LinkedHashMap<>();
    private ProgressDialog progressDialog;
    private TSMPresenter tsmPresenter;
    /**
     * Uploaded image references keyed by integer; key 100 holds the OTP validation image, and the
     * entry count is compared with the number of image types before OTP and before submit.
     */
    private LinkedHashMap<Integer, String> imagesList = new LinkedHashMap<>();
    /**
     * Local preview paths keyed by image type id; addImageTypeData restores them from the intent
     * so photos already taken are shown again.
     */
    private LinkedHashMap<Integer, String> imageUriPathList = new LinkedHashMap<>();

    /**
     * True when the shown device serial is linked to the ticket; performMappingData clears it for
     * a freshly picked but unsubmitted item, and updateValidateLinkStatus recomputes it from
     * deviceNo.
     */
    private boolean isAlreadyAllocatedDevice = true;
    private List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes = new ArrayList<>();
    /**
     * Closure types keyed by type name; a repeated name overwrites the earlier model but keeps its
     * original position.
     */
    LinkedHashMap<String, ClosureTypeModel.MasterClosureType> hashMapclosureTypes = new LinkedHashMap<>();
    TicketServiceEnrolledBottomDialog ticketServiceEnrolledBottomDialog;
    /**
     * Validation method reported by the OTP dialog; it stays "NA" until that dialog answers.
     */
    private String validationType = "NA";
    /**
     * Becomes true in showSubmitTicketLl and false in updateValidateLinkStatus, so any device or
     * SIM change forces the OTP step again.
     */
    private boolean isValidatedOTP;
    /**
     * Downloaded ticket form; showSubmitTicketLl resets it to null so the first tap after each
     * validation starts a fresh download.
     */
    private File file;
    ProgressBar fileProgress;
    AppCompatImageView ticketFormDownloadIv;
    private TicketImageTypeModel.ImageTypeBasedOnTsmTicketType selectedImageType;
    /**
     * Time of the last accepted photo tap, from SystemClock.elapsedRealtime, used to drop repeated
     * taps within one second.
     */
    private long lastTimeClicked = 0;
    private TicketReasonRemarkModel.Reason selectRemark;
    /**
     * One launcher serves the inventory picker, the camera and the reason search, told apart by
     * result code; the branches are tested in order, so the first code that matches decides.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Inventory picker result: the chosen device fills the device or the SIM side
            // depending on isRequestedDeviceBarCode.
            if (result.getResultCode() == InventoryHistoryFragment.RESULT_SELECTED_DEVICE) {
                Intent data = result.getData();
                if (data != null) {
                    DeviceModel.Device device = (DeviceModel.Device) data.getSerializableExtra(InventoryHistoryFragment.SELECT_DEVICE_FOR_TICKET);
                    mapWithFoundedDeviceItemDetails(device);
                }
            }else if (result.getResultCode() == RESULT_OK) {
                // RESULT_OK is taken as the camera returning; the photo file created in onSuccess
                // is then shown in the selected row and uploaded.
                uploadCameraImage();
            } else if (result.getResultCode() == Const.LauncherResult.SEARCH_TICKET_REASONS) {
                // The reason search returns the chosen remark, which
                // afterDeInstallOTPValidateSubmit requires before submitting.
                if (result.getData() != null) {
                    selectRemark = (TicketReasonRemarkModel.Reason) result.getData().getSerializableExtra("selectedObjet");
                }
            }
        }
    });

    /**
     * Copies a picked or looked-up device into the device pair or, for the SIM side, its serial
     * and model into SIM number and operator, keeps the other pair unchanged and passes all four
     * values to performMappingData.
     */
    private void mapWithFoundedDeviceItemDetails(DeviceModel.Device device) {
        if (isRequestedDeviceBarCode) {
            deviceNo = device.getSerial();
            deviceModel = device.getDeviceModel();
        } else {
            simNo = device.getSerial();
            simOperator = device.getDeviceModel();
        }
        performMappingData(deviceNo, deviceModel, simNo, simOperator, false);
    }

    /**
     * Current serials and models shown on screen; the old* values keep the ticket's original
     * device and SIM, set once in initTicketData and sent as the replaced serials in device swaps
     * and in deviceStatusJson.
     */
    String deviceNo, deviceModel, simNo, simOperator, oldDeviceNo, oldDeviceModel, oldSimNo, oldSimOperator;

    /**
     * A non-empty scanned code is looked up among the employee's devices, with the answer arriving
     * in isSuccess under GET_DEVICES_MAPPED_WITH_EMPLOYEE; an empty or cancelled scan falls to
     * performMappingData, whose serial check then shows a failure toast. For example, cancelling a
     * device scan gives null contents, isRequestedDeviceBarCode is true, deviceNo becomes null and
     * the "Failed to find device details" toast appears.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                Intent originalIntent = result.getOriginalIntent();
                // When the capture screen returns an intent carrying device_data, the inventory
                // picker opens instead of the scanned code being read.
                if (originalIntent != null && originalIntent.hasExtra("device_data")) {
                    launchInventory(true);
                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "scannedData: " + Commonutils.isValidOrEmptyString(result.getContents() + "format: " + Commonutils.isValidOrEmptyString(result.getFormatName())));
                    if (Commonutils.isValidString(result.getContents())) {
                        showPro();
                        tsmPresenter.getTicketDevicesByEmployeeItemCode(ticket, result.getContents());
                    } else if (isRequestedDeviceBarCode) {
                        performMappingData(result.getContents(), ticket.getItemCode(),
                                simNo, simOperator, false);
                    } else {
                        // For the SIM side the operator name is derived from the barcode format
                        // name by Commonutils.checkOperatorNames, while the device pair stays as
                        // it was.
                        performMappingData(deviceNo, deviceModel,
                                result.getContents(), Commonutils.checkOperatorNames(result.getFormatName()), false);

                    }

                }
            });

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ticket_breakfix_device_sim_replace;
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Extras are read before initTicketData, because getServicesData inside it checks
        // imageTypeBasedOnTsmTicketTypes to decide whether to fetch image types;
        // setCloseTypeAdapter, also run inside initTicketData, then sets masterClosureType to the
        // first loaded closure type or to null.
        masterClosureType = (ClosureTypeModel.MasterClosureType) getIntent().getSerializableExtra("selected_closure_type");
        selectRemark = (TicketReasonRemarkModel.Reason) getIntent().getSerializableExtra("selected_re");
        // Whether this list holds data decides in getServicesData if image rows are built at once
        // or requested from the server.
        imageTypeBasedOnTsmTicketTypes = (List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType>) getIntent().getSerializableExtra("image_types");
        initTicketData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through backPressed, which finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds every view, reads the ticket, starts the service requests and then paints the ticket
     * header; the views must be bound before getServicesData because addImageTypeData may run
     * inside it and add rows to photo_ll.
     */
    private void initTicketData() {
        tidNoTv = findViewById(R.id.tid_no_tv);
        ticketDateTv = findViewById(R.id.ticketDate);
        typeTitle = findViewById(R.id.typeTitle);
        installationTypeTv = findViewById(R.id.installationTypeTv);
        TATStatus = findViewById(R.id.TATStatus);
        nestedScrollview = findViewById(R.id.nestedScrollview);
        customerAddressTv = findViewById(R.id.customerAddressTv);
        acquireItemCodeTv = findViewById(R.id.acquireItemCodeTv);
        alternateNoTextIpEt = findViewById(R.id.alternateNoTextIpEt);
        contactNoTv = findViewById(R.id.contact_no_tv);
        ticket_no_tv = findViewById(R.id.ticket_no_tv);
        deviceSerialTv = findViewById(R.id.deviceSerialTv);
        deviceModelTv = findViewById(R.id.deviceModelTv);
        simIMEINumberTv = findViewById(R.id.simIMEINumberTv);
        simNetworkTv = findViewById(R.id.simNetworkTv);
        reportType = findViewById(R.id.reportType);
        replacedSIMTv = findViewById(R.id.replacedSIM);
        replacedDeviceTv = findViewById(R.id.replacedDevice);
        merchantNameTv = findViewById(R.id.merchantNameTv);
        MIDNumberTv = findViewById(R.id.MIDNumberTv);
        photo_ll = findViewById(R.id.photo_ll);
        submitDeviceTv = findViewById(R.id.submitDevice);
        submitSimTv = findViewById(R.id.submitSim);
        adapterCollectionStatusSpinner = findViewById(R.id.adapterCollectionStatusSpinner);
        deviceCollectionStatusSpinner = (MaterialSpinner) findViewById(R.id.deviceCollectionStatusSpinner);
        simCollectionStatusSpinner = (MaterialSpinner) findViewById(R.id.simCollectionStatusSpinner);
        USBStatusSpinner = findViewById(R.id.USBStatusSpinner);
        BOXStatusSpinner = findViewById(R.id.BOXStatusSpinner);
        ticketStatusTv = findViewById(R.id.ticketStatusSpinner);
        closerTypeSpinner = (MaterialSpinner) findViewById(R.id.closerTypeSpinner);
        scanAnotherDeviceTv = findViewById(R.id.scanAnotherDeviceTv);
        deviceUnMapBtn = findViewById(R.id.deviceUnmapBtn);
        collectedSIMTv = findViewById(R.id.collectedSIMTv);
        collectedDeviceTv = findViewById(R.id.collectedDeviceTv);
        deviceCollectionStatusLl = findViewById(R.id.deviceCollectionStatusLl);
        simUnmapBtn = findViewById(R.id.simUnmapBtn);
        scanAnotherSIMTv = findViewById(R.id.scanAnotherSIMTv);
        otpValidationBtn = findViewById(R.id.otpValidationBtn);
        adapterNoTv = findViewById(R.id.adapterNoTv);
        adapterModelTwoTv = findViewById(R.id.adapterModelTwoTv);
        closureTypeLl = findViewById(R.id.closure_type_ll);
        alternateNoLl = findViewById(R.id.alternate_no_ll);
        viewSubmittionLl = findViewById(R.id.viewSubmittionLl);
        ticketFormDownloadIv = findViewById(R.id.im_download);
        fileProgress = findViewById(R.id.file_progress);
        submitBtn = findViewById(R.id.submitBtn);
        // The ticket is read before getServicesData, which uses its type id when image types must
        // be requested.
        ticket = (Ticket) getIntent().getSerializableExtra("ticket_data");
        getServicesData();
        setCloseTypeAdapter();
        // Closure type and alternate number rows stay hidden until showSubmitTicketLl reveals them
        // after OTP validation.
        closureTypeLl.setVisibility(View.GONE);
        alternateNoLl.setVisibility(View.GONE);
        ticket_no_tv.setText(Commonutils.isValidOrNAString(ticket.getTicketNumber()));
        if (ticket.getTat() != null) {
            String tatInfo = Commonutils.isValidOrDefinedValue(ticket.getTat().getTatInfo(), "");
            // Out of TAT is shown in red and within TAT in green, on a line under the TAT info
            // text.
            String within_tat = ticket.getTat().getOutofTAT() ? "<font color='#FC0112'><b>" + getString(R.string.outof_tat) + "</b></font>" :
                    "<font color='#00C853'><b>" + getString(R.string.within_tat) + "</b>";
            TATStatus.setText(Html.fromHtml(tatInfo + "<br/>" + within_tat));
        } else {
            TATStatus.setText("NA");
        }

        String ticketType = Commonutils.isValidOrEmptyString(ticket.getTicketType());
        // A ticket type of "service", in any letter case and with surrounding spaces, is shown as
        // the break-fix type.
        if (ticketType.toLowerCase().trim().equalsIgnoreCase("service"))
            ticketType = Const.TicketTypes.TICKET_TYPE_BREAK_FIX;

        installationTypeTv.setText(Html.fromHtml(ticketType + "<br/>"
                + Commonutils.isValidOrEmptyString(ticket.getSubType())));
        tidNoTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerTID()));
        ticketDateTv.setText(Commonutils.isValidOrNAString(DateTimeFormats.getDateMonthYear(ticket.getTicketDate())));
        contactNoTv.setText(Commonutils.isValidOrNAString(ticket.getPocPhoneNumber()));
        customerAddressTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerAddress()));
        // Merchant name falls back to the POC name and then to NA.
        merchantNameTv.setText(Commonutils.isValidOrDefinedValue(ticket.getCustomerDisplayName(),
                Commonutils.isValidOrNAString(ticket.getPocName())));
        MIDNumberTv.setText(Commonutils.isValidOrNAString(ticket.getMerchantRefId1()));
        adapterNoTv.setText("NA");
        reportType.setText(Commonutils.isValidOrNAString(ticket.getReportingType()));
        submitDeviceTv.setVisibility(View.GONE);
        submitSimTv.setVisibility(View.GONE);
        replacedDeviceTv.setVisibility(View.GONE);
        replacedSIMTv.setVisibility(View.GONE);
        collectedSIMTv.setVisibility(View.GONE);
        collectedDeviceTv.setVisibility(View.GONE);
        scanAnotherSIMTv.setVisibility(View.GONE);
        adapterModelTwoTv.setText(Commonutils.isValidOrNAString(ticket.getItemCode()));
        // Original device and SIM are kept in the old* fields before updateValidateLinkStatus
        // copies them into the current fields, so a later swap can send the replaced serial.
        oldDeviceNo = ticket.getOldDeviceSerial();
        oldDeviceModel = ticket.getItemCode();
        oldSimNo = ticket.getSimOld();
        oldSimOperator = ticket.getSimOperator();
        updateValidateLinkStatus(ticket.getOldDeviceSerial(), ticket.getItemCode(), ticket.getSimOld(), ticket.getSimOperator());
        // The status label reads Open until showSubmitTicketLl switches it to Closed.
        ticketStatusTv.setText("Open");
        otpValidationBtn.setOnClickListener(new CustomOnClickListener(otpValidationBtn) {
            @Override
            public void performedOnClickListener(View v) {
                // Before validation the button checks the link and the images and then opens the
                // OTP dialog; afterwards a tap only reopens the submission area.
                if (!isValidatedOTP) {
                    Log.d("responseAlready", "performedOnClickListener: " + isAlreadyAllocatedDevice);

                    // A device picked but not yet confirmed leaves isAlreadyAllocatedDevice false,
                    // so OTP is refused until the swap answer or a redraw marks the device as
                    // linked.
                    if (!isAlreadyAllocatedDevice) {
                        Commonutils.showToast("Please submit device,sim details to link", getApplicationContext());
                        return;
                    }
                    // Blocks OTP while fewer images are recorded than image types exist; with
                    // three types and two uploads, 2 < 3 shows the toast. Any entry under key 100
                    // counts toward the recorded total.
                    if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)
                            && (!Commonutils.isValidObject(imagesList) || imagesList.size() < imageTypeBasedOnTsmTicketTypes.size())) {
                        Commonutils.showToast("Required to add images data", getApplicationContext());
                        return;
                    }
                    // The dialog answers with a Triple whose second item is the validation type
                    // and whose third is an optional image reference; any Triple answer opens the
                    // submission area.
                    TicketOTPValidationBottomDialog otpValidationBottomDialog = new TicketOTPValidationBottomDialog(getApplicationContext(), ticket, o -> {
                        if (o instanceof Triple) {
                            Triple data = (Triple) o;

                            validationType = (String) data.component2();
                            // image key 100 holds the OTP validation image
                            if (Commonutils.isValidString((String) data.component3())) {
                                imagesList.put(100, (String) data.component3());
                            } else
                                imagesList.remove(100);
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, o + "");
                            showSubmitTicketLl();
                        }
                    });
                    otpValidationBottomDialog.show(getSupportFragmentManager(), otpValidationBottomDialog.TAG);
                } else {
                    Commonutils.showToast("Already validated device and sim details, continue to submit", getApplicationContext());
                    showSubmitTicketLl();
                }

            }
        });
        // Tapping the SIM number opens a sheet that returns either a typed SIM number and operator
        // as a Pair or the SCAN_SIM command, which starts the barcode scanner for the SIM side.
        simIMEINumberTv.setOnClickListener(new CustomOnClickListener(simIMEINumberTv) {
            @Override
            public void performedOnClickListener(View v) {
                // The SIM side is targeted before the sheet opens, so a pick or scan started from
                // it fills simNo and simOperator.
                isRequestedDeviceBarCode = false;
                UpdateTicketSimBottomSheet updateTicketDeviceBottomSheet = new UpdateTicketSimBottomSheet(o -> {
                    if (o instanceof Pair) {
                        Pair pair = (Pair) o;
                        simNo = (String) pair.first;
                        simOperator = (String) pair.second;
                        performMappingData(deviceNo, deviceModel, simNo, simOperator, false);
                    } else if (o instanceof String) {
                        if (((String) o).equalsIgnoreCase("SCAN_SIM"))
                            requestedFrSIMScanner();
                    }
                });
                updateTicketDeviceBottomSheet.show(getSupportFragmentManager(), updateTicketDeviceBottomSheet.getClass().getSimpleName());
            }
        });

    }

    /**
     * Reveals the closure area after OTP validation, marks the OTP step done, sets the status to
     * Closed and wires the form download and the submit button.
     */
    private void showSubmitTicketLl() {
        viewSubmittionLl.setVisibility(View.VISIBLE);
        file = null;
        ticketFormDownloadIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_download));
        ticketFormDownloadIv.setOnClickListener(view -> {
            // A finished download opens as a PDF; otherwise a new file named with the current time
            // and ticket number is created and filled from the ticket form URL, with progress
            // shown in fileProgress.
            if (file != null && file.exists()) {
                DownloadFileManager.getDownloadFileManager(this).openDownloadedAttachment(this,
                        Uri.fromFile(file), "application/pdf", false);
            } else {
                Commonutils.showToast("Form added to download,Please wait to complete", view.getContext());
                String fileName = new FileUtils().getFilename(this, "TICKET_FORM_" + System.currentTimeMillis() + "_" + ticket.getTicketNumber() + ".pdf");
                file = new FileUtils().createFile(this, fileName);
                new FileUploadTask().downloadFile(this, Const.URLs.DOWNLOAD_TICKET_FORM + ticket.getTicketNumber(), file, fileProgress, ticketFormDownloadIv);
            }
        });
        submitBtn.requestFocus();
        closureTypeLl.setVisibility(View.VISIBLE);
        alternateNoLl.setVisibility(View.VISIBLE);
        otpValidationBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        // From here a tap on the OTP button only reopens this area until updateValidateLinkStatus
        // clears the flag after a device or SIM change.
        isValidatedOTP = true;
        ticketStatusTv.setText("Closed");
        submitBtn.setOnClickListener(new CustomOnClickListener(submitBtn) {
            @Override
            public void performedOnClickListener(View v) {
                afterDeInstallOTPValidateSubmit();
            }
        });
        // Scrolls to the bottom one second later, giving the newly shown rows time to be laid out.
        nestedScrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollview.fullScroll(View.FOCUS_DOWN);
            }
        }, 1000);
    }

    /**
     * Checks in order the link state, the image count, the five collection statuses, the remark,
     * the closure type and the alternate number, stopping at the first failure with a toast; only
     * when every check passes does the confirmation dialog lead to submitDeInstallationTicket.
     */
    void afterDeInstallOTPValidateSubmit() {
        Commonutils.hideKeyboard(this);
        if (!isAlreadyAllocatedDevice) {
            Commonutils.showToast("Please submit device and sim details and link", getApplicationContext());
            return;
        }
        if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)
                && (!Commonutils.isValidObject(imagesList) || imagesList.size() < imageTypeBasedOnTsmTicketTypes.size())) {
            Commonutils.showToast("Required to add images data", getApplicationContext());
            return;
        }
        // The five status checks pass once conditions have loaded, because
        // setDeviceConditionsAdapter selects the first condition for every spinner.
        if (selectedDeviceCond == null) {
            Commonutils.showToast("Please select device collection status", getApplicationContext());
            return;
        }
        if (selectedSIMCollectionStatus == null) {
            Commonutils.showToast("Please select SIM collection status", getApplicationContext());
            return;
        }

        if (selectedAdapterCond == null) {
            Commonutils.showToast("Please select adapter collection status", getApplicationContext());
            return;
        }
        if (selectedUSBStatus == null) {
            Commonutils.showToast("Please select USB collection status", getApplicationContext());
            return;
        }
        if (selectedBOXStatus == null) {
            Commonutils.showToast("Please select BOX collection status", getApplicationContext());
            return;
        }
        if (selectRemark == null) {
            Commonutils.showToast("Please select remark", getApplicationContext());
            return;
        }
        // masterClosureType is null while no closure types have loaded, since setCloseTypeAdapter
        // only picks a type from a non-empty map.
        if (masterClosureType == null) {
            Commonutils.showToast("Please select closure status", getApplicationContext());
            return;
        }
        if (!Commonutils.isValidStringForDef(alternateNoTextIpEt.getEditableText().toString())) {
            Commonutils.showToast("Please enter merchant alternate number", getApplicationContext());
            return;
        }
        // Only a positive answer submits; onError and onFailure leave the screen as it is.
        DialogUtils.showAppDialog(this, "Confirmation",
                "Do you want submit this.", new AlertDialogListener() {
                    @Override
                    public void onSuccess(String s) {
                        submitDeInstallationTicket();

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Builds the close request from the ticket, validation type, closure type name, the five-entry
     * status array, every recorded image reference in insertion order, the remark text and the
     * alternate number. A null request hides the progress dialog here; otherwise the dialog stays
     * until isSuccess receives SUBMIT_TICKET_CLOSE.
     */
    private void submitDeInstallationTicket() {

        showPro();
        JSONObject jsonObject = DataBaseProcessors.getDataBaseProcessors().generateSubmissionTicket(ticket
                , validationType, masterClosureType.getType(), deviceStatusJson(), imagesList.values().toArray(new String[0]),
                selectRemark.getReason(), alternateNoTextIpEt.getEditableText().toString());
        if (jsonObject != null)
            tsmPresenter.submitToCloseTicket(jsonObject);
        else {
            Commonutils.showToast("Invalid details found, Please check all and try again", getApplicationContext());
            Commonutils.progressdialog_hide(this, progressDialog);
        }


    }

    /**
     * Creates a new progress dialog only when none is showing, so overlapping requests share one
     * dialog, and the first response that hides it hides it for all of them.
     */
    private void showPro() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        }
    }

    /**
     * Copies the given serials into the current fields, resets OTP validation and hides the
     * submission area, then repaints the device and SIM rows and reattaches their button
     * listeners. Every device or SIM change therefore requires OTP validation again. Exceptions
     * are printed and swallowed, which can leave the views partly updated.
     */
    private void updateValidateLinkStatus(String deviceNo, String deviceModel, String simNo, String simOperator) {
        try {
            this.deviceNo = deviceNo;
            this.deviceModel = deviceModel;
            this.simNo = simNo;
            this.simOperator = simOperator;
            isValidatedOTP = false;
            viewSubmittionLl.setVisibility(View.GONE);
            otpValidationBtn.setBackgroundTintList(null);
            acquireItemCodeTv.setText(Commonutils.isValidOrNAString(ticket.getAcquirer()));
            simNetworkTv.setText(Commonutils.isValidOrNAString(simOperator));
            deviceModelTv.setText(Commonutils.isValidOrNAString(deviceModel));
            deviceSerialTv.setText(Commonutils.isValidOrNAString(deviceNo));
            simIMEINumberTv.setText(Commonutils.isValidOrNAString(simNo));
            // A valid device serial means the device is linked; an empty one, as after unmapping,
            // sets the status back to Open and blocks OTP.
            if (Commonutils.isValidString(deviceNo)) {
                isAlreadyAllocatedDevice = true;
            } else {
                isAlreadyAllocatedDevice = false;
                ticketStatusTv.setText("Open");
            }

            // For a collected device the unmap button gives way to the collected label and the
            // scan control; a confirmed replacement then swaps the scan and submit controls for
            // the replaced label. After performToDeLinkDevice, for example, isCollectedDevice is
            // true and isReplacedDevice false, so the label and scan control show.
            if (isCollectedDevice) {
                deviceUnMapBtn.setVisibility(View.GONE);
                collectedDeviceTv.setVisibility(View.VISIBLE);
                scanAnotherDeviceTv.setVisibility(View.VISIBLE);
                if (isReplacedDevice) {
                    submitDeviceTv.setVisibility(View.GONE);
                    replacedDeviceTv.setVisibility(View.VISIBLE);
                    scanAnotherDeviceTv.setVisibility(View.GONE);
                }
            } else {
                // Before any collection, a linked serial offers unmapping and an empty serial
                // offers scanning.
                if (Commonutils.isValidStringForDef(deviceNo)) {
                    deviceUnMapBtn.setVisibility(View.VISIBLE);
                    scanAnotherDeviceTv.setVisibility(View.GONE);
                } else {
                    deviceUnMapBtn.setVisibility(View.GONE);
                    scanAnotherDeviceTv.setVisibility(View.VISIBLE);
                }
            }

            // The SIM row follows the same rules as the device row, using isCollectedSIM and
            // isReplacedSIM.
            if (isCollectedSIM) {
                simUnmapBtn.setVisibility(View.GONE);
                collectedSIMTv.setVisibility(View.VISIBLE);
                scanAnotherSIMTv.setVisibility(View.VISIBLE);
                if (isReplacedSIM) {
                    submitSimTv.setVisibility(View.GONE);
                    replacedSIMTv.setVisibility(View.VISIBLE);
                    scanAnotherSIMTv.setVisibility(View.GONE);
                }
            } else {
                if (Commonutils.isValidString(simNo)) {
                    simUnmapBtn.setVisibility(View.VISIBLE);
                    scanAnotherSIMTv.setVisibility(View.GONE);
                } else {
                    simUnmapBtn.setVisibility(View.GONE);
                    scanAnotherSIMTv.setVisibility(View.VISIBLE);
                }
            }
            // Listeners are set again on every call, replacing the ones attached before.
            deviceUnMapBtn.setOnClickListener(new CustomOnClickListener(deviceUnMapBtn) {
                @Override
                public void performedOnClickListener(View v) {
                    performToDeLinkDevice();
                }
            });
            submitSimTv.setOnClickListener(new CustomOnClickListener(submitSimTv) {
                @Override
                public void performedOnClickListener(View v) {
                    submitSimDetailsToSwap();
                }
            });
            submitDeviceTv.setOnClickListener(new CustomOnClickListener(submitDeviceTv) {
                @Override
                public void performedOnClickListener(View v) {
                    submitDevice();
                }
            });
            // Device scans target the device side and accept one-dimensional barcodes only,
            // through the toolbar capture screen, with a beep and the barcode image kept.
            scanAnotherDeviceTv.setOnClickListener(view -> {
                isRequestedDeviceBarCode = true;
                final ScanOptions options = new ScanOptions().setCaptureActivity(ScanbarCaptureToolbarActivity.class);
                options.setBeepEnabled(true);
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setBarcodeImageEnabled(true);
                barcodeLauncher.launch(options);
            });
            simUnmapBtn.setOnClickListener(new CustomOnClickListener(simUnmapBtn) {
                @Override
                public void performedOnClickListener(View v) {
                    performToDeLinkSIM();
                }
            });

            scanAnotherSIMTv.setOnClickListener(view -> requestedFrSIMScanner());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same scanner setup as the device scan, but it marks the SIM side first so the result fills
     * simNo and simOperator.
     */
    public void requestedFrSIMScanner() {
        isRequestedDeviceBarCode = false;
        final ScanOptions options = new ScanOptions().setCaptureActivity(ScanbarCaptureToolbarActivity.class);
        options.setBeepEnabled(true);
        options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
        options.setBarcodeImageEnabled(true);
        barcodeLauncher.launch(options);

    }

    /**
     * After confirmation clears isReplacingDevice and hands the current pair to mapDeviceDetails
     * as a SIM swap, which updates the ticket locally.
     */
    private void submitSimDetailsToSwap() {
        DialogUtils.showAppDialog(this, "Alert", "Are your sure want to submit", new AlertDialogListener() {
            @Override
            public void onSuccess(String s) {
                isReplacingDevice = false;
                mapDeviceDetails(deviceNo, deviceModel, simNo, simOperator, TicketDetailActivity.UNMAP_SIM_TYPE);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * After confirmation sets isReplacingDevice so the SWAP_DEVICE_SERIAL_NO answer updates the
     * device side, then asks mapDeviceDetails to send the swap to the server.
     */
    private void submitDevice() {
        DialogUtils.showAppDialog(this, "Alert", "Are your sure want to submit", new AlertDialogListener() {
            @Override
            public void onSuccess(String s) {
                isReplacingDevice = true;
                mapDeviceDetails(deviceNo, deviceModel, simNo, simOperator, TicketDetailActivity.UNMAP_DEVICE_TYPE);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Unlinks the shown device locally: unmapCollectData clears the serial and redraws without a
     * server call, while an invalid serial only shows a toast.
     */
    private void performToDeLinkDevice() {
        if (Commonutils.isValidStringForDef(deviceNo)) {
            unmapCollectData(TicketDetailActivity.UNMAP_DEVICE_TYPE, true);
        } else {
            Commonutils.showToast("Invalid device details to collect", getApplicationContext());
        }
    }

    /**
     * Unlinks the shown SIM locally in the same way, clearing its number and operator and
     * redrawing.
     */
    private void performToDeLinkSIM() {
        if (Commonutils.isValidStringForDef(simNo)) {
            unmapCollectData(TicketDetailActivity.UNMAP_SIM_TYPE, true);
        } else {
            Commonutils.showToast("Invalid sim details to collect", getApplicationContext());
        }
    }

    /**
     * Creates the presenter with this activity as listener and fires the condition and closure
     * type requests; image rows come straight from the intent list when it holds data, otherwise
     * from a server request whose answer builds them in isSuccess.
     */
    private void getServicesData() {
        tsmPresenter = new TSMPresenter(getApplicationContext(), this);
        tsmPresenter.getDeviceConditions(); //called device conditions
        tsmPresenter.getTicketClosureTypes();// called closure types
        if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes))
            addImageTypeData(imageTypeBasedOnTsmTicketTypes);
        else
            tsmPresenter.getTicketImageTypes(ticket.getTicketTypeId());// called image types


    }

    /**
     * Single callback for every presenter request, chosen by serviceId; each branch hides the
     * progress dialog before reading its response.
     */
    @Override
    public void isSuccess(int serviceId, boolean responseSuccess, Object responseObj, String reqObj) {
        // ticket image types
        if (serviceId == Const.ServiceCode.GET_TICKET_IMAGE_TYPES) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (responseObj instanceof TicketImageTypeModel) {
                TicketImageTypeModel model = (TicketImageTypeModel) responseObj;
                // Server image types replace the field, so the later image count checks compare
                // against this list.
                imageTypeBasedOnTsmTicketTypes = model.getImageTypeBasedOnTsmTicketTypes();
                if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes))
                    addImageTypeData(imageTypeBasedOnTsmTicketTypes);
            } else {
                Commonutils.showToast("" + responseObj.toString(), getApplicationContext());
            }
        // ticket closure types
        } else if (serviceId == Const.ServiceCode.GET_TICKET_CLOSURE_TYPE) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (responseObj instanceof ClosureTypeModel) {
                ClosureTypeModel closureTypeModel = (ClosureTypeModel) responseObj;
                if (Commonutils.isValidObject(closureTypeModel.getMasterClosureType())) {
                    for (ClosureTypeModel.MasterClosureType m : closureTypeModel.getMasterClosureType()) {
                        // Keyed by type name; setCloseTypeAdapter then rebuilds the spinner and
                        // preselects the first type.
                        hashMapclosureTypes.put(m.getType(), m);
                    }
                }
                setCloseTypeAdapter();
            } else {
                Commonutils.showToast("" + responseObj.toString(), getApplicationContext());
            }
        // device conditions
        } else if (serviceId == Const.ServiceCode.TICKET_DEVICE_CONDITIONS) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (responseSuccess) {
                if (responseObj instanceof TicketDeviceConditionModel) {
                    TicketDeviceConditionModel ticketDeviceConditionModel = (TicketDeviceConditionModel) responseObj;
                    setDeviceConditionsAdapter(ticketDeviceConditionModel);
                } else {
                    Commonutils.showToast("Collection status not found", getApplicationContext());
                }
            } else {
                Commonutils.showToast("" + responseObj.toString(), getApplicationContext());
            }
        // close ticket submission
        } else if (serviceId == Const.ServiceCode.SUBMIT_TICKET_CLOSE) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (responseSuccess) {
                Parse parse = new Parse(getApplicationContext());
                // parseSubmitInstallation yields a success flag and a message; on success the
                // stored visit for this ticket is deleted and the activity closes with
                // UPDATE_TICKET_RESULT.
                Triple<Boolean, String, String> submitMessag = parse.parseSubmitInstallation(responseObj + "", ticket.getTicketType());
                Commonutils.showToast(submitMessag.component2(), getApplicationContext());
                if (submitMessag.component1()) {
                    TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().
                            getTSMVisit(ticket.getId(), ticket.getTicketTypeId());
                    DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit(tsmVisitData);
                    setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                    finish();
                }
            } else {
                Commonutils.showToast(responseObj + "", getApplicationContext());
            }

        // device swap
        } else if (serviceId == Const.ServiceCode.SWAP_DEVICE_SERIAL_NO) {
            Commonutils.progressdialog_hide(this, progressDialog);
            // The response is a Triple of success flag and message; isReplacingDevice, set by
            // submitDevice or submitSimDetailsToSwap, decides which side of the ticket is updated.
            Triple<Boolean, String, String> triple = (Triple<Boolean, String, String>) responseObj;
            Commonutils.showSnackbar(nestedScrollview, triple.component2());
            if (triple.component1()) {
                setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                if (isReplacingDevice) {
                    isReplacedDevice = true;
                    ticket.setNewDeviceSerial(deviceNo);
                    ticket.setItemCode(deviceModel);

                } else {
                    isReplacedSIM = true;
                    ticket.setSimNew(simNo);
                    ticket.setSimOperator(simOperator);
                }
            }
            // Redrawn whether the swap succeeded or not; a valid deviceNo sets
            // isAlreadyAllocatedDevice to true again, and OTP validation is reset.
            updateValidateLinkStatus(deviceNo, deviceModel, simNo, simOperator);
            if (responseObj instanceof String)
                Commonutils.showToast("" + responseObj, getApplicationContext());
        // device unlink
        } else if (serviceId == Const.ServiceCode.TICKET_DEVICE_UNMAP_V2) {

            Commonutils.progressdialog_hide(this, progressDialog);
            if (responseSuccess) {
                // The third item of the Triple is the unmapped item type as text; parsed to an int
                // it chooses device or SIM in unmapCollectData, which skips its own redraw because
                // the call after this branch redraws.
                Triple<Boolean, String, String> triple = (Triple<Boolean, String, String>) responseObj;
                Commonutils.showToast(triple.component2(), getApplicationContext());
                if (triple.component1()) {
                    unmapCollectData(Commonutils.parseInt(triple.component3()), false);
                }
            }
            updateValidateLinkStatus(deviceNo, deviceModel, simNo, simOperator);
            if (responseObj instanceof String)
                Commonutils.showToast("" + responseObj, getApplicationContext());
        // employee devices by item code
        } else if (serviceId == Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (responseSuccess) {
                if (responseObj instanceof DeviceModel) {
                    // Looks for the scanned serial among the employee's devices, comparing each
                    // serial case-insensitively with reqObj; the first match is mapped and the
                    // method returns, while any miss or failed response ends at the toast below.
                    // The local deviceModel hides the field of the same name inside this block.
                    DeviceModel deviceModel = (DeviceModel) responseObj;
                    if (Commonutils.isValidObject(deviceModel)) {
                        for (DeviceModel.Device device : deviceModel.getDevices()) {
                            if (device.getSerial().equalsIgnoreCase(reqObj)) {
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
     * Marks the device or SIM as collected and clears its serial and model; every type other than
     * UNMAP_DEVICE_TYPE is treated as SIM. It also sets the activity result to
     * UPDATE_TICKET_RESULT, and isRequiredToUpdateInfo is false when the caller redraws afterwards
     * itself.
     */
    private void unmapCollectData(int deviceType, boolean isRequiredToUpdateInfo) {
        setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
        if (deviceType == TicketDetailActivity.UNMAP_DEVICE_TYPE) {
            this.deviceNo = "";
            this.deviceModel = "";
            isReplacedDevice = false;
            isCollectedDevice = true;
        } else {
            isCollectedSIM = true;
            isReplacedSIM = false;
            this.simNo = "";
            this.simOperator = "";
        }
        if (isRequiredToUpdateInfo)
            updateValidateLinkStatus(deviceNo, deviceModel, simNo, simOperator);
    }


    /**
     * Rebuilds the closure spinner from hashMapclosureTypes and preselects the first type; with no
     * types it leaves masterClosureType null, which makes submit refuse. It runs once with an
     * empty map from initTicketData and again after the types arrive.
     */
    private void setCloseTypeAdapter() {
        try {
            masterClosureType = null;
            if (Commonutils.isValidObject(hashMapclosureTypes)) {
                ArrayList<ClosureTypeModel.MasterClosureType> models = new ArrayList<>(hashMapclosureTypes.values());
                ClosureTypeModel.MasterClosureType model = models.get(0);
                masterClosureType = model;
                closerTypeSpinner.setText(model.getType());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, new ArrayList<String>(hashMapclosureTypes.keySet()));
            closerTypeSpinner.setAdapter(adapter);
            // Keys and values of a LinkedHashMap share one order, so the clicked position also
            // indexes the values list; position 1 of keys [A, B] picks the model stored under B.
            closerTypeSpinner.setOnItemClickListener((parent, view, position, id) -> masterClosureType = new ArrayList<>(hashMapclosureTypes.values()).get(position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One adapter of condition names feeds all five status spinners, and each spinner maps its
     * clicked position back through the values of conditionsHashMap, which keep the key order.
     */
    private void setDeviceConditionsAdapter(TicketDeviceConditionModel ticketDeviceConditionModel) {
        try {
            if (Commonutils.isValidObject(ticketDeviceConditionModel) && Commonutils.isValidObject(ticketDeviceConditionModel.getConditions())) {
                for (TicketDeviceConditionModel.Condition condition : ticketDeviceConditionModel.getConditions()) {
                    conditionsHashMap.put(condition.getCondition(), condition);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, new ArrayList<String>(conditionsHashMap.keySet()));
                adapterCollectionStatusSpinner.setAdapter(adapter);
                deviceCollectionStatusSpinner.setAdapter(adapter);
                simCollectionStatusSpinner.setAdapter(adapter);
                USBStatusSpinner.setAdapter(adapter);
                BOXStatusSpinner.setAdapter(adapter);
                if (Commonutils.isValidObject(conditionsHashMap)) {
                    ArrayList<TicketDeviceConditionModel.Condition> conditions = new ArrayList<>(conditionsHashMap.values());
                    // All five selections start at the first condition; with conditions [X, Y]
                    // every spinner shows X until the user picks another.
                    selectedUSBStatus = selectedBOXStatus = selectedDeviceCond = selectedAdapterCond = selectedSIMCollectionStatus = conditions.get(0);
                    deviceCollectionStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedDeviceCond.getCondition()));
                    simCollectionStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedSIMCollectionStatus.getCondition()));
                    adapterCollectionStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedAdapterCond.getCondition()));
                    USBStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedUSBStatus.getCondition()));
                    BOXStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedBOXStatus.getCondition()));
                }
                adapterCollectionStatusSpinner.setOnItemClickListener((parent, view, position, id) -> {
                    selectedAdapterCond = new ArrayList<>(conditionsHashMap.values()).get(position);
                });
                deviceCollectionStatusSpinner.setOnItemClickListener((parent, view, position, id) -> {
                    selectedDeviceCond = new ArrayList<>(conditionsHashMap.values()).get(position);
                });
                simCollectionStatusSpinner.setOnItemClickListener((parent, view, position, id) -> {
                    selectedSIMCollectionStatus = new ArrayList<>(conditionsHashMap.values()).get(position);
                });
                USBStatusSpinner.setOnItemClickListener((parent, view, position, id) -> {
                    selectedUSBStatus = new ArrayList<>(conditionsHashMap.values()).get(position);
                });
                BOXStatusSpinner.setOnItemClickListener((parent, view, position, id) -> {
                    selectedBOXStatus = new ArrayList<>(conditionsHashMap.values()).get(position);
                });
            } else {
                Commonutils.showToast("Collection status not found", getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores uploaded references and preview paths from intent JSON, then inflates one photo row
     * per image type into photo_ll. Each row's title is the type name or "Photo n" counting from
     * 1, and a row whose type id has a stored preview shows it and is marked uploaded.
     */
    private void addImageTypeData(List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes) {
        if (getIntent().hasExtra("images_list")) {
            String strings = getIntent().getStringExtra("images_list");
            Gson gSon = new Gson();
            Type mapType = new TypeToken<LinkedHashMap<Integer, String>>() {
            }.getType();
            // Gson builds a new map that replaces the field, so the upload and submit code works
            // on the restored entries.
            imagesList = gSon.fromJson(strings, mapType);
        }
        if (getIntent().hasExtra("images_path_list")) {
            String strings = getIntent().getStringExtra("images_path_list");
            Gson gSon = new Gson();
            Type mapType = new TypeToken<LinkedHashMap<Integer, String>>() {
            }.getType();
            imageUriPathList = gSon.fromJson(strings, mapType);
        }
        for (int i = 0; i < imageTypeBasedOnTsmTicketTypes.size(); i++) {
            TicketImageTypeModel.ImageTypeBasedOnTsmTicketType typeBasedOnTsmTicketType = imageTypeBasedOnTsmTicketTypes.get(i);
            View photoCamera = getLayoutInflater().inflate(R.layout.ticket_service_sub_photos_view, null, false);
            LinearLayoutCompat photo_camera_ll = photoCamera.findViewById(R.id.ticketPhotoLl);
            AppCompatImageView photocamera_iv = photoCamera.findViewById(R.id.cameraIv);
            AppCompatTextView photoTitle = photoCamera.findViewById(R.id.titleTv);
            photoTitle.setText(Commonutils.isValidOrDefinedValue(imageTypeBasedOnTsmTicketTypes.get(i).getImageType(), "Photo " + (i + 1)));
            if (Commonutils.isValidObject(imageUriPathList)) {
                if (imageUriPathList.get(typeBasedOnTsmTicketType.getId()) != null) {
                    typeBasedOnTsmTicketType.setImageUploadedImage(true);
                    AppCompatImageView imageView = photo_camera_ll.findViewById(R.id.imgView);
                    Glide.with(imageView.getContext()).load(imageUriPathList.get(typeBasedOnTsmTicketType.getId())).dontAnimate().centerCrop().error(R.drawable.no_image).into(imageView);
                }
            }
            // Tags link the views: the camera icon carries its row and the row carries its image
            // type, so the click handler can recover both.
            photo_camera_ll.setTag(typeBasedOnTsmTicketType);
            photocamera_iv.setTag(photo_camera_ll);
            photo_camera_ll.setOnClickListener(view -> photocamera_iv.performClick());
            photocamera_iv.setOnClickListener(view -> {
                // Taps within one second of the last accepted one are ignored; a tap at 5000 ms
                // after one at 4400 ms gives 600, below 1000, and is dropped.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                    return;
                }
                lastTimeClicked = SystemClock.elapsedRealtime();
                LinearLayoutCompat photo_camera_ll_view = (LinearLayoutCompat) view.getTag();
                selectedImageType = (TicketImageTypeModel.ImageTypeBasedOnTsmTicketType) photo_camera_ll_view.getTag();
                selectImagedViewLl = photo_camera_ll_view;
                // Registers this activity for the permission result before asking, so onSuccess
                // can open the camera for the row saved above.
                AppController.getInstance().registerRequestPermissionListener(this);
                new RequestPermissionHandler().requestStorageCameraPermissions(this);

            });
            photo_ll.addView(photoCamera);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system permission result on to RequestPermissionHandler.
        new RequestPermissionHandler().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean success, String[] requiredPermissions, int requestCode) {
        // Only a granted request opens the camera; the file it returns is the one
        // uploadCameraImage later loads.
        if (success) {
            createdImageUri = new FileUtils().takePhoto(this, activityLauncher);
        }
    }

    /**
     * Accepts a new device or SIM pair for the side named by isRequestedDeviceBarCode, refusing
     * with a toast when that side's serial is invalid. The accepted values replace all four
     * current fields and labels, and isAlreadyAllocatedDevice turns false until a swap answer or
     * redraw confirms the link. submitBoth shows the controls for both items; otherwise the
     * requested side's submit controls appear.
     */
    private void performMappingData(String deviceNo, String deviceModel, String simNo, String simNetwork, boolean submitBoth) {
        if (isRequestedDeviceBarCode) {
            if (!Commonutils.isValidString(deviceNo)) {
                Commonutils.showToast("Failed to find device details, Please select manually", getApplicationContext());
                return;
            }
        } else {
            if (!Commonutils.isValidString(simNo)) {
                Commonutils.showToast("Failed to find sim details, Please select manually", getApplicationContext());

                return;
            }
        }
        isAlreadyAllocatedDevice = false;
        this.deviceNo = deviceNo;
        this.deviceModel = deviceModel;
        this.simNo = simNo;
        this.simOperator = simNetwork;
        deviceModelTv.setText(Commonutils.isValidOrNAString(deviceModel));
        deviceSerialTv.setText(Commonutils.isValidOrNAString(deviceNo));
        simIMEINumberTv.setText(Commonutils.isValidOrNAString(simNo));
        simNetworkTv.setText(Commonutils.isValidOrNAString(simNetwork));
        isAlreadyAllocatedDevice = false;
        if (submitBoth) {
            collectedDeviceAndSimToSubmit();
        } else if (isRequestedDeviceBarCode) {
            collectedDeviceNotReplaced();
        } else
            collectedOnlySimNotReplacedToSubmit();
    }

    //    new device picked, shows its submit controls
    private void collectedDeviceNotReplaced() {
        isCollectedSIM = true;
        // Clearing isReplacedDevice keeps the replaced label hidden until the swap answer sets the
        // flag again.
        isReplacedDevice = false;
        submitDeviceTv.setVisibility(View.VISIBLE);
        collectedDeviceTv.setVisibility(View.VISIBLE);
        scanAnotherDeviceTv.setVisibility(View.VISIBLE);
        replacedDeviceTv.setVisibility(View.GONE);
    }

    //    new SIM picked, shows its submit controls
    private void collectedOnlySimNotReplacedToSubmit() {
        isCollectedSIM = true;
        // Clearing isReplacedSIM keeps the replaced SIM label hidden until mapDeviceDetails or the
        // swap answer sets it again.
        isReplacedSIM = false;
        simUnmapBtn.setVisibility(View.GONE);
        scanAnotherSIMTv.setVisibility(View.VISIBLE);
        submitSimTv.setVisibility(View.VISIBLE);
        collectedSIMTv.setVisibility(View.VISIBLE);
        replacedSIMTv.setVisibility(View.GONE);
    }


    //    After both device,SIM allocation
    private void collectedDeviceAndSimToSubmit() {

        collectedDeviceTv.setVisibility(View.VISIBLE);
        submitDeviceTv.setVisibility(View.VISIBLE);
        submitSimTv.setVisibility(View.VISIBLE);
        collectedSIMTv.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the new photo in the selected row, swaps the camera icon for a progress bar and hands
     * the upload to FileUploadTask along with the image type and imagesList, the map later counted
     * and submitted. Without a selected row nothing happens.
     */
    private void uploadCameraImage() {
        if (selectImagedViewLl != null) {
            AppCompatImageView image = selectImagedViewLl.findViewById(R.id.imgView);
            Glide.with(image.getContext()).load(createdImageUri.getPath()).dontAnimate().centerCrop().error(R.drawable.no_image).into(image);
            ProgressBar circularProgressBar = selectImagedViewLl.findViewById(R.id.fileProgressHor);
            AppCompatImageView imageCameraIv = (AppCompatImageView) selectImagedViewLl.findViewById(R.id.cameraIv);
            imageCameraIv.setVisibility(View.GONE);
            circularProgressBar.setVisibility(View.VISIBLE);
            new FileUploadTask().insertTicketImage(this, createdImageUri, ticket, selectedImageType, selectImagedViewLl, circularProgressBar, imageCameraIv, image, imagesList, new LinkedHashMap<>(), this);
        }
    }

    /**
     * Set by submitDevice and cleared by submitSimDetailsToSwap just before mapDeviceDetails; read
     * by the SWAP_DEVICE_SERIAL_NO branch of isSuccess.
     */
    private boolean isReplacingDevice;

    /**
     * Opens the inventory picker in ticket selection mode with the ticket; the chosen device
     * returns to activityLauncher under RESULT_SELECTED_DEVICE.
     */
    private void launchInventory(boolean isForDevice) {
        Intent intent = new Intent(getApplicationContext(), SelectInventoryDetailsActivity.class);
        intent.putExtra(InventoryHistoryFragment.SELECT_DEVICE_FOR_TICKET, true);
        intent.putExtra("ticket_data", ticket);
        activityLauncher.launch(intent);
    }

    /**
     * A device swap goes to the server with the new and original serials, and its answer arrives
     * in isSuccess; a SIM swap is applied locally at once, writing the new SIM and operator into
     * the ticket and redrawing. A side with an invalid serial only shows a toast.
     */
    private void mapDeviceDetails(String deviceNo, String deviceModel, String simNo, String simOperator, int deviceType) {
        if (deviceType == TicketDetailActivity.UNMAP_DEVICE_TYPE) {
            if (Commonutils.isValidString(deviceNo)) {
                showPro();
                tsmPresenter.ticketDeviceSwap(ticket.getTicketNumber(),
                        deviceNo, oldDeviceNo, deviceType);
            } else {
                Commonutils.showToast("Please select valid device serial number to replace", getApplicationContext());
            }
        } else {
            if (Commonutils.isValidString(simNo)) {
                setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                isReplacedSIM = true;
                ticket.setSimNew(this.simNo);
                ticket.setSimOperator(this.simOperator);
                updateValidateLinkStatus(this.deviceNo, this.deviceModel, this.simNo, this.simOperator);
                Commonutils.showToast("Swapped SIM details", getApplicationContext());
            } else {
                Commonutils.showToast("Please select valid sim serial number to replace", getApplicationContext());
            }
        }
    }


    /**
     * Builds a five-entry array in fixed order: device, SIM, adapter, USB and BOX, each with type,
     * serial, status and model. Only device and SIM carry real serials and an old serial; the
     * others use NA. The selections must already be non-null, as afterDeInstallOTPValidateSubmit
     * ensures, because each status is read through them.
     */
    public JSONArray deviceStatusJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceType", "Device");
            jsonObject.put("serialNumber", deviceNo);
            // String concatenation turns a null old serial into the text null, so the key is still
            // written.
            jsonObject.put("oldSerialNumber", oldDeviceNo + "");
            jsonObject.put("status", selectedDeviceCond.getCondition());
            // Model comes from the ticket item code, which a confirmed device swap replaces with
            // the new model.
            jsonObject.put("model", ticket.getItemCode());
            jsonArray.put(0, jsonObject);

            JSONObject jsonObjectSIM = new JSONObject();
            jsonObjectSIM.put("deviceType", "SIM");
            jsonObjectSIM.put("serialNumber", simNo);
            jsonObjectSIM.put("oldSerialNumber", oldSimNo + "");
            jsonObjectSIM.put("status", selectedSIMCollectionStatus.getCondition());
            // SIM model is the ticket's operator, which a SIM swap updates, or NA when that value
            // is not valid.
            jsonObjectSIM.put("model", Commonutils.isValidOrDefinedValue(ticket.getSimOperator(), "NA"));
            jsonArray.put(1, jsonObjectSIM);

            JSONObject jsonObjectA = new JSONObject();
            jsonObjectA.put("deviceType", "Adapter");
            jsonObjectA.put("serialNumber", "NA");
            jsonObjectA.put("status", selectedAdapterCond.getCondition());
            jsonObjectA.put("model", "NA");
            jsonArray.put(2, jsonObjectA);

            JSONObject jsonObjectU = new JSONObject();
            jsonObjectU.put("deviceType", "USB");
            jsonObjectU.put("serialNumber", "NA");
            jsonObjectU.put("status", selectedUSBStatus.getCondition());
            jsonObjectU.put("model", "NA");
            jsonArray.put(3, jsonObjectU);

            JSONObject jsonObjectb = new JSONObject();
            jsonObjectb.put("deviceType", "BOX");
            jsonObjectb.put("serialNumber", "NA");
            jsonObjectb.put("status", selectedBOXStatus.getCondition());
            jsonObjectb.put("model", "NA");
            jsonArray.put(4, jsonObjectb);

        } catch (JSONException e) {
            // A JSON error is printed and the entries built before it are still returned.
            e.printStackTrace();
        }
        return jsonArray;
    }
}
