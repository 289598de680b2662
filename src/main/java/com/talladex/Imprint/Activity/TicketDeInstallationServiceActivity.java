/*
 * Runs the screen where a technician closes a de-installation ticket. It reads the ticket from the
 * launching intent and asks TSMPresenter for device conditions, closure types and required photo
 * types. Every presenter reply comes back through isSuccess, keyed by service code. Unmapping,
 * scanning or picking a device or SIM changes the shared deviceNo, deviceModel, simNo and
 * simOperator fields, and updateValidateLinkStatus redraws the screen from them. Any such change
 * clears the OTP validation, so the OTP dialog must succeed again before the submit panel
 * reappears. Submission rechecks every selection and posts JSON built from the ticket, the
 * uploaded image references and deviceStatusJson.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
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
 * Implements BasicListener so every presenter response arrives in isSuccess, and
 * RequestPermissionListener so the camera opens only after the permission handler calls onSuccess.
 */
public class TicketDeInstallationServiceActivity extends BaseActivity implements BasicListener, RequestPermissionListener {

    /**
     * Used as the tag for TrackingLogger messages about OTP responses and scanned barcodes.
     */
    String TAG = getClass().getSimpleName();

    AppCompatTextView tidNoTv;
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
    AppCompatTextView MIDNumberTv;
    AppCompatTextView merchantNameTv;
    AppCompatTextView ezeTapUserLoginIdTv;
    AppCompatImageView ticketFormDownloadIv;
    ProgressBar fileProgress;
    LinearLayoutCompat photo_ll;
    LinearLayoutCompat viewSubmittionLl;

    MaterialSpinner adapterCollectionStatusSpinner;
    MaterialSpinner deviceCollectionStatusSpinner;
    MaterialSpinner simCollectionStatusSpinner;
    MaterialSpinner USBStatusSpinner;
    MaterialSpinner BOXStatusSpinner;

    AppCompatTextView ticketStatusTv;
    AppCompatTextView remarksStatusSpinner;
    MaterialSpinner closerTypeSpinner;
    AppCompatTextView scanAnotherDeviceTv;
    AppCompatTextView deviceUnMapBtn;
    AppCompatTextView simUnmapBtn;
    AppCompatTextView scanAnotherSIMTv;
    AppCompatTextView adapterNoTv;
    AppCompatTextView adapterModelTwoTv;
    AppCompatTextView otpValidationBtn;
    AppCompatTextView submitBtn;
    /**
     * Read once from the "ticket_data" intent extra in initTicketData; almost every method
     * dereferences it, so the activity needs that extra to be present.
     */
    private Ticket ticket;
    /**
     * Set only from the reason-search result; submission stays blocked while this is null.
     */
    private TicketReasonRemarkModel.Reason selectRemark;
    /**
     * Defaults to the first closure type once they load and changes when the user picks another;
     * null blocks submission.
     */
    private ClosureTypeModel.MasterClosureType masterClosureType;
    /**
     * The five collection-status selections all start as the first loaded condition and then
     * follow their own spinner; submit refuses while any is null.
     */
    TicketDeviceConditionModel.Condition selectedAdapterCond;
    TicketDeviceConditionModel.Condition selectedDeviceCond;
    TicketDeviceConditionModel.Condition selectedSIMCollectionStatus;
    TicketDeviceConditionModel.Condition selectedUSBStatus;
    TicketDeviceConditionModel.Condition selectedBOXStatus;
    private TSMPresenter tsmPresenter;
    private File createdImageUri;
    /**
     * Never assigned here; the OTP and SIM dialogs are created as local variables instead.
     */
    TicketServiceEnrolledBottomDialog ticketServiceEnrolledBottomDialog;
    private View selectImagedViewLl;
    private TicketImageTypeModel.ImageTypeBasedOnTsmTicketType selectedImageType;
    File file;
    /**
     * Gates both OTP validation and submission. It becomes true when the ticket has no valid old
     * serial, after a successful validate-map response, and after a device unmap. It becomes false
     * when a scanned device is sent for mapping.
     */
    private boolean isAlreadyAllocatedDevice;


    /**
     * Current device and SIM values, copied from the old values at start; unmap or a failed
     * mapping can clear them to "".
     */
    String deviceNo;
    String deviceModel;
    String simNo;
    String simOperator;
    /**
     * Snapshot of the ticket's original device and SIM values, taken once; deviceStatusJson falls
     * back to these when the current values are not valid.
     */
    String oldDeviceNo;
    String oldDeviceModel;
    String oldSimNo;
    String oldSimOperator;
    private ProgressDialog progressDialog;
    /**
     * Keyed by condition text, so a duplicate name keeps only the last entry. Insertion order lets
     * a spinner position index the values list, because the adapter's keys come from the same map.
     */
    private LinkedHashMap<String, TicketDeviceConditionModel.Condition> conditionsHashMap = new LinkedHashMap<>();
    /**
     * Image references keyed by integer, filled by FileUploadTask for each photo slot, with key
     * 100 set by the OTP dialog. Its size is compared with the number of image types to decide
     * whether enough photos exist.
     */
    private LinkedHashMap<Integer, String> imagesList = new LinkedHashMap<>();
    private List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes = new ArrayList<>();
    /**
     * Closure types keyed by their type name, in server order, so spinner positions map onto
     * values.
     */
    LinkedHashMap<String, ClosureTypeModel.MasterClosureType> hashMapclosureTypes = new LinkedHashMap<>();
    /**
     * Stays "NA" until the OTP dialog returns its second value; the submission JSON includes it.
     */
    private String validationType = "NA";
    /**
     * True only after showSubmitTicketLl runs; updateValidateLinkStatus resets it, so any device
     * or SIM change forces a new OTP validation.
     */
    private boolean isValidatedOTP;
    /**
     * Once a SIM comes from the sheet or a scan, this stays true and keeps the SIM unmap button
     * hidden.
     */
    private boolean isSIMUpdate;
    /**
     * Chooses which pair of fields the next scan or inventory pick fills: the device pair when
     * true, the SIM pair when false.
     */
    private boolean isRequestedDeviceBarCode;

    /**
     * Closes the screen. Any result code set earlier by setResult still goes back to the caller.
     */
    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ticket_de_install_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Binds the views, loads the ticket, fires the service requests and wires the listeners.
        initTicketData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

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
        MIDNumberTv = findViewById(R.id.MIDNumberTv);
        merchantNameTv = findViewById(R.id.merchantNameTv);
        ezeTapUserLoginIdTv = findViewById(R.id.ezeTapUserLoginIdTv);
        ticketFormDownloadIv = findViewById(R.id.im_download);
        fileProgress = findViewById(R.id.file_progress);
        photo_ll = findViewById(R.id.photo_ll);
        viewSubmittionLl = findViewById(R.id.viewSubmittionLl);

        adapterCollectionStatusSpinner = findViewById(R.id.adapterCollectionStatusSpinner);
        deviceCollectionStatusSpinner = findViewById(R.id.deviceCollectionStatusSpinner);
        simCollectionStatusSpinner = findViewById(R.id.simCollectionStatusSpinner);
        USBStatusSpinner = findViewById(R.id.USBStatusSpinner);
        BOXStatusSpinner = findViewById(R.id.BOXStatusSpinner);

        ticketStatusTv = findViewById(R.id.ticketStatusSpinner);
        remarksStatusSpinner = findViewById(R.id.remarksStatusSpinner);
        closerTypeSpinner = findViewById(R.id.closerTypeSpinner);

        scanAnotherDeviceTv = findViewById(R.id.scanAnotherDeviceTv);
        deviceUnMapBtn = findViewById(R.id.deviceUnmapBtn);
        simUnmapBtn = findViewById(R.id.simUnmapBtn);

        scanAnotherSIMTv = findViewById(R.id.scanAnotherSIMTv);
        otpValidationBtn = findViewById(R.id.otpValidationBtn);

        adapterNoTv = findViewById(R.id.adapterNoTv);
        adapterModelTwoTv = findViewById(R.id.adapterModelTwoTv);
        submitBtn = findViewById(R.id.submitBtn);

        // Must come before getServicesData, which reads the ticket type id to request image types.
        ticket = (Ticket) getIntent().getSerializableExtra("ticket_data");
        getServicesData();

        ticket_no_tv.setText(Commonutils.isValidOrNAString(ticket.getTicketNumber()));
        if (ticket.getTat() != null) {
            String delayedTAT = Commonutils.isValidOrDefinedValue(ticket.getTat().getTatInfo(), "");
            // An out-of-TAT ticket shows bold text in one colour and an in-TAT ticket in another,
            // on a second line under the TAT info text.
            String tatStatus = ticket.getTat().getOutofTAT() ? "<font color='#FC0112'><b>" + getString(R.string.outof_tat) + "</b></font>" : "<font color='#00C853'><b>" + getString(R.string.within_tat) + "</b>";
            TATStatus.setText(Html.fromHtml(delayedTAT + "<br/>" + tatStatus));
        } else {
            TATStatus.setText("NA");
        }

        installationTypeTv.setText(Html.fromHtml(Commonutils.isValidOrEmptyString(ticket.getTicketType()) + "<br/>" + Commonutils.isValidOrEmptyString(ticket.getSubType())));
        tidNoTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerTID()));
        ticketDateTv.setText(Commonutils.isValidOrNAString(DateTimeFormats.getDateMonthYear(ticket.getTicketDate())));
        contactNoTv.setText(Commonutils.isValidOrNAString(ticket.getPocPhoneNumber()));
        customerAddressTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerAddress()));
        adapterNoTv.setText("NA");
        reportType.setText(Commonutils.isValidOrNAString(ticket.getReportingType()));
        // Shows the customer display name, falls back to the POC name, and then to NA.
        merchantNameTv.setText(Commonutils.isValidOrDefinedValue(ticket.getCustomerDisplayName(), Commonutils.isValidOrNAString(ticket.getPocName())));
        ezeTapUserLoginIdTv.setText(Commonutils.isValidOrNAString(ticket.getUserId()));
        MIDNumberTv.setText(Commonutils.isValidOrNAString(ticket.getMerchantRefId1()));
        // Keeps the original serials and operator so the submitted status JSON can report old
        // values even after the current ones are cleared.
        oldDeviceNo = ticket.getOldDeviceSerial();
        oldDeviceModel = ticket.getItemCode();
        oldSimNo = ticket.getSimOld();
        oldSimOperator = ticket.getSimOperator();
        // A ticket with no valid old device serial is treated as already allocated, so OTP and
        // submit are allowed without a mapping step.
        if (!Commonutils.isValidString(ticket.getOldDeviceSerial())) {
            isAlreadyAllocatedDevice = true;
        }
        adapterModelTwoTv.setText(Commonutils.isValidOrNAString(ticket.getItemCode()));
        // First render uses the old values as current, which also copies them into deviceNo,
        // deviceModel, simNo and simOperator.
        updateValidateLinkStatus(ticket.getOldDeviceSerial(), ticket.getItemCode(), ticket.getSimOld(), ticket.getSimOperator());
        ticketStatusTv.setText("Open");
        // Opens the generic search screen with the reason search type stored in the session. The
        // chosen reason comes back to activityLauncher with the SEARCH_TICKET_REASONS result code.
        remarksStatusSpinner.setOnClickListener(new CustomOnClickListener(remarksStatusSpinner) {
            @Override
            public void performedOnClickListener(View v) {
                SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_TICKET_REASONS);
                Bundle bundle = new Bundle();
                bundle.putString("ticketStatusId", TicketDetailActivity.TICKET_CLOSED_REMARKS);
                bundle.putString("ticketTypeId", "" + ticket.getTicketTypeId());
                Intent intent = new Intent(getApplicationContext(), SearchAndSelectItemActivity.class).putExtras(bundle);
                activityLauncher.launch(intent);
            }
        });
        // Three gates apply in order: already validated (show the panel again), allocated device,
        // and enough photos. Example: with 3 image types and 2 entries in imagesList a toast
        // appears; with 3 entries the OTP dialog opens.
        otpValidationBtn.setOnClickListener(new CustomOnClickListener(otpValidationBtn) {
            @Override
            public void performedOnClickListener(View v) {
                Commonutils.hideKeyboard(TicketDeInstallationServiceActivity.this);
                if (!isValidatedOTP) {
                    if (isAlreadyAllocatedDevice) {
                        if (!Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes) || (Commonutils.isValidObject(imagesList) && imagesList.size() >= imageTypeBasedOnTsmTicketTypes.size())) {
                            TicketOTPValidationBottomDialog ticketServiceEnrolledBottomDialog = new TicketOTPValidationBottomDialog(getApplicationContext(), ticket, response -> {
                                // On a Triple reply, the second value becomes validationType and
                                // the third is stored under key 100, or key 100 is removed when it
                                // is not valid. The submit panel then opens.
                                if (response instanceof Triple<?, ?, ?>) {
                                    Triple<Boolean, String, String> tripleObj = (Triple<Boolean, String, String>) response;
                                    validationType = tripleObj.getSecond();
                                    if (Commonutils.isValidString(tripleObj.getThird())) {
                                        imagesList.put(100, tripleObj.getThird());
                                    } else {
                                        imagesList.remove(100);
                                    }
                                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "" + response);
                                    showSubmitTicketLl();
                                }
                            });
                            ticketServiceEnrolledBottomDialog.show(getSupportFragmentManager(), ticketServiceEnrolledBottomDialog.TAG);
                        } else {
                            Commonutils.showToast("Required to add images data", getApplicationContext());
                        }
                    } else {
                        Commonutils.showSnackbar(nestedScrollview, "Please check to collect device details or add to device, sim details and link");
                    }
                } else {
                    Commonutils.showSnackbar(nestedScrollview, "Already validated device and sim details, continue to submit");
                    showSubmitTicketLl();
                }
            }
        });
        // The SIM sheet returns either a Pair (manual SIM number and operator, applied at once and
        // marked as a SIM update) or the string "SCAN_SIM", which opens the barcode scanner for a
        // SIM.
        simIMEINumberTv.setOnClickListener(new CustomOnClickListener(simIMEINumberTv) {
            @Override
            public void performedOnClickListener(View v) {
                UpdateTicketSimBottomSheet ticketServiceEnrolledBottomDialog = new UpdateTicketSimBottomSheet(response -> {
                    if (response instanceof Pair<?, ?>) {
                        Pair<String, String> tripleObj = (Pair<String, String>) response;
                        simNo = tripleObj.first;
                        simOperator = tripleObj.second;
                        isSIMUpdate = true;
                        updateValidateLinkStatus(deviceNo, deviceModel, simNo, simOperator);
                        Commonutils.showSnackbar(nestedScrollview, "Collected SIM details successfully");
                    } else if (response instanceof String && ((String) response).equalsIgnoreCase("SCAN_SIM")) {
                        requestedFrSIMScanner();
                    }
                });
                ticketServiceEnrolledBottomDialog.show(getSupportFragmentManager(), ticketServiceEnrolledBottomDialog.getClass().getSimpleName());
            }
        });
    }

    /**
     * Shown only after OTP validation. Clearing file makes the form download start fresh each time
     * the panel opens.
     */
    private void showSubmitTicketLl() {
        viewSubmittionLl.setVisibility(View.VISIBLE);
        file = null;
        ticketFormDownloadIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_download));
        ticketFormDownloadIv.setOnClickListener(view -> {
            Commonutils.hideKeyboard(TicketDeInstallationServiceActivity.this);
            // An existing downloaded file opens as a PDF. Otherwise a new file named like
            // TICKET_FORM_<millis>_<ticketNumber>.pdf is created and downloaded, with the progress
            // bar and icon handed to the task.
            if (file != null && file.exists()) {
                DownloadFileManager.getDownloadFileManager(TicketDeInstallationServiceActivity.this).openDownloadedAttachment(TicketDeInstallationServiceActivity.this, Uri.fromFile(file), "application/pdf", false);
            } else {
                Commonutils.showSnackbar(nestedScrollview, "Form added to download,Please wait to complete");
                String visitFileName = new FileUtils().getFilename(TicketDeInstallationServiceActivity.this, "TICKET_FORM_" + System.currentTimeMillis() + "_" + ticket.getTicketNumber() + ".pdf");
                file = new FileUtils().createFile(TicketDeInstallationServiceActivity.this, visitFileName);
                new FileUploadTask().downloadFile(TicketDeInstallationServiceActivity.this, Const.URLs.DOWNLOAD_TICKET_FORM + ticket.getTicketNumber(), file, fileProgress, ticketFormDownloadIv);
            }
        });
        submitBtn.requestFocus();
        otpValidationBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        // Marks validation done and the status Closed until updateValidateLinkStatus resets both.
        isValidatedOTP = true;
        ticketStatusTv.setText("Closed");
        submitBtn.setOnClickListener(new CustomOnClickListener(submitBtn) {
            @Override
            public void performedOnClickListener(View v) {
                afterDeInstallOTPValidateSubmit();
            }
        });
        // Scrolls to the bottom after a one-second delay, once the newly visible panel is on
        // screen.
        nestedScrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollview.fullScroll(View.FOCUS_DOWN);
            }
        }, 1000);
    }

    /**
     * Repeats the OTP-stage gates, then checks each required selection in a fixed order: device,
     * SIM, adapter, USB, BOX, remark, closure type, alternate number. Only the first missing item
     * is reported. Submission starts only from the confirmation dialog's onSuccess.
     */
    void afterDeInstallOTPValidateSubmit() {
        Commonutils.hideKeyboard(TicketDeInstallationServiceActivity.this);
        if (isAlreadyAllocatedDevice) {
            if (!Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes) || (Commonutils.isValidObject(imagesList) && imagesList.size() >= imageTypeBasedOnTsmTicketTypes.size())) {
                if (selectedDeviceCond != null) {
                    if (selectedSIMCollectionStatus != null) {
                        if (selectedAdapterCond != null) {
                            if (selectedUSBStatus != null) {
                                if (selectedBOXStatus != null) {
                                    if (selectRemark != null) {
                                        if (masterClosureType != null) {
                                            if (Commonutils.isValidStringForDef(alternateNoTextIpEt.getEditableText().toString())) {
                                                DialogUtils.showAppDialog(this, "Confirmation", "Do you want submit this.", new AlertDialogListener() {
                                                    @Override
                                                    public void onSuccess(String value) {
                                                        submitDeInstalltionTicket();
                                                    }

                                                    @Override
                                                    public void onFailure() {

                                                    }

                                                    @Override
                                                    public void onError() {

                                                    }
                                                });
                                            } else {
                                                Commonutils.showSnackbar(nestedScrollview, "Please enter merchant alternate number");
                                            }
                                        } else {
                                            Commonutils.showSnackbar(nestedScrollview, "Please select closure status");
                                        }
                                    } else {
                                        Commonutils.showSnackbar(nestedScrollview, "Please select remark");
                                    }
                                } else {
                                    Commonutils.showSnackbar(nestedScrollview, "Please select BOX collection status");
                                }
                            } else {
                                Commonutils.showSnackbar(nestedScrollview, "Please select USB collection status");
                            }
                        } else {
                            Commonutils.showSnackbar(nestedScrollview, "Please select adapter collection status");
                        }
                    } else {
                        Commonutils.showSnackbar(nestedScrollview, "Please select SIM collection status");
                    }
                } else {
                    Commonutils.showSnackbar(nestedScrollview, "Please select device collection status");
                }
            } else {
                Commonutils.showToast("Required to add images data", getApplicationContext());
            }
        } else {
            Commonutils.showSnackbar(nestedScrollview, "Please check to collect device details or add to device, sim details and link");
        }
    }

    /**
     * Shows the progress dialog before building the JSON. Image values go in imagesList insertion
     * order. A null JSON hides the progress again; otherwise the reply arrives as
     * SUBMIT_TICKET_CLOSE.
     */
    private void submitDeInstalltionTicket() {
        showPro();
        JSONObject jsonObject = DataBaseProcessors.getDataBaseProcessors().generateSubmissionTicket(ticket, validationType, masterClosureType.getType(), deviceStatusJson(), imagesList.values().toArray(new String[0]), selectRemark.getReason(), alternateNoTextIpEt.getEditableText().toString());
        if (jsonObject != null) {
            tsmPresenter.submitToCloseTicket(jsonObject);
        } else {
            Commonutils.progressdialog_hide(this, progressDialog);
            Commonutils.showSnackbar(nestedScrollview, "Invalid details found, Please check all and try again");
        }
    }

    /**
     * Creates a new progress dialog only when none is showing, so repeated calls do not stack
     * dialogs.
     */
    private void showPro() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        }
    }

    /**
     * Shared by every photo slot's camera icon, so a tap on any slot within one second of a tap on
     * another is ignored too.
     */
    private long lastTimeClicked = 0;

    /**
     * Central redraw. It stores the four values as current, hides the submit panel and clears
     * validation, shows NA for missing values, and rewires the unmap and scan buttons each time it
     * is called.
     */
    private void updateValidateLinkStatus(String serialsNo, String deviceModel, String simNo, String simOperator) {
        this.deviceNo = serialsNo;
        this.deviceModel = deviceModel;
        this.simNo = simNo;
        this.simOperator = simOperator;
        isValidatedOTP = false;
        viewSubmittionLl.setVisibility(View.GONE);
        otpValidationBtn.setBackgroundTintList(null);
        acquireItemCodeTv.setText(Commonutils.isValidOrNAString(ticket.getAcquirer()));
        simNetworkTv.setText(Commonutils.isValidOrNAString(simOperator));
        deviceModelTv.setText(Commonutils.isValidOrNAString(deviceModel));
        ticketStatusTv.setText("Open");
        if (Commonutils.isValidString(serialsNo)) {
            deviceUnMapBtn.setVisibility(View.VISIBLE);
        }
        deviceSerialTv.setText(Commonutils.isValidOrNAString(serialsNo));
        simIMEINumberTv.setText(Commonutils.isValidOrNAString(simNo));
        // The final unmap button visibility follows isValidStringForDef; the earlier isValidString
        // check only ever makes it visible.
        if (Commonutils.isValidStringForDef(serialsNo)) {
            deviceUnMapBtn.setVisibility(View.VISIBLE);
            scanAnotherDeviceTv.setVisibility(View.GONE);
        } else {
            deviceUnMapBtn.setVisibility(View.GONE);
            scanAnotherDeviceTv.setVisibility(View.GONE);
        }
        // The SIM unmap button appears only for a valid SIM that was not replaced through the
        // sheet or a scan.
        if (Commonutils.isValidString(simNo) && !isSIMUpdate) {
            simUnmapBtn.setVisibility(View.VISIBLE);
            scanAnotherSIMTv.setVisibility(View.GONE);
        } else {
            simUnmapBtn.setVisibility(View.GONE);
            scanAnotherSIMTv.setVisibility(View.GONE);
        }
        deviceUnMapBtn.setOnClickListener(new CustomOnClickListener(deviceUnMapBtn) {
            @Override
            public void performedOnClickListener(View v) {
                performToDeLinkDevice();
            }
        });
        // Marks the next scan as a device scan before launching the 1D-barcode capture screen.
        scanAnotherDeviceTv.setOnClickListener(v -> {
            isRequestedDeviceBarCode = true;
            ScanOptions options = new ScanOptions();
            options.setCaptureActivity(ScanbarCaptureToolbarActivity.class);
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
        scanAnotherSIMTv.setOnClickListener(v -> requestedFrSIMScanner());

    }

    /**
     * Marks the next scan as a SIM scan, with the same 1D-only scanner options as the device scan.
     */
    private void requestedFrSIMScanner() {
        isRequestedDeviceBarCode = false;
        ScanOptions options = new ScanOptions();
        options.setCaptureActivity(ScanbarCaptureToolbarActivity.class);
        options.setBeepEnabled(true);
        options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
        options.setBarcodeImageEnabled(true);
        barcodeLauncher.launch(options);
    }

    /**
     * Asks the server to unmap the current device; the reply is handled under
     * TICKET_DEVICE_UNMAP_V2.
     */
    private void performToDeLinkDevice() {
        if (Commonutils.isValidStringForDef(deviceNo))
            tsmPresenter.ticketDeviceToUnMapV2(ticket, deviceNo, TicketDetailActivity.UNMAP_DEVICE_TYPE);
        else
            Commonutils.showSnackbar(nestedScrollview, "Invalid device details to collect");
    }

    /**
     * Asks the server to unmap the current SIM; the reply is handled under TICKET_DEVICE_UNMAP_V2.
     */
    private void performToDeLinkSIM() {
        if (Commonutils.isValidStringForDef(simNo))
            tsmPresenter.ticketDeviceToUnMapV2(ticket, simNo, TicketDetailActivity.UNMAP_SIM_TYPE);
        else
            Commonutils.showSnackbar(nestedScrollview, "Invalid sim details to collect");
    }

    /**
     * Fires three independent requests at once, so their replies can reach isSuccess in any order.
     * Each branch there hides the progress dialog on its own.
     */
    private void getServicesData() {
        tsmPresenter = new TSMPresenter(getApplicationContext(), this);
        tsmPresenter.getDeviceConditions();
        tsmPresenter.getTicketClosureTypes();
        tsmPresenter.getTicketImageTypes(ticket.getTicketTypeId());
    }

    /**
     * Dispatches on the service code. Each branch hides the progress dialog first, then applies
     * its reply to the shared device and SIM state or the adapters.
     */
    @Override
    public void isSuccess(int serviceCode, boolean status, Object response, String reqObj) {
        if (serviceCode == Const.ServiceCode.GET_TICKET_IMAGE_TYPES) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (response instanceof TicketImageTypeModel) {
                TicketImageTypeModel selectedMakerVerifierModel = (TicketImageTypeModel) response;
                // The image type count set here is the minimum number of imagesList entries the
                // OTP and submit gates require.
                imageTypeBasedOnTsmTicketTypes = selectedMakerVerifierModel.getImageTypeBasedOnTsmTicketTypes();
                if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)) {
                    addImageTypeData(imageTypeBasedOnTsmTicketTypes);
                }
            } else {
                // A reply that is not the expected model is shown as its text.
                Commonutils.showSnackbar(nestedScrollview, "" + response.toString());
            }
        } else if (serviceCode == Const.ServiceCode.GET_TICKET_CLOSURE_TYPE) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (response instanceof ClosureTypeModel) {
                ClosureTypeModel closureTypeModel = (ClosureTypeModel) response;
                if (Commonutils.isValidObject(closureTypeModel.getMasterClosureType())) {
                    for (ClosureTypeModel.MasterClosureType masterClosureType : closureTypeModel.getMasterClosureType()) {
                        hashMapclosureTypes.put(masterClosureType.getType(), masterClosureType);
                    }
                }
                setCloseTypeAdapter();
            } else {
                Commonutils.showSnackbar(nestedScrollview, "" + response.toString());
            }
        } else if (serviceCode == Const.ServiceCode.TICKET_DEVICE_CONDITIONS) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (status) {
                if (response instanceof TicketDeviceConditionModel)
                    setDeviceConditionsAdapter((TicketDeviceConditionModel) response);
                else
                    Commonutils.showSnackbar(nestedScrollview, "Collection status not found");
            } else {
                Commonutils.showSnackbar(nestedScrollview, "" + response.toString());
            }
        } else if (serviceCode == Const.ServiceCode.SUBMIT_TICKET_CLOSE) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (status) {
                // The parsed Triple's first value means success and its second is the message. On
                // success the ticket's local visit record is deleted, UPDATE_TICKET_RESULT is set
                // and the screen closes.
                Triple<Boolean, String, String> deviceTypo = new Parse(getApplicationContext()).parseSubmitInstallation("" + response, ticket.getTicketType());
                Commonutils.showSnackbar(nestedScrollview, deviceTypo.getSecond());
                if (deviceTypo.getFirst()) {
                    TSMVisitData tsmVisit = DataBaseProcessors.getDataBaseProcessors().getTSMVisit(ticket.getId(), ticket.getTicketTypeId());
                    DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit(tsmVisit);
                    setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                    finish();
                }
            } else {
                Commonutils.showSnackbar(nestedScrollview, "" + response);
            }
        } else if (serviceCode == Const.ServiceCode.TICKET_DEVICE_VALIDATE_MAP) {
            Commonutils.progressdialog_hide(this, progressDialog);
            // On success the ticket takes the current device, SIM, operator and model, and the
            // device counts as allocated. On failure the third value is compared with the device
            // unmap type as text, which decides whether the device pair or the SIM pair is cleared
            // before the redraw.
            Triple<Boolean, String, String> deviceTypo = (Triple<Boolean, String, String>) response;
            Commonutils.showSnackbar(nestedScrollview, deviceTypo.getSecond());
            if (deviceTypo.getFirst()) {
                isAlreadyAllocatedDevice = true;
                setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                ticket.setNewDeviceSerial(deviceNo);
                ticket.setSimNew(simNo);
                ticket.setSimOperator(simOperator);
                ticket.setItemCode(deviceModel);
            } else {
                if (deviceTypo.getThird().equalsIgnoreCase("" + TicketDetailActivity.UNMAP_DEVICE_TYPE)) {
                    deviceNo = "";
                    deviceModel = "";
                } else {
                    simNo = "";
                    simOperator = "";
                }
            }
            updateValidateLinkStatus(deviceNo, deviceModel, simNo, simOperator);
            if (response instanceof String) {
                Commonutils.showSnackbar(nestedScrollview, "" + response);
            }
        } else if (serviceCode == Const.ServiceCode.TICKET_DEVICE_UNMAP_V2) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (status) {
                // On success the third value is parsed to an int type code. updateDeviceSimInfo is
                // called without its toast, so the redraw happens on the line after this block.
                Triple<Boolean, String, String> deviceTypo = (Triple<Boolean, String, String>) response;
                Commonutils.showSnackbar(nestedScrollview, deviceTypo.getSecond());
                if (deviceTypo.getFirst()) {
                    updateDeviceSimInfo(Commonutils.parseInt(deviceTypo.getThird()), false);
                }
            }
            updateValidateLinkStatus(deviceNo, deviceModel, simNo, simOperator);
            if (response instanceof String) {
                Commonutils.showSnackbar(nestedScrollview, "" + response);
            }
        } else if (serviceCode == Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE) {
            Commonutils.progressdialog_hide(this, progressDialog);
            if (status) {
                if (response instanceof DeviceModel) {
                    DeviceModel model = (DeviceModel) response;
                    if (Commonutils.isValidObject(model)) {
                        for (DeviceModel.Device device : model.getDevices()) {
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
     * Sets UPDATE_TICKET_RESULT so the caller refreshes. The device unmap type clears the device
     * pair and marks it allocated; any other type clears the SIM pair. A snackbar and redraw
     * happen only when isToast is true.
     */
    private void updateDeviceSimInfo(int deviceTypo, boolean isToast) {
        setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
        String deviceType = "SIM";
        if (deviceTypo == TicketDetailActivity.UNMAP_DEVICE_TYPE) {
            isAlreadyAllocatedDevice = true;
            deviceNo = "";
            deviceModel = "";
            deviceType = "Device";
        } else {
            simNo = "";
            simOperator = "";
        }
        if (isToast) {
            Commonutils.showSnackbar(nestedScrollview, "Collected " + deviceType + " details  successfully");
            updateValidateLinkStatus(deviceNo, deviceModel, simNo, simOperator);
        }
    }

    /**
     * Preselects the first closure type. An empty map leaves masterClosureType null, which blocks
     * submission. A selected position indexes a fresh list of the map's values, matching the keys
     * shown in the adapter.
     */
    private void setCloseTypeAdapter() {
        try {
            this.masterClosureType = null;
            if (Commonutils.isValidObject(hashMapclosureTypes)) {
                this.masterClosureType = new ArrayList<>(hashMapclosureTypes.values()).get(0);
                closerTypeSpinner.setText(this.masterClosureType.getType());
            }
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(getApplicationContext(),
                    android.R.layout.simple_list_item_1, new ArrayList<>(hashMapclosureTypes.keySet()));
            closerTypeSpinner.setAdapter(stringArrayAdapter);
            closerTypeSpinner.setOnItemClickListener((parent, view, position, id) -> {
                masterClosureType = new ArrayList<>(hashMapclosureTypes.values()).get(position);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All five spinners share one adapter of condition names and all default to the first
     * condition. Example: with conditions [A, B], every selection starts as A, and picking
     * position 1 in the device spinner sets only selectedDeviceCond to B.
     */
    private void setDeviceConditionsAdapter(TicketDeviceConditionModel deviceConditionModel) {
        try {
            if (Commonutils.isValidObject(deviceConditionModel) && Commonutils.isValidObject(deviceConditionModel.getConditions())) {
                for (TicketDeviceConditionModel.Condition condition : deviceConditionModel.getConditions()) {
                    conditionsHashMap.put(condition.getCondition(), condition);
                }

                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(getApplicationContext(),
                        android.R.layout.simple_list_item_1, new ArrayList<>(conditionsHashMap.keySet()));
                adapterCollectionStatusSpinner.setAdapter(stringArrayAdapter);
                deviceCollectionStatusSpinner.setAdapter(stringArrayAdapter);
                simCollectionStatusSpinner.setAdapter(stringArrayAdapter);
                USBStatusSpinner.setAdapter(stringArrayAdapter);
                BOXStatusSpinner.setAdapter(stringArrayAdapter);
                if (Commonutils.isValidObject(conditionsHashMap)) {
                    TicketDeviceConditionModel.Condition condition = new ArrayList<>(conditionsHashMap.values()).get(0);
                    selectedBOXStatus = selectedUSBStatus = selectedAdapterCond = selectedSIMCollectionStatus = selectedDeviceCond = condition;
                    adapterCollectionStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedAdapterCond.getCondition()));
                    deviceCollectionStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedDeviceCond.getCondition()));
                    simCollectionStatusSpinner.setText(Commonutils.isValidOrEmptyString(selectedSIMCollectionStatus.getCondition()));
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
                Commonutils.showSnackbar(nestedScrollview, "Collection status not found");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates one photo row per image type. The row carries its image type as a tag and the
     * camera icon carries the row, so a tap can resolve both. An unnamed type is titled by
     * position, so index 0 becomes "Photo 1".
     */
    private void addImageTypeData(List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes) {
        try {
            for (int i = 0; i < imageTypeBasedOnTsmTicketTypes.size(); i++) {
                TicketImageTypeModel.ImageTypeBasedOnTsmTicketType imageTypeBasedOnTsmTicketType = imageTypeBasedOnTsmTicketTypes.get(i);
                View view = getLayoutInflater().inflate(R.layout.ticket_service_sub_photos_view, null, false);
                LinearLayoutCompat ticketPhotoLl = view.findViewById(R.id.ticketPhotoLl);
                AppCompatImageView cameraIv = view.findViewById(R.id.cameraIv);
                AppCompatTextView titleTv = view.findViewById(R.id.titleTv);
                titleTv.setText(Commonutils.isValidOrDefinedValue(imageTypeBasedOnTsmTicketTypes.get(i).getImageType(), "Photo " + (i + 1)));
                ticketPhotoLl.setTag(imageTypeBasedOnTsmTicketType);
                cameraIv.setTag(ticketPhotoLl);
                ticketPhotoLl.setOnClickListener(v ->
                        cameraIv.performClick()
                );
                cameraIv.setOnClickListener(view1 -> {
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                        return;
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime();
                    selectImagedViewLl = (LinearLayoutCompat) view1.getTag();
                    selectedImageType = (TicketImageTypeModel.ImageTypeBasedOnTsmTicketType) selectImagedViewLl.getTag();
                    // Registers this activity before the request so the permission outcome reaches
                    // onSuccess here.
                    AppController.getInstance().registerRequestPermissionListener(this);
                    new RequestPermissionHandler().requestStorageCameraPermissions(this);
                });
                photo_ll.addView(view);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Forwards the system permission result to RequestPermissionHandler after the default
     * handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new RequestPermissionHandler().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * One launcher serves three flows, told apart by result code: a device picked from inventory,
     * a camera capture returning RESULT_OK, and a reason chosen in the search screen.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == InventoryHistoryFragment.RESULT_SELECTED_DEVICE) {

                        Intent data = result.getData();
                        if (data != null) {

                            DeviceModel.Device deviceModel = (DeviceModel.Device) data
                                    .getSerializableExtra(InventoryHistoryFragment.SELECT_DEVICE_FOR_TICKET);
                            mapWithFoundedDeviceItemDetails(deviceModel);

                        }
                    } else if (result.getResultCode() == Activity.RESULT_OK) {
                        uploadCameraImage();
                    } else if (result.getResultCode() == Const.LauncherResult.SEARCH_TICKET_REASONS && result.getData() != null) {
                        selectRemark = (TicketReasonRemarkModel.Reason) result.getData().getSerializableExtra("selectedObjet");
                        remarksStatusSpinner.setText(Commonutils.isValidOrNAString(selectRemark.getReason()));
                    }
                }
            });

    /**
     * When the permissions were granted (shown true), starts the camera through activityLauncher
     * and keeps the target file for uploadCameraImage.
     */
    @Override
    public void onSuccess(boolean shown, String[] permissions, int requestCode) {
        if (shown) {
            createdImageUri = new FileUtils().takePhoto(this, activityLauncher);
        }
    }

    /**
     * Uses the photo row tapped most recently. It previews the captured file, swaps the camera
     * icon for a progress bar, and lets FileUploadTask store the uploaded reference into
     * imagesList.
     */
    private void uploadCameraImage() {
        if (selectImagedViewLl != null) {
            AppCompatImageView imgView = selectImagedViewLl.findViewById(R.id.imgView);
            Glide.with(imgView.getContext()).load(createdImageUri.toString()).dontAnimate().centerCrop().error(R.drawable.no_image).into(imgView);
            ProgressBar ticketPhotoVerticalProgress = selectImagedViewLl.findViewById(R.id.fileProgressHor);
            AppCompatImageView cameraIv = selectImagedViewLl.findViewById(R.id.cameraIv);
            cameraIv.setVisibility(View.GONE);
            ticketPhotoVerticalProgress.setVisibility(View.VISIBLE);
            new FileUploadTask().insertTicketImage(TicketDeInstallationServiceActivity.this, createdImageUri, ticket, selectedImageType, selectImagedViewLl, ticketPhotoVerticalProgress, cameraIv, imgView, imagesList, new LinkedHashMap<>(), TicketDeInstallationServiceActivity.this);
        }
    }

    /**
     * Writes the device's serial and model into the device pair or the SIM pair, according to the
     * last scan target, then runs the same mapping path a scan would.
     */
    private void mapWithFoundedDeviceItemDetails(DeviceModel.Device deviceModel) {
        if (isRequestedDeviceBarCode) {
            deviceNo = deviceModel.getSerial();
            this.deviceModel = deviceModel.getDeviceModel();
        } else {
            simNo = deviceModel.getSerial();
            simOperator = deviceModel.getDeviceModel();
        }
        performMappingData(deviceModel.getSerial(), deviceModel.getDeviceModel());

    }

    /**
     * A result carrying "device_data" opens the inventory picker instead. Valid contents are
     * looked up among the employee's devices, with the reply in GET_DEVICES_MAPPED_WITH_EMPLOYEE.
     * Contents that are not valid go straight to performMappingData, which then reports the
     * failure.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                Intent data = result.getOriginalIntent();
                if (data != null && data.hasExtra("device_data")) {
                    launchInventory(true);
                } else {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "scannedData: " + Commonutils.isValidOrEmptyString(result.getContents() + "format: " + Commonutils.isValidOrEmptyString(result.getFormatName())));
                    if (Commonutils.isValidString(result.getContents())) {
                        showPro();
                        tsmPresenter.getTicketDevicesByEmployeeItemCode(ticket, result.getContents());
                    } else {
                        if (isRequestedDeviceBarCode) {
                            performMappingData(result.getContents(), ticket.getItemCode());
                        } else
                            performMappingData(result.getContents(), Commonutils.checkOperatorNames(result.getFormatName()));
                    }
                }
            });

    /**
     * A device serial marks the device as not allocated and sends a validate-map request, so OTP
     * stays blocked until that succeeds. A SIM serial is applied locally with no server call,
     * flagged as a SIM update and redrawn.
     */
    private void performMappingData(String serialOrSKUCode, String device_model) {
        Commonutils.hideKeyboard(TicketDeInstallationServiceActivity.this);
        if (isRequestedDeviceBarCode) {
            if (Commonutils.isValidString(serialOrSKUCode)) {
                isAlreadyAllocatedDevice = false;
                Commonutils.showSnackbar(nestedScrollview, "Serial Number: " + serialOrSKUCode);
                deviceNo = serialOrSKUCode;
                deviceModel = device_model;
                mapDeviceDetails(serialOrSKUCode, device_model, simNo, simOperator, TicketDetailActivity.UNMAP_DEVICE_TYPE);
            } else {
                Commonutils.showSnackbar(nestedScrollview, "Failed to find device details, Please select manually");
            }

        } else {
            if (Commonutils.isValidString(serialOrSKUCode)) {
                Toast.makeText(getApplicationContext(), "Serial Number: " + serialOrSKUCode, Toast.LENGTH_LONG).show();
                simNo = serialOrSKUCode;
                simOperator = device_model;
                isSIMUpdate = true;
                updateValidateLinkStatus(deviceNo, deviceModel, serialOrSKUCode, device_model);
                Commonutils.showSnackbar(nestedScrollview, "Collected SIM details  successfully");
            } else {
                Commonutils.showSnackbar(nestedScrollview, "Failed to find device details, Please select manually");
            }
        }
    }

    /**
     * Opens the inventory selection screen with the ticket. The chosen device returns to
     * activityLauncher with RESULT_SELECTED_DEVICE.
     */
    private void launchInventory(boolean isSearchEnable) {
        Intent intent = new Intent(getApplicationContext(), SelectInventoryDetailsActivity.class).putExtra(InventoryHistoryFragment.SELECT_DEVICE_FOR_TICKET, true).putExtra("ticket_data", ticket);
        activityLauncher.launch(intent);
    }

    /**
     * Sends a validate-map request only for a valid device serial, with the progress dialog shown.
     * The reply is handled under TICKET_DEVICE_VALIDATE_MAP.
     */
    private void mapDeviceDetails(String deviceNo, String deviceModel, String SIMSerialNumber, String operator, int deviceType) {
        Commonutils.hideKeyboard(TicketDeInstallationServiceActivity.this);
        if (Commonutils.isValidString(deviceNo)) {
            showPro();
            tsmPresenter.ticketDeviceValidateToMap(ticket, deviceNo, SIMSerialNumber, deviceType);
        } else {
            Commonutils.showSnackbar(nestedScrollview, "Please select valid device serial number to map");
        }
    }

    /**
     * Builds five entries at fixed indexes 0 to 4: Device, SIM, Adapter, USB and BOX. Device and
     * SIM serials prefer the current value and fall back to the old one. Statuses read all five
     * selections, which the submit checks have already required to be set.
     */
    public JSONArray deviceStatusJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject deviceObject = new JSONObject();
            deviceObject.put("deviceType", "Device");
            deviceObject.put("serialNumber", Commonutils.isValidOrDefinedValue(deviceNo, oldDeviceNo));
            // String concatenation turns a null old serial into the text "null".
            deviceObject.put("oldSerialNumber", "" + oldDeviceNo);
            deviceObject.put("status", selectedDeviceCond.getCondition());
            deviceObject.put("model", oldDeviceModel);
            jsonArray.put(0, deviceObject);

            JSONObject simObject = new JSONObject();
            simObject.put("deviceType", "SIM");
            simObject.put("serialNumber", Commonutils.isValidOrDefinedValue(simNo, oldSimNo));
            simObject.put("oldSerialNumber", "" + oldSimNo);
            simObject.put("status", selectedSIMCollectionStatus.getCondition());
            simObject.put("model", Commonutils.isValidOrDefinedValue(simOperator, oldSimOperator));
            jsonArray.put(1, simObject);

            JSONObject adapterObject = new JSONObject();
            adapterObject.put("deviceType", "Adapter");
            adapterObject.put("status", selectedAdapterCond.getCondition());
            adapterObject.put("model", "NA");
            jsonArray.put(2, adapterObject);

            JSONObject usbObject = new JSONObject();
            usbObject.put("deviceType", "USB");
            usbObject.put("status", selectedUSBStatus.getCondition());
            usbObject.put("model", "NA");
            jsonArray.put(3, usbObject);

            JSONObject boxObject = new JSONObject();
            boxObject.put("deviceType", "BOX");
            boxObject.put("status", selectedBOXStatus.getCondition());
            boxObject.put("model", "NA");
            jsonArray.put(4, boxObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


}
