package com.talladex.Imprint.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Managers.CallLogManager;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;

/**
 * Told by the companion dialer app (action android.intent.action.CALL_DIALER) that a call ended.
 * A call carried in the extras is stored at once; otherwise the dialer's log is read through
 * CallLogManager. Only while the employee is logged in and call logs are wanted.
 */
public class DialerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Const.Actions.CALL_DIALER.equals(intent.getAction())) {
            return;
        }
        if (!PreferenceHelper.getInstance().getIsLogin() || !PreferenceHelper.getInstance().sendCallLogs()) {
            return;
        }
        String phoneNumber = intent.getStringExtra(Const.Params.PHONE_NUMBER);
        if (Commonutils.isValidString(phoneNumber)) {
            EventDataProcessor.getEventDataProcessor().saveCallLogs(phoneNumber,
                    Commonutils.isValidOrEmptyString(intent.getStringExtra(Const.Params.CALL_TYPE)),
                    Commonutils.isValidOrDefinedValue(intent.getStringExtra(Const.Params.DATE), Commonutils.timestamp()),
                    Commonutils.isValidOrDefinedValue(intent.getStringExtra(Const.Params.CALL_DURATION), "0"));
            SyncAdapter.getSyncAdapter().onSyncCallLogs();
        } else {
            CallLogManager.getCallLogManager().fetchCallLogs();
        }
    }
}
