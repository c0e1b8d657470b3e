/*
 * Scheduling result for work that did not run, carrying a reason string.
 */
package app.notification

data class Skipped(
    val reason: String,
) : ScheduleResult
