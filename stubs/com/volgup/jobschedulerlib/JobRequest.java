// Stand-in for com.volgup.jobschedulerlib (job scheduling library): what to run and when.
package com.volgup.jobschedulerlib;

/**
 * A job to run once inside an execution window (offsets in ms from scheduling), with a backoff
 * for reruns and optional requirements.
 */
public final class JobRequest {

    public enum NetworkType {
        ANY,
        CONNECTED,
        UNMETERED
    }

    public enum BackoffPolicy {
        LINEAR,
        EXPONENTIAL
    }

    final Builder builder;
    private int jobId;
    private long lastRun;
    int failureCount;

    private JobRequest(Builder builder) {
        this.builder = builder;
    }

    public String getTag() {
        return builder.tag;
    }

    public int getJobId() {
        return jobId;
    }

    void setJobId(int jobId) {
        this.jobId = jobId;
    }

    /**
     * Wall-clock time of the last run in ms, 0 before the first.
     */
    public long getLastRun() {
        return lastRun;
    }

    void setLastRun(long lastRun) {
        this.lastRun = lastRun;
    }

    long getBackoffOffset() {
        int count = Math.max(1, failureCount);
        if (builder.backoffPolicy == BackoffPolicy.LINEAR) {
            return builder.backoffMs * count;
        }
        return builder.backoffMs * (1L << Math.min(count - 1, 20));
    }

    /**
     * Hands the request to the JobManager; returns its job id.
     */
    public int schedule() {
        return JobManager.instance().schedule(this);
    }

    public static final class Builder {
        final String tag;
        long startMs;
        long endMs;
        long backoffMs = 30_000L;
        BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        boolean updateCurrent;
        NetworkType networkType = NetworkType.ANY;
        boolean requiresCharging;
        boolean requiresDeviceIdle;
        boolean requirementsEnforced;

        public Builder(String tag) {
            this.tag = tag;
        }

        public Builder setExecutionWindow(long startMs, long endMs) {
            this.startMs = startMs;
            this.endMs = endMs;
            return this;
        }

        public Builder setBackoffCriteria(long backoffMs, BackoffPolicy backoffPolicy) {
            this.backoffMs = backoffMs;
            this.backoffPolicy = backoffPolicy;
            return this;
        }

        /**
         * When set, scheduling cancels every pending job with the same tag first.
         */
        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setRequiresDeviceIdle(boolean requiresDeviceIdle) {
            this.requiresDeviceIdle = requiresDeviceIdle;
            return this;
        }

        /**
         * Requirements are only checked before a run when enforced; an unmet one defers the run
         * by the backoff.
         */
        public Builder setRequirementsEnforced(boolean requirementsEnforced) {
            this.requirementsEnforced = requirementsEnforced;
            return this;
        }

        public JobRequest build() {
            if (endMs < startMs) {
                throw new IllegalArgumentException("execution window end before start");
            }
            return new JobRequest(this);
        }
    }
}
