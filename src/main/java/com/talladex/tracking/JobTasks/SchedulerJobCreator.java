/*
 * Factory that the JobManager receives in TrackingJobScheduleManager.initJobScheduler; it turns a
 * request tag into the job to run. Both periodic tags share PeriodicLocationUpdateJob,
 * "messageSync" yields a JobSchedulerManager, and unknown tags return null.
 */
package com.talladex.tracking.JobTasks;

import com.talladex.Imprint.Managers.JobSchedulerManager;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class SchedulerJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch(tag) {
            case StartTrackingJob.TAG:
                return new StartTrackingJob();
            case StopTrackingJob.TAG:
                return new StopTrackingJob();
            case GoToOfflineJob.TAG:
                return new GoToOfflineJob();
            case PeriodicLocationUpdateJob.TAG:
            case PeriodicLocationUpdateJob.ONE_TIME_TAG:
                return new PeriodicLocationUpdateJob();
            case "messageSync":
                return new JobSchedulerManager();
            default:
                return null;
        }
    }
}
