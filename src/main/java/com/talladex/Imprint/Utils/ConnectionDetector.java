package com.talladex.Imprint.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.talladex.Imprint.App.AppController;

/**
 * Connectivity check on the application context, and the "no internet" snackbar.
 */
public class ConnectionDetector {

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isConnectingToInternet() {
        return isConnectingToInternet(AppController.getContext());
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnectingToInternet(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Shows an indefinite "No internet connection" snackbar that the user can dismiss, and returns
     * it so the caller can hide it when the connection returns.
     */
    public static Snackbar noInternetConnection(View view) {
        Snackbar snackbar = Snackbar.make(view, "No internet connection", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", v -> snackbar.dismiss());
        snackbar.show();
        return snackbar;
    }

    public static void hideSnackBar(Snackbar snackbar) {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }
}
