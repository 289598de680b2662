package com.talladex.Imprint.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.talladex.Imprint.R;

/**
 * Home screen widget of today's appointment; the Assistant's App Actions reach it through the same
 * update, with its request in the widget options.
 */
public class StatsWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            new StatsWidget(context, appWidgetManager, appWidgetId, R.layout.stats_widget).updateAppWidget();
        }
    }
}
