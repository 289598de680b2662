/*
 * Collects a reason and a comment for marking the lead shown in the hosting LeadInfoActivity as
 * lost, sends them to the server, and reports the outcome. The handlers set in onViewCreated check
 * both fields and call postLostBottomData, which shows a progress dialog and starts an
 * HttpRequester with this sheet as its callback. onTaskCompleted or onError then hides that
 * dialog. The ObjectViewClickListener given at creation receives false when the user closes or
 * cancels, and true once the server reports success. The host must be a LeadInfoActivity, because
 * both the request and the success path cast getActivity() to it.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

public class LostFuBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {

    private Context context;
    /**
     * Used as the tag for the tracking log entry written with each server response.
     */
    public static String TAG="Lost Bottom Sheet";
    /**
     * Set by postLostBottomData and hidden again by whichever of the two callbacks handles that
     * request.
     */
    private ProgressDialog progressDialog;
    ObjectViewClickListener objectViewClickListener;
    TextInputEditText lostReasonEditText;
    TextInputEditText lostCommentEditText;
    TextView submit_btn, cancel_btn,closeBtn;

    /**
     * The context and listener are held only in fields, not in fragment arguments, so a fragment
     * recreated by the system through its no-argument path would have neither, and closes itself.
     */
    public LostFuBottomSheet(){
    }

    public LostFuBottomSheet(Context context, ObjectViewClickListener objectViewClickListener){
        this.context=context;
        this.objectViewClickListener=objectViewClickListener;

    }

    public static LostFuBottomSheet newInstance(Context context,ObjectViewClickListener objectViewClickListener) {
        return new LostFuBottomSheet(context,objectViewClickListener);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (objectViewClickListener == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.folloup_lost_bottomsdf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // get the views and attach the listener

        lostReasonEditText = view.findViewById(R.id.lostreason_edit);
        lostCommentEditText = view.findViewById(R.id.lostcomment_edit);
        submit_btn = view.findViewById(R.id.submitbtn);
        cancel_btn = view.findViewById(R.id.cancelbtn);
        closeBtn = view.findViewById(R.id.cross_close_btn);

        // Hides the keyboard, then tells the listener nothing changed with false, before closing
        // the sheet.
        closeBtn.setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());
            objectViewClickListener.sendObject(false);
            dismiss();
        });

        submit_btn.setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());
            String lostReason = lostReasonEditText.getEditableText().toString();
            String lostComment = lostCommentEditText.getEditableText().toString();

            // Each field needs at least 10 characters, and the reason is checked first. A
            // 9-character reason therefore shows the reason toast even when the comment is also
            // too short, and nothing is sent until both pass.
            if (Commonutils.isValidString(lostReason) && lostReason.length() >= 10) {

                if (Commonutils.isValidString(lostComment) && lostComment.length() >= 10) {

                    postLostBottomData(lostReason,lostComment);

                } else {
                    Commonutils.showToast("Please enter valid comment minimum length of 10 char's", getContext());
                }

            } else {
                Commonutils.showToast("Please enter valid reason minimum length of 10 char's", getContext());
            }
        });

        cancel_btn.setOnClickListener(v -> {
            // Unlike the close button, this path does not hide the keyboard before reporting false
            // and dismissing.
            objectViewClickListener.sendObject(false);
            dismiss();
        });
    }
    private void postLostBottomData(String lostReason, String lostComment) {
        // Kept in the field so the asynchronous callbacks can hide this same dialog.
        progressDialog  = Commonutils.progressdialog_show(getActivity(),"Updating Lead, Please wait,..");
        HashMap<String,String> postdata = new HashMap<>();
        HashMap<String,String> header = new HashMap<>();

        postdata.put("url", "https://api.example/mobileservicesV4/GenrateLead/submittLost");
        postdata.put("comment_for_business",lostComment);
        postdata.put("lost_reason",lostReason);
        // The lead ID comes from the detail model already loaded by the host activity, so that
        // activity must have its model before the user can submit.
        postdata.put("lead_ID",String.valueOf(((LeadInfoActivity)getActivity()).getViewLeadDetailModel().getLeadID()));
        postdata.put("updatedBy",PreferenceHelper.getInstance().getEmpName());

        // The access token stored in preferences is appended to the "Bearer" prefix to form the
        // Authorization header.
        String Object_pref = "Bearer"+PreferenceHelper.getInstance().getAccess_Token();
        header.put("Authorization",Object_pref);

        // Creating the requester starts the request. The reply arrives through onTaskCompleted or
        // onError, tagged with LEAD_SUBMIT_LOST.
        new HttpRequester(getActivity(), Const.POST, postdata, header, Const.ServiceCode.LEAD_SUBMIT_LOST,LostFuBottomSheet.this);
    }
    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Only LEAD_SUBMIT_LOST is handled, so a reply with any other service code is ignored.
        switch (serviceCode){
            case Const.ServiceCode.LEAD_SUBMIT_LOST: {
                Commonutils.progressdialog_hide(getActivity(),progressDialog);
                TrackingLogger.getTrackingLogger().logInfo(TAG,response);
                // The parser returns a pair: first tells whether the server accepted the change,
                // and second is the message that is toasted in either case. On refusal the sheet
                // stays open with its text intact, so the user can edit and resubmit.
                Pair<Boolean,String> obj =  new Parse(AppController.getContext()).parseLeadLostFollowUp(response);
                Commonutils.showToast(obj.second,getContext());
                if(obj.first){
                    objectViewClickListener.sendObject(true);
                    ((LeadInfoActivity)getActivity()).showLostStatus();
                    dismiss();
                }
            }break;
        }
    }
    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        switch (serviceCode){
            case Const.ServiceCode.LEAD_SUBMIT_LOST:{
                // The error text is derived from the VolleyError. The listener is not called and
                // the sheet stays open for another try.
                Commonutils.progressdialog_hide(getActivity(),progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error),getActivity());
            }break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }
}
