/*
 * Lets the user pick a company, or a branch of one company, from a server list loaded in pages,
 * and hands the choice back to the calling screen through setResult. getSearchdetails picks branch
 * mode, where companyId is set, or company mode, and requests the first page of 30 rows. Dragging
 * to the end of the list raises index_no and requests the next page after a delay, with isLoading
 * set; onTaskCompleted then appends that page. Typing three or more characters instead sends an
 * unpaged search whose result replaces the list. A trailing ReadMore placeholder row is added
 * after a page and removed before the next request, tracked by the shared isReadMoreAdded flag.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.CompanyBranchPaginationAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets network results through onTaskCompleted and onError as the AsyncTaskCompleteListener handed
 * to each HttpRequester, and handles the add-new button through onClick.
 */
public class CompanySearchPaginationActivity extends AppCompatActivity implements AsyncTaskCompleteListener, View.OnClickListener {
    ProgressBar progressBar1, progressBar2;
    private Context context;
    private MaterialShowcaseSequence sequence;
    private Animation shake;
    private boolean showCaseShowing;
    private RecyclerView customerRecyclerView;
    LinearLayout customer_ll_not_available, lin_customer_search;
    TextView appointment_tv_customers;
    FloatingActionButton add_new_customer;
    EditText customer_et_search;
    /**
     * True while a next page is being fetched by scrolling; it tells onTaskCompleted to append the
     * page instead of replacing the list.
     */
    boolean isLoading = false;
    boolean loadmore = false;
    /**
     * One flag shared by the company and branch placeholder helpers; it records that the last
     * element of the shown list is a ReadMore row.
     */
    private Boolean isReadMoreAdded = false;
    /**
     * True while the search box holds three or more characters; responses are then shown as search
     * results and not cached in the session.
     */
    boolean isFinding = false;
    Activity activity;
    String SEARCHING = "SEARCHING";
    /**
     * The *PaginationList fields hold only the page parsed from the latest response, while the
     * *ModelArrayList fields hold the whole list shown in the RecyclerView.
     */
    ArrayList<CompanyModel> companyPaginationList = new ArrayList<>();
    ArrayList<BranchModel> branchPaginationList = new ArrayList<>();
    ArrayList<CompanyModel> companyModelArrayList = new ArrayList<>();
    ArrayList<BranchModel> branchModelArrayList = new ArrayList<>();

    CompanyModel selectedCompanyModelForBranch;
    /**
     * Page size and page counter sent with paged requests; index_no starts at 1 and is reset to 1
     * whenever an unfiltered list is reloaded from the start.
     */
    int no_of_rows = 30;
    int index_no = 1;
    String searchType;
    /**
     * Set when the user starts a drag and cleared once a page load is triggered, so one drag
     * starts at most one load.
     */
    Boolean isScrolling = false;
    CompanyBranchPaginationAdapter companyBranchPaginationAdapter;

    ProgressDialog progressDialog;

    public static boolean flagforshowdata = false;
    /**
     * A non-null companyId means branch mode; the text watcher, the scroll loader and onClick all
     * branch on this or on searchType.
     */
    String companyId, companyName; // for add button visible

    int currentItem, totalItem, scrollOutItem;

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Finishes without calling setResult, so the caller gets the default result instead of a
     * selection.
     */
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes a theme without an action bar fail here, at startup.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The application context is kept for the connectivity check and for toasts shown by
        // CustomerViewGone.
        this.context = getApplicationContext();
        setContentView(R.layout.activity_company_search_pagination);

        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        customer_ll_not_available = findViewById(R.id.customer_ll_not_available);
        customerRecyclerView = findViewById(R.id.customer_recycler_view);
        lin_customer_search = findViewById(R.id.lin_customer_search);
        customer_et_search = findViewById(R.id.customer_et_search);
        appointment_tv_customers = findViewById(R.id.appointment_tv_customers);
        progressBar1 = findViewById(R.id.progressBar_cyclic);

        progressBar2 = findViewById(R.id.progressBar_cyclic1);
        progressBar2.setVisibility(View.GONE);
        progressBar1.setVisibility(View.GONE);

        customer_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While offline, an edit sends no request and leaves the list as it is.
                if (ConnectionDetector.isConnectingToInternet(context)) {

                    // Only three or more characters start a search; for example "ab" reloads the
                    // unfiltered list and "abc" sends a search.
                    if (Commonutils.isValidString(customer_et_search.getText().toString()) && customer_et_search.getText().toString().length() > 2) {
                        // isLoading is cleared so the response replaces the list instead of being
                        // appended as a page.
                        isFinding = true;
                        isLoading = false;
                        if (companyId != null) {
                            searchForBranchDetails(customer_et_search.getText().toString());
                        } else {
                            searchForcompanyDetails(customer_et_search.getText().toString());
                        }

                    } else {
                        // A short or cleared box restores the unfiltered first page; branch mode
                        // resets index_no here, and company mode resets it inside
                        // setSearchDetails.
                        runOnUiThread(() -> {
                            isFinding = false;
                            if (companyId != null) {
                                index_no = 1;
                                getBranchFromCompany(companyId);
                            } else {
                                setSearchDetails();
                            }
                            initScrollListener();
                        });
                    }
                }
            }
        });

        // Starts the first load once the views and the text watcher are in place.
        getSearchdetails();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes the screen the same way as backPressed.
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getSearchdetails() {
        searchType = (String) SessionManager.RetrieveData("SearchType");

        // Branch mode needs both the selectedCompanyId extra and a session SearchType equal to
        // branch pagination; in every other case the company path in setSearchDetails runs.
        if (getIntent().hasExtra("selectedCompanyId") && searchType.equals(Const.SearchTypes.SEARCH_BRANCH_PAGINATION)) {// for add branch visible
            customer_et_search.setHint("Search For Branch");
            String selectCompany = getString(R.string.select_branch);
            getSupportActionBar().setTitle(selectCompany);

            findViewById(R.id.add_new).setVisibility(View.VISIBLE);
            findViewById(R.id.add_new).setOnClickListener(this);
            ((AppCompatTextView) findViewById(R.id.addButtonName)).setText(getString(R.string.branch));
            // Storing companyId here is what routes later searches and page loads to the branch
            // requests.
            companyId = getIntent().getStringExtra("selectedCompanyId");
            companyName = getIntent().getStringExtra("selectedCompanyName");

            Log.d("response", "getSearchdetails: " + companyId);

            getBranchFromCompany(companyId);

        } else {
            setSearchDetails();
        }
        // The scroll listener is attached after the first request has been sent.
        initScrollListener();
    }

    private void setSearchDetails() {
        // searchType defaults to "1" and is replaced only if the session holds a SearchType; with
        // no such key, nothing is requested and nothing is shown.
        searchType = "1";
        if (SessionManager.isKeyAvailable("SearchType")) {
            searchType = (String) SessionManager.RetrieveData("SearchType");
            if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_PAGINATION)) {
                customer_et_search.setHint("Search For Company");
                String selectCompany = getString(R.string.select_company);
                getSupportActionBar().setTitle(selectCompany);

                findViewById(R.id.add_new).setVisibility(View.VISIBLE);
                findViewById(R.id.add_new).setOnClickListener(this);
                ((AppCompatTextView) findViewById(R.id.addButtonName)).setText(getString(R.string.company_not_mandatory));

                // The cached list is read back here, but the first response assigns a new
                // companyPaginationList before it is shown.
                companyPaginationList = (ArrayList<CompanyModel>) SessionManager.RetrieveData("companyPaginationList");
                CustomerViewGone("Searching for company");
                index_no = 1;
                getCompanyForPagination();

            } else {
                // Any saved SearchType other than company pagination shows the empty panel instead
                // of loading.
                CustomerViewGone("data not available");
            }
        }
    }

    /**
     * Sends the search term with rows and index both "0". It uses the same service code as paging,
     * so onTaskCompleted tells the two apart only by isFinding and isLoading. The placeholder is
     * removed first so it does not stay inside the list the response replaces.
     */
    private void searchForcompanyDetails(String match) {
        removeReadmore(); // remove readmore otherwise it shows old readmore or last added readmore

        HashMap<String, String> bodyParam = new HashMap<>();
        bodyParam.put("url", "https://imprintservices.example/mobileservicesV4/customer/getCompanyByUserIdV1");
        bodyParam.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        bodyParam.put("userId", PreferenceHelper.getInstance().getUSER_ID());
        bodyParam.put("no_of_rows", "0");
        bodyParam.put("index_no", "0");
        bodyParam.put("search", match);

        HashMap<String, String> header = new HashMap<>();// sent header
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // The response comes back through onTaskCompleted or onError of this activity, keyed by
        // GET_COMPANY_BY_USERID.
        new HttpRequester(this, Const.POST, bodyParam, header, true, null, Const.ServiceCode.GET_COMPANY_BY_USERID, this);
    }

    /**
     * Reads the companyId field, which is set only in branch mode.
     */
    private void searchForBranchDetails(String match) {
        // Zero rows and index zero go with the search term, as in searchForcompanyDetails.
        requestBranches(companyId, "0", "0", match);
    }

    /**
     * Requests one unfiltered page. For example, after the first scroll load the body carries
     * no_of_rows "30", index_no "2" and an empty search.
     */
    private void getCompanyForPagination() {
        removeReadmore(); // remove readmore otherwise it shows old readmore or last added readmore

        HashMap<String, String> bodyParam = new HashMap<>();
        bodyParam.put("url", "https://imprintservices.example/mobileservicesV4/customer/getCompanyByUserIdV1");
        bodyParam.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        bodyParam.put("userId", PreferenceHelper.getInstance().getUSER_ID());
        bodyParam.put("no_of_rows", "" + no_of_rows);
        bodyParam.put("index_no", "" + index_no);
        bodyParam.put("search", "");

        HashMap<String, String> header = new HashMap<>();// sent header
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(this, Const.POST, bodyParam, header, true, null, Const.ServiceCode.GET_COMPANY_BY_USERID, this);
    }

    /**
     * Requests the current page of branches for the given company, with an empty search term.
     */
    private void getBranchFromCompany(String companyId) {
        Log.d("response", "index_no :" + index_no);
        Log.d("response", "company_id :" + companyId);
        Log.d("response", "User_id :" + PreferenceHelper.getInstance().getUSER_ID());
        requestBranches(companyId, String.valueOf(no_of_rows), String.valueOf(index_no), "");
    }

    /**
     * Shared by paged and search branch requests. It removes the branch placeholder first because
     * removeBranchReadmore drops the last element, which must still be that placeholder.
     */
    private void requestBranches(String companyId, String rows, String index, String search) {
        removeBranchReadmore(); // remove readmore otherwise it shows old readmore or last added readmore

        HashMap<String, String> bodyParam = new HashMap<>();
        bodyParam.put("url", "https://imprintservices.example/mobileservicesV4/customer/getBranchByUserIdV1");
        bodyParam.put("companyId", companyId);
        bodyParam.put("userId", PreferenceHelper.getInstance().getUSER_ID());
        bodyParam.put("no_of_rows", rows);
        bodyParam.put("index_no", index);
        bodyParam.put("search", search);

        HashMap<String, String> header = new HashMap<>();// sent header
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(this, Const.POST, bodyParam, header, true, null, Const.ServiceCode.GET_BRANCH_BY_USERID, this);
    }

    @Override
    public void onTaskCompleted(String result, int serviceCode, String isSearching) {
        Log.d("response", "onTaskCompleted: " + result);
        switch (serviceCode) {
            case Const.ServiceCode.GET_COMPANY_BY_USERID: {
                if (Commonutils.isJSONValid(result)) {
                    try {
                        JSONObject responce = new JSONObject(result);
                        if (responce.has("status") && responce.getString("status").equalsIgnoreCase("Success")) {
                            if (responce.has("companyDetail")) {
                                // A fresh list is built for each response, so
                                // companyPaginationList holds only this page's companies.
                                companyPaginationList = new ArrayList<>();
                                JSONArray companyDetails = responce.getJSONArray("companyDetail");
                                for (int i = 0; i < companyDetails.length(); i++) {
                                    JSONObject body = companyDetails.getJSONObject(i);
                                    CompanyModel comModel = new CompanyModel();
                                    comModel.setCompanyId(body.getString("companyId"));
                                    comModel.setCompanyName(body.getString("companyName"));
                                    companyPaginationList.add(comModel);
                                }
                                // An empty page changes nothing on screen, and no placeholder is
                                // added back.
                                if (companyPaginationList != null && companyPaginationList.size() > 0) {
                                    // Paging case: the new rows are appended to the list the
                                    // adapter already shows, followed by a new placeholder. For
                                    // example, 31 rows plus a 30-row page gives 61 rows, then 62
                                    // with the placeholder.
                                    if (!isFinding && isLoading) {
                                        int detailsSize = companyPaginationList.size();
                                        for (int i = 0; i < detailsSize; i++) {
                                            companyModelArrayList.add(companyPaginationList.get(i));
                                        }
                                        addReadMore();
                                        companyBranchPaginationAdapter.notifyDataSetChanged();
                                        isLoading = false;
                                    } else if (Commonutils.isValidString(customer_et_search.getText().toString()) || !isFinding) {
                                        companyModelArrayList = new ArrayList<>();
                                        // The shown list becomes the page list object itself; the
                                        // next response assigns a new page list, so the shown rows
                                        // are not changed by that.
                                        companyModelArrayList = companyPaginationList;
                                        setDataAdapter(companyModelArrayList);
                                        if ((!isFinding)) {
                                            addReadMore();
                                        }
                                    } else {
                                        // Reached when a search response arrives while isFinding
                                        // is set but the box no longer holds a string that
                                        // Commonutils.isValidString accepts.
                                        Commonutils.showToast("Wrong Data", CompanySearchPaginationActivity.this);
                                    }
                                    // Only unfiltered lists are cached, under the key
                                    // setSearchDetails reads back; the saved list includes the
                                    // ReadMore row when one was added.
                                    if (!isFinding) {
                                        SessionManager.SaveData("companyPaginationList", companyModelArrayList);
                                    }
                                }
                            }
                        } else {
                            /*Companies not available*/
                            Commonutils.showToast("Companies  are not available.", CompanySearchPaginationActivity.this);
                        }
                    } catch (JSONException e) {
                        // A company entry missing companyId or companyName ends this callback with
                        // an unchecked exception.
                        throw new RuntimeException(e);
                    }
                }
                break;
            }
            case Const.ServiceCode.GET_BRANCH_BY_USERID: {
                if (Commonutils.isJSONValid(result)) {
                    try {
                        Log.d("response", "onTaskCompleted: " + result);
                        JSONObject response = new JSONObject(result);
                        if (response.has("status") && response.getString("status").equalsIgnoreCase("Success")) {
                            if (response.has("branchDetail")) {
                                branchPaginationList = new ArrayList<>();
                                selectedCompanyModelForBranch = (CompanyModel) SessionManager.RetrieveData("selectedCompanyModel");

                                JSONArray branchDetail = response.getJSONArray("branchDetail");
                                for (int i = 0; i < branchDetail.length(); i++) {
                                    JSONObject branch = branchDetail.getJSONObject(i);
                                    // branchName, branchId and companyId must be present, since
                                    // getString throws without them; branchAddress may be missing
                                    // because optString is used. The constructor takes name, id,
                                    // company id and address in that order.
                                    BranchModel branchModel = new BranchModel(Commonutils.isValidOrEmptyString(branch.getString("branchName")), Commonutils.isValidOrEmptyString(branch.getString("branchId")), Commonutils.isValidOrEmptyString(branch.getString("companyId")), Commonutils.isValidOrEmptyString(branch.optString("branchAddress")));
                                    branchPaginationList.add(branchModel);
                                }
                                if (branchPaginationList != null && branchPaginationList.size() > 0) {
                                    if (!isFinding && isLoading) {
                                        int detailsSize = branchPaginationList.size();
                                        for (int i = 0; i < detailsSize; i++) {
                                            branchModelArrayList.add(branchPaginationList.get(i));
                                        }
                                        branchReadmore();
                                        companyBranchPaginationAdapter.notifyDataSetChanged();
                                        isLoading = false;
                                    } else if (Commonutils.isValidString(customer_et_search.getText().toString()) || !isFinding) {
                                        branchModelArrayList = new ArrayList<>();
                                        branchModelArrayList = branchPaginationList;
                                        setDataAdapter(branchModelArrayList);
                                        // Unlike the company case, a placeholder may follow search
                                        // results too, but only if branchReadmore finds the end of
                                        // the list on screen.
                                        branchReadmore();
                                    } else {
                                        Commonutils.showToast("Wrong Data", CompanySearchPaginationActivity.this);
                                    }
                                    if (!isFinding) {
                                        SessionManager.SaveData("branchPaginationList", branchModelArrayList);
                                    }
                                }
                            }

                        } else {
                            /*Branches not available*/
                            Commonutils.showToast("Branches are not available.", CompanySearchPaginationActivity.this);
                            // A non-success status hides the list behind the empty panel; together
                            // with the toast above, two toasts are shown.
                            CustomerViewGone("branch list not available");
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            }
        }
    }

    //Visible false
    private void CustomerViewGone(String msg) {
        // Hides the list, shows the empty-state panel with msg as its text, and repeats msg as a
        // toast.
        customerRecyclerView.setVisibility(View.GONE);
        customer_ll_not_available.setVisibility(View.VISIBLE);
        appointment_tv_customers.setText(msg);
        Commonutils.showToast(msg, context);
    }


    @Override
    public void onError(int serviceCode, String error, VolleyError errorType) {
        // Clearing isLoading keeps a later response from being appended as a page; index_no keeps
        // the value it was raised to before the failed request.
        isLoading = false;
        switch (serviceCode) {
            case Const.ServiceCode.GET_COMPANY_BY_USERID:
            case Const.ServiceCode.GET_BRANCH_BY_USERID:
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(errorType), getApplicationContext());
                break;
        }
    }

    /**
     * Each call builds a new adapter and layout manager on the given list. The placeholder helpers
     * then change this same list object in place and notify companyBranchPaginationAdapter.
     */
    private void setDataAdapter(ArrayList arrayList) {
        customerRecyclerView.setVisibility(View.VISIBLE);
        customer_ll_not_available.setVisibility(View.GONE);

        companyBranchPaginationAdapter = new CompanyBranchPaginationAdapter(CompanySearchPaginationActivity.this, searchType, arrayList, searchListener);
        Log.d("response", "setDataAdapter: " + searchType + arrayList + searchListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CompanySearchPaginationActivity.this);
        customerRecyclerView.setLayoutManager(layoutManager);
        customerRecyclerView.setAdapter(companyBranchPaginationAdapter);
    }

    /**
     * Appends a CompanyModel with id "0" and name "ReadMore....", then notifies the adapter of the
     * new last position. For example, 30 companies become 31 rows, with the placeholder at
     * position 30.
     */
    public void addReadMore() {
        isReadMoreAdded = true;
        companyModelArrayList.add(new CompanyModel("0", "ReadMore...."));
        companyBranchPaginationAdapter.notifyItemInserted(companyModelArrayList.size() - 1);
    }

    /**
     * Assumes the placeholder is still the last element and removes whatever sits at size minus
     * one.
     */
    public void removeReadmore() {
        if (isReadMoreAdded) {
            isReadMoreAdded = false;
            int pos = companyModelArrayList.size() - 1;
            companyModelArrayList.remove(pos);
            companyBranchPaginationAdapter.notifyItemRemoved(pos);
        }
    }

    /**
     * Adds the branch placeholder only when the end of the list is on screen and the layout has a
     * visible item. For example, first visible 25 with 6 visible and 30 in total gives 31 ≥ 30, so
     * the row is added. Before the first layout pass, findFirstVisibleItemPosition returns
     * RecyclerView.NO_POSITION, which is negative, so nothing is added.
     */
    public void branchReadmore() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) customerRecyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            if (firstVisibleItemPosition >= 0) {
                isReadMoreAdded = true;
                // The placeholder carries name "readmore", ids "0" and "ReadMore" as its address.
                branchModelArrayList.add(new BranchModel("readmore", "0", "0", "ReadMore"));
                companyBranchPaginationAdapter.notifyItemInserted(branchModelArrayList.size() - 1);
            }
        }
    }

    /**
     * Branch counterpart of removeReadmore; it uses the same flag and the same last-element
     * assumption.
     */
    public void removeBranchReadmore() {
        if (isReadMoreAdded) {
            isReadMoreAdded = false;
            int pos = branchModelArrayList.size() - 1;
            branchModelArrayList.remove(pos);
            companyBranchPaginationAdapter.notifyItemRemoved(pos);
        }
    }

    /**
     * Puts the tapped model and its key fields in the result under keys and a result code chosen
     * by searchType, then closes the screen. Any other searchType returns RESULT_OK with an empty
     * intent.
     */
    ObjectViewClickListener searchListener = (object) -> {
        Intent intent = new Intent();
        if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_PAGINATION)) {
            CompanyModel companyModel = (CompanyModel) object;
            intent.putExtra("selectedObjet", companyModel);
            intent.putExtra("custocompanyId", companyModel.getCompanyId());
            intent.putExtra("company_name", companyModel.getCompanyName());
            // A company picked here is returned with isBranchAlso set to false.
            intent.putExtra("isBranchAlso",false);
            setResult(Const.LauncherResult.SEARCH_COMPANY_PAGINATION, intent);
        } else if (searchType.equals(Const.SearchTypes.SEARCH_BRANCH_PAGINATION)) {
            BranchModel branchModel = (BranchModel) object;
            intent.putExtra("selectedObjet", branchModel);
            intent.putExtra("branchName", branchModel.getBranchName());
            intent.putExtra("branch_address", branchModel.getBranchAddress());
            intent.putExtra("custoBranchId", branchModel.getBranchId());
            intent.putExtra("custocompanyId", branchModel.getCompanyId());
            setResult(Const.LauncherResult.SEARCH_BRANCH_PAGINATION, intent);

        } else {
            setResult(RESULT_OK, intent);
        }
        finish();
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_new) {
            Bundle bd = new Bundle();
            if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_PAGINATION)) {//show for add company
                bd.putInt("addCompanyOrBranch", 1);
            } else {//show for add branch
                bd.putString("company_name",companyName);
                bd.putString("custocompanyId",companyId);
                bd.putInt("addCompanyOrBranch", 2);
            }
            getResponse.launch(new Intent(this, AddNewCompanyActivity.class).putExtras(bd));
        }

    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> getResponse = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A newly added company or branch is passed straight back to this screen's
                    // caller under a different result code, using the add screen's data; any other
                    // result code keeps this screen open.
                    if (result.getResultCode() == Const.LauncherResult.ADD_CUSTOMER_COMPANY) {
                        setResult(Const.LauncherResult.SELECTED_CUST_COMPANY, result.getData());
                        finish();
                    } else if (result.getResultCode() == Const.LauncherResult.ADD_CUSTOMER_BRANCH) {
                        setResult(Const.LauncherResult.SELECTED_CUST_COMPANY_BRANCH, result.getData());
                        finish();
                    }
                }
            });

    private void initScrollListener() {
        customerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The AbsListView constant has the same value as
                // RecyclerView.SCROLL_STATE_DRAGGING, so this fires when the user starts dragging
                // the list.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Loads more only after a drag, once the last item is visible. For example, first
                // visible 24 with 7 visible and 31 in total gives 31 ≥ 31.
                if (isScrolling && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    isScrolling = false;
                    // The page counter is raised at once, but the request goes out 2000 ms later
                    // through a Handler on this thread's looper.
                    index_no++;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Any searchType other than company pagination loads the next page of
                            // branches for companyId.
                            if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_PAGINATION)) {
                                getCompanyForPagination();
                                isLoading = true;
                            } else {
                                getBranchFromCompany(companyId);
                                isLoading = true;
                            }
                        }
                    }, 2000);
                }
            }
        });
    }
}
