/*
 * Shows customers in two tabs: those near the device's current position, and those visited in a
 * recent date range. Before loading the near list, it sends locally stored client visits to the
 * server. Opening or returning to the first tab runs getNewVisitorAdapterDetails, which does one
 * of three things: shows a visit still in progress, sends one pending visit record, or gets a
 * location fix and asks BasicPresenter for nearby customers. Every server reply comes back through
 * onTaskCompleted or onError, switched on the service code, and either binds a RecyclerView
 * adapter or chains the next request. The isVisitor and isClickOnNearClientVisit flags record
 * which tab is active, so search filtering and late replies affect only the list on screen.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.ClienNearCustomerAdapter;
import com.talladex.Imprint.Adapter.ClientVisitedCustomerAdapter;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ClientVisitListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.ClientVisittedCustomerDetails;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.BasicPresenter;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that shows nearby customers and visited customers.
 * The search edit box filters the list of the selected tab.
 */
public class ClientVisitFragment extends Fragment implements AsyncTaskCompleteListener, IShowcaseListener,
        IOnBackPressed, ClientVisitListener {

    /**
     * Log tag taken from the runtime class; onTaskCompleted logs each server reply under it.
     */
    String TAG = getClass().getSimpleName();
    private ClienNearCustomerAdapter clienNearCustomerAdapter;
    private RecyclerView client_customer_recycler_view1, client_customer_recycler_view2;
    private GPSMaster gpsClass;
    private LinearLayout linCustomerSearch;
    private EditText customerEtSearch;
    /**
     * Near-tab rows, either parsed from the nearby-clients reply or taken from the running visit
     * in EventDataProcessor. Each load replaces the list rather than appending to it.
     */
    private ArrayList<ClientNearCustomerDetails> clientNearCustomerDetailsList;
    private Activity activity;
    private MaterialShowcaseView materialShowcaseView;
    /**
     * Set and cleared by the showcase callbacks, so onBackPressed only stops a tour that is
     * actually on screen.
     */
    private boolean showCaseShowing;
    /**
     * Formats the visited-range dates as yyyy-MM-dd. The US locale keeps the digits in ASCII
     * whatever the device language is.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Counts failed pending-visit syncs for this fragment instance and is only ever incremented.
     * Below 3, a reply loops back to read local records again; at 3 or more, the loop falls back
     * to the location lookup.
     */
    private int triggered;
    private AppCompatTextView emptyClients;
    /**
     * Visited-tab rows: the employee's visits from the first request, then appointment visits
     * appended by the second request.
     */
    private List<ClientVisittedCustomerDetails> visittedCustomerDetailsArrayList;
    private ClientVisitedCustomerAdapter clientVisitedCustomerAdapter;
    /**
     * True while the search box and onResume reloads target the near list. getVisitedClients sets
     * it to false.
     */
    private boolean isVisitor = true;
    PreferenceHelper preferenceHelper;
    private long mLastClickTime = 0;
    private TabLayout clientVisitTablayout;
    /**
     * Guards adapter binding. setClientVisitAdapter returns early when this is false, and
     * setVisittedCustomerAdapter returns early when it is true. A reply that arrives after the
     * user switched tabs therefore does not draw over the other list.
     */
    boolean isClickOnNearClientVisit=true;
    boolean isEnable;
    String myTeamClientVisit;
    ProgressDialog progressDialog;
    /**
     * Range of the last visited-clients request, stored by getVisitedData so the chained
     * appointment request in getVisitedEzeTapData uses the same dates.
     */
    String startDate, endDate;

    public ClientVisitFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so client-visit events reach this fragment only
        // between resume and pause.
        AppController.getInstance().unregisterClientVisitListener();
    }

    @Override
    public void onAttach(Context context) {
        // Keeps its own Activity reference for dialogs, content resolver calls and showcases.
        // Falls back to getActivity when the context is not an Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_visit, container, false);
        if(getActivity() instanceof MainDashboardActivity){
            ((MainDashboardActivity)getActivity()).setTitle(true, "Client Visit");
        }

        // isVisitor is reset to true because a new view always starts on the near tab.
        preferenceHelper = PreferenceHelper.getInstance();
        isVisitor = true;

        clientVisitTablayout=view.findViewById(R.id.client_visit_tablayout);
        client_customer_recycler_view1 = view.findViewById(R.id.customer_recycler_view1);
        client_customer_recycler_view2 = view.findViewById(R.id.customer_recycler_view2);
        emptyClients = view.findViewById(R.id.emptyClients);
        customerEtSearch = view.findViewById(R.id.customer_et_search);
        linCustomerSearch = view.findViewById(R.id.lin_customer_search);
        // Created for each view. CheckGpsNearClientsByLocation asks it whether location services
        // are on.
        gpsClass = new GPSMaster();
        clientNearCustomerDetailsList = new ArrayList<>();
        visittedCustomerDetailsArrayList = new ArrayList<>();
        // Tab order matters: the listener below maps position 0 to the near list and position 1 to
        // the visited list.
        clientVisitTablayout.addTab(clientVisitTablayout.newTab().setText("Near Visitors"));
        clientVisitTablayout.addTab(clientVisitTablayout.newTab().setText("Visited"));
        // Starts the shared sync adapter's client-visit sync each time the view is built.
        SyncAdapter.getSyncAdapter().onSyncClientVisit();

        materialShowcaseView = new MaterialShowcaseView(activity);
        // Registered here and released in onBackPressed, so back presses are routed to this
        // fragment's onBackPressed until then.
        AppController.getInstance().registerOnBackPressed(this);
        /**
         * Switches between near visitors and visited clients when a tab is selected
         */
        clientVisitTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // isVisitor is set before the search box is cleared. Clearing fires
                        // afterTextChanged, which then filters the near adapter with an empty
                        // query.
                        isClickOnNearClientVisit=true;
                        isVisitor = true;
                        customerEtSearch.setText("");

                        // Reloads through the same path as onResume: a running visit, a pending
                        // sync, or a location lookup.
                        getNewVisitorAdapterDetails();
                        // Only one RecyclerView is visible at a time. setClientVisitAdapter makes
                        // the near list visible again once rows are bound.
                        if (client_customer_recycler_view2.isShown()) {
                            client_customer_recycler_view2.setVisibility(View.GONE);
                        }

                        break;

                    case 1:
                        isClickOnNearClientVisit=false;
                        // The visited list becomes visible in setVisittedCustomerAdapter, but only
                        // after both visited requests have replied.
                        if (client_customer_recycler_view1.isShown()) {
                            client_customer_recycler_view1.setVisibility(View.GONE);
                        }
                        getVisitedClients();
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

        /**
         * Filters the list of the selected tab as the search text changes
         */

        customerEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the adapter of the active tab. Before the first reply for that tab, the
                // adapter is null and typing has no effect.
                if (isVisitor) {
                    if (clienNearCustomerAdapter != null) {
                        if (clienNearCustomerAdapter.getFilter()!=null)
                            clienNearCustomerAdapter.getFilter().filter(customerEtSearch.getText().toString());
                    }
                } else {
                    if (clientVisitedCustomerAdapter != null) {
                        if (clientVisitedCustomerAdapter.getFilter()!=null)
                            clientVisitedCustomerAdapter.getFilter().filter(customerEtSearch.getText().toString());
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // Registration happens on every resume and is undone in onPause.
        AppController.getInstance().registerClientVisitListener(this);
        // Runs on every resume, including the return from the location settings screen opened by
        // enableGPSService, so the near list is retried after GPS is turned on. The Visited tab is
        // not reloaded here.
        if (isVisitor) {
            getNewVisitorAdapterDetails();
        }
        super.onResume();
    }


    /**
     * This method is use to check GPS service is enabled. If it is, near by customers are fetched
     * by location, otherwise the user is asked to enable it.
     */
    private void CheckGpsNearClientsByLocation() {

        // Clearing the search and hiding the near list before the lookup keeps stale rows off
        // screen until the new reply is bound.
        isVisitor = true;
        customerEtSearch.setText("");
        client_customer_recycler_view1.setVisibility(View.GONE);
        // With location services off, the user is asked to enable them instead of making any
        // request.
        if (gpsClass.isGPSServiceEnabled(getActivity())) {
            getNearClientsByLocation();
        } else {
            enableGPSService();
        }
    }

    /**
     * This method is use to get the current location and then near customers by that location from server
     */

    private void getNearClientsByLocation() {
        // The dialog is shown before the fix is requested. Every failure path (no object, an
        // invalid location, or the error callback) ends in showLocationError, which hides it
        // again.
        showProgress();
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response) {
                if (response.getResponseObject() != null) {
                    Location location = (Location) response.getResponseObject();
                    if (Commonutils.isValidLocation(location)) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        if (ConnectionDetector.isConnectingToInternet()) {
                            // The request goes out only when online. Its reply reaches
                            // onTaskCompleted, which hides the dialog.
                            getNearClients(latitude, longitude);
                            // Stores the fix as a "lat,lng" string; for example, 12.5 and 77.25
                            // give "12.5,77.25". It is saved only when the request is actually
                            // sent.
                            PreferenceHelper.getInstance().putSubmissionLatLng(latitude + "," + longitude);
                        } else {
                            Commonutils.showToast("No internet connection !", getContext());
                            // Offline, no request is made, so the dialog must be hidden here.
                            hideProgress();
                        }
                    } else {
                        showLocationError();
                    }
                } else {
                    showLocationError();
                }
            }

            @Override
            public void onError(ErrorData errorData) {
                showLocationError();
            }
        }, 1, true);

    }

    /**
     * This method is use to hide loading progress dialog
     */
    private void hideProgress() {
        // Used after every reply and failure path so the shared dialog field does not stay on
        // screen.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    /**
     * Hides the progress dialog when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still open when the fragment is destroyed, for example while a
        // reply is still pending.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    /**
     * This method is use to show loading progress dialog to user
     */
    private void showProgress() {
        emptyClients.setVisibility(View.GONE);
        // The dialog is created only when Commonutils reports the fragment as active. An
        // already-showing dialog is reused, so chained requests such as visited then appointments
        // do not stack dialogs.
        if (Commonutils.isActiveRequiredActivity(ClientVisitFragment.this)) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
            }
        }
    }

    /**
     * This method is use to show dialog to user to enable GPS service configuration
     */

    private void enableGPSService() {
        // The positive button opens the system location settings without waiting for a result;
        // onResume runs the check again on return. Cancelling shows the empty state and the
        // location error instead.
        new MaterialDialog.Builder(activity)
                .title(R.string.GPSServiceDisable)
                .theme(Theme.LIGHT)
                .content(R.string.GPSServiceDisableMessage)
                .positiveText(R.string.enable)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        Intent settingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(settingIntent);
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface p1) {
                        showLocationError();
                    }
                })
                .show();
    }

    /**
     * This method is use to get near customer by customers by location from server
     *
     * @param latitude  is current latitude
     * @param longitude is current longitude
     */
    private void getNearClients(double latitude, double longitude) {
        showProgress();
        // The reply arrives in onTaskCompleted under the nearby-clients service code, where the
        // rows are parsed and bound.
        new BasicPresenter(this).getNearVisitors(PreferenceHelper.getInstance().getUSER_ID(), latitude, longitude);
    }

    /**
     * This method is use to show user friendly message when current latitude and longitude is not fetched
     */

    private void showLocationError() {
        // Shows the empty-state view and hides the dialog, so every location failure leaves the
        // screen in the same state.
        emptyClients.setVisibility(View.VISIBLE);
        hideProgress();
        Commonutils.showToast("Latitude and Longitude is not getting please try again", getActivity());
    }

    private void getVisitedClients() {
        isVisitor = false;
        customerEtSearch.setText("");
        // The end date is today. The start date is the last day of the previous month: step back
        // one month, set day 1, then set the day to that month's maximum. For example, when the
        // previous month has 30 days, the start day is 30.
        Calendar ecalendar = DateTimeUtility.getCalenderInstance();
        String endDate = sdf.format(ecalendar.getTime());
        Calendar scalendar = DateTimeUtility.getCalenderInstance();
        scalendar.add(Calendar.MONTH, -1);
        scalendar.set(Calendar.DATE, 1);
        scalendar.set(Calendar.DATE, scalendar.getActualMaximum(Calendar.DATE));
        String startDate = sdf.format(scalendar.getTime());
        // These local startDate and endDate values are passed on; getVisitedData copies them into
        // the fields of the same names.
        getVisitedData(preferenceHelper.getUSER_ID(), startDate, endDate);

    }

    private void getVisitedData(String employeeId, String start_date, String end_date) {
        // The fields must be set before the request, because the chained appointment request reads
        // them once this reply arrives.
        startDate=start_date;
        endDate=end_date;
        showProgress();

        // The endpoint travels in the params map under the url key, alongside the form fields.
        // HttpRequester receives the header map separately.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/clientVisit/getVisitedClientByEmployeeIdV2");
        params.put("employee_id", employeeId);
        params.put("startdate", start_date);
        params.put("enddate", end_date);
        headerParams.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        // The reply is handled under GET_VISITED_CLIENTS_BY_ID, which then calls
        // getVisitedEzeTapData.
        new HttpRequester(getActivity(), Const.POST, params, headerParams, Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID,this);

    }

    /**
     * Second half of the Visited-tab load. It reads startDate and endDate from the fields, so it
     * must run after getVisitedData has set them.
     */
    private void getVisitedEzeTapData() {
        showProgress();

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();

        params.put("url", "https://services.example/mobileservicesV4/appointmentEzetap/getClientVisitByEmployeeEzetap");
        params.put("empid", preferenceHelper.getUSER_ID());
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        headerParams.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        // Unlike the first visited request, this one is sent as a GET.
        new HttpRequester(getActivity(), Const.GET, params, headerParams, true, null, Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS, this);

    }

    /**
     * This method get callback from asynchronous thread regarding server call is success
     *
     * @param result      is response object
     * @param serviceCode is used to identify which service this method is getting call
     */
    @Override
    public void onTaskCompleted(String result, int serviceCode, String dbID) {
        Log.i(TAG, result);
        switch (serviceCode) {

            case Const.ServiceCode.GET_NEAR_BY_CLIENTS:
                try {
                    JSONObject object = new JSONObject(result);
                    // Success requires a status field equal to Success, ignoring case. Any other
                    // status, a missing or invalid customerDetails array, an empty parse, or a
                    // JSON error all end in notFoundCustomers.
                    if (object.has("status") && object.getString("status").equalsIgnoreCase("Success")) {
                        if (object.has("otpRequired")) {
                            boolean otpRequired = object.getBoolean("otpRequired");
                            // The otpRequired flag is stored whenever the reply carries it, before
                            // the customer list is checked.
                            PreferenceHelper.getInstance().putOTPConformationRequired(otpRequired);
                        }

                        if (Commonutils.isValidJsonObjectKey(object, "customerDetails")) {
                            JSONArray jsonArray = object.getJSONArray("customerDetails");
                            clientNearCustomerDetailsList = new ArrayList<>();
                            Parse parse = new Parse(getContext());
                            clientNearCustomerDetailsList = parse.parseNearByClients(jsonArray);
                            if (clientNearCustomerDetailsList != null && clientNearCustomerDetailsList.size() > 0) {
                                hideProgress();
                                // The dialog is hidden first, then the rows are bound, provided
                                // the near tab is still active.
                                setClientVisitAdapter(clientNearCustomerDetailsList);
                            } else
                                notFoundCustomers();
                        } else
                            notFoundCustomers();

                    } else
                        notFoundCustomers();
                } catch (JSONException e) {
                    notFoundCustomers();
                }
                break;
            case Const.ServiceCode.SAVE_PENDING_CLIENT_VISIT:
                // The raw reply is logged before parsing, so failed syncs still leave a trace.
                TrackingLogger.getTrackingLogger().logInfoMessage("Client_Visit_Respose", result);
                if (Commonutils.isJSONValid(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Success is read from the sucess key as a boolean. A missing key, false,
                        // invalid JSON, or a JSON error each add one to triggered.
                        if (jsonObject.has("sucess") && jsonObject.getBoolean("sucess")) {
                            // dbID is the "localDbId,visitorId" string built in
                            // sendCustomerVisitedDetailsToServer. For example, "5,NA" gives id 5
                            // and remarkId NA for a visit not yet started on the server.
                            String[] data = dbID.split(",");
                            String id = data[0];
                            String remarkId=data[1];
                            String[] selectionArgs = {id};
                            // A real visitor id means this was the end-visit call, so the local
                            // row is deleted. Otherwise it was the start-visit call, and the
                            // server's visit_id1 is written into the row's visitId for a later
                            // end-visit send.
                            if(Commonutils.isValidString(remarkId) && !remarkId.equalsIgnoreCase("NA"))
                                activity.getContentResolver().delete(MyContentProvider.CONTENT_URI_CLIENT_VISITS, "Id=?", selectionArgs);
                            else{
                               if(jsonObject.has("visit_id1")){
                                   Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/CLIENT_VISITS");
                                   ContentValues contentValues = new ContentValues();
                                   contentValues.put("visitId",jsonObject.getString("visit_id1"));
                                   activity.getContentResolver().update(uri,contentValues,"Id=?",new String[]{id});
                               }
                            }
                        }else{
                            triggered++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        triggered++;
                    }
                } else {
                    triggered++;
                }
                // The running flag is cleared before looping so getNewVisitorAdapterDetails can
                // start the next send. With triggered below 3, the loop reads local records again.
                // At 3 or more, it goes straight to the location lookup and warns the user.
                hideProgress();
                PreferenceHelper.getInstance().setSyncRunningClientVisits(false);
                if (triggered<3)
                    getNewVisitorAdapterDetails();
                else{
                    getNearClientsByLocation();
                    Commonutils.showToast("Failed to sync end client visit to the server, Please try again later",getContext());
                }
                break;
            case Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID:
                // The employee's visits are parsed into a fresh list. The appointment request
                // follows whatever this reply holds, even after a JSON error, so binding waits for
                // the second reply.
                hideProgress();
                try {
                    // The list is reset before parsing, so a failed reply leaves it empty rather
                    // than holding the previous load.
                    visittedCustomerDetailsArrayList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("clientVisit");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            Parse parse = new Parse(getContext());
                            visittedCustomerDetailsArrayList = parse.parseVisitedClientDetails(jsonArray);
                            if (visittedCustomerDetailsArrayList != null)
                                visittedCustomerDetailsArrayList.size();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                getVisitedEzeTapData();
                break;
            case Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS:
                hideProgress();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Here status is read as a boolean via optBoolean, defaulting to false, unlike
                    // the string status in the first reply.
                    if (jsonObject.has("status") && jsonObject.optBoolean("status", false)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("clientVisiDetails");
                        if (jsonArray.length() > 0) {
                            Parse parse = new Parse(getContext());
                            ArrayList<ClientVisittedCustomerDetails> list = parse.parseVisitedClientDetails(jsonArray);
                            if (list != null && list.size() > 0) {
                                // Appointment visits are reversed, then appended after the
                                // employee's visits. If this reply fails or is empty, only the
                                // first list is bound.
                                Collections.reverse(list);
                                visittedCustomerDetailsArrayList.addAll(list);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                setVisittedCustomerAdapter(visittedCustomerDetailsArrayList);

                break;
            default:
                break;

        }
    }

    /**
     * This method is use to display visited customer adapter to user
     *
     * @param visitedCustomerDetailsArrayList is visited customer list
     */
    private void setVisittedCustomerAdapter(List<ClientVisittedCustomerDetails> visitedCustomerDetailsArrayList) {
        // Returns when the near tab is active, dropping a visited reply that arrived after the
        // user switched back.
        if(isClickOnNearClientVisit)
            return;
        // When Commonutils rejects the list, the not-found toast is shown and the dialog hidden.
        if (!Commonutils.isValidObject(visitedCustomerDetailsArrayList)) {
            notFoundVisitedCustomers();
        }
        emptyClients.setVisibility(View.GONE);
        client_customer_recycler_view2.setVisibility(View.VISIBLE);

        client_customer_recycler_view1.getRecycledViewPool().clear();
        if(clienNearCustomerAdapter!=null)
            clienNearCustomerAdapter.notifyDataSetChanged();

        // A new adapter is built on each bind. The search watcher reads the field, so it always
        // filters the adapter created here.
        clientVisitedCustomerAdapter =
                new ClientVisitedCustomerAdapter(getActivity(), visitedCustomerDetailsArrayList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        client_customer_recycler_view2.setLayoutManager(layoutManager);
        client_customer_recycler_view2.setAdapter(clientVisitedCustomerAdapter);
        // Starts the visited tab's showcase step against the tab bar. The listener keeps
        // showCaseShowing in step for back handling.
        materialShowcaseView = materialShowcaseView.presentSequenceShowcase(activity, clientVisitTablayout, ToolConst.Params.client_visited_details, ToolConst.Params.tooltip_client_visited_details, ToolConst.ShowCaseId.show_case_client_visited_details, 2);
        materialShowcaseView.addShowcaseListener(this);
    }


    /**
     * This method is use to display customer in recycler view
     *
     * @param clientNearCustomerDetailsList is list of customers which are ready to return to recycler view for binding
     */
    private void setClientVisitAdapter(ArrayList<ClientNearCustomerDetails> clientNearCustomerDetailsList) {
        // Returns when the Visited tab is active, so a late near reply or local reload does not
        // replace the visited list.
        if(!isClickOnNearClientVisit)
            return;

        emptyClients.setVisibility(View.GONE);
        client_customer_recycler_view1.setVisibility(View.VISIBLE);

        client_customer_recycler_view1.getRecycledViewPool().clear();
        if(clienNearCustomerAdapter!=null)
        clienNearCustomerAdapter.notifyDataSetChanged();

        // A new adapter is created per bind. The launcher is handed to it, so screens it opens
        // report back through the launcher field.
        clienNearCustomerAdapter =
                new ClienNearCustomerAdapter(getActivity(), clientNearCustomerDetailsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        client_customer_recycler_view1.setLayoutManager(layoutManager);
        client_customer_recycler_view1.setAdapter(clienNearCustomerAdapter);
        clienNearCustomerAdapter.setLauncher(launcher);
        // Starts the near tab's showcase step; its dismissal clears showCaseShowing through this
        // fragment's listener.
        materialShowcaseView = materialShowcaseView.presentSequenceShowcase(activity, clientVisitTablayout, ToolConst.Params.client_visit, ToolConst.Params.tooltip_client_visit, ToolConst.ShowCaseId.show_case_client_visit, 2);
        materialShowcaseView.addShowcaseListener(this);
    }

    /**
     * This method is use if customer list of given latitude and longitude is null
     */
    private void notFoundCustomers() {
        // Used for every near-list failure except location errors, which have their own message.
        hideProgress();
        emptyClients.setVisibility(View.VISIBLE);
        Commonutils.showToast("Your Near Location, Customers Not Found.", getContext());
    }
    /**
     * If visited clients list of particular employee is null
     */
    private void notFoundVisitedCustomers() {
        hideProgress();
        Commonutils.showToast("Visited Customer's Not Found.", getContext());
    }
    /**
     * This method is use to get callback from asynchronous thread if there is any error while contact with server
     *
     * @param serviceCode is used to identify which service this method is getting call
     * @param error       is error object
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // The shared error helper builds the message from the Volley error. All four service codes
        // hide the dialog and show that message; none of them retries or rebinds a list.
        String msg = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.GET_NEAR_BY_CLIENTS:
            case Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID:
            case Const.ServiceCode.SAVE_PENDING_CLIENT_VISIT:
            case Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS:
                // A code 79 error is not retried; it clears the sync-running flag, so the visit is
                // sent again when getNewVisitorAdapterDetails or SyncAdapter next syncs.
                if (serviceCode == Const.ServiceCode.SAVE_PENDING_CLIENT_VISIT)
                    PreferenceHelper.getInstance().setSyncRunningClientVisits(false);
                hideProgress();
                Commonutils.showToast(msg, getActivity());
                break;
            default:
                break;
        }

    }

    /**
     * Created as the fragment is constructed and handed to the near-customer adapter in
     * setClientVisitAdapter. Its callback only compares the result code with the added-appointment
     * code.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, result -> {
        if (((ActivityResult) result).getResultCode() == AddAppointment3rd.ADDED_APPOINTMENT_RESULT_CODE) {
            // An added appointment needs no action here.
        }
    });

    private void getNewVisitorAdapterDetails() {
        // The 200 ms delay on the main looper puts the work on the UI thread after the current
        // call returns. showProgress and the adapter updates inside need that thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showProgress();
            ArrayList<ClientNearCustomerDetails> customerVisitedDetails = EventDataProcessor.getEventDataProcessor().getCustomerVisitedDetails();
            ArrayList<ClientNearCustomerDetails> customerVisitDetails = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
            // Priority order: a visit still in progress is shown directly; otherwise pending
            // visited records are synced one at a time, but only when online and no client-visit
            // sync (this one's or SyncAdapter's) is already sending; otherwise nearby customers
            // are loaded by location.
            if (customerVisitDetails != null && customerVisitDetails.size() > 0) {
                hideProgress();
                ArrayList<ClientNearCustomerDetails> customerNearDetails = new ArrayList<>();
                clientNearCustomerDetailsList=customerVisitDetails;
                setClientVisitAdapter(customerVisitDetails);

            } else if (customerVisitedDetails != null && customerVisitedDetails.size() > 0 && ConnectionDetector.isConnectingToInternet()
                    && !PreferenceHelper.getInstance().getSyncRunningClientVisits()) {
                // The flag is set before sending so a second pass cannot send a record at the same
                // time. It is cleared by the sync reply, by onError, or when the record is
                // skipped. Only the first pending record is sent per pass.
                PreferenceHelper.getInstance().setSyncRunningClientVisits(true);
                sendCustomerVisitedDetailsToServer(customerVisitedDetails.get(0));

            } else {
                // Reached when no visit is running and there is nothing to sync, no connection, or
                // a sync already in progress.
                CheckGpsNearClientsByLocation();
            }
        }, 200);
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        showCaseShowing = true;
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showCaseShowing = false;
    }

    @Override
    public void onBackPressed() {
        // A tour on screen is stopped first, then this fragment stops receiving back presses.
        if (showCaseShowing) {
            if (materialShowcaseView != null) {
                materialShowcaseView.stopShowCases();
            }
        }
        AppController.getInstance().unregisterOnBackPressed();
    }

    private void sendCustomerVisitedDetailsToServer(ClientNearCustomerDetails clientNearCustomerDetails) {
        HashMap<String, String> params = null;
        HashMap<String, String> parameters = new HashMap<>();
        String url = "";
        // A visitor id that is neither empty nor NA means the server already recorded the start.
        // In that case only the end is sent, and only once the visit has ended.
        if (Commonutils.isValidString(clientNearCustomerDetails.getVisitorID()) && !clientNearCustomerDetails.getVisitorID().equalsIgnoreCase("NA")) {
            if (clientNearCustomerDetails.isVisitEnded()) {
                params = new LinkedHashMap<>();
                // Attachments are stored as a JSON array of file names and parsed with Gson.
                if (Commonutils.isValidStringAndNotNA(clientNearCustomerDetails.getAttachments())) {
                    Gson gson = new Gson();
                    List<String> filenames = gson.fromJson(clientNearCustomerDetails.getAttachments(), new TypeToken<List<String>>() {
                    }.getType());
                    for (String fileName : filenames) {
                        params.put("file", fileName);
                    }

                }

                url = "https://services.example/mobileservicesV4/clientVisit/saveClientVisitEndV2";
                parameters.put("url", url);

                parameters.put("visitId", clientNearCustomerDetails.getVisitorID());
                parameters.put("visitEndLatlog", clientNearCustomerDetails.getEndLatLng());
                parameters.put("visitEndTime", clientNearCustomerDetails.getEndTime());
                parameters.put("comment", clientNearCustomerDetails.getComment());
                // isOld is sent as the string true or false.
                parameters.put("isOld", clientNearCustomerDetails.isOld() + "");

            } else{
                // A started visit that has not ended has nothing to send, so the running flag is
                // released here; no reply will arrive to clear it.
                PreferenceHelper.getInstance().setSyncRunningClientVisits(false);
                return;
            }

        } else {
            url = "https://services.example/mobileservicesV4/clientVisit/saveClientVisitStartV2";
            parameters.put("url", url);
            parameters.put("user_id", clientNearCustomerDetails.getEmployeeID());
            parameters.put("customer_id", clientNearCustomerDetails.getCustomerId());
            parameters.put("visitDates", clientNearCustomerDetails.getVisitDate());
            parameters.put("visitStartLatlog", clientNearCustomerDetails.getStartLatLng());
            parameters.put("visitStartTime", clientNearCustomerDetails.getVisitStartedAt());
            parameters.put("start_time", clientNearCustomerDetails.getVisitStartedAt());
            parameters.put("isOld", clientNearCustomerDetails.isOld() + "");
            // With an appointment id, the stored visit type is sent, defaulting to the appointment
            // type. Without one, the appointment id is 0 and the normal type is used.
            if(Commonutils.isValidString(clientNearCustomerDetails.getAppointmentID())){
                parameters.put("appointment_id", clientNearCustomerDetails.getAppointmentID());
                if(Commonutils.isValidString(clientNearCustomerDetails.getVisitType()))
                    parameters.put("visit_type", clientNearCustomerDetails.getVisitType());
                else
                    parameters.put("visit_type", Const.VisitTypes.APPOINTMENT_CLIENT_VISIT);
            }
            else{
                parameters.put("appointment_id", "0");
                parameters.put("visit_type", Const.VisitTypes.NORMAL_CLIENT_VISIT);
            }
        }
        params = new HashMap<>();
        params.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // The log tag is the inverse of the branch test above: a missing or NA visitor id logs as
        // a start, anything else as an end.
        TrackingLogger.getTrackingLogger().logInfoMessage((!Commonutils.isValidString(clientNearCustomerDetails.getVisitorID())
                || clientNearCustomerDetails.getVisitorID().equalsIgnoreCase("NA")) ? "saveClientVisitStart" : "saveClientVisitEnd", "" + parameters.toString());
        // The localDbId,visitorId pair is passed as dbID and read back in onTaskCompleted to find
        // the local row to update or delete.
        new HttpRequester(activity, Const.POST, parameters, params, Const.ServiceCode.SAVE_PENDING_CLIENT_VISIT, clientNearCustomerDetails.getLocalDbId() + "," + clientNearCustomerDetails.getVisitorID(), this);

    }

    @Override
    public void onClientVisitStarted(ClientNearCustomerDetails customerDetail) {

    }

    @Override
    public void onClientVisitEnded(ClientNearCustomerDetails customerDetail) {
        // Ending a visit points the search box back at the near list and reruns the load, so local
        // visit records are read again.
        isVisitor = true;
        getNewVisitorAdapterDetails();
    }
}
