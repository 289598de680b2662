/*
 * Loads the signed-in user's rejected reimbursements from the first day of the previous month up
 * to today and lists them. The list comes from a POST with status "2" sent through HttpRequester.
 * The reply arrives in onTaskCompleted, or in onError, tagged with the REJECTEDREIMBURSEMENT
 * service code. Parse turns it into ReimbursementData items, which feed a fresh
 * RejectedReimbursementAdapter, or an empty-list message is shown instead. While resumed, the
 * fragment is registered with AppController as the reject listener, so onFragmentRejectRefresh can
 * rerun the same query without a progress dialog.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.RejectedReimbursementAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentRejectListener;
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

public class Rejected extends Fragment implements AsyncTaskCompleteListener, FragmentRejectListener {
    private static final String TAG = Rejected.class.getSimpleName();
    /**
     * Holds the most recent parsed result; it is replaced on each successful response.
     */
    private ArrayList<ReimbursementData> reimbursementDatas;
    private TextView emptyListTextView, tripMonth;
    PreferenceHelper preferenceHelper;
    ProgressDialog progressDialog;
    private ListView mRecyclerView;
    private RejectedReimbursementAdapter rejectedReimbursementAdapter;


    public Rejected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here as well as in onResume, so a refresh can reach the fragment from view
        // creation onward.
        AppController.getInstance().registerfragmentRejectListener(Rejected.this);
        View view = inflater.inflate(R.layout.fragment_rejected, container, false);

        mRecyclerView = (ListView) view.findViewById(R.id.rejectedList);
        emptyListTextView = (TextView) view.findViewById(R.id.emptyListview);
        tripMonth = (TextView) view.findViewById(R.id.tripMonth);
        preferenceHelper = PreferenceHelper.getInstance();

        // A stored reimbursement type of 3 is reset to 0 each time the view is built; other values
        // are left unchanged.
        if (preferenceHelper.getReimbursementType() == 3) {
            preferenceHelper.putReimbursementType(0);
        }

        // The request is sent only when the user id and both date bounds are available; otherwise
        // the list stays as inflated.
        if (preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate() != null &&
                DateTimeFormats.getTodayDate() != null) {
            showProgress();
            getListofRejectedReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(),
                    DateTimeFormats.getTodayDate()
            );
        }

        reimbursementDatas = new ArrayList<>();
        return view;
    }

    private void showProgress() {
        // Creates a new dialog only when none exists or the current one is hidden, so repeated
        // calls while one is showing do not stack dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }

    private void getListofRejectedReimbursement(String user_id, String startDate, String endDate) {
        final String startdate = startDate;
        final String enddate = endDate;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The range label is written on the UI thread. The raw dates go into the request,
                // and only the label uses the trip date format.
                tripMonth.setText("Data Between " + DateTimeFormats.getTripDateFormat(startdate) + " To " + DateTimeFormats.getTripDateFormat(enddate));
            }
        });
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/reimbursement/reimbursements");
        params.put("employee_id", user_id);
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        // Filters the query to status "2", which is the only status this fragment requests.
        params.put("status", "2");
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // The service code and the listener route the reply back to onTaskCompleted or onError
        // below.
        new HttpRequester(getActivity(), Const.POST, params, header, Const.ServiceCode.REJECTEDREIMBURSEMENT, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().registerfragmentRejectListener(Rejected.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this, refresh requests go to whichever fragment registers next.
        AppController.getInstance().unregisterfragmentRejectListener();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.REJECTEDREIMBURSEMENT:
                // The dialog is hidden before parsing, so it also closes when the result is empty.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse parse = new Parse(getActivity());
                reimbursementDatas = parse.parseReimbursementData(response);

                if (reimbursementDatas == null || reimbursementDatas.size() <= 0) {
                    // The empty message appears only when the list is visible; if the list is
                    // already hidden, nothing changes.
                    if (mRecyclerView.getVisibility() == View.VISIBLE) {
                        mRecyclerView.setVisibility(View.GONE);
                        emptyListTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (emptyListTextView.getVisibility() == View.VISIBLE)
                        emptyListTextView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // A new adapter is built for every non-empty response, not updated in place.
                    rejectedReimbursementAdapter = new RejectedReimbursementAdapter(getActivity(), reimbursementDatas);
                    mRecyclerView.setAdapter(rejectedReimbursementAdapter);
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.REJECTEDREIMBURSEMENT:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any dialog still showing so it does not outlive the fragment's view.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    private void logMessage(String input_sub, String s) {
    }

    @Override
    public void onFragmentRejectRefresh() {
        // Uses the same inputs as the initial load but skips showProgress. The hide call in
        // onTaskCompleted then acts on whatever dialog reference is already stored.
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate() != null &&
                DateTimeFormats.getTodayDate() != null) {
            getListofRejectedReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(),
                    DateTimeFormats.getTodayDate()
            );
        }
    }
}
