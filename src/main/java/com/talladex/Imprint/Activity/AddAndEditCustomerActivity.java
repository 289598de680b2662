/*
 * Lets a user add a customer or edit one, filling one form and sending it to the server as a POST.
 * The form can be pre-filled in two ways: from scanned visiting-card extras, or, in edit mode,
 * from an appointment's customer details. Startup is a chain of steps. onCreate calls initViews,
 * which fills the form and then requests customer types. That response triggers the appointment
 * utility request. Its flags are stored in preferences, and only then does setTIDDirectConfData
 * show the form. Picker screens share the search type and chosen object through SessionManager
 * keys, and the result launchers copy those picks into fields. When an add made from a visiting
 * card succeeds, the card image is uploaded, and onFileUploadTaskCompleted then opens the
 * dashboard.
 */
package com.talladex.Imprint.Activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.talladex.Imprint.Utils.Commonutils.isMobileNumberValid;
import static com.talladex.Imprint.Utils.Commonutils.isValidMail;
import static com.talladex.Imprint.Utils.Commonutils.isValidObject;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrEmptyString;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrNAString;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;
import static com.talladex.Imprint.Utils.Commonutils.showToast;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FileUploadTaskCompleteListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is used to create The customer or edit customer details.
 * It will be used to create customer with all details.
 */
public class AddAndEditCustomerActivity extends BaseActivity implements AsyncTaskCompleteListener, FileUploadTaskCompleteListener {
	/**
	 * True when the customer is a direct customer that has a type instead of a company and branch.
	 * It decides which fields show, which validation branch runs, and the j_directCustomer or
	 * isDirect value sent.
	 */
	public boolean isDirectAddCust = false;
	LinearLayout addressLayout;
	/**
	 * Set only when the intent carries appointment_cust_details. It makes submit call the edit
	 * request instead of add, and keeps the TID field hidden and unchecked.
	 */
	boolean customerEdit;
	/**
	 * True when the intent has an isFromVisitCard extra, whatever its value. After a successful
	 * add, this flag makes the card upload run instead of simply finishing.
	 */
	boolean IS_FROM_VISIT_CARD = false;
	private ProgressDialog progressDialog;
	private TextInputEditText etCustFirstName, etCustLastName, edCustMobileNumber,countryCodeEt, edCustMailId, etCustDesignation, etCustTelephone, etCustCompany, etCustBranch, etCustTid, etCustType;
	private TextInputEditText autocomplete_places, etCustCity, etCustState, etCustPincode;
	Bundle customerBundle;
	LinearLayout companyBranchLl;
	String selectedBranchId,selectedBranchName,selectedBranchAddress;
	String selectedCompanyId,selectedCompanyName;
	AppointmentCustdetails appointmentCustdetails;
	private ArrayList<BranchModel> mBranchModelList;
	CompanyModel companyModel;
	BranchModel branchModel;
	CheckBox checkToAddDirectCust;
	LinearLayout addCustLl;
	LinearLayout et_cust_til;
	TextInputLayout et_cust_type_til;
	private List<CompanyModel> companyModelList;
	private LocationAddressModel selectedAddress;
	private FragmentActivity activity;
	private List<CustomerTypes> customerTypesList;
	String TAG = getClass().getSimpleName();
	/**
	 * Holds the chosen type description, sent as "type" through isValidOrDefinedValue with "N/A"
	 * as the fallback. setAddToDirectCustomer sets it to a description or to "".
	 */
	private String custType = "N/A", custTid;
	/**
	 * Comes from the type picker, or in edit mode is built from the stored type string, which is
	 * passed as both constructor arguments.
	 */
	CustomerTypes selectedCustomerType;
	/**
	 * When this is null at submit, the request sends "91" as the country code.
	 */
	CountryCodeData selectedCountryCodeData;
	private ActivityResultLauncher<Intent> addressLauncher;
	/**
	 * A branch search is allowed only while this is non-null. It is set by a company pick or
	 * restored in edit mode.
	 */
	private CompanyModel selectedCompany;
	PreferenceHelper preferenceHelper;


	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Finishes without calling setResult, so the caller gets the default cancelled result.
	 */
	@Override
	public void backPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requireNonNull throws a NullPointerException if the theme gives this activity no action
		// bar.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		preferenceHelper = PreferenceHelper.getInstance();
		customerTypesList = new ArrayList<>();
		mBranchModelList = new ArrayList<>();
		companyModelList = new ArrayList<>();
		customerBundle = new Bundle();
		// Launchers must be registered before the activity reaches STARTED, so this registration
		// sits in onCreate. Picked addresses come back through addressResult.
		addressLauncher = new LauncherManger().registerForStartActivityResultData(this, result -> addressResult(result));
		activity = this;

		// The lists and launcher above must exist first, because initViews both reads them and
		// starts the network chain.
		initViews();
	}


	/**
	 * Returns true only for the appointment edit mode set up in setUpVisitingCardDetails.
	 */
	public boolean isCustomerEdit(){
		return customerEdit;
	}

	/**
	 * Initializes all views at one place.
	 */
	private void initViews() {

		// Repeats the preference lookup and list reset already done in onCreate; both assignments
		// end up with the same state.
		preferenceHelper = PreferenceHelper.getInstance();
		customerTypesList = new ArrayList<>();
		etCustFirstName = findViewById(R.id.et_cust_first_name);
		etCustLastName = findViewById(R.id.et_cust_last_name);
		edCustMobileNumber = findViewById(R.id.ed_cust_mobile_number);
		edCustMailId = findViewById(R.id.ed_cust_mail_id);
		checkToAddDirectCust = findViewById(R.id.check_to_add_direct_cust);
		etCustDesignation = findViewById(R.id.et_cust_designation);
		etCustTelephone = findViewById(R.id.et_cust_telephone);
		etCustCompany = findViewById(R.id.et_cust_company);
		etCustBranch = findViewById(R.id.et_cust_branch);
		companyBranchLl = findViewById(R.id.company_branch_ll);
		et_cust_type_til = findViewById(R.id.et_cust_type_til);
		et_cust_til = findViewById(R.id.et_cust_til);
		etCustTid = findViewById(R.id.et_cust_tid);
		countryCodeEt = findViewById(R.id.countryCodeEt);
		addCustLl = findViewById(R.id.addCustLl);
		etCustType = findViewById(R.id.et_cust_type);
		autocomplete_places = findViewById(R.id.autocomplete_places);
		etCustCity = findViewById(R.id.et_cust_city);
		addressLayout = findViewById(R.id.address_layout);
		etCustState = findViewById(R.id.et_cust_state);
		etCustPincode = findViewById(R.id.et_cust_pincode);
		// The type field stays hidden, and the whole form body stays invisible, until
		// setTIDDirectConfData runs after the configuration response.
		et_cust_type_til.setVisibility(GONE);
		addCustLl.setVisibility(View.INVISIBLE);
		Button addCustomer = findViewById(R.id.next);
		// Runs after every findViewById so the fields exist. It may set selectedCountryCodeData,
		// which the default country preload below then leaves alone.
		setUpVisitingCardDetails();
		// Clears a SearchType left over from an earlier picker, so each click handler below sets
		// its own value before launching a search.
		SessionManager.RemoveData("SearchType");


		// Submit hides the keyboard and runs isValidate. If validation passes, it sends either the
		// edit or the add request, chosen by customerEdit.
		addCustomer.setOnClickListener(view -> {
			Commonutils.hideKeyboard(activity);
			if (isValidate()) {
				if (customerEdit) {
					editCustomerDetails();
				} else {
					addCustomerDetails();
				}
			}
		});


		// The company search screen reads SearchType to decide what to list. Its result comes back
		// through launcher with a company result code.
		etCustCompany.setOnClickListener(view -> {
			SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COMPANY_PAGINATION);
			launcher.launch(new Intent(this, CompanySearchPaginationActivity.class));
		});


		// Branch search needs a chosen company. The company goes both into the session and into
		// extras, as strings built by concatenating with "".
		etCustBranch.setOnClickListener(view -> {
			if (selectedCompany != null) {
				SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_BRANCH_PAGINATION);
				SessionManager.SaveData("selectedCompanyModel", selectedCompany);
				Intent intent = new Intent(this, CompanySearchPaginationActivity.class);
				intent.putExtra("selectedCompanyId", "" + selectedCompany.getCompanyId());
				intent.putExtra("selectedCompanyName", "" + selectedCompany.getCompanyName());
				launcher.launch(intent);
			} else {
				Commonutils.showToast("Please select first company and next branch", getApplicationContext());
			}
		});

		// The current address is passed only when its coordinates pass isValidLatLng, so the map
		// opens on it. Otherwise the map opens with no address.
		autocomplete_places.setOnClickListener(view -> {
			Intent intent = new Intent(this, MapsActivity.class);
			if (selectedAddress != null && Commonutils.isValidLatLng(String.valueOf(selectedAddress.getLat()), String.valueOf(selectedAddress.getLng()))) {
				intent.putExtra("locationAddress", selectedAddress);
			}
			addressLauncher.launch(intent);
		});


		// Preloads the default country code unless setUpVisitingCardDetails already set the card's
		// or the customer's.
		if(selectedCountryCodeData == null && Commonutils.isValidObject((selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData("")))){
			countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
		}

		// The chosen country comes back through countryLauncher, which reads the "selectedObjet"
		// session key.
		countryCodeEt.setOnClickListener(view -> {
			SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COUNTRYCODE);
			countryLauncher.launch(new Intent(this, SearchAndSelectItemActivity.class));

		});
		etCustType.setOnClickListener(view -> {
			searchType(Const.SearchTypes.SEARCH_CUSTOMER_TYPE);

		});

		// Starts the startup chain. The dialog shown here stays open through the follow-up utility
		// request and closes on its response or on an error.
		getCustomerTypes();

	}


	/**
	 * Switches between a direct customer, which shows the type field, and a company customer,
	 * which shows the company and branch fields, and sets custType to match. For example, checking
	 * the box with a chosen type "Retail" sets custType to "Retail"; unchecking sets it to "".
	 * Company and branch selections are not cleared here, so they are still sent with the request.
	 */
	public void setAddToDirectCustomer(boolean isAddToDirectCustomer){
		if (isAddToDirectCustomer) {
			et_cust_type_til.setVisibility(VISIBLE);
			companyBranchLl.setVisibility(GONE);
			if(Commonutils.isValidObject(selectedCustomerType)){
				etCustType.setText(selectedCustomerType.getDescription());
				custType = selectedCustomerType.getDescription();
			}else {
				custType = "";
			}
		} else {
			companyBranchLl.setVisibility(VISIBLE);
			et_cust_type_til.setVisibility(GONE);
			custType = "";
		}
		isDirectAddCust = isAddToDirectCustomer;
	}


	/**
	 * Picks one of two pre-fill modes from the launching intent: visiting-card extras or
	 * appointment details. With neither, the form stays empty for a plain add.
	 */
	private void setUpVisitingCardDetails() {
		Intent intent = getIntent();
		if (intent != null) {
			Commonutils.hideKeyboard(this);
			IS_FROM_VISIT_CARD = getIntent().hasExtra("isFromVisitCard");
			Bundle bundle = getIntent().getExtras();
			// Each card field is copied only when its key is present, so a missing key leaves the
			// field blank.
			if(IS_FROM_VISIT_CARD){
				if (bundle.containsKey("first_name")) {
					etCustFirstName.setText(Commonutils.isValidOrEmptyString(bundle.getString("first_name")));
				}

				if (bundle.containsKey("last_name")) {
					etCustLastName.setText(Commonutils.isValidOrEmptyString(bundle.getString("last_name")));
				}

				if (bundle.containsKey("designation")) {
					etCustDesignation.setText(Commonutils.isValidOrEmptyString(bundle.getString("designation")));
				}

				if (bundle.containsKey("email")) {
					edCustMailId.setText(Commonutils.isValidOrEmptyString(bundle.getString("email")));
				}

				if (bundle.containsKey("TID")) {
					etCustTid.setText(Commonutils.isValidOrEmptyString(bundle.getString("TID")));
				}
				// A country code is used only if the database lookup finds a match. Otherwise the
				// lookup's null result is stored, and initViews preloads the default country
				// later.
				if (bundle.containsKey("countryCode") && Commonutils.isValidObject((selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData(Commonutils.isValidOrEmptyString(bundle.getString("countryCode")))))) {
					countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
				}

				if (bundle.containsKey("contact_number")) {
					String contactNumber = Commonutils.isValidOrEmptyString(bundle.getString("contact_number"));
					// A comma-separated value is split into two numbers. For
					// "9876543210,0221234567", the mobile field gets "9876543210" and the
					// telephone field gets "0221234567". Any parts after the second are ignored.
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

				// An explicit tele_phone extra overrides any telephone taken from the second part
				// of contact_number.
				if (bundle.containsKey("tele_phone")) {
					etCustTelephone.setText(bundle.getString("tele_phone"));
				}

				// This reads the direct-customer flag saved in preferences by an earlier
				// configuration response, because this run's response has not arrived yet.
				if(checkToAddDirectCust != null && preferenceHelper.IsDirectCustEnabledToAdd()) {
					checkToAddDirectCust.setChecked(isDirectAddCust);
				}
				if (isDirectAddCust) {
					if(bundle.containsKey("type") && Commonutils.isValidStringForDef(bundle.getString("type"))) {
						selectedCustomerType = new CustomerTypes(bundle.getString("type"), bundle.getString("type"));

					}
				}
				// Brings field visibility and custType in line with isDirectAddCust. This is
				// needed because the checkbox listener is attached later, in setTIDDirectConfData,
				// so setChecked above does not trigger it.
				setAddToDirectCustomer(isDirectAddCust);

			}else if(getIntent().hasExtra("appointment_cust_details")){
				// Edit mode. Setting customerEdit here also skips the TID check in isValidate and
				// keeps the TID field hidden in setTIDDirectConfData.
				appointmentCustdetails = (AppointmentCustdetails) getIntent().getSerializableExtra("appointment_cust_details");
				customerEdit = true;
				et_cust_til.setVisibility(View.GONE);
				isDirectAddCust = appointmentCustdetails.isDirectCustomer();
				etCustFirstName.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getFirstName()));

				etCustLastName.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getLastName()));
				etCustDesignation.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getDesination()));
				edCustMailId.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getEmail()));


				String contactNumber = appointmentCustdetails.getContactNo();
				// Splits the number the same way as the card branch. The telephone filled here is
				// then overwritten by getTelPhone just below.
				if (Commonutils.isValidString(contactNumber) && contactNumber.contains(",")) {
					String[] contactNumbers = contactNumber.split(",");
					edCustMobileNumber.setText(Commonutils.isValidOrEmptyString(contactNumbers[0]));
					if (contactNumbers.length > 1) {
						etCustTelephone.setText(Commonutils.isValidOrEmptyString(contactNumbers[1]));
					}
				} else {
					edCustMobileNumber.setText(Commonutils.isValidOrEmptyString(contactNumber));
				}

				etCustTelephone.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getTelPhone()));

				// If the stored code finds no match, the field stays empty and initViews fills in
				// the default country.
				if(Commonutils.isValidObject((selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData(appointmentCustdetails.getCountryCode())))){
					countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
				}
				if(checkToAddDirectCust != null && preferenceHelper.IsDirectCustEnabledToAdd()) {
					checkToAddDirectCust.setChecked(isDirectAddCust);
				}
				if (isDirectAddCust) {
					if(Commonutils.isValidStringForDef(appointmentCustdetails.getType())) {
						selectedCustomerType = new CustomerTypes(appointmentCustdetails.getType(), appointmentCustdetails.getType());
					}
				}
				setAddToDirectCustomer(isDirectAddCust);
				// Company and branch are restored only for company customers. selectedCompany is
				// rebuilt so the branch picker works without choosing the company again.
				if(!isDirectAddCust) {
					selectedCompanyId = appointmentCustdetails.getCustoCompanyId();
					selectedCompanyName = appointmentCustdetails.getCustoCompanyName();
					selectedCompany = new CompanyModel(selectedCompanyId, selectedCompanyName);
					etCustCompany.setText(Commonutils.isValidOrEmptyString(selectedCompanyName));
					// A branch id of "0" counts as no branch. That is the same value the add and
					// edit requests send when no branch is chosen.
					if(Commonutils.isValidStringForDef(appointmentCustdetails.getCustoBranchId()) && !appointmentCustdetails.getCustoBranchId().equalsIgnoreCase("0")) {
						selectedBranchId = appointmentCustdetails.getCustoBranchId();
						selectedBranchAddress = appointmentCustdetails.getBranchAddress();
						selectedBranchName = appointmentCustdetails.getCustoBranchName();
						etCustBranch.setText(Commonutils.isValidOrEmptyString(selectedBranchName));
					}
				}

				// The address is restored only when it is non-empty and its coordinates are valid.
				// Otherwise selectedAddress stays null, and isValidate asks the user to pick a
				// location.
				if(Commonutils.isValidStringForDef(appointmentCustdetails.getAddress()) && Commonutils.isValidLatLng(appointmentCustdetails.getLatitude(), appointmentCustdetails.getLongitude())) {
					selectedAddress = new LocationAddressModel(appointmentCustdetails.getState(), "", appointmentCustdetails.getCity(), appointmentCustdetails.getCity(), appointmentCustdetails.getPin(), appointmentCustdetails.getAddress(), "", Commonutils.parseDouble(appointmentCustdetails.getLatitude()), Commonutils.parseDouble(appointmentCustdetails.getLongitude()));
					initLocationDetails(selectedAddress);
				}
			}

		}


	}

	/**
	 * The customer type list goes to the picker through the session. The chosen type comes back in
	 * launcher's RESULT_OK branch.
	 */
	private void searchType(String searchItem) {
		SessionManager.SaveData("SearchType", searchItem);
		SessionManager.SaveData("customerTypeList", customerTypesList);
		launcher.launch(new Intent(this, SearchAndSelectItemActivity.class));

	}

	/**
	 * Checks run in a fixed order; the first one that fails shows its toast and returns false.
	 * Contact rules: at least one of mobile, telephone or email must be filled; any filled one
	 * must be well formed; a mobile number also needs a country code. For example, a form with
	 * only an email passes the contact checks as long as the email is valid.
	 */
	private boolean isValidate() {
		if (!isValidString(etCustFirstName.getEditableText().toString())) {
			showToast("Please enter first name.", activity);
			return false;
		}
		if (!isValidString(etCustDesignation.getEditableText().toString())) {
			showToast("Please enter Designation.", activity);
			return false;
		}

		// TID is required only when adding, and only when the stored configuration asks for it.
		if(!customerEdit && PreferenceHelper.getInstance().isRequiredCustTID()) {
			custTid = etCustTid.getEditableText().toString();
			if (!isValidString(custTid)) {
				showToast("Please enter valid TID.", activity);
				return false;
			}
		}

		if(!isValidString(edCustMobileNumber.getEditableText().toString())  && !isValidString(etCustTelephone.getEditableText().toString())  && !isValidString(edCustMailId.getEditableText().toString())){
			showToast("At least enter any one of field from telephone,email or mobile number", activity);
			return false;
		}
		if (isDirectAddCust) {
			if (!isValidString(custType)) {
				showToast("Please select customer type.", activity);
				return false;
			}
		} else {
			// Both the text and the id are checked, so a company or branch whose text is set but
			// whose id is blank is still rejected.
			if (!isValidString(etCustCompany.getEditableText().toString())) {
				showToast("Please select customer company.", activity);
				return false;
			}
			if (!isValidString(selectedCompanyId)) {
				showToast("Please select valid customer company.", activity);
				return false;
			}
			if (!isValidString(etCustBranch.getEditableText().toString())) {
				showToast("Please select customer branch.", activity);
				return false;
			}
			if (!isValidString(selectedBranchId)) {
				showToast("Please select valid customer branch.", activity);
				return false;
			}

		}

		if (isValidString(edCustMailId.getEditableText().toString()) && !isValidMail(edCustMailId.getEditableText().toString())) {
			Commonutils.showToast("Enter a valid mail-id", this);
			return false;
		}

		if (isValidString(edCustMobileNumber.getEditableText().toString()) && !isMobileNumberValid(edCustMobileNumber.getEditableText().toString())) {
			Commonutils.showToast("Enter a valid mobile number", this);
			return false;
		}

		if (isValidString(edCustMobileNumber.getEditableText().toString()) && !isValidString(countryCodeEt.getEditableText().toString())) {
			Commonutils.showToast("Please select country code for mobile number", this);
			return false;
		}

		// The telephone number is checked with the same rule as mobile numbers.
		if (isValidString(etCustTelephone.getEditableText().toString()) && !isMobileNumberValid(etCustTelephone.getEditableText().toString())) {
			Commonutils.showToast("Enter a valid telephone number", this);
			return false;
		}

		// A location is required. It needs a full address, valid coordinates and non-empty address
		// text; only then are city, state and pin checked.
		if (selectedAddress != null
				&& isValidString(selectedAddress.getFullAddress())
				&& Commonutils.isValidLatLng(selectedAddress.getLat(), selectedAddress.getLng())
				&& Commonutils.isValidStringForDef(autocomplete_places.getEditableText().toString())) {
			if (!isValidString(etCustCity.getEditableText().toString())) {
				showToast("Please enter city", activity);
				return false;
			}

			if (!isValidString(etCustState.getEditableText().toString())) {
				showToast("Please enter state", activity);
				return false;
			}

			if (!isValidString(etCustPincode.getEditableText().toString())) {
				showToast("Please enter pincode.", activity);
				return false;
			}
		} else {
			showToast("Please select valid customer location address", activity);
			return false;
		}
		return true;
	}


	/**
	 * getCustomer types,companies,branches
	 */
	private void getCustomerTypes() {
		// The dialog is left open here. It is closed by the FETCH_APPOINTMENT_UTILITY_CONF
		// response, or by an error or exception along the chain.
		showPro();
		HashMap<String, String> httpParams = new HashMap<>();
		HashMap<String, String> headers = new HashMap<>();
		httpParams.put("url", "https://api.example/mobileservicesV4/customer/getcustomerTypeV2");
		httpParams.put("userId", preferenceHelper.getUSER_ID());
		headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
		// The response returns to onTaskCompleted under GET_CUSTOMER_TYPES. There it fills the
		// type, company and branch lists and starts the utility request.
		new HttpRequester(this, Const.POST, httpParams, headers, Const.ServiceCode.GET_CUSTOMER_TYPES,this);
	}



	/**
	 * Creates a dialog only when none is showing, so repeated calls do not stack dialogs.
	 */
	private void showPro() {
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = Commonutils.progressdialog_show(activity, getString(R.string.pleaseWait));
		}
	}


	/**
	 * Second step of the startup chain, sent for the user's stored branch. Its response supplies
	 * the TID-required and direct-customer flags.
	 */
	private void getFetchAppointUtilityStatus() {
		HashMap<String, String> httpParams = new HashMap<>();
		HashMap<String, String> headers = new HashMap<>();
		httpParams.put("url", "https://api.example/mobileservicesV4/appointmentEzetap/fetchAppointmentUtilityV2");
		httpParams.put("branchid", preferenceHelper.getBranch_ID());
		headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
		new HttpRequester(this, Const.POST, httpParams, headers, Const.ServiceCode.FETCH_APPOINTMENT_UTILITY_CONF, this);
	}



	/**
	 * Called only after isValidate passes, which guarantees that selectedAddress is non-null.
	 * Missing company and branch ids are sent as "0", a missing company name as "", and a missing
	 * country as "91". The address and coordinates come from selectedAddress, not from the address
	 * text field.
	 */
	private void addCustomerDetails() {
		progressDialog = Commonutils.progressdialog_show(activity, "Adding customer details, Please wait..");
		HashMap<String, String> httpParams = new HashMap<>();
		HashMap<String, String> headers = new HashMap<>();
		httpParams.put("url", "https://api.example/mobileservicesV4/customer/AddCustomerWithValidation");
		httpParams.put("addedBy", preferenceHelper.getEmpName());
		httpParams.put("first_name", etCustFirstName.getEditableText().toString());
		httpParams.put("last_name", etCustLastName.getEditableText().toString());
		httpParams.put("type", Commonutils.isValidOrDefinedValue(custType,"N/A"));
		httpParams.put("contact_number", edCustMobileNumber.getEditableText().toString());
		httpParams.put("address", selectedAddress.getFullAddress());
		httpParams.put("latitude", "" + selectedAddress.getLat());
		httpParams.put("longitude", "" + selectedAddress.getLng());
		httpParams.put("manager_id", PreferenceHelper.getInstance().getMANAGER_ID());
		httpParams.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());
		httpParams.put("email", edCustMailId.getEditableText().toString());
		httpParams.put("company_name", Commonutils.isValidOrDefinedValue(selectedCompanyName,""));
		httpParams.put("custoBranchId", Commonutils.isValidOrDefinedValue(selectedBranchId,"0"));
		httpParams.put("custocompanyId", Commonutils.isValidOrDefinedValue(selectedCompanyId,"0"));
		httpParams.put("designation", etCustDesignation.getEditableText().toString());
		httpParams.put("tele_phone", etCustTelephone.getEditableText().toString());
		httpParams.put("countryCode", Commonutils.isValidObject(selectedCountryCodeData)?selectedCountryCodeData.getCountryCode():"91");
		httpParams.put("city", etCustCity.getEditableText().toString());
		httpParams.put("TID", Commonutils.isValidOrDefinedValue(etCustTid.getEditableText().toString(),""));
		httpParams.put("state", etCustState.getEditableText().toString());
		httpParams.put("pin", etCustPincode.getEditableText().toString());
		httpParams.put("j_directCustomer", ""+isDirectAddCust);
		httpParams.put("ocr_id", "0");
		httpParams.put("status", "0");
		headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
		new HttpRequester(activity, Const.POST, httpParams, headers, Const.ServiceCode.ADD_CUSTOMER_WITH_VALIDATION,this);

	}


	/**
	 * Sends the customer id from the appointment details, which exist only in edit mode. The key
	 * names differ from the add request (branchId, companyId, countrycode, isDirect), and no TID
	 * is sent.
	 */
	private void editCustomerDetails() {
		progressDialog = Commonutils.progressdialog_show(activity, "Updating customer details, Please wait..");
		HashMap<String, String> httpParams = new HashMap<>();
		HashMap<String, String> headers = new HashMap<>();
		httpParams.put("url", "https://api.example/mobileservicesV4/customer/EditcustomerdetailsV2");
		httpParams.put("customer_id", appointmentCustdetails.getCustomerId());
		httpParams.put("manager_id", preferenceHelper.getMANAGER_ID());
		httpParams.put("branch_id", preferenceHelper.getBranch_ID());
		httpParams.put("updatedBy", preferenceHelper.getEmpName());
		httpParams.put("first_name", etCustFirstName.getEditableText().toString());
		httpParams.put("last_name", etCustLastName.getEditableText().toString());
		httpParams.put("contact_number", edCustMobileNumber.getEditableText().toString());
		httpParams.put("type", Commonutils.isValidOrDefinedValue(custType,"N/A"));
		httpParams.put("address", selectedAddress.getFullAddress());
		httpParams.put("email", edCustMailId.getEditableText().toString());
		httpParams.put("latitude", "" + selectedAddress.getLat());
		httpParams.put("longitude", "" + selectedAddress.getLng());
		httpParams.put("branch_address",Commonutils.isValidOrDefinedValue(selectedBranchAddress,""));
		httpParams.put("company_name", Commonutils.isValidOrDefinedValue(selectedCompanyName,""));
		httpParams.put("branchId", Commonutils.isValidOrDefinedValue(selectedBranchId,"0"));
		httpParams.put("companyId", Commonutils.isValidOrDefinedValue(selectedCompanyId,"0"));
		httpParams.put("designation", etCustDesignation.getEditableText().toString());
		httpParams.put("tele_phone", etCustTelephone.getEditableText().toString());
		httpParams.put("countrycode", Commonutils.isValidObject(selectedCountryCodeData)?selectedCountryCodeData.getCountryCode():"91");
		httpParams.put("city", etCustCity.getEditableText().toString());
		httpParams.put("state", etCustState.getEditableText().toString());
		httpParams.put("pin", etCustPincode.getEditableText().toString());
		httpParams.put("isDirect", ""+isDirectAddCust);
		headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
		new HttpRequester(activity, Const.POST, httpParams, headers, Const.ServiceCode.EDIT_CUSTOMER_WITH_VALIDATION, this);

	}

	/**
	 * Runs only after a successful add in visiting-card mode. It combines the card image URI
	 * string and card-only extras from the intent with the current form values.
	 */
	private void uploadScannedBusinessData() {
		String scan_bitmap = getIntent().getStringExtra("cardBitMap");
		String scan_fax = Commonutils.isValidOrEmptyString(getIntent().getStringExtra("custFaxNumber"));
		String custWebSite = Commonutils.isValidOrEmptyString(getIntent().getStringExtra("custWebSite"));
		String cardCompName = Commonutils.isValidOrEmptyString(getIntent().getStringExtra("cardCompanyName"));
		saveScannedDocumentsToDB(scan_bitmap, etCustFirstName.getEditableText().toString(), etCustDesignation.getEditableText().toString(), edCustMailId.getEditableText().toString(),
				edCustMobileNumber.getEditableText().toString(), scan_fax, custWebSite, cardCompName, selectedAddress.getFullAddress());
	}


	private void saveScannedDocumentsToDB(final String finalBitmap, String name, String designation, String mail, String phone, String fax, String website, String company, String address) {
		progressDialog = Commonutils.progressdialog_show(activity, "Uploading card details, Please wait..");
		DataBaseProcessors mDataProcessor = DataBaseProcessors.getDataBaseProcessors();
		String scan_data = mDataProcessor.getScandata(name, designation, mail, phone, fax, website, company, address);
		// Drops the first and last characters of the string getScandata returns. A result shorter
		// than two characters makes substring throw StringIndexOutOfBoundsException.
		String scan_details = scan_data.substring(1, scan_data.length() - 1);
		String img_lat = PreferenceHelper.getInstance().getSubmissionLatLng();
		String Location = selectedAddress.getFullAddress();
		// The current timestamp from Commonutils.timestamp() is used as the uploaded image's name.
		String imageName = Commonutils.timestamp();

		TrackingLogger.getTrackingLogger().logInfoMessage(TAG, finalBitmap + " scan_data : " + scan_details);
		FileUploadTask mFileUploadTaskTask = new FileUploadTask();
		// The upload's outcome comes back through onFileUploadTaskCompleted, which closes this
		// dialog.
		mFileUploadTaskTask.uploadScanImageFromAddCust(Uri.parse(finalBitmap),
				activity,
				PreferenceHelper.getInstance().getAccess_Token(),
				PreferenceHelper.getInstance().getUSER_ID(),
				img_lat,
				Location,
				imageName,
				scan_details,
				name,
				designation,
				phone,
				mail,
				fax,
				website,
				company,
				address,
				this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses a dialog still showing when the activity is destroyed, so its window is not
		// leaked.
		Commonutils.progressdialog_hide(this, progressDialog);
	}

	/**
	 * A null argument leaves the previous address untouched. If the returned intent lacks the
	 * locationAddress extra, selectedAddress becomes null and validation asks for a location
	 * again.
	 */
	private void addressResult(Object intentData) {
		if (intentData != null) {
			Intent intent = (Intent) intentData;
			selectedAddress = (LocationAddressModel) intent.getSerializableExtra("locationAddress");
			initLocationDetails(selectedAddress);
		}
	}


	/**
	 * Shows the address section even for a null model. The city, state and pin fields stay
	 * editable, and their edited text is what gets sent.
	 */
	private void initLocationDetails(LocationAddressModel aLocationModel) {
		Commonutils.hideKeyboard(activity);
		addressLayout.setVisibility(View.VISIBLE);
		if (aLocationModel != null) {
			autocomplete_places.setText(Commonutils.isValidOrEmptyString(aLocationModel.getFullAddress()));
			etCustPincode.setText(isValidOrEmptyString(aLocationModel.getPostCode()));
			etCustCity.setText(isValidOrEmptyString(aLocationModel.getCity()));
			etCustState.setText(isValidOrEmptyString(aLocationModel.getState()));

			TrackingLogger.getTrackingLogger().logErrorMessage(TAG, aLocationModel.getFullAddress());
		}
	}


	@Override
	public void onTaskCompleted(String response, int serviceCode, String isSearching) {
		TrackingLogger.getTrackingLogger().logInfo(TAG, isValidOrNAString(response));
		switch (serviceCode) {
			case Const.ServiceCode.EDIT_CUSTOMER_WITH_VALIDATION:
				Commonutils.progressdialog_hide(this, progressDialog);
				// parseUpdateCustomer returns a success flag and a message. The message is always
				// shown; on success the activity returns RESULT_OK and finishes.
				Pair<Boolean, String> messages = new Parse(getApplicationContext()).parseUpdateCustomer(response);
				Commonutils.showToast(messages.second, getApplicationContext());
				if (messages.first) {
					setResult(RESULT_OK);
					finish();
				}
				break;
			case Const.ServiceCode.ADD_CUSTOMER_WITH_VALIDATION:
				Commonutils.progressdialog_hide(this, progressDialog);
				try {
					JSONObject successObject = new JSONObject(response);
					// Success needs a status equal to "Success" in any case and a true boolean
					// under the key spelled "sucess". For example,
					// {"status":"Success","sucess":true} counts as success.
					if (successObject.has("status") && successObject.getString("status").equalsIgnoreCase("Success") && successObject.has("sucess") && successObject.getBoolean("sucess")) {
						SessionManager.SaveData("AddedCustomer", true);
						// In visiting-card mode the activity stays open until the card upload
						// finishes.
						if (IS_FROM_VISIT_CARD) {
							uploadScannedBusinessData();
						} else {
							showToast("Customer added successfully", activity);
							activity.finish();
						}
					} else {
						if (successObject.has("message") && isValidString(successObject.getString("message"))) {
							String mex = successObject.getString("message");
							// Rewords the server's field name for the user. For example,
							// "contact_no already exists" becomes "Mobile number already exists".
							showToast(mex.contains("contact_no") ? mex.replace("contact_no", "Mobile number") : mex, activity);
						} else {
							showToast("Customer failed to add.", activity);
						}
					}
				} catch (JSONException e) {
					showToast("Customer failed to add.", activity);
				}
				break;
			case Const.ServiceCode.GET_CUSTOMER_TYPES:
				try {
					// Fresh lists are made on each response, so parseCustTypes fills empty lists
					// instead of adding to old entries.
					customerTypesList = new ArrayList<>();
					if(companyModelList != null){
						companyModelList = new ArrayList<>();
					}
					if(mBranchModelList != null){
						mBranchModelList = new ArrayList<>();
					}
					new Parse(AppController.getContext()).parseCustTypes(response, customerTypesList,companyModelList,mBranchModelList);

					if (!isValidObject(customerTypesList)) {
						showToast("Customer Types are Not Available.", this);
					}
					// The chain goes on even when no customer types came back, so the form is
					// still revealed.
					getFetchAppointUtilityStatus();

				} catch (Exception e) {
					// On an exception the chain stops here: the utility request is not sent, and
					// the form body stays invisible.
					e.printStackTrace();
					Commonutils.progressdialog_hide(this, progressDialog);
				}

				break;
			case Const.ServiceCode.FETCH_APPOINTMENT_UTILITY_CONF:
			Commonutils.progressdialog_hide(this, progressDialog);
				Parse parse = new Parse(getApplicationContext());
				// Only the second and third flags are read. They are stored in preferences, so
				// setUpVisitingCardDetails can read them the next time this screen opens.
				Triple<Boolean,Boolean,Boolean> data = parse.parseAppointmentTIPConf(response);
				PreferenceHelper.getInstance().setIsRequireCustTID(data.component2());
				PreferenceHelper.getInstance().setIsDirectCustEnabledToAdd(data.component3());
				setTIDDirectConfData();

				break;
			default:
		}
	}

	/**
	 * Reveals the form body. The TID field shows only when adding and the configuration requires
	 * it. The direct-customer checkbox and its listener are added only when the configuration
	 * enables them.
	 */
	private void setTIDDirectConfData() {
		try {
			addCustLl.setVisibility(View.VISIBLE);
			if (!customerEdit && PreferenceHelper.getInstance().isRequiredCustTID()) {
				et_cust_til.setVisibility(VISIBLE);
			} else {
				et_cust_til.setVisibility(View.GONE);
			}
			if (preferenceHelper.IsDirectCustEnabledToAdd()) {
				checkToAddDirectCust.setVisibility(VISIBLE);
				checkToAddDirectCust.setOnCheckedChangeListener((buttonView, isChecked) -> setAddToDirectCustomer(isChecked));
			}
		}catch (Exception e){
			TrackingLogger.getTrackingLogger().error(e);
		}
	}

	@Override
	public void onError(int servicecode, String dbID, VolleyError Error) {
		// Errors on types, add or edit only close the dialog and show the error. An error on the
		// types request also stops the startup chain, so the form stays invisible.
		switch (servicecode) {
			case Const.ServiceCode.GET_CUSTOMER_TYPES:
			case Const.ServiceCode.ADD_CUSTOMER_WITH_VALIDATION:
			case Const.ServiceCode.EDIT_CUSTOMER_WITH_VALIDATION:
				Commonutils.progressdialog_hide(this, progressDialog);
				Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(Error), this);
				break;
			case Const.ServiceCode.FETCH_APPOINTMENT_UTILITY_CONF:
				// On a configuration error the form is still revealed, using the flags stored in
				// preferences from the last successful response.
				setTIDDirectConfData();
				Commonutils.progressdialog_hide(this, progressDialog);
				Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(Error), this);
				break;
		}
	}

	@Override
	public void onFileUploadTaskCompleted(Boolean status, String message, String dbID) {
		Commonutils.progressdialog_hide(activity, progressDialog);
		if (status) {
			showToast("Customer added successfully", activity);
			Intent intent = new Intent(activity, MainDashboardActivity.class);
			// Clearing the task makes the dashboard the only screen, so Back cannot return to this
			// form.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			activity.finish();
		} else {
			showToast(message, activity);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow behaves like back. Any other item returns false and is left
		// unhandled here.
		if (item.getItemId() == android.R.id.home) {
			backPressed();
			return true;
		}
		return false;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.fragment_add_customer_details;
	}

	/**
	 * As a field initializer, this registration happens while the activity is being constructed,
	 * before it starts. Only RESULT_OK updates the country, read from the "selectedObjet" session
	 * key.
	 */
	ActivityResultLauncher<Intent> countryLauncher = new LauncherManger().registerForStartActivityResult(this, result -> {
		if (result != null && ((ActivityResult) result).getResultCode() == RESULT_OK) {
			selectedCountryCodeData = (CountryCodeData) SessionManager.RetrieveData("selectedObjet");
			countryCodeEt.setText(selectedCountryCodeData.getCountryWithNameCode());
		}
	});

	/**
	 * One launcher serves the type, company and branch pickers and dispatches on the result code.
	 * A result that comes back without a data intent is ignored, even if it is RESULT_OK.
	 */
	ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					Intent data = result.getData();
					if (data != null) {
						if (result.getResultCode() == RESULT_OK) {

							// A RESULT_OK result is read as a customer type from the same
							// "selectedObjet" session key that countryLauncher uses.
							selectedCustomerType = (CustomerTypes) SessionManager.RetrieveData("selectedObjet");
							if (selectedCustomerType != null) {
								etCustType.setText(selectedCustomerType.getDescription());
								custType = selectedCustomerType.getDescription();
							}
						}else if (result.getResultCode() == Const.LauncherResult.SELECTED_CUST_COMPANY) {
							// A company pick may bring its branch with it. Otherwise the branch id
							// and text are cleared, so validation asks for a branch of the new
							// company.
							selectedCompanyId = data.getStringExtra("custocompanyId");
							selectedCompanyName = data.getStringExtra("company_name");
							selectedCompany = new CompanyModel(selectedCompanyId, selectedCompanyName);
							etCustCompany.setText(selectedCompanyName);
							if (data.getBooleanExtra("isBranchAlso", false)) {
								selectedBranchId = data.getStringExtra("custoBranchId");
								selectedBranchName = data.getStringExtra("branchName");
								selectedBranchAddress = data.getStringExtra("branch_address");
								etCustBranch.setText(selectedBranchName);
								BranchModel model = new BranchModel(selectedBranchName, selectedBranchId, selectedCompanyId,selectedBranchAddress);
								// The branch is appended to the shared list and saved under
								// "customerBranchList". The pagination result codes save it under
								// "branchPaginationList" instead.
								mBranchModelList.add(model);
								SessionManager.SaveData("customerBranchList", mBranchModelList);
							} else {
								selectedBranchId = "";
								etCustBranch.setText("");
							}
						}else if (result.getResultCode() == Const.LauncherResult.SELECTED_CUST_COMPANY_BRANCH) {
							selectedBranchId = data.getStringExtra("custoBranchId");
							selectedBranchName = data.getStringExtra("branchName");
							// This local variable shadows the selectedAddress field, so a branch
							// pick never changes the customer's location.
							String selectedAddress = data.getStringExtra("branch_address");
							selectedBranchAddress = selectedAddress;
							etCustBranch.setText(selectedBranchName);
							BranchModel model = new BranchModel(selectedBranchName, selectedBranchId, selectedCompanyId,selectedAddress);
							mBranchModelList.add(model);
							SessionManager.SaveData("customerBranchList", mBranchModelList);
						}else if (result.getResultCode() == Const.LauncherResult.SEARCH_COMPANY_PAGINATION) {
							selectedCompanyId = data.getStringExtra("custocompanyId");
							selectedCompanyName = data.getStringExtra("company_name");
							selectedCompany = new CompanyModel(selectedCompanyId, selectedCompanyName);
							etCustCompany.setText(selectedCompanyName);
							if (data.getBooleanExtra("isBranchAlso", false)) {
								selectedBranchId = data.getStringExtra("custoBranchId");
								selectedBranchName = data.getStringExtra("branchName");
								selectedBranchAddress = data.getStringExtra("branch_address");
								etCustBranch.setText(selectedBranchName);
								BranchModel model = new BranchModel(selectedBranchName, selectedBranchId, selectedCompanyId,selectedBranchAddress);
								mBranchModelList.add(model);
								SessionManager.SaveData("branchPaginationList", mBranchModelList);
							} else {
								selectedBranchId = "";
								etCustBranch.setText("");
							}
						}else if (result.getResultCode() == Const.LauncherResult.SEARCH_BRANCH_PAGINATION) {
							selectedBranchId = data.getStringExtra("custoBranchId");
							selectedBranchName = data.getStringExtra("branchName");
							String selectedAddress = data.getStringExtra("branch_address");
							selectedBranchAddress = selectedAddress;
							etCustBranch.setText(selectedBranchName);
							BranchModel model = new BranchModel(selectedBranchName, selectedBranchId, selectedCompanyId,selectedAddress);
							mBranchModelList.add(model);
							SessionManager.SaveData("branchPaginationList", mBranchModelList);
						}

					}
				}
			}
	);

}
