package com.talladex.Imprint.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import example.backend.Backend;

/** Test support: the backend stand-in (one per JVM) and waiting on the main looper while the app talks to it. */
public final class TestBackend {
    private TestBackend() {
    }

    /** The running backend stand-in, with no answers and no requests left from earlier tests. */
    public static Backend backend() {
        Backend backend = Backend.start();
        backend.reset();
        return backend;
    }

    /** Runs the main looper (where Volley delivers replies) until {@code condition} holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting on the main looper");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
