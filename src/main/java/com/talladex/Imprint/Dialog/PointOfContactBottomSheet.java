/*
 * Shows a lead's point-of-contact email, phone and country code in a bottom sheet, lets the user
 * edit them, and posts the update to a web service. onCreateDialog fills the views from the
 * PocModel and wires the buttons; the update button validates the input and calls showUpdatePOC,
 * which sends a POST with this fragment as the listener. The reply arrives in onTaskCompleted or
 * onError; on success the UpdatePOC callback receives the new values plus the list position, and
 * the sheet closes. The country code picker opens a search screen through the launcher field, and
 * its result updates both the picker text and the countryCode field.
 */
package com.talladex.Imprint.Dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.UpdatePOC;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.PocModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PointOfContactBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener{
    private BottomSheetBehavior<View> mBehavior;
    private Context context;
    PocModel pocModel;
    /**
     * Also used as the tag for the raw server reply logged in onTaskCompleted.
     */
    public static String TAG = "Point Of Contact Bottom Sheet";
    TextInputEditText countryCodePicker,editEmail,editContact;
    TextView poc_close_btn,close_btn,update_btn;
    /**
     * Captured when the update button is pressed and read again in onTaskCompleted, so the
     * callback gets the values that were sent, not whatever the fields hold when the reply
     * arrives.
     */
    String emailId,contactNo,pocid,countryCode,name;
    /**
     * Not used here except to be passed back unchanged to updatePOC.updateData, so the caller can
     * tell which contact changed.
     */
    int pos;
    boolean updateBtnClicked;
    private ProgressDialog progressDialog;
    UpdatePOC updatePOC;

    /**
     * Builds the sheet through the field-setting constructor; nothing goes into a Bundle.
     */
    public static PointOfContactBottomSheet newInstance(Context context,PocModel pocModel,UpdatePOC updatePOC,int pos) {
        return new PointOfContactBottomSheet(context,pocModel,updatePOC,pos);
    }
    /**
     * The context, model, callback and position are held only in fields, not in arguments, so they
     * are not restored if the fragment is recreated, and the recreated sheet closes itself.
     */
    public PointOfContactBottomSheet() {
    }

    public PointOfContactBottomSheet(Context context,PocModel pocModel,UpdatePOC updatePOC,int pos) {
        this.context=context;
        this.pocModel=pocModel;
        this.pos=pos;
        this.updatePOC=updatePOC;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before onCreateDialog builds the dialog with that
        // theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pocModel == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // A recreated sheet has no contact; it closes itself in onResume.
        if (pocModel == null) return dialog;
        View view = View.inflate(getContext(), R.layout.detail_point_of_contact_bottomsdf, null);
        countryCodePicker=view.findViewById(R.id.country_code_picker);
        poc_close_btn=view.findViewById(R.id.poc_close_btn);
        close_btn=view.findViewById(R.id.close_btn);
        update_btn=view.findViewById(R.id.update_btn);
        editEmail=view.findViewById(R.id.edit_email);
        editContact=view.findViewById(R.id.edit_contact_no);
        countryCodePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The search type is stored in the session store before the launch; the chosen
                // item comes back through launcher, which reads it from the same store.
                SessionManager.SaveData("SearchType",Const.SearchTypes.SEARCH_COUNTRYCODE);
                launcher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
            }
        });
        poc_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        editEmail.setText(Commonutils.isValidOrEmptyString(pocModel.getEmail()));
        editContact.setText(Commonutils.isValidOrEmptyString(pocModel.getContact()));
        // The stored code, or an empty string when the model has none, is resolved through the
        // database lookup; both countryCode and the picker text then come from the returned
        // record, so later requests send the resolved code rather than the raw model value.
        countryCode=Commonutils.isValidOrEmptyString(pocModel.getCountrycode());
        CountryCodeData defCountryCodeData =DataBaseProcessors.getDataBaseProcessors().getDefCountryCodeData(countryCode);
        countryCode=defCountryCodeData.getCountryCode();
        countryCodePicker.setText(defCountryCodeData.getCountryWithNameCode());

        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commonutils.hideKeyboard(getActivity());
                updateBtnClicked=true;
                emailId=editEmail.getText().toString();
                contactNo=editContact.getText().toString();
                pocid=pocModel.getPocid();
                name=pocModel.getFullName();
                // Only the first failing check shows a toast, in this order: both fields empty; a
                // phone that fails isMobileNumberValid; an empty picker when the phone is valid;
                // an email that fails isValidMail. For example, an empty email with phone "12"
                // stops at the second check, whatever the country code.
                if(!Commonutils.isValidString(emailId)&&!Commonutils.isValidString(contactNo)){
                    Commonutils.showToast("Please enter any of mobile number email of person",requireContext());
                } else if (Commonutils.isValidString(contactNo)&&!Commonutils.isMobileNumberValid(contactNo)){
                    Commonutils.showToast("Please enter valid mobile number",requireContext());
                } else if (!Commonutils.isValidString(countryCodePicker.getEditableText().toString())&& Commonutils.isMobileNumberValid(contactNo)){
                    Commonutils.showToast("Select Country Code",requireContext());
                } else if(Commonutils.isValidString(emailId)&&!Commonutils.isValidMail(emailId)){
                    Commonutils.showToast("Please enter valid emailId",requireContext());
                }  else {
                    showUpdatePOC(emailId,contactNo, pocid, countryCode);
                }
            }
        });


        dialog.setOnShowListener(dialog1 -> dialog.getWindow());

        dialog.setContentView(view);

        // The sheet container is the parent of the content view, which exists only after
        // setContentView, so this must follow that call.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The white navigation bar is applied only from API 27 (O_MR1) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Commonutils.setWhiteNavigationBar(dialog);
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the background is set once, on the first
                // layout, when the dialog's design_bottom_sheet container can be found.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetInternal != null) {
                    bottomSheetInternal.setBackgroundResource(R.drawable.rect_top_corner_view);
                }
            }
        });
        return dialog;
    }

    /**
     * Shows a progress dialog, then builds the request: the endpoint travels inside params under
     * "url", and the token goes in the Authorization header. The service code given to
     * HttpRequester comes back as reqCode, and onTaskCompleted and onError use it to pick this
     * request's handling.
     */
    private void showUpdatePOC(String emailId, String contactNo, String pocid, String countryCode) {
        progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/GenrateLead/updatePOCDetails");
        params.put("email", emailId);
        // Only the phone goes through isValidOrNAString; the email is sent exactly as typed.
        params.put("contactNumber", Commonutils.isValidOrNAString(contactNo));
        params.put("pocid", pocid);
        params.put("countrycode", countryCode);
        params.put("updatedBy", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.LEAD_GENERATE_UPDATE_POC, this);
    }

    @Override
    public void onTaskCompleted(String result, int reqCode, String dbId) {
        TrackingLogger.getTrackingLogger().logInfo(TAG,Commonutils.isValidOrNAString(result));
        // The progress dialog is hidden for every reply before the request code is checked.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        switch (reqCode){
            case Const.ServiceCode.LEAD_GENERATE_UPDATE_POC:
                try {
                    // Success needs a parseable reply whose "status" is true; optBoolean returns
                    // false when the key is missing, so a reply such as {"message":"x"} shows the
                    // failure toast and keeps the sheet open.
                    if (Commonutils.isJSONValid(result) && new JSONObject(result).optBoolean("status")) {
                        Commonutils.showToast("Your Lead POC details are updated",requireContext());
                        // The phone passed back is the country code and number joined with no
                        // separator, e.g. "91" and "9876543210" give "919876543210". Designation
                        // and social media ID come unchanged from the model.
                        updatePOC.updateData(name,Commonutils.isValidOrEmptyString(countryCode)+Commonutils.isValidOrEmptyString(contactNo),emailId,pocModel.getDesignation(),pocModel.getSocialMediaID(),pos);
                        dismiss();
                    }else {
                        Commonutils.showToast("Failed to update your Lead POC details",requireContext());
                    }
                } catch (JSONException e) {
                    // A parse failure only prints the stack trace: no toast, and the sheet stays
                    // open.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(int reqCode, String dbId, VolleyError error) {
        switch (reqCode){
            case Const.ServiceCode.LEAD_GENERATE_UPDATE_POC:
                // The progress dialog is hidden only for this service code; the toast text comes
                // from ShowVolleyError.
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error),getActivity());
        }

    }

    /**
     * This initializer runs when the fragment object is constructed, so the launcher exists before
     * onCreate and before any click can use it.
     */
    ActivityResultLauncher<Intent> launcher=new LauncherManger().registerForStartActivityResultData(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            // A recreated sheet has no contact and no views; it closes itself in onResume.
            if (pocModel == null) return;
            // The object handed to the callback is ignored; the selection is read from the session
            // store under "selectedObjet" and cast to CountryCodeData, and countryCode is updated
            // so the next update sends the new code.
            CountryCodeData data=(CountryCodeData)SessionManager.RetrieveData("selectedObjet");
            countryCodePicker.setText(data.getCountryWithNameCode());
            countryCode=data.getCountryCode();
        }
    });

}
