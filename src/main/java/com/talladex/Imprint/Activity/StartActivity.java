package com.talladex.Imprint.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talladex.Imprint.Managers.VideoConfManager;
import com.talladex.Imprint.Utils.Commonutils;
import org.dialtm.sdk.DialtmConferenceOptions;

/**
 * Joins a meet ("MeetId", "token", "roomName", "isFromManager"): builds the conference options,
 * with the manager's toolbar when "isFromManager", hands them to the conference screen and
 * closes. It has no screen of its own.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String meetId = getIntent().getStringExtra("MeetId");
        if (!Commonutils.isValidString(meetId)) {
            Commonutils.showToast("Meeting details are not found to join meeting", getApplicationContext());
            finish();
            return;
        }
        boolean isFromManager = getIntent().getBooleanExtra("isFromManager", false);
        DialtmConferenceOptions options = new DialtmConferenceOptions.Builder()
                .setRoom(meetId)
                .setSubject(Commonutils.isValidOrEmptyString(getIntent().getStringExtra("roomName")))
                .setToken(getIntent().getStringExtra("token"))
                .setInterfaceConfig(VideoConfManager.getVideoConfManager().getInterfaceConfig(isFromManager))
                .setFeatureFlag("call-integration.enabled", false)
                .build();
        DialTmMeetConfigActivity.launch(this, options);
        finish();
    }
}
