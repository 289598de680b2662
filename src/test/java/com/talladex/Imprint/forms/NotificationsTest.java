package com.talladex.Imprint.forms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.backend.Backend;

/** Notifications from the toolbar bell: fetched and stored online, then read from the phone offline. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    static final String PATH = "/mobileservicesV4/notification/fetchNotificationForApp";

    @Test
    public void notificationsAreStoredAndShownOffline() throws Exception {
        SignIn.freshApp();
        SignIn.signedIn().putBranch_ID("B1");
        Backend b = TestBackend.backend();
        b.answer(PATH, "{\"notifications\":\"[{\\\"notificationId\\\":\\\"N1\\\",\\\"notificationType\\\":\\\"DailyStatus\\\","
                + "\\\"notification_text\\\":\\\"Task due\\\",\\\"time\\\":1765000000000,\\\"viewed\\\":\\\"false\\\",\\\"notificationCount\\\":2},"
                + "{\\\"notificationId\\\":\\\"N2\\\",\\\"notificationType\\\":\\\"Leave\\\",\\\"notification_text\\\":\\\"Leave approved\\\","
                + "\\\"time\\\":1765000100000,\\\"viewed\\\":\\\"false\\\",\\\"notificationCount\\\":2}]\"}");
        MainDashboardActivity home = Robolectric.buildActivity(MainDashboardActivity.class,
                new Intent().putExtra("fromSplashScreen", true)).setup().get();
        home.findViewById(R.id.iv_notification).performClick();
        Screens.waitFor(() -> b.requests(PATH).size() == 1);
        assertEquals("E100", b.requests(PATH).get(0).form.get("user_id"));
        Screens.waitFor(() -> { RecyclerView l = home.findViewById(R.id.notification_recycler_view);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == 2; });
        try (Cursor stored = home.getContentResolver().query(MyContentProvider.CONTENT_URI_EMP_NOTIFICATIONS, null,
                "employee_id=? and notification_tupe=?", new String[]{"E100", "Daily Task"}, null)) {
            assertEquals(1, stored.getCount());
        }

        home.onBackPressed();
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.iv_notification).performClick();
        Screens.waitFor(() -> { RecyclerView l = home.findViewById(R.id.notification_recycler_view);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == 2; });
        RecyclerView list = home.findViewById(R.id.notification_recycler_view);
        assertEquals("Leave approved", ((TextView) Screens.row(list, 1).itemView.findViewById(R.id.notification_message_tv)).getText().toString());
        assertEquals(1, b.requests(PATH).size());
    }
}
