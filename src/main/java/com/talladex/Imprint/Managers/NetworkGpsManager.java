/*
 * Registers the app's battery, connectivity, GPS-provider and dialer broadcast receivers against
 * the application context held by AppController. getInstance returns one lazily created shared
 * instance. initReceivers builds new receiver objects and intent filters and then registers them,
 * and unregisterReceivers removes them from the same context. initReceivers must come first,
 * because the receiver fields are null until then and only non-null receivers are touched. Pair
 * each initReceivers with one unregisterReceivers: a second initReceivers replaces the fields,
 * leaving the earlier receivers registered with no reference kept here.
 */
package com.talladex.Imprint.Managers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.BroadcastReceiver.BatteryReceiver;
import com.talladex.Imprint.BroadcastReceiver.DialerReceiver;
import com.talladex.Imprint.BroadcastReceiver.GpsLocationReceiver;
import com.talladex.Imprint.BroadcastReceiver.NetworkStatusReceiver;

public class NetworkGpsManager {
    private static NetworkGpsManager networkGpsManager;
    private BatteryReceiver batteryReceiver;
    private GpsLocationReceiver gpsLocationReceiver;
    private NetworkStatusReceiver netstatrec;
    private DialerReceiver dialerReceiver;
    private IntentFilter intentfilter;
    private IntentFilter networkIntentFilters;
    private IntentFilter gpsProviderFilters;
    private IntentFilter dialerProviderFilters;
    private long defaultInterval = 10 * 60 * 1000; // 10 mins
    private static long lastTimeClicked;

    public static NetworkGpsManager getInstance() {
        if (networkGpsManager == null) {
            networkGpsManager = new NetworkGpsManager();
        }
        return networkGpsManager;
    }

    /**
     * One filter routes battery level changes, power connected and power disconnected to a single
     * BatteryReceiver. ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state
     * is delivered as soon as the receiver is registered.
     */
    public void initReceivers() {
        intentfilter = new IntentFilter();
        intentfilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentfilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentfilter.addAction(Intent.ACTION_POWER_DISCONNECTED);

        netstatrec = new NetworkStatusReceiver();
        batteryReceiver = new BatteryReceiver();
        gpsLocationReceiver = new GpsLocationReceiver();
        dialerReceiver = new DialerReceiver();
        networkIntentFilters = new IntentFilter();
        networkIntentFilters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkIntentFilters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        gpsProviderFilters = new IntentFilter();
        gpsProviderFilters.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        gpsProviderFilters.addCategory(Intent.CATEGORY_DEFAULT);

        dialerProviderFilters = new IntentFilter();
        // This is a custom action, not a platform constant, so only broadcasts that carry exactly
        // this action string reach dialerReceiver.
        dialerProviderFilters.addAction("android.intent.action.CALL_DIALER");
        dialerProviderFilters.addCategory(Intent.CATEGORY_DEFAULT);
        registerReceivers();
    }

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to this app and system broadcasts; the dialer receiver is
     * exported, since the companion dialer app sends its broadcast. If AppController has no context
     * yet, nothing is registered.
     */
    private void registerReceivers() {
        // Registration runs in the order battery, network, GPS, dialer. If any call throws
        // IllegalArgumentException, the remaining receivers are skipped and the exception is
        // dropped.
        try {
            Context context = AppController.getContext();
            if (context != null) {
                if (batteryReceiver != null) {
                    context.registerReceiver(batteryReceiver, intentfilter, Context.RECEIVER_NOT_EXPORTED);
                }
                if (netstatrec != null) {
                    context.registerReceiver(netstatrec, networkIntentFilters, Context.RECEIVER_NOT_EXPORTED);
                }

                if (gpsLocationReceiver != null) {
                    context.registerReceiver(gpsLocationReceiver, gpsProviderFilters, Context.RECEIVER_NOT_EXPORTED);
                }
                if (dialerReceiver != null) {
                    context.registerReceiver(dialerReceiver, dialerProviderFilters, Context.RECEIVER_EXPORTED);
                }
            }
        } catch (IllegalArgumentException ex) {

        }
    }

    /**
     * Removes the battery, network and GPS receivers in that order. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered; the catch absorbs it, and
     * any receivers after it in the sequence stay registered.
     */
    public void unregisterReceivers() {
        try {
            if (AppController.getContext() != null) {
                if (batteryReceiver != null) {
                    AppController.getContext().unregisterReceiver(batteryReceiver);
                }

                if (netstatrec != null) {
                    AppController.getContext().unregisterReceiver(netstatrec);
                }

                if (gpsLocationReceiver != null) {
                    AppController.getContext().unregisterReceiver(gpsLocationReceiver);
                }
            }

        } catch (IllegalArgumentException ex) {

        }
    }

}
