/*
 * Shows one regularization record, passed as the serializable argument "regularize_data", in a
 * bottom sheet that is expanded once the dialog is laid out. Sign-in and sign-out times, the date,
 * status and reason are filled from the record. When the status is pending, a withdraw action
 * posts the record's submit id and the user id. A successful reply sends (true, detail) to the
 * listener and dismisses the sheet. When there are no arguments, the sheet dismisses itself before
 * any view is filled.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.RegularizeSummaryModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Locale;

public class WithdrawLeaveBottomSheet extends BottomSheetDialogFragment implements AsyncTaskCompleteListener {
    private String TAG = this.getClass().getSimpleName();
    AppCompatImageView closeBtn;
    /**
     * Null when the no-argument constructor was used; onTaskCompleted checks for that before
     * calling it.
     */
    ObjectViewClickListener objectViewClickListener;
    AppCompatTextView dateTv, rLoginTimeTv, rLogoutTimeTv, oLoginTimeTv, oLogoutTimeTv, withDrawLeaveTv, leaveStatus, titleTv, rReasonTv;
    private ProgressDialog progressDialog;
    /**
     * Read from the arguments in onViewCreated, then used by the withdraw request and passed back
     * to the listener on success.
     */
    RegularizeSummaryModel.AllDetail detail;
    public WithdrawLeaveBottomSheet(ObjectViewClickListener objectViewClickListener) {
        this.objectViewClickListener = objectViewClickListener;
    }

    public WithdrawLeaveBottomSheet() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdraw_leave_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // expand the sheet once the dialog is attached
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    BottomSheetDialog dialog1 = (BottomSheetDialog) getDialog();
                    if (dialog1 != null) {
                        FrameLayout bottomSheetLayout = (FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet);
                        BottomSheetBehavior<FrameLayout> mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0);
        dateTv = (AppCompatTextView) view.findViewById(R.id.dateTv);
        rLoginTimeTv = (AppCompatTextView) view.findViewById(R.id.rLoginTimeTv);
        rLogoutTimeTv = (AppCompatTextView) view.findViewById(R.id.rLogoutTimeTv);
        oLoginTimeTv = (AppCompatTextView) view.findViewById(R.id.oLoginTimeTv);
        oLogoutTimeTv = (AppCompatTextView) view.findViewById(R.id.oLogoutTimeTv);
        withDrawLeaveTv = (AppCompatTextView) view.findViewById(R.id.withDrawLeave);
        leaveStatus = (AppCompatTextView) view.findViewById(R.id.leaveStatus);
        titleTv = (AppCompatTextView) view.findViewById(R.id.titleTv);
        rReasonTv = (AppCompatTextView) view.findViewById(R.id.rReasonTv);

        closeBtn = (AppCompatImageView) view.findViewById(R.id.close_btn);
        // Without arguments there is no record to show, so the sheet closes and returns before any
        // field is read.
        if (getArguments() != null) {
            detail = (RegularizeSummaryModel.AllDetail) getArguments().getSerializable("regularize_data");
        } else {
            dismiss();
            return;
        }
        dateTv.setText(Commonutils.isValidOrNAString(detail.getDate()));
        // Regularized times are shown without a fallback, while the old times and the date fall
        // back through isValidOrNAString.
        rLoginTimeTv.setText(DateTimeFormats.getOnlyTimeAMPM(detail.getRegularizationSignInTime()));
        rLogoutTimeTv.setText(DateTimeFormats.getOnlyTimeAMPM(detail.getRegularizationSignOutTime()));
        oLoginTimeTv.setText(Commonutils.isValidOrNAString(DateTimeFormats.getOnlyTimeAMPM(detail.getOldSignin())));
        oLogoutTimeTv.setText(Commonutils.isValidOrNAString(DateTimeFormats.getOnlyTimeAMPM(detail.getOldSignout())));
        leaveStatus.setText(Commonutils.isValidOrNAString(Commonutils.isValidOrEmptyString(detail.getStatus())));
        rReasonTv.setText(Commonutils.isValidOrEmptyString(detail.getReason()));
        closeBtn.setOnClickListener(view12 -> dismiss());

        // The status is compared with TICKET_PENDING ignoring case, so "PENDING" and "pending"
        // both match. Any other status hides the withdraw action and retitles the sheet as details
        // only.
        if (!Const.TicketTypes.TICKET_PENDING.toLowerCase(Locale.ROOT).equalsIgnoreCase(Commonutils.isValidOrEmptyString(detail.getStatus()).toLowerCase(Locale.ROOT))) {
            withDrawLeaveTv.setVisibility(View.GONE);
            titleTv.setText(getString(R.string.regularization_details));
        } else withDrawLeaveTv.setOnClickListener(view12 -> updateSIMNumber());
    }

    /**
     * A new dialog is created only when none is showing, so repeated taps do not stack progress
     * dialogs.
     */
    private void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        }
    }

    /**
     * Posts the record's submit id, turned into a string, as regId, and the current user id as
     * withdrawby, with the bearer token; the reply arrives in onTaskCompleted or onError.
     */
    private void updateSIMNumber() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", "https://api.example/mobileservicesV4/regularization/withdrawRegularization");
        params.put("regId", detail.getSubmitId() + "");
        params.put("withdrawby", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.WITHDRAW_REGULARIZATION, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfo(TAG, response + "");
        // Only the withdraw reply is handled; other service codes are logged and ignored.
        if (serviceCode == Const.ServiceCode.WITHDRAW_REGULARIZATION) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Parse parse = new Parse(getActivity());
            Pair<Boolean, String> pair = parse.parseWithDraw(response);

            // The server message is shown on both success and failure, but only success notifies
            // the listener and closes the sheet.
            Commonutils.showToast(pair.second, getContext());
            if (pair.first) {
                if (objectViewClickListener != null)
                    objectViewClickListener.sendObject(new Pair<>(true, detail));
                dismiss();
            }
        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        // The error text is built for every service code, but it is shown only for a failed
        // withdraw, together with hiding the progress dialog.
        String errorStr = ShowVolleyError.getInstance().showErrorToast(error);
        if (serviceCode == Const.ServiceCode.WITHDRAW_REGULARIZATION) {
            hideProgress();
            Commonutils.showToast(errorStr, getContext());
        }
    }

    private void hideProgress() {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public int getTheme() {
        // Uses the same rounded bottom-sheet style as the other sheets.
        return R.style.BottomSheetDialog_Rounded;
    }


}
