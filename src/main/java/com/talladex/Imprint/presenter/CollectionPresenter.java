/*
 * Sends OTP generation and OTP validation requests for a payment collection and registers itself
 * as the HttpRequester listener for both. It then passes each outcome to BasicListener.isSuccess
 * with the service code and the caller's dbID. A success carries the raw response and true. A
 * failure carries the message returned by ShowVolleyError and false. Replies with any other
 * service code are ignored, and the listener may be null, in which case results are silently
 * dropped.
 */
package com.talladex.Imprint.presenter;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.util.HashMap;

public class CollectionPresenter implements AsyncTaskCompleteListener {

    public static String TAG = "CollectionPresenter";

    /**
     * This is the Context used by the Presenter
     */
    Context activity;

    /**
     * Listener notified with the result of each request
     */
    BasicListener objectViewClickListener;

    public CollectionPresenter(Context activity, BasicListener objectViewClickListener) {
        this.activity = activity;
        this.objectViewClickListener = objectViewClickListener;
    }


    /**
     * registeredNumber is sent as mobileNo and alternativeNumber as alternateMobileNo, so the
     * argument order differs from the field order. orderId + "" turns a null orderId into the text
     * "null" instead of failing.
     */
    public void generateOTPForCollectionValidate(String alternativeNumber, String registeredNumber, String orderId, String paymentModeCode) {

        HashMap<String, String> mapQueryParams = new HashMap<>();
        HashMap<String, String> mapHeaderParams = new HashMap<>();
        mapQueryParams.put("url", "https://backend.example/mobileservicesV4/collectionConfiguration/generateOTP");

        mapQueryParams.put("mobileNo", registeredNumber);
        // User id and user name come from preferences at call time, not from arguments.
        mapQueryParams.put("userId", PreferenceHelper.getInstance().getUSER_ID());
        mapQueryParams.put("collectionId", orderId + "");
        mapQueryParams.put("paymentMode", paymentModeCode);
        mapQueryParams.put("userName", PreferenceHelper.getInstance().getUSER_Name());
        mapQueryParams.put("alternateMobileNo", alternativeNumber);
        mapHeaderParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(activity, Const.POST, mapQueryParams, mapHeaderParams, true, null, Const.ServiceCode.COLLECTION_GENERATE_OTP, this);
    }

    /**
     * referenceNumber is sent as referenceId next to the OTP. Unlike generation, a null orderId is
     * put into the map as null.
     */
    public void collectionOTPValidation(String referenceNumber, String OTPNumber, String orderId) {
        HashMap<String, String> mapQueryParams = new HashMap<>();
        HashMap<String, String> mapHeaderParams = new HashMap<>();

        mapQueryParams.put("url", "https://backend.example/mobileservicesV4/collectionConfiguration/validateOTP");

        mapQueryParams.put("referenceId", referenceNumber);
        mapQueryParams.put("otp", OTPNumber);
        mapQueryParams.put("collectionId", orderId);

        mapHeaderParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(activity, Const.POST, mapQueryParams, mapHeaderParams, true, null, Const.ServiceCode.COLLECTION_OTP_TO_VALIDATE, this);

    }


    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {

        // Every reply is logged with its service code before dispatch, including codes this
        // presenter does not handle.
        TrackingLogger.getTrackingLogger().logInfo(TAG, serviceCode + " " + response);
        //Here the response is handled
        if (serviceCode == Const.ServiceCode.COLLECTION_GENERATE_OTP) {
            // The try only guards the listener call, so an exception thrown inside isSuccess is
            // printed and does not reach HttpRequester.
            try {

                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(serviceCode, true, response, dbID);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (serviceCode == Const.ServiceCode.COLLECTION_OTP_TO_VALIDATE) {
            try {
                if (objectViewClickListener != null) {
                    objectViewClickListener.isSuccess(serviceCode, true, response, dbID);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.COLLECTION_GENERATE_OTP) {

            String errorMessage = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(serviceCode, false, errorMessage, dbID);
            }

        } else if (serviceCode == Const.ServiceCode.COLLECTION_OTP_TO_VALIDATE) {

            String errorMessage = ShowVolleyError.getInstance().showErrorToast(error);
            if (objectViewClickListener != null) {
                objectViewClickListener.isSuccess(serviceCode, false, errorMessage, dbID);
            }

        }
    }
}
