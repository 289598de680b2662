/*
 * Lists the follow-ups of one lead that are of the interested type and carry an expected closure
 * date. Once the view exists, it reads the lead from the host LeadInfoActivity and posts a
 * follow-up request with a loading dialog. The response comes back through onTaskCompleted, where
 * Gson parses it and entries are filtered before the adapter is set. Empty results, filtered-out
 * results, parse failures and request errors all end with a message rather than a list.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.InterestedDataAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.FollowUpDetailListModel;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InterestedDataFragment extends Fragment implements AsyncTaskCompleteListener {

    private ProgressDialog progressDialog;
    private final String TAG = getClass().getSimpleName();
    List<FollowUpDetailModel> followUpDetailList;
    InterestedDataAdapter interestedDataAdapter;
    RecyclerView recycler;
    TextView interested_data_msg;
    FollowUpDetailListModel followUpDetailListModel;
    /**
     * Holds only the follow-ups that pass the closure-date filter; rebuilt on each response.
     */
    ArrayList<FollowUpDetailModel> mFollowUpDetailslist = new ArrayList<>();
    ViewLeadDetailModel viewLeadDetailModel;
    /**
     * Sent as "j_value" to select the interested follow-up type.
     */
    String INTERESTED_LEAD_TYPE = "5";


    /**
     * Returns a fresh fragment with no arguments; the lead comes from the host activity instead.
     */
    public static InterestedDataFragment getInstance() {
        return new InterestedDataFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.interesteddata_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        interested_data_msg = view.findViewById(R.id.interested_data_msg);
        recycler = view.findViewById(R.id.interested_recycle);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast requires the host to be LeadInfoActivity, and the lead must be set there before
        // this view is created.
        viewLeadDetailModel = ((LeadInfoActivity) getActivity()).getViewLeadDetailModel();
        getInteractionDataResponse();

    }

    private void getInteractionDataResponse() {
        // The dialog is opened before the request and closed in both the success and error
        // callbacks.
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> postParams = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        postParams.put("url", "https://api.example/mobileservicesV4/GenrateLead/GetFollowUpsForOneLead");
        postParams.put("leadId", String.valueOf(viewLeadDetailModel.getLeadID()));
        postParams.put("j_value", INTERESTED_LEAD_TYPE);
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // Logs the request parameters before sending.
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, postParams.toString());
        new HttpRequester(getActivity(), Const.POST, postParams, headerParams, Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD, this);
    }

    @Override
    public void onTaskCompleted(String response, int responseCode, String command) {
        // Other service codes are ignored, so the dialog stays open only if a different code
        // arrives.
        if (responseCode == Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            setInterestLeadDataAdapter(response);
        }
    }

    @Override
    public void onError(int responseCode, String command, VolleyError error) {
        if (responseCode == Const.ServiceCode.GET_FOLLOWUP_FOR_ONE_LEAD) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
            Commonutils.showToast(errorMsg, getActivity());
        }
    }

    void setInterestLeadDataAdapter(String response) {
        try {
            // Any exception here, from parsing or a missing follow-up list, falls to the catch and
            // shows the no-data message.
            followUpDetailListModel = new Gson().fromJson(response, FollowUpDetailListModel.class);
            // The context check skips adapter work when the fragment has already detached by the
            // time the response arrives.
            if (followUpDetailListModel.getFollowUpDetail().size() > 0 && getContext() != null) {
                mFollowUpDetailslist = new ArrayList<>();
                followUpDetailList = followUpDetailListModel.getFollowUpDetail();
                for (FollowUpDetailModel d : followUpDetailList) {
                    // Entries without a valid expected closure date are dropped, so a non-empty
                    // response can still end with the no-data message.
                    if (Commonutils.isValidString(d.getExpectedDateOfClosure())) {
                        mFollowUpDetailslist.add(d);
                    }
                }
                if (mFollowUpDetailslist.size() > 0 && getContext() != null) {
                    interestedDataAdapter = new InterestedDataAdapter(getContext(), mFollowUpDetailslist);
                    recycler.setAdapter(interestedDataAdapter);
                } else {
                    interested_data_msg.setVisibility(View.VISIBLE);
                    Commonutils.showToast("No interested data available", getContext());
                }
            } else {
                interested_data_msg.setVisibility(View.VISIBLE);
                Commonutils.showToast("No interested data available", getContext());
            }

        } catch (Exception e) {
            interested_data_msg.setVisibility(View.VISIBLE);
            Commonutils.showToast("No interested data available", getContext());
        }
    }

}
