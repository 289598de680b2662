package com.talladex.ilibraries.materialshowcaseview;

/**
 * Settings a sequence applies to each of its items; the delay is the wait in milliseconds before
 * an item appears.
 */
public class ShowcaseConfig {

    public static final long DEFAULT_DELAY = 0;

    private long delay = DEFAULT_DELAY;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
