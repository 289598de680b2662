package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.tracking.TrackingLogger;

/**
 * Launcher. Opens UserLogin when nobody is signed in, otherwise the dashboard marked as coming
 * from here; a link the app was opened with is passed on to either screen.
 */
public class SplashScreen extends BaseActivity {
    String TAG = getClass().getSimpleName();

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (PreferenceHelper.getInstance().getIsLogin()) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, " Call:MainDashboardActivity");
            intent = new Intent(this, MainDashboardActivity.class);
            intent.putExtra("fromSplashScreen", true);
        } else {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, " Call:UserLogin");
            intent = new Intent(this, UserLogin.class);
        }
        intent.setData(getIntent().getData()).setAction(getIntent().getAction());
        startActivity(intent);
        finish();
    }
}
