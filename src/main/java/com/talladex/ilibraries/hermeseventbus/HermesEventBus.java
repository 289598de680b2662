package com.talladex.ilibraries.hermeseventbus;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: one process-wide bus, carried by greenrobot EventBus, so subscribers are
 * the @Subscribe methods EventBus finds and thread modes are honoured.
 */
public class HermesEventBus {

    private static HermesEventBus defaultInstance;
    private final EventBus eventBus = EventBus.getDefault();

    public static synchronized HermesEventBus getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new HermesEventBus();
        }
        return defaultInstance;
    }

    /**
     * The bus serves this one process, so there is nothing to bind at start.
     */
    public void init(Context context) {
    }

    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return eventBus.isRegistered(subscriber);
    }

    public void post(Object event) {
        eventBus.post(event);
    }
}
