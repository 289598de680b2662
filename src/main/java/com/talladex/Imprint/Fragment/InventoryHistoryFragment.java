/*
 * Loads the current user's devices from the server and shows them in a list that can be narrowed
 * by typed text, a scanned barcode or a status filter popup. A tapped device goes to allocation,
 * de-allocation or detail screens, or, in ticket mode, back to the calling activity as the chosen
 * device. onViewCreated starts the fetch, and the HttpRequester answers through onTaskCompleted or
 * onError, which rebuild the adapter from deviceModelList. The isFromFilter flag links the filter
 * popup to the search box watcher, so clearing the text on a filter tap does not undo that filter.
 * Child screens, bottom sheets and the app-wide refresh listener, which is registered only between
 * onResume and onPause, all reload the list when they report a change.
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
import android.view.WindowManager;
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

public class InventoryHistoryFragment extends Fragment implements ObjectViewClickListener, AsyncTaskCompleteListener, View.OnClickListener, FragmentAppointmentListener {
    /**
     * Used as the tag when the request parameters are logged.
     */
    private final String TAG = getClass().getSimpleName();
    RecyclerView recyclerview;
    DeviceListAdapter deviceListAdapter;
    RadioButton allFilter, allocatedFilter, deallocatedFilter, theftFilter, lost, damageFilter;
    /**
     * isFromFilter tells afterTextChanged to skip one pass of text filtering; isFromTicket is
     * taken from the arguments and switches how a tapped device is handled.
     */
    private boolean isFromFilter, isFromTicket;
    PopupWindow filterListPopUpWindow;
    /**
     * Holds the full, unfiltered result of the last successful fetch; each response or empty
     * result assigns a new list instead of changing this one in place.
     */
    List<DeviceModel.Device> deviceModelList = new ArrayList<>();
    AppCompatEditText searchBox;
    AppCompatTextView notFoundTv;
    ProgressDialog progressDialog;
    /**
     * Serves both as the argument key that turns on ticket mode and as the extra name under which
     * the chosen device is returned.
     */
    public static String SELECT_DEVICE_FOR_TICKET = "SELECT_DEVICE_FOR_TICKET";
    public static int RESULT_SELECTED_DEVICE = 99;
    /**
     * A child activity must return this result code for the launcher below to reload the list; any
     * other code leaves it unchanged.
     */
    public static final int UPDATED_DEVICE_DEVICE = 125;
    AppCompatImageView barCodeScannerIv;
    DeviceModel.Device deviceModel;
    /**
     * Set on every adapter tap; the snackbar's Update action reads this field when it is clicked,
     * so a later tap changes which device gets updated.
     */
    private DeviceModel.Device selectedDevice;
    Snackbar snackbar;

    @SuppressLint("NotifyDataSetChanged")

    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            if (object != null && ((ActivityResult) object).getResultCode() == UPDATED_DEVICE_DEVICE) {
                // The list stays hidden until setEmpDeviceDetailsAdapter makes it visible again
                // after the new data arrives.
                recyclerview.setVisibility(View.GONE);
                getDevicesByEmployee();
            }
        }
    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_mang, container, false);
        recyclerview = view.findViewById(R.id.devices_recycle);
        searchBox = view.findViewById(R.id.employee_search_box);
        notFoundTv = view.findViewById(R.id.not_found_tv);
        barCodeScannerIv=view.findViewById(R.id.barCodeScannerIv);
        relative4=view.findViewById(R.id.relative4);
        // Runs before any data has loaded, so on first creation it works with the still-empty
        // deviceModelList.
        setEmpDeviceDetailsAdapter();

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isFromFilter) {
                    performLeadFilter(searchBox.getEditableText().toString());
                    // A text search moves the popup's radio selection back to All; allFilter stays
                    // null until showPopUpWindow runs in onViewCreated, hence the check.
                    if (allFilter != null)
                        allFilter.setChecked(true);
                }
                isFromFilter = false;
            }
        });

        view.findViewById(R.id.filterIv).setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            // Shifts the 500 px wide popup 200 px to the left of the filter icon.
            filterListPopUpWindow.showAsDropDown(view1, -200, 0);
        });
        barCodeScannerIv.setOnClickListener(view1 -> {
            ScanOptions options = new ScanOptions()
                    .setCaptureActivity(ScanbarCaptureToolbarActivity.class);
            options.addExtra("IS_FROM_DEVICE",true);
            options.setBeepEnabled(true);
            // Limits scanning to linear (1D) barcode formats.
            options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
            options.setBarcodeImageEnabled(true);
            // The scan result arrives in barcodeLauncher, which writes it into the search box, so
            // the text watcher filters the list by the scanned value.
            barcodeLauncher.launch(options);
        });
        if (getArguments() != null){
            // Only the presence of the key matters; its value is never read.
            if (getArguments().containsKey(SELECT_DEVICE_FOR_TICKET)) {
                isFromTicket=true;
            }
        }
        return view;
    }

    /**
     * Forces the list visible and hides the not-found message even when the filter matches
     * nothing.
     */
    private void performLeadFilter(String searchString) {
        if (deviceListAdapter != null && deviceListAdapter.getFilter() != null)
            deviceListAdapter.getFilter().filter(searchString);
        recyclerview.setVisibility(View.VISIBLE);
        notFoundTv.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; onPause removes it, so refresh requests don't reach a
        // paused fragment.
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
        // The popup is built after the fetch starts, so the filter radio fields stay null until
        // this point.
        showPopUpWindow();
    }

    private void showPopUpWindow() {

        LayoutInflater inflater =
                (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.filter_devices_list, null);
        // A focusable popup with a fixed width of 500 px and a height that fits its content.
        filterListPopUpWindow = new PopupWindow(popupWindow, 500, WindowManager.LayoutParams.WRAP_CONTENT, true);
        allFilter = popupWindow.findViewById(R.id.select_filter);
        allocatedFilter = popupWindow.findViewById(R.id.allocated_filter);
        deallocatedFilter = popupWindow.findViewById(R.id.deallocated_filter);
        theftFilter = popupWindow.findViewById(R.id.theft_filter);
        lost = popupWindow.findViewById(R.id.lost_filter);
        damageFilter = popupWindow.findViewById(R.id.damage_filter);
        allocatedFilter.setOnClickListener(this);
        deallocatedFilter.setOnClickListener(this);
        theftFilter.setOnClickListener(this);
        lost.setOnClickListener(this);
        damageFilter.setOnClickListener(this);
        // All six radio buttons share this fragment's onClick, which tells them apart by view id.
        allFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The flag is set only when the popup was open, so the afterTextChanged caused by the
        // setText below skips text filtering instead of overriding the chosen status filter.
        if (filterListPopUpWindow.isShowing()) {
            isFromFilter = true;
            filterListPopUpWindow.dismiss();
        }
        searchBox.setText("");
        // Filter taps do nothing until a list has loaded and an adapter exists.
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

    /**
     * Requests the device list for the stored user id; the result comes back through
     * onTaskCompleted or onError with the GET_DEVICES_BY_EMPLOYEE code. Nothing is sent when the
     * activity is missing or finishing, and any exception is printed and swallowed.
     */
    private void getDevicesByEmployee() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                showPro();
                HashMap<String, String> params = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                // The target URL travels inside the params map under "url": the base path, the
                // user id, then "/1".
                params.put("url", Const.URLs.GET_DEVICES_BY_EMPLOYEE + PreferenceHelper.getInstance().getUSER_ID() + "/1");
                headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
                // Records the request parameters, including the URL, with the tracking logger.
                TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
                new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GET_DEVICES_BY_EMPLOYEE, InventoryHistoryFragment.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPro() {
        // A new dialog is created only when none is showing, so overlapping fetches share one
        // visible dialog.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_DEVICES_BY_EMPLOYEE:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // The Triple carries a success flag, the parsed model and a third value that this
                // method does not use.
                Triple<Boolean, DeviceModel, String> parsed = new Parse(AppController.getContext()).parseDevicesByEmp(response);
                // This local shadows the field of the same name, which is why the field is reached
                // through this.
                DeviceModel deviceModelList = parsed.getSecond();
                if (parsed.getFirst()) {
                    // A new list is assigned rather than clearing the old one, and the adapter is
                    // then rebuilt over it; the devices are added only when the parsed list is
                    // valid.
                    this.deviceModelList = new ArrayList<>();
                    if (Commonutils.isValidObject(deviceModelList.getDevices()))
                        this.deviceModelList.addAll(deviceModelList.getDevices());
                    setEmpDeviceDetailsAdapter();
                } else {
                    notFoundDevices();
                }
                break;
        }
    }

    /**
     * Shows the not-found message, replaces the list with an empty one and pushes it to any
     * existing adapter; does nothing while the view is not inflated.
     */
    private void notFoundDevices() {
        if (notFoundTv != null) {
            notFoundTv.setVisibility(View.VISIBLE);
            this.deviceModelList = new ArrayList<>();
            if (deviceListAdapter != null) {
                deviceListAdapter.updateList(deviceModelList);

            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_DEVICES_BY_EMPLOYEE:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }

    }

    private void filterList(String filterInput) {
        List<DeviceModel> filterdNames = new ArrayList<>();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setEmpDeviceDetailsAdapter() {
        try {
            if (Commonutils.isValidObject(deviceModelList) && getContext() != null) {
                // Collections.sort is stable, so within each group (with or without customer info)
                // the server's order is kept.
                Collections.sort(deviceModelList, new TraceBusesComparator());
                recyclerview.setVisibility(View.VISIBLE);
                notFoundTv.setVisibility(View.GONE);
                deviceListAdapter = new DeviceListAdapter(getContext(), deviceModelList, InventoryHistoryFragment.this, isFromTicket);
                recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerview.setAdapter(deviceListAdapter);

            } else {
                notFoundDevices();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppointmentRefresh() {
        getDevicesByEmployee();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void sendObject(Object object) {
        // Any object other than this Pair makes the cast throw ClassCastException.
        @SuppressWarnings("unchecked") Pair<Integer, DeviceModel.Device> deviceStakes = (Pair<Integer, DeviceModel.Device>) object;
        @DeviceListAdapter.DeactivateType int status = deviceStakes.getFirst();
        selectedDevice = deviceStakes.getSecond();

        if (!isFromTicket) {
            // 1: allocate or de-allocate, 5: open details
            if (status == 1) {
                // No customer info means the device is unallocated, so a customer must be picked;
                // otherwise it can be de-allocated.
                if (!Commonutils.isValidObject(selectedDevice.getCustomerInfo()))
                    launcher.launch(new Intent(getContext(), SelectInventoryCustomersActvity.class)
                            .putExtra("device_data", selectedDevice));
                else
                    showDeAllocate(selectedDevice);
            } else if (status == 5) {
                launcher.launch(new Intent(getContext(), InventoryCustomerDetailActivity.class)
                        .putExtra("device_data", selectedDevice));
            }
        } else {
            if (Commonutils.isValidObject(deviceStakes.getSecond().getSimNumber())) {
                if (getActivity() != null) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra(SELECT_DEVICE_FOR_TICKET, selectedDevice);
                    // Ends the host activity with result code 99, with the device stored under the
                    // SELECT_DEVICE_FOR_TICKET extra.
                    getActivity().setResult(RESULT_SELECTED_DEVICE, mIntent);
                    getActivity().finish();
                }
            }else{
                showSnackBarAction();
            }
        }

    }

    private void showDeAllocate(DeviceModel.Device selectedDevice) {
        // The sheet's callback reloads the list only when it reports Boolean true.
        AllocateCustBottomSheet bottomSheet = AllocateCustBottomSheet.newInstance(object -> {
            if (object instanceof Boolean) {
                if ((boolean) object)
                    getDevicesByEmployee();
            }

        }, selectedDevice, false);
        bottomSheet.setCancelable(true);
        bottomSheet.show(getChildFragmentManager(), bottomSheet.getClass().getSimpleName());
    }
    /**
     * Set to true just before show and cleared in onDismissed, so it follows the snackbar's real
     * visibility.
     */
    boolean isSnackBarShowing;
    RelativeLayout relative4;
    /**
     * Registered at construction, like launcher. Null contents means the scan did not finish: no
     * original intent is reported as a plain cancel, and an intent with the
     * missing-camera-permission extra gets its own toast. Any other case is silent.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if(result.getContents() == null) {
            Intent originalIntent = result.getOriginalIntent();
            if (originalIntent == null) {
                Log.d("MainActivity", "Cancelled scan");
                Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else if(originalIntent.hasExtra(Intents.Scan.MISSING_CAMERA_PERMISSION)) {
                Log.d("MainActivity", "Cancelled scan due to missing camera permission");
                Toast.makeText(getActivity(), "Cancelled due to missing camera permission", Toast.LENGTH_LONG).show();
            }
        } else {
            Log.d("MainActivity", "Scanned");
            Toast.makeText(getActivity(), "Serial Number: " + result.getContents(), Toast.LENGTH_LONG).show();
            // Setting the text fires the search watcher, which filters the list by the scanned
            // serial number.
            searchBox.setText(String.format("%s", result.getContents()));
        }
    });
    /**
     * Dismisses a snackbar that is still showing, then builds the new one in the finally block, so
     * it appears even if the dismiss throws.
     */
    private void showSnackBarAction() {
        try {
            if(snackbar !=null && isSnackBarShowing){
                snackbar.dismiss();
            }
        }catch(Exception exception){
            exception.printStackTrace();
        }finally{
            try {
                snackbar=Snackbar.make(relative4, "SIM details are not linked to this device,Click here to update", BaseTransientBottomBar.LENGTH_SHORT);
                snackbar.getView().setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.round_rect_shape));
                // Replaces the LENGTH_SHORT given to make with a fixed 5000 ms (5 seconds).
                snackbar.setDuration(5000);
                snackbar.setAction("Update", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the selectedDevice field when clicked, not when the snackbar was
                        // built.
                        showUpdateSimDialog(selectedDevice);

                    }
                });
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor( requireActivity().getResources().getColor(R.color.black));
                snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onShown(Snackbar transientBottomBar) {
                        super.onShown(transientBottomBar);
                    }

                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        // Clears the flag however the snackbar was dismissed: timeout, swipe,
                        // action or replacement.
                        isSnackBarShowing=false;
                    }
                });
                isSnackBarShowing=true;
                snackbar.show();
            }catch(Exception exception){
                exception.printStackTrace();
            }
        }
    }

    private void showUpdateSimDialog(DeviceModel.Device selectedDevice) {
        // Works like showDeAllocate: the list reloads only when the sheet reports Boolean true.
        UpdateSimBottomSheet bottomSheet = UpdateSimBottomSheet.newInstance(object -> {
            if (object instanceof Boolean) {
                if ((boolean) object)
                    getDevicesByEmployee();
            }

        }, selectedDevice, false);
        bottomSheet.setCancelable(true);
        bottomSheet.show(getChildFragmentManager(), bottomSheet.getClass().getSimpleName());
    }
    // Devices with customer info come first
    public static class TraceBusesComparator implements Comparator<DeviceModel.Device> {

        @Override
        public int compare(DeviceModel.Device categoryModel, DeviceModel.Device t1) {
            // Arguments are swapped so devices with customer info sort first; for a with info and
            // b without, compare(a, b) = Boolean.compare(false, true) = -1, so a comes before b.
            // Only nullness is checked, not contents.
            return Boolean.compare(t1.getCustomerInfo() != null, categoryModel.getCustomerInfo() != null);

        }

    }
}
