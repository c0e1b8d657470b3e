package reminders;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.notify.NotificationTemplateBundle;
import app.notify.NotificationTemplateConfig;

import com.solvavan.terakit.notification.NotificationPermissionChecker;
import com.solvavan.terakit.notification.ReminderType;
import com.solvavan.terakit.notificationtemplate.content.TemplateNotificationContent;

import diagnostics.ReminderDiagnostics;

import foundation.FoundationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import store.ReminderStore;

/**
 * Schedules the enabled notification template groups as daily reminders through the notification
 * engine, and stores the request codes it armed so the next pass can cancel them first.
 */
public final class ReminderScheduler {

    /** Most enabled groups scheduled per call; the rest are dropped and logged. */
    private static final int MAX_GROUPS = 600;

    /**
     * Single shared instance; schedule is synchronized on it, so passes run one at a time.
     */
    public static final ReminderScheduler INSTANCE = new ReminderScheduler();

    /**
     * Parses `"HH:mm"` strings into distinct slots, in first-seen order.
     *
     * Rules:
     * - Strings must parse into two `Int` components separated by `:`; otherwise skipped.
     * - Hour must lie in `[0, 23]`; minute in `[0, 59]`; otherwise skipped.
     * - Duplicates (after canonicalisation) collapse — e.g. `["7:5", "07:05"]` produces one slot.
     */
    public static List parseSlots(List times) {
        // LinkedHashSet keeps first-seen order, and Slot's value equality collapses duplicates.
        LinkedHashSet slots = new LinkedHashSet();
        Iterator it = times.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object t = it.next();
            List comps = StringsKt.split((String) t, new String[]{":"}, false, 0);
            // Anything other than exactly two components is skipped.
            if (comps.size() == 2) {
                // toIntOrNull accepts a leading sign, so "-1" parses but fails the range check
                // below.
                Integer hour = StringsKt.toIntOrNull((String) comps.get(0));
                if (hour != null) {
                    int h = hour.intValue();
                    Integer minute = StringsKt.toIntOrNull((String) comps.get(1));
                    if (minute != null) {
                        int m = minute.intValue();
                        if (h >= 0 && h <= 23 && m >= 0 && m <= 59) {
                            slots.add(new Slot(h, m));
                        }
                    }
                }
            }
        }
        // An empty or all-invalid input gives an empty list.
        return CollectionsKt.toList(slots);
    }

    /**
     * Schedules [bundle]'s enabled groups via the notification engine.
     *
     * @param bundle master gate (`bundle.enable`) + the groups to schedule.
     * @param destinationOf resolves the notification content of a group.
     * @param log sink for diagnostic log lines.
     * @param fullscreenOf resolves the fullscreen settings of a group.
     */
    public final synchronized ReminderOutcome schedule(NotificationTemplateBundle bundle,
                                                       Function1 destinationOf,
                                                       Function1 log,
                                                       Function1 fullscreenOf) {
        // The stored ids are the only link to the alarms of the previous pass.
        ReminderStore store = new ReminderStore();
        // (1) Cancel the request codes armed by the previous pass first, even on a disabled bundle.
        Set previouslyScheduled = store.getScheduledIds();
        for (String idStr : (Iterable<String>) previouslyScheduled) {
            // Stored ids that do not parse as Int are skipped rather than failing the pass.
            Integer idInt = StringsKt.toIntOrNull(idStr);
            if (idInt != null) {
                NotificationPermissionChecker.cancel(idInt.intValue());
            }
        }

        // (2) Master disabled ⇒ nothing armed. Reset the stored ids, return.
        if (!bundle.enable) {
            // Everything stored was cancelled above, so an empty set matches what is armed.
            store.setScheduledIds(SetsKt.emptySet());
            return new Skipped("disabled");
        }

        // (3) Notifications-permission gate; an uninitialized foundation context throws.
        Application session = FoundationContext.application;
        if (session == null) {
            int stable = NotificationPermissionChecker.$stable;
            throw new IllegalStateException("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
        }
        if (!NotificationPermissionChecker.hasPermission(session)) {
            // Previous alarms are already cancelled, so clearing keeps the store in step.
            store.setScheduledIds(SetsKt.emptySet());
            return new Skipped("permission_denied");
        }

        // Keep only enabled groups and bound the work per call.
        Iterable iterable$iv = bundle.groups;
        Collection destination$iv = new ArrayList();
        for (Object element$iv : iterable$iv) {
            Object it = element$iv;
            // Disabled groups take no index, so group indexes below count only enabled groups and
            // shift when one is toggled.
            if (((NotificationTemplateConfig) it).enable) {
                destination$iv.add(element$iv);
            }
        }
        List groups = (List) destination$iv;
        if (groups.size() > MAX_GROUPS) {
            // E.g. 650 enabled groups log "dropped=50".
            log.invoke("groups_capped max=" + MAX_GROUPS + " dropped=" + (groups.size() - MAX_GROUPS));
        }
        // take keeps the first MAX_GROUPS in bundle order.
        groups = CollectionsKt.take(groups, MAX_GROUPS);

        List capped = ReminderDiagnostics.collectLogLines(groups, store);
        for (Object logLine : capped) {
            log.invoke(logLine);
        }

        // (4) On API 31+ exact alarms may be unavailable; this is logged and reported in the result.
        Context context = FoundationContext.application;
        if (context == null) {
            throw new IllegalStateException("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
        }
        boolean exact = true;
        // canScheduleExactAlarms exists only from API 31; earlier releases are treated as exact.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("alarm");
            exact = ((AlarmManager) systemService).canScheduleExactAlarms();
        }
        if (!exact) {
            log.invoke("inexact_alarms canScheduleExactAlarms=false");
        }

        // (5) Build + schedule every (group, slot) pair.
        ArrayList scheduled = new ArrayList();
        try {
            Iterator iterator = ((Iterable) groups).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element$iv2 = iterator.next();
                // index counts groups, not slots, so all slots of one group share one day-sized
                // block.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                NotificationTemplateConfig config = (NotificationTemplateConfig) element$iv2;
                // Resolved once per group; a throw here reaches the catch below and undoes the
                // pass.
                LocalizableContent destination = (LocalizableContent) destinationOf.invoke(config);
                FullscreenParams fullscreen = (FullscreenParams) fullscreenOf.invoke(config);
                // A group with no valid time arms nothing.
                for (Object element$iv3 : (Iterable) parseSlots(config.times)) {
                    Slot slot = (Slot) element$iv3;
                    // Minute of day plus one day-sized block per group index keeps ids unique.
                    int minuteOfDayForId = (slot.hour * 60) + slot.minute + (index * 1440);
                    // E.g. group index 2 at 07:30: 450 + 2880 = 3330, giving baseId 90003330 and
                    // recurringId 91003330.
                    int baseId = 90000000 + minuteOfDayForId;
                    // With at most 600 groups the largest offset is 599*1440+1439 = 863999, so
                    // base and recurring ranges never overlap.
                    int recurringId = 91000000 + minuteOfDayForId;
                    TemplateNotificationContent content = new TemplateNotificationContent(
                            baseId,
                            recurringId,
                            config.channelId,
                            destination.content,
                            destination.xmlDefaultPool,
                            destination.iconName,
                            fullscreen.enabled,
                            config.imageUrl,
                            config.imageName,
                            fullscreen.activityClassName,
                            fullscreen.tapTargetClassName,
                            config.pushWhenForeground,
                            true);
                    NotificationPermissionChecker.schedule(content, ReminderType.Schedule.ofMinutes(slot.hour, slot.minute, 1, config.graceMinutes));
                    // Zero-padded, e.g. 7:05 logs as "07:05".
                    String formattedTime = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(slot.hour), Integer.valueOf(slot.minute)}, 2));
                    String typeTag = fullscreen.enabled ? "lock" : "daily";
                    log.invoke("noti_scheduled id=" + recurringId + " code=" + baseId + " type=" + typeTag + " time=" + formattedTime + " channel=" + config.channelId + " exact=" + exact);
                    // Only base ids are recorded; these are what the next pass and the rollback
                    // cancel.
                    scheduled.add(String.valueOf(baseId));
                }
                index = nextIndex;
            }
        } catch (Throwable e) {
            // Fail the whole batch: cancel what this pass already armed.
            for (Object cleanupId : (Iterable) scheduled) {
                // Cancels every pair this pass recorded before the failure.
                Integer baseId = StringsKt.toIntOrNull((String) cleanupId);
                if (baseId != null) {
                    NotificationPermissionChecker.cancel(baseId.intValue());
                }
            }
            // Both the previous and the partial alarms are cancelled by now, so nothing remains to
            // track.
            store.setScheduledIds(SetsKt.emptySet());
            // The original Throwable reaches the caller after cleanup.
            throw e;
        }

        // (6) Successful batch ⇒ store the ids this pass armed.
        store.setScheduledIds(CollectionsKt.toSet(scheduled));

        // An enabled bundle with no enabled groups or no valid times also reports "disabled".
        return scheduled.isEmpty()
                ? new Skipped("disabled")
                : new AppliedResult(exact, scheduled.size());
    }
}
