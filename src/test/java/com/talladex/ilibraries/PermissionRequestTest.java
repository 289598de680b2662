package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talladex.ilibraries.mediapicker.permissions.OnPermissionCallback;
import com.talladex.ilibraries.mediapicker.permissions.Permission;
import com.talladex.ilibraries.mediapicker.permissions.XXPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The file browser's storage request: the user's answer reaches the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTest {
    @Test
    public void answeredRequestReachesCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> granted = new ArrayList<>();
        boolean[] all = new boolean[1];
        XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                granted.addAll(permissions);
                all[0] = allGranted;
            }
        });
        XXPermissions.PermissionFragment asking = (XXPermissions.PermissionFragment)
                activity.getSupportFragmentManager().findFragmentByTag("xx_permission_request");
        asking.onRequestPermissionsResult(1025, Permission.Group.STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(all[0]);
        assertEquals(2, granted.size());
    }
}
