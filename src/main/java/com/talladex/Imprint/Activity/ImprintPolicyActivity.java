/*
 * Shows the privacy policy page, taken from a string resource, in a WebView behind a
 * non-cancellable progress dialog. The dialog stays up until the page finishes or an error
 * arrives. The Callback client keeps links inside the view, hands SSL errors to a dialog, reloads
 * once on a load error, and strips the page's toolbar element after each load. Leaving returns a
 * logged-in user to the previous screen and sends anyone else to UserLogin.
 */
package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;

import java.util.Objects;

public class ImprintPolicyActivity extends BaseActivity {
    WebView policyWebView;
    Context context;
    private ProgressDialog pd;
    /**
     * Limits the reload and the connectivity toast to the first load error of this activity.
     */
    boolean isReloaded = false;

    @Override
    public void backPressed() {
        if (PreferenceHelper.getInstance().getIsLogin()) {
            finish();
        } else {
            startActivity(new Intent(ImprintPolicyActivity.this, UserLogin.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        policyWebView = findViewById(R.id.policy_web_view);
        context = getApplicationContext();
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        loadPage();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_imprint_policy;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadPage() {
        // Not cancellable, so the user waits until onPageFinished or an error callback dismisses
        // it.
        pd = new ProgressDialog(this);
        pd.setMessage("Please wait Loading...");
        pd.setCancelable(false);
        pd.show();

        policyWebView.setTag(0);
        WebSettings webSettings = policyWebView.getSettings();
        // JavaScript must be on for the toolbar-removal script in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        String policy_link = getString(R.string.privacy_policy_link);
        policyWebView.loadUrl(policy_link);
        // The same dialog instance goes to the client, which is the only place it is dismissed.
        policyWebView.setWebViewClient(new Callback(policyWebView, pd, this));
    }

    private class Callback extends WebViewClient{
        ProgressDialog pd = null;
        WebView webview = null;
        boolean checkhasOnPageStarted = false;
        FragmentActivity activity;

        public Callback(WebView webview, ProgressDialog pd, FragmentActivity activity) {
            this.pd = pd;
            this.webview = webview;
            this.activity = activity;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            checkhasOnPageStarted = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link opens in this WebView rather than in another app; returning true marks
            // the load as handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            // The isShowing check means a dialog already closed by another callback is not
            // dismissed again.
            if (pd.isShowing())
                pd.dismiss();

            if (!activity.isFinishing()) {
                // The dialog receives the handler and cancels it (a certificate error never
                // proceeds); the activity is checked first so no dialog is shown on a finishing window.
                DialogUtils.getDialogManager().showSslDialog(view, handler, error);
            }
        }

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            // This overload fires for failures of any resource on the page, not only the main
            // document, so whichever fails first uses up the single reload.
            super.onReceivedError(view, request, error);
            // Reloads only on the first error; the toast is likewise limited to once.
            if (!isReloaded)
                view.reload();
            if (pd.isShowing())
                pd.dismiss();

            if (!isReloaded) {
                isReloaded = true;
                // The toast appears only when the device reports no connection at that moment.
                if (!ConnectionDetector.isConnectingToInternet()) {
                    if (!ConnectionDetector.isConnectingToInternet())
                        Commonutils.showToast("Failed to load company policy due to internet connectivity", activity);
                    else
                        Commonutils.showToast("Failed to load company policy", activity);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Removes the first element with role="toolbar" on every finished page, including
            // pages reached through links. If a page has no such element, the script fails inside
            // the page and the dialog is still dismissed below.
            webview.loadUrl("javascript:(function() { document.querySelector('[role=\"toolbar\"]').remove();})()");
            if (pd.isShowing())
                pd.dismiss();
        }

    }
}
