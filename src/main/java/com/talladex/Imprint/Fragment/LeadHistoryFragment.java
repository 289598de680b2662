/*
 * Fetches the change log for the lead whose id the host LeadInfoActivity keeps in
 * interactionleadID, and shows it in a list or, when there are no entries, as a message plus a "No
 * data" toast. onViewCreated binds the views and then sends a POST through HttpRequester.
 * onTaskCompleted checks that the reply is valid JSON before setLeadHistoryAdapter parses it.
 * onDestroyView hides the progress dialog so it does not outlive the fragment's view.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.LeadHistoryAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.LeadHistoryListModel;
import com.talladex.Imprint.Model.LeadHistoryModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class LeadHistoryFragment extends Fragment implements AsyncTaskCompleteListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Holds the inflated root; onViewCreated looks up its views through its own parameter, not
     * this field.
     */
    View view;
    RecyclerView leadHistoryRecyclerview;
    LeadHistoryAdapter leadHistoryAdapter;
    TextView leadHistoryMsg;
    Gson gson;
    ProgressDialog progressDialog;

    public static LeadHistoryFragment getInstance() {
        return new LeadHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.lead_history_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        leadHistoryMsg = view.findViewById(R.id.lead_history_msg);
        leadHistoryRecyclerview = view.findViewById(R.id.lead_history_recyclerview);
        leadHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        // The request is sent only after the RecyclerView and message view are bound, because the
        // reply handler writes to both.
        getLeadHistoryResponse();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Hides the dialog when the view is torn down, even if the request is still pending.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    private void getLeadHistoryResponse() {
        progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));

        HashMap<String, String> out = new HashMap<>();
        HashMap<String, String> add = new HashMap<>();
        out.put("url", "https://api.example/mobileservicesV4/GenrateLead/getLogHistory");
        // The id is read as a String straight from the activity field, so the host must be
        // LeadInfoActivity or the cast throws.
        out.put("j_leadId", ((LeadInfoActivity) getActivity()).interactionleadID);
        // The header value is the word Bearer joined directly to the stored access token.
        add.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, out, add, Const.ServiceCode.GET_LEAD_LOG_HISTORY, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String isSearching) {
        // The response is logged and the dialog hidden before the service code is checked, so a
        // reply for any code closes the dialog.
        TrackingLogger.getTrackingLogger().logInfo(TAG, Commonutils.isValidOrNAString(response));
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        if (serviceCode == Const.ServiceCode.GET_LEAD_LOG_HISTORY) {

            // A reply that is not valid JSON leaves the list untouched and only shows a toast.
            if (Commonutils.isJSONValid(response)) {
                setLeadHistoryAdapter(response);
            } else
                Commonutils.showToast("Failed to update your Lead POC details", getContext());
        }
    }


    @Override
    public void onError(int serviceCode, String isError, VolleyError error) {
        if (serviceCode == Const.ServiceCode.GET_LEAD_LOG_HISTORY) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    /**
     * Any exception in here, such as a parse failure or a null list, is printed and swallowed,
     * leaving neither the list nor the message visible.
     */
    public void setLeadHistoryAdapter(String response) {
        gson = new Gson();
        try {
            LeadHistoryListModel leadHistoryListModel = gson.fromJson(response, LeadHistoryListModel.class);
            // An empty list, or a fragment no longer attached, takes the message path; for
            // example, zero entries shows lead_history_msg and the "No data" toast.
            if (leadHistoryListModel.getLeadHistoryModels().size() > 0 && getContext() != null) {
                List<LeadHistoryModel> leadHistoryDataForEveryasks = leadHistoryListModel.getLeadHistoryModels();
                // Each reply builds a new adapter that replaces any previous one.
                leadHistoryAdapter = new LeadHistoryAdapter(getContext(), leadHistoryDataForEveryasks);
                leadHistoryRecyclerview.setAdapter(leadHistoryAdapter);
            } else {
                leadHistoryMsg.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), "No data", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
