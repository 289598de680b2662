package com.talladex.Imprint.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.assistant.appactions.widgets.AppActionsWidgetExtension;
import com.talladex.Imprint.Fragment.Schedule;
import com.talladex.Imprint.R;
import com.talladex.Imprint.testing.SignIn;
import com.talladex.Imprint.testing.TestBackend;
import com.talladex.tracking.Utils.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import example.backend.Backend;

/** The widget, asked by the Assistant, shows today's appointment: its times, its duration and its distance from the last position. */
@RunWith(RobolectricTestRunner.class)
public class StatsWidgetProviderTest {
    static final String PATH = "/mobileservicesV4/";

    @Test
    public void assistantUpdateShowsTodaysAppointment() throws Exception {
        Application app = SignIn.freshApp();
        Backend b = TestBackend.backend();
        SignIn.answerChain(b);
        SignIn.typeAndSignIn("asha", "secret12");
        SignIn.nextActivity();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(DateTimeUtility.getCalenderInstance().getTime());
        b.answer(PATH + "appointment/employeeAppointment", "{\"status\":\"success\",\"appointments\":[{\"appointmentId\":\"31\","
                + "\"appointmentTitle\":\"Demo at Acme\",\"customerId\":\"C9\",\"appointmentStartTime\":\"" + today + " 09:30:00\","
                + "\"appointmentEndTime\":\"" + today + " 10:15:00\",\"latlng\":\"18.53,73.86\"}]}");
        b.answer(PATH + "appointmentEzetap/getAppointmentsForAppV2", "{\"status\":true,\"array\":[]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Schedule()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerview_schedulenew);
        SignIn.waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(StatsWidgetProvider.class, R.layout.stats_widget);
        Bundle params = new Bundle();
        params.putString("aboutImprintName", "appointment");
        Bundle options = new Bundle();
        options.putString("com.google.assistant.appactions.widgets.APP_ACTIONS_BII", "actions.intent.GET_THING");
        options.putBundle("com.google.assistant.appactions.widgets.APP_ACTIONS_PARAMS", params);
        manager.updateAppWidgetOptions(id, options);

        new StatsWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));

        View widget = shadowOf(manager).getViewFor(id);
        assertEquals(app.getString(R.string.widget_activity_type, "APPOINTMENT"), ((TextView) widget.findViewById(R.id.activityType)).getText().toString());
        assertEquals("Duration: 45 min", ((TextView) widget.findViewById(R.id.appwidgetDuration)).getText().toString());
        // 18.52,73.85 (the sign-in fix) to 18.53,73.86 is about 1.5 km.
        assertEquals("Distance: 1.5 km", ((TextView) widget.findViewById(R.id.appwidgetDistance)).getText().toString());
        assertTrue(manager.getAppWidgetOptions(id).getString(AppActionsWidgetExtension.EXTRA_RESPONSE_TEXT).contains("09:30 - 10:15"));
    }
}
