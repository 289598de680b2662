// Stand-in for com.volgup.jobschedulerlib (job scheduling library): maps a tag to a job.
package com.volgup.jobschedulerlib;

public interface JobCreator {
    /**
     * A new job for the tag, or null when this creator does not know it.
     */
    Job create(String tag);
}
