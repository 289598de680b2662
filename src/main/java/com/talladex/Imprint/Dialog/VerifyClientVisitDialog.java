/*
 * Shows a bottom sheet where a verification code for a customer visit is typed or filled in, and
 * lets the user request a new code. Pressing verify checks that at least six characters were
 * entered, shows a progress dialog, and asks the tracking manager for the current location. Only a
 * location with non-zero latitude and longitude is stored in preferences, and only then is the
 * code posted for verification. Both network calls report back through onTaskCompleted or onError,
 * keyed by service code, and those callbacks hide the shared progressDialog. A code pushed in
 * through AppController is written into the code view by onReceivedOtp.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.CustomerOTPVerifiedListener;
import com.talladex.Imprint.Interfaces.ReceivedOtpListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.nexusdialog.otpview.OtpView;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

public class VerifyClientVisitDialog extends BottomSheetDialogFragment implements View.OnClickListener, ReceivedOtpListener, AsyncTaskCompleteListener {
    /**
     * Tag used by onTaskCompleted when logging each raw response.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Read from the "customer_id" and "full_name" arguments in onCreate; both stay null when no
     * arguments were set.
     */
    private String customerId, customerName;
    private OtpView otpTextView;
    private Activity activity;
    private CustomerOTPVerifiedListener customerOTPVerifiedListener;
    /**
     * Set in onCreateDialog; onStart uses it to expand the sheet and the close button uses it to
     * hide the sheet.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Written only by the code view's completion listener, and this is the value verifyCustomerOTP
     * sends, not the text checked in onClick.
     */
    private String customerOTP;
    /**
     * Shared by both requests and the location lookup; every result path hides whatever dialog is
     * stored here.
     */
    private ProgressDialog progressDialog;

    /**
     * The listener is held only in this field, so a fragment recreated by the system through the
     * no-argument constructor does not have it and closes itself.
     */
    public VerifyClientVisitDialog(){
    }

    public VerifyClientVisitDialog(CustomerOTPVerifiedListener customerOTPVerifiedListener){
        this.customerOTPVerifiedListener = customerOTPVerifiedListener;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        // The activity is used later for hiding the keyboard and for location error toasts;
        // getActivity() is the fallback when the context is not an Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so codes received elsewhere arrive in onReceivedOtp.
        AppController.getInstance().registerReceivedOtpListener(this);
        Bundle bundle = getArguments();
        // Arguments are read in onCreate, which runs before onCreateDialog, so customerName is
        // already set when the note text is built.
        if (bundle !=null && bundle.size() > 0){
            customerId = bundle.getString("customer_id");
            customerName = bundle.getString("full_name");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.verify_client_visit_otp_sheet, null);
        otpTextView = view.findViewById(R.id.otp_view);
        TextView resendOTPView = view.findViewById(R.id.resendOTPView);
        TextView verifyCustomerOTPView = view.findViewById(R.id.verifyCustomerOTPView);
        TextView verifyNoteView = view.findViewById(R.id.verifyNoteView);
        LinearLayout rootLL = view.findViewById(R.id.rootLL);
        // The root layout gets the full display height in pixels as its height, so the sheet
        // content is as tall as the screen.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLL.getLayoutParams();
        int MATCH_PARENT = getScreenHeight();
        params.height = MATCH_PARENT;
        rootLL.setLayoutParams(params);
        view.findViewById(R.id.removeDialogIv).setOnClickListener(this);
        resendOTPView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        resendOTPView.setOnClickListener(this);
        verifyCustomerOTPView.setOnClickListener(this);
        // Each completed entry replaces the stored code, which is later sent to the verify
        // endpoint.
        otpTextView.setOtpCompletionListener(customerOTP -> {
            Log.d("onOtpCompleted=>", customerOTP);
            this.customerOTP = customerOTP;
        });
        dialog.setOnShowListener(dialog1 -> {
            Window window = dialog.getWindow();
        });
        // The customer name is inserted inside a bold tag, and Html.fromHtml turns the markup into
        // styled text.
        verifyNoteView.setText(Html.fromHtml("Please enter the verification code  <br/> verification code sent to <b>" + customerName + "</b>"));
        dialog.setContentView(view);
        // The behavior is taken from the view's parent, which exists only after setContentView has
        // put the view into the sheet container, so this call must follow it.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The custom window background is applied only from API level 27 (O_MR1) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully each time the fragment starts, not at its peek height.
        if (mBehavior != null)
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (customerOTPVerifiedListener == null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Hides the keyboard through the attached activity before the base class finishes the
        // dismissal.
        Commonutils.hideKeyboard(activity);
        super.onDismiss(dialog);
    }

    /**
     * Uses the system resources, so the result is the display height in pixels, whatever size the
     * dialog window has.
     */
    private static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Builds a two-layer window background: an empty first layer and a white rectangle pushed down
     * by the reported display height, for example 2000 px, so only the part of the window below
     * that height is white.
     */
    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);
            Drawable[] layers = {dimDrawable, navigationBarDrawable};
            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);
            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public void onClick(View v) {
        // The close button hides the sheet through its behavior when one exists, and calls dismiss
        // directly otherwise.
        if (v.getId() == R.id.removeDialogIv) {
            if (mBehavior != null)
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            else
                dismiss();
        } else if (v.getId() == R.id.resendOTPView) {
            resendCustomerOTP();
        } else if (v.getId() == R.id.verifyCustomerOTPView) {
            // The text must be longer than five characters: "12345" only shows the toast, while
            // "123456" starts the progress dialog and the location lookup.
            if (otpTextView.getText() != null && otpTextView.getText().length() > 5){
                showProgress();
                // Verification waits for the location callback; the request itself is sent from
                // there.
                getLocationLatLng();
            } else Toast.makeText(getActivity(), "Enter Valid Customer OTP", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReceivedOtp(String customerOTP) {
        // Fills the view with a code delivered through AppController.
        otpTextView.setText(customerOTP);
    }

    private void getLocationLatLng(){
        // The callback either stores a location and continues to verification, or ends the attempt
        // with a location error that hides the progress dialog.
        TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
            @Override
            public void onSuccess(SuccessData response_data) {
                if (response_data.getResponseObject() != null) {
                    Location location = (Location) response_data.getResponseObject();
                    // A latitude or longitude of exactly zero counts as no location.
                    if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                        // Stored as "latitude,longitude", for example "12.97,77.59", before the
                        // verify request is sent.
                        PreferenceHelper.getInstance().putSubmissionLatLng("" + location.getLatitude() + "," + location.getLongitude());
                        verifyCustomerOTP();
                    } else showLocationError("");
                } else showLocationError("");
            }

            @Override
            public void onError(ErrorData errorData) {
                // The tracking error text is passed on; showLocationError supplies the fallback
                // text.
                showLocationError(errorData.getErrorMessage());
            }
        }, 1, false);
    }

    /**
     * Posts the user id and customer id with the bearer token; the reply comes back to
     * onTaskCompleted under GENERATE_AND_SEND_OTP.
     */
    private void resendCustomerOTP(){
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The target address travels in the params map under the key "url".
        params.put("url", "https://api.example/mobileservicesV4/clientVisit/generateandSendOTP");
        params.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("customer_id", customerId);
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.GENERATE_AND_SEND_OTP, this);
    }

    /**
     * Shows no progress dialog of its own, because onClick already showed one before the location
     * lookup.
     */
    private void verifyCustomerOTP(){
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/clientVisit/verifyOTP");
        params.put("user_id", PreferenceHelper.getInstance().getUSER_ID());
        params.put("customer_id", customerId);
        params.put("otp", customerOTP);
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.VERIFY_OTP, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, response + " :" + serviceCode);
        switch (serviceCode) {
            // request / resend OTP
            case Const.ServiceCode.GENERATE_AND_SEND_OTP:{
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse parse = new Parse(getActivity());
                // A null first value counts as a failed request; otherwise the server message is
                // shown, and a status of 2 also reports the customer as verified, although the
                // sheet stays open.
                Pair<Integer, String> pair = parse.isRequestOTPSent(response);
                if (pair.first != null){
                    String msg = pair.second;
                    Commonutils.showToast(msg, getActivity());
                    if (pair.first == 2) customerOTPVerifiedListener.isVerifiedCustomer(true);
                }else Toast.makeText(getActivity(), "Requesting  customer OTP is failed", Toast.LENGTH_SHORT).show();
                break;
            }
            // verify OTP
            case Const.ServiceCode.VERIFY_OTP:{
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Parse parse = new Parse(getActivity());
                // True shows the message, tells the listener and dismisses; false only shows the
                // message; null shows a fixed failure text.
                Pair<Boolean, String> pair = parse.isVerifiedCustomerOTP(response);
                if (pair.first != null){
                    if (pair.first){
                        Toast.makeText(getActivity(), pair.second, Toast.LENGTH_SHORT).show();
                        customerOTPVerifiedListener.isVerifiedCustomer(true);
                        dismiss();
                    } else Toast.makeText(getActivity(), pair.second, Toast.LENGTH_SHORT).show();
                }else Toast.makeText(getActivity(), "Customer OTP verification is failed", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Both request types fail the same way: hide the progress dialog and show the error text
        // built from the Volley error.
        switch (serviceCode){
            case Const.ServiceCode.GENERATE_AND_SEND_OTP:
            case Const.ServiceCode.VERIFY_OTP: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
            }
        }
    }

    /**
     * The success path passes an empty string, and Commonutils.isValidOrDefinedValue is given a
     * fallback message for that case.
     */
    private void showLocationError(String errorMsg) {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        errorMsg = Commonutils.isValidOrDefinedValue(errorMsg, "Latitude and Longitude is not getting please try again");
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any dialog still stored is hidden before a new one replaces it, so only one is tracked; it
     * is not cancelable, so it stays up until a result arrives.
     */
    private void showProgress(){
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));
        progressDialog.setCancelable(false);
    }
}
