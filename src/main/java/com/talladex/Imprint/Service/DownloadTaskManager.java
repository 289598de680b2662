package com.talladex.Imprint.Service;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

/**
 * Hands a report or attachment download to the system's DownloadManager, with the user's token,
 * into the public Downloads folder; DownloadFileManager opens the file when the download completes.
 */
public class DownloadTaskManager {

    private static final String TAG = "DownloadTaskManager";
    private final Context context;

    public DownloadTaskManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the download id, or -1 when nothing was queued. With isHiddenDownload the download
     * shows no notification.
     */
    public long startDownload(String url, String fileName, boolean isHiddenDownload) {
        if (context == null || !Commonutils.isValidString(url)) {
            return -1;
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        request.setTitle(fileName);
        request.setDescription("Downloading " + fileName);
        request.setNotificationVisibility(isHiddenDownload ? DownloadManager.Request.VISIBILITY_HIDDEN
                : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        long downloadId = downloadManager.enqueue(request);
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "download " + downloadId + " " + fileName);
        return downloadId;
    }
}
