/*
 * Runs the payment step for one lead inside LeadInfoActivity, in one of two modes chosen by
 * whether the lead is already converted. A converted lead gets a read-only details card filled
 * from a server fetch. Any other lead gets a two-step form: billing name, PAN, GST and a picked
 * document first, then bank details and payment mode. Submitting is a chain: the document upload
 * runs first, and its response triggers the payment post, whose success reloads the details and
 * the lead model. All responses return through onTaskCompleted by service code. The fields
 * billingUrl, selectedPaymentMode, attachmentPath and progressDialog carry state between these
 * steps.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.BankNameListActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.DownloadFileManager;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.BankDetailModel;
import com.talladex.Imprint.Model.LeadDetailListModel;
import com.talladex.Imprint.Model.PaymentDetailListModel;
import com.talladex.Imprint.Model.PaymentModeListModel;
import com.talladex.Imprint.Model.PaymentModeModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.MultiPartRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.LeadPresenter;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.talladex.Imprint.Managers.AccessManager.orderManagementAccessEnabled;
import static com.talladex.Imprint.Utils.Commonutils.isActiveRequiredActivity;
import static com.talladex.Imprint.Utils.Commonutils.isValidObject;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrDefinedValue;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;
import static com.talladex.Imprint.Utils.Commonutils.isValidStringForDef;
import static com.talladex.Imprint.Utils.Commonutils.showToast;
import static com.talladex.Imprint.Utils.Const.POST;

/**
 * Implements AsyncTaskCompleteListener so that HttpRequester and MultiPartRequester hand their
 * results to onTaskCompleted and onError, with the service code telling which request answered.
 */
public class LeadPaymentFragment extends Fragment implements AsyncTaskCompleteListener {

    EditText billingNameEdit, billingPanNoEdit, billingGstNoEdit, billingUploadDocEdit;
    /**
     * One dialog field is shared by every request; each request that creates a dialog overwrites
     * it, and each response or error handler hides whatever the field holds at that time.
     */
    ProgressDialog progressDialog;
    public TextView accountNumber,gstNo ,ifscCode,bankName,comment,createdBy,panNo,paymentTerm,uploadDocument,paymentBillingName,costRevenue,paymentMethod;
    /**
     * Filled from the first entry of the upload response's attachmentPath array and sent as the
     * doc parameter of the payment post.
     */
    String attachmentPath;
    EditText accountNoEdit, ifscNoEdit, paymentTermEdit, costFunEdit, commentEdit;
    public EditText bankNameEdit;
    Spinner paymentMethodSpinner;
    TextView next_btn1, prev_btn,paymentTitle;
    LinearLayout paymentLayout, documentLl;
    ProgressBar progressBar;
    LinearLayout paymentDetailsCv, billingrelativeLayout, bankrelativelayout;
    /**
     * Backs the payment-mode spinner; index 0 is always the placeholder once setPaymentModes has
     * run, so server modes start at index 1.
     */
    ArrayList<String> paymentMode = new ArrayList<>();
    LeadInfoActivity leadInfoActivity;
    private final String TAG = this.getClass().getSimpleName();
    ViewLeadDetailModel viewLeadDetailModel;
    /**
     * Written only by the spinner listener and sent as paymentMethod; while the placeholder is
     * selected it holds the placeholder text.
     */
    String selectedPaymentMode;
    public String bankname;
    /**
     * String form of the picked document's content Uri; it is null or empty until a file within
     * the size limit is chosen, and step 1 validation refuses to move on without it.
     */
    private String billingUrl;

    AppCompatImageView downfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is inflated without attaching to the container; all view lookups and wiring
        // happen in onViewCreated.
        return inflater.inflate(R.layout.payment_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        billingNameEdit = view.findViewById(R.id.billing_name);
        billingPanNoEdit = view.findViewById(R.id.billing_pan_no);
        billingGstNoEdit = view.findViewById(R.id.billing_gst_no);
        billingUploadDocEdit = view.findViewById(R.id.billing_upload_doc);
        ifscNoEdit = view.findViewById(R.id.ifsc_no);
        accountNoEdit = view.findViewById(R.id.account_no);
        paymentTermEdit = view.findViewById(R.id.payment_term);
        costFunEdit = view.findViewById(R.id.cost_functional);
        commentEdit = view.findViewById(R.id.comment);
        bankNameEdit = view.findViewById(R.id.bank_name);
        paymentMethodSpinner = view.findViewById(R.id.payment_method);
        next_btn1 = view.findViewById(R.id.next1_btn);
        prev_btn = view.findViewById(R.id.previous_btn);
        paymentLayout = view.findViewById(R.id.payemnt_layout);
        progressBar = view.findViewById(R.id.horizontal_progressbar);
        billingrelativeLayout = view.findViewById(R.id.billing_detail_layout);
        paymentDetailsCv = view.findViewById(R.id.payment_details_cv);
        bankrelativelayout = view.findViewById(R.id.bank_detail_layout);

        accountNumber = view.findViewById(R.id.text_acc_no);
        ifscCode = view.findViewById(R.id.text_ifsc_no) ;
        bankName = view.findViewById(R.id.text_bank_name);
        gstNo = view.findViewById(R.id.text_gst_number);
        panNo = view.findViewById(R.id.text_pan_no);
        comment = view.findViewById(R.id.text_comment);
        createdBy = view.findViewById(R.id.text_createdby);
        paymentTerm = view.findViewById(R.id.text_payment_term);
        uploadDocument = view.findViewById(R.id.web_upload_doc);
        documentLl = view.findViewById(R.id.document_ll);
        downfile = view.findViewById(R.id.downfile);
        paymentBillingName = view.findViewById(R.id.text_name);
        costRevenue = view.findViewById(R.id.text_revenue);
        paymentMethod = view.findViewById(R.id.text_payment_method);
        paymentTitle = view.findViewById(R.id.paymentTitle);

        // The cast requires the host to be LeadInfoActivity, whose lead model decides below which
        // mode this fragment shows.
        leadInfoActivity = (LeadInfoActivity) getActivity();
        viewLeadDetailModel = leadInfoActivity.getViewLeadDetailModel();

        // Both order links hand control back to the caller: they set RESULT_OK with a boolean
        // extra whose key names the action, then finish the activity, but only when order
        // management access is on.
        view.findViewById(R.id.add_order_tv).setOnClickListener(view1 -> {
            if (orderManagementAccessEnabled) {
                Intent intent = new Intent();
                intent.putExtra("Add/Create Order", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                Commonutils.showToast("Add Order Access not available", requireContext());
            }
        });

        view.findViewById(R.id.order_details_tv).setOnClickListener(view1 -> {
            if (orderManagementAccessEnabled) {
                Intent intent = new Intent();
                intent.putExtra("Order Details", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                Commonutils.showToast("View Order Access not available", requireContext());
            }
        });

        // A converted lead shows the read-only card and fetches its data; any other lead starts
        // the form at step 1.
        if (viewLeadDetailModel.getLeadConverted()) {
            viewPaymentDetailsLayout();
            getPaymentDetailResponse();

        } else {
            viewBillingDetails();
            // Payment modes are cached in SessionManager under "leadPaymentModes", so a later
            // visit builds the spinner from the cache without a network call.
            if (SessionManager.isKeyAvailable("leadPaymentModes")) {
                setPaymentModes((String) SessionManager.RetrieveData("leadPaymentModes"));
            } else {
                getPaymentModes();
            }
            // Previous always returns to step 1, since the form has only two steps.
            prev_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewBillingDetails();
                }
            });
            // Next acts on whichever step is visible. From step 1 it checks the billing fields and
            // moves to step 2. From step 2 it checks the bank fields and the spinner, then starts
            // the upload that leads to the payment post.
            next_btn1.setOnClickListener(view1 -> {

                boolean res_billing;
                boolean res_bank;
                String billingName = billingNameEdit.getText().toString();
                String billingPanNo = billingPanNoEdit.getText().toString();
                String billingGstNo = billingGstNoEdit.getText().toString();

                String bankNameGet = bankNameEdit.getText().toString();
                String ifscNo = ifscNoEdit.getText().toString();
                String accountNo = accountNoEdit.getText().toString();
                String paymentTerm = paymentTermEdit.getText().toString();
                String costFunctional = costFunEdit.getText().toString();
                String comment = commentEdit.getText().toString();

                // Shown here, then hidden by isValidBillingOrNot during step 1 and shown again by
                // viewBankDetailsLayout. The net effect is that it stays hidden when billing is
                // invalid and appears once step 2 opens.
                prev_btn.setVisibility(View.VISIBLE);
                if (billingrelativeLayout.getVisibility() == View.VISIBLE) {
                    res_billing = isValidBillingOrNot(billingName, billingPanNo, billingGstNo, billingUrl);
                    if (res_billing) {
                        viewBankDetailsLayout();
                    }
                } else {
                    if (bankrelativelayout.getVisibility() == View.VISIBLE) {
                        res_bank = isValidBankDetail(bankNameGet, ifscNo, paymentTerm, costFunctional, comment, accountNo);
                        // A position of 0 is the placeholder, and -1 is what Spinner returns when
                        // nothing is selected (no adapter or no items), so both cases block
                        // submission.
                        if (res_bank && paymentMethodSpinner.getSelectedItemPosition() <= 0) {
                            showToast("Select PaymentMode", requireContext());
                            res_bank = false;
                        }
                        if (res_bank) {
                            uploadDocumentFile();
                        }
                    }
                }

            });
        }
        // Opens the system document picker; the chosen file arrives in fileActivityLauncher, which
        // sets billingUrl.
        billingUploadDocEdit.setOnClickListener(v -> FileUtils.openDocumentAction(getActivity(), fileActivityLauncher));

        // Opens the bank list; the chosen bank comes back through launcherBank and fills
        // bankNameEdit.
        bankNameEdit.setOnClickListener(view1 -> launcherBank.launch(new Intent(getContext(), BankNameListActivity.class)));

    }

    /**
     * First half of the submit chain. The picked file's Uri string is the map key and "file" the
     * value, and this map goes to MultiPartRequester as its file list. The response arrives as
     * SAVE_DOCUMENT, and only that handler calls postPaymentData, so the payment is never posted
     * before the upload answers.
     */
    private void uploadDocumentFile() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(billingUrl, "file");
        // This dialog is hidden by the SAVE_DOCUMENT branch of onTaskCompleted or by onError.
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> mParam = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        mParam.put("url", "https://api.example/mobileservicesV4/GenrateLead/saveDocument");
        mParam.put("lead_ID", String.valueOf(viewLeadDetailModel.getLeadID()));
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, mParam.toString());
        new MultiPartRequester(getActivity(), mParam, params, Const.ServiceCode.SAVE_DOCUMENT, this, "");
    }

    /**
     * Second half of the submit chain. Every form value plus the upload's attachment path goes
     * into one POST, under the server's parameter names; for example, the cost-functional field is
     * sent as "Revenue". createdBy comes from the logged-in employee's stored name, and the answer
     * arrives as LEAD_SUBMIT_PAYMENT.
     */
    private void postPaymentData(String billingName, String billingPanNo, String billingGstNo, String bankName, String ifscCode, String accountNo, String paymentTerm, String costFunctional, String comment, String selectedPaymentMode, String billingUrl) {
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));

        HashMap<String, String> mParam = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        mParam.put("url", "https://api.example/mobileservicesV4/GenrateLead/submittPayment");
        mParam.put("comment", comment);
        mParam.put("accountNumber", accountNo);
        mParam.put("Revenue", costFunctional);
        mParam.put("term", paymentTerm);
        mParam.put("paymentMethod", selectedPaymentMode);
        mParam.put("ifsc", ifscCode);
        mParam.put("bankName", bankName);
        mParam.put("BillingName", billingName);
        mParam.put("pan", billingPanNo);
        mParam.put("gst", billingGstNo);
        mParam.put("doc", billingUrl);
        mParam.put("createdBy",PreferenceHelper.getInstance().getEmpName());
        mParam.put("lead_id", String.valueOf(viewLeadDetailModel.getLeadID()));
        new HttpRequester(getActivity(), POST, mParam, headerParams, Const.ServiceCode.LEAD_SUBMIT_PAYMENT, this);
    }

    /**
     * Asks for the stored payment record of this lead by its id; the answer arrives as
     * GET_PAYMENT_DATA and goes to setPaymentDetails.
     */
    private void getPaymentDetailResponse() {
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));

        HashMap<String, String> mParam = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        mParam.put("url", "https://api.example/mobileservicesV4/GenrateLead/getPaymentData");
        mParam.put("lead_ID", String.valueOf(viewLeadDetailModel.getLeadID()));
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), POST, mParam, headerParams, Const.ServiceCode.GET_PAYMENT_DATA, this);
    }

    /**
     * Fetches the payment-mode list without creating a dialog; the answer arrives as
     * GET_PAYMENT_MODE, and setPaymentModes both builds the spinner and refreshes the cache.
     */
    private void getPaymentModes() {
        HashMap<String, String> mParam = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        mParam.put("url", "https://api.example/mobileservicesV4/loadDropdown/getPaymentMode");
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), POST, mParam, header, Const.ServiceCode.GET_PAYMENT_MODE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        if (serviceCode == Const.ServiceCode.GET_PAYMENT_DATA) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // On a response that is not valid JSON, only a toast is shown; the details card keeps
            // whatever text it already had.
            if (Commonutils.isJSONValid(response)) {
                setPaymentDetails(response);
            } else {
                showToast("Payment Details not found", getContext());
            }

        } else if (serviceCode == Const.ServiceCode.SAVE_DOCUMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (Commonutils.isJSONValid(response)) {
                JSONObject mainJson = null;
                try {
                    mainJson = new JSONObject(response);
                    // getJSONArray throws JSONException when "attachmentPath" is absent, which
                    // this catch block handles; an empty array instead yields "" from optString(0).
                    JSONArray jsonArray = mainJson.getJSONArray("attachmentPath");
                    attachmentPath= jsonArray.optString(0);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The form text is read again here rather than taken from the Next click, so the
                // post carries whatever the fields hold when the upload answers.
                postPaymentData(billingNameEdit.getText().toString(), billingPanNoEdit.getText().toString(),
                        billingGstNoEdit.getText().toString(), bankNameEdit.getText().toString(), ifscNoEdit.getText().toString(),
                        accountNoEdit.getText().toString(), paymentTermEdit.getText().toString(), costFunEdit.getText().toString(),
                        commentEdit.getText().toString(), selectedPaymentMode, attachmentPath);
            } else {
                showToast("Payment Details not found", requireContext());
            }


        } else if (serviceCode == Const.ServiceCode.GET_PAYMENT_MODE) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (Commonutils.isJSONValid(response)) {
                setPaymentModes(response);
            } else {
                Commonutils.showToast("Payment Details not found", requireContext());
            }
        } else if (serviceCode == Const.ServiceCode.LEAD_SUBMIT_PAYMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);

            // Parse returns a pair of success flag and message; the message is toasted whether or
            // not the post succeeded.
            Pair<Boolean, String> result = new Parse(AppController.getContext()).parseLeadPayment(response);
            showToast(result.second, AppController.getContext());
            if (result.first) {
                // Switches straight to the details card. Because the form was on step 2, progress
                // is 60, so viewPaymentDetailsLayout sets it to 100 and shows the success title;
                // the fetch below then fills in the real values.
                setPaymentDetails("");
                getPaymentDetailResponse();
                // Reloads the lead from the server; the callback replaces both this fragment's
                // model and the activity's model with the first returned entry, so later reads,
                // such as getLeadConverted, see the post-payment state.
                LeadPresenter presenter = new LeadPresenter(getActivity(), obj -> {
                    if (obj instanceof LeadDetailListModel) {
                        LeadDetailListModel leadDetailListModel = (LeadDetailListModel) obj;
                        if (isValidObject(leadDetailListModel.getLeadDetailModel())) {
                            ViewLeadDetailModel viewLeadDetailModel1 = leadDetailListModel.getLeadDetailModel().get(0);
                            viewLeadDetailModel = viewLeadDetailModel1;
                            leadInfoActivity.setViewLeadDetailModel(viewLeadDetailModel1);
                        }
                    }
                });
                presenter.getLeadDetailDetails(leadInfoActivity.getViewLeadDetailModel(), true);
            } else {
                Commonutils.showToast("Payment Details not found", requireContext());
            }

        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError objVolleyError) {
        // Only this fragment's four request codes are handled: the dialog is hidden and the
        // message built by ShowVolleyError is toasted.
        if (serviceCode == Const.ServiceCode.GET_PAYMENT_DATA || serviceCode == Const.ServiceCode.GET_PAYMENT_MODE || serviceCode == Const.ServiceCode.LEAD_SUBMIT_PAYMENT || serviceCode == Const.ServiceCode.SAVE_DOCUMENT) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            String errorMessage = ShowVolleyError.getInstance().showErrorToast(objVolleyError);
            showToast(errorMessage, getContext());
        }
    }

    /**
     * Parses the mode list with Gson and, while the fragment passes the activity check, removes
     * the cached copy first. The copy is saved back only when the parsed model is valid, so a bad
     * response clears the cache and the next visit fetches again. Any parse exception ends in the
     * same not-found toast as an invalid model.
     */
    private void setPaymentModes(String response) {
        // A fresh list on each call keeps a rebuild from appending the modes a second time to the
        // old list.
        paymentMode = new ArrayList<>();

        try {
            PaymentModeListModel paymentModeListModel = new Gson().fromJson(response, PaymentModeListModel.class);
            if (isActiveRequiredActivity(this)) {
                SessionManager.RemoveData("leadPaymentModes");
                if (isValidObject(paymentModeListModel)) {
                    SessionManager.SaveData("leadPaymentModes", response);
                    List<PaymentModeModel> paymentModes = paymentModeListModel.getPaymentMode();

                    // Index 0 is a placeholder, so server modes start at index 1. Next refuses
                    // to submit while the placeholder is selected.
                    paymentMode.add(0, "Select PaymentMode");

                    for (PaymentModeModel paymentModeModel : paymentModes) {
                        paymentMode.add(paymentModeModel.getMode());
                    }

                    setPaymentAdapter();

                } else {
                    Commonutils.showToast("Lead Payment modes are not found", getContext());
                }

            }
        } catch (Exception e) {
            Commonutils.showToast("Lead Payment modes are not found", getContext());
            e.printStackTrace();
        }

    }

    /**
     * Binds the spinner to paymentMode. The listener maps the selected index straight to the list,
     * so choosing index 2 stores the second server mode and choosing index 0 stores the
     * placeholder text.
     */
    private void setPaymentAdapter() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, paymentMode);

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        paymentMethodSpinner.setAdapter(arrayAdapter);

        paymentMethodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPaymentMode = paymentMode.get(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedPaymentMode = "";
            }
        });

    }

    /**
     * Checks bank name, IFSC, payment term, cost and account number in that order. The first one
     * that is empty or spells "null" in any case gets a Required error, and the method returns
     * false, so only one field is flagged per click. The comment field is not required; every path
     * past the account check returns true.
     */
    private boolean isValidBankDetail(String bankNameGet, String ifscNo, String paymentTerm,
                                      String costFunctional, String comment, String accountNo) {
        try {
            if (bankNameGet.isEmpty() || bankNameGet == null || bankNameGet.equalsIgnoreCase("null")) {
                bankNameEdit.setError("Required");

                return false;
            } else if (ifscNo.isEmpty() || ifscNo == null || ifscNo.equalsIgnoreCase("null")) {
                ifscNoEdit.setError("Required");

                return false;
            } else if (paymentTerm.isEmpty() || paymentTerm == null || paymentTerm.equalsIgnoreCase("null")) {
                paymentTermEdit.setError("Required");

                return false;
            } else if (costFunctional.isEmpty() || costFunctional == null || costFunctional.equalsIgnoreCase("null")) {
                costFunEdit.setError("Required");

                return false;
            } else if (accountNo.isEmpty() || accountNo == null || accountNo == "null" || accountNo.equalsIgnoreCase(null)) {
                accountNoEdit.setError("Required");

                return false;
            } else if (comment.isEmpty() || comment == "null" || comment.equalsIgnoreCase(null)) {
                isValidOrDefinedValue(comment, "NA");

                return true;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Checks name, PAN, GST and then the picked document; only the first failing one is flagged.
     * For example, a name with an empty PAN marks the PAN field, returns false, and leaves GST
     * unchecked. It also hides Previous, since step 1 has nowhere to go back to.
     */
    private boolean isValidBillingOrNot(String billingName, String billingPanNo, String billingGstNo, String billingUrl) {
        boolean isValid = true;

        prev_btn.setVisibility(View.GONE);
        try {
            if (!isValidString(billingName)) {
                billingNameEdit.setError("Required");

                isValid = false;
            } else if (!isValidString(billingPanNo)) {
                billingPanNoEdit.setError("Required");

                isValid = false;
            } else if (!isValidString(billingGstNo)) {
                billingGstNoEdit.setError("Required");


                isValid = false;
            } else if (!isValidString(billingUrl)) {
                billingUploadDocEdit.setError("Required File");

                isValid = false;
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
        return isValid;
    }

    /**
     * Step 1 sets the progress bar to 40 and shows only the billing block.
     */
    private void viewBillingDetails() {
        leadInfoActivity.setLeadTitle("Payment");
        paymentTitle.setText("Step 1");
        progressBar.setProgress(40);
        prev_btn.setVisibility(View.GONE);
        paymentDetailsCv.setVisibility(View.GONE);
        bankrelativelayout.setVisibility(View.GONE);
        billingrelativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Step 2 sets the progress bar to 60, which viewPaymentDetailsLayout later reads as proof that
     * the user came here from the form.
     */
    private void viewBankDetailsLayout() {
        leadInfoActivity.setLeadTitle("Payment");
        paymentTitle.setText("Step 2");
        prev_btn.setVisibility(View.VISIBLE);
        billingrelativeLayout.setVisibility(View.GONE);
        paymentDetailsCv.setVisibility(View.GONE);
        progressBar.setProgress(60);
        bankrelativelayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both form steps and their buttons. A progress of 60 means the form was just submitted,
     * so the bar goes to 100 with a success title; any other value (the read-only mode) sets it to
     * 0 and hides the title.
     */
    private void viewPaymentDetailsLayout() {
        leadInfoActivity.setLeadTitle("Payment Details");
        prev_btn.setVisibility(View.GONE);
        next_btn1.setVisibility(View.GONE);
        bankrelativelayout.setVisibility(View.GONE);
        if (progressBar.getProgress() == 60) {
            progressBar.setProgress(100);
            paymentTitle.setText("Payment done successfully");

        } else {
            progressBar.setProgress(0);
            paymentTitle.setVisibility(View.GONE);
        }

        billingrelativeLayout.setVisibility(View.GONE);
        paymentDetailsCv.setVisibility(View.VISIBLE);
    }

    /**
     * Always shows the details card first, then fills it from the first entry of the parsed list,
     * with NA for any value that fails the check. Valid JSON with no entries shows "Payment data
     * not found", and anything else shows "Updating". The text is only filled while the fragment
     * still has a context.
     */
    void setPaymentDetails(String response) {
        try {

            viewPaymentDetailsLayout();
            if (Commonutils.isJSONValid(response)) {
                PaymentDetailListModel paymentDetailList = new Gson().fromJson(response, PaymentDetailListModel.class);
                if (isValidObject(paymentDetailList.getPaymentDetailModelList()) && getContext()!=null) {

                    accountNumber.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getBankAccountNo(), "NA"));
                    ifscCode.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getBankIfscCode(), "NA"));
                    bankName.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getBankName(), "NA"));
                    gstNo.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getBilingGstNo(), "NA"));
                    comment.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getComment(), "NA"));
                    createdBy.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getCreatedBy(), "NA"));
                    paymentTerm.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getPaymentTerm(), "NA"));
                    panNo.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getBillingPanNo(), "NA"));
                    paymentMethod.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getPaymentMethod(), "NA"));
                    costRevenue.setText(isValidOrDefinedValue(String.valueOf(paymentDetailList.getPaymentDetailModelList().get(0).getCostFunctional()), "NA"));
                    paymentBillingName.setText(isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getBillingName(), "NA"));

                    // The stored document value is a path appended to the service base address;
                    // tapping the download icon downloads it through DownloadFileManager only when
                    // a network is connected.
                    if (isValidStringForDef(paymentDetailList.getPaymentDetailModelList().get(0).getUploadDocuments())) {
                        final String fileUrl = "https://api.example/mobileservicesV4/" + paymentDetailList.getPaymentDetailModelList().get(0).getUploadDocuments();
                        downfile.setOnClickListener(view -> {
                            if (Commonutils.isNetworkConnected(getActivity())) {
                                DownloadFileManager.getDownloadFileManager(getActivity()).downloadFile(fileUrl);
                            } else {
                                Commonutils.showToast("No network connection.Please check your internet", getContext());
                            }
                        });
                        // The document name is underlined so the row reads as a link; the actual
                        // download is done by the icon's click handler above.
                        uploadDocument.setText(Commonutils.isValidOrDefinedValue(paymentDetailList.getPaymentDetailModelList().get(0).getUploadDocuments(), "Document"));
                        uploadDocument.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        uploadDocument.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // With no document, the whole document row is hidden instead of showing a
                        // placeholder.
                        documentLl.setVisibility(View.GONE);
                    }

                } else {
                    setEmptyData("Payment data not found");
                }
            } else {
                setEmptyData("Updating");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Writes the same message into every detail text so the card never shows stale values from an
     * earlier fill.
     */
    private void setEmptyData(String noDataAvailable) {
        accountNumber.setText(noDataAvailable);
        ifscCode.setText(noDataAvailable);
        bankName.setText(noDataAvailable);
        gstNo.setText(noDataAvailable);
        comment.setText(noDataAvailable);
        createdBy.setText(noDataAvailable);
        panNo.setText(noDataAvailable);
        uploadDocument.setText(noDataAvailable);
        paymentTerm.setText(noDataAvailable);
        paymentMethod.setText(noDataAvailable);
        costRevenue.setText(noDataAvailable);
        paymentBillingName.setText(noDataAvailable);
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. A RESULT_OK with data must carry a
     * BankDetailModel under "SELECTED_BANK", whose name fills the bank field.
     */
    ActivityResultLauncher<Intent> launcherBank = new LauncherManger().registerForStartActivityResult(this, result -> {
                if (result instanceof ActivityResult) {
                    ActivityResult finalResult = (ActivityResult) result;
                    if (finalResult.getResultCode() == Activity.RESULT_OK) {
                        if (finalResult.getData() != null) {
                            BankDetailModel objBankDetailModel = (BankDetailModel) finalResult.getData().getSerializableExtra("SELECTED_BANK");
                            bankname = objBankDetailModel.getBankName();
                            String text = bankname;
                            bankNameEdit.setText(text);
                        }
                    }
                }
            }
    );

    /**
     * Every RESULT_OK first clears the document field and billingUrl, so if the new file is
     * rejected as too large, no document stays selected and step 1 fails with Required File.
     */
    ActivityResultLauncher<Intent> fileActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    billingUploadDocEdit.setText("");
                    billingUrl="";
                    if (result.getData() != null) {
                        if (result.getData() != null) {
                            Uri selectedFileUri = result.getData().getData();
                            // Grants the app's own package read and write access to the picked Uri
                            // before its size and name are read.
                            AppController.getContextInstance().grantUriPermission(AppController.getContextInstance().getPackageName(), selectedFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Files up to 5 MB are accepted: a size of 5 passes and 6 is rejected
                            // with a toast; on acceptance, the display name comes from FileUtils
                            // and the Uri string becomes billingUrl.
                            if (new FileUtils().getFileSizeInMB(requireContext(), selectedFileUri) <= 5L) {
                                billingUploadDocEdit.setScrollContainer(true);
                                String FileName = FileUtils.getFileNameAndMimType(requireContext(),selectedFileUri).first;
                                billingUploadDocEdit.setText(FileName);
                                billingUrl = selectedFileUri.toString();
                            } else {
                                Toast.makeText(requireContext(), "You can upload maximum size of 5MB ", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }
            });
}
