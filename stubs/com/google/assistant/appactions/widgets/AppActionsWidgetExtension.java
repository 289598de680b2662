// Stand-in for the App Actions widget extension (com.google.assistant.appactions:widgets, not served): the Assistant's spoken and
// shown reply is put into the widget's options, where the Assistant reads it.
package com.google.assistant.appactions.widgets;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

public final class AppActionsWidgetExtension {
    public static final String EXTRA_RESPONSE_SPEECH = "appActionsWidgetResponseSpeech";
    public static final String EXTRA_RESPONSE_TEXT = "appActionsWidgetResponseText";
    private final AppWidgetManager appWidgetManager;
    private final String responseSpeech;
    private final String responseText;

    private AppActionsWidgetExtension(Builder builder) {
        this.appWidgetManager = builder.appWidgetManager;
        this.responseSpeech = builder.responseSpeech;
        this.responseText = builder.responseText;
    }

    public static Builder newBuilder(AppWidgetManager appWidgetManager) {
        return new Builder(appWidgetManager);
    }

    public void updateWidget(int appWidgetId) {
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        options.putString(EXTRA_RESPONSE_SPEECH, responseSpeech);
        options.putString(EXTRA_RESPONSE_TEXT, responseText);
        appWidgetManager.updateAppWidgetOptions(appWidgetId, options);
    }

    public static final class Builder {
        private final AppWidgetManager appWidgetManager;
        private String responseSpeech;
        private String responseText;

        Builder(AppWidgetManager appWidgetManager) {
            this.appWidgetManager = appWidgetManager;
        }

        public Builder setResponseSpeech(String responseSpeech) {
            this.responseSpeech = responseSpeech;
            return this;
        }

        public Builder setResponseText(String responseText) {
            this.responseText = responseText;
            return this;
        }

        public AppActionsWidgetExtension build() {
            return new AppActionsWidgetExtension(this);
        }
    }
}
