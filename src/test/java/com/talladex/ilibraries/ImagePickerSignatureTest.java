package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.tabs.TabLayout;
import com.talladex.Imprint.testing.Screen;
import com.talladex.ilibraries.mediapicker.tedpicker.Config;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.ilibraries.mediapicker.tedpicker.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * A form's photo step as the app configures it, on a 360x640 dp phone with the photo permissions
 * granted: the toolbar with its title and Done, the tabs and the selected strip are on screen, a
 * gallery photo is picked, a signature is drawn and saved, and both go back to the calling screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerSignatureTest {

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void photoAndSignatureHandedBack() throws Exception {
        Config config = new Config();
        config.setSelectionMin(0);
        config.setSelectionLimit(4);
        config.setImageMandate(true);
        config.setRequiredFromCamera(false);
        config.setRequiredFromGallery(true);
        config.takeSignature(true);
        config.setToolbarTitleRes(R.string.custom_title);
        config.setSelectedBottomHeight(R.dimen.bottom_height);
        ImagePickerActivity.setConfig(config);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        assertFalse(picker.findViewById(R.id.store_permission_dialog).isShown());
        assertFalse(picker.findViewById(R.id.btnAllowPermission).isShown());

        TabLayout tabs = picker.findViewById(R.id.tab_layout);
        Screen.onScreen(tabs.getTabAt(0).view).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File photoFile = new File(picker.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri photo = Uri.fromFile(photoFile);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(1, picker.getSelectedImages().size());
        ShadowLooper.idleMainLooper();
        assertEquals("Select images", ((TextView) Screen.onScreen(picker.findViewById(R.id.title))).getText().toString());
        Screen.onScreen(picker.findViewById(R.id.toolbar));
        Screen.onScreen(tabs);
        assertEquals("1 selected", ((TextView) Screen.onScreen(picker.findViewById(R.id.tv_selected_title))).getText().toString());
        Screen.onScreen(((RecyclerView) picker.findViewById(R.id.rc_selected_photos)).getChildAt(0));

        View done = Screen.onScreen(picker.findViewById(R.id.action_done));
        assertEquals("Done", done.getContentDescription().toString());
        done.performClick();
        ShadowLooper.idleMainLooper();
        SignaturePad pad = picker.getSupportFragmentManager().findFragmentByTag("signature").getView().findViewById(R.id.signature_pad);
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 200);
        pad.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20));
        pad.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 120, 90));
        pad.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 260, 150));
        pad.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300, 160));
        picker.getSupportFragmentManager().findFragmentByTag("signature").getView().findViewById(R.id.submitSignatureBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<Uri> images = shadow.getResultIntent().getParcelableArrayListExtra("image_uris");
        assertEquals(photo, images.get(0));
        Uri signature = shadow.getResultIntent().getParcelableExtra("signatureUri");
        File saved = new File(signature.getPath());
        assertTrue(saved.getName().startsWith("SIGNATURE") && saved.length() > 0);
    }

    @Test
    public void photoTakenWhileThePickerIsRecreatedIsKept() throws Exception {
        Config config = new Config();
        config.setSelectionLimit(4);
        config.setRequiredFromCamera(true);
        config.setRequiredFromGallery(false);
        ImagePickerActivity.setConfig(config);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<ImagePickerActivity> controller = Robolectric.buildActivity(ImagePickerActivity.class).setup();
        TabLayout tabs = controller.get().findViewById(R.id.tab_layout);
        Screen.onScreen(tabs.getTabAt(0).view).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // The camera turns the screen while it is in front, so the picker is made again; then
        // the photo is written where the picker asked.
        ImagePickerActivity picker = controller.recreate().get();
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(FileUtils.getExternalPicturesDirectory(picker), shot.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(1, picker.getSelectedImages().size());
        assertEquals(shot.getLastPathSegment(), picker.getSelectedImages().get(0).getLastPathSegment());
    }
}
