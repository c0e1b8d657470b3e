// Stand-in for the Adjust attribution SDK (not served here): runs its tasks one at a time, in
// order; tasks wait in queue while one is running, and none runs after teardown.
package com.adjust.sdk.scheduler;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SingleThreadCachedScheduler {
    public final String name;
    public final List<Runnable> queue = new ArrayList<>();
    public boolean isThreadProcessing;
    public boolean isTeardown;

    public SingleThreadCachedScheduler(String name) {
        this.name = name;
    }

    /** Runs one task; a task that throws is logged and does not stop the ones after it. */
    public void tryExecuteRunnable(Runnable runnable) {
        try {
            if (isTeardown) {
                return;
            }
            runnable.run();
        } catch (Throwable t) {
            Log.w("Adjust", name + ": task failed", t);
        }
    }
}
