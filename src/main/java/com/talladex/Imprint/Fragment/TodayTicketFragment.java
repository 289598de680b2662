/*
 * Shows an employee's tickets in a list with text search, barcode search and a bottom-sheet
 * filter. Tickets come either from a list handed over through SessionManager under the key in the
 * "selected_tickets" argument, or from a GET request whose answer arrives in onTaskCompleted.
 * ticketList feeds the adapter, and mTicketList keeps the full set that the filters start from.
 * Filter options are fetched when none are cached, then stored in SessionManager under
 * "ticket_filter_data" and reused on later creations. When a check-in visit is stored in the local
 * database, its ticket is sorted to the top, and an expired visit is deleted and the list is
 * cleared.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.talladex.Imprint.Activity.TicketPlansActivity;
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
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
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

public class TodayTicketFragment extends Fragment implements ObjectViewClickListener, AsyncTaskCompleteListener, FragmentAppointmentListener, SwipeRefreshLayout.OnRefreshListener {
    private final String TAG = this.getClass().getSimpleName();
    public static final int UPDATED_DEVICE_DEVICE = 125;
    RecyclerView ticketsRecyclerView;
    /**
     * Working list the adapter is built from; notFoundDevices swaps it for a new empty list, and a
     * successful ticket response replaces it.
     */
    List<Ticket> ticketList = new ArrayList<>();
    /**
     * Full ticket set that updateFilterData filters from; it changes only in onCreate and on a
     * ticket response, so filtering still starts from every ticket after the shown list was
     * emptied.
     */
    List<Ticket> mTicketList = new ArrayList<>();
    TicketsServiceAdapter ticketsServiceAdapter;
    AppCompatTextView notFoundTv;
    AppCompatEditText searchBox;
    ProgressDialog progressDialog;
    /**
     * When true, the next search text change skips the adapter filter; afterTextChanged clears it
     * on every change, so it suppresses one change at most.
     */
    private boolean isFromFilter;
    Ticket deviceModel;
    SwipeRefreshLayout swipeRefreshLayout;
    View filterIv;
    TicketsFilterBottomSheet ticketsFilterBottomSheet;
    private ArrayList<TicketFilterModel.FilterTypeResponse> ticketFilterTypeList = new ArrayList<>(),
            mTicketFilterTypeList = new ArrayList<>();
    /**
     * Set when the handed-over key parses as a positive number; it skips the network fetch in
     * refreshData and makes the ticket-type filter stage keep every ticket.
     */
    private boolean isFromDashBoardTickets;
    /**
     * Written by the sort comparator in setEmpTicketDetailsAdapter when it meets the visit's
     * ticket, then passed to deleteTickets.
     */
    boolean isContainTicket;
    String selectedTicketsKey;
    private Ticket selectedDevice;
    AppCompatImageView barCodeScannerIv;
    LinearLayout planRouteLl;
    /**
     * Launches TicketDetailActivity; only a result code of UPDATE_TICKET_RESULT hides the list and
     * reloads tickets from the server, and any other result leaves the list as it is.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(TodayTicketFragment.this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            if (object != null && ((ActivityResult) object).getResultCode() == TicketDetailActivity.UPDATE_TICKET_RESULT) {
                ticketsRecyclerView.setVisibility(View.GONE);
                getTicketsEmployee();
            }
        }

    });

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // Null contents means no barcode was read; the original intent tells a plain
                // cancel apart from a missing camera permission.
                if (result.getContents() == null) {
                    Intent originalIntent = result.getOriginalIntent();
                    if (originalIntent == null) {
                        Log.d("MainActivity", "Cancelled scan");
                        Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                        Log.d("MainActivity", "Cancelled scan due to missing camera permission");
                        Toast.makeText(getActivity(), "Cancelled due to missing camera permission", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Log.d("MainActivity", "Scanned");
                    Toast.makeText(getActivity(), "Serial Number: " + result.getContents(), Toast.LENGTH_LONG).show();
                    // Writing the scanned serial into the search box fires the TextWatcher, so the
                    // list is filtered by the scanned value.
                    searchBox.setText(String.format("%s", result.getContents()));
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                if (getArguments().containsKey("selected_tickets")) {
                    selectedTicketsKey = getArguments().getString("selected_tickets");
                    // The list is stored under a key rather than in the bundle, so the same key is
                    // used again in onDestroyView to remove it.
                    ticketList = (List<Ticket>) SessionManager.RetrieveData(selectedTicketsKey);
                    if (ticketList == null) ticketList = new ArrayList<>();
                    mTicketList = new ArrayList<>();
                    mTicketList.addAll(ticketList);
                    // Leaves the screen at once when the handed-over list is not valid, because
                    // there is nothing to show.
                    if (getActivity() != null && !Commonutils.isValidObject(ticketList)) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                    if (Commonutils.parseLong(selectedTicketsKey) > 0) {
                        isFromDashBoardTickets = true;
                    }
                }
            }
            // Cached filter options are loaded into both filter lists so refreshData can skip the
            // filter request.
            if (SessionManager.isKeyAvailable("ticket_filter_data")) {
                ticketFilterTypeList = new ArrayList<>();
                mTicketFilterTypeList = new ArrayList<>();
                ArrayList<TicketFilterModel.FilterTypeResponse> data =
                        (ArrayList<TicketFilterModel.FilterTypeResponse>)
                                SessionManager.RetrieveData("ticket_filter_data");
                ticketFilterTypeList.addAll(data);
                mTicketFilterTypeList.addAll(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_service_mng, container, false);
        ticketsRecyclerView = view.findViewById(R.id.ticketsRecyclerView);
        searchBox = view.findViewById(R.id.employee_search_box);
        notFoundTv = view.findViewById(R.id.not_found_tv);
        barCodeScannerIv = view.findViewById(R.id.barCodeScannerIv);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout2);
        planRouteLl = view.findViewById(R.id.plan_route);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Every edit, including the programmatic clears in onResume, refreshData and
        // updateFilterData, runs performLeadFilter unless isFromFilter is set.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isFromFilter) {
                    performLeadFilter(searchBox.getEditableText().toString());
                }
                isFromFilter = false;
            }
        });
        filterIv = view.findViewById(R.id.filterIv);
        barCodeScannerIv.setOnClickListener(view12 -> {
            ScanOptions options = new ScanOptions();
            options.setCaptureActivity(ScanbarCaptureToolbarActivity.class);
            options.setBeepEnabled(true);
            // Limits scanning to one-dimensional barcode formats.
            options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
            options.setBarcodeImageEnabled(true);
            barcodeLauncher.launch(options);
        });
        planRouteLl.setOnClickListener(view1 -> startActivity(new Intent(getContext(), TicketPlansActivity.class)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionManager.RemoveData(selectedTicketsKey);
    }

    /**
     * Delegates the text match to the adapter's Filter and always shows the list area; the adapter
     * decides which rows remain.
     */
    private void performLeadFilter(String str) {
        if (ticketsServiceAdapter != null && ticketsServiceAdapter.getFilter() != null) {
            ticketsServiceAdapter.getFilter().filter(str);
        }
        ticketsRecyclerView.setVisibility(View.VISIBLE);
        notFoundTv.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lets AppController call onAppointmentRefresh while the fragment is resumed;
        // onPause removes it.
        AppController.getInstance().registerfragmentAppointmentListener(TodayTicketFragment.this);
        if (searchBox != null) searchBox.setText("");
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
     * Reloads tickets only when they were not handed over from the dashboard, then either requests
     * filter options or wires the filter icon from the cached ones.
     */
    private void refreshData() {
        if (!isFromDashBoardTickets) {
            if (searchBox != null) searchBox.setText("");
            getTicketsEmployee();
        }
        if (!Commonutils.isValidObject(ticketFilterTypeList)) {
            getTicketFilterData();
        } else {
            setFilterData();
        }
    }

    private void showFilterWindow() {
        // The sheet is created once and keeps the filter list it was given; later changes to
        // ticketFilterTypeList reach it only if it reads that same list object.
        if (ticketsFilterBottomSheet == null) {
            ticketsFilterBottomSheet = new TicketsFilterBottomSheet(getContext(), isFromDashBoardTickets, ticketFilterTypeList,
                    object -> updateFilterData((LinkedHashMap<Integer, List<TicketFilterModel.FilterTypeResponse.FilterValueResponse>>) object));
        }
        ticketsFilterBottomSheet.show(getChildFragmentManager(), ticketsFilterBottomSheet.getClass().getSimpleName());
    }

    /**
     * Builds the filtered list from mTicketList in three stages, type, status and TAT, keyed by
     * ticket id so a ticket that matches several checked types appears once and keeps its original
     * order.
     */
    private void updateFilterData(LinkedHashMap<Integer, List<TicketFilterModel.FilterTypeResponse.FilterValueResponse>> filterTypeResponses) {
        LinkedHashMap<Long, Ticket> filteredTicketsMap = new LinkedHashMap<>();
        try {
            if (getActivity() != null) {
                // The finally block reads the map straight after this call, so the filtered
                // tickets reach the adapter only when this method runs on the UI thread and
                // runOnUiThread executes the runnable at once.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Commonutils.isValidObject(mTicketList)) {
                            // Clearing the search keeps a text filter from hiding rows of the new
                            // result.
                            searchBox.setText("");
                            List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> ticketTypeResponses =
                                    filterTypeResponses.get(Const.TicketTypes.TYPE_OF_TICKET);

                            List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> statusResponses =
                                    filterTypeResponses.get(Const.TicketTypes.STATUS_OF_TICKET);

                            // A checked "All" status turns off the status stage for every ticket;
                            // the TAT check below works the same way.
                            boolean isAllStatusFilter = false;
                            if (Commonutils.isValidObject(statusResponses)) {
                                for (TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse : statusResponses) {
                                    if (filterValueResponse.isChecked() &&
                                            Commonutils.isValidOrEmptyString(filterValueResponse.getValue()).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL.toLowerCase().trim())) {
                                        isAllStatusFilter = true;
                                        break;
                                    }
                                }
                            }

                            List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> tatResponses =
                                    filterTypeResponses.get(Const.TicketTypes.TAT);

                            boolean isTatFilter = false;
                            if (Commonutils.isValidObject(tatResponses)) {
                                for (TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse : tatResponses) {
                                    if (filterValueResponse.isChecked() &&
                                            Commonutils.isValidOrEmptyString(filterValueResponse.getValue()).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL.toLowerCase().trim())) {
                                        isTatFilter = true;
                                        break;
                                    }
                                }
                            }
                            // Every stage sits inside the type check, so when there are no valid
                            // type options the map stays empty and the not-found view is shown.
                            for (Ticket ticket : mTicketList) {
                                if (Commonutils.isValidObject(ticketTypeResponses)) {
                                    if (isFromDashBoardTickets) {
                                        filteredTicketsMap.put(ticket.getId(), ticket);
                                    } else {
                                        for (TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse : ticketTypeResponses) {
                                            if (filterValueResponse.isChecked()) {
                                                String checkedValue = Commonutils.isValidOrEmptyString(filterValueResponse.getValue()).trim().toLowerCase();
                                                String ticketType = Commonutils.isValidOrEmptyString(ticket.getTicketType()).trim().toLowerCase();
                                                // A "service" ticket is compared as the break-fix
                                                // type, so for example ticket type "Service" matches
                                                // a checked break-fix value.
                                                if (ticketType.equalsIgnoreCase("service".toLowerCase())) {
                                                    ticketType = Const.TicketTypes.TICKET_TYPE_BREAK_FIX.trim().toLowerCase(Locale.ROOT);
                                                }
                                                // Each checked value is tested in turn; one match,
                                                // or a checked "All", is enough to keep the ticket.
                                                if (checkedValue.equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL) ||
                                                        ticketType.equalsIgnoreCase(checkedValue)) {
                                                    filteredTicketsMap.put(ticket.getId(), ticket);
                                                }
                                            }
                                        }
                                    }
                                    // Status narrows what the type stage chose. A ticket whose sub
                                    // type contains no checked value is removed even if its type
                                    // matched. A matching ticket stays only if the type stage
                                    // chose it.
                                    if (!isAllStatusFilter && Commonutils.isValidObject(statusResponses)) {
                                        boolean matchFound = false;
                                        for (TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse : statusResponses) {
                                            if (filterValueResponse.isChecked() &&
                                                    Commonutils.isValidOrEmptyString(ticket.getSubType()).trim().toLowerCase().contains(
                                                            Commonutils.isValidOrEmptyString(filterValueResponse.getValue()).trim().toLowerCase())) {
                                                matchFound = true;
                                            }
                                        }
                                        if (!matchFound) {
                                            filteredTicketsMap.remove(ticket.getId());
                                        }
                                    }
                                    // TAT is matched by text: the ticket's label is the out-of-TAT
                                    // or within-TAT string resource, or empty when the ticket has
                                    // no TAT, and the label must contain a checked value.
                                    if (!isTatFilter && Commonutils.isValidObject(tatResponses)) {
                                        boolean matchFound = false;
                                        for (TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse : tatResponses) {
                                            String tat = "";
                                            if (ticket.getTat() != null) {
                                                tat = ticket.getTat().getOutofTAT() ?
                                                        getString(R.string.outof_tat) : getString(R.string.within_tat);
                                            }
                                            if (filterValueResponse.isChecked() &&
                                                    Commonutils.isValidOrEmptyString(tat).trim().toLowerCase().contains(
                                                            Commonutils.isValidOrEmptyString(filterValueResponse.getValue()).trim().toLowerCase())) {
                                                matchFound = true;
                                            }
                                        }
                                        if (!matchFound) {
                                            filteredTicketsMap.remove(ticket.getId());
                                        }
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
            // Runs even when filtering threw, so the adapter always gets the map's current
            // contents.
            List<Ticket> tickets = new ArrayList<>(filteredTicketsMap.values());
            if (ticketsServiceAdapter != null) ticketsServiceAdapter.updateList(tickets);
            if (!Commonutils.isValidObject(tickets)) {
                notFoundDevices();
            }
        }
    }

    /**
     * The user id is appended to the endpoint path; the answer comes back through onTaskCompleted
     * or onError with the GET_TICKETS_FOR_EMPLOYEE code.
     */
    private void getTicketsEmployee() {
        // No request is sent once the fragment is detached or its activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            showPro();
            HashMap<String, String> url = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            url.put("url", Const.URLs.GET_TICKETS_FOR_EMPLOYEE + PreferenceHelper.getInstance().getUSER_ID());
            headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url.toString());
            new HttpRequester(getActivity(), Const.GET, url, headers, Const.ServiceCode.GET_TICKETS_FOR_EMPLOYEE, TodayTicketFragment.this);
        }
    }

    /**
     * The branch id is sent as an extra parameter, and results come back with the
     * GET_TICKET_FILTER_DATA code.
     */
    private void getTicketFilterData() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            showPro();
            HashMap<String, String> url = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            url.put("url", Const.URLs.GET_TICKET_FILTER_DATA);
            url.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
            headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url.toString());
            new HttpRequester(getActivity(), Const.GET, url, headers, true, null, Const.ServiceCode.GET_TICKET_FILTER_DATA, TodayTicketFragment.this);
        }
    }

    /**
     * Creates a dialog only if none is showing, so the two requests started together in
     * refreshData share one dialog instead of stacking two.
     */
    private void showPro() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbName) {
        try {
            TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + ": " + response);

            switch (serviceCode) {
                case Const.ServiceCode.GET_TICKETS_FOR_EMPLOYEE:
                    // Both response branches hide the same dialog field, so the first response to
                    // arrive closes it.
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                    Triple<Boolean, EmployeeTicketsModel, String> resultTuple1 =
                            new Parse(AppController.getContext()).parsTicketsByEmp(response);
                    if (resultTuple1.getFirst()) {
                        // Both lists get fresh copies, so filtering and the shown list start from
                        // the same server set.
                        ticketList = new ArrayList<>();
                        ticketList.addAll(resultTuple1.getSecond().getTickets());
                        mTicketList = new ArrayList<>();
                        mTicketList.addAll(resultTuple1.getSecond().getTickets());
                        setEmpTicketDetailsAdapter();
                    } else {
                        notFoundDevices();
                    }
                    break;
                case Const.ServiceCode.GET_TICKET_FILTER_DATA:
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                    Triple<Boolean, TicketFilterModel, String> resultTuple =
                            new Parse(AppController.getContext()).parseTicketFilterData(response);
                    if (resultTuple.getFirst() && resultTuple.getSecond() != null &&
                            Commonutils.isValidObject(resultTuple.getSecond().getFilterTypeResponse())) {
                        // A copy of the options is cached so later creations of this fragment read
                        // it in onCreate and skip this request.
                        SessionManager.SaveData("ticket_filter_data",
                                new ArrayList<>(resultTuple.getSecond().getFilterTypeResponse()));
                        ticketFilterTypeList = new ArrayList<>();
                        mTicketFilterTypeList = new ArrayList<>();
                        ticketFilterTypeList.addAll(resultTuple.getSecond().getFilterTypeResponse());
                        mTicketFilterTypeList.addAll(resultTuple.getSecond().getFilterTypeResponse());
                        Fragment fragment = getParentFragment();
                        // A parent TicketServicesFragment is told that new filter options exist.
                        if (fragment instanceof TicketServicesFragment) {
                            ((TicketServicesFragment) fragment).updateFilterData();
                        }
                        setFilterData();
                    } else {
                        // Without usable options the filter icon is hidden, since the bottom sheet
                        // would have nothing to show.
                        if (filterIv != null) filterIv.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void notFoundDevices() {
        // Does nothing before the view exists; only ticketList is cleared, mTicketList is kept for
        // filtering.
        if (notFoundTv != null) {
            notFoundTv.setVisibility(View.VISIBLE);
            ticketList = new ArrayList<>();
            if (ticketsServiceAdapter != null) ticketsServiceAdapter.updateList(ticketList);
        }
    }

    @Override
    public void onError(int serviceCode, String dbName, VolleyError volleyError) {

        // Both failures close the progress dialog, but only a failed ticket load shows the error
        // toast.
        if (serviceCode == Const.ServiceCode.GET_TICKET_FILTER_DATA) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
        }
        if (serviceCode == Const.ServiceCode.GET_TICKETS_FOR_EMPLOYEE) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(volleyError), getActivity());
        }
    }


    /**
     * Orders ticketList, then builds the adapter: an active visit puts its ticket first, otherwise
     * the most overdue come first.
     */
    public void setEmpTicketDetailsAdapter() {
        TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().getTSMVisitData();
        isContainTicket = false;
        if (Commonutils.isValidObject(ticketList)) {
            try {
                if (tsmVisitData != null) {
                    // Example: ids [7, 3] with visit ticket 3 compare as (7, 3): the second id
                    // matches, so the result is 1 and the order becomes [3, 7]. A one-element list
                    // is never compared, so isContainTicket stays false there.
                    Collections.sort(ticketList, (visit1, visit2) -> {
                        if ((!isContainTicket && visit2.getId().equals(Long.valueOf(tsmVisitData.getTicketId()))) ||
                                visit1.getId().equals(Long.valueOf(tsmVisitData.getTicketId()))) {
                            isContainTicket = true;
                        }
                        // The visit's ticket comes first.
                        return Boolean.compare(visit2.getId().equals(Long.valueOf(tsmVisitData.getTicketId())), visit1.getId().equals(Long.valueOf(tsmVisitData.getTicketId())));
                    });
                    deleteTickets(tsmVisitData, isContainTicket);
                } else {
                    // most overdue tickets first
                    Collections.sort(ticketList, (visit1, visit2) -> {
                        // A ticket without TAT data compares equal to any other, so it keeps its
                        // place among its neighbours.
                        if (visit2.getTat() != null && visit1.getTat() != null) {
                            // Example: overdue days 2 and 5 give compare(5, 2) = 1, so the ticket
                            // that is 5 days overdue comes first.
                            return Integer.compare(visit2.getTat().getOverduedays(), visit1.getTat().getOverduedays());
                        }
                        return 0;
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Builds the adapter from the field ticketList even when sorting threw.
                setAdapterData(ticketList, tsmVisitData);
            }
        } else if (tsmVisitData != null) {
            // With no tickets but a stored visit, the expiry check still runs.
            deleteTickets(tsmVisitData, isContainTicket);
        } else {
            notFoundDevices();
        }

    }

    /**
     * Each call makes a new adapter, which replaces the one performLeadFilter and updateFilterData
     * use.
     */
    private void setAdapterData(List<Ticket> ticketList, TSMVisitData tsmVisitData) {
        try {
            ticketsRecyclerView.setVisibility(View.VISIBLE);
            notFoundTv.setVisibility(View.GONE);
            ticketsServiceAdapter = new TicketsServiceAdapter(getActivity(), ticketList, this, tsmVisitData);
            ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ticketsRecyclerView.setAdapter(ticketsServiceAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteTickets(TSMVisitData tsmVisitData, boolean isContainTicket) {

        if (Commonutils.isValidObject(ticketList) && ticketList.size() == 1 && !isContainTicket) {
            if (!ticketList.get(0).getId().equals(Long.valueOf(tsmVisitData.getTicketId()))) {

            }
        }
        if (tsmVisitData != null) {
            // The visit expires when the working-time manager reports an expired login date and
            // the stored login date is not today; the visit is then deleted from the local
            // database and the list is cleared.
            if (EmpWorkingTimeManager.getEmpWorkingTimeManager().isExpiredLoginDate() &&
                    !PreferenceHelper.getInstance().getLoginDate().equalsIgnoreCase(Commonutils.date())) {
                DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit();
                Commonutils.showToast("Running checkIn ticket expires to close  ticket", getContext());
                notFoundDevices();
            } else {
                setAdapterData(ticketList, tsmVisitData);
            }
        }
    }

    /**
     * Wires the icon only when options exist; a tap hides the keyboard first so it does not cover
     * the bottom sheet.
     */
    void setFilterData() {
        if (filterIv != null && Commonutils.isValidObject(ticketFilterTypeList)) {
            filterIv.setVisibility(View.VISIBLE);
            filterIv.setOnClickListener(new CustomOnClickListener(filterIv) {
                @Override
                public void performedOnClickListener(View view) {
                    Commonutils.hideKeyboard(getActivity());
                    showFilterWindow();
                }
            });
        }
    }

    @Override
    public void onAppointmentRefresh() {
        getTicketsEmployee();
    }

    @Override
    public void sendObject(Object objectResponse) {
        // The adapter sends a pair of button index and ticket; only index 5, which opens the
        // ticket's detail screen, is handled.
        Pair<Integer, Ticket> objectPair = (Pair<Integer, Ticket>) objectResponse;
        int btnIndex = objectPair.getFirst();
        selectedDevice = objectPair.getSecond();
        switch (btnIndex) {
            case 5:
                launcher.launch(new Intent(getContext(), TicketDetailActivity.class).
                        putExtra("ticket_data", selectedDevice));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once and the reload runs 500 ms later on the main thread; the
        // request's progress dialog shows the loading instead.
        swipeRefreshLayout.setRefreshing(false);

        // Here to perform refresh operation
        new Handler(Looper.getMainLooper()).postDelayed(this::refreshData, 500);
    }
}
