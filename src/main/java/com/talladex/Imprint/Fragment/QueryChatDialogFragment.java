/*
 * Shows a dialog that fetches and lists the chat messages of one reimbursement query. newInstance
 * stores the ids in the arguments. onCreateDialog inflates the layout, shows a progress dialog and
 * fires the POST request before it returns the dialog, so the list fills in later. HttpRequester
 * then calls onTaskCompleted or onError through AsyncTaskCompleteListener. Both hide the progress
 * dialog, and a successful response is parsed and bound to a vertical RecyclerView.
 */
package com.talladex.Imprint.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.RecyclerviewAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class QueryChatDialogFragment extends DialogFragment implements AsyncTaskCompleteListener {

    /**
     * Created in onCreateDialog and hidden by whichever callback arrives for the chat service
     * code.
     */
    ProgressDialog progressDialog;
    Dialog dialog =null;

    RecyclerView query_chat_recyclerview;
    ArrayList<ReimbursementData> querychatlist;


    PreferenceHelper preferenceHelper;

    /**
     * The keys "userid" and "reimbursementid" must match the ones onCreateDialog reads back from
     * getArguments.
     */
    public static QueryChatDialogFragment newInstance(String user_id, String reimbusement_id) {
        QueryChatDialogFragment frag = new QueryChatDialogFragment();
        Bundle args = new Bundle();
        args.putString("userid", user_id);
        args.putString("reimbursementid", reimbusement_id);
        frag.setArguments(args);
        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because the AlertDialog supplies its own container once
        // setView is called.
        final View contentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_query_chat_dialog, null);
        // Kept as a field so that onTaskCompleted, which runs after this method has returned, can
        // attach the adapter.
        query_chat_recyclerview = (RecyclerView) contentView.findViewById(R.id.query_chat_recyclerview);

        preferenceHelper = PreferenceHelper.getInstance();

        // Shown before the request starts so that the response and error callbacks always have a
        // dialog to hide.
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));
        getChatReimbursement(getArguments().getString("userid"), getArguments().getString("reimbursementid"));

        dialogBuilder.setView(contentView);

        dialog = dialogBuilder.create();
        return dialog;
    }

    /**
     * The request map carries the endpoint under the "url" key together with the reimbursement id.
     * The result comes back under REIMBURSEMENTQUERYCHAT to this fragment as listener.
     */
    private void getChatReimbursement(String user_id, String reimbursemnt_id) {
        HashMap<String, String> mMap = new HashMap<>();
        HashMap<String, String> headers=new HashMap<>();
        mMap.put("url", "https://api.example/mobileservicesV4/reimbursement/getchats");
        mMap.put("reimbursement_id", reimbursemnt_id);
        headers.put("Authorization", "Bearer"+PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, mMap,headers, Const.ServiceCode.REIMBURSEMENTQUERYCHAT, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

        // Responses for other service codes are ignored, so the progress dialog stays until the
        // chat reply arrives.
        if (serviceCode == Const.ServiceCode.REIMBURSEMENTQUERYCHAT) {
            // The progress dialog is hidden before the activity check, so it closes even if the
            // host is no longer active.
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (Commonutils.isActiveRequiredActivity(QueryChatDialogFragment.this)) {

                Parse mParse = new Parse(getActivity());
                querychatlist = mParse.parseQueryChatData(response);
                // A null parse result leaves the RecyclerView without an adapter, so the dialog
                // stays empty.
                if (querychatlist != null && Commonutils.isValidString(querychatlist.toString())) {
                    RecyclerviewAdapter adapter = new RecyclerviewAdapter(getActivity(), "query_chat_dialog", querychatlist);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    query_chat_recyclerview.setLayoutManager(linearLayoutManager);
                    query_chat_recyclerview.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * On a network failure the progress dialog is hidden and the Volley error text is shown as a
     * toast.
     */
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.REIMBURSEMENTQUERYCHAT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }
}
