/*
 * Gathers the app's dialog helpers: yes/no and OK prompts, time and file-source pickers, map
 * navigation, SSL errors, a low-battery alert, SIM choice for a call, and the checks before
 * logout. Most helpers build a dialog on the given context, show it at once and report the user's
 * choice through the listener passed in (AlertDialogListener or ObjectViewClickListener) rather
 * than returning a value. Instance helpers are reached through the lazily created shared instance
 * from getDialogManager. That instance also holds the last OK dialog and the last SIM dialog, so
 * later calls can dismiss them; the static yes/no helper keeps its dialog in a static field.
 * gotoLogout picks one of four dialogs from trip, ticket-visit and client-visit state, and only
 * the last of them starts logout.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.DialogItems;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Service.LogoutService;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.GPSMaster;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.List;

public class DialogUtils {
    /**
     * Shared instance returned by getDialogManager; the instance fields below live on it, so a
     * call through it can dismiss a dialog that an earlier call showed.
     */
    public static DialogUtils dialogUtils;
    /**
     * Holds the dialog most recently built by showAppDialog so its button handlers can dismiss it;
     * being static, it always refers to the latest such dialog.
     */
    static AlertDialog show;
    /**
     * Last dialog from showSimSelectionDialogToCall; its radio listener dismisses it once a SIM is
     * picked.
     */
    android.app.AlertDialog callerDialog;

    /**
     * Last dialog from showAppOkDialog; closeAlertOkDialog dismisses it, and showAppOkDialog calls
     * that first, so at most one dialog is held open through this field.
     */
    AlertDialog showAppOkDialog;
    private final String TAG = getClass().getSimpleName();
    /**
     * Rows of the source picker in showImageFilePickerDialog; the row position (0 for camera, 1
     * for file) is what the listener receives, so reordering changes the meaning of the reported
     * value.
     */
    public static final DialogItems[] dialogItems = new DialogItems[]{
            new DialogItems("Images/Camera", R.drawable.ic_photo_camera),
            new DialogItems("File", R.drawable.ic_insert_file)
    };

    /**
     * Created on the first call and reused afterwards; nothing resets it, so the instance and its
     * dialog fields carry over to later calls.
     */
    public static DialogUtils getDialogManager() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    public static void showTimePicker(FragmentActivity activity, int hour, int
            minute, String title, ObjectViewClickListener selectedTimeListener) {
        // The final true argument shows a 24-hour clock; the picked time is sent to the listener,
        // not returned.
        android.app.TimePickerDialog alertDialog = new android.app.TimePickerDialog(activity, R.style.calendarTheme, new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int min) {
                // setHour and setMinute exist only from API level 23 (M); older devices use
                // setCurrentHour and setCurrentMinute instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setHour(hourOfDay);
                    view.setMinute(min);
                } else {
                    view.setCurrentHour(hourOfDay);
                    view.setCurrentMinute(min);
                }
                view.setIs24HourView(true);
                // Keeps the date from the calendar the utility returns and replaces hour, minute
                // and seconds; picking 14:30 gives 14:30:00 on that date, with milliseconds not
                // cleared.
                Calendar calendar = DateTimeUtility.getCalenderInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, min);
                calendar.set(Calendar.SECOND, 0);
                // A null listener is allowed; the picked time is then dropped.
                if (selectedTimeListener != null) {
                    selectedTimeListener.sendObject(calendar);
                }
            }
        }, hour, minute, true);
        alertDialog.setTitle(title);
        // Styling has to wait until the dialog is shown, because an AlertDialog creates its
        // buttons only then and getButton returns null before that.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                android.app.AlertDialog alertDialog = (android.app.AlertDialog) dialog;
                Button positiveButton = alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
                // Positive button red and negative in the primary colour, both centred with the
                // same wrap-content params and an 8-pixel start margin.
                positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.red));
                Button negativeButton = alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                LinearLayout.LayoutParams buttonLL = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                buttonLL.gravity = Gravity.CENTER;
                buttonLL.setMarginStart(8);
                positiveButton.setGravity(Gravity.CENTER);
                negativeButton.setGravity(Gravity.CENTER);
                positiveButton.setLayoutParams(buttonLL);
                negativeButton.setLayoutParams(buttonLL);
            }
        });
        alertDialog.show();
    }

    /**
     * Returns without showing anything if either the context or the anchor view is null.
     */
    public void showSnackBarMessage(Context context, View view, String response) {
        if (context == null || view == null) {
            return;
        }
        // Concatenating with an empty string turns a null response into the text "null" instead of
        // failing.
        Snackbar snackbar = Snackbar.make(view, "" + response, Snackbar.LENGTH_SHORT);
        // Reaches the Snackbar's own text view through its library id to force white text.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        snackbar.show();
    }

    /**
     * Yes calls onSuccess("Yes") and No calls onFailure, and each then dismisses the dialog. Back
     * or an outside tap calls neither, since the dialog is cancelable and has no cancel listener.
     */
    public static void showAppDialog(final FragmentActivity context, String title, String
            message, AlertDialogListener alertDialogListener) {
        // Any exception while building or showing is only printed, and the listener is never
        // called.
        try {
            show = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppCompatAlertDialogStyle))
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton("Yes", (di, i) -> {
                        alertDialogListener.onSuccess("Yes");
                        if (show != null && show.isShowing()) {
                            show.dismiss();
                        }
                    })
                    .setNegativeButton("No", (di, i) -> {
                        alertDialogListener.onFailure();
                        if (show != null && show.isShowing()) {
                            show.dismiss();
                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isCancel decides whether back or an outside tap may close the dialog; only the Ok button
     * reports back, with onSuccess("Ok"). The message is parsed as HTML, so tags such as <b> are
     * rendered and a literal < or & must be escaped.
     */
    public void showAppOkDialog(final Activity context, String title, String
            message, AlertDialogListener alertDialogListener, boolean isCancel) {
        closeAlertOkDialog();
        showAppOkDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppCompatAlertDialogStyle))
                .setTitle(title)
                .setMessage(Html.fromHtml(message))
                .setCancelable(isCancel)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        alertDialogListener.onSuccess("Ok");
                    }
                })
                .show();
    }

    /**
     * Failures while dismissing are ignored, so callers can invoke this at any time.
     */
    public void closeAlertOkDialog() {
        try {
            if (showAppOkDialog != null && showAppOkDialog.isShowing()) {
                showAppOkDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports the tapped row's index as a string ("0" camera, "1" file) through onSuccess, Cancel
     * through onFailure, and a failure to build or show the dialog through onError.
     */
    public void showImageFilePickerDialog(Context context, AlertDialogListener alertDialogListener) {
        ArrayAdapter<DialogItems> adapter = new ArrayAdapter<DialogItems>(
                context, android.R.layout.select_dialog_item,
                android.R.id.text1, dialogItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The default row view shows only text; the row's icon is added to its left here.
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setCompoundDrawablesWithIntrinsicBounds(
                        dialogItems[position].icon, 0, 0, 0);
                // Converts 5 dp to pixels with rounding: at density 2.0, 5*2.0+0.5 = 10.5 casts to
                // 10 px; at 1.5, 8.0 casts to 8.
                int dp5 = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
                textView.setCompoundDrawablePadding(dp5);
                return view;
            }
        };
        try {
            new android.app.AlertDialog.Builder(context)
                    .setTitle("Select source")
                    .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
                        alertDialogListener.onFailure();
                        dialog.dismiss();
                    }).setAdapter(adapter, (dialog, which) -> {
                alertDialogListener.onSuccess(String.valueOf(which));
            }).show();
        } catch (Exception e) {
            alertDialogListener.onError();
        }

    }

    /**
     * Reports "camera" for the positive button, "file" for the negative one and onFailure for the
     * neutral Cancel, dismissing the dialog before each call.
     */
    public static void showImageFilePickerDialog1(Context context, AlertDialogListener
            alertDialogListener) {
        new MaterialDialog.Builder(context)
                .title(R.string.reimbursementAttachmentTitle)
                .theme(Theme.LIGHT)
                .positiveText(R.string.reimbursementTakePicture)
                .negativeText(R.string.reimbursementSelectFile)
                .neutralText(R.string.Cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.dismiss();
                        alertDialogListener.onSuccess("camera");
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                        alertDialogListener.onSuccess("file");
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        dialog.dismiss();
                        alertDialogListener.onFailure();
                    }
                })
                .show();
    }

    /**
     * Without a connection only a toast is shown. Otherwise a running trip takes precedence, then
     * a ticket or service visit with an id, then a started but unended client visit. Only when
     * none of these applies is the logout confirmation shown. Both visit lookups run on every
     * connected call, even when the trip branch wins.
     */
    public void gotoLogout(FragmentActivity context, ActivityResultLauncher<Intent> activityResultLauncher) {
        try {
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            if (ConnectionDetector.isConnectingToInternet()) {
                List<ClientNearCustomerDetails> clientNearCustomerDetails = EventDataProcessor.getEventDataProcessor().getRunningCustomerVisitDetails();
                TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().getTSMVisitData();
                // A null preference helper skips the trip check instead of failing.
                if (preferenceHelper != null && preferenceHelper.getTripRunning()) {
                    new MaterialDialog.Builder(context)
                            .title(R.string.TripTitle)
                            .theme(Theme.LIGHT)
                            .content(R.string.TripMessage)
                            .positiveText(R.string.ok)
                            .cancelListener(di -> {
                                // Cancelling any of these four dialogs unregisters the app-wide
                                // progress listener.
                                AppController.getInstance().unregisterprogressDialogListener();
                            })
                            .callback(new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    // Ok asks the app controller to switch to the screen keyed by
                                    // this label.
                                    AppController.getInstance().updateFragmentViewListener("Start Trip");
                                }
                            })
                            .show();
                } else if (tsmVisitData != null && tsmVisitData.getId() != null) {
                    new MaterialDialog.Builder(context)
                            .title(R.string.ticket_service_visit)
                            .theme(Theme.LIGHT)
                            .content(R.string.TicketRunningMessage)
                            .positiveText(R.string.ok)
                            .cancelListener(di -> AppController.getInstance().unregisterprogressDialogListener())
                            .callback(new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    // Same routing as the trip case, keyed by the tickets label.
                                    AppController.getInstance().updateFragmentViewListener("Tickets & Services");
                                }
                            })
                            .show();
                } else if (clientNearCustomerDetails != null && clientNearCustomerDetails.size() > 0 &&
                        clientNearCustomerDetails.get(0).isVisitStarted() && !clientNearCustomerDetails.get(0).isVisitEnded()) {
                    // Only the first running visit is checked; its Ok hands that visit, with the
                    // result launcher, to the processor that reopens it.
                    new MaterialDialog.Builder(context)
                            .title(R.string.client_visit_details)
                            .theme(Theme.LIGHT)
                            .content(R.string.ClientVisitMessage)
                            .positiveText(R.string.ok)
                            .cancelListener(di -> AppController.getInstance().unregisterprogressDialogListener())
                            .callback(new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    ClientNearCustomerDetails clientNearCustomerDetails1 = clientNearCustomerDetails.get(0);
                                    EventDataProcessor.getEventDataProcessor().gotoRunningClientVisit(context, clientNearCustomerDetails1, activityResultLauncher);
                                }
                            })
                            .show();
                } else {
                    // Reached only when no trip, ticket visit or client visit is running.
                    new MaterialDialog.Builder(context)
                            .title(R.string.LogoutTitle)
                            .theme(Theme.LIGHT)
                            .content(R.string.LogoutMessage)
                            .positiveText(R.string.Ok)
                            .negativeText(context.getString(R.string.cancel))
                            .cancelListener(di -> AppController.getInstance().unregisterprogressDialogListener())
                            .onPositive((dialog, which) -> {
                                // Ok dismisses, shows the app-wide progress indicator, logs the
                                // call and starts LogoutService; the logout itself runs in that
                                // service, not here.
                                dialog.dismiss();
                                AppController.getInstance().showProgressDialogListener();
                                TrackingLogger.getTrackingLogger().logInfo(TAG, "Call:LogoutService");
                                Intent startLogout = new Intent(context, LogoutService.class);
                                context.startService(startLogout);
                            })
                            .onNeutral((dialog, which) -> {
                                AppController.getInstance().unregisterprogressDialogListener();
                                dialog.dismiss();
                            })
                            .show();
                }
            } else {
                Toast.makeText(context, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Failures in any lookup or dialog are logged, with the message passed through
            // Commonutils.isValidOrNAString, and printed; nothing is shown to the user.
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, Commonutils.isValidOrNAString(e.getMessage()));
            e.printStackTrace();
        }
    }

    public void navigateLocationDialog(final Context context, LatLng latLng) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("Navigate");
        builder.setMessage("Do you want to navigate to the Google Map ?")
                .setCancelable(true)
                .setNegativeButton("No", (dialog, which) -> {
                })
                .setPositiveButton("Yes", (dialog, which) -> {
                    // An invalid coordinate only shows a toast. A valid one becomes a navigation
                    // URI, e.g. 12.97, 77.59 gives google.navigation:q=12.97,77.59. That URI is
                    // sent as a view intent limited to the maps package and wrapped in a chooser
                    // with an empty title.
                    if (Commonutils.isValidLatLng(latLng)) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude));
                        intent.setPackage("com.google.android.apps.maps");
                        context.startActivity(Intent.createChooser(intent, ""));
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "Location is not valid.", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * ALLOW calls onSuccess("ALLOW") and DO NOT ALLOW calls onFailure; the dialog keeps the
     * builder's default of being cancelable, and cancelling calls neither.
     */
    public static void showAppDialogWithIcon(final Activity context, String title, String
            message, AlertDialogListener alertDialogListener) {

        new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppCompatAlertDialogStyle))
                .setTitle(title)
                .setMessage(message)
                .setIcon(context.getDrawable(android.R.drawable.stat_sys_warning))
                .setPositiveButton("ALLOW", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialogListener.onSuccess("ALLOW");
                    }
                })
                .setNegativeButton("DO NOT ALLOW", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialogListener.onFailure();
                    }
                })
                .show();
    }

    /**
     * On Ok, opens this app's page in system settings so the user can change the location
     * permission there; since the dialog is cancelable, closing it any other way does nothing.
     */
    public void showLocationPermissionDialog(FragmentActivity context) {
        showAppOkDialog(context,
                "Background Location Access",
                "Request to keep location permission to <b>\"allow all the time\"</b> for Imprint. Location data is required to collate the trip and the movement when the app is in the background only when you login to the IMPRINT application. " +
                        "In order to provide actual location & trip updates.",
                new AlertDialogListener() {
                    @Override
                    public void onSuccess(String message) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onError() {

                    }
                }, true);
    }

    /**
     * Explains why the page's certificate failed. On close, it cancels the pending load and
     * finishes the hosting activity when the WebView's context is one.
     */
    public void showSslDialog(WebView view, SslErrorHandler handler, SslError error) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                view.getContext());
        String message = "SSL Certificate error.";
        // Unlisted error codes keep the generic text; e.g. SSL_EXPIRED ends as "The certificate
        // has expired. The page can't be opened securely and was not loaded."
        switch (error.getPrimaryError()) {

            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
        }
        message += " The page can't be opened securely and was not loaded.";
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setNegativeButton("close", (dialog, which) -> {
            // cancel tells the WebView not to go on with the failed load.
            handler.cancel();
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
            }
        });
        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /*
     * Asks the user to turn off location when the battery is low, to save battery
     * */
    public static void disableGPS(Activity activity) {
        // Shown only while the activity is not finishing, the stored battery level is at most 10
        // (10 shows, 11 does not), the alert has not been shown before and GPS is on.
        if (!activity.isFinishing()) {
            if (PreferenceHelper.getInstance().getBatteryPercentage() <= 10 && !PreferenceHelper.getInstance().isAlreadyShownBatteryAlert() &&
                    new GPSMaster().isGPSServiceEnabled(activity)) {
                android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(activity);
                alert.setMessage("Battery is low(" + PreferenceHelper.getInstance().getBatteryPercentage() + "%) please disable the location.");
                alert.setCancelable(true);
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Both buttons set the shown flag, so the alert appears once; closing it
                        // by back or an outside tap sets nothing, so it can come back on a later
                        // call.
                        PreferenceHelper.getInstance().putBatteryAlertIsShown(true);
                        Intent viewIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(viewIntent);
                        dialog.cancel();
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PreferenceHelper.getInstance().putBatteryAlertIsShown(true);
                        dialog.cancel();
                    }
                });
                android.app.AlertDialog alertDialog = alert.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Reports 0 for SIM 1 and 1 for SIM 2 as soon as a radio button is checked, closing the dialog
     * first; Cancel only dismisses.
     */
    public void showSimSelectionDialogToCall(final Context context, String sim1Number, String
            sim2Number, ObjectViewClickListener objectViewClickListener) {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(R.string.continue_with);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sim_select_custom_layout, null);

        RadioGroup simRadioGroup = view.findViewById(R.id.simRadioGroup);
        RadioButton simOneRadioButton = simRadioGroup.findViewById(R.id.sim_one_radio);
        RadioButton simTwoRadioButton = simRadioGroup.findViewById(R.id.sim_two_radio);
        // Numbers are added to the labels only when both are valid; otherwise the layout's own
        // labels stay.
        if (Commonutils.isValidString(sim1Number) && Commonutils.isValidString(sim2Number)) {
            simOneRadioButton.setText(String.format("Sim 1 (%s)", sim1Number));
            simTwoRadioButton.setText(String.format("Sim 2 (%s)", sim2Number));
        }
        simRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // callerDialog is assigned below before the dialog is shown, so by the time a user
            // taps, it normally refers to this dialog.
            if (callerDialog != null) {
                callerDialog.dismiss();
            }
            // Any checked id other than SIM 2's is treated as SIM 1.
            if (checkedId == R.id.sim_two_radio) {
                objectViewClickListener.sendObject(1);
            } else {
                objectViewClickListener.sendObject(0);
            }
        });

        alertDialogBuilder.setView(view);
        // The positive slot carries Cancel; no SIM choice is sent through it.
        alertDialogBuilder.setPositiveButton("Cancel", (dialog, which) -> {
            dialog.dismiss(); // Dismiss the dialog when the button is clicked
        });

        callerDialog = alertDialogBuilder.create();
        callerDialog.show();
    }

}
