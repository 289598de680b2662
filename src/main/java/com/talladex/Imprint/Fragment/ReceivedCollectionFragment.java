/*
 * Lists the payment collections received for a chosen branch within a date range, and opens a
 * screen to add a new collection. onViewCreated sets the range to the first and last day of the
 * current month. onResume loads the branch list first if none is loaded yet, otherwise it loads
 * the collections. The branch response fills newmap and the spinner, then requests the
 * collections, which are requested again on branch selection, on date changes and after the
 * add/update screen returns OK. The request reads its dates from the button texts, so setDate
 * keeps those texts in step with startDate and endDate. mCalendar is shared by the initial range,
 * the picker opener and the date-set listener.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddOrUpdateCollectionActivity;
import com.talladex.Imprint.Adapter.ReceivedCollectionAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.PaymentCollectionList;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceivedCollectionFragment extends Fragment
        implements View.OnClickListener, AsyncTaskCompleteListener {

    String TAG = this.getClass().getSimpleName();
    private RecyclerView receivedCollectionRv;
    private Button startDateTimeBtn, endDateTimeBtn;
    private TextView emptyCollections;
    /**
     * The chosen range. endDate becomes null when a later start date passes it, which stops
     * reloads until a new end date is picked.
     */
    private Date startDate, endDate;
    private MaterialSpinner spinnerBranch;
    /**
     * Same dd-MM-yyyy layout that setDate writes, so the button texts always have one form for
     * DateTimeUtility.getInYYYYMMDD to convert.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    private ProgressDialog progressDialog;
    /**
     * Branch id sent with each collection request; getCollectionData falls back to the stored
     * preference branch when this is not a valid string.
     */
    private String selectedBranchId;
    /**
     * Records which button opened the picker; OpenDatePicker and setDate both read it to decide
     * which date to use and change.
     */
    private boolean isSelectedStartDate = false;
    private Activity activity;
    public static final int REQ_ASSIGNED_COLLECTION = 4633;
    /**
     * Maps each branch address shown in the spinner to its branch id. It stays empty until a
     * successful branch response, and onResume and the spinner listener use its size to tell
     * whether branches are loaded.
     */
    HashMap<String, String> newmap = new HashMap<>();

    public ReceivedCollectionFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        // Keeps the host activity for requests, dialogs and toasts, falling back to getActivity
        // when the context is not an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_received_collection_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        receivedCollectionRv = view.findViewById(R.id.received_collection_rv);
        startDateTimeBtn = view.findViewById(R.id.startDateTimeBtn);
        endDateTimeBtn = view.findViewById(R.id.endDateTimeBtn);
        emptyCollections = view.findViewById(R.id.emptyCollections);
        spinnerBranch = view.findViewById(R.id.spinnerBranch);

        FloatingActionButton add_new_collection = view.findViewById(R.id.add_new_collection);
        startDateTimeBtn.setOnClickListener(this);
        add_new_collection.setOnClickListener(this);

        endDateTimeBtn.setOnClickListener(this);
        // Only the day of month is changed, so the time of day from getCalenderInstance stays. For
        // a 30-day month the range runs from day 1 to day 30, and for a leap-year February from
        // day 1 to day 29.
        Calendar cal = DateTimeUtility.getCalenderInstance();
        mCalendar = cal;
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        String startDateString = sdf.format(mCalendar.getTime());
        startDate = mCalendar.getTime();

        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDateString = sdf.format(mCalendar.getTime());
        endDate = mCalendar.getTime();

        startDateTimeBtn.setText(startDateString);
        endDateTimeBtn.setText(endDateString);

        spinnerBranch.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Selections made before the branch list loaded are ignored. An address missing
                // from the map returns null and falls back to the preference branch, as does the
                // "Select Branch" entry, which maps to that same id.
                if (newmap != null && newmap.size() > 0) {
                    selectedBranchId = newmap.get(item.toString());
                    if (!Commonutils.isValidString(selectedBranchId)) {
                        selectedBranchId = PreferenceHelper.getInstance().getBranch_ID();
                    }
                    getCollectionData();
                }
            }
        });
    }

    /**
     * Requests the company's branches with managerId "0"; the response is handled under
     * COMPANY_BRANCHES in onTaskCompleted.
     */
    private void getBranchTypes() {
        showProgress();
        HashMap<String, String> mMap = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        mMap.put("url", "https://api.example/mobileservicesV4/company/branches");
        mMap.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
        mMap.put("managerId", "0");
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logInfoMessage("input", ": " + mMap.toString());
        new HttpRequester(activity, Const.POST, mMap, headers, Const.ServiceCode.COMPANY_BRANCHES, this);

    }

    @Override
    public void onResume() {

        // Each resume reloads data, so returning to this screen refreshes the list; branches are
        // fetched only while the map is still empty.
        if (newmap != null && newmap.size() > 0) {
            getCollectionData();
        } else {
            getBranchTypes();
        }
        super.onResume();
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.add_new_collection: {
                if (SessionManager.isKeyAvailable("appointment_cust_details")) {
                    //clear customer session before opening a new collection
                    SessionManager.RemoveData("appointment_cust_details");
                }
                Intent callCollectionAct = new Intent(getActivity(), AddOrUpdateCollectionActivity.class);
                // The result arrives in onActivityResult, which reloads the list when it is
                // RESULT_OK.
                startActivityForResult(callCollectionAct, REQ_ASSIGNED_COLLECTION);
            }
            break;
            case R.id.startDateTimeBtn:
                isSelectedStartDate = true;
                OpenDatePicker();
                break;
            case R.id.endDateTimeBtn:
                isSelectedStartDate = false;
                OpenDatePicker();
                break;
        }
    }

    /**
     * Moves mCalendar to the current start or end date before building the picker. If that date is
     * null, the picker opens on whatever mCalendar last held.
     */
    private void OpenDatePicker() {
        //open the picker on the currently selected start or end date
        if (isSelectedStartDate && startDate != null) {
            mCalendar.setTimeInMillis(startDate.getTime());
        } else if (!isSelectedStartDate && endDate != null) {
            mCalendar.setTimeInMillis(endDate.getTime());
        }
        DatePickerDialog mDate = new DatePickerDialog(activity, R.style.calendarTheme, dates, mCalendar
                .get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        //end date cannot be before start date
        if (startDate != null && !isSelectedStartDate) {
            // Prevents an end date earlier than the start date from being picked, so the range
            // sent to the server stays ordered.
            mDate.getDatePicker().setMinDate(startDate.getTime());
        } else if (startDate == null && !isSelectedStartDate) {
            mDate.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        }
        mDate.show();
    }


    private Calendar mCalendar;

    // DatePicker to set start and end date of the collection range
    private DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear, dayOfMonth) -> {
        // Writes into the shared mCalendar. setDate then stores calendar.getTime(), a new Date, so
        // later changes to mCalendar do not alter the stored dates.
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(mCalendar);
    };

    /**
     * Updates the chosen date and its button, then reloads only when both dates are set. For
     * example, with the end on day 10, picking day 12 as start clears the end date and its text
     * and shows a toast. No request is made until a new end date is picked.
     */
    private void setDate(Calendar calendar) {
        if (isSelectedStartDate) {
            startDate = calendar.getTime();
            CharSequence strdate = DateFormat.format("dd-MM-yyyy", startDate);
            startDateTimeBtn.setText(strdate);
            //clear the end date when it falls before the new start date
            if (endDate != null) {
                // Both the endDate field and the button text must hold a value before the ordering
                // check can clear them.
                boolean availableEndDate = Commonutils.isValidString(endDateTimeBtn.getText().toString());
                if (availableEndDate && startDate.compareTo(endDate) > 0) {
                    endDate = null;
                    endDateTimeBtn.setText("");
                    Commonutils.showToast("Please select end date", activity);
                }

            }
        } else {
            endDate = calendar.getTime();
            CharSequence strdate = DateFormat.format("dd-MM-yyyy", endDate);
            endDateTimeBtn.setText(strdate);
        }
        if (startDate != null && endDate != null) {
            getCollectionData();
        }
    }

    /**
     * Dates come from the button texts, converted by getInYYYYMMDD, not from the Date fields. The
     * employee, company and branch ids come from preferences or selectedBranchId. Both the success
     * and error callbacks handle the reply under the same code 78.
     */
    private void getCollectionData() {
        showProgress();
        HashMap<String, String> mMap = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        mMap.put("url", "https://api.example/mobileservicesV4/collection/submittedCollection");
        mMap.put("companyId", PreferenceHelper.getInstance().getCOMPANY_ID());

        mMap.put("branchId", Commonutils.isValidOrDefinedValue(selectedBranchId, PreferenceHelper.getInstance().getBranch_ID()));
        mMap.put("startDate", DateTimeUtility.getInYYYYMMDD(startDateTimeBtn.getText().toString()));
        mMap.put("endDate", DateTimeUtility.getInYYYYMMDD(endDateTimeBtn.getText().toString()));
        mMap.put("empId", PreferenceHelper.getInstance().getUSER_ID());

        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        TrackingLogger.getTrackingLogger().logInfoMessage("input", ": " + mMap.toString());
        new HttpRequester(activity, Const.POST, mMap, headers, 78, this);
    }

    /**
     * A new progress dialog is created only when none is showing. The branch request and the
     * collection request that follows it therefore share one dialog, which is hidden only when the
     * collections reply arrives. Nothing is shown once the fragment is no longer active.
     */
    private void showProgress() {
        if (Commonutils.isActiveRequiredActivity(ReceivedCollectionFragment.this)) {
            if (this.progressDialog == null || !this.progressDialog.isShowing()) {
                progressDialog = Commonutils.getProgressDialog(activity, getResources().getString(R.string.pleaseWait));
            }
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

        TrackingLogger.getTrackingLogger().logInfo(TAG, ": " + response + " service code : " + serviceCode);

        switch (serviceCode) {
            case Const.ServiceCode.COMPANY_BRANCHES:
                // Replaced on every branch response, so addresses from an earlier load do not
                // remain.
                newmap = new HashMap<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Used as the toast text when the response has no "message" key.
                    String message = "Failed to update Branch list";
                    if (Commonutils.isValidJsonObjectKey(jsonObject, "message")) {
                        message = jsonObject.getString("message");
                    }
                    List<String> branchlist = new ArrayList<String>();

                    // Both the boolean "sucess" and the status string "success" must hold;
                    // otherwise the progress dialog is hidden and the message is shown.
                    if (jsonObject.optBoolean("sucess") && jsonObject.getString("status").equals("success")) {

                        JSONArray branchDetail = jsonObject.getJSONArray("branchDetails");

                        // With an empty branchDetails array the map stays empty, so the next
                        // onResume asks for branches again. Collections are still requested for
                        // the preference branch.
                        if (branchDetail.length() > 0) {
                            for (int i = 0; i < branchDetail.length(); i++) {

                                JSONObject obj = branchDetail.getJSONObject(i);

                                // The first pass also adds a "Select Branch" placeholder mapped to
                                // the preference branch and resets selectedBranchId. Two branches
                                // therefore give three spinner items. A repeated address appears
                                // twice in the list but keeps only its last id in the map.
                                if (i == 0) {
                                    newmap.put("Select Branch", PreferenceHelper.getInstance().getBranch_ID());
                                    branchlist.add("Select Branch");
                                    selectedBranchId = PreferenceHelper.getInstance().getBranch_ID();
                                    newmap.put(obj.optString("branchAddress"), obj.optString("branchId"));
                                    branchlist.add(obj.optString("branchAddress"));
                                } else {
                                    newmap.put(obj.optString("branchAddress"), obj.optString("branchId"));
                                    branchlist.add(obj.optString("branchAddress"));
                                }
                            }
                            if (spinnerBranch != null) {
                                spinnerBranch.setItems(branchlist);
                                spinnerBranch.setSelectedIndex(0);
                            }
                        }
                        // The progress dialog is left open here because getCollectionData reuses
                        // it through showProgress.
                        getCollectionData();
                    } else {
                        Commonutils.progressdialog_hide(getActivity(), progressDialog);
                        Commonutils.showToast(message, getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Commonutils.progressdialog_hide(getActivity(), progressDialog);
                    Commonutils.showToast("Failed to update Branch list", getContext());
                }
                break;
            // The progress dialog is hidden first. The non-short-circuit & runs both the string
            // and the JSON checks before parsing, and any failed check or empty result shows the
            // empty-state text.
            case 78:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (Commonutils.isValidString(response) & Commonutils.isJSONValid(response)) {
                    Parse mParse = new Parse(activity);
                    List<PaymentCollectionList> validCollections = mParse
                            .parseReceivedCollections(response);

                    if (Commonutils.isValidObject(validCollections) && validCollections.size() > 0) {
                        setCollectionAdapter(validCollections);
                    } else {
                        notFoundCollections();
                    }
                } else {
                    notFoundCollections();
                }
                break;
        }
    }

    /**
     * Builds a new layout manager and adapter on each load, replacing the previous list.
     */
    private void setCollectionAdapter(List<PaymentCollectionList> collectionList) {
        receivedCollectionRv.setVisibility(View.VISIBLE);
        emptyCollections.setVisibility(View.GONE);
        receivedCollectionRv.setLayoutManager(new LinearLayoutManager(activity));
        ReceivedCollectionAdapter receivedCollectionAdapter =
                new ReceivedCollectionAdapter(activity, collectionList);
        receivedCollectionRv.setAdapter(receivedCollectionAdapter);
    }


    /**
     * Hides the list and shows the empty-state text.
     */
    private void notFoundCollections() {
        receivedCollectionRv.setVisibility(View.GONE);
        emptyCollections.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Both request codes hide the progress dialog and show the Volley error text as a toast.
        switch (serviceCode) {
            case 78:
            case Const.ServiceCode.COMPANY_BRANCHES:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list unchanged.
        if (requestCode == REQ_ASSIGNED_COLLECTION && resultCode == Activity.RESULT_OK) {
            //reload the collections after a collection was added or updated
            getCollectionData();
        }
    }
}
