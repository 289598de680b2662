/*
 * Collects the company and branch details of a new lead and turns them into a
 * CompanyBranchJsonLead payload. Picking a company from the session-cached autocomplete list fills
 * the company fields and posts a request for that company's branches; the first branch returned is
 * picked automatically and fills the branch fields. Addresses come back from MapsActivity, while
 * country codes, STD codes and the timezone come from SearchAndSelectItemActivity, whose choice is
 * read from SessionManager under "selectedObjet" rather than from the result Intent. Two flags
 * steer the callbacks: isSelectedForCompanyAddress decides which address a map result fills, and
 * isSelectedBranchMobNo decides whether the branch uses a mobile number or an STD code plus
 * telephone. onNextToAddLeadDetails validates everything and either builds the payload or stops at
 * the first problem.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MapsActivity;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Adapter.AutoCompleteBranchForLeadAdapter;
import com.talladex.Imprint.Adapter.AutoCompleteCompanyForLeadAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.BranchDetailsForLead;
import com.talladex.Imprint.Model.CompanyBranchJsonLead;
import com.talladex.Imprint.Model.CompanyForLead;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.LeadBranchModel;
import com.talladex.Imprint.Model.LocationAddressModel;
import com.talladex.Imprint.Model.StdCodeData;
import com.talladex.Imprint.Model.TimeZoneData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingPreferences;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ObjectViewClickListener so the autocomplete adapters can return picks through
 * sendObject. Implements AsyncTaskCompleteListener so HttpRequester can report the branch request
 * through onTaskCompleted or onError.
 */
public class AddLeadCompBranchFragment extends Fragment implements ObjectViewClickListener, AsyncTaskCompleteListener {
    View mView;

    AutoCompleteTextView leadCompanyAEt, branchTextIpEt;

    TextInputEditText companyEmailIpEt, companyAddressIpEt, companyMobileIpEt, companyLandmarkIpEt;
    TextInputEditText branchAddressIpEt,branchEmailTextIpEt,companyWebsiteIpEt,timeZoneTextIpEt;
    LinearLayout branchStdTelephoneLl,branchMobileLl;
    TextInputEditText branchStdEt,branchTelephoneEt,companyCountryCodeEt,branchCountryCodeEt,branchMobileIpEt;
    AppCompatImageView mobileNoIv,telephoneNoIv;

    private String mParam1;
    private String mParam2;
    List<CompanyForLead> CompanyForLeadList = new ArrayList<>();
    /**
     * Set when a branch is picked or auto-picked, and null when the company's branch list is empty
     * or fails the check in setBranchesAutoCompleteAdapter. The branch-address check in
     * onNextToAddLeadDetails runs only while this is non-null.
     */
    private BranchDetailsForLead selectedBranchForLead;

    /**
     * Text values from the picked company or branch, or from a map result. In
     * onNextToAddLeadDetails the company values also act as fallbacks when the matching branch
     * value is blank.
     */
    private String companyLat,companyLng,companyPin,branchLat,branchLng,branchPin,companyCity,companyState,branchCity,branchState,companyName;
    /**
     * Passed to MapsActivity to preset the map. The company model must be non-null before the lead
     * can be submitted.
     */
    private LocationAddressModel selectedCompLocAddrModel,selectedBraLocAddrModel;
    /**
     * Set by the address click listeners just before the map is launched, and read by the
     * addressLauncher callback to route the returned address.
     */
    boolean isSelectedForCompanyAddress;
    /**
     * True means the mobile row is shown; false means the STD-plus-telephone row is shown. It
     * chooses the validation branch and decides how a code picked through
     * branchStdOrMobCodeLauncher is cast.
     */
    private boolean isSelectedBranchMobNo;
    private static final int SEARCH_CODE = 557;
    private static final int SEARCH_STDCODE = 558;
    private CountryCodeData selectedCompanyCountryCodeData,selectedBranchCountryCodeData;
    private StdCodeData selectedBranchStdCodeData;
    private TimeZoneData selectedTimezoneData;
    /**
     * Shown by getBranchForLead and hidden by both onTaskCompleted and onError for the branch
     * service code.
     */
    ProgressDialog progressDialog;

    public AddLeadCompBranchFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2, and onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static AddLeadCompBranchFragment newInstance(String param1, String param2) {
        AddLeadCompBranchFragment fragment = new AddLeadCompBranchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no arguments bundle, so getArguments() is null in onCreate and both params stay null.
     */
    public static AddLeadCompBranchFragment newInstance() {
        return new AddLeadCompBranchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_lead_comp_branch, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AddLeadMangFragment.updateAddCompanyBranch();
        mView = view;
        leadCompanyAEt = view.findViewById(R.id.companyTextIpEt);
        branchTextIpEt = view.findViewById(R.id.branchTextIpEt);
        companyEmailIpEt = view.findViewById(R.id.companyEmailIpEt);
        companyAddressIpEt = view.findViewById(R.id.companyAddressIpEt);
        companyMobileIpEt = view.findViewById(R.id.companyMobileIpEt);
        companyLandmarkIpEt = view.findViewById(R.id.companyLandmarkEt);
        branchAddressIpEt = view.findViewById(R.id.branchAddressIpEt);
        branchEmailTextIpEt = view.findViewById(R.id.branchEmailTextIpEt);
        companyWebsiteIpEt = view.findViewById(R.id.companyWebsiteIpEt);
        timeZoneTextIpEt = view.findViewById(R.id.timeZoneTextIpEt);
        branchStdTelephoneLl = view.findViewById(R.id.stdTelephoneLl);
        branchMobileLl = view.findViewById(R.id.branchMobileLl);
        branchStdEt = view.findViewById(R.id.branchStdEt);
        branchTelephoneEt = view.findViewById(R.id.branchTelephoneEt);
        companyCountryCodeEt = view.findViewById(R.id.companyCountryCodeEt);
        branchCountryCodeEt = view.findViewById(R.id.branchCountryCodeEt);
        branchMobileIpEt = view.findViewById(R.id.branchMobileIpEt);
        mobileNoIv = view.findViewById(R.id.mobile_no_iv);
        telephoneNoIv = view.findViewById(R.id.telephone_no_iv);
        // Order matters. updateCountryCodeData gives the company a default country code and, while
        // the branch has no codes and no telephone, copies that code to the branch.
        // setSelectedBranchMobileNo then makes mobile the default branch mode. updateTimeZoneData
        // preselects the timezone that matches the tracking preferences.
        updateCountryCodeData();
        setSelectedBranchMobileNo();
        updateTimeZoneData();
        mobileNoIv.setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            setSelectedBranchMobileNo();
        });

        telephoneNoIv.setOnClickListener(view12 -> {
            Commonutils.hideKeyboard(getActivity());
            setSelectedTelephoneNo();
        });

        timeZoneTextIpEt.setOnClickListener(view13 -> {
            // The picker opens only if the session already holds the timezone list. "SearchType"
            // is saved first so the search screen knows which list to show.
            if (SessionManager.isKeyAvailable("timeZoneData")) {
                SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_TIMEZONE);
                timeZoneLauncher.launch(new Intent(getActivity(),SearchAndSelectItemActivity.class));
            }else {
                Commonutils.showToast("Timezone data not available",getContext());
            }
        });

        // STD codes and branch country codes share one launcher. Its callback picks the type from
        // isSelectedBranchMobNo, which matches the field tapped because the STD field sits in the
        // telephone row and the country field sits in the mobile row.
        branchStdEt.setOnClickListener(view14 -> {
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_STDCODE);
            branchStdOrMobCodeLauncher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
        });

        branchCountryCodeEt.setOnClickListener(view15 -> {
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COUNTRYCODE);
            branchStdOrMobCodeLauncher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
        });

        companyCountryCodeEt.setOnClickListener(view16 -> {
            SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_COUNTRYCODE);
            companyCountryLauncher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
        });
        // The company adapter and the address click listeners are set up last, after every field
        // reference above is bound.
        updateLeadCompanyAdapter();
        initAutoCompleteTextView();
    }

    /**
     * Switches the branch to mobile mode: shows the mobile row, hides the STD row and highlights
     * the mobile icon. It then refreshes the code field through selectedStdCode.
     */
    private void setSelectedBranchMobileNo(){
        isSelectedBranchMobNo = true;
        branchMobileLl.setVisibility(View.VISIBLE);
        branchStdTelephoneLl.setVisibility(View.GONE);
        mobileNoIv.setBackgroundColor(getResources().getColor(R.color.bg_line));
        telephoneNoIv.setBackgroundColor(getResources().getColor(R.color.transparent));
        selectedStdCode();
    }

    private void setSelectedTelephoneNo(){
        isSelectedBranchMobNo = false;
        branchMobileLl.setVisibility(View.GONE);
        branchStdTelephoneLl.setVisibility(View.VISIBLE);
        mobileNoIv.setBackgroundColor(getResources().getColor(R.color.transparent));
        telephoneNoIv.setBackgroundColor(getResources().getColor(R.color.bg_line));
        selectedStdCode();
    }

    /**
     * In mobile mode this always leaves a branch country code selected, falling back to the
     * database default when none is chosen, so the payload later uses that code rather than the
     * "91" fallback. In telephone mode it shows the chosen STD code, or clears the field when
     * there is none.
     */
    private void selectedStdCode(){
        if (isSelectedBranchMobNo){
            if (Commonutils.isValidObject(selectedBranchCountryCodeData)){
                branchCountryCodeEt.setText(selectedBranchCountryCodeData.getCountryWithNameCode());
            }else {
                selectedBranchCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData("");
                branchCountryCodeEt.setText(selectedBranchCountryCodeData.getCountryWithNameCode());
            }
        }else {
            if (Commonutils.isValidObject(selectedBranchStdCodeData)){
                branchStdEt.setText(selectedBranchStdCodeData.getStdCode());
            }else {
                branchStdEt.setText("");
            }
        }
    }

    /**
     * Writes only when a timezone is selected; otherwise the field keeps its current text.
     */
    private void selectedTimeZone(){
        if (Commonutils.isValidObject(selectedTimezoneData)){
            timeZoneTextIpEt.setText(selectedTimezoneData.getTimezone());
        }
    }

    /**
     * Returns (false, null) after showing a toast for the first failed check, or (true, payload)
     * once every check passes. Checks run in screen order: company name, address, timezone,
     * contact, then branch fields, so the user sees one problem at a time.
     */
    public Pair<Boolean,CompanyBranchJsonLead> onNextToAddLeadDetails(){
        String companyEMail = companyEmailIpEt.getEditableText().toString();
        String companyContact = companyMobileIpEt.getEditableText().toString();
        String companyCountryCode = companyCountryCodeEt.getEditableText().toString();
        String branchEmail = branchEmailTextIpEt.getEditableText().toString();
        String branchTelePhone = branchTelephoneEt.getEditableText().toString();
        String branchBranchMobile = branchMobileIpEt.getEditableText().toString();
        String branchCountryCode = branchCountryCodeEt.getEditableText().toString();
        String branchStdCode = branchStdEt.getEditableText().toString();
        String companyWebsite = companyWebsiteIpEt.getEditableText().toString();

        if (!Commonutils.isValidString(leadCompanyAEt.getEditableText().toString())){
            Commonutils.showToast("Please enter valid company name",requireContext());
            return new Pair<>(false,null);
        }

        if (!Commonutils.isValidString(companyAddressIpEt.getEditableText().toString())){
            Commonutils.showToast("Please select company location address",requireContext());
            return new Pair<>(false,null);
        }

        // Address text alone is not enough: the model exists only after a company with valid
        // coordinates is picked or a map result arrives.
        if (selectedCompLocAddrModel == null){
            Commonutils.showToast("Please select valid company location address",requireContext());
            return new Pair<>(false,null);
        }

        if (!Commonutils.isValidString(timeZoneTextIpEt.getEditableText().toString())){
            Commonutils.showToast("Please select timezone",requireContext());
            return new Pair<>(false,null);
        }

        // At least one company contact is required; either one may be blank, but not both.
        if (!Commonutils.isValidString(companyEMail) && !Commonutils.isValidString(companyMobileIpEt.getEditableText().toString())){
            Commonutils.showToast("Please add either company email or contact to proceed!",requireContext());
            return new Pair<>(false,null);
        }

        if (Commonutils.isValidString(companyEMail) && !Commonutils.isValidMail(companyEMail)){
            Commonutils.showToast("Please enter valid company email",requireContext());
            return new Pair<>(false,null);
        }

        if (Commonutils.isValidString(companyContact) && !Commonutils.isMobileNumberValid(companyContact)){
            Commonutils.showToast("Please enter minimum 10 digits company mobile number",requireContext());
            return new Pair<>(false,null);
        }

        // A valid company mobile also needs a country code in the field, which
        // setCompanyCountryCode normally fills with the default.
        if (Commonutils.isMobileNumberValid(companyContact) && !Commonutils.isValidString(companyCountryCode)){
            Commonutils.showToast("Please select company mobile country code",requireContext());
            return new Pair<>(false,null);
        }

        // The branch address is checked against coordinates only while a listed branch is
        // selected. The coordinates come from that branch or from a later map pick.
        if (selectedBranchForLead != null){
            if (Commonutils.isValidString(branchAddressIpEt.getEditableText().toString()) && !Commonutils.isValidLatLng(branchLat,branchLng)){
                Commonutils.showToast("Please select valid branch address",requireContext());
                return new Pair<>(false,null);
            }
        }

        if (Commonutils.isValidString(branchEmail) && !Commonutils.isValidMail(branchEmail)){
            Commonutils.showToast("Please enter valid branch email",requireContext());
            return new Pair<>(false,null);
        }

        // In mobile mode the mobile number replaces branchTelePhone, so only the active mode's
        // number reaches the payload. An empty number becomes the text "null" before the fallback
        // below.
        if (isSelectedBranchMobNo){
            if (Commonutils.isValidString(branchBranchMobile) && !Commonutils.isMobileNumberValid(branchBranchMobile)){
                Commonutils.showToast("Please enter valid branch mobile number",requireContext());
                return new Pair<>(false,null);
            }

            if (Commonutils.isValidString(branchBranchMobile) && !Commonutils.isValidString(branchCountryCode)){
                Commonutils.showToast("Please select branch country code",requireContext());
                return new Pair<>(false,null);
            }

            branchTelePhone = Commonutils.isValidString(branchBranchMobile) ? branchBranchMobile : "null";
        }else {
            if (Commonutils.isValidString(branchTelePhone) && !Commonutils.isTelePhoneNumberValid(branchTelePhone)){
                Commonutils.showToast("Please enter minimum 5 digits branch telephone number",requireContext());
                return new Pair<>(false,null);
            }

            if (Commonutils.isValidString(branchTelePhone) && !Commonutils.isValidString(branchStdCode)){
                Commonutils.showToast("Please select branch STD code",requireContext());
                return new Pair<>(false,null);
            }
            branchTelePhone = Commonutils.isValidString(branchTelePhone) ? branchTelePhone : "null";
        }

        // Company payload: a blank email goes through isValidOrNAString, a blank pin becomes "NA",
        // and the country code and name are empty when no company country data is selected.
        CompanyBranchJsonLead.CompanyJsonLead companyJsonLead = new CompanyBranchJsonLead.CompanyJsonLead(leadCompanyAEt.getEditableText().toString(),companyAddressIpEt.getEditableText().toString(),
                 Commonutils.isValidOrNAString(companyEMail),Commonutils.isValidOrEmptyString(companyContact),Commonutils.isValidOrEmptyString(companyWebsiteIpEt.getEditableText().toString()),
                Commonutils.isValidOrDefinedValue(companyPin,"NA")
                ,Commonutils.isValidOrEmptyString(companyLat),Commonutils.isValidOrEmptyString(companyLng),
                Commonutils.isValidOrEmptyString(companyLandmarkIpEt.getEditableText().toString()),selectedCompanyCountryCodeData != null ? selectedCompanyCountryCodeData.getCountryCode() : "",selectedCompanyCountryCodeData
                != null ? selectedCompanyCountryCodeData.getCountryName() : "");

        // Each branch field falls back to its company counterpart. For example, a blank branch
        // name is sent as the company name and a blank branch address as the company address. With
        // no selection, the STD code defaults to "0" and the country code to "91".
        CompanyBranchJsonLead.BranchJsonLead branchJsonLead = new CompanyBranchJsonLead.BranchJsonLead(Commonutils.isValidOrDefinedValue(branchTextIpEt.getEditableText().toString(),leadCompanyAEt.getEditableText().toString()),
                Commonutils.isValidOrDefinedValue(branchAddressIpEt.getEditableText().toString(),companyAddressIpEt.getEditableText().toString()),Commonutils.isValidOrDefinedValue(branchEmailTextIpEt.getEditableText().toString(),Commonutils.isValidOrNAString(companyEMail)),
                Commonutils.isValidOrDefinedValue(branchTelePhone,Commonutils.isValidOrEmptyString(companyContact)),Commonutils.isValidOrNAString(timeZoneTextIpEt.getEditableText().toString()),Commonutils.isValidOrDefinedValue(branchPin,Commonutils.isValidOrNAString(companyPin)),
                Commonutils.isValidOrDefinedValue(branchLat,Commonutils.isValidOrEmptyString(companyLat)),Commonutils.isValidOrDefinedValue(branchLng,Commonutils.isValidOrEmptyString(companyLng)),Commonutils.isValidOrDefinedValue(branchCity,Commonutils.isValidOrNAString(companyCity)),
                Commonutils.isValidOrDefinedValue(branchState,Commonutils.isValidOrNAString(companyState)), selectedBranchStdCodeData != null ? selectedBranchStdCodeData.getStdCode() : "0",
                selectedBranchCountryCodeData != null ? selectedBranchCountryCodeData.getCountryCode() : "91");

        CompanyBranchJsonLead companyBranchLead = new CompanyBranchJsonLead(companyJsonLead,branchJsonLead);
        return new Pair<>(true,companyBranchLead);
    }

    /**
     * Runs only while the host activity is active and the session holds "allCompaniesForLead". The
     * adapter is given this fragment as its listener, and sendObject handles the CompanyForLead it
     * returns.
     */
    public void updateLeadCompanyAdapter(){
        if (Commonutils.isActiveRequiredActivity(this) && SessionManager.isKeyAvailable("allCompaniesForLead")){
           List<CompanyForLead> lisCompanyForLead = (List<CompanyForLead>) SessionManager.RetrieveData("allCompaniesForLead");
            final AutoCompleteCompanyForLeadAdapter adapter = new AutoCompleteCompanyForLeadAdapter(
                    getContext(), android.R.layout.simple_dropdown_item_1line,
                    android.R.id.text1, lisCompanyForLead, this);
            leadCompanyAEt.setAdapter(adapter);
        }
    }

    /**
     * Compares the tracking-preferences timezone, ignoring case, with each cached entry; the first
     * match is selected and shown. With no match or no list, the field stays blank and validation
     * later asks for a timezone.
     */
    public void updateTimeZoneData(){
        if (Commonutils.isActiveRequiredActivity(this)){
            ArrayList<TimeZoneData> timeZoneDataArrayList = (ArrayList<TimeZoneData>) SessionManager.RetrieveData("timeZoneData");
            if (Commonutils.isValidObject(timeZoneDataArrayList)){
                for (TimeZoneData timeZoneData : timeZoneDataArrayList){
                    if (TrackingPreferences.getInstance(AppController.getContext()).getTimeZone().equalsIgnoreCase(timeZoneData.getTimezone())){
                        selectedTimezoneData = timeZoneData;
                        selectedTimeZone();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Handles a pick from either adapter. A company resets the company fields and starts a branch
     * fetch; a branch fills the branch fields and chooses mobile or telephone mode.
     */
    @Override
    public void sendObject(Object object) {
        if (object instanceof CompanyForLead){
            // Clears both location models so an address from the previous company or branch cannot
            // preset the map or pass validation.
            selectedCompLocAddrModel = null;
            selectedBraLocAddrModel = null;
            CompanyForLead companyForLead = (CompanyForLead) object;
            companyName = companyForLead.getCompanyName();
            companyLat = companyForLead.getLat();
            companyLng = companyForLead.getLng();
            companyPin = companyForLead.getPin();

            leadCompanyAEt.setText(companyForLead.getCompanyName());
            leadCompanyAEt.dismissDropDown();
            Commonutils.hideKeyboard(getActivity());
            companyEmailIpEt.setText(Commonutils.isValidOrDefinedValue(companyForLead.getCompanyEmail(),""));
            companyMobileIpEt.setText(Commonutils.isValidOrDefinedValue(companyForLead.getCompanyNumber(),""));
            companyWebsiteIpEt.setText(Commonutils.isValidOrDefinedValue(companyForLead.getCompanyWebsite(),""));

            // Double.parseDouble is only reached after isValidLatLng accepts the strings. Without
            // valid coordinates the address is cleared and the model stays null, so the user must
            // pick the address on the map.
            if (Commonutils.isValidLatLng(companyLat,companyLng)){
                companyAddressIpEt.setText(Commonutils.isValidOrDefinedValue(companyForLead.getCompanyAddress(),""));

                selectedCompLocAddrModel = new LocationAddressModel();
                selectedCompLocAddrModel.setLat(Double.parseDouble(companyLat));
                selectedCompLocAddrModel.setLng(Double.parseDouble(companyLng));
                selectedCompLocAddrModel.setFullAddress(companyForLead.getCompanyAddress());
                selectedCompLocAddrModel.setPostCode(companyPin);
            }else {
                companyAddressIpEt.setText("");
            }

            // The branch list that comes back replaces the branch adapter and auto-selects its
            // first entry.
            getBranchForLead(companyForLead.getCompanyId());
        }else if (object instanceof BranchDetailsForLead){
            selectedBraLocAddrModel = null;
            selectedBranchForLead = (BranchDetailsForLead) object;

            branchLat = selectedBranchForLead.getLatitude();
            branchLng = selectedBranchForLead.getLongitude();
            branchPin = selectedBranchForLead.getPincode();

            branchTextIpEt.setText(selectedBranchForLead.getBranchName());
            branchTextIpEt.dismissDropDown();
            Commonutils.hideKeyboard(getActivity());
            branchEmailTextIpEt.setText(Commonutils.isValidOrDefinedValue(selectedBranchForLead.getBranchEmail(),""));

            if (Commonutils.isValidLatLng(selectedBranchForLead.getLatitude(),selectedBranchForLead.getLongitude())){
                branchAddressIpEt.setText(Commonutils.isValidOrDefinedValue(selectedBranchForLead.getBranchAddress(),""));

                selectedBraLocAddrModel = new LocationAddressModel();
                selectedBraLocAddrModel.setLat(Double.parseDouble(selectedBranchForLead.getLatitude()));
                selectedBraLocAddrModel.setLng(Double.parseDouble(selectedBranchForLead.getLongitude()));
                selectedBraLocAddrModel.setFullAddress(selectedBranchForLead.getBranchAddress());
                selectedBraLocAddrModel.setPostCode(selectedBranchForLead.getPincode());
            }else {
                branchAddressIpEt.setText("");
            }

            String branchNumber = selectedBranchForLead.getBranchContactnumber();
            String branchStdCode = selectedBranchForLead.getStdCode();
            // Telephone mode needs a telephone-valid number and an STD code that is not "0" and
            // longer than two characters. For example, "080" qualifies, while "0" or "44" fall
            // through to the mobile check. If neither test passes, the number fields and the mode
            // stay as they were.
            if (Commonutils.isTelePhoneNumberValid(branchNumber) && Commonutils.isValidString(branchStdCode) && !branchStdCode.equalsIgnoreCase("0") && branchStdCode.length() > 2){
                branchTelephoneEt.setText(branchNumber);
                branchStdEt.setText(branchStdCode);
                // Builds an StdCodeData holding only the code, so selectedStdCode and the payload
                // can read it like a picked entry.
                selectedBranchStdCodeData = new StdCodeData();
                selectedBranchStdCodeData.setStdCode(branchStdCode);
                setSelectedTelephoneNo();
            } else if (Commonutils.isMobileNumberValid(branchNumber)) {
                branchMobileIpEt.setText(branchNumber);
                setSelectedBranchMobileNo();
            }
        }
    }

    /**
     * Shows the progress dialog and posts the company id with an authorization header. The reply
     * arrives through onTaskCompleted or onError under GET_ALL_BRANCHES_FOR_LEAD.
     */
    private void getBranchForLead(Long compId){
        progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/loadDropdown/getAllBranchForCompany");
        params.put("companyId", String.valueOf(compId));
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getContext(), Const.POST, params, headers, Const.ServiceCode.GET_ALL_BRANCHES_FOR_LEAD, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // If parsing reports failure, the branch fields are left unchanged. The dialog is hidden
        // either way.
        if (serviceCode == Const.ServiceCode.GET_ALL_BRANCHES_FOR_LEAD) {
            Parse parse = new Parse(getActivity());
            Pair<Boolean, LeadBranchModel> allBranches = parse.parseAllBranchForLead(response);
            if (allBranches.first){
                setBranchesAutoCompleteAdapter(allBranches.second.getBranchDetails());
            }
            Commonutils.progressdialog_hide(getActivity(),progressDialog);
        }
    }

    /**
     * A non-empty list sets the adapter and sends its first branch through sendObject, which fills
     * the branch fields. Otherwise the branch selection and fields are cleared so the payload
     * falls back to company values; chosen branch codes are kept.
     */
    private void setBranchesAutoCompleteAdapter(List<BranchDetailsForLead> branchDetailsForLeadList){
        if (Commonutils.isActiveRequiredActivity(this) && Commonutils.isValidObject(branchDetailsForLeadList)){
            final AutoCompleteBranchForLeadAdapter adapter = new AutoCompleteBranchForLeadAdapter(
                    getContext(),branchDetailsForLeadList, this);
            branchTextIpEt.setAdapter(adapter);
            sendObject(selectedBranchForLead = branchDetailsForLeadList.get(0));
        }else {
            selectedBranchForLead = null;
            branchTextIpEt.setText("");
            branchEmailTextIpEt.setText("");
            branchAddressIpEt.setText("");
            branchTelephoneEt.setText("");
            branchMobileIpEt.setText("");
            branchLat = branchLng = branchPin = branchCity = branchState = null;
        }
    }

    /**
     * Hides the dialog and shows a message built from the Volley error, so the screen does not
     * stay blocked.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_ALL_BRANCHES_FOR_LEAD) {
            Commonutils.progressdialog_hide(getActivity(),progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    /**
     * Created as field initializers, so registration happens when the fragment is constructed,
     * before it is created. Success is judged by RESULT_OK, and the choice itself is read from the
     * session.
     */
    ActivityResultLauncher<Intent> companyCountryLauncher =   new LauncherManger().registerForStartActivityResult(this,data ->{
        if (data != null && ((ActivityResult) data).getResultCode() == Activity.RESULT_OK) {
                selectedCompanyCountryCodeData = (CountryCodeData) SessionManager.RetrieveData("selectedObjet");
                setCompanyCountryCode();
        }
    });

    /**
     * The same result is cast to CountryCodeData in mobile mode or to StdCodeData in telephone
     * mode, then the matching mode is re-applied to refresh the field.
     */
    ActivityResultLauncher<Intent> branchStdOrMobCodeLauncher =   new LauncherManger().registerForStartActivityResult(this,data ->{
        if (data != null && ((ActivityResult) data).getResultCode() == Activity.RESULT_OK) {
            if (isSelectedBranchMobNo){
                selectedBranchCountryCodeData = (CountryCodeData) SessionManager.RetrieveData("selectedObjet");
                setSelectedBranchMobileNo();
            }else {
                selectedBranchStdCodeData = (StdCodeData) SessionManager.RetrieveData("selectedObjet");
                setSelectedTelephoneNo();
            }
        }
    });

    ActivityResultLauncher<Intent> timeZoneLauncher =   new LauncherManger().registerForStartActivityResult(this,data ->{
        if (data != null && ((ActivityResult) data).getResultCode() == Activity.RESULT_OK) {
            selectedTimezoneData = (TimeZoneData) SessionManager.RetrieveData("selectedObjet");
            selectedTimeZone();
        }
    });

    /**
     * Uses the data variant, so the callback receives the Intent and reads the serializable
     * "locationAddress" from it. For the company it also updates city, state and landmark, and
     * keeps the old pin when the new one is blank. For the branch it leaves branchPin as set by
     * the picked branch.
     */
    ActivityResultLauncher<Intent> addressLauncher =   new LauncherManger().registerForStartActivityResultData(this,data ->{
        if (data != null) {
                LocationAddressModel locationAddressModel = (LocationAddressModel) ((Intent) data).getSerializableExtra("locationAddress");
                if (isSelectedForCompanyAddress){
                    selectedCompLocAddrModel = locationAddressModel;
                    companyAddressIpEt.setText(locationAddressModel.getFullAddress());
                    companyLat = String.valueOf(locationAddressModel.getLat());
                    companyLng = String.valueOf(locationAddressModel.getLng());
                    companyCity = locationAddressModel.getCity();
                    companyState = locationAddressModel.getState();
                    companyPin = Commonutils.isValidOrDefinedValue(locationAddressModel.getPostCode(),companyPin);
                    companyLandmarkIpEt.setText(Commonutils.isValidOrEmptyString(locationAddressModel.getStreet()));
                }else {
                    selectedBraLocAddrModel = locationAddressModel;
                    branchAddressIpEt.setText(locationAddressModel.getFullAddress());
                    branchLat = String.valueOf(locationAddressModel.getLat());
                    branchLng = String.valueOf(locationAddressModel.getLng());
                    branchCity = locationAddressModel.getCity();
                    branchState = locationAddressModel.getState();
                }
        }
    });

    /**
     * Falls back to the database default when no company code is chosen. The code is copied to the
     * branch only when the branch has no country code, no STD code and no telephone text, so
     * existing branch input is never overwritten.
     */
    private void setCompanyCountryCode(){
        if (!Commonutils.isValidObject(selectedCompanyCountryCodeData)){
            selectedCompanyCountryCodeData = DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData("");
        }
        companyCountryCodeEt.setText(selectedCompanyCountryCodeData.getCountryWithNameCode());
        if(!Commonutils.isValidObject(selectedBranchCountryCodeData) && !Commonutils.isValidObject(selectedBranchStdCodeData)
                && !Commonutils.isValidString(branchTelephoneEt.getEditableText().toString())){
            isSelectedBranchMobNo = true;
            selectedBranchCountryCodeData = selectedCompanyCountryCodeData;
            setSelectedBranchMobileNo();
        }
    }

    /**
     * Both address fields open the map. The company preset is sent only with valid coordinates,
     * while the branch preset is sent whenever its model exists.
     */
    private void initAutoCompleteTextView(){
        companyAddressIpEt.setOnClickListener(v -> {
            isSelectedForCompanyAddress = true;
            Intent intent = new Intent(getActivity(), MapsActivity.class);
            if (selectedCompLocAddrModel != null && Commonutils.isValidLatLng(selectedCompLocAddrModel.getLat(),selectedCompLocAddrModel.getLng())){
                intent.putExtra("locationAddress",selectedCompLocAddrModel);
            }
            addressLauncher.launch(intent);
        });

        branchAddressIpEt.setOnClickListener(v -> {
            isSelectedForCompanyAddress = false;
            Intent intent = new Intent(getActivity(), MapsActivity.class);
            if (selectedBraLocAddrModel != null ){
                intent.putExtra("locationAddress",selectedBraLocAddrModel);
            }
            addressLauncher.launch(intent);
        });
    }

    /**
     * Public entry point that re-applies the company country code and its possible copy to the
     * branch.
     */
    public void updateCountryCodeData(){
        setCompanyCountryCode();
    }

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
}
