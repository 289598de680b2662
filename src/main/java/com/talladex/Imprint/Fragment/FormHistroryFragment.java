/*
 * Lists a user's forms in two modes: submitted forms fetched from the server, and pending forms
 * read from a local content provider. Two text views act as tabs, and two background views mark
 * the active one. The chosen mode is kept as the pending-forms flag in PreferenceHelper. While
 * resumed, the fragment is registered with AppController, and a refresh callback rereads the
 * pending list only if that flag is set. Each view creation starts on the submitted list, and
 * destroying the view clears the flag.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.FormHistoryRecyclerVIewAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentFormHistoryListener;
import com.talladex.Imprint.Model.FormHistory;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormHistroryFragment extends Fragment implements AsyncTaskCompleteListener, FragmentFormHistoryListener {
    
    RecyclerView recycler_form_history;
    TextView tv_no_forms , tv_pending_forms , tv_submitted_forms ;

    View view_bg_right;
    /**
     * Shown while the submitted tab is active; view_bg_right is its counterpart for the pending
     * tab.
     */
    View view_bg_left;

    /**
     * Backs whichever list is displayed; the pending path refills it in place, while a submitted
     * reply replaces it with a new list.
     */
    List<FormHistory> formHistoryList;
    MainDashboardActivity MainDashboardActivity;
    ProgressDialog progressDialog;
    
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the stored mode so it does not carry past this view, since a new view always
        // opens on submitted forms.
        PreferenceHelper.getInstance().putPendingForms(false);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Registration lasts only from onResume to onPause, so refresh callbacks reach this
        // fragment only while it is in the foreground.
        AppController.getInstance().unregisterfragmentFormHistorysListener();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().registerfragmentFormHistoryListener(this);
    }
    
    @Override
    public void onFormHistoryRefresh() {
        // Only the pending list is reloaded here; while the submitted tab is active the callback
        // does nothing.
        if (PreferenceHelper.getInstance().getIsPending())
            getPendingForms();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_list_from_history, container, false);
        
        // A static flag on another fragment is cleared each time this view is created.
        DashBoardOverViewFragment.isFromSubmittedForm = false;
        
        if (getActivity() instanceof MainDashboardActivity)
            ((MainDashboardActivity) getActivity()).setTitle(true, "Form History");
        
        recycler_form_history = rootView.findViewById(R.id.recycler_form_history);
        tv_no_forms = rootView.findViewById(R.id.tv_no_forms);
        tv_submitted_forms = rootView.findViewById(R.id.tv_submitted_forms);
        tv_pending_forms = rootView.findViewById(R.id.tv_pending_forms);
        view_bg_right = rootView.findViewById(R.id.view_bg_right);
        view_bg_left = rootView.findViewById(R.id.view_bg_left);

        formHistoryList = new ArrayList<>();
        
        // Stores the pending mode before loading, so later refresh callbacks reload this list.
        tv_pending_forms.setOnClickListener(v -> {
            PreferenceHelper.getInstance().putPendingForms(true);
            getPendingForms();
        });
        
        // Switches back to submitted mode: the flag is cleared, the left marker shown and the old
        // entries dropped before the server is queried again; with no stored user ID the list
        // stays empty.
        tv_submitted_forms.setOnClickListener(v -> {
            PreferenceHelper.getInstance().putPendingForms(false);
            recycler_form_history.setVisibility(View.VISIBLE);
            view_bg_right.setVisibility(View.GONE);
            view_bg_left.setVisibility(View.VISIBLE);
            formHistoryList.clear();
            
            if (PreferenceHelper.getInstance().getUSER_ID() != null)
                getFormHistoryData(PreferenceHelper.getInstance().getUSER_ID());
        });
        
        // Without a stored user ID no request is sent and the list stays empty.
        if (PreferenceHelper.getInstance().getUSER_ID() != null)
            getFormHistoryData(PreferenceHelper.getInstance().getUSER_ID());
        
        return rootView;
    }
    
    /**
     * Reads every row of the offline forms table through the content resolver, sorted by form_no,
     * and maps each column into a FormHistory. View updates are skipped when
     * Commonutils.isActiveRequiredActivity rejects the fragment, but the table is still read.
     */
    public void getPendingForms() {
        if (Commonutils.isActiveRequiredActivity(this)) {
            view_bg_right.setVisibility(View.VISIBLE);
            view_bg_left.setVisibility(View.GONE);
            recycler_form_history.setVisibility(View.VISIBLE);
        }
        List<FormHistory> pendingList = new ArrayList<>();
        pendingList.clear();
        Cursor cursor = null;
        Uri uri = Uri.parse("content://com.talladex.Imprint.Database.STS/OFFLINEFORMS");
        cursor = AppController.getContext().getContentResolver().query(uri, null, "", null, "form_no");
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing; the
        // per-row catch drops that row and the loop moves on to the next.
        if (cursor != null && cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                try {
                    FormHistory formHistory = new FormHistory();
                    formHistory.setForm_no(cursor.getString(cursor.getColumnIndexOrThrow("form_no")));
                    formHistory.setFormDataId(cursor.getString(cursor.getColumnIndexOrThrow("form_data_id")));
                    formHistory.setUserid(cursor.getString(cursor.getColumnIndexOrThrow("user_id_form")));
                    formHistory.setLatlng(cursor.getString(cursor.getColumnIndexOrThrow("latlang")));
                    formHistory.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                    formHistory.setImagepath(cursor.getString(cursor.getColumnIndexOrThrow("imagepath")));
                    formHistory.setSubTime(cursor.getString(cursor.getColumnIndexOrThrow("time_date")));
                    formHistory.setIssync(cursor.getString(cursor.getColumnIndexOrThrow("issync")));
                    formHistory.setFormdata(cursor.getString(cursor.getColumnIndexOrThrow("form_data")));
                    formHistory.setFormQuotation(cursor.getString(cursor.getColumnIndexOrThrow("formQuatation")));
                    formHistory.setSignature(cursor.getString(cursor.getColumnIndexOrThrow("Signature")));
                    pendingList.add(formHistory);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Closed after the loop whether or not rows were found; a null cursor from the resolver
        // just yields an empty list.
        if (cursor != null) {
            cursor.close();
        }
        
        try {
            if (Commonutils.isActiveRequiredActivity(this)) {
                // Example: three stored rows give three entries and a fresh adapter in mode 1;
                // zero rows hide the list and show the pending-empty message.
                if (pendingList.size() != 0) {
                    recycler_form_history.setVisibility(View.VISIBLE);
                    tv_no_forms.setVisibility(View.GONE);
                    if (formHistoryList == null)
                        formHistoryList = new ArrayList<>();
                    formHistoryList.clear();
                    formHistoryList.addAll(pendingList);
                    FormHistoryRecyclerVIewAdapter formHistoryAdaptor = new FormHistoryRecyclerVIewAdapter(getActivity(), formHistoryList, 1, DateTimeUtility.getCalenderInstance());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    recycler_form_history.setLayoutManager(mLayoutManager);
                    recycler_form_history.setAdapter(formHistoryAdaptor);
                } else {
                    recycler_form_history.setVisibility(View.GONE);
                    tv_no_forms.setVisibility(View.VISIBLE);
                    tv_no_forms.setText("No Pending Forms Available");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Shows a dialog, then posts the user ID with the bearer token; the reply is matched by the
     * FORMHISTORY service code in onTaskCompleted or onError.
     */
    private void getFormHistoryData(String userid) {
        progressDialog = Commonutils.progressdialog_show(getActivity(), "Fetching Submitted Forms");
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        
        params.put("url", "https://api.example/mobileservicesV4/form/getFormsList");
        params.put("userid", userid);
        
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, header, Const.ServiceCode.FORMHISTORY, this);
    }
    
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        logMessage("form_response", response);
        // Only FORMHISTORY is handled. The dialog is hidden even when the fragment is no longer
        // active, and parsing fills the new list in place before setSubmittedFormData shows it.
        switch (serviceCode) {
            case Const.ServiceCode.FORMHISTORY:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                if (Commonutils.isActiveRequiredActivity(this)) {
                    formHistoryList = new ArrayList<>();
                    new Parse(getActivity()).parseFormSummary(response, formHistoryList);
                    try {
                        setSubmittedFormData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        
    }
    
    /**
     * Uses mode 0 for the submitted list; when Commonutils.isValidObject rejects the list, the
     * empty message replaces the recycler.
     */
    private void setSubmittedFormData() {
        if (recycler_form_history != null) {
            if (!Commonutils.isValidObject(formHistoryList)) {
                recycler_form_history.setVisibility(View.GONE);
                tv_no_forms.setVisibility(View.VISIBLE);
                tv_no_forms.setText("No Submitted Forms Available!");
            } else {
                recycler_form_history.setVisibility(View.VISIBLE);
                tv_no_forms.setVisibility(View.GONE);
                FormHistoryRecyclerVIewAdapter formHistoryAdaptor = new FormHistoryRecyclerVIewAdapter(getActivity(), formHistoryList, 0, DateTimeUtility.getCalenderInstance());
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recycler_form_history.setLayoutManager(mLayoutManager);
                recycler_form_history.setAdapter(formHistoryAdaptor);
            }
            
            
        }
    }
    
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // The error text from ShowVolleyError is shown as a toast and, when the fragment is
        // active, also in place of the list.
        switch (serviceCode) {
            case Const.ServiceCode.FORMHISTORY:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                String msg = ShowVolleyError.getInstance().showErrorToast(error);
                Commonutils.showToast(msg, getActivity());
                if (Commonutils.isActiveRequiredActivity(this)) {
                    recycler_form_history.setVisibility(View.GONE);
                    tv_no_forms.setVisibility(View.VISIBLE);
                    tv_no_forms.setText(msg);
                }
                break;
        }
    }
    
    private void logMessage(String tag, String msg) {
    }
}
