/*
 * Collects an email address, checks it locally, posts it to the password-reset service and then
 * returns the user to UserLogin. A tap on submit runs validate and then sendToServer, which
 * disables the button and shows a progress dialog. This activity is the request's listener, so
 * onTaskCompleted or onError receives the reply, hides the dialog and re-enables the button. On
 * success the confirmation dialog's OK button, the close button and backPressed all open UserLogin
 * and finish this screen.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;

import java.util.HashMap;

import org.json.JSONObject;

public class UserForgetPassword extends BaseActivity implements AsyncTaskCompleteListener {
    String TAG = getClass().getSimpleName();
    EditText emailTxt;
    AppCompatButton btnSubmit, btnClose;
    /**
     * Static, so one slot is shared by every instance of this screen; it keeps the most recent
     * confirmation dialog built in onTaskCompleted.
     */
    private static MaterialDialog materialDialog;

    PreferenceHelper preferenceHelper;
    Context context;
    ProgressDialog progressDialog;
    /**
     * Static and public; onCreate assigns it, and onTaskCompleted uses it as the anchor for the
     * "not found" snackbar.
     */
    public static CoordinatorLayout coordinatorLayout;

    Intent intent;

    /**
     * Opens UserLogin explicitly and finishes, so this screen does not stay on the back stack
     * underneath the login screen.
     */
    @Override
    public void backPressed() {
        Intent intent = new Intent(getApplicationContext(), UserLogin.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_user_forget_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        emailTxt = findViewById(R.id.input_emailId);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnClose = findViewById(R.id.btnClose);
        preferenceHelper = PreferenceHelper.getInstance();
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request is sent only when validate returns true; validate has already shown
                // its own toast for a rejected input.
                if (validate()) {
                    sendToServer();
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG," Call:UserLogin");
                intent = new Intent(getApplicationContext(), UserLogin.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Input is trimmed first, so blanks alone count as empty. For example, "" skips the format
     * check and fails the emptiness check with "Enter registered mail id", while "abc" fails
     * Commonutils.isValidMail with "Enter a valid mail id".
     */
    private boolean validate() {
        String email = emailTxt.getText().toString().trim();
        if (email.length() > 0) {
            if (!Commonutils.isValidMail(email)) {
                Toast.makeText(UserForgetPassword.this, "Enter a valid mail id", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // This check is reached only for an empty string or a string that passed the mail check,
        // so only the empty case returns false here.
        if (email.equals("") || email.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Enter registered mail id", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Send Data to server
     */
    public void sendToServer() {
        // The button stays disabled until onTaskCompleted or onError re-enables it, which blocks
        // repeat submits while a request is open. The colour change marks that state.
        btnSubmit.setEnabled(false);
        progressDialog = Commonutils.progressdialog_show(this, "Please wait.......");
        btnSubmit.setBackgroundColor(getResources().getColor(R.color.card_action_bg));
        HashMap<String, String> params = new HashMap<>();
        // The endpoint travels in the same map as the form field, under the key "url".
        params.put("url", "https://api.example/mobileservicesV4/anonymous/forgetpassword");
        params.put("email", emailTxt.getText().toString().trim());
        // No further call is made on the requester. The reply comes back to this activity's
        // onTaskCompleted or onError, tagged with FORGOTPWD.
        new HttpRequester(UserForgetPassword.this, Const.POST, params, Const.ServiceCode.FORGOTPWD, UserForgetPassword.this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        logMessage("forgot_response : ", response);
        // The dialog is hidden and the button restored before the switch, so this happens for any
        // service code.
        Commonutils.progressdialog_hide(this, progressDialog);
        btnSubmit.setEnabled(true);
        btnSubmit.setBackgroundColor(getResources().getColor(R.color.actionBarColor));
        switch (serviceCode) {
            case Const.ServiceCode.FORGOTPWD:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a "messsage" value that contains the not-found text shows the snackbar.
                    // Any other value of that key opens the confirmation dialog.
                    if (jsonObject.getString("messsage").contains("Sorry,email not found")) {
                        Commonutils.showSnackbar(coordinatorLayout, "Sorry email id not found");
                    } else {
                        materialDialog = new MaterialDialog.Builder(this)
                                .title("Email")
                                .theme(Theme.LIGHT)
                                .content("Password reset link sent to registered email id")
                                .positiveText("ok")
                                .callback(new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, " Password Reset, Call:UserLogin");
                                        intent = new Intent(getApplicationContext(), UserLogin.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    // Invalid JSON or a missing key only prints the trace. No message is shown,
                    // but the button has already been re-enabled above.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Only FORGOTPWD errors restore the button and dialog; other codes are ignored.
        switch (serviceCode) {
            case Const.ServiceCode.FORGOTPWD:
                Commonutils.progressdialog_hide(this, progressDialog);
                btnSubmit.setEnabled(true);
                btnSubmit.setBackgroundColor(getResources().getColor(R.color.actionBarColor));
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
                break;

        }
    }

    // Logging is disabled
    private void logMessage(String tag, String message) {
    }
}
