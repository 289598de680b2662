/*
 * Immutable value holding four activity flags (driving, walking, halt, normal) that is posted on
 * an event bus; StopTrackingJob posts one with all four false when tracking stops.
 */
package com.talladex.tracking.EventTypes;

public class ActivityRecognizationEvent {
    private final boolean isHalt;
    private final boolean isWalking;
    private final boolean isDriving;
    private final boolean isNormal;

    /**
     * The arguments come in the order driving, walking, halt, normal, which differs from the field
     * order, so callers must pass the flags in exactly this order.
     */
    public ActivityRecognizationEvent(boolean isDriving, boolean isWalking, boolean isHalt, boolean isNormal) {
        this.isHalt = isHalt;
        this.isWalking = isWalking;
        this.isDriving = isDriving;
        this.isNormal = isNormal;
    }

    public boolean isWalking() {
        return isWalking;
    }

    public boolean isHalt() {
        return isHalt;
    }

    public boolean isDriving() {
        return isDriving;
    }

    public boolean isNormal() {
        return isNormal;
    }
}
