/*
 * Lets the user build a list of point-of-contact entry cards, each inflated from a row layout into
 * a vertical container, and turns them into LeadEmpJsonLead objects. When the view is created, one
 * card is added with the default country code. The floating button adds more cards. Each card's
 * delete icon removes that card, as long as another card remains, and the remaining cards are then
 * renumbered. Two activity-result launchers fill a card from other screens: one handles a country
 * picked through SessionManager, the other handles customer details returned as an intent extra.
 * The fields selectedCountryView and rootView remember which card started a pick, so each result
 * lands on that card, and onNextToAddLeadDetails validates every card in order.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Activity.AppointmentCustomerActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.LeadEmpJsonLead;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.controllers.CustomEditText;
import com.talladex.ilibraries.DrawableClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddLeadEmpPOCFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View view;
    PreferenceHelper instance;
    private String mParam1;
    private String mParam2;
    /**
     * Holds one inflated card per contact; its child count drives each new card's number, tag and
     * title.
     */
    LinearLayout leadContactLayout;
    FloatingActionButton addPointContact;
    /**
     * Starts as the default country from the database; the country launcher overwrites it, so each
     * card added later starts with the most recently picked country.
     */
    CountryCodeData selectedCountryCodeData;
    /**
     * The country field that was tapped last; the country result is written only into this view.
     */
    TextInputEditText selectedCountryView;

    /**
     * Packs both strings into the arguments bundle, which onCreate reads back after the fragment
     * is recreated.
     */
    public static AddLeadEmpPOCFragment newInstance(String param1, String param2) {
        AddLeadEmpPOCFragment fragment = new AddLeadEmpPOCFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AddLeadEmpPOCFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, and the two
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_lead_emp_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AddLeadMangFragment.updateAddCustDetails();
        instance = PreferenceHelper.getInstance();
        leadContactLayout = view.findViewById(R.id.lead_contact_layout);
        addPointContact = view.findViewById(R.id.add_point_contact);
        // Must run before addLeadContact, which reads this object for the card's country tag and
        // text and would fail on null.
        selectedCountryCodeData = new DataBaseProcessors().getDefCountryCodeData("");
        // One card is added up front so the form is never empty.
        addLeadContact();
        addPointContact.setOnClickListener(view1 -> addLeadContact());
    }

    /**
     * Numbers come from the child count before addView, so they are 1-based; with two cards
     * present, the new one is tagged 3 and titled "#3 Add poc details".
     */
    void addLeadContact() {
        View inflate = View.inflate(getContext(), R.layout.lead_emp_contact_item, null);
        inflate.setTag(leadContactLayout.getChildCount() + 1);
        AppCompatTextView title = inflate.findViewById(R.id.lead_contact_title);
        title.setText(String.format(Locale.getDefault(), "#%d Add poc details", leadContactLayout.getChildCount() + 1));
        TextInputEditText countryCode = inflate.findViewById(R.id.contactCountryCode);
        AppCompatImageView delete = inflate.findViewById(R.id.delete_lead_contact);
        CustomEditText empFirstNameIpEt = inflate.findViewById(R.id.empFirstNameIpEt);
        empFirstNameIpEt.setTag(leadContactLayout.getChildCount() + 1);
        // The right-hand drawable opens the customer picker; rootView records this card so
        // setCustDetails fills it and not another.
        empFirstNameIpEt.setDrawableClickListener(target -> {
            if (target == DrawableClickListener.DrawablePosition.RIGHT) {
                rootView = inflate;
                customerLauncher.launch(new Intent(getActivity(), AppointmentCustomerActivity.class));
            }
        });

        // The tag carries the CountryCodeData that validation reads back, while the text is only
        // for display.
        countryCode.setTag(selectedCountryCodeData);
        countryCode.setText(selectedCountryCodeData.getCountryWithNameCode());
        countryCode.setOnClickListener(view -> {
            Commonutils.hideKeyboard(getActivity());
            selectedCountryView = (TextInputEditText) view;
            // The search type goes into SessionManager under "SearchType" before launch, and the
            // chosen item comes back through SessionManager under "selectedObjet".
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COUNTRYCODE);
            companyCountryLauncher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
        });
        delete.setOnClickListener(view -> {
            // Deleting is ignored when only one card is left, so at least one card always remains.
            if (leadContactLayout.getChildCount() > 1) {
                Commonutils.hideKeyboard(getActivity());
                leadContactLayout.removeView(inflate);
                // Only titles are renumbered; view tags keep the numbers given at creation, so
                // removing card #1 of three leaves titles #1 and #2 with tags 2 and 3.
                changeTitleListeners();
            }
        });
        // The first card gets no delete icon; cards added later keep theirs visible.
        if (leadContactLayout.getChildCount() == 0) {
            delete.setVisibility(View.GONE);
        }
        leadContactLayout.addView(inflate);
    }

    /**
     * Rewrites every title from the card's current index, so after a removal the numbers run from
     * 1 with no gaps.
     */
    private void changeTitleListeners() {
        for (int i = 0; i < leadContactLayout.getChildCount(); i++) {
            View childAt = leadContactLayout.getChildAt(i);
            TextView title = childAt.findViewById(R.id.lead_contact_title);
            title.setText(String.format(Locale.getDefault(), "#%d Add poc details", i + 1));
        }
    }

    /**
     * Built as a field initializer, so registration happens while the fragment is constructed,
     * before any click can call launch.
     */
    ActivityResultLauncher<Intent> companyCountryLauncher = new LauncherManger().registerForStartActivityResult(this, object -> {
        ActivityResult result = (ActivityResult) object;
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Commonutils.hideKeyboard(getActivity());
            // The picked country also replaces the shared default, which affects cards added
            // afterwards.
            selectedCountryCodeData = (CountryCodeData) SessionManager.RetrieveData("selectedObjet");
            // Guards against a result arriving when no country field has been tapped yet.
            if (selectedCountryView != null) {
                selectedCountryView.setTag(selectedCountryCodeData);
                selectedCountryView.setText(selectedCountryCodeData.getCountryWithNameCode());
            }
        }
    });
    /**
     * Acts only on RESULT_OK with an "appointment_cust_details" extra; otherwise the card is left
     * unchanged.
     */
    ActivityResultLauncher<Intent> customerLauncher = new LauncherManger().registerForStartActivityResult(this, object -> {
        ActivityResult result = (ActivityResult) object;
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData().hasExtra("appointment_cust_details")) {
            AppointmentCustdetails custdetails = (AppointmentCustdetails) result.getData().getSerializableExtra("appointment_cust_details");
            selectedCustDetails = custdetails;
            if (custdetails != null) setCustDetails(custdetails);
        }
    });
    AppointmentCustdetails selectedCustDetails;
    /**
     * The card whose name drawable was tapped; setCustDetails looks up its fields inside this
     * view.
     */
    View rootView;
    int REQUEST_FOR_CUSTOMER_DETAILS = 876;

    /**
     * Copies the returned customer fields into the card held by rootView; any exception, such as
     * rootView still being null, is printed and the card is left as it was.
     */
    private void setCustDetails(AppointmentCustdetails custdetails) {
        try {
            CustomEditText empFirstNameIp = rootView.findViewById(R.id.empFirstNameIpEt);
            TextInputEditText empLastNameIp = rootView.findViewById(R.id.empLastNameIpEt);
            TextInputEditText empEmailIp = rootView.findViewById(R.id.empEmailIpEt);
            TextInputEditText empDesigIp = rootView.findViewById(R.id.empDesignationIpEt);
            TextInputEditText empPhoneIp = rootView.findViewById(R.id.empPhoneIpEt);
            TextInputEditText leadSoMediaIdIpEt = rootView.findViewById(R.id.socialMediaIdIpEt);
            empFirstNameIp.setText(Commonutils.isValidOrDefinedValue(custdetails.getFirstName(), ""));
            empLastNameIp.setText(Commonutils.isValidOrDefinedValue(custdetails.getLastName(), ""));
            empEmailIp.setText(Commonutils.isValidOrDefinedValue(custdetails.getEmail(), ""));
            // The phone falls back from the contact number to the telephone and then to blank;
            // with no contact number but a telephone present, the telephone is shown.
            empPhoneIp.setText(Commonutils.isValidOrDefinedValue(custdetails.getContactNo(), Commonutils.isValidOrDefinedValue(custdetails.getTelPhone(), "")));
            empDesigIp.setText(Commonutils.isValidOrDefinedValue(custdetails.getDesination(), ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the cards in layout order and stops at the first failed rule, returning false with the
     * entries of the earlier cards. When every card passes, it returns true with one entry per
     * card.
     */
    public Pair<Boolean, List<LeadEmpJsonLead>> onNextToAddLeadDetails() {
        List<LeadEmpJsonLead> leadEmpJsonLeads = null;
        try {
            Commonutils.hideKeyboard(getActivity());
            leadEmpJsonLeads = new ArrayList<>();
            for (int i = 0; i < leadContactLayout.getChildCount(); i++) {
                View childAt = leadContactLayout.getChildAt(i);
                CustomEditText empFirstNameIp = childAt.findViewById(R.id.empFirstNameIpEt);
                String empFNameValue = empFirstNameIp.getEditableText().toString();
                // Checks run in a fixed order: first name, last name, email or phone present,
                // email format, designation, phone format, then country code.
                if (!Commonutils.isValidString(empFNameValue)) {
                    Commonutils.showToast("Please enter valid first name", getContext());
                    return new Pair<>(false, leadEmpJsonLeads);
                }
                TextInputEditText empLastNameIp = childAt.findViewById(R.id.empLastNameIpEt);
                String lastNameValue = empLastNameIp.getEditableText().toString();
                if (!Commonutils.isValidString(lastNameValue)) {
                    Commonutils.showToast("Please enter valid last name", getContext());
                    empLastNameIp.setError("Please enter valid last name");
                    return new Pair<>(false, leadEmpJsonLeads);
                }
                TextInputEditText empEmailIp = childAt.findViewById(R.id.empEmailIpEt);
                String empEmailValue = empEmailIp.getEditableText().toString();
                TextInputEditText empPhoneIp = childAt.findViewById(R.id.empPhoneIpEt);
                String empPhoneIpValue = empPhoneIp.getEditableText().toString();
                // At least one of email and phone is required, and the email format is checked
                // only when an email was typed.
                if (!Commonutils.isValidString(empEmailValue) && !Commonutils.isValidString(empPhoneIpValue)) {
                    Commonutils.showToast("Please provide customer mobile number or email Id", requireContext());
                    return new Pair<>(false, leadEmpJsonLeads);
                } else if (Commonutils.isValidString(empEmailValue) && !Commonutils.isValidMail(empEmailValue)) {
                    empEmailIp.setError("Please enter valid email");
                    return new Pair<>(false, leadEmpJsonLeads);
                }
                TextInputEditText empDesigIp = childAt.findViewById(R.id.empDesignationIpEt);
                String empDesigIpValue = empDesigIp.getEditableText().toString();
                if (!Commonutils.isValidString(empDesigIpValue)) {
                    empDesigIp.setError("Please enter valid designation");
                    return new Pair<>(false, leadEmpJsonLeads);
                } else if (Commonutils.isValidString(empPhoneIpValue) && !Commonutils.isMobileNumberValid(empPhoneIpValue)) {
                    empPhoneIp.setError("Please enter valid phone number");
                    return new Pair<>(false, leadEmpJsonLeads);
                }
                TextInputEditText socialMediaIdIpEt = childAt.findViewById(R.id.socialMediaIdIpEt);
                String socialMediaIdIpEtValue = socialMediaIdIpEt.getEditableText().toString();
                TextInputEditText countryCode = childAt.findViewById(R.id.contactCountryCode);
                CountryCodeData countryCodeData = (CountryCodeData) countryCode.getTag();
                // A country is required only when a phone number was entered.
                if (!Commonutils.isValidObject(countryCodeData) && Commonutils.isValidString(empPhoneIpValue)) {
                    countryCode.setError("Please select country code");
                    return new Pair<>(false, leadEmpJsonLeads);
                }
                String countryCodeValue = countryCodeData.getCountryCode();
                empDesigIpValue = Commonutils.isValidOrDefinedValue(empDesigIpValue, "");
                socialMediaIdIpEtValue = Commonutils.isValidOrDefinedValue(socialMediaIdIpEtValue, "");
                countryCodeValue = Commonutils.isValidOrDefinedValue(countryCodeValue, "");
                // A missing email or phone is sent as the literal "empty", while designation,
                // social media id and country code fall back to an empty string.
                empEmailValue = Commonutils.isValidOrDefinedValue(empEmailValue, "empty");
                empPhoneIpValue = Commonutils.isValidOrDefinedValue(empPhoneIpValue, "empty");
                // First and last name are joined with one space, so "Ana" and "Ruiz" become "Ana
                // Ruiz".
                empFNameValue = empFNameValue + " " + lastNameValue;
                leadEmpJsonLeads.add(new LeadEmpJsonLead(empFNameValue, empEmailValue, empDesigIpValue, empPhoneIpValue, socialMediaIdIpEtValue, countryCodeValue));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Commonutils.showToast("Please provide valid details", getActivity());
            return new Pair<>(false, leadEmpJsonLeads);
        }
        return new Pair<>(true, leadEmpJsonLeads);
    }

}
