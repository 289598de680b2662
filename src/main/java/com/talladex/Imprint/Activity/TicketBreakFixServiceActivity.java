/*
 * Runs the closing screen for a break-fix service ticket. It shows the Ticket passed in the
 * "ticket_data" extra and asks TSMPresenter for closure types and image types; the presenter
 * reports back through isSuccess, keyed by action code. The user must pick a remark on
 * SearchAndSelectItemActivity before either path is allowed. One path is OTP validation, which
 * unlocks photo slots, the closure type and submit; submit builds JSON with DataBaseProcessors and
 * sends it through the presenter. The other path hands the same state to
 * TicketBreakFixDeviceSIMReplaceActivity and passes its UPDATE_TICKET_RESULT back to the caller.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.CustomOnClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.ClosureTypeModel;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketImageTypeModel;
import com.talladex.Imprint.Model.TicketImageTypeModel.ImageTypeBasedOnTsmTicketType;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BasicListener so the presenter and upload task can deliver results to isSuccess, and
 * RequestPermissionListener so the camera opens once permissions are granted.
 */
public class TicketBreakFixServiceActivity extends BaseActivity implements BasicListener, RequestPermissionListener {
    AppCompatTextView MIDNumberTv, ticket_no_tv,
            TATStatus, ticketDateTv, typeTitle,
            customerAddressTv, ticketStatusTv, merchantNameTv, contactNoTv,
            installationTypeTv, ezeTapUserLoginIdTv, tidNoTv, submitBtn, reportType, acquireItemCodeTv;
    View deviceSIMReplacementBtn;
    NestedScrollView nestedScrollview;
    MaterialSpinner closerTypeSpinner;
    ClosureTypeModel.MasterClosureType masterClosureType;
    /**
     * Used as the tag when the OTP dialog result is logged.
     */
    String TAG = getClass().getSimpleName();
    /**
     * Keyed by closure type name. Insertion order is kept, so position N in the spinner's keySet
     * list matches index N of the values list read in the item listener. A repeated type name
     * replaces the earlier value but keeps its original position.
     */
    LinkedHashMap<String, ClosureTypeModel.MasterClosureType> hashMapclosureTypes = new LinkedHashMap<>();
    private Ticket ticket;
    LinearLayoutCompat photo_ll, closureTypeLl;
    AppCompatTextView otpValidationBtn, remarksStatusSpinner;
    /**
     * Stays "NA" until the OTP dialog returns a validation type, and is sent as-is in the
     * submission.
     */
    private String validationType = "NA";
    /**
     * Set only in showSubmitTicketLl; once true, the OTP button refuses to open another dialog.
     */
    private boolean isValidatedOTP;
    private TSMPresenter tsmPresenter;
    List<ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes = new ArrayList<>();
    /**
     * imagesList maps a slot key to an image string, and key 100 is reserved for the image
     * returned by the OTP dialog. Both maps go to FileUploadTask on each upload and are sent as
     * Gson JSON to the replacement screen. The values of imagesList, in insertion order, become
     * the image array on submit.
     */
    private LinkedHashMap<Integer, String> imagesList = new LinkedHashMap<>(), imageUriPathList = new LinkedHashMap<>();
    /**
     * These three fields carry the chosen photo slot from its click handler, through the
     * permission callback and camera launch, to uploadCameraImage.
     */
    private View selectImagedViewLl;
    private ImageTypeBasedOnTsmTicketType selectedImageType;
    private File createdImageUri;
    /**
     * Receives results from the remark picker. A RESULT_OK from any activity started here also
     * triggers an image upload for the currently selected slot.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                uploadCameraImage();
            } else if (result.getResultCode() == Const.LauncherResult.SEARCH_TICKET_REASONS) {
                Intent intent = result.getData();
                if (intent != null) {
                    // The picker returns the chosen reason under the "selectedObjet" extra, and
                    // its text is shown with an NA fallback.
                    selectRemark = (TicketReasonRemarkModel.Reason) intent.getSerializableExtra("selectedObjet");
                    remarksStatusSpinner.setText(Commonutils.isValidOrNAString(selectRemark.getReason()));
                }
            }
        }
    });
    private TicketReasonRemarkModel.Reason selectRemark;
    private TicketOTPValidationBottomDialog ticketOTPValidationBottomDialog;
    /**
     * Last accepted tap time on any photo slot, in elapsed-realtime milliseconds, shared by every
     * slot for the one-second debounce.
     */
    private long lastTimeClicked = 0;
    /**
     * Launches the device/SIM replacement screen.
     */
    ActivityResultLauncher<Intent> launcher =
            new LauncherManger().registerForStartActivityResult(this, result -> {
                if (result != null) {
                    // Only UPDATE_TICKET_RESULT closes this screen. Any other result, including a
                    // cancel, leaves the user here to continue.
                    if (((ActivityResult) result).getResultCode() == TicketDetailActivity.UPDATE_TICKET_RESULT) {
                        /** Pass the update result back once the replacement flow has finished */
                        setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                        finish();
                    }
                }
            });
    /**
     * Created by showPro and hidden when the submit response arrives or when the submission
     * payload cannot be built.
     */
    private ProgressDialog progressDialog;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ticket_break_fix_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            //show the up button in the action bar
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        deviceSIMReplacementBtn = findViewById(R.id.deviceSIMReplacementBtn);
        // The ticket and views must be bound before the replacement button's handler can read
        // them.
        initTicketData();

        deviceSIMReplacementBtn.setOnClickListener(new CustomOnClickListener(deviceSIMReplacementBtn) {
            @Override
            public void performedOnClickListener(View performedView) {
                // The remark is checked again at each entry point, because the replacement flow
                // receives it in the bundle as "selected_re".
                if (selectRemark == null) {
                    Commonutils.showToast("Please select remark", getApplicationContext());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("ticket_data", ticket);
                // This cast relies on the list object being Serializable at runtime; the initial
                // ArrayList is, and after the image-type response the list comes from the model.
                bundle.putSerializable("image_types", (Serializable) imageTypeBasedOnTsmTicketTypes);
                // The maps are added only when non-empty. Gson writes integer keys as JSON
                // strings, so the OTP slot appears as "100".
                if (Commonutils.isValidObject(imagesList)) {
                    bundle.putString("images_list", new Gson().toJson(imagesList));
                }
                if (Commonutils.isValidObject(imageUriPathList)) {
                    bundle.putString("images_path_list", new Gson().toJson(imageUriPathList));
                }
                bundle.putSerializable("selected_re", selectRemark);
                Intent intent = new Intent(getApplicationContext(), TicketBreakFixDeviceSIMReplaceActivity.class).putExtras(bundle);
                launcher.launch(intent);
            }
        });
    }

    /**
     * Reads the ticket extra, binds all views, and fills each text field with an NA fallback. It
     * then starts the service requests and wires the click handlers. Everything runs inside one
     * try block, so an exception, such as a missing ticket extra, stops the remaining setup and
     * leaves later listeners unset.
     */
    private void initTicketData() {
        try {
            ticket = (Ticket) getIntent().getSerializableExtra("ticket_data");

            tidNoTv = findViewById(R.id.tid_no_tv);
            ticketDateTv = findViewById(R.id.ticketDate);
            typeTitle = findViewById(R.id.typeTitle);
            installationTypeTv = findViewById(R.id.installationTypeTv);
            TATStatus = findViewById(R.id.TATStatus);
            customerAddressTv = findViewById(R.id.customerAddressTv);
            submitBtn = findViewById(R.id.submitBtn);
            nestedScrollview = findViewById(R.id.nestedScrollview);
            acquireItemCodeTv = findViewById(R.id.acquireItemCodeTv);
            merchantNameTv = findViewById(R.id.merchantNameTv);
            MIDNumberTv = findViewById(R.id.MIDNumberTv);
            contactNoTv = findViewById(R.id.contact_no_tv);
            ticket_no_tv = findViewById(R.id.ticket_no_tv);
            ezeTapUserLoginIdTv = findViewById(R.id.ezeTapUserLoginIdTv);
            ticketStatusTv = findViewById(R.id.ticketStatusTv);
            otpValidationBtn = findViewById(R.id.otpValidationBtn);
            photo_ll = findViewById(R.id.photo_ll);
            reportType = findViewById(R.id.reportType);
            remarksStatusSpinner = findViewById(R.id.remarksStatusSpinner);
            closerTypeSpinner = findViewById(R.id.closerTypeSpinner);
            closureTypeLl = findViewById(R.id.closure_type_ll);
            ticket_no_tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            reportType.setText(Commonutils.isValidOrNAString(ticket.getReportingType()));
            ticket = (Ticket) getIntent().getSerializableExtra("ticket_data");

            ticket_no_tv.setText(Commonutils.isValidOrNAString(ticket.getTicketNumber()));
            TATStatus.setText(Commonutils.isValidOrNAString(ticket.getStatus()));
            ezeTapUserLoginIdTv.setText(Commonutils.isValidOrNAString(ticket.getUserId()));
            tidNoTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerTID()));
            ticketDateTv.setText(Commonutils.isValidOrNAString(DateTimeFormats.getDateMonthYear(ticket.getTicketDate())));
            acquireItemCodeTv.setText(Commonutils.isValidOrNAString(ticket.getAcquirer()));
            installationTypeTv.setText(Commonutils.isValidOrNAString(ticket.getSubType()));
            contactNoTv.setText(Commonutils.isValidOrNAString(ticket.getPocPhoneNumber()));
            customerAddressTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerAddress()));
            // Uses the customer display name, else the POC name, else NA.
            merchantNameTv.setText(Commonutils.isValidOrDefinedValue(ticket.getCustomerDisplayName(), Commonutils.isValidOrNAString(ticket.getPocName())));
            MIDNumberTv.setText(Commonutils.isValidOrNAString(ticket.getMerchantRefId1()));
            // Requests are issued first. setCloseTypeAdapter then binds whatever closure types are
            // already in the map, and isSuccess calls it again when the closure-type response
            // arrives.
            getServicesData();
            setCloseTypeAdapter();
            // The closure type stays hidden until OTP validation succeeds in showSubmitTicketLl.
            closureTypeLl.setVisibility(View.GONE);
            customerAddressTv.setOnClickListener(new CustomOnClickListener(customerAddressTv) {
                @Override
                public void performedOnClickListener(View performedView) {
                    // Map navigation starts only when the location is non-null and its coordinates
                    // pass isValidLatLng; it is passed as a "lat,lng" string.
                    if (ticket.getLocation() != null && Commonutils.isValidLatLng(ticket.getLocation().getLatitude(), ticket.getLocation().getLongitude())) {
                        Commonutils.navigateLocation(ticket.getLocation().getLatitude() + "," + ticket.getLocation().getLongitude(), TicketBreakFixServiceActivity.this);
                    }
                }
            });

            otpValidationBtn.setOnClickListener(new CustomOnClickListener(otpValidationBtn) {
                @Override
                public void performedOnClickListener(View performedView) {
                    // Order enforced here: a remark must be chosen first, and validation can
                    // happen only once.
                    if (selectRemark == null) {
                        Commonutils.showToast("Please select remark", getApplicationContext());
                        return;
                    } else if (isValidatedOTP) {
                        Commonutils.showToast("Already validated break fix details, continue to submit or device/SIM replace.", getApplicationContext());
                        return;
                    }
                    // The dialog reports a Triple whose second part is the validation type and
                    // whose third part is an optional image string. That image goes into slot 100,
                    // or slot 100 is cleared when the string is not valid. Results that are not a
                    // Triple are ignored.
                    ticketOTPValidationBottomDialog = new TicketOTPValidationBottomDialog(getApplicationContext(), ticket, result -> {
                        if (result instanceof Triple) {
                            Triple resultTriple = (Triple) result;
                            validationType = (String) resultTriple.component2();
                            if (Commonutils.isValidString((String) resultTriple.component3())) {
                                imagesList.put(100, (String) resultTriple.component3());
                            } else {
                                imagesList.remove(100);
                            }
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "" + result);
                            showSubmitTicketLl();
                        }
                    });
                    ticketOTPValidationBottomDialog.show(getSupportFragmentManager(), ticketOTPValidationBottomDialog.TAG);

                }
            });

            remarksStatusSpinner.setOnClickListener(new CustomOnClickListener(remarksStatusSpinner) {
                @Override
                public void performedOnClickListener(View performedView) {
                    // The search type is stored in the session and the picker gets the
                    // closed-remarks status id and the ticket type id as extras; its result comes
                    // back through activityLauncher.
                    SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_TICKET_REASONS);
                    Bundle bundle = new Bundle();
                    bundle.putString("ticketStatusId", TicketDetailActivity.TICKET_CLOSED_REMARKS);
                    bundle.putString("ticketTypeId", "" + ticket.getTicketTypeId());
                    Intent intent = new Intent(getApplicationContext(), SearchAndSelectItemActivity.class).putExtras(bundle);
                    activityLauncher.launch(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called after OTP validation succeeds. It adds one photo slot per known image type, then
     * reveals the submit button and closure type. It also tints the OTP button, marks validation
     * done and binds submit to afterDeInstallOTPValidateSubmit.
     */
    private void showSubmitTicketLl() {
        // If the image-type response has not arrived yet, no photo slots are added and the image
        // check on submit is skipped.
        if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes)) {
            addImageTypeData(imageTypeBasedOnTsmTicketTypes);
        }
        submitBtn.setVisibility(View.VISIBLE);
        submitBtn.requestFocus();
        closureTypeLl.setVisibility(View.VISIBLE);
        otpValidationBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        isValidatedOTP = true;
        // Changes only the on-screen label; the server status changes only when submit succeeds.
        ticketStatusTv.setText("Closed");
        submitBtn.setOnClickListener(new CustomOnClickListener(submitBtn) {
            @Override
            public void performedOnClickListener(View performedView) {
                afterDeInstallOTPValidateSubmit();
            }
        });
        // Waits 1000 ms so the newly added slots and buttons are laid out before scrolling to the
        // bottom.
        nestedScrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollview.fullScroll(View.FOCUS_DOWN);
            }
        }, 1000);
    }

    /**
     * The image check compares counts only. Slot 100 from OTP is left out of the count, so each
     * required type needs its own upload.
     */
    void afterDeInstallOTPValidateSubmit() {
        // Checks run in a fixed order: images first, then the remark, then the closure type, and
        // only after all pass is confirmation asked.
        Commonutils.hideKeyboard(this);
        // For example, with 3 required types and imagesList keys {100, 1, 2}, the count is 3 - 1 =
        // 2, which is below 3, so submission stops. With no image types known, this check passes.
        if (Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes) && (!Commonutils.isValidObject(imagesList) || imagesList.size() - (imagesList.containsKey(100) ? 1 : 0) < imageTypeBasedOnTsmTicketTypes.size())) {
            Commonutils.showToast("Required to add images data", getApplicationContext());
            return;
        }
        if (selectRemark == null) {
            Commonutils.showToast("Please select remark", getApplicationContext());
            return;
        } else if (masterClosureType == null) {
            Commonutils.showToast("Please select closure status", getApplicationContext());
            return;
        }
        // Only onSuccess submits; the other two callbacks do nothing.
        DialogUtils.showAppDialog(this, "Confirmation", "Do you want submit this.", new AlertDialogListener() {
            @Override
            public void onSuccess(String action) {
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
     * Rebuilds the spinner from the map and preselects its first entry. An empty map leaves
     * masterClosureType null, which blocks submit. Each call resets any earlier user choice.
     */
    private void setCloseTypeAdapter() {
        try {
            masterClosureType = null;
            if (Commonutils.isValidObject(hashMapclosureTypes)) {
                List<ClosureTypeModel.MasterClosureType> masterClosureTypes = new ArrayList<>(hashMapclosureTypes.values());
                masterClosureType = masterClosureTypes.get(0);
                closerTypeSpinner.setText(masterClosureType.getType());
            }
            ArrayAdapter adapter =
                    new ArrayAdapter<>(
                            getApplicationContext(),
                            android.R.layout.simple_list_item_1,
                            new ArrayList<String>(hashMapclosureTypes.keySet())
                    );
            closerTypeSpinner.setAdapter(adapter);
            closerTypeSpinner.setOnItemClickListener((parent, view, position, id) -> {
                // Resolves the tapped position against a fresh values list, which lines up with
                // the keySet list because the map keeps insertion order.
                List<ClosureTypeModel.MasterClosureType> val = new ArrayList(hashMapclosureTypes.values());
                masterClosureType = val.get(position);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the closure-type and image-type requests, whose results arrive in isSuccess. It shows
     * the ticket status, or "Open" when none is valid.
     */
    private void getServicesData() {
        tsmPresenter = new TSMPresenter(getApplicationContext(), this);
        tsmPresenter.getTicketClosureTypes();
        tsmPresenter.getTicketImageTypes(ticket.getTicketTypeId());

        if (Commonutils.isValidString(ticket.getStatus())) {
            ticketStatusTv.setText(ticket.getStatus());
        } else {
            ticketStatusTv.setText("Open");
        }
    }

    /**
     * Relies on afterDeInstallOTPValidateSubmit having ensured that masterClosureType and
     * selectRemark are non-null. Images are sent in imagesList insertion order, including slot 100
     * if present.
     */
    private void submitDeInstallationTicket() {
        showPro();
        JSONObject object = DataBaseProcessors.getDataBaseProcessors().generateSubmissionTicket(ticket, validationType, masterClosureType.getType(), deviceStatusJson(), imagesList.values().toArray(new String[0]), selectRemark.getReason(), null);
        // A null payload means the ticket data could not be assembled, so the progress dialog is
        // hidden here; no response will arrive to hide it.
        if (object != null) {
            tsmPresenter.submitToCloseTicket(object);
        } else {
            Commonutils.showToast("Invalid details found, Please check all and try again", getApplicationContext());
            Commonutils.progressdialog_hide(this, progressDialog);
        }
    }

    /**
     * Returns a fixed five-entry array: Device at 0, SIM at 1, then Adapter, USB and BOX with
     * placeholder NA values.
     */
    public JSONArray deviceStatusJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject deviceData = new JSONObject();
            deviceData.put("deviceType", "Device");
            deviceData.put("serialNumber", ticket.getNewDeviceSerial());
            // Concatenating with "" turns a null old serial into the text "null" instead of
            // omitting it.
            deviceData.put("oldSerialNumber", "" + ticket.getOldDeviceSerial());
            // In org.json, putting a null value removes the key, so the Device entry carries no
            // status field.
            deviceData.put("status", null);
            deviceData.put("model", ticket.getItemCode());
            jsonArray.put(0, deviceData);

            JSONObject simData = new JSONObject();
            simData.put("deviceType", "SIM");
            simData.put("serialNumber", ticket.getSimNew());
            simData.put("oldSerialNumber", "" + ticket.getSimOld());
            simData.put("status", "NA");
            // The SIM model is the operator name, or "NA" when it is not valid.
            simData.put("model", Commonutils.isValidOrDefinedValue(ticket.getSimOperator(), "NA"));
            jsonArray.put(1, simData);

            JSONObject adapterObj = new JSONObject();
            adapterObj.put("deviceType", "Adapter");
            adapterObj.put("serialNumber", "NA");
            adapterObj.put("status", "NA");
            adapterObj.put("model", "NA");
            jsonArray.put(2, adapterObj);

            JSONObject usbObj = new JSONObject();
            usbObj.put("deviceType", "USB");
            usbObj.put("serialNumber", "NA");
            usbObj.put("status", "NA");
            usbObj.put("model", "NA");
            jsonArray.put(3, usbObj);

            JSONObject boxObject = new JSONObject();
            boxObject.put("deviceType", "BOX");
            boxObject.put("serialNumber", "NA");
            boxObject.put("status", "NA");
            boxObject.put("model", "NA");
            jsonArray.put(4, boxObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Avoids stacking a second progress dialog while one is showing.
     */
    private void showPro() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        }
    }

    /**
     * Inflates one photo view per image type, titled by its image type or "Photo 1", "Photo 2" and
     * so on. The camera icon's tag holds its container, and the container's tag holds the image
     * type, so a tap can recover both.
     */
    private void addImageTypeData(List<ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes) {
        for (int i = 0; i < imageTypeBasedOnTsmTicketTypes.size(); i++) {
            ImageTypeBasedOnTsmTicketType typeBasedOnTsmTicketType = imageTypeBasedOnTsmTicketTypes.get(i);
            View newImageView = getLayoutInflater().inflate(R.layout.ticket_service_sub_photos_view, null, false);
            LinearLayoutCompat ticketPhotoLl = newImageView.findViewById(R.id.ticketPhotoLl);
            AppCompatImageView imgView = newImageView.findViewById(R.id.cameraIv);
            AppCompatTextView titleTv = newImageView.findViewById(R.id.titleTv);
            titleTv.setText(Commonutils.isValidOrDefinedValue(imageTypeBasedOnTsmTicketTypes.get(i).getImageType(), "Photo " + (i + 1)));
            ticketPhotoLl.setTag(typeBasedOnTsmTicketType);
            imgView.setTag(ticketPhotoLl);
            // Tapping anywhere on the slot is forwarded to the camera icon, so both paths share
            // the same debounce.
            ticketPhotoLl.setOnClickListener((View.OnClickListener) v -> {
                imgView.performClick();
            });
            imgView.setOnClickListener((View.OnClickListener) view -> {
                // For example, taps at 5000 ms and 5600 ms are 600 ms apart, so the second is
                // ignored; a tap at 6100 ms is accepted.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                    return;
                }
                lastTimeClicked = SystemClock.elapsedRealtime();
                selectImagedViewLl = (LinearLayoutCompat) view.getTag();
                selectedImageType = (ImageTypeBasedOnTsmTicketType) selectImagedViewLl.getTag();
                // Registers this activity before requesting permissions, so that onSuccess can
                // start the camera for the slot just recorded.
                AppController.getInstance().registerRequestPermissionListener(this);
                new RequestPermissionHandler().requestStorageCameraPermissions(this);
            });
            // adding view on layout
            photo_ll.addView(newImageView);
        }
    }

    /**
     * Dispatches each presenter or upload result by action code. Responses of the wrong type are
     * shown as a toast using their text.
     */
    @Override
    public void isSuccess(int action, boolean status, Object responseObjects, String OfflineDatabase_id) {
        if (action == Const.ServiceCode.GET_TICKET_CLOSURE_TYPE) {
            if (responseObjects instanceof ClosureTypeModel) {
                ClosureTypeModel model = (ClosureTypeModel) responseObjects;
                if (Commonutils.isValidObject(model.getMasterClosureType())) {
                    for (ClosureTypeModel.MasterClosureType type : model.getMasterClosureType()) {
                        // Entries are keyed by type name, so the spinner labels and stored objects
                        // come from the same response.
                        hashMapclosureTypes.put(type.getType(), type);
                    }
                }
                // Reapplies the adapter, which again preselects the first closure type.
                setCloseTypeAdapter();
            } else {
                Commonutils.showToast(responseObjects.toString(), getApplicationContext());
            }
        } else if (action == Const.ServiceCode.GET_TICKET_IMAGE_TYPES) {
            if (responseObjects instanceof TicketImageTypeModel) {
                TicketImageTypeModel typeModel = (TicketImageTypeModel) responseObjects;
                // Replaces the list used by the submit check, the photo slots and the replacement
                // bundle.
                imageTypeBasedOnTsmTicketTypes = typeModel.getImageTypeBasedOnTsmTicketTypes();
            } else {
                Commonutils.showToast(responseObjects.toString(), getApplicationContext());
            }
        } else if (action == Const.ServiceCode.INSERT_TICKET_IMAGE) {
            if (status) {
                if (responseObjects instanceof Pair) {
                    Pair pairs = (Pair) responseObjects;
                    // For a successful upload, only the first element of the pair is shown as a
                    // message.
                    Commonutils.showToast((String) pairs.first, getApplicationContext());
                }
            } else {
                Commonutils.showToast("" + responseObjects, getApplicationContext());
            }

        } else if (action == Const.ServiceCode.SUBMIT_TICKET_CLOSE) {
            // The dialog is hidden on every submit response, whether it succeeded or failed.
            Commonutils.progressdialog_hide(this, progressDialog);
            if (status) {
                // The parser returns a success flag and a message; the third value is not used
                // here.
                Triple<Boolean, String, String> triple = new Parse(getApplicationContext()).parseSubmitInstallation("" + responseObjects, ticket.getTicketType());
                Commonutils.showToast(triple.component2(), getApplicationContext());
                if (triple.component1()) {
                    /** Delete the stored visit once the ticket is closed */
                    TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().getTSMVisit(ticket.getId(), ticket.getTicketTypeId());
                    DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit(tsmVisitData);

                    setResult(TicketDetailActivity.UPDATE_TICKET_RESULT);
                    finish();
                }
            } else {
                Commonutils.showToast("" + responseObjects, getApplicationContext());
            }
        }
    }

    /**
     * Called when the permission flow ends. Only a finished request opens the camera, and the
     * returned file is kept for uploadCameraImage.
     */
    @Override
    public void onSuccess(boolean isFinish, String[] whichPermissionIsNeeded, int requestCode) {
        if (isFinish) {
            createdImageUri = new FileUtils().takePhoto(this, actvityLauncher);
        }
    }

    /**
     * Camera launcher: only RESULT_OK starts the upload of the photo just taken.
     */
    ActivityResultLauncher<Intent> actvityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                uploadCameraImage();
            }
        }
    });

    /**
     * Does nothing without a selected slot. Otherwise it previews createdImageUri in the slot with
     * Glide, swaps the camera icon for a progress bar, and hands the file, slot views and both
     * image maps to FileUploadTask. The outcome is reported to isSuccess as INSERT_TICKET_IMAGE.
     * Any exception is only printed.
     */
    private void uploadCameraImage() {
        if (selectImagedViewLl != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AppCompatImageView view = selectImagedViewLl.findViewById(R.id.imgView);
                        Glide.with(view.getContext())
                                .load(createdImageUri.toString())
                                .dontAnimate()
                                .centerCrop()
                                .error(R.drawable.no_image)
                                .into(view);
                        ProgressBar fileProgressHor = selectImagedViewLl.findViewById(R.id.fileProgressHor);
                        AppCompatImageView imgViewP = selectImagedViewLl.findViewById(R.id.cameraIv);
                        imgViewP.setVisibility(View.GONE);
                        fileProgressHor.setVisibility(View.VISIBLE);
                        FileUploadTask fileUplaodTask = new FileUploadTask();
                        fileUplaodTask.insertTicketImage(TicketBreakFixServiceActivity.this, createdImageUri, ticket, selectedImageType, selectImagedViewLl, fileProgressHor, imgViewP, view, imagesList, imageUriPathList, TicketBreakFixServiceActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
