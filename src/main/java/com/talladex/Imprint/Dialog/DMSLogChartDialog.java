/*
 * Shows the change log of one document file in a bottom sheet. onCreate reads the file record from
 * the fragment arguments. onCreateDialog builds the sheet, shows the document name and starts a
 * POST request for the log, keyed by the file id and a bearer token from stored preferences. The
 * reply comes back through onTaskCompleted or onError, matched by service code; both hide the
 * progress bar. A successful reply is parsed into entries, and each entry is appended as a row to
 * the log container.
 */
package com.talladex.Imprint.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.DMSFilesData;
import com.talladex.Imprint.Model.DMSLogChartModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * activity is set in onAttach and used at dismiss to hide the keyboard. logChartView and
 * progressbar are looked up in onCreateDialog and used by the network callbacks, so those
 * callbacks depend on the dialog having been built first.
 */
public class DMSLogChartDialog extends BottomSheetDialogFragment implements View.OnClickListener, AsyncTaskCompleteListener {
    private final String TAG = getClass().getSimpleName();
    private Activity activity;
    LinearLayout logChartView;
    private BottomSheetBehavior mBehavior;
    DMSFilesData dmsFilesData;
    ProgressBar progressbar;
    LinearLayout rootLL;
    DMSLogChartModel dmsLogChartModel;

    @Override
    public void onAttach(Context context) {
        // Uses the attaching context when it is an Activity, and otherwise falls back to the host
        // activity. activity is stored before the superclass call.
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
        // The style has to be set here, before onCreateDialog runs, because setStyle only affects
        // dialogs that have not been created yet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        Bundle bundle = getArguments();

        // The file record is read only from a non-empty argument bundle under the key
        // "dmsFilesData"; otherwise dismissal is requested.
        if (bundle != null && bundle.size() > 0) {
            dmsFilesData = (DMSFilesData) bundle.getSerializable("dmsFilesData");
        }
        else {
            this.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.dms_log_chart_dialog, null);
        logChartView = view.findViewById(R.id.logChartView);
        progressbar = view.findViewById(R.id.progressbar);

        ((TextView) view.findViewById(R.id.docNameTv)).setText(Commonutils.isValidOrNAString(dmsFilesData.getDocName()));
        view.findViewById(R.id.removeDialogIv).setOnClickListener(this);
        // The request starts after logChartView and progressbar are looked up, because the
        // callbacks write into those views.
        getChangeLogs();
        dialog.setOnShowListener(dialog1 -> {
            dialog.getWindow();
        });
        dialog.setContentView(view);

        // The content view's parent is the sheet container only after setContentView has run, so
        // this lookup must stay after it.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        // The helper is annotated for O_MR1, so the call is guarded by the same API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            setWhiteNavigationBar(dialog);

        final ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the background is applied once, on the
                // first layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // design_bottom_sheet is the Material library's id for the sheet frame. Replacing
                // its background lets the rounded-top drawable show.
                final View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundResource(R.drawable.rect_top_corner_view);
                }
            }
        });

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Commonutils.hideKeyboard(activity);
        super.onDismiss(dialog);
    }

    private static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    private void setWhiteNavigationBar(Dialog dialog) {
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

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The close icon is the only view handled here; clicks on any other id do nothing.
        switch (v.getId()) {
            case R.id.removeDialogIv:
                this.dismiss();
                break;
        }
    }

    private void getChangeLogs() {
        showProgress();
        // The endpoint is passed under the "url" key together with fileId. HttpRequester receives
        // this fragment as the listener and FILE_GET_CHANGE_LOG as the service code, which routes
        // its reply back to the callbacks below.
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://services.example/mobileservicesV4/new-document-services/files/getChangeLog");
        params.put("fileId", dmsFilesData.getId());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.FILE_GET_CHANGE_LOG, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        // Every reply is logged with its service code, whichever request produced it.
        TrackingLogger.getTrackingLogger().logInfo(TAG, response + " :" + serviceCode);
        if (serviceCode == Const.ServiceCode.FILE_GET_CHANGE_LOG) {
            progressbar.setVisibility(View.GONE);
            Pair<Boolean, ArrayList<DMSLogChartModel>> dmsLogChartModels = new Parse(getActivity()).parseDMSLogChart(response);
            // A null or false success flag shows a toast, but the parsed list is still handed on
            // for display.
            if (dmsLogChartModels.first == null || !dmsLogChartModels.first) {
                Commonutils.showToast("Log details not found", getContext());
            }
            setResponseLogDetails(dmsLogChartModels.second);
        }
    }

    private void showProgress() {

    }

    /**
     * Inflates one row per entry, fills four fields, each with a bold label built through
     * Html.fromHtml, and appends the row to logChartView in list order. An empty list adds no
     * rows.
     */
    private void setResponseLogDetails(ArrayList<DMSLogChartModel> model) {

        for (DMSLogChartModel item : model) {
            View view = View.inflate(getContext(), R.layout.dms_log_item_view, rootLL);
            TextView versionTv = view.findViewById(R.id.versionTv);
            TextView commentTv = view.findViewById(R.id.commentTv);
            TextView updatedByTv = view.findViewById(R.id.updatedByTv);
            TextView updateTv = view.findViewById(R.id.updateTv);
            versionTv.setText(Html.fromHtml("<b>" + "Version: " + "</b>" +
                    Commonutils.isValidOrEmptyString(item.getChangeLogVersion())));
            commentTv.setText(Html.fromHtml("<b>" + "Comment: " + "</b>" +
                    Commonutils.isValidOrEmptyString(item.getComment())));
            updatedByTv.setText(Html.fromHtml("<b>" + "Updated By: " + "</b>" +
                    Commonutils.isValidOrEmptyString(item.getUsername())));
            updateTv.setText(Html.fromHtml("<b>" + "Updated On: " + "</b>" +
                    Commonutils.isValidOrEmptyString(item.getUpdateon())));
            logChartView.addView(view);
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // Only the change-log request is handled. The progress bar is hidden, and the toast text
        // comes from ShowVolleyError for the given error.
        if (serviceCode == Const.ServiceCode.FILE_GET_CHANGE_LOG) {
            progressbar.setVisibility(View.GONE);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }
}
