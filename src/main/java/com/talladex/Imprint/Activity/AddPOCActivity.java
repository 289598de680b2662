/*
 * Collects one or more point-of-contact entries for a lead, each entered in its own inflated form
 * card inside a vertical container, then validates them and posts them as a JSON array. Cards are
 * added by addDynamicPOC and renumbered after a deletion by changeTitleListeners. isValidPOCs
 * reads the cards back in display order and rebuilds addPocModels, which the save handler
 * serializes. Two result launchers work through fields: the country-code search writes into
 * whichever field was tapped last, and the customer lookup fills the card held in rootView. The
 * server reply reaches onTaskCompleted or onError, matched by service code; on success the screen
 * returns RESULT_OK and closes.
 */
package com.talladex.Imprint.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.AddPocModel;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.controllers.RightDrawableOnTouchListener;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The starting intent's leadId extra is read only at submit time, inside addPocLead, where it is
 * sent as LeadID.
 */
public class AddPOCActivity extends BaseActivity implements AsyncTaskCompleteListener {
    private final String TAG = getClass().getSimpleName();

    LinearLayout parentLayout;
    TextView addPoc;
    Button saveButton;
    ArrayList<AddPocModel> addPocModels = new ArrayList<>();
    int count = 0;
    ProgressDialog progressDialog;

    /**
     * Default country code, applied to the picker of every newly inflated card.
     */
    CountryCodeData selectedCountryCodeData;
    /**
     * Picker field whose tap launched the country-code search, set just before launch so the
     * result callback knows which card to update.
     */
    TextInputEditText selectedCountryCodePicker;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The callback ignores its argument and reads the chosen entry
     * from SessionManager under "selectedObjet". The text shows the readable form, and the tag
     * keeps the object itself, which isValidPOCs later reads.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResultData(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            CountryCodeData countryCodeData = (CountryCodeData) SessionManager.RetrieveData("selectedObjet");
            selectedCountryCodePicker.setText(countryCodeData.getCountryWithNameCode());
            selectedCountryCodePicker.setTag(countryCodeData);
        }

    });

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPoc = (TextView) findViewById(R.id.add_poc);
        parentLayout = (LinearLayout) findViewById(R.id.parent_ly);
        saveButton = (Button) findViewById(R.id.button);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Fetched before addDynamicPOC runs below, because every new card copies this value into
        // its picker.
        selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData("");
        // The first card is always present, and its delete icon is hidden because the container is
        // still empty when it is inflated.
        addDynamicPOC();
        addPoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is taken before inflating, so the card about to be added is not yet
                // included.
                if (parentLayout.getChildCount() <= 5) {
                    addDynamicPOC();
                } else {
                    Toast.makeText(AddPOCActivity.this,
                            "While adding maximum 5 Point of contacts only can add", Toast.LENGTH_LONG).show();
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation rebuilds addPocModels from the current field values, so the loop
                // below never serializes stale entries.
                if (isValidPOCs()) {
                    JSONArray jsonArray = new JSONArray();
                    for (AddPocModel addPocModel : addPocModels) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // First and last names are joined with one space, so "Ana" and "Ray"
                            // become "Ana Ray".
                            jsonObject.put("fullname", addPocModel.getFirstName() + " " + addPocModel.getLastName());
                            jsonObject.put("email", addPocModel.getEmail());
                            jsonObject.put("designation", addPocModel.getDesignation());
                            jsonObject.put("socialId", addPocModel.getSocialId());
                            jsonObject.put("contact_no", addPocModel.getContactNo());
                            // The code is passed through isValidOrDefinedValue with an empty
                            // default, and then its plus sign is stripped, so "+44" is sent as
                            // "44".
                            jsonObject.put("countryCode", Commonutils.isValidOrDefinedValue(addPocModel.getSelectedCountryCode(), "").replace("+", ""));
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The request goes out only if at least one object was built.
                    if (jsonArray.length() > 0) {
                        addPocLead(jsonArray);
                    }
                    Log.d("addPoc Output", jsonArray.toString());
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                backPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /// Add POC update API
    private void addPocLead(JSONArray jsonArray) {
        // The endpoint is sent inside the body map under the "url" key, next to the form data. The
        // same user id fills both addedBy and managerId.
        int SERVICE_CODE = Const.ServiceCode.ADD_POC_LEAD;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        body.put("url", "https://api.backend.example/mobileservicesV4/GenrateLead/addPoc");
        body.put("POC", jsonArray.toString());
        body.put("LeadID", getIntent().getStringExtra("leadId"));
        body.put("addedBy", PreferenceHelper.getInstance().getUSER_ID());
        body.put("managerId", PreferenceHelper.getInstance().getUSER_ID());
        body.put("branchid", PreferenceHelper.getInstance().getBranch_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, body.toString());
        // The reply comes back to this activity's onTaskCompleted or onError, tagged with
        // SERVICE_CODE.
        new HttpRequester(this, Const.POST, body, header, SERVICE_CODE, this);
    }

    @Override
    public void onTaskCompleted(String responseObj, int serviceCode, String dbEvent) {
        // Replies for other service codes are ignored here.
        if (serviceCode == Const.ServiceCode.ADD_POC_LEAD) {
            Commonutils.progressdialog_hide(this, progressDialog);
            TrackingLogger.getTrackingLogger().logInfo(TAG, responseObj + "");
            // Success is judged only by the reply being valid JSON, as Commonutils.isJSONValid
            // reports; no field of the reply is checked.
            if (Commonutils.isJSONValid(responseObj)) {
                Commonutils.showToast("Added Your Lead Point of contacts",this);
                // The result code lets the launching screen see that the contacts were saved.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbEvent, final VolleyError volleyError) {
        if (serviceCode == Const.ServiceCode.ADD_POC_LEAD) {
            Commonutils.progressdialog_hide(this, progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(volleyError), getApplicationContext());

        }
    }


    /**
     * Walks the cards in display order and stops at the first invalid card, setting a field error
     * and showing a toast prefixed with that card's 1-based position. On success, addPocModels
     * holds one model per card, in order. Any exception thrown while reading the cards returns
     * false.
     */
    private boolean isValidPOCs() {
        Commonutils.hideKeyboard(this);
        try {
            // A fresh list is created so a previous pass that stopped partway leaves no entries
            // behind.
            addPocModels = new ArrayList<>();

            for (int i = 0; i < parentLayout.getChildCount(); i++) {
                View childview = parentLayout.getChildAt(i);
                TextInputEditText edit_firstname = childview.findViewById(R.id.edit_firstname);
                TextInputEditText edit_designation = childview.findViewById(R.id.edit_designation);
                TextInputEditText edit_country_code = childview.findViewById(R.id.country_code_picker);
                TextInputEditText edit_contact_no = childview.findViewById(R.id.edit_contact_no);
                TextInputEditText edit_socialmedia = childview.findViewById(R.id.edit_socialmedia);
                TextInputEditText edit_lastname = childview.findViewById(R.id.edit_lastname);
                TextInputEditText edit_email = childview.findViewById(R.id.edit_email);
                String designation = Commonutils.isValidOrDefinedValue(edit_designation.getEditableText().toString(), "");
                String Contact = Commonutils.isValidOrDefinedValue(edit_contact_no.getEditableText().toString(), "");
                String fName = edit_firstname.getEditableText().toString();
                String lName = edit_lastname.getEditableText().toString();
                String socialMedia = Commonutils.isValidOrDefinedValue(edit_socialmedia.getEditableText().toString(), "");
                String Email = edit_email.getEditableText().toString();
                // The tag is set by addDynamicPOC or by the picker callback. If it is null, the
                // database default is used for the model.
                CountryCodeData selectedCountryCodeData = (CountryCodeData) edit_country_code.getTag();
                if (selectedCountryCodeData == null) {
                    selectedCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData("");
                }
                // Errors from the previous attempt are cleared before the card is checked again.
                edit_firstname.setError(null);
                edit_designation.setError(null);
                edit_country_code.setError(null);
                edit_contact_no.setError(null);
                edit_socialmedia.setError(null);
                edit_email.setError(null);
                // Position label for messages; the third card gives "#3".
                String msg = "#" + (i + 1);
                if (!Commonutils.isValidString(fName)) {
                    edit_firstname.setError("Required first name");
                    Commonutils.showToast(msg + " Required first name", getApplicationContext());
                    return false;
                } else if (!Commonutils.isValidString(lName)) {
                    edit_lastname.setError("Required last name");
                    Commonutils.showToast(msg + " Required last name", getApplicationContext());
                    return false;
                } else if (!Commonutils.isValidString(designation)) {
                    edit_designation.setError("Required designation");
                    Commonutils.showToast(msg + " Required designation", getApplicationContext());
                    return false;
                } else if (!Commonutils.isValidString(Contact) && !Commonutils.isValidString(Email)) {
                    edit_contact_no.setError("Required valid contact and/or emailId");
                    edit_email.setError("Required valid contact and/or emailId");
                    Commonutils.showToast(msg + " Required valid contact and/or emailId", getApplicationContext());
                    return false;
                } else if (edit_country_code.getTag() == null && Commonutils.isMobileNumberValid(Contact)) {
                    edit_country_code.setError("Required country code");
                    Commonutils.showToast(msg + " Required country code", getApplicationContext());
                    return false;
                } else if (Commonutils.isValidString(Email) && !Commonutils.isValidMail(Email)) {
                    edit_email.setError("Invalid");
                    edit_email.setError("Required valid emailId");
                    Commonutils.showToast(msg + " Required valid emailId", getApplicationContext());
                    return false;
                }
                // The country code comes from the picker's tag, or from the default when the tag
                // was null.
                AddPocModel addPocModel = new AddPocModel(fName, lName, Email, designation, Contact, socialMedia, selectedCountryCodeData.getCountryCode());
                addPocModels.add(addPocModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_point_of_contact;
    }

    /**
     * Inflates one card and numbers it from the child count before it is added, so the first card
     * reads "#1". It also presets the default country code and wires up the picker, the customer
     * lookup on first name, and delete.
     */
    private void addDynamicPOC() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent leaves layout params to the container's addView call below.
        @SuppressLint("InflateParams") View inflatedView = inflater.inflate(R.layout.activity_poc_item, null);
        TextInputEditText country_code_picker = inflatedView.findViewById(R.id.country_code_picker);
        AppCompatTextView lead_contact_title = inflatedView.findViewById(R.id.lead_contact_title);
        TextInputEditText edit_firstname = inflatedView.findViewById(R.id.edit_firstname);
        AppCompatImageView delete_lead_contact = inflatedView.findViewById(R.id.delete_lead_contact);
        lead_contact_title.setText(String.format(Locale.getDefault(), "#%d Add Contact details", parentLayout.getChildCount() + 1));
        country_code_picker.setText(selectedCountryCodeData.getCountryWithNameCode());
        country_code_picker.setTag(selectedCountryCodeData);


        country_code_picker.setOnClickListener(view -> {
            Commonutils.hideKeyboard(this);
            // Remembers which picker opened the search, so the launcher callback writes the result
            // into this card.
            selectedCountryCodePicker = (TextInputEditText) view;
            // The search type is stored in SessionManager before the shared search screen is
            // launched.
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COUNTRYCODE);
            launcher.launch(new Intent(AddPOCActivity.this, SearchAndSelectItemActivity.class));
        });

        // A touch handled by onDrawableTouch clears the first-name error and starts the customer
        // lookup for this card.
        edit_firstname.setOnTouchListener(new RightDrawableOnTouchListener(edit_firstname) {
            @Override
            public boolean onDrawableTouch(final MotionEvent event, View v) {
                edit_firstname.setError(null);
                Commonutils.hideKeyboard(AddPOCActivity.this);
                return onClickSearch(edit_firstname, inflatedView, event);
            }
        });


        // Removes this card only while more than one remains, then renumbers the remaining titles.
        delete_lead_contact.setOnClickListener(view -> {
            if (parentLayout.getChildCount() > 1) {
                Commonutils.hideKeyboard(this);
                parentLayout.removeView(inflatedView);

            }
            changeTitleListeners();
        });
        // The first card gets no delete icon, because it is inflated while the container is empty.
        if (parentLayout.getChildCount() == 0) {
            delete_lead_contact.setVisibility(View.GONE);
        }
        parentLayout.addView(inflatedView);
    }

    /**
     * Card waiting for a customer lookup result. It is set in onClickSearch and read in
     * setCustDetails.
     */
    View rootView;
    /**
     * The form is filled only for RESULT_OK with an "appointment_cust_details" extra that is not
     * null.
     */
    ActivityResultLauncher<Intent> customerLauncher = new LauncherManger().registerForStartActivityResult(this, object -> {
        if (object != null) {

            ActivityResult result = (ActivityResult) object;
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData().hasExtra("appointment_cust_details")) {
                    AppointmentCustdetails appointmentCustdetails = (AppointmentCustdetails) result.getData().getSerializableExtra("appointment_cust_details");
                    if (appointmentCustdetails != null) {
                        setCustDetails(appointmentCustdetails);
                    }
                }
            }
        }
    });

    /**
     * Stores the card and launches the customer lookup. It then changes the touch event to
     * ACTION_CANCEL and returns false.
     */
    private boolean onClickSearch(EditText c, final View view, MotionEvent event) {

        rootView = view;
        customerLauncher.launch(new Intent(this, AppointmentCustomerActivity.class));
        event.setAction(MotionEvent.ACTION_CANCEL);
        return false;


    }

    /**
     * Rewrites each title to match the card's current position, so after deleting #2 of three
     * cards, the old #3 reads "#2".
     */
    private void changeTitleListeners() {
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View childview = parentLayout.getChildAt(i);
            TextView lead_contact_title = childview.findViewById(R.id.lead_contact_title);
            lead_contact_title.setText(String.format(Locale.getDefault(), "#%d Add Contact details", i + 1));
            if (i == 0 && parentLayout.getChildCount() == 0) {
                childview.findViewById(R.id.delete_lead_contact).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the stored card from the chosen customer. Contact uses the contact number, then the
     * telephone, then empty. Social media is left unchanged.
     */
    private void setCustDetails(AppointmentCustdetails appointmentCustdetails) {
        TextInputEditText firstName = rootView.findViewById(R.id.edit_firstname);
        TextInputEditText lastName = rootView.findViewById(R.id.edit_lastname);
        TextInputEditText email = rootView.findViewById(R.id.edit_email);
        TextInputEditText designation = rootView.findViewById(R.id.edit_designation);
        TextInputEditText contactNo = rootView.findViewById(R.id.edit_contact_no);
        TextInputEditText socialMedia = rootView.findViewById(R.id.edit_socialmedia);

        firstName.setText(Commonutils.isValidOrDefinedValue(appointmentCustdetails.getFirstName(), ""));
        lastName.setText(Commonutils.isValidOrDefinedValue(appointmentCustdetails.getLastName(), ""));
        email.setText(Commonutils.isValidOrDefinedValue(appointmentCustdetails.getEmail(), ""));
        contactNo.setText(Commonutils.isValidOrDefinedValue(appointmentCustdetails.getContactNo(), Commonutils.isValidOrDefinedValue(appointmentCustdetails.getTelPhone(), "")));
        designation.setText(Commonutils.isValidOrDefinedValue(appointmentCustdetails.getDesination(), ""));

    }
}
