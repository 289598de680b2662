/*
 * Lets the user create either a customer company or a branch of an existing company, chosen by the
 * "addCompanyOrBranch" extra, and returns the saved details to the calling screen. onCreate shows
 * one of two forms, and for a company it first fetches the customer types. Address and type
 * pickers run as child screens through two result launchers. Their results fill shared fields
 * (sch_address, latitude, longitude, custType), which the validators check and the request
 * builders send. Every server reply comes back through onTaskCompleted or onError, keyed by
 * service code. On success, onTaskCompleted puts the new ids into the incoming extras bundle and
 * finishes with a result.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.PlaceAutocompleteAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.GCMEncryptDecryptor;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both the form clicks and the network callbacks, so HttpRequester is always given this
 * activity as its listener.
 */
public class AddNewCompanyActivity extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener {

    TextInputEditText et_company_name;
    TextInputEditText et_company_mail_id;
    TextInputEditText et_company_mobile_number;
    TextInputEditText et_company_type;
    TextInputEditText et_company_landmark;
    TextInputEditText autoCompleteTextView;
    TextInputEditText et_company_website;
    TextInputEditText et_company_misc;
    TextInputEditText et_company_pincode;
    Button addNewCompany;
    /**
     * Created in onCreate after Places is initialised.
     */
    PlacesClient placesClient;


    PlaceAutocompleteAdapter adapter;

    PreferenceHelper preferenceHelper;
    Context context;
    AppCompatTextView add_details_title;


    ProgressBar progressBar_cyclic, progressBar_cyclic2;
    /**
     * One dialog reference is shared by all three requests; each request overwrites it, and each
     * reply or error hides it.
     */
    ProgressDialog progressDialog;
    String TAG = getClass().getSimpleName();
    /**
     * Full text of the address picked on the map screen, set only by initLocationDetails. Both
     * validators require it, so a form cannot be submitted until an address has been picked.
     */
    private String sch_address;

    /**
     * Holds the description of the chosen customer type, not its type code. That description is
     * what addCompanyDetails sends as "type"; while it is empty, isValidate rejects the form.
     */
    private String custType="";
    /**
     * Filled from the GET_CUSTOMER_TYPES reply and handed to the search screen through
     * SessionManager when the type field is tapped. It stays empty if that reply failed or had no
     * entries.
     */
    List<CustomerTypes> customerTypesList=new ArrayList<>();

    /**
     * Stored as strings built from the picked address, because the request map only takes strings;
     * empty until an address is picked.
     */
    private String latitude="";
    private String longitude="";
    Button addNewBranch;
    LinearLayout add_company_view;
    LinearLayout add_branch_view;
    TextInputEditText et_selected_company_name;
    TextInputEditText et_branch_name;
    TextInputEditText et_branch_mail_id;
    TextInputEditText et_branch_mobile_number;
    TextInputEditText autocompleteBranchAddress;
    TextInputEditText et_branch_pincode;
    AppCompatCheckBox checkboxView;
    /**
     * Chooses which form, address field, spinner and pincode field the shared helpers act on. It
     * must be set before initAutoCompleteTextView runs.
     */
    boolean isAddCompany;
    /**
     * After onCreate this is the launching intent's extras, not a fresh bundle. So the result sent
     * back holds the original extras plus the keys added on success.
     */
    Bundle bundle;
    /**
     * Read from the "custocompanyId" extra in branch mode only, and sent as "companyId" with the
     * new branch.
     */
    String companyId;
    /**
     * Last address returned by the map screen; it is handed back to the map screen so the user can
     * edit a previous pick.
     */
    LocationAddressModel selectedAddress;
    private static final int SEARCH_CODE = 556;
    /**
     * Receives the result of the search screen. It does not read the returned object; it reads the
     * choice back from SessionManager, where searchType stored the search kind. The chosen
     * customer type is expected under "selectedObjet".
     */
    ActivityResultLauncher<Intent> companyTypeLauncher=new LauncherManger().registerForStartActivityResultData(this , new ObjectViewClickListener() {
        @Override
        public void sendObject(Object cmpntObj) {

                // Only company-type searches are handled here; any other saved search type leaves
                // the field unchanged.
                if(((String)SessionManager.RetrieveData("SearchType")).equals(Const.SearchTypes.SEARCH_COMPANY_TYPE)){
                    CustomerTypes customerType=(CustomerTypes)SessionManager.RetrieveData("selectedObjet");
                    if(null!=customerType){

                        et_company_type.setText(customerType.getDescription());
                        custType=customerType.getDescription();
                    }
                }

        }
        });

    /**
     * Receives the map screen's result intent and expects a LocationAddressModel under
     * "locationAddress". A null result, for example when nothing is returned, is ignored.
     */
    ActivityResultLauncher<Intent> addressLauncher=new LauncherManger().registerForStartActivityResultData(this , result -> {
        if(null!=result){
            Intent data=(Intent)result;
            selectedAddress=(LocationAddressModel) data.getSerializableExtra("locationAddress");
            initLocationDetails(selectedAddress);
        }

    });

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_new_appointment_comapany_or_branch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = PreferenceHelper.getInstance();
        context = getApplicationContext();
        customerTypesList=new ArrayList<>();
        // Throws if the layout theme gives no action bar, since the up arrow is required for the
        // home handling in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        initViews();
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        // Without the mode extra there is nothing to add, so the screen closes. finish() only
        // schedules the close, so the Places setup below still runs.
        if (bundle != null && bundle.containsKey("addCompanyOrBranch")) {
            // Value 1 selects company mode; any other value selects branch mode. The default of 1
            // is never used, because the key was checked to exist.
            int isAddCmpnyOrBranch = bundle.getInt("addCompanyOrBranch", 1);
            if (isAddCmpnyOrBranch == 1) {
                add_branch_view.setVisibility(View.GONE);
                add_company_view.setVisibility(View.VISIBLE);
                isAddCompany = true;
                // Customer types are fetched only in company mode, because only the company form
                // has a type field.
                getCustomerTypes();
            } else {
                // Branch mode hides the website/misc block and shows the parent company's name,
                // passed in as "company_name", as read-only context.
                findViewById(R.id.ll_web_misc).setVisibility(View.GONE);
                add_company_view.setVisibility(View.GONE);
                add_branch_view.setVisibility(View.VISIBLE);
                getSupportActionBar().setTitle("Add Branch");
                String branchName = bundle.getString("company_name");
                companyId=bundle.getString("custocompanyId");
                et_selected_company_name.setText(branchName);
                isAddCompany = false;
            }
        } else {
            finish();
        }


        // Places may already be set up by another screen in the same process; it is initialised
        // only once, with the key returned by GCMEncryptDecryptor.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), new GCMEncryptDecryptor().getDecrytGSMapKey());
        }
        placesClient = Places.createClient(this);
        // Must come after isAddCompany is set above, because it registers the click only on the
        // address field of the visible form.
        initAutoCompleteTextView();
    }

    private void initViews() {
        et_company_name=findViewById(R.id.et_company_name);
        et_company_mail_id=findViewById(R.id.et_company_mail_id);
        et_company_mobile_number=findViewById(R.id.et_company_mobile_number);
        et_company_type=findViewById(R.id.et_company_type);
        et_company_landmark=findViewById(R.id.et_company_landmark);
        autoCompleteTextView=findViewById(R.id.autocomplete_places);
        et_company_website=findViewById(R.id.et_company_website);
        et_company_misc=findViewById(R.id.et_company_misc);
        et_company_pincode=findViewById(R.id.et_company_pincode);
        addNewCompany=findViewById(R.id.add_new_company);
        add_details_title=findViewById(R.id.add_details_title);
        progressBar_cyclic=findViewById(R.id.progressBar_cyclic);
        progressBar_cyclic2=findViewById(R.id.progressBar_cyclic2);
        add_company_view=findViewById(R.id.add_company_view);
        add_branch_view=findViewById(R.id.add_branch_view);
        addNewBranch=findViewById(R.id.add_new_branch);
        et_selected_company_name=findViewById(R.id.et_selected_company_name);
        et_branch_name=findViewById(R.id.et_branch_name);
        et_branch_name=findViewById(R.id.et_branch_name);
        et_branch_mail_id=findViewById(R.id.et_branch_mail_id);
        et_branch_mobile_number=findViewById(R.id.et_branch_mobile_number);
        autocompleteBranchAddress=findViewById(R.id.autocomplete_branch_address);
        et_branch_pincode=findViewById(R.id.et_branch_pincode);
        checkboxView=findViewById(R.id.checkboxView);
        // Each submit button validates its own form first; no request is made while the validator
        // returns false.
        addNewCompany.setOnClickListener(v->{
            if(isValidate())
                addCompanyDetails();
        });
        addNewBranch.setOnClickListener(v->{
            if(isValidateBranchDetails()){
                addBranchDetails();
            }
        });
        // set on clicks ...
        et_company_type.setOnClickListener(v->searchType(Const.SearchTypes.SEARCH_COMPANY_TYPE));
    }

    /**
     * Puts the search kind and the current type list into SessionManager before launching, because
     * the search screen and companyTypeLauncher exchange data through those keys rather than
     * through intent extras.
     */
    private void searchType(String type) {
        SessionManager.SaveData("SearchType",type);
        SessionManager.SaveData("customerTypeList",customerTypesList);
        Intent searchIntent=new Intent(this, SearchAndSelectItemActivity.class);
        companyTypeLauncher.launch(searchIntent);
    }

    /**
     * Only one address field gets this activity as its click listener, so onClick opens the map
     * for the visible form only.
     */
    private void initAutoCompleteTextView() {
        if (isAddCompany) {
            autoCompleteTextView.setOnClickListener(this);
        } else {
            autocompleteBranchAddress.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        // Both address fields open the same map screen. Which form gets the result is decided
        // later by isAddCompany in initLocationDetails.
        if(v.getId()==R.id.autocomplete_branch_address || v.getId()==R.id.autocomplete_places){
            Intent addr=new Intent(this, MapsActivity.class);
            // A previous pick is passed back only if it passes Commonutils.isValidLatLng;
            // otherwise the map opens with no starting address.
            if(null!=selectedAddress && Commonutils.isValidLatLng(String.valueOf(selectedAddress.getLat()) , String.valueOf(selectedAddress.getLat()))){
                addr.putExtra("locationAddress",selectedAddress);
            }
            addressLauncher.launch(addr);
        }

    }


    /**
     * Central point where a picked address enters the shared state. It writes the text into the
     * visible form's field and stores the coordinates used by validation and both requests. It
     * also fills the pincode and saves the address under "location" in SessionManager.
     */
    private void initLocationDetails(LocationAddressModel address) {
        sch_address=address.getFullAddress();
        if (isAddCompany) {
            autoCompleteTextView.setText(sch_address);
        } else {
            autocompleteBranchAddress.setText(sch_address);
        }
        latitude=""+address.getLat();
        longitude=""+address.getLng();
        visibleAddressLayout(address.getPostCode());
        Log.d(TAG, sch_address);
        SessionManager.SaveData("location", "" + sch_address);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Hides the visible form's spinner and fills its pincode field with the postcode as filtered
     * by Commonutils.isValidOrEmptyString.
     */
    private void visibleAddressLayout(String postal_code) {
        if (isAddCompany) {
            progressBar_cyclic.setVisibility(View.GONE);
            et_company_pincode.setText(Commonutils.isValidOrEmptyString(postal_code));
        } else {
            progressBar_cyclic2.setVisibility(View.GONE);
            et_branch_pincode.setText(Commonutils.isValidOrEmptyString(postal_code));
        }
    }


    /**
     * Sends a POST with the user id. The reply arrives in onTaskCompleted under
     * GET_CUSTOMER_TYPES, which hides the dialog opened here.
     */
    private void getCustomerTypes() {
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> dataMap = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        dataMap.put("url", "https://backend.example/mobileservicesV4/customer/getcustomerTypeV2");
        dataMap.put("userId", PreferenceHelper.getInstance().getUSER_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, dataMap.toString());
        new HttpRequester(this, Const.POST, dataMap, header, Const.ServiceCode.GET_CUSTOMER_TYPES, this);
    }


    //******************Validate data..............

    public boolean isValidate() {
        Commonutils.hideKeyboard(this);
        if(!Commonutils.isValidString(et_company_name.getEditableText().toString())){
            Commonutils.showToast("Please enter company name." , getApplicationContext());
            return false;
        }
       if(!Commonutils.isValidString(et_company_mail_id.getEditableText().toString()) && !Commonutils.isValidString(et_company_mobile_number.getEditableText().toString())){
            Commonutils.showToast("Please provide company Mail or contact number." , getApplicationContext());
            return false;
        }
       if(Commonutils.isValidString(et_company_mail_id.getEditableText().toString())){
           if(!Commonutils.isValidMail(et_company_mail_id.getEditableText().toString())){
               Commonutils.showToast("Please enter valid company Mail." , getApplicationContext());
               return false;
           }
       }
       if(Commonutils.isValidString(et_company_mobile_number.getEditableText().toString())){
           if(!Commonutils.isMobileNumberValid(et_company_mobile_number.getEditableText().toString())){
               Commonutils.showToast("Please enter valid contact number." , getApplicationContext());
               return false;
           }
       }
       if(!Commonutils.isValidString(custType)){
            Commonutils.showToast("Please select company type." , getApplicationContext());
            return false;
       }
        // Only latitude is checked; both coordinates are set together in initLocationDetails.
        if(!Commonutils.isValidString(sch_address) || !Commonutils.isValidString(latitude)){
            Commonutils.showToast("Please enter valid company address." , getApplicationContext());
            return false;
        }
        return true;
    }
    //******************Validate data..............

    public boolean isValidateBranchDetails() {
        Commonutils.hideKeyboard(this);
        if(!Commonutils.isValidString(et_branch_name.getEditableText().toString())){
            Commonutils.showToast("Please enter branch name." , getApplicationContext());
            return false;
        }
        if(Commonutils.isValidString(et_branch_mail_id.getEditableText().toString())){
            if(!Commonutils.isValidMail(et_branch_mail_id.getEditableText().toString())){
                Commonutils.showToast("Please enter valid branch Mail." , getApplicationContext());
                return false;
            }
        }
        if(!Commonutils.isValidString(et_branch_mail_id.getEditableText().toString()) && !Commonutils.isValidString(et_branch_mobile_number.getEditableText().toString())){
            Commonutils.showToast("Please provide branch Mail or contact number." , getApplicationContext());
            return false;
        }
        if(Commonutils.isValidString(et_branch_mobile_number.getEditableText().toString())){
            if(!Commonutils.isMobileNumberValid(et_branch_mobile_number.getEditableText().toString())){
                Commonutils.showToast("Please enter valid contact number." , getApplicationContext());
                return false;
            }
        }
        if(!Commonutils.isValidString(sch_address) || !Commonutils.isValidString(latitude)){
            Commonutils.showToast("Please enter valid branch address." , getApplicationContext());
            return false;
        }
        return true;
    }

    /**
     * Builds the company request from the form and the shared address fields. Blank mail and phone
     * go through isValidOrDefinedValue with "N/A" as the second argument, and blank website and
     * misc with "" as the second argument. The logged-in user's company goes as "parentCompanyId".
     */
    private void addCompanyDetails() {
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> dataMap = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        dataMap.put("url", "https://backend.example/mobileservicesV4/custCompany/addCompanyWithValidation");
        dataMap.put("addedBy", preferenceHelper.getUSER_ID());
        dataMap.put("companyName", et_company_name.getEditableText().toString());
        dataMap.put("email", Commonutils.isValidOrDefinedValue(et_company_mail_id.getEditableText().toString(),"N/A"));
        dataMap.put("phone", Commonutils.isValidOrDefinedValue(et_company_mobile_number.getEditableText().toString(),"N/A"));
        dataMap.put("landmark", et_company_landmark.getEditableText().toString());
        dataMap.put("type", custType);
        dataMap.put("pincode", et_company_pincode.getEditableText().toString());
        dataMap.put("address", sch_address);
        dataMap.put("lat", latitude);
        dataMap.put("lng", longitude);
        dataMap.put("website", Commonutils.isValidOrDefinedValue(et_company_website.getEditableText().toString(),""));

        dataMap.put("miscData",Commonutils.isValidOrDefinedValue(et_company_misc.getEditableText().toString(),""));
        dataMap.put("parentCompanyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        // When checked, the server is also asked to create a branch, and its id comes back as the
        // third value of the parsed status.
        dataMap.put("isBranchAlso",checkboxView.isChecked()?"1":"0");
        header.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "ADD_COMPANY" + dataMap.toString());
        new HttpRequester(this, Const.POST, dataMap, header, Const.ServiceCode.ADD_COMPANY, this);
    }


    /**
     * Branch request for the company id taken from the launching extras. Address, coordinates and
     * pincode come from the same shared fields the company form uses.
     */
    private void addBranchDetails() {
        progressDialog = Commonutils.progressdialog_show(this, getResources().getString(R.string.pleaseWait));
        HashMap<String, String> dataMap = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        dataMap.put("url", "https://backend.example/mobileservicesV4/custCompany/addBranch");
        dataMap.put("empId", preferenceHelper.getUSER_ID());
        dataMap.put("companyId", companyId);
        dataMap.put("branchName", et_branch_name.getEditableText().toString());
        dataMap.put("email", Commonutils.isValidOrDefinedValue(et_branch_mail_id.getEditableText().toString(),"N/A"));
        dataMap.put("phone", Commonutils.isValidOrDefinedValue(et_branch_mobile_number.getEditableText().toString(),"N/A"));
        dataMap.put("address", sch_address);
        dataMap.put("lat", latitude);
        dataMap.put("lng", longitude);
        dataMap.put("pincode", et_branch_pincode.getEditableText().toString());
        header.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "ADD_BRANCH" + dataMap.toString());
        new HttpRequester(this, Const.POST, dataMap, header, Const.ServiceCode.ADD_BRANCH, this);
    }


    /**
     * Each case hides the dialog opened by its request before doing anything else, so the dialog
     * is closed even when parsing fails.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode, String isSearching) {
        switch (serviceCode) {

            case Const.ServiceCode.ADD_COMPANY: {
                Commonutils.progressdialog_hide(this, progressDialog);
                Parse parse=new Parse(this);
               // Parse returns success in the first value. The second value is used as the new
               // company id on success and as the error message on failure, and the third value is
               // used as the branch id.
               Triple<Boolean,String ,String > status= parse.parseAddeCompanyStatus(response);
                // A null status or a null success flag is treated as a generic failure.
                if(null!=status && null!=status.getFirst()){
                    if(status.getFirst()){
                        Commonutils.showToast("Company saved successfully." , this);
                        Intent intent =new Intent();
                        // These keys are added to the launching extras bundle, so the caller sees
                        // its own extras along with the new ids.
                        bundle.putString("company_name", et_company_name.getEditableText().toString());
                        bundle.putString("custocompanyId", status.getSecond());
                        bundle.putBoolean("isBranchAlso",checkboxView.isChecked());
                        // The created branch reuses the company name and the address text, because
                        // no separate branch form was filled.
                        if(checkboxView.isChecked()){
                            bundle.putString("branchName", et_company_name.getEditableText().toString());
                            bundle.putString("branch_address", autoCompleteTextView.getEditableText().toString());
                            bundle.putString("custoBranchId", status.getThird());
                        }
                        intent.putExtras(bundle);
                        // Custom result codes tell the caller whether a company or a branch was
                        // added. Leaving by the home or back path sets no result.
                        setResult(Const.LauncherResult.ADD_CUSTOMER_COMPANY,intent);
                        finish();
                    }
                    else{
                        Commonutils.showToast(status.getSecond() , this);
                    }
                }
                else{
                    Commonutils.showToast("Failed to add company." , this);
                }

                break;
            }



            case Const.ServiceCode.ADD_BRANCH: {
                Commonutils.progressdialog_hide(this, progressDialog);
                Parse parse=new Parse(this);
                // Same triple layout as the company reply; only the third value, the branch id, is
                // returned to the caller.
                Triple<Boolean,String ,String > status= parse.parseAddBranchStatus(response);
                if(null!=status && null!=status.getFirst()){
                    if(status.getFirst()){
                        Commonutils.showToast("Branch saved successfully." , this);
                        Intent intent =new Intent();
                        bundle.putString("branchName", et_branch_name.getEditableText().toString());
                        bundle.putString("branch_address", autocompleteBranchAddress.getEditableText().toString());
                        bundle.putString("custoBranchId", status.getThird());
                        intent.putExtras(bundle);
                        setResult(Const.LauncherResult.ADD_CUSTOMER_BRANCH,intent);
                        finish();
                    }
                    else{
                        Commonutils.showToast(status.getSecond() , this);
                    }
                }
                else{
                    Commonutils.showToast("Failed to add branch." , this);
                }
                break;
            }

            case Const.ServiceCode.GET_CUSTOMER_TYPES: {
                Commonutils.progressdialog_hide(this, progressDialog);
                // The reply must be valid JSON with status "Success" and a non-empty
                // "customertype" array. Every other shape shows the same "not available" toast and
                // leaves the previous list unchanged.
                try {
                    if (Commonutils.isJSONValid(response)) {
                        JSONObject jsonRootObject = new JSONObject(response);

                        if (jsonRootObject.has("status") && jsonRootObject.getString("status").equalsIgnoreCase("Success")) {

                            if (jsonRootObject.has("customertype")) {
                                JSONArray typesArray = jsonRootObject.getJSONArray("customertype");
                                if (typesArray.length() > 0) {
                                    // The list is replaced only when entries exist. Each entry
                                    // must have "description" and "type". A missing key throws,
                                    // which ends the loop and leaves only the entries read so far.
                                    customerTypesList=new ArrayList<>();
                                    for (int index = 0; index < typesArray.length(); index++) {
                                        JSONObject custType = typesArray.getJSONObject(index);
                                        String des = custType.getString("description");
                                        String type = custType.getString("type");
                                        CustomerTypes customerTypes=new CustomerTypes(type,des);
                                        customerTypesList.add(customerTypes);

                                    }
                                }
                                else{
                                    Commonutils.showToast("Customer Types are Not Available." ,getApplicationContext());
                                }
                            }
                            else{
                                Commonutils.showToast("Customer Types are Not Available." ,getApplicationContext());
                            }
                        }
                        else{
                            Commonutils.showToast("Customer Types are Not Available." ,getApplicationContext());
                        }
                    }
                    else{
                        Commonutils.showToast("Customer Types are Not Available." ,getApplicationContext());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * All three requests share one failure path: hide the dialog and show the message
     * ShowVolleyError builds from the error. Other service codes are ignored.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.ADD_COMPANY:
            case Const.ServiceCode.GET_CUSTOMER_TYPES:
            case Const.ServiceCode.ADD_BRANCH:
                Commonutils.progressdialog_hide(this, progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;
        }
    }


    private void logMessage(String key, String val) {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen without setting a result, the same as backPressed.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
