/*
 * Shows the reimbursements with the submitted status (status "1") from the first day of the
 * previous month up to today. In onResume the fragment registers as AppController's
 * FragmentSubmitListener, shows a progress dialog and sends a POST through HttpRequester. The
 * reply comes back through onTaskCompleted or onError, filtered by service code, which hides the
 * dialog. On success it either fills the ListView with a SubmittedReimbursementAdapter or swaps in
 * the empty-state text. While the fragment is registered, between onResume and onPause,
 * onFragmentSubmitdRefresh sends the same request again.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.SubmittedReimbursementAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentSubmitListener;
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
import java.util.Objects;

public class Submitted extends Fragment implements AsyncTaskCompleteListener, FragmentSubmitListener {
    private ListView mRecyclerView;
    private SubmittedReimbursementAdapter submittedReimbursementAdapter;
    /**
     * Replaced as a whole by each parsed response and handed to a new adapter.
     */
    private ArrayList<ReimbursementData> reimbursementDatas;
    private TextView tripMonth;
    private TextView emptyListTextView;
    /**
     * Created by showProgress; onTaskCompleted, onError and onDestroyView all hide it.
     */
    ProgressDialog progressDialog;
    PreferenceHelper preferenceHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View view = inflater.inflate(R.layout.fragment_submitted, container, false);
        mRecyclerView = (ListView) view.findViewById(R.id.submitList);
        emptyListTextView = (TextView) view.findViewById(R.id.emptyListview);
        tripMonth = (TextView) view.findViewById(R.id.tripMonth);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so refresh requests reach this fragment only
        // while it is resumed.
        AppController.getInstance().registerfragmentSubmitListener(this);
        preferenceHelper = PreferenceHelper.getInstance();
        // The request and the dialog both need a user id and both date bounds; if any is null, the
        // list keeps whatever it showed before.
        if (preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate() != null && DateTimeFormats.getTodayDate() != null) {
            showProgress();
            getListofSubmittedReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(), DateTimeFormats.getTodayDate());
        }
        // Reset after the request is sent; a successful reply replaces it with the parsed list.
        reimbursementDatas = new ArrayList<>();

    }

    private void showProgress() {
        // A new dialog is created only when none exists or the current one is not showing, so
        // repeated resumes do not stack dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unregisterfragmentSubmitListener();
    }

    private void getListofSubmittedReimbursement(String userId, final String startDate, final String endDate) {
        // When this guard fails, no request is sent, so the dialog opened in onResume stays up
        // until onDestroyView hides it.
        if (Commonutils.isActiveRequiredActivity(this)) {
            // requireNonNull throws if the fragment has no activity at this point, before any
            // request is built.
            Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both bounds go through getTripDateFormat, so the header always shows the
                    // same range that is sent as startdate and enddate.
                    tripMonth.setText("Data Between " + DateTimeFormats.getTripDateFormat(startDate) + " To " + DateTimeFormats.getTripDateFormat(endDate));
                }
            });
            HashMap<String, String> params = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            params.put("url", "https://api.example/mobileservicesV4/reimbursement/reimbursements");
            params.put("employee_id", userId);
            params.put("startdate", startDate);
            params.put("enddate", endDate);
            //Status 1 for Submitted Details..
            params.put("status", "1");
            // The token is read from PreferenceHelper each time a request is built, so a newly
            // stored token is used on the next refresh.
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            // The requester object is not kept; replies come back through this listener tagged
            // with SUBMITREIMBURSEMENT.
            new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.SUBMITREIMBURSEMENT, this);
        }


    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        logMessage("response_sub", " : " + response);
        // Replies for any other service code are ignored, including the dialog handling.
        if (serviceCode == Const.ServiceCode.SUBMITREIMBURSEMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            reimbursementDatas = new Parse(getActivity()).parseReimbursementData(response);
            // A null or empty parse result both lead to the empty-state branch.
            if (reimbursementDatas != null && reimbursementDatas.size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                submittedReimbursementAdapter = new SubmittedReimbursementAdapter(getActivity(), reimbursementDatas);
                mRecyclerView.setAdapter(submittedReimbursementAdapter);
                if (emptyListTextView.getVisibility() == View.VISIBLE) {
                    emptyListTextView.setVisibility(View.GONE);
                }
            } else {
                // The swap happens only if the list is currently visible; if it is already hidden,
                // both views keep their current visibility.
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    mRecyclerView.setVisibility(View.GONE);
                    emptyListTextView.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError volleyError) {
        if (serviceCode == Const.ServiceCode.SUBMITREIMBURSEMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // The toast text comes from ShowVolleyError, built from the Volley error.
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(volleyError), getActivity());
            Log.d("error : ", "Something went wrong");
        }
    }

    private void logMessage(String tag, String message) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any dialog that is still open so it does not outlive the fragment's view.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void onFragmentSubmitdRefresh() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if (preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate() != null && DateTimeFormats.getTodayDate() != null) {
            getListofSubmittedReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(), DateTimeFormats.getTodayDate());
        }
    }
}
