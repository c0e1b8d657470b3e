/*
 * Runs one deferred action chosen by an integer type code fixed at construction, against a payload
 * whose class that code dictates. Each case casts the payload to the class it expects. It then
 * either notifies a not-filled callback, tears down an ad layout, disposes an ad view, flushes a
 * failure event, sends a stats batch, sends an open-hook message, sends a heartbeat and schedules
 * the next, fires a timer, or queues work on an event. Shared SDK state is reached through
 * SdkContext.
 */
package ad.views;

import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

import app.misc.ActionDispatcher;
import core.SdkContext;
import animation.AdFailureEvent;
import app.util2.TaggedHolder;
import jobs.HolderItem;
import jobs.QueueItem;
import jsonutil.BaseContainer;
import logging.LogHelper;
import stats.ReportConfig;
import tasks.TaskEntry;

/**
 * The type code and payload must be paired correctly by the caller, because each case casts
 * without checking and a mismatch throws ClassCastException. Any code not listed, including
 * negatives and values above 8, falls to the default branch and expects a TaskEntry.
 */
public final class AdTask implements Runnable {
    public final int taskType;
    public final Object payload;

    public AdTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                NorleVioEffect item = (NorleVioEffect) this.payload;
                // The registry lookup uses the item's own key. The missing-context log line is
                // written only after the callback has already run.
                item.onRequestNotFilled(AdRegistry.lookup(item.key));

                if (!SdkContext.hasContext()) {
                    LogHelper.log(0, 0, "RequestNotFilled called for AdView due to a missing context. ", true);
                }
                break;
            case 1:
                // Unregister the layout's listeners, then tear down and clear all child views.
                for (int i = 0; i < ((AdLayout) this.payload).listeners.size(); i++) {
                    String str = (String) ((AdLayout) this.payload).listenerNames.get(i);
                    ActionListener callbackHolder = (ActionListener) ((AdLayout) this.payload).listeners.get(i);
                    MessageDispatcher ctx = SdkContext.controller().getDispatcher();
                    // Removal holds the dispatcher's listener map lock, so it is serialized with
                    // any other code that synchronizes on the same map.
                    synchronized (ctx.listeners) {
                        ArrayList<ActionListener> queue = (ArrayList) ctx.listeners.get(str);
                        // A name with no list registered has nothing to remove and is skipped.
                        if (queue != null) {
                            queue.remove(callbackHolder);
                        }
                    }
                }
                ((AdLayout) this.payload).listenerNames.clear();
                ((AdLayout) this.payload).listeners.clear();
                ((AdLayout) this.payload).removeAllViews();

                ((AdLayout) this.payload).attachedView = null;
                ((AdLayout) this.payload).attachedContext = null;

                // AdView entries are left untouched here. Module views are removed from the
                // controller's module map and from the dispatcher. Any other view is marked
                // destroyed and its teardown is posted.
                Iterator it = ((AdLayout) this.payload).webViews.values().iterator();
                while (it.hasNext()) {
                    AdWebView viewController = (AdWebView) it.next();
                    boolean isAdView = viewController instanceof AdView;
                    if (!isAdView) {
                        boolean isModule = viewController instanceof ModuleWebView;
                        if (isModule) {
                            ModuleWebView moduleController = (ModuleWebView) viewController;
                            SdkController controller = SdkContext.controller();
                            controller.modules.remove(Integer.valueOf(moduleController.getModuleId()));
                            MessageDispatcher dispatcher = controller.dispatcher;
                            dispatcher.removeModule(moduleController.getAdcModuleId());
                        } else if (!viewController.destroyed) {
                            // The flag is set before posting, so a view already marked destroyed
                            // is never posted a second time.
                            viewController.destroyed = true;
                            ThreadUtils.post(new androidx.appcompat.app.p0_2(viewController, 28));
                        }
                    }
                }
                Iterator it2 = ((AdLayout) this.payload).videoViews.values().iterator();
                while (it2.hasNext()) {
                    // Each video container is released and flagged before the maps holding it are
                    // cleared below.
                    AdVideoContainer videoView = (AdVideoContainer) it2.next();
                    videoView.release();
                    videoView.destroyed = true;
                }
                ((AdLayout) this.payload).videoViews.clear();
                ((AdLayout) this.payload).textViews.clear();
                ((AdLayout) this.payload).webViews.clear();
                ((AdLayout) this.payload).buttons.clear();
                ((AdLayout) this.payload).viewIds.clear();
                ((AdLayout) this.payload).imageViews.clear();
                ((AdLayout) this.payload).childViews.clear();
                ((AdLayout) this.payload).disposed = true;
                break;
            case 2:
                AdView adView = (AdView) this.payload;
                AdView.dispose(adView);
                break;
            case 3:
                AdFailureEvent failureEvent = (AdFailureEvent) this.payload;
                failureEvent.flush();
                break;
            case 4:
                StatsBatcher batcher = (StatsBatcher) this.payload;
                // Locking the batcher keeps pending unchanged while it is serialized, posted and
                // cleared.
                synchronized (batcher) {
                    try {
                        // An empty batch sends nothing.
                        if (((ArrayList) batcher.pending).size() > 0) {
                            // On IOException or JSONException the pending entries are discarded,
                            // so a failed batch is dropped rather than retried.
                            String stats = batcher.serialize((ReportConfig) batcher.config, (ArrayList) batcher.pending);
                            ((ActionDispatcher) batcher.dispatcher).postGzipJson(stats);
                            ((ArrayList) batcher.pending).clear();
                        }
                    } catch (IOException e) {
                        ((ArrayList) batcher.pending).clear();
                    } catch (JSONException e) {
                        ((ArrayList) batcher.pending).clear();
                    }
                }
                break;
            case 5:
                // The payload string becomes the "message" field of an "open_hook" JSON object,
                // sent as a CustomMessage.controller_send message.
                JsonPayload payload = new JsonPayload();
                BaseContainer.putString(payload, "type", "open_hook");
                BaseContainer.putString(payload, "message", (String) this.payload);
                SettingsProvider message = new SettingsProvider(0, "CustomMessage.controller_send", payload);
                message.send();
                break;
            case 6:
                // Each run sends one heartbeat and schedules at most one more, so the chain stops
                // on the first run after the SDK becomes inactive.
                new SettingsProvider("AdColony.heartbeat", 1).send();
                AnalyticsClient client = (AnalyticsClient) this.payload;
                // Schedule the next heartbeat while the SDK is still active.
                if (SdkContext.isActive()) {
                    // The delay comes from the controller's heartbeatInterval. The scheduled task
                    // is stored on the client so it stays reachable.
                    Timeout timeout = new Timeout(SdkContext.controller().heartbeatInterval);
                    client.heartbeatTask = new ViewTask(25, client, timeout);
                    ThreadUtils.postDelayed(client.heartbeatTask, timeout.millis());
                }
                break;
            case 7: {
                Object[] args = new Object[1];
                TimerCycle timer = (TimerCycle) this.payload;
                args[0] = timer.name;
                timer.logger.verbose("%s fired", args);
                // A repeating timer logs its name and runs its command, leaving its own state
                // untouched.
                timer.command.run();
                break;                
            }
            case 8: {
                Object[] args = new Object[1];
                TimerOnce timer = (TimerOnce) this.payload;
                args[0] = timer.name;
                timer.logger.verbose("%s fired", args);
                timer.command.run();
                // Clearing waitingTask after the command runs marks the one-shot timer as no
                // longer pending.
                timer.waitingTask = null;
                break;                 
            }
            default: {
                TaskEntry entry = (TaskEntry) this.payload;
                TaggedHolder holder = entry.holder;
                AdFailureEvent event = (AdFailureEvent) holder.target;
                // The holder is wrapped in a queue node owned by the target event and appended to
                // the event's queue.
                QueueItem node = new HolderItem(holder);
                node.owner = event;
                ((ArrayDeque) event.queue).add(node);
                // Processing starts only when nothing is current. For example, with an empty queue
                // and no current item, runNext starts this node at once; otherwise it waits its
                // turn.
                if (((QueueItem) event.current) == null) {
                    event.runNext();
                }
                break;
            }
        }
    }
}
