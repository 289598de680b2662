/*
 * Shows the tickets near the employee's current location as a searchable, filterable list. Each
 * load gets a device location, requests nearby tickets with it, and copies the parsed tickets into
 * two lists. ticketList is sorted and bound to the adapter, and mTicketList stays as the full set
 * that the filter sheet rebuilds results from. Typed or scanned text narrows the adapter through
 * its own filter. Swipe-to-refresh, an appointment-refresh callback and a ticket updated on the
 * detail screen all rerun the same load. Filter options cached in SessionManager decide whether
 * the filter icon is shown.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.ScanbarCaptureToolbarActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Adapter.TicketsServiceAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Dialog.TicketsFilterBottomSheet;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.CustomOnClickListener;
import com.talladex.Imprint.Interfaces.FragmentAppointmentListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.EmpWorkingTimeManager;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.EmployeeTicketsModel;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketFilterModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Managers.UserLocationManager;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;

/**
 * Acts as the HTTP callback for its own requests, the adapter's click target, and a refresh
 * listener for both the app-level appointment event and the swipe gesture.
 */
public class AllNearbyTicketFragment extends Fragment implements ObjectViewClickListener,
        AsyncTaskCompleteListener, FragmentAppointmentListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int UPDATED_DEVICE_DEVICE = 125;
    private final String TAG = this.getClass().getSimpleName();
    RecyclerView ticketsRecyclerView;
    AppCompatEditText searchBox;
    AppCompatTextView notFoundTv;
    ProgressDialog progressDialog;
    boolean isContainTicket;
    Ticket deviceModel;
    /**
     * The list that is sorted and bound to the adapter. notFoundDevices replaces it with an empty
     * list.
     */
    List<Ticket> ticketList = new ArrayList<>();
    /**
     * Unsorted full copy of the last successful response. updateFilterData always filters from
     * this list, so earlier filter choices never narrow later ones.
     */
    List<Ticket> mTicketList = new ArrayList<>();
    String selectedTicketsKey;
    TicketsServiceAdapter ticketsServiceAdapter;
    private boolean isFromFilter;

    SwipeRefreshLayout swipeRefreshLayout;
    AppCompatImageView barCodeScannerIv;
    private boolean isFromDashBoardTickets;
    private Ticket selectedDevice;
    private ArrayList<TicketFilterModel.FilterTypeResponse> ticketFilterTypeList = new ArrayList<>();
    private ArrayList<TicketFilterModel.FilterTypeResponse> mTicketFilterTypeList = new ArrayList<>();
    TicketsFilterBottomSheet ticketsFilterBottomSheet;
    View filterIv;

    /**
     * Handles results from TicketDetailActivity. Only UPDATE_TICKET_RESULT triggers a reload.
     * Cancelled or other results leave the list as it is.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            if (object != null && ((ActivityResult) object).getResultCode() == TicketDetailActivity.UPDATE_TICKET_RESULT) {
                // The list is hidden until the new response rebinds it through setAdapterData.
                ticketsRecyclerView.setVisibility(View.GONE);
                getTicketsEmployee();
            }
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Restores cached filter options before any view exists. filterIv is still null here,
            // so setFilterData only takes effect when refreshData calls it again after the view is
            // created.
            setTicketFilterData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the filter options that onTaskCompleted cached under "ticket_filter_data" and replaces
     * both filter lists with fresh copies. Nothing changes when the key is absent.
     */
    public void setTicketFilterData() {
        if (SessionManager.isKeyAvailable("ticket_filter_data")) {
            ticketFilterTypeList = new ArrayList<>();
            mTicketFilterTypeList = new ArrayList<>();
            ticketFilterTypeList.addAll((ArrayList<TicketFilterModel.FilterTypeResponse>) SessionManager.RetrieveData("ticket_filter_data"));
            mTicketFilterTypeList.addAll(ticketFilterTypeList);
            setFilterData();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_service_mng, container, false);
        ticketsRecyclerView = view.findViewById(R.id.ticketsRecyclerView);
        searchBox = view.findViewById(R.id.employee_search_box);
        notFoundTv = view.findViewById(R.id.not_found_tv);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout2);
        // Pulling the list calls onRefresh, which reloads after a short delay.
        swipeRefreshLayout.setOnRefreshListener(this);
        view.findViewById(R.id.plan_route).setVisibility(View.GONE);
        barCodeScannerIv = view.findViewById(R.id.barCodeScannerIv);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Runs the adapter filter on every text change, including programmatic setText calls
            // from the scanner and from resets. Because isFromFilter is cleared after each change,
            // setting it suppresses exactly one change.
            @Override
            public void afterTextChanged(Editable s) {
                if (!isFromFilter) {
                    performLeadFilter(searchBox.getEditableText().toString());
                }
                isFromFilter = false;
            }
        });
        filterIv = view.findViewById(R.id.filterIv);
        // Opens a 1D barcode scanner in ScanbarCaptureToolbarActivity. The result goes to
        // barcodeLauncher, which is registered as a field so it exists before the fragment is
        // created.
        barCodeScannerIv.setOnClickListener(v -> {
            ScanOptions options = new ScanOptions();
            options.setCaptureActivity(ScanbarCaptureToolbarActivity.class);
            options.setBeepEnabled(true);
            options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
            options.setBarcodeImageEnabled(true);
            barcodeLauncher.launch(options);
        });
        return view;
    }

    /**
     * Fires at most one toast per result. A null original intent means the user cancelled. The
     * permission extra means the camera was unavailable. Any other null result is silent.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() == null) {
                    Intent originalIntent = result.getOriginalIntent();
                    if (originalIntent == null) {
                        Log.d("MainActivity", "Cancelled scan");
                        Commonutils.showToast("Cancelled", getContext());
                    } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                        Log.d("MainActivity", "Cancelled scan due to missing camera permission");
                        Commonutils.showToast("Cancelled due to missing camera permission", getContext());
                    }
                } else {
                    Log.d("MainActivity", "Scanned");
                    Commonutils.showToast("Serial Number: " + result.getContents(), AppController.getContext());
                    // Putting the scanned serial in the search box fires the text watcher, so the
                    // list is filtered by that serial.
                    searchBox.setText(String.format("%s", result.getContents()));
                }
            });


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the session entry stored under selectedTicketsKey when the view goes away.
        SessionManager.RemoveData(selectedTicketsKey);
    }


    /**
     * Delegates matching to the adapter's own filter when an adapter is bound. The list is shown
     * and the empty message is hidden either way, so the adapter decides what is visible.
     */
    private void performLeadFilter(String value) {
        if (ticketsServiceAdapter != null && ticketsServiceAdapter.getFilter() != null) {
            ticketsServiceAdapter.getFilter().filter(value);
        }
        ticketsRecyclerView.setVisibility(View.VISIBLE);
        notFoundTv.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and dropped in onPause, so onAppointmentRefresh only reloads while this
        // fragment is in the foreground.
        AppController.getInstance().registerfragmentAppointmentListener(this);
        if (searchBox != null) {
            // Clearing the search fires the watcher, and setEmpTicketDetailsAdapter then rebinds
            // whatever ticketList holds from the last load. An empty list shows the not-found
            // message.
            searchBox.setText("");
        }
        setEmpTicketDetailsAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unregisterfragmentAppointmentListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    /**
     * Common reload path for the first view and the swipe gesture. It resets the search, stops the
     * swipe spinner at once instead of waiting for the response, refetches tickets, and shows the
     * filter icon if options are already loaded.
     */
    private void refreshData() {
        if (searchBox != null) {
            searchBox.setText("");
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        getTicketsEmployee();
        if (Commonutils.isValidObject(ticketFilterTypeList)) {
            setFilterData();
        }
    }

    /**
     * The sheet is built once and reused. It keeps the filter list it received at creation, so
     * later reloads of ticketFilterTypeList do not reach an existing sheet. Its callback passes
     * the selected values keyed by filter category.
     */
    private void showFilterWindow() {
        if (ticketsFilterBottomSheet == null) {
            ticketsFilterBottomSheet = new TicketsFilterBottomSheet(getContext(), isFromDashBoardTickets, ticketFilterTypeList, o -> updateFilterData((LinkedHashMap<Integer, List<TicketFilterModel.FilterTypeResponse.FilterValueResponse>>) o));
        }

        ticketsFilterBottomSheet.show(getChildFragmentManager(), ticketsFilterBottomSheet.getClass().getSimpleName());
    }

    /**
     * Rebuilds the visible list from mTicketList in three passes. Tickets matching a checked type
     * are added, then tickets failing a checked status or TAT value are removed. Results are keyed
     * by ticket id in a LinkedHashMap, so a ticket matched by several type values appears once and
     * keeps its response order.
     */
    private void updateFilterData(LinkedHashMap<Integer, List<TicketFilterModel.FilterTypeResponse.FilterValueResponse>> selectedMap) {
        LinkedHashMap<Long, Ticket> mTicketsList = new LinkedHashMap<>();
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (Commonutils.isValidObject(mTicketList)) {
                        // Clears any search text so the adapter's text filter does not further
                        // narrow the new result. This still fires the watcher.
                        searchBox.setText("");
                        List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> ticketType = selectedMap.get(Const.TicketTypes.TYPE_OF_TICKET);
                        List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> statusOfTicket = selectedMap.get(Const.TicketTypes.STATUS_OF_TICKET);
                        boolean isAllStatusCheck = false;
                        if (Commonutils.isValidObject(statusOfTicket)) {
                            for (TicketFilterModel.FilterTypeResponse.FilterValueResponse value : statusOfTicket) {
                                // A checked "all" status means the status pass is skipped
                                // entirely, whatever else is checked.
                                if (value.isChecked() && Commonutils.isValidOrEmptyString(value.getValue()).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL.toLowerCase().trim())) {
                                    isAllStatusCheck = true;
                                    break;
                                }
                            }
                        }
                        List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> tat = selectedMap.get(Const.TicketTypes.TAT);
                        boolean isCheckedTat = false;
                        if (Commonutils.isValidObject(tat)) {
                            for (TicketFilterModel.FilterTypeResponse.FilterValueResponse value : tat) {
                                if (value.isChecked() && Commonutils.isValidOrEmptyString(value.getValue()).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL.toLowerCase().trim())) {
                                    isCheckedTat = true;
                                    break;
                                }
                            }
                        }
                        for (Ticket model : mTicketList) {
                            // Without any type category in the selection, no ticket is added, so
                            // the result is empty and the not-found message appears.
                            if (Commonutils.isValidObject(ticketType)) {
                                // On the dashboard list, type is ignored and every ticket enters
                                // before the status and TAT passes.
                                if (isFromDashBoardTickets) {
                                    mTicketsList.put(model.getId(), model);
                                } else {
                                    for (TicketFilterModel.FilterTypeResponse.FilterValueResponse typeResponse : ticketType) {
                                        if (typeResponse.isChecked()) {
                                            String filterType = Commonutils.isValidOrEmptyString(typeResponse.getValue()).trim().toLowerCase();
                                            String type = Commonutils.isValidOrEmptyString(model.getTicketType()).trim().toLowerCase();
                                            // Tickets typed "service" are treated as break-fix.
                                            // For example, a checked break-fix filter matches a
                                            // ticket whose type is "Service".
                                            if (type.equalsIgnoreCase("service".toLowerCase())) {
                                                type = Const.TicketTypes.TICKET_TYPE_BREAK_FIX.trim().toLowerCase(Locale.ROOT);
                                            }
                                            if (filterType.equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL) || type.equalsIgnoreCase(filterType)) {
                                                mTicketsList.put(model.getId(), model);
                                            }
                                        }
                                    }
                                }
                                // check status
                                if (!isAllStatusCheck && Commonutils.isValidObject(statusOfTicket)) {
                                    boolean isFound = false;
                                    for (TicketFilterModel.FilterTypeResponse.FilterValueResponse typeResponse : statusOfTicket) {
                                        // Substring match against the ticket's sub type. For
                                        // example, a checked value "pending" keeps a ticket whose
                                        // sub type is "Pending Approval". Removing an id that was
                                        // never added leaves the map unchanged.
                                        if (typeResponse.isChecked() && Commonutils.isValidOrEmptyString(model.getSubType()).trim().toLowerCase().contains(Commonutils.isValidOrEmptyString(typeResponse.getValue()).trim().toLowerCase())) {
                                            isFound = true;
                                        }
                                    }
                                    if (!isFound) {
                                        mTicketsList.remove(model.getId());
                                    }
                                }
                                if (!isCheckedTat && Commonutils.isValidObject(tat)) {
                                    boolean isFoundStatus = false;
                                    for (TicketFilterModel.FilterTypeResponse.FilterValueResponse typeResponse : tat) {
                                        String ticketTat = "";
                                        if (model.getTat() != null) {
                                            // The TAT label comes from the localized string
                                            // resources, so checked TAT values are compared
                                            // against the translated outof_tat or within_tat text.
                                            ticketTat = model.getTat().getOutofTAT() ? getString(R.string.outof_tat) : getString(R.string.within_tat);
                                        }
                                        if (typeResponse.isChecked() && Commonutils.isValidOrEmptyString(ticketTat).trim().toLowerCase().contains(Commonutils.isValidOrEmptyString(typeResponse.getValue()).trim().toLowerCase())) {
                                            isFoundStatus = true;
                                        }
                                    }
                                    if (!isFoundStatus) {
                                        mTicketsList.remove(model.getId());
                                    }
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Binds whatever the map holds, even after an exception, and shows the not-found
            // message when nothing matched.
            ArrayList<Ticket> filterTicketList = new ArrayList<>(mTicketsList.values());
            if (ticketsServiceAdapter != null) {
                ticketsServiceAdapter.updateList(filterTicketList);
            }
            if (!Commonutils.isValidObject(filterTicketList)) {
                notFoundDevices();
            }
        }
    }

    /**
     * Starts the spinner, then asks the tracking location manager for a location. Nearby tickets
     * are requested only with a valid fix and a connection. Every other outcome hides the spinner
     * and shows the location error.
     */
    private void getTicketsEmployee() {
        showProgress();
        UserLocationManager.getUserLocationManager().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData responseObject) {
                if (responseObject.getResponseObject() != null) {
                    Location mLocation = (Location) responseObject.getResponseObject();
                    if (Commonutils.isValidLocation(mLocation)) {
                        double latitude = mLocation.getLatitude();
                        double longitude = mLocation.getLongitude();
                        if (ConnectionDetector.isConnectingToInternet()) {
                            getNearTicketsEmployee(latitude, longitude);
                        } else {
                            Commonutils.showToast(getString(R.string.no_internet_connection), getContext());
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
            public void onError(ErrorData error) {
                showLocationError();
            }
        }, 1, true);
    }

    /**
     * Wrapped in try because getString throws when the fragment is no longer attached while a late
     * location callback arrives.
     */
    private void showLocationError() {
        try {
            hideProgress();
            Commonutils.showToast(getString(R.string.notfound_lat_lng), getContext());
            notFoundDevices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgress() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    /**
     * Hides the empty message, then obtains a new dialog only when none is showing, so repeated
     * loads do not stack dialogs.
     */
    private void showProgress() {
        notFoundTv.setVisibility(View.GONE);
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }

    /**
     * Sends a GET with the user id appended to the nearby-tickets URL and the coordinates as
     * string parameters. For example, 12.5 becomes "12.5". The reply arrives in onTaskCompleted
     * under NEAR_BY_TICKETS. It returns early when there is no live activity, because
     * HttpRequester is built with it.
     */
    private void getNearTicketsEmployee(double latitude, double longitude) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        showPro();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> params1 = new HashMap<>();
        params.put("url", Const.URLs.NEAR_BY_TICKETS + PreferenceHelper.getInstance().getUSER_ID());
        params.put("latitude", "" + latitude);
        params.put("longitude", "" + longitude);
        params1.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        new HttpRequester(getActivity(), Const.GET, params, params1, true, null, Const.ServiceCode.NEAR_BY_TICKETS, this);
    }

    // Requests the ticket filter options for the user's branch
    private void getTicketFilterData() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        showPro();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> params1 = new HashMap<>();
        params.put("url", Const.URLs.GET_TICKET_FILTER_DATA);
        params.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
        params1.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        new HttpRequester(getActivity(), Const.GET, params, params1, true, null, Const.ServiceCode.GET_TICKET_FILTER_DATA, this);
    }

    /**
     * Same dialog guard as showProgress, but it leaves the not-found message untouched.
     */
    private void showPro() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }

    }

    /**
     * Routes responses by service code. The dialog is hidden before parsing, so a parse failure
     * cannot leave it spinning.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + ": " + response);
        if (serviceCode == Const.ServiceCode.NEAR_BY_TICKETS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Triple<Boolean, EmployeeTicketsModel, String> parsedReply = new Parse(AppController.getContext()).parsTicketsByEmp(response);
            if (parsedReply.getFirst()) {
                // Both lists get separate copies, so sorting ticketList for the visit ticket does
                // not reorder the full set used by the filter.
                ticketList = new ArrayList<>();
                ticketList.addAll(parsedReply.getSecond().getTickets());
                mTicketList = new ArrayList<>();
                mTicketList.addAll(parsedReply.getSecond().getTickets());
                setEmpTicketDetailsAdapter();
            } else {
                notFoundDevices();
            }
        } else if (serviceCode == Const.ServiceCode.GET_TICKET_FILTER_DATA) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Triple<Boolean, TicketFilterModel, String> parsedReply = new Parse(AppController.getContext()).parseTicketFilterData(response);
            if (parsedReply.getFirst() && parsedReply.getSecond() != null && Commonutils.isValidObject(parsedReply.getSecond().getFilterTypeResponse())) {
                // Cached so that setTicketFilterData can restore the options in a later onCreate
                // without a network call.
                SessionManager.SaveData("ticket_filter_data", new ArrayList<>(parsedReply.getSecond().getFilterTypeResponse()));
                ticketFilterTypeList = new ArrayList<>();
                mTicketFilterTypeList = new ArrayList<>();
                ticketFilterTypeList.addAll(parsedReply.getSecond().getFilterTypeResponse());
                mTicketFilterTypeList.addAll(parsedReply.getSecond().getFilterTypeResponse());
                setFilterData();
            } else {
                // With no usable options, the filter icon is hidden, so the sheet cannot open with
                // an empty list.
                if (filterIv != null) {
                    filterIv.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Shows the empty message and binds an empty list. Nothing happens before the view exists,
     * because notFoundTv is still null then.
     */
    private void notFoundDevices() {
        if (notFoundTv != null) {
            notFoundTv.setVisibility(View.VISIBLE);
            ticketList = new ArrayList<>();
            if (ticketsServiceAdapter != null) {
                ticketsServiceAdapter.updateList(ticketList);
            }
        }
    }

    /**
     * Only a failed nearby-tickets request hides the dialog and shows a toast. Errors for other
     * service codes are ignored here.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.NEAR_BY_TICKETS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    /**
     * Reads the current check-in visit from the local database on every call, because the visit
     * may have changed since the last load.
     */
    public void setEmpTicketDetailsAdapter() {
        TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().getTSMVisitData();
        isContainTicket = false;
        if (Commonutils.isValidObject(ticketList)) {
            if (tsmVisitData != null) {
                // The visit's ticket is sorted first. As a side effect it sets isContainTicket when
                // either compared ticket is the visit ticket. With a single ticket the comparator
                // is never called, so the flag stays false.
                Collections.sort(ticketList, (t1, t2) -> {
                    if (!isContainTicket && t2.getId().equals(Long.valueOf(tsmVisitData.getTicketId())) || t1.getId().equals(Long.valueOf(tsmVisitData.getTicketId()))) {
                        isContainTicket = true;
                    }
                    // Worked case: if t1 is the visit ticket and t2 is not, Boolean.compare(false,
                    // true) returns -1, so t1 sorts first. Collections.sort is stable, so the
                    // other tickets keep their response order.
                    return Boolean.compare(t2.getId().equals(Long.valueOf(tsmVisitData.getTicketId())), t1.getId().equals(Long.valueOf(tsmVisitData.getTicketId())));
                });
                // deleteTickets binds the list when the visit has not expired, and shows "not
                // found" when it has.
                deleteTickets(tsmVisitData, isContainTicket);
            } else
            setAdapterData(ticketList, tsmVisitData);
        } else {
            // With no tickets, an expired visit is still removed from the database before the
            // not-found message is shown.
            deleteTickets(tsmVisitData, isContainTicket);
            notFoundDevices();
        }
    }

    /**
     * Does nothing without a visit. Otherwise the login-expiry check decides between deleting the
     * stored visit and showing the empty message, or binding ticketList with the visit passed to
     * the adapter.
     */
    public void deleteTickets(TSMVisitData tsmVisitData, boolean isContainTicket) {
        if (tsmVisitData != null) {
            if (EmpWorkingTimeManager.getEmpWorkingTimeManager().isExpiredLoginDate()) {
                Commonutils.showToast("CheckIn ticket expires to close running ticket", getContext());
                DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit();
                notFoundDevices();
            } else {
                setAdapterData(ticketList, tsmVisitData);
            }
        }
    }

    /**
     * Builds a new adapter and layout manager on every bind. The adapter gets this fragment as its
     * click listener, and performLeadFilter then filters this newest adapter.
     */
    private void setAdapterData(List<Ticket> ticketList, TSMVisitData dbTicketVisit) {
        try {
            ticketsRecyclerView.setVisibility(View.VISIBLE);
            notFoundTv.setVisibility(View.GONE);
            ticketsServiceAdapter = new TicketsServiceAdapter(getActivity(), ticketList, this, dbTicketVisit);
            ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ticketsRecyclerView.setAdapter(ticketsServiceAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows and wires the filter icon only when the view exists and options are loaded. The
     * keyboard is hidden first so it does not cover the bottom sheet.
     */
    void setFilterData() {
        try {
            if (filterIv != null && Commonutils.isValidObject(ticketFilterTypeList)) {
                filterIv.setVisibility(View.VISIBLE);
                filterIv.setOnClickListener(new CustomOnClickListener(filterIv) {
                    @Override
                    public void performedOnClickListener(View v) {
                        Commonutils.hideKeyboard(getActivity());
                        showFilterWindow();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAppointmentRefresh() {
        // Fired through AppController while this fragment is registered between onResume and
        // onPause.
        getTicketsEmployee();
    }


    @Override
    public void sendObject(Object object) {
        // The adapter sends a Pair of action code and ticket. The ticket is kept in selectedDevice
        // even when no action follows.
        Pair<Integer, Ticket> pairPosition = (Pair<Integer, Ticket>) object;
        int position = pairPosition.getFirst();
        selectedDevice = pairPosition.getSecond();
        // 5 is the adapter's "open ticket details" action
        if (position == 5) {
            // Started through launcher, so an update made on the detail screen reloads this list
            // on return.
            launcher.launch(new Intent(getContext(), TicketDetailActivity.class).putExtra("ticket_data", selectedDevice));
        }

    }

    @Override
    public void onRefresh() {
        // Posted to the main looper with a 500 ms delay, then refreshData stops the spinner and
        // starts a new load.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            refreshData();
        }, 500);
    }
}
