/*
 * Shows one device's details in a bottom sheet and lets the user change its inventory status.
 * Tapping the status field stores a search type in SessionManager and opens
 * SearchAndSelectItemActivity through launcher. The chosen status returns through the launcher
 * callback and is kept in selectedDeviceStatusModel. The update button requires that selection;
 * updateDeviceStatus then posts the device id, status id and user id as request parameters.
 * Replies reach onTaskCompleted or onError by service code, and on success the caller's listener
 * receives true and the sheet closes.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.InventoryDeviceStatusModel;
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

public class ChangenDeviceStatusBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    private String TAG = this.getClass().getSimpleName();
    TextInputEditText allocateCommentTiEt, deviceStatusTiEt;
    AppCompatImageView close_btn;
    ObjectViewClickListener objectViewClickListener;
    AppCompatTextView customerNameTv, deviceCommentTv, deviceTypeTv, deviceModelTv, deviceSerialTv, titleTv, updatStatusTv;
    private final DeviceModel.Device selectedDevice;
    /**
     * Null until a status is picked in the search screen. The update button refuses to send while
     * it is null, which keeps updateDeviceStatus from reading it unset.
     */
    InventoryDeviceStatusModel.StatusByCompanyResponse selectedDeviceStatusModel;
    private ProgressDialog progressDialog;
    private boolean selectedStatus = false;

    // Used when the system recreates the sheet; it then has no device and closes itself.
    public ChangenDeviceStatusBottomSheet() {
        this(null, null, false);
    }

    // Create new instance of the BottomSheetDialogFragment
    public ChangenDeviceStatusBottomSheet(ObjectViewClickListener objectViewClickListener, DeviceModel.Device selectedDevice, boolean isUpdateStatus) {

        this.objectViewClickListener = objectViewClickListener;
        this.selectedDevice = selectedDevice;
    }

    public static ChangenDeviceStatusBottomSheet newInstance(ObjectViewClickListener objectViewClickListener, DeviceModel.Device selectedDevice, boolean isUpdateStatus) {
        return new ChangenDeviceStatusBottomSheet(objectViewClickListener, selectedDevice, isUpdateStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedDevice == null) {
            dismiss();
        }

    }

    /**
     * Registered in a field initializer, so it is set up during construction, before the fragment
     * is created, as the Activity Result API requires for fragments.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            // A recreated sheet has no device and no views; it closes itself in onResume.
            if (selectedDevice == null) return;
            // A null object or a result without data changes nothing, so any earlier selection and
            // field text stay as they were.
            if (object == null) return;
            ActivityResult result = (ActivityResult) object;
            if (result.getData() == null) return;
            // Only this result code is accepted. The selection arrives as the serializable extra
            // selectedObjet and must be a StatusByCompanyResponse for the cast to succeed.
            if (result.getResultCode() == Const.LauncherResult.SELECTED_DEVICE_STATUS) {
                selectedDeviceStatusModel = (InventoryDeviceStatusModel.StatusByCompanyResponse) result.getData().getSerializableExtra("selectedObjet");
                deviceStatusTiEt.setText(Commonutils.isValidOrNAString(selectedDeviceStatusModel.getStatus()));
            }
        }
    });

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.update_inventory_status_dialog, container, false);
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
        updatStatusTv = view.findViewById(R.id.updatStatusTv);
        allocateCommentTiEt = view.findViewById(R.id.allocate_comment);
        deviceCommentTv = view.findViewById(R.id.deviceCommentTv);
        deviceStatusTiEt = view.findViewById(R.id.deviceStatusTiEt);
        titleTv = view.findViewById(R.id.titleTv);

        // The customer line is hidden rather than filled with NA when the device has no valid
        // customer info; the status update itself never uses the customer.
        if (Commonutils.isValidObject(selectedDevice.getCustomerInfo()))
            customerNameTv.setText("Customer Name : " + Commonutils.isValidOrNAString(selectedDevice.getCustomerInfo().getCustomerName()));
        else customerNameTv.setVisibility(View.GONE);
        if (selectedDevice.getDeviceType() != null) {
            deviceTypeTv.setText("Device Type : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceType().getDecription()));
        } else {
            deviceTypeTv.setText("Device Type : NA");
        }
        deviceModelTv.setText("Device Model : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceModel()));
        deviceSerialTv.setText("IMEi / Serial : " + Commonutils.isValidOrNAString(selectedDevice.getSerial()));

        // The search type travels through SessionManager, not the intent, so it must be saved
        // before the activity is launched.
        deviceStatusTiEt.setOnClickListener(v -> {
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_DEVICES_BY_COMPANY);
            launcher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
        });

        updatStatusTv.setOnClickListener(v -> {
            if (selectedDeviceStatusModel == null) {
                Commonutils.showToast("Please select device status", getContext());
                return;
            }
            updateDeviceStatus();
        });
        close_btn.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Starts a progress dialog only when none is showing. The reference is kept so hideProgress
     * and the callbacks close the same one.
     */
    private void showProgress() {

        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));

        }
    }

    /**
     * Sends the values as request parameters with a null body, unlike the JSON body used for
     * allocation. Progress stays up until onTaskCompleted or onError runs.
     */
    private void updateDeviceStatus() {
        showProgress();

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.UPDATE_DEVICE_STATUS_ID);
        // The parameter map holds strings, so the int id is concatenated onto an empty string;
        // device 42 becomes "42".
        params.put("deviceId", "" + selectedDevice.getDeviceId());
        params.put("statusId", selectedDeviceStatusModel.getStatusId());
        params.put("updatedBy", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // The service code routes the reply to the UPDATE_DEVICE_STATUS_ID branch of
        // onTaskCompleted or onError.
        new HttpRequester(getActivity(), Const.POST, params, headers, true, null, Const.ServiceCode.UPDATE_DEVICE_STATUS_ID, this);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, "" + response);

        // Lost and theft replies are parsed with parseChangeDeviceStatus and status updates with
        // parseJsonSuccess. Every branch hides progress and toasts the parser's message, and only
        // a success flag notifies the caller and closes the sheet.
        switch (serviceCode) {
            case Const.ServiceCode.INVENTORY_DEVICE_LOST: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Pair<Boolean, String> responseModel = new Parse(getActivity()).parseChangeDeviceStatus(response);
                Commonutils.showToast(responseModel.second, getContext());
                if (responseModel.first) {
                    if (objectViewClickListener != null) objectViewClickListener.sendObject(true);
                    dismiss();
                }
            }
            break;

            case Const.ServiceCode.INVENTORY_DEVICE_THEFT: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Pair<Boolean, String> responseModel = new Parse(getActivity()).parseChangeDeviceStatus(response);
                Commonutils.showToast(responseModel.second, getContext());
                if (responseModel.first) {
                    if (objectViewClickListener != null) objectViewClickListener.sendObject(true);
                    dismiss();
                }
            }
            break;

            case Const.ServiceCode.UPDATE_DEVICE_STATUS_ID: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Pair<Boolean, String> responseModel = new Parse(getActivity()).parseJsonSuccess(response);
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
        // for the three codes that onTaskCompleted also handles.
        final String message = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.INVENTORY_DEVICE_LOST:
            case Const.ServiceCode.INVENTORY_DEVICE_THEFT:
            case Const.ServiceCode.UPDATE_DEVICE_STATUS_ID:
                hideProgress();
                Commonutils.showToast(message, getContext());
                break;
        }
    }

    private void hideProgress() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);

    }

}
