// Stand-in for the video meeting SDK's own meeting screen (org.dialtm.sdk, not served): it joins the room given in the
// "DialtmConferenceOptions" extra, shows it, and closes when the meeting ends (End button or back).
package org.dialtm.sdk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.modules.core.PermissionListener;

import java.util.Map;

public class DialtmActivity extends FragmentActivity implements DialtmActivityInterface, DialtmViewListener {
    private DialtmView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new DialtmView(this);
        setContentView(view);
        view.setListener(this);
        view.join(getIntent().getParcelableExtra("DialtmConferenceOptions"));
    }

    @Override
    public void onBackPressed() {
        DialtmActivityDelegate.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        view.leave();
        super.onDestroy();
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        DialtmActivityDelegate.requestPermissions(this, permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DialtmActivityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConferenceJoined(Map<String, Object> data) {
    }

    @Override
    public void onConferenceTerminated(Map<String, Object> data) {
        finish();
    }

    @Override
    public void onConferenceWillJoin(Map<String, Object> data) {
    }

    @Override
    public void onEndpointTextMessage(Map<String, Object> data) {
    }
}
