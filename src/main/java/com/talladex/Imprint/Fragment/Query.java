/*
 * Loads reimbursement records with a fixed status filter, from the first day of the previous month
 * to today, and lists them. getListofQuiredReimbursement sends a POST through HttpRequester with
 * this fragment as the callback. The reply comes back to onTaskCompleted or onError, matched by
 * service code. A successful reply is parsed into ReimbursementData items and either fills the
 * ListView or shows the empty-list text. While resumed, the fragment is registered with
 * AppController as a FragmentQueryListener, so onFragmentQueryRefresh can repeat the same fetch
 * without showing a progress dialog.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.QueryReimbursementAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentQueryListener;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class Query extends Fragment implements AsyncTaskCompleteListener, FragmentQueryListener {
    private static final String TAG = "Query";
    /**
     * Replaced with the parsed result each time a response arrives.
     */
    private ArrayList<ReimbursementData> reimbursementDatas;
    private ListView mRecyclerView;
    private TextView emptyListTextView;
    private TextView tripMonth;
    private QueryReimbursementAdapter queryReimbursementAdapter;

    ProgressDialog progressDialog;
    PreferenceHelper preferenceHelper;
    public Query() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query, container,
                false);

        mRecyclerView = (ListView) view.findViewById(R.id.queryList);
        emptyListTextView = (TextView) view.findViewById(R.id.emptyListview);
        tripMonth = (TextView) view.findViewById(R.id.tripMonth);

        preferenceHelper =  PreferenceHelper.getInstance();
        // A stored reimbursement type of 2 is reset to 0 whenever this screen's view is created;
        // other values are left unchanged.
        if(preferenceHelper.getReimbursementType()== 2){
            preferenceHelper.putReimbursementType(0);
        }

        // The fetch is skipped entirely if the user ID or either date is null, leaving the list in
        // its layout default state.
        if (preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate() != null && DateTimeFormats.getTodayDate() != null) {
            getListofQuiredReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(), DateTimeFormats.getTodayDate());
            // The progress dialog is only created when a fetch was started, and it is hidden again
            // in onTaskCompleted, onError or onDestroyView.
            showProgress();
        }

        // Starts as an empty list so the field is not null before the first response arrives.
        reimbursementDatas = new ArrayList<>();

        return view;
    }
    private void showProgress(){
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().registerfragmentQueryListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unregisterfragmentQueryListener();
    }

    /**
     * Posts the date range with the employee ID and updates the heading text to show the range
     * being loaded.
     */
    private void getListofQuiredReimbursement(String employee_Id, final String startDate, final String endDate) {

        // The heading update is posted to the UI thread so the method can also be called from
        // refresh callbacks. It uses getActivity(), so it needs the fragment to be attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tripMonth.setText("Data Between " +  DateTimeFormats.getTripDateFormat(startDate) + " To " +  DateTimeFormats.getTripDateFormat(endDate));
            }
        });

        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // HttpRequester takes the endpoint inside the params map under the "url" key, next to the
        // form fields.
        params.put("url", "https://api.example/mobileservicesV4/reimbursement/reimbursements");
        params.put("employee_id", employee_Id);
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        params.put("status", "4");

        // The access token is read from preferences on every call, so a refresh always uses the
        // current token.
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        logMessage("input_que", params.toString()+" auth : "+headers.toString());
        // The request uses Const.ServiceCode.QUERYREIMBURSEMENT, the same code that
        // onTaskCompleted and onError check.
        new HttpRequester(getActivity(), Const.POST,
                params, headers, Const.ServiceCode.QUERYREIMBURSEMENT, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // The dialog is hidden before the service code is checked, so any completed task closes
        // it.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        // The isAdded and activity checks stop parsing and view updates when the response arrives
        // after the fragment has been detached.
        if (serviceCode == Const.ServiceCode.QUERYREIMBURSEMENT && getActivity() != null && isAdded()) {
            Parse parse = new Parse(getActivity());
            reimbursementDatas = parse.parseReimbursementData(response);
            // A null or empty parse result counts as no data. A new adapter is built on each
            // success instead of updating the old one.
            if (reimbursementDatas != null && reimbursementDatas.size() > 0) {
                if (emptyListTextView.getVisibility() == View.VISIBLE) {
                    emptyListTextView.setVisibility(View.GONE);
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                queryReimbursementAdapter = new QueryReimbursementAdapter(getActivity(), reimbursementDatas);
                mRecyclerView.setAdapter(queryReimbursementAdapter);
            } else {
                // The switch to the empty-list text only happens if the list is currently visible.
                // If the list is already hidden, both views are left as they are.
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    mRecyclerView.setVisibility(View.GONE);
                    emptyListTextView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Errors from other service codes are ignored; for this one, the dialog is closed and a
        // message from ShowVolleyError is shown as a toast.
        if (serviceCode == Const.ServiceCode.QUERYREIMBURSEMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any dialog still showing so it does not outlive the fragment's view.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }


    @Override
    public void onFragmentQueryRefresh() {

        // Repeats the same null checks and date range as onCreateView but shows no progress
        // dialog. The heading is refreshed through getListofQuiredReimbursement.
        PreferenceHelper preferenceHelper =  PreferenceHelper.getInstance();
        if (preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate() != null && DateTimeFormats.getTodayDate() != null) {
            getListofQuiredReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(), DateTimeFormats.getTodayDate());
        }
    }

    private void logMessage(String msg, String response) {
    }
}
