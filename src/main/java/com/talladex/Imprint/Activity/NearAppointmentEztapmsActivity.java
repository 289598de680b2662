/*
 * Lists appointments for one chosen day in two tabs: "Near Visitors" for the device's current
 * location and "Visited" for clients the employee has already visited. Startup runs
 * initComponents, which builds an empty near-list adapter and calls setDate for today; setDate,
 * CheckGpsNearClientsByLocation and either the location callback or getVisitedEzeTapData lead to
 * an HTTP request whose reply returns through onTaskCompleted or onError by service code. The
 * isUnderRequest flag blocks new date picks while a load is running and is cleared on the
 * completion and failure paths. The search box filters whichever tab's adapter is shown, and a
 * result from a screen opened through the launcher reloads the near list.
 */
package com.talladex.Imprint.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.ClientVisitedCustomerAdapter;
import com.talladex.Imprint.Adapter.NearAppointmentDataAdapter;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Interfaces.AppointmentListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.ClientVisittedCustomerDetails;
import com.talladex.Imprint.Model.NearEzetapModel;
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
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearAppointmentEztapmsActivity extends BaseActivity implements AsyncTaskCompleteListener, AppointmentListener {
    /**
     * Log tag written before each server response in onTaskCompleted.
     */
    public String TAG = this.getClass().getSimpleName();
    /**
     * Progress dialog shared by both loads; showProgress reuses it while it is showing, but
     * getVisitedEzeTapData always replaces it.
     */
    ProgressDialog progressDialog;
    TextView not_available_appointments;
    RecyclerView recycleViewData;
    PreferenceHelper preferenceHelper;
    /**
     * Visited-customer data from EventDataProcessor, handed to each new
     * NearAppointmentDataAdapter; a refresh here only shows once setAdapter runs again.
     */
    ArrayList<ClientNearCustomerDetails> customerVisitedDetails = new ArrayList<>();
    TabLayout clientVisitTablayout;
    EditText customerEtSearch;
    /**
     * Day sent to the server as yyyy-MM-dd; it changes only when setDate gets past the
     * isUnderRequest check.
     */
    CharSequence selectedDateFormat;
    NearAppointmentDataAdapter nearAppointmentDataAdapter;
    ClientVisitedCustomerAdapter clientVisitedCustomerAdapter;
    /**
     * Near appointments from the last successful reply; setAdapter builds a new adapter over
     * whatever list this holds.
     */
    ArrayList<NearEzetapModel.NearAppointmentsArray> nearAppointmentsArray = new ArrayList<>();
    // The screen opens on the Near Visitors tab.
    private boolean isClickOnNearAppointments = true;
    /**
     * True while a date-driven load is in progress; setDate ignores picks while it is set.
     */
    boolean isUnderRequest;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_near_appointment_eztapms;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the theme provides no action bar, so this layout requires one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        initComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the field is refreshed here; the visible adapter keeps its old list until
        // setAdapter is called.
        customerVisitedDetails = EventDataProcessor.getEventDataProcessor().getCustomerVisitedDetails();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calendar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The calendar menu item opens the day picker.
            case R.id.calenderItem:
                OpenDatePicker();
                return true;
            case android.R.id.home:
                backPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void OpenDatePicker() {
        // The picker opens on mCalendar's day, which is the last picked day or today at startup.
        DatePickerDialog dp = new DatePickerDialog(this, R.style.calendarTheme, dates, mCalendar
                .get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // Capping at the current time keeps future days from being picked.
        dp.getDatePicker().setMaxDate(DateTimeUtility.getCurrentTimeInMillSecs());
        dp.show();
    }

    /**
     * The picked day is written into the shared mCalendar, so the picker reopens on it next time.
     * The month is zero-based, and the MM pattern in setDate turns month index 0 into "01".
     */
    private final DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear,
                                                              dayOfMonth) -> {
        this.mCalendar.set(Calendar.YEAR, year);
        this.mCalendar.set(Calendar.MONTH, monthOfYear);
        this.mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(this.mCalendar);
    };

    /**
     * Clearing the search first stops an old filter from applying to new data. During a running
     * load the pick still moves mCalendar, but selectedDateFormat and the list stay as they were.
     */
    private void setDate(Calendar mCalendar) {
        customerEtSearch.setText("");
        if (!isUnderRequest) {
            isUnderRequest = true;
            selectedDateFormat = DateFormat.format("yyyy-MM-dd", mCalendar.getTime());
            CheckGpsNearClientsByLocation();
        }
    }

    /**
     * Set in initComponents before any picker or setDate call reads it.
     */
    private Calendar mCalendar;

    /**
     * Views are found first, then tabs and listeners are attached, then an empty near list is
     * shown, and setDate finally starts today's load. The tabs are added before the listener, so
     * selecting the first tab on add starts no request.
     */
    private void initComponents() {
        preferenceHelper = PreferenceHelper.getInstance();
        mCalendar = DateTimeUtility.getCalenderInstance();
        not_available_appointments = (TextView) findViewById(R.id.not_available_appointments);
        recycleViewData = (RecyclerView) findViewById(R.id.recycleViewData);
        clientVisitTablayout = (TabLayout) findViewById(R.id.client_visit_tablayout);
        customerEtSearch = (EditText) findViewById(R.id.customer_et_search);
        not_available_appointments = (TextView) findViewById(R.id.not_available_appointments);
        clientVisitTablayout.addTab(clientVisitTablayout.newTab().setText("Near Visitors"));
        clientVisitTablayout.addTab(clientVisitTablayout.newTab().setText("Visited"));
        clientVisitTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 is Near Visitors and position 1 is Visited. Each branch clears the
                // search and hides the list until the new reply arrives, and neither branch sets
                // isUnderRequest.
                switch (tab.getPosition()) {
                    case 0:
                        isClickOnNearAppointments = true;
                        customerEtSearch.setText("");
                        not_available_appointments.setVisibility(View.GONE);
                        getNearClientsByLocation();

                        if (recycleViewData.isShown()) {
                            recycleViewData.setVisibility(View.GONE);
                        }
                        break;

                    case 1:
                        getVisitedDataFromTab();
                        break;


                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        customerEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the shown tab's adapter is filtered, and only once it exists.
                if (isClickOnNearAppointments) {
                    if (nearAppointmentDataAdapter != null) {
                        if (nearAppointmentDataAdapter.getFilter() != null) {
                            nearAppointmentDataAdapter.getFilter().filter(customerEtSearch.getText().toString());
                        }
                    }
                } else {
                    if (clientVisitedCustomerAdapter != null) {
                        if (clientVisitedCustomerAdapter.getFilter() != null) {
                            clientVisitedCustomerAdapter.getFilter().filter(customerEtSearch.getText().toString());
                        }
                    }

                }

            }

        });

        setAdapter();
        setDate(mCalendar);

    }


    /**
     * The flag is set to false before the request, so setVisittedCustomerAdapter accepts the
     * reply; if the user goes back to tab 0 first, that reply is dropped.
     */
    private void getVisitedDataFromTab() {
        customerEtSearch.setText("");
        not_available_appointments.setVisibility(View.GONE);
        isClickOnNearAppointments = false;
        if (recycleViewData.isShown()) {
            recycleViewData.setVisibility(View.GONE);
        }
        getVisitedEzeTapData();
    }

    /**
     * The GPS check runs for both tabs, so the visited tab also loads nothing while location is
     * off. In that case the flag is cleared so a later pick can retry.
     */
    private void CheckGpsNearClientsByLocation() {
        GPSMaster gpsMaster = new GPSMaster();
        if (gpsMaster.isGPSServiceEnabled(this)) {

            if (clientVisitTablayout.getSelectedTabPosition() == 1) {
                getVisitedDataFromTab();
            } else
                getNearClientsByLocation();
        } else {
            isUnderRequest = false;
            enableGPSService();
        }

    }

    /**
     * Asks the tracking library for a location fix. Each failed check ends in showLocationError,
     * and only a fix with nonzero latitude and longitude and a live connection reaches the server
     * request.
     */
    private void getNearClientsByLocation() {
        showProgress();

        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    if (location != null) {

                        if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            boolean isLatValid = latitude != 0;
                            boolean isLngValid = longitude != 0;
                            if (isLatValid & isLngValid) {
                                if (ConnectionDetector.isConnectingToInternet()) {
                                    // Stores the fix as "lat,lng", for example 12.5 and 77.25 give
                                    // "12.5,77.25". The request and the launcher's reload both
                                    // read it back from preferences.
                                    PreferenceHelper.getInstance().putSubmissionLatLng(latitude + "," + longitude);
                                    getEzetapAppointments(selectedDateFormat.toString(), preferenceHelper.getSubmissionLatLng());
                                } else {
                                    isUnderRequest = false;
                                    Commonutils.showToast("No internet connection !", getApplicationContext());
                                    Commonutils.progressdialog_hide(NearAppointmentEztapmsActivity.this, progressDialog);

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

    /**
     * Creates a dialog only when none is showing, so repeated loads don't stack dialogs.
     */
    private void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(NearAppointmentEztapmsActivity.this, "Near Appointments are loading, Please wait..");
        }
    }


    /**
     * Sends the same day as start and end, which limits the query to one day.
     */
    private void getVisitedEzeTapData() {
        progressDialog = Commonutils.getProgressDialog(this, "Near Appointments are loading, Please wait..");
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        map.put("url", "https://services.example/mobileservicesV4/appointmentEzetap/getClientVisitByEmployeeEzetap");
        map.put("empid", preferenceHelper.getUSER_ID());
        map.put("startDate", selectedDateFormat.toString());
        map.put("endDate", selectedDateFormat.toString());

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        // The service code routes the reply to the matching case in onTaskCompleted or onError.
        new HttpRequester(this, Const.GET, map, headers, true, null, Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS, this);
    }

    /**
     * Always builds a fresh adapter from the current lists and hides the empty message. At startup
     * this shows an empty list until the first reply arrives.
     */
    private void setAdapter() {
        findViewById(R.id.not_available_appointments).setVisibility(View.GONE);
        recycleViewData.setVisibility(View.VISIBLE);
        nearAppointmentDataAdapter = new NearAppointmentDataAdapter(this, nearAppointmentsArray, this, 0, customerVisitedDetails, launcher);
        recycleViewData.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recycleViewData.setAdapter(nearAppointmentDataAdapter);
    }

    /**
     * Posts the employee id, the "lat,lng" string and the day; the reply is handled under
     * GET_NEAR_EZETAP_APPOINTMENTS.
     */
    private void getEzetapAppointments(String date, String location) {

        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        map.put("url", "https://services.example/mobileservicesV4/appointmentEzetap/getAppointmentsForAppOtherThanLimitV2");
        map.put("empid", preferenceHelper.getUSER_ID());
        map.put("location", location);
        map.put("date", date);

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        new HttpRequester(getApplicationContext(), Const.POST, map, headers, true, null, Const.ServiceCode.GET_NEAR_EZETAP_APPOINTMENTS, this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still showing so it does not outlive the activity's window.
        Commonutils.progressdialog_hide(this, progressDialog);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Every server reply is logged with its service code before it is handled.
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + ":" + response);

        switch (serviceCode) {
            case Const.ServiceCode.GET_NEAR_EZETAP_APPOINTMENTS:
                isUnderRequest = false;
                Commonutils.progressdialog_hide(this, progressDialog);
                // The parser returns a success flag and a list. A null or false flag, or a list
                // that fails isValidObject, shows the empty message. Any search text is not
                // reapplied to the new adapter.
                Pair<Boolean, ArrayList<NearEzetapModel.NearAppointmentsArray>> data = new Parse(this).parseNearAppointments(response);
                if (data.first != null) {
                    if (data.first && Commonutils.isValidObject(data.second)) {
                        nearAppointmentsArray = data.second;
                        setAdapter();
                    } else {
                        notAvailableNearAppointments("Not found appointments in your near location");
                    }
                } else {
                    notAvailableNearAppointments("Not found appointments in your near location");
                }
                break;
            // The list stays empty if "status" is missing or false, the array is empty, or parsing
            // throws. It is still passed on, so setVisittedCustomerAdapter decides what to show.
            case Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS:
                isUnderRequest = false;
                Commonutils.progressdialog_hide(this, progressDialog);
                ArrayList<ClientVisittedCustomerDetails> visitedCustomerDetailsArrayList = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.optBoolean("status", false)) {
                            // getJSONArray throws JSONException when the key is missing; the catch
                            // below then leaves the list empty.
                            JSONArray jsonArray = jsonObject.getJSONArray("clientVisiDetails");

                            if (jsonArray.length() > 0) {
                                visitedCustomerDetailsArrayList = new Parse(this).parseVisitedClientDetails(jsonArray);
                                if (visitedCustomerDetailsArrayList != null && visitedCustomerDetailsArrayList.size() > 0) {
                                    // Reverses the server's order, so [A, B, C] is shown as [C, B,
                                    // A].
                                    Collections.reverse(visitedCustomerDetailsArrayList);
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                setVisittedCustomerAdapter(visitedCustomerDetailsArrayList);
                break;

        }
    }

    /**
     * Drops the reply if the user is on the near tab, so a late visited result never replaces the
     * near list.
     */
    private void setVisittedCustomerAdapter(List<ClientVisittedCustomerDetails> visitedCustomerDetailsArrayList) {
        if (isClickOnNearAppointments) {
            return;
        }
        if (!Commonutils.isValidObject(visitedCustomerDetailsArrayList)) {
            notAvailableNearAppointments("Visited Appointments not found");
            return;
        }
        recycleViewData.setVisibility(View.VISIBLE);
        recycleViewData.getRecycledViewPool().clear();
        if (clientVisitedCustomerAdapter != null) {
            clientVisitedCustomerAdapter.notifyDataSetChanged();
        }
        // A new adapter is built for each reply instead of updating the old one.
        clientVisitedCustomerAdapter = new ClientVisitedCustomerAdapter(this, visitedCustomerDetailsArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleViewData.setLayoutManager(layoutManager);
        recycleViewData.setAdapter(clientVisitedCustomerAdapter);
    }

    /**
     * Also clears isUnderRequest, because some failure paths finish here.
     */
    private void notAvailableNearAppointments(String msg) {
        isUnderRequest = false;
        recycleViewData.setVisibility(View.GONE);
        not_available_appointments.setVisibility(View.VISIBLE);
        not_available_appointments.setText(msg);
    }

    /**
     * Required by AppointmentListener; it does nothing here.
     */
    @Override
    public void seeappointment(String appointmentID) {

    }

    /**
     * Both load requests fail the same way: the flag is cleared, the dialog hidden, the empty
     * message shown and the error toasted. Other service codes are ignored.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError volley) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS:
            case Const.ServiceCode.GET_NEAR_EZETAP_APPOINTMENTS:
                isUnderRequest = false;
                Commonutils.progressdialog_hide(this, progressDialog);
                notAvailableNearAppointments("Not found appointments in your near location ");
                String errorToShow = ShowVolleyError.getInstance().showErrorToast(volley);
                Commonutils.showToast(errorToShow, getApplicationContext());
                break;

        }

    }


    /**
     * The positive button opens the system location settings; cancelling shows the location toast.
     * Returning from settings does not start a load, so the user must pick a day or tab again.
     */
    private void enableGPSService() {
        new MaterialDialog.Builder(this)
                .title(R.string.GPSServiceDisable)
                .theme(Theme.LIGHT)
                .content(R.string.GPSServiceDisableMessage)
                .positiveText(R.string.enable)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        Intent gpsOptionsIntent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(gpsOptionsIntent);
                    }
                })
                .cancelListener(dialog -> showLocationError()).show();

    }

    /**
     * The common exit for location failures: it clears the flag and dismisses the dialog so the
     * screen does not stay blocked.
     */
    private void showLocationError() {
        isUnderRequest = false;
        Commonutils.progressdialog_hide(NearAppointmentEztapmsActivity.this, progressDialog);
        Commonutils.showToast("Latitude and Longitude is not getting please try again", getApplicationContext());
    }

    /**
     * Registered as a field initializer, before the activity starts, as registerForActivityResult
     * requires, and passed to the near adapter. On RESULT_OK or UPDATED_EZETAP the near list is
     * emptied, the visited data is refreshed, and the day is reloaded using the stored "lat,lng"
     * rather than a new fix.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK || result.getResultCode() == EzetapmsAppointmentDetailsActivity.UPDATED_EZETAP) {
                    nearAppointmentsArray = new ArrayList<>();
                    customerVisitedDetails = EventDataProcessor.getEventDataProcessor().getCustomerVisitedDetails();
                    setAdapter();
                    showProgress();
                    getEzetapAppointments(selectedDateFormat.toString(), preferenceHelper.getSubmissionLatLng());
                }
            });
}
