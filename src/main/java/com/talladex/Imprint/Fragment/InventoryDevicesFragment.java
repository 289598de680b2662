/*
 * Lists the devices mapped to the logged-in employee, with text search, a barcode scan that fills
 * the search box, and radio-button filters in a popup. onViewCreated fetches the list through
 * HttpRequester; onTaskCompleted parses it, sorts it and builds a new DeviceListAdapter, and a tap
 * on a row comes back through sendObject. In normal mode a tap opens customer selection,
 * deallocation or device details, and any of these that reports a change triggers a fresh fetch.
 * When started with the SELECT_DEVICE_FOR_TICKET argument, a tap instead returns the device to the
 * calling activity, but only if it has a SIM number. While resumed, the fragment is registered
 * with AppController so that appointment refreshes reload the list.
 */
package com.talladex.Imprint.Fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.InventoryCustomerDetailActivity;
import com.talladex.Imprint.Activity.ScanbarCaptureToolbarActivity;
import com.talladex.Imprint.Activity.SelectInventoryCustomersActvity;
import com.talladex.Imprint.Adapter.DeviceListAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.AllocateCustBottomSheet;
import com.talladex.Imprint.Dialog.UpdateSimBottomSheet;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentAppointmentListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public class InventoryDevicesFragment extends Fragment implements ObjectViewClickListener, AsyncTaskCompleteListener, View.OnClickListener, FragmentAppointmentListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Result code set on the host activity when a device is picked in ticket mode.
     */
    public static int RESULT_SELECTED_DEVICE = 99;
    /**
     * Result code from a launched activity that means a device changed, so the list must be
     * refetched.
     */
    public static final int UPDATED_DEVICE_DEVICE = 125;
    /**
     * Used both as the argument key that turns on ticket mode and as the extra key under which the
     * picked device is returned.
     */
    public static String SELECT_DEVICE_FOR_TICKET = "SELECT_DEVICE_FOR_TICKET";
    /**
     * isFromTicket switches row taps to picking a device; isFromFilter makes the next search-box
     * change skip text filtering once.
     */
    private boolean isFromTicket, isFromFilter;
    boolean isSnackBarShowing;
    /**
     * Last device tapped; the snackbar's Update action reads it at click time, not when the
     * snackbar was built.
     */
    private DeviceModel.Device selectedDevice;

    RecyclerView recyclerview;
    AppCompatEditText searchBox;
    AppCompatTextView notFoundTv;
    /**
     * Replaced with a new list on each load rather than cleared, so an old adapter keeps its old
     * list until a new adapter is set.
     */
    List<DeviceModel.Device> deviceModelList = new ArrayList<>();
    DeviceListAdapter deviceListAdapter;
    DeviceModel.Device deviceModel;
    ProgressDialog progressDialog;
    AppCompatImageView barCodeScannerIv;
    PopupWindow filterListPopUpWindow;
    Snackbar snackbar;
    RelativeLayout relative4;
    RadioButton allFilter, allocatedFilter, deallocatedFilter, theftFilter, lost, damageFilter;
    private Ticket ticket;

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_mang, container, false);
        recyclerview = view.findViewById(R.id.devices_recycle);
        searchBox = view.findViewById(R.id.employee_search_box);
        notFoundTv = view.findViewById(R.id.not_found_tv);
        barCodeScannerIv = view.findViewById(R.id.barCodeScannerIv);
        relative4 = view.findViewById(R.id.relative4);
        // Runs before any fetch, so it works from the list created at the field; the real data
        // arrives later through onTaskCompleted.
        setEmpDeviceDetailsAdapter();
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A popup filter clears the search box, which lands here; skipping the text filter
                // then keeps the category filter the user just chose.
                if (!isFromFilter) {
                    performLeadFilter(searchBox.getEditableText().toString());
                    // Typing resets the popup's selection to "all", because text search is not
                    // combined with a category filter.
                    if (allFilter != null)
                        allFilter.setChecked(true);
                }
                isFromFilter = false;
            }
        });

        view.findViewById(R.id.filterIv).setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());
            // Shifts the dropdown 200 px left of the filter icon; filterListPopUpWindow is created
            // in onViewCreated, so it exists by the time the icon can be tapped.
            filterListPopUpWindow.showAsDropDown(v, -200, 0);
        });

        barCodeScannerIv.setOnClickListener(v -> {
            ScanOptions options = new ScanOptions().setCaptureActivity(ScanbarCaptureToolbarActivity.class);
            options.addExtra("IS_FROM_DEVICE", true);
            options.setBeepEnabled(true);
            options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
            options.setBarcodeImageEnabled(true);
            barcodeLauncher.launch(options);
        });
        // Arguments are read here, before onViewCreated runs the first fetch, so the URL choice in
        // getDevicesByEmployee already sees ticket mode and the ticket.
        if (getArguments() != null) {
            isFromTicket = getArguments().containsKey(SELECT_DEVICE_FOR_TICKET);
            this.ticket = (Ticket) getArguments().getSerializable("ticket_data");
        }
        return view;
    }

    private void performLeadFilter(String query) {
        // Before the first successful load there is no adapter, so the search does nothing yet,
        // but the list is still shown and the not-found text hidden.
        if (deviceListAdapter != null && deviceListAdapter.getFilter() != null)
            deviceListAdapter.getFilter().filter(query);
        recyclerview.setVisibility(View.VISIBLE);
        notFoundTv.setVisibility(View.GONE);
    }

    /**
     * A result code of 125 means a device changed; the list is hidden until the refetch rebuilds
     * the adapter, and any other result leaves it untouched.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            if (object != null && ((ActivityResult) object).getResultCode() == UPDATED_DEVICE_DEVICE) {
                recyclerview.setVisibility(View.GONE);
                getDevicesByEmployee();
            }
        }
    });

    /**
     * Registered while the fragment is being constructed, as AndroidX requires result launchers to
     * be registered before the fragment is created.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // Null contents means no code was read: either the user cancelled, or the scan was
                // stopped for lack of camera permission.
                if (result.getContents() == null) {
                    Intent originalIntent = result.getOriginalIntent();
                    if (originalIntent == null) {
                        Log.d("MainActivity", "Cancelled scan");
                        Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else if (originalIntent.hasExtra(Intents.Scan.MISSING_CAMERA_PERMISSION)) {
                        Log.d("MainActivity", "Cancelled scan due to missing camera permission");
                        Toast.makeText(getActivity(), "Cancelled due to missing camera permission", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Log.d("MainActivity", "Scanned");
                    Toast.makeText(getActivity(), "Serial Number: " + result.getContents(), Toast.LENGTH_LONG).show();
                    // Setting the text fires afterTextChanged, so the scanned serial number
                    // immediately filters the list like typed text.
                    searchBox.setText(String.format("%s", result.getContents()));
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        // The listener is only held while resumed, so onAppointmentRefresh reloads only a visible
        // list.
        AppController.getInstance().registerfragmentAppointmentListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unregisterfragmentAppointmentListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDevicesByEmployee();
        showPopUpWindow();
    }

    /**
     * Builds the filter popup once per view creation; the last argument makes it focusable, so a
     * tap outside dismisses it.
     */
    private void showPopUpWindow() {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.filter_devices_list, null);
        filterListPopUpWindow = new PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        allFilter = popupView.findViewById(R.id.select_filter);
        allocatedFilter = popupView.findViewById(R.id.allocated_filter);
        deallocatedFilter = popupView.findViewById(R.id.deallocated_filter);
        theftFilter = popupView.findViewById(R.id.theft_filter);
        lost = popupView.findViewById(R.id.lost_filter);
        damageFilter = popupView.findViewById(R.id.damage_filter);

        allocatedFilter.setOnClickListener(this);
        deallocatedFilter.setOnClickListener(this);
        theftFilter.setOnClickListener(this);
        lost.setOnClickListener(this);
        damageFilter.setOnClickListener(this);
        allFilter.setOnClickListener(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        if (filterListPopUpWindow.isShowing()) {
            // Marks the setText("") below as coming from a filter, so afterTextChanged does not
            // run a text search over the choice.
            isFromFilter = true;
            filterListPopUpWindow.dismiss();
        }

        searchBox.setText("");
        // Filters need both loaded devices and an adapter; otherwise the popup just closes and the
        // search box is cleared.
        if (Commonutils.isValidObject(deviceModelList) && deviceListAdapter != null) {
            if (v.getId() == allocatedFilter.getId()) {
                deviceListAdapter.filterAllocatedDevices();
            } else if (v.getId() == deallocatedFilter.getId()) {
                deviceListAdapter.filterDeAllocatedDevices();
            } else if (v.getId() == theftFilter.getId()) {
                deviceListAdapter.filterTheftDevices();
            } else if (v.getId() == lost.getId()) {
                deviceListAdapter.filterLostDevices();
            } else if (v.getId() == damageFilter.getId()) {
                deviceListAdapter.filterTheftDevices();
            } else if (v.getId() == allFilter.getId()) {
                deviceListAdapter.filterAllDevices();
            }
        }
    }

    private void getDevicesByEmployee() {
        try {
            // Skips the request once the activity is gone or finishing, since the progress dialog
            // and HttpRequester both need a live activity.
            if (getActivity() != null && !getActivity().isFinishing()) {
                showPro();
                HashMap<String, String> requestObj = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                // Ticket mode with a ticket item code narrows the request: for example, user id 42
                // and item code A1 give GET_DEVICES_MAPPED_WITH_EMPLOYEE_ITEM_CODE + "42/A1";
                // otherwise the URL is GET_DEVICES_MAPPED_WITH_EMPLOYEE + "42".
                if (isFromTicket && this.ticket != null && Commonutils.isValidString(ticket.getItemCode())) {
                    requestObj.put("url", Const.URLs.GET_DEVICES_MAPPED_WITH_EMPLOYEE_ITEM_CODE + PreferenceHelper.getInstance().getUSER_ID() + "/" + this.ticket.getItemCode());
                } else {
                    requestObj.put("url", Const.URLs.GET_DEVICES_MAPPED_WITH_EMPLOYEE + PreferenceHelper.getInstance().getUSER_ID());
                }

                headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
                TrackingLogger.getTrackingLogger().logErrorMessage(TAG, requestObj.toString());
                // Passing this as the listener routes the reply to onTaskCompleted or onError,
                // both matched on the same service code.
                new HttpRequester(getActivity(), Const.GET, requestObj, headers, Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE, this);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    private void showPro() {
        // A new dialog is only created when none is showing, so repeated fetches do not stack
        // dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dataBaseId) {
        if (serviceCode == Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Triple<Boolean, DeviceModel, String> parseDevicesByEmployee = new Parse(AppController.getContext()).parseDevicesByEmp(response);
            // The first Triple value is the parse success flag; on success the device list from
            // the second value replaces the old list, and on failure the not-found state is shown.
            if (parseDevicesByEmployee.getFirst()) {
                deviceModelList = new ArrayList<>();
                if (Commonutils.isValidObject(parseDevicesByEmployee.getSecond().getDevices()))
                    deviceModelList.addAll(parseDevicesByEmployee.getSecond().getDevices());
                setEmpDeviceDetailsAdapter();
            } else
                notFoundDevices();
        }
    }

    private void notFoundDevices() {
        // Skipped when there is no view yet; otherwise the list is emptied and handed to the
        // current adapter, so stale rows disappear.
        if (notFoundTv != null) {
            notFoundTv.setVisibility(View.VISIBLE);
            deviceModelList = new ArrayList<>();
            if (deviceListAdapter != null) {
                // The cast holds because deviceModelList was just assigned a new ArrayList.
                deviceListAdapter.updateList((ArrayList<DeviceModel.Device>) deviceModelList);
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dataBaseId, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_DEVICES_MAPPED_WITH_EMPLOYEE) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // The error is turned into a toast message; the list keeps its previous contents.
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    private void filterList(String text) {
        List<DeviceModel.Device> filteredList = new ArrayList<>();
    }

    /**
     * Sorting happens before the adapter is built, so devices with customer info come first; when
     * Commonutils.isValidObject rejects the list, the not-found state is shown instead.
     */
    public void setEmpDeviceDetailsAdapter() {
        try {
            if (Commonutils.isValidObject(deviceModelList) && getContext() != null) {
                Collections.sort(deviceModelList, new TraceBusesComparator());
                recyclerview.setVisibility(View.VISIBLE);
                notFoundTv.setVisibility(View.GONE);
                // A new adapter is made on each load, passing ticket mode on so rows can act on
                // it.
                this.deviceListAdapter = new DeviceListAdapter(getContext(), deviceModelList, this, isFromTicket);
                recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
                recyclerview.setAdapter(deviceListAdapter);
            } else {
                notFoundDevices();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onAppointmentRefresh() {
        getDevicesByEmployee();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void sendObject(Object object) {
        // Taps arrive as a Pair of a command number and the tapped device; any other object type
        // fails this cast.
        Pair<Integer, DeviceModel.Device> mPair = (Pair<Integer, DeviceModel.Device>) object;
        int cmd = mPair.getFirst();
        this.selectedDevice = mPair.getSecond();
        if (!isFromTicket) {
            // 1: allocate / deallocate a customer, 5: open the device details
            if (cmd == 1) {
                // A device without customer info is sent to customer selection; one that already
                // has customer info gets the deallocation sheet instead.
                if (!Commonutils.isValidObject(selectedDevice.getCustomerInfo())) {
                    launcher.launch(new Intent(getContext(), SelectInventoryCustomersActvity.class).putExtra("device_data", selectedDevice));
                } else {
                    showDeAllocate(selectedDevice);
                }
            } else if (cmd == 5) {
                launcher.launch(new Intent(getContext(), InventoryCustomerDetailActivity.class).putExtra("device_data", selectedDevice));
            }
        } else {
            // Only a device with a SIM number can be attached to a ticket; the device is returned
            // under SELECT_DEVICE_FOR_TICKET with code 99 and the host activity is closed.
            if (Commonutils.isValidObject(mPair.getSecond().getSimNumber())) {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra(SELECT_DEVICE_FOR_TICKET, selectedDevice);
                    getActivity().setResult(RESULT_SELECTED_DEVICE, intent);
                    getActivity().finish();
                }
            } else {
                // Without a SIM number the user is offered a snackbar to update the SIM instead.
                showSnackBarAction();
            }
        }
    }

    private void showDeAllocate(DeviceModel.Device device) {
        AllocateCustBottomSheet bottomSheet = AllocateCustBottomSheet.newInstance(o -> {
            // Only a Boolean true from the sheet causes a refetch; a cancel or any other value
            // leaves the list as is.
            if (o instanceof Boolean && ((Boolean) o)) {
                getDevicesByEmployee();
            }
        }, device, false);
        bottomSheet.setCancelable(true);
        bottomSheet.show(getChildFragmentManager(), bottomSheet.getClass().getSimpleName());
    }


    private void showSnackBarAction() {
        try {
            // A snackbar already on screen is dismissed first, so a second tap replaces it rather
            // than stacking it.
            if (snackbar != null && this.isSnackBarShowing) {
                snackbar.dismiss();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        } finally {
            try {
                // Built in the finally block, so a new snackbar still appears even if dismissing
                // the old one throws.
                snackbar = Snackbar.make(relative4, "SIM details are not linked to this device,Click here to update", Snackbar.LENGTH_SHORT);
                View snackBarView = snackbar.getView();
                snackBarView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.round_rect_shape));
                // Replaces LENGTH_SHORT with 5000 ms.
                snackbar.setDuration(5000);
                snackbar.setAction("Update", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUpdateSimDialog(selectedDevice);
                    }
                });
                View sbView = snackbar.getView();
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(requireActivity().getResources().getColor(R.color.black));
                snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onShown(Snackbar transientBottomBar) {
                        super.onShown(transientBottomBar);
                    }

                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        // Clears the flag on any kind of dismissal, so the next call does not try
                        // to dismiss a snackbar that is already gone.
                        isSnackBarShowing = false;
                    }
                });
                // Set before show(), so a quick second tap already sees this snackbar as showing.
                isSnackBarShowing = true;
                snackbar.show();
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    private void showUpdateSimDialog(DeviceModel.Device device) {
        UpdateSimBottomSheet bottomSheet = UpdateSimBottomSheet.newInstance(o -> {
            // As with deallocation, only a Boolean true result refetches the devices.
            if (o instanceof Boolean && ((Boolean) o)) {
                getDevicesByEmployee();
            }
        }, device, false);
        bottomSheet.setCancelable(true);
        bottomSheet.show(getChildFragmentManager(), bottomSheet.getClass().getSimpleName());
    }

    /**
     * Orders devices that have customer info before those that don't; for example, with category1
     * having info and category2 none, Boolean.compare(false, true) returns -1 and category1 goes
     * first.
     */
    public static class TraceBusesComparator implements Comparator<DeviceModel.Device> {
        @Override
        public int compare(DeviceModel.Device category1, DeviceModel.Device category2) {

            // Devices on the same side compare as equal, and Collections.sort is stable, so they
            // keep the server's order.
            return Boolean.compare(category2.getCustomerInfo() != null, category1.getCustomerInfo() != null);
        }
    }
}
