/*
 * Downloads one URL into the app's external files folder with a progress notification, then offers
 * to open the file in a viewer. doInBackground derives the file name and calls downloadFile, which
 * builds the notification and hands the transfer to Ion. Ion's progress callback feeds
 * showDownloadFile on the main thread, and its completion callback either opens the file or marks
 * the download failed. A main-thread watchdog (updateTimer, cancelTimer) reports failure when
 * progress stalls. mBuilder and mNotifyManager are shared by all these steps and are set only once
 * addNotification has run.
 */
package com.talladex.Imprint.Service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.ilibraries.mediapicker.utils.PendingIntentManager;
import com.talladex.tracking.TrackingLogger;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FileDownloadTask extends AsyncTask<String, Integer, String> {

    private static final String TAG = "FileDownloadTask";

    /**
     * Used as the id in every notify call, so each update, and any other instance of this class,
     * replaces the same notification.
     */
    private static final int CHANNEL_ID = 132;

    /**
     * Created once in addNotification on Android O and later.
     */
    private static final String DOWNLOAD_FILE_CHANNEL = "file_download_channel";

    File mediaFolder;
    Activity context;

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;
    private final String downloadUrl;
    File outputFile;
    String fileType;
    /**
     * Main-thread handler that holds the watchdog start posted by updateTimer; clearing its
     * callbacks cancels a start that has not run yet.
     */
    private Handler loginTimeHandler;

    private boolean isMultipleFiles;

    CountDownTimer yourCountDownTimer;
    /**
     * Set on each countdown tick and cleared on finish; cancelTimer cancels the countdown only
     * while this is true.
     */
    boolean isRunning;
    boolean isRequiredHeader;
    // pending downloads keyed by URL

    private static LinkedHashMap<String, Future<File>> downloadQueue = new LinkedHashMap<String, Future<File>>();

    /**
     * The media folder is resolved here, at construction, and doInBackground later writes into it.
     */
    public FileDownloadTask(String urlstr, FragmentActivity context, boolean isRequiredHeader) {
        this.mediaFolder = FileUtils.getExtFileDir(context);
        this.context = context;
        this.downloadUrl = urlstr;
        this.isRequiredHeader = isRequiredHeader;
        this.loginTimeHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            String urlstr = urls[0];
            String filename = urlstr.substring(urlstr.lastIndexOf("/") + 1);
            String filePath = mediaFolder + "/" + filename;
            Log.e("FilePath", "&&&&" + filePath);
            // Ion runs the transfer asynchronously, so the path comes back once the request is set
            // up, not when the file is written.
            downloadFile(urlstr, filePath, filename);
            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned only if building the path or starting the request threw.
        return null;
    }
    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    @Override
    protected void onPostExecute(String filePath) {
        Log.e(TAG, "Should change visibilty og view");
    }

    /**
     * Issues a GET and returns true only for HTTP 200. Redirects are not followed, so a 3xx answer
     * gives false, and the setting is static, so it also applies to later HttpURLConnection use in
     * the process.
     */
    public static boolean exists(String URLName) {
        try {
            HttpURLConnection.setFollowRedirects(false);
            HttpURLConnection con = (HttpURLConnection) new URL(URLName).openConnection();
            con.setRequestMethod("GET");
            return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void downloadFile(String urlstr, final String filepath, String fileName) {
        Commonutils.showToast("File Added to download", context);
        outputFile = new File(filepath);
        // Any earlier copy is deleted so Ion writes a fresh file at the same path.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        addNotification(filepath, fileName);
        Builders.Any.B request = Ion.getInstance(AppController.getContext(), "CustomSSL")
                .build(AppController.getContext())
                .load(urlstr);
        if (isRequiredHeader) {
            request.addHeader("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        }
        // Timeout of 10 * 60 * 1000 = 600000 ms, i.e. ten minutes.
        request.setTimeout(10 * 60 * 1000)
                .setLogging("MyLogs", Log.DEBUG)
                // update the notification with the percent
                .progress((downloaded, total) -> {
                    // Progress is posted to the main looper before the notification is touched.
                    Handler handler = new Handler(Looper.getMainLooper());
                    int progress = getPercentage(downloaded, total);
                    handler.post(() -> {
                        showDownloadFile(progress);
                        TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "" + progress);
                    });
                })
                // write to a file
                .write(outputFile)
                // run a callback on completion
                .setCallback((e, file) -> {
                    // The queue entry is removed first, whether the download succeeded or failed.
                    removeRequest(urlstr);
                    if (e == null) {
                        if (context != null) {
                            TrackingLogger.getTrackingLogger().logDebugMessage(TAG, "Path: " + file.getPath() + "AbsolutePath: " + file.getAbsolutePath());
                            // Null when the URI cannot be built or the activity is finishing;
                            // nothing is launched then.
                            Intent intent = openDownloadedAttachment(file);
                            if (intent != null) {
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "No apps that support this format");
                                }
                            }
                        }
                    } else {
                        e.printStackTrace();
                        downloadFailedNotify();
                    }
                });

    }

    public static HashMap<String, Future<File>> getDownloadQueue() {
        return downloadQueue;
    }

    private Future<File> removeRequest(String urlId) {
        return downloadQueue.remove(urlId);
    }

    private Intent openDownloadedAttachment(final File outputFile) {
        try {
            Uri uri = FileProvider.getUriForFile(AppController.getContext(), "com.talladex.Imprint.provider", outputFile);
            if (uri != null && Commonutils.isValidString(uri.getPath())) {
                Pair<String, String> paths = FileUtils.getFilePath(AppController.getContext(), uri);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (isMultipleFiles)
                    intent.setDataAndType(uri, "image/*");
                else
                    intent.setDataAndType(uri, paths.second);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    if (context instanceof Activity && !context.isFinishing()) {
                        Commonutils.showToast("Attachment file are downloaded successful", context);
                        return intent;
                    } else TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "activity is not active");
                } catch (ActivityNotFoundException e) {
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "No apps that support this format");
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Each update is posted to the main looper and redraws the bar out of 100.
     */
    void showDownloadFile(int progress) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mBuilder.setProgress(100, progress, false);
            mNotifyManager.notify(CHANNEL_ID, mBuilder.build());
            // At 100 or more the watchdog stops and tapping the notification opens the file; below
            // 100 each update restarts the watchdog.
            if (progress >= 100) {
                cancelTimer();
                mBuilder.setContentText("Download completed").setProgress(0, 0, false);
                Intent attachIntent = openDownloadedAttachment(outputFile);
                Notification notification = mBuilder.build();
                notification.contentIntent = PendingIntentManager.getPendingIntentManager(context).getActivityPendingIntent(context, attachIntent, 0);
                mNotifyManager.notify(CHANNEL_ID, notification);
            } else {
                updateTimer();
            }
        });
    }

    private void addNotification(String downloadPath, String fileName) {
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle bundle = new Bundle();
        bundle.putString("filepath", downloadPath);
        bundle.putString("fileName", fileName);
        // The channel is created only once, and its importance is fixed then: default while a trip
        // is running, high otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotifyManager.getNotificationChannel(DOWNLOAD_FILE_CHANNEL) == null) {
            String name = AppController.getInstance().getString(R.string.app_name);
            int importance;
            importance = PreferenceHelper.getInstance().getTripRunning() ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(DOWNLOAD_FILE_CHANNEL, name, importance);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(false);
            mNotifyManager.createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(context, DOWNLOAD_FILE_CHANNEL);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setSmallIcon(R.mipmap.appicon)
                .setContentTitle(fileName)
                .setContentText("Receiving Location")
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setShowWhen(false)
                .setChannelId(DOWNLOAD_FILE_CHANNEL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(defaultSoundUri);
        // Shows 2 percent at once so the bar appears before Ion reports any progress;
        // showDownloadFile also arms the watchdog.
        showDownloadFile(2);
        updateTimer();
    }


    /**
     * Clears the ongoing state so the failure notification can be dismissed; called on Ion errors
     * and when the watchdog expires.
     */
    private void downloadFailedNotify() {
        mBuilder.setContentText("Unsuccessfully completed").setOngoing(false).setAutoCancel(true).setProgress(0, 0, false);
        Notification notification = mBuilder.build();
        mNotifyManager.notify(CHANNEL_ID, notification);
    }

    /**
     * Each call drops any pending start and posts a new one 3 seconds out, which replaces any
     * running countdown with a fresh 60-second one. If progress stops, the countdown finishes
     * about 63 seconds after the last update and the download is reported failed.
     */
    void updateTimer() {
        loginTimeHandler.removeCallbacksAndMessages(null);
        loginTimeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelTimer();
                yourCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        isRunning = true;
                    }
                    public void onFinish() {
                        isRunning = false;
                        downloadFailedNotify();
                    }
                }.start();
            }
        }, 3 * 1000);

    }

    private void cancelTimer() {
        // Drops any pending watchdog start before stopping the countdown itself.
        loginTimeHandler.removeCallbacksAndMessages(null);
        if (yourCountDownTimer != null && isRunning)
            yourCountDownTimer.cancel();
    }

    /**
     * Float ratio scaled to a whole percent and truncated: 512 of 2048 gives 25, and 2047 of 2048
     * gives 99. A total of 0 gives 0 when nothing has been downloaded and Integer.MAX_VALUE
     * otherwise, which showDownloadFile treats as complete.
     */
    public static int getPercentage(long progressLong, long maxProgressLong) {
        float progress = progressLong;
        float maxProgress = maxProgressLong;
        float percentage = (progress / maxProgress);
        return (int) (percentage * 100);
    }
}
