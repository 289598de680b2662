// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served): keeps the installed provider factory and
// the listeners of the default FirebaseApp; no attestation service is reachable, so no token is ever issued.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAppCheck {
    private static final Map<String, FirebaseAppCheck> INSTANCES = new ConcurrentHashMap<>();
    private final List<AppCheckListener> listeners = new CopyOnWriteArrayList<>();
    private AppCheckProviderFactory providerFactory;

    public interface AppCheckListener {
        void onAppCheckTokenChanged(AppCheckToken token);
    }

    /** As in Firebase, this needs the default app: it throws IllegalStateException when none was initialized. */
    public static FirebaseAppCheck getInstance() {
        return INSTANCES.computeIfAbsent(FirebaseApp.getInstance().getName(), name -> new FirebaseAppCheck());
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
    }

    public void addAppCheckListener(AppCheckListener listener) {
        listeners.add(listener);
    }
}
