package com.talladex.Imprint.forms;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.testing.TestBackend;

import java.time.Duration;

/** Test support for the forms tests: waits with the main looper's clock running, and lays a list out. */
final class Screens {
    private Screens() {
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
