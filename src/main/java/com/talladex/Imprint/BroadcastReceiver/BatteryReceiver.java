package com.talladex.Imprint.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.talladex.Imprint.Utils.PreferenceHelper;

/**
 * Keeps the stored battery level, low-battery flag and charging state current; registered by
 * NetworkGpsManager.
 */
public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_CHANGED:
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                if (level >= 0 && scale > 0) {
                    int percentage = level * 100 / scale;
                    preferenceHelper.putBatteryPercentage(percentage);
                    preferenceHelper.putBatteryPercentageLessThan10(percentage < 10);
                }
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                preferenceHelper.setBatteryStatus(charging ? "charging" : "discharging");
                break;
            case Intent.ACTION_POWER_CONNECTED:
                preferenceHelper.setBatteryStatus("charging");
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                preferenceHelper.setBatteryStatus("discharging");
                break;
        }
    }
}
