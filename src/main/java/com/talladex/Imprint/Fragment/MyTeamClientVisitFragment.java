/*
 * Shows the clients one team member visited on a single date, merging two server sources into one
 * searchable list. onResume clears the search box and starts the first request. That request's
 * success handler always starts the second request from its finally block. The second response
 * appends its entries and renders the merged list. A progress dialog is shown before each request
 * and hidden when a response arrives or the fragment is destroyed, and typing in the search box
 * filters the current adapter.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.ClientVisitedCustomerAdapter;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.ClientVisittedCustomerDetails;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTeamClientVisitFragment extends Fragment implements AsyncTaskCompleteListener {
    private RecyclerView clientCustomerRecyclerView2;
    /**
     * Null until the first render; the search watcher checks for this before filtering.
     */
    private ClientVisitedCustomerAdapter clientVisitedCustomerAdapter;
    private EditText customerEtSearch;
    PreferenceHelper pref;
    ProgressDialog progressDialog;
    private AppCompatTextView noClients;
    /**
     * Start and end date both come from the same "selectedDate" argument, so every request covers
     * one day.
     */
    String empId, myTeamStartDate, myTeamEndDate;
    /**
     * Shared by both responses: the first resets it, the second appends to it, and it is then
     * rendered.
     */
    private List<ClientVisittedCustomerDetails> visittedCustomerDetailsArrayList = new ArrayList<>();

    public MyTeamClientVisitFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_visit, container, false);
        // The title is set only when the host is the dashboard activity.
        if(getActivity() instanceof MainDashboardActivity)
            ((MainDashboardActivity)getActivity()).setTitle(true, "Client Visit");

        Bundle bundle = getArguments();
        if(bundle != null){
            empId = bundle.getString("selectedEmpId");
            myTeamStartDate = bundle.getString("selectedDate");
            myTeamEndDate = bundle.getString("selectedDate");
        }

        pref = PreferenceHelper.getInstance();
        clientCustomerRecyclerView2 = view.findViewById(R.id.customer_recycler_view2);
        noClients = view.findViewById(R.id.emptyClients);
        noClients.setText(R.string.visited_customers_are_not_found);
        noClients.setVisibility(View.GONE);
        customerEtSearch = view.findViewById(R.id.customer_et_search);
        visittedCustomerDetailsArrayList = new ArrayList<>();

        // Asks the sync component to sync client visits on each view creation. Nothing here waits
        // for that sync, and the list is loaded separately from the server.
        SyncAdapter syncAdapter = SyncAdapter.getSyncAdapter();
        syncAdapter.onSyncClientVisit();

        // Hides the search header, the first list and the tab layout of the shared layout, leaving
        // only the second list and the empty message.
        View rlHeader = view.findViewById(R.id.lin_customer_search);
        rlHeader.setVisibility(View.GONE);
        View faceFormRecyclerView1 = view.findViewById(R.id.customer_recycler_view1);
        faceFormRecyclerView1.setVisibility(View.GONE);
        View faceformchangesymbol = view.findViewById(R.id.client_visit_tablayout);
        faceformchangesymbol.setVisibility(View.GONE);

        customerEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters by the full current text after every edit and does nothing until an
                // adapter exists.
                if (clientVisitedCustomerAdapter != null)
                    if (clientVisitedCustomerAdapter.getFilter() != null) {
                        clientVisitedCustomerAdapter.getFilter().filter(customerEtSearch.getText().toString());
                    }
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        getVisitedClients();
    }

    private void hideProgress() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    /**
     * Creates a dialog only when the host is active and none is currently showing, which avoids
     * stacking dialogs when a call comes in while one is visible. The empty message is hidden
     * first so it does not show during loading.
     */
    private void showProgress() {
        noClients.setVisibility(View.GONE);
        if (Commonutils.isActiveRequiredActivity(this)) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
            }
        }
    }

    private void getVisitedClients() {
        // Clearing the text fires the watcher, which filters the previous adapter, if any, with an
        // empty string before the reload starts.
        customerEtSearch.setText("");
        getVisitedData(myTeamStartDate, myTeamEndDate);
    }

    /**
     * First request, sent as POST with "startdate" and "enddate" keys.
     */
    private void getVisitedData(String startDate, String endDate) {
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        hashMap.put("url", "https://services.example/mobileservicesV4/clientVisit/getVisitedClientByEmployeeIdV2");
        hashMap.put("employee_id", empId);
        hashMap.put("startdate", startDate);
        hashMap.put("enddate", endDate);
        headerParams.put("Authorization", "Bearer" + pref.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, hashMap, headerParams, Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID, this);
    }

    /**
     * Second request, sent as GET with "startDate" and "endDate" keys; started only from the first
     * response handler.
     */
    private void getVisitedEzeTapData() {
        showProgress();
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        hashMap.put("url", "https://services.example/mobileservicesV4/appointmentEzetap/getClientVisitByEmployeeEzetap");
        hashMap.put("empid", empId);
        hashMap.put("startDate", myTeamStartDate);
        hashMap.put("endDate", myTeamEndDate);
        headerParams.put("Authorization", "Bearer" + pref.getAccess_Token());
        new HttpRequester(getActivity(), Const.GET, hashMap, headerParams, true, null, Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID:
                // The first dialog is hidden here, so the second request's showProgress creates a
                // new one.
                hideProgress();
                try {
                    // Reset before parsing. A non-success status, an empty array or a JSON error
                    // leaves the second source to start from an empty list.
                    visittedCustomerDetailsArrayList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);
                    // This endpoint signals success with the string "Success", compared without
                    // regard to case.
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("clientVisit");
                        if (jsonArray.length() > 0) {
                            Parse parse = new Parse(getContext());
                            List<ClientVisittedCustomerDetails> customerList = parse.parseVisitedClientDetails(jsonArray);
                            visittedCustomerDetailsArrayList = customerList;
                            if (customerList != null) {
                                int size = customerList.size();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    getVisitedEzeTapData();
                }
                break;

            case Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // This endpoint's status is read as a boolean. A missing status, or one that
                    // cannot be read as true, skips parsing.
                    if (jsonObject.has("status") && jsonObject.optBoolean("status", false)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("clientVisiDetails");
                        if (jsonArray.length() > 0) {
                            Parse parse = new Parse(getContext());
                            ArrayList<ClientVisittedCustomerDetails> customerList1 = parse.parseVisitedClientDetails(jsonArray);
                            if (customerList1 != null && customerList1.size() > 0) {
                                // Reversed before appending: a response of A, B, C is added after
                                // the first source's entries as C, B, A.
                                Collections.reverse(customerList1);
                                visittedCustomerDetailsArrayList.addAll(customerList1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Rendering happens in finally, so a JSON error still shows the entries from
                    // the first source.
                    setVisitedCustomerAdapter(visittedCustomerDetailsArrayList);
                }
                break;
        }
    }

    /**
     * Builds a fresh adapter on every call and stores it in the field, so the search watcher
     * filters the latest list. A list that fails isValidObject shows the empty message instead.
     * Exceptions are printed and swallowed.
     */
    private void setVisitedCustomerAdapter(List<ClientVisittedCustomerDetails> visitedCustomerArray) {
        try {
            hideProgress();
            if (!Commonutils.isValidObject(visitedCustomerArray)) {
                notFoundVisitedCustomers();
            } else {
                noClients.setVisibility(View.GONE);
                clientCustomerRecyclerView2.setVisibility(View.VISIBLE);
                clientVisitedCustomerAdapter = new ClientVisitedCustomerAdapter(getActivity(), visitedCustomerArray);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                clientCustomerRecyclerView2.setLayoutManager(linearLayoutManager);
                clientCustomerRecyclerView2.setAdapter(clientVisitedCustomerAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notFoundVisitedCustomers() {
        noClients.setVisibility(View.VISIBLE);
        clientCustomerRecyclerView2.setVisibility(View.GONE);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.GET_VISITED_CLIENTS_BY_ID:
            case Const.ServiceCode.GET_VISITED_EZETAP_APPOINTMENTS:
                Commonutils.showToast(errorMsg, getActivity());
                setVisitedCustomerAdapter(visittedCustomerDetailsArrayList);
                break;
        }
    }
}
