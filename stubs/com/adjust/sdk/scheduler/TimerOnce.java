// Stand-in for the Adjust attribution SDK (not served here): a named one-shot timer; when it fires
// it logs "<name> fired", runs its command and forgets its pending task.
package com.adjust.sdk.scheduler;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;

import java.util.concurrent.ScheduledFuture;

public class TimerOnce {
    public final String name;
    public final Runnable command;
    public final ILogger logger = AdjustFactory.getLogger();
    /** The scheduled firing while one is pending, else null. */
    public ScheduledFuture<?> waitingTask;

    public TimerOnce(Runnable command, String name) {
        this.command = command;
        this.name = name;
    }
}
