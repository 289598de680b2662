/*
 * Shows the branches of a company chosen earlier in the customer-creation flow, lets the user
 * filter them by name, pick one, or add a new one. onCreateView reads the company id and name from
 * the fragment arguments. onViewCreated then either forwards straight to the next step or shows
 * branches cached in SessionManager before asking the server for a fresh list. onTaskCompleted
 * keeps only branches of the selected company, re-caches them and rebinds the adapter. Picking a
 * row, or returning from the add-branch activity, puts the branch into the shared bundle and
 * passes it to the host's gotoCustomerAddressFour.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.tracking.TrackingLogger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCustomerBranchFragment extends Fragment implements AsyncTaskCompleteListener , SearchView.OnQueryTextListener {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult, so results
     * from any other launch are ignored.
     */
    private static final int REQUEST_ADD_BRANCH = 103;

    private ProgressDialog progressDialog;
    private String TAG = this.getClass().getSimpleName();
    private TextView appointment_tv_customers;
    private AddCustomerActivity addCustomerActivity;
    private RecyclerView customerRecyclerView;
    private LinearLayout addNewBranch, customer_ll_not_available;
    /**
     * Branches of the selected company only. It is replaced by the cache load and by each server
     * reply, and grows when a branch is added. setRv filters a copy, so this full list is kept
     * while searching.
     */
    private ArrayList<BranchModel> branchModelList = new ArrayList<>();
    private CompanyBranchAdapter branchAdapter;
    /**
     * Filled from the "custocompanyId" argument; every branch from the cache or the server is
     * compared against it.
     */
    private String selectedCompanyId = "";
    private Animation shake;
    private PreferenceHelper preferenceHelper;
    /**
     * Starts as the fragment arguments and carries the company data forward. Selection adds the
     * branch fields before it is handed to the next step, and it is replaced by the result extras
     * after a branch is added.
     */
    private Bundle bundle;
    private Context context;
    private Activity activity;

    /**
     * Row click handler given to the adapter; writes branchName and custoBranchId into the shared
     * bundle so the next step receives them alongside the company keys.
     */
    ObjectViewClickListener searchListener=(item_obj)->{
        if (item_obj!=null && item_obj instanceof BranchModel){
            Commonutils.hideKeyboard(activity);
            BranchModel branchModel= ((BranchModel) item_obj);
            bundle.putString("branchName",branchModel.getBranchName());
            bundle.putString("custoBranchId",  branchModel.getBranchId());
            ((AddCustomerActivity)activity).gotoCustomerAddressFour(bundle);
        }
    };
    @Override
    public void onAttach(Context context) {
        // Keeps an Activity reference even when the context is not one. The cast below means the
        // host must be an AddCustomerActivity, or a ClassCastException is thrown.
        if (context instanceof Activity){
            this.activity=(Activity) context;
        }else {
            this.activity =getActivity();
        }
        this.context=context;
        this.addCustomerActivity = ((AddCustomerActivity) activity);
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the search view gets wired up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search item comes from the menu built before this call. Registering this fragment as
        // the text listener makes typing drive onQueryTextChange, and setIconified(false) shows
        // the field expanded.
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint("Search for Branch");
        searchView.setOnQueryTextListener(this);
        searchView.setIconified(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_search:
                Toast.makeText(getContext(), "You can search for branch", Toast.LENGTH_SHORT).show();
                return true;

            default:
                return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_customer_step_three, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        customer_ll_not_available = (LinearLayout) view.findViewById(R.id.customer_ll_not_available);
        customerRecyclerView = (RecyclerView) view.findViewById(R.id.customer_recycler_view);
        appointment_tv_customers = (TextView) view.findViewById(R.id.appointment_tv_customers);

        addNewBranch = (LinearLayout) view.findViewById(R.id.add_new_branch);
        bundle=new Bundle();
        // This replaces the Bundle created above with the arguments object, so bundle is null when
        // no arguments were given; onViewCreated relies on that to skip loading.
        bundle = getArguments();
        if (bundle != null) {
            selectedCompanyId = bundle.getString("custocompanyId");
            String companyName = bundle.getString("company_name");
            TextView select_branch_from = view.findViewById(R.id.select_branch_from);
            select_branch_from.setText(Html.fromHtml("Company: " + Commonutils.isValidOrEmptyString(companyName)));

        } else {
            // Without arguments there is no company to list, so the fragment navigates back.
            BackPressController.getInstance().performBackPress();
        }
        // Marks this screen's position in the host's step indicator.
        addCustomerActivity.setCurrentIndicatorStep(2);
        addNewBranch.setOnClickListener(view1 -> {
            // Sends the whole bundle, including the company keys, as extras with
            // addCompanyOrBranch set to 2. The reply comes back through REQUEST_ADD_BRANCH.
            if (bundle.containsKey("addCompanyOrBranch")){
                bundle.remove("addCompanyOrBranch");
            }
            bundle.putInt("addCompanyOrBranch",2);
            startActivityForResult(new Intent(activity,AddNewCompanyActivity.class)
                    .putExtras(bundle),REQUEST_ADD_BRANCH);
        });
        return view;

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bundle == null) {
            return;
        }
        // When isBranchAlso is true the list is skipped and the bundle is forwarded at once. The
        // flag is then cleared on the arguments object, so a later view creation shows the list
        // instead of skipping again.
        if (bundle.containsKey("isBranchAlso")
                && bundle.getBoolean("isBranchAlso",false)){

            ((AddCustomerActivity)activity).gotoCustomerAddressFour(bundle);
            bundle.remove("isBranchAlso");
        }else {
            // The cached list fills the screen first; getCustomerTypes then refreshes it from the
            // server.
            setSearchDetails();
            getCustomerTypes();
        }
    }

    private void setSearchDetails(){
        // Only cached entries whose companyId equals selectedCompanyId are kept. For example, a
        // cache holding branches of companies A, A and B gives two rows when A is selected. A
        // missing or empty cache leaves the views as the layout defines them.
        this.branchModelList=new ArrayList<>();
        if (SessionManager.isKeyAvailable("customerBranchList")){
            ArrayList<BranchModel> branchModel_list=( ArrayList<BranchModel>)SessionManager.RetrieveData("customerBranchList");
            if (branchModel_list!=null && branchModel_list.size()>0){
                for (BranchModel model:branchModel_list) {
                    if (Commonutils.isValidString(model.getCompanyId())){
                        if (model.getCompanyId().equals(selectedCompanyId)){
                            branchModelList.add(model);
                        }
                    }
                }
                setBranchAdapter(branchModelList);
            }
        }
    }

    /**
     * A new adapter is built on every call rather than updating the old one. A null or empty list
     * switches to the not-available panel instead.
     */
    private void setBranchAdapter(ArrayList<BranchModel> branchModel_list){
        if (branchModel_list != null && branchModel_list.size() > 0) {
            customerRecyclerView.setVisibility(View.VISIBLE);
            customer_ll_not_available.setVisibility(View.GONE);
            customerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            branchAdapter = new CompanyBranchAdapter(activity, branchModel_list, Const.SearchTypes.SEARCH_BRANCH, searchListener);
            customerRecyclerView.setAdapter(branchAdapter);
            branchAdapter.notifyDataSetChanged();
        } else {
            CustomerViewGone();
        }
    }
    private void CustomerViewGone() {

        customerRecyclerView.setVisibility(View.GONE);
        customer_ll_not_available.setVisibility(View.VISIBLE);
        appointment_tv_customers
        .setText(Html.fromHtml("Branches not available."));
    }

    /**
     * Posts the user id with a bearer token. The reply is handled in onTaskCompleted under
     * GET_CUSTOMER_TYPES, where its branchDetail array is read.
     */
    private void getCustomerTypes() {
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> content_headers = new HashMap<String, String>();

        params.put("url", "https://api.example/mobileservicesV4/customer/getcustomerTypeV2");
        params.put("userId", PreferenceHelper.getInstance().getUSER_ID());
        content_headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params,
                content_headers, Const.ServiceCode.GET_CUSTOMER_TYPES, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode,String isSearching) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, Commonutils.isValidOrNAString(response));
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        switch (serviceCode) {
            case Const.ServiceCode.GET_CUSTOMER_TYPES:
                try {
                    if (Commonutils.isJSONValid(response)) {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only a "Success" status, in any letter case, is processed. A reply
                        // without branchDetail leaves the list, the cache and the display
                        // unchanged.
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                            if (jsonObject.has("branchDetail")) {
                                branchModelList = new ArrayList<>();
                                JSONArray dataArr = jsonObject.getJSONArray("branchDetail");
                                for (int i = 0; i < dataArr.length(); i++) {
                                    JSONObject branchDataObj = dataArr.getJSONObject(i);
                                    // Entries lacking a valid companyId, or belonging to another
                                    // company, are skipped. getString throws if branchName or
                                    // branchId is missing, which ends the loop before caching.
                                    // branchAddress uses optString, so it may be absent.
                                    if (Commonutils.isValidJsonObjectKey(branchDataObj, "companyId")) {
                                        String companyId = branchDataObj.getString("companyId");
                                        if (Commonutils.isValidString(companyId) && companyId.equals(selectedCompanyId)) {
                                            BranchModel branchModel = new BranchModel(
                                                    Commonutils.isValidOrEmptyString(branchDataObj.getString("branchName")),
                                                    Commonutils.isValidOrEmptyString(branchDataObj.getString("branchId")),
                                                    Commonutils.isValidOrEmptyString(branchDataObj.getString("companyId")),
                                                    Commonutils.isValidOrEmptyString(branchDataObj.optString("branchAddress")));

                                            branchModelList.add(branchModel);
                                        }
                                    }
                                }//for end
                                // An empty result is still cached and bound, so a stale cache is
                                // replaced and the not-available panel appears.
                                if (branchModelList == null || branchModelList.size() < 1) {
                                    Commonutils.showToast("Branches are not available.", context);
                                }

                                // The cache now holds only this company's branches;
                                // setSearchDetails filters it by company again on the next visit.
                                SessionManager.RemoveData("customerBranchList");
                                SessionManager.SaveData("customerBranchList", branchModelList);

                                setBranchAdapter(branchModelList);
                            }//branchDetail if end
                        } else {
                            Commonutils.showToast("Branches  are not available.", activity);
                        }

                    }
                } catch (JSONException e) {
                    // On a parse failure the previous list and display stay as they were.
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Only GET_CUSTOMER_TYPES failures are reported; any cached list stays on screen.
        switch (serviceCode) {
            case Const.ServiceCode.GET_CUSTOMER_TYPES:
                Commonutils.showToast(
                        ShowVolleyError.getInstance().showErrorToast(error),
                        getActivity());
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requires the app's own ADD_CUSTOMER_BRANCH result code rather than RESULT_OK, plus
        // non-null data.
        if (requestCode== REQUEST_ADD_BRANCH && resultCode==Const.LauncherResult.ADD_CUSTOMER_BRANCH && data!=null){
            if (data.hasExtra("custoBranchId")
                    && Commonutils.isValidString( data.getStringExtra("custoBranchId"))){
                // The returned extras become the bundle, so the next step gets whatever the add
                // activity returned. The new branch is appended locally under selectedCompanyId,
                // shown, and forwarded immediately.
                bundle=data.getExtras();
                BranchModel model=
                        new BranchModel(data.getStringExtra("branchName"),
                                data.getStringExtra("custoBranchId"),
                                selectedCompanyId,

                                data.getStringExtra("branch_address"));

                branchModelList.add(model);
                setBranchAdapter(branchModelList);
                ((AddCustomerActivity)activity).gotoCustomerAddressFour(bundle);
            }else {
                // A result without a usable branch id hides the list and reloads branches from the
                // server.
                customerRecyclerView.setVisibility(View.GONE);
                getCustomerTypes();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Current search filter; an empty value means every branch is shown.
     */
    private String queryText="";

    /**
     * Builds a filtered copy from branchModelList so the full list survives and can be restored. A
     * query matching nothing shows the not-available panel.
     */
    private void setRv(){
        LinearLayoutManager mlLayoutManager = new LinearLayoutManager(getContext());
        customerRecyclerView.setLayoutManager(mlLayoutManager);
        ArrayList<BranchModel> mList=new ArrayList<>();
        if (branchModelList!=null){
            for (BranchModel modelList : branchModelList) {
                // An entry is kept when there is no query or when searchQuery does not mark it
                // hidden.
                if (queryText.equalsIgnoreCase("")||!searchQuery(modelList.getBranchName())) {
                    mList.add(modelList);
                }
            }
        }
        setBranchAdapter(mList);
    }

    /**
     * Returns true only for a non-empty name that, lowercased with spaces removed, does not
     * contain the query normalised the same way. Null or empty names are never hidden. Example:
     * query "north p" becomes "northp"; "North Park" becomes "northpark" and is shown, while
     * "South" is hidden.
     */
    private boolean searchQuery(String text){
        boolean hidden=false;
        if ( text != null && !text.isEmpty()
                && !text.toLowerCase().replaceAll(" ","").contains(queryText.replaceAll(" ","")
                .toLowerCase())) {
            hidden=true;
        }
        return hidden;
    }



    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting only stores the query without refiltering; the next text change applies a
        // filter. Returning false leaves the SearchView's default handling in place.
        queryText = s.replaceAll(" " ,"");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filtering starts at two characters. Trace: typing "no" filters the list, and deleting
        // back to "n" clears queryText without calling setRv, so the "no" result stays shown.
        // Clearing the field then calls setRv and restores the full list.
        if (s.length() > 1) {
            queryText = s;
            setRv();
        }else

        { queryText = "";

        }
        if (s.equalsIgnoreCase("")) {
            setRv();
        }
        return false;
    }




}
