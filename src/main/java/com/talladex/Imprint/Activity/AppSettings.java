package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.databinding.ActivityAppSettingsBinding;
import com.talladex.ilibraries.BaseActivity;

import java.util.HashMap;

/**
 * Change password. Opened from the profile and drawer, and after sign-in when the server asks for
 * a new password; in that case a successful change goes on to the dashboard.
 */
public class AppSettings extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener {
    ActivityAppSettingsBinding binding;
    PreferenceHelper preferenceHelper;
    ProgressDialog progressDialog;
    String newPassword;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_app_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppSettingsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        preferenceHelper = PreferenceHelper.getInstance();
        binding.changepassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (validate()) {
            sendToServer();
        }
    }

    private boolean validate() {
        String current = binding.currentpass.getText().toString();
        String newPass = binding.newPassword.getText().toString();
        String confirm = binding.confirmpassword.getText().toString();
        if (!Commonutils.isValidString(current) || !current.equals(preferenceHelper.getPASSWORD())) {
            binding.currentpass.setError("Enter your current password");
            return false;
        }
        if (!Commonutils.isValidString(newPass) || newPass.equals(current)) {
            binding.newPassword.setError("Enter a new password");
            return false;
        }
        if (!newPass.equals(confirm)) {
            binding.confirmpassword.setError("Passwords do not match");
            return false;
        }
        return true;
    }

    private void sendToServer() {
        newPassword = binding.newPassword.getText().toString();
        progressDialog = Commonutils.progressdialog_show(this, "Please wait.......");
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("url", Const.URLs.CHANGEPASSWORD);
        params.put(Const.Params.USERID, preferenceHelper.getUSER_ID());
        params.put(Const.Params.PASSWORD, binding.currentpass.getText().toString());
        params.put(Const.Params.NEWPASSWORD, newPassword);
        header.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(this, Const.POST, params, header, Const.ServiceCode.CHANGEPASSWORD, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String action) {
        if (serviceCode != Const.ServiceCode.CHANGEPASSWORD) {
            return;
        }
        Commonutils.progressdialog_hide(this, progressDialog);
        if (new Parse(this).isChagePasswordSuccess(response)) {
            preferenceHelper.putPASSWORD(newPassword);
            preferenceHelper.setIsRequiredToUpdatePass(false);
            Commonutils.showToast("Password changed successfully", this);
            if (getIntent().getBooleanExtra("fromLogin", false)) {
                Intent intent = new Intent(this, MainDashboardActivity.class);
                intent.putExtras(getIntent());
                intent.setData(getIntent().getData()).setAction(getIntent().getAction());
                startActivity(intent);
            }
            finish();
        } else {
            Commonutils.showToast("Failed to change password", this);
        }
    }

    @Override
    public void onError(int serviceCode, String action, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
    }
}
