package com.talladex.tracking.JobTasks;

import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.volgup.jobschedulerlib.Job;
import com.volgup.jobschedulerlib.JobCreator;

/**
 * Maps job tags to job instances. Unknown tags return null, so the scheduler cannot run them.
 */
public class SchedulerJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch(tag) {
            case StartTrackingJob.TAG:
                return new StartTrackingJob();
            case PeriodicLocationUpdateJob.TAG:
                return new PeriodicLocationUpdateJob();
            // "messageSync" jobs are handled by JobSchedulerManager itself.
            case "messageSync":
                return new JobSchedulerManager();
            default:
                return null;
        }
    }
}
