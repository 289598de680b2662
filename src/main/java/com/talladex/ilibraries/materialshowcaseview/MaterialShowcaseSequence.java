package com.talladex.ilibraries.materialshowcaseview;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows its items one after another, each when the one before is dismissed. With an id the
 * sequence runs once: the position reached is remembered, a restart resumes there, and once the
 * last item is dismissed (or skip is pressed) the sequence has fired.
 */
public class MaterialShowcaseSequence implements MaterialShowcaseView.IDetachedListener {

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final PrefsManager prefsManager;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private ShowcaseConfig config;
    private int sequencePosition;
    private MaterialShowcaseView current;
    private OnSequenceItemShownListener onItemShownListener;
    private OnSequenceItemDismissedListener onItemDismissedListener;

    private MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.prefsManager = new PrefsManager(activity, sequenceId);
    }

    public static MaterialShowcaseSequence getSequenceManager(Activity activity, String sequenceId) {
        return new MaterialShowcaseSequence(activity, sequenceId);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public boolean hasFired() {
        return prefsManager.hasFired();
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        if (config != null) {
            sequenceItem.setConfig(config);
        }
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        this.onItemShownListener = listener;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.onItemDismissedListener = listener;
    }

    /**
     * Starts at the position reached last time, or does nothing if the sequence has fired.
     */
    public void start() {
        if (prefsManager.hasFired()) {
            return;
        }
        sequencePosition = prefsManager.getSequenceStatus();
        for (int i = 0; i < sequencePosition && !showcaseQueue.isEmpty(); i++) {
            showcaseQueue.poll();
        }
        if (showcaseQueue.isEmpty()) {
            prefsManager.setFired();
        } else {
            showNextItem();
        }
    }

    private void showNextItem() {
        if (activity.isFinishing() || showcaseQueue.isEmpty()) {
            return;
        }
        current = showcaseQueue.poll();
        current.setDetachedListener(this);
        current.show(activity);
        if (onItemShownListener != null) {
            onItemShownListener.onShow(current, sequencePosition);
        }
    }

    /**
     * Takes the showing item off the screen and stops the sequence without marking it fired.
     */
    public void detachView() {
        showcaseQueue.clear();
        if (current != null) {
            current.setDetachedListener(null);
            current.stopShowCases();
            current = null;
        }
    }

    @Override
    public void onShowcaseDetached(MaterialShowcaseView showcaseView, boolean wasDismissed, boolean wasSkipped) {
        showcaseView.setDetachedListener(null);
        if (wasSkipped) {
            showcaseQueue.clear();
            prefsManager.setFired();
        } else if (wasDismissed) {
            sequencePosition++;
            if (showcaseQueue.isEmpty()) {
                prefsManager.setFired();
            } else {
                prefsManager.setSequenceStatus(sequencePosition);
            }
        }
        if (onItemDismissedListener != null) {
            onItemDismissedListener.onDismiss(showcaseView, sequencePosition);
        }
        current = null;
        if (wasDismissed && !wasSkipped) {
            showNextItem();
        }
    }
}
