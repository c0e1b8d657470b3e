/*
 * Groups the greedy scheduler, runnable scheduler and work launcher passed to the constructor with
 * a map for pending runs; no method here reads or changes them later.
 */
package app.scheduling;

import app.ads.bridge.MultiPurposeAdapter;

import androidx.work.Logger;
import androidx.work.impl.background.greedy.GreedyScheduler;
import work.WorkLauncher;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final GreedyScheduler config;
    public final WorkLauncher launcher;
    /**
     * Raw map, always created empty by the constructor.
     */
    public final HashMap pendingRuns;
    public final MultiPurposeAdapter runnableScheduler;

    public DelayedWorkTracker(GreedyScheduler config, MultiPurposeAdapter runnableScheduler, WorkLauncher launcher) {
        this.config = config;
        this.runnableScheduler = runnableScheduler;
        this.launcher = launcher;
        this.pendingRuns = new HashMap();
    }
}
