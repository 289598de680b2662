package com.talladex.Imprint.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.CollectionOtpValidate;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.AssignedCollectionList;
import com.talladex.Imprint.Model.PaymentModes;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Records a collection received from a customer (picked in AppointmentCustomerActivity, or kept
 * in the session as "appointment_cust_details") or from another payer (name and mobile):
 * amount, payment mode, date, reference number, place and an optional attachment. A payment
 * mode that needs OTP is verified with the payer first. With "assignedCollection" it collects that
 * assignment. Returns RESULT_OK once added.
 */
public class AddOrUpdateCollectionActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private PreferenceHelper preferenceHelper;
    private ProgressDialog progressDialog;
    private View rootView;
    private TextView selectCustomer, collectionDate, collectionAttachment;
    private EditText collectionAmount, collectionRefNoEt, nameEt, mobileEt;
    private AutoCompleteTextView autocompletePlaces;
    private AppCompatTextView upiTv;
    private MaterialSpinner spinner;
    private RadioGroup radioGroup;
    private final List<PaymentModes> paymentModes = new ArrayList<>();
    private PaymentModes selectedPaymentMode;
    private AppointmentCustdetails custdetails;
    /** The assignment being collected ("assignedCollection"), if any. */
    private AssignedCollectionList assignedCollection;
    private Uri selectedFile;

    private final ActivityResultLauncher<Intent> customerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null
                        && result.getData().hasExtra("appointment_cust_details")) {
                    setCustomer((AppointmentCustdetails) result.getData().getSerializableExtra("appointment_cust_details"));
                }
            });

    private final ActivityResultLauncher<Intent> fileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    selectedFile = result.getData().getData();
                    collectionAttachment.setText(selectedFile.getLastPathSegment());
                }
            });

    @Override
    protected int getLayoutResourceId() {
        return R.layout.add_new_collection_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(Const.Params.FRAGMENT_ADD_OR_CREATE_COLLECTION.trim());
        preferenceHelper = PreferenceHelper.getInstance();
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        selectCustomer = findViewById(R.id.selectCustomer);
        collectionDate = findViewById(R.id.collection_date);
        collectionAttachment = findViewById(R.id.collectionAttachment);
        collectionAmount = findViewById(R.id.collectionAmount);
        collectionRefNoEt = findViewById(R.id.collectionRefNoEt);
        nameEt = findViewById(R.id.name_et);
        mobileEt = findViewById(R.id.mobile_et);
        autocompletePlaces = findViewById(R.id.autocomplete_places);
        upiTv = findViewById(R.id.upiTv);
        spinner = findViewById(R.id.spinner);
        radioGroup = findViewById(R.id.radioGroup);
        // The collector is the receiver.
        findViewById(R.id.select_receiver_ll).setVisibility(View.GONE);
        findViewById(R.id.selectReceiver).setVisibility(View.GONE);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showPayerType(checkedId == R.id.radio_customer));
        radioGroup.check(R.id.radio_customer);
        showPayerType(true);
        selectCustomer.setOnClickListener(v -> customerLauncher.launch(new Intent(this, AppointmentCustomerActivity.class)));
        collectionDate.setOnClickListener(v -> pickDate());
        collectionAttachment.setOnClickListener(v -> FileUtils.openDocumentAction(this, fileLauncher));
        spinner.setOnItemSelectedListener((view, position, id, item) -> selectPaymentMode(position));
        findViewById(R.id.add_collection_button).setOnClickListener(v -> onSubmit());
        if (!getIntent().hasExtra("assignedCollection") && SessionManager.isKeyAvailable("appointment_cust_details")) {
            setCustomer((AppointmentCustdetails) SessionManager.RetrieveData("appointment_cust_details"));
        }
        assignedCollection = (AssignedCollectionList) getIntent().getSerializableExtra("assignedCollection");
        if (assignedCollection != null) {
            selectCustomer.setText(Commonutils.isValidOrNAString(assignedCollection.getCustomerName()));
            selectCustomer.setEnabled(false);
            collectionAmount.setText(Commonutils.isValidOrEmptyString(assignedCollection.getAmount()));
            findViewById(R.id.radioGroup).setVisibility(View.GONE);
        }
        getPaymentModes();
    }

    private void showPayerType(boolean isCustomer) {
        // The layout is flat, so each view of a payer type is shown or hidden by itself.
        for (int id : new int[]{R.id.select_cust_ll, R.id.selectCustomer}) {
            findViewById(id).setVisibility(isCustomer ? View.VISIBLE : View.GONE);
        }
        for (int id : new int[]{R.id.other_ll, R.id.name_et, R.id.mobile_et}) {
            findViewById(id).setVisibility(isCustomer ? View.GONE : View.VISIBLE);
        }
    }

    private void setCustomer(AppointmentCustdetails details) {
        if (details == null) {
            return;
        }
        custdetails = details;
        selectCustomer.setText(Commonutils.isValidOrNAString(details.getFullName()) + "\n" + Commonutils.isValidOrEmptyString(details.getCustoCompanyName()));
        if (Commonutils.isValidString(details.getAddress()) && autocompletePlaces.getText().length() == 0) {
            autocompletePlaces.setText(details.getAddress());
        }
    }

    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) ->
                collectionDate.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    private void getPaymentModes() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.COLLECTION_PAYMENT_MODES);
        params.put("company_id", preferenceHelper.getCOMPANY_ID());
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.COLLECTION_PAYMENT_MODES, this);
    }

    private void selectPaymentMode(int position) {
        selectedPaymentMode = position < paymentModes.size() ? paymentModes.get(position) : null;
        boolean hasUpi = selectedPaymentMode != null && Commonutils.isValidString(selectedPaymentMode.getUpiId());
        upiTv.setVisibility(hasUpi ? View.VISIBLE : View.GONE);
        if (hasUpi) {
            upiTv.setText("UPI: " + selectedPaymentMode.getUpiId());
        }
    }

    private boolean isCustomerPayer() {
        return radioGroup.getCheckedRadioButtonId() == R.id.radio_customer;
    }

    private void onSubmit() {
        String amount = collectionAmount.getText().toString().trim();
        if (isCustomerPayer() && custdetails == null && assignedCollection == null) {
            Commonutils.showSnackbar(rootView, "Select customer");
        } else if (!isCustomerPayer() && !Commonutils.isValidString(nameEt.getText().toString().trim())) {
            nameEt.setError(getString(R.string.editTextError));
        } else if (!isCustomerPayer() && mobileEt.getText().toString().trim().length() != 10) {
            mobileEt.setError("Enter a valid mobile number");
        } else if (!Commonutils.isValidString(amount) || Commonutils.parseDouble(amount) <= 0) {
            collectionAmount.setError("Enter a valid amount");
        } else if (selectedPaymentMode == null) {
            Commonutils.showSnackbar(rootView, "Select payment mode");
        } else if (!Commonutils.isValidString(collectionDate.getText().toString())) {
            Commonutils.showSnackbar(rootView, "Select collection date");
        } else if (selectedPaymentMode.isPaymentModeRequired() && !Commonutils.isValidString(collectionRefNoEt.getText().toString().trim())) {
            collectionRefNoEt.setError("Enter reference number");
        } else if (selectedPaymentMode.isOtpRequired()) {
            // The payer confirms the collection with an OTP; its reference goes with the upload.
            CollectionOtpValidate otpValidate = new CollectionOtpValidate(object -> uploadCollection(String.valueOf(object)));
            Bundle bundle = new Bundle();
            bundle.putString("mobileNo", payerMobile());
            bundle.putString("paymentMode", selectedPaymentMode.getPaymentTypeId());
            bundle.putString("collectionId", "0");
            otpValidate.setArguments(bundle);
            otpValidate.show(getSupportFragmentManager(), otpValidate.getClass().getSimpleName());
        } else {
            uploadCollection("");
        }
    }

    private String payerMobile() {
        if (!isCustomerPayer()) {
            return mobileEt.getText().toString().trim();
        }
        return custdetails != null ? Commonutils.isValidOrEmptyString(custdetails.getContactNo()) : Commonutils.isValidOrEmptyString(assignedCollection.getCustContactNo());
    }

    private void uploadCollection(String otpReferenceId) {
        boolean isCustomer = isCustomerPayer() && custdetails != null;
        boolean isAssigned = assignedCollection != null;
        new FileUploadTask().uploadCollection(selectedFile, this, preferenceHelper.getAccess_Token(), preferenceHelper.getUSER_ID(),
                isCustomer ? Commonutils.isValidOrEmptyString(custdetails.getCustomerId()) : isAssigned ? Commonutils.isValidOrEmptyString(assignedCollection.getCustomerId()) : "",
                collectionAmount.getText().toString().trim(), selectedPaymentMode.getPaymentTypeId(), collectionDate.getText().toString(),
                autocompletePlaces.getText().toString().trim(),
                isCustomer ? Commonutils.isValidOrEmptyString(custdetails.getFullName()) : isAssigned ? Commonutils.isValidOrEmptyString(assignedCollection.getCustomerName()) : nameEt.getText().toString().trim(),
                payerMobile(), collectionRefNoEt.getText().toString().trim(),
                isCustomer ? Commonutils.isValidOrEmptyString(custdetails.getCustoCompanyId()) : isAssigned ? Commonutils.isValidOrEmptyString(assignedCollection.getCompanyId()) : "",
                isCustomer ? Commonutils.isValidOrEmptyString(custdetails.getCustoBranchId()) : isAssigned ? Commonutils.isValidOrEmptyString(assignedCollection.getBranchId()) : "",
                isAssigned ? assignedCollection.getCollectionId() : "0", preferenceHelper.getUSER_ID(), String.valueOf(selectedPaymentMode.isEmailRequired()),
                String.valueOf(selectedPaymentMode.isSmsRequired()), String.valueOf(selectedPaymentMode.isOtpRequired()), otpReferenceId);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        if (serviceCode == Const.ServiceCode.COLLECTION_PAYMENT_MODES) {
            paymentModes.clear();
            paymentModes.addAll(new Parse(this).parseCollectionPaymentModes(response).second);
            List<String> names = new ArrayList<>();
            for (PaymentModes mode : paymentModes) {
                names.add(mode.getPaymetType());
            }
            if (names.isEmpty()) {
                Commonutils.showSnackbar(rootView, "Payment modes are not available");
                return;
            }
            spinner.setItems(names);
            selectPaymentMode(0);
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
