package com.talladex.Imprint.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.assistant.appactions.widgets.AppActionsWidgetExtension;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsWidgetProviderTest {

    @Test
    public void assistantUpdateShowsTodaysAppointment() {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues appointment = new ContentValues();
        appointment.put("appointment_tittle", "Demo at Acme");
        appointment.put("appointment_id", "31");
        appointment.put("date", Commonutils.date());
        appointment.put("appointmentStartTime", "09:30");
        appointment.put("appointmentEndTime", "10:15");
        appointment.put("isEzetapAppointment", "false");
        app.getContentResolver().insert(MyContentProvider.CONTENT_URI_APPOINTMENT, appointment);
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

        TextView type = shadowOf(manager).getViewFor(id).findViewById(R.id.activityType);
        assertEquals(app.getString(R.string.widget_activity_type, "APPOINTMENT"), type.getText().toString());
        assertTrue(manager.getAppWidgetOptions(id).getString(AppActionsWidgetExtension.EXTRA_RESPONSE_TEXT).contains("09:30 - 10:15"));
    }
}
