/*
 * A singleton that queues file downloads through DownloadTaskManager and listens for the system's
 * download-complete broadcasts. Each entry point registers the receiver and resets the batch
 * counters before queueing. The receiver counts completions, and once the count reaches the batch
 * size, it queries DownloadManager for the latest id. If that download succeeded, it opens the
 * file in a viewer through FileProvider and then unregisters. The activity used for registering,
 * downloading and launching is whichever one was passed to getDownloadFileManager last.
 */
package com.talladex.Imprint.Managers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Service.DownloadTaskManager;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class DownloadFileManager {
    private String TAG = DownloadFileManager.this.getClass().getSimpleName();
    /**
     * This singleton keeps the most recent activity it receives, so later calls with another
     * activity use that one.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    /**
     * Taken from the first activity only; later activity swaps keep it. The receiver uses it to
     * look up mime types.
     */
    DownloadManager downloadManager;
    public static DownloadFileManager downloadFileManager;
    private FragmentActivity context;
    private String appOpenType = "";
    /**
     * URLs of the current batch. It is empty for single downloads, so the receiver opens the file
     * on the first completion.
     */
    private ArrayList<String> downloadingFiles = new ArrayList<>();
    /**
     * Completion broadcasts counted since the last entry point reset it.
     */
    private int downloadedFiles;
    private boolean isMultipleFiles;

    private DownloadFileManager(FragmentActivity context) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

    }

    public static DownloadFileManager getDownloadFileManager(FragmentActivity context) {
        if (downloadFileManager == null) {
            downloadFileManager = new DownloadFileManager(context);
        } else {
            // Only the activity is replaced. Registering and unregistering both use this field, so
            // they act on whichever activity was set last.
            downloadFileManager.context = context;
        }
        return downloadFileManager;
    }

    public void downloadMultipleFiles(ArrayList<String> downloadingFiles) {
        registerOnCompleteReceiver();
        // The caller's list is kept by reference, and its size is the completion count the
        // receiver waits for.
        this.downloadingFiles = downloadingFiles;
        downloadedFiles = 0;
        // isMultipleFiles is set only for a valid list that has more than one entry.
        if (Commonutils.isValidObject(downloadingFiles) && downloadingFiles.size() > 1) {
            isMultipleFiles = true;
        } else {
            isMultipleFiles = false;
        }
        for (String url : downloadingFiles) {
            addToDownload(url);
        }

    }

    public void downloadSingleFile(String url) {
        registerOnCompleteReceiver();
        // An empty list means the receiver opens the file after the first completion broadcast.
        this.downloadingFiles = new ArrayList<>();
        downloadedFiles = 0;
        isMultipleFiles = false;
        addToDownload(url);
    }

    public void downloadSingleFile(String downloadUrl, String attachmentUrl) {
        registerOnCompleteReceiver();
        this.downloadingFiles = new ArrayList<>();
        downloadedFiles = 0;
        isMultipleFiles = false;
        // downloadUrl is fetched, but the file name is taken from attachmentUrl.
        addToDownload(downloadUrl, attachmentUrl);
    }

    public void downloadSingleFile(String url, String fileName, String mimeType, String fileNameWithExtension) {
        registerOnCompleteReceiver();
        this.downloadingFiles = new ArrayList<>();
        downloadedFiles = 0;
        isMultipleFiles = false;
        downloadFile(url, fileName, mimeType, fileNameWithExtension);
    }

    private void addToDownload(String url) {
        try {
            if (Commonutils.isValidString(url)) {
                // Names come from the URL path. For example, ".../docs/report.pdf" gives base
                // "report", extension "pdf" and name "report.pdf". A malformed URL is printed and
                // nothing is queued.
                URL urlvalue = new URL(url);
                downloadFile(url, FilenameUtils.getBaseName(urlvalue.getPath()),
                        FilenameUtils.getExtension(urlvalue.getPath()),
                        FilenameUtils.getName(urlvalue.getPath()));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    private void addToDownload(String downloadUrl, String attachmentUrl) {
        try {
            if (Commonutils.isValidString(attachmentUrl)) {
                URL urlvalue = new URL(attachmentUrl);
                downloadFile(downloadUrl, FilenameUtils.getBaseName(urlvalue.getPath()),
                        FilenameUtils.getExtension(urlvalue.getPath()),
                        FilenameUtils.getName(urlvalue.getPath()));
            } else {
                // Without a valid attachment URL, the name is derived from downloadUrl itself.
                addToDownload(downloadUrl);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    public void downloadFile(String url, String file_sub, String mimeType,
                             String filename) {
        // Only filename reaches the output name, prefixed by the employee name and current millis,
        // as in "<empName>_<millis>_report.pdf".
        String outputFileName = PreferenceHelper.getInstance().getEmpName() + "_" + System.currentTimeMillis() + "_"
                + filename;
        new DownloadTaskManager(context).startDownload(url, outputFileName,false);
    }

    public void downloadFile(String url) {
        // Takes the text after the last '/'; for example, ".../a/b.png" gives "b.png". A URL
        // without '/' is used whole.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        new DownloadTaskManager(context).startDownload(url, fileName,false);
    }

    /**
     * this method check the document is already is download or not and it ready
     * to open or not
     */
    private void OpenDownloadedAttachment(Context context,
                                          final long downloadId, String mime) {
        appOpenType = mime;
        DownloadManager downloadManager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // A missing row opens nothing. The file opens only when the status is successful and a
        // local URI is present, and the cursor is closed in every case.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndexOrThrow
                    (DownloadManager.COLUMN_STATUS));
            String downloadFilePath = c.getString(c.getColumnIndexOrThrow
                    (DownloadManager.COLUMN_LOCAL_URI));
            if (status == DownloadManager.STATUS_SUCCESSFUL && downloadFilePath != null) {
                Uri selectedFile = Uri.parse(downloadFilePath);
                openDownloadedAttachment(context, selectedFile, appOpenType, true);
            }
        }
        c.close();
    }

    /**
     * open the downloaded document when document is created in the device
     */
    public void openDownloadedAttachment(final Context context, Uri attachmentUri,
                                         final String attachmentMimeType, boolean fileCreatedSuccess) {
        try {
            if (attachmentUri != null && ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                if (Commonutils.isValidString(attachmentUri.getPath())) {
                    // Get URI and MIME type of file
                    File file = new File(attachmentUri.getPath());
                    // The file path is converted into a content URI under this app's provider
                    // authority so that the viewer can be granted read access.
                    Uri mUri = FileProvider.getUriForFile(context, "com.talladex.Imprint.provider", file);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW);
                    if (isMultipleFiles) {
                        // getFullPath yields the folder path with a trailing separator, so a batch
                        // opens the folder rather than a single file.
                        mIntent.setDataAndType(Uri.parse(FilenameUtils.getFullPath(file.getPath())), "image/*");
                    } else {
                        mIntent.setDataAndType(mUri, attachmentMimeType);
                    }
                    mIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // The viewer is started only from an Activity that is not finishing. The
                        // receiver is unregistered only after a successful launch.
                        if (context instanceof Activity && !((Activity) context).isFinishing()) {
                            if (fileCreatedSuccess) {
                                Commonutils.showToast("Attachment files are downloaded successful", context);
                            }
                            context.startActivity(mIntent);
                            unRegisterOnCompleteReceiver();
                        } else {
                            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "activity is not active");
                        }
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles the type, so a toast is shown instead of the
                        // viewer.
                        Commonutils.showToast("No apps that support this format", AppController.getContext());
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * for get attach file mime type
     *
     * @param url file extension to look up
     * @return the mime type, or null if unknown
     */
    public String getMimeType(String url) {
        String type = null;
        try {
            if (url != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The argument is an extension without the dot; for example, "pdf" gives
                // "application/pdf". Unknown extensions give null.
                type = mime.getMimeTypeFromExtension(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    // Opens the attachment once all queued downloads have completed
    private BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            try {
                final String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    long downloadId = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    // With three URLs, the first two broadcasts raise the count to 1 and 2 and
                    // return. The third reaches 3 and opens the download whose id came with that
                    // last broadcast.
                    if (downloadingFiles != null && downloadingFiles.size() > 0) {
                        downloadedFiles++;
                        if (downloadedFiles < downloadingFiles.size()) {
                            return;
                        }
                    }

                    OpenDownloadedAttachment(context, downloadId,
                            downloadManager
                                    .getMimeTypeForDownloadedFile(downloadId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * for regiester download callback
     */
    private void registerOnCompleteReceiver() {
        try {
            // RECEIVER_EXPORTED lets the system's download broadcast reach this receiver. An
            // IllegalArgumentException from registering is swallowed.
            context.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED);

        } catch (IllegalArgumentException ex) {
        }
    }

    /**
     * for unRegiester download callback
     */
    public void unRegisterOnCompleteReceiver() {

        try {
            if (onComplete != null) {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is swallowed, so repeat calls do nothing.
                context.unregisterReceiver(onComplete);
            }
        } catch (IllegalArgumentException ex) {
        }
    }


    private String getBytesDownloaded(int progress, long totalBytes) {
        //Greater than 1 MB
        long bytesCompleted = (progress * totalBytes / 100);
        if (totalBytes >= 1000000) {
            return (String.format("%.1f", bytesCompleted / 1000000f)) + ("/") + (String.format("%.1f", (float) totalBytes / 1000000)) + "MB";
        }
        if (totalBytes >= 1000) {
            return (String.format("%.1f", bytesCompleted / 1000f)) + ("/") + (String.format("%.1f", (float) totalBytes / 1000)) + "Kb";

        } else {
            return (bytesCompleted) + ("/") + totalBytes;
        }
    }

}
