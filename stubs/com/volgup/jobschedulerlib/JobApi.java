// Stand-in for com.volgup.jobschedulerlib (job scheduling library): the scheduling back ends.
package com.volgup.jobschedulerlib;

public enum JobApi {
    WORK_MANAGER
}
