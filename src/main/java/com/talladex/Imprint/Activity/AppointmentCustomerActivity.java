/*
 * Shows a scrollable, searchable list of customers for an appointment and lets the user open one
 * for editing or add a new one. Three request builders (by company, by page and by search text)
 * all post through HttpRequester with the same service code and the tag SEARCHING, so every reply
 * lands in onTaskCompleted. That method uses the isLoading and isSearching flags to decide whether
 * to append a page or replace the list, and whether to refresh the "customerdetails" session
 * cache. setCustomerDetails restores that cache when the search box is cleared, and setAdapter
 * rebuilds the RecyclerView whenever a whole list is shown. Edits come back through the
 * activity-result launcher, and adds come back through the "AddedCustomer" session key that
 * onResume reads.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.AppointmentCustomerAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentCustomerActivity extends BaseActivity implements AsyncTaskCompleteListener {
    /**
     * Set to true on every pause and never reset in this class; it is static, so one value is
     * shared by all instances and is readable from other classes.
     */
    public static boolean flagforshowdata;
   LinearLayout lin_customer_search, customer_ll_not_available;
    RecyclerView customer_recycler_view;
    ProgressBar progressBar_cyclic;
    EditText customer_et_search;
    TextView appointment_tv_customers;
    AppointmentCustomerAdapter appointmentCustomerAdapter;
    Context context;
    ProgressDialog progressDialog;
    PreferenceHelper preferenceHelper;
    Animation shake;
    FloatingActionButton add_new_customer;
    String companyId;
    private boolean canUpdateCustomer;
    String TAG = getClass().getSimpleName();
    /**
     * Backs the current adapter: setAdapter is always given this same list object, so the pages
     * appended to it in onTaskCompleted appear after notifyDataSetChanged.
     */
    ArrayList<AppointmentCustdetails> appointmentCustdetailsArrayList = new ArrayList<>();
    ArrayList<AppointmentCustdetails> appointmentCustdetailsArrayList1 = new ArrayList<>();
    /**
     * True while a next-page request is in flight. It stops scroll events from asking again and
     * makes onTaskCompleted append instead of replace. It is cleared on append, on error and when
     * a search starts.
     */
    boolean isLoading = false;
    /**
     * Page size for loadCustomerDetailsMore: with 35 rows shown, the request covers startIndex 35
     * to endIndex 55.
     */
    int LOAD_MAXIMUM_CUSTOMERS = 20;
    /**
     * True while the search box holds a query longer than two characters, so search results are
     * kept out of the cache.
     */
    boolean isSearching = false;
    /**
     * Passed as the tag of every request here and returned as isLoadMore, so the SEARCHING checks
     * in onTaskCompleted hold for all three kinds of request.
     */
    String SEARCHING = "SEARCHING";
    boolean canAddCustomer;
    /**
     * Key for the showcase sequence; once the sequence has fired under this key,
     * presentShowcaseSequence returns early.
     */
    String ACTIVITY_ID = "showcase_add_new_customer";
    private MaterialShowcaseSequence sequence;
    /**
     * Tracks whether the tooltip is on screen, so backPressed can detach it before finishing.
     */
    private boolean showCaseShowing;
    /**
     * Read in onCreate before any load; when false, each load or keystroke shows the no-access
     * message instead.
     */
    private boolean havingAccessView;



    /**
     * Handles the edit screen's result. On RESULT_OK the search box is cleared first, which fires
     * the text watcher and shows the cached list; getCustomers then fetches fresh data over it.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (result.getResultCode() == RESULT_OK) {
                customer_et_search.setText("");
                getCustomers();
            }
        }
    });


    @Override
    public void onPause() {
        super.onPause();
        // Set on every pause, including when the add or edit screen opens on top.
        flagforshowdata = true;
    }

    @Override
    public void backPressed() {
        // showCaseShowing only becomes true through the sequence's listener, so sequence is
        // already assigned whenever this branch runs.
        if (showCaseShowing) {

            sequence.detachView();

        }
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_appointment_cust;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the layout gives the activity no action bar; the up arrow is handled in
        // onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        context = getApplicationContext();
        havingAccessView = AccessManager.getAccessManager().isCustCanView(AccessManager.CUSTOMER);


        preferenceHelper = PreferenceHelper.getInstance();

        // Clears any appointment comment left in preferences each time this screen is created.
        if (preferenceHelper.getAppointmentComment() != null) {
            preferenceHelper.putAppointmentComment(null);
        }

        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        customer_ll_not_available = findViewById(R.id.customer_ll_not_available);
        customer_recycler_view = findViewById(R.id.customer_recycler_view);
        progressBar_cyclic = findViewById(R.id.progressBar_cyclic);
        lin_customer_search = findViewById(R.id.lin_customer_search);
        customer_et_search = findViewById(R.id.customer_et_search);
        appointment_tv_customers = findViewById(R.id.appointment_tv_customers);
        add_new_customer = findViewById(R.id.add_new_customer);

        // Drops a stale flag so the onResume that directly follows onCreate does not reload a
        // second time.
        if (SessionManager.isKeyAvailable("AddedCustomer")) {
            SessionManager.RemoveData("AddedCustomer");
        }
        // Both permissions are read once here; canUpdateCustomer is handed to every adapter that
        // setAdapter builds.
        canAddCustomer = AccessManager.getAccessManager().isEmpCanAdd(AccessManager.CUSTOMER);
        canUpdateCustomer = AccessManager.getAccessManager().isEmpCanUpdate(AccessManager.CUSTOMER);

        if (!canAddCustomer) {
            add_new_customer.hide();
        } else {
            // The add-button tooltip is only offered to users who can see the button.
            presentShowcaseSequence();
        }
        add_new_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without the launcher, so a refresh after adding depends on the
                // "AddedCustomer" key checked in onResume.
                startActivity(new Intent(AppointmentCustomerActivity.this, AddAndEditCustomerActivity.class));
            }
        });

        customer_et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(final Editable s) {
                // Each keystroke is handled here. Offline, nothing happens. A query that passes
                // isValidString and is longer than two characters goes to the server: "abc"
                // searches, while "ab" or an empty box shows the cached list again.
                if (havingAccessView) {
                    if (ConnectionDetector.isConnectingToInternet()) {
                        if (Commonutils.isValidString(customer_et_search.getText().toString()) && customer_et_search.getText().toString().length() > 2) {
                            isSearching = true;
                            // A new search cancels paging, so its reply replaces the list instead
                            // of being appended.
                            isLoading = false;
                            searchForCustomerDeails(customer_et_search.getText().toString());

                        } else {
                            runOnUiThread(() -> {

                                isSearching = false;
                                setCustomerDetails();
                            });

                        }
                    }
                } else {
                    // Without view access, each keystroke shows the message and a toast.
                    CustomerViewGone("Your are Not having access to view customers.");
                }

            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }
        });

        getCustomers();

    }

    /**
     * Without a company id, the cached list is shown at once, then the first page (rows 0 to 20)
     * is requested. Because isLoading is false, that page replaces the cached list when it
     * arrives.
     */
    private void getCustomers() {
        if (havingAccessView) {
            // With a company id in the intent, only that company's customers are fetched. The
            // scroll listener does not page that list.
            if (getIntent().hasExtra("selectedCompanyId")) {
                companyId = getIntent().getStringExtra("selectedCompanyId");
                getCustomerFromCompany(companyId);
            } else {
                setCustomerDetails();
                loadCustomerDetailsMore(0);
            }
            initScrollListener();

        } else {
            CustomerViewGone("Your are Not having access to view customers.");
        }
    }

    /**
     * Fetches customers of one company in a single request. The progress dialog is made
     * non-cancelable only when no cached list exists to show behind it.
     */
    private void getCustomerFromCompany(String companyId) {
        progressDialog = Commonutils.getProgressDialog(AppointmentCustomerActivity.this, getResources().getString(R.string.pleaseWait));
        if (!SessionManager.isKeyAvailable("customerdetails")) {
            if (progressDialog != null) {
                progressDialog.setCancelable(false);
            }
        }
        HashMap<String, String> requestPostMap = new HashMap<String, String>();
        HashMap<String, String> requestHeaderMap = new HashMap<String, String>();
        requestPostMap.put("url", "https://services.example/mobileservicesV4/customer/getCustomerDetailsByCompanyV3");
        requestPostMap.put("company_id", companyId);
        requestPostMap.put("user_id", PreferenceHelper.getInstance().getUSER_ID());

        requestHeaderMap.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, requestPostMap.toString());
        // The requester is given this activity as listener; its reply is handled in
        // onTaskCompleted or onError under GET_CUSTOMER_DETAILS_BY_FILTER.
        HttpRequester mRequester = new HttpRequester(AppointmentCustomerActivity.this, Const.POST, requestPostMap, requestHeaderMap, Const.ServiceCode.GET_CUSTOMER_DETAILS_BY_FILTER, SEARCHING, AppointmentCustomerActivity.this);

    }


    @Override
    protected void onResume() {
        // Reloads only when the stored value is true. The key is removed either way, so each flag
        // causes at most one reload.
        if (SessionManager.isKeyAvailable("AddedCustomer")) {
            boolean isrefreshcustomer = (boolean) SessionManager.RetrieveData("AddedCustomer");
            if (isrefreshcustomer) {
                getCustomers();
            }
            SessionManager.RemoveData("AddedCustomer");
        }
        super.onResume();
    }

    /**
     * Hides the spinner a search may have left, then shows the cached list. If the cache entry
     * exists but fails isValidObject, the first page is requested instead. With no cache entry,
     * nothing changes.
     */
    private void setCustomerDetails() {
        if (progressBar_cyclic.isShown()) {
            progressBar_cyclic.setVisibility(View.GONE);
        }
        if (SessionManager.isKeyAvailable("customerdetails")) {
            appointmentCustdetailsArrayList = (ArrayList<AppointmentCustdetails>) SessionManager.RetrieveData("customerdetails");
            if (Commonutils.isValidObject(appointmentCustdetailsArrayList)) {
                setAdapter(appointmentCustdetailsArrayList);
            } else {
                loadCustomerDetailsMore(0);
            }
        }
    }

    /**
     * Requests the next page only when no page is loading, the search box is empty, no company is
     * selected, and the last fully visible row is the last row of the list. For example, with 20
     * rows and row 19 fully visible, rows 20 to 40 are requested.
     */
    private void initScrollListener() {
        customer_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    if (!Commonutils.isValidString(customer_et_search.getText().toString())) {
                        if (linearLayoutManager != null && companyId == null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == appointmentCustdetailsArrayList.size() - 1) {
                            //bottom of list!
                            if (appointmentCustdetailsArrayList.size() > 8) {
                                loadCustomerDetailsMore(appointmentCustdetailsArrayList.size());
                                // Set right after the request is issued, so further scroll events
                                // are ignored until onTaskCompleted or onError clears it.
                                isLoading = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests one page starting at currentNoOfCust. Callers pass 0 for the first page or the
     * current row count to continue, so startIndex always equals the number of rows already held.
     */
    private void loadCustomerDetailsMore(int currentNoOfCust) {
        progressDialog = Commonutils.getProgressDialog(AppointmentCustomerActivity.this, getResources().getString(R.string.checkingCustomerDetails));
        if (!SessionManager.isKeyAvailable("customerdetails")) {
            if (progressDialog != null) {
                progressDialog.setCancelable(false);
            }
        }

        HashMap<String, String> requestPostMap = new HashMap<String, String>();
        HashMap<String, String> requestHeaderMap = new HashMap<String, String>();
        requestPostMap.put("url", "https://services.example/mobileservicesV4/customer/getCustomerDetailsByFilterNewForAPP");
        requestPostMap.put("branch_id", preferenceHelper.getBranch_ID());
        requestPostMap.put("manager_id", preferenceHelper.getMANAGER_ID());
        requestPostMap.put("employeeId", preferenceHelper.getUSER_ID());
        requestPostMap.put("startIndex", String.valueOf(currentNoOfCust));
        requestPostMap.put("endIndex", String.valueOf(currentNoOfCust + LOAD_MAXIMUM_CUSTOMERS));

        requestHeaderMap.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, requestPostMap.toString());
        HttpRequester mRequester = new HttpRequester(AppointmentCustomerActivity.this, Const.POST, requestPostMap, requestHeaderMap, Const.ServiceCode.GET_CUSTOMER_DETAILS_BY_FILTER, SEARCHING, AppointmentCustomerActivity.this);
    }

    /**
     * Hides the list and shows the inline spinner. The list becomes visible again in setAdapter
     * when results arrive, or through setCustomerDetails when the query is shortened.
     */
    private void searchForCustomerDeails(final String match) {

        if (customer_recycler_view.isShown()) {
            customer_recycler_view.setVisibility(View.GONE);
        }
        progressBar_cyclic.setVisibility(View.VISIBLE);
        HashMap<String, String> requestPostMap = new HashMap<String, String>();
        HashMap<String, String> requestHeaderMap = new HashMap<String, String>();
        requestPostMap.put("url", "https://services.example/mobileservicesV4/customer/getFilteredDataforAndroidV2");
        requestPostMap.put("branch_id", preferenceHelper.getBranch_ID());
        requestPostMap.put("manager_id", preferenceHelper.getMANAGER_ID());
        requestPostMap.put("employeeId", preferenceHelper.getUSER_ID());
        requestPostMap.put("match", match);

        requestHeaderMap.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, requestPostMap.toString());
        HttpRequester mRequester = new HttpRequester(AppointmentCustomerActivity.this, Const.POST, requestPostMap, requestHeaderMap, Const.ServiceCode.GET_CUSTOMER_DETAILS_BY_FILTER, SEARCHING, AppointmentCustomerActivity.this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String isLoadMore) {
        Log.d("response", "onTaskCompleted: " + response);
        switch (serviceCode) {
            case Const.ServiceCode.GET_CUSTOMER_DETAILS_BY_FILTER:
                Log.d(TAG, "onTaskCompleted45: " + response);
                Commonutils.progressdialog_hide(AppointmentCustomerActivity.this, progressDialog);
                if (progressBar_cyclic.isShown()) {
                    progressBar_cyclic.setVisibility(View.GONE);
                }

                try {
                    Log.d("response", "onTaskCompleted: " + response);
                    JSONObject JO = new JSONObject(response);
                    // Only a "Success" status is used. Any other status, or a missing one, shows
                    // the not-found message. A successful reply with an empty array leaves the
                    // current list as it is.
                    if (JO.has("status") && JO.getString("status").equalsIgnoreCase("Success")) {
                        JSONArray appointment_cust_array = JO.getJSONArray("customerdetails");

                        if (appointment_cust_array != null && appointment_cust_array.length() > 0) {
                            Parse parse = new Parse(AppointmentCustomerActivity.this);
                            ArrayList<AppointmentCustdetails> appointmentCustdetailsArrayList2 = parse.parseAppointmentCust(appointment_cust_array);
                            if (appointmentCustdetailsArrayList2 != null && appointmentCustdetailsArrayList2.size() > 0) {
                                // A paging reply appends to the list already bound to the adapter,
                                // e.g. 20 rows plus 20 more gives 40, and clears isLoading so the
                                // next page can be asked for.
                                if (isLoading && isLoadMore.equalsIgnoreCase(SEARCHING)) {
                                    int size = appointmentCustdetailsArrayList2.size();
                                    for (int i = 0; i < size; i++) {
                                        appointmentCustdetailsArrayList.add(appointmentCustdetailsArrayList2.get(i));
                                    }
                                    appointmentCustomerAdapter.notifyDataSetChanged();
                                    isLoading = false;
                                } else if (Commonutils.isValidString(customer_et_search.getText().toString()) || isLoadMore.equalsIgnoreCase(SEARCHING)) {
                                    // Any other reply replaces the list with the new rows and
                                    // builds a new adapter, so field and adapter share one list
                                    // object again.
                                    appointmentCustdetailsArrayList = appointmentCustdetailsArrayList2;
                                    setAdapter(appointmentCustdetailsArrayList2);
                                } else
                                    Log.d(TAG, ":WrongData");
                                // The cache under "customerdetails" is overwritten after every
                                // successful response except search results, so a later short
                                // query shows the full list again.
                                if (isLoadMore.equalsIgnoreCase(SEARCHING) && !isSearching) {
                                    // After an append, the cached entry is the whole grown list,
                                    // e.g. all 40 rows.
                                    SessionManager.SaveData("customerdetails", appointmentCustdetailsArrayList);
                                }
                            }
                        }

                    } else {
                        CustomerViewGone("Customers not found,Add manually.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * Makes the list visible and binds a fresh adapter on each call. The adapter's click callback
     * opens the edit screen only for a Pair whose first value is a Boolean and whose second is a
     * customer, and it uses the launcher so a saved edit triggers a reload.
     */
    private void setAdapter(final ArrayList<AppointmentCustdetails> appointmentCustdetailsArrayList) {
        customer_recycler_view.setVisibility(View.VISIBLE);
        customer_ll_not_available.setVisibility(View.GONE);
        appointmentCustomerAdapter = new AppointmentCustomerAdapter(this, canUpdateCustomer, appointmentCustdetailsArrayList, new ObjectViewClickListener() {
            @Override
            public void sendObject(Object data) {
                if (data instanceof Pair) {
                    Pair pair = (Pair) data;
                    Object first = pair.first;
                    Object second = pair.second;

                    if (first instanceof Boolean && second instanceof AppointmentCustdetails) {
                        Intent intent = new Intent(AppointmentCustomerActivity.this, AddAndEditCustomerActivity.class);
                        intent.putExtra("appointment_cust_details", (AppointmentCustdetails) second);

                        launcher.launch(intent);

                    }
                }
            }
        });
        // A new layout manager is set with each adapter, so the list starts again from the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        customer_recycler_view.setLayoutManager(linearLayoutManager);
        customer_recycler_view.setAdapter(appointmentCustomerAdapter);
    }

    /**
     * Hides the list and shows the placeholder text together with a toast. The "" + prefix turns a
     * null message into the text "null".
     */
    private void CustomerViewGone(String message) {
        customer_recycler_view.setVisibility(View.GONE);
        customer_ll_not_available.setVisibility(View.VISIBLE);
        appointment_tv_customers.setText("" + message);
        Commonutils.showToast("" + message, context);

    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_CUSTOMER_DETAILS_BY_FILTER:
                // Clearing isLoading lets the next scroll to the bottom retry the failed page.
                isLoading = false;
                Commonutils.progressdialog_hide(AppointmentCustomerActivity.this, progressDialog);
                if (progressBar_cyclic.isShown()) {
                    progressBar_cyclic.setVisibility(View.GONE);
                }
                // The toast text comes from ShowVolleyError for this error.
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same path as back, including detaching the tooltip.
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Builds the one-step tooltip sequence for the add button. sequence is assigned before the
     * hasFired check, so it is set even when the tooltip has already been shown once under
     * ACTIVITY_ID.
     */
    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(100);

        sequence = MaterialShowcaseSequence.getSequenceManager(this, ACTIVITY_ID);
        sequence.setConfig(config);

        if (sequence.hasFired()) {
            return;
        }
        ShowcaseTooltip shoscase_add_customer_details = ShowcaseTooltip
                .build(this)
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.shoscase_add_customer_details);

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(add_new_customer)
                .setToolTip(shoscase_add_customer_details)
                .setTooltipMargin(30)
                .setShapePadding(20)
                .setDismissOnTouch(true)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask))
                .build());
        // These two listeners keep showCaseShowing in step with the tooltip, which backPressed
        // relies on.
        sequence.setOnItemShownListener((itemView, position1) -> {
            showCaseShowing = true;
        });
        sequence.setOnItemDismissedListener((itemView, position1) -> {
            showCaseShowing = false;

        });

        sequence.start();

    }

    private void logMessage(String tag, String message) {
    }

}
