// Stand-in for com.volgup.jobschedulerlib (job scheduling library): one run of a scheduled job.
package com.volgup.jobschedulerlib;

/**
 * Subclasses do their work in onRunJob; the result says whether the run is done, failed, or
 * should be run again after the request's backoff.
 */
public abstract class Job {

    public enum Result {
        SUCCESS,
        FAILURE,
        RESCHEDULE
    }

    private JobRequest request;
    private volatile boolean canceled;
    private volatile boolean finished;

    protected abstract Result onRunJob(Params params);

    protected void onCancel() {
    }

    void setRequest(JobRequest request) {
        this.request = request;
    }

    JobRequest getRequest() {
        return request;
    }

    final Result runJob() {
        try {
            return onRunJob(new Params(request));
        } finally {
            finished = true;
        }
    }

    /**
     * Cancels the job: a pending run is dropped and a running one is not rescheduled.
     */
    public final void cancel() {
        if (canceled) {
            return;
        }
        canceled = true;
        if (request != null) {
            JobManager.instance().cancelRequest(request.getJobId());
        }
        onCancel();
    }

    public final boolean isCanceled() {
        return canceled;
    }

    public final boolean isFinished() {
        return finished;
    }

    public static final class Params {
        private final JobRequest request;

        Params(JobRequest request) {
            this.request = request;
        }

        public String getTag() {
            return request.getTag();
        }

        public int getId() {
            return request.getJobId();
        }
    }
}
