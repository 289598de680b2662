// Stand-in for com.volgup.jobschedulerlib (job scheduling library): global settings.
package com.volgup.jobschedulerlib;

import java.util.EnumSet;

/**
 * Settings read by JobManager. This stand-in runs every job in-process on the main looper,
 * whichever back end is enabled.
 */
public final class JobConfig {
    private static final EnumSet<JobApi> ENABLED = EnumSet.noneOf(JobApi.class);
    private static boolean forceAllowApi14;

    private JobConfig() {
    }

    public static void setForceAllowApi14(boolean forceAllowApi14) {
        JobConfig.forceAllowApi14 = forceAllowApi14;
    }

    public static void setApiEnabled(JobApi api, boolean enabled) {
        if (enabled) ENABLED.add(api); else ENABLED.remove(api);
    }
}
