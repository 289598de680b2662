package com.talladex.Imprint.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyContentProviderTest {

    @Test
    public void notificationsAreStoredAndReadThroughTheManifestAuthority() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse(MyContentProvider.URL_EMP_NOTIFICATIONS);
        ContentValues values = new ContentValues();
        values.put("employee_id", "7");
        values.put("notification_msg", "Meeting at 5");
        values.put("issync", "0");
        resolver.insert(uri, values);

        try (Cursor cursor = resolver.query(uri, null, "employee_id=?", new String[]{"7"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Meeting at 5", cursor.getString(cursor.getColumnIndexOrThrow("notification_msg")));
            assertEquals(1, cursor.getCount());
        }
    }
}
