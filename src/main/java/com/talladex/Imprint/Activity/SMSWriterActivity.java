/*
 * Passes a result launcher to SMSManager with each save. The launcher is declared as a field so it
 * is registered when the activity is constructed. When a result later arrives on that launcher,
 * the save is repeated, but only if this app is now the device's default SMS package. Android
 * requires that role before an app can write to the SMS store.
 */
package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Managers.SMSManager;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.BaseActivity;

/**
 * Saves the typed text message into the SMS inbox through SMSManager; an empty field saves
 * nothing.
 */
public class SMSWriterActivity extends BaseActivity {

    AppCompatEditText messageEt;
    AppCompatButton   saveBtn;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageEt = findViewById(R.id.messageEt);
        saveBtn = findViewById(R.id.saveBtn);

        saveBtn.setOnClickListener(
                view -> {
                    // Blank input is filtered here, before SMSManager is ever called.
                    if (Commonutils.isValidString(messageEt.getEditableText().toString())){
                        SMSManager.getInstance().saveSMSIntoInbox(this, launcherManger, messageEt.getEditableText().toString());
                    }
                }
        );

    }

    ActivityResultLauncher<Intent> launcherManger = new LauncherManger()
            .registerForStartActivityResultData(this,
                    new ObjectViewClickListener() {
                        @Override
                        public void sendObject(Object object) {
                            // Any non-null result triggers the default-app check, whatever its
                            // result code.
                            if (object!=null){
                                String myPackageName = getPackageName();
                                if (myPackageName.equals(Telephony.Sms.getDefaultSmsPackage(getApplicationContext()))) {

                                    // Reads the field again, so any text changed since the first
                                    // tap is what gets saved.
                                    SMSManager.getInstance().saveSMSIntoInbox(
                                            SMSWriterActivity.this,
                                            launcherManger,
                                            messageEt.getEditableText().toString()
                                    );
                                }
                            }
                        }
                    }
            );

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_smswriter;
    }
}
