/*
 * Checks whether device location providers are on, prompts the user with a dialog whose button
 * opens the system location settings, and reads the last known network-provider position. The
 * dialog from enableLocationService or either enableGPSService is kept in enableGPSDialog. While
 * that dialog is showing, both enableGPSService variants return without building another, and
 * isGPSServiceEnabled(Context) dismisses it once GPS is found on. The coordinate getters query
 * LocationManager afresh on each call and store it in the locationManager field. The return from
 * settings reaches the caller through REQUESTED_FOR_GPS_ENABLE or a caller-supplied launcher,
 * depending on the variant used.
 */
package com.talladex.Imprint.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.R;
import com.google.android.gms.maps.model.LatLng;

public class GPSMaster {
    /**
     * Request code passed to startActivityForResult, so the calling activity can recognise the
     * return from the location settings screen.
     */
    public static final int REQUESTED_FOR_GPS_ENABLE = 12424;
    private static final String TAG = "GPSMaster";
    LocationManager locationManager;
    /**
     * Holds the latest dialog built by enableLocationService or enableGPSService; building a new
     * one replaces the reference.
     */
    MaterialDialog enableGPSDialog;

    /**
     * True when either the GPS or the network provider is on; each check has its own try, so a
     * failure in one still lets the other count, and any exception leaves that flag false.
     */
    public boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return gps_enabled || network_enabled;
    }

    /**
     * Reads the provider through the AppController instance rather than the argument; a true
     * result also dismisses any open enable-GPS dialog.
     */
    public boolean isGPSServiceEnabled(Context context) {
        boolean gps_enabled = false;
        LocationManager locationManager = (LocationManager) AppController.getInstance().getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager != null) {
                gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (gps_enabled)
            closeEnableGPSDialog();

        return gps_enabled;
    }

    /**
     * Only LOCATION_MODE_HIGH_ACCURACY counts, so battery-saving or sensors-only modes give false,
     * as does a missing setting.
     */
    public boolean isGPSServiceEnabled() {
        try {
            int locationMode = Settings.Secure.getInt(
                    AppController.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE);
            if (locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
                return true;

        } catch (Settings.SettingNotFoundException ex) {
            ex.printStackTrace();
        }

        return false;
    }


    public void enableLocationService(Context context) {
        // Shows the dialog only for an Activity that is not finishing; any other context returns
        // silently. There is no check for a dialog already showing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        final Context finalContext = context;

        enableGPSDialog = new MaterialDialog.Builder(context)
                .title(R.string.LocationServiceDisable).theme(Theme.LIGHT)
                .content(R.string.LocationServiceDisableMessage)
                .positiveText(R.string.enable)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        finalContext.startActivity(intent);
                    }

                })
                .show();

    }

    public void closeEnableGPSDialog() {
        try {
            if (enableGPSDialog != null && enableGPSDialog.isShowing()) {
                enableGPSDialog.dismiss();
            }
        } catch (Exception e) {

        }

    }

    public void enableGPSService(Context context) {
        // Returns early while a dialog is visible, so repeated calls do not stack dialogs.
        if (enableGPSDialog != null && enableGPSDialog.isShowing()) {
            return;
        }
        final Context finalContext = context;

        enableGPSDialog = new MaterialDialog.Builder(context)
                .title(R.string.GPSServiceDisable).theme(Theme.LIGHT)
                .cancelable(true)
                .content(R.string.GPSServiceDisableMessage)
                .positiveText(R.string.enable)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Activity contexts start settings for a result with
                        // REQUESTED_FOR_GPS_ENABLE; any other context starts it plainly, so no
                        // result comes back.
                        if(finalContext instanceof FragmentActivity) {
                            ((FragmentActivity) finalContext).startActivityForResult(intent, REQUESTED_FOR_GPS_ENABLE);
                        }else if (finalContext instanceof Activity) {
                                    ((Activity) finalContext).startActivityForResult(intent, REQUESTED_FOR_GPS_ENABLE);
                        } else {
                            finalContext.startActivity(intent);
                        }
                    }
                })
                .show();
    }

    /**
     * Same dialog as the other variant, but the result comes back through the given launcher,
     * which is used only when the context is an Activity.
     */
    public void enableGPSService(Context context, ActivityResultLauncher<Intent> launcher) {
        if (enableGPSDialog != null && enableGPSDialog.isShowing()) {
            return;
        }
        final Context finalContext = context;

        enableGPSDialog = new MaterialDialog.Builder(context)
                .title(R.string.GPSServiceDisable).theme(Theme.LIGHT)
                .cancelable(true)
                .content(R.string.GPSServiceDisableMessage)
                .positiveText(R.string.enable)
                .onPositive((dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    if(finalContext instanceof Activity) {
                        launcher.launch(intent);
                    }else{
                        finalContext.startActivity(intent);
                    }
                })
                .show();
    }

    public void disableGPSService(Context context) {
        final Context finalContext = context;

        // This dialog is not stored in enableGPSDialog, so closeEnableGPSDialog cannot dismiss it.
        new MaterialDialog.Builder(context)
                .title("GPS IS ENABLED").theme(Theme.LIGHT)
                .content("GPSServiceEnabledMessage")
                .positiveText("")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        finalContext.startActivity(intent);
                    }

                })
                .show();
    }

    /**
     * Returns 0 when there is no manager, the location permission is refused (SecurityException),
     * there is no last fix, or the fix is not better than 150 metres.
     */
    public Double getCurrentLat(Context context) {
        double currentLatitude = 0;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Location location = null;
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (location != null && location.getAccuracy() < 150) {
                currentLatitude = location.getLatitude();
            }
        }
        return currentLatitude;
    }


    /**
     * Same rules as getCurrentLat, applied to longitude; each call reads the last known location
     * again.
     */
    public Double getCurrentLng(Context context) {
        double currentLongitude = 0;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Location location = null;
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (location != null && location.getAccuracy() < 150) {
                currentLongitude = location.getLongitude();
            }
        }
        return currentLongitude;
    }

    /**
     * Unlike the latitude and longitude getters, there is no accuracy filter; the result is null
     * when no fix is available or the permission is refused.
     */
    public LatLng getCurrentLatLng(Context context) {
        LatLng latlng = null;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Location location = null;
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (location != null) {
                double currentLatitude = location.getLatitude();
                double currentLongitude = location.getLongitude();
                latlng = new LatLng(currentLatitude, currentLongitude);
            }
        }
        return latlng;
    }

    /**
     * Any mode other than off counts as enabled; a missing setting defaults to off.
     */
    protected boolean isLocationEnabled(Context mContext){
        return Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
    }

}
