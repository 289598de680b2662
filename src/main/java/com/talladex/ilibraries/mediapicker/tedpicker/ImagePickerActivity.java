package com.talladex.ilibraries.mediapicker.tedpicker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.talladex.ilibraries.databinding.PickerActivityMainPpBinding;
import com.talladex.ilibraries.databinding.PickerListItemSelectedThumbnailBinding;
import com.talladex.ilibraries.mediapicker.utils.SubmitSignatureBottomDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Collects several photos, from the camera and/or the gallery as the Config allows, shows them in
 * a removable strip, and on done returns them as the "image_uris" extra. With takeSignature a
 * signature sheet follows and its saved file comes back as "signatureUri".
 */
public class ImagePickerActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGE_URIS = "image_uris";
    public static final String EXTRA_SIGNATURE_URI = "signatureUri";
    private static Config mConfig;

    /**
     * Receives the saved signature file from the signature sheet.
     */
    public interface ObjectViewClickListener {
        void generatedSignature(Uri signatureUri);
    }

    private final ArrayList<Uri> selectedImages = new ArrayList<>();
    private PickerActivityMainPpBinding binding;
    private SelectedAdapter selectedAdapter;
    private File capturedPhoto;

    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && capturedPhoto != null && capturedPhoto.exists()) {
                    writeLocation(capturedPhoto);
                    addImage(Uri.fromFile(capturedPhoto));
                }
                capturedPhoto = null;
            });

    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (result.getResultCode() != RESULT_OK || data == null) {
                    return;
                }
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        addImage(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    addImage(data.getData());
                }
            });

    public static void setConfig(Config config) {
        mConfig = config;
    }

    public static Config getConfig() {
        if (mConfig == null) {
            mConfig = new Config();
        }
        return mConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("captured_photo") != null) {
            capturedPhoto = new File(savedInstanceState.getString("captured_photo"));
        }
        binding = PickerActivityMainPpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Config config = getConfig();
        if (config.getToolbarTitleRes() != 0) {
            binding.title.setText(config.getToolbarTitleRes());
        }
        binding.storePermissionDialog.setVisibility(View.GONE);
        binding.cameraItem.setVisibility(View.GONE);
        binding.galleryItem.setVisibility(View.GONE);
        binding.pager.setVisibility(View.GONE);
        if (config.getSelectedBottomHeight() != 0) {
            ViewGroup.LayoutParams params = binding.viewSelectedPhotosContainer.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(config.getSelectedBottomHeight());
            binding.viewSelectedPhotosContainer.setLayoutParams(params);
        }
        selectedAdapter = new SelectedAdapter();
        binding.rcSelectedPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcSelectedPhotos.setAdapter(selectedAdapter);

        TabLayout tabs = binding.tabLayout;
        if (config.isRequiredFromCamera()) {
            tabs.addTab(tabs.newTab().setText("Camera").setTag("camera"));
        }
        if (config.isRequiredFromGallery()) {
            tabs.addTab(tabs.newTab().setText("Gallery").setTag("gallery"));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                openSource(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                openSource(tab);
            }
        });
        binding.actionDone.setOnClickListener(v -> onDone());
        updateSelectedViews();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capturedPhoto != null) {
            outState.putString("captured_photo", capturedPhoto.getAbsolutePath());
        }
    }

    private void openSource(TabLayout.Tab tab) {
        if (selectedImages.size() >= getConfig().getSelectionLimit()) {
            Toast.makeText(this, "You can select up to " + getConfig().getSelectionLimit() + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("camera".equals(tab.getTag())) {
            capturedPhoto = new FileUtils().takePhoto(this, cameraLauncher);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            galleryLauncher.launch(intent);
        }
    }

    private void writeLocation(File photo) {
        if (getConfig().getLocation() == null) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
            exif.setGpsInfo(getConfig().getLocation());
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a photo unless it is already there or the limit is reached.
     */
    public void addImage(Uri uri) {
        if (selectedImages.contains(uri)) {
            return;
        }
        if (selectedImages.size() >= getConfig().getSelectionLimit()) {
            Toast.makeText(this, "You can select up to " + getConfig().getSelectionLimit() + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        selectedImages.add(uri);
        updateSelectedViews();
    }

    public void removeImage(Uri uri) {
        selectedImages.remove(uri);
        updateSelectedViews();
    }

    public ArrayList<Uri> getSelectedImages() {
        return selectedImages;
    }

    private void updateSelectedViews() {
        selectedAdapter.notifyDataSetChanged();
        binding.selectedPhotosEmpty.setVisibility(selectedImages.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvSelectedTitle.setText(selectedImages.size() + " selected");
    }

    private void onDone() {
        Config config = getConfig();
        int min = config.isImageMandate() ? Math.max(1, config.getSelectionMin()) : config.getSelectionMin();
        if (selectedImages.size() < min) {
            Toast.makeText(this, "Please add at least " + min + " image(s)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (config.isTakeSignature()) {
            new SubmitSignatureBottomDialog(this::finishWithSignature).show(getSupportFragmentManager(), "signature");
        } else {
            finishWithSignature(null);
        }
    }

    private void finishWithSignature(Uri signatureUri) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_IMAGE_URIS, selectedImages);
        if (signatureUri != null) {
            data.putExtra(EXTRA_SIGNATURE_URI, signatureUri);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final PickerListItemSelectedThumbnailBinding item;

            Holder(PickerListItemSelectedThumbnailBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PickerListItemSelectedThumbnailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Uri uri = selectedImages.get(position);
            Glide.with(holder.item.selectedPhoto).load(uri).centerCrop().into(holder.item.selectedPhoto);
            holder.item.ivClose.setOnClickListener(v -> removeImage(uri));
        }

        @Override
        public int getItemCount() {
            return selectedImages.size();
        }
    }
}
