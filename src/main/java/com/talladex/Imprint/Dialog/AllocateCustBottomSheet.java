/*
 * Shows one device's details in a bottom sheet and, after the user enters a comment, sends either
 * an allocate or a deallocate request for that device. The constructor flag allocateDeviceToCust
 * picks the mode. onViewCreated labels the sheet for allocation only when a customer was passed;
 * otherwise it reads the customer from the device's own customer info. The action button routes to
 * allocateDevice or deallocateDevice, each of which posts a JSON body through HttpRequester with
 * this sheet as the listener. Replies come back to onTaskCompleted or onError by service code.
 * There the progress dialog is hidden and, on success, the caller's listener gets true and the
 * sheet closes.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.InventoryCustomerModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllocateCustBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    private String TAG = this.getClass().getSimpleName();
    AppCompatImageView close_btn;
    ObjectViewClickListener objectViewClickListener;
    AppCompatTextView customerNameTv, deviceCommentTv, deviceTypeTv, deviceModelTv, deviceSerialTv, titleTv, allocateCustomerTv;
    /**
     * Customer to allocate to. It stays null with the three-argument constructor, so an allocation
     * opened that way stops at the customer check in allocateDevice.
     */
    private final InventoryCustomerModel.Customer selectedCustomer;
    private final DeviceModel.Device selectedDevice;
    TextInputEditText allocate_comment;
    /**
     * Kept so that every later hide call, including the one in onDestroy, acts on the same dialog
     * that showProgress created.
     */
    private ProgressDialog progressDialog;
    /**
     * True selects allocation and false selects deallocation. It is read both when labelling the
     * sheet and when the action button is pressed.
     */
    private boolean allocateDeviceToCust = false;

    // Used when the system recreates the sheet; it then has no device and closes itself.
    public AllocateCustBottomSheet() {
        this(null, null, false);
    }

    // Create new instance of the BottomSheetDialogFragment
    public AllocateCustBottomSheet(ObjectViewClickListener objectViewClickListener, DeviceModel.Device selectedDevice, boolean isAlloacte) {

        this.objectViewClickListener = objectViewClickListener;
        selectedCustomer = null;
        this.selectedDevice = selectedDevice;
        allocateDeviceToCust = isAlloacte;
    }

    // Create new instance of the BottomSheetDialogFragment
    public AllocateCustBottomSheet(ObjectViewClickListener objectViewClickListener, InventoryCustomerModel.Customer selectedCustomer, DeviceModel.Device selectedDevice, boolean isAlloacte) {

        this.objectViewClickListener = objectViewClickListener;
        this.selectedCustomer = selectedCustomer;
        this.selectedDevice = selectedDevice;
        allocateDeviceToCust = isAlloacte;
    }

    /**
     * Factory for the four-argument form, used when a customer is passed in for allocation.
     */
    public static AllocateCustBottomSheet newInstance(ObjectViewClickListener objectViewClickListener, InventoryCustomerModel.Customer selectedCustomer, DeviceModel.Device selectedDevice, boolean isAlloacte) {
        return new AllocateCustBottomSheet(objectViewClickListener, selectedCustomer, selectedDevice, isAlloacte);
    }

    public static AllocateCustBottomSheet newInstance(ObjectViewClickListener objectViewClickListener, DeviceModel.Device selectedDevice, boolean isAlloacte) {
        return new AllocateCustBottomSheet(objectViewClickListener, selectedDevice, isAlloacte);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedDevice == null) {
            dismiss();
        }

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.alllocate_cust_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated sheet has no device; it closes itself in onResume.
        if (selectedDevice == null) return;
        customerNameTv = view.findViewById(R.id.customerNameTv);
        deviceTypeTv = view.findViewById(R.id.deviceTypeTv);
        deviceModelTv = view.findViewById(R.id.deviceModelTv);
        deviceSerialTv = view.findViewById(R.id.deviceSerialTv);
        close_btn = view.findViewById(R.id.close_btn);
        allocateCustomerTv = view.findViewById(R.id.allocateCustomerTv);
        allocate_comment = view.findViewById(R.id.allocate_comment);
        deviceCommentTv = view.findViewById(R.id.deviceCommentTv);
        titleTv = view.findViewById(R.id.titleTv);
        // Allocation labels are used only when a customer was supplied. Both branches show the
        // same device details, and a missing device type shows as NA.
        if (allocateDeviceToCust && selectedCustomer != null) {
            allocateCustomerTv.setText(getString(R.string.allocate));
            deviceCommentTv.setText(getString(R.string.allocate_comment));
            titleTv.setText(getString(R.string.allocate_to_customer_title));
            customerNameTv.setText("Customer Name : " + selectedCustomer.getCustomerName());
            if (selectedDevice.getDeviceType() != null) {
                deviceTypeTv.setText("Device Type : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceType().getDecription()));
            } else {
                deviceTypeTv.setText("Device Type : NA");
            }
            deviceModelTv.setText("Device Model : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceModel()));
            deviceSerialTv.setText("IMEi / Serial : " + Commonutils.isValidOrNAString(selectedDevice.getSerial()));
        } else {
            // Without customer info there is no customer to deallocate from. A toast is shown and
            // the method returns before any click listener is attached, so neither the action
            // button nor the close button gets a handler.
            if (selectedDevice.getCustomerInfo() == null) {
                Commonutils.showToast("Failed to update status status ", getContext());
                return;
            }
            allocateCustomerTv.setText(getString(R.string.deallocate));
            deviceCommentTv.setText(getString(R.string.deallocate_comment));
            titleTv.setText(getString(R.string.deallocate_to_customer_title));
            customerNameTv.setText("Customer Name : " + Commonutils.isValidOrNAString(selectedDevice.getCustomerInfo().getCustomerName()));
            if (selectedDevice.getDeviceType() != null) {
                deviceTypeTv.setText("Device Type : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceType().getDecription()));
            } else {
                deviceTypeTv.setText("Device Type : NA");
            }
            deviceModelTv.setText("Device Model : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceModel()));
            deviceSerialTv.setText("IMEi / Serial : " + Commonutils.isValidOrNAString(selectedDevice.getSerial()));
        }


        // A comment is required for both actions. The mode flag, not the labels set above, decides
        // which request is sent.
        allocateCustomerTv.setOnClickListener(v -> {

            if (!Commonutils.isValidString(allocate_comment.getEditableText().toString())) {
                Commonutils.showToast("Please enter comment", getContext());
                return;
            }

            if (allocateDeviceToCust)
                allocateDevice();
            else deallocateDevice();
        });
        close_btn.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Creates a new progress dialog only when none is currently showing, so a second call while
     * one is up keeps the first.
     */
    private void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));

        }
    }

    /**
     * Hides any progress dialog still showing, so it does not outlive the sheet when the sheet is
     * destroyed mid-request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }


    /**
     * Posts the comment, the customer id, the device list and the current user id as a JSON body
     * to the allocate URL with the stored access token. The progress dialog stays up until
     * onTaskCompleted or onError hides it.
     */
    private void allocateDevice() {
        if (selectedCustomer == null) {
            Commonutils.showToast("Select customer", getContext());
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("comment", allocate_comment.getEditableText().toString());
            jsonObject.put("customerId", Commonutils.parseInt(selectedCustomer.getCustomerId()));
            // The API takes a list of device ids; this sheet sends a one-element array, so device
            // 42 goes out as devices [42].
            jsonObject.put("devices", new JSONArray(new int[]{selectedDevice.getDeviceId()}));
            jsonObject.put("updatedBy", Commonutils.parseInt(PreferenceHelper.getInstance().getUSER_ID()));
            Log.d(TAG, jsonObject.toString());
            showProgress();
            HashMap<String, String> params = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            params.put("url", Const.URLs.ALLOCATE_INVENTORY_DEVICE);
            headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

            // The service code tags the request so the shared callbacks below can tell allocation
            // replies from deallocation replies.
            new HttpRequester(getActivity(), Const.POST, params, headers, jsonObject, Const.ServiceCode.ALLOCATE_INVENTORY_DEVICE, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same body as allocateDevice, except that the customer id comes from the device's
     * customer info and the target is the deallocate URL. onViewCreated checked that the customer
     * info exists before attaching the button that leads here.
     */
    private void deallocateDevice() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("comment", allocate_comment.getEditableText().toString());
            jsonObject.put("customerId", Commonutils.parseInt(selectedDevice.getCustomerInfo().getCustomerId()));
            jsonObject.put("devices", new JSONArray(new int[]{selectedDevice.getDeviceId()}));
            jsonObject.put("updatedBy", Commonutils.parseInt(PreferenceHelper.getInstance().getUSER_ID()));
            Log.d(TAG, jsonObject.toString());
            showProgress();
            HashMap<String, String> params = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            params.put("url", Const.URLs.DE_ALLOCATE_INVENTORY_DEVICE);
            headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

            new HttpRequester(getActivity(), Const.POST, params, headers, jsonObject, Const.ServiceCode.DE_ALLOCATE_INVENTORY_DEVICE, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTheme() {
        // Applies the rounded bottom-sheet style to the dialog this fragment creates.
        return R.style.BottomSheetDialog_Rounded;
    }

    /**
     * Each branch hides the progress dialog and toasts the parsed message. Only when the parser
     * reports success does the caller get true through sendObject and the sheet close. A rejected
     * request leaves the sheet open, with the typed comment still in place, for another try.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "" + response);

        switch (serviceCode) {
            case Const.ServiceCode.ALLOCATE_INVENTORY_DEVICE: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Pair<Boolean, String> responseModel = new Parse(getActivity()).parseAllocateStatus(response);
                Commonutils.showToast(responseModel.second, getContext());
                if (responseModel.first) {
                    if (objectViewClickListener != null) objectViewClickListener.sendObject(true);
                    dismiss();
                }
            }
            break;

            case Const.ServiceCode.DE_ALLOCATE_INVENTORY_DEVICE: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Pair<Boolean, String> responseModel = new Parse(getActivity()).parseDeAllocateStatus(response);
                Commonutils.showToast(responseModel.second, getContext());
                if (responseModel.first) {
                    if (objectViewClickListener != null) objectViewClickListener.sendObject(true);
                    dismiss();
                }
            }
            break;

        }

    }

    @Override
    public void onError(final int serviceCode, String dbID, VolleyError error) {
        // A message is produced for every error, but progress is hidden and the message shown only
        // for the two codes this sheet sends.
        final String message = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.ALLOCATE_INVENTORY_DEVICE:
            case Const.ServiceCode.DE_ALLOCATE_INVENTORY_DEVICE:
                hideProgress();
                Commonutils.showToast(message, getContext());
                break;
        }
    }

    private void hideProgress() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);

    }

}
