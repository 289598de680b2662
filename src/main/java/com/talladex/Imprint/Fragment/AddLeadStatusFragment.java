/*
 * Collects the details of a lead's status on one screen: products picked as removable chips,
 * nature, source, priority and status dropdowns, an assignee, a referral name, a comment, a
 * business size and a follow-up date, which onNextToAddLeadDetails validates into a
 * LeadStatusJsonLead. Product and dropdown data live in SessionManager under the keys productList,
 * natureLead, sourceDetail, priorityLevel and leadStatus; onViewCreated requests only those whose
 * key is missing, onTaskCompleted caches each reply and fills its adapter, and onResume fills any
 * adapter still null from the cache. Chips are rebuilt on every onResume from the
 * selectedProductLead session list, and removing a chip writes the shorter list back. Employee
 * choices return through one launcher, and the isAssignTo flag set just before launching decides
 * which field receives the result.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Activity.MultiSelectProductItemsActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.EmployeeModel;
import com.talladex.Imprint.Model.LeadPriorityLevelModel;
import com.talladex.Imprint.Model.LeadStatusJsonLead;
import com.talladex.Imprint.Model.LeadStatusListModel;
import com.talladex.Imprint.Model.LeadStatusModel;
import com.talladex.Imprint.Model.NatureLeadModel;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.Model.SourceLeadModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.controllers.RightDrawableOnTouchListener;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.talladex.ilibraries.mediapicker.materialchips.ChipsInput;
import com.talladex.ilibraries.mediapicker.materialchips.model.ChipInterface;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLeadStatusFragment extends Fragment implements AsyncTaskCompleteListener {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Source ids compared with selectedSourceIdForLead, both when a source item is clicked (to
     * choose which referral input is visible) and in onNextToAddLeadDetails (to choose which text
     * becomes referredBy).
     */
    private static final String LEAD_EMP_REFERRAL = "3";
    private static final String LEAD_EXTERNAL_REFERRAL = "4";
    private static final int REQUEST_TO_LEAD_PROD = 265;
    private String mParam1;
    private String mParam2;
    private ProgressDialog progressDialog;
    PreferenceHelper preferenceHelper;
    /**
     * Set to true by a tap on the assignee field and to false by a tap on the referral field's
     * right drawable; the assignedToLauncher callback reads it to decide which field the returned
     * employee fills.
     */
    private boolean isAssignTo;
    /**
     * Keyed by product id, so one product gives at most one chip. setSelectedChipsData rebuilds it
     * from the session list, and chip removal trims it and saves its values back to the session.
     */
    private Map<Integer, Product> alreadySelectedProductListMap = new HashMap<>();
    /**
     * Product id to name for the chips now shown; its values become the product names in the built
     * model, and an empty map stops onNextToAddLeadDetails at the first check.
     */
    private Map<Integer, String> selectedProductNames = new HashMap<>();
    private List<Integer> assignedEmpList = new ArrayList<>();
    MaterialSpinner empNatureOfLeadSpinner, empSourceOfLeadIpSpinner, empPriorityIpSpinner, empLeadStatusIpSpinner;
    /**
     * Each map turns a dropdown label back into its id as a string. If two entries share a label,
     * the later put overwrites the earlier one, so that label resolves to the last entry's id.
     */
    private HashMap<String, String> natureLeadsMap = new HashMap<>();
    private HashMap<String, String> sourceLeadsMap = new HashMap<>();
    private HashMap<String, String> priorityLeadsMap = new HashMap<>();
    private HashMap<String, String> leadStatusMap = new HashMap<>();

    /**
     * Labels in the order the cached lists hold them; each list backs the adapter of the same
     * kind, and an invalid list makes onNextToAddLeadDetails leave that id null.
     */
    ArrayList<String> natureLeadList, sourceLeadList, priorityLeadList, leadStatusList;
    ArrayAdapter<String> natureAdapter, sourceAdapter, priorityAdapter, leadAdapter;
    /**
     * Only the source item-click listener sets this, so a source counts as chosen in
     * onNextToAddLeadDetails only after the user taps an entry, even when the first entry is shown
     * as preselected.
     */
    String selectedSourceIdForLead;
    TextInputEditText leadCommentIpEt, leadBusinessSizeIpEt, leadAssignToIpEt, leaExternalReferredByIpEt, leadEmpReferralByIpEt, empFollowUpDateEt;

    CheckBox leadAssignToOwnCheck;
    TextView selectedPrTv;
    TextInputLayout leadEmpReferredByTIL, leadExternalReferralByTIL;

    /**
     * selectedAssignedEmp is kept so that unchecking the own-assignment box can put the previously
     * picked employee's name back into the field.
     */
    EmployeeModel selectedAssignedEmp, selectedReferalEmp;
    /**
     * Follow-up date picked by the user; the listener below stores the picked date in it.
     */
    Calendar mCalendar;
    /**
     * Receives the picker's year, zero-based month and day (the same month convention Calendar
     * uses), writes them into mCalendar, then setDate clears the time of day and refreshes the
     * text field.
     */
    DatePickerDialog.OnDateSetListener dates = (picker, year, month, day) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        setDate(mCalendar);
    };
    ChipsInput chipsInput;
    /**
     * Opens the product picker; the chips are not updated here but in onResume, which runs again
     * when the fragment comes back to the foreground and rebuilds them from the
     * selectedProductLead session list.
     */
    ActivityResultLauncher<Intent> chipsInputLauncher = new LauncherManger().registerForStartActivityResult(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            ActivityResult activityResult = (ActivityResult) object;
            activityResult.getResultCode();
        }
    });

    /**
     * method used to open up assign to employee launcher, used for both referral and also followup employee
     */
    ActivityResultLauncher<Intent> assignedToLauncher = new LauncherManger().registerForStartActivityResultData(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {

            // True means the result belongs to the assignee field, false means it belongs to the
            // referral field; the flag was set by whichever field launched the employee list.
            if (isAssignTo) {
                //Assign to Lead employee
                if (leadAssignToOwnCheck.isChecked()) {
                    // Picking a specific employee cancels self-assignment, otherwise
                    // onNextToAddLeadDetails would still assign the current user. Unchecking fires
                    // the checkbox listener, which may briefly show the previous pick before the
                    // next lines overwrite it.
                    leadAssignToOwnCheck.setChecked(false);
                }
                // The employee list returns its choice as a serializable extra under the key
                // EmployeeModel; that employee's id is what onNextToAddLeadDetails adds to
                // assignedEmpList when the box is unchecked.
                selectedAssignedEmp = (EmployeeModel) ((Intent) object).getSerializableExtra("EmployeeModel");
                leadAssignToIpEt.setText(selectedAssignedEmp.getName());
            } else {
                //Referral employee Name
                selectedReferalEmp = (EmployeeModel) ((Intent) object).getSerializableExtra("EmployeeModel");
                leaExternalReferredByIpEt.setText(selectedReferalEmp.getName());
            }
        }
    });

    public AddLeadStatusFragment() {
    }

    /**
     * Stores both strings in the argument Bundle so they survive fragment re-creation; onCreate
     * copies them back into fields.
     */
    public static AddLeadStatusFragment newInstance(String param1, String param2) {
        AddLeadStatusFragment fragment = new AddLeadStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Shared preference access used later for the access token, the user id and the user's
        // display name.
        preferenceHelper = PreferenceHelper.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_lead_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AddLeadMangFragment.updateLeadteStatus();
        chipsInput = view.findViewById(R.id.chips_input);
        empNatureOfLeadSpinner = view.findViewById(R.id.empNatureOfLeadSpinner);
        empSourceOfLeadIpSpinner = view.findViewById(R.id.empSourceOfLeadIpSpinner);
        empPriorityIpSpinner = view.findViewById(R.id.empPriorityIpSpinner);
        empLeadStatusIpSpinner = view.findViewById(R.id.leadStatusIpSpinner);
        leadCommentIpEt = view.findViewById(R.id.leadCommentIpEt);
        leadBusinessSizeIpEt = view.findViewById(R.id.leadBusinessSizeIpEt);
        leadAssignToOwnCheck = view.findViewById(R.id.leadAssignToOwnIpEt);
        leadAssignToIpEt = view.findViewById(R.id.leadAssignToIpEt);
        leaExternalReferredByIpEt = view.findViewById(R.id.leaReferredByIpEt);
        leadEmpReferralByIpEt = view.findViewById(R.id.leadEmpReferralByIpEt);
        empFollowUpDateEt = view.findViewById(R.id.empFollowUpDateEt);
        leadEmpReferredByTIL = view.findViewById(R.id.leaReferredByTIL);
        leadExternalReferralByTIL = view.findViewById(R.id.leadEmpReferralByTIL);
        selectedPrTv = view.findViewById(R.id.selected_pr_tv);

        // Chips show neither avatars nor a detail view; setChipsViewAdapter repeats these settings
        // and also makes chips deletable.
        chipsInput.setChipHasAvatarIcon(false);
        chipsInput.setShowChipDetailed(false);

        // Each lookup goes to the server only when its session key is absent. Cached lookups are
        // turned into adapters by onResume, which runs after this method.
        if (!SessionManager.isKeyAvailable("productList")) {
            getAvailableProducts();
        }

        if (!SessionManager.isKeyAvailable("natureLead")) {
            getNatureOfLead();
        }

        if (!SessionManager.isKeyAvailable("sourceDetail")) {
            getSourceOfLead();
        }
        if (!SessionManager.isKeyAvailable("priorityLevel")) {
            getPriorityLevel();
        }
        if (!SessionManager.isKeyAvailable("leadStatus")) {
            getLeadStatus();
        }

        /**
         * for selecting all products whose lead status wants to be updated
         */
        chipsInput.chipOnClickListener(clicked -> {
            // Tapping the chip area or the search icon below opens the same multi-select product
            // screen through chipsInputLauncher.
            chipsInputLauncher.launch(new Intent(getActivity(), MultiSelectProductItemsActivity.class));
        });

        view.findViewById(R.id.search_products_iv).setOnClickListener(clicked -> {
            chipsInputLauncher.launch(new Intent(getActivity(), MultiSelectProductItemsActivity.class));
        });

        leadAssignToIpEt.setOnClickListener(clicked -> {
            // The flag must be set before launching, because the shared result callback reads it
            // to route the returned employee to the assignee field.
            isAssignTo = true;
            assignedToLauncher.launch(new Intent(getActivity(), EmployeeListActivity.class).putExtra("multipleSelection", false));
        });

        // Only a touch on the field's right drawable opens the employee list; returning true
        // consumes that touch, and the flag set to false routes the result to the referral field.
        leaExternalReferredByIpEt.setOnTouchListener(new RightDrawableOnTouchListener(leaExternalReferredByIpEt) {
            @Override
            public boolean onDrawableTouch(MotionEvent event, View view) {
                isAssignTo = false;
                assignedToLauncher.launch(new Intent(getActivity(), EmployeeListActivity.class).putExtra("multipleSelection", false));
                return true;
            }

        });

        leadAssignToOwnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows the current user's name from preferences. Unchecking restores the
                // picked employee's name if there is one; with no pick, the field keeps the user's
                // name as text, though onNextToAddLeadDetails then finds no assignee.
                if (isChecked) {
                    leadAssignToIpEt.setText(PreferenceHelper.getInstance().getEmpName());
                } else {
                    if (selectedAssignedEmp != null) {
                        leadAssignToIpEt.setText(selectedAssignedEmp.getName());
                    }
                }
            }
        });

        /**
         * chip remove from chip list and delete it from temporary model also in memory
         */
        chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {

            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                // The removal work happens inside the constructor of this helper, so creating the
                // instance is the whole action; the object itself is not kept.
                removeFromSelectedProList removeFromSelectedList = new removeFromSelectedProList(chip);
            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });

        empFollowUpDateEt.setOnClickListener(clicked -> {
            selectFollowDate();
        });
        /**
         * Set date, today's date
         */
        mCalendar = DateTimeUtility.getCalenderInstance();
        // Called with mCalendar itself, so the copy inside setDate changes nothing and only the
        // time is cleared: the default follow-up date is today at midnight, shown in the date
        // field.
        setDate(mCalendar);

        // Both referral inputs start hidden; the source item-click listener shows at most one of
        // them depending on the chosen source id.
        leadEmpReferredByTIL.setVisibility(View.GONE);
        leadExternalReferralByTIL.setVisibility(View.GONE);

    }

    /**
     * Opens a date picker starting at the current follow-up date; its lower bound is one second
     * before the current instant, so today remains selectable, and its upper bound is one month
     * ahead.
     */
    private void selectFollowDate() {
        Calendar monthInFuture = DateTimeUtility.getCalenderInstance();
        // Calendar.add clamps to the end of a shorter month, so starting from the 31st of January
        // the last selectable day is the last day of February.
        monthInFuture.add(Calendar.MONTH, 1);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(getActivity(),
                R.style.calendarTheme,
                dates,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        // earliest selectable date is today, latest is one month ahead
        mDatePickerDialog.getDatePicker().setMinDate(DateTimeUtility.getCurrentTimeInMillSecs() - 1000);
        mDatePickerDialog.getDatePicker().setMaxDate(monthInFuture.getTimeInMillis());
        mDatePickerDialog.show();
    }

    /**
     * Store the selected date at the start of the day and show it in the follow-up field.
     */
    private void setDate(Calendar calendar) {
        // Copies the given instant, then zeroes hour, minute and second, so later comparisons in
        // onNextToAddLeadDetails work on whole days.
        mCalendar.setTimeInMillis(calendar.getTimeInMillis());
        // reset hour, minutes and seconds
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.SECOND, 0);
        // Shows a two-digit day, a two-digit month and a four-digit year, so the fifth day of
        // March appears as 05/03 followed by the year.
        empFollowUpDateEt.setText(DateFormat.format("dd/MM/yyyy", mCalendar.getTime()));
    }

    /**
     * fetch selected product list data from session and add it to upper chip list
     */
    private void setSelectedChipsData() {
        // A progress dialog is shown while the chips are rebuilt; it is hidden inside the loop
        // after the last item and again after the loop, so an empty or missing list also hides it.
        progressDialog = Commonutils.getProgressDialog(getActivity(), getString(R.string.pleaseWait));

        ArrayList<Product> selectedProductList = (ArrayList<Product>) SessionManager.RetrieveData("selectedProductLead");
        // Refreshes the filterable suggestion list from the cached productList before chips are
        // added; when that cache is absent the helper returns early and only the chips below are
        // shown.
        setChipsViewAdapter();
        // Both maps are replaced and every chip removed so that the view and maps match exactly
        // the list currently stored in the session, with nothing left from an earlier pass.
        alreadySelectedProductListMap = new HashMap<>();
        selectedProductNames = new HashMap<>();
        chipsInput.removeChipsAll();
        /*
         * Show user's selected products
         */
        if (Commonutils.isValidObject(selectedProductList)) {
            for (int i = 0; i < selectedProductList.size(); i++) {
                Product product = selectedProductList.get(i);
                // A product id already in the map is skipped, so repeated entries in the session
                // list give one chip and one name.
                if (!(alreadySelectedProductListMap.containsKey(product.getProductId()))) {
                    alreadySelectedProductListMap.put(product.getProductId(), product);
                    selectedProductNames.put(product.getProductId(), product.getProductName());

                    ContactChip contactChip = new ContactChip();
                    contactChip.name = product.getProductName();
                    contactChip.descInfo = product.getDescription();

                    // An avatar Uri is parsed only from a valid image string; otherwise the chip
                    // has none.
                    if (Commonutils.isValidString(product.getImage())) {
                        contactChip.uri = Uri.parse(product.getImage());
                    } else {
                        contactChip.uri = null;
                    }
                    contactChip.id = product.getProductId();
                    contactChip.object = product;

                    // The chip keeps the product id and the Product itself, so removal can later
                    // find the entry to delete by parsing the chip id back into an int.
                    chipsInput.addChip(contactChip.getId(), contactChip.getObject(), contactChip.uri, contactChip.name, contactChip.descInfo);

                }
                // Hides the dialog after the last index is processed: with three products, the
                // check passes when i is 2 and current is 3.
                int current = i + 1;
                if (selectedProductList.size() == current) {
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                }

            }
            setSelectedProText(selectedProductList.size());
        } else {
            setSelectedProText(0);
        }
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    /**
     * A positive count is shown in brackets, for example 3 gives "Select Product's (3)"; zero or
     * less shows the bare label.
     */
    private void setSelectedProText(int size) {
        if (size > 0) {
            selectedPrTv.setText("Select Product's (" + size + ")");
        } else {
            selectedPrTv.setText("Select Product's");
        }
    }

    /**
     * Posts the company id with a bearer token header; this fragment is passed as the completion
     * listener, and the service code lets onTaskCompleted and onError pick the matching branch.
     */
    private void getAvailableProducts() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/product/getAvailableProducts");
        params.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        HttpRequester mHttpRequester = new HttpRequester(getContext(), Const.POST,
                params, headers, Const.ServiceCode.GET_AVAILABLE_PRODUCTS, this);
    }

    /**
     * Same request pattern as the product lookup, without the company id; the reply is handled
     * under GET_NATURE_OF_LEAD.
     */
    private void getNatureOfLead() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/loadDropdown/getNatureOfLead");
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        HttpRequester mHttpRequester = new HttpRequester(getContext(), Const.POST,
                params, headers, Const.ServiceCode.GET_NATURE_OF_LEAD, this);
    }

    /**
     * Same request pattern; the reply is handled under GET_SOURCE_OF_LEAD and fills the source
     * dropdown.
     */
    private void getSourceOfLead() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/loadDropdown/getSourceOfLead");
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        HttpRequester mHttpRequester = new HttpRequester(getContext(), Const.POST,
                params, headers, Const.ServiceCode.GET_SOURCE_OF_LEAD, this);
    }

    /**
     * Same request pattern; the reply is handled under GET_PRIORITY_LEVEL and fills the priority
     * dropdown.
     */
    private void getPriorityLevel() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/loadDropdown/getPriorityLevel");
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        HttpRequester mHttpRequester = new HttpRequester(getContext(), Const.POST,
                params, headers, Const.ServiceCode.GET_PRIORITY_LEVEL, this);
    }

    /**
     * Same request pattern; the raw reply is handed as a string to setLeadStatusAdapter, which
     * also caches it.
     */
    private void getLeadStatus() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/loadDropdown/getLeadStatus");
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        HttpRequester mHttpRequester = new HttpRequester(getContext(), Const.POST,
                params, headers, Const.ServiceCode.GET_LEAD_STATUS, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

        // Dispatches a reply by the service code given to its request; codes not listed here are
        // ignored.
        switch (serviceCode) {

            case Const.ServiceCode.GET_AVAILABLE_PRODUCTS:
                // The cached product list is removed before parsing and saved again only when no
                // product is currently selected; the suggestion list is refreshed only while the
                // fragment's activity is still active.
                SessionManager.RemoveData("productList");
                ArrayList<Product> productArrayList = new Parse(getContext()).parseProductDetails(response);
                if (alreadySelectedProductListMap.size() == 0) {
                    SessionManager.SaveData("productList", productArrayList);
                }
                if (Commonutils.isActiveRequiredActivity(this)) {
                    setChipsViewAdapter();
                }
                break;
            case Const.ServiceCode.GET_NATURE_OF_LEAD:
                // Each lookup branch drops its cache key first, then saves the parsed list and
                // builds the adapter only when message is success, status is true, the array key
                // exists and the parsed list is valid; otherwise the key stays absent and the next
                // onViewCreated requests it again.
                try {
                    SessionManager.RemoveData("natureLead");
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("message").equalsIgnoreCase("success")
                            && jsonObject.optBoolean("status", false) && Commonutils.isValidJsonObjectKey(jsonObject, "natureOfLead")) {

                        // The parser returns a Pair whose second element is the parsed list; only
                        // that element is checked and cached.
                        Pair<Boolean, ? extends ArrayList> natureLeadsArraylistPair = new Parse(getContext()).parseNatureLead(jsonObject.getJSONArray("natureOfLead").toString());
                        if (Commonutils.isValidObject(natureLeadsArraylistPair.second)) {
                            SessionManager.SaveData("natureLead", natureLeadsArraylistPair.second);
                            setNatureLeadAdapter();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply ends up here: the error is printed and a toast is shown,
                    // and the dropdown keeps whatever adapter it had.
                    e.printStackTrace();
                    Commonutils.showToast("Failed to load natures", getContext());
                }
                break;
            case Const.ServiceCode.GET_SOURCE_OF_LEAD:
                try {
                    SessionManager.RemoveData("sourceDetail");
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("message").equalsIgnoreCase("success")
                            && jsonObject.optBoolean("status", false) && Commonutils.isValidJsonObjectKey(jsonObject, "sourceDetail")) {

                        Pair<Boolean, ? extends ArrayList> sourceLeadsArraylistPair = new Parse(getContext()).parseSourceLead(jsonObject.getJSONArray("sourceDetail").toString());
                        if (Commonutils.isValidObject(sourceLeadsArraylistPair.second)) {
                            SessionManager.SaveData("sourceDetail", sourceLeadsArraylistPair.second);
                            setSourceLeadAdapter();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Commonutils.showToast("Failed to load natures", getContext());
                }
                break;
            case Const.ServiceCode.GET_PRIORITY_LEVEL:
                try {
                    SessionManager.RemoveData("priorityLevel");
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("message").equalsIgnoreCase("success")
                            && jsonObject.optBoolean("status", false) && Commonutils.isValidJsonObjectKey(jsonObject, "priorityLevel")) {

                        Pair<Boolean, ? extends ArrayList> priorityLeadsArraylistPair = new Parse(getContext()).parsePriorityLead(jsonObject.getJSONArray("priorityLevel").toString());
                        if (Commonutils.isValidObject(priorityLeadsArraylistPair.second)) {
                            SessionManager.SaveData("priorityLevel", priorityLeadsArraylistPair.second);
                            setPriorityLeadAdapter();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Commonutils.showToast("Failed to load natures", getContext());
                }
                break;
            case Const.ServiceCode.GET_LEAD_STATUS:
                // Lead status is handled differently from the other lookups: the raw response
                // string is parsed and cached inside setLeadStatusAdapter instead of here.
                setLeadStatusAdapter(response);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any adapter still null is built from the session cache; a lookup whose cache is missing
        // stays empty until its network reply arrives.
        if (natureAdapter == null) {
            setNatureLeadAdapter();
        }
        if (sourceAdapter == null) {
            setSourceLeadAdapter();
        }
        if (priorityAdapter == null) {
            setPriorityLeadAdapter();
        }
        if (leadAdapter == null) {
            // Passes the cached value as it was stored, which is the raw JSON string saved by
            // setLeadStatusAdapter.
            setLeadStatusAdapter(SessionManager.RetrieveData("leadStatus"));
        }
        // Runs on every resume, including the return from the product picker, so the chips always
        // reflect the latest selectedProductLead list.
        setSelectedChipsData();
    }

    /**
     * Builds the nature dropdown from the cached list, only when the cache exists and the activity
     * is active; the adapter uses the application context rather than the activity.
     */
    private void setNatureLeadAdapter() {
        if (SessionManager.isKeyAvailable("natureLead") && Commonutils.isActiveRequiredActivity(this)) {
            ArrayList<NatureLeadModel> natureLeadModelArrayList = (ArrayList<NatureLeadModel>) SessionManager.RetrieveData("natureLead");
            if (Commonutils.isValidObject(natureLeadModelArrayList)) {
                natureLeadsMap = new HashMap<>();
                natureLeadList = new ArrayList<>();
                for (NatureLeadModel naturemodel : natureLeadModelArrayList) {
                    natureLeadsMap.put(naturemodel.getNatureOfLead(), String.valueOf(naturemodel.getId()));
                    natureLeadList.add(naturemodel.getNatureOfLead());
                }
                natureAdapter = new ArrayAdapter<String>(AppController.getContext(), R.layout.dropdown_menu_popup_item, natureLeadList);
                empNatureOfLeadSpinner.setAdapter(natureAdapter);
            }
        }
    }

    private void setSourceLeadAdapter() {
        // Same cache-and-active guard as the nature dropdown; in addition, the item-click listener
        // here sets the source id and toggles the referral inputs.
        if (SessionManager.isKeyAvailable("sourceDetail") && Commonutils.isActiveRequiredActivity(this)) {
            ArrayList<SourceLeadModel> sourceLeadModelArrayList = (ArrayList<SourceLeadModel>) SessionManager.RetrieveData("sourceDetail");
            if (Commonutils.isValidObject(sourceLeadModelArrayList)) {
                sourceLeadsMap = new HashMap<>();
                sourceLeadList = new ArrayList<>();
                for (int i = 0; i < sourceLeadModelArrayList.size(); i++) {
                    SourceLeadModel sourcemodel = sourceLeadModelArrayList.get(i);
                    sourceLeadsMap.put(sourcemodel.getSource(), String.valueOf(sourcemodel.getId()));
                    sourceLeadList.add(sourcemodel.getSource());
                }
                sourceAdapter = new ArrayAdapter<String>(getActivity(), R.layout.dropdown_menu_popup_item, sourceLeadList);
                empSourceOfLeadIpSpinner.setAdapter(sourceAdapter);
                if (Commonutils.isValidObject(sourceLeadList)) {
                    // The first item is selected in a posted Runnable, so it runs after the
                    // adapter has been applied to the spinner.
                    empSourceOfLeadIpSpinner.post(new Runnable() {
                        public void run() {
                            empSourceOfLeadIpSpinner.setSelection(0);
                        }
                    });

                    empSourceOfLeadIpSpinner.setOnItemClickListener((adapterView, clickedview, i, l) -> {
                        // The clicked item is the label string, which the map turns into an id:
                        // LEAD_EXTERNAL_REFERRAL shows leadExternalReferralByTIL,
                        // LEAD_EMP_REFERRAL shows leadEmpReferredByTIL, and any other id hides
                        // both.
                        selectedSourceIdForLead = sourceLeadsMap.get(adapterView.getItemAtPosition(i));
                        if (selectedSourceIdForLead != null && (selectedSourceIdForLead.equalsIgnoreCase(LEAD_EMP_REFERRAL) || selectedSourceIdForLead.equalsIgnoreCase(LEAD_EXTERNAL_REFERRAL))) {
                            if (selectedSourceIdForLead.equalsIgnoreCase(LEAD_EXTERNAL_REFERRAL)) {
                                leadExternalReferralByTIL.setVisibility(View.VISIBLE);
                                leadEmpReferredByTIL.setVisibility(View.GONE);
                            } else {
                                leadExternalReferralByTIL.setVisibility(View.GONE);
                                leadEmpReferredByTIL.setVisibility(View.VISIBLE);
                            }

                        } else {
                            leadExternalReferralByTIL.setVisibility(View.GONE);
                            leadEmpReferredByTIL.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same pattern as the other lookups, but the cached list is iterated without a validity check,
     * so an empty list produces an empty adapter and no preselection.
     */
    private void setPriorityLeadAdapter() {
        if (Commonutils.isActiveRequiredActivity(this)) {
            if (SessionManager.isKeyAvailable("priorityLevel")) {

                ArrayList<LeadPriorityLevelModel> sourceLeadModelArrayList = (ArrayList<LeadPriorityLevelModel>) SessionManager.RetrieveData("priorityLevel");
                priorityLeadsMap = new HashMap<>();
                priorityLeadList = new ArrayList<>();
                for (LeadPriorityLevelModel priorityModel : sourceLeadModelArrayList) {
                    priorityLeadsMap.put(priorityModel.getPriority(), String.valueOf(priorityModel.getId()));
                    priorityLeadList.add(priorityModel.getPriority());
                }
                priorityAdapter = new ArrayAdapter<String>(getActivity(), R.layout.dropdown_menu_popup_item, priorityLeadList);
                empPriorityIpSpinner.setAdapter(priorityAdapter);
                if (Commonutils.isValidObject(priorityLeadList)) {
                    empPriorityIpSpinner.post(new Runnable() {
                        public void run() {
                            empPriorityIpSpinner.setSelection(0);
                        }
                    });
                }
            }
        }
    }

    /**
     * set lead status data in dropdown box
     *
     * @param spinnerResponse, response object
     */
    private void setLeadStatusAdapter(Object spinnerResponse) {
        // Accepts either a fresh response string or the cached value; it parses with Gson, caches
        // the raw string, and fills the dropdown. Any exception, such as unparsable JSON or a
        // cached value that is not a String, is printed and leaves the dropdown as it was.
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {
                if (SessionManager.isKeyAvailable("leadStatus") || spinnerResponse instanceof String) {
                    LeadStatusListModel leadStatusListModel = new Gson().fromJson((String) spinnerResponse, LeadStatusListModel.class);
                    if (Commonutils.isValidObject(leadStatusListModel.getLeadStatusModel()) && getContext() != null) {

                        // Saving the raw string rather than a parsed list is what lets onResume
                        // pass the cache straight back into this method.
                        SessionManager.SaveData("leadStatus", spinnerResponse);

                        leadStatusMap = new HashMap<>();
                        leadStatusList = new ArrayList<>();
                        for (LeadStatusModel leadStatusModel : leadStatusListModel.getLeadStatusModel()) {
                            leadStatusMap.put(leadStatusModel.getLeadStatus(), String.valueOf(leadStatusModel.getId()));
                            leadStatusList.add(leadStatusModel.getLeadStatus());
                        }
                        leadAdapter = new ArrayAdapter<String>(getActivity(), R.layout.dropdown_menu_popup_item, leadStatusList);
                        empLeadStatusIpSpinner.setAdapter(leadAdapter);
                        if (Commonutils.isValidObject(leadStatusList)) {
                            empLeadStatusIpSpinner.post(new Runnable() {
                                public void run() {
                                    empLeadStatusIpSpinner.setSelection(0);
                                }
                            });
                        }
                    } else {
                        // Shown when the parsed status list is invalid or the fragment has no
                        // context.
                        Toast.makeText(getContext(), "No data available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the cached product list into chip candidates for the input's filter; returns without
     * changing anything when the cache is absent or invalid.
     */
    private void setChipsViewAdapter() {
        ArrayList<Product> productArrayList = (ArrayList<Product>) SessionManager.RetrieveData("productList");
        if (!Commonutils.isValidObject(productArrayList)) {
            return;
        }
        ArrayList<ContactChip> chips = new ArrayList<>();
        for (Product product : productArrayList) {
            ContactChip chip = new ContactChip();
            chip.name = product.getProductName();
            chip.descInfo = product.getDescription();
            chip.id = product.getProductId();
            chip.object = product;
            chips.add(chip);
        }
        chipsInput.setChipHasAvatarIcon(false);
        chipsInput.setChipDeletable(true);
        chipsInput.setShowChipDetailed(false);
        chipsInput.setFilterableList(chips);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Every request made by this fragment ends up in one branch that hides the progress dialog
        // and shows the message derived from the error; the dropdown caches are left as they were.
        switch (serviceCode) {
            case Const.ServiceCode.GET_AVAILABLE_PRODUCTS:
            case Const.ServiceCode.GET_NATURE_OF_LEAD:
            case Const.ServiceCode.GET_SOURCE_OF_LEAD:
            case Const.ServiceCode.GET_PRIORITY_LEVEL:
            case Const.ServiceCode.GET_LEAD_STATUS:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }


    /**
     * method used to validate user entered details and return the
     * next models
     */
    public Pair<Boolean, LeadStatusJsonLead> onNextToAddLeadDetails() {
        // Validates the form in a fixed order: products, nature, source, priority, status, product
        // names, follow-up date, assignee, comment. The first failure shows a toast and returns
        // false with an empty model; otherwise it returns true with the filled model.
        String natureId = null;
        String sourceId = null;
        String priorityId = null;
        String leadStatusId = null;
        // Stays "-" unless the chosen source is one of the two referral ids and the matching text
        // field is not blank.
        String referredBy = "-";
        LeadStatusJsonLead leadStatusJsonLead = new LeadStatusJsonLead();

        /**
         * at least one product must be selected
         */
        if (!Commonutils.isValidObject(selectedProductNames)) {
            Commonutils.showToast("Please select products", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }

        if (Commonutils.isValidObject(natureLeadList) && Commonutils.isValidString(empNatureOfLeadSpinner.getSelectedItem())) {
            // The spinner's selected label is mapped back to its id; a label missing from the map
            // leaves the id null, which the checks below reject.
            natureId = natureLeadsMap.get(empNatureOfLeadSpinner.getSelectedItem());
        }

        if (Commonutils.isValidObject(sourceLeadList) && selectedSourceIdForLead != null) {
            sourceId = selectedSourceIdForLead;
        }

        if (Commonutils.isValidObject(priorityLeadList) && Commonutils.isValidString(empPriorityIpSpinner.getSelectedItem())) {
            priorityId = priorityLeadsMap.get(empPriorityIpSpinner.getSelectedItem());
        }

        if (Commonutils.isValidObject(leadStatusList) && Commonutils.isValidString(empLeadStatusIpSpinner.getSelectedItem())) {
            leadStatusId = leadStatusMap.get(empLeadStatusIpSpinner.getSelectedItem());
        }

        /*
         * now validate each fields and then return to the next fragment details
         */
        if (!Commonutils.isValidString(natureId) || natureId.equalsIgnoreCase("-1")) {
            // An id of -1 counts the same as a missing id, so this check and the three after it
            // reject both.
            Commonutils.showToast("Please select nature of lead", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }

        if (!Commonutils.isValidString(sourceId) || sourceId.equalsIgnoreCase("-1")) {
            Commonutils.showToast("Please select source of lead", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }

        if (!Commonutils.isValidString(priorityId) || priorityId.equalsIgnoreCase("-1")) {
            Commonutils.showToast("Please select priority of lead", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }

        if (!Commonutils.isValidString(leadStatusId) || leadStatusId.equalsIgnoreCase("-1")) {
            Commonutils.showToast("Please select lead status", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }
        // Names come from the map values, so their order follows HashMap iteration rather than the
        // order in which products were picked.
        List<String> productNames = new ArrayList<>(selectedProductNames.values());
        if (!Commonutils.isValidObject(productNames)) {
            Commonutils.showToast("Please select product's", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }

        /**
         * follow-up date must not be before today
         */
        if (mCalendar.getTimeInMillis() < DateTimeUtility.getOnlyDate(DateTimeUtility.getNewDate()).getTime()) {
            // mCalendar holds midnight of the chosen day, so picking today equals today's
            // date-only value and passes; only an earlier day fails.
            Commonutils.showToast("Please select future followup date", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }

        // Self-assignment uses the stored user id; Integer.valueOf throws NumberFormatException if
        // that id is not a number. Otherwise the picked employee's id is used, and no pick leaves
        // the list empty, which fails the next check.
        if (leadAssignToOwnCheck.isChecked()) {
            assignedEmpList = new ArrayList<>();
            assignedEmpList.add(Integer.valueOf(preferenceHelper.getUSER_ID()));
        } else {
            assignedEmpList = new ArrayList<>();
            if (selectedAssignedEmp != null) {
                assignedEmpList.add(selectedAssignedEmp.getEmpId());
            }
        }
        if (!Commonutils.isValidObject(assignedEmpList)) {
            Commonutils.showToast("Please select Assign to Lead employee's", getActivity());
            return new Pair<>(false, leadStatusJsonLead);
        }

        //comments
        if (!Commonutils.isValidString(leadCommentIpEt.getEditableText().toString())) {
            // The comment is required; a blank text stops validation here.
            Commonutils.showToast("Please enter lead status comment", getContext());
            return new Pair<>(false, leadStatusJsonLead);
        }

        // Only the two referral source ids read a referral text field, and blank text falls back
        // to "-".
        if (selectedSourceIdForLead != null && (selectedSourceIdForLead.equalsIgnoreCase(LEAD_EMP_REFERRAL) || selectedSourceIdForLead.equalsIgnoreCase(LEAD_EXTERNAL_REFERRAL))) {
            if (selectedSourceIdForLead.equalsIgnoreCase(LEAD_EXTERNAL_REFERRAL)) {
                referredBy = Commonutils.isValidString(leadEmpReferralByIpEt.getEditableText().toString()) ? leadEmpReferralByIpEt.getEditableText().toString() : "-";
            } else {
                referredBy = Commonutils.isValidString(leaExternalReferredByIpEt.getEditableText().toString()) ? leaExternalReferredByIpEt.getEditableText().toString() : "-";
            }
        }

        // The four ids are parsed to int; they have passed the not-empty and not -1 checks, but a
        // non-numeric id would throw NumberFormatException. The date is stored in year-month-day
        // form, and a blank comment or business size becomes an empty string.
        leadStatusJsonLead = new LeadStatusJsonLead(productNames,
                Integer.parseInt(natureId), Integer.parseInt(sourceId),
                Integer.parseInt(priorityId),
                Integer.parseInt(leadStatusId), assignedEmpList,
                Commonutils.isValidOrDefinedValue(leadCommentIpEt.getEditableText().toString(), ""),
                DateTimeFormats.getDateYMDString(mCalendar.getTime()),
                Commonutils.isValidOrDefinedValue(leadBusinessSizeIpEt.getEditableText().toString(), ""), referredBy);
        return new Pair<>(true, leadStatusJsonLead);
    }


    /**
     * All work happens in the constructor: the chip id is parsed back to the product id, removed
     * from both maps, and the remaining products are saved to the session, or the key is removed
     * when none remain. For example, removing one of three chips saves two products and sets the
     * label to "(2)".
     */
    private class removeFromSelectedProList {

        public removeFromSelectedProList(ChipInterface chip) {
            if (chip.getId() != null && selectedProductNames != null) {
                selectedProductNames.remove((Integer.parseInt(chip.getId().toString())));
                alreadySelectedProductListMap.remove(Integer.parseInt(chip.getId().toString()));
                if (alreadySelectedProductListMap.size() > 0) {
                    SessionManager.SaveData("selectedProductLead", new ArrayList<>(alreadySelectedProductListMap.values()));
                } else {
                    SessionManager.RemoveData("selectedProductLead");
                }
                setSelectedProText(alreadySelectedProductListMap.size());
            }
        }
    }


    /**
     * Plain holder handed to ChipsInput; setSelectedChipsData and setChipsViewAdapter set its
     * fields directly, and id holds the product id that removal parses back.
     */
    public static class ContactChip implements ChipInterface {
        Object id;
        Uri uri;
        String name;
        String descInfo;
        Drawable drawable;
        Object object;

        @Override
        public Object getId() {
            return id;
        }

        @Override
        public Uri getAvatarUri() {
            return uri;
        }

        @Override
        public Drawable getAvatarDrawable() {
            return drawable;
        }

        @Override
        public String getLabel() {
            return name;
        }

        @Override
        public String getInfo() {
            // Returns null whatever descInfo holds, so the description is not passed to the chip
            // through this interface.
            return null;
        }

        /**
         * Holds the Product the chip was made from; setSelectedChipsData passes it to addChip
         * alongside the id.
         */
        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }

}
