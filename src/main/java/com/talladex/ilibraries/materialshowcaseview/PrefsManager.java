package com.talladex.ilibraries.materialshowcaseview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers per showcase id whether it has fired. A sequence keeps the position it reached, and
 * SEQUENCE_FINISHED once all its items were shown.
 */
class PrefsManager {

    static final int SEQUENCE_NEVER_STARTED = 0;
    static final int SEQUENCE_FINISHED = -1;
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";

    private final SharedPreferences preferences;
    private final String showcaseId;

    PrefsManager(Context context, String showcaseId) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.showcaseId = showcaseId;
    }

    boolean hasFired() {
        return getSequenceStatus() == SEQUENCE_FINISHED;
    }

    void setFired() {
        setSequenceStatus(SEQUENCE_FINISHED);
    }

    int getSequenceStatus() {
        return preferences.getInt(STATUS + showcaseId, SEQUENCE_NEVER_STARTED);
    }

    void setSequenceStatus(int status) {
        preferences.edit().putInt(STATUS + showcaseId, status).apply();
    }
}
