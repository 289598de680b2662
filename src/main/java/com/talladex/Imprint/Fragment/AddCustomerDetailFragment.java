/*
 * Runs the first step of adding or editing a customer: a form for name, designation, TID, mobile,
 * telephone, email, country code and, for direct customers, a customer type. On view creation it
 * prefills the form from visiting-card values in the activity intent extras or the fragment
 * arguments, or else from the customer being edited. It then requests customer types, companies
 * and branches from a POST service and parses them in onTaskCompleted. Country code and customer
 * type are picked in SearchAndSelectItemActivity, with the search kind and the chosen item passed
 * through SessionManager keys. When Next passes isValidate, the values go into a Bundle and the
 * host AddCustomerActivity moves to the company step, or to the address step for direct customers.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddCustomerActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the HttpRequester callbacks for the customer-type request through the
 * AsyncTaskCompleteListener methods onTaskCompleted and onError.
 */
public class AddCustomerDetailFragment extends Fragment implements AsyncTaskCompleteListener {
    /**
     * Request code for the customer-type picker started in searchType; onActivityResult acts only
     * on this code.
     */
    private static final int SEARCH_CODE = 556;
    private Activity activity;
    private Context context;
    private ImageView cancel, next;
    private TextInputEditText edCustMobileNumber, edCustMailId, etCustFirstName, etCustLastName, etCustDesignation, etCustTelephone, etCustType, etCustTid, countryCodeEt;
    private PreferenceHelper preferenceHelper;
    private String TAG = this.getClass().getSimpleName();
    AddCustomerActivity addCustomerActivity;
    /**
     * Description of the chosen customer type, sent as "type" in the Bundle. It stays "N/A" unless
     * setAddToDirectCustomer or a picker result replaces it, so a form with no prefill and no
     * checkbox change sends "N/A".
     */
    private String custType = "N/A";
    /**
     * Replaced with server data in onTaskCompleted and handed to the search screen by searchType;
     * it is empty until that response arrives.
     */
    private List<CustomerTypes> customerTypesList = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Kept when the checkbox is unticked, so ticking it again restores the earlier choice in
     * setAddToDirectCustomer.
     */
    CustomerTypes selectedCustomerType;

    TextInputLayout et_cust_type_til;
    /**
     * Null until a prefill, the default lookup in onCreateView or the country picker sets it. Its
     * code goes into the Bundle, and "91" is used when it is null.
     */
    CountryCodeData selectedCountryCodeData;
    /**
     * Filled from "branchDetail" in onTaskCompleted; the second list receives a copy of the same
     * entries.
     */
    private List<BranchModel> branchModelList = new ArrayList<>(), branchModelList2 = new ArrayList<>();
    /**
     * Published to SessionManager as "customerCompanyList" when Next is pressed, so it holds
     * server data only if the response arrived first.
     */
    private List<CompanyModel> companyModelList = new ArrayList<>();
    CheckBox checkToAddDirectCust;

    public AddCustomerDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with the given Bundle as its arguments; setUpVisitingCardDetails reads
     * them as a prefill source.
     */
    public static AddCustomerDetailFragment getInstance(Bundle bundle) {
        AddCustomerDetailFragment addCustomerDetailFragment = new AddCustomerDetailFragment();
        addCustomerDetailFragment.setArguments(bundle);
        return addCustomerDetailFragment;
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Keeps the activity and context for toasts and dialogs. The cast below throws
        // ClassCastException if the host is not an AddCustomerActivity, and every later step
        // relies on that reference.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        this.context = context;
        addCustomerActivity = (AddCustomerActivity) activity;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called for this fragment, where the host's search
        // action is hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The host menu must contain action_search; otherwise findItem returns null and setVisible
        // throws.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_customer_step_one, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        // Resets the list on each view creation, so a recreated view shows no types until the new
        // request returns.
        customerTypesList = new ArrayList<>();

        etCustFirstName = (TextInputEditText) view.findViewById(R.id.et_cust_first_name);
        etCustLastName = (TextInputEditText) view.findViewById(R.id.et_cust_last_name);
        edCustMobileNumber = (TextInputEditText) view.findViewById(R.id.ed_cust_mobile_number);
        edCustMailId = (TextInputEditText) view.findViewById(R.id.ed_cust_mail_id);
        etCustDesignation = (TextInputEditText) view.findViewById(R.id.et_cust_designation);
        etCustTelephone = (TextInputEditText) view.findViewById(R.id.et_cust_telephone);
        et_cust_type_til = (TextInputLayout) view.findViewById(R.id.et_cust_type_til);
        etCustTid = (TextInputEditText) view.findViewById(R.id.et_cust_tid);
        countryCodeEt = (TextInputEditText) view.findViewById(R.id.countryCodeEt);
        checkToAddDirectCust = (CheckBox) view.findViewById(R.id.check_to_add_direct_cust);
        etCustType = (TextInputEditText) view.findViewById(R.id.et_cust_type);
        // The type field is hidden until the direct-customer checkbox is ticked.
        et_cust_type_til.setVisibility(View.GONE);

        cancel = (ImageView) view.findViewById(R.id.cancel);
        next = (ImageView) view.findViewById(R.id.next);
        // Marks step 0 in the activity's step indicator.
        addCustomerActivity.setCurrentIndicatorStep(0);

        // Runs before the default country lookup below, so that lookup is skipped when a prefill
        // already set selectedCountryCodeData.
        setUpVisitingCardDetails();
        // Clears any search kind left from an earlier picker before a new one is chosen.
        SessionManager.RemoveData("SearchType");
        next.setOnClickListener(view1 -> {

            // Only a fully valid form hides the keyboard and moves to the next step.
            if (isValidate()) {
                Commonutils.hideKeyboard(activity);
                addCustomerDetails();
            }
        });

        // The default country entry is shown unless setUpVisitingCardDetails, earlier in this
        // method, already chose the prefilled one.
        if (selectedCountryCodeData == null && Commonutils.isValidObject(selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData(""))) {
            countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
        }
        // Stores the search kind first because the search activity reads it from SessionManager;
        // the result comes back to countryLauncher.
        countryCodeEt.setOnClickListener(view1 -> {
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COUNTRYCODE);
            countryLauncher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
        });
        cancel.setOnClickListener(view1 -> {
            // Cancel behaves like the back key through the shared BackPressController.
            BackPressController.getInstance().performBackPress();

        });
        etCustType.setOnClickListener(view1 -> searchType(Const.SearchTypes.SEARCH_CUSTOMER_TYPE));

        // Starts the network request and shows a progress dialog that onTaskCompleted or onError
        // hides.
        getCustomerTypes();
        // Registered after setUpVisitingCardDetails has already called setChecked, so the prefill
        // does not trigger it; the prefill calls setAddToDirectCustomer itself instead.
        checkToAddDirectCust.setOnCheckedChangeListener((compoundButton, b) -> {
            setAddToDirectCustomer(b);

        });
        return view;
    }

    /**
     * Switches the form between normal and direct-customer mode. Ticked, it shows the type field
     * and sets custType to the selected description, or "" if none is chosen. Unticked, it hides
     * the field and sets custType to "". Either way it stores the flag on the activity and lets
     * the activity recount its steps.
     */
    public void setAddToDirectCustomer(boolean b) {
        if (b) {
            et_cust_type_til.setVisibility(View.VISIBLE);
            if (Commonutils.isValidObject(selectedCustomerType)) {
                etCustType.setText(selectedCustomerType.getDescription());
                custType = selectedCustomerType.getDescription();
            } else {
                custType = "";
            }
        } else {
            et_cust_type_til.setVisibility(View.GONE);
            custType = "";
        }
        addCustomerActivity.isDirectAddCust = b;
        addCustomerActivity.configureStepCount(b);
    }

    // Prefills the form from visiting-card extras/arguments, or from the customer being edited
    private void setUpVisitingCardDetails() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();
            Bundle bundle1 = getArguments();
            // Decides the prefill source: intent extras win when they hold "first_name", and the
            // arguments are used only when the extras lack it but the arguments have it.
            boolean bundleHasValue = (bundle != null && bundle.containsKey("first_name"));
            boolean argsHasValue = (bundle1 != null && bundle1.containsKey("first_name"));
            Bundle bundle2 = (!bundleHasValue && argsHasValue) ? bundle1 : bundle;
            // With neither source, fields are filled only when the activity is editing a customer
            // and has its details; otherwise the form stays blank.
            if (!bundleHasValue && !argsHasValue) {
                if (addCustomerActivity.isCustomerEdit() && addCustomerActivity.getAppointmentCustDetails() != null) {
                    AppointmentCustdetails custdetails = addCustomerActivity.getAppointmentCustDetails();
                    boolean isDirect = custdetails.isDirectCustomer();
                    etCustFirstName.setText(Commonutils.isValidOrEmptyString(custdetails.getFirstName()));
                    etCustLastName.setText(Commonutils.isValidOrEmptyString(custdetails.getLastName()));
                    etCustDesignation.setText(Commonutils.isValidOrEmptyString(custdetails.getDesination()));
                    edCustMailId.setText(Commonutils.isValidOrEmptyString(custdetails.getEmail()));
                    String contactNumber = Commonutils.isValidOrEmptyString(custdetails.getContactNo());
                    // A comma-separated number is split, so "9876543210,0441234" gives mobile
                    // "9876543210" and telephone "0441234".
                    if (contactNumber.contains(",")) {
                        String[] contactNumbers = contactNumber.split(",");
                        edCustMobileNumber.setText(Commonutils.isValidOrEmptyString(contactNumbers[0]));
                        if (contactNumbers.length > 1) {
                            etCustTelephone.setText(Commonutils.isValidOrEmptyString(contactNumbers[1]));
                        }
                    } else {
                        edCustMobileNumber.setText(contactNumber);
                    }

                    // The telephone then takes getTelPhone, replacing any value taken from a
                    // second contact number.
                    etCustTelephone.setText(Commonutils.isValidOrEmptyString(custdetails.getTelPhone()));
                    // The stored code is looked up in the local database; the field is set only if
                    // a matching entry is found.
                    selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData(custdetails.getCountryCode());
                    if (Commonutils.isValidObject(selectedCountryCodeData)) {
                        countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
                    }

                    // Called before the listener is attached, so setAddToDirectCustomer is invoked
                    // explicitly below.
                    checkToAddDirectCust.setChecked(isDirect);
                    if (isDirect) {
                        String customerType = custdetails.getType();
                        if (Commonutils.isValidStringForDef(customerType)) {
                            // The stored type string serves as both type and description, since
                            // only one value is saved for the customer.
                            selectedCustomerType = new CustomerTypes(custdetails.getType(), custdetails.getType());
                        }

                    }
                    setAddToDirectCustomer(isDirect);

                }

            } else {
                // Each key is optional; a missing key leaves that field as it is.
                if (bundle2.containsKey("first_name")) {
                    String f_name = bundle2.getString("first_name");
                    etCustFirstName.setText(Commonutils.isValidOrEmptyString(f_name));
                }

                if (bundle2.containsKey("last_name")) {
                    String l_name = bundle2.getString("last_name");
                    etCustLastName.setText(Commonutils.isValidOrEmptyString(l_name));
                }

                if (bundle2.containsKey("designation")) {
                    String designation = bundle2.getString("designation");
                    etCustDesignation.setText(Commonutils.isValidOrEmptyString(designation));
                }

                if (bundle2.containsKey("email")) {
                    String email = bundle2.getString("email");
                    edCustMailId.setText(Commonutils.isValidOrEmptyString(email));
                }

                if (bundle2.containsKey("TID")) {
                    String TID = bundle2.getString("TID");
                    etCustTid.setText(Commonutils.isValidOrEmptyString(TID));
                }

                if (bundle2.containsKey("countryCode")) {
                    String countryCode = bundle2.getString("countryCode");
                    // A null code is turned into "" before the database lookup.
                    selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData(Commonutils.isValidOrEmptyString(countryCode));
                    if (Commonutils.isValidObject(selectedCountryCodeData)) {
                        countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
                    }
                }

                if (bundle2.containsKey("contact_number")) {
                    String contactNumber = bundle2.getString("contact_number");
                    contactNumber = Commonutils.isValidOrEmptyString(contactNumber);
                    if (contactNumber.contains(",")) {
                        String[] contactNumbers = contactNumber.split(",");
                        edCustMobileNumber.setText(Commonutils.isValidOrEmptyString(contactNumbers[0]));
                        if (contactNumbers.length > 1) {
                            etCustTelephone.setText(Commonutils.isValidOrEmptyString(contactNumbers[1]));
                        }
                    } else {
                        edCustMobileNumber.setText(contactNumber);
                    }

                }

                // Applied after "contact_number", so an explicit telephone overrides the second
                // comma-separated value.
                if (bundle2.containsKey("tele_phone")) {
                    String telePhone = bundle2.getString("tele_phone");
                    etCustTelephone.setText(telePhone);
                }
                // Direct mode here comes from the activity's flag, not from the Bundle.
                boolean isDirect = addCustomerActivity.isDirectAddCust;
                checkToAddDirectCust.setChecked(isDirect);
                if (isDirect) {
                    // The local first holds the Bundle key "type" and is then reused for its
                    // value.
                    String customerType = "type";
                    if (bundle2.containsKey(customerType)) {
                        customerType = bundle2.getString(customerType);
                        if (Commonutils.isValidStringForDef(customerType)) {
                            selectedCustomerType = new CustomerTypes(customerType, customerType);
                        }
                    }
                }
                setAddToDirectCustomer(isDirect);
            }

        }
    }

    /**
     * Stores the search kind and the current list for the search screen. If types have not loaded
     * yet, an empty list is passed.
     */
    private void searchType(String searchCustomerType) {
        SessionManager.SaveData("SearchType", searchCustomerType);
        SessionManager.SaveData("customerTypeList", customerTypesList);
        startActivityForResult(new Intent(getActivity(), SearchAndSelectItemActivity.class), SEARCH_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chosen type is read from SessionManager, not from the result Intent; a null entry
        // leaves the earlier choice and custType unchanged.
        if (requestCode == SEARCH_CODE && resultCode == Activity.RESULT_OK) {
            selectedCustomerType = (CustomerTypes) SessionManager.RetrieveData("selectedObjet");
            if (null != selectedCustomerType) {
                etCustType.setText(selectedCustomerType.getDescription());
                custType = selectedCustomerType.getDescription();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the target URL and the user id as parameters, with a bearer access token header. The
     * HttpRequester constructor sends the request, and the reply comes back to onTaskCompleted or
     * onError under GET_CUSTOMER_TYPES.
     */
    private void getCustomerTypes() {
        progressDialog = Commonutils.progressdialog_show(activity, getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headersMap = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/customer/getcustomerTypeV2");
        params.put("userId", preferenceHelper.getUSER_ID());
        headersMap.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headersMap, Const.ServiceCode.GET_CUSTOMER_TYPES, this);

    }

    /**
     * Checks run in order and the first failure shows its message and returns false. First name,
     * designation and TID are required, and a type only in direct mode. At least one of mobile,
     * telephone or email is required, and each value given must be well formed. A mobile number
     * also needs a country code. For example, only email "a@b" passes the contact check and then
     * fails the mail check.
     */
    private boolean isValidate() {
        if (!Commonutils.isValidString(etCustFirstName.getEditableText().toString())) {
            Commonutils.showToast("Please enter first name.", activity);
            return false;
        } else if (!Commonutils.isValidString(etCustDesignation.getEditableText().toString())) {
            Commonutils.showToast("Please enter Designation.", activity);
            return false;
        } else if (!Commonutils.isValidString(etCustTid.getEditableText().toString())) {
            Commonutils.showToast("Please enter valid TID", activity);
            return false;
        } else if (addCustomerActivity.isDirectAddCust && (!Commonutils.isValidString(custType))) {
            Commonutils.showToast("Please select Customer Type.", activity);
            return false;
        } else if (!Commonutils.isValidString(edCustMobileNumber.getEditableText().toString())
                && !Commonutils.isValidString(etCustTelephone.getEditableText().toString())
                && !Commonutils.isValidString(edCustMailId.getEditableText().toString())) {
            Commonutils.showToast("At least enter any one of field from telephone,email or mobile number", activity);
            return false;
        } else if (Commonutils.isValidString(edCustMailId.getEditableText().toString()) &&
                !Commonutils.isValidMail(edCustMailId.getEditableText().toString())) {
            Toast.makeText(getActivity(), "Enter a valid mail-id", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Commonutils.isValidString(edCustMobileNumber.getEditableText().toString())
                && !Commonutils.isMobileNumberValid(edCustMobileNumber.getEditableText().toString())) {
            Toast.makeText(getActivity(), "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Commonutils.isValidString(edCustMobileNumber.getEditableText().toString())
                && !Commonutils.isValidString(countryCodeEt.getEditableText().toString())) {
            Toast.makeText(getActivity(), "Please select country code for mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Commonutils.isValidString(etCustTelephone.getEditableText().toString())
                && !Commonutils.isMobileNumberValid(etCustTelephone.getEditableText().toString())) {
            Toast.makeText(getActivity(), "Enter a valid telephone number", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void addCustomerDetails() {
        // Published before navigating so the next step can find the company list in
        // SessionManager.
        SessionManager.SaveData("customerCompanyList", companyModelList);
        Bundle bundle = new Bundle();
        bundle.putString("first_name", etCustFirstName.getEditableText().toString());
        bundle.putString("last_name", etCustLastName.getEditableText().toString());
        bundle.putString("type", custType);
        bundle.putString("email", edCustMailId.getEditableText().toString());
        bundle.putString("TID", etCustTid.getEditableText().toString());
        bundle.putString("contact_number", edCustMobileNumber.getEditableText().toString());
        // Falls back to "91" when no country was chosen.
        bundle.putString("countryCode", Commonutils.isValidObject(selectedCountryCodeData) ? selectedCountryCodeData.getCountryCode() : "91");
        // Manager and branch ids come from stored preferences, not from the form.
        bundle.putString("manager_id", preferenceHelper.getMANAGER_ID());
        bundle.putString("designation", etCustDesignation.getEditableText().toString());
        bundle.putString("branch_id", preferenceHelper.getBranch_ID());
        bundle.putString("tele_phone", etCustTelephone.getEditableText().toString());

        // Logs the whole Bundle, field values included.
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "CUSTOMER_DETAILS" + bundle.toString());
        // Non-direct customers go to the company step; direct customers skip ahead to the address
        // step.
        if (!addCustomerActivity.isDirectAddCust) {
            ((AddCustomerActivity) activity).gotoCustomerCompanySecond(bundle);
        } else {
            ((AddCustomerActivity) activity).gotoCustomerAddressFour(bundle);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, Commonutils.isValidOrNAString(response));
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        if (serviceCode == Const.ServiceCode.GET_CUSTOMER_TYPES) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The status must equal "Success" in any letter case; any other response shows the
                // not-available toast.
                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                    if (Commonutils.isValidJsonObjectKey(jsonObject, "customertype")) {
                        JSONArray array = jsonObject.getJSONArray("customertype");
                        // Companies and branches are parsed only when the type array is non-empty;
                        // an empty array shows a toast and leaves them unchanged.
                        if (array != null && array.length() > 0) {
                            customerTypesList = new ArrayList<>();
                            List<String> customerTypesNameList = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject1 = array.getJSONObject(i);
                                // getString throws JSONException on a missing key; the list was
                                // already replaced, so parsing stops with only the entries read so
                                // far.
                                String description = jsonObject1.getString("description");
                                String type = jsonObject1.getString("type");
                                customerTypesNameList.add(description);
                                CustomerTypes customerTypes = new CustomerTypes(type, description);
                                customerTypesList.add(customerTypes);
                            }
                            if (jsonObject.has("companyDetail")) {
                                companyModelList = new ArrayList<>();
                                JSONArray jsonArray = jsonObject.getJSONArray("companyDetail");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String cId = jsonObject1.getString("companyId");
                                    String cName = jsonObject1.getString("companyName");
                                    CompanyModel model = new CompanyModel(Commonutils.isValidOrEmptyString(cId), Commonutils.isValidOrEmptyString(cName));
                                    companyModelList.add(model);
                                }
                            }

                            if (jsonObject.has("branchDetail")) {
                                branchModelList = new ArrayList<>();
                                branchModelList2 = new ArrayList<>();
                                JSONArray jsonArray = jsonObject.getJSONArray("branchDetail");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String cName = jsonObject1.getString("branchName");
                                    String cId = jsonObject1.getString("branchId");
                                    String companyId = jsonObject1.getString("companyId");
                                    // optString returns "" for a missing address, unlike the
                                    // required keys above.
                                    String branchAddress = jsonObject1.optString("branchAddress");
                                    BranchModel model = new BranchModel(Commonutils.isValidOrEmptyString(cName), Commonutils.isValidOrEmptyString(cId), Commonutils.isValidOrEmptyString(companyId), Commonutils.isValidOrEmptyString(branchAddress));
                                    branchModelList.add(model);
                                }
                                // The second list gets the same entries after the loop.
                                branchModelList2.addAll(branchModelList);
                            }

                        } else {
                            Commonutils.showToast("Customer Types are Not Available.", activity);
                        }
                    } else {
                        Commonutils.showToast("Customer Types are Not Available.", activity);
                    }
                } else {
                    Commonutils.showToast("Customer Types are Not Available.", activity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_CUSTOMER_TYPES) {
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
        }
    }

    //launcher
    ActivityResultLauncher<Intent> countryLauncher = new LauncherManger().registerForStartActivityResult(this, result -> {
        if (result != null) {
            // The callback value is cast to ActivityResult; cancelled picks leave the current
            // country unchanged.
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                // Like the type picker, the chosen country comes back through the shared
                // "selectedObjet" key.
                selectedCountryCodeData = (CountryCodeData) SessionManager.RetrieveData("selectedObjet");
                countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
            }
        }
    });
}
