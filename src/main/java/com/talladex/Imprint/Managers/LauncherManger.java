/*
 * Wraps AndroidX Activity Result registration so that a caller gets back a launcher for the
 * StartActivityForResult contract, and the launcher's results reach an ObjectViewClickListener
 * through sendObject. The plain overloads pass on the whole ActivityResult, whatever its result
 * code. The Data overloads pass on only the returned Intent, and only when the result code is
 * RESULT_OK. The class holds no state, and each call registers a new callback on the given
 * activity or fragment. AndroidX requires this registration before the host is started, so callers
 * register during creation and later call launch on the returned launcher.
 */
package com.talladex.Imprint.Managers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;

public class LauncherManger {

    /**
     * Passes on every result, including RESULT_CANCELED, so the listener must check getResultCode
     * itself.
     */
    public ActivityResultLauncher<Intent> registerForStartActivityResult(FragmentActivity fragmentActivity, ObjectViewClickListener resultListener) {
        return fragmentActivity
                .registerForActivityResult(new ActivityResultContracts
                                .StartActivityForResult()
                        , new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                resultListener.sendObject(result);
                            }
                        });
    }

    public ActivityResultLauncher<Intent> registerForStartActivityResult(Fragment fragment, ObjectViewClickListener resultListener) {
        return fragment
                .registerForActivityResult(new ActivityResultContracts
                                .StartActivityForResult()
                        , new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                resultListener.sendObject(result);
                            }
                        });
    }

    /**
     * Calls the listener only on RESULT_OK, so it never hears of cancelled or failed launches. The
     * data it receives can still be null when the started activity set no result Intent.
     */
    public ActivityResultLauncher<Intent> registerForStartActivityResultData(Fragment fragmentActivity, ObjectViewClickListener resultListener) {
        return fragmentActivity
                .registerForActivityResult(new ActivityResultContracts
                                .StartActivityForResult()
                        , result -> {
                            if (result != null) {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    resultListener.sendObject(result.getData());
                                }
                            }
                        });
    }

    public ActivityResultLauncher<Intent> registerForStartActivityResultData(FragmentActivity fragmentActivity, ObjectViewClickListener resultListener) {
        return fragmentActivity
                .registerForActivityResult(new ActivityResultContracts
                                .StartActivityForResult()
                        , result -> {
                            if (result != null) {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    resultListener.sendObject(result.getData());
                                }
                            }
                        });
    }
}
