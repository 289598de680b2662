/*
 * Runs a three-step wizard for creating a lead inside a child fragment container. The steps are
 * company and branch, then employee contacts, then lead status. On Next, the current step checks
 * its own input through onNextToAddLeadDetails, and this fragment stores the returned data as Gson
 * JSON strings. The final step posts all of them together with session ids. When the view is
 * created, the fragment also loads companies, time zones and country codes as a chain of requests,
 * skipping the ones SessionManager already holds. Replies come back through
 * AsyncTaskCompleteListener and are routed by service code.
 */
package com.talladex.Imprint.Fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.LeadScannerResponseBottomDialog;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnPrevNextPressed;
import com.talladex.Imprint.Model.CompanyBranchJsonLead;
import com.talladex.Imprint.Model.LeadCompanyModel;
import com.talladex.Imprint.Model.LeadEmpJsonLead;
import com.talladex.Imprint.Model.LeadStatusJsonLead;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.MediaOptions;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;
import com.talladex.ilibraries.mediapicker.cropper.CropImageView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the JSON collected at each step in instance fields until submission. The views are static
 * and are reassigned in every onViewCreated, so the static step methods act on the views of the
 * most recently created instance.
 */
@SuppressLint("SetTextI18n")
public class AddLeadMangFragment extends Fragment implements AsyncTaskCompleteListener {
    private String TAG = getClass().getSimpleName();
    /**
     * Request code that onActivityResult matches to recognise results coming back from the media
     * picker.
     */
    private static final int REQUEST_MEDIA = 8888;

    /**
     * Static so the static step-update methods can reach it. It is assigned only in onViewCreated,
     * so calling those methods before then dereferences null.
     */
    static AppCompatButton btnLeadNext;
    AppCompatButton btnLeadPrev;
    private static TextView steps_title;
    static ProgressBar pbProcessing;
    AddLeadCompBranchFragment addLeadCompBranchFragment;
    AddLeadEmpPOCFragment addLeadEmpPOCFragment;
    AddLeadStatusFragment addLeadStatusFragment;
    MainDashboardActivity mainDashboardActivity;
    /**
     * Chooses which branch of onNextPressed runs. It is also passed as the tag of each step
     * transaction. One of the static step methods must set it before Next is pressed, because
     * onNextPressed calls equalsIgnoreCase on it.
     */
    public static String leadRecentTag;
    private ProgressDialog progressDialog;
    boolean isFromViewLead;
    /**
     * Each string is filled when its step passes validation on Next. addLeadModified sends them
     * together, so values from earlier steps stay in place while later steps are completed.
     */
    private String leadEmpJsonLead, companyJsonLead, branchJsonLead, leadStatusJsonLead;
    PreferenceHelper preferenceHelper;
    Boolean dialogOpened;
    /**
     * Holds the uri of the first picked item so it can be passed on to the scanner dialog.
     */
    Uri imageUri = null;
    Bitmap mBitmap = null;
    LeadScannerResponseBottomDialog leadScannerResponseBottomDialog;
    private CropImageView mCropImageView;
    TextView scanImage;

    /**
     * The flag goes into the arguments Bundle so it survives fragment recreation. onCreateView
     * reads it back and defaults to false.
     */
    public static AddLeadMangFragment newInstance(boolean isFromViewLead) {

        AddLeadMangFragment addLeadMangFragment = new AddLeadMangFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromViewLead", isFromViewLead);
        addLeadMangFragment.setArguments(bundle);
        return addLeadMangFragment;
    }

    /**
     * Puts the shared controls into step 1 state. The three step methods set progress to 33, 66
     * and 100 in turn, and only the last one changes the button to Submit.
     */
    public static void updateAddCompanyBranch() {
        leadRecentTag = "addLeadCompBranchFragment";
        btnLeadNext.setText("Next");
        btnLeadNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_next, 0, 0, 0);
        steps_title.setText("Step 1/3");
        pbProcessing.setProgress(33);
    }

    public static void updateAddCustDetails() {
        leadRecentTag = "addLeadEmpContactFragment";
        btnLeadNext.setText("Next");
        btnLeadNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_next, 0, 0, 0);
        steps_title.setText("Step 2/3");
        pbProcessing.setProgress(66);

    }

    /**
     * Passing 0 for every position removes the Next arrow icon, leaving Submit as plain text.
     */
    public static void updateLeadteStatus() {
        leadRecentTag = "addLeadStatusFragment";
        btnLeadNext.setText("Submit");
        btnLeadNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        steps_title.setText("Step 3/3");
        pbProcessing.setProgress(100);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The cast requires the host to be MainDashboardActivity; any other host throws
        // ClassCastException here.
        mainDashboardActivity = (MainDashboardActivity) getActivity();
        mainDashboardActivity.setTitle(true, "Add/Create Lead");
        if (getArguments() != null) {
            isFromViewLead = getArguments().getBoolean("isFromViewLead", false);
        }
        // Removes any product selection saved under this key earlier, so the new lead starts
        // without one.
        SessionManager.RemoveData("selectedProductLead");
        return inflater.inflate(R.layout.fragment_add_lead_mang, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceHelper = PreferenceHelper.getInstance();
        btnLeadPrev = view.findViewById(R.id.btnLeadPrev);
        // Prev uses the same handler as onPrevPressed, so the button and back navigation pop steps
        // in the same way.
        btnLeadPrev.setOnClickListener(v -> iOnBackPressed.onPrevPressed());
        scanImage = view.findViewById(R.id.tv_scan_take_picture);
        scanImage.setVisibility(View.GONE);
        scanImage.setOnClickListener(view1 -> {
            // Opens the media picker. The chosen image comes back through onActivityResult with
            // REQUEST_MEDIA.
            requestForFileAdd(this);
        });

        btnLeadNext = view.findViewById(R.id.btnLeadNext);
        steps_title = view.findViewById(R.id.steps_title);
        pbProcessing = view.findViewById(R.id.pbProcessing);
        Drawable customDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_progress_bar_horizontal);
        pbProcessing.setProgressDrawable(customDrawable);

        // This order matters: the first step is created before the lookup requests start. The
        // company response calls addLeadCompBranchFragment without a null check, so the field must
        // already be set.
        btnLeadNext.setOnClickListener(v -> iOnBackPressed.onNextPressed());
        // Prev stays hidden on the first step; it is shown again by the step-2 and step-3
        // transitions.
        btnLeadPrev.setVisibility(View.GONE);
        gotoAddLeadCompBranch();
        getAllCompanyForLead();
    }

    public void requestForFileAdd(Fragment fragment) {
        // Opens the picker with cropping and fixed aspect ratio both turned off, so the original
        // image uri comes back.
        MediaPickerActivity.open(fragment, REQUEST_MEDIA, new MediaOptions.Builder().setIsCropped(false).setFixAspectRatio(false).build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-null data Intent are checked, not resultCode. The uri
        // taken is from the first selected item.
        if (requestCode == REQUEST_MEDIA && data != null) {
            imageUri = MediaPickerActivity.getMediaItemSelected(data).get(0).getUriOrigin();
            getDataFromImage(imageUri, this);
        }
    }

    public void getDataFromImage(Uri imageUri, Fragment fragment) {
        // Sends the picked uri to LeadScannerResponseBottomDialog in a Bundle. The dialog is shown
        // on the activity's fragment manager, tagged with its class name.
        leadScannerResponseBottomDialog = new LeadScannerResponseBottomDialog(fragment.getActivity());

        Bundle bundle = new Bundle();
        bundle.putParcelable("imageUri", imageUri);

        leadScannerResponseBottomDialog.setArguments(bundle);
        leadScannerResponseBottomDialog.show(fragment.getActivity().getSupportFragmentManager(), leadScannerResponseBottomDialog.getClass().getSimpleName());

    }

    private void addLeadModified() {
        // The dialog is kept in the shared field so the ADD_LEAD_MODIFIED reply, or onError, can
        // hide it.
        progressDialog = Commonutils.getProgressDialog(getActivity(), getString(R.string.add_lead));

        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // The endpoint travels inside params under the key url, like the other requests in this
        // class.
        params.put("url", "https://api.example/mobileservicesV4/GenrateLead/AddLeadModified");

        params.put("companyDetails", companyJsonLead);
        params.put("branchDetails", branchJsonLead);
        // createdBy takes the employee name from PreferenceHelper, while managerId and j_addedBy
        // both take the user id.
        params.put("createdBy", preferenceHelper.getEmpName());
        params.put("LeadStatus", leadStatusJsonLead);
        params.put("managerId", preferenceHelper.getUSER_ID());
        params.put("POC", leadEmpJsonLead);


        params.put("j_followUpstatus", "followup");
        params.put("j_branchId", preferenceHelper.getBranch_ID());
        params.put("j_cmpId", preferenceHelper.getCOMPANY_ID());
        params.put("j_addedBy", preferenceHelper.getUSER_ID());

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());

        // The reply goes to onTaskCompleted or onError under ADD_LEAD_MODIFIED.
        new HttpRequester(getContext(), Const.POST, params, headers, Const.ServiceCode.ADD_LEAD_MODIFIED, this);
    }

    IOnPrevNextPressed iOnBackPressed = new IOnPrevNextPressed() {
        @Override
        public void onPrevPressed() {
            FragmentManager fragmentManager = getChildFragmentManager();
            for (@SuppressLint("RestrictedApi") Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.isVisible()) {
                    // Each goto method adds one back-stack entry. On step 3 there are 3 entries: 3
                    // > 2 keeps Prev visible, and the pop leaves 2. On step 2 there are 2 entries:
                    // Prev is hidden, and the pop returns to step 1. With a single entry nothing
                    // is popped, so the first step is never removed.
                    if (fragmentManager.getBackStackEntryCount() > 1) {

                        if (fragmentManager.getBackStackEntryCount() > 2) {
                            btnLeadPrev.setVisibility(View.VISIBLE);
                        } else {
                            btnLeadPrev.setVisibility(View.GONE);
                            scanImage.setVisibility(View.GONE);
                        }
                        fragmentManager.popBackStackImmediate();
                        // Returns after the first visible fragment so only one step is popped per
                        // press.
                        return;
                    } else {
                        btnLeadPrev.setVisibility(View.GONE);
                    }
                }
            }
        }


        @Override
        public void onNextPressed() {

            // Each branch needs the current step fragment to exist. The Pair's first value is the
            // validity flag and its second holds the data. onNextToAddLeadDetails is called twice
            // per branch, so validation runs twice.
            if (leadRecentTag.equalsIgnoreCase("addLeadCompBranchFragment") && (addLeadCompBranchFragment != null)) {
                if (addLeadCompBranchFragment.onNextToAddLeadDetails().first) {
                    // The old step's instance is still held in its field after the transaction, so
                    // its data can still be read on the following lines.
                    gotoAddLeadEmpContactFragment();
                    CompanyBranchJsonLead companyBranchJsonLead = addLeadCompBranchFragment.onNextToAddLeadDetails().second;
                    companyJsonLead = Commonutils.gsonBuiler().toJson(companyBranchJsonLead.getCompanyJsonLead());
                    branchJsonLead = Commonutils.gsonBuiler().toJson(companyBranchJsonLead.getBranchJsonLead());
                }
            } else if (leadRecentTag.equalsIgnoreCase("addLeadEmpContactFragment") && (addLeadEmpPOCFragment != null)) {
                if (addLeadEmpPOCFragment.onNextToAddLeadDetails().first) {
                    List<LeadEmpJsonLead> leadEmpJsonLeadList = addLeadEmpPOCFragment.onNextToAddLeadDetails().second;
                    leadEmpJsonLead = Commonutils.gsonBuiler().toJson(leadEmpJsonLeadList);
                    gotoAddLeadStatusFragment();
                }
            } else if (leadRecentTag.equalsIgnoreCase("addLeadStatusFragment") && (addLeadStatusFragment != null)) {
                // The keyboard is hidden before the last step is validated, ahead of any progress
                // dialog or toast.
                Commonutils.hideKeyboard(getActivity());
                if (addLeadStatusFragment.onNextToAddLeadDetails().first) {
                    LeadStatusJsonLead leadStatusJsonLead1 = addLeadStatusFragment.onNextToAddLeadDetails().second;
                    leadStatusJsonLead = Commonutils.gsonBuiler().toJson(leadStatusJsonLead1);
                    // Submission runs only after the status step passes. The company, branch and
                    // contact strings come from the last time Next passed those steps.
                    addLeadModified();
                }

            }
        }
    };

    /**
     * Each step transaction replaces the container and adds a back-stack entry, which
     * onPrevPressed relies on when counting. If commit throws, for example IllegalStateException
     * after the state has been saved, the exception is printed and the step stays as it was.
     */
    public void gotoAddLeadCompBranch() {
        addLeadCompBranchFragment = AddLeadCompBranchFragment.newInstance();
        FragmentManager fragmentManager = getChildFragmentManager();

        try {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, addLeadCompBranchFragment, leadRecentTag)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void gotoAddLeadEmpContactFragment() {
        addLeadEmpPOCFragment = new AddLeadEmpPOCFragment();
        FragmentManager fragmentManager = getChildFragmentManager();

        try {
            // Prev becomes visible from step 2 onward, and the scan option is hidden.
            btnLeadPrev.setVisibility(View.VISIBLE);
            scanImage.setVisibility(View.GONE);

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, addLeadEmpPOCFragment, leadRecentTag)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void gotoAddLeadStatusFragment() {
        addLeadStatusFragment = new AddLeadStatusFragment();
        FragmentManager fragmentManager = getChildFragmentManager();

        try {
            // Like the contact step, this shows Prev and hides the scan option before swapping in
            // the status step.
            btnLeadPrev.setVisibility(View.VISIBLE);
            scanImage.setVisibility(View.GONE);

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, addLeadStatusFragment, leadRecentTag)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getAllCompanyForLead() {
        // Starts the lookup chain at the first missing cache entry. Each reply handler then sends
        // the next request, so missing companies lead to all three fetches. A missing time-zone
        // entry leads to fetching time zones and country codes. If all three are cached, no dialog
        // is shown and nothing is sent.
        if (SessionManager.isKeyAvailable("allCompaniesForLead")) {
            if (SessionManager.isKeyAvailable("timeZoneData")) {
                if (!SessionManager.isKeyAvailable("countryCodeData")) {
                    // The wait dialog opened at any entry point is hidden only by the country-code
                    // reply or by onError.
                    progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
                    getCountryCodeData();
                }
            } else {
                progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
                getTimeZoneData();
            }
        } else {
            progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
            HashMap<String, String> params = new HashMap();
            HashMap<String, String> headers = new HashMap();
            params.put("url", "https://api.example/mobileservicesV4/loadDropdown/getAllCompanyForLead");
            params.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(getContext(), Const.POST, params, headers, Const.ServiceCode.GET_ALL_COMPANY_FOR_LEAD, this);
        }
    }

    // Service codes: 129 companies, 128 time zones, 130 country codes, 133 add lead
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_ALL_COMPANY_FOR_LEAD:
                Pair<Boolean, LeadCompanyModel> leadCompanyModelPair = new Parse(getActivity()).parseAllCompanyForLead(response);
                // The old entry is removed before parsing succeeds, so a failed parse leaves no
                // stale company list. The adapter refresh and the time-zone request still run on
                // failure.
                SessionManager.RemoveData("allCompaniesForLead");
                if (leadCompanyModelPair.first) {
                    LeadCompanyModel leadCompanyModel = leadCompanyModelPair.second;
                    SessionManager.SaveData("allCompaniesForLead", leadCompanyModel.getCompanyForLead());
                }
                addLeadCompBranchFragment.updateLeadCompanyAdapter();
                getTimeZoneData();
                break;
            case Const.ServiceCode.GET_TIMEZONE:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Like the companies, the cache is cleared before saving; data is read from
                    // the al array. Any outcome, including a JSONException, still continues to the
                    // country-code request.
                    SessionManager.RemoveData("timeZoneData");
                    if (Commonutils.isValidJsonObjectKey(jsonObject, "al")) {
                        Pair timeZoneCodeModel = new Parse(getActivity()).parseTimeZoneData(jsonObject.getJSONArray("al").toString());
                        if (Commonutils.isValidObject(timeZoneCodeModel.second))
                            SessionManager.SaveData("timeZoneData", timeZoneCodeModel.second);
                        else {
                            Commonutils.showToast("TimeZone data not found to add lead", getContext());
                        }
                        if (addLeadCompBranchFragment != null) {
                            addLeadCompBranchFragment.updateTimeZoneData();
                        }
                    } else {
                        Commonutils.showToast("TimeZone data not found to add lead", getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getCountryCodeData();
                break;
            case Const.ServiceCode.GET_COUNTRY_CODE:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Same clear-then-save pattern, using the countryCode array. This is the last
                    // link in the chain, so the wait dialog is hidden after it whatever the
                    // outcome.
                    SessionManager.RemoveData("countryCodeData");
                    if (Commonutils.isValidJsonObjectKey(jsonObject, "countryCode")) {
                        Pair timeZoneCodeModel = new Parse(getActivity()).parseCountryCodeData(jsonObject.getJSONArray("countryCode").toString());
                        if (Commonutils.isValidObject(timeZoneCodeModel.second))
                            SessionManager.SaveData("countryCodeData", timeZoneCodeModel.second);
                        else {
                            Commonutils.showToast("TimeZone data not found to add lead", getContext());
                        }
                    } else {
                        Commonutils.showToast("TimeZone data not found to add lead", getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (addLeadCompBranchFragment != null) {
                    addLeadCompBranchFragment.updateCountryCodeData();
                }
                break;
            case Const.ServiceCode.ADD_LEAD_MODIFIED:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // The parsed message is shown as a toast on both success and failure. Only success
                // goes on to navigate.
                Pair<Boolean, String> pairAddStatus = new Parse(getContext()).parseAddStatus(response);
                Commonutils.showToast(pairAddStatus.second, requireContext());
                if (pairAddStatus.first) {
                    SessionManager.RemoveData("selectedProductLead");
                    // Navigation uses the activity's fragment manager, so it is skipped unless
                    // Commonutils reports this fragment's activity as still active.
                    if (Commonutils.isActiveRequiredActivity(this)) {
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        Fragment fragmentToRemove = fm.findFragmentByTag("View Lead");
                        if (fragmentToRemove != null) {
                            // If a View Lead fragment exists, MyLeadFragment is marked so it
                            // updates its data.
                            MyLeadFragment.isRequiredUpdated = true;
                        }
                        // When opened from View Lead and that fragment is still present, popping
                        // this form is enough to return to it. Otherwise the form is popped and
                        // the activity opens View Lead.
                        if (fragmentToRemove != null && isFromViewLead) {
                            fm.popBackStackImmediate();
                        } else {
                            fm.popBackStackImmediate();
                            mainDashboardActivity.gotoViewLead();
                        }
                    }
                }
                break;
        }
    }

    private void getTimeZoneData() {
        // Second link in the lookup chain; its reply triggers getCountryCodeData.
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("url", "https://api.example/mobileservicesV4/trial/getTimeZone");

        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getContext(), Const.POST, params, headers, Const.ServiceCode.GET_TIMEZONE, this);
    }

    private void getCountryCodeData() {
        // Last link in the lookup chain; the dialog is hidden when this reply is handled.
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("url", "https://api.example/mobileservicesV4/HrConfiguration/getCountryCode");
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getContext(), Const.POST, params, headers, Const.ServiceCode.GET_COUNTRY_CODE, this);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Any of the four requests failing hides the dialog and shows a toast built from the
        // Volley error. Later links in the lookup chain are sent only from onTaskCompleted, so a
        // failure stops the chain. Other service codes are ignored.
        switch (serviceCode) {
            case Const.ServiceCode.GET_ALL_COMPANY_FOR_LEAD:
            case Const.ServiceCode.GET_TIMEZONE:
            case Const.ServiceCode.GET_COUNTRY_CODE:
            case Const.ServiceCode.ADD_LEAD_MODIFIED:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }

    }

}
