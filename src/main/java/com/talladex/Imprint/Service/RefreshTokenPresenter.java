/*
 * Keeps the login session alive as a singleton that requests a new token with the stored refresh
 * token. Both requests report to the same onTaskCompleted and onError, routed by service code. A
 * refresh that fails or is not confirmed falls back to a password login with the stored
 * credentials. If that login is rejected, the logout reason and time are recorded and the trip is
 * ended through AutoEndTrip.
 */
package com.talladex.Imprint.Service;

import android.util.Log;

import com.android.volley.VolleyError;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Managers.AutoEndTrip;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.HashMap;

public class RefreshTokenPresenter implements AsyncTaskCompleteListener{
    private final String TAG = RefreshTokenPresenter.class.getName();
    static RefreshTokenPresenter refreshTokenPresenter;
    PreferenceHelper preferenceHelper;
    /**
     * Static and starting at 0, so the first call always passes the throttle. Example: a call at
     * 100000 ms is sent; one at 115000 returns (15000 ≤ 20000); one at 121000 is sent. The time is
     * stored before the request goes out, so a failed request still blocks new calls for 20
     * seconds.
     */
    private static long lastRefreshTokenCall;


    public static synchronized RefreshTokenPresenter getInstance() {
        if (refreshTokenPresenter == null) {
            refreshTokenPresenter = new RefreshTokenPresenter();
        }
        return refreshTokenPresenter;
    }

    public void sendRefreshTokenRequest() {
        preferenceHelper = PreferenceHelper.getInstance();
        // Nothing is sent while the user is logged out.
        if(preferenceHelper.getIsLogin()) {
            // At most one refresh request every 20 seconds
            if((DateTimeUtility.getCurrentTimeInMillSecs()-lastRefreshTokenCall)>20000){
                lastRefreshTokenCall = DateTimeUtility.getCurrentTimeInMillSecs();
            }else {
                return;
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", "https://services.example/mobileservicesV4/oauth/token");
            params.put("grant_type", "refresh_token");
            params.put("client_id", "CLIENT_ID_PLACEHOLDER");
            params.put("refresh_token", preferenceHelper.getRefresh_Token());
            new HttpRequester(AppController.getContext(), Const.POST, params, Const.ServiceCode.REFRESHTOKEN, this);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        TrackingLogger.getTrackingLogger().logInfo("RefreshTokenResponse", "serviceCode: " + serviceCode);
        switch (serviceCode) {
            case Const.ServiceCode.REFRESHTOKEN:
                Parse parse = new Parse(AppController.getContext());
                if (parse.isTokenRefreshed(response)) {
                Log.e(TAG, "TokenRefreshed");
                } else {
                    // A response that does not parse as a refreshed token triggers the password
                    // login.
                    sendLoginRequest2();
                }
                break;
            case Const.ServiceCode.AUTH:
                // A null login response neither confirms the session nor redirects.
                if (response != null) {
                    Parse parse1 = new Parse(AppController.getContext());
                    if (parse1.isSuccessWithStoreId(response)) {
                        Log.e(TAG, "TokenRefreshed from login");
                    }else
                    reDirectToLogin();
                }
                break;

        }
    }

    /**
     * Records "RefreshToken" as the logout type and the current timestamp before ending the trip.
     */
    private void reDirectToLogin() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        preferenceHelper.putAutoLogoutType("RefreshToken");
        preferenceHelper.putLogoutDateTime(Commonutils.timestamp());
        AutoEndTrip autoEndTrip = new AutoEndTrip(AppController.getContext()) ;
        autoEndTrip.endTrip();
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.AUTH:
                // A login error logs the user out only when the network is connected, so an
                // offline failure keeps the session.
                if (Commonutils.isNetworkConnected(AppController.getContext())) {
                    reDirectToLogin();
                }
                break;
            case Const.ServiceCode.REFRESHTOKEN:
                // A refresh error falls back to the password login whatever the connectivity.
                sendLoginRequest2();
                break;
        }
    }
    private void sendLoginRequest2() {
        String userName = PreferenceHelper.getInstance().getUSER_Name();
        String password = PreferenceHelper.getInstance().getPassword();
        // Without both a stored user name and password, no request is sent and the failed refresh
        // ends there.
        if(Commonutils.isValidString(userName) && Commonutils.isValidString(password)) {
            HashMap<String, String> lParams = new HashMap<>();
            lParams.put("url", "https://services.example/mobileservicesV4/oauth/token");
            lParams.put("username", userName);
            lParams.put("password", password);
            lParams.put("grant_type", "password");
            lParams.put("client_id", "CLIENT_ID_PLACEHOLDER");
            new HttpRequester(AppController.getContextInstance(), Const.POST, lParams, Const.ServiceCode.AUTH, RefreshTokenPresenter.this);
        }
    }
}
