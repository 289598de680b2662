/*
 * Loads one lead's details by id and shows a please-wait dialog while the request runs. The
 * response is parsed with Gson into LeadDetailListModel and handed to the listener. If the model
 * and its detail list pass Commonutils.isValidObject, the first entry is also published through
 * AppController under "UPDATED_LEAD". A failure closes the dialog and shows the error text as a
 * toast. The presenter is its own HttpRequester listener, and progressDialog is the only state
 * shared between a request and its reply.
 */
package com.talladex.Imprint.presenter;

import android.app.ProgressDialog;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.LeadDetailListModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.gson.Gson;

import java.util.HashMap;

public class LeadPresenter implements AsyncTaskCompleteListener {

    private final String TAG = getClass().getSimpleName();
    String Url;
    FragmentActivity activity;
    /**
     * Listener that receives the loaded lead details
     */
    ObjectViewClickListener objectViewClickListener;
    /**
     * Reused across requests, so hideProgress always closes the dialog opened by the most recent
     * call that created one.
     */
    private ProgressDialog progressDialog;

    public LeadPresenter(FragmentActivity activity, ObjectViewClickListener objectViewClickListener) {
        this.activity = activity;
        this.objectViewClickListener = objectViewClickListener;
    }

    /**
     * To hide the progress bar
     */
    private void hideProgress() {
        Commonutils.progressdialog_hide(activity, progressDialog);
    }

    public void getLeadDetailDetails(ViewLeadDetailModel viewLeadDetailModel, boolean isRequiredCancelled) {

        // A new dialog is created only when none is showing, so repeated calls during a load do
        // not stack dialogs. isRequiredCancelled chooses which Commonutils helper builds it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (isRequiredCancelled) {
                progressDialog = Commonutils.getProgressDialog(activity, activity.getString(R.string.pleaseWait));
            } else {
                progressDialog = Commonutils.progressdialog_show(activity, activity.getString(R.string.pleaseWait));
            }
        }

        HashMap<String, String> mapQueryParams = new HashMap<>();
        HashMap<String, String> mapHeaderParams = new HashMap<>();

        mapQueryParams.put("url", "https://backend.example/mobileservicesV4/GenrateLead/ViewLeadUsingLeadId");
        // The lead id is converted with String.valueOf, which is the only field taken from
        // viewLeadDetailModel.
        mapQueryParams.put("lead_id", String.valueOf(viewLeadDetailModel.getLeadID()));

        mapHeaderParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(activity, Const.POST, mapQueryParams, mapHeaderParams, Const.ServiceCode.VIEW_LEAD_USING_LEAD_ID, this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        if (serviceCode == Const.ServiceCode.VIEW_LEAD_USING_LEAD_ID) {
            try {
                // The dialog is hidden before parsing, so it still closes if Gson or the listener
                // throws.
                hideProgress();

                LeadDetailListModel leadDetailListModel = new Gson().fromJson(response, LeadDetailListModel.class);
                // The listener gets the parsed model before any validity check, so it must cope
                // with a model that has no usable details.
                objectViewClickListener.sendObject(leadDetailListModel);
                if (Commonutils.isValidObject(leadDetailListModel) && Commonutils.isValidObject(leadDetailListModel.getLeadDetailModel())) {
                    // Only the first detail entry is broadcast. Any exception here is caught with
                    // the rest of this block.
                    AppController.getInstance().updateObjectViewClickListener(new Pair<>("UPDATED_LEAD", leadDetailListModel.getLeadDetailModel().get(0)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.VIEW_LEAD_USING_LEAD_ID) {
            hideProgress();
            // The message returned for the error is shown again as a toast through
            // Commonutils.showToast.
            String errorMessage = ShowVolleyError.getInstance().showErrorToast(error);
            Commonutils.showToast(errorMessage, activity);
        }

    }


}
