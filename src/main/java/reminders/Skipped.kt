/*
 * A ReminderOutcome holding only a reason string, compared by value.
 */
package reminders

internal data class Skipped(@JvmField val reason: String) : ReminderOutcome
