package app.scheduling;

import app.ads.bridge.MultiPurposeAdapter;

import work.Logger;
import work.WorkLauncher;

import java.util.HashMap;

/**
 * Keeps the config, scheduler and launcher it is given; pendingRuns always starts as a new empty
 * map.
 */
public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagFor("DelayedWorkTracker");
    public final Configuration2 config;
    public final WorkLauncher launcher;
    public final HashMap pendingRuns;
    public final MultiPurposeAdapter runnableScheduler;

    public DelayedWorkTracker(Configuration2 config, MultiPurposeAdapter runnableScheduler, WorkLauncher launcher) {
        this.config = config;
        this.runnableScheduler = runnableScheduler;
        this.launcher = launcher;
        this.pendingRuns = new HashMap();
    }
}
