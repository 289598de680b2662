/*
 * Bottom sheet that shows one device's details and lets the user set a new SIM number and operator
 * for it. onViewCreated fills the device rows and wires the submit and close controls. Submit
 * checks the inputs and then updateSIMNumber posts them with HttpRequester. The reply comes back
 * in onTaskCompleted or onError, which hide the shared progress dialog. On success the sheet sends
 * true to the listener and closes. selectedDevice is final and set only by the constructors; when
 * it is null, onViewCreated stops early and onResume closes the sheet.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

public class UpdateSimBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    private final DeviceModel.Device selectedDevice;
    /**
     * Tag for the tracking logger.
     */
    private String TAG=getClass().getSimpleName();

    AppCompatTextView customerNameTv, deviceTypeTv, deviceModelTv, deviceSerialTv, simNumberTv, allocateCustomerTv,
            titleTv;
    ObjectViewClickListener objectViewClickListener;
    AppCompatImageView close_btn;
    /**
     * Shared by showProgress and hideProgress so that the dialog that was opened is the one that
     * gets hidden.
     */
    private ProgressDialog progressDialog;


    TextInputEditText simNoEt,simOperatorEv;

    /**
     * Used when the system recreates the sheet; the device is then lost, so the sheet closes
     * itself.
     */
    public UpdateSimBottomSheet() {
        // Delegates to the three-argument constructor with no listener and no device, which leads
        // to the self-closing path.
        this(null, null, false);
    }

    public UpdateSimBottomSheet(ObjectViewClickListener objectViewClickListener, InventoryCustomerModel.Customer selectedCustomer, DeviceModel.Device selectedDevice, boolean allocateDeviceToCust) {
        this.objectViewClickListener = objectViewClickListener;
        this.selectedDevice = selectedDevice;
    }

    public UpdateSimBottomSheet(ObjectViewClickListener objectViewClickListener, DeviceModel.Device selectedDevice, boolean allocateDeviceToCust) {
        this.objectViewClickListener = objectViewClickListener;
        this.selectedDevice = selectedDevice;
    }

    public static UpdateSimBottomSheet newInstance(ObjectViewClickListener objectViewClickListener, InventoryCustomerModel.Customer selectedCustomer, DeviceModel.Device selectedDevice, boolean allocateDeviceToCust) {
        return new UpdateSimBottomSheet(objectViewClickListener, selectedCustomer, selectedDevice, allocateDeviceToCust);
    }

    public static UpdateSimBottomSheet newInstance(ObjectViewClickListener objectViewClickListener, DeviceModel.Device selectedDevice, boolean allocateDeviceToCust) {
        return new UpdateSimBottomSheet(objectViewClickListener, selectedDevice, allocateDeviceToCust);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedDevice == null) {
            dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_device_sim_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated sheet has no device; it closes itself in onResume.
        if (selectedDevice == null) return;


        // Posting with no delay runs the block after the current main-thread work, once the
        // dialog's sheet view exists. It forces the sheet fully open instead of its default
        // height. Any exception, such as a missing view or a dialog of another type, is printed
        // and the sheet keeps its default state.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    BottomSheetDialog d = (BottomSheetDialog) getDialog();
                    FrameLayout sheet =
                            d.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior bottomSheetBehavior =
                            BottomSheetBehavior.from(sheet);
                    bottomSheetBehavior.setState
                            (BottomSheetBehavior.STATE_EXPANDED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0);


        customerNameTv = view.findViewById(R.id.customerNameTv);
        deviceTypeTv = view.findViewById(R.id.deviceTypeTv);
        deviceModelTv = view.findViewById(R.id.deviceModelTv);
        deviceSerialTv = view.findViewById(R.id.deviceSerialTv);
        simNumberTv = view.findViewById(R.id.sim_number_tv);
        close_btn = view.findViewById(R.id.close_btn);
        allocateCustomerTv = view.findViewById(R.id.allocateCustomerTv);

        simNoEt = view.findViewById(R.id.simNoEt);
        simOperatorEv = view.findViewById(R.id.simOperatorEt);
        titleTv = view.findViewById(R.id.titleTv);


        // The customer row is hidden when the device has no customer. A missing device type shows
        // NA instead.
        if (selectedDevice.getCustomerInfo() != null) {
            customerNameTv.setText("Customer Name : " +
                    Commonutils.isValidOrNAString(selectedDevice.getCustomerInfo().getCustomerName()));
        } else {
            customerNameTv.setVisibility(View.GONE);
        }

        if (selectedDevice.getDeviceType() != null) {
            deviceTypeTv.setText("Device Type : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceType().getDecription()));
        } else {
            deviceTypeTv.setText("Device Type : NA");
        }

        deviceModelTv.setText("Device Model : " + Commonutils.isValidOrNAString(selectedDevice.getDeviceModel()));
        deviceSerialTv.setText("IMEi / Serial : " + Commonutils.isValidOrNAString(selectedDevice.getSerial()));
        simNumberTv.setText("SIM Number : " + Commonutils.isValidOrNAString(selectedDevice.getSimNumber()));


        // The allocateCustomerTv view acts as the submit control.
        allocateCustomerTv.setOnClickListener(v -> {

            Commonutils.hideKeyboard(getActivity());
            // Checks run in order and stop at the first failure. The number must be non-blank and
            // at least 10 characters long, and only the length is checked, so a 5-character entry
            // gets "Please enter valid number".
            if (!Commonutils.isValidString(simNoEt.getEditableText().toString())) {
                Commonutils.showToast("Please enter SIM number", getContext());
            } else if (simNoEt.getEditableText().toString().length() < 10) {
                Commonutils.showToast("Please enter valid number", getContext());
            } else if (!Commonutils.isValidString(simOperatorEv.getEditableText().toString())) {
                Commonutils.showToast("Please enter SIM Operator name", getContext());
            } else {
                updateSIMNumber();
            }

        });

        close_btn.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * A new dialog is made only when none exists or the last one is no longer showing, so repeated
     * taps do not stack dialogs.
     */
    private void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
    }

    private void updateSIMNumber() {
        showProgress();
        HashMap<String, String> params, headers;
        params = new HashMap<>();
        headers = new HashMap<>();
        params.put("url", Const.URLs.UPDATE_DEVICE_SIM_BY_ID);
        // The device id is turned into text by string concatenation; the SIM number and operator
        // are sent exactly as typed.
        params.put("device_id", "" + selectedDevice.getDeviceId());
        params.put("sim", simNoEt.getEditableText().toString());
        params.put("sim_operator", simOperatorEv.getEditableText().toString());

        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers,
                true, null,
                Const.ServiceCode.UPDATE_DEVICE_SIM_BY_ID, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbInsertClass) {
        // Concatenating with an empty string logs a null response as the text "null" instead of
        // failing.
        TrackingLogger.getTrackingLogger().logInfo(TAG, response + "");
        switch (serviceCode) {
            case Const.ServiceCode.UPDATE_DEVICE_SIM_BY_ID:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse p = new Parse(getActivity());
                // The pair holds a success flag and a message. The message is always toasted; only
                // success notifies the listener, when there is one, and closes the sheet.
                Pair<Boolean, String> statusPair = p.parseUpdateSIM(response);
                Commonutils.showToast(statusPair.second, getContext());
                if (statusPair.first) {
                    if (objectViewClickListener != null)
                        objectViewClickListener.sendObject(true);
                    dismiss();
                }
                break;

        }
    }

    @Override
    public void onError(int serviceCode, String vError, VolleyError error) {
        // The error text is worked out for every service code, but only the SIM update code hides
        // the progress dialog and shows it.
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.UPDATE_DEVICE_SIM_BY_ID:
                hideProgress();
                Commonutils.showToast(errorMsg, getContext());
                break;

        }
    }

    private void hideProgress() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public int getTheme() {
        // Rounded style for the sheet's dialog.
        return R.style.BottomSheetDialog_Rounded;
    }
}
