/*
 * Registers the app's sync account with the Android account manager and schedules sync-adapter
 * runs for the CONTENT_AUTHORITY provider, all for the account from
 * GenericAccountService.GetAccount(). CreateSyncAccount posts its work to the main thread and adds
 * the account if it is absent. On first add it marks the account syncable, auto-syncing and
 * periodic. It then always requests an immediate sync through TriggerRefresh, and either records
 * setup completion in default shared preferences or registers the periodic schedule again.
 */
package com.talladex.Imprint.Utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.talladex.Imprint.Service.GenericAccountService;

public class SyncUtils {

    public static final String CONTENT_AUTHORITY = "com.talladex.Imprint.Database.STS";
    private static ContentResolver contentResolver;
    /**
     * addPeriodicSync takes seconds, so 10 * 60 gives a 600-second (ten-minute) period.
     */
    private static final long SYNC_FREQUENCY = 10 * 60;  // 10 minutes (in seconds)
    private static final String PREF_SETUP_COMPLETE = "setup_complete";


    public static void CreateSyncAccount(Context context) {

        // Posting to the main looper means the work runs later, after CreateSyncAccount has
        // returned, whatever thread calls it; failures inside are only printed.
        final Handler handler = new Handler(Looper.getMainLooper());

        handler.post(() -> {
            try {
                // Create account, if it's missing. (Either first run, or user has deleted account.)
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

                boolean newAccount = false;
                boolean setupComplete = prefs.getBoolean(PREF_SETUP_COMPLETE, false);

                // Get an instance of the Android account manager
                Account account = GenericAccountService.GetAccount();
                AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);

                // addAccountExplicitly returns false when the account already exists, so these
                // sync settings are applied only when the account is first added.
                if (accountManager.addAccountExplicitly(account, null, null)) {
                    // Inform the system that this account supports sync
                    ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
                    // Inform the system that this account is eligible for auto sync when the network is up
                    ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, true);
                    // Recommend a schedule for automatic synchronization. The system may modify this based
                    // on other scheduled syncs and network utilization.
                    ContentResolver.addPeriodicSync(
                            account,
                            CONTENT_AUTHORITY,
                            new Bundle(),
                            SYNC_FREQUENCY);

                    newAccount = true;
                }

                // Schedule an initial sync if we detect problems with either our account or our local
                // data has been deleted. (Note that it's possible to clear app data WITHOUT affecting
                // the account list, so wee need to check both.)
                if (newAccount || !setupComplete) {
                    // The setup flag is written after the refresh is requested, so later runs take
                    // the else branch. apply saves it asynchronously.
                    TriggerRefresh();
                    // Mark setup as complete at first run
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean(PREF_SETUP_COMPLETE, true);
                    editor.apply();
                } else {
                    // Scheduling a sync
                    TriggerRefresh();
                    // Periodic refresh
                    startPerodicSync(context);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        });
    }


    /**
     * A null context is ignored silently. Adding a periodic sync with the same account, authority
     * and extras updates the existing period instead of adding a second schedule, so calling this
     * on every launch is harmless.
     */
    public static void startPerodicSync(Context context){
        if (context != null) {
            /*
             * Turn on periodic syncing every SYNC_FREQUENCY seconds
             */
            contentResolver = context.getContentResolver();
            Account account = GenericAccountService.GetAccount();

            ContentResolver.addPeriodicSync(
                    account,
                    CONTENT_AUTHORITY,
                    new Bundle(),
                    SYNC_FREQUENCY);
        }
    }

    // start manual sync
    public static void TriggerRefresh() {
        Log.d("Account", "Sync data");
        // Manual and expedited extras ask the sync manager to run this sync now, even if auto-sync
        // is off, and ahead of queued syncs.
        Bundle b = new Bundle();
        b.putBoolean(
                ContentResolver.SYNC_EXTRAS_MANUAL,
                true);
        b.putBoolean(
                ContentResolver.SYNC_EXTRAS_EXPEDITED,
                true);
        ContentResolver.requestSync(
                GenericAccountService.GetAccount(),      // Sync account
                CONTENT_AUTHORITY,  // Content authority
                b);

    }
}
