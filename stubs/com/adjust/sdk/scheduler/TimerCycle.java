// Stand-in for the Adjust attribution SDK (not served here): a named repeating timer; each time
// it fires it logs "<name> fired" and runs its command.
package com.adjust.sdk.scheduler;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;

public class TimerCycle {
    public final String name;
    public final Runnable command;
    public final ILogger logger = AdjustFactory.getLogger();

    public TimerCycle(Runnable command, String name) {
        this.command = command;
        this.name = name;
    }
}
