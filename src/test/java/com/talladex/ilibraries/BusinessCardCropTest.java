package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.talladex.Imprint.databinding.BussinessFragmentMainBinding;
import com.talladex.ilibraries.mediapicker.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The scanner screen's crop view loads a card photo, rotates it, and crops the chosen area. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessCardCropTest {
    @Test
    public void cardImageCropped() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BussinessFragmentMainBinding screen = BussinessFragmentMainBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(screen.getRoot());
        Bitmap card = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.WHITE);
        File file = new File(activity.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImageView crop = screen.cropImageView;
        Exception[] loadError = {new Exception("not loaded")};
        CropImageView.CropResult[] result = new CropImageView.CropResult[1];
        crop.setOnSetImageUriCompleteListener((view, uri, error) -> loadError[0] = error);
        crop.setOnCropImageCompleteListener((view, cropResult) -> result[0] = cropResult);

        crop.setImageUriAsync(Uri.fromFile(file));
        for (int i = 0; i < 200 && loadError[0] != null && loadError[0].getMessage().equals("not loaded"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNull(loadError[0]);
        crop.rotateImage(90);
        assertEquals(400, crop.getBitmap().getWidth());
        crop.setCropRect(new Rect(100, 300, 500, 1200));
        crop.getCroppedImageAsync();
        ShadowLooper.idleMainLooper();

        assertNull(result[0].getError());
        assertEquals(300, result[0].getBitmap().getWidth());
        assertEquals(300, result[0].getBitmap().getHeight());
    }
}
