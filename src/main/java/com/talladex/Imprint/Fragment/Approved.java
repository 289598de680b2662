/*
 * Shows the signed-in user's approved reimbursements, requested with status "3" for the range from
 * the first day of the previous month to today. onCreateView sends the request and shows a
 * progress dialog when the user id and both dates are present. onTaskCompleted parses the reply
 * into a new adapter or swaps to the empty-state text, and onError hides the dialog and shows a
 * toast. The fragment is registered with AppController as the FragmentListener only between
 * onResume and onPause, so onFragmentApprovedRefresh reloads the list only while it is on screen.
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
import com.talladex.Imprint.Adapter.ApprovedReimbursementAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentListener;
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

public class Approved extends Fragment implements AsyncTaskCompleteListener, FragmentListener {
    private static final String TAG = "Approved";
    PreferenceHelper preferenceHelper;
    private TextView tripMonth;
    private TextView emptyListTextView;
    private ListView mRecyclerView;
    private ArrayList<ReimbursementData> reimbursementDatas;
    private ApprovedReimbursementAdapter approvedReimbursementAdapter;
    ProgressDialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_approve, container, false);
        mRecyclerView = (ListView) v.findViewById(R.id.approvedList);
        emptyListTextView = (TextView) v.findViewById(R.id.emptyListview);
        tripMonth = (TextView) v.findViewById(R.id.tripMonth);
        preferenceHelper = PreferenceHelper.getInstance();
        // A stored reimbursement type of 1 is reset to 0 each time this view is built; any other
        // value is left as it is.
        if(preferenceHelper.getReimbursementType()==1){
            preferenceHelper.putReimbursementType(0);
        }
        // The request goes out only when all three values are non-null; otherwise no dialog
        // appears and the list keeps its layout's starting visibility.
        if(preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate()!= null && DateTimeFormats.getTodayDate() != null) {
            showProgress();
            getListofApprovedReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(), DateTimeFormats.getTodayDate());
        }
        reimbursementDatas = new ArrayList<>();
        return v;
    }
    /**
     * A new dialog is made only when none exists or the last one is no longer showing, so repeated
     * calls during one load do not stack dialogs.
     */
    private void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits refresh callbacks to the time this
        // fragment is resumed.
        AppController.getInstance().registerFragmentListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unregisterFragmentListener();
    }

    private void logMessage(String tag, String approveFrag) {
    }
    /**
     * Does nothing unless Commonutils.isActiveRequiredActivity accepts this fragment. The range
     * label is set on the UI thread, then a POST is sent with the URL carried inside dataParams.
     * The reply comes back to onTaskCompleted or onError tagged APPROVEDREIMBURSEMENT.
     */
    private void getListofApprovedReimbursement(String employee_id, String startDate, String endDate) {
        if (Commonutils.isActiveRequiredActivity(this)) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tripMonth.setText("Data Between " + DateTimeFormats.getTripDateFormat(startDate) + " To " + DateTimeFormats.getTripDateFormat(endDate));
                }
            });
            HashMap<String, String> dataParams;
            HashMap<String, String> headerParams;
            dataParams = new HashMap<String, String>();
            headerParams = new HashMap<String, String>();
            dataParams.put("url", "https://api.example/mobileservicesV4/reimbursement/reimbursements");
            dataParams.put("employee_id", employee_id);
            dataParams.put("startdate", startDate);
            dataParams.put("enddate", endDate);
            // Status "3" is the filter value this screen sends for approved entries.
            dataParams.put("status", "3");
            headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
            new HttpRequester(getActivity(), Const.POST, dataParams, headerParams, Const.ServiceCode.APPROVEDREIMBURSEMENT, this);
        }

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dBOperations) {
        // Other service codes are ignored. The dialog is hidden before the isAdded check, so it
        // closes even when the fragment has already been detached.
        if (serviceCode == Const.ServiceCode.APPROVEDREIMBURSEMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (getActivity() != null && isAdded()) {
                Parse parse = new Parse(getActivity());
                reimbursementDatas = parse.parseReimbursementData(response);

                if (reimbursementDatas != null && reimbursementDatas.size() > 0) {
                    if (emptyListTextView.getVisibility() == View.VISIBLE) {
                        emptyListTextView.setVisibility(View.GONE);
                    }
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // A fresh adapter is built for each reply instead of updating the previous
                    // one.
                    approvedReimbursementAdapter = new ApprovedReimbursementAdapter(getActivity(), reimbursementDatas);
                    mRecyclerView.setAdapter(approvedReimbursementAdapter);
                    approvedReimbursementAdapter.notifyDataSetChanged();
                } else {
                    // The empty text is shown only when the list was visible. If the list was
                    // already hidden, the visibilities stay as they are.
                    if (mRecyclerView.getVisibility() == View.VISIBLE) {
                        mRecyclerView.setVisibility(View.GONE);
                        emptyListTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onError(int serviceCode, String errorMessage, VolleyError error) {
        if (serviceCode == Const.ServiceCode.APPROVEDREIMBURSEMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // The toast text is whatever ShowVolleyError derives from the Volley error.
            String volleyerror = ShowVolleyError.getInstance().showErrorToast(error);
            Commonutils.showToast(volleyerror, getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hiding the dialog here keeps it from outliving the fragment's views.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void onFragmentApprovedRefresh() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        if(preferenceHelper.getUSER_ID() != null && DateTimeFormats.getPreviousMonthFirstDate()!= null && DateTimeFormats.getTodayDate() != null) {
            getListofApprovedReimbursement(preferenceHelper.getUSER_ID(), DateTimeFormats.getPreviousMonthFirstDate(), DateTimeFormats.getTodayDate());
        }
    }
}
