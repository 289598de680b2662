package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Triple;

/**
 * Confirms a ticket's closure with the merchant: by an OTP sent to the merchant's number (or
 * another number, with a name), or by the merchant's signature. The listener gets
 * Triple(true, validation type "OTP" or "SIGNATURE", the uploaded signature's server path or "").
 */
public class TicketOTPValidationBottomDialog extends BottomSheetDialogFragment implements BasicListener {

    public String TAG = this.getClass().getSimpleName();
    private static final int GENERATE_OTP = 196;
    private static final int VALIDATE_OTP = 197;
    private final Context context;
    private final Ticket ticket;
    private final ObjectViewClickListener objectViewClickListener;
    private TSMPresenter tsmPresenter;
    private AppCompatEditText mobileNoEt, merchantNameEt, otpEt;
    private LinearLayoutCompat otpLl;
    private SignaturePad signaturePad;
    private View signatureFl;
    private TextView submitBtn;
    private boolean isSignatureMode;
    private String otpReferenceId;
    private ProgressDialog progressDialog;

    /**
     * Used when the system recreates the sheet; the ticket and listener are then lost, so the sheet
     * closes itself.
     */
    public TicketOTPValidationBottomDialog() {
        this(null, null, null);
    }

    public TicketOTPValidationBottomDialog(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.ticket = ticket;
        this.objectViewClickListener = objectViewClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ticket == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ticket_service_otp_validation_bottom_dialog, container, false);
        // A recreated sheet has no ticket; it closes itself in onResume.
        if (ticket == null) return view;
        tsmPresenter = new TSMPresenter(requireContext(), this);
        if (getArguments() != null && getArguments().getBoolean("FROM_PROBLAMATIC", false)) {
            ((TextView) view.findViewById(R.id.titleTv)).setText("Problematic ticket validation");
        }
        mobileNoEt = view.findViewById(R.id.mobileNoTextIpEt);
        merchantNameEt = view.findViewById(R.id.merchantNameTextIpEt);
        otpLl = view.findViewById(R.id.otp_ll);
        signaturePad = view.findViewById(R.id.signature_pad);
        signatureFl = view.findViewById(R.id.signature_fl);
        submitBtn = view.findViewById(R.id.submitOTPBtn);
        mobileNoEt.setText(Commonutils.isValidOrEmptyString(ticket.getPocPhoneNumber()));
        merchantNameEt.setText(Commonutils.isValidOrEmptyString(ticket.getPocName()));
        otpEt = new AppCompatEditText(requireContext());
        otpEt.setHint("Enter OTP");
        otpEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpLl.addView(otpEt);
        otpLl.setVisibility(View.GONE);
        showMode(false);
        view.findViewById(R.id.cross_close_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.getOtpTv).setOnClickListener(v -> generateOtp());
        view.findViewById(R.id.anotherTv).setOnClickListener(v -> showMode(!isSignatureMode));
        view.findViewById(R.id.refreshSignaturePad).setOnClickListener(v -> signaturePad.clear());
        submitBtn.setOnClickListener(v -> submit());
        return view;
    }

    // OTP mode shows the number, name and OTP; signature mode shows the pad.
    private void showMode(boolean signature) {
        isSignatureMode = signature;
        signatureFl.setVisibility(signature ? View.VISIBLE : View.GONE);
        mobileNoEt.setVisibility(signature ? View.GONE : View.VISIBLE);
        merchantNameEt.setVisibility(signature ? View.GONE : View.VISIBLE);
        otpLl.setVisibility(!signature && Commonutils.isValidString(otpReferenceId) ? View.VISIBLE : View.GONE);
        submitBtn.setText(signature ? "Submit Signature" : "Submit OTP");
    }

    private void generateOtp() {
        String mobile = String.valueOf(mobileNoEt.getText()).trim();
        if (mobile.length() != 10) {
            mobileNoEt.setError("Enter valid mobile number");
            return;
        }
        String name = String.valueOf(merchantNameEt.getText()).trim();
        boolean isRegistered = mobile.equals(ticket.getPocPhoneNumber());
        showPro();
        tsmPresenter.generateOTPForTicketValidate(mobile, isRegistered, String.valueOf(ticket.getCustomerId()), ticket.getId(), !isRegistered, name);
    }

    private void submit() {
        if (isSignatureMode) {
            if (signaturePad.isEmpty()) {
                Commonutils.showToast("Please take the merchant's signature", context);
                return;
            }
            try {
                File file = new File(requireContext().getCacheDir(), "ticket_signature_" + ticket.getId() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    signaturePad.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                showPro();
                new FileUploadTask().uploadSignature(context, String.valueOf(ticket.getId()), String.valueOf(ticket.getCustomerId()), PreferenceHelper.getInstance().getBranch_ID(),
                        PreferenceHelper.getInstance().getUSER_ID(), ticket.getTicketTypeId(), file, Const.ServiceCode.SAVE_TICKET_SIGNATURE, tsmPresenter);
            } catch (Exception e) {
                Commonutils.showToast("Failed to save signature", context);
            }
        } else if (!Commonutils.isValidString(otpReferenceId)) {
            Commonutils.showToast("Get the OTP first", context);
        } else {
            String otp = String.valueOf(otpEt.getText()).trim();
            if (!Commonutils.isValidString(otp)) {
                otpEt.setError("Enter OTP");
                return;
            }
            showPro();
            tsmPresenter.ticketOTPValidation(otp, otpReferenceId, String.valueOf(ticket.getId()));
        }
    }

    private void showPro() {
        progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
    }

    @Override
    public void isSuccess(int id, boolean success, Object object, String message) {
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        if (!isAdded()) {
            return;
        }
        if (id == GENERATE_OTP) {
            Triple<Boolean, String, String> result = success ? new Parse(context).parseOTPResponse(String.valueOf(object))
                    : new Triple<>(false, String.valueOf(object), "");
            Commonutils.showToast(Commonutils.isValidOrDefinedValue(result.getSecond(), "Failed to generate OTP"), context);
            if (result.getFirst()) {
                otpReferenceId = result.getThird();
                otpLl.setVisibility(View.VISIBLE);
            }
        } else if (id == VALIDATE_OTP) {
            Triple<Boolean, String, String> result = success ? new Parse(context).parseOTPValidate(String.valueOf(object))
                    : new Triple<>(false, String.valueOf(object), "");
            Commonutils.showToast(Commonutils.isValidOrDefinedValue(result.getSecond(), "Failed to validate OTP"), context);
            if (result.getFirst()) {
                objectViewClickListener.sendObject(new Triple<>(true, "OTP", ""));
                dismiss();
            }
        } else if (id == Const.ServiceCode.SAVE_TICKET_SIGNATURE) {
            // The uploaded signature's server path (in "data") goes on with the closure's images.
            Triple<Boolean, String, String> result = success ? new Parse(context).parseInsertImagetData(String.valueOf(object))
                    : new Triple<>(false, String.valueOf(object), "");
            Commonutils.showToast(Commonutils.isValidOrDefinedValue(result.getSecond(), "Failed to submit signature"), context);
            if (result.getFirst()) {
                objectViewClickListener.sendObject(new Triple<>(true, "SIGNATURE", result.getThird()));
                dismiss();
            }
        }
    }
}
