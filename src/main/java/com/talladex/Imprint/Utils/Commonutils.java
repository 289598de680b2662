package com.talladex.Imprint.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talladex.Imprint.App.AppController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers shared by the screens and services: validity checks, parsing with safe defaults,
 * toasts, snackbars and progress dialogs, current dates, and device facts (id, battery, memory,
 * network).
 */
public class Commonutils {

    public static final int POWER_SAVE_MODE_NOTIFY_ID = 1011;
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // ---- validity checks ----

    /**
     * A string is valid when it is not null, not blank and not the text "null".
     */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    /**
     * Like isValidString, and also rejects "undefined", which web forms send for unset fields.
     */
    public static boolean isValidStringForDef(String value) {
        return isValidString(value) && !value.trim().equalsIgnoreCase("undefined");
    }

    public static boolean isValidStringAndNotNA(String value) {
        return isValidString(value) && !value.trim().equalsIgnoreCase("NA") && !value.trim().equalsIgnoreCase("N/A");
    }

    public static String isValidOrNAString(String value) {
        return isValidString(value) ? value : "NA";
    }

    public static String isValidOrEmptyString(String value) {
        return isValidString(value) ? value : "";
    }

    /**
     * Gives value when it is a valid string, otherwise the fallback.
     */
    public static String isValidOrDefinedValue(String value, String defaultValue) {
        return isValidString(value) ? value : defaultValue;
    }

    /**
     * Null is invalid; strings follow isValidString; collections, maps and arrays must hold at
     * least one element; any other object is valid.
     */
    public static boolean isValidObject(Object object) {
        if (object == null) return false;
        if (object instanceof String) return isValidString((String) object);
        if (object instanceof Collection) return !((Collection<?>) object).isEmpty();
        if (object instanceof Map) return !((Map<?, ?>) object).isEmpty();
        if (object.getClass().isArray()) return java.lang.reflect.Array.getLength(object) > 0;
        return true;
    }

    public static boolean isValidJsonObjectKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key);
    }

    /**
     * True when the text parses as a JSON object or a JSON array.
     */
    public static boolean isJSONValid(String text) {
        if (text == null) return false;
        try {
            new JSONObject(text);
        } catch (JSONException ex) {
            try {
                new JSONArray(text);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidMail(String email) {
        return isValidString(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A mobile number is exactly 10 digits.
     */
    public static boolean isMobileNumberValid(String number) {
        return number != null && number.trim().matches("\\d{10}");
    }

    /**
     * A landline number (without its STD code) has 6 to 10 digits.
     */
    public static boolean isTelePhoneNumberValid(String number) {
        return number != null && number.trim().matches("\\d{6,10}");
    }

    /**
     * A coordinate pair is valid when it is in range and not the 0,0 fix of an unset location.
     */
    public static boolean isValidLatLng(double latitude, double longitude) {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180
                && !(latitude == 0 && longitude == 0);
    }

    public static boolean isValidLatLng(LatLng latLng) {
        return latLng != null && isValidLatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * Checks a "lat,lng" string.
     */
    public static boolean isValidLatLng(String latLng) {
        return isValidLatLngFromString(latLng);
    }

    public static boolean isValidLatLng(String latitude, String longitude) {
        if (!isValidString(latitude) || !isValidString(longitude)) return false;
        try {
            return isValidLatLng(Double.parseDouble(latitude.trim()), Double.parseDouble(longitude.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Checks a "lat,lng" string.
     */
    public static boolean isValidLatLngFromString(String latLng) {
        if (!isValidString(latLng) || !latLng.contains(",")) return false;
        String[] parts = latLng.split(",");
        return parts.length == 2 && isValidLatLng(parts[0], parts[1]);
    }

    public static boolean isValidLocation(Location location) {
        return location != null && isValidLatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * An http(s) address whose path ends in an image extension.
     */
    public static boolean isValidImageUrl(String url) {
        if (!isValidString(url)) return false;
        String lower = url.trim().toLowerCase(Locale.US);
        return lower.startsWith("http") && lower.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)(\\?.*)?$");
    }

    // ---- lifecycle checks ----

    public static boolean isActiveRequiredActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActiveRequiredActivity(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached()
                && isActiveRequiredActivity(fragment.getActivity());
    }

    public static boolean isAttachedActivity(Activity activity) {
        return isActiveRequiredActivity(activity);
    }

    public static boolean isAttachedFragment(Fragment fragment) {
        return fragment != null && fragment.isAdded() && fragment.getActivity() != null;
    }

    // ---- parsing with defaults ----

    /**
     * Reads a whole number from a string or number ("12", "12.7" and 12 give 12); anything else
     * gives 0.
     */
    public static int parseInt(Object object) {
        String value = object == null ? null : String.valueOf(object);
        try {
            return isValidString(value) ? (int) Double.parseDouble(value.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(Object object) {
        String value = object == null ? null : String.valueOf(object);
        try {
            return isValidString(value) ? Long.parseLong(value.trim()) : 0L;
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e1) {
                return 0L;
            }
        }
    }

    public static double parseDouble(String value) {
        try {
            return isValidString(value) ? Double.parseDouble(value.trim()) : 0d;
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static float parseFloat(Double value) {
        return value == null ? 0f : value.floatValue();
    }

    /**
     * Drops the fraction of a number string, for example "45.0" gives "45"; a non-number gives "0".
     */
    public static String parseDoubleString(String value) {
        return String.valueOf((long) parseDouble(value));
    }

    /**
     * A distance in km, for example "3.456" gives "3.46 Km".
     */
    public static String parseKm(String distance) {
        return String.format(Locale.US, "%.2f Km", parseDouble(distance));
    }

    /**
     * Price format with two decimals and no grouping, for example 1250.5 gives "1250.50".
     */
    public static String formatPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * "HH:mm" gives "HH".
     */
    public static String firstTwo(String time) {
        if (time != null && time.length() >= 2) {
            return time.substring(0, 2);
        }
        return time;
    }

    /**
     * "HH:mm" gives "mm".
     */
    public static String getMinutes(String time) {
        if (time != null && time.length() >= 5) {
            return time.substring(3, 5);
        }
        return "00";
    }

    public static Gson gsonBuiler() {
        return new GsonBuilder().create();
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T extends Serializable> T getSerializableData(Intent intent, String key, Class<T> type) {
        if (intent == null) return null;
        Serializable data = intent.getSerializableExtra(key);
        return type.isInstance(data) ? (T) data : null;
    }

    // ---- dates ----

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String date() {
        return format(DATE_FORMAT, new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String dateTime() {
        return format(DATE_TIME_FORMAT, new Date());
    }

    public static String getDateTime() {
        return dateTime();
    }

    public static String timestamp() {
        return dateTime();
    }

    /**
     * Reads a "yyyy-MM-dd" date (a time part after it is ignored); null when it does not parse.
     */
    public static Date getParseDate(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * True when the server's last call-log time ("yyyy-MM-dd HH:mm:ss") lies before now, so it
     * can be taken as the last sync time; a time in the future or one that does not parse is not.
     */
    public static boolean addLastCallLogTime(String lastCallLog) {
        try {
            Date time = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).parse(lastCallLog);
            return time != null && time.before(new Date());
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /**
     * The trial runs up to and including the validity date ("yyyy-MM-dd", a time part is
     * ignored). Gives the days left (0 on the last day) and whether the trial has expired. A
     * validity that does not parse counts as expired.
     */
    public static Pair<Integer, Boolean> checkIsUserTrialPeriodExpired(String validity) {
        Date end = getParseDate(validity);
        if (end == null) {
            return new Pair<>(0, true);
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar last = Calendar.getInstance();
        last.setTime(end);
        long days = TimeUnit.MILLISECONDS.toDays(last.getTimeInMillis() - today.getTimeInMillis()
                + TimeUnit.HOURS.toMillis(12));
        if (last.before(today)) {
            return new Pair<>(0, true);
        }
        return new Pair<>((int) days, false);
    }

    // ---- user feedback ----

    /**
     * Shows a short toast; safe to call from any thread.
     */
    public static void showToast(String message, Context context) {
        if (context == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, String message) {
        showToast(message, context);
    }

    public static void showSnackbar(View view, String message) {
        if (view == null) return;
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Tells the user that location permission is needed, with an action that opens the app's
     * settings page.
     */
    public static void showSnackBarPerAction(View view) {
        if (view == null) return;
        Snackbar.make(view, "Location permission is required", Snackbar.LENGTH_INDEFINITE)
                .setAction("Settings", v -> {
                    Context context = v.getContext();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }).show();
    }

    /**
     * Shows a blocking (not cancelable) progress dialog with the message.
     */
    @SuppressWarnings("deprecation")
    public static ProgressDialog progressdialog_show(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        if (!(context instanceof Activity) || isActiveRequiredActivity((Activity) context)) {
            progressDialog.show();
        }
        return progressDialog;
    }

    /**
     * Shows a progress dialog that the user may cancel; callers make it blocking when needed.
     */
    @SuppressWarnings("deprecation")
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = progressdialog_show(context, message);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    /**
     * Dismisses the dialog if it is showing and its screen is still alive.
     */
    @SuppressWarnings("deprecation")
    public static void progressdialog_hide(Context context, ProgressDialog progressDialog) {
        if (progressDialog == null || !progressDialog.isShowing()) return;
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        try {
            progressDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
            // the window was already gone
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isProgressNotActive(ProgressDialog progressDialog) {
        return progressDialog == null || !progressDialog.isShowing();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the activity behind the context (a context that wraps no activity has
     * no keyboard of its own to hide).
     */
    public static void hideKeyboard(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
        }
    }

    /**
     * Hides the keyboard shown for the given view.
     */
    public static void hideKeyboard(View view, Activity activity) {
        if (view == null || activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setNavigationBarColor(Color.WHITE);
        }
    }

    /**
     * A round marker with the initial of the name, for a map pin.
     */
    public static Bitmap getMarkerBitmapFromView(Context context, String name) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(20 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        String initial = isValidString(name) ? name.trim().substring(0, 1).toUpperCase(Locale.getDefault()) : "";
        canvas.drawText(initial, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    // ---- actions ----

    /**
     * Opens Google Maps navigation to a "lat,lng" destination.
     */
    public static void navigateLocation(String latLng, Activity activity) {
        if (!isValidString(latLng) || activity == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latLng.trim()));
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + latLng.trim()));
        }
        activity.startActivity(intent);
    }

    public static void startCallAction(String number, Activity activity) {
        if (!isValidString(number) || activity == null) return;
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim())));
    }

    /**
     * Resolves a content uri to its file path; a plain path or file uri is returned as its path.
     */
    public static String getRealPathFromURI(String contentURI) {
        Uri uri = Uri.parse(contentURI);
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath() != null ? uri.getPath() : contentURI;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = AppController.getContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) return path;
            }
        } catch (Exception ignored) {
            // the provider has no data column
        }
        return uri.getPath();
    }

    /**
     * A scanned SIM code's operator name in the form the inventory uses, known operators upper
     * case; anything else is handed back as it is.
     */
    public static String checkOperatorNames(String operator) {
        if (!isValidString(operator)) return "NA";
        String upper = operator.trim().toUpperCase(Locale.US);
        for (String known : new String[]{"AIRTEL", "JIO", "VODAFONE", "IDEA", "BSNL", "VI"}) {
            if (upper.contains(known)) return known;
        }
        return operator;
    }

    public static void savePowerSaveMode(boolean isPowerSaveMode) {
        PreferenceHelper.getInstance().putPowerSaveMode(isPowerSaveMode);
    }

    // ---- device ----

    /**
     * The device id sent to the server: the IMEI where the platform still gives it (before
     * Android 10, with phone-state permission), otherwise the Android id.
     */
    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm != null ? tm.getDeviceId() : null;
            if (isValidString(id)) return id;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getBatteryPercentage(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return 0;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) return 0;
        return (int) (level * 100f / scale);
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager am = (ActivityManager) AppController.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    /**
     * Free device memory, for example "512 MB".
     */
    public static String getAvailableMemory() {
        return (memoryInfo().availMem / (1024 * 1024)) + " MB";
    }

    /**
     * Total device memory, for example "3.75 GB".
     */
    public static String getTotalRAM() {
        return String.format(Locale.US, "%.2f GB", memoryInfo().totalMem / (1024f * 1024f * 1024f));
    }

    public static boolean isAndroidTv() {
        UiModeManager uiModeManager = (UiModeManager) AppController.getContext().getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // ---- network ----

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the active network offers internet access (not only a local link).
     */
    public static boolean isInternetDataAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G" or "NONE".
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "3G";
        }
    }
}
