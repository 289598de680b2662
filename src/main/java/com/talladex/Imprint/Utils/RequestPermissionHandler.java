/*
 * Works out which Android runtime permissions a screen still lacks, asks the system for them, and
 * reports the outcome to AppController through updateRequestPermissionListener. Each request
 * helper picks a fixed permission set and request code and passes them to requestPermission.
 * requestPermission stores the activity, code and set in shared fields, may first show an
 * explanatory dialog about background location, and then requests only the missing entries. The
 * hosting activity must forward its system result to onRequestPermissionsResult, which matches the
 * code and reports grant or denial. Below API 23 every request reports success at once.
 */
package com.talladex.Imprint.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestPermissionHandler implements AlertDialogListener {

    /**
     * Code used only by the follow-up request for coarse plus background location made in
     * checkBackGroundLocationPermission; onRequestPermissionsResult tests it last.
     */
    private int backgroundLocationRequestCode = 101;
    /**
     * Code for the broad network and location requests; it is public and static, so every instance
     * and caller sees the same value.
     */
    public static int mRequestAllCode = 100;
    /**
     * Static, so it holds the code of the most recent requestPermission call from any instance; a
     * second request made before the first result arrives changes which branch
     * onRequestPermissionsResult takes for the first.
     */
    private static int mRequestCode;
    /**
     * Activity from the latest request or check; requestUnGrantedPermissions and the dialog read
     * it, so requestPermission assigns it before either runs.
     */
    private FragmentActivity mActivity;
    /**
     * Set from the latest requestPermission call, read again when the explanation dialog is
     * confirmed.
     */
    public String[] permissionsList;
    /**
     * Shared by both the storage/camera and the media/audio/camera requests, so their results
     * cannot be told apart by code.
     */
    private  int mRequestStorage= 234;
    public static final int DIALER_REQUEST_CODE = 125;

    /**
     * Chosen once per instance at construction; from API 33 the set also holds POST_NOTIFICATIONS.
     * It contains coarse location, so requesting it can trigger the background-location dialog.
     */
    private String[] netWorkSyncPermissions = (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)?new String[]{
            Const.Permissions.ACCESS_FINE_LOCATION,
            Const.Permissions.ACCESS_COARSE_LOCATION,
            Const.Permissions.ACCESS_NETWORK_STATE,
            Const.Permissions.ACCESS_WIFI_STATE,
            Const.Permissions.POST_NOTIFICATIONS,
            Const.Permissions.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Const.Permissions.WRITE_SYNC_SETTINGS,
            Const.Permissions.READ_PHONE_STATE
    }:new String[]{
            Const.Permissions.ACCESS_FINE_LOCATION,
            Const.Permissions.ACCESS_COARSE_LOCATION,
            Const.Permissions.ACCESS_NETWORK_STATE,
            Const.Permissions.ACCESS_WIFI_STATE,
            Const.Permissions.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Const.Permissions.WRITE_SYNC_SETTINGS,
            Const.Permissions.READ_PHONE_STATE
    };
    /**
     * Like the sync set but without sync settings and phone state; notifications are added only
     * from API 33.
     */
    private String[] netWorkPermissions =(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)? new String[]{
            Const.Permissions.ACCESS_FINE_LOCATION,
            Const.Permissions.ACCESS_COARSE_LOCATION,
            Const.Permissions.ACCESS_NETWORK_STATE,
            Const.Permissions.POST_NOTIFICATIONS,
            Const.Permissions.ACCESS_WIFI_STATE,
            Const.Permissions.INTERNET,
            Manifest.permission.WAKE_LOCK
    } :new String[]{
            Const.Permissions.ACCESS_FINE_LOCATION,
            Const.Permissions.ACCESS_COARSE_LOCATION,
            Const.Permissions.ACCESS_NETWORK_STATE,
            Const.Permissions.ACCESS_WIFI_STATE,
            Const.Permissions.INTERNET,
            Manifest.permission.WAKE_LOCK,
    };
    String [] callPerm={Manifest.permission.CALL_PHONE};
    /**
     * Holds no notification permission at any API level.
     */
    private String[] netWorkgpsPermissions = new String[]{
            Const.Permissions.ACCESS_FINE_LOCATION,
            Const.Permissions.ACCESS_NETWORK_STATE,
            Const.Permissions.ACCESS_COARSE_LOCATION,
            Const.Permissions.ACCESS_WIFI_STATE,
            Const.Permissions.INTERNET,
    };
    String simpleName = "";

    /**
     * Static and checks only fine location against the given context, with no API-level shortcut,
     * unlike isLocationPermissionGranted.
     */
    public static boolean isAccessPerGranted(Context mContext){
        return ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permissions needed depend on API level: from 33, all three media permissions plus
     * camera; from 29 to 32, read storage plus camera; from 23 to 28, write storage as well.
     * Checks run against AppController.getContext(), not the argument.
     */
    public boolean isStorageCameraPermissionGranted(Context mContext) {

        if (!needRequestRuntimePermissions()) {
            return true;
        }

        // Greater than P means API 29 and up.
        if(Build.VERSION.SDK_INT> Build.VERSION_CODES.P) {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                return (isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES)&&
                        isPermissionGranted(Manifest.permission.READ_MEDIA_AUDIO)&&
                        isPermissionGranted(Manifest.permission.READ_MEDIA_VIDEO)&&
                        isPermissionGranted(Manifest.permission.CAMERA));

            }else {
                return isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && isPermissionGranted(Manifest.permission.CAMERA);
            }
        }else{
            return isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isPermissionGranted(Manifest.permission.CAMERA)
                    && isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same API split as the camera variant: images only from 33, read storage from 29 to 32, read
     * and write storage below that.
     */
    public boolean isStoragePermissionGranted(Context mContext) {

        if (!needRequestRuntimePermissions()) {
            return true;
        }

        if(Build.VERSION.SDK_INT> Build.VERSION_CODES.P) {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                return (isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES));
            }else {
                return isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }else{
            return isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Every request helper records the caller's class name and delegates to requestPermission with
     * a fixed set and code.
     */
    public void requestNetworkPermissions(FragmentActivity activity) {
        simpleName = activity.getClass().getSimpleName();
        requestPermission(activity, netWorkPermissions, mRequestAllCode);
    }

    /**
     * The set comes from FileUtils.dirFilePerms(), and the result arrives under code 234.
     */
    public void requestStorageCameraPermissions(FragmentActivity activity) {
        simpleName = activity.getClass().getSimpleName();
        requestPermission(activity,
                new FileUtils().dirFilePerms(),mRequestStorage);
    }

    public void requestMediaAudioCameraPermissions(FragmentActivity activity) {
        simpleName = activity.getClass().getSimpleName();
        requestPermission(activity,
                new FileUtils().mediaAudioCamera(),mRequestStorage);
    }

    /**
     * Requests through the fragment's host activity.
     */
    public void requestNetGpsPermissions(Fragment fragment) {
        simpleName = fragment.getClass().getSimpleName();
        requestPermission(fragment.getActivity(), netWorkgpsPermissions, mRequestAllCode);
    }

    public void requestNetGpsPermissions(FragmentActivity activity, int requestCode) {
        simpleName = activity.getClass().getSimpleName();
        requestPermission(activity, netWorkgpsPermissions, requestCode);
    }

    public void requestNetworkPermissions(FragmentActivity activity, int requestCode) {
        simpleName = activity.getClass().getSimpleName();
        requestPermission(activity, netWorkPermissions, requestCode);
    }

    public void requestnetWorkSyncPerms(FragmentActivity activity){
        simpleName = activity.getClass().getSimpleName();
        requestPermission(activity, netWorkSyncPermissions, mRequestAllCode);
    }

    public void requestForCallPermssion(FragmentActivity activity){
        simpleName = activity.getClass().getSimpleName();
        requestPermission(activity, callPerm, DIALER_REQUEST_CODE);
    }

    /**
     * Flow: below API 23 it reports success for the whole set at once. Otherwise, if the set holds
     * coarse location and background location is not granted, a dialog is shown and the system
     * request is made only when it is confirmed. Otherwise only the missing permissions are
     * requested. An exception is printed and swallowed, and then no listener update is made.
     */
    public void requestPermission(final FragmentActivity activity, String[] permissions, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
        if (!needRequestRuntimePermissions()) {
            AppController.getInstance().updateRequestPermissionListener(true, permissions, requestCode);
            return;
        }

        try {
            permissionsList=permissions;
            // Example: requestNetworkPermissions on API 30 without background location shows the
            // dialog. On API 28 isBackGroundLocationPermissionGranted returns true, so the request
            // goes straight to the system.
            if (Arrays.asList(permissions).contains(Const.Permissions.ACCESS_COARSE_LOCATION) &&
                    !isBackGroundLocationPermissionGranted(mActivity)) {

                // The title and message mention notifications from API 33, where the sets include
                // POST_NOTIFICATIONS.
                StringBuilder titleBuilder = new StringBuilder(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU?"Background Location & Notification":"Background Location" );
                StringBuilder messageBuilder = new StringBuilder(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU?"Request to keep location & notifications":"Request to keep location" );
                titleBuilder.append(" Access");
                messageBuilder.append(" permission to " +
                        "<b>\"allow all the time\"</b> for Imprint.Location data is required to collate the trip and the movement when the app is in the background only when you login to the IMPRINT application. In order to provide actual location & trip updates.");

                DialogUtils.getDialogManager().showAppOkDialog(mActivity, titleBuilder.toString(), messageBuilder.toString(),
                        new AlertDialogListener() {
                            @Override
                            public void onSuccess(String text) {
                                // Reads the fields rather than this call's arguments, so
                                // confirming the dialog requests whatever set and code were stored
                                // last.
                                if(permissionsList!=null&&mRequestCode!=0)
                                requestUnGrantedPermissions(permissionsList,mRequestCode);

                            }

                            @Override
                            public void onFailure() {
                              // Denying the dialog only shows a toast; the listener is never told.
                              Commonutils.showToast("Failed to allow location request permissions",mActivity);
                            }

                            @Override
                            public void onError() {

                            }
                        }, false);
            } else {
                requestUnGrantedPermissions(permissions, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runtime permission prompts exist from API 23; below that, permissions are granted at
     * install.
     */
    private Boolean needRequestRuntimePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * If nothing is missing, it reports success synchronously with the full original set. No
     * system prompt appears, so onRequestPermissionsResult is not called. Otherwise the system
     * result goes to the activity, which must forward it.
     */
    private void requestUnGrantedPermissions(String[] permissions, int requestCode) {
        // Only the array in second is used; first is always false.
        Pair result = findUnGrantedPermissions(permissions);
        String[] permissionsToRequest = (String[]) result.second;
        if (permissionsToRequest.length == 0) {
            AppController.getInstance().updateRequestPermissionListener(true, permissions, requestCode);
            return;
        }

        ActivityCompat.requestPermissions(mActivity, permissionsToRequest,
                requestCode);
    }

    public boolean isPermissionGranted(String permission) {
        return  ContextCompat.checkSelfPermission(AppController.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isPermissionDenied(FragmentActivity activity, String permission) {
        return  ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Collects permissions not yet granted. It also adds coarse location when coarse is granted
     * but background location is not, so the system prompt is shown again; the continue keeps
     * coarse from being added twice. Example on API 30 with fine and coarse granted and no
     * background location: the result is [ACCESS_COARSE_LOCATION].
     */
    private Pair<Boolean, String[]> findUnGrantedPermissions(String[] permissions) {
        final List<String> permissionsList = new ArrayList();
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                permissionsList.add(permission);
                continue;
            }

            if(permission.equalsIgnoreCase(Const.Permissions.ACCESS_COARSE_LOCATION)){
                if(!isBackGroundLocationPermissionGranted(mActivity)){
                    permissionsList.add(Const.Permissions.ACCESS_COARSE_LOCATION);
                }
            }
        }
        return new Pair(false, permissionsList.toArray(new String[0]));
    }

    /**
     * Branch order matters. mRequestAllCode is tested first, so a stored code of 100 takes that
     * branch; the background code 101 is tested last, so a caller passing 101 as its own code
     * lands in the mRequestCode branch. Any other code is ignored.
     */
    public void onRequestPermissionsResult(FragmentActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        mActivity = activity;
        if (requestCode == mRequestAllCode) {
            // An empty result array is reported as a denial.
            if (grantResults.length > 0) {

                // One denied entry makes the whole set count as denied.
                for (int permissionResultCode : grantResults) {
                    if (permissionResultCode != PackageManager.PERMISSION_GRANTED) {
                        AppController.getInstance().updateRequestPermissionListener(false, permissions, requestCode);

                        return;
                    }
                }

                // From API 29 success is reported only when background location is also granted.
                // Otherwise checkBackGroundLocationPermission starts a request with code 101, and
                // its result is handled in the last branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (checkBackGroundLocationPermission(mActivity)) {
                        AppController.getInstance().updateRequestPermissionListener(true, permissions, requestCode);
                    }
                    else{

                        Log.d("Permission","Required to trace background location");
                    }
                } else {
                    AppController.getInstance().updateRequestPermissionListener(true, permissions, requestCode);
                }
            } else {

                AppController.getInstance().updateRequestPermissionListener(false, permissions, requestCode);
            }
        }else if (requestCode == mRequestCode) {
            if (grantResults.length > 0) {

                for (int permissionResultCode : grantResults) {
                    if (permissionResultCode != PackageManager.PERMISSION_GRANTED) {
                        AppController.getInstance().updateRequestPermissionListener(false, permissions, requestCode);

                        return;
                    }
                }

                // Unlike the branch above, background location is checked only when the requested
                // set contained coarse location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && Arrays.asList(permissions).contains(Const.Permissions.ACCESS_COARSE_LOCATION)) {
                    if (checkBackGroundLocationPermission(mActivity)) {
                        AppController.getInstance().updateRequestPermissionListener(true, permissions, requestCode);
                    }
                    else{

                        Log.d("Permission","Required to trace background location");
                    }
                } else {
                    AppController.getInstance().updateRequestPermissionListener(true, permissions, requestCode);
                }
            } else {

                AppController.getInstance().updateRequestPermissionListener(false, permissions, requestCode);
            }
        }else if (requestCode == backgroundLocationRequestCode) {
            // Result of the coarse plus background follow-up request; every entry must be granted.
            if (grantResults.length > 0) {

                for (int permissionResultCode : grantResults) {
                    if (permissionResultCode != PackageManager.PERMISSION_GRANTED) {
                        AppController.getInstance().updateRequestPermissionListener(false, permissions, requestCode);

                        return;
                    }
                }
                AppController.getInstance().updateRequestPermissionListener(true, permissions, requestCode);

            } else {
                AppController.getInstance().updateRequestPermissionListener(false, permissions, requestCode);
            }
        }


    }

    /**
     * Returns true only when coarse and background location are both granted. Otherwise it starts
     * a system request for both under code 101 and returns false, so calling it has a side effect.
     * It has no API check itself; the shown callers call it only from API 29.
     */
    public boolean checkBackGroundLocationPermission(FragmentActivity activity){
        boolean isCoarseAccess = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED?true:false;
        if(isCoarseAccess){
            boolean isBackLocAccess = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED?true:false;
            if(isBackLocAccess){
                return true;
            }else{
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        backgroundLocationRequestCode);
            }
        }else{
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                    backgroundLocationRequestCode);

        }

        return false;

    }

    /**
     * Needs both fine and coarse location, and records the activity as a side effect.
     */
    public boolean isLocationPermissionGranted(FragmentActivity activity) {
        mActivity = activity;

        if (!needRequestRuntimePermissions()) {
            return true;
        }

        return isPermissionGranted(Const.Permissions.ACCESS_FINE_LOCATION) &&
                isPermissionGranted(Const.Permissions.ACCESS_COARSE_LOCATION);

    }

    /**
     * ACCESS_BACKGROUND_LOCATION exists from API 29, so lower levels count it as granted.
     */
    public Boolean isBackGroundLocationPermissionGranted(FragmentActivity activity) {
        mActivity = activity;

        if (!needRequestRuntimePermissions()) {
            return true;
        }

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            return isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }else{
            return true;
        }
    }

    /**
     * Same behaviour as the dialog's inline callback, used when this instance itself is the
     * listener: it requests the stored set again under the stored code.
     */
    @Override
    public void onSuccess(String text) {
        if(permissionsList!=null&&mRequestCode!=0)
        requestUnGrantedPermissions(permissionsList,mRequestCode);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onError() {

    }
}
