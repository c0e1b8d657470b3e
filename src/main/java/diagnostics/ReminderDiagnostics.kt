/*
 * Builds log text for a reminder schedule pass. The first line holds the group count and the
 * number of stored ids, followed by one line per group read from its notification config.
 */
package diagnostics

import app.notify.NotificationTemplateConfig
import store.ReminderStore

/** Log lines describing a schedule pass before it arms anything. */
object ReminderDiagnostics {

    @JvmStatic
    fun collectLogLines(groups: List<*>, store: ReminderStore): List<String> {
        val lines = ArrayList<String>()
        lines.add("schedule_pass groups=${groups.size} previous_ids=${store.scheduledIds.size}")
        // Each group must be a NotificationTemplateConfig; any other element throws
        // ClassCastException at the cast.
        groups.forEachIndexed { index, group ->
            val config = group as NotificationTemplateConfig
            lines.add(
                "group index=$index channel=${config.channelId} importance=${config.importance}" +
                    " fullscreen=${config.fullscreenEnabled} times=${config.times.joinToString(",")}" +
                    " grace=${config.graceMinutes} languages=${config.content.keys.joinToString(",")}"
            )
        }
        return lines
    }
}
