/*
 * Builds parameter maps for login, remote logout, attendance login, nearby-client lookup and
 * signature settings. Each map goes to HttpRequester, which reports back to the listener supplied
 * at construction. The endpoint travels inside the same map under the "url" key, next to the form
 * fields. Each call passes its own Const.ServiceCode, so one listener can tell the replies apart.
 * Authorised calls add an Authorization header built from the stored access token. The only state
 * kept between calls is the listener and the context.
 */
package com.talladex.Imprint.presenter;

import android.content.Context;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.util.HashMap;

public class BasicPresenter {

    private static final String TAG = "BasicPresenter";
    AsyncTaskCompleteListener asyncTaskCompleteListener;
    Context context;

    public BasicPresenter(AsyncTaskCompleteListener asyncTaskCompleteListener) {
        // Uses the application-wide context from AppController for callers that have none of their
        // own.
        this.asyncTaskCompleteListener = asyncTaskCompleteListener;
        context = AppController.getContext();
    }

    public BasicPresenter(AsyncTaskCompleteListener asyncTaskCompleteListener, Context context) {
        this.asyncTaskCompleteListener = asyncTaskCompleteListener;
        this.context = context;
    }


    /**
     * Sends the credentials as a password grant. The reply reaches the listener under
     * ServiceCode.AUTH.
     */
    public void login(final String username, final String password) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("url", "https://backend.example/mobileservicesV4/oauth/token");
        requestMap.put("username", username);
        requestMap.put("password", password);
        requestMap.put("grant_type", "password");
        requestMap.put("client_id", "YOUR_CLIENT_ID");

        new HttpRequester(context, Const.POST, requestMap, Const.ServiceCode.AUTH, asyncTaskCompleteListener);
    }


    /**
     * Identifies this device by IMEI and the stored GCM id and sends device_type "1" along with
     * the email. The reply comes back under UNUSEDEMPLOGIN.
     */
    public void logooutFromAnotherDevice(String emailId) {


        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("url", "https://backend.example/mobileservicesV4/anonymous/unusedemplogout");
        requestMap.put("email", emailId);
        requestMap.put("imei", Commonutils.getIMEI(context));
        requestMap.put("gcm_id", PreferenceHelper.getInstance().getGCMID());
        requestMap.put("device_type", "1");
        new HttpRequester(context, Const.POST, requestMap, Const.ServiceCode.UNUSEDEMPLOGIN, asyncTaskCompleteListener);
    }

    /**
     * Location is sent as one "lat,longi" string, so "12.97" and "77.59" become "12.97,77.59".
     * Battery percentage is turned into a string by concatenation. IMEI and the requester both use
     * AppController's context rather than the context field.
     */
    public void sendLoginRequest2(String lat, String longi, String locationType) {


        HashMap<String, String> mapQueryParams = new HashMap<>();
        HashMap<String, String> mapHeaderParams = new HashMap<>();

        mapQueryParams.put("url", "https://backend.example/mobileservicesV4/salesemployee/loginV5");

        mapQueryParams.put("imei", Commonutils.getIMEI(AppController.getContext()));
        mapQueryParams.put("signin_location", lat + "," + longi);
        mapQueryParams.put("battery", Commonutils.getBatteryPercentage(context) + "");
        mapQueryParams.put("login_type", locationType);

        mapHeaderParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // The full parameter map is logged before sending, so every field above appears in the
        // tracking log.
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "login_input" + mapQueryParams.toString());
        new HttpRequester(AppController.getContext(), Const.POST, mapQueryParams, mapHeaderParams, Const.ServiceCode.LOGIN, asyncTaskCompleteListener);
    }

    /**
     * The coordinates are formatted with String.valueOf, so 12.5 is sent as "12.5" and very small
     * values may appear in exponent notation.
     */
    public void getNearVisitors(String geofencingEmployeeId, double lat, double longi) {

        HashMap<String, String> mapQueryParams = new HashMap<>();
        HashMap<String, String> mapHeaderParams = new HashMap<>();
        mapQueryParams.put("url", "https://backend.example/mobileservicesV4/clientVisit/getNearbyClientV3");

        mapQueryParams.put("empId", geofencingEmployeeId);
        mapQueryParams.put("latitude", String.valueOf(lat));
        mapQueryParams.put("longitude", String.valueOf(longi));

        mapHeaderParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        new HttpRequester(context, Const.POST, mapQueryParams, mapHeaderParams, Const.ServiceCode.GET_NEAR_BY_CLIENTS, asyncTaskCompleteListener);

    }

    public void getSignatureConfigurations() {

        HashMap<String, String> mapQueryParams = new HashMap<>();
        HashMap<String, String> mapHeaderParams = new HashMap<>();

        mapQueryParams.put("url", "https://backend.example/mobileservicesV4/company/getSignatureConfiguration");

        // Company and branch ids are read from preferences on each call, so they must already be
        // stored, for example by an earlier login.
        mapQueryParams.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
        mapQueryParams.put("branch_id", PreferenceHelper.getInstance().getBranch_ID());

        mapHeaderParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

        // Unlike the other calls this one uses GET, through the longer HttpRequester constructor
        // that takes two extra arguments.
        new HttpRequester(context, Const.GET, mapQueryParams, mapHeaderParams, true, null, Const.ServiceCode.GET_SIGNATURE_CONFIGURATION, asyncTaskCompleteListener);
    }
}
