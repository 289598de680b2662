/*
 * Lists the customers to which the device passed in the launching Intent can be allocated. On
 * creation it fetches every customer for the logged-in user through HttpRequester, and the reply
 * returns through onTaskCompleted, keyed by service code, which builds the adapter. A filter
 * bottom sheet switches between that full list and a nearby list: the nearby path checks GPS, gets
 * a location from TrackeringManager, then posts latitude, longitude and radius, and the reply
 * replaces the existing adapter's data. Tapping a customer opens an allocation sheet, and a true
 * result finishes the activity with result code 125. One shared progress dialog is shown before
 * each request and hidden on completion, error or location failure.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.InventoryDeviceCustomerAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.AllocateCustBottomSheet;
import com.talladex.Imprint.Dialog.FilterInventoryCustBottomSheet;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Model.InventoryCustomerModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;

public class SelectInventoryCustomersActvity extends BaseActivity implements AsyncTaskCompleteListener {
    /**
     * Tag under which onTaskCompleted logs each raw response.
     */
    String TAG = getClass().getSimpleName();
    /**
     * The single dialog used by showProgress and hideProgress, which is also dismissed in
     * onDestroy.
     */
    ProgressDialog progressDialog;
    /**
     * Read from the "device_data" extra in onCreate and handed to the allocation sheet with the
     * tapped customer.
     */
    DeviceModel.Device selectedDevice;
    InventoryCustomerModel.Customer selectedCustomer;
    private RecyclerView customerRecycleView;
    private InventoryDeviceCustomerAdapter inventoryDeviceCustomerAdapter;
    private TextView emptyClients;
    private GPSMaster gpsClass;
    private AppCompatEditText customerEtSearch;
    PreferenceHelper preferenceHelper;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Starts at ALL_CUST and is passed back into each new filter sheet, so the sheet opens on the
     * last choice.
     */
    private  Integer selectedFilterType = FilterInventoryCustBottomSheet.ALL_CUST;
    /**
     * Sent as the "radius" parameter of the nearby request; it stays 0 until the filter sheet
     * returns NEAR_CUST.
     */
    private double selectedRadius = 0;
    /**
     * Recreated on every showFilterDialog call and not reused.
     */
    private FilterInventoryCustBottomSheet filterInventoryCustBottomSheet;
    private int triggered;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.devices_customer_list;

    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        preferenceHelper = PreferenceHelper.getInstance();
        customerRecycleView = findViewById(R.id.customer_recycler_view1);
        emptyClients = findViewById(R.id.emptyClients);
        customerEtSearch = findViewById(R.id.customer_et_search);
        gpsClass = new GPSMaster();
        // getSerializableExtra gives null when the extra is absent, so the cast then yields a null
        // device.
        selectedDevice=(DeviceModel.Device)getIntent().getSerializableExtra("device_data");

        // The full list is requested at once, before the search watcher is attached.
        getInventoryCustomers();
        customerEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter exists only after a successful full-list response, so typing earlier
                // does nothing; otherwise the adapter's own filter narrows the shown rows to the
                // current text.
                if (inventoryDeviceCustomerAdapter != null && inventoryDeviceCustomerAdapter.getFilter() != null)
                    inventoryDeviceCustomerAdapter.getFilter().filter(customerEtSearch.getText().toString());
            }
        });


        // Any exception from building or showing the sheet is only printed, so the screen stays as
        // it was.
        findViewById(R.id.filterIv).setOnClickListener(view -> {
            try {
                showFilterDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Home finishes the activity through backPressed; other items return false so they are not
        // consumed here.
        switch (id) {
            case android.R.id.home:
                backPressed();
                return true;
            default:
                return false;
        }
    }

    private void showFilterDialog() {

        filterInventoryCustBottomSheet = new FilterInventoryCustBottomSheet(result -> {
            // The sheet's result is expected to be a Pair of filter type and radius; any other
            // result is ignored.
            if (result instanceof Pair) {
                Pair<Integer, Double> dataModel = (Pair<Integer, Double>) result;
                // Compared by intValue because both sides are Integer objects.
                if (dataModel.component1().intValue() == FilterInventoryCustBottomSheet.NEAR_CUST.intValue()) {
                    selectedFilterType = FilterInventoryCustBottomSheet.NEAR_CUST;
                    // The radius must be stored before the delayed lookup, because
                    // getNearInventoryCustomers reads selectedRadius rather than taking it as an
                    // argument.
                    selectedRadius = dataModel.component2();
                    getNewVisitorAdapterDetails();
                } else {
                    // Any type other than NEAR_CUST resets to ALL_CUST and refetches the whole
                    // list.
                    selectedFilterType = FilterInventoryCustBottomSheet.ALL_CUST;
                    getInventoryCustomers();
                }
            }
        }, selectedFilterType, selectedRadius);
        filterInventoryCustBottomSheet.setCancelable(true);
        filterInventoryCustBottomSheet.show(getSupportFragmentManager(), filterInventoryCustBottomSheet.getClass().getSimpleName());
    }




    /**
     * Clearing the search box fires afterTextChanged with an empty string, which lifts any text
     * filter before nearby results arrive; the list stays hidden until then.
     */
    private void CheckGpsNearClientsByLocation() {
        customerEtSearch.setText("");
        customerRecycleView.setVisibility(View.GONE);

        // With GPS off, the user is prompted instead of asking for a location.
        if (gpsClass.isGPSServiceEnabled(this))
            getNearClientsByLocation();
        else
            enableGPSService();
    }

    private void getNearClientsByLocation() {
        showProgress();
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {

                // Each failure branch below (no object, null location, zero coordinate) ends in
                // showLocationError, which hides the progress dialog.
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    if (location != null) {
                        double latitude = 0;
                        double longitude = 0;
                        // A zero latitude or longitude counts as no fix: for a location at
                        // latitude 0 and longitude 12, both values stay 0 and the lookup reports a
                        // location error.
                        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                        if (latitude != 0 & longitude != 0) {
                            // Connectivity is checked before the request, and without it the
                            // dialog is hidden here because no network callback will come.
                            if (ConnectionDetector.isConnectingToInternet()) {
                                getNearInventoryCustomers(latitude, longitude);
                            } else {
                                Commonutils.showToast("No internet connection !", getApplicationContext());
                                hideProgress();
                            }
                        } else {
                            showLocationError();
                        }
                    } else {
                        showLocationError();
                    }
                } else {
                    showLocationError();
                }
            }

            @Override
            public void onError(ErrorData error) {
                showLocationError();
            }
        }, 1, true);

    }

    private void hideProgress() {
        Commonutils.progressdialog_hide(SelectInventoryCustomersActvity.this, progressDialog);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed with the activity so it does not outlive its window.
        Commonutils.progressdialog_hide(SelectInventoryCustomersActvity.this, progressDialog);
    }

    private void showProgress() {
        // The empty-state text is hidden while loading.
        emptyClients.setVisibility(View.GONE);
        // A new dialog is created only when none is showing, so back-to-back calls such as
        // getNewVisitorAdapterDetails followed by getNearInventoryCustomers reuse the visible one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(this, getResources().getString(R.string.pleaseWait));
        }
    }

    private void enableGPSService() {
        new MaterialDialog.Builder(this)
                .title(R.string.GPSServiceDisable)
                .theme(Theme.LIGHT)
                .content(R.string.GPSServiceDisableMessage)
                .positiveText(R.string.enable)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // Progress is hidden before leaving for the system location settings
                        // screen.
                        hideProgress();
                        Intent gps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(gps);
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the prompt without enabling GPS is treated as a failed
                        // location lookup.
                        showLocationError();
                    }
                }).show();
    }

    private void showLocationError() {
        // Shows the empty-state text, hides the dialog and tells the user to retry.
        emptyClients.setVisibility(View.VISIBLE);
        hideProgress();
        Toast.makeText(this, "Latitude and Longitude is not getting please try again", Toast.LENGTH_SHORT).show();
    }

    private void getInventoryCustomers() {
        showProgress();
        HashMap<String, String> commonMap = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        // The user id is appended directly to the URL path, and the request is a GET with no body
        // parameters.
        commonMap.put("url", Const.URLs.GET_INVENTORY_CUST_BY_EMP + PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The reply arrives in onTaskCompleted or onError under GET_INVENTORY_CUST_BY_EMP.
        new HttpRequester(this, Const.GET, commonMap,
                headers, Const.ServiceCode.GET_INVENTORY_CUST_BY_EMP, this);
    }


    private void getNearInventoryCustomers(double latitude, double longitude) {
        showProgress();
        HashMap<String, String> commonMap = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        commonMap.put("url", Const.URLs.GET_NEAR_INVENTORY_CUST_BY_EMP + PreferenceHelper.getInstance().getUSER_ID());
        // Coordinates and radius travel as strings made by concatenation; a radius of 5.0 is sent
        // as "5.0".
        commonMap.put("latitude", latitude + "");
        commonMap.put("longitude", longitude + "");
        commonMap.put("radius", selectedRadius + "");
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        // Sent as a POST whose reply comes back under GET_NEAR_INVENTORY_CUST_BY_EMP.
        new HttpRequester(this, Const.POST, commonMap,
                headers, true,null,Const.ServiceCode.GET_NEAR_INVENTORY_CUST_BY_EMP,this);
    }



    @Override
    public void onTaskCompleted(String response, int serviceCode,String dbID) {

        // Every response is logged before it is dispatched by service code.
        TrackingLogger.getTrackingLogger().logInfo(TAG,response);
        switch (serviceCode) {
            case Const.ServiceCode.GET_INVENTORY_CUST_BY_EMP:
                try {
                    hideProgress();
                    Parse parse = new Parse(AppController.getContext());
                    // The parser returns a success flag, the parsed model and a string; only the
                    // first two are read here.
                    Triple<Boolean, InventoryCustomerModel, String> data = parse.parseInventoryCustomers(response);
                    boolean success = data.component1();
                    if (success) {
                        // On success a new adapter is built from the customer list.
                        setInventoryCust(data.component2().getCustomers());
                    } else {
                        notFoundInventaryCustCustomers();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case Const.ServiceCode.GET_NEAR_INVENTORY_CUST_BY_EMP:
                try {
                    hideProgress();
                    Parse parse = new Parse(AppController.getContext());
                    Triple<Boolean, InventoryCustomerModel, String> data = parse.parseInventoryCustomers(response);
                    // Nearby results need both the success flag and a list that passes
                    // Commonutils.isValidObject; otherwise the empty state and a toast are shown.
                    if (data.component1() && Commonutils.isValidObject(data.component2().getCustomers())) {
                        customerRecycleView.setVisibility(View.VISIBLE);
                        emptyClients.setVisibility(View.GONE);
                        // Nearby results only refresh an adapter already built by the full-list
                        // path; this branch never creates one.
                        if (inventoryDeviceCustomerAdapter != null) {
                            inventoryDeviceCustomerAdapter.updateInventoryData(data.component2().getCustomers());
                        }
                        // Clearing the search after the update shows the new nearby list without a
                        // leftover text filter.
                        customerEtSearch.setText("");
                    } else {
                        notFoundNearCustomers();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;




        }
    }

    @Override
    public void onError(int serviceCode,String dbID, VolleyError error) {
        // The message comes from ShowVolleyError and is shown for the listed codes after the
        // dialog is hidden.
        String message = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.GET_INVENTORY_CUST_BY_EMP:
            case Const.ServiceCode.GET_NEAR_INVENTORY_CUST_BY_EMP:
            case Const.ServiceCode.ALLOCATE_INVENTORY_DEVICE:
                hideProgress();
                Commonutils.showToast(message, this);
                break;
        }
    }


    /**
     * Each call replaces the adapter, so the search filter and any earlier nearby data are
     * dropped.
     */
    private void setInventoryCust(List<InventoryCustomerModel.Customer> customers) {
        if (!Commonutils.isValidObject(customers)) {
            notFoundInventaryCustCustomers();
        }
        customerRecycleView.setVisibility(View.VISIBLE);
        emptyClients.setVisibility(View.GONE);
        inventoryDeviceCustomerAdapter = new InventoryDeviceCustomerAdapter(this, customers, new ObjectViewClickListener() {
            @Override
            public void sendObject(Object object) {
                // The adapter reports taps as a Pair of an action tag and a customer, and only the
                // "appointment_cust_details" tag opens allocation.
                if (object instanceof Pair) {
                    Pair<String, InventoryCustomerModel.Customer> data = (Pair<String, InventoryCustomerModel.Customer>) object;
                    if (data.component1().equalsIgnoreCase("appointment_cust_details")) {
                        showAddButton(data.component2());
                    }

                }
            }
        });
        // The layout manager is set again on every rebuild, together with the new adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        customerRecycleView.setLayoutManager(mLayoutManager);
        customerRecycleView.setAdapter(inventoryDeviceCustomerAdapter);
    }



    private void showAddButton(InventoryCustomerModel.Customer customer) {
        // The tapped customer is kept in a field before it is passed into the sheet.
        selectedCustomer = customer;
        AllocateCustBottomSheet  allocateCustBottomSheet = AllocateCustBottomSheet.newInstance(result -> {
            // Only a Boolean true from the sheet sets result 125 and finishes; any other result
            // leaves this activity open.
            if(result instanceof Boolean && ((Boolean)result)) {
                setResult(125);
                finish();
            }

        },selectedCustomer,selectedDevice,true);
        allocateCustBottomSheet.setCancelable(true);
        allocateCustBottomSheet.show(getSupportFragmentManager(), allocateCustBottomSheet.getClass().getSimpleName());
    }


    private void notFoundNearCustomers() {
        hideProgress();
        // Hides the list and shows the empty-state text, then tells the user that no nearby
        // customers were found.
        customerRecycleView.setVisibility(View.GONE);
        emptyClients.setVisibility(View.VISIBLE);
        Commonutils.showToast("Your Near Location, Customers Not Found.", getApplicationContext());

    }

    private void notFoundInventaryCustCustomers() {
        hideProgress();
        // Unlike the nearby case, the empty-state text is not made visible here; only the list is
        // hidden and a toast shown.
        customerRecycleView.setVisibility(View.GONE);
        Commonutils.showToast(getString(R.string.not_found_inventory_cust), getApplicationContext());
    }

    private void getNewVisitorAdapterDetails() {
        // Posting to the main looper runs the progress and GPS work on the UI thread 200 ms after
        // the filter callback returns.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showProgress();
            CheckGpsNearClientsByLocation();

        }, 200);
    }

}
