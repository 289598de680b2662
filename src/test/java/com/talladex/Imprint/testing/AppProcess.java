package com.talladex.Imprint.testing;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The start of the app's process as Android does it and Robolectric does not: the manifest's providers are created. */
public final class AppProcess {
    private AppProcess() {
    }

    /** A new process (the startup and WorkManager singletons of the test before dropped) that creates each manifest provider. */
    public static void start() throws Exception {
        for (String[] singleton : new String[][]{{"androidx.startup.AppInitializer", "sInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"}, {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}}) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // A new process's ProcessLifecycleOwner has seen no activity yet (its initializer attaches it to this app again).
        for (Object[] state : new Object[][]{{"startedCounter", 0}, {"resumedCounter", 0}, {"pauseSent", true}, {"stopSent", true}}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField((String) state[0]);
            field.setAccessible(true);
            field.set(ProcessLifecycleOwner.get(), state[1]);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Android's package manager names the process after the package where the manifest names none (Robolectric leaves it
        // unset, and WorkManager runs work only in the default process).
        app.getApplicationInfo().processName = app.getPackageName();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }
}
