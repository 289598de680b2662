/*
 * Shows the companies a customer can be added under, as one step of the AddCustomerActivity flow.
 * On view creation it draws any list cached in SessionManager at once, then posts a request whose
 * reply in onTaskCompleted rebuilds the list, replaces the cache and redraws it. The search box
 * filters that same companyModelList through setRv and searchQuery. Picking a company, or adding a
 * company that also has a branch, writes into the shared bundle and hands it to the activity's
 * branch step; adding a company without a branch fetches the list again.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddCustomerActivity;
import com.talladex.Imprint.Activity.AddNewCompanyActivity;
import com.talladex.Imprint.Adapter.CompanyBranchAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCustomerCompanyFragment extends Fragment implements AsyncTaskCompleteListener, SearchView.OnQueryTextListener {

/**
 * Used as the tag on each logged server response.
 */
private String TAG=getClass().getSimpleName();
private Activity activity;
private LinearLayout addNewCompany,customer_ll_not_available;
private RecyclerView customerRecyclerView;
private PreferenceHelper preferenceHelper;

private ProgressDialog progressDialog;
        private TextView appointment_tv_customers;
private Bundle bundle;
private Animation shake;
private Context context;

/**
 * Host activity cast once in onAttach; a host of any other type makes that cast throw
 * ClassCastException.
 */
private AddCustomerActivity addCustomerActivity;

private CompanyBranchAdapter companyBranchAdapter;
/**
 * Branch lists are filled from the same response and saved to the session; this fragment does not
 * display them.
 */
private ArrayList<BranchModel> branchModelList = new ArrayList<>();
private ArrayList<BranchModel> branchModelList2= new ArrayList<>();
/**
 * The full unfiltered company list; search results are built from it as new lists, so clearing the
 * query can restore every company.
 */
private ArrayList<CompanyModel> companyModelList= new ArrayList<>();

        /**
         * Current filter text; an empty value means no filtering.
         */
        private String queryText="";

/**
 * Factory that attaches the caller's bundle as arguments, which onCreateView reads back as the
 * shared bundle.
 */
public static AddCustomerCompanyFragment getInstance(Bundle bundle) {
        AddCustomerCompanyFragment fragment = new AddCustomerCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
        }


@Override
public void onAttach(Context context) {
        // Falls back to getActivity() when the given context is not an Activity.
        if (context instanceof Activity)
        activity = (Activity) context;
        else
        activity = getActivity();
        this.context=context;
        addCustomerActivity = ((AddCustomerActivity) activity);
        super.onAttach(context);
        }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_customer_step_two, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        customer_ll_not_available = view.findViewById(R.id.customer_ll_not_available);
        customerRecyclerView = view.findViewById(R.id.customer_recycler_view);
        appointment_tv_customers = view.findViewById(R.id.appointment_tv_customers);
        addNewCompany = view.findViewById(R.id.add_new_company);
        // The new Bundle is replaced on the next line, so bundle ends up as whatever
        // getArguments() returns; later writes go to that object.
        bundle=new Bundle();
        bundle=getArguments();
        // Marks the flow indicator at index 1 for this step.
        addCustomerActivity.setCurrentIndicatorStep(1);

        addNewCompany.setOnClickListener(v -> {
        // Removing the key before putting it is not needed for correctness, since putInt
        // overwrites an existing value.
        if (bundle.containsKey("addCompanyOrBranch")) {
        bundle.remove("addCompanyOrBranch");
        }
        bundle.putInt("addCompanyOrBranch", 1);
        // Request code 102 lets onActivityResult pick out this launch among others.
        startActivityForResult(new Intent(activity, AddNewCompanyActivity.class).putExtras(bundle), ADD_COMPANY_REQUEST);
        });
        // The cached list is drawn before the network call, so the user sees the last known
        // companies while the request is pending.
        setSearchDetails();

        getCustomerTypes();

        return view;
        }

private void setSearchDetails() {
        // With no cached key, or an empty cached list, nothing is bound here and the views keep
        // their layout state until the server replies.
        if (SessionManager.isKeyAvailable("customerCompanyList")) {
        companyModelList = (ArrayList<CompanyModel>) SessionManager.RetrieveData("customerCompanyList");
        if (companyModelList != null && companyModelList.size() > 0) {
        setCompanyAdapter(companyModelList);
        }
        }
        }

/**
 * Builds a new adapter on each call rather than updating the old one. An empty or null list,
 * including a search with no matches, hides the list and shows a toast.
 */
private void setCompanyAdapter(ArrayList<CompanyModel> companyModelList) {
        if (companyModelList != null && companyModelList.size() > 0) {
        customerRecyclerView.setVisibility(View.VISIBLE);
        customer_ll_not_available.setVisibility(View.GONE);
        companyBranchAdapter = new CompanyBranchAdapter(activity, companyModelList, "1", searchListener);
        customerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        customerRecyclerView.setAdapter(companyBranchAdapter);
        companyBranchAdapter.notifyDataSetChanged();
        } else {
        CustomerViewGone("Company list not available");
        }
        }

        /*Hides the list and shows the "not available" message*/
private void CustomerViewGone(String msg) {
        customerRecyclerView.setVisibility(View.GONE);
        customer_ll_not_available.setVisibility(View.VISIBLE);
        appointment_tv_customers.setText(msg);
        Commonutils.showToast(msg, context);
        }

/*Requests the customer's companies and branches*/
private void getCustomerTypes() {
        // The dialog is kept in a field so that both onTaskCompleted and onError can hide it.
        progressDialog = Commonutils.getProgressDialog(activity, getString(R.string.pleaseWait));
        HashMap<String, String> mapParam = new HashMap<>();
        HashMap<String, String> mapHeader = new HashMap<>();
        mapParam.put("url", "https://services.example/mobileservicesV4/customer/getcustomerTypeV2");
        mapParam.put("userId", PreferenceHelper.getInstance().getUSER_ID());
        mapHeader.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The reply arrives in onTaskCompleted or onError with the GET_CUSTOMER_TYPES code.
        new HttpRequester(getActivity(), Const.POST, mapParam, mapHeader, Const.ServiceCode.GET_CUSTOMER_TYPES, this);
        }

/**
 * Only CompanyModel items are handled; any other object or null is ignored.
 */
private ObjectViewClickListener searchListener = position -> {
        if (position != null && position instanceof CompanyModel) {
        Commonutils.hideKeyboard(activity);
        CompanyModel model = (CompanyModel) position;
        // These keys are added to the shared bundle, so they stay there when the user later comes
        // back and picks a different company, and are then overwritten.
        bundle.putString("company_name", model.getCompanyName());
        bundle.putString("custocompanyId", model.getCompanyId());
        ((AddCustomerActivity) activity).gotoCustomerBranchThree(bundle);
        }
        };

@Override
public void onPause() {
        super.onPause();
        }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the system would not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        }

@Override
public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Expects the menu to already contain action_search; this method adds no items itself.
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint("Search for company");
        searchView.setOnQueryTextListener(this);
        // Opens the search field expanded instead of as an icon.
        searchView.setIconified(false);
        }

@Override
public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for the search item marks the click as consumed; other items return false
        // so they can be handled elsewhere.
        switch (item.getItemId()) {
        case R.id.action_search:
        Toast.makeText(getContext(), " You can search for company ", Toast.LENGTH_SHORT).show();
        return true;
        }
        return false;
        }

private final static int ADD_COMPANY_REQUEST=102;
@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result of type ADD_CUSTOMER_COMPANY with data from this launch is acted on;
        // anything else is passed straight to the superclass.
        if(requestCode==ADD_COMPANY_REQUEST&&resultCode==Const.LauncherResult.ADD_CUSTOMER_COMPANY&& data!=null){
        if (data.hasExtra("isBranchAlso")) {
        // The returned extras replace the shared bundle entirely, so keys set earlier in this
        // fragment are kept only if the add-company screen sent them back.
        bundle=data.getExtras();
        ((AddCustomerActivity) activity).gotoCustomerBranchThree(bundle);
        }else {
        // Hides the old list until the new request redraws it.
        customerRecyclerView.setVisibility(View.GONE);
        getCustomerTypes();
        }
        }
        super.onActivityResult(requestCode, resultCode, data);
        }

@Override
public void onTaskCompleted(String response, int serviceCode, String dbTable) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, Commonutils.isValidOrNAString(response));
        // The dialog is hidden before parsing, so a malformed reply cannot leave it showing.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        switch (serviceCode) {
        case Const.ServiceCode.GET_CUSTOMER_TYPES:
        try {
        // A reply that is not valid JSON is dropped without any message.
        if (Commonutils.isJSONValid(response)) {
        JSONObject jsonObject = new JSONObject(response);
        // The status comparison ignores case. A missing status or any other value shows the toast
        // below.
        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
        if (jsonObject.has("companyDetail")) {
        CompanyModel companyModel;
        companyModelList= new ArrayList<>();
        JSONArray jsonArray = jsonObject.getJSONArray("companyDetail");
        for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
        // getString throws JSONException when companyId or companyName is absent, which stops
        // parsing; the catch below only prints it.
        companyModel = new CompanyModel(
        Commonutils.isValidOrEmptyString(jsonObject1.getString("companyId")),
        Commonutils.isValidOrEmptyString(jsonObject1.getString("companyName"))
        );
        companyModelList.add(companyModel);
        }
        // The cache is removed and then saved again, so it always matches the latest reply.
        if (SessionManager.isKeyAvailable("customerCompanyList"))
        SessionManager.RemoveData("customerCompanyList");
        SessionManager.SaveData("customerCompanyList", companyModelList);
        setCompanyAdapter(companyModelList);
        }
        if (jsonObject.has("branchDetail")) {
        branchModelList = new ArrayList<>();
        branchModelList2 = new ArrayList<>();
        JSONArray jsonArray = jsonObject.getJSONArray("branchDetail");
        for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
        BranchModel branchModel = new BranchModel(
        Commonutils.isValidOrEmptyString(jsonObject1.getString("branchName")),
        Commonutils.isValidOrEmptyString(jsonObject1.getString("branchId")),
        Commonutils.isValidOrEmptyString(jsonObject1.getString("companyId")),
        Commonutils.isValidOrEmptyString(jsonObject1.optString("branchAddress"))
        );

        branchModelList.add(branchModel);
        }
        // Keeps a second copy of the branch list alongside the first.
        branchModelList2.addAll(branchModelList);
        // Saved without a prior remove, unlike the company cache.
        SessionManager.SaveData("customerBranchList", branchModelList);
        }
        } else {
        Commonutils.showToast("Companies  are not available.", activity);
        }

        }
        } catch (JSONException e) {
        e.printStackTrace();
        }
        break;
        }
        }

@Override
public void onError(int serviceCode, String dbTable, VolleyError error) {
        // Only errors from the company request are handled; any other code is ignored.
        switch (serviceCode) {
        case Const.ServiceCode.GET_CUSTOMER_TYPES:
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        break;
        }
        }

@Override
public boolean onQueryTextSubmit(String s) {
        // Strips spaces but does not filter again; filtering happens only in onQueryTextChange.
        queryText=s.replaceAll(" ","");
        return false;
        }

@Override
public boolean onQueryTextChange(String s) {
        // Queries of two or more characters filter at once. A single character clears queryText
        // without redrawing, so the previous results stay until the text grows or is emptied.
        if(s.length()>1){
        queryText=s;
        setRv();
        }
        else{
        queryText="";
        }

        // Empty text redraws the full list, because queryText was cleared above.
        if(s.equalsIgnoreCase("")){
        setRv();
        }

        return false;
        }

private void setRv(){
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        customerRecyclerView.setLayoutManager(lm);
        ArrayList<CompanyModel> modelList=new ArrayList<>();
        if(companyModelList!=null) {
        for(CompanyModel model:companyModelList){
        // A company is kept when no query is set or when searchQuery reports a match; companies
        // with null or empty names are always kept.
        if(queryText.equalsIgnoreCase("")||!searchQuery(model.getCompanyName())){
        modelList.add(model);
        }
        }
        }
        setCompanyAdapter(modelList);
        }

/*Returns true when the company name does not match the query*/
private boolean searchQuery(String company){
        if(company!=null&&!company.isEmpty()){
        if(!company.toLowerCase().replaceAll(" ","").contains(queryText.replaceAll(" ","").toLowerCase())){

        return true;
        }
        }
        return false;
        }

        }
