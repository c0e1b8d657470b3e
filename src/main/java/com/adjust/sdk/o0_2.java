/*
 * Gates actions on an ActivityHandler behind the state code held in c. In state 3 the actions are
 * deferred; in any other state they run at once on the calling thread. Plain Runnables are queued
 * in this object's own list b. Activity-handler actions are queued instead on the config's
 * pre-launch action list.
 */
package com.adjust.sdk;

import java.util.ArrayList;

import logging.LogHelper;

public final class o0_2 {

    public final ArrayList b;
    public final ActivityHandler a;
    public int c;

    public o0_2(ActivityHandler activityHandler) {
        this.a = activityHandler;
        this.b = new ArrayList();
        this.c = 0;
    }

    // While the first session delay is active (state 3) actions are queued instead of run
    public final void a(Runnable action, String actionName) {
        if (this.c == 3) {
            this.a.getAdjustConfig().getLogger().debug(LogHelper.concat("Enqueuing \"", actionName, "\" action to be executed after first session delay ends"));
            this.b.add(action);
        } else {
            action.run();
        }
    }
    public final void b(String actionName, IRunActivityHandler irunActivityHandler) {
        if (this.c == 3) {
            this.a.getAdjustConfig().getLogger().debug(LogHelper.concat("Enqueuing \"", actionName, "\" action to be executed after first session delay ends"));
            this.a.getAdjustConfig().preLaunchActions.preLaunchActionsArray.add(irunActivityHandler);
            return;
        }
        // The action runs immediately, given the handler this object was built with.
        irunActivityHandler.run(this.a);
    }
}
