package com.talladex.ilibraries.mediapicker.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.talladex.ilibraries.databinding.ActivityMediapickerBinding;
import com.talladex.ilibraries.databinding.FragmentMediapickerCropBinding;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.MediaOptions;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user take a photo, record a video or choose either from the device, optionally crops a
 * photo, and returns the item to the caller (read it with getMediaItemSelected). Backing out
 * returns RESULT_CANCELED.
 */
public class MediaPickerActivity extends AppCompatActivity {

    public static final String EXTRA_MEDIA_OPTIONS = "extra_media_options";
    public static final String EXTRA_MEDIA_SELECTED = "extra_media_selected";
    private static final String STATE_CAPTURE_FILE = "state_capture_file";
    private static final String STATE_CAPTURE_TYPE = "state_capture_type";
    private static final String STATE_SOURCE_CHOSEN = "state_source_chosen";
    private static final String STATE_CROP_ITEM = "state_crop_item";

    private MediaOptions options;
    private ActivityMediapickerBinding binding;
    private File captureFile;
    private int captureType;
    private boolean sourceChosen;
    private MediaItem cropItem;

    private final ActivityResultLauncher<Intent> captureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && captureFile != null && captureFile.exists()) {
                    onMediaPicked(new MediaItem(captureType, Uri.fromFile(captureFile)));
                } else {
                    cancel();
                }
            });

    private final ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Uri uri = result.getData() == null ? null : result.getData().getData();
                if (result.getResultCode() == RESULT_OK && uri != null) {
                    String mime = getContentResolver().getType(uri);
                    int type = mime != null && mime.startsWith("video") ? MediaItem.VIDEO : MediaItem.PHOTO;
                    onMediaPicked(new MediaItem(type, uri));
                } else {
                    cancel();
                }
            });

    private static Intent intent(Context context, MediaOptions options) {
        Intent intent = new Intent(context, MediaPickerActivity.class);
        intent.putExtra(EXTRA_MEDIA_OPTIONS, options);
        return intent;
    }

    public static void open(Activity activity, int requestCode, MediaOptions options) {
        activity.startActivityForResult(intent(activity, options), requestCode);
    }

    public static void open(Fragment fragment, int requestCode, MediaOptions options) {
        fragment.startActivityForResult(intent(fragment.requireContext(), options), requestCode);
    }

    public static void launcher(Activity activity, MediaOptions options, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(intent(activity, options));
    }

    /**
     * The items the picker returned, or null when the Intent carries none.
     */
    public static ArrayList<MediaItem> getMediaItemSelected(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableArrayListExtra(EXTRA_MEDIA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediapickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.storePermissionDialog.setVisibility(View.GONE);
        options = getIntent().getParcelableExtra(EXTRA_MEDIA_OPTIONS);
        if (options == null) {
            options = new MediaOptions.Builder().build();
        }
        if (savedInstanceState == null) {
            showSources();
        } else {
            String path = savedInstanceState.getString(STATE_CAPTURE_FILE);
            if (path != null) {
                captureFile = new File(path);
            }
            captureType = savedInstanceState.getInt(STATE_CAPTURE_TYPE, captureType);
            sourceChosen = savedInstanceState.getBoolean(STATE_SOURCE_CHOSEN);
            // A rebuilt picker shows again what was on screen: the crop view or the sources.
            cropItem = savedInstanceState.getParcelable(STATE_CROP_ITEM);
            if (cropItem != null) {
                showCrop(cropItem);
            } else if (!sourceChosen) {
                showSources();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null) {
            outState.putString(STATE_CAPTURE_FILE, captureFile.getAbsolutePath());
        }
        outState.putInt(STATE_CAPTURE_TYPE, captureType);
        outState.putBoolean(STATE_SOURCE_CHOSEN, sourceChosen);
        outState.putParcelable(STATE_CROP_ITEM, cropItem);
    }

    private void showSources() {
        String[] sources = {"Take photo", "Record video", "Choose from device"};
        new AlertDialog.Builder(this)
                .setItems(sources, (dialog, which) -> {
                    sourceChosen = true;
                    if (which == 0) {
                        capture(MediaStore.ACTION_IMAGE_CAPTURE, MediaItem.PHOTO, ".jpg");
                    } else if (which == 1) {
                        capture(MediaStore.ACTION_VIDEO_CAPTURE, MediaItem.VIDEO, ".mp4");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                        pickLauncher.launch(intent);
                    }
                })
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    private void capture(String action, int type, String extension) {
        captureType = type;
        captureFile = new File(FileUtils.getExternalPicturesDirectory(this), "MEDIA_" + System.currentTimeMillis() + extension);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, FileUtils.AUTHORITY, captureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        captureLauncher.launch(intent);
    }

    private void onMediaPicked(MediaItem item) {
        if (options.isCropped() && item.isPhoto()) {
            showCrop(item);
        } else {
            finishWith(item);
        }
    }

    private void showCrop(MediaItem item) {
        cropItem = item;
        FragmentMediapickerCropBinding crop = FragmentMediapickerCropBinding.inflate(getLayoutInflater(), binding.container, true);
        crop.crop.setFixedAspectRatio(options.isFixAspectRatio());
        try (InputStream in = getContentResolver().openInputStream(item.getUriOrigin())) {
            crop.crop.setImageBitmap(android.graphics.BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            finishWith(item);
            return;
        }
        crop.rotateLeft.setOnClickListener(v -> crop.crop.rotateImage(-90));
        crop.rotateRight.setOnClickListener(v -> crop.crop.rotateImage(90));
        crop.cancel.setOnClickListener(v -> cancel());
        crop.save.setOnClickListener(v -> {
            File cropped = new File(FileUtils.getExternalPicturesDirectory(this), "CROP_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cropped)) {
                crop.crop.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
                item.setUriCropped(Uri.fromFile(cropped));
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            finishWith(item);
        });
    }

    private void finishWith(MediaItem item) {
        List<MediaItem> items = new ArrayList<>();
        items.add(item);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_MEDIA_SELECTED, new ArrayList<>(items));
        setResult(RESULT_OK, data);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
