package com.talladex.ilibraries.mediapicker.tedpicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.talladex.ilibraries.mediapicker.tedpicker.util.BitmapUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for picking, capturing and storing media and documents. Files live in the app's
 * own external files folders, shared with other apps through the app's FileProvider.
 */
public class FileUtils {

    public static final String AUTHORITY = "com.talladex.Imprint.provider";
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * The app's external files folder (internal files folder when no external storage is mounted).
     */
    public static File getExtFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The app's pictures folder, made if missing.
     */
    public static File getExternalPicturesDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The folder the tracking logs are written to, made if missing.
     */
    public static File getLogFilesPath(Context context) {
        File dir = new File(getExtFileDir(context), "Logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The display name of a content or file Uri, or null when it cannot be read.
     */
    public static String getFileName(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * The mime type of the Uri: from the content resolver, else from the file extension.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mimeType = context.getContentResolver().getType(uri);
        }
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
        }
        return mimeType;
    }

    /**
     * first: the file name; second: its mime type.
     */
    public static Pair<String, String> getFileNameAndMimType(Context context, Uri uri) {
        return new Pair<>(getFileName(context, uri), getMimeType(context, uri));
    }

    /**
     * first: a readable file path for the Uri (a content Uri is copied into the cache folder);
     * second: its mime type. first is null when the Uri cannot be read.
     */
    public static Pair<String, String> getFilePath(Context context, Uri uri) {
        String path = null;
        if (uri != null) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
                path = uri.getPath();
            } else {
                path = makeFileCopyInCacheDir(context, uri);
            }
        }
        return new Pair<>(path, uri == null ? null : getMimeType(context, uri));
    }

    /**
     * Copies what the Uri points at into the cache folder under its own name and returns the
     * copy's path, or null when it cannot be read.
     */
    public static String makeFileCopyInCacheDir(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = getFileName(context, uri);
        if (name != null) {
            name = new File(name).getName();
        }
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = uri.getScheme() == null ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
        return copy.getAbsolutePath();
    }

    /**
     * The size of what the Uri points at, in whole megabytes (rounded down); 0 when unknown.
     */
    public long getFileSizeInMB(Context context, Uri uri) {
        long bytes = 0;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    bytes = cursor.getLong(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (uri.getPath() != null) {
            bytes = new File(uri.getPath()).length();
        }
        return bytes / (1024 * 1024);
    }

    /**
     * Writes a JPEG copy of the image, scaled so its longer side is at most 1280 pixels, to the
     * pictures folder under fileName and returns it. When the source cannot be decoded, the source
     * file itself is returned.
     */
    public File compressFile(Context context, File source, String fileName, Uri uri) {
        File target = new File(getExternalPicturesDirectory(context), fileName);
        return compressInto(source, target) ? target : source;
    }

    /**
     * A compressed JPEG copy of the image in the cache folder; a file that is not an image is
     * returned (copied, for a Uri) as it is.
     */
    public File compressedCacheImageFile(Uri uri, Context context) {
        String path = getFilePath(context, uri).first;
        return path == null ? null : compressedCacheImageFile(new File(path), context);
    }

    public File compressedCacheImageFile(File source, Context context) {
        File target = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        return compressInto(source, target) ? target : source;
    }

    private static boolean compressInto(File source, File target) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return false;
        }
        Bitmap scaled = BitmapUtil.resizeBitmap(bitmap, Math.min(MAX_IMAGE_SIDE, Math.max(bitmap.getWidth(), bitmap.getHeight())));
        try (OutputStream out = new FileOutputStream(target)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the system document picker for any file; the launcher receives the chosen Uri.
     */
    public static void openDocumentAction(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        launcher.launch(intent);
    }

    /**
     * The storage and camera permissions the pickers need on this Android version.
     */
    public String[] dirFilePerms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", Manifest.permission.CAMERA};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    }

    /**
     * dirFilePerms plus recording audio.
     */
    public String[] mediaAudioCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    /**
     * The full path name in the app's download folder for fileName.
     */
    public String getFilename(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * A new empty file at the path, or null when it cannot be made.
     */
    public File createFile(Context context, String path) {
        File file = new File(path);
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts the camera, writing the photo to a new file in the pictures folder, and returns that
     * file; the launcher is told when the camera returns.
     */
    public File takePhoto(Activity activity, ActivityResultLauncher<Intent> launcher) {
        File photo = new File(getExternalPicturesDirectory(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri photoUri = FileProvider.getUriForFile(activity, AUTHORITY, photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launcher.launch(intent);
        return photo;
    }
}
