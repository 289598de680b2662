/*
 * Shows a searchable list of one kind of item and hands the tapped item back to the screen that
 * opened it. The kind of list is chosen by the "SearchType" value stored in SessionManager.
 * setSearchDetails first reads a cached list from the session. For some kinds it falls back to a
 * network request: HttpRequester replies arrive in onTaskCompleted or onError, and ticket reasons
 * arrive in isSuccess. Fetched lists are written back to the session and shown through
 * setDataAdapter, and typing filters the current adapter. A tap on a row goes through
 * searchListener, which sets a per-kind result code and finishes. The add button opens
 * AddNewCompanyActivity, and launcher relays that screen's result.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.CutomerCompanyTypeAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AppointmentCompanyModel;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.Model.InventoryDeviceStatusModel;
import com.talladex.Imprint.Model.ReimbursementtypeData;
import com.talladex.Imprint.Model.StdCodeData;
import com.talladex.Imprint.Model.TicketReasonRemarkModel;
import com.talladex.Imprint.Model.TimeZoneData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.talladex.ilibraries.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsyncTaskCompleteListener for HttpRequester replies and BasicListener for the
 * TSMPresenter reasons call. It also implements View.OnClickListener for the add button.
 */
public class SearchAndSelectItemActivity extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener, BasicListener {
    LinearLayout customer_ll_not_available;
    RecyclerView customer_recycler_view;
    LinearLayout lin_customer_search;
    EditText customer_et_search;
    TextView appointment_tv_customers;
    /**
     * Read from the launching intent only in ticket-reasons mode. isSuccess later reuses it to
     * choose between the "remarks" and "reasons" wording.
     */
    String ticketStatusId;
    String ticketTypeId;
    String TAG = this.getClass().getSimpleName();
    /**
     * Holds the application context, which CustomerViewGone uses for its toasts.
     */
    Context context;
    ArrayList<CustomerTypes> customerTypeList = new ArrayList<>();
    ArrayList<CompanyModel> companyModelList = new ArrayList<>();
    /**
     * Stays null until a list is shown, and each setDataAdapter call replaces it. The text watcher
     * null-checks it for that reason.
     */
    private CutomerCompanyTypeAdapter companyBranchAdapter;

    ProgressDialog progressDialog;
    ArrayList<TimeZoneData> timeZoneDataList = new ArrayList<>();
    ArrayList<StdCodeData> stdCodeDataList = new ArrayList<>();
    Animation shake;
    /**
     * Set only by setCustCompanyBranchesData. onClick's branch path reads its name and id, so it
     * must already be set whenever the add button is tapped outside company mode.
     */
    private CompanyModel selectedCompanyModelForBranch;
    ArrayList<CountryCodeData> countryCodeDataList = new ArrayList<>();
    ArrayList<ReimbursementtypeData> reimbursementtypeData = new ArrayList<>();
    /**
     * Replaced with a fresh list on each successful reasons reply. Unlike the other lists, it is
     * never saved to the session, so reasons are fetched again every time the screen opens.
     */
    private ArrayList<TicketReasonRemarkModel.Reason> reasonRemarkList = new ArrayList();
    private ArrayList<AppointmentCompanyModel> appointmentModelList = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_company_branch;
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void backPressed() {
        finish();
    }

    /**
     * Default used only until setSearchDetails reads "SearchType" from the session. If that key is
     * absent, the value stays "1" and the screen just shows "data not available".
     */
    String searchType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the layout or theme provides no action bar, so this screen
        // needs one for its up arrow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        context = getApplicationContext();
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        customer_ll_not_available = findViewById(R.id.customer_ll_not_available);
        customer_recycler_view = findViewById(R.id.customer_recycler_view);
        lin_customer_search = findViewById(R.id.lin_customer_search);
        customer_et_search = findViewById(R.id.customer_et_search);
        appointment_tv_customers = findViewById(R.id.appointment_tv_customers);
        if (SessionManager.isKeyAvailable("selectedObjet")) {
            SessionManager.RetrieveData("selectedObjet");
        }
        customer_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // Re-filters after every edit, using the adapter's own Filter. Before any list has
            // loaded the adapter is null, so typing does nothing.
            @Override
            public void afterTextChanged(Editable s) {
                if (companyBranchAdapter != null && companyBranchAdapter.getFilter() != null)
                    companyBranchAdapter.getFilter().filter(customer_et_search.getText().toString());
            }
        });
        // Must run after all findViewById calls above, because it sets the hint, toggles
        // visibility and may build the adapter straight away.
        setSearchDetails();

    }

    /**
     * When another screen has set the "AddedCustomer" flag to true, the activity restarts itself
     * with the same intent so its lists are read again from the session.
     */
    @Override
    protected void onResume() {

        if (SessionManager.isKeyAvailable("AddedCustomer")) {
            Boolean isAddedNewCustomer = (Boolean) SessionManager.RetrieveData("AddedCustomer");
            if (isAddedNewCustomer) {
                finish();
                startActivity(getIntent());
            }
            // The flag is removed in the same call that restarts the activity. The new instance
            // therefore finds no flag in its own onResume and does not restart again.
            SessionManager.RemoveData("AddedCustomer");
        }
        super.onResume();
    }

    /**
     * Dispatches on searchType in three ways. Company type, customer type, customer company,
     * branch and timezone only read the session and show a "not available" message when the list
     * is missing. STD code, country code, reimbursement, device status and appointment companies
     * first show a "Searching for…" message and then start a network fetch. Ticket reasons are
     * always fetched.
     */
    private void setSearchDetails() {

        if (SessionManager.isKeyAvailable("SearchType")) {
            searchType = (String) SessionManager.RetrieveData("SearchType");
            if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_TYPE)) {
                customer_et_search.setHint("Search For Company Type");
                customerTypeList = (ArrayList<CustomerTypes>) SessionManager.RetrieveData("customerTypeList");
                if (Commonutils.isValidObject(customerTypeList)) {
                    setDataAdapter(customerTypeList);
                } else {
                    CustomerViewGone("Company type list not available");
                }
            } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_TYPE)) {
                customer_et_search.setHint("Search for customer type");
                customerTypeList = (ArrayList<CustomerTypes>) SessionManager.RetrieveData("customerTypeList");
                if (customerTypeList != null && customerTypeList.size() > 0) {
                    setDataAdapter(customerTypeList);
                } else {
                    CustomerViewGone("Customer type list not available");
                }
            } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_COMPANY)) {
                customer_et_search.setHint("Search for customer company");
                // The add button is made visible only here and in setCustCompanyBranchesData, so
                // onClick can only fire in company or branch mode.
                findViewById(R.id.add_new).setVisibility(View.VISIBLE);
                findViewById(R.id.add_new).setOnClickListener(this);
                AppCompatTextView addButtonName = findViewById(R.id.addButtonName);
                addButtonName.setText(getString(R.string.company_not_mandatory));
                // The unchecked cast assumes the session holds an ArrayList of CompanyModel under
                // this key. A different type would fail later, when the adapter or searchListener
                // casts the items.
                companyModelList = (ArrayList<CompanyModel>) SessionManager.RetrieveData("customerCompanyList");
                if (companyModelList != null && companyModelList.size() > 0) {
                    setDataAdapter(companyModelList);
                } else {
                    CustomerViewGone("Company list not available");
                }
            }else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_BRANCH)) {
                setCustCompanyBranchesData();
            } else if (searchType.equals(Const.SearchTypes.SEARCH_TIMEZONE)) {
                customer_et_search.setHint("Search for timezone");
                timeZoneDataList = (ArrayList<TimeZoneData>) SessionManager.RetrieveData("timeZoneData");
                if (Commonutils.isValidObject(timeZoneDataList)) {
                    setDataAdapter(timeZoneDataList);
                } else {
                    CustomerViewGone("Timezone list not available");
                }
            } else if (searchType.equals(Const.SearchTypes.SEARCH_STDCODE)) {
                customer_et_search.setHint("Search for STD code");
                stdCodeDataList = (ArrayList<StdCodeData>) SessionManager.RetrieveData("stdCodeData");
                if (Commonutils.isValidObject(stdCodeDataList)) {
                    setDataAdapter(stdCodeDataList);
                } else {
                    // CustomerViewGone acts as a loading indicator here: it hides the list and
                    // shows the text. On success, setDataAdapter swaps the list back in. On
                    // failure, onError leaves this text in place.
                    CustomerViewGone("Searching for STD code");
                    getStdCodeData();
                }
            } else if (searchType.equals(Const.SearchTypes.SEARCH_COUNTRYCODE)) {
                customer_et_search.setHint("Search for Country code");
                countryCodeDataList = (ArrayList<CountryCodeData>) SessionManager.RetrieveData("countryCodeData");
                if (Commonutils.isValidObject(countryCodeDataList)) {
                    setDataAdapter(countryCodeDataList);
                } else {
                    CustomerViewGone("Searching for Country code");
                    getCountryCodeData();
                }
            } else if (searchType.equals(Const.SearchTypes.SEARCH_REIMBURSEMENT)) {
                customer_et_search.setHint("Search for Reimbursement");
                reimbursementtypeData = (ArrayList<ReimbursementtypeData>) SessionManager.RetrieveData("reimbursementData");
                if (Commonutils.isValidObject(reimbursementtypeData)) {
                    setDataAdapter(reimbursementtypeData);
                } else {
                    CustomerViewGone("Searching for Reimbursement type");
                    getReimbursement();
                }
            } else if (searchType.equals(Const.SearchTypes.SEARCH_DEVICES_BY_COMPANY)) {
                customer_et_search.setHint("Search for device status");
                // Kept as a raw ArrayList because setDataAdapter takes an untyped list. Items are
                // expected to be StatusByCompanyResponse, which searchListener casts them to.
                ArrayList deviceStatusList = (ArrayList) SessionManager.RetrieveData("inventory_device_status_list");
                if (Commonutils.isValidObject(deviceStatusList)) {
                    setDataAdapter(deviceStatusList);
                } else {
                    CustomerViewGone("Searching for Device status");
                    getCompanyDeviceStatus();
                }
            } else if (searchType.equals(Const.SearchTypes.SEARCH_TICKET_REASONS)) {
                ticketStatusId = getIntent().getStringExtra("ticketStatusId");
                ticketTypeId =  getIntent().getStringExtra("ticketTypeId");
                // The status id is compared case-insensitively with TICKET_CLOSED_REMARKS. A match
                // switches all wording on this screen from "reason" to "remark".
                if (TicketDetailActivity.TICKET_CLOSED_REMARKS.equalsIgnoreCase(ticketStatusId)) {
                    customer_et_search.setHint("Search for remark");
                } else {
                    customer_et_search.setHint("Search for reason");
                }

                if (TicketDetailActivity.TICKET_CLOSED_REMARKS.equalsIgnoreCase(ticketStatusId)) {
                    CustomerViewGone("Searching for remarks");
                } else {
                    CustomerViewGone("Searching for reasons");
                }

                // The activity is passed in as the BasicListener. isSuccess handles the reply
                // under GET_REASONS_REMARKS_BY_TICKET_TYPE. ticketTypeId goes through string
                // concatenation, so a missing extra is sent as the text "null" rather than a null
                // reference.
                new TSMPresenter(getApplicationContext(), this)
                        .getReasonsbyTicketTypeAndStatus(ticketStatusId, "" + ticketTypeId);
            } else if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_FOR_APPOINTMENT)) {
                customer_et_search.setHint("Search for company");
                appointmentModelList = (ArrayList<AppointmentCompanyModel>) SessionManager.RetrieveData("addAppointmentCompanies");
                if (Commonutils.isValidObject(appointmentModelList)) {
                    setDataAdapter(appointmentModelList);
                } else {
                    CustomerViewGone("Searching for company");
                    getCompaniesForAppointment();
                }
            }
        } else {
            // Reached only when no "SearchType" key is stored.
            CustomerViewGone("data not available");
        }
    }

    /**
     * Shows only the cached branches that belong to the company stored under
     * "selectedCompanyModel". For example, cached branches with company ids A, B and A and a
     * selected company A give two rows. Branches whose company id fails isValidString are skipped
     * before the comparison. The session must hold a selected company whenever any branch has a
     * valid id, because its getCompanyId is read for each such branch.
     */
    private void setCustCompanyBranchesData() {
        findViewById(R.id.add_new).setVisibility(View.VISIBLE);
        findViewById(R.id.add_new).setOnClickListener(this);
        AppCompatTextView addButtonName = findViewById(R.id.addButtonName);
        addButtonName.setText(getString(R.string.branch));

        selectedCompanyModelForBranch = (CompanyModel) SessionManager.RetrieveData("selectedCompanyModel");
        customer_et_search.setHint("Search for company branch");
        ArrayList<BranchModel> filterList = new ArrayList<>();
        if (SessionManager.isKeyAvailable("customerBranchList")) {
            ArrayList<BranchModel> custBranchesList = (ArrayList<BranchModel>) SessionManager.RetrieveData("customerBranchList");
            if (custBranchesList != null && custBranchesList.size() > 0) {
                for (BranchModel listData : custBranchesList) {
                    if (Commonutils.isValidString(listData.getCompanyId()))
                        if (listData.getCompanyId().equals(selectedCompanyModelForBranch.getCompanyId())) {
                            filterList.add(listData);
                        }
                }
            }
        }
        // An empty filter result, or no "customerBranchList" key at all, ends in the same "not
        // available" message.
        if (Commonutils.isValidObject(filterList)) {
            setDataAdapter(filterList);
        } else {
            CustomerViewGone("Company branches list not available");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog that is still showing, so it does not outlive this activity's
        // window.
        Commonutils.progressdialog_hide(this, progressDialog);
    }

    /**
     * The adapter calls this with the tapped item. The cast in each branch relies on the item's
     * class matching searchType. The chosen object goes under "selectedObjet", and some kinds add
     * flat fields such as ids and names. Each kind uses its own result code so the caller can tell
     * which kind came back. The remaining search types end with RESULT_OK.
     */
    ObjectViewClickListener searchListener = object -> {
        Intent intent = new Intent();
        if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_COMPANY)) {
            CompanyModel selectedObjet = (CompanyModel) object;
            intent.putExtra("selectedObjet", selectedObjet);
            intent.putExtra("custocompanyId", selectedObjet.getCompanyId());
            intent.putExtra("company_name", selectedObjet.getCompanyName());
            // Marks this as a company-only pick, as opposed to a company together with a branch.
            intent.putExtra("isBranchAlso", false);
            setResult(Const.LauncherResult.SELECTED_CUST_COMPANY, intent);
        }else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_BRANCH)) {
            BranchModel selectedObjet = (BranchModel) object;
            intent.putExtra("selectedObjet", selectedObjet);
            intent.putExtra("branchName", selectedObjet.getBranchName());
            intent.putExtra("branch_address", selectedObjet.getBranchAddress());
            intent.putExtra("custoBranchId", selectedObjet.getBranchId());
            setResult(Const.LauncherResult.SELECTED_CUST_COMPANY_BRANCH, intent);
        } else if (searchType.equals(Const.SearchTypes.SEARCH_DEVICES_BY_COMPANY)) {
            InventoryDeviceStatusModel.StatusByCompanyResponse selectedObjet = (InventoryDeviceStatusModel.StatusByCompanyResponse) object;
            intent.putExtra("selectedObjet", selectedObjet);
            setResult(Const.LauncherResult.SELECTED_DEVICE_STATUS, intent);
        } else if (searchType.equals(Const.SearchTypes.SEARCH_TICKET_REASONS)) {
            TicketReasonRemarkModel.Reason selectedObjet = (TicketReasonRemarkModel.Reason) object;
            intent.putExtra("selectedObjet", selectedObjet);
            setResult(Const.LauncherResult.SEARCH_TICKET_REASONS, intent);
        } else if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_FOR_APPOINTMENT)) {
            AppointmentCompanyModel selectedObjet = (AppointmentCompanyModel) object;
            intent.putExtra("selectedObjet", selectedObjet);
            setResult(Const.LauncherResult.SEARCH_APPOINTMENT_COMPANY, intent);
        } else {
            setResult(RESULT_OK, intent);
        }

        // Runs after every branch, so a tap always closes the screen with the result just set.
        finish();
    };

    /**
     * Starts a POST for the allowance types of the signed-in company, whose id comes from
     * PreferenceHelper. The target URL travels inside the request params under "url". The reply
     * arrives in onTaskCompleted or onError as GETREIMBURSEMENTTYPE, and both paths hide the
     * dialog created here.
     */
    private void getReimbursement() {
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));

        HashMap<String, String> requestParams = new HashMap<String, String>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        requestParams.put("url", "https://services.example/mobileservicesV4/adminoperations/getallowance");
        requestParams.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());

        // The access token from PreferenceHelper is appended directly to the text "Bearer" to form
        // the Authorization header. The same construction is used in every request method below.
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.POST, requestParams, headerParams, Const.ServiceCode.GETREIMBURSEMENTTYPE, this);
    }

    /**
     * Fetches the customer companies of the signed-in company with a GET. The reply is handled as
     * GET_CUCT_COMP_FOR_APPOINT and stored under "addAppointmentCompanies".
     */
    private void getCompaniesForAppointment() {
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));

        HashMap<String, String> requestParams = new HashMap<String, String>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        requestParams.put("url", "https://services.example/mobileservicesV4/customer/getCompanyDetailV2");
        requestParams.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        requestParams.put("companyName", "");
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.GET, requestParams, headerParams, true, null, Const.ServiceCode.GET_CUCT_COMP_FOR_APPOINT, this);

    }


    /**
     * POSTs the company id to the URL held in Const.URLs. The reply is handled as
     * GET_DEVICE_STATUS_BY_COMPANY and cached under "inventory_device_status_list".
     */
    private void getCompanyDeviceStatus() {
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));

        HashMap<String, String> requestParams = new HashMap<String, String>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        requestParams.put("url", Const.URLs.GET_DEVICE_STATUS_BY_COMPANY);
        requestParams.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.POST, requestParams, headerParams, true, null, Const.ServiceCode.GET_DEVICE_STATUS_BY_COMPANY, this);


    }

    /**
     * Sends no request params besides the URL. The reply is expected to be a JSON object with a
     * "countryCode" array.
     */
    private void getCountryCodeData() {
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> requestParams = new HashMap<String, String>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        requestParams.put("url", "https://services.example/mobileservicesV4/HrConfiguration/getCountryCode");
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getApplicationContext(), Const.POST, requestParams, headerParams, Const.ServiceCode.GET_COUNTRY_CODE, this);
    }

    /**
     * The reply is expected to be a JSON object with an "stdData" array, which onTaskCompleted
     * parses.
     */
    private void getStdCodeData() {
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        HashMap<String, String> requestParams = new HashMap<String, String>();
        HashMap<String, String> headerParams = new HashMap<String, String>();
        requestParams.put("url", "https://services.example/mobileservicesV4/loadDropdown/getSTDCodes");
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getApplicationContext(), Const.POST, requestParams, headerParams, Const.ServiceCode.GET_STD_CODES, this);
    }

    /**
     * Only the reasons request is handled here. The branch is chosen by the runtime type of value,
     * not by the isSuccess flag. A TicketReasonRemarkModel is treated as data, and anything else
     * is shown as a toast message via string concatenation. An empty reasons list and a non-model
     * value both end in the same "not available" text.
     */
    @Override
    public void isSuccess(int serviceCode, boolean isSuccess, Object value, String dbId) {
        if (serviceCode == Const.ServiceCode.GET_REASONS_REMARKS_BY_TICKET_TYPE) {
            if (value instanceof TicketReasonRemarkModel) {
                TicketReasonRemarkModel ticketReasonRemarkModel = (TicketReasonRemarkModel) value;
                if (Commonutils.isValidObject(ticketReasonRemarkModel.getReasons())) {
                    reasonRemarkList = new ArrayList();
                    reasonRemarkList.addAll(ticketReasonRemarkModel.getReasons());
                    setDataAdapter(reasonRemarkList);
                } else {
                    if (TicketDetailActivity.TICKET_CLOSED_REMARKS.equalsIgnoreCase(ticketStatusId)) {
                        CustomerViewGone("Remarks are not available");
                    } else {
                        CustomerViewGone("Reasons are not available");
                    }
                }
            } else {
                Commonutils.showToast("" + value, getApplicationContext());
                if (TicketDetailActivity.TICKET_CLOSED_REMARKS.equalsIgnoreCase(ticketStatusId)) {
                    CustomerViewGone("Remarks are not available");
                } else {
                    CustomerViewGone("Reasons are not available");
                }
            }
        }
    }

    /**
     * Each case hides the progress dialog, parses the reply and removes the old session entry
     * before saving the new list. An empty or unparsable reply therefore leaves no cache behind,
     * and the next setSearchDetails call fetches again instead of showing stale data.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String id) {

        switch (serviceCode) {
            case Const.ServiceCode.GETREIMBURSEMENTTYPE:
                Commonutils.progressdialog_hide(this, progressDialog);
                ArrayList<ReimbursementtypeData> reimbursementList = new Parse(getApplicationContext()).parseReimbursementtypeData(response);
                SessionManager.RemoveData("reimbursementData");
                if (Commonutils.isValidObject(reimbursementList)) {
                    SessionManager.SaveData("reimbursementData", reimbursementList);
                    setDataAdapter(reimbursementList);
                } else {
                    CustomerViewGone("Reimbursement list not available");
                }
                break;
            case Const.ServiceCode.GET_STD_CODES:
                // parseAllStdCodeData returns a Pair whose second element is the list. The first
                // element is not read here.
                Pair<Boolean, ArrayList<StdCodeData>> stdCodeData;
                try {
                    SessionManager.RemoveData("stdCodeData");
                    JSONObject jsonObject = new JSONObject(response);
                    if (Commonutils.isValidJsonObjectKey(jsonObject, "stdData")) {
                        stdCodeData = new Parse(this).parseAllStdCodeData(jsonObject.getJSONArray("stdData").toString());
                        stdCodeDataList = stdCodeData.second;
                        if (Commonutils.isValidObject(stdCodeDataList)) {
                            SessionManager.SaveData("stdCodeData", stdCodeDataList);
                            setDataAdapter(stdCodeData.second);
                        } else {
                            CustomerViewGone("STD list not available");
                        }
                    } else {
                        CustomerViewGone("STD list not available");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    Commonutils.progressdialog_hide(this, progressDialog);
                }
                break;
            case Const.ServiceCode.GET_COUNTRY_CODE:
                JSONObject jsonobject;
                Pair<Boolean, ArrayList<CountryCodeData>> countryCodeData;
                try {
                    jsonobject = new JSONObject(response);
                    SessionManager.RemoveData("countryCodeData");
                    if (Commonutils.isValidJsonObjectKey(jsonobject, "countryCode")) {
                        countryCodeData = new Parse(getApplicationContext()).parseCountryCodeData(jsonobject.getJSONArray("countryCode").toString());
                        if (Commonutils.isValidObject(countryCodeData.second)) {
                            SessionManager.SaveData("countryCodeData", countryCodeData.second);
                            setDataAdapter(countryCodeData.second);
                        } else {
                            CustomerViewGone("Country Code list not available");
                        }
                    } else {
                        CustomerViewGone("Country Code list not available");
                    }
                } catch (JSONException e) {
                    // A malformed country-code reply is shown as "not available" rather than
                    // leaving the "Searching" message in place.
                    CustomerViewGone("Country Code list not available");
                    e.printStackTrace();
                } finally {
                    Commonutils.progressdialog_hide(this, progressDialog);
                }
                break;
            case Const.ServiceCode.GET_DEVICE_STATUS_BY_COMPANY:
                Commonutils.progressdialog_hide(this, progressDialog);
                Parse parse = new Parse(getApplicationContext());
                List<InventoryDeviceStatusModel.StatusByCompanyResponse> statusByCompanyResponses = parse.parseDevicesStatuses(response);
                // The parsed List is copied into an ArrayList, the type that setDataAdapter takes
                // and that setSearchDetails reads back from the session.
                ArrayList<InventoryDeviceStatusModel.StatusByCompanyResponse> deviceStatusListPojo = new ArrayList<InventoryDeviceStatusModel.StatusByCompanyResponse>(statusByCompanyResponses);
                SessionManager.RemoveData("inventory_device_status_list");
                if (Commonutils.isValidObject(deviceStatusListPojo)) {
                    SessionManager.SaveData("inventory_device_status_list", deviceStatusListPojo);
                    setDataAdapter(deviceStatusListPojo);
                } else {
                    CustomerViewGone("Reimbursement list not available");
                }
                break;
            case Const.ServiceCode.GET_CUCT_COMP_FOR_APPOINT:
                Commonutils.progressdialog_hide(this, progressDialog);
                Log.d("response", "onTaskCompleted: " + response);
                Parse mainparse = new Parse(getApplicationContext());
                ArrayList<AppointmentCompanyModel> addAppointmentCompanies = mainparse.parseAppointmentCompanies(response);
                SessionManager.RemoveData("addAppointmentCompanies");
                if (Commonutils.isValidObject(addAppointmentCompanies)) {
                    Log.d("response4", "onTaskCompleted: " + addAppointmentCompanies);
                    SessionManager.SaveData("addAppointmentCompanies", addAppointmentCompanies);
                    setDataAdapter(addAppointmentCompanies);
                } else {
                    CustomerViewGone("Customer list not available");
                }
                break;
        }
    }

    /**
     * Covers the five requests this activity sends through HttpRequester. On failure it hides the
     * dialog and toasts the message from ShowVolleyError. The "Searching for…" placeholder stays
     * visible, and nothing is cached, so reopening the screen retries the fetch.
     */
    @Override
    public void onError(int serviceCode, String id, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GETREIMBURSEMENTTYPE:
            case Const.ServiceCode.GET_COUNTRY_CODE:
            case Const.ServiceCode.GET_STD_CODES:
            case Const.ServiceCode.GET_DEVICE_STATUS_BY_COMPANY:
            case Const.ServiceCode.GET_CUCT_COMP_FOR_APPOINT:
                Commonutils.progressdialog_hide(this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
        }
    }

    /**
     * Builds a new adapter on every call. searchType is passed so the adapter knows which item
     * kind it holds, and searchListener handles taps. Text already typed in the search box is not
     * applied to the new adapter until the next edit.
     */
    private void setDataAdapter(ArrayList arrayList) {
        customer_recycler_view.setVisibility(View.VISIBLE);
        customer_ll_not_available.setVisibility(View.GONE);
        companyBranchAdapter = new CutomerCompanyTypeAdapter(this, arrayList, searchType, searchListener);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        customer_recycler_view.setLayoutManager(llm);
        customer_recycler_view.setAdapter(companyBranchAdapter);
    }

    /**
     * Serves both as the empty or failed state and as the loading message. Each call also raises a
     * toast with the same text.
     */
    private void CustomerViewGone(String text) {
        customer_recycler_view.setVisibility(View.GONE);
        customer_ll_not_available.setVisibility(View.VISIBLE);
        appointment_tv_customers.setText(text);
        Commonutils.showToast(text, context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes the screen through backPressed without setting a result.
        if (id == android.R.id.home) {
            backPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. A newly added company or branch is
     * passed back under the same result code as a picked one, so the caller handles both alike.
     * Any other result code keeps this screen open.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Const.LauncherResult.ADD_CUSTOMER_COMPANY) {
                        setResult(Const.LauncherResult.SELECTED_CUST_COMPANY, result.getData());
                        finish();
                    } else if(result.getResultCode() == Const.LauncherResult.ADD_CUSTOMER_BRANCH) {
                        setResult(Const.LauncherResult.SELECTED_CUST_COMPANY_BRANCH, result.getData());
                        finish();
                    }
                }
            });

    /**
     * Tapping add opens AddNewCompanyActivity. addCompanyOrBranch is 1 in company mode and 2
     * otherwise. Mode 2 also passes the selected company's name and id under the same keys
     * searchListener uses, so the new branch is tied to that company. That path depends on
     * selectedCompanyModelForBranch, which is set only in branch mode.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_new) {
            Intent intent = new Intent(this, AddNewCompanyActivity.class);
            Bundle bundle = new Bundle();
            if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_COMPANY)) {
                bundle.putInt("addCompanyOrBranch", 1);
            }else {
                bundle.putString("company_name", selectedCompanyModelForBranch.getCompanyName());
                bundle.putString("custocompanyId", selectedCompanyModelForBranch.getCompanyId());
                bundle.putInt("addCompanyOrBranch", 2);
            }
            intent.putExtras(bundle);
            launcher.launch(intent);
        }

    }
}
