/*
 * Helpers that build the library's standard Android dialogs: an alert that is shown at once with
 * one dismissing OK button, and an indeterminate progress dialog that is not shown.
 */
package com.talladex.ilibraries.nexusdialog.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageUtil {

    /**
     * Shows the alert immediately and returns it, so callers can dismiss it early; the OK button
     * only dismisses it.
     */
    public static AlertDialog showAlertMessage(String title, String message, Context context) {

        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

        return alertDialog;
    }

    /**
     * Unlike the alert helper, this does not show the dialog; the caller must call show itself.
     */
    public static ProgressDialog newProgressIndicator(String message, Context context) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);

        return progressDialog;
    }


}
