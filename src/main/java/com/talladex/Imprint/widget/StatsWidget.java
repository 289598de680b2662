/*
 * Fills a home-screen widget with the latest appointment record. When Google Assistant reaches the
 * widget through an App Actions built-in intent, it also supplies a spoken and a text reply. The
 * constructor reads the widget's options once and fixes the search type and the Assistant flags.
 * updateAppWidget then asks the repository for records of that type and writes the last one, or a
 * no-data state, into the shared RemoteViews. Finally it pushes those views for this one widget
 * id.
 */
package com.talladex.Imprint.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.TempAppointmentData;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.assistant.appactions.widgets.AppActionsWidgetExtension;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StatsWidget {

    int appWidgetId;
    Context context;
    AppWidgetManager appWidgetManager;
    private RemoteViews views;
    private DataBaseProcessors repository;
    private Boolean hasBii;
    /**
     * Holds the requested name from the Assistant parameters, or the unknown-activity string when
     * none was given. It decides assistanceSearchType and appears in the no-data speech.
     */
    private String aboutImprintName;
    /**
     * True only when a parameter bundle exists but is empty; a missing bundle counts as false.
     */
    private Boolean isFallbackIntent;
    private StateType assistanceSearchType;

    public StatsWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int resId) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.views = new RemoteViews(context.getPackageName(), resId);
        repository = DataBaseProcessors.getDataBaseProcessors();

        // These options carry the App Actions intent name and its parameters. Both keys may be
        // absent, which the null checks below allow for.
        Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
        String bii = widgetOptions.getString("com.google.assistant.appactions.widgets.APP_ACTIONS_BII");
        hasBii = (bii != null) && !bii.isEmpty();
        Bundle params = widgetOptions.getBundle("com.google.assistant.appactions.widgets.APP_ACTIONS_PARAMS");

        if (params != null) {
            isFallbackIntent = params.isEmpty();
            if (!isFallbackIntent)
                aboutImprintName = (String) params.get("aboutImprintName");
        } else
            isFallbackIntent = false;


        if (aboutImprintName == null || aboutImprintName.isEmpty())
            aboutImprintName = context.getResources().getString(R.string.activity_unknown);

        assistanceSearchType = StateType.Companion.find(aboutImprintName);
    }

    void updateAppWidget() {

        // Without a built-in intent, or with an empty parameter bundle, the last record is shown;
        // otherwise the requested one is. Both paths query the repository with the same search
        // type.
        if (!hasBii || isFallbackIntent) {
            observeAndUpdateLastExercise();

        } else {
            observeAndUpdateRequestedExercise();
        }
    }

    /**
     * Each value goes through a format string resource, so the placeholders must accept a string,
     * a long duration in minutes and a float distance.
     */
    private void setDataToWidget(String activityType, float distance, long duration) {
        views.setTextViewText(R.id.activityType, context.getString(R.string.widget_activity_type, activityType));
        views.setTextViewText(R.id.appwidgetDuration, context.getString(R.string.widget_duration, duration));
        views.setTextViewText(R.id.appwidgetDistance, context.getString(R.string.widqet_distance, distance));
    }

    /**
     * Hands the Assistant reply for this widget id to the App Actions extension. It is called only
     * when hasBii is true.
     */
    private void setTts(String speech, String text) {
        AppActionsWidgetExtension extension = AppActionsWidgetExtension.newBuilder(appWidgetManager)
                .setResponseSpeech(speech)
                .setResponseText(text)
                .build();
        extension.updateWidget(appWidgetId);
    }

    /**
     * Uses the temp appointment when it exists; the near appointment is used only when the temp
     * one is null. The near branch never sets a visit time, so the time and duration stay empty.
     * The distance runs from the last position the app stored (the submission lat/lng that sign-in
     * and each tracked fix write) to the appointment's location, 0 when either is unknown.
     */
    private void formatDataAndSetWidget(@NonNull TodayAppointments activityStat) {
        String visitTime = "";
        long duration = 0;
        String location = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.UK);
        StringBuilder visitedClinicDetails = new StringBuilder();
        TempAppointmentData tempAppointmentData = activityStat.getTempAppointmentData();
        NearEzetapModel.NearAppointmentsArray nearAppointmentsArray = activityStat.getNearAppointmentsArray();
        if (tempAppointmentData != null) {

            if (tempAppointmentData.isVisitStarted() || tempAppointmentData.isVisitEnded()) {

                visitedClinicDetails.append(context.getString(R.string.client_visit_details));
                visitedClinicDetails.append("details");
            }
            // Any parse failure, or a null from parse, is caught and leaves visitTime as "" and
            // the duration 0, so the widget still updates.
            try {
                Date start = Objects.requireNonNull(sdf.parse(tempAppointmentData.getStartTime()));
                Date end = Objects.requireNonNull(sdf.parse(tempAppointmentData.getEndTime()));
                visitTime = sdf.format(start) + " - " + sdf.format(end);
                // Both times parse onto the same day, so dividing the millisecond difference by
                // 60000 gives whole minutes. For example, "09:30" to "10:15" is 2700000 ms, which
                // gives 45. An end earlier than the start gives a negative count.
                duration = (end.getTime() - start.getTime()) / 60000;
            } catch (Exception e) {
                e.printStackTrace();
            }
            location = tempAppointmentData.getLatLng();
        } else if (nearAppointmentsArray != null) {
            location = nearAppointmentsArray.getLocation();

            if (nearAppointmentsArray.isVisitStarted() || nearAppointmentsArray.isVisitEnded()) {

                visitedClinicDetails.append(context.getString(R.string.client_visit_details));
                visitedClinicDetails.append("details");
            }
        }
        float distance = 0;
        // Both strings are read as "lat,lng". Each is split on the comma and its halves parsed as
        // degrees, but only after Commonutils.isValidLatLngFromString accepts both strings.
        String lastPosition = PreferenceHelper.getInstance().getSubmissionLatLng();
        if (Commonutils.isValidLatLngFromString(lastPosition) && Commonutils.isValidLatLngFromString(location)) {
            float[] metres = new float[1];
            Location.distanceBetween(Double.parseDouble(lastPosition.split(",")[0]), Double.parseDouble(lastPosition.split(",")[1]),
                    Double.parseDouble(location.split(",")[0]), Double.parseDouble(location.split(",")[1]), metres);
            // distanceBetween writes metres into the first array slot, and dividing by 1000 gives
            // kilometres, so 2500 m becomes 2.5.
            distance = metres[0] / 1000;
        }
        setDataToWidget(assistanceSearchType.toString(), distance, duration);
        if (hasBii) {
            // The speech rounds the distance half up to a whole number, so 2.5 becomes 3. The
            // widget text keeps the float value.
            setTts(context.getString(R.string.widget_activity_speech, visitedClinicDetails.toString(), visitTime, (long) Math.round(distance), duration),
                    context.getString(R.string.widget_activity_text, visitedClinicDetails.toString(), visitTime));
        }
    }

    private void setNoActivityDataWidget() {
        int min = 0;
        long distance = 0L;
        // Shows the no-data label with zero duration and zero distance.
        setDataToWidget(context.getString(R.string.widget_no_data), min, distance);
        if (hasBii) {
            setTts(context.getString(R.string.widget_no_activity_speech, aboutImprintName), context.getString(R.string.widget_no_activity_text));
        }
    }

    private void updateWidget() {
        // RemoteViews changes stay local until this call sends them to the widget host. Each
        // observe path calls it once, after the views are filled.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    private void observeAndUpdateRequestedExercise() {
        // The last element of the returned list is taken as the latest record. If
        // Commonutils.isValidObject rejects the list, or the last element is not a
        // TodayAppointments, the method falls through to the no-data state.
        List<Object> todayAppointments = repository.getLastActivities(assistanceSearchType);
        if (Commonutils.isValidObject(todayAppointments)) {
            Object object = todayAppointments.get(todayAppointments.size() - 1);
            if (object instanceof TodayAppointments) {
                formatDataAndSetWidget((TodayAppointments) object);
                updateWidget();
                return;
            }
        }
        setNoActivityDataWidget();
        updateWidget();
    }

    private void observeAndUpdateLastExercise() {
        // Runs the same steps as the requested path: it takes the last element, formats it if it
        // is a TodayAppointments, and otherwise shows the no-data state.
        List<Object> todayAppointments = repository.getLastActivities(assistanceSearchType);
        if (Commonutils.isValidObject(todayAppointments)) {
            Object object = todayAppointments.get(todayAppointments.size() - 1);
            if (object instanceof TodayAppointments) {
                formatDataAndSetWidget((TodayAppointments) object);
                updateWidget();
                return;
            }
        }
        setNoActivityDataWidget();
        updateWidget();
    }

}
