/*
 * A bottom sheet that runs a two-step OTP check for a payment collection. It first requests an
 * OTP, sent either to the client's mobile number from its arguments or to an alternate number the
 * user types. It then takes the code typed into the same text field and asks the presenter to
 * validate it. The CollectionPresenter sends each request and reports back through isSuccess,
 * which branches on the service code: the generation reply supplies a referenceId and reshapes the
 * view for OTP entry, and a successful validation hands that referenceId to the
 * ObjectViewClickListener and closes the sheet. The selectedLevel and isFirstTime fields carry the
 * current mode between clicks and replies.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.PaymentCollectionList;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.CollectionPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Triple;

public class CollectionOtpValidate extends BottomSheetDialogFragment implements BasicListener {
    public String TAG = getClass().getSimpleName();

    /**
     * mobileNoTextIpEt plays two roles: it holds a mobile number until an OTP is generated, and
     * after verifyOTPViewSetup it holds the OTP itself.
     */
    TextView submitBtn, closeBtn,subTitleTv,getOtpTv, mobileNoTextIpEt, titleTv, anotherTv;
    LinearLayoutCompat enrollLl;
    private ProgressDialog progressDialog;
    private String alternateNumber;
    private CollectionPresenter collectionPresenter;
    String selectNumber;
    /**
     * isClientMobileVerifyOTP and isToAnotherMobileNo are the two values selectedLevel takes; it
     * starts in client-number mode and only anotherNumberView switches it.
     */
    private int isClientMobileVerifyOTP = 1;
    private int isToAnotherMobileNo = 2;
    private int selectedLevel=1;
    /**
     * True until the first successful OTP generation. Afterwards Get OTP resends to the stored
     * alternateNumber without re-reading the field, and the next generation reply also hides the
     * resend link.
     */
    boolean isFirstTime =true;
    ObjectViewClickListener objectViewClickListener;
    private PaymentCollectionList collection;
    String paymentMode;
    String referenceId;
    private PreferenceHelper preferenceHelper;

    /**
     * Where the argument is not a valid value, the alternate-number and validation calls send "0"
     * in its place through isValidOrDefinedValue.
     */
    private String collectionId="0";

    /**
     * Used when the system recreates the sheet; the listener is then lost, so the sheet closes
     * itself.
     */
    public CollectionOtpValidate() {
    }

    public CollectionOtpValidate(ObjectViewClickListener objectViewClickListener) {
        this.objectViewClickListener = objectViewClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sheet built with the no-argument constructor has no listener to receive the
        // referenceId, so it is closed rather than left usable.
        if (objectViewClickListener == null) {
            dismiss();
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its BasicListener, so its replies arrive in
        // isSuccess.
        collectionPresenter = new CollectionPresenter(getActivity(), this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection_otp_validate,null);


        // getArguments() is read without a null check, so the sheet must be given a Bundle holding
        // "mobileNo", "paymentMode" and "collectionId".
        Bundle bun=getArguments();

        selectNumber=bun.getString("mobileNo");
        paymentMode=getArguments().getString("paymentMode");
        collectionId=getArguments().getString("collectionId");

        mobileNoTextIpEt= view.findViewById(R.id.collection_mobileNoTextIpEt);
        mobileNoTextIpEt.setText(bun.getString("mobileNo"));

        return view;
    }




    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        submitBtn=view.findViewById(R.id.collection_submitOTPBtn);
        closeBtn = view.findViewById(R.id.collection_cross_close_btn);
        enrollLl = view.findViewById(R.id.enroll_ll);
        subTitleTv = view.findViewById(R.id.collection_textView102);
        titleTv = view.findViewById(R.id.collection_textView103);
        anotherTv = view.findViewById(R.id.collection_anotherTv);
        getOtpTv = view.findViewById(R.id.collection_getOtpTv);
        // Looked up again here after onCreateView, so both methods refer to the same view.
        mobileNoTextIpEt = view.findViewById(R.id.collection_mobileNoTextIpEt);

        anotherTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        getOtpTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        InputFilter[] filterArray = new InputFilter[1];
        // Allows fourteen characters while a phone number is typed; verifyOTPViewSetup replaces
        // this with a six-character limit for the code.
        filterArray[0] = new InputFilter.LengthFilter(14);
        mobileNoTextIpEt.setFilters(filterArray);


        // Submit stays hidden until an OTP has been generated, so a phone number can't be
        // submitted as a code.
        submitBtn.setVisibility(View.GONE);



        // If the passed number fails validation, the sheet opens directly in alternate-number mode
        // with an empty field.
        if (Commonutils.isMobileNumberValid(selectNumber)) {
            mobileNoTextIpEt.setText(selectNumber);
        } else {
            anotherNumberView();
        }

        anotherTv.setOnClickListener(v -> anotherNumberView());

        closeBtn.setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());
            dismiss();
        });
        getOtpTv.setOnClickListener(v -> {
            // In client mode the OTP goes to selectNumber with an empty alternate number; in
            // alternate mode the roles swap, so only one of the two number arguments is non-empty.
            if (selectedLevel == isClientMobileVerifyOTP) {
                showPro();
                collectionPresenter.generateOTPForCollectionValidate("", selectNumber,collectionId, paymentMode);
            } else {
                if (isFirstTime) {
                    if (Commonutils.isMobileNumberValid(mobileNoTextIpEt.getEditableText().toString())) {
                        // The alternate number must differ from the client number, compared
                        // ignoring case; otherwise no request is sent.
                        if (mobileNoTextIpEt.getEditableText().toString().equalsIgnoreCase(selectNumber)) {
                            Commonutils.showToast("Please provide different alternate number to generate OTP", getContext());
                        } else {
                            alternateNumber = mobileNoTextIpEt.getEditableText().toString();
                            showPro();
                            collectionPresenter.generateOTPForCollectionValidate(alternateNumber, "", Commonutils.isValidOrDefinedValue(collectionId, "0"), paymentMode);
                        }
                    } else {
                        Commonutils.showToast("Enter a valid mobile number", getContext());
                    }
                } else {
                    showPro();
                    collectionPresenter.generateOTPForCollectionValidate(alternateNumber, "", Commonutils.isValidOrDefinedValue(collectionId, "0"), paymentMode);
                }
            }
        });

        submitBtn.setOnClickListener(v -> {
            Commonutils.hideKeyboard(mobileNoTextIpEt, getActivity());
            // A code of four to six characters passes; the upper bound comes from the
            // six-character filter set in verifyOTPViewSetup.
            if (Commonutils.isValidString(mobileNoTextIpEt.getEditableText().toString()) && mobileNoTextIpEt.getEditableText().toString().length() >= 4) {
                showPro();
                collectionPresenter.collectionOTPValidation( referenceId,mobileNoTextIpEt.getEditableText().toString(), Commonutils.isValidOrDefinedValue(collectionId, "0"));
            } else {
                Commonutils.showToast("Please enter valid otp", getContext());
            }
        });
    }

    private void showPro() {
        // Reuses a dialog that is already on screen, so repeated taps don't stack progress
        // dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
        }
    }


    /**
     * Switches to alternate-number mode. It clears the field for typing and hides the link, so the
     * mode can't be entered twice.
     */
    private void anotherNumberView() {
        selectedLevel = isToAnotherMobileNo;
        mobileNoTextIpEt.setFocusable(true);
        mobileNoTextIpEt.setFocusableInTouchMode(true);
        mobileNoTextIpEt.requestFocus();
        mobileNoTextIpEt.setText("");
        subTitleTv.setText("Enter alternate mobile number");
        titleTv.setText("Get OTP on alternate number");
        anotherTv.setVisibility(View.GONE);
    }

    /**
     * Runs after each successful generation reply. The first call turns the number field into a
     * six-character code field and shows Submit; a later call, after a resend, also hides the
     * keyboard and the Get OTP link, so only one resend is offered.
     */
    void verifyOTPViewSetup() {
        subTitleTv.setVisibility(View.GONE);
        submitBtn.setVisibility(View.VISIBLE);
        anotherTv.setVisibility(View.GONE);
        getOtpTv.setText("Resend OTP");
        titleTv.setText("Enter OTP");
        mobileNoTextIpEt.setText("");
        mobileNoTextIpEt.requestFocus();
        InputFilter[] inputFilter = new InputFilter[1];
        inputFilter[0] = new InputFilter.LengthFilter(6);
        mobileNoTextIpEt.setFilters(inputFilter);

        mobileNoTextIpEt.setFocusable(true);
        mobileNoTextIpEt.setFocusableInTouchMode(true);

        if (!isFirstTime) {
            AppController.getInstance().hideKeyboard();
            getOtpTv.setVisibility(View.GONE);
        }
        isFirstTime = false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void isSuccess(int serviceCode, boolean isTrue, Object json, String tag) {
        // 238: OTP generation, 239: OTP validation
        if (serviceCode == Const.ServiceCode.COLLECTION_GENERATE_OTP) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (isTrue && Commonutils.isJSONValid(json.toString())) {
                // In the parsed triple, the first item is the success flag, the second a message
                // shown on failure, and the third the reference id that validation later sends.
                Parse parse = new Parse(getContext());
                Triple<Boolean, String, String> stringAndBoolean=parse.parseCollectionOTPResponse(json+"");
                if(stringAndBoolean.component1()){
                    referenceId=stringAndBoolean.component3();
                    verifyOTPViewSetup();
                }else{
                    Commonutils.showToast(stringAndBoolean.component2(),getContext());
                }

            } else {
                // When the call fails or the reply isn't valid JSON, the raw reply text is shown
                // as the toast.
                Commonutils.showToast(json+"",getContext());
            }
        }else if (serviceCode == Const.ServiceCode.COLLECTION_OTP_TO_VALIDATE) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (isTrue && Commonutils.isJSONValid(json.toString())) {
                Parse parse = new Parse(getContext());
                Triple<Boolean, String, String> stringAndBoolean=parse.parseOTPValidate(json+"");
                if(stringAndBoolean.component1()){
                    // The listener receives the referenceId from the generation step, not the
                    // typed code, and the server message is shown before the sheet closes.
                    objectViewClickListener.sendObject(referenceId);
                    Commonutils.showToast(stringAndBoolean.component2(),getContext());
                    dismiss();



                }else{
                    Commonutils.showToast(stringAndBoolean.component2(),getContext());
                }
            } else {
                Commonutils.showToast(json+"",getContext());
            }
        }
    }


}
