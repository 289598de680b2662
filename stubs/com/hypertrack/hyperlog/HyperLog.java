// Stand-in for com.hypertrack.hyperlog (HyperLog device logging): keeps logs on the device and pushes them.
package com.hypertrack.hyperlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hypertrack.hyperlog.error.HLErrorResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Log lines at or above the set level are written to Logcat and to a small SQLite table on the
 * device; lines older than the expiry (seconds) are dropped on initialize. pushLogs POSTs the
 * stored lines, one per line, to the set URL with the given headers.
 */
public class HyperLog {
    private static final String TAG = "HyperLog";
    private static final String TABLE = "logs";
    private static DbHelper dbHelper;
    private static int logLevel = Log.VERBOSE;
    private static String url;

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "hyperlog.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, log TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static synchronized void initialize(Context context, int expiryTimeInSeconds) {
        if (dbHelper == null) {
            dbHelper = new DbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        long oldest = System.currentTimeMillis() - expiryTimeInSeconds * 1000L;
        dbHelper.getWritableDatabase().delete(TABLE, "time < ?", new String[]{String.valueOf(oldest)});
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setURL(String pushUrl) {
        url = pushUrl;
    }

    public static void v(String tag, String message) {
        log(Log.VERBOSE, "VERBOSE", tag, message);
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, "DEBUG", tag, message);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, "INFO", tag, message);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, "ERROR", tag, message);
    }

    private static synchronized void log(int level, String levelName, String tag, String message) {
        Log.println(level, tag, message);
        if (dbHelper == null || level < logLevel) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
        ContentValues values = new ContentValues();
        values.put("time", System.currentTimeMillis());
        values.put("log", time + " | " + levelName + " | " + tag + " : " + message);
        dbHelper.getWritableDatabase().insert(TABLE, null, values);
    }

    public static synchronized int getDeviceLogsCount() {
        if (dbHelper == null) {
            return 0;
        }
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private static synchronized List<String> getDeviceLogs() {
        List<String> logs = new ArrayList<>();
        if (dbHelper == null) {
            return logs;
        }
        try (Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, new String[]{"log"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                logs.add(cursor.getString(0));
            }
        }
        return logs;
    }

    public static synchronized void deleteLogs() {
        if (dbHelper != null) {
            dbHelper.getWritableDatabase().delete(TABLE, null, null);
        }
    }

    /**
     * Writes the stored lines to a new file under the app's files dir "LogFiles" and returns it
     * (null when there is nothing or the write fails); deleteLogs clears the table afterwards.
     */
    public static File getDeviceLogsInFile(Context context, boolean deleteLogs) {
        List<String> logs = getDeviceLogs();
        if (logs.isEmpty()) {
            return null;
        }
        File base = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        File dir = new File(base, "LogFiles");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            for (String line : logs) {
                writer.write(line);
                writer.write("\n");
            }
        } catch (IOException e) {
            Log.e(TAG, "getDeviceLogsInFile", e);
            return null;
        }
        if (deleteLogs) {
            deleteLogs();
        }
        return file;
    }

    /**
     * POSTs the stored lines (gzip-compressed when compress) to the URL set with setURL, with
     * additionalHeaders as request headers; the callback runs on the main thread. The stored
     * lines are kept: the caller deletes them on success.
     */
    public static void pushLogs(Context context, final Map<String, String> additionalHeaders, final boolean compress, final HLCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String pushUrl = url;
        if (pushUrl == null) {
            main.post(() -> callback.onError(new HLErrorResponse(400, "URL is not set")));
            return;
        }
        final List<String> logs = getDeviceLogs();
        if (logs.isEmpty()) {
            main.post(() -> callback.onError(new HLErrorResponse(204, "No pending logs")));
            return;
        }
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                StringBuilder body = new StringBuilder();
                for (String line : logs) {
                    body.append(line).append('\n');
                }
                byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
                if (compress) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                        gzip.write(data);
                    }
                    data = bytes.toByteArray();
                }
                connection = (HttpURLConnection) new URL(pushUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/plain");
                if (compress) {
                    connection.setRequestProperty("Content-Encoding", "gzip");
                }
                if (additionalHeaders != null) {
                    for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                final int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        response.write(buffer, 0, n);
                    }
                    in.close();
                }
                final String text = response.toString("UTF-8");
                if (code < 300) {
                    main.post(() -> callback.onSuccess(text));
                } else {
                    main.post(() -> callback.onError(new HLErrorResponse(code, text)));
                }
            } catch (final IOException e) {
                main.post(() -> callback.onError(new HLErrorResponse(0, String.valueOf(e.getMessage()))));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
